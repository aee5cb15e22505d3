/*
 * Carries one nullable retreatText string, fixed once the event is created.
 */
package com.daltavia.ui.message.event

import com.daltavia.event.EventBaseModel

class EventRetreatText(val retreatText: String?) : EventBaseModel()
