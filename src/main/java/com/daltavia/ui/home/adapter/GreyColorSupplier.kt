/*
 * Gives a fixed colour as an ARGB Int, parsed from its hex string each time it is invoked.
 */
package com.daltavia.ui.home.adapter

import android.graphics.Color

object GreyColorSupplier : () -> Int {
    override fun invoke(): Int {
        return parseGreyColor()
    }

    private fun parseGreyColor(): Int {
        return Color.parseColor("#989898")
    }
}
