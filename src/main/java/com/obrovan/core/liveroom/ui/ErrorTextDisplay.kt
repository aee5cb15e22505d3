/*
 * Shows the error layout only for non-empty text and writes that text, using an empty string for
 * null.
 */
package com.obrovan.core.liveroom.ui

import androidx.core.view.isVisible
import app.core.base.utils.text.StringUtils

internal fun LiveRoomFragment.errorTextDisplay(text: String?) {
    binding.layoutError.isVisible = !StringUtils.isEmpty(text)
    binding.textError.text = text ?: ""
}
