/*
 * Holds the fields a server reply may carry, as public fields with no accessors, and picks one
 * error text from them. The two-argument constructor builds a result with only a code and an
 * error. The no-argument constructor leaves every field at its initial value. getError, the
 * IApiResult method here, chooses the message to show by trying four text fields in a fixed order.
 */
package com.daltavia.model.net;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.ui.me.bean.V2Member;

import app.media.file.TextUtils2;
import app.core.common.model.bean.BaseBean;

import java.util.ArrayList;

public class ApiResult extends BaseBean implements IApiResult {
    /**
     * appeal_status and card_type start at -1 instead of Java's default 0, and neither constructor
     * changes that value.
     */
    public int appeal_status = -1;
    public String appeal_text;
    public String appeal_title;
    public int card_type = -1;
    public boolean clicked;
    public int code;
    public int count;
    public String data;
    public boolean decorate;
    public int enable;
    public String error;
    public int errcode;
    public String errmsg;
    public String expire_msg;
    public boolean face;
    public boolean huawei_pay;
    public double income;
    public String info;
    public boolean is_appeal;
    public boolean is_cupid;
    public boolean is_have;
    public boolean is_msg_sensitive;
    public int is_risk;
    public ArrayList<V2Member> members;
    public String mode;
    public String msg;
    public int need_time;
    public boolean ok;
    public boolean popup;
    public int rank;
    public boolean refuse;
    public String result;
    public int reward_money;
    public int rose_count;
    public String scene;
    public String session_id;
    public int setting_during;
    public int show_style;
    public int source;
    public String status;
    public boolean success;
    public String toast;
    public int today_during;
    public String token;
    public int total_score;
    public long unblock_timestamp;
    public String url;
    public String user_name;
    public int vip_guide_pop_up;
    public boolean window_visible;

    /**
     * Sets only code and error, so getError returns this error only when toast is empty.
     */
    public ApiResult(int code, String error) {
        this.code = code;
        this.error = error;
    }

    public ApiResult() {
    }

    /**
     * Returns the first of toast, error, msg and errmsg that TextUtils2.isEmptyText does not
     * report as empty, or null when all four are. For example, with toast empty, error "timeout"
     * and msg "busy", the result is "timeout". Each return path closes the AppMethodBeat trace
     * with the same id it opened.
     */
    @Override
    public String getError() {
        AppMethodBeat.i(262724);
        if (!TextUtils2.isEmptyText(this.toast)) {
            String toast = this.toast;
            AppMethodBeat.o(262724);
            return toast;
        } else if (!TextUtils2.isEmptyText(this.error)) {
            String error = this.error;
            AppMethodBeat.o(262724);
            return error;
        } else if (!TextUtils2.isEmptyText(this.msg)) {
            String msg = this.msg;
            AppMethodBeat.o(262724);
            return msg;
        } else if (TextUtils2.isEmptyText(this.errmsg)) {
            AppMethodBeat.o(262724);
            return null;
        } else {
            String errmsg = this.errmsg;
            AppMethodBeat.o(262724);
            return errmsg;
        }
    }
}
