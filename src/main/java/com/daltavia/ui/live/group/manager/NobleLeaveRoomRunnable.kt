/*
 * Singleton Runnable that, each time it runs, asks NobleVipClientBean to show its leave-room
 * display.
 */
package com.daltavia.ui.live.group.manager

import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.me.bean.NobleVipClientBean

object NobleLeaveRoomRunnable : Runnable {
    override fun run() {
        AppMethodBeat.i(275953)
        NobleVipClientBean.showLeaveRoom()
        AppMethodBeat.o(275953)
    }
}
