package app.common.ui.live.video.effect

import app.network.api.ApiClient
import com.daltavia.ui.gift.bean.GiftConsumeRecord
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** Sends the background effect gift (one, in the video room's scene) to the presenter. */
class BackgroundEffectModel {

    fun sendGift(giftId: Int, targetId: String?, roomId: String?, source: String?, recomId: String?,
                 onResult: (GiftConsumeRecord?, String?) -> Unit) {
        ApiClient.getApi().sendGift(giftId, targetId, SCENE_VIDEO_ROOM, roomId, 1, source ?: "", 0, 0L, recomId)
            .enqueue(object : Callback<GiftConsumeRecord> {
                override fun onResponse(call: Call<GiftConsumeRecord>, response: Response<GiftConsumeRecord>) {
                    if (response.isSuccessful) onResult(response.body(), null)
                    else onResult(null, "送礼失败（${response.code()}）")
                }

                override fun onFailure(call: Call<GiftConsumeRecord>, t: Throwable) {
                    onResult(null, "送礼失败，请检查网络")
                }
            })
    }

    companion object {
        const val SCENE_VIDEO_ROOM = "video_room"
    }
}
