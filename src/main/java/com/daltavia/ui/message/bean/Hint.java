/*
 * Gson-mapped hint with separate male and female content strings; the JSON key "id" fills hint_id.
 */
package com.daltavia.ui.message.bean;

import app.core.common.model.bean.BaseBean;
import com.google.gson.annotations.SerializedName;

public class Hint extends BaseBean {
    @SerializedName("id")
    public String hint_id;
    public String male_content;
    public String female_content;
}
