package app.core.ui.home.findfriend

import com.daltavia.ui.home.bean.FindFriendRoomBean

/** A list of find-friend rooms of one category, filled page by page by [FindFriendPresenter]. */
interface FindFriendView {
    /** One page of rooms of [category]; null when the request failed. */
    fun loadVideoRooms(data: ArrayList<FindFriendRoomBean>?, category: String)
}
