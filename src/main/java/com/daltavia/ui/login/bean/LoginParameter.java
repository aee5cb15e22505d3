/*
 * Carries an id and a code together as public fields, both set by the constructor.
 */
package com.daltavia.ui.login.bean;

import app.core.common.model.bean.BaseBean;

public class LoginParameter extends BaseBean {
    public String code;
    public String id;

    public LoginParameter(String id, String code) {
        this.id = id;
        this.code = code;
    }
}
