package app.common.feature.message.manager

import app.common.feature.message.bean.Conversation
import app.common.feature.message.helper.ConversationSync
import app.core.main.message.model.ChatMessage
import com.daltavia.ui.message.bean.MessageUIBean
import lib.shared.app.message.utils.ConversationConfigUtil
import kotlin.math.abs
import android.content.Context
import androidx.appcompat.app.AlertDialog
import app.core.base.storage.prefs.AppContextProvider

/** Rules of the chat page's message list and of its relation views. */
object ConversationHelper {

    /** Two messages further apart than this get a time stamp between them. */
    private const val TIME_GAP_MILLIS = 5 * 60 * 1000L

    @JvmField
    val instance = this

    @JvmStatic
    fun isTimeShown(bean: MessageUIBean): Boolean = bean.mShowTime

    @JvmStatic
    fun isOverTimeGap(time: Long, other: Long): Boolean = abs(time - other) > TIME_GAP_MILLIS

    /** The read guide goes under a message the current member sent. */
    @JvmStatic
    fun isReadGuideTarget(isMeSend: Boolean?, message: ChatMessage?): Boolean = isMeSend == true && message != null

    /** Whether the relation views of [conversation] stay hidden for a protected new member. */
    @JvmStatic
    fun shouldHideForNewUser(conversation: Conversation?): Boolean = ConversationConfigUtil.isNewUserHideView(conversation)

    @JvmStatic
    fun isHidden(conversation: Conversation?): Boolean = shouldHideForNewUser(conversation)

    /** Whether the open chat hides its relation views (set when the chat's conversation loads). */
    @JvmStatic
    fun isHidden(): Boolean = ConversationSync.newUserHelper.hideView

    /**
     * The chat-match setting: whether a match pops up its dialog, kept under [key] (on by default).
     * [onResult] gets the value chosen.
     */
    @JvmStatic
    @JvmOverloads
    fun showChatMatchDialog(context: Context?, key: String, cancelable: Boolean, onResult: ((Boolean) -> Unit)? = null) {
        context ?: return
        val store = AppContextProvider.getInstance()
        var checked = store.getBoolean(key, true)
        AlertDialog.Builder(context)
            .setTitle("心动设置")
            .setCancelable(cancelable)
            .setMultiChoiceItems(arrayOf("匹配成功时弹窗提醒"), booleanArrayOf(checked)) { _, _, isChecked -> checked = isChecked }
            .setNegativeButton("取消", null)
            .setPositiveButton("确定") { _, _ ->
                store.putBoolean(key, checked)
                onResult?.invoke(checked)
            }
            .show()
    }

    @JvmStatic
    fun showDialog(context: Context?, key: String, cancelable: Boolean) = showChatMatchDialog(context, key, cancelable)

    /** Whether a new message gives no unread hint (none, or one sent without a popup). */
    @JvmStatic
    fun shouldIgnore(message: ChatMessage?): Boolean = message == null || message.getNoPopup()

    /** Member [targetId] is reading the member's profile: the chat with them is told (key "read_member_info"). */
    @JvmStatic
    fun onReadMemberInfo(targetId: String?) {
        if (targetId.isNullOrEmpty()) return
        com.daltavia.core.common.utils.lifecycle.LifecycleEventBus.getOrCreateEvent<String>("read_member_info").postValue(targetId)
    }

    /** Member [targetId] is writing in the chat with the member: the chat is told (key "entering_target"). */
    @JvmStatic
    fun onEnteringTarget(targetId: String?) {
        if (targetId.isNullOrEmpty()) return
        com.daltavia.core.common.utils.lifecycle.LifecycleEventBus.getOrCreateEvent<String>("entering_target").postValue(targetId)
    }
}
