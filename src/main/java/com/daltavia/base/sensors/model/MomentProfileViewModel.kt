/*
 * Immutable snapshot of a moment-profile view, filled in through Builder and turned into a
 * JSONObject that carries only the fields that are set. Builder.fromPrototype copies an existing
 * snapshot's values into a builder so a variant can be built from it.
 */
package com.daltavia.base.sensors.model

import android.text.TextUtils
import app.core.base.sensors.SensorsTracker
import org.json.JSONException
import org.json.JSONObject

class MomentProfileViewModel private constructor(builder: Builder) {
    private val moment_type: String? = builder.moment_type
    private val finish_watching_short_video: Boolean? = builder.finish_watching_short_video
    private val moment_profile_view_refer_page: String? = builder.moment_profile_view_refer_page
    /**
     * 0.0 means "not set": changeToJsonObject leaves the key out in that case.
     */
    private val moment_profile_view_duration: Double = builder.moment_profile_view_duration

    fun changeToJsonObject(): JSONObject {
        val jsonObject = JSONObject()
        try {
            // TextUtils.isEmpty treats null and "" alike, so both leave the key out.
            if (!TextUtils.isEmpty(moment_type)) {
                jsonObject.put("moment_type", moment_type)
            }
            // The Builder default is false rather than null, so this key is written unless a
            // caller explicitly passed null.
            if (finish_watching_short_video != null) {
                jsonObject.put("finish_watching_short_video", finish_watching_short_video)
            }
            if (!TextUtils.isEmpty(moment_profile_view_refer_page)) {
                // The stored page string only decides whether the key appears; the value written
                // is whatever SensorsTracker.referPage() returns at call time.
                jsonObject.put("moment_profile_view_refer_page", SensorsTracker.referPage())
            }
            // Exact comparison: 0.0 is skipped, while any other value, including negatives, is
            // written.
            if (moment_profile_view_duration != 0.0) {
                jsonObject.put("moment_profile_view_duration", moment_profile_view_duration)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return jsonObject
    }

    class Builder {
        var moment_type: String? = null
        var finish_watching_short_video: Boolean? = false
        var moment_profile_view_refer_page: String? = null
        var moment_profile_view_duration = 0.0

        fun moment_type(value: String?): Builder {
            moment_type = value
            return this
        }

        fun finish_watching_short_video(value: Boolean?): Builder {
            finish_watching_short_video = value
            return this
        }

        fun moment_profile_view_refer_page(value: String?): Builder {
            moment_profile_view_refer_page = value
            return this
        }

        fun moment_profile_view_duration(value: Double): Builder {
            moment_profile_view_duration = value
            return this
        }

        /**
         * Overwrites every field of this same builder, rather than a new one, and returns it, so
         * further setters can be chained before build.
         */
        fun fromPrototype(prototype: MomentProfileViewModel): Builder {
            val builder = this
            builder.moment_type = prototype.moment_type
            builder.finish_watching_short_video = prototype.finish_watching_short_video
            builder.moment_profile_view_refer_page = prototype.moment_profile_view_refer_page
            builder.moment_profile_view_duration = prototype.moment_profile_view_duration
            return builder
        }

        fun build(): MomentProfileViewModel {
            return MomentProfileViewModel(this)
        }
    }
}
