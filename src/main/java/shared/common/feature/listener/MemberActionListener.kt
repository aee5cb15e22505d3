package shared.common.feature.listener

import app.ui.listener.OnFriendItemListener
import com.daltavia.ui.me.bean.V2Member

/** A friends list row's listener for screens that only follow taps and follow changes. */
interface MemberActionListener : OnFriendItemListener {

    fun onMemberClick(member: V2Member)

    override fun onItemClick(member: V2Member) = onMemberClick(member)

    override fun onStart() {}

    override fun hideLoading() {}

    override fun onCancelFriends(relationshipId: String, position: Int) {}
}
