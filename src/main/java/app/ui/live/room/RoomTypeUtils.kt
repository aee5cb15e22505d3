package app.ui.live.room

import app.core.ui.live.pk.utils.LiveRoomUtils

/**
 * The names the create-live screen lists the PK room types under (the single-host PK rooms and
 * the video hall), by the rooms' modes.
 */
object RoomTypeUtils {

    private val names = HashMap<String, String>()

    /** Fills the names of the PK room modes (once). */
    @JvmStatic
    fun initTypeNames() {
        if (names.isNotEmpty()) return
        names[LiveRoomUtils.MODE_AUDIO_PK] = "语音PK单人直播间"
        names[LiveRoomUtils.MODE_VIDEO_PK] = "视频PK单人直播间"
        names[LiveRoomUtils.MODE_VIDEO_HALL] = "视频演播室"
    }

    @JvmStatic
    fun getPkAudioName(): String = name(LiveRoomUtils.MODE_AUDIO_PK)

    @JvmStatic
    fun getPkVideoName(): String = name(LiveRoomUtils.MODE_VIDEO_PK)

    @JvmStatic
    fun getPkVideoHallName(): String = name(LiveRoomUtils.MODE_VIDEO_HALL)

    private fun name(mode: String): String {
        initTypeNames()
        return names[mode].orEmpty()
    }
}
