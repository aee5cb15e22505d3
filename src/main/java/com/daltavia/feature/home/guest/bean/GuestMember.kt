/*
 * Extends the base member with guest-facing profile data and builds display location text from
 * current_location, falling back to location; locationWithCity builds on locationWithProvince.
 */
package com.daltavia.feature.home.guest.bean

import android.text.TextUtils
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.core.account.bean.BaseMemberBean
import com.daltavia.home_common.bean.LiveStatus
import com.daltavia.ui.me.bean.MemberBrand

class GuestMember : BaseMemberBean() {

    @JvmField
    var monologue: String? = null
    @JvmField
    var labels: List<LabelModel>? = null
    @JvmField
    var hobby_labels: List<TagBean>? = null
    @JvmField
    var like_me = false
    @JvmField
    var conversation_id: String? = "0" // 对话conversation_id，没有为0
    @JvmField
    var moment_info: MutableList<MomentItemInfo>? = null
    @JvmField
    var live_status: LiveStatus? = null
    @JvmField
    var relationship_proposal: RelationshipProposal? = null
    @JvmField
    var ab_position: ABPosition? = null
    @JvmField
    var brand: MemberBrand? = null

    val locationWithCity: String?
        get() {
            AppMethodBeat.i(261382)
            // Starts from the province text and appends the city unless the city is empty or
            // equals that text, so province X with city Y gives XY, and a city named like its
            // province is not doubled.
            var locationStr = locationWithProvince
            if (current_location != null && !TextUtils.isEmpty(current_location!!.city) && current_location!!.city != locationStr) {
                locationStr += current_location!!.city
            }
            AppMethodBeat.o(261382)
            return locationStr
        }

    val locationWithProvince: String?
        get() {
            AppMethodBeat.i(261383)
            if (current_location != null && !TextUtils.isEmpty(current_location!!.province)) {
                val province = current_location!!.province
                AppMethodBeat.o(261383)
                return province
            }
            // Gives an empty string rather than null when both province and location are empty.
            val value = if (TextUtils.isEmpty(location)) "" else location
            AppMethodBeat.o(261383)
            return value
        }
}
