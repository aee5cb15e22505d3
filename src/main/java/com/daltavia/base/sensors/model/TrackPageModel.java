/*
 * Carries the counters, ids and flags of one paging step and renders them as a JSONObject for
 * tracking. Values go into the nested Builder through chained setters. build() passes the builder
 * to the private constructor, which copies all seven fields, and changeToJsonObject() reads them
 * back into JSON. Strings are written only when non-empty, while the int and the two booleans are
 * always written.
 */
package com.daltavia.base.sensors.model;

import android.text.TextUtils;

import com.tencent.matrix.trace.core.AppMethodBeat;

import org.json.JSONException;
import org.json.JSONObject;

public class TrackPageModel {
    /**
     * Primitive fields default to 0 and false when the builder never sets them, and those defaults
     * still appear in the JSON.
     */
    private int android_loopcount;
    private String android_result;
    private String android_chatid;
    private String android_lastid;
    private String android_from;
    private boolean android_isfirst;
    private boolean android_isover;

    /**
     * Builds the tracking properties, skipping empty strings.
     */
    public JSONObject changeToJsonObject() {
        AppMethodBeat.i(249903);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("android_loopcount", android_loopcount);

            // For example, a builder given only android_chatid("c1") yields
            // {"android_loopcount":0,"android_chatid":"c1","android_isfirst":false,"android_isover":false}.
            if (!TextUtils.isEmpty(android_result)) {
                jsonObject.put("android_result", android_result);
            }

            if (!TextUtils.isEmpty(android_chatid)) {
                jsonObject.put("android_chatid", android_chatid);
            }

            if (!TextUtils.isEmpty(android_lastid)) {
                jsonObject.put("android_lastid", android_lastid);
            }

            if (!TextUtils.isEmpty(android_from)) {
                jsonObject.put("android_from", android_from);
            }

            jsonObject.put("android_isfirst", android_isfirst);
            jsonObject.put("android_isover", android_isover);
        } catch (JSONException e) {
            // Any JSONException ends the remaining puts, and the partly filled object is returned.
            e.printStackTrace();
        }
        AppMethodBeat.o(249903);
        return jsonObject;
    }

    /**
     * Reachable only from Builder.build(); it snapshots the builder, so setters called afterwards
     * don't change this instance.
     */
    private TrackPageModel(Builder builder) {
        AppMethodBeat.i(249902);
        android_loopcount = builder.android_loopcount;
        android_result = builder.android_result;
        android_chatid = builder.android_chatid;
        android_lastid = builder.android_lastid;
        android_from = builder.android_from;
        android_isfirst = builder.android_isfirst;
        android_isover = builder.android_isover;
        AppMethodBeat.o(249902);
    }

    public static class Builder {
        private int android_loopcount;
        private String android_result;
        private String android_chatid;
        private String android_lastid;
        private String android_from;
        private boolean android_isfirst;
        private boolean android_isover;

        public Builder android_chatid(String val) {
            android_chatid = val;
            return this;
        }

        public Builder android_from(String val) {
            android_from = val;
            return this;
        }

        public Builder android_isfirst(boolean val) {
            android_isfirst = val;
            return this;
        }

        public Builder android_isover(boolean val) {
            android_isover = val;
            return this;
        }

        public Builder android_lastid(String val) {
            android_lastid = val;
            return this;
        }

        public Builder android_loopcount(int val) {
            android_loopcount = val;
            return this;
        }

        public Builder android_result(String val) {
            android_result = val;
            return this;
        }

        /**
         * Every call builds a fresh model from the current builder values.
         */
        public TrackPageModel build() {
            AppMethodBeat.i(249900);
            TrackPageModel model = new TrackPageModel(this);
            AppMethodBeat.o(249900);
            return model;
        }

        /**
         * Overwrites all seven builder fields from an existing model so selected values can then
         * be changed before build(); the prototype is left untouched.
         */
        public Builder fromPrototype(TrackPageModel prototype) {
            AppMethodBeat.i(249901);
            android_loopcount = prototype.android_loopcount;
            android_result = prototype.android_result;
            android_chatid = prototype.android_chatid;
            android_lastid = prototype.android_lastid;
            android_from = prototype.android_from;
            android_isfirst = prototype.android_isfirst;
            android_isover = prototype.android_isover;
            AppMethodBeat.o(249901);
            return this;
        }
    }
}
