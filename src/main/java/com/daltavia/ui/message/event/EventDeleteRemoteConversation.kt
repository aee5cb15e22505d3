/*
 * Carries a nullable conversation id that, being var, can be reassigned later.
 */
package com.daltavia.ui.message.event

import com.daltavia.event.EventBaseModel

class EventDeleteRemoteConversation(var conversationId: String?) : EventBaseModel()
