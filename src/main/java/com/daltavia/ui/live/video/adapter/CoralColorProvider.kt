/*
 * Supplies a fixed color int parsed from a hex string, which VideoFriendsLivesStrategy uses to
 * initialize its lazy pink color.
 */
package com.daltavia.ui.live.video.adapter

import android.graphics.Color

import com.tencent.matrix.trace.core.AppMethodBeat

object CoralColorProvider : () -> Int {
    override fun invoke(): Int {
        AppMethodBeat.i(283288)
        val parseColor = Color.parseColor("#E6604C")
        AppMethodBeat.o(283288)
        return parseColor
    }
}
