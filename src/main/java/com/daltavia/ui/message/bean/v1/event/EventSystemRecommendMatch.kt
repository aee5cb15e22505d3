/*
 * Event object that carries one CustomMsg, which may be null.
 */
package com.daltavia.ui.message.bean.v1.event

import com.daltavia.model.live.custom.CustomMsg

import common.lib.core.model.event.BaseEvent

class EventSystemRecommendMatch(val customMsg: CustomMsg?) : BaseEvent()
