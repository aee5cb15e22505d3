/*
 * Event with no payload; receivers act on its class alone.
 */
package com.daltavia.ui.home.bean

import com.daltavia.event.EventBaseModel

class EventDoubleClick : EventBaseModel()
