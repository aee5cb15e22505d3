package lib.base.ui.chat.status

import android.content.Context
import app.di.AppUtils

/** Whether a chat screen is in front. */
object ChatForeground {

    /** True when the top activity is a conversation (chat) screen. */
    @JvmStatic
    fun isInChat(context: Context?): Boolean {
        val top = AppUtils.getTopActivity(context) ?: return false
        return top.javaClass.simpleName.contains("Conversation")
    }
}
