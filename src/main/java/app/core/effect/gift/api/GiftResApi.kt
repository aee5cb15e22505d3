package app.core.effect.gift.api

import com.daltavia.core.effect.bean.GiftDownloadRes
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/** The gifts' effect resources (download addresses and digests). */
interface GiftResApi {
    /** The resources of every gift, in one list ([type] 1 asks for all of them; path assumed). */
    @GET("v3/gifts/res_urls")
    fun getGiftResList(@Query("type") type: Int): Call<GiftDownloadRes>
}
