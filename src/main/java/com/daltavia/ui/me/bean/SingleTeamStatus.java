/*
 * Holds a single-group status code and message, plus a nested paid-group status whose expiry is
 * kept as a string and not parsed here.
 */
package com.daltavia.ui.me.bean;

import app.core.common.model.bean.BaseBean;

public class SingleTeamStatus extends BaseBean {
    public String msg;
    public PayFeeSingleStatus payfee_single_status;
    public int status;

    public static class PayFeeSingleStatus extends BaseBean {
        public String expired_at;
        public String payfee_singleparty_status;
    }
}
