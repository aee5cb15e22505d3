/*
 * Carries a mutable, nullable Int score; null is accepted without checks.
 */
package com.daltavia.ui.message.event

import com.daltavia.event.EventBaseModel

class EventChatScoreReset(
    var score: Int?
) : EventBaseModel()
