/*
 * Holds the response to member creation as public fields, with the created member's values nested
 * in member; marriage and salary start at 0 and education at -1.
 */
package com.daltavia.ui.login.bean;

import app.core.common.model.bean.BaseBean;

public class MemberCreateResponseBody extends BaseBean {
    public String api_key;
    public String auth_id;
    public String channel_key;
    public String device_mac;
    public String device_token;
    public MemberCreate member;
    public String ua_token;
    public String web_umid_token;
    public int marriage = 0;
    public int education = -1;
    public int salary = 0;
}
