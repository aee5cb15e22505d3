/*
 * Holds the properties of a follow-user tracking event and converts them to a JSONObject. Values
 * go through the Builder, which fromPrototype can seed from an existing model, into the private
 * constructor. In changeToJsonObject, the stored refer page only decides whether its key is
 * written. The value written is the shared tracker's refer page at call time.
 */
package com.daltavia.base.sensors.model;

import android.text.TextUtils;

import com.tencent.matrix.trace.core.AppMethodBeat;

import app.core.base.sensors.SensorsTracker;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @description: 关注用户事件
 */

public class FollowingUserModel {

    /**
     * following_user_page
     * 关注用户页面
     */
    private String following_user_page;
    /**
     * following_user_refer_page
     * 上级页面
     */
    private String following_user_refer_page;
    /**
     * following_user_way
     * 关注方式
     */
    private String following_user_way;

    /**
     * Null or empty fields are left out; a JSONException is printed, and the partial object is
     * returned.
     */
    public JSONObject changeToJsonObject() {
        AppMethodBeat.i(249800);
        JSONObject jsonObject = new JSONObject();
        try {
            if (!TextUtils.isEmpty(following_user_page)) {
                jsonObject.put("following_user_page", following_user_page);
            }
            if (!TextUtils.isEmpty(following_user_refer_page)) {
                // Example: with following_user_refer_page set to "a" and the tracker's refer page
                // "b", the JSON holds "b". With the field empty, the key is absent whatever the
                // tracker holds.
                jsonObject.put("following_user_refer_page", SensorsTracker.trackerInstance.getReferPage());
            }
            if (!TextUtils.isEmpty(following_user_way)) {
                jsonObject.put("following_user_way", following_user_way);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppMethodBeat.o(249800);
        return jsonObject;
    }

    public static class Builder {
        private String following_user_page;
        private String following_user_refer_page;
        private String following_user_way;

        public Builder following_user_page(String followingUserPage) {
            this.following_user_page = followingUserPage;
            return this;
        }

        public Builder following_user_refer_page(String followingUserReferPage) {
            this.following_user_refer_page = followingUserReferPage;
            return this;
        }

        public Builder following_user_way(String followingUserWay) {
            this.following_user_way = followingUserWay;
            return this;
        }

        /**
         * Overwrites all three builder fields, so apply overrides after this call.
         */
        public Builder fromPrototype(FollowingUserModel prototype) {
            AppMethodBeat.i(249798);
            following_user_page = prototype.following_user_page;
            following_user_refer_page = prototype.following_user_refer_page;
            following_user_way = prototype.following_user_way;
            AppMethodBeat.o(249798);
            return this;
        }

        /**
         * Returns a new model on each call, built from the builder's current values.
         */
        public FollowingUserModel build() {
            AppMethodBeat.i(249797);
            FollowingUserModel followingUserModel = new FollowingUserModel(this);
            AppMethodBeat.o(249797);
            return followingUserModel;
        }
    }

    private FollowingUserModel(Builder builder) {
        AppMethodBeat.i(249799);
        following_user_page = builder.following_user_page;
        following_user_refer_page = builder.following_user_refer_page;
        following_user_way = builder.following_user_way;
        AppMethodBeat.o(249799);
    }
}
