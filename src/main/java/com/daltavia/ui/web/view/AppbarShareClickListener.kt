/*
 * Forwards any click to the given lambda as NavAction.CLICK_SHARE; the clicked view is unused.
 */
package com.daltavia.ui.web.view

import android.view.View
import com.tencent.matrix.trace.core.AppMethodBeat

class AppbarShareClickListener(private val listener: (MiWebView.NavAction) -> Unit) : View.OnClickListener {
    override fun onClick(v: View?) {
        AppMethodBeat.i(301444)
        listener.invoke(MiWebView.NavAction.CLICK_SHARE)
        AppMethodBeat.o(301444)
    }
}
