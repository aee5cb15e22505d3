/*
 * Base for NIM message attachments built from JSON. initWithJson keeps the raw JSON text in json
 * and hands each top-level key to the subclass's initParamWithJsonAndKey. toJson and toString
 * serialise the whole object with Gson.
 */
package com.daltavia.model.base;

import com.google.gson.Gson;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import java.io.Serializable;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseObject implements MsgAttachment, Serializable {
    public static final long serialVersionUID = 1;
    public String json;

    /**
     * Subclasses read the value under key; a JSONException or any other exception is caught per
     * key by initWithJson.
     */
    public abstract void initParamWithJsonAndKey(JSONObject jsonObject, String key) throws JSONException;

    public void initWithJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // The raw text is stored before any key is parsed, so it is kept even if every key fails.
        this.json = jsonObject.toString();
        Iterator<String> keys = jsonObject.keys();
        while (keys.hasNext()) {
            String next = keys.next();
            try {
                initParamWithJsonAndKey(jsonObject, next);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public String toJson(boolean send) {
        String jsonString;
        try {
            // Gson includes the public json field, so the output also carries the original input
            // text; the static serialVersionUID is left out.
            jsonString = new Gson().toJson(this);
        } catch (Exception e) {
            e.printStackTrace();
            // Serialisation failure yields an empty string rather than null.
            jsonString = "";
        }
        return jsonString;
    }

    @Override
    public String toString() {
        return toJson(false);
    }
}
