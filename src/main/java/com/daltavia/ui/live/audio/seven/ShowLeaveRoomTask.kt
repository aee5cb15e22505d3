/*
 * A single shared Runnable that shows the leave-room dialog through NobleVipClientBean when it
 * runs. The call is wrapped between the network instrumentation's pre and post hooks and the trace
 * markers.
 */
package com.daltavia.ui.live.audio.seven

import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.me.bean.NobleVipClientBean

/**
 * 显示离开房间弹窗
 */
@NBSInstrumented
object ShowLeaveRoomTask : Runnable {
    /**
     * Transient, so it is left out of Java serialization. Since this is an object, all posts share
     * this one inspector.
     */
    @Transient
    private var runnableInspect: NBSRunnableInspect? = NBSRunnableInspect()

    init {
        AppMethodBeat.i(268991)
        AppMethodBeat.o(268991)
    }

    override fun run() {
        runnableInspect?.preRunMethod()
        AppMethodBeat.i(268992)
        NobleVipClientBean.showLeaveRoom()
        AppMethodBeat.o(268992)
        runnableInspect?.sufRunMethod()
    }
}
