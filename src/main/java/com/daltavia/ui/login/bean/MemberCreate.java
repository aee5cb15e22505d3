/*
 * Holds the values for creating a member as public fields; location_id starts at 1, the other int
 * fields at 0 and strings at null.
 */
package com.daltavia.ui.login.bean;

import app.core.common.model.bean.BaseBean;

public class MemberCreate extends BaseBean {
    public String api_key;
    public String birthday;
    public String channel_key;
    public int city_id;
    public int height;
    public String nickname;
    public String push_channel;
    public String push_id;
    public int sex;
    public String unique_id;
    public int location_id = 1;
}
