package com.daltavia.ui.live.video.events

import com.daltavia.ui.gift.bean.GiftConsumeRecord

/** Posted when a gift was consumed; the live room's gift module shows its effect with the record's count. */
class EventGiftConsumeRecord(val giftConsumeRecord: GiftConsumeRecord?)
