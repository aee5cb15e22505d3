package app.core.feature.live.lovevideo.api

import com.daltavia.core.common.api.ApiResult
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/** The one-to-one love room's matching requests. */
interface LoveVideoApi {

    /** Starts matching (with [targetId], inviting that member) in room [mode]; [time] names the attempt. */
    @FormUrlEncoded
    @POST("v3/love_rooms/match_start")
    fun matchStart(
        @Field("time") time: Long,
        @Field("target_id") targetId: String?,
        @Field("mode") mode: String?,
        @Field("source") source: Int?,
        @Field("scene") scene: String?
    ): Call<ApiResult>

    /** Cancels the matching attempt started at [time]. */
    @FormUrlEncoded
    @POST("v3/love_rooms/match_cancel")
    fun matchCancel(@Field("time") time: Long, @Field("target_id") targetId: String?): Call<ApiResult>
}
