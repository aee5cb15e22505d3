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

    /** True when a chat screen shows (the push service then opens no second conversation). */
    @JvmStatic
    fun isShowing(context: Context?): Boolean = isInChat(context)

    /** True when a chat screen is in front (the mine tab then holds its prompts back). */
    @JvmStatic
    fun isForeground(context: Context?): Boolean = isInChat(context)

    /** True when a gift panel (a fragment whose class names a gift) shows over the top activity. */
    @JvmStatic
    fun isGiftDialogShowing(context: Context?): Boolean {
        val top = AppUtils.getTopActivity(context) as? androidx.fragment.app.FragmentActivity ?: return false
        return top.supportFragmentManager.fragments.any { it.isVisible && it.javaClass.simpleName.contains("Gift") }
    }
}
