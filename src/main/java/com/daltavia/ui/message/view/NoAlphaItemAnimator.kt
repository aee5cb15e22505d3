/*
 * RecyclerView item animator that keeps the default change animation but stops the changed items
 * from fading.
 */
package com.daltavia.ui.message.view

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.tencent.matrix.trace.core.AppMethodBeat

class NoAlphaItemAnimator : DefaultItemAnimator() {
    override fun animateChange(oldHolder: RecyclerView.ViewHolder?, newHolder: RecyclerView.ViewHolder?, fromLeft: Int, fromTop: Int, toLeft: Int, toTop: Int): Boolean {
        AppMethodBeat.i(298977)
        // Super runs first because it may lower the holders' alpha while queuing the change;
        // setting alpha afterwards overrides that, and its return value is passed back unchanged.
        val animateChange = super.animateChange(oldHolder, newHolder, fromLeft, fromTop, toLeft, toTop)
        // Keep both holders fully opaque instead of the default alpha change
        oldHolder?.itemView?.alpha = 1f
        newHolder?.itemView?.alpha = 1f
        AppMethodBeat.o(298977)
        return animateChange
    }
}
