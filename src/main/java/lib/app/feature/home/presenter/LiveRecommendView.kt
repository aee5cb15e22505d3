package lib.app.feature.home.presenter

import com.daltavia.model.config.BannerModel
import com.daltavia.ui.live.video.bean.VideoRoom

/** The recommended live rooms page, as [LiveRecommendPresenter] fills it. */
interface LiveRecommendView {
    /** The banners shown among the rooms. */
    fun loadMomentBanner(list: MutableList<BannerModel>)

    /** One page of [category]'s rooms (null: the request failed). */
    fun loadVideoRooms(list: List<VideoRoom>?, category: String)

    /** Several pages of [category]'s rooms at once; [mPage] is the page to ask for next. */
    fun loadVideoRoomsWithPreLoad(list: List<VideoRoom>?, category: String, page: Int)

    /** A request ended: the refresh and load-more spinners and the loading view stop. */
    fun setRefreshed()

    /** A refreshing request started. */
    fun showLoading()
}
