/*
 * Experience card read by Gson. The JSON keys id and remaining_time fill cardId and remainingTime,
 * and the other fields map by their own names.
 */
package com.obrovan.core.liveroom.repo.bean

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import java.io.Serializable

@Keep
class ExperienceCard : Serializable {
    @SerializedName("id")
    var cardId: String? = null
    var category: String? = null
    var duration: Int = 0
    var count: Int = 0
    var status: String? = null //“normal“ 可用 "used" 已使用
    @SerializedName("remaining_time")
    var remainingTime: Int = 0
}
