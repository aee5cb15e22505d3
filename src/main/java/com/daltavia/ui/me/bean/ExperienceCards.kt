package com.daltavia.ui.me.bean

import app.core.common.model.bean.BaseBean
import com.google.gson.annotations.SerializedName

/**
 * A member's free-trial cards of one kind, keyed in V2Member.cards by their category's cardName:
 * how many are left and whether they can be used.
 */
class ExperienceCards : BaseBean() {
    @JvmField
    var count: Int = 0
    @JvmField
    var category: Category? = null
    @JvmField
    var status: Status? = null

    enum class Category(val cardName: String) {
        @SerializedName("video_blind_date")
        VIDEO_BLIND_DATE("video_blind_date"),
        @SerializedName("audio_blind_date")
        AUDIO_BLIND_DATE("audio_blind_date"),
        @SerializedName("video_private_blind_date")
        VIDEO_PRIVATE_BLIND_DATE("video_private_blind_date")
    }

    enum class Status {
        @SerializedName("normal")
        NORMAL,
        @SerializedName("expired")
        EXPIRED
    }
}
