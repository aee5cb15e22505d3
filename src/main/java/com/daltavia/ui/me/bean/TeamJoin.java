/*
 * Groups a team with two TeamRequest values, one for a request and one for an invite.
 */
package com.daltavia.ui.me.bean;

import app.core.common.model.bean.BaseBean;

public class TeamJoin extends BaseBean {
    public TeamRequest team_request;
    public TeamRequest team_invite;
    public Team team;
}
