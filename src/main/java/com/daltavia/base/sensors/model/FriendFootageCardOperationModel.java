/*
 * Holds the properties of a friend-footage-card operation tracking event and converts them to a
 * JSONObject. The Builder gathers thirteen values, fromPrototype can load them from an existing
 * model, and build hands them to the private constructor, which copies each one.
 * changeToJsonObject writes each string field only when it is non-empty. It writes the age only
 * when it is zero or more. Every JSON key matches its field's name, so renaming a field does not
 * change the output.
 */
package com.daltavia.base.sensors.model;

import android.text.TextUtils;

import com.tencent.matrix.trace.core.AppMethodBeat;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @description: 好友足迹卡操作
 */

public class FriendFootageCardOperationModel {

    /**
     * friend_footage_card_operation_type,操作类型
     */
    private String friend_footage_card_operation_type;
    /**
     * friend_footage_card_user_id,用户ID
     */
    private String friend_footage_card_user_id;
    /**
     * friend_footage_card_user_age,用户年龄,小于0时不上报
     */
    private int friend_footage_card_user_age;
    /**
     * friend_footage_card_user_location,用户位置
     */
    private String friend_footage_card_user_location;
    /**
     * friend_footage_card_room_type,房间类型
     */
    private String friend_footage_card_room_type;
    /**
     * friend_footage_card_room_status,用户房间状态
     */
    private String friend_footage_card_room_status;
    /**
     * friend_footage_card_room_ID,房间ID
     */
    private String friend_footage_card_room_ID;
    /**
     * friend_footage_card_reason,点击原因
     */
    private String friend_footage_card_reason;
    /**
     * friend_footage_card_cupid_id
     */
    private String friend_footage_card_cupid_id;
    /**
     * friend_footage_card_guest_id
     */
    private String friend_footage_card_guest_id;
    /**
     * friend_footage_card_recomid
     */
    private String friend_footage_card_recomid;
    /**
     * friend_footage_card_exp_id
     */
    private String friend_footage_card_exp_id;
    /**
     * user_status,用户当前状态
     */
    private String user_status;

    /**
     * A JSONException is printed, and the properties added before it are still returned.
     */
    public JSONObject changeToJsonObject() {
        AppMethodBeat.i(249804);
        JSONObject jsonObject = new JSONObject();
        try {
            // Each string check uses TextUtils.isEmpty, so null and "" are both treated as unset
            // and produce no key.
            if (!TextUtils.isEmpty(friend_footage_card_operation_type)) {
                jsonObject.put("friend_footage_card_operation_type", friend_footage_card_operation_type);
            }
            if (!TextUtils.isEmpty(friend_footage_card_user_id)) {
                jsonObject.put("friend_footage_card_user_id", friend_footage_card_user_id);

            }
            // The age is an int and cannot be null, so a negative value stands for absent.
            // Example: -1 leaves the key out, while 0 and 25 are both written.
            if (friend_footage_card_user_age >= 0) {
                jsonObject.put("friend_footage_card_user_age", friend_footage_card_user_age);
            }
            if (!TextUtils.isEmpty(friend_footage_card_user_location)) {
                jsonObject.put("friend_footage_card_user_location", friend_footage_card_user_location);
            }
            if (!TextUtils.isEmpty(friend_footage_card_room_type)) {
                jsonObject.put("friend_footage_card_room_type", friend_footage_card_room_type);
            }
            if (!TextUtils.isEmpty(friend_footage_card_room_status)) {
                jsonObject.put("friend_footage_card_room_status", friend_footage_card_room_status);
            }
            if (!TextUtils.isEmpty(friend_footage_card_room_ID)) {
                jsonObject.put("friend_footage_card_room_ID", friend_footage_card_room_ID);
            }
            if (!TextUtils.isEmpty(friend_footage_card_reason)) {
                jsonObject.put("friend_footage_card_reason", friend_footage_card_reason);
            }
            if (!TextUtils.isEmpty(friend_footage_card_cupid_id)) {
                jsonObject.put("friend_footage_card_cupid_id", friend_footage_card_cupid_id);
            }
            if (!TextUtils.isEmpty(friend_footage_card_guest_id)) {
                jsonObject.put("friend_footage_card_guest_id", friend_footage_card_guest_id);
            }
            if (!TextUtils.isEmpty(friend_footage_card_recomid)) {
                jsonObject.put("friend_footage_card_recomid", friend_footage_card_recomid);
            }
            if (!TextUtils.isEmpty(friend_footage_card_exp_id)) {
                jsonObject.put("friend_footage_card_exp_id", friend_footage_card_exp_id);
            }
            if (!TextUtils.isEmpty(user_status)) {
                jsonObject.put("user_status", user_status);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppMethodBeat.o(249804);
        return jsonObject;
    }

    public static class Builder {
        private String friend_footage_card_operation_type;
        private String friend_footage_card_user_id;
        /**
         * Defaults to 0, so a builder that never calls friend_footage_card_user_age reports age 0.
         * Pass a negative number to leave the age out.
         */
        private int friend_footage_card_user_age;
        private String friend_footage_card_user_location;
        private String friend_footage_card_room_type;
        private String friend_footage_card_room_status;
        private String friend_footage_card_room_ID;
        private String friend_footage_card_reason;
        private String friend_footage_card_cupid_id;
        private String friend_footage_card_guest_id;
        private String friend_footage_card_recomid;
        private String friend_footage_card_exp_id;
        private String user_status;

        /**
         * Setters store the value as given, including null or "", and return this so calls chain.
         * Such values are dropped only when the JSON is built.
         */
        public Builder friend_footage_card_operation_type(String friendFootageCardOperationType) {
            this.friend_footage_card_operation_type = friendFootageCardOperationType;
            return this;
        }

        public Builder friend_footage_card_user_id(String friendFootageCardUserId) {
            this.friend_footage_card_user_id = friendFootageCardUserId;
            return this;
        }

        /**
         * Any negative value, such as -1, keeps the age out of the JSON; 0 is still written.
         */
        public Builder friend_footage_card_user_age(int friendFootageCardUserAge) {
            this.friend_footage_card_user_age = friendFootageCardUserAge;
            return this;
        }

        public Builder friend_footage_card_user_location(String friendFootageCardUserLocation) {
            this.friend_footage_card_user_location = friendFootageCardUserLocation;
            return this;
        }

        public Builder friend_footage_card_room_type(String friendFootageCardRoomType) {
            this.friend_footage_card_room_type = friendFootageCardRoomType;
            return this;
        }

        public Builder friend_footage_card_room_status(String friendFootageCardRoomStatus) {
            this.friend_footage_card_room_status = friendFootageCardRoomStatus;
            return this;
        }

        public Builder friend_footage_card_room_ID(String friendFootageCardRoomId) {
            this.friend_footage_card_room_ID = friendFootageCardRoomId;
            return this;
        }

        public Builder friend_footage_card_reason(String friendFootageCardReason) {
            this.friend_footage_card_reason = friendFootageCardReason;
            return this;
        }

        public Builder friend_footage_card_cupid_id(String friendFootageCardCupidId) {
            this.friend_footage_card_cupid_id = friendFootageCardCupidId;
            return this;
        }

        public Builder friend_footage_card_guest_id(String friendFootageCardGuestId) {
            this.friend_footage_card_guest_id = friendFootageCardGuestId;
            return this;
        }

        public Builder friend_footage_card_recomid(String friendFootageCardRecomid) {
            this.friend_footage_card_recomid = friendFootageCardRecomid;
            return this;
        }

        public Builder friend_footage_card_exp_id(String friendFootageCardExpId) {
            this.friend_footage_card_exp_id = friendFootageCardExpId;
            return this;
        }

        public Builder user_status(String userStatus) {
            this.user_status = userStatus;
            return this;
        }

        /**
         * Overwrites every builder field, including the age, so call it before the setters whose
         * values should win.
         */
        public Builder fromPrototype(FriendFootageCardOperationModel prototype) {
            AppMethodBeat.i(249802);
            friend_footage_card_operation_type = prototype.friend_footage_card_operation_type;
            friend_footage_card_user_id = prototype.friend_footage_card_user_id;
            friend_footage_card_user_age = prototype.friend_footage_card_user_age;
            friend_footage_card_user_location = prototype.friend_footage_card_user_location;
            friend_footage_card_room_type = prototype.friend_footage_card_room_type;
            friend_footage_card_room_status = prototype.friend_footage_card_room_status;
            friend_footage_card_room_ID = prototype.friend_footage_card_room_ID;
            friend_footage_card_reason = prototype.friend_footage_card_reason;
            friend_footage_card_cupid_id = prototype.friend_footage_card_cupid_id;
            friend_footage_card_guest_id = prototype.friend_footage_card_guest_id;
            friend_footage_card_recomid = prototype.friend_footage_card_recomid;
            friend_footage_card_exp_id = prototype.friend_footage_card_exp_id;
            user_status = prototype.user_status;
            AppMethodBeat.o(249802);
            return this;
        }

        /**
         * Returns a new model on each call. Later setter calls on this builder do not change
         * models already built.
         */
        public FriendFootageCardOperationModel build() {
            AppMethodBeat.i(249801);
            FriendFootageCardOperationModel friendFootageCardOperationModel = new FriendFootageCardOperationModel(this);
            AppMethodBeat.o(249801);
            return friendFootageCardOperationModel;
        }
    }

    /**
     * Copies each builder field one to one; the int age is copied by value, and the checks on all
     * values happen later, in changeToJsonObject.
     */
    private FriendFootageCardOperationModel(Builder builder) {
        AppMethodBeat.i(249803);
        friend_footage_card_operation_type = builder.friend_footage_card_operation_type;
        friend_footage_card_user_id = builder.friend_footage_card_user_id;
        friend_footage_card_user_age = builder.friend_footage_card_user_age;
        friend_footage_card_user_location = builder.friend_footage_card_user_location;
        friend_footage_card_room_type = builder.friend_footage_card_room_type;
        friend_footage_card_room_status = builder.friend_footage_card_room_status;
        friend_footage_card_room_ID = builder.friend_footage_card_room_ID;
        friend_footage_card_reason = builder.friend_footage_card_reason;
        friend_footage_card_cupid_id = builder.friend_footage_card_cupid_id;
        friend_footage_card_guest_id = builder.friend_footage_card_guest_id;
        friend_footage_card_recomid = builder.friend_footage_card_recomid;
        friend_footage_card_exp_id = builder.friend_footage_card_exp_id;
        user_status = builder.user_status;
        AppMethodBeat.o(249803);
    }
}
