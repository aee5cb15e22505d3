package com.daltavia.ui.message.bean;

import app.core.common.model.bean.BaseBean;
import com.google.gson.annotations.SerializedName;

public class Text extends BaseBean {
    public int show_type;
    public String content;
    /**
     * The JSON key "id" fills text_id.
     */
    @SerializedName("id")
    public String text_id;
}
