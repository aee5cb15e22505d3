package app.main.feature.live.video.auth

import android.content.Context
import app.main.ui.live.love.room.LoveRoomHelper

/** Opens the room where a member's video is checked (a love room of its own). */
object AuthRoomHelper {

    @JvmStatic
    fun open(context: Context?, roomId: String?) = LoveRoomHelper.instance.enterLoveRoom(context, roomId, "auth_room")
}
