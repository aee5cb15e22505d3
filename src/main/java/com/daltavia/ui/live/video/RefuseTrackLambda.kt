/*
 * Records the invite dialog tag and the refuse action in a tracking parameter map, overwriting
 * earlier values for those keys.
 */
package com.daltavia.ui.live.video

import com.tencent.matrix.trace.core.AppMethodBeat

object RefuseTrackLambda : (HashMap<String, String>) -> Unit {
    override fun invoke(map: HashMap<String, String>) {
        AppMethodBeat.i(282126)
        map["tag"] = "LiveInviteDialogActivity"
        map["action"] = "refuse"
        AppMethodBeat.o(282126)
    }

}
