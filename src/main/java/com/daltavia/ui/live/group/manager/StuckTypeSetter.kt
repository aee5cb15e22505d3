/*
 * Tags a report map with stuck_type set to audio, replacing any earlier value under that key.
 */
package com.daltavia.ui.live.group.manager

import com.tencent.matrix.trace.core.AppMethodBeat

object StuckTypeSetter : Function1<HashMap<String, String>, Unit> {
    /**
     * Invoke the class directly as a function.
     */
    override fun invoke(map: HashMap<String, String>) {
        AppMethodBeat.i(275830)
        map["stuck_type"] = "audio"
        AppMethodBeat.o(275830)
    }
}
