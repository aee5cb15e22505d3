/*
 * Puts the invite dialog tag and the refuse action into a tracking parameter map, replacing
 * whatever those two keys held.
 */
package com.daltavia.ui.live.video

import com.tencent.matrix.trace.core.AppMethodBeat

object NewRefuseTrackLambda : (HashMap<String, String>) -> Unit {
    override fun invoke(map: HashMap<String, String>) {
        AppMethodBeat.i(282132)
        map["tag"] = "LiveInviteDialogActivity"
        map["action"] = "refuse"
        AppMethodBeat.o(282132)
    }

}
