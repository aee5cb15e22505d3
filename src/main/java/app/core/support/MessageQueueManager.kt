package app.core.support

import android.content.Context
import android.os.Handler
import app.base.util.QueueManager
import app.core.message.model.chat.ChatBubbleMessage
import com.daltavia.model.live.custom.CustomMsg

/** The room's chat message queue: room messages reach the list one at a time. */
class MessageQueueManager(
    context: Context?,
    handler: Handler?,
    exitMessage: ChatBubbleMessage<CustomMsg>?
) : QueueManager<ChatBubbleMessage<CustomMsg>>(handler, exitMessage) {

    interface Listener<T> : QueueManager.Listener<T>
}
