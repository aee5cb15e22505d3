/*
 * Event model that carries one V1HttpConversationBean, or null, to its receivers.
 */
package com.daltavia.ui.message.bean.v1.event

import com.daltavia.event.EventBaseModel
import com.daltavia.ui.message.bean.v1.V1HttpConversationBean

class EventV1HttpConversation(val v1HttpConversation: V1HttpConversationBean?) :
    EventBaseModel()
