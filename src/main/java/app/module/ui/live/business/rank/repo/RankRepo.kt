package app.module.ui.live.business.rank.repo

import app.network.api.ApiClient
import com.daltavia.ui.live.video.bean.VideoBannerModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** The live room's ranking data: the banners shown under the presenter's rank. */
class RankRepo {

    /**
     * Loads the banners of the page [rankType] ("VideoPublic", "VideoPrivate") for source [roomId];
     * [callback] gets them, or null when the request failed or was refused.
     */
    fun loadBanner(roomId: String?, rankType: String?, callback: (VideoBannerModel?) -> Unit) {
        ApiClient.getApi().getVideoBanner(roomId, rankType).enqueue(object : Callback<VideoBannerModel> {
            override fun onResponse(call: Call<VideoBannerModel>, response: Response<VideoBannerModel>) {
                callback(if (response.isSuccessful) response.body() else null)
            }

            override fun onFailure(call: Call<VideoBannerModel>, t: Throwable) {
                callback(null)
            }
        })
    }
}
