package app.core.ui.live.pk.presenter

import android.content.Context
import androidx.fragment.app.FragmentManager
import app.core.base.network.factory.ApiFactory
import app.core.ui.live.pk.view.PkLiveOperationListener
import app.util.CoreModuleInit
import app.util.PageRouter
import com.app.core.common.toast.MessageUtil
import com.daltavia.ui.gift.widget.SendGiftsView
import com.daltavia.ui.live.pk_live.bean.PkLiveRoom
import lib.common.framework.util.request.enqueue
import lib.core.feature.live.flash.FlashChatApi

/**
 * A PK room's member cards: opens a member's card from a seat or the chat, starts a flash chat
 * with them, and opens the gift panel for a member who did not return a gift.
 */
class PkLiveInfoCardPresenter(
    private val fragmentManager: FragmentManager?,
    private val context: Context?,
    private val listener: PkLiveOperationListener?,
    private val sendGiftListener: SendGiftsView.SendGiftListener?,
) {

    /** Opens [memberId]'s card in [room]. */
    fun showInfoCard(room: PkLiveRoom?, memberId: String?) {
        if (memberId.isNullOrEmpty()) return
        PageRouter.gotoMemberDetailByRoom(context, memberId, FROM, room?.room_id, null)
    }

    /** The card asked for from the chat or the top bar; the same card as a seat's. */
    fun showDetailDialog(room: PkLiveRoom?, memberId: String?) = showInfoCard(room, memberId)

    /** Invites [memberId] to a flash chat in [room]. */
    fun sendFlashChat(room: PkLiveRoom?, memberId: String?) {
        if (room == null || memberId.isNullOrEmpty()) return
        ApiFactory.create(FlashChatApi::class.java)
            .inviteFlashChat(CoreModuleInit.getCurrentUid(), memberId.trim(), room.room_id, room.live_id)
            ?.enqueue(true) {
                onSuccess { _, _ -> MessageUtil.showToast("发送邀请成功") }
            }
    }

    /** A member in the chat got no gift back: [memberId]'s card opens on the gift panel. */
    fun onNoReturnGiftClick(room: PkLiveRoom?, memberId: String?) {
        if (memberId.isNullOrEmpty()) return
        val member = room?.video_members?.firstOrNull { it.id == memberId }
        if (member != null && listener != null) {
            listener.showMemberDetail(member, true)
        } else {
            showInfoCard(room, memberId)
        }
    }

    companion object {
        private const val FROM = "page_pk_live_video_room"
    }
}
