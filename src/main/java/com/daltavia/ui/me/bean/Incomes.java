/*
 * Data holder for one income entry: id, creation time, description and amount.
 */
package com.daltavia.ui.me.bean;

import app.core.common.model.bean.BaseBean;
import com.google.gson.annotations.SerializedName;

public class Incomes extends BaseBean {
    public String created_at;
    public String desc;
    /**
     * Gson reads the JSON key "id" into incomeId.
     */
    @SerializedName("id")
    public String incomeId;
    public int money;
}
