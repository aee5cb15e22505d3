// Stand-in for the NetEase IM SDK's team member (com.netease.nimlib.sdk.team.model), which no registry serves: the nick a member uses
// in the team.
package com.netease.nimlib.sdk.team.model;

public class TeamMember {
    private final String account;
    private final String teamNick;

    public TeamMember(String account, String teamNick) {
        this.account = account;
        this.teamNick = teamNick;
    }

    public String getAccount() { return account; }
    public String getTeamNick() { return teamNick; }
}
