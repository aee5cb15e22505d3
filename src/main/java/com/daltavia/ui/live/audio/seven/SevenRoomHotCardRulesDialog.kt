/*
 * Shows a rules dialog for the hot card, with the per-session card limit taken from cardNum, and a
 * button that runs the caller's callback and then closes the dialog.
 */
package com.daltavia.ui.live.audio.seven

import android.content.Context
import android.view.View
import android.widget.TextView
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.core.uikit.component.UiKitBaseDialog
import me.daltavia.R

class SevenRoomHotCardRulesDialog(
    mContext: Context,
    var cardNum: Int,
    cb: () -> Unit
) : UiKitBaseDialog(mContext, com.obrovan.yueai.R.style.Theme_BaseDialog) {

    /**
     * Read when the button is clicked, not when the dialog is built, so a new value assigned
     * before the click is the one that runs.
     */
    var cb: () -> Unit

    init {
        AppMethodBeat.i(268783)
        this.cb = cb
        AppMethodBeat.o(268783)
    }

    override fun getLayoutId(): Int {
        return 2131428613
    }

    override fun initDataAndView() {
        AppMethodBeat.i(268784)
        // The text is built once here, so changing cardNum after this runs does not update it; the
        // safe call skips both views if they are absent.
        findViewById<TextView>(R.id.tv_rule_desc)?.text =
            "1.在天使场中，使用本道具，将定向召集优质用户进入直播间（主持人，观众，嘉宾都可以使用）\n2.单场天使场最多使用${cardNum}张"
        findViewById<TextView>(R.id.tv_get_it)?.setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(v: View?) {
                NBSActionInstrumentation.onClickEventEnter(v)
                AppMethodBeat.i(268782)
                // The callback runs before dismiss, while the dialog is still showing.
                cb.invoke()
                dismiss()
                AppMethodBeat.o(268782)
                NBSActionInstrumentation.onClickEventExit()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        })
        AppMethodBeat.o(268784)
    }

    override fun setUiBeforShow() {
        AppMethodBeat.i(268786)
        setDialogSize(0.8, 0.0)
        AppMethodBeat.o(268786)
    }
}
