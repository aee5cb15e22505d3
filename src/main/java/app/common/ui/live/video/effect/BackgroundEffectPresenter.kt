package app.common.ui.live.video.effect

import com.daltavia.model.live.LiveMember

/** Buys the video room's background effect by sending its gift to the room's presenter. */
interface BackgroundEffectPresenter {
    fun sendGift(giftId: String?, roomId: String?, member: LiveMember?, source: String? = null, recomId: String? = null)
}
