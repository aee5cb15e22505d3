/*
 * Carries a single text field, content, on top of BaseBean, with no logic.
 */
package com.daltavia.ui.wallet.model;

import app.core.common.model.bean.BaseBean;

public class CashInstruction extends BaseBean {
    public String content;
}
