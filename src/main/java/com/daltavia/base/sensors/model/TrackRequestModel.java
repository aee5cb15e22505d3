/*
 * Packages the figures of one paging request (page count, duration, ids and flags) into a
 * JSONObject for tracking. Callers chain setters on the nested Builder and call build(), whose
 * private constructor copies the seven fields, then call changeToJsonObject(). Numbers and flags
 * are always written, but the three strings are left out when null or empty.
 */
package com.daltavia.base.sensors.model;

import android.text.TextUtils;

import com.tencent.matrix.trace.core.AppMethodBeat;

import org.json.JSONException;
import org.json.JSONObject;

public class TrackRequestModel {
    private int android_pagecount;
    private long android_duration;
    private String android_chatid;
    private String android_lastid;
    private String android_from;
    private boolean android_isfirst;
    private boolean android_isover;

    /**
     * Builds the tracking properties, skipping empty strings.
     */
    public JSONObject changeToJsonObject() {
        AppMethodBeat.i(249907);
        JSONObject jsonObject = new JSONObject();
        try {
            // android_pagecount and android_duration are put even at their default 0, so a
            // consumer can't tell an unset value from a real zero.
            jsonObject.put("android_pagecount", android_pagecount);

            jsonObject.put("android_duration", android_duration);

            // For example, android_duration(1500L) and android_from("") with nothing else give
            // {"android_pagecount":0,"android_duration":1500,"android_isfirst":false,"android_isover":false};
            // the empty from is dropped.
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
            // A JSONException skips the remaining puts, and the object built so far is returned.
            e.printStackTrace();
        }
        AppMethodBeat.o(249907);
        return jsonObject;
    }

    /**
     * Private, so models come only from Builder.build(); values are copied at that moment, so
     * later builder calls leave this instance alone.
     */
    private TrackRequestModel(Builder builder) {
        AppMethodBeat.i(249906);
        android_pagecount = builder.android_pagecount;
        android_duration = builder.android_duration;
        android_chatid = builder.android_chatid;
        android_lastid = builder.android_lastid;
        android_from = builder.android_from;
        android_isfirst = builder.android_isfirst;
        android_isover = builder.android_isover;
        AppMethodBeat.o(249906);
    }

    public static class Builder {
        private int android_pagecount;
        private long android_duration;
        private String android_chatid;
        private String android_lastid;
        private String android_from;
        private boolean android_isfirst;
        private boolean android_isover;

        public Builder android_chatid(String val) {
            android_chatid = val;
            return this;
        }

        public Builder android_duration(long val) {
            android_duration = val;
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

        public Builder android_pagecount(int val) {
            android_pagecount = val;
            return this;
        }

        /**
         * Each call returns a new model, so one builder can be reused to emit several snapshots.
         */
        public TrackRequestModel build() {
            AppMethodBeat.i(249904);
            TrackRequestModel model = new TrackRequestModel(this);
            AppMethodBeat.o(249904);
            return model;
        }

        /**
         * Loads every field from an existing model and leaves the prototype unchanged, so a
         * changed copy can be built after a few setter calls.
         */
        public Builder fromPrototype(TrackRequestModel prototype) {
            AppMethodBeat.i(249905);
            android_pagecount = prototype.android_pagecount;
            android_duration = prototype.android_duration;
            android_chatid = prototype.android_chatid;
            android_lastid = prototype.android_lastid;
            android_from = prototype.android_from;
            android_isfirst = prototype.android_isfirst;
            android_isover = prototype.android_isover;
            AppMethodBeat.o(249905);
            return this;
        }
    }
}
