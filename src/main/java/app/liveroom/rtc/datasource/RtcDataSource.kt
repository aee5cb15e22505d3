package app.liveroom.rtc.datasource

import app.core.feature.rtc.constant.RtcServiceType
import app.core.rtc.event.EventHandler
import app.di.AppContext
import app.media.common.CommonUtils2
import com.daltavia.core.rtc.RtcService
import com.daltavia.core.rtc.service.IRtcService
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * The live room's RTC events as flows: the accompaniment's (audio mixing) state changes and the
 * singing progress. Each collector registers its own handler on the RTC service and removes it
 * when it stops collecting.
 */
class RtcDataSource(
    private val rtcService: () -> IRtcService? = { RtcService.getInstance(AppContext.getContext(), RtcServiceType.AGORA.value) }
) {

    private fun <T> events(handler: (send: (T) -> Unit) -> EventHandler): Flow<T> = callbackFlow {
        val service = rtcService()
        val eventHandler = handler { trySend(it) }
        service?.registerEventHandler(eventHandler)
        awaitClose { service?.unRegisterEventHandler(eventHandler) }
    }

    /** Each change of the accompaniment's state as (state, reason), e.g. (713, 723) when it stops at its end. */
    fun countFlow(): Flow<Pair<Int, Int>> = events<Pair<Int, Int>> { send ->
        object : EventHandler {
            override fun onAudioMixingStateChanged(state: Int, reason: Int) = send(Pair(state, reason))
        }
    }

    /** The singer's position in the song (ms), as the singer's lyric syncer sends it on the data stream. */
    fun progressFlow(): Flow<Int> = events<Int> { send ->
        object : EventHandler {
            override fun onStreamMessage(uid: Int, streamId: Int, data: ByteArray?) {
                val position = CommonUtils2.bytesToInt(data)
                if (position >= 0) send(position)
            }
        }
    }
}
