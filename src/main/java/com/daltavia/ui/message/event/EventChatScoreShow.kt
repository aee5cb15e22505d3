/*
 * Holds a nullable Int score that, being var, can change after construction.
 */
package com.daltavia.ui.message.event

import com.daltavia.event.EventBaseModel

class EventChatScoreShow(
    var score: Int?
) : EventBaseModel()
