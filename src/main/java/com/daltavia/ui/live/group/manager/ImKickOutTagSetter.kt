/*
 * Stateless function object that writes the manager kick-out reason name as im_type and the same
 * fixed tag used by the message reporter.
 */
package com.daltavia.ui.live.group.manager

import com.tencent.matrix.trace.core.AppMethodBeat

import app.core.im.model.ImKickOutInfo.KickOutReason

object ImKickOutTagSetter : Function1<HashMap<String, String>, Unit> {
    /**
     * Invoke the class directly as a function.
     */
    override fun invoke(map: HashMap<String, String>) {
        AppMethodBeat.i(275949)
        map.put("im_type", KickOutReason.KICK_OUT_BY_MANAGER.name)
        map.put("tag", "LiveGroupManager")
        AppMethodBeat.o(275949)
    }
}
