package app.base.feature.live.pk.utils

import app.core.ui.live.pk.utils.LiveRoomUtils
import com.daltavia.ui.live.pk_live.bean.PkLiveRoom

/** PK room data sent along with requests made inside a PK room. */
object PkRoomHelper {

    /** The room type field of a request: PkAudioRoom or PkVideoRoom, an empty string without a room. */
    @JvmStatic
    fun toPkRoomInfo(room: PkLiveRoom?): String = if (room == null) "" else LiveRoomUtils.getRoomScene(room)
}
