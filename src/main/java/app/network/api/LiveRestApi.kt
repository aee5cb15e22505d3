package app.network.api

import app.core.base.network.factory.ApiFactory
import com.daltavia.ui.gift.bean.GiftConsumeRecord
import com.daltavia.ui.gift.bean.GiftResponse
import com.daltavia.model.base.GhbTokenResult
import com.daltavia.ui.gift.bean.V2GiftGivingResponse
import com.daltavia.model.net.ApiResult
import com.daltavia.ui.live.audio.seven.bean.HoneyLoveSession
import com.daltavia.core.common.api.ResponseBaseBean
import com.daltavia.ui.live.audio.seven.bean.MicApply
import com.daltavia.ui.live.audio.seven.bean.SevenRoomHotCardBeans
import com.daltavia.ui.live.audio.seven.bean.SevenRoomUseCardSuccessBean
import com.daltavia.ui.live.group.model.QueryHotCardBody
import com.daltavia.ui.live.group.model.UseHotCardBody
import com.daltavia.base.network.legacy.bean.ResponseWrapper
import com.daltavia.model.live.RoomRole
import com.daltavia.ui.live.audio.seven.bean.HoneyLoveGroup
import com.daltavia.ui.live.group.model.ChallengeDetail
import com.daltavia.ui.live.video.bean.LiveContribution
import com.daltavia.ui.live.video.bean.OpenAngel
import com.daltavia.ui.live.video.bean.VideoBannerModel
import com.daltavia.ui.live.video.bean.VideoRoomBaseExtendBean
import com.daltavia.ui.me.bean.V2Member
import com.daltavia.ui.live.video.bean.VideoRoom
import com.daltavia.ui.live.video.bean.RecommendInviteModel
import com.daltavia.ui.live.video.ktv.bean.VideoKtvProgram
import com.daltavia.ui.live.audio.seven.bean.Room
import com.daltavia.ui.me.bean.RequestMemberList
import com.daltavia.ui.packets.bean.RosePacketDetail
import com.tanliani.network.params.RoomSyncRecord
import com.tanliani.network.response.RoomSyncResponse
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import com.daltavia.core.account.bean.ClientLocation

/**
 * The live rooms' endpoints whose answers are beans of the member-bean cycle, which [ApiService]
 * cannot name while the rest of the app compiles without the cycle (as home-me's HomeMeApi):
 * callers reach them on ApiService through the extension functions below, imported by name.
 */
interface LiveRestApi {
    /** The rose packet [packetId] of a room (who sent it, its roses, whether it can be opened). */
    @GET("v3/rose_packets/{packet_id}")
    fun getRosePacketDetail(@Path("packet_id") packetId: String?): Call<RosePacketDetail>

    /** The members waiting to go on mic in room [roomId]. */
    @GET("v3/rooms/{room_id}/mic_applies")
    fun getMicApplyList(@Path("room_id") roomId: String?): Call<MicApply>

    /** Page [page] of the members who asked to become friends; [type] 1 is the live room's list. */
    @GET("v3/relations/follow_applies")
    fun getFollowApplyList(@Query("page") page: Int, @Query("type") type: Int): Call<RequestMemberList>

    /** Hands out a rose packet in room [roomId]: [count] packets sharing [roses] roses. */
    @FormUrlEncoded
    @POST("v3/rose_packets")
    fun createRosePacket(
        @Field("room_id") roomId: String?,
        @Field("scene") scene: String,
        @Field("count") count: Int,
        @Field("rose") roses: Int
    ): Call<RosePacketDetail>

    /** Sends [count] of gift [giftId] to member [memberId] (from a room's dialog, [source] its page). */
    @FormUrlEncoded
    @POST("v3/gifts/{gift_id}/consume")
    fun consumeGift(
        @Path("gift_id") giftId: Int,
        @Field("target_id") memberId: String,
        @Field("source") source: String,
        @Field("sku_id") skuId: String,
        @Field("count") count: Int,
        @Field("extra") extra: String,
        @Field("price_type") priceType: Int,
        @Field("scene_type") sceneType: Int,
        @Field("content_id") contentId: String,
        @Field("page_type") pageType: String
    ): Call<GiftConsumeRecord>

    /** The member's answer ([action] "agree" or "refuse") to seat invitation [inviteId] of room [roomId]. */
    @FormUrlEncoded
    @POST("v3/rooms/{room_id}/invites/{invite_id}")
    fun answerRoomInvite(
        @Path("room_id") roomId: String?,
        @Path("invite_id") inviteId: String,
        @Field("action") action: String
    ): Call<Room>

    /** Moves member [targetId] to [seat] of seven-seat room [roomId]. */
    @FormUrlEncoded
    @POST("v3/rooms/{room_id}/seats")
    fun changeSevenSeat(@Path("room_id") roomId: String, @Field("target_id") targetId: String?, @Field("seat") seat: Int): Call<ApiResult>

    /** Asks for [seat] of room [roomId]; [type] 0 audio, 1 video. */
    @FormUrlEncoded
    @POST("v3/rooms/{room_id}/mic_applies")
    fun applySevenMic(@Path("room_id") roomId: String, @Field("type") type: Int, @Field("seat") seat: Int): Call<ApiResult>

    /** Turns the member's camera in room [roomId] on (1) or off (0). */
    @FormUrlEncoded
    @POST("v3/rooms/{room_id}/camera")
    fun switchSevenCamera(@Path("room_id") roomId: String, @Field("status") status: Int): Call<ApiResult>

    /** Sets the KTV program's [mode] of room [roomId]. */
    @FormUrlEncoded
    @POST("v3/rooms/{room_id}/ktv")
    fun updateSevenKtv(@Path("room_id") roomId: String, @Field("mode") mode: String?, @Field("extra") extra: String?): Call<VideoKtvProgram>

    /** Starts a honey-love session of [type] (from [startAt] when given). */
    @FormUrlEncoded
    @POST("v3/rooms/{room_id}/honey_love")
    fun startHoneyLove(@Path("room_id") roomId: String, @Field("type") type: Int, @Field("start_at") startAt: Long?): Call<HoneyLoveSession>

    /** The presenter closes room [roomId] ([songMode] the KTV mode at closing). */
    @FormUrlEncoded
    @POST("v3/rooms/{room_id}/close")
    fun closeSevenRoom(@Path("room_id") roomId: String, @Field("song_mode") songMode: String?, @Field("action") action: String?): Call<ApiResult>

    /** The gift panel's gifts of [scene] ([category] "package_gift": the backpack), page [page]. */
    @GET("v3/gifts")
    fun getGiftList(
        @Query("scene") scene: String,
        @Query("category") category: String,
        @Query("page") page: Int,
        @Query("panel_scene") panelScene: String,
        @Query("extra") extra: String,
        @Query("hide_popup") hidePopup: Int
    ): Call<GiftResponse>

    /** Reports the device's location ([params]: coordinates, province, city, whether locating is allowed). */
    @POST("v3/members/location")
    fun postLocation(@QueryMap params: Map<String, String>): Call<ClientLocation>

    /** Page [page] of the gifts member [memberId] received, with their givers (the gift-giving list). */
    @GET("v3/gifts/received")
    fun getReceiveGifts(@Query("member_id") memberId: String?, @Query("page") page: Int): Call<V2GiftGivingResponse?>

    /** Buys rose product [roseProductId] and gives its [count] roses to [targetId] in scene [sceneType] [sceneId]. */
    @FormUrlEncoded
    @POST("v3/rose_products/{product_id}/consume")
    fun sendRoses(
        @Path("product_id") roseProductId: Int,
        @Field("target_id") targetId: String?,
        @Field("scene") sceneType: String?,
        @Field("scene_id") sceneId: String?,
        @Field("count") count: Int,
        @Field("box_category") boxCategory: String?,
        @Field("package_gift_id") packageGiftId: Int,
        @Field("sku_id") skuId: Long,
        @Field("recom_id") recomId: String?
    ): Call<GiftConsumeRecord?>

    /** The current member's token for the GHB (red packet) web pages. */
    @GET("v3/ghb/token")
    fun getGhbToken(): Call<GhbTokenResult>

    /** Asks to go on the private (exclusive) video date of room [roomId] ([recomId] the recommendation it came from). */
    @FormUrlEncoded
    @POST("v3/video_rooms/{room_id}/private_apply")
    fun applyPrivateVideo(@Path("room_id") roomId: String?, @Field("recom_id") recomId: String?): Call<VideoRoom>

    /** The invite the server recommends for room [roomId] (empty invite_id: none). */
    @GET("v3/video_rooms/{room_id}/recommend_invite")
    fun getRecommendInvite(@Path("room_id") roomId: String?): Call<RecommendInviteModel>

    /** Silences ([flag] 1) or lets speak again (0) member [account] in room [roomId]. */
    @FormUrlEncoded
    @POST("v3/rooms/{room_id}/gag")
    fun setGag(@Path("room_id") roomId: String?, @Field("target_id") account: String?, @Field("flag") flag: Int): Call<RoomRole>

    /** The honey-love groups (pairs and their roses) of room [roomId]. */
    @GET("v3/rooms/{room_id}/honey_love/groups")
    fun getHoneyLoveGroups(@Path("room_id") roomId: String?): Call<List<HoneyLoveGroup>>

    /** Enters seven-seat room [roomId]: the room as the member finds it. */
    @FormUrlEncoded
    @POST("v3/rooms/{room_id}/enter")
    fun enterRoom(
        @Path("room_id") roomId: String?,
        @Field("join_channel") joinChannel: Boolean,
        @Field("time") time: Long,
        @Field("source") source: String?,
        @Field("seven_angel_record_id") angelRecordId: Int,
        @Field("share_member_id") shareMemberId: String?,
        @Field("anchor_member_id") anchorMemberId: String?,
        @Field("join_room_source") joinRoomSource: String?
    ): Call<Room>

    /** The roses each seat of room [roomId] received, by seat. */
    @GET("v3/rooms/{room_id}/contributions")
    fun getRoomContributions(@Path("room_id") roomId: String?): Call<HashMap<String, LiveContribution>>

    /** The challenge of [type] running in room [roomId]. */
    @GET("v3/rooms/{room_id}/challenges")
    fun getChallengeDetail(@Path("room_id") roomId: String?, @Query("type") type: String?): Call<ResponseWrapper<ChallengeDetail>>

    /** The extra data of room [roomId] for the members [memberIds] on stage. */
    @GET("v3/rooms/{room_id}/extend_info")
    fun getRoomExtendInfo(@Path("room_id") roomId: String?, @Query("member_ids[]") memberIds: List<String>?): Call<VideoRoomBaseExtendBean?>

    /** The banners of the video rooms. */
    @GET("v3/rooms/banners")
    fun getVideoBanners(): Call<VideoBannerModel?>

    /** A session of room [roomId] started or ended ([status]) for member [accountId]. */
    @FormUrlEncoded
    @POST("v3/rooms/{room_id}/sessions")
    fun reportLiveSession(
        @Path("room_id") roomId: String?,
        @Field("account_id") accountId: String?,
        @Field("status") status: String?,
        @Field("recom_id") recomId: String?,
        @Field("live_type") liveType: Int,
        @Field("presenter_id") presenterId: String?,
        @Field("extra") extra: String?
    ): Call<ApiResult>

    /** Invites the members [memberIds] of chat room [chatRoomId] to the seven-seat blind date. */
    @FormUrlEncoded
    @POST("v3/rooms/seven_blind_date/invites")
    fun inviteToSevenBlindDate(@Field("chat_room_id") chatRoomId: String?, @Field("member_ids[]") memberIds: List<String>): Call<ApiResult>

    /** The presenter asks the server to invite guests to the seven-seat blind date of room [roomId]. */
    @POST("v3/rooms/{room_id}/seven_blind_date/auto_invite")
    fun sevenBlindDateAutoInvite(@Path("room_id") roomId: String?): Call<ApiResult>

    /** Settles the angel record [recordId] of room [roomId]; [force] settles below the threshold. */
    @FormUrlEncoded
    @POST("v3/rooms/{room_id}/seven_angel/settle")
    fun settleSevenAngel(
        @Path("room_id") roomId: String?,
        @Field("member_id") memberId: String?,
        @Field("record_id") recordId: Int,
        @Field("force") force: Boolean
    ): Call<OpenAngel>

    /** Seven-seat room [roomId] as the server has it now. */
    @GET("v3/rooms/{room_id}")
    fun getSevenRoom(@Path("room_id") roomId: String): Call<Room>

    /** The member's props (hot cards) of the types in [body]. */
    @POST("v3/props/query")
    fun queryHotCards(@Body body: QueryHotCardBody): Call<ResponseBaseBean<SevenRoomHotCardBeans>>

    /** Uses the prop (hot card) in [body] in its room. */
    @POST("v3/props/use")
    fun useHotCard(@Body body: UseHotCardBody): Call<ResponseBaseBean<SevenRoomUseCardSuccessBean>>

    /** A member's sync of seven-seat room [roomId] (online count, whether it ended). */
    @POST("v3/rooms/{room_id}/sync")
    fun syncRoomRecord(@Path("room_id") roomId: String, @Body record: RoomSyncRecord): Call<RoomSyncResponse>

    /** Reports a room member to the matchmaker's alarm with a picture (a multipart cupid_alarm form). */
    @POST("v3/cupid_alarms")
    fun uploadCupidAlarm(@Body body: MultipartBody): Call<ApiResult>
}

private val liveRestApi: LiveRestApi get() = ApiFactory.instance.create(LiveRestApi::class.java)

fun ApiService.uploadCupidAlarm(body: MultipartBody) = liveRestApi.uploadCupidAlarm(body)
fun ApiService.getRosePacketDetail(packetId: String?) = liveRestApi.getRosePacketDetail(packetId)
fun ApiService.getRosePacket(packetId: String?) = liveRestApi.getRosePacketDetail(packetId)
fun ApiService.getMicApplyList(roomId: String?) = liveRestApi.getMicApplyList(roomId)
fun ApiService.getFollowApplyList(page: Int, type: Int) = liveRestApi.getFollowApplyList(page, type)
fun ApiService.createRosePacket(roomId: String?, scene: String, count: Int, roses: Int) =
    liveRestApi.createRosePacket(roomId, scene, count, roses)
fun ApiService.syncRoomRecord(roomId: String, record: RoomSyncRecord) = liveRestApi.syncRoomRecord(roomId, record)
fun ApiService.consumeGift(
    giftId: Int, memberId: String, source: String, skuId: String, count: Int, extra: String,
    priceType: Int, sceneType: Int, contentId: String, pageType: String
) = liveRestApi.consumeGift(giftId, memberId, source, skuId, count, extra, priceType, sceneType, contentId, pageType)
fun ApiService.answerRoomInvite(roomId: String?, inviteId: String, action: String) =
    liveRestApi.answerRoomInvite(roomId, inviteId, action)
fun ApiService.changeSevenSeat(roomId: String, targetId: String?, seat: Int) = liveRestApi.changeSevenSeat(roomId, targetId, seat)
fun ApiService.applySevenMic(roomId: String, type: Int, seat: Int) = liveRestApi.applySevenMic(roomId, type, seat)
fun ApiService.switchSevenCamera(roomId: String, status: Int) = liveRestApi.switchSevenCamera(roomId, status)
fun ApiService.updateSevenKtv(roomId: String, mode: String?, extra: String?) = liveRestApi.updateSevenKtv(roomId, mode, extra)
fun ApiService.startHoneyLove(roomId: String, type: Int, startAt: Long?) = liveRestApi.startHoneyLove(roomId, type, startAt)
fun ApiService.closeSevenRoom(roomId: String, songMode: String?, action: String?) = liveRestApi.closeSevenRoom(roomId, songMode, action)
fun ApiService.getGiftList(scene: String, category: String, page: Int, panelScene: String, extra: String, hidePopup: Int) =
    liveRestApi.getGiftList(scene, category, page, panelScene, extra, hidePopup)
fun ApiService.getGifts(scene: String, category: String, page: Int, panelScene: String, extra: String) =
    liveRestApi.getGiftList(scene, category, page, panelScene, extra, 0)
fun ApiService.postLocation(params: Map<String, String>) = liveRestApi.postLocation(params)
/** Saves fields of the member's relationship proposal (the form fields "member_relation_proposal[...]"). */
fun ApiService.updateMemberProposal(memberId: String?, token: String?, intParams: Map<String, Int>, strParams: Map<String, String>) =
    updateMemberInfo(memberId, token, HashMap<String?, Int?>(intParams), HashMap<String?, String?>(strParams))
fun ApiService.getReceiveGifts(memberId: String?, page: Int) = liveRestApi.getReceiveGifts(memberId, page)
fun ApiService.sendRoses(
    roseProductId: Int, targetId: String?, sceneType: String?, sceneId: String?, count: Int, boxCategory: String?,
    packageGiftId: Int, skuId: Long, recomId: String?
) = liveRestApi.sendRoses(roseProductId, targetId, sceneType, sceneId, count, boxCategory, packageGiftId, skuId, recomId)
fun ApiService.getGhbToken() = liveRestApi.getGhbToken()
/** Page [page] of the members who asked the current member to be friends (the say-hi list). */
fun ApiService.getRequestMembers(page: Int) = liveRestApi.getFollowApplyList(page, 0)
/** Page [page] of the members who recently visited (and liked) the current member. */
fun ApiService.getLikedMeMembers(page: Int) = getRecentVisitors(page)
fun ApiService.applyPrivateVideo(roomId: String?, recomId: String?) = liveRestApi.applyPrivateVideo(roomId, recomId)
fun ApiService.getRecommendInvite(roomId: String?) = liveRestApi.getRecommendInvite(roomId)
fun ApiService.setGag(roomId: String?, account: String?, flag: Int) = liveRestApi.setGag(roomId, account, flag)
fun ApiService.getHoneyLoveGroups(roomId: String?) = liveRestApi.getHoneyLoveGroups(roomId)
fun ApiService.enterRoom(
    roomId: String?, joinChannel: Boolean, time: Long, source: String?, angelRecordId: Int,
    shareMemberId: String?, anchorMemberId: String?, joinRoomSource: String?
) = liveRestApi.enterRoom(roomId, joinChannel, time, source, angelRecordId, shareMemberId, anchorMemberId, joinRoomSource)
fun ApiService.getRoomContributions(roomId: String?) = liveRestApi.getRoomContributions(roomId)
fun ApiService.getChallengeDetail(roomId: String?, type: String?) = liveRestApi.getChallengeDetail(roomId, type)
fun ApiService.getRoomExtendInfo(roomId: String?, memberIds: List<String>?) = liveRestApi.getRoomExtendInfo(roomId, memberIds)
fun ApiService.getVideoBanners() = liveRestApi.getVideoBanners()
fun ApiService.reportLiveSession(
    roomId: String?, accountId: String?, status: String?, recomId: String?, liveType: Int, presenterId: String?, extra: String?
) = liveRestApi.reportLiveSession(roomId, accountId, status, recomId, liveType, presenterId, extra)
fun ApiService.inviteToSevenBlindDate(chatRoomId: String?, memberIds: List<String>) = liveRestApi.inviteToSevenBlindDate(chatRoomId, memberIds)
fun ApiService.sevenBlindDateAutoInvite(roomId: String?) = liveRestApi.sevenBlindDateAutoInvite(roomId)
fun ApiService.settleSevenAngel(roomId: String?, memberId: String?, recordId: Int, force: Boolean) =
    liveRestApi.settleSevenAngel(roomId, memberId, recordId, force)
fun ApiService.getSevenRoom(roomId: String) = liveRestApi.getSevenRoom(roomId)
fun ApiService.queryHotCards(body: QueryHotCardBody) = liveRestApi.queryHotCards(body)
fun ApiService.useHotCard(body: UseHotCardBody) = liveRestApi.useHotCard(body)
