/*
 * Receives the outcome of sending a chat message from the video matching room. On success it
 * builds a text chat bubble for the current room from the response, shows it through the fragment,
 * and clears both the saved and the in-memory input text. It then closes the quick-reply strip,
 * and if the quick-reply flag is set it first stores today's date under the room's key, which
 * showQuickReplyView reads to skip showing the strip again that day. On error it opens the
 * fragment's apply dialog, where the positive button starts an apply request through the bottom
 * view's apply view and the negative button does nothing.
 */
package com.daltavia.ui.live.video

import android.widget.RelativeLayout
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.base.view.CustomTextHintDialog
import com.daltavia.ui.live.base.model.VideoChatMsgResponse
import com.daltavia.ui.live.video.widget.view.LiveVideoApplyView
import com.daltavia.ui.live.video.widget.view.VideoBottomView
import app.modules.base.common.utils.DateFormatUtils
import app.core.base.storage.prefs.AppContextProvider
import app.core.message.model.chat.ChatBubbleMessage
import app.base.callback.RequestCallback2
import app.live.room.action.LiveRoomActionPresenter
import app.util.PrefUtils
import me.daltavia.R

class VideoChatMsgCallback(private val fragment: PublicVideoMatchingRoomFragment) : RequestCallback2<VideoChatMsgResponse> {
    override fun onStart() {}
    /**
     * Every error, whatever its text, leads to the same apply dialog.
     */
    override fun onError(error: String) {
        AppMethodBeat.i(282978)
        fragment.mDialogPresenter?.showApplyDialog(object : CustomTextHintDialog.DialogClickListener {
            override fun onPositiveClick(customTextHintDialog: CustomTextHintDialog) {
                AppMethodBeat.i(282977)
                // If any view in this lookup chain is missing, no apply request is made.
                fragment.self?.findViewById<RelativeLayout>(R.id.add_root_layout)?.findViewById<VideoBottomView>(R.id.bottomView)?.findViewById<LiveVideoApplyView>(R.id.applyView)?.apiRequestApply(fragment.ApplyCallback())
                AppMethodBeat.o(282977)
            }

            override fun onNegativeClick(customTextHintDialog: CustomTextHintDialog) {
                AppMethodBeat.i(282976)

                AppMethodBeat.o(282976)
            }

        })
        AppMethodBeat.o(282978)
    }

    override fun onSuccess(result: VideoChatMsgResponse) {
        AppMethodBeat.i(282980)
        handleChatMsgResponse(result)
        AppMethodBeat.o(282980)
    }

    override fun onFinish() {}
    fun handleChatMsgResponse(videoChatMsgResponse: VideoChatMsgResponse) {
        AppMethodBeat.i(282979)
        // With no current video room, nothing is shown or cleared, so the input text and the
        // quick-reply strip stay as they were.
        fragment.liveVideoManager?.roomState?.getVideoRoom()?.let { videoRoom ->
            val textMessage = ChatBubbleMessage<Any>()
            textMessage.type = ChatBubbleMessage.MessageType.TEXT
            textMessage.roomId = videoRoom.chat_room_id
            textMessage.content = videoChatMsgResponse.content
            textMessage.senderId = fragment.currentMember?.id
            textMessage.extension = LiveRoomActionPresenter.getInstance().buildExtendMap(fragment.mContext, videoChatMsgResponse.ext)
            fragment.refreshMessage(textMessage)
            // Both the stored draft under input_edit_text and the fragment field are reset, so
            // later reads of either see empty input.
            PrefUtils.saveStringCommit(fragment.mContext, "input_edit_text", "")
            fragment.editContent = ""

            //quickReply下一次是否显示
            if (fragment.showQuickReply) {
                // This runs for any successful send reported here while the flag is true, not only
                // for quick replies.
                AppContextProvider.preferenceHelper().putString("live_quick_reply_${videoRoom.room_id}", DateFormatUtils.today())
            }
            // Hiding runs on every success, even when the strip was never shown; the 30-second
            // timer in showQuickReplyView calls it again later.
            fragment.hideQuickReplyView()
        }
        AppMethodBeat.o(282979)
    }
}
