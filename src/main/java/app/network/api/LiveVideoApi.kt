package app.network.api

import app.core.base.network.factory.ApiFactory
import com.daltavia.model.net.ApiResult
import com.daltavia.ui.live.video.bean.BoostCupidDetailBean
import com.daltavia.ui.live.video.bean.BoostRedPackageCheckBean
import com.daltavia.ui.live.video.bean.LuckieBoxRewards
import com.daltavia.ui.live.video.bean.VideoRoom
import com.daltavia.ui.me.bean.LiveStatus
import com.daltavia.ui.message.bean.v1.V1HttpConversationBean
import com.daltavia.ui.message.bean.v2.V2ConversationBean
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The video live room screens' endpoints whose answers are beans of the member-bean cycle (as
 * [LiveRestApi]): callers reach them on ApiService through the extension functions below.
 */
interface LiveVideoApi {
    /** The conversation of the current member with member [targetId]. */
    @GET("v3/members/{member_id}/conversation")
    fun getConversation(@Path("member_id") targetId: String?): Call<V1HttpConversationBean>

    /** [limit] conversations of the current member with friends, from position [offset] on, newest first. */
    @GET("v3/conversations/friends")
    fun getFriendConversations(@Query("offset") offset: Int, @Query("limit") limit: Int): Call<List<V2ConversationBean>>

    /** The boost card details of room [roomId] (of presenter [memberId]) for page [pageType]. */
    @GET("v3/boost/detail")
    fun getBoostCupidDetail(
        @Query("page_type") pageType: Int,
        @Query("room_id") roomId: String?,
        @Query("member_id") memberId: String?,
    ): Call<BoostCupidDetailBean>

    /** Opens (draws) boost red envelope [redEnvelopeId] of presenter [memberId]; [pkRoom] 1 in a PK room. */
    @FormUrlEncoded
    @POST("v3/boost/red_packages/{id}/lottery")
    fun postBoostRedPackageLottery(
        @Path("id") redEnvelopeId: String?,
        @Field("member_id") memberId: String?,
        @Field("pk_room") pkRoom: Int,
    ): Call<BoostRedPackageCheckBean>

    /**
     * Enters the video room of invitation [id] ([roomType] 1 accepts it, 0 refuses), coming
     * through [channel] ("8": a recommendation) for member [extCustomerId]; answers the room.
     */
    @FormUrlEncoded
    @POST("v3/video_rooms/{id}/enter")
    fun enterVideoRoom(
        @Path("id") id: String?,
        @Field("room_type") roomType: Int,
        @Field("channel") channel: String?,
        @Field("ext_customer_id") extCustomerId: String?,
    ): Call<VideoRoom>

    /** Answers the recommendation invite of room [roomId] with [action] (accept, refuse, cancel ...). */
    @FormUrlEncoded
    @POST("v3/video_rooms/{room_id}/invite_action")
    fun postInviteAction(
        @Path("room_id") roomId: String?,
        @Field("action") action: String?,
        @Field("room_type") roomType: String?,
        @Field("gender") gender: String?,
        @Field("score") score: String?,
        @Field("room_visibility") roomVisibility: Int,
    ): Call<ApiResult>

    /** Opens lucky box [boxKey] [count] times in room scene [scene]; answers the prizes won. */
    @FormUrlEncoded
    @POST("v3/lucky_box/lottery")
    fun drawLuckieBox(
        @Field("box") boxKey: String?,
        @Field("count") count: Int,
        @Field("scene") scene: String?,
    ): Call<LuckieBoxRewards>

    /** Page [page] of the current member's friends who are live now; [refresh] 1 skips the cache. */
    @GET("v3/friends/live_status")
    fun getFriendsLives(@Query("page") page: Int, @Query("refresh") refresh: Int): Call<List<LiveStatus>>

}

private val liveVideoApi: LiveVideoApi get() = ApiFactory.instance.create(LiveVideoApi::class.java)

fun ApiService.getConversation(targetId: String?) = liveVideoApi.getConversation(targetId)
fun ApiService.getFriendsLives(page: Int, refresh: Int) = liveVideoApi.getFriendsLives(page, refresh)
fun ApiService.getFriendConversations(offset: Int, limit: Int) = liveVideoApi.getFriendConversations(offset, limit)
fun ApiService.postBoostRedPackageLottery(redEnvelopeId: String?, memberId: String?, pkRoom: Int) =
    liveVideoApi.postBoostRedPackageLottery(redEnvelopeId, memberId, pkRoom)
fun ApiService.drawLuckieBox(boxKey: String?, count: Int, scene: String?) = liveVideoApi.drawLuckieBox(boxKey, count, scene)
fun ApiService.getBoostCupidDetail(pageType: Int, roomId: String?, memberId: String?) =
    liveVideoApi.getBoostCupidDetail(pageType, roomId, memberId)
fun ApiService.enterVideoRoom(id: String?, roomType: Int, channel: String?, extCustomerId: String?) =
    liveVideoApi.enterVideoRoom(id, roomType, channel, extCustomerId)
fun ApiService.postInviteAction(roomId: String?, action: String?, roomType: String?, gender: String?, score: String?, roomVisibility: Int) =
    liveVideoApi.postInviteAction(roomId, action, roomType, gender, score, roomVisibility)
