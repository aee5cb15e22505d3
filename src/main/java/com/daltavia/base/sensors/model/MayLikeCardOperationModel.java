/*
 * Builds the properties object for an operation on a "may like" card, covering the operation type,
 * user id, age, location and marriage status. A Builder collects the values, and build() copies
 * them into the model. changeToJsonObject adds "$title", which is not part of the model's own
 * state. It is read from SensorsTracker.trackerInstance each time the object is serialized, so the
 * same model can yield different titles over time.
 */
package com.daltavia.base.sensors.model;

import android.text.TextUtils;

import app.core.base.sensors.SensorsTracker;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings({"unused", "WeakerAccess"})
public class MayLikeCardOperationModel {
    private String may_like_card_operation_type;
    private String may_like_card_user_id;
    private int may_like_card_user_age;
    private String may_like_card_user_location;
    private String may_like_card_user_marriage_status;

    // Copies the five builder values. The title is not captured here, because it is read later
    // during serialization.
    private MayLikeCardOperationModel(Builder builder) {
        this.may_like_card_operation_type = builder.may_like_card_operation_type;
        this.may_like_card_user_id = builder.may_like_card_user_id;
        this.may_like_card_user_age = builder.may_like_card_user_age;
        this.may_like_card_user_location = builder.may_like_card_user_location;
        this.may_like_card_user_marriage_status = builder.may_like_card_user_marriage_status;
    }

    // Returns a new JSONObject with "$title" first, followed by the card fields. Text fields are
    // skipped when null or "", and the age is written when it is zero or more. For example, an
    // empty builder together with a tracker title of "Feed" yields $title "Feed" and
    // may_like_card_user_age 0.
    public JSONObject changeToJsonObject() {
        JSONObject result = new JSONObject();
        try {
            // The tracker is read from the static field at call time. getTitle() is called once
            // for the check and again for the value, and the key is written only when the checked
            // value is non-empty.
            SensorsTracker tracker = SensorsTracker.trackerInstance;
            if (!TextUtils.isEmpty(tracker.getTitle())) {
                result.put("$title", tracker.getTitle());
            }
            if (!TextUtils.isEmpty(may_like_card_operation_type)) {
                result.put("may_like_card_operation_type", may_like_card_operation_type);
            }
            if (!TextUtils.isEmpty(may_like_card_user_id)) {
                result.put("may_like_card_user_id", may_like_card_user_id);
            }
            // Because the builder default is 0, an unset age is written as 0. Only a negative
            // value, such as -1, omits the key.
            if (may_like_card_user_age >= 0) {
                result.put("may_like_card_user_age", may_like_card_user_age);
            }
            if (!TextUtils.isEmpty(may_like_card_user_location)) {
                result.put("may_like_card_user_location", may_like_card_user_location);
            }
            if (!TextUtils.isEmpty(may_like_card_user_marriage_status)) {
                result.put("may_like_card_user_marriage_status", may_like_card_user_marriage_status);
            }
        } catch (JSONException e) {
            // A failed put is only printed, and the partly built object is still returned.
            e.printStackTrace();
        }
        return result;
    }

    // Strings default to null and the age defaults to 0. Setters return this so they can be
    // chained, and no field is required.
    public static class Builder {
        private String may_like_card_operation_type;
        private String may_like_card_user_id;
        private int may_like_card_user_age;
        private String may_like_card_user_location;
        private String may_like_card_user_marriage_status;

        public Builder() {
        }

        /**
         * Overwrites all five fields with the prototype's values. The title is not copied, because
         * the model does not hold one.
         */
        public Builder fromPrototype(MayLikeCardOperationModel prototype) {
            this.may_like_card_operation_type = prototype.may_like_card_operation_type;
            this.may_like_card_user_id = prototype.may_like_card_user_id;
            this.may_like_card_user_age = prototype.may_like_card_user_age;
            this.may_like_card_user_location = prototype.may_like_card_user_location;
            this.may_like_card_user_marriage_status = prototype.may_like_card_user_marriage_status;
            return this;
        }

        public Builder may_like_card_operation_type(String val) {
            this.may_like_card_operation_type = val;
            return this;
        }

        public Builder may_like_card_user_id(String val) {
            this.may_like_card_user_id = val;
            return this;
        }

        public Builder may_like_card_user_age(int val) {
            this.may_like_card_user_age = val;
            return this;
        }

        public Builder may_like_card_user_location(String val) {
            this.may_like_card_user_location = val;
            return this;
        }

        public Builder may_like_card_user_marriage_status(String val) {
            this.may_like_card_user_marriage_status = val;
            return this;
        }

        /**
         * Each call creates a new model. The builder remains reusable.
         */
        public MayLikeCardOperationModel build() {
            return new MayLikeCardOperationModel(this);
        }

    }

}
