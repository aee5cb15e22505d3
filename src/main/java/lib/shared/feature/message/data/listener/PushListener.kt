package lib.shared.feature.message.data.listener

import androidx.core.app.NotificationManagerCompat
import app.core.main.message.model.ChatMessage
import app.di.AppContext
import base.module.core.publish.event.listener.ChatEventListener

/**
 * While a chat screen is open, a message from another member is shown in the app: the system
 * notification of new chat messages (PushNotifyService's message notification) is taken down.
 */
class PushListener : ChatEventListener<ChatMessage> {

    override fun onSubscribe(data: ChatMessage) {
        if (data.getNoPopup()) return
        NotificationManagerCompat.from(AppContext.getContext()).cancel(MESSAGE_NOTIFY_ID)
    }

    companion object {
        /** The notification id PushNotifyService posts chat messages under. */
        const val MESSAGE_NOTIFY_ID = 65282
    }
}
