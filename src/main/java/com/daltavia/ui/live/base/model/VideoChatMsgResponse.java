/*
 * Response bean carrying message content, a push message and an ExtendInfo extension.
 */
package com.daltavia.ui.live.base.model;

import com.daltavia.ui.me.bean.ExtendInfo;

import app.core.common.model.bean.BaseBean;

public class VideoChatMsgResponse extends BaseBean {
    public String content;
    public String push_msg;
    public ExtendInfo ext;
}
