// Stand-in for the NetEase IM SDK's super team cache (com.netease.nimlib.superteam.PermissionUtils), which no registry serves: team names and
// members as the SDK's team sync stores them, for the process.
package com.netease.nimlib.superteam;

import com.netease.nimlib.sdk.superteam.SuperTeamMember;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class PermissionUtils {
    private static final Map<String, String> names = new ConcurrentHashMap<>();
    private static final Map<String, SuperTeamMember> members = new ConcurrentHashMap<>();

    private PermissionUtils() {
    }

    public static void saveSuperTeam(String teamId, String name, Iterable<SuperTeamMember> teamMembers) {
        names.put(teamId, name == null ? "" : name);
        for (SuperTeamMember member : teamMembers) {
            members.put(teamId + "|" + member.getAccount(), member);
        }
    }

    public static String getSuperTeamName(String teamId) {
        return names.get(teamId);
    }

    public static SuperTeamMember getSuperTeamMember(String teamId, String account) {
        return members.get(teamId + "|" + account);
    }
}
