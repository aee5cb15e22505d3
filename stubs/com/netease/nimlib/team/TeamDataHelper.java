// Stand-in for the NetEase IM SDK's team cache (com.netease.nimlib.team.TeamDataHelper), which no registry serves: team names and
// members as the SDK's team sync stores them, for the process.
package com.netease.nimlib.team;

import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class TeamDataHelper {
    private static final Map<String, String> names = new ConcurrentHashMap<>();
    private static final Map<String, TeamMember> members = new ConcurrentHashMap<>();

    private TeamDataHelper() {
    }

    public static void saveTeam(String teamId, String name, Iterable<TeamMember> teamMembers) {
        names.put(teamId, name == null ? "" : name);
        for (TeamMember member : teamMembers) {
            members.put(teamId + "|" + member.getAccount(), member);
        }
    }

    public static String getTeamName(String teamId) {
        return names.get(teamId);
    }

    public static TeamMember getTeamMember(String teamId, String account) {
        return members.get(teamId + "|" + account);
    }
}
