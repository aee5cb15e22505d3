package lib.base.feature.friends.contract

import com.daltavia.ui.message.bean.NewFriendRequestList

/** What the friends counts block asks of its presenter. */
interface FriendsCountPresenterApi {
    /** The new friend requests loaded last (handed to the friends page), or null. */
    fun getFriendsData(): NewFriendRequestList?

    /** Marks the new followers as seen on the server. */
    fun clearFollowedUnread()

    /** Loads the new friend requests, for the friends page. */
    fun prepare()

    fun loadFriendsCount()

    fun loadVisitorCount()
}
