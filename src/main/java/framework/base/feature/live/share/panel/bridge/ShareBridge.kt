package framework.base.feature.live.share.panel.bridge

import android.content.Context
import com.daltavia.ui.live.share.LiveShareParams
import com.daltavia.ui.live.share.moment.LiveMomentShareDialogFragment

/**
 * What the room share panel shares: a room ([data]) seen as share params. The panel asks
 * [canShare] before it opens and hands the chosen target (moment, WeChat) back to the bridge.
 */
abstract class ShareBridge<T>(val data: T?) {

    /** The share params of [data], or null when it cannot be shared. */
    abstract fun getShareParams(): LiveShareParams?

    open fun canShare(): Boolean = getShareParams() != null

    /** Shares the room to the member's moments (the moment share sheet). */
    open fun shareWithMoment(context: Context?) {
        LiveMomentShareDialogFragment.showMoment(context, getShareParams())
    }

    /** Shares the room to a WeChat friend. */
    abstract fun shareToWechatFriend(context: Context?)
}
