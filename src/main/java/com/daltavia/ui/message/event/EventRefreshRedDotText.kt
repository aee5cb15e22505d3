/*
 * Carries one nullable text string, read-only after the event is constructed.
 */
package com.daltavia.ui.message.event

import com.daltavia.event.EventBaseModel

class EventRefreshRedDotText(val text: String?) : EventBaseModel()
