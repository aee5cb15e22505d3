/*
 * Immutable value holding two texts, an opacity and a background resource id.
 */
package com.obrovan.core.liveroom.ui.apply

import androidx.annotation.Keep

@Keep
data class ApplyConfig(val content: String, val subContent: String, val alpha: Float = 1.0f, val bgRes: Int)
