/*
 * Mutable birthday-button data: an id plus three flags, all defaulting to null or false.
 */
package com.daltavia.ui.live.business.videoview.bean

import androidx.annotation.Keep

@Keep
data class BirthdayButtonBean(
    var id: String? = null,
    var is_birthday: Boolean = false,
    var is_authed: Boolean = false,
    var sendChatMsg: Boolean = false
)
