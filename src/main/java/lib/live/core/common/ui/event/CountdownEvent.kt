package lib.live.core.common.ui.event

/** Posted on the event bus when the traffic card's countdown in a room has run out. */
class CountdownEvent
