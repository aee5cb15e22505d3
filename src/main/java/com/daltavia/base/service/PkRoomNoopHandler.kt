/*
 * A singleton function over a nullable PkLiveRoom whose handler body is empty, so a call only
 * records the trace markers.
 */
package com.daltavia.base.service

import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.live.pk_live.bean.PkLiveRoom

object PkRoomNoopHandler : Function1<PkLiveRoom?, Unit> {
    override fun invoke(p1: PkLiveRoom?) {
        AppMethodBeat.i(249921)
        handlePkRoom(p1)
        AppMethodBeat.o(249921)
    }

    fun handlePkRoom(pkRoom: PkLiveRoom?) {
    }

}
