/*
 * Holds the fields of one moment card operation and turns them into a flat JSONObject of
 * properties. Callers fill a Builder, either field by field through its chained setters or all at
 * once from an existing model with fromPrototype. They then call build, which passes the builder
 * to the private constructor to copy every field into a new model. The model has no setters, so
 * its values stay as built. changeToJsonObject writes each field under a key equal to its own
 * name, leaving out strings that are null or empty, a null live flag, and an int age that is not
 * positive.
 */
package com.daltavia.base.sensors.model;

import android.text.TextUtils;

import com.tencent.matrix.trace.core.AppMethodBeat;

import org.json.JSONException;
import org.json.JSONObject;

public class MomentCardOperationModel {

    private String moment_card_expId;
    /**
     * Boxed so that null can mean not set: changeToJsonObject writes this key only when it is
     * non-null, so once it is set, both true and false are emitted.
     */
    private Boolean moment_card_is_on_live;
    private String moment_card_operation_type;
    private String moment_card_recomId;
    private String moment_card_room_ID;
    private String moment_card_room_type;
    private String moment_card_topicname;
    private String moment_card_type;
    /**
     * Age is held twice, as text here and as an int below; the two are set separately and neither
     * is derived from the other.
     */
    private String moment_card_user_age;
    /**
     * Starts at 0, and changeToJsonObject leaves out 0 and negative values, so an unset int age
     * never reaches the JSON.
     */
    private int moment_card_user_age_int;
    private String moment_card_user_gender;
    private String moment_card_user_id;
    private String moment_id;

    /**
     * Mutable staging object with the same thirteen fields as the model; each setter stores its
     * argument unchanged, including null, and returns this so calls chain. build copies the
     * current values, so later setter calls on a reused builder do not alter models already built.
     */
    public static class Builder {

        private String moment_card_expId;
        private Boolean moment_card_is_on_live;
        private String moment_card_operation_type;
        private String moment_card_recomId;
        private String moment_card_room_ID;
        private String moment_card_room_type;
        private String moment_card_topicname;
        private String moment_card_type;
        private String moment_card_user_age;
        private int moment_card_user_age_int;
        private String moment_card_user_gender;
        private String moment_card_user_id;
        private String moment_id;

        /**
         * Overwrites all thirteen builder fields with the given model's values, so earlier setter
         * calls are lost; call setters after this to change single fields. A null model throws
         * NullPointerException at the first field read.
         */
        public Builder fromPrototype(MomentCardOperationModel momentCardOperationModel) {
            // The paired AppMethodBeat.i and o calls with matching ids bracket the body for Matrix
            // method tracing and do not touch any field.
            AppMethodBeat.i(249830);
            this.moment_card_operation_type = momentCardOperationModel.moment_card_operation_type;
            this.moment_card_user_id = momentCardOperationModel.moment_card_user_id;
            this.moment_card_type = momentCardOperationModel.moment_card_type;
            this.moment_card_is_on_live = momentCardOperationModel.moment_card_is_on_live;
            this.moment_card_room_type = momentCardOperationModel.moment_card_room_type;
            this.moment_card_user_age = momentCardOperationModel.moment_card_user_age;
            this.moment_card_user_gender = momentCardOperationModel.moment_card_user_gender;
            this.moment_card_room_ID = momentCardOperationModel.moment_card_room_ID;
            this.moment_card_topicname = momentCardOperationModel.moment_card_topicname;
            this.moment_id = momentCardOperationModel.moment_id;
            this.moment_card_user_age_int = momentCardOperationModel.moment_card_user_age_int;
            this.moment_card_recomId = momentCardOperationModel.moment_card_recomId;
            this.moment_card_expId = momentCardOperationModel.moment_card_expId;
            AppMethodBeat.o(249830);
            return this;
        }

        public Builder moment_card_expId(String moment_card_expId) {
            this.moment_card_expId = moment_card_expId;
            return this;
        }

        public Builder moment_card_is_on_live(Boolean moment_card_is_on_live) {
            this.moment_card_is_on_live = moment_card_is_on_live;
            return this;
        }

        public Builder moment_card_operation_type(String moment_card_operation_type) {
            this.moment_card_operation_type = moment_card_operation_type;
            return this;
        }

        public Builder moment_card_recomId(String moment_card_recomId) {
            this.moment_card_recomId = moment_card_recomId;
            return this;
        }

        public Builder moment_card_room_ID(String moment_card_room_ID) {
            this.moment_card_room_ID = moment_card_room_ID;
            return this;
        }

        public Builder moment_card_room_type(String moment_card_room_type) {
            this.moment_card_room_type = moment_card_room_type;
            return this;
        }

        public Builder moment_card_topicname(String moment_card_topicname) {
            this.moment_card_topicname = moment_card_topicname;
            return this;
        }

        public Builder moment_card_type(String moment_card_type) {
            this.moment_card_type = moment_card_type;
            return this;
        }

        public Builder moment_card_user_age(String moment_card_user_age) {
            this.moment_card_user_age = moment_card_user_age;
            return this;
        }

        public Builder moment_card_user_age_int(int moment_card_user_age_int) {
            this.moment_card_user_age_int = moment_card_user_age_int;
            return this;
        }

        public Builder moment_card_user_gender(String moment_card_user_gender) {
            this.moment_card_user_gender = moment_card_user_gender;
            return this;
        }

        public Builder moment_card_user_id(String moment_card_user_id) {
            this.moment_card_user_id = moment_card_user_id;
            return this;
        }

        public Builder moment_id(String moment_id) {
            this.moment_id = moment_id;
            return this;
        }

        /**
         * Each call creates a new, independent model holding the builder's values at that moment.
         */
        public MomentCardOperationModel build() {
            AppMethodBeat.i(249829);
            MomentCardOperationModel momentCardOperationModel = new MomentCardOperationModel(this);
            AppMethodBeat.o(249829);
            return momentCardOperationModel;
        }
    }

    /**
     * Private, so models come only from Builder.build. It copies fields with no checks, so nulls
     * and empty strings are kept here and filtered only in changeToJsonObject.
     */
    private MomentCardOperationModel(Builder builder) {
        AppMethodBeat.i(249831);
        this.moment_card_operation_type = builder.moment_card_operation_type;
        this.moment_card_user_id = builder.moment_card_user_id;
        this.moment_card_type = builder.moment_card_type;
        this.moment_card_is_on_live = builder.moment_card_is_on_live;
        this.moment_card_room_type = builder.moment_card_room_type;
        this.moment_card_user_age = builder.moment_card_user_age;
        this.moment_card_user_gender = builder.moment_card_user_gender;
        this.moment_card_room_ID = builder.moment_card_room_ID;
        this.moment_card_topicname = builder.moment_card_topicname;
        this.moment_id = builder.moment_id;
        this.moment_card_user_age_int = builder.moment_card_user_age_int;
        this.moment_card_recomId = builder.moment_card_recomId;
        this.moment_card_expId = builder.moment_card_expId;
        AppMethodBeat.o(249831);
    }

    /**
     * Builds a new JSONObject on every call. Example: operation type "click", live flag false and
     * int age 0 give {"moment_card_operation_type":"click","moment_card_is_on_live":false}; the
     * age is dropped because 0 is not above 0.
     */
    public JSONObject changeToJsonObject() {
        AppMethodBeat.i(249832);
        JSONObject properties = new JSONObject();
        try {
            // TextUtils.isEmpty is true for null and for a zero-length string, so both leave the
            // key out, while a string of spaces is still written.
            if (!TextUtils.isEmpty(this.moment_card_operation_type)) {
                properties.put("moment_card_operation_type", this.moment_card_operation_type);
            }
            if (!TextUtils.isEmpty(this.moment_card_user_id)) {
                properties.put("moment_card_user_id", this.moment_card_user_id);
            }
            if (!TextUtils.isEmpty(this.moment_card_type)) {
                properties.put("moment_card_type", this.moment_card_type);
            }
            // The boxed flag is read into a local, tested against null, then put as a Boolean
            // value.
            Boolean moment_card_is_on_live = this.moment_card_is_on_live;
            if (moment_card_is_on_live != null) {
                properties.put("moment_card_is_on_live", moment_card_is_on_live);
            }
            if (!TextUtils.isEmpty(this.moment_card_room_type)) {
                properties.put("moment_card_room_type", this.moment_card_room_type);
            }
            if (!TextUtils.isEmpty(this.moment_card_user_age)) {
                properties.put("moment_card_user_age", this.moment_card_user_age);
            }
            if (!TextUtils.isEmpty(this.moment_card_user_gender)) {
                properties.put("moment_card_user_gender", this.moment_card_user_gender);
            }
            if (!TextUtils.isEmpty(this.moment_card_room_ID)) {
                properties.put("moment_card_room_ID", this.moment_card_room_ID);
            }
            if (!TextUtils.isEmpty(this.moment_card_topicname)) {
                properties.put("moment_card_topicname", this.moment_card_topicname);
            }
            if (!TextUtils.isEmpty(this.moment_id)) {
                properties.put("moment_id", this.moment_id);
            }
            int moment_card_user_age_int = this.moment_card_user_age_int;
            // Uses > 0, unlike the >= 0 age checks in the message-module and recommended-user
            // models, so the default 0 is never emitted here.
            if (moment_card_user_age_int > 0) {
                properties.put("moment_card_user_age_int", moment_card_user_age_int);
            }
            if (!TextUtils.isEmpty(this.moment_card_recomId)) {
                properties.put("moment_card_recomId", this.moment_card_recomId);
            }
            if (!TextUtils.isEmpty(this.moment_card_expId)) {
                properties.put("moment_card_expId", this.moment_card_expId);
            }
        } catch (JSONException e) {
            // A JSONException is printed and swallowed, so the caller still gets an object holding
            // the keys added before the failure.
            e.printStackTrace();
        }
        AppMethodBeat.o(249832);
        return properties;
    }
}
