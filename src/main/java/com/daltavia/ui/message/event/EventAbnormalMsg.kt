/*
 * Carries one MsgAbnormal, fixed at construction, as an EventBaseModel subclass.
 */
package com.daltavia.ui.message.event

import com.daltavia.event.EventBaseModel
import com.daltavia.ui.message.bean.MsgAbnormal

class EventAbnormalMsg(val msgAbnormal: MsgAbnormal) : EventBaseModel()
