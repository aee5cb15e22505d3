package com.daltavia.ui.live.audio.seven.bean;

import com.google.gson.annotations.SerializedName;
import com.daltavia.ui.me.bean.Member;

import app.core.common.model.bean.BaseBean;

/*
* 申领麦位相关bean
* */
public class MicRequests extends BaseBean {
    //申麦 id
    @SerializedName("id")
    public String requests_id;
    //申领的麦位
    public int seat;
    //申麦状态
    public String status;
    //申麦的成员信息
    public Member member;
    //申请的方式

    public String role;
    //创建时间
    public String created_at;
}
