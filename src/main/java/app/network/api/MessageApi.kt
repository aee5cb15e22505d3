package app.network.api

import app.core.base.network.factory.ApiFactory
import com.daltavia.core.common.api.ResponseBaseBean
import com.daltavia.model.net.ApiResult
import com.daltavia.ui.me.bean.FollowMember
import com.daltavia.ui.me.bean.LikedMeMember
import com.daltavia.ui.me.bean.RequestMemberList
import com.daltavia.ui.me.bean.SingleTeamInfo
import com.daltavia.ui.live.video.bean.VideoRoom
import com.daltavia.ui.message.bean.CommonBean
import com.daltavia.ui.message.bean.ExposeBean
import com.daltavia.ui.message.bean.GetGiftResult
import com.daltavia.ui.message.bean.v2.V2HttpMsgBean
import com.daltavia.ui.message.bean.v2.V2ConversationBean
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.Part
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The endpoints of the message part's friends lists and visitor records. Their answers are beans of
 * the member-bean cycle, so, like [HomeMeApi], they stand in their own Retrofit interface and the
 * callers reach them on ApiService through the extension functions below (imported by name). The
 * paths are REST-style, named after the calls.
 */
interface MessageApi {
    /** A page of my friends. */
    @GET("v3/friends")
    fun memberList(@Query("page") page: Int): Call<RequestMemberList?>

    /** A page of the members I asked to be friends with. */
    @GET("v3/friends/requests")
    fun getRequestMemberList(@Query("page") page: Int): Call<RequestMemberList?>

    /** Members of one of the friends lists whose nickname or id matches [text] ([type] 0 friends, 1 my requests, 2 requests to me). */
    @GET("v3/friends/search")
    fun searchMembers(@Query("text") text: String?, @Query("page") page: Int, @Query("type") type: Int): Call<List<FollowMember>?>

    /** The same search, answered as the requests list reads it. */
    @GET("v3/friends/search")
    fun searchFriends(@Query("text") text: String?, @Query("page") page: Int, @Query("type") type: Int): Call<List<FollowMember?>?>

    /** A page of the members who visited my page. */
    @GET("v3/visitors")
    fun getVisitorRecords(@Query("page") page: Int): Call<List<LikedMeMember>>

    /** A page of the visitors for a new female member, in the experiment [expId]. */
    @GET("v3/visitors/new_female")
    fun getNewFemaleVisitorRecords(@Query("page") page: Int, @Query("exp_id") expId: String?): Call<List<LikedMeMember>>

    /** A page of the members who liked me ([type] 1: those who said hi with a like). */
    @GET("v3/members/liked_me")
    fun getLikedMeList(@Query("type") type: Int, @Query("page") page: Int): Call<RequestMemberList?>

    /** A page of the members who said hi to me. */
    @GET("v3/say_hi")
    fun getSayHiList(@Query("page") page: Int): Call<RequestMemberList?>

    /** Says hi back to a member with a shake. */
    @FormUrlEncoded
    @POST("v3/say_hi/shake")
    fun shakeMember(@Field("member_id") memberId: String?): Call<ResponseBaseBean<CommonBean>?>

    /** A page of the members who follow me. */
    @GET("v3/members/followers")
    fun getBeFollowedList(@Query("page") page: Int): Call<RequestMemberList?>

    /** The members who follow me whose nickname or id matches [text]. */
    @GET("v3/members/followers/search")
    fun searchFollowers(@Query("text") text: String?, @Query("page") page: Int): Call<List<FollowMember>?>

    /** Pins ([type] 2) or unpins ([type] 1) a conversation. */
    @FormUrlEncoded
    @POST("v3/conversations/{id}/top")
    fun setConversationTop(@Path("id") conversationId: String?, @Field("type") type: Int): Call<ApiResult>

    /** Whether my visits to the member's page leave a footprint. */
    @FormUrlEncoded
    @POST("v3/members/{id}/footprint")
    fun setFootprint(@Path("id") memberId: String?, @Field("enable") enable: Boolean): Call<ApiResult>

    /** My guard level for the member (4 to 6: guarding). */
    @GET("v3/members/{id}/guard")
    fun getGuardInfo(@Path("id") memberId: String?): Call<GuardInfo?>

    /** Stops following the member. */
    @FormUrlEncoded
    @POST("v3/members/{id}/unfollow")
    fun unFollow(@Path("id") memberId: String?, @Field("recom_id") recomId: String?): Call<ApiResult>

    /** Reports which visitors were shown. */
    @POST("v3/visitors/expose")
    fun postExposeIds(@Body expose: ExposeBean): Call<ApiResult>

    /** Answers a gift in the conversation: [action] ("accept" ...) towards member [memberId]. */
    @FormUrlEncoded
    @POST("v3/conversations/{id}/gift_action")
    fun sendGiftAction(@Path("id") conversationId: String?, @Field("action") action: String?, @Field("member_id") memberId: String?): Call<ApiResult>

    /** Claims the gift props [propsId] that message [msgId] of the conversation offers. */
    @FormUrlEncoded
    @POST("v3/conversations/{id}/replace_gift")
    fun getReplaceGift(@Path("id") conversationId: String?, @Field("msg_id") msgId: String?, @Field("gift_props_id") propsId: String?): Call<GetGiftResult>

    /** Puts on the dress-up of the claimed gift props [propsId]. */
    @FormUrlEncoded
    @POST("v3/gift_props/{id}/dress")
    fun receiveReplaceGift(@Path("id") propsId: String?, @Field("msg_id") msgId: String?): Call<ApiResult>

    /** Sends a chat message of [contentType] to [receiverId] in the conversation; [part] is its content. */
    @Multipart
    @POST("v3/conversations/{id}/messages")
    fun postMessage(
        @Query("sender_id") senderId: String, @Query("receiver_id") receiverId: String,
        @Query("meta_type") contentType: String, @Query("session_id") sessionId: String?,
        @Path("id") conversationId: String, @Query("is_sign_expired") isSignExpired: Int,
        @Query("duration") duration: Long, @Query("send_status") sendStatus: Int,
        @Query("content_version") contentVersion: Int, @Query("mood_id") moodId: Int,
        @Part part: MultipartBody.Part
    ): Call<V2HttpMsgBean>

    /** Unlocks message [msgId] of the conversation (after the reply it asked for), [type] the unlock kind. */
    @FormUrlEncoded
    @POST("v3/conversations/{id}/unlock_message")
    fun unlockMessage(@Path("id") conversationId: String?, @Field("msg_id") msgId: String?, @Field("type") type: Int): Call<ApiResult>

    /** The conversation [id] with its members and state. */
    @GET("v3/conversations/{id}")
    fun getConversationDetail(@Path("id") id: String?): Call<V2ConversationBean>

    /** Reports member [userId] (member id [memberId]) for harassment and blocks them. */
    @FormUrlEncoded
    @POST("v3/members/{id}/report_block")
    fun reportAndBlock(@Path("id") userId: String?, @Field("member_id") memberId: String?): Call<ApiResult>

    /** The topics suggested for conversation [id] ([topicId] picks the set). */
    @GET("v3/conversations/{id}/topics")
    fun getConversationTopics(@Path("id") id: String?, @Query("topic_id") topicId: String?): Call<List<String>>

    /** The public video room a system message's trial card opens. */
    @GET("v3/video_rooms/public")
    fun getPublicVideoRoom(): Call<VideoRoom>

    /** Member [memberId]'s single team in room [roomId] of cupid [cupidId] ([scene] "y": the room's). */
    @GET("v3/single_teams/info")
    fun getSingleTeamInfo(
        @Query("member_id") memberId: String?,
        @Query("room_id") roomId: String?,
        @Query("cupid_id") cupidId: String?,
        @Query("scene") scene: String?
    ): Call<SingleTeamInfo>
}

/** My guard level for a member. */
class GuardInfo {
    var level: Int = 0
}

private val messageApi: MessageApi get() = ApiFactory.instance.create(MessageApi::class.java)

fun ApiService.memberList(page: Int) = messageApi.memberList(page)
fun ApiService.getRequestMemberList(page: Int) = messageApi.getRequestMemberList(page)
fun ApiService.searchMembers(text: String?, page: Int, type: Int) = messageApi.searchMembers(text, page, type)
fun ApiService.searchFriends(text: String?, page: Int, type: Int) = messageApi.searchFriends(text, page, type)
fun ApiService.getVisitorRecords(page: Int) = messageApi.getVisitorRecords(page)
fun ApiService.getNewFemaleVisitorRecords(cur_page: Int, exp_id: String?) = messageApi.getNewFemaleVisitorRecords(cur_page, exp_id)
fun ApiService.getRecentVisitors(page: Int) = messageApi.getVisitorRecords(page)
fun ApiService.getTargetRecentVisitors(page: Int, expId: String?) = messageApi.getNewFemaleVisitorRecords(page, expId)
fun ApiService.postExposeIds(expose: ExposeBean) = messageApi.postExposeIds(expose)
fun ApiService.getLikedMeList(type: Int, page: Int) = messageApi.getLikedMeList(type, page)
fun ApiService.getSayHiList(page: Int) = messageApi.getSayHiList(page)
fun ApiService.shakeMember(memberId: String?) = messageApi.shakeMember(memberId)
fun ApiService.getBeFollowedList(page: Int) = messageApi.getBeFollowedList(page)
fun ApiService.searchFollowers(text: String?, page: Int) = messageApi.searchFollowers(text, page)
fun ApiService.setConversationTop(conversationId: String?, type: Int) = messageApi.setConversationTop(conversationId, type)
fun ApiService.setFootprint(memberId: String?, enable: Boolean) = messageApi.setFootprint(memberId, enable)
fun ApiService.getGuardInfo(memberId: String?) = messageApi.getGuardInfo(memberId)
fun ApiService.unFollow(memberId: String?, recomId: String?) = messageApi.unFollow(memberId, recomId)
fun ApiService.getVideoRoom() = messageApi.getPublicVideoRoom()
fun ApiService.getSingleTeamInfo(memberId: String?, roomId: String?, cupidId: String?, scene: String?) =
    messageApi.getSingleTeamInfo(memberId, roomId, cupidId, scene)
fun ApiService.sendGiftAction(conversationId: String?, action: String?, memberId: String?) =
    messageApi.sendGiftAction(conversationId, action, memberId)
fun ApiService.getReplaceGift(conversationId: String?, msgId: String?, propsId: String?) =
    messageApi.getReplaceGift(conversationId, msgId, propsId)
fun ApiService.receiveReplaceGift(propsId: String?, msgId: String?) = messageApi.receiveReplaceGift(propsId, msgId)
fun ApiService.postMessage(
    senderId: String, receiverId: String, contentType: String, sessionId: String?, conversationId: String,
    isSignExpired: Int, duration: Long, sendStatus: Int, contentVersion: Int, moodId: Int, part: MultipartBody.Part
) = messageApi.postMessage(senderId, receiverId, contentType, sessionId, conversationId, isSignExpired, duration, sendStatus, contentVersion, moodId, part)
fun ApiService.unlockMessage(conversationId: String?, msgId: String?, type: Int) = messageApi.unlockMessage(conversationId, msgId, type)
fun ApiService.getConversationDetail(id: String?) = messageApi.getConversationDetail(id)
fun ApiService.reportAndBlock(userId: String?, memberId: String?) = messageApi.reportAndBlock(userId, memberId)
fun ApiService.getConversationTopics(id: String?, topicId: String?) = messageApi.getConversationTopics(id, topicId)
