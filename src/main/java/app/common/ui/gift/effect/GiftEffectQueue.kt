package app.common.ui.gift.effect

import android.os.Handler
import android.os.Looper
import app.di.AppContext
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.gift.bean.Gift
import java.util.LinkedList

/**
 * Plays one target's gift effects one after another: each gift is started through [callback], shown
 * for [DISPLAY_MILLIS] and stopped before the next queued gift starts.
 */
class GiftEffectQueue(private val callback: GiftEffectCallback?) {
    private val pending = LinkedList<Gift>()
    private val handler = Handler(Looper.getMainLooper())
    private var playing: Gift? = null
    private val stopRunnable = Runnable { stopCurrent(true) }

    /** The gift whose effect is showing now, else the next one waiting, else null. */
    fun getGift(): Gift? = playing ?: pending.peek()

    fun addGift(gift: Gift?) {
        gift ?: return
        pending.add(gift)
        if (playing == null) playNext()
    }

    /** Stops the showing effect and drops every waiting gift. */
    fun reset() {
        handler.removeCallbacks(stopRunnable)
        pending.clear()
        stopCurrent(false)
    }

    private fun playNext() {
        val gift = pending.poll() ?: return
        playing = gift
        callback?.onStartEffect(gift, isSelfSend(gift))
        handler.postDelayed(stopRunnable, DISPLAY_MILLIS)
    }

    private fun stopCurrent(continueQueue: Boolean) {
        val gift = playing ?: return
        playing = null
        callback?.onStopEffect(gift, isSelfSend(gift))
        if (continueQueue) playNext()
    }

    private fun isSelfSend(gift: Gift): Boolean {
        val senderId = gift.member?.id ?: return false
        return senderId == ExtCurrentMember.mine(AppContext.getContext())?.id
    }

    companion object {
        const val DISPLAY_MILLIS = 3000L
    }
}
