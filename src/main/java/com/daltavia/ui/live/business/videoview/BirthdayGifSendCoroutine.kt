/*
 * Sends the given gift to the current member through giftSender; the callback posts a
 * GiftSentEvent and then checks whether to show the birthday live.
 */
package com.daltavia.ui.live.business.videoview

import app.base.live.room.business.gift.event.GiftSentEvent
import com.daltavia.event.EventBusManager
import com.daltavia.ui.gift.bean.Gift

/**
 *
 *  send birthday Gif.
 *  @param gift 礼物
 */
internal suspend fun LiveRtcVideoViewModel.sendBirthdayGif(gift: Gift, liveId: String?) {
    // currentMember must be set before calling, or the !! throws.
    giftSender.sendGift(
            LiveRtcVideoViewModel.asSender(currentMember!!),
            gift,
            "video_room",
            currentMember?.id,
            liveId.toString(),
            "",
            "interact_scene",
            mLiveRoom?.liveId.toString(),
            mLiveRoom?.mode.toString(),
            {
                // The event's gift is the result's gift at its own count, or null when the result
                // has none.
                EventBusManager.post(
                        GiftSentEvent(currentMember?.id, it, it.gift?.let { g ->
                            g.liveGift(g.count)
                        })
                )
                checkAndShowBirthdayLive(it, liveId)
            }
    )
}
