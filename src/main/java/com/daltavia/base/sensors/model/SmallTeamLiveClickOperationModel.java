/*
 * Holds the properties of a small-team live click event and turns them into a JSONObject for
 * tracking. Instances are made only through the nested Builder, whose setters fill its own copy of
 * the four fields. build() hands the builder to the private constructor, which copies those fields
 * across. changeToJsonObject() later reads them, together with the current title from
 * SensorsTracker.trackerInstance. The model has no setters, so its values are fixed once built.
 */
package com.daltavia.base.sensors.model;

import android.text.TextUtils;

import com.tencent.matrix.trace.core.AppMethodBeat;

import app.core.base.sensors.SensorsTracker;

import org.json.JSONException;
import org.json.JSONObject;

public class SmallTeamLiveClickOperationModel {
    /**
     * All four values are optional; null and empty strings are treated alike and left out of the
     * JSON.
     */
    private String small_team_click_element_type;
    private String small_team_live_click_refer_page;
    private String small_team_room_ID;                      //房间号
    private String small_team_situation_type;

    /**
     * Builds the tracking properties, skipping empty values.
     */
    public JSONObject changeToJsonObject() {
        AppMethodBeat.i(249899);
        JSONObject jsonObject = new JSONObject();
        try {
            SensorsTracker trackerInstance = SensorsTracker.trackerInstance;
            // TextUtils.isEmpty is true for both null and "", so a missing title is simply not
            // written; getTitle() is called a second time to fetch the value.
            if (!TextUtils.isEmpty(trackerInstance.getTitle())) {
                jsonObject.put("$title", trackerInstance.getTitle());
            }
            // For example, with only small_team_room_ID set to "1024" and an empty title, the
            // result is {"small_team_room_ID":"1024"}.
            if (!TextUtils.isEmpty(small_team_situation_type)) {
                jsonObject.put("small_team_situation_type", small_team_situation_type);
            }

            if (!TextUtils.isEmpty(small_team_room_ID)) {
                jsonObject.put("small_team_room_ID", small_team_room_ID);
            }

            if (!TextUtils.isEmpty(small_team_click_element_type)) {
                jsonObject.put("small_team_click_element_type", small_team_click_element_type);
            }

            if (!TextUtils.isEmpty(small_team_live_click_refer_page)) {
                jsonObject.put("small_team_live_click_refer_page", small_team_live_click_refer_page);
            }

        } catch (JSONException e) {
            // A JSONException stops the remaining puts, and the object filled so far is still
            // returned rather than null.
            e.printStackTrace();
        }
        AppMethodBeat.o(249899);
        return jsonObject;
    }

    /**
     * Private, so build() is the only way to create a model; the fields are read from the builder
     * at this moment, so later builder changes don't reach this instance.
     */
    private SmallTeamLiveClickOperationModel(Builder builder) {
        AppMethodBeat.i(249898);
        small_team_situation_type = builder.small_team_situation_type;
        small_team_room_ID = builder.small_team_room_ID;
        small_team_click_element_type = builder.small_team_click_element_type;
        small_team_live_click_refer_page = builder.small_team_live_click_refer_page;
        AppMethodBeat.o(249898);
    }

    public static class Builder {
        private String small_team_click_element_type;
        private String small_team_live_click_refer_page;
        private String small_team_room_ID;                      //房间号
        private String small_team_situation_type;

        /**
         * Each call makes a new model from the builder's current values, so one builder can
         * produce several models.
         */
        public SmallTeamLiveClickOperationModel build() {
            AppMethodBeat.i(249896);
            SmallTeamLiveClickOperationModel model = new SmallTeamLiveClickOperationModel(this);
            AppMethodBeat.o(249896);
            return model;
        }

        /**
         * Copies every field of an existing model so callers can change a few values with the
         * setters and build a modified copy; the prototype itself is not altered.
         */
        public Builder fromPrototype(SmallTeamLiveClickOperationModel prototype) {
            AppMethodBeat.i(249897);
            small_team_situation_type = prototype.small_team_situation_type;
            small_team_room_ID = prototype.small_team_room_ID;
            small_team_click_element_type = prototype.small_team_click_element_type;
            small_team_live_click_refer_page = prototype.small_team_live_click_refer_page;
            AppMethodBeat.o(249897);
            return this;
        }

        public Builder small_team_click_element_type(String val) {
            small_team_click_element_type = val;
            return this;
        }

        public Builder small_team_live_click_refer_page(String val) {
            small_team_live_click_refer_page = val;
            return this;
        }

        public Builder small_team_room_ID(String val) {
            small_team_room_ID = val;
            return this;
        }

        public Builder small_team_situation_type(String val) {
            small_team_situation_type = val;
            return this;
        }
    }
}
