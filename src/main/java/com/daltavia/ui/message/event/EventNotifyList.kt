/*
 * Carries no data; receivers can only tell it apart by its type.
 */
package com.daltavia.ui.message.event

import com.daltavia.event.EventBaseModel

class EventNotifyList : EventBaseModel()
