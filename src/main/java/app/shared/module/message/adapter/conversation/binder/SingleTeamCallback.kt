/*
 * Puts the conversation's first non-empty small-team tag into the friend-apply label, and hides
 * the label when there is none.
 */
package app.shared.module.message.adapter.conversation.binder

import android.view.View
import com.daltavia.ui.message.bean.ConversationUIBean
import me.daltavia.databinding.UiLayoutItemConversationNormalBinding

/** Shows the first small-team tag of the conversation, hidden without tags. */
object SingleTeamCallback {

    @JvmStatic
    fun singleTeamBind(data: ConversationUIBean, binding: UiLayoutItemConversationNormalBinding) {
        // Empty tags are skipped, and a null or all-empty list gives null.
        val tag = data.mSmallTeamTags?.firstOrNull { it.isNotEmpty() }
        binding.tvFriendApply.visibility = if (tag == null) View.GONE else View.VISIBLE
        binding.tvFriendApply.text = tag
    }
}
