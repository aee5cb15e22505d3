/*
 * Holds a member's birthday fields and decides whether today is that member's birthday by
 * comparing month and day only.
 */
package com.daltavia.ui.home.bean

import com.tencent.matrix.trace.core.AppMethodBeat
import app.media.file.DateUtils
import app.core.common.model.bean.BaseBean
import app.core.base.log.Logger
import java.util.Date

class BirthdayBlindDataBean : BaseBean() {
    var birthday: String? = null // 生日
    var authentication_birthday: String? = null // 认证生日
    var is_happy_take = false

    // 是否生日当天
    val isTodayBirthday: Boolean
        get() {
            AppMethodBeat.i(267649)
            // Only authentication_birthday is used, not birthday, and the year is dropped, so
            // 1990-03-05 matches any March 5.
            val memberBirthday = DateUtils.format(DateUtils.parse(authentication_birthday, "yyyy-MM-dd"), "MM-dd")
            val today = DateUtils.format(Date(), "MM-dd")
            Logger.d("SingleGroupListAdapter", "isTodayBirthday :: memberBirthday = $memberBirthday, today = $today")
            // The null check on today means two null formatted values never count as a birthday.
            val result = today != null && today == memberBirthday
            AppMethodBeat.o(267649)
            return result
        }
}
