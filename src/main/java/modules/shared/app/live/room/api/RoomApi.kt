package modules.shared.app.live.room.api

import com.daltavia.core.common.api.ResponseBaseBean
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Path

/** Entering a live room that was opened for the member (a strict-selection match room). */
interface RoomApi {

    /** Enters room [roomId] of live [liveId]; [source] 0 the room's own page. */
    @FormUrlEncoded
    @POST("v3/rooms/{room_id}/enter")
    fun enterRoom(@Path("room_id") roomId: String?, @Field("live_id") liveId: String?, @Field("source") source: Int): Call<ResponseBaseBean<Any>>

    /** Enters room [roomId] of live [liveId] from the home banner. */
    @FormUrlEncoded
    @POST("v3/rooms/{room_id}/enter_from_banner")
    fun enterRoomFromBanner(@Path("room_id") roomId: String?, @Field("live_id") liveId: String?): Call<ResponseBaseBean<Any>>
}
