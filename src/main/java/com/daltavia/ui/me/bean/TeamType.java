/*
 * Names a group of teams and flags whether the group is the user's own.
 */
package com.daltavia.ui.me.bean;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class TeamType {
    public String name;
    public List<Team> teamList;
    public boolean isMyTeam;

    /**
     * The list starts empty and non-null, so callers can add teams without a null check.
     */
    public TeamType() {
        AppMethodBeat.i(290985);
        teamList = new ArrayList<>();
        AppMethodBeat.o(290985);
    }

}
