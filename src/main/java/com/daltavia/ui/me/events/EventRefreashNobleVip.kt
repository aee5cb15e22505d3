/*
 * Event type built on EventBaseModel that carries no data of its own.
 */
package com.daltavia.ui.me.events

import com.daltavia.event.EventBaseModel

class EventRefreashNobleVip : EventBaseModel()
