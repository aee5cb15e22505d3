package app.common.ui.live.base.track

import android.content.Context
import app.analytics.Analytics

/** Tracks which IM a room is entering through, with the screen it is entered from. */
object LiveTrackerHelper {

    enum class RoomType { AUDIO_ROOM, VIDEO_ROOM, PK_ROOM }

    enum class ImType { NIM, RONG }

    @JvmStatic
    val tracker: Tracker = Tracker()

    class Tracker internal constructor() {
        private var page: String = ""

        fun forContext(context: Context?): Tracker = apply { page = context?.javaClass?.simpleName ?: "" }

        fun track(roomType: RoomType, imType: ImType) {
            Analytics.track("/live/im/enter", "page" to page, "room" to roomType.name, "im" to imType.name)
        }
    }
}
