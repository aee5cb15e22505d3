package app.network.api

import app.core.base.network.factory.ApiFactory
import com.daltavia.ui.gift.bean.GiftConsumeRecord
import com.daltavia.ui.live.audio.seven.bean.MicApply
import com.daltavia.ui.me.bean.RequestMemberList
import com.daltavia.ui.packets.bean.RosePacketDetail
import com.tanliani.network.params.RoomSyncRecord
import com.tanliani.network.response.RoomSyncResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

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

    /** A member's sync of seven-seat room [roomId] (online count, whether it ended). */
    @POST("v3/rooms/{room_id}/sync")
    fun syncRoomRecord(@Path("room_id") roomId: String, @Body record: RoomSyncRecord): Call<RoomSyncResponse>
}

private val liveRestApi: LiveRestApi get() = ApiFactory.instance.create(LiveRestApi::class.java)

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
