/*
 * Shows one seat-invitation dialog at a time for a seven-seat blind date and sends the member's
 * answer. Both buttons answer the invitation by its room_invite_id, as "agree" or "refuse". Only a
 * successful agree reaches the listener, with the room as the server returns it.
 */
package app.base.ui.live.audio.seven.module

import android.content.Context
import app.network.api.ApiClient
import app.network.api.answerRoomInvite
import com.daltavia.ui.gift.bean.Gift
import com.daltavia.ui.live.audio.seven.bean.Room
import com.daltavia.ui.live.video.bean.SevenInviteMessage
import com.daltavia.view.common.CustomAcceptDialog
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The seven-seat blind date's invitation to a seat: the member is asked in a dialog; accepting
 * answers the invitation, and the room as the server then has it goes to the listener.
 */
class SevenBlindDateReceiveModule(private val context: Context, private val listener: Listener?) {

    interface Listener {
        fun onReceive(room: Room?, gift: Gift?, content: String?)
    }

    private var acceptDialog: CustomAcceptDialog? = null

    fun getAcceptDialog(): CustomAcceptDialog? = acceptDialog

    fun showInviteDialog(invite: SevenInviteMessage?) {
        val room = invite?.room ?: return
        // A second invitation that arrives while a dialog is showing is dropped, not queued; once
        // that dialog is dismissed, the next invitation can show.
        if (acceptDialog?.isShowing == true) return
        val dialog = CustomAcceptDialog(context, object : CustomAcceptDialog.CustomAcceptDialogCallback {
            override fun onNegativeBtnClick(dialog: CustomAcceptDialog) {
                answer(room, invite.room_invite_id, false)
            }

            override fun onPositiveBtnClick(dialog: CustomAcceptDialog) {
                answer(room, invite.room_invite_id, true)
            }
        })
        acceptDialog = dialog
        dialog.show()
        // Title and content are set after show(). Without a presenter nickname, the content starts
        // with a space: " 邀请你上麦相亲".
        val inviter = room.presenter?.nickname ?: ""
        dialog.setTitleText("七人相亲邀请")
        dialog.setContentText("$inviter 邀请你上麦相亲")
    }

    private fun answer(room: Room, inviteId: String, accept: Boolean) {
        ApiClient.getApi().answerRoomInvite(room.room_id, inviteId, if (accept) "agree" else "refuse")
            .enqueue(object : Callback<Room> {
                override fun onResponse(call: Call<Room>, response: Response<Room>) {
                    // Only an accept with a successful HTTP status reaches the listener, and gift
                    // and content are always null here. An empty body falls back to the
                    // invitation's own room. A refusal, an error status or a failed call ends
                    // silently.
                    if (accept && response.isSuccessful) listener?.onReceive(response.body() ?: room, null, null)
                }

                override fun onFailure(call: Call<Room>, t: Throwable) {}
            })
    }
}
