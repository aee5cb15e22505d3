package app.core.feature.message.utils

import app.common.feature.message.bean.Conversation
import com.daltavia.ui.me.bean.V2Member
import com.daltavia.ui.message.detail.BaseMessageUI

/**
 * What the chat screen's shadows ask about the screen: its conversation and the other member, and
 * whether the page may still be changed or is a system conversation.
 */
object MessageUtils {

    /** The conversation on screen, or null before it is loaded. */
    @JvmStatic
    fun getConversation(ui: BaseMessageUI?): Conversation? = ui?.mViewModel?.currentConversation()?.mConversation

    @JvmStatic
    fun conversation(ui: BaseMessageUI?): Conversation? = getConversation(ui)

    @JvmStatic
    fun getConversationId(ui: BaseMessageUI?): String? = getConversation(ui)?.conversationId

    @JvmStatic
    fun getOtherSideMember(ui: BaseMessageUI?): V2Member? = getConversation(ui)?.otherSideMember()

    /** The other member as loaded for the screen, or null before it is loaded. */
    @JvmStatic
    fun getOtherMemberInfo(ui: BaseMessageUI?): V2Member? = ui?.mViewModel?.getTargetMember()?.value

    /** The other member as the conversation holds it. */
    @JvmStatic
    fun getConversationMember(ui: BaseMessageUI?): V2Member? = getOtherSideMember(ui)

    @JvmStatic
    fun getTargetId(ui: BaseMessageUI?): String? = targetMemberId(ui)

    /** The other member's id. */
    @JvmStatic
    fun targetMemberId(ui: BaseMessageUI?): String? = getOtherSideMember(ui)?.id

    /** The other member's id, as the status pushes name it (target_member_uid). */
    @JvmStatic
    fun getTargetMemberUid(ui: BaseMessageUI?): String? = targetMemberId(ui)

    /** True for the system messages conversation, which has no member on the other side. */
    @JvmStatic
    fun isSystemUI(ui: BaseMessageUI?): Boolean = getConversation(ui)?.isSystemMsgType == true

    @JvmStatic
    fun isSystemUi(ui: BaseMessageUI?): Boolean = isSystemUI(ui)

    @JvmStatic
    fun isSystemConversation(ui: BaseMessageUI?): Boolean = isSystemUI(ui)

    /** True once the screen is gone or going: nothing may be shown on it any more. */
    @JvmStatic
    fun isPageInvalid(ui: BaseMessageUI?): Boolean = ui == null || ui.isFinishing || ui.isDestroyed

    @JvmStatic
    fun isUiInvalid(ui: BaseMessageUI?): Boolean = isPageInvalid(ui)

    /** Member features (dress up, topics) skip a page that is gone and the system conversation. */
    @JvmStatic
    fun shouldSkip(ui: BaseMessageUI?): Boolean = isPageInvalid(ui) || isSystemUI(ui)

    @JvmStatic
    fun isConversationHidden(ui: BaseMessageUI?): Boolean = shouldSkip(ui)
}
