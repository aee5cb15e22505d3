package com.daltavia.ui.message.bean;

import com.core.base.common.bean.BaseBean;
import com.google.gson.annotations.SerializedName;

public class Image extends BaseBean {
    /**
     * The JSON key "id" fills image_id.
     */
    @SerializedName("id")
    public String image_id;
    public String content;
}
