/*
 * A click listener that reports NavAction.CLICK_BACK to the supplied lambda for any click,
 * ignoring which view was clicked, between Matrix trace enter and exit markers.
 */
package com.daltavia.ui.web.view

import android.view.View
import com.tencent.matrix.trace.core.AppMethodBeat

class AppbarBackButtonClickListener(private val listener: (MiWebView.NavAction) -> Unit) : View.OnClickListener {
    override fun onClick(v: View?) {
        AppMethodBeat.i(301445)
        listener.invoke(MiWebView.NavAction.CLICK_BACK)
        AppMethodBeat.o(301445)
    }
}
