package common.modules.app.message.manager

import app.common.feature.message.helper.ConversationSync

/**
 * Unread state of the conversation list's fixed entries: the nearby entry's unread count (with
 * the day it was last counted), and a refresh of the list's unread totals.
 */
class UnreadCountManager private constructor() {

    /** The nearby entry's count, for the day [lastDate]. */
    @Volatile
    var count: Int = 0
        set(value) {
            field = value
            lastDate = System.currentTimeMillis().toString()
        }

    /** When [count] was last set, in milliseconds as text; null before the first count. */
    @Volatile
    var lastDate: String? = null
        private set

    companion object {
        @JvmField
        val instance = UnreadCountManager()

        /** The nearby entry was opened: nothing is unread there any more. */
        @JvmStatic
        fun resetUnreadCount() {
            instance.count = 0
        }

        /** Reloads the conversation list so its unread totals are counted again. */
        @JvmStatic
        fun refresh() = ConversationSync.sync(tag = "UnreadCountManager")
    }
}
