/*
 * Fills a tracking parameter map with the invite dialog tag and the accept action, replacing
 * existing values under those keys.
 */
package com.daltavia.ui.live.video

import com.tencent.matrix.trace.core.AppMethodBeat

object AcceptTrackLambda : (HashMap<String, String>) -> Unit {
    override fun invoke(map: HashMap<String, String>) {
        AppMethodBeat.i(282149)
        map["tag"] = "LiveInviteDialogActivity"
        map["action"] = "accept"
        AppMethodBeat.o(282149)
    }

}
