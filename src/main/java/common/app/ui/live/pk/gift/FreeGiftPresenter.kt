package common.app.ui.live.pk.gift

import android.content.Context
import app.core.base.toast.ToastUtils
import app.core.util.Logger2
import app.network.api.ApiClient
import app.network.api.consumeGift
import app.util.ConfigManager
import com.daltavia.ui.gift.bean.Gift
import com.daltavia.ui.gift.bean.GiftConsumeRecord
import com.daltavia.ui.live.pk_live.bean.PkLiveRoom
import com.daltavia.ui.me.bean.V2Member
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The PK room's free gift (the rockets box): the gift configured as pk_v2_setting.pk_free_gift,
 * which a member may send free once per PK round. [state] is 0 while it can be sent, 1 while the
 * notice counts down, 2 once sent; [progress] counts the free gifts sent this round (-1: none);
 * [countSecond] the seconds left of the running countdown.
 */
class FreeGiftPresenter {
    var state = 0
    var progress = -1
    var countSecond = 0
    private var sending = false

    /** Whether the free gift can still be sent this round. */
    fun isAvailable(): Boolean = state != 2 && !sending

    /** Starts the notice's countdown ([COUNTDOWN_SECONDS] seconds). */
    fun startCountdown() {
        state = 1
        countSecond = COUNTDOWN_SECONDS
    }

    /**
     * Sends the configured free gift to [member] in [room]; on success [onSent] gets the record and
     * the gift, and the gift is spent for this round.
     */
    fun openGiftPanel(context: Context?, member: V2Member, room: PkLiveRoom?, onSent: (GiftConsumeRecord, Gift) -> Unit) {
        val gift = ConfigManager.getV3Configuration()?.pk_v2_setting?.pk_free_gift
        val memberId = member.id
        if (gift == null || gift.gift_id <= 0 || memberId.isNullOrEmpty()) {
            ToastUtils.show("礼物暂不可用")
            return
        }
        if (!isAvailable()) return
        sending = true
        ApiClient.getApi().consumeGift(
            gift.gift_id, memberId, SOURCE, "", 1, room?.live_id ?: "", 0, 0, room?.room_id ?: "", SOURCE
        ).enqueue(object : Callback<GiftConsumeRecord> {
            override fun onResponse(call: Call<GiftConsumeRecord>, response: Response<GiftConsumeRecord>) {
                sending = false
                val record = response.body()
                if (response.isSuccessful && record != null) {
                    state = 2
                    progress = maxOf(progress, 0) + 1
                    countSecond = COUNTDOWN_SECONDS
                    onSent(record, gift)
                } else {
                    ToastUtils.show("发送失败")
                }
            }

            override fun onFailure(call: Call<GiftConsumeRecord>, t: Throwable) {
                sending = false
                Logger2.e(TAG, "openGiftPanel :: ${t.message}")
                ApiClient.handleError(context, "发送失败", t)
            }
        })
    }

    companion object {
        private const val TAG = "FreeGiftPresenter"
        private const val SOURCE = "pk_free_gift"
        const val COUNTDOWN_SECONDS = 6
    }
}
