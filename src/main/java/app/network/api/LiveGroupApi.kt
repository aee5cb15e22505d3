/*
 * Describes HTTP requests for team rooms as Retrofit methods and exposes each one as an extension
 * on ApiService, so callers keep writing apiService.call(...) while the request comes from a
 * separate interface. A call goes from the caller to an extension function, then to the private
 * liveGroupApi getter, which asks ApiFactory.instance for an implementation of LiveGroupApi, and
 * then to the generated method, which only returns a Call. Nothing reaches the network until the
 * caller executes or enqueues that Call. The extensions forward their arguments unchanged, except
 * for four: getSelectedSongs takes page before the team id, inviteSmallTeamMike reaches the
 * mic_invite request, and exitSmallTeamMic and getMemberInfo fill parameters from defaults. The
 * file keeps no state of its own beyond whatever ApiFactory holds.
 */
package app.network.api

import app.core.base.network.factory.ApiFactory
import com.daltavia.base.network.legacy.bean.ResponseWrapper
import com.daltavia.core.common.api.ResponseBaseBean
import com.daltavia.model.net.ApiResult
import com.daltavia.ui.live.audio.seven.bean.GravitationRankBean
import com.daltavia.ui.live.base.model.VideoChatMsgResponse
import com.daltavia.ui.live.group.bean.SetTeamLeaderAction
import com.daltavia.ui.live.group.model.ChallengeDetail
import com.daltavia.ui.live.group.model.ExitSmallTeamHintEntity
import com.daltavia.ui.live.group.model.GroupChatMessageBody
import com.daltavia.ui.live.group.model.KtvSong
import com.daltavia.ui.live.group.model.KtvSungSongs
import com.daltavia.ui.live.group.model.STLiveMember
import com.daltavia.ui.live.group.model.SmallTeam
import com.daltavia.ui.live.group.model.SmallTeamExitBody
import com.daltavia.ui.live.group.model.SmallTeamHotRecommend
import com.daltavia.ui.live.group.model.SmallTeamMusicTag
import com.daltavia.ui.live.group.model.Song
import com.daltavia.ui.live.group.model.SmallTeamUserInfo
import com.daltavia.ui.live.group.model.SongsList
import com.daltavia.ui.live.video.bean.BoostCupidLotteryResult
import com.daltavia.ui.live.video.bean.VideoBannerModel
import com.daltavia.ui.me.bean.RequestMemberList
import com.daltavia.ui.me.bean.V2Member
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The endpoints of the group (small team) rooms: the team, its members and mics, its music and KTV songs, and the
 * invites sent from it. Their answers are beans of the member-bean cycle, so they stand in their own Retrofit
 * interface like [HomeMeApi], reached on ApiService through the extension functions below (imported by name). The
 * paths are REST-style, named after the calls, like ApiService's.
 */
interface LiveGroupApi {
    /** The team [smallTeamId] as its room shows it; [joinChannel] also joins its chat room. */
    @FormUrlEncoded
    @POST("v3/small_teams/{id}/join_room")
    fun joinSmallTeamRoom(@Path("id") smallTeamId: String?, @Field("join_channel") joinChannel: Boolean, @Field("extra1") extra1: String?, @Field("extra2") extra2: String?, @Field("conversation_id") conversationId: String?): Call<SmallTeam>

    /**
     * Takes the same parameters as joinSmallTeamRoom, but sends them as a GET query string instead
     * of a form body. The Boolean goes out as "true" or "false", and any null String parameter is
     * left out of the URL rather than sent empty. Retrofit rejects a null path value, so
     * smallTeamId must be set before the call runs, even though its type allows null.
     */
    @GET("v3/small_teams/{id}/room")
    fun getSmallTeamRoom(@Path("id") smallTeamId: String?, @Query("join_channel") joinChannel: Boolean, @Query("extra1") extra1: String?, @Query("extra2") extra2: String?, @Query("conversation_id") conversationId: String?): Call<SmallTeam>

    /**
     * detail is sent as its decimal text, so detail = 1 gives ?detail=1. The answer is the same
     * SmallTeam bean that the room calls return.
     */
    @GET("v3/small_teams/{id}")
    fun getSmallTeamInfo(@Path("id") smallTeamId: String?, @Query("detail") detail: Int): Call<SmallTeam>

    /**
     * Reads v3/small_teams/{id}/music with mode and scene in the query. initSmallTeamMusic sends
     * the same two values as form fields to music/init.
     */
    @GET("v3/small_teams/{id}/music")
    fun getSmallTeam(@Path("id") smallTeamId: String?, @Query("mode") mode: Int, @Query("scene") scene: Int): Call<SmallTeam>

    /** The team's title line [title] with its tag [tagId] (from the room's title dialog). */
    @FormUrlEncoded
    @PUT("v3/small_teams/{id}/title")
    fun uploadSmallTeamTitle(@Path("id") smallTeamId: String?, @Field("tag_id") tagId: String?, @Field("title_id") titleId: String?, @Field("title") title: String?, @Field("source") source: String?): Call<SmallTeam>

    /**
     * Form fields with a null value are dropped from the body, so passing null for name, slogan or
     * avatarUrl leaves that field out of the request. is_default_avatar carries whatever text
     * defaultAvatar holds.
     */
    @FormUrlEncoded
    @PUT("v3/small_teams/{id}")
    fun updateSmallTeam(@Path("id") smallTeamId: String?, @Field("name") name: String?, @Field("slogan") slogan: String?, @Field("avatar_url") avatarUrl: String?, @Field("is_default_avatar") defaultAvatar: String?): Call<SmallTeam>

    @Multipart
    @PUT("v3/small_teams/{id}/avatar")
    fun updateSmallTeamAvatar(@Path("id") smallTeamId: String?, @Query("name") name: String?, @Query("slogan") slogan: String?, @Part avatar: MultipartBody.Part): Call<ApiResult>

    /**
     * force goes out as "true" or "false". The answer type is ExitSmallTeamHintEntity rather than
     * SmallTeam.
     */
    @FormUrlEncoded
    @POST("v3/small_teams/{id}/exit")
    fun exitSmallTeam(@Path("id") smallTeamId: String?, @Field("force") force: Boolean): Call<ExitSmallTeamHintEntity>

    /**
     * source is the only form field, so a null source leaves the form body with no fields at all.
     */
    @FormUrlEncoded
    @POST("v3/small_teams/{id}/apply_join")
    fun applyJoinSmallTeam(@Path("id") smallTeamId: String?, @Field("source") source: String?): Call<ApiResult>

    /** [mResult] "pass" or "refuse" on the join request [id]. */
    @FormUrlEncoded
    @POST("v3/small_teams/join_requests/{id}")
    fun controlSmallTeamJoinRequest(@Path("id") id: String?, @Field("result") result: String?): Call<ApiResult>

    /**
     * type is an Int sent as its decimal text, and the answer is a SmallTeam bean.
     */
    @FormUrlEncoded
    @POST("v3/small_teams/{id}/manager_permission")
    fun setManagerPermission(@Path("id") smallTeamId: String?, @Field("type") type: Int): Call<SmallTeam>

    /**
     * Returns SmallTeamHotRecommend, a type that no other endpoint in this interface answers with.
     * type is sent as form text.
     */
    @FormUrlEncoded
    @POST("v3/small_teams/{id}/hot_recommend")
    fun postSmallTeamHotRecommend(@Path("id") smallTeamId: String?, @Field("type") type: Int): Call<SmallTeamHotRecommend>

    /**
     * Sends seven form fields. roomType is an Int and is always present, while each null String
     * (roomId, status, recomId, leaderId, extra) is dropped from the body, so the server sees only
     * the fields a caller filled.
     */
    @FormUrlEncoded
    @POST("v3/small_teams/{id}/status")
    fun reportSmallTeamStatus(@Path("id") smallTeamId: String?, @Field("room_id") roomId: String?, @Field("status") status: String?, @Field("recom_id") recomId: String?, @Field("room_type") roomType: Int, @Field("leader_id") leaderId: String?, @Field("extra") extra: String?): Call<ApiResult>

    /**
     * This is the only call here whose team id is a non-null String, so the compiler enforces what
     * Retrofit would otherwise reject at run time. The SmallTeamExitBody is written by the body
     * converter of the Retrofit instance behind ApiFactory, not form-encoded.
     */
    @POST("v3/small_teams/{id}/exit_members")
    fun postSmallTeamMemberIds(@Path("id") smallTeamId: String, @Body body: SmallTeamExitBody): Call<ApiResult>

    @POST("v3/small_teams/{id}/messages")
    fun sendGroupMessage(@Path("id") smallTeamId: String?, @Query("type") type: String?, @Body body: GroupChatMessageBody?): Call<VideoChatMsgResponse>

    // Members

    @GET("v3/small_teams/{id}/members")
    fun getSmallTeamMembers(@Path("id") smallTeamId: String?, @Query("kind") kind: String?, @Query("member_ids[]") memberIds: List<String>?, @Query("page") page: Int): Call<ArrayList<STLiveMember>>

    /**
     * Uses the same path as the four-argument overload, plus order_by and with_role, and Kotlin
     * picks the overload by argument count. memberIds expands to one member_ids[] parameter per
     * element: for example, listOf("7", "9") sends the name twice, once with 7 and once with 9. A
     * null list adds nothing. This overload yields List, the other one ArrayList.
     */
    @GET("v3/small_teams/{id}/members")
    fun getSmallTeamMembers(@Path("id") smallTeamId: String?, @Query("kind") kind: String?, @Query("member_ids[]") memberIds: List<String>?, @Query("page") page: Int, @Query("order_by") orderBy: String?, @Query("with_role") withRole: Int): Call<List<STLiveMember>>

    /**
     * Has the same query shape as the six-argument getSmallTeamMembers and differs only in its
     * path, live_members.
     */
    @GET("v3/small_teams/{id}/live_members")
    fun getSmallTeamLiveMembers(@Path("id") smallTeamId: String?, @Query("kind") kind: String?, @Query("member_ids[]") memberIds: List<String>?, @Query("page") page: Int, @Query("order_by") orderBy: String?, @Query("with_role") withRole: Int): Call<List<STLiveMember>>

    /**
     * Sends kind, memberIds and the paging values the same way as the member lists above, against
     * apply_members.
     */
    @GET("v3/small_teams/{id}/apply_members")
    fun getSmallTeamApplyList(@Path("id") smallTeamId: String?, @Query("kind") kind: String?, @Query("member_ids[]") memberIds: List<String>?, @Query("page") page: Int, @Query("order_by") orderBy: String?, @Query("with_role") withRole: Int): Call<List<STLiveMember>>

    /**
     * Addressed by member id alone, with no team id in the path. The answer is SmallTeamUserInfo.
     */
    @GET("v3/small_teams/members/{member_id}")
    fun getSmallTeamUserInfo(@Path("member_id") memberId: String?): Call<SmallTeamUserInfo>

    /**
     * This is the only DELETE in the interface. Both ids sit in the path, so both must be non-null
     * when the call runs.
     */
    @DELETE("v3/small_teams/{id}/members/{member_id}")
    fun removeSmallTeamMember(@Path("id") smallTeamId: String?, @Path("member_id") memberId: String?): Call<ApiResult>

    /**
     * room_leader and team_leader take the same SetTeamLeaderAction body and differ only in path,
     * so the caller chooses between them by which method it calls.
     */
    @POST("v3/small_teams/room_leader")
    fun setRoomLeader(@Body action: SetTeamLeaderAction): Call<ApiResult>

    /**
     * Uses the same body type as setRoomLeader, posted to team_leader instead.
     */
    @POST("v3/small_teams/team_leader")
    fun setTeamLeader(@Body action: SetTeamLeaderAction): Call<ApiResult>

    /**
     * cmd and targetId are passed through as given text and are not checked here. A null value
     * drops its field from the form.
     */
    @FormUrlEncoded
    @POST("v3/small_teams/{id}/sub_leader")
    fun setSubLeader(@Path("id") smallTeamId: String?, @Field("target_id") targetId: String?, @Field("cmd") cmd: String?): Call<ApiResult>

    /**
     * The answer is read as a plain String, so it depends on the Retrofit instance having a
     * converter that produces String.
     */
    @POST("v3/small_teams/members/{member_id}/notify_friends")
    fun notifySmallTeamFriends(@Path("member_id") memberId: String?): Call<String>

    // Mics

    @FormUrlEncoded
    @POST("v3/small_teams/{id}/mic_apply")
    fun applySmallTeamMic(@Path("id") smallTeamId: String?, @Field("status") status: Int): Call<ApiResult>

    /**
     * agreeApplyMic and agreeSmallTeamMikeApply declare the same path and the same target_id
     * field, so they build identical requests.
     */
    @FormUrlEncoded
    @POST("v3/small_teams/{id}/mic_apply/agree")
    fun agreeApplyMic(@Path("id") smallTeamId: String?, @Field("target_id") targetId: String?): Call<ApiResult>

    /**
     * Twin of agreeApplyMic: same path, same field and same ApiResult answer.
     */
    @FormUrlEncoded
    @POST("v3/small_teams/{id}/mic_apply/agree")
    fun agreeSmallTeamMikeApply(@Path("id") smallTeamId: String?, @Field("target_id") targetId: String?): Call<ApiResult>

    /**
     * The inviteSmallTeamMike extension below also forwards here, so both extension names send
     * this one request.
     */
    @FormUrlEncoded
    @POST("v3/small_teams/{id}/mic_invite")
    fun inviteSmallTeamMic(@Path("id") smallTeamId: String?, @Field("target_id") targetId: String?): Call<ApiResult>

    /** Answers an invite to the mic of team [smallTeamId]: [status] 1 accepts, 0 refuses. */
    @FormUrlEncoded
    @POST("v3/small_teams/{id}/switch_mic")
    fun switchSmallTeamMic(@Path("id") smallTeamId: String?, @Field("status") status: Int): Call<SmallTeam>

    /**
     * Posts to the same endpoint as the two-argument switchSmallTeamMic, with member_id added, and
     * the overload is picked by argument count. A null memberId drops that field, which makes the
     * body match the other overload's.
     */
    @FormUrlEncoded
    @POST("v3/small_teams/{id}/switch_mic")
    fun switchSmallTeamMic(@Path("id") smallTeamId: String?, @Field("member_id") memberId: String?, @Field("status") status: Int): Call<SmallTeam>

    /**
     * exit has a Kotlin default of true. The ApiService extension never passes it, so every
     * request through that path carries exit=true.
     */
    @FormUrlEncoded
    @POST("v3/small_teams/mics/{mic_id}/exit")
    fun exitSmallTeamMic(@Path("mic_id") micId: String?, @Field("exit") exit: Boolean = true): Call<SmallTeam>

    /**
     * mode is sent as decimal text, and the answer is a SmallTeam.
     */
    @FormUrlEncoded
    @POST("v3/small_teams/{id}/mode")
    fun switchSmallTeamMode(@Path("id") smallTeamId: String?, @Field("mode") mode: Int): Call<SmallTeam>

    // Music and KTV

    @FormUrlEncoded
    @POST("v3/small_teams/{id}/ktv/init")
    fun initSmallTeamKtv(@Path("id") smallTeamId: String?, @Field("mode") mode: Int): Call<SmallTeam>

    /**
     * Sends the same mode and scene pair that getSmallTeam puts in its query, here as form fields.
     */
    @FormUrlEncoded
    @POST("v3/small_teams/{id}/music/init")
    fun initSmallTeamMusic(@Path("id") smallTeamId: String?, @Field("mode") mode: Int, @Field("scene") scene: Int): Call<SmallTeam>

    /**
     * This overload on the ktv path takes only a type. The seven-argument overload below posts to
     * music/cut instead, so the argument count decides which endpoint is hit.
     */
    @FormUrlEncoded
    @POST("v3/small_teams/{id}/ktv/cut")
    fun cutKtvSong(@Path("id") smallTeamId: String?, @Field("type") type: Int): Call<SmallTeam>

    /**
     * The path parameter is named roomId but fills the small_teams segment. cutSong sends the same
     * fields to v3/rooms/{id}/music/cut. Null song_id, next_song_id, name or singer values are
     * left out, while scene and stype are always sent.
     */
    @FormUrlEncoded
    @POST("v3/small_teams/{id}/music/cut")
    fun cutKtvSong(@Path("id") roomId: String?, @Field("scene") scene: Int, @Field("song_id") songId: String?, @Field("next_song_id") nextSongId: String?, @Field("name") name: String?, @Field("singer") singer: String?, @Field("stype") stype: Int): Call<SmallTeam>

    /**
     * Sends the same seven fields as the music/cut overload of cutKtvSong, but under rooms rather
     * than small_teams.
     */
    @FormUrlEncoded
    @POST("v3/rooms/{id}/music/cut")
    fun cutSong(@Path("id") roomId: String?, @Field("scene") scene: Int, @Field("song_id") songId: String?, @Field("next_song_id") nextSongId: String?, @Field("name") name: String?, @Field("singer") singer: String?, @Field("stype") stype: Int): Call<SmallTeam>

    /**
     * The next_song_url field is filled from the nextSong parameter. switchRoomMusic sends the
     * same fields to the rooms path.
     */
    @FormUrlEncoded
    @POST("v3/small_teams/{id}/music/switch")
    fun switchSmallTeamMusic(@Path("id") roomId: String?, @Field("scene") scene: Int, @Field("song_id") songId: String?, @Field("next_song_url") nextSong: String?, @Field("name") name: String?, @Field("singer") singer: String?, @Field("stype") stype: Int): Call<SmallTeam>

    /**
     * Rooms twin of switchSmallTeamMusic; both answer with SmallTeam.
     */
    @FormUrlEncoded
    @POST("v3/rooms/{id}/music/switch")
    fun switchRoomMusic(@Path("id") roomId: String?, @Field("scene") scene: Int, @Field("song_id") songId: String?, @Field("next_song_url") nextSong: String?, @Field("name") name: String?, @Field("singer") singer: String?, @Field("stype") stype: Int): Call<SmallTeam>

    /** The music tags (categories) of rooms of type [scene]. */
    @GET("v3/music/tags")
    fun getMusicTags(@Query("scene") scene: Int): Call<ArrayList<SmallTeamMusicTag>>

    /** Page [page] of the songs of tag [categoryId] for rooms of type [scene]. */
    @GET("v3/music/tags/{category_id}/songs")
    fun getMusics(@Path("category_id") categoryId: String?, @Query("page") page: Int, @Query("scene") scene: Int): Call<ArrayList<Song>>

    /**
     * Takes no arguments and answers with a list of plain strings rather than beans.
     */
    @GET("v3/ktv/song_tags")
    fun getKtvSongTags(): Call<ArrayList<String>>

    /**
     * A null tag leaves the tag query out, while page is always sent.
     */
    @GET("v3/ktv/songs")
    fun getKtvSongs(@Query("tag") tag: String?, @Query("page") page: Int): Call<ArrayList<KtvSong>>

    /**
     * The search is scoped to one team by its path. A null keyword is left out of the query.
     */
    @GET("v3/small_teams/{id}/ktv/songs/search")
    fun searchKtvSongs(@Path("id") smallTeamId: String?, @Query("keyword") keyword: String?, @Query("page") page: Int): Call<ArrayList<KtvSong>>

    /**
     * Answers with a single KtvSong rather than a list. type is sent as form text.
     */
    @FormUrlEncoded
    @POST("v3/small_teams/{id}/ktv/selected_songs")
    fun selectKtvSong(@Path("id") smallTeamId: String?, @Field("song_id") songId: String?, @Field("type") type: Int): Call<KtvSong>

    /**
     * The interface takes the team id first. The ApiService extension takes page first and
     * reorders the two.
     */
    @GET("v3/small_teams/{id}/ktv/selected_songs")
    fun getSelectedSongs(@Path("id") smallTeamId: String?, @Query("page") page: Int): Call<SongsList>

    /**
     * topSelectedSong and deleteSelectedSong send the same song_id and member_id fields to sibling
     * paths under selected_songs.
     */
    @FormUrlEncoded
    @POST("v3/small_teams/{id}/ktv/selected_songs/top")
    fun topSelectedSong(@Path("id") smallTeamId: String?, @Field("song_id") songId: String?, @Field("member_id") memberId: String?): Call<ApiResult>

    /**
     * Same fields as topSelectedSong, posted to the delete path. Either id left null is dropped
     * from the form.
     */
    @FormUrlEncoded
    @POST("v3/small_teams/{id}/ktv/selected_songs/delete")
    fun deleteSelectedSong(@Path("id") smallTeamId: String?, @Field("song_id") songId: String?, @Field("member_id") memberId: String?): Call<ApiResult>

    /**
     * Unlike most calls here, the answer type wraps its bean in ResponseWrapper, so callers read
     * KtvSungSongs through that wrapper.
     */
    @GET("v3/small_teams/{id}/ktv/sung_songs")
    fun getSungSongs(@Path("id") smallTeamId: String?, @Query("page") page: Int): Call<ResponseWrapper<KtvSungSongs>>

    /**
     * Has no team id. The request names only the member and an apply value, both sent as given
     * text.
     */
    @FormUrlEncoded
    @POST("v3/small_teams/ksong_apply")
    fun applySmallTeamKsong(@Field("member_id") memberId: String?, @Field("apply") apply: String?): Call<ApiResult>

    // Gifts, challenges, red packets

    @GET("v3/challenges/{id}")
    fun getChallengeTeamDetail(@Path("id") resourceId: String?, @Query("scene") scene: String?): Call<ResponseWrapper<ChallengeDetail?>>

    /**
     * round is an Int sent as decimal text. The answer is a BoostCupidLotteryResult.
     */
    @FormUrlEncoded
    @POST("v3/small_teams/{id}/cupid_lottery")
    fun boostCupidLottery(@Path("id") smallTeamId: String?, @Field("round") round: Int): Call<BoostCupidLotteryResult>

    /**
     * Takes no parameters and answers with one VideoBannerModel.
     */
    @GET("v3/video_rooms/banners")
    fun getVideoRoomBannerList(): Call<VideoBannerModel>

    /** Member [memberId] as a room of [scene] ([roomId]) shows them; [extra] and [withGravity] ask for their gravity level. */
    @GET("v3/members/{member_id}/info")
    fun getMemberInfo(@Path("member_id") memberId: String?, @Query("scene") scene: String?, @Query("room_id") roomId: String?, @Query("extra") extra: String?, @Query("with_gravity") withGravity: Int?): Call<V2Member>

    /** The honor and like (gravitation) rank pages of room [roomId] of [scene] for member [memberId]. */
    @GET("v3/gravitation/rank")
    fun getGravitationRank(@Query("member_id") memberId: String?, @Query("scene") scene: String?, @Query("room_id") roomId: String?): Call<GravitationRankBean>

    // Invites and shares

    @FormUrlEncoded
    @POST("v3/share/live_rooms/invite")
    fun inviteToLiveRoom(@FieldMap params: Map<String, String?>, @Field("member_ids[]") memberIds: ArrayList<String>?): Call<ResponseBaseBean<String?>?>

    /**
     * member_ids[] is repeated once per list element, and a null list sends no ids at all.
     */
    @FormUrlEncoded
    @POST("v3/share/mask_rooms/{id}/invite")
    fun inviteToMaskRoom(@Path("id") roomId: String?, @Field("member_ids[]") memberIds: ArrayList<String>?): Call<ApiResult>

    /**
     * Uses the same member_ids[] expansion as inviteToMaskRoom, with source as an extra field.
     */
    @FormUrlEncoded
    @POST("v3/share/small_teams/{id}/invite")
    fun inviteToSmallTeam(@Path("id") smallTeamId: String?, @Field("member_ids[]") memberIds: ArrayList<String>?, @Field("source") source: String?): Call<ApiResult>

    /**
     * momentTagId is an Int, so the path segment is its decimal text. The answer type is a
     * nullable ApiResult, unlike its sibling invites.
     */
    @FormUrlEncoded
    @POST("v3/share/moment_tags/{id}")
    fun shareTopic(@Path("id") momentTagId: Int, @Field("member_ids[]") memberIds: ArrayList<String>?): Call<ApiResult?>

    /**
     * Paged by page alone, and answers directly with a List of V2Member.
     */
    @GET("v3/members/recent_contacts")
    fun searchRecentUser(@Query("page") page: Int): Call<List<V2Member>>

    /**
     * Also paged, but here the members come inside a RequestMemberList bean rather than as a bare
     * list.
     */
    @GET("v3/members/friends")
    fun getFriendList(@Query("page") page: Int): Call<RequestMemberList>
}

/**
 * A getter with no backing field, so it runs on every access, and each extension call below asks
 * ApiFactory.instance to create the interface again. Whether that yields a fresh implementation
 * each time is up to ApiFactory. Being private, it is reachable only from this file.
 */
private val liveGroupApi: LiveGroupApi get() = ApiFactory.instance.create(LiveGroupApi::class.java)

/**
 * Each extension ignores its ApiService receiver, forwards to liveGroupApi and returns the Call
 * without running it. The caller must still execute or enqueue that Call, and a Retrofit Call runs
 * only once.
 */
fun ApiService.joinSmallTeamRoom(smallTeamId: String?, joinChannel: Boolean, extra1: String?, extra2: String?, conversationId: String?) = liveGroupApi.joinSmallTeamRoom(smallTeamId, joinChannel, extra1, extra2, conversationId)
fun ApiService.getSmallTeamRoom(smallTeamId: String?, joinChannel: Boolean, extra1: String?, extra2: String?, conversationId: String?) = liveGroupApi.getSmallTeamRoom(smallTeamId, joinChannel, extra1, extra2, conversationId)
fun ApiService.getSmallTeamInfo(smallTeamId: String?, detail: Int) = liveGroupApi.getSmallTeamInfo(smallTeamId, detail)
fun ApiService.getSmallTeam(smallTeamId: String?, mode: Int, scene: Int) = liveGroupApi.getSmallTeam(smallTeamId, mode, scene)
fun ApiService.uploadSmallTeamTitle(smallTeamId: String?, tagId: String?, titleId: String?, title: String?, source: String?) = liveGroupApi.uploadSmallTeamTitle(smallTeamId, tagId, titleId, title, source)
fun ApiService.updateSmallTeam(smallTeamId: String?, name: String?, slogan: String?, avatarUrl: String?, defaultAvatar: String?) = liveGroupApi.updateSmallTeam(smallTeamId, name, slogan, avatarUrl, defaultAvatar)
fun ApiService.updateSmallTeamAvatar(smallTeamId: String?, name: String?, slogan: String?, avatar: MultipartBody.Part) = liveGroupApi.updateSmallTeamAvatar(smallTeamId, name, slogan, avatar)
fun ApiService.exitSmallTeam(smallTeamId: String?, force: Boolean) = liveGroupApi.exitSmallTeam(smallTeamId, force)
fun ApiService.applyJoinSmallTeam(smallTeamId: String?, source: String?) = liveGroupApi.applyJoinSmallTeam(smallTeamId, source)
fun ApiService.controlSmallTeamJoinRequest(id: String?, result: String?) = liveGroupApi.controlSmallTeamJoinRequest(id, result)
fun ApiService.setManagerPermission(smallTeamId: String?, type: Int) = liveGroupApi.setManagerPermission(smallTeamId, type)
fun ApiService.postSmallTeamHotRecommend(smallTeamId: String?, type: Int) = liveGroupApi.postSmallTeamHotRecommend(smallTeamId, type)
fun ApiService.reportSmallTeamStatus(smallTeamId: String?, roomId: String?, status: String?, recomId: String?, roomType: Int, leaderId: String?, extra: String?) = liveGroupApi.reportSmallTeamStatus(smallTeamId, roomId, status, recomId, roomType, leaderId, extra)
fun ApiService.postSmallTeamMemberIds(smallTeamId: String, body: SmallTeamExitBody) = liveGroupApi.postSmallTeamMemberIds(smallTeamId, body)
fun ApiService.sendGroupMessage(smallTeamId: String?, type: String?, body: GroupChatMessageBody?) = liveGroupApi.sendGroupMessage(smallTeamId, type, body)
/**
 * Two overloads told apart by argument count, matching the two interface methods. The short one
 * returns Call<ArrayList>, the long one Call<List>.
 */
fun ApiService.getSmallTeamMembers(smallTeamId: String?, kind: String?, memberIds: List<String>?, page: Int) = liveGroupApi.getSmallTeamMembers(smallTeamId, kind, memberIds, page)
fun ApiService.getSmallTeamMembers(smallTeamId: String?, kind: String?, memberIds: List<String>?, page: Int, orderBy: String?, withRole: Int) = liveGroupApi.getSmallTeamMembers(smallTeamId, kind, memberIds, page, orderBy, withRole)
fun ApiService.getSmallTeamLiveMembers(smallTeamId: String?, kind: String?, memberIds: List<String>?, page: Int, orderBy: String?, withRole: Int) = liveGroupApi.getSmallTeamLiveMembers(smallTeamId, kind, memberIds, page, orderBy, withRole)
fun ApiService.getSmallTeamApplyList(smallTeamId: String?, kind: String?, memberIds: List<String>?, page: Int, orderBy: String?, withRole: Int) = liveGroupApi.getSmallTeamApplyList(smallTeamId, kind, memberIds, page, orderBy, withRole)
fun ApiService.getSmallTeamUserInfo(memberId: String?) = liveGroupApi.getSmallTeamUserInfo(memberId)
fun ApiService.removeSmallTeamMember(smallTeamId: String?, memberId: String?) = liveGroupApi.removeSmallTeamMember(smallTeamId, memberId)
fun ApiService.setRoomLeader(action: SetTeamLeaderAction) = liveGroupApi.setRoomLeader(action)
fun ApiService.setTeamLeader(action: SetTeamLeaderAction) = liveGroupApi.setTeamLeader(action)
fun ApiService.setSubLeader(smallTeamId: String?, targetId: String?, cmd: String?) = liveGroupApi.setSubLeader(smallTeamId, targetId, cmd)
fun ApiService.notifySmallTeamFriends(memberId: String?) = liveGroupApi.notifySmallTeamFriends(memberId)
fun ApiService.applySmallTeamMic(smallTeamId: String?, status: Int) = liveGroupApi.applySmallTeamMic(smallTeamId, status)
fun ApiService.agreeApplyMic(smallTeamId: String?, targetId: String?) = liveGroupApi.agreeApplyMic(smallTeamId, targetId)
fun ApiService.agreeSmallTeamMikeApply(smallTeamId: String?, targetId: String?) = liveGroupApi.agreeSmallTeamMikeApply(smallTeamId, targetId)
fun ApiService.inviteSmallTeamMic(smallTeamId: String?, targetId: String?) = liveGroupApi.inviteSmallTeamMic(smallTeamId, targetId)
/**
 * A second name for inviteSmallTeamMic that sends the same mic_invite request, so changing that
 * interface method changes both names.
 */
fun ApiService.inviteSmallTeamMike(smallTeamId: String?, targetId: String?) = liveGroupApi.inviteSmallTeamMic(smallTeamId, targetId)
fun ApiService.switchSmallTeamMic(smallTeamId: String?, status: Int) = liveGroupApi.switchSmallTeamMic(smallTeamId, status)
fun ApiService.switchSmallTeamMic(smallTeamId: String?, memberId: String?, status: Int) = liveGroupApi.switchSmallTeamMic(smallTeamId, memberId, status)
/**
 * Omits the exit argument, so the interface default applies and every request from here carries
 * exit=true.
 */
fun ApiService.exitSmallTeamMic(micId: String?) = liveGroupApi.exitSmallTeamMic(micId)
fun ApiService.switchSmallTeamMode(smallTeamId: String?, mode: Int) = liveGroupApi.switchSmallTeamMode(smallTeamId, mode)
fun ApiService.initSmallTeamKtv(smallTeamId: String?, mode: Int) = liveGroupApi.initSmallTeamKtv(smallTeamId, mode)
fun ApiService.initSmallTeamMusic(smallTeamId: String?, mode: Int, scene: Int) = liveGroupApi.initSmallTeamMusic(smallTeamId, mode, scene)
/**
 * These overloads are resolved by argument count: two arguments post to ktv/cut, seven post to
 * small_teams/{id}/music/cut.
 */
fun ApiService.cutKtvSong(smallTeamId: String?, type: Int) = liveGroupApi.cutKtvSong(smallTeamId, type)
fun ApiService.cutKtvSong(roomId: String?, scene: Int, songId: String?, nextSongId: String?, name: String?, singer: String?, stype: Int) = liveGroupApi.cutKtvSong(roomId, scene, songId, nextSongId, name, singer, stype)
fun ApiService.cutSong(roomId: String?, scene: Int, songId: String?, nextSongId: String?, name: String?, singer: String?, stype: Int) = liveGroupApi.cutSong(roomId, scene, songId, nextSongId, name, singer, stype)
fun ApiService.switchSmallTeamMusic(roomId: String?, scene: Int, songId: String?, nextSong: String?, name: String?, singer: String?, stype: Int) = liveGroupApi.switchSmallTeamMusic(roomId, scene, songId, nextSong, name, singer, stype)
fun ApiService.switchRoomMusic(roomId: String?, scene: Int, songId: String?, nextSong: String?, name: String?, singer: String?, stype: Int) = liveGroupApi.switchRoomMusic(roomId, scene, songId, nextSong, name, singer, stype)
fun ApiService.getKtvSongTags() = liveGroupApi.getKtvSongTags()
fun ApiService.getKtvSongs(tag: String?, page: Int) = liveGroupApi.getKtvSongs(tag, page)
fun ApiService.searchKtvSongs(smallTeamId: String?, keyword: String?, page: Int) = liveGroupApi.searchKtvSongs(smallTeamId, keyword, page)
fun ApiService.selectKtvSong(smallTeamId: String?, songId: String?, type: Int) = liveGroupApi.selectKtvSong(smallTeamId, songId, type)
/**
 * Takes page before smallTeamId, the reverse of the interface, and swaps them when forwarding. For
 * example, getSelectedSongs(2, "t1") requests v3/small_teams/t1/ktv/selected_songs?page=2, so
 * positional callers must follow this order.
 */
fun ApiService.getSelectedSongs(page: Int, smallTeamId: String?) = liveGroupApi.getSelectedSongs(smallTeamId, page)
fun ApiService.topSelectedSong(smallTeamId: String?, songId: String?, memberId: String?) = liveGroupApi.topSelectedSong(smallTeamId, songId, memberId)
fun ApiService.deleteSelectedSong(smallTeamId: String?, songId: String?, memberId: String?) = liveGroupApi.deleteSelectedSong(smallTeamId, songId, memberId)
fun ApiService.getSungSongs(smallTeamId: String?, page: Int) = liveGroupApi.getSungSongs(smallTeamId, page)
fun ApiService.applySmallTeamKsong(memberId: String?, apply: String?) = liveGroupApi.applySmallTeamKsong(memberId, apply)
fun ApiService.getChallengeTeamDetail(resourceId: String?, scene: String?) = liveGroupApi.getChallengeTeamDetail(resourceId, scene)
fun ApiService.boostCupidLottery(smallTeamId: String?, round: Int) = liveGroupApi.boostCupidLottery(smallTeamId, round)
fun ApiService.getVideoRoomBannerList() = liveGroupApi.getVideoRoomBannerList()
/**
 * Each entry of params becomes one form field, sent alongside the repeated member_ids[] fields.
 */
fun ApiService.inviteToLiveRoom(params: Map<String, String?>, memberIds: ArrayList<String>?) = liveGroupApi.inviteToLiveRoom(params, memberIds)
fun ApiService.inviteToMaskRoom(roomId: String?, memberIds: ArrayList<String>?) = liveGroupApi.inviteToMaskRoom(roomId, memberIds)
fun ApiService.inviteToSmallTeam(smallTeamId: String?, memberIds: ArrayList<String>?, source: String?) = liveGroupApi.inviteToSmallTeam(smallTeamId, memberIds, source)
fun ApiService.shareTopic(momentTagId: Int, memberIds: ArrayList<String>?) = liveGroupApi.shareTopic(momentTagId, memberIds)
fun ApiService.searchRecentUser(page: Int) = liveGroupApi.searchRecentUser(page)
fun ApiService.getFriendList(page: Int) = liveGroupApi.getFriendList(page)
fun ApiService.getMusicTags(scene: Int) = liveGroupApi.getMusicTags(scene)
fun ApiService.getMusics(categoryId: String?, page: Int, scene: Int) = liveGroupApi.getMusics(categoryId, page, scene)
/**
 * withGravity defaults to null, and Retrofit leaves a null query value out, so callers that skip
 * it send no with_gravity at all.
 */
fun ApiService.getMemberInfo(memberId: String?, scene: String?, roomId: String?, extra: String?, withGravity: Int? = null) = liveGroupApi.getMemberInfo(memberId, scene, roomId, extra, withGravity)
fun ApiService.getGravitationRank(memberId: String?, scene: String?, roomId: String?) = liveGroupApi.getGravitationRank(memberId, scene, roomId)

