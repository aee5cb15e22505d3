package lib.core.feature.live.pk.api

import com.daltavia.core.common.api.ApiResult
import com.daltavia.ui.live.pk_live.bean.StrictHeartRecord
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** A strict-selection room's heart records ("0" heart select, "1" flash chat select, "2" flash chat start). */
interface StrictHeartRecordApi {

    @GET("v3/pk_rooms/{room_id}/heart_records")
    fun getRecordList(
        @Path("room_id") roomId: String?,
        @Query("live_id") liveId: String?,
        @Query("type") type: String?,
        @Query("target_id") targetId: String?,
    ): Call<List<StrictHeartRecord>>

    /** Sends a heartbeat of [type] to the member [targetId]. */
    @FormUrlEncoded
    @POST("v3/pk_rooms/{room_id}/heart_beat")
    fun heartBeat(
        @Path("room_id") roomId: String?,
        @Field("live_id") liveId: String?,
        @Field("target_id") targetId: String?,
        @Field("type") type: String?,
    ): Call<ApiResult>
}
