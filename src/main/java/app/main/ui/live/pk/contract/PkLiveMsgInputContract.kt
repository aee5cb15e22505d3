package app.main.ui.live.pk.contract

import com.daltavia.ui.gift.bean.Gift
import com.daltavia.ui.gift.bean.GiftConsumeRecord
import com.daltavia.ui.gift.bean.GiftResponse

/** The PK room's input bar as its presenter fills it: the one-rose button, a sent gift, a hint bubble. */
interface PkLiveMsgInputContract {
    /** The room's gifts came: the one-rose button shows [giftResponse]'s rose. */
    fun initSingleRoseBtn(giftResponse: GiftResponse?)

    fun sendGiftSuccess(targetId: String?, giftConsumeRecord: GiftConsumeRecord?, gift: Gift?)

    /** Shows [text] in the bubble over the bar; [delayLonger] waits longer before and while showing it. */
    fun showPopTxt(text: String?, delayLonger: Boolean)
}
