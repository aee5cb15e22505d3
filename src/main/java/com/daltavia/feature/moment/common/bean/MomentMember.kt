/*
 * Extends the base member with detail, brand and conversation id fields, plus two derived values.
 */
package com.daltavia.feature.moment.common.bean

import android.text.TextUtils
import app.core.common.analysis.sensors.util.SensorsUtil
import com.daltavia.core.account.bean.BaseMemberBean

class MomentMember : BaseMemberBean() {
    @JvmField
    var detail: MemberDetail? = null
    @JvmField
    var brand: MemberBrand? = null
    @JvmField
    var conversation_id = "0"

    /**
     * Uses current_location's province when that province is non-empty. Otherwise it returns
     * location, or an empty string when location is null or empty, so the result is never null.
     */
    val locationWithProvince: String?
        get() {
            if (current_location != null) {
                if (!TextUtils.isEmpty(current_location!!.province)) {
                    return current_location!!.province
                }
            }
            return if (TextUtils.isEmpty(location)) "" else location
        }

    fun getSensorsSex(): String {
        return SensorsUtil.form_value(sex)
    }

}
