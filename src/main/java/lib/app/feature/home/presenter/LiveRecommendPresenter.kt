package lib.app.feature.home.presenter

import app.di.AppContext
import app.network.api.ApiClient
import app.network.api.getMomentBanners
import app.network.api.getVideoRooms
import com.daltavia.model.config.BannerModel
import com.daltavia.ui.live.video.bean.VideoRoom
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Loads the recommended live rooms page by page (GET v3/video_rooms) and its banners for
 * [view]. With preloading, one load asks for several pages one after another and hands them
 * to the view together.
 */
class LiveRecommendPresenter(private val view: LiveRecommendView) {

    /** Page [page] of [category]'s rooms; [refresh] shows the loading view first. */
    fun loadRooms(page: Int, category: String, refresh: Boolean) {
        if (refresh) view.showLoading()
        ApiClient.getApi().getVideoRooms(page, category, ArrayList()).enqueue(object : Callback<List<VideoRoom>> {
            override fun onResponse(call: Call<List<VideoRoom>>, response: Response<List<VideoRoom>>) {
                view.setRefreshed()
                if (response.isSuccessful) {
                    view.loadVideoRooms(response.body(), category)
                } else {
                    ApiClient.handleErrorResponse(AppContext.getAppContext(), response)
                }
            }

            override fun onFailure(call: Call<List<VideoRoom>>, t: Throwable) {
                view.setRefreshed()
                ApiClient.handleError(AppContext.getAppContext(), "请求失败", t)
            }
        })
    }

    /**
     * Pages [page] to [page] + [pageCount] - 1 of [category]'s rooms, asked one after another; an
     * empty page ends the run early. The view gets what came and the page to ask for next.
     */
    fun loadPreloadRooms(page: Int, category: String, pageCount: Int, refresh: Boolean) {
        if (refresh) view.showLoading()
        loadPage(page, page + maxOf(pageCount, 1), category, ArrayList())
    }

    private fun loadPage(page: Int, endPage: Int, category: String, rooms: ArrayList<VideoRoom>) {
        ApiClient.getApi().getVideoRooms(page, category, ArrayList()).enqueue(object : Callback<List<VideoRoom>> {
            override fun onResponse(call: Call<List<VideoRoom>>, response: Response<List<VideoRoom>>) {
                val list = response.body()
                if (!response.isSuccessful) {
                    view.setRefreshed()
                    ApiClient.handleErrorResponse(AppContext.getAppContext(), response)
                    if (rooms.isNotEmpty()) view.loadVideoRoomsWithPreLoad(rooms, category, page)
                    return
                }
                if (!list.isNullOrEmpty()) rooms.addAll(list)
                if (list.isNullOrEmpty() || page + 1 >= endPage) {
                    view.setRefreshed()
                    view.loadVideoRoomsWithPreLoad(rooms, category, if (list.isNullOrEmpty()) page else page + 1)
                } else {
                    loadPage(page + 1, endPage, category, rooms)
                }
            }

            override fun onFailure(call: Call<List<VideoRoom>>, t: Throwable) {
                view.setRefreshed()
                ApiClient.handleError(AppContext.getAppContext(), "请求失败", t)
                if (rooms.isNotEmpty()) view.loadVideoRoomsWithPreLoad(rooms, category, page)
            }
        })
    }

    /** The banners shown among the rooms (GET v3/moments/banners); nothing on a failure. */
    fun loadBanner() {
        ApiClient.getApi().getMomentBanners().enqueue(object : Callback<List<BannerModel>> {
            override fun onResponse(call: Call<List<BannerModel>>, response: Response<List<BannerModel>>) {
                val banners = response.body()
                if (response.isSuccessful && banners != null) view.loadMomentBanner(banners.toMutableList())
            }

            override fun onFailure(call: Call<List<BannerModel>>, t: Throwable) {}
        })
    }
}
