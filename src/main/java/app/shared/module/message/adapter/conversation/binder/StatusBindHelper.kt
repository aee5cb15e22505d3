/*
 * Binds the other member's online flag: the online dot shows only for value 1, and the hint view
 * gets the raw value.
 */
package app.shared.module.message.adapter.conversation.binder

import android.view.View
import com.daltavia.ui.message.bean.ConversationUIBean
import me.daltavia.databinding.UiLayoutItemConversationNormalBinding

/** Binds the online state of the other member. */
object StatusBindHelper {

    @JvmStatic
    fun bind(data: ConversationUIBean, binding: UiLayoutItemConversationNormalBinding) {
        // A missing conversation or member counts as 0, so the dot is hidden.
        val online = data.mConversation?.otherSideMember()?.online ?: 0
        binding.ivOnline.visibility = if (online == 1) View.VISIBLE else View.GONE
        binding.tvOnlineHint.updateMemberStatus(online)
    }
}
