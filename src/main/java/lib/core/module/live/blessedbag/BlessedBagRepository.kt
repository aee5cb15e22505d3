package lib.core.module.live.blessedbag

import app.core.base.network.factory.ApiFactory
import com.daltavia.ui.live.blessed_bag.bean.BlessedBagBean
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/** The blessed bags (a member's lucky bags) a live room or member card shows. */
class BlessedBagRepository {

    interface BlessedBagListApi {
        /** Path assumed beside `v3/blessed_bags/open`. */
        @GET("v3/blessed_bags")
        fun getBlessedBags(
            @Query("target_id") targetId: String?,
            @Query("scene_type") sceneType: String?,
            @Query("recom_id") recomId: String?,
            @Query("scene_id") sceneId: String?,
            @Query("track_data[]") trackData: List<String>?
        ): Call<List<BlessedBagBean>>
    }

    /** [callback] gets the bags of the scene (and member) asked for; null when none could be loaded. */
    fun getBlessedBags(
        targetId: String?,
        sceneType: String?,
        recomId: String?,
        sceneId: String?,
        trackData: List<String>?,
        callback: (List<BlessedBagBean>?) -> Unit
    ) {
        ApiFactory.instance.create(BlessedBagListApi::class.java)
            .getBlessedBags(targetId, sceneType, recomId, sceneId, trackData)
            .enqueue(object : Callback<List<BlessedBagBean>> {
                override fun onResponse(call: Call<List<BlessedBagBean>>, response: Response<List<BlessedBagBean>>) {
                    callback(if (response.isSuccessful) response.body() else null)
                }

                override fun onFailure(call: Call<List<BlessedBagBean>>, t: Throwable) {
                    callback(null)
                }
            })
    }
}
