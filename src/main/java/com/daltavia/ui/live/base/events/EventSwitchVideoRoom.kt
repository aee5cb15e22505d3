/*
 * Event carrying the room to switch to, possibly null.
 */
package com.daltavia.ui.live.base.events

import com.daltavia.event.EventBaseModel
import com.daltavia.ui.live.base.model.BaseLiveRoom

class EventSwitchVideoRoom(val videoRoom: BaseLiveRoom?) : EventBaseModel()
