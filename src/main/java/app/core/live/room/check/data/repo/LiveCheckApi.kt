package app.core.live.room.check.data.repo

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/** The presenter's answer to the server's empty-broadcast check. */
interface LiveCheckApi {

    /** Answers the check raised at [checkTs] (or a fixed confirm/ignore code) for room [roomId]. */
    @FormUrlEncoded
    @POST("v3/video_rooms/empty_check")
    suspend fun reportEmptyLiveCheck(@Field("room_id") roomId: String, @Field("check_ts") checkTs: Long): Response<Any>
}
