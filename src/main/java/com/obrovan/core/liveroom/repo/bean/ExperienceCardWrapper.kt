/*
 * Holds one optional ExperienceCard for each card type under the JSON keys shown. A field stays
 * null when its key is absent.
 */
package com.obrovan.core.liveroom.repo.bean

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import java.io.Serializable

@Keep
class ExperienceCardWrapper : Serializable {
    @SerializedName("audio_private_card")
    var audioPrivateCard: ExperienceCard? = null
    @SerializedName("video_blind_date")
    var videoBlindDate: ExperienceCard? = null
    @SerializedName("video_private_blind_date")
    var videoPrivateBlindDate: ExperienceCard? = null
}
