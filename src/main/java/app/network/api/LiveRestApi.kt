package app.network.api

import app.core.base.network.factory.ApiFactory
import com.daltavia.ui.live.audio.seven.bean.MicApply
import com.daltavia.ui.me.bean.RequestMemberList
import com.daltavia.ui.packets.bean.RosePacketDetail
import retrofit2.Call
import retrofit2.http.GET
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
}

private val liveRestApi: LiveRestApi get() = ApiFactory.instance.create(LiveRestApi::class.java)

fun ApiService.getRosePacketDetail(packetId: String?) = liveRestApi.getRosePacketDetail(packetId)
fun ApiService.getRosePacket(packetId: String?) = liveRestApi.getRosePacketDetail(packetId)
fun ApiService.getMicApplyList(roomId: String?) = liveRestApi.getMicApplyList(roomId)
fun ApiService.getFollowApplyList(page: Int, type: Int) = liveRestApi.getFollowApplyList(page, type)
