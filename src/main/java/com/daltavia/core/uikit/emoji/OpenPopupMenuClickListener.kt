/*
 * Forwards a popup menu item click to the optional menu listener and then dismisses the given
 * popup window. Because the callback runs first, the window is still showing while the callback
 * runs. The instrumentation calls around the body report the click event and bracket it for
 * tracing.
 */
package com.daltavia.core.uikit.emoji

import android.view.View
import android.widget.PopupWindow
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import app.lib.ui.popup.menu.PopupMenuHelper

@NBSInstrumented
class OpenPopupMenuClickListener(val listener: PopupMenuHelper.OnMenuItemClickListener?, val window: PopupWindow) : View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        NBSActionInstrumentation.onClickEventEnter(v)
        AppMethodBeat.i(259437)
        listener?.onMenuItemClick()
        window.dismiss()
        AppMethodBeat.o(259437)
        NBSActionInstrumentation.onClickEventExit()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
