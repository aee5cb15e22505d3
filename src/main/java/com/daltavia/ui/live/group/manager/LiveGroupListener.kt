package com.daltavia.ui.live.group.manager

import app.core.rtc.event.EventHandler
import io.agora.rtc.IRtcEngineEventHandler

/**
 * The group room's RTC events: who is speaking and the accompaniment's state reach the room view.
 */
class LiveGroupListener(private val manager: LiveGroupManager) : EventHandler {

    override fun onAudioVolumeIndication(speakers: Array<out IRtcEngineEventHandler.AudioVolumeInfo>?, totalVolume: Int) {
        // uid 0 is the local user: reported under the current member's id.
        val ids = ArrayList<String>()
        speakers?.forEach {
            if (it.volume > 0) {
                val id = if (it.uid == 0) manager.currentMember?.id else it.uid.toString()
                id?.let { speaker -> ids.add(speaker) }
            }
        }
        manager.roomView?.notifyUserSpeakChanged(ids)
    }

    override fun onAudioMixingStateChanged(state: Int, reason: Int) {
        manager.roomView?.notifyMusicStateChanged(state)
    }
}
