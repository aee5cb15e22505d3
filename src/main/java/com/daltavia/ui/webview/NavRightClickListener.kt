/*
 * Click handler for the page-defined right navigation text. It loads the js string supplied by the
 * page into the activity's mMiWebView, wrapped in click and load monitoring hooks.
 */
package com.daltavia.ui.webview

import android.view.View
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSWebLoadInstrument
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.matrix.trace.core.AppMethodBeat

@NBSInstrumented
class NavRightClickListener(
    private val listener: WebAppListener,
    private val js: String?
) : View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(view: View?) {
        NBSActionInstrumentation.onClickEventEnter(view)
        AppMethodBeat.i(301558)
        // Nothing is loaded when the activity has no mMiWebView. A null js becomes an empty
        // string, so the load call always gets a non-null argument.
        listener.activity.mMiWebView?.let {
            val url = js.orEmpty()
            if (it !is Any) {
                it.loadUrl(url)
                SensorsDataAutoTrackHelper.loadUrl2(it, url)
            } else {
                NBSWebLoadInstrument.loadUrl(it as Any, url)
            }
        }
        AppMethodBeat.o(301558)
        NBSActionInstrumentation.onClickEventExit()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
