package app.modules.live.love.video.router

import android.content.Context
import com.daltavia.ui.live.love_video.LoveVideoActivity
import com.daltavia.ui.live.love_video.bean.LoveVideoRoom

/** Opens love video rooms. */
object LoveVideoRouter {

    /** Enters love video room [roomId] of mode [mode] (a row of the call list). */
    @JvmStatic
    fun startLoveVideo(context: Context?, roomId: String?, mode: String?) {
        LoveVideoActivity.show(context, LoveVideoRoom().apply {
            room_id = roomId
            this.mode = mode ?: ""
        })
    }
}
