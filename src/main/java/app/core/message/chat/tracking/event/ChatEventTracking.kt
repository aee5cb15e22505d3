package app.core.message.chat.tracking.event

/** Where a member came from into a room or chat, as the room's events report it. */
object ChatEventTracking {

    /** The entries: a recommended video room tapped on a closed room's page. */
    enum class EventType(val value: String) {
        RECOMMEND_VIDEO_ROOM_CLOSE("recommend_video_room_close"),
    }

    /** Keeps the last entry recorded, for the next room's events to read. */
    class Recorder private constructor() {
        /** The entry last recorded, or null before any. */
        var lastEvent: EventType? = null
            private set

        fun record(type: EventType) {
            lastEvent = type
        }

        companion object {
            private val shared by lazy { Recorder() }

            @JvmStatic
            fun getInstance(): Recorder = shared
        }
    }
}
