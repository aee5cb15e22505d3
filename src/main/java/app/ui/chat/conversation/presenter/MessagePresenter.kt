package app.ui.chat.conversation.presenter

import app.main.ui.message.center.MessageParam
import app.main.ui.message.center.MessageType
import com.daltavia.ui.message.bean.v2.V2HttpMsgBean
import com.daltavia.ui.message.center.message.IMessage
import com.daltavia.ui.message.center.message.TextMessage
import com.daltavia.ui.message.detail.BaseMessageUI

/** Sends the chat page's messages into its conversation, to the member on the other side. */
class MessagePresenter(private val host: BaseMessageUI) {

    fun send(type: MessageType, extra: Any?, content: String?) =
        sendMessage(type, extra, content, null, null, null, true, 0, null)

    /**
     * Sends [content] as a message of [type] ([moodId], [duration] and [sendStatus] go with it as
     * given, [signExpired] the sign state); [callback] hears whether it went out. [refresh] is
     * kept for callers: a text message always makes the list reload.
     */
    fun sendMessage(
        type: MessageType,
        extra: Any?,
        content: String?,
        moodId: Int?,
        duration: Long?,
        sendStatus: Int?,
        refresh: Boolean? = true,
        signExpired: Int? = 0,
        callback: ((Boolean, V2HttpMsgBean?) -> Unit)? = null,
    ) {
        val conversation = host.mViewModel?.conversationLiveData()?.value?.mConversation
        val param = MessageParam(conversation?.conversationId, conversation?.otherSideMember()?.id, type, content)
        param.moodId = moodId
        param.duration = duration
        param.sendStatus = sendStatus
        param.signExpired = signExpired
        param.resultCallback = callback
        val message: IMessage = when (type) {
            MessageType.TEXT -> TextMessage(param)
        }
        message.send()
    }
}
