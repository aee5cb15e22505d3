/*
 * Describes a quality icon read from the keys icon_status, icon_avatar and h5_link; the setters
 * are private, so outside code can read these values but not assign them.
 */
package com.obrovan.core.liveroom.ui.invite.bean

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
class QualityIconData {
    companion object {
        const val UNAVAILABLE = 1
        const val AVAILABLE = 0
    }

    @SerializedName("icon_status")
    var iconStatus: Int = 0 //  0=可用，1=过期
        private set

    @SerializedName("icon_avatar")
    var iconAvatar: String? = null
        private set

    @SerializedName("h5_link")
    var h5Link: String? = null
        private set
}
