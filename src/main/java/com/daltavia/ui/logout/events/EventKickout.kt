/*
 * Event that wraps a KickoutEvent, which may be null.
 */
package com.daltavia.ui.logout.events

import com.daltavia.event.EventBaseModel
import com.daltavia.ui.login.bean.KickoutEvent

class EventKickout(val kickoutEvent: KickoutEvent?) : EventBaseModel()
