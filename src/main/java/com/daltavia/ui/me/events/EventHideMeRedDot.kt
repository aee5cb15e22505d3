/*
 * Event whose only data is a mutable isHide flag; @JvmOverloads adds a no-argument constructor for
 * Java, which leaves it false.
 */
package com.daltavia.ui.me.events

import com.daltavia.event.EventBaseModel

class EventHideMeRedDot @JvmOverloads constructor(var isHide: Boolean = false) : EventBaseModel()
