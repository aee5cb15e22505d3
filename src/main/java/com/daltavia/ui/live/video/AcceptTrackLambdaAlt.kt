/*
 * Writes the invite dialog tag and the accept action into the given tracking map, overwriting any
 * earlier values for them.
 */
package com.daltavia.ui.live.video

import com.tencent.matrix.trace.core.AppMethodBeat

object AcceptTrackLambdaAlt : (HashMap<String, String>) -> Unit {
    override fun invoke(map: HashMap<String, String>) {
        AppMethodBeat.i(282154)
        map["tag"] = "LiveInviteDialogActivity"
        map["action"] = "accept"
        AppMethodBeat.o(282154)
    }

}
