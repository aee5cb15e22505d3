/*
 * Recharge response bean holding products, auto_products, banners, pay method keys and button
 * texts, with JSON output through Gson.
 */
package com.daltavia.ui.pay.bean;

import com.tencent.matrix.trace.core.AppMethodBeat;

import app.core.common.model.bean.BaseBean;
import com.google.gson.Gson;

import java.util.Map;

/**
 * 余额充值-商品
 *  - 充会员
 *  - 买玫瑰
 *  - 充聊币
 */

public class ProductsResponse extends BaseBean {
    public Product[] products; // 充值中心 充聊币、玫瑰、开通会员列表选项
    public Product[] auto_products;
    public String default_pay_method;
    public ProductBanner[] banners; // 充值中心 充会员banner

    public Map<String, String> desc_arr; // 充值中心问题弹框
    public boolean show_free_button; // 是否展示0元体验
    public String free_url; // 0元体验跳转地址

    public String ali_btn; // 充值按钮

    public String wechat_btn; // 充值按钮
    public String[] pay_methods;

    /**
     * Serializes the whole object with a new Gson. If that throws, the stack trace is printed and
     * the empty string is returned instead.
     */
    @Override
    public String toJson() {
        AppMethodBeat.i(299738);
        String json = "";
        try {
            json = new Gson().toJson(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppMethodBeat.o(299738);
        return json;
    }

}
