package lib.core.feature.live.love.event

/** The server closed the love room (or the other side refused): [content] says why. */
class EventLoveRoomExit(val content: String?)
