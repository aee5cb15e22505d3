/*
 * Event carrying optional text content, where null is allowed.
 */
package com.obrovan.core.liveroom.ui.chat.event

import androidx.annotation.Keep

@Keep
data class EventShowEditText(
    val content: String?
)
