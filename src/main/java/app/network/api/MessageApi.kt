package app.network.api

import app.core.base.network.factory.ApiFactory
import com.daltavia.core.common.api.ResponseBaseBean
import com.daltavia.model.config.ConfigurationModel
import com.daltavia.model.net.ApiResult
import com.daltavia.ui.live.group.model.BosomFriendBean
import com.daltavia.ui.me.bean.FollowMember
import com.daltavia.ui.me.bean.LiveStatus
import com.daltavia.ui.me.bean.LikedMeMember
import com.daltavia.ui.me.bean.RequestMemberList
import com.daltavia.ui.message.bean.BestFriendsAgreeBean
import com.daltavia.ui.message.bean.BosomFriendsDetailsBean
import com.daltavia.ui.message.bean.BosomFriendsGiftBean
import com.daltavia.ui.me.bean.SingleTeamInfo
import com.daltavia.ui.live.video.bean.VideoRoom
import com.daltavia.ui.message.bean.CommonBean
import com.daltavia.ui.message.bean.ConversationTopLiveBean
import com.daltavia.ui.message.bean.ExposeBean
import com.daltavia.ui.message.bean.NearbyBean
import com.daltavia.ui.message.bean.RecomCoverFaceBean
import com.daltavia.ui.message.bean.v2.ChatMatchEntity
import com.daltavia.ui.message.bean.v2.V2ConversationBean
import com.daltavia.ui.message.bean.v2.V2HttpMsgBean
import com.daltavia.ui.message.bean.GetGiftResult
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

    /** [limit] of my conversations from position [offset] on, newest first. */
    @GET("v3/conversations")
    fun getConversations(@Query("offset") offset: Int, @Query("limit") limit: Int): Call<List<V2ConversationBean>>

    /** My conversations whose member's nickname or id matches [keyword]. */
    @GET("v3/conversations/search")
    fun searchConversations(@Query("keyword") keyword: String?): Call<List<V2ConversationBean>>

    /** Deletes the conversations [ids]. */
    @FormUrlEncoded
    @POST("v3/conversations/delete")
    fun deleteConversations(@Field("ids[]") ids: List<String>): Call<ApiResult>

    /** The conversations I was asked to follow up (answer). */
    @GET("v3/conversations/follow_up")
    fun getFollowUpConversations(): Call<List<V2ConversationBean>>

    /** The fixed places of the list for single PK live rooms. */
    @GET("v3/conversations/fixed_pk")
    fun getFixedPkConversations(): Call<List<V2ConversationBean>>

    /** The video room the list recommends in its fixed place (null: none). */
    @GET("v3/conversations/video_recommend")
    fun getVideoRecommendConversation(): Call<V2ConversationBean?>

    /** The live rooms of friends shown at the list's top. */
    @GET("v3/conversations/top_lives")
    fun getConversationTopLives(): Call<ConversationTopLives?>

    /** Page [page] of my friends' footprints (their live statuses) in [scene]; [needLocation] asks for their places too (path inferred from the members' paths). */
    @GET("v3/members/friend_footprints")
    fun getFriendFootprints(@Query("page") page: Int, @Query("need_location") needLocation: Boolean, @Query("scene") scene: String?): Call<List<LiveStatus>?>

    /** The live status of each member of [ids]. */
    @GET("v3/members/live_status")
    fun getMembersLiveStatus(@Query("member_ids[]") ids: List<String>): Call<List<LiveStatus>?>

    /** My bosom-friend relation with [targetId] (level, score), seen from [scene] (path assumed). */
    @GET("v3/bosom_friends/details")
    fun getBosomFriendsDetails(@Query("scene") scene: String?, @Query("target_id") targetId: String?): Call<ResponseBaseBean<BosomFriendsDetailsBean>>

    /** A bosom-friend invitation waiting for my answer (null: none). */
    @GET("v3/bosom_friends/pending")
    fun getPendingBosomFriend(): Call<BosomFriendBean?>

    /** Batch [page] of the members near me. */
    @GET("v3/members/nearby")
    fun getNearbyMembers(@Query("page") page: Int): Call<List<NearbyBean>?>

    /** Asks, accepts ("agree"), refuses ("refuse") or ends ("relieve") a bosom-friend relation of [category] with [targetId]. */
    @FormUrlEncoded
    @POST("v3/bosom_friends/relations")
    fun updateBosomRelation(
        @Field("action") action: String?,
        @Field("target_id") targetId: String?,
        @Field("category") category: String?,
        @Field("gift_id") giftId: String?,
        @Field("gift_amount") giftAmount: String?,
        @Field("scene") scene: String?,
        @Field("room_type") roomType: String?,
        @Field("room_id") roomId: String?,
    ): Call<ApiResult>

    /** The texts of a bosom-friend invitation: what accepting it costs and gives. */
    @GET("v3/bosom_friends/agree_messages")
    fun getBosomAgreeMessages(
        @Query("target_id") targetId: String?,
        @Query("is_self") isSelf: String?,
        @Query("status") status: String?,
        @Query("category") category: String?,
    ): Call<BestFriendsAgreeBean?>

    /** Marks the bosom-friend invitation of [targetId] (in [status]) as seen. */
    @FormUrlEncoded
    @POST("v3/bosom_friends/read")
    fun readBosomInvitation(@Field("status") status: Int?, @Field("target_id") targetId: String?): Call<ApiResult>

    /** Unlocks one more bosom-friend place ([action] "unlock"). */
    @FormUrlEncoded
    @POST("v3/bosom_friends/unlock")
    fun postBosomFriendUnlock(@Field("action") action: String?): Call<ResponseBaseBean<BosomFriendsGiftBean>>

    /** My blind-date records older than [timestamp] ("0": the newest). */
    @GET("v3/blind_date/records")
    fun getBlindDateRecords(@Query("timestamp") timestamp: String?): Call<List<LikedMeMember>>

    /** Matches me with [count] members of [type] to chat with; answers the conversations opened. */
    @GET("v3/chat_match")
    fun getChatMatch(@Query("type") type: Int, @Query("count") count: Int): Call<ChatMatchEntity>

    /** The messages of chat [chatId] ("0": of every chat) after message [lastId], oldest first. */
    @GET("v3/messages/pull")
    fun pullMessages(@Query("chat_id") chatId: String?, @Query("last_id") lastId: String?, @Query("from") from: String?): Call<List<V2HttpMsgBean>>

    /** Takes back my message [msgId] (of [msgType]) in conversation [conversationId]. */
    @FormUrlEncoded
    @POST("v3/conversations/{id}/messages/retreat")
    fun postRetreatMsg(@Path("id") conversationId: String?, @Field("msg_id") msgId: String?, @Field("msg_type") msgType: String?): Call<ApiResult>

    /** The small teams (rooms) I belong to. */
    @GET("v3/small_teams/mine")
    fun getMySmallTeams(): Call<List<RecomCoverFaceBean>?>

    /** The app's configuration (tags to choose from, switches). */
    @GET("v3/configurations")
    fun getConfigurations(): Call<ConfigurationModel>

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
        @Path("id") conversationId: String,
        @Query("sender_id") senderId: String, @Query("receiver_id") receiverId: String,
        @Query("meta_type") contentType: String, @Query("session_id") sessionId: String?,
        @Query("is_sign_expired") isSignExpired: Int,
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

/** The top of the conversation list: friends' live rooms, and whether the strictly-selected and ST entries show. */
class ConversationTopLives {
    var live_list: MutableList<ConversationTopLiveBean>? = null
    var show_st: Boolean = false
    var show_strictly: Boolean = false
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
fun ApiService.queryVisitorRecords(page: Int) = messageApi.getVisitorRecords(page)
/** The conversation of the current member with member [memberId] (as [getConversation]). */
fun ApiService.queryConversation(memberId: String?) = getConversation(memberId)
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
fun ApiService.getConversations(offset: Int, limit: Int) = messageApi.getConversations(offset, limit)
fun ApiService.searchConversations(keyword: String?) = messageApi.searchConversations(keyword)
fun ApiService.deleteConversations(ids: List<String>) = messageApi.deleteConversations(ids)
fun ApiService.getFollowUpConversations() = messageApi.getFollowUpConversations()
fun ApiService.getFixedPkConversations() = messageApi.getFixedPkConversations()
fun ApiService.getVideoRecommendConversation() = messageApi.getVideoRecommendConversation()
fun ApiService.getConversationTopLives() = messageApi.getConversationTopLives()
fun ApiService.getMembersLiveStatus(ids: List<String>) = messageApi.getMembersLiveStatus(ids)
fun ApiService.getFriendFootprints(page: Int, needLocation: Boolean, scene: String?) = messageApi.getFriendFootprints(page, needLocation, scene)
fun ApiService.getPendingBosomFriend() = messageApi.getPendingBosomFriend()
fun ApiService.getNearbyMembers(page: Int) = messageApi.getNearbyMembers(page)
fun ApiService.updateBosomRelation(
    action: String?, targetId: String?, category: String?, giftId: String?, giftAmount: String?, scene: String?, roomType: String?, roomId: String?,
) = messageApi.updateBosomRelation(action, targetId, category, giftId, giftAmount, scene, roomType, roomId)
fun ApiService.getBosomAgreeMessages(targetId: String?, isSelf: String?, status: String?, category: String?) =
    messageApi.getBosomAgreeMessages(targetId, isSelf, status, category)
fun ApiService.readBosomInvitation(status: Int?, targetId: String?) = messageApi.readBosomInvitation(status, targetId)
fun ApiService.postBosomFriendUnlock(action: String?) = messageApi.postBosomFriendUnlock(action)
fun ApiService.getBlindDateRecords(timestamp: String?) = messageApi.getBlindDateRecords(timestamp)
fun ApiService.getChatMatch(type: Int, count: Int) = messageApi.getChatMatch(type, count)
fun ApiService.pullMessages(chatId: String?, lastId: String?, from: String?) = messageApi.pullMessages(chatId, lastId, from)
fun ApiService.postRetreatMsg(conversationId: String?, msgId: String?, msgType: String?) = messageApi.postRetreatMsg(conversationId, msgId, msgType)
fun ApiService.getMySmallTeams() = messageApi.getMySmallTeams()
fun ApiService.getConfigurations() = messageApi.getConfigurations()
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
) = messageApi.postMessage(conversationId, senderId, receiverId, contentType, sessionId, isSignExpired, duration, sendStatus, contentVersion, moodId, part)
fun ApiService.unlockMessage(conversationId: String?, msgId: String?, type: Int) = messageApi.unlockMessage(conversationId, msgId, type)
fun ApiService.getConversationDetail(id: String?) = messageApi.getConversationDetail(id)
fun ApiService.reportAndBlock(userId: String?, memberId: String?) = messageApi.reportAndBlock(userId, memberId)
fun ApiService.getConversationTopics(id: String?, topicId: String?) = messageApi.getConversationTopics(id, topicId)
fun ApiService.getBosomFriendsDetails(scene: String?, targetId: String?) = messageApi.getBosomFriendsDetails(scene, targetId)
