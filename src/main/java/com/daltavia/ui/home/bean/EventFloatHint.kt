/*
 * Event carrying a FloatHint that may be null, so receivers must check it.
 */
package com.daltavia.ui.home.bean

import com.daltavia.event.EventBaseModel
import com.daltavia.ui.message.bean.FloatHint

class EventFloatHint(val floatHint: FloatHint?) : EventBaseModel()
