package app.shared.module.message.adapter.conversation.binder

import android.view.View
import com.daltavia.ui.message.bean.ConversationUIBean
import me.daltavia.databinding.UiLayoutItemConversationNormalBinding

/** Shows the noble mark of a member who holds a noble title. */
object RoseBindHelper {

    @JvmStatic
    fun roseBind(data: ConversationUIBean, binding: UiLayoutItemConversationNormalBinding) {
        val noble = data.mConversation?.otherSideMember()?.noble_name
        binding.imageNoble.visibility = if (noble.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
