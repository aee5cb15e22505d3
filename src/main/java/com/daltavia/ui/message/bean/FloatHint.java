/*
 * Gson-mapped hint that carries a content string and a short member profile; the JSON key "id"
 * fills member_id, and age, sex, height and online are ints.
 */
package com.daltavia.ui.message.bean;

import app.core.common.model.bean.BaseBean;
import com.google.gson.annotations.SerializedName;

public class FloatHint extends BaseBean {
    public String content;
    @SerializedName("id")
    public String member_id;
    public String nickname;
    public int age;
    public int sex;
    public int height;
    public String avatar_url;
    public int online;
    public String location;
}
