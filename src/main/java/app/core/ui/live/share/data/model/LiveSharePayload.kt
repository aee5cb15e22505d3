package app.core.ui.live.share.data.model

import android.content.Context
import com.daltavia.ui.live.audio.seven.bean.Room
import com.daltavia.ui.live.share.LiveShareParams
import com.daltavia.ui.live.share.moment.LiveMomentShareDialogFragment
import framework.base.feature.live.share.panel.bridge.ShareBridge
import lib.core.feature.live.share.LiveShareParamsMapper

/**
 * The share panel's view of an audio (seven-seat) room. The room is shared as a moment card;
 * WeChat has no card of its own for the room, so it gets the same moment card.
 */
class LiveSharePayload(room: Room?) : ShareBridge<Room>(room) {

    override fun getShareParams(): LiveShareParams? = data?.let { LiveShareParamsMapper.fromRoom(it) }

    override fun shareToWechatFriend(context: Context?) {
        LiveMomentShareDialogFragment.showMoment(context, getShareParams())
    }
}
