package lib.base.feature.friends.presenter

import com.daltavia.ui.message.bean.NewFriendRequestList
import lib.base.feature.friends.contract.FriendsCountContract
import lib.base.feature.friends.contract.FriendsCountPresenterApi
import lib.base.feature.friends.model.FriendsCountModel

/** Loads the counts through [model] and shows them on [view]; a failed load leaves the view as it is. */
class FriendsCountPresenter(
    private val view: FriendsCountContract,
    private val model: FriendsCountModel,
) : FriendsCountPresenterApi {

    private var friendsData: NewFriendRequestList? = null

    override fun getFriendsData(): NewFriendRequestList? = friendsData

    override fun clearFollowedUnread() {
        model.clearFollowedUnread()
    }

    override fun prepare() {
        model.loadNewFriendRequests { list -> if (list != null) friendsData = list }
    }

    override fun loadFriendsCount() {
        model.loadFriendsCount { bean -> if (bean != null) view.setFriendsCount(bean) }
    }

    override fun loadVisitorCount() {
        model.loadVisitorUnreadCount { count -> view.setVisitorUnreadCount(count) }
    }
}
