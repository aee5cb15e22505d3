package lib.network.api

import android.content.Context
import app.core.base.network.factory.ApiFactory
import app.network.api.ApiClient
import com.daltavia.model.net.ApiResult
import com.daltavia.ui.live.audio.seven.bean.MicApply
import com.daltavia.ui.live.audio.seven.bean.Room
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * The audio room's mic-apply endpoints ([MiApiService], built by ApiFactory's Retrofit) and the
 * app's handling of their failures (ApiClient's).
 */
object MiApi {

    interface MiApiService {
        /** The members who asked to go on mic in room [roomId]. */
        @GET("v3/rooms/{room_id}/request_members")
        fun getRequestMembers(@Path("room_id") roomId: String?): Call<MicApply>

        /** The presenter [memberId] lets the requests [requestIds] on mic; answers the room. */
        @FormUrlEncoded
        @PUT("v3/rooms/{room_id}/apply_mic")
        fun putApplyMic(
            @Path("room_id") roomId: String?,
            @Field("member_id") memberId: String?,
            @Field("request_ids[]") requestIds: List<String>?,
        ): Call<Room>
    }

    @JvmStatic
    fun getApiService(): MiApiService = ApiFactory.instance.create(MiApiService::class.java)

    /** The text shown for a failed call: [prefix] and the failure's message. */
    @JvmStatic
    fun getErrorMsg(context: Context?, prefix: String?, t: Throwable?): String =
        ApiClient.getErrorMessage(context, prefix, t)

    /** The server's error of an unsuccessful [response], or null when its body is not one. */
    @JvmStatic
    fun getErrorResMsg(response: Response<*>?): ApiResult? = ApiClient.parseError(response)

    @JvmStatic
    fun showErrorResponse(context: Context?, response: Response<*>?) = ApiClient.showErrorResponse(context, response)

    @JvmStatic
    fun showErrorMsg(context: Context?, prefix: String?, t: Throwable?) = ApiClient.handleFailure(context, prefix, t)
}
