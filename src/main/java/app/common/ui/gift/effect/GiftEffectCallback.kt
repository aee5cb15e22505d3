package app.common.ui.gift.effect

import com.daltavia.ui.gift.bean.Gift

/** Told when a gift's effect starts and stops playing; [isSelfSend] is true for the user's own gift. */
interface GiftEffectCallback {
    fun onStartEffect(gift: Gift?, isSelfSend: Boolean)

    fun onStopEffect(gift: Gift?, isSelfSend: Boolean)
}
