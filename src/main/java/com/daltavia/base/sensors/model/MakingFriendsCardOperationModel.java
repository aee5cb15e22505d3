/*
 * Builds the properties object for a making-friends card operation event. A Builder gathers
 * values, either through setters or by copying a prototype, and build() freezes them into the
 * model through the private constructor. changeToJsonObject emits each text field only when it is
 * non-empty. The headcount is emitted only when it is positive, and the title goes out under
 * "$title". Unlike the live-card model, no key here is written unconditionally, so a model built
 * from an empty builder serializes to an empty object.
 */
package com.daltavia.base.sensors.model;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings({"unused", "WeakerAccess"})
public class MakingFriendsCardOperationModel {
    private String making_friends_card_operation_type;
    private String making_friends_card_live_type;
    private String making_friends_card_cupid_id;
    private int making_friends_card_headcount;
    private String making_friends_card_live_id;
    private String making_friends_card_recommend_id;
    private String recom_id;
    private String common_refer_page;
    private String title;

    // Copies all nine builder fields, so the model is unaffected by later builder changes.
    private MakingFriendsCardOperationModel(Builder builder) {
        this.making_friends_card_operation_type = builder.making_friends_card_operation_type;
        this.making_friends_card_live_type = builder.making_friends_card_live_type;
        this.making_friends_card_cupid_id = builder.making_friends_card_cupid_id;
        this.making_friends_card_headcount = builder.making_friends_card_headcount;
        this.making_friends_card_live_id = builder.making_friends_card_live_id;
        this.making_friends_card_recommend_id = builder.making_friends_card_recommend_id;
        this.recom_id = builder.recom_id;
        this.common_refer_page = builder.common_refer_page;
        this.title = builder.title;
    }

    // Returns a new, non-null JSONObject whose keys follow the order of the checks. For example,
    // an operation type of "click", a headcount of 3 and a title of "Home" yield
    // making_friends_card_operation_type "click", making_friends_card_headcount 3 and $title
    // "Home".
    public JSONObject changeToJsonObject() {
        JSONObject result = new JSONObject();
        try {
            // TextUtils.isEmpty is true for null and "", so both leave a key out.
            if (!TextUtils.isEmpty(making_friends_card_operation_type)) {
                result.put("making_friends_card_operation_type", making_friends_card_operation_type);
            }
            if (!TextUtils.isEmpty(making_friends_card_live_type)) {
                result.put("making_friends_card_live_type", making_friends_card_live_type);
            }
            if (!TextUtils.isEmpty(making_friends_card_cupid_id)) {
                result.put("making_friends_card_cupid_id", making_friends_card_cupid_id);
            }
            // The rule is strictly greater than zero, so the default 0 and any negative count are
            // both left out. For example, a headcount of 1 is written, but 0 is not. This differs
            // from the age fields elsewhere, where 0 is written.
            if (making_friends_card_headcount > 0) {
                result.put("making_friends_card_headcount", making_friends_card_headcount);
            }
            if (!TextUtils.isEmpty(making_friends_card_live_id)) {
                result.put("making_friends_card_live_id", making_friends_card_live_id);
            }
            if (!TextUtils.isEmpty(making_friends_card_recommend_id)) {
                result.put("making_friends_card_recommend_id", making_friends_card_recommend_id);
            }
            // recom_id and making_friends_card_recommend_id are separate fields with separate
            // keys. Setting one does not fill the other.
            if (!TextUtils.isEmpty(recom_id)) {
                result.put("recom_id", recom_id);
            }
            if (!TextUtils.isEmpty(common_refer_page)) {
                result.put("common_refer_page", common_refer_page);
            }
            if (!TextUtils.isEmpty(title)) {
                // The title field is serialized under the key "$title", not "title".
                result.put("$title", title);
            }
        } catch (JSONException e) {
            // On failure the error is printed, and the object is returned with the keys added
            // before it.
            e.printStackTrace();
        }
        return result;
    }


    // Strings default to null and the headcount defaults to 0, which changeToJsonObject treats as
    // absent. Setters chain by returning this.
    public static class Builder {
        private String making_friends_card_operation_type;
        private String making_friends_card_live_type;
        private String making_friends_card_cupid_id;
        private int making_friends_card_headcount;
        private String making_friends_card_live_id;
        private String making_friends_card_recommend_id;
        private String recom_id;
        private String common_refer_page;
        private String title;

        public Builder() {
        }

        /**
         * Copies every field of the prototype into this builder.
         */
        public Builder fromPrototype(MakingFriendsCardOperationModel prototype) {
            // The prototype's values replace everything set on this builder so far. Setters called
            // afterward override single fields.
            this.making_friends_card_operation_type = prototype.making_friends_card_operation_type;
            this.making_friends_card_live_type = prototype.making_friends_card_live_type;
            this.making_friends_card_cupid_id = prototype.making_friends_card_cupid_id;
            this.making_friends_card_headcount = prototype.making_friends_card_headcount;
            this.making_friends_card_live_id = prototype.making_friends_card_live_id;
            this.making_friends_card_recommend_id = prototype.making_friends_card_recommend_id;
            this.recom_id = prototype.recom_id;
            this.common_refer_page = prototype.common_refer_page;
            this.title = prototype.title;
            return this;
        }

        public Builder title(String val) {
            this.title = val;
            return this;
        }

        public Builder making_friends_card_operation_type(String val) {
            this.making_friends_card_operation_type = val;
            return this;
        }

        public Builder making_friends_card_live_type(String val) {
            this.making_friends_card_live_type = val;
            return this;
        }

        public Builder making_friends_card_cupid_id(String val) {
            this.making_friends_card_cupid_id = val;
            return this;
        }

        public Builder making_friends_card_headcount(int val) {
            this.making_friends_card_headcount = val;
            return this;
        }

        public Builder making_friends_card_live_id(String val) {
            this.making_friends_card_live_id = val;
            return this;
        }

        public Builder making_friends_card_recommend_id(String val) {
            this.making_friends_card_recommend_id = val;
            return this;
        }

        public Builder recom_id(String val) {
            this.recom_id = val;
            return this;
        }

        public Builder common_refer_page(String val) {
            this.common_refer_page = val;
            return this;
        }

        /**
         * Each call creates a new model. The builder can be reused to build more.
         */
        public MakingFriendsCardOperationModel build() {
            return new MakingFriendsCardOperationModel(this);
        }

    }

}
