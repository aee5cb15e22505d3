package app.core.base.media.module

import com.daltavia.core.rtc.RtcService
import com.daltavia.core.rtc.service.IRtcService

/** The room's media: its music plays through the RTC engine in use, which mixes it into the stream. */
object MediaModule {

    /** The music that [rtc] mixes into the room's stream. */
    class Player(private val rtc: IRtcService) {

        /** Stops the music. */
        fun stop() = rtc.stopAudioMixing()
    }

    /** The player of the engine in use; null while no engine runs. */
    @JvmStatic
    fun getPlayer(): Player? = RtcService.getSharedInstance()?.let { Player(it) }
}
