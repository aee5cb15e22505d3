package app.module.live.room.common.gift

import com.daltavia.ui.gift.bean.Gift
import com.daltavia.ui.gift.widget.BaseGiftSendAndEffectView
import com.google.gson.Gson

/** Gift effects the rooms play outside a gift message. */
object GiftEffectUtils {

    /**
     * Plays the challenge gift of a seat change: [detail] is the gift as the room sends it (JSON);
     * nothing plays when it is missing or not a gift.
     */
    @JvmStatic
    fun showChallengeGift(view: BaseGiftSendAndEffectView?, detail: String?) {
        if (view == null || detail.isNullOrBlank()) return
        val gift = runCatching { Gson().fromJson(detail, Gift::class.java) }.getOrNull() ?: return
        view.showCustomSuperEffect(gift)
    }
}
