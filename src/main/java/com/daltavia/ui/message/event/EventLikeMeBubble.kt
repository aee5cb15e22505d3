/*
 * Carries a non-null conversation id string that callers may reassign later.
 */
package com.daltavia.ui.message.event

import com.daltavia.event.EventBaseModel

class EventLikeMeBubble(
    var conversationId: String
) : EventBaseModel()
