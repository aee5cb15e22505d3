package app.core.feature.live.room

import android.content.Context
import base.app.feature.matchmaker.model.OpenLiveSource
import com.daltavia.ui.matchmaker.open_live.CreateLiveRoomActivity

/** Starting a member's own live room. */
object LiveRoomManager {

    @JvmStatic
    fun get(): LiveRoomManager = this

    /** A member who is not a matchmaker starts a room: the create-live screen opens, as from the home tab. */
    fun startRoom(context: Context) {
        CreateLiveRoomActivity.startCreateLiveRoomActivity(context, OpenLiveSource.TAB_HOME)
    }
}
