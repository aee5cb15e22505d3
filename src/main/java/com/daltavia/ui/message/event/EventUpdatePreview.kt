/*
 * Carries a nullable, reassignable conversation id and nothing else.
 */
package com.daltavia.ui.message.event

import com.daltavia.event.EventBaseModel

class EventUpdatePreview(var conversationId: String?) : EventBaseModel()
