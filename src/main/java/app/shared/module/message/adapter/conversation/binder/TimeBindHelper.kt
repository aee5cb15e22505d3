package app.shared.module.message.adapter.conversation.binder


import com.daltavia.ui.message.bean.ConversationUIBean
import me.daltavia.databinding.UiLayoutItemConversationNormalBinding

/** Binds the time of a conversation's last message. */
object TimeBindHelper {

    @JvmStatic
    fun timeBind(data: ConversationUIBean, binding: UiLayoutItemConversationNormalBinding) {
        binding.tvDate.text = data.mDateStr
    }
}
