package lib.common.app.live.view

import com.daltavia.ui.live.video.bean.VideoRoom
import com.daltavia.ui.login.bean.RegisterLiveReceptionRoom

/** The screen waiting for a matchmaker's reception of a newly registered member. */
interface ReceptionView {
    /** The reception room offered (null or without id: none). */
    fun handleGotRoomResult(room: RegisterLiveReceptionRoom?)

    /** The video room to enter (null: it could not be loaded). */
    fun handleGotoVideoRoom(room: VideoRoom?)
}
