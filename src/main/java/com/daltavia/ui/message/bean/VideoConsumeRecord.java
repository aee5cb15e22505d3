package com.daltavia.ui.message.bean;

import com.daltavia.model.live.LiveMember;

import app.core.common.model.bean.BaseBean;

public class VideoConsumeRecord extends BaseBean {
    public LiveMember member;
    public String desc;
    /**
     * created_at is kept as the raw string from the payload and is not parsed.
     */
    public String created_at;
}
