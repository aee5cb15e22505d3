package app.core.ui.live.share.panel.model

import android.content.Context
import com.daltavia.ui.live.pk_live.bean.PkLiveRoom
import com.daltavia.ui.live.share.LiveShareParams
import com.daltavia.ui.live.share.moment.LiveMomentShareDialogFragment
import framework.base.feature.live.share.panel.bridge.ShareBridge
import lib.core.feature.live.share.LiveShareParamsMapper

/**
 * The share panel's view of a PK room. The room is shared as a moment card; WeChat has no card of
 * its own for the room, so it gets the same moment card.
 */
class PkLiveShareInfo(room: PkLiveRoom?) : ShareBridge<PkLiveRoom>(room) {

    override fun getShareParams(): LiveShareParams? = data?.let { LiveShareParamsMapper.fromPkRoom(it) }

    override fun shareToWechatFriend(context: Context?) {
        LiveMomentShareDialogFragment.showMoment(context, getShareParams())
    }
}
