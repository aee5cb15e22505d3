/*
 * Immutable holder of one bottom margin value, protected by @Keep from shrinking.
 */
package com.obrovan.core.liveroom.ui.chat.bean

import androidx.annotation.Keep

@Keep
data class EventChatMsgMargin(val bottomMargin: Int)
