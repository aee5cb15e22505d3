package app.main.ui.live.business.videoview.repo

import app.network.api.ApiClient
import app.network.api.ApiService
import app.network.api.getGiftList
import app.network.api.sendRoses
import base.module.feature.live.business.membercard.repo.LiveInfoCardRepo
import com.daltavia.model.net.ApiResult
import com.daltavia.ui.gift.bean.Gift
import com.daltavia.ui.gift.bean.GiftConsumeRecord
import com.daltavia.ui.gift.bean.GiftResponse
import com.daltavia.ui.live.video.bean.LiveContribution
import com.obrovan.core.liveroom.repo.bean.LiveRoom
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Path
import app.core.base.network.factory.ApiFactory

/**
 * A video seat's requests: the seat's contributions (`v3/video_rooms/{room_id}/contributions`), the single gift the seat
 * offers (`v3/gifts?scene=`: its `new_rose`/`against_gift`), roses given to the seat's member (`v3/rose_products/{id}/consume`),
 * the presenter's free friend add (`v3/video_rooms/{room_id}/free_add_friend`) and the presenter's wechat sent to the member
 * (`POST v3/members/{member_id}/send_wechat`, inferred).
 */
class RoomRepository(
    private val api: ApiService = ApiClient.getApi(),
    private val cardRepo: LiveInfoCardRepo = LiveInfoCardRepo(),
    private val wechatApi: WechatApi = ApiFactory.instance.create(WechatApi::class.java)
) {

    interface WechatApi {
        @FormUrlEncoded
        @POST("v3/members/{member_id}/send_wechat")
        fun sendWechat(@Path("member_id") memberId: String?, @Field("scene") scene: String): Call<ApiResult>
    }

    private val contributions = MutableSharedFlow<LiveContribution>(extraBufferCapacity = 8)

    /** Each contribution the seat's room answered with. */
    val contributionFlow: Flow<LiveContribution> = contributions.asSharedFlow()

    suspend fun fetchContribution(roomId: String?) {
        val list = io { api.getContribution(roomId).execute().body() }
        list?.forEach { contributions.emit(it) }
    }

    /** Hands [onGift] the gifts of [scene]; a failed request hands nothing. */
    suspend fun getSingleGift(scene: String, onGift: (GiftResponse) -> Unit) {
        io { api.getGiftList(scene, "", 1, "", "", 0).execute().body() }?.let(onGift)
    }

    /** Gives one [gift] to [memberId] in live [liveId]; [onSent] gets the consume record once the server took it. */
    suspend fun giftConsume(gift: Gift, liveId: String?, memberId: String?, liveRoom: LiveRoom?, onSent: (GiftConsumeRecord?) -> Unit) {
        val record = io {
            api.sendRoses(gift.gift_id, memberId, "video_room", liveId, 1, "", gift.package_gift_id, 0L, liveRoom?.recomId).execute()
        }
        if (record?.isSuccessful == true) onSent(record.body())
    }

    /** Gives the seat's single gift [giftId] to [memberId] in room [roomId]. */
    suspend fun realSendSingle(memberId: String?, giftId: Int?, roomId: String?, onSent: (GiftConsumeRecord?) -> Unit) {
        if (giftId == null) return
        val record = io { api.sendRoses(giftId, memberId, "video_room", roomId, 1, "", 0, 0L, null).execute() }
        if (record?.isSuccessful == true) onSent(record.body())
    }

    suspend fun requestFreeAddFriend(targetId: String?, roomId: String?, source: String?, liveId: String, mode: String) {
        cardRepo.requestFreeAddFriend(roomId, targetId, source, liveId, mode) { }
    }

    /** Sends the viewer's wechat to [memberId]; [onSent] runs once the server took it. */
    suspend fun shareWechat(memberId: String?, onSent: () -> Unit) {
        val response = io { wechatApi.sendWechat(memberId, "video_room").execute() }
        if (response?.isSuccessful == true) onSent()
    }

    private suspend fun <T> io(block: () -> T): T? =
        withContext(Dispatchers.IO) { runCatching(block).getOrNull() }
}
