/*
 * Copies the member id string to the system clipboard when tapped, shows a confirmation toast and
 * records the click. All clipboard work sits in a try block, so a failure only prints a stack
 * trace.
 */
package com.daltavia.ui.me

import android.content.ClipboardManager
import android.view.View
import app.core.base.sensors.SensorsTracker
import app.core.base.toast.ToastUtils
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.matrix.trace.core.AppMethodBeat

@NBSInstrumented
class CopyIdClickListener(val layout: DaltaviaMeFragment2.TopLayout, val daltaviaId: String?) : View.OnClickListener {

    @SensorsDataInstrumented
    override fun onClick(view: View) {
        NBSActionInstrumentation.onClickEventEnter(view)
        AppMethodBeat.i(290495)
        try {
            val systemService = layout.fragment.context.getSystemService("clipboard")
            // The safe cast gives null if the service is not a ClipboardManager; then nothing is
            // copied, but the toast and the tracking still run.
            val clipboardManager = systemService as? ClipboardManager
            clipboardManager?.setText(daltaviaId)
            ToastUtils.show("已复制到粘贴板")
            SensorsTracker.trackClickEvent("我的", "复制")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // These exit calls sit after the catch, so they run even when copying throws.
        AppMethodBeat.o(290495)
        NBSActionInstrumentation.onClickEventExit()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
