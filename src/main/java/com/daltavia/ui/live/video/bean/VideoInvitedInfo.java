/*
 * Holds the invited member with source and status text; Gson maps the JSON key "id" onto
 * invite_info_id.
 */
package com.daltavia.ui.live.video.bean;

import com.google.gson.annotations.SerializedName;
import com.daltavia.model.live.LiveMember;

import app.core.common.model.bean.BaseBean;

public class VideoInvitedInfo extends BaseBean {
    @SerializedName("id")
    public String invite_info_id;
    public LiveMember member;
    public String source;
    public String status;
}
