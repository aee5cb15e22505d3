/*
 * Holds the properties of an enter-live-room tracking event and converts them to a JSONObject. A
 * Builder collects the values, with the result flag defaulting to true, and build passes them to
 * the private constructor. fromPrototype loads every field from an existing model so a copy can be
 * changed. changeToJsonObject writes most string fields only when non-empty, writes the experiment
 * and recommendation ids whenever they are non-null, and writes the result flag without a check.
 */
package com.daltavia.base.sensors.model;

import android.text.TextUtils;

import com.tencent.matrix.trace.core.AppMethodBeat;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @description: 进入直播间事件
 */

public class EnterLiveRoomModel {

    /**
     * 进入直播间类型
     */
    private String enter_live_room_type;
    /**
     * 所进入直播间ID
     */
    private String enter_live_room_id;
    /**
     * 来源页面
     */
    private String enter_live_room_refer_page;
    /**
     * 来源事件
     */
    private String enter_live_room_refer_event;

    /**
     * 是否为相关弹窗进入直播间
     */
    private String enter_live_room_is_pupup;
    /**
     * exp_id,来源实验号
     */
    private String exp_id;
    /**
     * recom_id,来源房间列表唯一ID
     */
    private String recom_id;
    /**
     * 用户当前状态
     */
    public String user_status;
    /**
     * 无法进入直播间的原因
     */
    private String enter_live_room_fail_reason;
    /**
     * 进入直播间结果
     */
    private Boolean enter_live_room_result;

    /**
     * A JSONException is printed, and the object built up to that point is returned.
     */
    public JSONObject changeToJsonObject() {
        AppMethodBeat.i(249796);
        JSONObject jsonObject = new JSONObject();
        try {
            if (!TextUtils.isEmpty(enter_live_room_type)) {
                jsonObject.put("enter_live_room_type", enter_live_room_type);
            }
            if (!TextUtils.isEmpty(enter_live_room_id)) {
                jsonObject.put("enter_live_room_id", enter_live_room_id);
            }
            if (!TextUtils.isEmpty(enter_live_room_refer_page)) {
                jsonObject.put("enter_live_room_refer_page", enter_live_room_refer_page);
            }
            if (!TextUtils.isEmpty(enter_live_room_refer_event)) {
                jsonObject.put("enter_live_room_refer_event", enter_live_room_refer_event);
            }
            if (!TextUtils.isEmpty(enter_live_room_is_pupup)) {
                jsonObject.put("enter_live_room_is_pupup", enter_live_room_is_pupup);
            }
            // Only null is checked here, so an empty exp_id or recom_id is still written as "",
            // unlike the fields above that use TextUtils.isEmpty.
            if (exp_id != null) {
                jsonObject.put("exp_id", exp_id);
            }
            if (recom_id != null) {
                jsonObject.put("recom_id", recom_id);
            }
            if (!TextUtils.isEmpty(user_status)) {
                jsonObject.put("user_status", user_status);
            }
            // The fail reason is written under the key faild_reason, not under its field name.
            if (!TextUtils.isEmpty(enter_live_room_fail_reason)) {
                jsonObject.put("faild_reason", enter_live_room_fail_reason);
            }
            // No check is made first; if the flag is null, JSONObject.put removes the key instead
            // of storing a null. The key is therefore present only as true or false.
            jsonObject.put("enter_live_room_result", enter_live_room_result);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppMethodBeat.o(249796);
        return jsonObject;
    }

    public static class Builder {
        private String enter_live_room_type;

        private String exp_id;

        private String enter_live_room_id;

        private String enter_live_room_refer_page;

        private String enter_live_room_refer_event;

        private String enter_live_room_is_pupup;

        private String recom_id;
        /**
         * Public, so it can be assigned directly on the builder as well as through the user_status
         * setter.
         */
        public String user_status;
        private String enter_live_room_fail_reason;

        /**
         * Defaults to true, so a model built without calling enter_live_room_result reports true.
         */
        private Boolean enter_live_room_result = Boolean.TRUE;

        /**
         * Copies every field of the prototype into this builder.
         */
        public Builder fromPrototype(EnterLiveRoomModel prototype) {
            AppMethodBeat.i(249794);
            // Overwrites all builder fields, including the default result flag, so apply any
            // overrides after this call.
            enter_live_room_type = prototype.enter_live_room_type;
            enter_live_room_id = prototype.enter_live_room_id;
            enter_live_room_refer_page = prototype.enter_live_room_refer_page;
            enter_live_room_refer_event = prototype.enter_live_room_refer_event;
            enter_live_room_is_pupup = prototype.enter_live_room_is_pupup;
            exp_id = prototype.exp_id;
            recom_id = prototype.recom_id;
            user_status = prototype.user_status;
            enter_live_room_fail_reason = prototype.enter_live_room_fail_reason;
            enter_live_room_result = prototype.enter_live_room_result;
            AppMethodBeat.o(249794);
            return this;
        }

        /**
         * Each call makes a new model from the current builder values; later setter calls do not
         * reach models already built.
         */
        public EnterLiveRoomModel build() {
            AppMethodBeat.i(249793);
            EnterLiveRoomModel enterLiveRoomModel = new EnterLiveRoomModel(this);
            AppMethodBeat.o(249793);
            return enterLiveRoomModel;
        }

        public Builder enter_live_room_type(String enterLiveRoomType) {
            this.enter_live_room_type = enterLiveRoomType;
            return this;
        }

        public Builder enter_live_room_id(String enterLiveRoomId) {
            this.enter_live_room_id = enterLiveRoomId;
            return this;
        }

        public Builder enter_live_room_refer_page(String enterLiveRoomReferPage) {
            this.enter_live_room_refer_page = enterLiveRoomReferPage;
            return this;
        }

        public Builder enter_live_room_refer_event(String enterLiveRoomReferEvent) {
            this.enter_live_room_refer_event = enterLiveRoomReferEvent;
            return this;
        }

        public Builder enter_live_room_is_pupup(String enterLiveRoomIsPupup) {
            this.enter_live_room_is_pupup = enterLiveRoomIsPupup;
            return this;
        }

        public Builder exp_id(String expId) {
            this.exp_id = expId;
            return this;
        }

        public Builder recom_id(String recomId) {
            this.recom_id = recomId;
            return this;
        }

        public Builder user_status(String userStatus) {
            this.user_status = userStatus;
            return this;
        }

        public Builder enter_live_room_fail_reason(String enterLiveRoomFailReason) {
            this.enter_live_room_fail_reason = enterLiveRoomFailReason;
            return this;
        }

        /**
         * Passing null makes changeToJsonObject leave enter_live_room_result out of the JSON.
         */
        public Builder enter_live_room_result(Boolean enterLiveRoomResult) {
            this.enter_live_room_result = enterLiveRoomResult;
            return this;
        }
    }

    private EnterLiveRoomModel(Builder builder) {
        AppMethodBeat.i(249795);
        // This default is replaced on the next line by the builder's value, which is true unless
        // it was set.
        enter_live_room_result = Boolean.TRUE;
        enter_live_room_type = builder.enter_live_room_type;
        enter_live_room_id = builder.enter_live_room_id;
        enter_live_room_refer_page = builder.enter_live_room_refer_page;
        enter_live_room_refer_event = builder.enter_live_room_refer_event;
        enter_live_room_is_pupup = builder.enter_live_room_is_pupup;
        user_status = builder.user_status;
        exp_id = builder.exp_id;
        recom_id = builder.recom_id;
        enter_live_room_fail_reason = builder.enter_live_room_fail_reason;
        enter_live_room_result = builder.enter_live_room_result;
        AppMethodBeat.o(249795);
    }
}
