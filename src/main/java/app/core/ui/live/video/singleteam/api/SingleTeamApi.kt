package app.core.ui.live.video.singleteam.api

import com.daltavia.core.common.api.ResponseBaseBean
import com.daltavia.ui.me.bean.SingleTeamInfo
import com.daltavia.ui.me.bean.SingleTeamPeachCountBean
import com.daltavia.ui.me.bean.SingleTeamStatus
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** The matchmaker's single team (the guests a matchmaker gathers in their rooms). */
interface SingleTeamApi {

    /** Joins the single team of [targetId]; [sceneId] and [scene] say from which room. */
    @FormUrlEncoded
    @POST("v3/single_team/join")
    fun join(
        @Field("target_id") targetId: String?,
        @Field("request_id") requestId: String?,
        @Field("source") source: String?,
        @Field("scene") scene: String?,
        @Field("scene_id") sceneId: Int,
    ): Call<SingleTeamStatus>

    /** Checks in to the single team in room [roomId]; answers whether it counted. */
    @FormUrlEncoded
    @POST("v3/single_team/check_in")
    fun checkIn(@Field("room_id") roomId: String?): Call<ResponseBaseBean<Boolean>>

    /** Whether the member's single team membership is enforced (shown as joined). */
    @GET("v3/single_team/enforce")
    fun enforce(): Call<ResponseBaseBean<Boolean>>

    /** Withdraws the invites to [targetId]; [type] says which ones. */
    @FormUrlEncoded
    @POST("v3/single_team/cancel_invite")
    fun cancelInvite(@Field("target_id") targetId: String?, @Field("type") type: String?): Call<ResponseBaseBean<Any>>

    /** The single team of matchmaker [presenterId]'s room [roomId] as member [memberId] sees it ([type] "y": with the join state). */
    @GET("v3/single_team/info")
    fun getSingleTeamInfo(
        @Query("member_id") memberId: String?,
        @Query("room_id") roomId: String?,
        @Query("cupid_id") presenterId: String?,
        @Query("type") type: String?,
    ): Call<SingleTeamInfo?>

    /** Member [memberId] joins the single team of matchmaker [presenterId] in room [roomId] ([source] where the tap came from). */
    @FormUrlEncoded
    @POST("v3/single_team/apply")
    fun joinSingleTeam(
        @Field("member_id") memberId: String?,
        @Field("room_id") roomId: String?,
        @Field("cupid_id") presenterId: String?,
        @Field("room_type") roomType: String?,
        @Field("source") source: Int,
    ): Call<SingleTeamStatus>

    /** The member's remaining peaches in the single team of [presenterId] ([scene] the room kind, [type] 1 on joining, 2 on a poll). */
    @GET("v3/single_team/peach_count")
    fun getPeachCount(
        @Query("cupid_id") presenterId: String?,
        @Query("scene_type") scene: String?,
        @Query("type") type: Int,
    ): Call<ResponseBaseBean<SingleTeamPeachCountBean>>

    /** Reports that member [memberId] watches presenter [presenterId] in room [roomId] ([type], [scene] the room kind) for the peach reward. */
    @FormUrlEncoded
    @POST("v3/single_team/peach_reward")
    fun requestPeachReward(
        @Field("cupid_id") presenterId: String?,
        @Field("member_id") memberId: String?,
        @Field("room_id") roomId: String?,
        @Field("type") type: Int,
        @Field("scene_type") scene: String?,
    ): Call<ResponseBaseBean<Any>>
}
