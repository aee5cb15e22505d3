package app.module.feature.live.strict.api

import com.daltavia.core.common.api.ResponseBaseBean
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The strict-selection PK room's video matches: the presenter invites a guest on stage to open
 * their video (a match), or recalls an open one. Paths inferred beside `v3/strict_rooms/...`.
 */
interface StrictMatchApi {

    /** Invites guest [memberId] of room [roomId] (live [liveId]) to open their video. */
    @FormUrlEncoded
    @POST("v3/strict_rooms/match")
    fun sendMatch(
        @Field("room_id") roomId: String?,
        @Field("live_id") liveId: String?,
        @Field("member_id") memberId: String?,
    ): Call<ResponseBaseBean<Any>>

    /** Closes guest [memberId]'s video in room [roomId] (live [liveId]); [targetType] 0 for a guest. */
    @FormUrlEncoded
    @POST("v3/strict_rooms/recall")
    fun sendRecall(
        @Field("room_id") roomId: String?,
        @Field("live_id") liveId: String?,
        @Field("member_id") memberId: String?,
        @Field("target_type") targetType: Int,
    ): Call<ResponseBaseBean<Any>>
}
