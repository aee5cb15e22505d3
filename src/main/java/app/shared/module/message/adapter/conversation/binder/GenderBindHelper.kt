/*
 * Sets the avatar's accessibility description from the other side member's sex.
 */
package app.shared.module.message.adapter.conversation.binder


import com.daltavia.ui.message.bean.ConversationUIBean
import me.daltavia.databinding.UiLayoutItemConversationNormalBinding

/** Describes the avatar by the member's sex (male 0, female 1), for accessibility. */
object GenderBindHelper {

    @JvmStatic
    fun genderBind(data: ConversationUIBean, binding: UiLayoutItemConversationNormalBinding) {
        val member = data.mConversation?.otherSideMember()
        // A null or unknown sex clears the description, so a reused row keeps nothing from before.
        binding.ivHead.contentDescription = when (member?.sex) {
            0 -> "男"
            1 -> "女"
            else -> null
        }
    }
}
