package app.modules.gift.base.view.panel.repo

import app.core.base.network.factory.ApiFactory
import com.daltavia.business.gift.view.panel.bean.GiftBannerResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The banners of a gift panel (`GET v3/gifts/banners`, inferred beside the panel's `v3/gifts`):
 * those of a scene and a kind of room, answered as a [GiftBannerResponse].
 */
object GiftBannerRepository {

    interface Api {
        @GET("v3/gifts/banners")
        fun getBanners(@Query("scene") scene: String?, @Query("live_type") liveType: String?): Call<GiftBannerResponse>
    }

    /** [callback] gets the banners, or null when the request failed. */
    fun getBanners(scene: String?, liveType: String?, callback: (GiftBannerResponse?) -> Unit) {
        ApiFactory.instance.create(Api::class.java).getBanners(scene, liveType)
            .enqueue(object : Callback<GiftBannerResponse> {
                override fun onResponse(call: Call<GiftBannerResponse>, response: Response<GiftBannerResponse>) {
                    callback(if (response.isSuccessful) response.body() else null)
                }

                override fun onFailure(call: Call<GiftBannerResponse>, t: Throwable) {
                    callback(null)
                }
            })
    }
}
