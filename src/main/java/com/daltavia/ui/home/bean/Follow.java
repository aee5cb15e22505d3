/*
 * Gson-mapped follow relation: the JSON "id" key fills follow_id, stored alongside the follower
 * and member ids and the follower's Member record.
 */
package com.daltavia.ui.home.bean;

import com.google.gson.annotations.SerializedName;
import com.daltavia.ui.me.bean.Member;

import app.core.common.model.bean.BaseBean;

/**
 * (Follow)关注Bean
 */
public class Follow extends BaseBean {

    /**
     * 关注id
     */
    @SerializedName("id")
    public String follow_id;
    public String follower_id;
    public String member_id;
    public Member follower;
}
