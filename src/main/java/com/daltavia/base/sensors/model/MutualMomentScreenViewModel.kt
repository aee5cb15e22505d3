/*
 * Immutable snapshot of a mutual-moment screen event, built through Builder. changeToJsonObject
 * emits only the fields that carry a value: text fields that are null or empty are dropped, and so
 * is a duration that is null or not positive. Values are read from the builder once, at build
 * time.
 */
package com.daltavia.base.sensors.model

import android.text.TextUtils
import org.json.JSONException
import org.json.JSONObject

class MutualMomentScreenViewModel private constructor(builder: Builder) {

    /**
     * Nullable, unlike the other sensor models' durations, so "unset" can be null or the builder
     * default 0.0; both are omitted from the JSON.
     */
    private val mutual_screen_duration: Double? = builder.mutual_screen_duration
    private val mutual_screen_title: String? = builder.mutual_screen_title
    private val mutual_screen_type: String? = builder.mutual_screen_type
    private val mutual_screen_target_user_id: String? = builder.mutual_screen_target_user_id
    private val mutual_screen_target_moment_id: String? = builder.mutual_screen_target_moment_id
    private val mutual_screen_recommend_id: String? = builder.mutual_screen_recommend_id
    private val mutual_screen_refer_page: String? = builder.mutual_screen_refer_page
    private val common_refer_event: String? = builder.common_refer_event

    fun changeToJsonObject(): JSONObject {
        val jsonObject = JSONObject()
        try {
            // Worked cases: null, 0.0 and -1.5 are skipped, and 2.5 is written. NaN fails the > 0
            // test and is skipped too.
            mutual_screen_duration?.let {
                // Positive infinity passes this test, but put then throws JSONException, which the
                // catch below absorbs; any keys after this one are then missing.
                if(mutual_screen_duration > 0){
                    jsonObject.put("mutual_screen_duration", mutual_screen_duration)
                }
            }
            // The same rule applies to every string below: null and "" both leave the key out, and
            // any other text is written unchanged.
            if (!TextUtils.isEmpty(mutual_screen_title)) {
                jsonObject.put("mutual_screen_title", mutual_screen_title)
            }
            if (!TextUtils.isEmpty(mutual_screen_type)) {
                jsonObject.put("mutual_screen_type", mutual_screen_type)
            }
            if (!TextUtils.isEmpty(mutual_screen_target_user_id)) {
                jsonObject.put("mutual_screen_target_user_id", mutual_screen_target_user_id)
            }
            if (!TextUtils.isEmpty(mutual_screen_target_moment_id)) {
                jsonObject.put("mutual_screen_target_moment_id", mutual_screen_target_moment_id)
            }
            if (!TextUtils.isEmpty(mutual_screen_recommend_id)) {
                jsonObject.put("mutual_screen_recommend_id", mutual_screen_recommend_id)
            }
            if (!TextUtils.isEmpty(mutual_screen_refer_page)) {
                jsonObject.put("mutual_screen_refer_page", mutual_screen_refer_page)
            }
            if (!TextUtils.isEmpty(common_refer_event)) {
                jsonObject.put("common_refer_event", common_refer_event)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return jsonObject
    }

    class Builder {

        /**
         * Starts at 0.0 rather than null; the setter below still accepts null, and
         * changeToJsonObject omits either one.
         */
        var mutual_screen_duration: Double? = 0.0
        var mutual_screen_title: String? = null
        var mutual_screen_type: String? = null
        var mutual_screen_target_user_id: String? = null
        var mutual_screen_target_moment_id: String? = null
        var mutual_screen_recommend_id: String? = null
        var mutual_screen_refer_page: String? = null
        var common_refer_event: String? = null

        fun mutual_screen_duration(value: Double?): Builder {
            mutual_screen_duration = value
            return this
        }

        fun mutual_screen_title(value: String?): Builder {
            mutual_screen_title = value
            return this
        }

        fun mutual_screen_type(value: String?): Builder {
            mutual_screen_type = value
            return this
        }

        fun mutual_screen_target_user_id(value: String?): Builder {
            mutual_screen_target_user_id = value
            return this
        }

        fun mutual_screen_target_moment_id(value: String?): Builder {
            mutual_screen_target_moment_id = value
            return this
        }

        fun mutual_screen_recommend_id(value: String?): Builder {
            mutual_screen_recommend_id = value
            return this
        }

        fun mutual_screen_refer_page(value: String?): Builder {
            mutual_screen_refer_page = value
            return this
        }

        fun common_refer_event(value: String?): Builder {
            common_refer_event = value
            return this
        }

        /**
         * The constructor copies the builder's current values into vals, so changing the builder
         * after build does not alter models already built.
         */
        fun build(): MutualMomentScreenViewModel {
            return MutualMomentScreenViewModel(this)
        }
    }
}
