/*
 * Supplies a fixed color int parsed from a hex string, which VideoFriendsLivesStrategy uses to
 * initialize its lazy gray color.
 */
package com.daltavia.ui.live.video.adapter

import android.graphics.Color

import com.tencent.matrix.trace.core.AppMethodBeat

object GrayColorProvider : () -> Int {
    override fun invoke(): Int {
        AppMethodBeat.i(283285)
        val parseColor = Color.parseColor("#989898")
        AppMethodBeat.o(283285)
        return parseColor
    }
}
