package app.common.ui.live.base.background.helper

import com.daltavia.core.rtc.service.IRtcService
import lib.core.live.base.play.background.player.LivePlayerController

/** A room's RTC service as a background player: not keeping playing mutes every remote voice. */
class RtcPlayBackgroundHelper(private val service: IRtcService?) : LivePlayerController {

    override fun setKeepPlaying(keep: Boolean) {
        service?.muteAllRemoteAudioStream(!keep)
    }
}
