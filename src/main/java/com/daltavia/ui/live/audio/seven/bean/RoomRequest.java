/*
 * Gson-mapped room request: the JSON "id" key fills request_id, paired with the room and the
 * requested role.
 */
package com.daltavia.ui.live.audio.seven.bean;

import com.google.gson.annotations.SerializedName;

import app.core.common.model.bean.BaseBean;

/**
 * 语音房间请求的实体类
 */
public class RoomRequest extends BaseBean {

    //房间
    public Room room;
    //身份
    public String role;

    @SerializedName("id")
    public String request_id;
}
