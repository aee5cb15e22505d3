/*
 * Forwards any click to the given lambda as NavAction.CLICK_BACK, behaving like
 * AppbarBackButtonClickListener apart from its trace id.
 */
package com.daltavia.ui.web.view

import android.view.View
import com.tencent.matrix.trace.core.AppMethodBeat

class AppbarBackClickListener(private val listener: (MiWebView.NavAction) -> Unit) : View.OnClickListener {
    override fun onClick(v: View?) {
        AppMethodBeat.i(301443)
        listener.invoke(MiWebView.NavAction.CLICK_BACK)
        AppMethodBeat.o(301443)
    }
}
