package lib.core.live.gift.blessed

import app.core.base.network.factory.ApiFactory
import app.network.api.ApiClient
import com.daltavia.model.net.ApiResult
import com.daltavia.ui.gift.bean.GiftConsumeRecord
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Opens a member's blessed bag (the friend's lucky bag of the member card) in the room the member
 * is in. The answer is the gift record the opening sent to [targetId]; a refusal is the server's
 * error, a call without an answer its throwable.
 */
class BlessedBagRequest {

    interface BlessedBagApi {
        /** Path inferred: no version of the app names the blessed bag's open request. */
        @FormUrlEncoded
        @POST("v3/blessed_bags/open")
        fun openBlessedBag(
            @Field("target_id") targetId: String?,
            @Field("scene_type") sceneType: String?,
            @Field("scene_id") sceneId: String?,
            @Field("recom_id") recomId: String?
        ): Call<GiftConsumeRecord>
    }

    /** [callback] gets (the record, null, null) on success, (null, the server's error, null) on a refusal, (null, null, t) on no answer. */
    fun openBlessedBag(
        targetId: String?,
        sceneType: String?,
        sceneId: String?,
        recomId: String?,
        callback: (GiftConsumeRecord?, ApiResult?, Throwable?) -> Unit
    ) {
        ApiFactory.instance.create(BlessedBagApi::class.java)
            .openBlessedBag(targetId, sceneType, sceneId, recomId)
            .enqueue(object : Callback<GiftConsumeRecord> {
                override fun onResponse(call: Call<GiftConsumeRecord>, response: Response<GiftConsumeRecord>) {
                    val record = response.body()
                    if (response.isSuccessful && record != null) {
                        callback(record, null, null)
                    } else {
                        callback(null, ApiClient.parseResult(response), null)
                    }
                }

                override fun onFailure(call: Call<GiftConsumeRecord>, t: Throwable) {
                    callback(null, null, t)
                }
            })
    }
}
