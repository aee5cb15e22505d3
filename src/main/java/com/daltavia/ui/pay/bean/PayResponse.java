/*
 * Pay order response: a trade number plus per-channel string maps for kuaiqian, fake_wechat_pay
 * and huawei_pay.
 */
package com.daltavia.ui.pay.bean;

import app.core.common.model.bean.BaseBean;

import java.util.HashMap;

public class PayResponse extends BaseBean {

    public String out_trade_no;
    public HashMap<String, String> kuaiqian;
    public HashMap<String, String> fake_wechat_pay;
    public HashMap<String, String> huawei_pay;
}
