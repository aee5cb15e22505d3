/*
 * Bean for one payment's details, mostly strings plus the bought Product; pay_result drives a
 * success flag and a Chinese status label.
 */
package com.daltavia.ui.pay.bean;

import com.tencent.matrix.trace.core.AppMethodBeat;

import app.core.common.model.bean.BaseBean;

public class PayDetailResponse extends BaseBean {
    public String out_trade_no;
    public String total_fee;
    public String pay_result;
    public String service_expired_time;
    public String created_at;
    public Product product;

    public String getStatus() {
        AppMethodBeat.i(299719);
        String status = isSuccess() ? "交易成功" : "交易失败";
        AppMethodBeat.o(299719);
        return status;
    }

    public boolean isSuccess() {
        AppMethodBeat.i(299720);
        // This is an exact, case-sensitive match, so null or "SUCCESS" both count as failure, and
        // getStatus then returns the failure label.
        boolean success = pay_result != null && "success".equals(pay_result);
        AppMethodBeat.o(299720);
        return success;
    }
}
