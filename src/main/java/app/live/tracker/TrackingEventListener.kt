package app.live.tracker

import io.agora.rtc.IRtcEngineEventHandler

/** Something the room tracker keeps up to date while a room is open. */
interface TrackingEventListener {
    /** A remote video's stats while its frames come. */
    fun onRemoteVideoStats(stats: IRtcEngineEventHandler.RemoteVideoStats?) {}

    /** The local video's stats while it is sent. */
    fun onLocalVideoStats(stats: IRtcEngineEventHandler.LocalVideoStats?) {}
}
