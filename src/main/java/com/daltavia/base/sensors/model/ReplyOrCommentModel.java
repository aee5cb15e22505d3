/*
 * Describes one reply or comment on a moment and turns it into a JSONObject of properties. A
 * Builder collects the four strings and the success flag, and build hands it to the private
 * constructor. changeToJsonObject writes each non-empty string under its own field name and always
 * adds is_success.
 */
package com.daltavia.base.sensors.model;

import android.text.TextUtils;

import com.tencent.matrix.trace.core.AppMethodBeat;

import org.json.JSONException;
import org.json.JSONObject;

public class ReplyOrCommentModel {
    /**
     * Always written, so false appears both when the action failed and when the flag was never
     * set.
     */
    private boolean is_success;
    private String moment_type;
    private String reply_or_comment_moment_id;
    private String reply_or_comment_page;
    private String reply_or_comment_type;

    public static class Builder {
        /**
         * The explicit false matches the default for a boolean field, so an unset flag builds a
         * model with false.
         */
        private boolean is_success = false;
        private String moment_type;
        private String reply_or_comment_moment_id;
        private String reply_or_comment_page;
        private String reply_or_comment_type;

        /**
         * Copies the type, page, moment id, moment type and success flag from the given model. A
         * null argument throws NullPointerException.
         */
        public Builder fromPrototype(ReplyOrCommentModel replyOrCommentModel) {
            AppMethodBeat.i(249851);
            this.reply_or_comment_type = replyOrCommentModel.reply_or_comment_type;
            this.reply_or_comment_page = replyOrCommentModel.reply_or_comment_page;
            this.reply_or_comment_moment_id = replyOrCommentModel.reply_or_comment_moment_id;
            this.moment_type = replyOrCommentModel.moment_type;
            this.is_success = replyOrCommentModel.is_success;
            AppMethodBeat.o(249851);
            return this;
        }

        public Builder is_success(boolean is_success) {
            this.is_success = is_success;
            return this;
        }

        public Builder moment_type(String moment_type) {
            this.moment_type = moment_type;
            return this;
        }

        public Builder reply_or_comment_moment_id(String reply_or_comment_moment_id) {
            this.reply_or_comment_moment_id = reply_or_comment_moment_id;
            return this;
        }

        public Builder reply_or_comment_page(String reply_or_comment_page) {
            this.reply_or_comment_page = reply_or_comment_page;
            return this;
        }

        public Builder reply_or_comment_type(String reply_or_comment_type) {
            this.reply_or_comment_type = reply_or_comment_type;
            return this;
        }

        /**
         * Each call returns a new model holding the builder's current values.
         */
        public ReplyOrCommentModel build() {
            AppMethodBeat.i(249850);
            ReplyOrCommentModel replyOrCommentModel = new ReplyOrCommentModel(this);
            AppMethodBeat.o(249850);
            return replyOrCommentModel;
        }
    }

    /**
     * is_success is set to false and then replaced by the builder's value, so the built model
     * always holds the builder's flag.
     */
    private ReplyOrCommentModel(Builder builder) {
        AppMethodBeat.i(249852);
        this.is_success = false;
        this.reply_or_comment_type = builder.reply_or_comment_type;
        this.reply_or_comment_page = builder.reply_or_comment_page;
        this.reply_or_comment_moment_id = builder.reply_or_comment_moment_id;
        this.moment_type = builder.moment_type;
        this.is_success = builder.is_success;
        AppMethodBeat.o(249852);
    }

    /**
     * Example: type "reply" with nothing else set gives
     * {"reply_or_comment_type":"reply","is_success":false}; an empty page string is treated like
     * null and left out by TextUtils.isEmpty.
     */
    public JSONObject changeToJsonObject() {
        AppMethodBeat.i(249853);
        JSONObject properties = new JSONObject();
        try {
            if (!TextUtils.isEmpty(this.reply_or_comment_type)) {
                properties.put("reply_or_comment_type", this.reply_or_comment_type);
            }
            if (!TextUtils.isEmpty(this.reply_or_comment_page)) {
                properties.put("reply_or_comment_page", this.reply_or_comment_page);
            }
            if (!TextUtils.isEmpty(this.reply_or_comment_moment_id)) {
                properties.put("reply_or_comment_moment_id", this.reply_or_comment_moment_id);
            }
            if (!TextUtils.isEmpty(this.moment_type)) {
                properties.put("moment_type", this.moment_type);
            }
            // No condition, unlike the string keys, so every result carries is_success.
            properties.put("is_success", this.is_success);
        } catch (JSONException e) {
            // A JSONException is printed and not rethrown, and the partly filled object is still
            // returned.
            e.printStackTrace();
        }
        AppMethodBeat.o(249853);
        return properties;
    }
}
