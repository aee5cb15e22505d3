/*
 * Gives a fixed colour as an ARGB Int, parsed from its hex string each time it is invoked.
 */
package com.daltavia.ui.home.adapter

import android.graphics.Color

object PinkColorSupplier : () -> Int {
    override fun invoke(): Int {
        return parsePinkColor()
    }

    private fun parsePinkColor(): Int {
        return Color.parseColor("#E6604C")
    }
}
