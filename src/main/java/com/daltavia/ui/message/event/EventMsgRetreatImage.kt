/*
 * Carries one nullable message id string, read-only once the event exists.
 */
package com.daltavia.ui.message.event

import com.daltavia.event.EventBaseModel

class EventMsgRetreatImage(val msgId: String?) : EventBaseModel()
