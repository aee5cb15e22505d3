package app.base.ui.message.conversation.follow

import android.content.Context
import android.view.View
import android.widget.TextView
import com.daltavia.ui.message.conversation.view.FollowStatusDelegate

/**
 * The action button of the chat settings: hidden for a friend (the brand view may take it over),
 * "已申请" while a friend request is pending, and the add-friend action when the other member only
 * follows me. Nothing shows while the conversation is hidden.
 */
class ChatSettingFollowStatusDelegate(
    context: Context,
    intimacyView: TextView?,
    actionView: TextView?,
    listener: FollowStatusDelegate.ActionListener?
) : FollowStatusDelegate(context, intimacyView, actionView, listener) {

    /** A hidden conversation shows no action. */
    fun setHidden(hidden: Boolean) {
        isRemoved = hidden
    }

    fun setFriendCardCount(count: Int?) {
        setFriendCardNum(count ?: 0)
    }

    override fun onInflateFriendView() {
        actionView?.let { setViewVisibility(it, View.GONE) }
    }

    override fun onInflateFriendRequestedView() {
        actionView?.let {
            setViewVisibility(it, View.VISIBLE)
            setMessageText(it, "已申请")
            it.setOnClickListener(null)
        }
    }

    override fun onInflateFollowedView() {
        onInflateNoRelationView()
    }
}
