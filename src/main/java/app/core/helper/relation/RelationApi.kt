package app.core.helper.relation

import android.content.Context
import app.core.base.network.factory.ApiFactory
import app.media.file.ActivityUtils
import app.relation.config.PeachListener
import com.daltavia.ui.live.video.bean.ApiResult2
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/** The member's relation settings that rooms change. */
object RelationApi {

    private interface Service {
        /** Turns the mystery-man (hidden identity) privilege of [scene] on or off ([status]). */
        @FormUrlEncoded
        @POST("v3/relations/mystery_man")
        fun postMysteryManStatus(@Field("scene") scene: String, @Field("status") status: String): Call<ApiResult2>
    }

    /** Sets the mystery-man [status] of [scene]; [listener] hears the result while [context] lives. */
    @JvmStatic
    fun postMysteryManStatus(context: Context?, scene: String, status: String, listener: PeachListener<Any?>?) {
        ApiFactory.instance.create(Service::class.java).postMysteryManStatus(scene, status)
            .enqueue(object : Callback<ApiResult2> {
                override fun onResponse(call: Call<ApiResult2>, response: Response<ApiResult2>) {
                    if (!ActivityUtils.isValid(context)) return
                    listener?.onResponse(response)
                    if (response.isSuccessful) listener?.onSuccess(response.body())
                }

                override fun onFailure(call: Call<ApiResult2>, t: Throwable) {
                    if (!ActivityUtils.isValid(context)) return
                    listener?.onError(t)
                }
            })
    }
}
