/*
 * Builds the properties object for a click on a specific live-room element, covering the element
 * name, the target user, the room ID and the room type. Values are collected in a Builder or
 * copied from an existing model, frozen into the model by build(), and written to a JSONObject by
 * changeToJsonObject. Each of the four keys is written only when its value is non-empty.
 */
package com.daltavia.base.sensors.model;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings({"unused", "WeakerAccess", "Convert2Diamond", "NullableProblems", "BooleanMethodIsAlwaysInverted"})
public class LiveSpecificElementClickModel {

    private String Live_specific_element_click_name;
    private String Live_element_click_target_user_ID;
    private String Live_element_click_room_ID;
    private String Live_element_click_room_type;

    // Copies the four builder fields, so later builder changes do not affect this model.
    private LiveSpecificElementClickModel(Builder builder) {
        this.Live_specific_element_click_name = builder.Live_specific_element_click_name;
        this.Live_element_click_target_user_ID = builder.Live_element_click_target_user_ID;
        this.Live_element_click_room_ID = builder.Live_element_click_room_ID;
        this.Live_element_click_room_type = builder.Live_element_click_room_type;
    }

    // Always returns a new, non-null JSONObject. For example, a model with only the room ID set to
    // "r9" yields a single key, Live_element_click_room_ID, with the value "r9". An empty builder
    // yields an empty object.
    public JSONObject changeToJsonObject() {
        JSONObject result = new JSONObject();
        try {
            // TextUtils.isEmpty treats null and "" alike, so either one leaves the key out.
            if (!TextUtils.isEmpty(this.Live_specific_element_click_name)) {
                result.put("Live_specific_element_click_name", this.Live_specific_element_click_name);
            }
            if (!TextUtils.isEmpty(this.Live_element_click_target_user_ID)) {
                result.put("Live_element_click_target_user_ID", this.Live_element_click_target_user_ID);
            }
            if (!TextUtils.isEmpty(this.Live_element_click_room_ID)) {
                result.put("Live_element_click_room_ID", this.Live_element_click_room_ID);
            }
            if (!TextUtils.isEmpty(this.Live_element_click_room_type)) {
                result.put("Live_element_click_room_type", this.Live_element_click_room_type);
            }
        } catch (JSONException e) {
            // A failed put is printed, and the partly filled object is still returned.
            e.printStackTrace();
        }
        return result;
    }

    // All four fields start as null. Setters chain by returning this, and no field is required
    // before build().
    public static class Builder {

        private String Live_specific_element_click_name;
        private String Live_element_click_target_user_ID;
        private String Live_element_click_room_ID;
        private String Live_element_click_room_type;

        public Builder() {
        }

        /**
         * Replaces all four fields with the prototype's values. Setters called afterward override
         * single fields.
         */
        public Builder fromPrototype(LiveSpecificElementClickModel prototype) {
            this.Live_specific_element_click_name = prototype.Live_specific_element_click_name;
            this.Live_element_click_target_user_ID = prototype.Live_element_click_target_user_ID;
            this.Live_element_click_room_ID = prototype.Live_element_click_room_ID;
            this.Live_element_click_room_type = prototype.Live_element_click_room_type;
            return this;
        }

        public Builder Live_specific_element_click_name(String val) {
            this.Live_specific_element_click_name = val;
            return this;
        }

        public Builder Live_element_click_target_user_ID(String val) {
            this.Live_element_click_target_user_ID = val;
            return this;
        }

        public Builder Live_element_click_room_ID(String val) {
            this.Live_element_click_room_ID = val;
            return this;
        }

        public Builder Live_element_click_room_type(String val) {
            this.Live_element_click_room_type = val;
            return this;
        }

        /**
         * Each call creates a new model. The builder can be reused to make further models.
         */
        public LiveSpecificElementClickModel build() {
            return new LiveSpecificElementClickModel(this);
        }

    }
}
