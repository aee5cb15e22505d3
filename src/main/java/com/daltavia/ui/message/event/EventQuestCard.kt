/*
 * Carries an optional source string that defaults to null when omitted.
 */
package com.daltavia.ui.message.event

import com.daltavia.event.EventBaseModel

class EventQuestCard(var source: String? = null) : EventBaseModel()
