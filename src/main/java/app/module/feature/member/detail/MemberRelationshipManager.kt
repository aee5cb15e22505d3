package app.module.feature.member.detail

import android.content.Context
import app.core.base.toast.ToastUtils
import app.modules.feature.message.util.ChatRouter
import app.util.PageRouter
import com.daltavia.core.account.RelationshipButtonManager
import com.daltavia.ui.me.bean.V2Member
import com.daltavia.ui.member_detail.view.DoubleButtonView
import com.obrovan.yueai.R
import constants.app.page.source.PageRefConstants

/**
 * What the relationship buttons of [member]'s page do (the page was opened from [comeFrom]): send a
 * message in the conversation with them, follow them, or send them a friend request. The outcome of
 * a follow or a friend request goes to [doubleButtonListener].
 */
class MemberRelationshipManager(
    val context: Context?,
    val member: V2Member?,
    private val comeFrom: String?,
    var doubleButtonListener: DoubleButtonView.Listener? = null
) {
    private val buttonManager: RelationshipButtonManager? = context?.let { RelationshipButtonManager(it) }

    /** Opens conversation [conversationId]; without one ("" or the server's "0") the user is told. */
    fun sendMessage(conversationId: String) {
        if (!ChatRouter.isConversation(conversationId)) {
            ToastUtils.showRes(R.string.follow_list_toast_no_id)
            return
        }
        PageRouter.gotoConversation(conversationId, true, comeFrom)
    }

    /** Follows the member; the listener hears whether the follow went through. */
    fun onFollowClick() {
        buttonManager?.postFollow(
            member?.id, comeFrom, PageRefConstants.MEMBER_DETAIL, member?.recomId,
            object : RelationshipButtonManager.DefaultRelationshipListener() {
                override fun onRequestResult(from: Int, response: Any?, then: Int): Boolean {
                    when (from) {
                        RelationshipButtonManager.CONSTANTS.getFollowResult() -> doubleButtonListener?.onFollowResult(true)
                        RelationshipButtonManager.CONSTANTS.getChatResult(),
                        RelationshipButtonManager.CONSTANTS.getAddFriendResult() -> doubleButtonListener?.onFollowResult(false)
                    }
                    return true
                }
            })
    }

    /** Sends the member a friend request; the listener hears whether it went through. */
    fun onAddFriendClick() {
        buttonManager?.postSuperLikeToConversation(
            member?.id, comeFrom,
            object : RelationshipButtonManager.DefaultRelationshipListener() {
                override fun onRequestResult(from: Int, response: Any?, then: Int): Boolean {
                    when (from) {
                        RelationshipButtonManager.CONSTANTS.getFollowResult() -> doubleButtonListener?.onFriendRequestResult(true)
                        RelationshipButtonManager.CONSTANTS.getChatResult(),
                        RelationshipButtonManager.CONSTANTS.getAddFriendResult() -> doubleButtonListener?.onFriendRequestResult(false)
                    }
                    return true
                }
            })
    }
}
