/*
 * Holds the properties of one small-team live card operation as an immutable object made through
 * its Builder, and turns them into a JSONObject of event properties. Callers set values on a
 * Builder through its public vars, its chained setters or fromPrototype copying an existing model,
 * then call build, whose private constructor copies each value across in the init block.
 * changeToJsonObject adds the tracker's current title plus every set field under keys spelled like
 * the field names, leaving out empty strings and negative ages.
 */
package com.daltavia.base.sensors.model

import android.text.TextUtils
import com.tencent.matrix.trace.core.AppMethodBeat
import app.core.base.sensors.SensorsTracker
import org.json.JSONException
import org.json.JSONObject

/**
 * Only Builder.build can create instances, because the constructor is private; values are fixed
 * once built, and later Builder changes do not reach an existing model.
 */
class SmallTeamLiveCardOperationModel
private constructor(builder: Builder) {

    /**
     * 小队直播间卡片ID
     */
    private val small_team_card_user_live_id: String?
    /**
     * 属性值
     */
    private val small_team_attribute: String?

    /**
     * 卡片城市
     */
    private val small_team_live_card_city: String?

    /**
     * 卡片人数
     */
    private val small_team_live_card_headcount: String?

    /**
     * 卡片操作类型
     */
    private val small_team_live_card_operation_type: String?

    /**
     * 卡片推荐ID
     */
    private val small_team_live_card_recommend_id: String?

    /**
     * 卡片用户年龄
     */
    private val small_team_live_card_user_age: Int?

    /**
     * 卡片用户id
     */
    private val small_team_live_card_user_id: String?

    /**
     * 用户当前身份
     */
    private val user_role_in_small_team_live: String?

    class Builder {
        // These vars are public, so they can be set directly as well as through the same-named
        // chained setters below; all start null, which changeToJsonObject treats as absent.
        var small_team_card_user_live_id: String? = null
        var small_team_attribute: String? = null
        var small_team_live_card_city: String? = null
        var small_team_live_card_headcount: String? = null
        var small_team_live_card_operation_type: String? = null
        var small_team_live_card_recommend_id: String? = null
        var small_team_live_card_user_age: Int? = null
        var small_team_live_card_user_id: String? = null
        var user_role_in_small_team_live: String? = null
        // Copies all nine fields from an existing model so a variant can be built by overriding
        // some of them; values set on this builder before the call are overwritten. Reading the
        // model's private fields is allowed because Builder is nested in it.
        fun fromPrototype(prototype: SmallTeamLiveCardOperationModel): Builder {
            AppMethodBeat.i(249893)
            small_team_live_card_operation_type =
                prototype.small_team_live_card_operation_type
            user_role_in_small_team_live =
                prototype.user_role_in_small_team_live
            small_team_live_card_user_id =
                prototype.small_team_live_card_user_id
            small_team_live_card_headcount =
                prototype.small_team_live_card_headcount
            small_team_live_card_city =
                prototype.small_team_live_card_city
            small_team_card_user_live_id =
                prototype.small_team_card_user_live_id
            small_team_live_card_user_age =
                prototype.small_team_live_card_user_age
            small_team_live_card_recommend_id =
                prototype.small_team_live_card_recommend_id
            small_team_attribute =
                prototype.small_team_attribute
            AppMethodBeat.o(249893)
            return this
        }

        // Each call makes a new model from the builder's current values, so one builder can
        // produce several models.
        fun build(): SmallTeamLiveCardOperationModel {
            AppMethodBeat.i(249892)
            val smallTeamLiveCardOperationModel = SmallTeamLiveCardOperationModel(this)
            AppMethodBeat.o(249892)
            return smallTeamLiveCardOperationModel
        }

        /**
         * 小队直播间卡片ID
         */
        fun small_team_card_user_live_id(small_team_card_user_live_id: String?): Builder {
            this.small_team_card_user_live_id = small_team_card_user_live_id
            return this
        }

        /**
         * 属性值
         */
        fun small_team_attribute(small_team_attribute: String?): Builder {
            this.small_team_attribute = small_team_attribute
            return this
        }

        /**
         * 卡片城市
         */
        fun small_team_live_card_city(small_team_live_card_city: String?): Builder {
            this.small_team_live_card_city = small_team_live_card_city
            return this
        }

        /**
         * 卡片人数
         */
        fun small_team_live_card_headcount(small_team_live_card_headcount: String?): Builder {
            this.small_team_live_card_headcount = small_team_live_card_headcount
            return this
        }

        /**
         * 卡片操作类型
         */
        fun small_team_live_card_operation_type(small_team_live_card_operation_type: String?): Builder {
            this.small_team_live_card_operation_type = small_team_live_card_operation_type
            return this
        }

        /**
         * 卡片推荐ID
         */
        fun small_team_live_card_recommend_id(small_team_live_card_recommend_id: String?): Builder {
            this.small_team_live_card_recommend_id = small_team_live_card_recommend_id
            return this
        }

        /**
         * 卡片用户年龄
         */
        fun small_team_live_card_user_age(small_team_live_card_user_age: Int?): Builder {
            this.small_team_live_card_user_age = small_team_live_card_user_age
            return this
        }

        /**
         * 卡片用户id
         */
        fun small_team_live_card_user_id(small_team_live_card_user_id: String?): Builder {
            this.small_team_live_card_user_id = small_team_live_card_user_id
            return this
        }

        /**
         * 用户当前身份
         */
        fun user_role_in_small_team_live(user_role_in_small_team_live: String?): Builder {
            this.user_role_in_small_team_live = user_role_in_small_team_live
            return this
        }
    }

    // Builds a new JSONObject on every call; the model itself is not changed.
    fun changeToJsonObject(): JSONObject {
        AppMethodBeat.i(249895)
        val jsonObject = JSONObject()
        try {
            // The "$title" key comes from the tracker's current title at call time, not from the
            // model, and is added only when that title is non-empty.
            val sensorsTracker = SensorsTracker.instance
            if (!TextUtils.isEmpty(sensorsTracker.getCurrentTitle())) {
                jsonObject.put("\$title", sensorsTracker.getCurrentTitle())
            }
            // TextUtils.isEmpty is true for both null and "", so a field set to either is left out
            // rather than written as an empty value.
            if (!TextUtils.isEmpty(small_team_live_card_operation_type)) {
                jsonObject.put("small_team_live_card_operation_type", small_team_live_card_operation_type)
            }
            if (!TextUtils.isEmpty(user_role_in_small_team_live)) {
                jsonObject.put("user_role_in_small_team_live", user_role_in_small_team_live)
            }
            if (!TextUtils.isEmpty(small_team_live_card_user_id)) {
                jsonObject.put("small_team_live_card_user_id", small_team_live_card_user_id)
            }
            if (!TextUtils.isEmpty(small_team_live_card_headcount)) {
                jsonObject.put("small_team_live_card_headcount", small_team_live_card_headcount)
            }
            if (!TextUtils.isEmpty(small_team_live_card_city)) {
                jsonObject.put("small_team_live_card_city", small_team_live_card_city)
            }
            if (!TextUtils.isEmpty(small_team_card_user_live_id)) {
                jsonObject.put("small_team_card_user_live_id", small_team_card_user_live_id)
            }
            // Age is checked by value instead: a negative age such as -1 is left out and 0 is
            // kept; a null age passes the check as 0, but JSONObject.put with a null value removes
            // the name rather than storing it, so no age key appears.
            if ((small_team_live_card_user_age ?: 0) >= 0) {
                jsonObject.put("small_team_live_card_user_age", small_team_live_card_user_age)
            }
            if (!TextUtils.isEmpty(small_team_live_card_recommend_id)) {
                jsonObject.put("small_team_live_card_recommend_id", small_team_live_card_recommend_id)
            }
            if (!TextUtils.isEmpty(small_team_attribute)) {
                jsonObject.put("small_team_attribute", small_team_attribute)
            }
        } catch (e: JSONException) {
            // If a put throws, the keys after it are not added and the partly filled object is
            // still returned.
            e.printStackTrace()
        }
        AppMethodBeat.o(249895)
        return jsonObject
    }

    // Runs when build calls the private constructor and assigns each val from the builder; the
    // vals have no initializers of their own, so this block is what gives them values.
    init {
        AppMethodBeat.i(249894)
        small_team_live_card_operation_type = builder.small_team_live_card_operation_type
        user_role_in_small_team_live = builder.user_role_in_small_team_live
        small_team_live_card_user_id = builder.small_team_live_card_user_id
        small_team_live_card_headcount = builder.small_team_live_card_headcount
        small_team_live_card_city = builder.small_team_live_card_city
        small_team_card_user_live_id = builder.small_team_card_user_live_id
        small_team_live_card_user_age = builder.small_team_live_card_user_age
        small_team_live_card_recommend_id = builder.small_team_live_card_recommend_id
        small_team_attribute = builder.small_team_attribute
        AppMethodBeat.o(249894)
    }
}
