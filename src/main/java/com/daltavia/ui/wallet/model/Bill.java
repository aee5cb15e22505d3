/*
 * Holds wallet figures as int fields and several boolean flags in public fields that callers read
 * and write directly, adding no logic to BaseBean.
 */
package com.daltavia.ui.wallet.model;

import app.core.common.model.bean.BaseBean;

public class Bill extends BaseBean {
    public int money;
    public int avaliable;
    public int today_incomes;
    public int processing_money;
    public boolean reception_reward;
    public int income_tax_deposits;
    public boolean cash_apply;

    public boolean violation_button;
    public int violate_unread_count;
    public boolean is_sign_cupid;
}
