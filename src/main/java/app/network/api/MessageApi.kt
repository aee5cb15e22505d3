package app.network.api

import app.core.base.network.factory.ApiFactory
import com.daltavia.core.common.api.ResponseBaseBean
import com.daltavia.model.net.ApiResult
import com.daltavia.ui.me.bean.FollowMember
import com.daltavia.ui.me.bean.LikedMeMember
import com.daltavia.ui.me.bean.RequestMemberList
import com.daltavia.ui.message.bean.CommonBean
import com.daltavia.ui.message.bean.ExposeBean
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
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
