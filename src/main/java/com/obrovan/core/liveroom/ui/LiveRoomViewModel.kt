package com.obrovan.core.liveroom.ui

import app.base.stat.monitor.Analytics
import com.app.core.common.toast.MessageUtil
import app.base.util.ui.common.SceneProvider
import app.core.common.base.error.ErrorCode
import app.core.common.base.log.DebugLog
import app.core.common.base.report.ReportUtil
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

open class LiveRoomViewModel : RoomViewModelWrapper() {
    private var queueCount: Int = 0

    private val micStateCollector =
        object : FlowCollector<Boolean> {
            override suspend fun emit(value: Boolean) {
                // The presenter gets no role text. Everyone else gets one label, chosen in
                // priority order: video mic, then audio mic, then unmuted audience audio mic, then
                // plain audience.
                if (!isSelfPresenter()) {
                    val text = when {
                        isSelfOnMic() -> "视频嘉宾"
                        hasSelfAudioMic() -> "语音嘉宾"
                        // Unlike the other branches, this one also changes the room title before
                        // yielding its label.
                        hasUnmutedAudienceAudioMic() -> {
                            val dangerTitle = "语音直连"
                            setRoomTitle(dangerTitle)
                            "观众麦"
                        }
                        else -> {
                            "观众"
                        }
                    }
                    // the role text is shown after a short pause
                    delay(1500)
                    notifyRoomText(text)
                }
            }
        }

    private val kichWatch = object : FlowCollector<Boolean> {
        override suspend fun emit(isKick: Boolean) {
            if (isKick) {
                MessageUtil.show("你已被管理员踢出房间")
                // Only a true value acts. The toast is shown first, then event code 3 goes to
                // roomEventChannel. False emissions are ignored.
                roomEventChannel.emit(3)
            }
        }
    }

    /**
     * A null scene is stored as an empty string, so every map value stays non-null.
     */
    private val reportParamsFiller = {
        it: HashMap<String, String> ->
        it["scene"] = SceneProvider.getScene() ?: ""
        it["tag"] = "LiveRoomviewModel"
        it["new_room"] = "true"
    }

    init {
        watcher()
    }

    private fun watcher() {
        // Each flow is collected in its own child coroutine, so one never-ending collect does not
        // block the others. All of them end with lifecycleScope.
        lifecycleScope.launch {
            launch {
                roomRepo.kickedOut().collect(kichWatch)
            }

            launch {
                roomRepo.roomText().collect() {
                    textFlow.emit(it)
                }
            }

            launch {
                roomRepo.networkError().collect() {
                    // Every emission counts as a failed room entry, whatever value it carries.
                    trackEnterRoomEvent(false, ErrorCode.NETWORK_ERROR.value)
                }
            }

            launch {
                roomRepo.firstVideoFrame().collect() {
                    DebugLog.log("viewmodel  FirstVideoFrame id = $it")
                    // The frame id is forwarded before any timing report.
                    roomTextChannel.emit(it)

                    if (queueCount != 0) {
                        queueCount = ReportUtil.getQueueCount("android_from_click_to_rtc_first_frame")
                        val firstCollect = queueCount.toString()
                        Analytics.getInstance().report(
                            "agora_monitor",
                            "first_frame_rtc_time",
                            firstCollect, reportParamsFiller
                        )
                    }
                }
            }

            launch {
                roomMicManager.micState.collect(micStateCollector)
            }
        }
    }
}
