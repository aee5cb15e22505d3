/*
 * Pairs a female and a male member in one queue entry; Gson reads queue_id from the JSON key "id".
 */
package com.daltavia.ui.live.video.bean;

import com.google.gson.annotations.SerializedName;
import com.daltavia.model.live.LiveMember;

import app.core.common.model.bean.BaseBean;

public class VideoRoomQueue extends BaseBean {
    public LiveMember female;
    public LiveMember male;
    @SerializedName("id")
    public String queue_id;
}
