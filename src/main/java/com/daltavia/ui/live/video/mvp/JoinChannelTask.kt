/*
 * Retries joining the RTC channel for the presenter's current room as a Runnable. When an engine
 * reset is requested and AudioFocusHelper is enabled, it re-creates the engine and hands joining
 * to AudioFocusHelper. Otherwise it asks the room manager to rejoin the video room, and
 * RoomInfoCallback finishes the job once room info arrives.
 */
package com.daltavia.ui.live.video.mvp

import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.live.video.bean.VideoRoom
import app.core.util.Logger2
import app.main.ui.live.video.focus.AudioFocusHelper
import lib.sdk.core.rtc.role.RtcRole
import app.base.live.ui.video.callback.OnRoomInfoListener
import com.daltavia.model.ext.getAgoraRole

/**
 * 声网 加入频道 重试 Task
 */
@NBSInstrumented
class JoinChannelTask(private val presenter: AgoraPresenter, private val needSetEngine: Boolean, private val code: Int?) : Runnable {

    @Transient
    var inspector: NBSRunnableInspect? = NBSRunnableInspect()

    override fun run() {
        val preInspector = inspector
        if (preInspector != null) {
            preInspector.preRunMethod()
        }
        AppMethodBeat.i(284651)
        if (needSetEngine && AudioFocusHelper.isEnabled()) {
            // Falls back to "1" when the room or its rtc_server is missing.
            val which = presenter.getRoom()?.rtc_server?.which ?: "1"
            presenter.initRtcEngine(which)
            AudioFocusHelper.join(presenter.getRoom(), presenter)
        } else {
            presenter.roomManager?.joinVideoRoom(presenter.getRoom(), false, "", RoomInfoCallback())
        }
        AppMethodBeat.o(284651)
        val sufInspector = inspector
        if (sufInspector != null) {
            sufInspector.sufRunMethod()
        }
    }

    /**
     * Re-creates the engine only if requested, then joins with the member's role unless the room
     * UI has been released.
     */
    private inner class RoomInfoCallback : OnRoomInfoListener {
        override fun onRoomInfo(room: VideoRoom?) {
            AppMethodBeat.i(284650)
            if (needSetEngine) {
                val which = room?.rtc_server?.which ?: "1"
                presenter.initRtcEngine(which)
            }
            Logger2.info(presenter.tag, "retryJoinChannel :: onRoomInfo  code = $code  agoraManager = ${presenter.getRtcService()}")
            // A null dialogManager makes this check true, so the join still goes ahead.
            if (presenter.dialogManager?.isReleaseFragment() != true) {
                // Uses AUDIENCE when the room is null or no role is found for the member.
                val agoraRole = if (null != room) room.getAgoraRole(presenter.currentMember?.id)
                        ?: RtcRole.AUDIENCE else RtcRole.AUDIENCE
                presenter.joinChannelByRoom(room, agoraRole)
            }
            AppMethodBeat.o(284650)
        }
    }
}
