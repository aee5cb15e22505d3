/*
 * Copies the shown member's member_id to the system clipboard when a view is clicked, then shows a
 * toast and records a tracked click. The copy, toast and tracking run inside a try block, so any
 * exception from them is printed and swallowed. The trace exit markers and the view-click tracking
 * placed after the catch still run on every click, including failed ones.
 */
package com.daltavia.ui.member_detail.view

import android.content.ClipData
import android.content.ClipboardManager
import android.view.View
import android.widget.TextView
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.me.bean.V2Member
import app.core.base.sensors.SensorsTracker
import app.core.base.toast.ToastUtils

/**
 * 点击后将成员 id 复制到剪贴板
 */
@NBSInstrumented
class CopyIdClickListener(
    @JvmField val textView: TextView,
    @JvmField val baseInfoView: NewMemberDetailBaseInfoView,
    @JvmField val themeColor: Int,
    @JvmField val member: V2Member
) : View.OnClickListener {

    @SensorsDataInstrumented
    override fun onClick(view: View) {
        NBSActionInstrumentation.onClickEventEnter(view)
        AppMethodBeat.i(292538)
        try {
            // The service is fetched by its literal name and cast with as?, so a missing or
            // different service gives null. The clip is then skipped silently, but the toast and
            // the click tracking below still run.
            val systemService = textView.context.getSystemService("clipboard")
            val clipboardManager = systemService as? ClipboardManager
            clipboardManager?.setPrimaryClip(ClipData.newPlainText(null, member.member_id))
            ToastUtils.showToast("\u5df2\u590d\u5236\u5230\u7c98\u8d34\u677f")
            SensorsTracker.instance.trackClick("\u590d\u5236")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // These exit calls pair with the enter calls at the top of onClick and sit outside the
        // try/catch, so they run on every click.
        AppMethodBeat.o(292538)
        NBSActionInstrumentation.onClickEventExit()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
