/*
 * Adapts the first-rose-purchase guide listener to the live group callback: showing the guide
 * turns off the gift button's SVGA animation.
 */
package com.daltavia.ui.live.group.manager

import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.live.base.utils.FirstBuyRoseManager

import app.base.feature.live.group.contract.LiveGroupCallback

class FirstBuyRoseCallback(private val callback: LiveGroupCallback) :
    FirstBuyRoseManager.OnShowGuideListener {
    override fun onShowGuide() {
        AppMethodBeat.i(275941)
        callback.setGiftButtonSVGA(false)
        AppMethodBeat.o(275941)
    }
}
