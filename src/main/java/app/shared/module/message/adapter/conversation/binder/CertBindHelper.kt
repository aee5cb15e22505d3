package app.shared.module.message.adapter.conversation.binder

import android.view.View
import com.daltavia.ui.message.bean.ConversationUIBean
import me.daltavia.databinding.UiLayoutItemConversationNormalBinding

/** Shows the guard mark on the avatar of a member who has a guardian tag. */
object CertBindHelper {

    @JvmStatic
    fun certBind(data: ConversationUIBean, binding: UiLayoutItemConversationNormalBinding) {
        val tag = data.mConversation?.otherSideMember()?.guardian_tag
        binding.ivAvatarGuard.visibility = if (tag.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
