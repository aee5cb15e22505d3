package app.common.ui.live.video.effect

import com.daltavia.ui.gift.bean.GiftConsumeRecord

/** The background effect button as its presenter drives it. */
interface BackgroundEffectView {
    /** The effect's time changed: [reset] with 0 ends it, otherwise [countdownTime] seconds are added. */
    fun notifyButtonWithChanged(reset: Boolean, countdownTime: Long)

    /** The current member's effect gift was sent. */
    fun notifyViewWithSendGift(giftConsumeRecord: GiftConsumeRecord?)
}
