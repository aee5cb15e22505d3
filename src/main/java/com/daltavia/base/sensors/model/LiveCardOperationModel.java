/*
 * Builds the properties object for a live-card operation event. A caller fills a Builder with
 * setters or fromPrototype, and build() copies those values into a new model through the private
 * constructor. changeToJsonObject then turns the model into a JSONObject. Most text fields are
 * written only when non-empty, but the age is written whenever it is zero or more, and three
 * fields are written every time. The title goes out under the key "$title" rather than its field
 * name.
 */
package com.daltavia.base.sensors.model;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings({"unused", "WeakerAccess"})
public class LiveCardOperationModel {
    private String live_card_operation_type;
    private String live_card_user_id;
    private String live_card_cupid_id;
    private String live_card_city;
    private String live_card_live_type;
    private String card_user_live_id;
    private String live_card_noncestr;
    private String live_card_recomid;
    private String live_type;
    private String title;
    private String recommend_type;
    private String common_refer_event;
    private String common_refer_page;
    private String live_card_exp_id;
    private String live_card_status;
    private String lable_type;
    private int live_card_user_age;
    private boolean is_with_distiance;

    // Copies every builder field one to one, so the model keeps the values the builder held when
    // build() was called. Later setter calls on the same builder do not reach a model that is
    // already built, because all the fields are immutable strings or primitives.
    private LiveCardOperationModel(Builder builder) {
        this.live_card_operation_type = builder.live_card_operation_type;
        this.live_card_user_id = builder.live_card_user_id;
        this.live_card_cupid_id = builder.live_card_cupid_id;
        this.live_card_city = builder.live_card_city;
        this.live_card_live_type = builder.live_card_live_type;
        this.card_user_live_id = builder.card_user_live_id;
        this.live_card_user_age = builder.live_card_user_age;
        this.live_card_noncestr = builder.live_card_noncestr;
        this.live_card_recomid = builder.live_card_recomid;
        this.live_card_exp_id = builder.live_card_exp_id;
        this.is_with_distiance = builder.is_with_distiance;
        this.common_refer_event = builder.common_refer_event;
        this.common_refer_page = builder.common_refer_page;
        this.lable_type = builder.lable_type;
        this.live_type = builder.live_type;
        this.recommend_type = builder.recommend_type;
        this.live_card_status = builder.live_card_status;
        this.title = builder.title;
    }

    // Returns a new JSONObject on every call and never returns null. Keys are added in the order
    // the checks run, and each check decides on its own whether its key appears. Two examples: a
    // model built from an empty Builder yields only live_card_user_age 0 and is_with_distiance
    // false, and a model with only the user id set to "u1" adds live_card_user_id "u1" to those
    // two.
    public JSONObject changeToJsonObject() {
        JSONObject result = new JSONObject();
        try {
            // TextUtils.isEmpty is true for both null and "", so an unset field and an empty
            // string are both left out of the object.
            if (!TextUtils.isEmpty(live_card_operation_type)) {
                result.put("live_card_operation_type", live_card_operation_type);
            }
            if (!TextUtils.isEmpty(live_card_user_id)) {
                result.put("live_card_user_id", live_card_user_id);
            }
            if (!TextUtils.isEmpty(live_card_cupid_id)) {
                result.put("live_card_cupid_id", live_card_cupid_id);
            }
            if (!TextUtils.isEmpty(live_card_city)) {
                result.put("live_card_city", live_card_city);
            }
            if (!TextUtils.isEmpty(live_card_live_type)) {
                result.put("live_card_live_type", live_card_live_type);
            }
            if (!TextUtils.isEmpty(card_user_live_id)) {
                result.put("card_user_live_id", card_user_live_id);
            }
            // The rule is >= 0, so the builder default of 0 is written as an age of 0. Only a
            // negative value, such as -1, keeps the key out of the object.
            if (live_card_user_age >= 0) {
                result.put("live_card_user_age", live_card_user_age);
            }
            if (!TextUtils.isEmpty(live_card_noncestr)) {
                result.put("live_card_noncestr", live_card_noncestr);
            }
            if (!TextUtils.isEmpty(live_card_recomid)) {
                result.put("live_card_recomid", live_card_recomid);
            }
            if (!TextUtils.isEmpty(common_refer_event)) {
                result.put("common_refer_event", common_refer_event);
            }
            if (!TextUtils.isEmpty(common_refer_page)) {
                result.put("common_refer_page", common_refer_page);
            }
            if (!TextUtils.isEmpty(live_card_exp_id)) {
                result.put("live_card_exp_id", live_card_exp_id);
            }
            // The boolean has no unset state, so it is always written, as false unless the setter
            // was called with true.
            result.put("is_with_distiance", is_with_distiance);
            // Unlike the other text fields, these two have no emptiness check. With org.json,
            // putting a null value removes the key instead of storing it, so a null value is
            // simply absent. An empty string, however, is written as "".
            result.put("lable_type", lable_type);
            result.put("live_type", live_type);
            if (!TextUtils.isEmpty(recommend_type)) {
                result.put("recommend_type", recommend_type);
            }
            if (!TextUtils.isEmpty(live_card_status)) {
                result.put("live_card_status", live_card_status);
            }
            if (!TextUtils.isEmpty(title)) {
                // The value is stored under "$title", not "title", so readers of the object must
                // look up that key.
                result.put("$title", title);
            }
        } catch (JSONException e) {
            // If a put fails, the error is only printed, and the object is still returned with
            // whatever keys were added before the failure.
            e.printStackTrace();
        }
        return result;
    }

    // Fields start as null, 0 or false, and each setter returns this so that calls can be chained.
    // The builder has no required fields and no validation, and build() may be called more than
    // once to make separate models.
    public static class Builder {
        private String live_card_operation_type;
        private String live_card_user_id;
        private String live_card_cupid_id;
        private String live_card_city;
        private String live_card_live_type;
        private String card_user_live_id;
        private int live_card_user_age;
        private String live_card_noncestr;
        private String live_card_recomid;
        private String live_card_exp_id;
        private boolean is_with_distiance;
        private String common_refer_event;
        private String common_refer_page;
        private String lable_type;
        private String live_type;
        private String recommend_type;
        private String title;
        private String live_card_status;

        public Builder() {
        }

        /**
         * Copies every property of the prototype into this builder.
         */
        public Builder fromPrototype(LiveCardOperationModel prototype) {
            // The prototype's values overwrite everything set on this builder so far. Setters
            // called after fromPrototype override the copied values one by one, which lets a
            // caller derive a changed event from an existing one.
            this.live_card_operation_type = prototype.live_card_operation_type;
            this.live_card_user_id = prototype.live_card_user_id;
            this.live_card_cupid_id = prototype.live_card_cupid_id;
            this.live_card_city = prototype.live_card_city;
            this.live_card_live_type = prototype.live_card_live_type;
            this.card_user_live_id = prototype.card_user_live_id;
            this.live_card_user_age = prototype.live_card_user_age;
            this.live_card_noncestr = prototype.live_card_noncestr;
            this.live_card_recomid = prototype.live_card_recomid;
            this.live_card_exp_id = prototype.live_card_exp_id;
            this.common_refer_event = prototype.common_refer_event;
            this.common_refer_page = prototype.common_refer_page;
            this.recommend_type = prototype.recommend_type;
            this.title = prototype.title;
            this.is_with_distiance = prototype.is_with_distiance;
            this.lable_type = prototype.lable_type;
            this.live_type = prototype.live_type;
            this.live_card_status = prototype.live_card_status;
            return this;
        }

        public Builder live_card_operation_type(String val) {
            live_card_operation_type = val;
            return this;
        }

        public Builder live_card_user_id(String val) {
            live_card_user_id = val;
            return this;
        }

        public Builder live_card_cupid_id(String val) {
            live_card_cupid_id = val;
            return this;
        }

        public Builder live_card_city(String val) {
            live_card_city = val;
            return this;
        }

        public Builder live_card_live_type(String val) {
            live_card_live_type = val;
            return this;
        }

        public Builder card_user_live_id(String val) {
            card_user_live_id = val;
            return this;
        }

        /**
         * Passing a negative age, for example -1, is the only way to keep live_card_user_age out
         * of the serialized object. Passing 0 is written as an age of 0.
         */
        public Builder live_card_user_age(int val) {
            live_card_user_age = val;
            return this;
        }

        public Builder live_card_noncestr(String val) {
            live_card_noncestr = val;
            return this;
        }

        public Builder live_card_recomid(String val) {
            live_card_recomid = val;
            return this;
        }

        public Builder is_with_distiance(boolean val) {
            is_with_distiance = val;
            return this;
        }

        public Builder common_refer_event(String val) {
            common_refer_event = val;
            return this;
        }

        public Builder common_refer_page(String val) {
            common_refer_page = val;
            return this;
        }

        public Builder live_card_exp_id(String val) {
            live_card_exp_id = val;
            return this;
        }

        public Builder live_card_status(String val) {
            live_card_status = val;
            return this;
        }

        public Builder lable_type(String val) {
            lable_type = val;
            return this;
        }

        public Builder live_type(String val) {
            live_type = val;
            return this;
        }

        public Builder recommend_type(String val) {
            recommend_type = val;
            return this;
        }

        public Builder title(String val) {
            title = val;
            return this;
        }

        /**
         * Each call creates a new model from the builder's current values. The builder stays
         * usable afterward, for example to build a second event that differs in one field.
         */
        public LiveCardOperationModel build() {
            return new LiveCardOperationModel(this);
        }
    }

}
