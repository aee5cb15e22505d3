/*
 * Collects the fields of one recommended-user card operation and converts them into a JSONObject
 * of properties. A Builder gathers values through chained setters, or copies all twelve from an
 * existing model with fromPrototype. build then passes the builder to the private constructor,
 * which copies the fields across. changeToJsonObject adds the SensorsTracker singleton's title as
 * "$title" when it is non-empty, then writes each field under its own name. Null or empty strings
 * are skipped, the age is skipped only when negative, and the VIP flag is written every time.
 */
package com.daltavia.base.sensors.model;

import android.text.TextUtils;

import com.tencent.matrix.trace.core.AppMethodBeat;

import app.core.base.sensors.SensorsTracker;

import org.json.JSONException;
import org.json.JSONObject;

public class RecommendUserCardOperationModel {
    /**
     * A primitive boolean has no unset state: it is false until set, and changeToJsonObject always
     * writes it as true or false.
     */
    private boolean card_user_vip;
    private String recommend_user_card_current_location;
    private String recommend_user_card_current_state;
    /**
     * Held as a String, so it reaches the JSON as text exactly as passed, with no numeric
     * conversion.
     */
    private String recommend_user_card_distance;
    private String recommend_user_card_exp_id;
    private String recommend_user_card_live_id;
    private String recommend_user_card_live_type;
    private String recommend_user_card_noncestr;
    private String recommend_user_card_operation_type;
    private String recommend_user_card_recommend_id;
    /**
     * Defaults to 0, and 0 passes the >= 0 test in changeToJsonObject, so an unset age is still
     * sent as 0.
     */
    private int recommend_user_card_user_age;
    private String recommend_user_card_user_id;

    /**
     * Mutable staging object mirroring the model's twelve fields; setters store their arguments
     * unchanged, null included, and return this so calls can be chained.
     */
    public static class Builder {
        private boolean card_user_vip;
        private String recommend_user_card_current_location;
        private String recommend_user_card_current_state;
        private String recommend_user_card_distance;
        private String recommend_user_card_exp_id;
        private String recommend_user_card_live_id;
        private String recommend_user_card_live_type;
        private String recommend_user_card_noncestr;
        private String recommend_user_card_operation_type;
        private String recommend_user_card_recommend_id;
        private int recommend_user_card_user_age;
        private String recommend_user_card_user_id;

        /**
         * Copies every one of the twelve fields from the given model, overwriting anything set
         * before on this builder. A null model throws NullPointerException at the first field
         * access.
         */
        public Builder fromPrototype(RecommendUserCardOperationModel recommendUserCardOperationModel) {
            AppMethodBeat.i(249847);
            this.recommend_user_card_operation_type = recommendUserCardOperationModel.recommend_user_card_operation_type;
            this.recommend_user_card_user_id = recommendUserCardOperationModel.recommend_user_card_user_id;
            this.recommend_user_card_current_state = recommendUserCardOperationModel.recommend_user_card_current_state;
            this.recommend_user_card_current_location = recommendUserCardOperationModel.recommend_user_card_current_location;
            this.recommend_user_card_live_type = recommendUserCardOperationModel.recommend_user_card_live_type;
            this.recommend_user_card_live_id = recommendUserCardOperationModel.recommend_user_card_live_id;
            this.recommend_user_card_user_age = recommendUserCardOperationModel.recommend_user_card_user_age;
            this.card_user_vip = recommendUserCardOperationModel.card_user_vip;
            this.recommend_user_card_recommend_id = recommendUserCardOperationModel.recommend_user_card_recommend_id;
            this.recommend_user_card_distance = recommendUserCardOperationModel.recommend_user_card_distance;
            this.recommend_user_card_noncestr = recommendUserCardOperationModel.recommend_user_card_noncestr;
            this.recommend_user_card_exp_id = recommendUserCardOperationModel.recommend_user_card_exp_id;
            AppMethodBeat.o(249847);
            return this;
        }

        public Builder card_user_vip(boolean card_user_vip) {
            this.card_user_vip = card_user_vip;
            return this;
        }

        public Builder recommend_user_card_current_location(String recommend_user_card_current_location) {
            this.recommend_user_card_current_location = recommend_user_card_current_location;
            return this;
        }

        public Builder recommend_user_card_current_state(String recommend_user_card_current_state) {
            this.recommend_user_card_current_state = recommend_user_card_current_state;
            return this;
        }

        public Builder recommend_user_card_distance(String recommend_user_card_distance) {
            this.recommend_user_card_distance = recommend_user_card_distance;
            return this;
        }

        public Builder recommend_user_card_exp_id(String recommend_user_card_exp_id) {
            this.recommend_user_card_exp_id = recommend_user_card_exp_id;
            return this;
        }

        public Builder recommend_user_card_live_id(String recommend_user_card_live_id) {
            this.recommend_user_card_live_id = recommend_user_card_live_id;
            return this;
        }

        public Builder recommend_user_card_live_type(String recommend_user_card_live_type) {
            this.recommend_user_card_live_type = recommend_user_card_live_type;
            return this;
        }

        public Builder recommend_user_card_noncestr(String recommend_user_card_noncestr) {
            this.recommend_user_card_noncestr = recommend_user_card_noncestr;
            return this;
        }

        public Builder recommend_user_card_operation_type(String recommend_user_card_operation_type) {
            this.recommend_user_card_operation_type = recommend_user_card_operation_type;
            return this;
        }

        public Builder recommend_user_card_recommend_id(String recommend_user_card_recommend_id) {
            this.recommend_user_card_recommend_id = recommend_user_card_recommend_id;
            return this;
        }

        public Builder recommend_user_card_user_age(int recommend_user_card_user_age) {
            this.recommend_user_card_user_age = recommend_user_card_user_age;
            return this;
        }

        public Builder recommend_user_card_user_id(String recommend_user_card_user_id) {
            this.recommend_user_card_user_id = recommend_user_card_user_id;
            return this;
        }

        /**
         * Creates a new model from the builder's current state; later changes to the builder do
         * not reach models already built.
         */
        public RecommendUserCardOperationModel build() {
            AppMethodBeat.i(249846);
            RecommendUserCardOperationModel recommendUserCardOperationModel = new RecommendUserCardOperationModel(this);
            AppMethodBeat.o(249846);
            return recommendUserCardOperationModel;
        }
    }

    /**
     * Private so that only Builder.build creates models; values are copied as is, with empty and
     * null strings left for changeToJsonObject to filter.
     */
    private RecommendUserCardOperationModel(Builder builder) {
        AppMethodBeat.i(249848);
        this.recommend_user_card_operation_type = builder.recommend_user_card_operation_type;
        this.recommend_user_card_user_id = builder.recommend_user_card_user_id;
        this.recommend_user_card_current_state = builder.recommend_user_card_current_state;
        this.recommend_user_card_current_location = builder.recommend_user_card_current_location;
        this.recommend_user_card_live_type = builder.recommend_user_card_live_type;
        this.recommend_user_card_live_id = builder.recommend_user_card_live_id;
        this.recommend_user_card_user_age = builder.recommend_user_card_user_age;
        this.card_user_vip = builder.card_user_vip;
        this.recommend_user_card_recommend_id = builder.recommend_user_card_recommend_id;
        this.recommend_user_card_distance = builder.recommend_user_card_distance;
        this.recommend_user_card_noncestr = builder.recommend_user_card_noncestr;
        this.recommend_user_card_exp_id = builder.recommend_user_card_exp_id;
        AppMethodBeat.o(249848);
    }

    /**
     * Example: a builder given only recommend_user_card_user_id "42" yields
     * {"recommend_user_card_user_id":"42","recommend_user_card_user_age":0,"card_user_vip":false},
     * plus "$title" if the tracker title is non-empty. The null strings add no keys.
     */
    public JSONObject changeToJsonObject() {
        AppMethodBeat.i(249849);
        JSONObject properties = new JSONObject();
        try {
            // The title comes from the tracker when this method runs, not from the model, and
            // getTitle is called once for the test and again for the value.
            SensorsTracker sensorsTracker = SensorsTracker.INSTANCE;
            if (!TextUtils.isEmpty(sensorsTracker.getTitle())) {
                properties.put("$title", sensorsTracker.getTitle());
            }
            if (!TextUtils.isEmpty(this.recommend_user_card_operation_type)) {
                properties.put("recommend_user_card_operation_type", this.recommend_user_card_operation_type);
            }
            if (!TextUtils.isEmpty(this.recommend_user_card_user_id)) {
                properties.put("recommend_user_card_user_id", this.recommend_user_card_user_id);
            }
            if (!TextUtils.isEmpty(this.recommend_user_card_current_state)) {
                properties.put("recommend_user_card_current_state", this.recommend_user_card_current_state);
            }
            if (!TextUtils.isEmpty(this.recommend_user_card_current_location)) {
                properties.put("recommend_user_card_current_location", this.recommend_user_card_current_location);
            }
            if (!TextUtils.isEmpty(this.recommend_user_card_live_type)) {
                properties.put("recommend_user_card_live_type", this.recommend_user_card_live_type);
            }
            if (!TextUtils.isEmpty(this.recommend_user_card_live_id)) {
                properties.put("recommend_user_card_live_id", this.recommend_user_card_live_id);
            }
            int recommend_user_card_user_age = this.recommend_user_card_user_age;
            // Uses >= 0, so the default 0 is kept, unlike the moment card model, which drops a 0
            // age.
            if (recommend_user_card_user_age >= 0) {
                properties.put("recommend_user_card_user_age", recommend_user_card_user_age);
            }
            // Put with no guard, so this key is present in every result.
            properties.put("card_user_vip", this.card_user_vip);
            if (!TextUtils.isEmpty(this.recommend_user_card_recommend_id)) {
                properties.put("recommend_user_card_recommend_id", this.recommend_user_card_recommend_id);
            }
            if (!TextUtils.isEmpty(this.recommend_user_card_distance)) {
                properties.put("recommend_user_card_distance", this.recommend_user_card_distance);
            }
            if (!TextUtils.isEmpty(this.recommend_user_card_noncestr)) {
                properties.put("recommend_user_card_noncestr", this.recommend_user_card_noncestr);
            }
            if (!TextUtils.isEmpty(this.recommend_user_card_exp_id)) {
                properties.put("recommend_user_card_exp_id", this.recommend_user_card_exp_id);
            }
        } catch (JSONException e) {
            // A JSONException is printed and swallowed, so the method still returns the object
            // with the keys added so far.
            e.printStackTrace();
        }
        AppMethodBeat.o(249849);
        return properties;
    }
}
