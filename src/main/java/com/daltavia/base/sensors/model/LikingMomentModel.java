/*
 * Holds the properties of a like-moment tracking event and converts them to a JSONObject. The
 * Builder collects the page, refer page, moment type and moment id, fromPrototype can copy them
 * from an existing model, and build passes them to the private constructor. In changeToJsonObject,
 * the stored refer page only decides whether its key is written. The value written comes from the
 * shared tracker at call time.
 */
package com.daltavia.base.sensors.model;

import android.text.TextUtils;

import com.tencent.matrix.trace.core.AppMethodBeat;

import app.core.base.sensors.SensorsTracker;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @description: 点赞动态
 */

public class LikingMomentModel {

    /**
     * liking_moment_page
     * 点赞动态页面
     */
    private String liking_moment_page;

    /**
     * liking_moment_page_refer_page
     * 上级页面
     */
    private String liking_moment_page_refer_page;

    /**
     * moment_type
     * 点赞动态类型
     */
    private String moment_type;

    /**
     * liking_moment_id，点赞动态ID
     */
    private String liking_moment_id;

    /**
     * Null or empty fields are left out; a JSONException is printed, and the partly built object
     * is returned.
     */
    public JSONObject changeToJsonObject() {
        AppMethodBeat.i(249808);
        JSONObject jsonObject = new JSONObject();
        try {
            if (!TextUtils.isEmpty(liking_moment_page)) {
                jsonObject.put("liking_moment_page", liking_moment_page);
            }
            if (!TextUtils.isEmpty(liking_moment_page_refer_page)) {
                // Example: with the field set to "x" and the tracker's refer page "y", the JSON
                // gets "y". If the tracker's refer page is null, JSONObject.put removes the key,
                // so it is absent even though the field is set.
                jsonObject.put("liking_moment_page_refer_page", SensorsTracker.trackerInstance.getReferPage());
            }
            if (!TextUtils.isEmpty(moment_type)) {
                jsonObject.put("moment_type", moment_type);
            }
            if (!TextUtils.isEmpty(liking_moment_id)) {
                jsonObject.put("liking_moment_id", liking_moment_id);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppMethodBeat.o(249808);
        return jsonObject;
    }

    public static class Builder {
        private String liking_moment_page;
        private String liking_moment_page_refer_page;
        private String moment_type;
        private String liking_moment_id;

        public Builder liking_moment_page(String likingMomentPage) {
            this.liking_moment_page = likingMomentPage;
            return this;
        }

        public Builder liking_moment_page_refer_page(String likingMomentPageReferPage) {
            this.liking_moment_page_refer_page = likingMomentPageReferPage;
            return this;
        }

        public Builder moment_type(String momentType) {
            this.moment_type = momentType;
            return this;
        }

        public Builder liking_moment_id(String likingMomentId) {
            this.liking_moment_id = likingMomentId;
            return this;
        }

        /**
         * Overwrites all four builder fields, so set any overrides afterwards.
         */
        public Builder fromPrototype(LikingMomentModel prototype) {
            AppMethodBeat.i(249806);
            liking_moment_page = prototype.liking_moment_page;
            liking_moment_page_refer_page = prototype.liking_moment_page_refer_page;
            moment_type = prototype.moment_type;
            liking_moment_id = prototype.liking_moment_id;
            AppMethodBeat.o(249806);
            return this;
        }

        /**
         * Each call creates a new model from the builder's current values, so one builder can
         * produce several models.
         */
        public LikingMomentModel build() {
            AppMethodBeat.i(249805);
            LikingMomentModel likingMomentModel = new LikingMomentModel(this);
            AppMethodBeat.o(249805);
            return likingMomentModel;
        }
    }

    private LikingMomentModel(Builder builder) {
        AppMethodBeat.i(249807);
        liking_moment_page = builder.liking_moment_page;
        liking_moment_page_refer_page = builder.liking_moment_page_refer_page;
        moment_type = builder.moment_type;
        liking_moment_id = builder.liking_moment_id;
        AppMethodBeat.o(249807);
    }
}
