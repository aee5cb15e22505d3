/*
 * Makes the activity's status bar transparent on the UI thread. It also passes the status bar
 * height to the page through the JS function setTopNoContentHeight.
 */
package com.daltavia.ui.webview

import app.media.file.StatusBarUtils
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlin.jvm.Transient

@NBSInstrumented
class TranslucentStatusRunnable(
    private val listener: WebAppListener
) : Runnable {
    @Transient
    var runnableInspect: NBSRunnableInspect? = NBSRunnableInspect()

    override fun run() {
        runnableInspect?.preRunMethod()
        AppMethodBeat.i(301553)
        // The height is sent as text. When mCustomWebView is null no JS call is made, but the
        // status bar still turns transparent and the flag is still set.
        listener.activity.mCustomWebView?.callJsFunction("setTopNoContentHeight", listener.activity.mStatusBarHeight.toString())
        StatusBarUtils.applyTransparentStatusBar(listener.activity, 0, true)
        listener.activity.isStatusBarTranslucent = true
        AppMethodBeat.o(301553)
        runnableInspect?.sufRunMethod()
    }
}
