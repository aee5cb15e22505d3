package lib.base.feature.live.room.effect.event

import com.daltavia.ui.gift.widget.SendGiftsView
import com.daltavia.ui.me.bean.V2Member

/** Asks the room's gift panel to open for [member] (null: the room's default target) in [giftMode]. */
class OpenGiftEvent @JvmOverloads constructor(
    val member: V2Member?,
    val giftMode: SendGiftsView.GiftMode? = null,
)
