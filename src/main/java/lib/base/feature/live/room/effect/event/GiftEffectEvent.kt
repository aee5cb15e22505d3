package lib.base.feature.live.room.effect.event

import com.daltavia.ui.gift.bean.Gift
import com.daltavia.ui.gift.bean.GiftConsumeRecord

/**
 * Asks the room's gift panel to play a gift's effect: for [targetId] with the consume [record],
 * or, without a target, [gift] as a custom full-screen effect.
 */
class GiftEffectEvent(
    val targetId: String?,
    val record: GiftConsumeRecord?,
    val gift: Gift?,
)
