/*
 * Plays the head of the queue when the gift's price is at least 10, or when needShowLowPriceEffect
 * allows it. It then removes that record and posts itself again 2000 ms later. With an empty queue
 * it returns without posting, which stops the loop until checkGiftMsgs schedules it again.
 */
package com.daltavia.ui.message.view

import com.daltavia.ui.gift.bean.Gift
import com.daltavia.ui.gift.widget.ConversationGiftSendAndEffectView
import me.daltavia.R

/**
 * 依次播放队列中的礼物特效
 */
class SendGiftsRunnable(private val giftView: ConversationGiftEffectView) : Runnable {
    override fun run() {
        if (giftView.sendGifts.size < 1) {
            return
        }
        val record: ConversationGiftEffectView.GiftSendRecord = giftView.sendGifts[0]
        val gift: Gift? = record.gift
        if (gift != null &&
            (gift.price >= 10 ||
                    gift.needShowLowPriceEffect(giftView.context, 10))
        ) {
            gift.setMember(record.sender)
            gift.target = record.target
            val effectView = giftView.view!!.findViewById<ConversationGiftSendAndEffectView>(R.id.giftSendAndEffectView)
            effectView.superGiftView.startEffect(gift)
        }
        giftView.sendGifts.removeAt(0)
        // Drops the oldest records until at most 100 remain. Example: 103 left after removal
        // becomes 100.
        while (giftView.sendGifts.size > 100) {
            giftView.sendGifts.removeAt(0)
        }
        // Cancelling first keeps at most one pending post of this runnable.
        giftView.handler.removeCallbacks(this)
        giftView.handler.postDelayed(this, 2000)
    }

}
