/*
 * Supplies a fixed color by parsing the same hex string on every call, with nothing cached.
 */
package com.daltavia.ui.live.base.view.adapter

import android.graphics.Color
import com.tencent.matrix.trace.core.AppMethodBeat

object YellowColorSupplier : () -> Int {
    override fun invoke(): Int {
        AppMethodBeat.i(271241)
        val color = Color.parseColor("#FED88F")
        AppMethodBeat.o(271241)
        return color
    }
}
