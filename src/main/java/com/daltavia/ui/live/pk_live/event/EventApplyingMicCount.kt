package com.daltavia.ui.live.pk_live.event

import com.daltavia.event.EventBaseModel

/** How many audience members are waiting to go on the mic of the PK room. */
class EventApplyingMicCount(val count: Int) : EventBaseModel()
