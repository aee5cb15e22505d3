/*
 * Data holder for a login result: member id and token, basic profile fields, location and VIP
 * flags, with is_vip starting false.
 */
package com.daltavia.ui.me.bean;

import com.daltavia.core.account.bean.ClientLocation;

import app.core.common.model.bean.BaseBean;

public class Login extends BaseBean {
    public int age;
    public String bucket_action_id;
    public ClientLocation current_location;
    public String first_paid_at;
    public String id;
    public boolean is_milian_vip;
    public boolean is_vip = false;
    public String location;
    public int location_id;
    public String nickname;
    public String register_at;
    public int sex;
    public String token;
}
