// Stand-in for the NetEase IM SDK's super team member (com.netease.nimlib.sdk.superteam), which no registry serves: the nick a member uses
// in the team.
package com.netease.nimlib.sdk.superteam;

public class SuperTeamMember {
    private final String account;
    private final String teamNick;

    public SuperTeamMember(String account, String teamNick) {
        this.account = account;
        this.teamNick = teamNick;
    }

    public String getAccount() { return account; }
    public String getTeamNick() { return teamNick; }
}
