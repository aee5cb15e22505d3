package app.main.ui.live.love.room

import android.content.Context
import com.daltavia.ui.live.love_video.LoveVideoActivity
import com.daltavia.ui.live.love_video.bean.LoveVideoRoom

/** Opens the love (private blind date) rooms. */
class LoveRoomHelper private constructor() {

    /** Opens love room [roomId], entered from the live status titled [title]. */
    fun enterLoveRoom(context: Context?, roomId: String?, title: String?) {
        if (roomId.isNullOrEmpty()) return
        LoveVideoActivity.show(context, LoveVideoRoom().apply { room_id = roomId }, title)
    }

    companion object {
        @JvmField
        val instance = LoveRoomHelper()
    }
}
