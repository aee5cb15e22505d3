/*
 * Carries a push channel and a push id, filled through the two setters; the fields are private and
 * no getters are declared here.
 */
package com.daltavia.ui.me.bean;

import app.core.common.model.bean.BaseBean;

public class PushMemberInfo extends BaseBean {
    private String push_channel;
    private String push_id;

    public void setPushChannel(String push_channel) {
        this.push_channel = push_channel;
    }

    public void setPushId(String push_id) {
        this.push_id = push_id;
    }
}
