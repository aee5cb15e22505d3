package app.live.tracker

/** Something the room tracker keeps up to date while a room is open. */
interface TrackingEventListener
