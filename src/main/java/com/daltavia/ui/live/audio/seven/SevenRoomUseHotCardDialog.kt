/*
 * Asks whether to use a hot card and reports the answer through cb: the cancel button closes the
 * dialog and passes false, and the use button closes it and passes true. Both paths dismiss before
 * calling back, so the callback runs after the dialog is closed. The use button's handler goes
 * through NoDoubleClickListener's onNoDoubleClick, not a plain onClick.
 */
package com.daltavia.ui.live.audio.seven

import android.content.Context
import android.view.View
import android.widget.TextView
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.core.common.listeners.NoDoubleClickListener
import com.daltavia.core.uikit.component.UiKitBaseDialog
import me.daltavia.R

class SevenRoomUseHotCardDialog(
    mContext: Context,
    cb: (Boolean) -> Unit
) : UiKitBaseDialog(mContext, com.obrovan.yueai.R.style.Theme_BaseDialog) {

    /**
     * Read at click time, so replacing it before a click changes which callback receives the
     * answer.
     */
    var cb: (Boolean) -> Unit

    init {
        AppMethodBeat.i(268789)
        this.cb = cb
        AppMethodBeat.o(268789)
    }

    override fun getLayoutId(): Int {
        return 2131428614
    }

    override fun initDataAndView() {
        AppMethodBeat.i(268790)
        // No safe call here, unlike tv_use_card, so the layout must contain tv_cancel_use or this
        // call throws.
        findViewById<TextView>(R.id.tv_cancel_use).setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(v: View?) {
                NBSActionInstrumentation.onClickEventEnter(v)
                AppMethodBeat.i(268787)
                dismiss()
                cb.invoke(false)
                AppMethodBeat.o(268787)
                NBSActionInstrumentation.onClickEventExit()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        })
        findViewById<TextView>(R.id.tv_use_card)?.setOnClickListener(object :
            NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                AppMethodBeat.i(268788)
                dismiss()
                // Reached only through NoDoubleClickListener, so any click filtering that class
                // does applies to this button and not to the cancel button.
                cb.invoke(true)
                AppMethodBeat.o(268788)
            }
        })
        AppMethodBeat.o(268790)
    }

    override fun setUiBeforShow() {
        AppMethodBeat.i(268792)
        setDialogSize(0.76, 0.0)
        AppMethodBeat.o(268792)
    }
}
