package app.live.lovevideo.rtc

import androidx.lifecycle.LifecycleOwner
import app.main.ui.live.video.rtc.LoveVideoRtcView
import app.util.ConfigManager
import com.daltavia.model.config.V3Configuration
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.live.love_video.bean.LoveVideoRoom
import com.daltavia.ui.me.bean.CurrentMember

/**
 * The part of a love video room's RTC presenter that reads the room: the stage it draws on, the
 * manager it reports to, the room, the signed-in member and whether that member hosts the room.
 */
open class BaseRtcPresenter(private var view: LoveVideoRtcView?, private var callback: LoveVideoCallback?) {

    fun presenterView(): LoveVideoRtcView? = view

    fun callback(): LoveVideoCallback? = callback

    /** The room shown: the manager's, else the stage's. */
    fun room(): LoveVideoRoom? = callback?.getRoom() ?: view?.getVideoRoom()

    /** The signed-in member. */
    fun selfMember(): CurrentMember? = ExtCurrentMember.mine(view?.getContext())

    /** The signed-in member hosts (presents) the room. */
    val isHost: Boolean
        get() {
            val presenterId = room()?.member?.id
            return !presenterId.isNullOrEmpty() && presenterId == selfMember()?.id
        }

    /** The server's configuration (the RTC picture settings). */
    fun videoConfig(): V3Configuration? = ConfigManager.getV3Configuration()

    /** The float window's channel goes: the room is left. */
    fun releaseFloatVideo(owner: LifecycleOwner?) {
        callback?.leaveRoom(room())
    }
}
