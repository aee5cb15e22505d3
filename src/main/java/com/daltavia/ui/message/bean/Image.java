package com.daltavia.ui.message.bean;

import app.core.common.model.bean.BaseBean;
import com.google.gson.annotations.SerializedName;

public class Image extends BaseBean {
    /**
     * The JSON key "id" fills image_id.
     */
    @SerializedName("id")
    public String image_id;
    public String content;
}
