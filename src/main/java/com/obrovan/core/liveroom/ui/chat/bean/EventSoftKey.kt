/*
 * Immutable pair of a flag and a height; @Keep stops R8 shrinking it.
 */
package com.obrovan.core.liveroom.ui.chat.bean

import androidx.annotation.Keep

@Keep
data class EventSoftKey(
	val up: Boolean,
	val keyBoardHeight: Int)
