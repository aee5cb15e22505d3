/*
 * Sends the currently selected gift to the current member via giftSender; the callback posts a
 * GiftSentEvent, signals firePropsEffectChannel, and then checks for the birthday live.
 */
package com.daltavia.ui.live.business.videoview

import androidx.lifecycle.viewModelScope
import app.base.live.room.business.gift.event.GiftSentEvent
import com.daltavia.event.EventBusManager
import kotlinx.coroutines.launch

/**
 *
 *  send single gift.
 */
internal suspend fun LiveRtcVideoViewModel.sendSingleGift(liveId: String?) {
    // Both currentMember and currentGift must be set before calling, or the !! throws.
    giftSender.sendGift(
            LiveRtcVideoViewModel.asSender(currentMember!!),
            currentGift!!,
            "video_room",
            currentMember?.id,
            liveId.toString(),
            "",
            "interact_scene",
            mLiveRoom?.liveId.toString(),
            mLiveRoom?.mode.toString(),
            {
                EventBusManager.post(
                        GiftSentEvent(currentMember?.id, it, it.gift?.let { g ->
                            g.liveGift(g.count)
                        })
                )
                // Channel send suspends, so it runs in a coroutine launched in viewModelScope.
                viewModelScope.launch {
                    firePropsEffectChannel.send(1)
                }
                checkAndShowBirthdayLive(it, liveId)
            }
    )
}
