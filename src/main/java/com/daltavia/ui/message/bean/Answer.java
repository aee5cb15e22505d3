/*
 * Gson-mapped answer payload: the JSON key "id" fills answer_id, stored next to the answer text
 * and the id of its message.
 */
package com.daltavia.ui.message.bean;

import app.core.common.model.bean.BaseBean;
import com.google.gson.annotations.SerializedName;

public class Answer extends BaseBean {
    @SerializedName("id")
    public String answer_id;
    public String content;
    public String msg_id;
}
