package app.modules.feature.live.love.room

import android.content.Context
import com.daltavia.ui.live.love_video.LoveVideoActivity

/** Opens the 1v1 love room with a member. */
object LoveRoomLauncher {
    /** Starts the 1v1 room of [mode] with member [memberId] (through the love room's match page). */
    @JvmStatic
    fun openLoveVideoRoom(context: Context?, memberId: String?, mode: String?) =
        LoveVideoActivity.showMatch(context, memberId, mode)
}
