/*
 * Shows the row's friendship level as "Lv.N" only when the level is positive.
 */
package app.shared.module.message.adapter.conversation.binder

import android.view.View
import com.daltavia.ui.message.bean.ConversationUIBean
import me.daltavia.databinding.UiLayoutItemConversationNormalBinding

/** Marks the friendship (intimacy) level of the conversation, hidden below level 1. */
object MarkBindHelper {

    @JvmStatic
    fun markBind(data: ConversationUIBean, binding: UiLayoutItemConversationNormalBinding) {
        // A null conversation or level becomes 0, which hides the label.
        val level = data.mConversation?.intimacyLevel ?: 0
        binding.tvFriendShip.visibility = if (level > 0) View.VISIBLE else View.GONE
        // When hidden, the old text is left in place.
        if (level > 0) binding.tvFriendShip.text = "Lv.$level"
    }
}
