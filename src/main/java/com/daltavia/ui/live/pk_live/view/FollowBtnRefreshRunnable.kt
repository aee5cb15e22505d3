/*
 * Reruns the follow-button refresh on a PK top view, using the strict-room path or the non-strict
 * path depending on its current room; nothing happens without a room.
 */
package com.daltavia.ui.live.pk_live.view

import com.tencent.matrix.trace.core.AppMethodBeat
import app.core.ui.live.pk.utils.LiveRoomUtils

class FollowBtnRefreshRunnable(private val pkView: PkLiveTopView) : Runnable {
    override fun run() {
        AppMethodBeat.i(280511)
        pkView.videoRoom?.let {
            if (LiveRoomUtils.isStrictRoom(it)) {
                pkView.refreshFollowBtn(it)
            } else {
                pkView.refreshFollowBtnNotInStrict()
            }
        }
        AppMethodBeat.o(280511)
    }
}
