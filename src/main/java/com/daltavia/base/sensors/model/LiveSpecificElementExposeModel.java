/*
 * Builds the properties object for an exposure of a specific live-room element, covering the
 * element name, the target user, the room ID and the room type. A Builder collects values, either
 * directly or from an existing model, and build() copies them into the model. changeToJsonObject
 * writes each of the four values under its own field name, but only when that value is non-empty.
 */
package com.daltavia.base.sensors.model;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings({"unused", "WeakerAccess"})
public class LiveSpecificElementExposeModel {
    private String Live_specific_element_expose_name;
    private String Live_element_expose_target_user_ID;
    private String Live_element_expose_room_ID;
    private String Live_element_expose_room_type;

    // Copies the four builder values, so changes made to the builder later do not reach this
    // model.
    private LiveSpecificElementExposeModel(Builder builder) {
        this.Live_specific_element_expose_name = builder.Live_specific_element_expose_name;
        this.Live_element_expose_target_user_ID = builder.Live_element_expose_target_user_ID;
        this.Live_element_expose_room_ID = builder.Live_element_expose_room_ID;
        this.Live_element_expose_room_type = builder.Live_element_expose_room_type;
    }

    // Always returns a new, non-null JSONObject. For example, if only the name and the room type
    // are set, the result has exactly those two keys. Null or "" values are skipped by
    // TextUtils.isEmpty.
    public JSONObject changeToJsonObject() {
        JSONObject result = new JSONObject();
        try {
            if (!TextUtils.isEmpty(this.Live_specific_element_expose_name)) {
                result.put("Live_specific_element_expose_name", this.Live_specific_element_expose_name);
            }
            if (!TextUtils.isEmpty(this.Live_element_expose_target_user_ID)) {
                result.put("Live_element_expose_target_user_ID", this.Live_element_expose_target_user_ID);
            }
            if (!TextUtils.isEmpty(this.Live_element_expose_room_ID)) {
                result.put("Live_element_expose_room_ID", this.Live_element_expose_room_ID);
            }
            if (!TextUtils.isEmpty(this.Live_element_expose_room_type)) {
                result.put("Live_element_expose_room_type", this.Live_element_expose_room_type);
            }
        } catch (JSONException e) {
            // A failed put is only printed, and the object is returned with the keys added up to
            // that point.
            e.printStackTrace();
        }
        return result;
    }

    // Fields default to null, and setters return this so they can be chained. Nothing is checked
    // before build().
    public static class Builder {
        private String Live_specific_element_expose_name;
        private String Live_element_expose_target_user_ID;
        private String Live_element_expose_room_ID;
        private String Live_element_expose_room_type;

        public Builder() {
        }

        /**
         * Overwrites all four fields with the prototype's values, after which individual setters
         * can change single fields.
         */
        public Builder fromPrototype(LiveSpecificElementExposeModel prototype) {
            this.Live_specific_element_expose_name = prototype.Live_specific_element_expose_name;
            this.Live_element_expose_target_user_ID = prototype.Live_element_expose_target_user_ID;
            this.Live_element_expose_room_ID = prototype.Live_element_expose_room_ID;
            this.Live_element_expose_room_type = prototype.Live_element_expose_room_type;
            return this;
        }

        public Builder Live_specific_element_expose_name(String val) {
            this.Live_specific_element_expose_name = val;
            return this;
        }

        public Builder Live_element_expose_target_user_ID(String val) {
            this.Live_element_expose_target_user_ID = val;
            return this;
        }

        public Builder Live_element_expose_room_ID(String val) {
            this.Live_element_expose_room_ID = val;
            return this;
        }

        public Builder Live_element_expose_room_type(String val) {
            this.Live_element_expose_room_type = val;
            return this;
        }

        /**
         * Each call produces a separate model from the builder's current values.
         */
        public LiveSpecificElementExposeModel build() {
            return new LiveSpecificElementExposeModel(this);
        }

    }

}
