/*
 * Extends LiveRoomFragment only to wrap onDestroyView in Matrix AppMethodBeat enter and exit
 * markers.
 */
package com.daltavia.feature.live.partyroom

import com.obrovan.core.liveroom.ui.LiveRoomFragment
import com.tencent.matrix.trace.core.AppMethodBeat

class LivePartyRoomFragment : LiveRoomFragment() {
    override fun onDestroyView() {
        AppMethodBeat.i(261521)

        super.onDestroyView()

        AppMethodBeat.o(261521)
    }
}
