/*
 * Turns a member list and a display state into a MicStage: EXPAND shows every member, while any
 * other state gives a collapsed stage that caps the visible members when the list is long.
 */
package com.obrovan.core.liveroom.ui

import app.live.base.core.ui.mic.stage.MicStage
import com.obrovan.core.liveroom.repo.bean.RtcMember
import com.tencent.matrix.trace.core.AppMethodBeat

internal class MicStageSummarizer {
    suspend operator fun invoke(members: List<RtcMember>, state: MicStage.State): MicStage {
        AppMethodBeat.i(60103);
        val micStage: MicStage;
        if (state == MicStage.State.EXPAND) {
            micStage = MicStage.Expanded(members);
        } else {
            // Collapsing starts above seven: 12 members give six shown, avatars for indices 6 to 9
            // and a count of 12, while exactly 7 show all with no avatars and a count of 0.
            if (members.size > 7) {
                // Show the first six members, plus up to four further members as avatars
                val avatars = members.subList(6, Math.min(10, members.size)).map { it.avatar };
                micStage = MicStage.Collapsed(members.subList(0, 6), avatars, members.size);
            } else {
                micStage = MicStage.Collapsed(members, emptyList(), 0);
            };
        };
        AppMethodBeat.o(60103);
        return micStage;
    }
}
