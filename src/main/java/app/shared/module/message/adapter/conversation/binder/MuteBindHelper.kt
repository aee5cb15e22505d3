package app.shared.module.message.adapter.conversation.binder


import com.daltavia.ui.message.bean.ConversationUIBean
import me.daltavia.databinding.UiLayoutItemConversationNormalBinding

/** Binds the unread badge: hidden when the row says so or nothing is unread, "99+" above 99. */
object MuteBindHelper {

    @JvmStatic
    fun muteBind(data: ConversationUIBean, binding: UiLayoutItemConversationNormalBinding) {
        val count = data.mUnreadCount
        binding.tvUnread.visibility = if (count > 0) data.mUnreadVisible else android.view.View.GONE
        binding.tvUnread.text = if (count > 99) "99+" else count.toString()
    }
}
