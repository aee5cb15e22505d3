package app.ui.listener

import com.daltavia.ui.me.bean.V2Member

/**
 * What a friends list row reports to its screen: a follow request starting and ending (the
 * screen shows and hides its loading view), a tap on the member, a follow change and a friend
 * removed.
 */
interface OnFriendItemListener {

    fun onStart()

    fun hideLoading()

    fun onItemClick(member: V2Member)

    fun onFollowChanged(isFollow: Boolean, position: Int)

    fun onCancelFriends(relationshipId: String, position: Int)
}
