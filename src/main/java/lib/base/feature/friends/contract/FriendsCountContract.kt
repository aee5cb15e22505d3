package lib.base.feature.friends.contract

import com.daltavia.ui.me.bean.FriendsCountBean

/** The view of the friends counts block (follows, friends, followers, visitors). */
interface FriendsCountContract {
    fun setFriendsCount(bean: FriendsCountBean?)

    fun setVisitorUnreadCount(count: Int)
}
