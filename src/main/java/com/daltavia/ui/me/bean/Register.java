/*
 * Data holder for a registration result: identity, token, authorization, avatar, location, rose
 * counts and VIP and role flags.
 */
package com.daltavia.ui.me.bean;

import com.daltavia.core.account.bean.ClientLocation;

import app.core.common.model.bean.BaseBean;
import com.google.gson.annotations.SerializedName;

public class Register extends BaseBean {
    public String action;
    public int age;
    public String auth_id;
    public String authorization;
    public Avatar avatar;
    public String bucket_action_id;
    public int consume_rose_count;
    public ClientLocation current_location;
    public String female_nickname;
    public String first_paid_at;
    /**
     * is_live, is_vip and vip start false until a value is assigned.
     */
    public boolean is_live = false;
    public boolean is_matchmaker;
    public boolean is_milian_vip;
    public boolean is_trump;
    public boolean is_vip = false;
    public String location;
    public int location_id;
    public String member_id;
    public String nickname;
    public boolean phone_validate;
    public boolean registed;
    public String register_at;
    public int rose_count;
    public int sex;
    public String token;
    /**
     * Gson reads the JSON key "id" into user_id, which is distinct from the member_id field
     * declared above.
     */
    @SerializedName("id")
    public String user_id;
    public boolean vip = false;
    public boolean wechat_validate;
}
