package lib.room.core.live.ui.state

import android.widget.ImageView
import app.live.base.room.ui.state.BackgroundBinder
import app.live.base.room.ui.state.BackgroundStateEvent as RoomBackground

/** Puts a seat background (a web address or an app drawable's name) into its view, as the room's backgrounds are put. */
object BackgroundLoader {

    @JvmStatic
    fun load(view: ImageView, source: String?) = BackgroundBinder.bind(view, RoomBackground.Image(source))
}
