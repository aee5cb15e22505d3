/*
 * Carries the fields of one message-module card operation and flattens them into a JSONObject of
 * properties. Models are made only by Builder.build, which passes the builder to the private
 * constructor to copy its ten fields; fromPrototype seeds a builder from an existing model.
 * changeToJsonObject first adds the title held by the shared SensorsTracker.INSTANCE under
 * "$title". It then writes each model field under its own name, leaving out strings that
 * TextUtils2.isEmpty reports as empty and ints below 0.
 */
package com.daltavia.base.sensors.model;

import com.tencent.matrix.trace.core.AppMethodBeat;

import app.core.base.sensors.SensorsTracker;
import app.media.file.TextUtils2;

import org.json.JSONException;
import org.json.JSONObject;

public class MsgModuleCardOperationModel {
    private String like_me_card_operation_type;
    private String like_me_push_type;
    private String msg_module_card_exp_id;
    private String msg_module_card_mic_status;
    private String msg_module_card_recommend_id;
    /**
     * Defaults to 0, and 0 is written, because changeToJsonObject drops only negative ages; a
     * negative value is the way to keep this key out.
     */
    private int msg_module_card_user_age;
    private String msg_module_card_user_id;
    private String msg_module_card_user_location;
    /**
     * Follows the same rule as the age: 0 is emitted and only negative values are skipped.
     */
    private int multi_views;
    private String recommend_user_card_current_state;

    /**
     * Mutable staging object with the model's ten fields; each setter stores its argument as
     * given, null included, and returns this for chaining.
     */
    public static class Builder {
        private String like_me_card_operation_type;
        private String like_me_push_type;
        private String msg_module_card_exp_id;
        private String msg_module_card_mic_status;
        private String msg_module_card_recommend_id;
        private int msg_module_card_user_age;
        private String msg_module_card_user_id;
        private String msg_module_card_user_location;
        private int multi_views;
        private String recommend_user_card_current_state;

        /**
         * Replaces all ten builder fields with the given model's values, discarding earlier setter
         * calls. A null model throws NullPointerException on the first field read.
         */
        public Builder fromPrototype(MsgModuleCardOperationModel msgModuleCardOperationModel) {
            AppMethodBeat.i(249839);
            this.like_me_card_operation_type = msgModuleCardOperationModel.like_me_card_operation_type;
            this.msg_module_card_user_id = msgModuleCardOperationModel.msg_module_card_user_id;
            this.msg_module_card_user_age = msgModuleCardOperationModel.msg_module_card_user_age;
            this.msg_module_card_user_location = msgModuleCardOperationModel.msg_module_card_user_location;
            this.msg_module_card_recommend_id = msgModuleCardOperationModel.msg_module_card_recommend_id;
            this.msg_module_card_exp_id = msgModuleCardOperationModel.msg_module_card_exp_id;
            this.msg_module_card_mic_status = msgModuleCardOperationModel.msg_module_card_mic_status;
            this.like_me_push_type = msgModuleCardOperationModel.like_me_push_type;
            this.multi_views = msgModuleCardOperationModel.multi_views;
            this.recommend_user_card_current_state = msgModuleCardOperationModel.recommend_user_card_current_state;
            AppMethodBeat.o(249839);
            return this;
        }

        public Builder like_me_card_operation_type(String like_me_card_operation_type) {
            this.like_me_card_operation_type = like_me_card_operation_type;
            return this;
        }

        public Builder like_me_push_type(String like_me_push_type) {
            this.like_me_push_type = like_me_push_type;
            return this;
        }

        public Builder msg_module_card_exp_id(String msg_module_card_exp_id) {
            this.msg_module_card_exp_id = msg_module_card_exp_id;
            return this;
        }

        public Builder msg_module_card_mic_status(String msg_module_card_mic_status) {
            this.msg_module_card_mic_status = msg_module_card_mic_status;
            return this;
        }

        public Builder msg_module_card_recommend_id(String msg_module_card_recommend_id) {
            this.msg_module_card_recommend_id = msg_module_card_recommend_id;
            return this;
        }

        public Builder msg_module_card_user_age(int msg_module_card_user_age) {
            this.msg_module_card_user_age = msg_module_card_user_age;
            return this;
        }

        public Builder msg_module_card_user_id(String msg_module_card_user_id) {
            this.msg_module_card_user_id = msg_module_card_user_id;
            return this;
        }

        public Builder msg_module_card_user_location(String msg_module_card_user_location) {
            this.msg_module_card_user_location = msg_module_card_user_location;
            return this;
        }

        public Builder multi_views(int multi_views) {
            this.multi_views = multi_views;
            return this;
        }

        public Builder recommend_user_card_current_state(String recommend_user_card_current_state) {
            this.recommend_user_card_current_state = recommend_user_card_current_state;
            return this;
        }

        /**
         * Each call yields a separate model holding the builder's current values, so one builder
         * can produce several models.
         */
        public MsgModuleCardOperationModel build() {
            AppMethodBeat.i(249838);
            MsgModuleCardOperationModel msgModuleCardOperationModel = new MsgModuleCardOperationModel(this);
            AppMethodBeat.o(249838);
            return msgModuleCardOperationModel;
        }
    }

    /**
     * Private so that instances come only through the Builder; fields are copied without
     * validation and filtered later in changeToJsonObject.
     */
    private MsgModuleCardOperationModel(Builder builder) {
        AppMethodBeat.i(249840);
        this.like_me_card_operation_type = builder.like_me_card_operation_type;
        this.msg_module_card_user_id = builder.msg_module_card_user_id;
        this.msg_module_card_user_age = builder.msg_module_card_user_age;
        this.msg_module_card_user_location = builder.msg_module_card_user_location;
        this.msg_module_card_recommend_id = builder.msg_module_card_recommend_id;
        this.msg_module_card_exp_id = builder.msg_module_card_exp_id;
        this.msg_module_card_mic_status = builder.msg_module_card_mic_status;
        this.like_me_push_type = builder.like_me_push_type;
        this.multi_views = builder.multi_views;
        this.recommend_user_card_current_state = builder.recommend_user_card_current_state;
        AppMethodBeat.o(249840);
    }

    /**
     * Example: a model built with no setter calls still gets "msg_module_card_user_age":0 and
     * "multi_views":0, because both ints default to 0 and pass the >= 0 test. Its null strings add
     * nothing, and "$title" appears only when the tracker reports a non-empty title.
     */
    public JSONObject changeToJsonObject() {
        AppMethodBeat.i(249841);
        JSONObject properties = new JSONObject();
        try {
            // The title is read from the singleton when this method runs and is not stored in the
            // model, so one model can give different "$title" values on different calls. getTitle
            // is called twice, once for the check and once for the value.
            SensorsTracker sensorsTracker = SensorsTracker.INSTANCE;
            if (!TextUtils2.isEmpty(sensorsTracker.getTitle())) {
                properties.put("$title", sensorsTracker.getTitle());
            }
            if (!TextUtils2.isEmpty(this.like_me_card_operation_type)) {
                properties.put("like_me_card_operation_type", this.like_me_card_operation_type);
            }
            if (!TextUtils2.isEmpty(this.msg_module_card_user_id)) {
                properties.put("msg_module_card_user_id", this.msg_module_card_user_id);
            }
            int msg_module_card_user_age = this.msg_module_card_user_age;
            // Unlike the string fields, the int is tested by range and not by emptiness, so an age
            // of 0 passes this check.
            if (msg_module_card_user_age >= 0) {
                properties.put("msg_module_card_user_age", msg_module_card_user_age);
            }
            if (!TextUtils2.isEmpty(this.msg_module_card_user_location)) {
                properties.put("msg_module_card_user_location", this.msg_module_card_user_location);
            }
            if (!TextUtils2.isEmpty(this.msg_module_card_recommend_id)) {
                properties.put("msg_module_card_recommend_id", this.msg_module_card_recommend_id);
            }
            if (!TextUtils2.isEmpty(this.msg_module_card_exp_id)) {
                properties.put("msg_module_card_exp_id", this.msg_module_card_exp_id);
            }
            if (!TextUtils2.isEmpty(this.like_me_push_type)) {
                properties.put("like_me_push_type", this.like_me_push_type);
            }
            if (!TextUtils2.isEmpty(this.msg_module_card_mic_status)) {
                properties.put("msg_module_card_mic_status", this.msg_module_card_mic_status);
            }
            int multi_views = this.multi_views;
            if (multi_views >= 0) {
                properties.put("multi_views", multi_views);
            }
            if (!TextUtils2.isEmpty(this.recommend_user_card_current_state)) {
                properties.put("recommend_user_card_current_state", this.recommend_user_card_current_state);
            }
        } catch (JSONException e) {
            // A JSONException is printed and not rethrown; the object is returned with whatever
            // keys were put before it.
            e.printStackTrace();
        }
        AppMethodBeat.o(249841);
        return properties;
    }
}
