package com.daltavia.ui.message.bean.v1.event

import com.daltavia.model.live.custom.CustomMsg

import common.lib.core.event.base.BaseEvent

/**
 * Carries a possibly null custom message, so subscribers must check before use.
 */
class EventSystemRecommendMatch(val customMsg: CustomMsg?) : BaseEvent()
