package lib.base.feature.live.blessed.event

import com.daltavia.ui.gift.bean.GiftConsumeRecord

/**
 * A blessed bag was opened for [targetId]: the rooms show the gift of [record] as sent to that
 * member. [giftId]/[gift] and [consumeRecord] are the names some rooms read the same fields by.
 */
class BlessedBagEvent(val targetId: String?, val record: GiftConsumeRecord?) {

    val consumeRecord: GiftConsumeRecord? get() = record

    val giftId: String? get() = targetId

    val gift: GiftConsumeRecord? get() = record
}
