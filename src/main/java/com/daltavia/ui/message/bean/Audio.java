/*
 * Gson-mapped audio message payload: the JSON key "id" fills audio_id, next to a content string
 * and the length in whole seconds.
 */
package com.daltavia.ui.message.bean;

import app.core.common.model.bean.BaseBean;
import com.google.gson.annotations.SerializedName;

public class Audio extends BaseBean {
    @SerializedName("id")
    public String audio_id;
    public String content;
    public int duration_in_second; // 时长，单位s
}
