package app.network.api

import app.core.base.network.factory.ApiFactory
import com.daltavia.model.net.ApiResult
import com.daltavia.core.common.api.ResponseBaseBean
import com.daltavia.core.account.bean.ClientLocation
import com.daltavia.feature.moment.common.bean.Moment
import com.daltavia.model.config.BannerModel
import com.daltavia.ui.home.bean.RecBean
import com.daltavia.ui.home.bean.ReplyNotification
import com.daltavia.ui.login.bean.RegisterLiveReceptionRoom
import com.daltavia.ui.home.bean.SpringFestivalUserRecall
import com.daltavia.ui.live.audio.seven.bean.Room
import com.daltavia.ui.live.pk_live.bean.PKLaunchBean
import com.daltavia.ui.live.video.bean.VideoRoom
import com.daltavia.ui.live.video.bean.RecommendInviteModel
import com.daltavia.ui.me.bean.CheckMeStatus
import com.daltavia.ui.me.bean.FollowMember
import com.daltavia.ui.me.bean.InterestTagsResult
import com.daltavia.ui.me.bean.LiveStatus
import com.daltavia.ui.me.bean.NobleRecordBeans
import com.daltavia.ui.me.bean.PrivateCustomer
import com.daltavia.ui.me.bean.SecretSwitchBean
import com.daltavia.ui.me.bean.MsgBubbleInfoData
import com.daltavia.ui.me.bean.V2Member
import com.daltavia.ui.me.bean.SingleGroup
import com.daltavia.ui.me.bean.LikedMeMember
import com.daltavia.ui.wallet.model.ApplyModel
import com.daltavia.ui.live.base.model.SevenAngelCount
import com.daltavia.ui.live.base.model.WeekMissionModel
import com.daltavia.ui.live.video.bean.GovernTip
import com.daltavia.ui.live.group.model.SmallTeam
import com.daltavia.ui.live.group.model.LiveGroupListBean
import com.daltavia.ui.live.video.bean.SupportRtc
import com.daltavia.ui.matchmaker.bean.LiveSmallTeamDetailBean
import retrofit2.Call
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * The endpoints of the home and me screens. Their answers are beans of the member-bean cycle (ApiResult names
 * V2Member), which [ApiService] cannot name while the rest of the app compiles without that cycle, so they stand
 * in their own Retrofit interface, and the callers reach them on ApiService through the extension functions below
 * (imported by name). The paths are REST-style, named after the calls, like ApiService's.
 */
interface HomeMeApi {
    /** Answers the home's recommendation tip ([type] the tip, [action] what the member chose). */
    @FormUrlEncoded
    @POST("v3/recommend/tips")
    fun sendRecommendTip(@Field("type") type: String?, @Field("action") action: String?): Call<ApiResult>

    /** The chat bubbles the shop offers. */
    @GET("v3/bubbles")
    fun getBubbleList(): Call<ArrayList<MsgBubbleInfoData>>

    /** The bubbles the members [memberIds] use now. */
    @GET("v3/bubbles/selected")
    fun getSelectedBubbles(@Query("member_ids[]") memberIds: ArrayList<String>?): Call<ArrayList<MsgBubbleInfoData>>

    /** Makes bubble [skinId] the current member's. */
    @FormUrlEncoded
    @POST("v3/bubbles/select")
    fun selectBubbleSkin(@Field("skin_id") skinId: String?): Call<ApiResult>

    /** The members the current member blacklisted, page [page]. */
    @GET("v3/members/blacklist")
    fun getBlackList(@Query("page") page: Int): Call<List<FollowMember>>

    /** The interest tags to choose from for members of [sex]. */
    @GET("v3/interest_tags/define")
    fun interestTagsDefine(@Query("sex") sex: Int): Call<InterestTagsResult>

    /** Saves the current member's interest tags [tagIds]. */
    @FormUrlEncoded
    @PUT("v3/interest_tags")
    fun updateInterestTags(@Field("tag_ids[]") tagIds: List<Int>?): Call<ApiResult>

    /** The matchmaking (seven-seat) rooms on air, page [page]. */
    @GET("v3/rooms/love")
    fun getLiveLoveRooms(@Query("page") page: Int): Call<List<Room>>

    /** The banners above the moment and video lists. */
    @GET("v3/moments/banners")
    fun getMomentBanners(): Call<List<BannerModel>>

    /** The video rooms of [category], page [page], leaving out the rooms [excludedIds]. */
    @GET("v3/video_rooms")
    fun getVideoRooms(
        @Query("page") page: Int,
        @Query("category") category: String?,
        @Query("excluded_ids[]") excludedIds: ArrayList<String>?,
    ): Call<List<VideoRoom>>

    /** One moment, [momentId]. */
    @GET("v3/moments/{moment_id}")
    fun getMomentDetail(@Path("moment_id") momentId: String?): Call<Moment>

    /** Agrees to or refuses ([type]) the request [id] to join a small team. */
    @FormUrlEncoded
    @POST("v3/small_teams/requests/{id}")
    fun manageSmallTeamRequest(@Path("id") id: String?, @Field("type") type: String?): Call<ApiResult>

    /** The noble VIP use records of tab [tab] ("0" given, "1" received), page [page] of [pageSize]. */
    @GET("v3/noble_vip/records")
    fun getNobleVipUseRecords(@Query("tab") tab: String?, @Query("page") page: Int, @Query("page_size") pageSize: Int): Call<NobleRecordBeans>

    /** The current member's private customer service. */
    @GET("v3/private_customer")
    fun getPrivateCustomer(): Call<PrivateCustomer>

    /** The current member's verification states. */
    @GET("v3/members/me/status")
    fun checkMeStatus(): Call<CheckMeStatus>

    /** Shows ([visible]) or hides the current member's location. */
    @FormUrlEncoded
    @PUT("v3/members/me/location_visible")
    fun setLocationVisible(@Field("visible") visible: Boolean): Call<ClientLocation>

    /** The replies, comments and requests sent to the current member, older than [lastId] ("" for the newest). */
    @GET("v3/notifications/replies")
    fun getReplyNotifications(@Query("last_id") lastId: String?): Call<List<ReplyNotification>>

    /** The blind-date moments, page [page]; [refresh] marks a silent reload of the first page. */
    @GET("v3/moments/blind_date")
    fun getBlindDateMoments(@Query("page") page: Int, @Query("refresh") refresh: Boolean, @Query("source") source: String?): Call<List<LiveStatus>>

    /** The next strictly-selected guests after member [lastMemberId] (null: from the start). */
    @GET("v3/members/strictly_select")
    fun getStrictlyMembers(@Query("last_member_id") lastMemberId: String?): Call<ArrayList<V2Member>>

    /** One member as the [scene] list shows it ([recomId] the recommendation it came from, [strictly] 1 for the strictly-select card). */
    @GET("v3/members/{member_id}")
    fun getMember(@Path("member_id") memberId: String?, @Query("scene") scene: String?, @Query("recom_id") recomId: String?, @Query("strictly") strictly: Int?): Call<V2Member>

    /** The members offered for following all at once (the quick-follow sheet). */
    @GET("v3/members/follow_list")
    fun getFollowList(): Call<java.util.ArrayList<V2Member>>

    /** The wallet's applications still in progress, a page at a time. */
    @GET("v3/wallet/applies")
    fun getApplyingList(@Query("page") page: Int): Call<List<ApplyModel>>

    /** The wallet's approved applications. */
    @GET("v3/wallet/applies/passed")
    fun getPassedList(@Query("page") page: Int): Call<List<ApplyModel>>

    /** The wallet's task records: [type] 0 the seven-day tasks, 1 the thirty-day ones. */
    @GET("v3/wallet/tasks")
    fun getTaskList(@Query("type") type: Int, @Query("page") page: Int): Call<List<ApplyModel>>

    /** Follows the members [ids] (comma separated) at once; [source] and [recomId] say from where. */
    @FormUrlEncoded
    @POST("v3/members/follow_batch")
    fun followUsers(@Field("member_ids") ids: String?, @Field("source") source: String?, @Field("recom_id") recomId: String?, @Field("type") type: Int): Call<ApiResult>

    /** Page [page] of the home list: recommended members, or with [sameCity] the members near the viewer, filtered by [locationId]/[city] and ages [ageStart]..[ageEnd] (0: any). */
    @GET("v3/members/home")
    fun getHomeMembers(@Query("page") page: Int, @Query("same_city") sameCity: Boolean, @Query("location_id") locationId: String?, @Query("city") city: String?, @Query("age_start") ageStart: Int, @Query("age_end") ageEnd: Int): Call<List<V2Member>>

    /** Stops following member [memberId]. */
    @DELETE("v3/relations/follow/{member_id}")
    fun cancelFollowOthers(@Path("member_id") memberId: String?): Call<ResponseBaseBean<Any>>

    /** The spring festival recall of a member invited back by [inviterId]: whether to show its dialog, and its gift page. */
    @GET("v3/activities/spring_festival/recall")
    fun springFestivalUserRecall(@Query("inviter_id") inviterId: String?): Call<ResponseBaseBean<SpringFestivalUserRecall>>

    /** The reception room a matchmaker opened for the newly registered member ([scene] where it is asked; "" any). */
    @GET("v3/registers/reception_room")
    fun getReceptionRoom(@Query("scene") scene: String?): Call<RegisterLiveReceptionRoom>

    /** Video room [roomId] as it is now. */
    @GET("v3/video_rooms/{id}")
    fun getVideoRoom(@Path("id") roomId: String?): Call<VideoRoom>

    /** Joins the reception of video room [roomId]; the answer is the room to enter. */
    @POST("v3/video_rooms/{id}/reception")
    fun startReception(@Path("id") roomId: String?): Call<VideoRoom?>

    @POST("v3/video_rooms/{id}/reception")
    fun requestReceptionRoom(@Path("id") roomId: String?): Call<VideoRoom>

    /** The current member's own full info. */
    @GET("v3/members/mine")
    fun getMyInfo(): Call<V2Member>

    /** Members whose id or nickname is [params] (userid / nickname); [guest] when the searcher is not a matchmaker. */
    @GET("v3/members/search")
    fun searchMembers(@QueryMap params: Map<String, String>, @Query("guest") guest: Boolean): Call<List<V2Member>>

    /** The current member's privacy switches (each a privacy_type and its status); [market] the store channel, "-1" for none. */
    @GET("v3/members/privacy_switches")
    fun getSecretSwitch(@Query("market") market: String): Call<SecretSwitchBean>

    /** The app's city named [city] in [province]: its id and its province's id (parent_id). */
    @GET("v3/locations/city")
    fun getCityList(@Query("city") city: String, @Query("province") province: String): Call<RecBean.CityListBean>

    /** Page [page] of the single (one-presenter) video rooms on air, as PK launch cards (path assumed). */
    @GET("v3/pk_rooms/single")
    fun getSingleRooms(@Query("page") page: Int): Call<ResponseBaseBean<List<PKLaunchBean>>>

    /** The RTC kinds ([versions], e.g. "1,2") the server supports for [platform]; the first is the one to use (path assumed). */
    @GET("v3/rtc/support")
    fun getSupportRtc(@Query("platform") platform: String?, @Query("versions") versions: String?): Call<SupportRtc>

    /** Starts the matchmaker's weekly seven-room mission; the answer carries the member with its new permissions (path assumed). */
    @POST("v3/seven_rooms/week_missions")
    fun startWeekMission(): Call<WeekMissionModel>

    /** How many seven-angel rooms the member may open, and how many are left (path assumed). */
    @GET("v3/seven_rooms/angel_count")
    fun getSevenAngelCount(): Call<SevenAngelCount>

    /** Page [page] of the small teams near the member ([city], [latitude], [longitude]; "0" when unknown) (path assumed). */
    @GET("v3/small_teams/nearby")
    fun getNearbySmallTeams(@Query("page") page: Int, @Query("city") city: String?, @Query("latitude") latitude: String?,
                            @Query("longitude") longitude: String?): Call<List<SmallTeam>?>

    /** The members offered to follow at once, once a day ([ApiResult.members]; [ApiResult.refuse]: offer no more) (path assumed). */
    @GET("v3/members/one_key_attention")
    fun oneKeyAttention(): Call<ApiResult>

    /** The safety rules tip a matchmaker is shown before going live or applying (path assumed). */
    @GET("v3/matchmakers/govern_tip")
    fun governTip(): Call<GovernTip>

    /** The small team the member leads or joined (type 0 none, 1 leads, 2 joined) (path assumed). */
    @GET("v3/small_teams/mine")
    fun getMySmallTeam(): Call<LiveSmallTeamDetailBean>

    /** One page of the live group rooms under the tag [tagId] (path assumed). */
    @GET("v3/small_teams/tags/{tag_id}/rooms")
    fun getLiveGroupListByTag(@Path("tag_id") tagId: String?, @Query("page") page: Int): Call<ArrayList<LiveGroupListBean>>

    /**
     * A room to be matched into at once (the live matching page): [autoMatch] a self-service match,
     * [needVideoRoom] its room with it, [ageStart]..[ageEnd] the guests' ages (0: any), [isNew] the new
     * matching flow (path and parameter names assumed).
     */
    @GET("v3/video_rooms/recommend_invite")
    fun recommendInvite(@Query("auto_match") autoMatch: Boolean, @Query("need_video_room") needVideoRoom: Boolean,
                        @Query("age_start") ageStart: Int, @Query("age_end") ageEnd: Int,
                        @Query("is_new") isNew: Boolean): Call<RecommendInviteModel>

    /** Page [page] of the one-to-one love rooms on air (path assumed). */
    @GET("v3/love_video_rooms")
    fun getLoveVideoRooms(@Query("page") page: Int): Call<List<Room>>

    /** Page [page] of the fixed one-to-one rooms (the members who wait for calls) (path assumed). */
    @GET("v3/love_video_rooms/fixed")
    fun getFixed1V1Rooms(@Query("page") page: Int): Call<List<Room>>

    /** Deletes picture [pictureId] of member [memberId] (the uploads' path, as uploadPhoto posts them). */
    @DELETE("v3/members/{member_id}/pictures/{picture_id}")
    fun deletePhoto(@Path("member_id") memberId: String?, @Path("picture_id") pictureId: String?): Call<ApiResult>

    /** Pins ([top]) or unpins single group entry [id]; the server answers with the entry (paths of the single group assumed). */
    @PUT("v3/single_groups/{id}/top")
    fun setTop(@Path("id") id: String?, @Query("top") top: Boolean): Call<SingleGroup>

    /** Takes entry [id] out of the single group. */
    @DELETE("v3/single_groups/{id}")
    fun removeGroup(@Path("id") id: String?): Call<ApiResult>

    /** The members that entry [id]'s member liked at blind dates. */
    @GET("v3/single_groups/{id}/likes")
    fun getLikedMe(@Path("id") id: String?): Call<List<LikedMeMember>>
}

private val homeMeApi: HomeMeApi get() = ApiFactory.instance.create(HomeMeApi::class.java)

fun ApiService.sendRecommendTip(type: String?, action: String?) = homeMeApi.sendRecommendTip(type, action)
fun ApiService.getBubbleList() = homeMeApi.getBubbleList()
fun ApiService.getSelectedBubbles(memberIds: ArrayList<String>?) = homeMeApi.getSelectedBubbles(memberIds)
fun ApiService.selectBubbleSkin(skinId: String?) = homeMeApi.selectBubbleSkin(skinId)
fun ApiService.getBlackList(page: Int) = homeMeApi.getBlackList(page)
fun ApiService.interestTagsDefine(sex: Int) = homeMeApi.interestTagsDefine(sex)
fun ApiService.updateInterestTags(tagIds: List<Int>?) = homeMeApi.updateInterestTags(tagIds)
fun ApiService.getLiveLoveRooms(page: Int) = homeMeApi.getLiveLoveRooms(page)
fun ApiService.getMomentBanners() = homeMeApi.getMomentBanners()
fun ApiService.getVideoRooms(page: Int, category: String?, excludedIds: ArrayList<String>?) = homeMeApi.getVideoRooms(page, category, excludedIds)
fun ApiService.getMomentDetail(momentId: String?) = homeMeApi.getMomentDetail(momentId)
fun ApiService.manageSmallTeamRequest(id: String?, type: String?) = homeMeApi.manageSmallTeamRequest(id, type)
fun ApiService.getNobleVipUseRecords(tab: String?, page: Int, pageSize: Int) = homeMeApi.getNobleVipUseRecords(tab, page, pageSize)
fun ApiService.getPrivateCustomer() = homeMeApi.getPrivateCustomer()
fun ApiService.checkMeStatus() = homeMeApi.checkMeStatus()
fun ApiService.setLocationVisible(visible: Boolean) = homeMeApi.setLocationVisible(visible)
fun ApiService.getReplyNotifications(lastId: String?) = homeMeApi.getReplyNotifications(lastId)
fun ApiService.getBlindDateMoments(page: Int, refresh: Boolean, source: String?) = homeMeApi.getBlindDateMoments(page, refresh, source)
fun ApiService.getStrictlyMembers(lastMemberId: String?) = homeMeApi.getStrictlyMembers(lastMemberId)
fun ApiService.getMember(memberId: String?, scene: String?, recomId: String?, strictly: Int?) = homeMeApi.getMember(memberId, scene, recomId, strictly)
val ApiService.followList get() = homeMeApi.getFollowList()
fun ApiService.followUsers(ids: String?, source: String?, recomId: String?, type: Int) = homeMeApi.followUsers(ids, source, recomId, type)
/** The say-hello page's greeting [content] sent with no member ids (source 13 and type 2, as SayHelloFragment sends it). */
fun ApiService.followUsers(content: String?) = homeMeApi.followUsers(null, "13", content, 2)
fun ApiService.searchMembers(params: Map<String, String>, guest: Boolean) = homeMeApi.searchMembers(params, guest)
fun ApiService.getHomeMembers(page: Int, sameCity: Boolean, locationId: String?, city: String?, ageStart: Int, ageEnd: Int) = homeMeApi.getHomeMembers(page, sameCity, locationId, city, ageStart, ageEnd)
fun ApiService.cancelFollowOthers(memberId: String?) = homeMeApi.cancelFollowOthers(memberId)
fun ApiService.springFestivalUserRecall(inviterId: String?) = homeMeApi.springFestivalUserRecall(inviterId)
/** [ApiService.relationshipStatus] under the name the strictly-select cards call it by. */
fun ApiService.getRelationship(memberId: String?, source: String?) = relationshipStatus(memberId, source)
fun ApiService.getReceptionRoom(scene: String?) = homeMeApi.getReceptionRoom(scene)
fun ApiService.getVideoRoom(roomId: String?) = homeMeApi.getVideoRoom(roomId)
fun ApiService.getMyInfo() = homeMeApi.getMyInfo()
fun ApiService.startReception(roomId: String?) = homeMeApi.startReception(roomId)
fun ApiService.requestReceptionRoom(roomId: String?) = homeMeApi.requestReceptionRoom(roomId)
fun ApiService.getSecretSwitch(market: String) = homeMeApi.getSecretSwitch(market)
fun ApiService.getCityList(city: String, province: String) = homeMeApi.getCityList(city, province)
fun ApiService.getSingleRooms(page: Int) = homeMeApi.getSingleRooms(page)
/** [updateMemberProposal] under the name the home tab calls it by. */
fun ApiService.updateMemberRelation(memberId: String?, token: String?, intParams: Map<String, Int>, strParams: Map<String, String>) =
    updateMemberProposal(memberId, token, intParams, strParams)
fun ApiService.getApplyingList(page: Int) = homeMeApi.getApplyingList(page)
fun ApiService.getPassedList(page: Int) = homeMeApi.getPassedList(page)
fun ApiService.getTaskList(type: Int, page: Int) = homeMeApi.getTaskList(type, page)
/** The RTC kinds the server supports, under the name the create-live screen calls it by. */
fun ApiService.rtcVersion(platform: String?, versions: String?) = homeMeApi.getSupportRtc(platform, versions)
fun ApiService.getSevenAngelCount() = homeMeApi.getSevenAngelCount()
fun ApiService.startWeekMission() = homeMeApi.startWeekMission()
fun ApiService.getMySmallTeam() = homeMeApi.getMySmallTeam()
/** [ApiService.checkCreateCondition] under the name the create-live screen calls it by. */
fun ApiService.checkBeforeCreate() = checkCreateCondition()
fun ApiService.governTip() = homeMeApi.governTip()
fun ApiService.oneKeyAttention() = homeMeApi.oneKeyAttention()
/** The small teams near the member, under the name the group tab calls it by. */
fun ApiService.getSmallTeamList(page: Int, city: String?, latitude: String?, longitude: String?) =
    homeMeApi.getNearbySmallTeams(page, city, latitude, longitude)
fun ApiService.getLiveGroupListByTag(tagId: String?, page: Int) = homeMeApi.getLiveGroupListByTag(tagId, page)
fun ApiService.getLoveVideoRooms(page: Int) = homeMeApi.getLoveVideoRooms(page)
fun ApiService.recommendInvite(autoMatch: Boolean, needVideoRoom: Boolean, ageStart: Int, ageEnd: Int, isNew: Boolean) =
    homeMeApi.recommendInvite(autoMatch, needVideoRoom, ageStart, ageEnd, isNew)
fun ApiService.getFixed1V1Rooms(page: Int) = homeMeApi.getFixed1V1Rooms(page)
fun ApiService.deletePhoto(memberId: String?, pictureId: String?) = homeMeApi.deletePhoto(memberId, pictureId)
fun ApiService.setTop(id: String?, top: Boolean) = homeMeApi.setTop(id, top)
fun ApiService.removeGroup(id: String?) = homeMeApi.removeGroup(id)
fun ApiService.getLikedMe(id: String?) = homeMeApi.getLikedMe(id)
