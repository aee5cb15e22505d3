package lib.app.base.shared.events.flowcard

/** Posted on the event bus when the room's flow card countdown has run out. */
class TrafficCardCountdownEndEvent
