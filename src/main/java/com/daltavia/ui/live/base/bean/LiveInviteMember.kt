/*
 * Extends V2Member with invite-list fields. Gson maps the JSON keys is_quality_user and icon_data
 * to camel-case properties through SerializedName, while the other fields use their own names as
 * keys.
 */
package com.daltavia.ui.live.base.bean

import com.google.gson.annotations.SerializedName
import com.daltavia.ui.me.bean.QualityIconData
import com.daltavia.ui.me.bean.V2Member

class LiveInviteMember : V2Member() {
    var salary: String = ""
    var mic_seat = -1
    var ts: String? = null
    var is_online = false
    var requests = false
    var mic_source: String? = null
    var invite_counts = 0

    @SerializedName("is_quality_user")
    var isQualityUser = false

    @SerializedName("icon_data")
    var iconData: QualityIconData? = null
}
