/*
 * Holds a member together with a status, a role and a gag flag.
 */
package com.daltavia.ui.me.bean;

import app.core.common.model.bean.BaseBean;

public class TeamLeave extends BaseBean {
    public V2Member member;
    public String status;
    public String role;
    public boolean gag;
}
