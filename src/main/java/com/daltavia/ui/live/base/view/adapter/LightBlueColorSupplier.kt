/*
 * Supplies a fixed color by parsing the same hex string on every call, with nothing cached.
 */
package com.daltavia.ui.live.base.view.adapter

import android.graphics.Color
import com.tencent.matrix.trace.core.AppMethodBeat

object LightBlueColorSupplier : () -> Int {
    override fun invoke(): Int {
        AppMethodBeat.i(271238)
        val color = Color.parseColor("#A4DFEB")
        AppMethodBeat.o(271238)
        return color
    }
}
