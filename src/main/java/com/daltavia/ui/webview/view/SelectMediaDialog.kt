/*
 * A dialog offers three choices, take photo, obtain from sdcard and cancel, and each click calls
 * the matching method of the listener given at construction and then dismisses the dialog. The
 * overrides give BaseDialog its layout, the view wiring in initDataAndView and the settings
 * applied in setUiBeforShow.
 */
package com.daltavia.ui.webview.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.base.view.BaseDialog
import com.daltavia.core.uikit.view.stateview.StateTextView
import me.daltavia.R

class SelectMediaDialog(context: Context, val onViewClickListener: OnViewClickListener) : BaseDialog(context) {
    init {
        AppMethodBeat.i(301991)
        AppMethodBeat.o(301991)
    }

    override fun initDataAndView() {
        AppMethodBeat.i(301992)

        // Sets the root's height to WRAP_CONTENT only when its params are MarginLayoutParams, then
        // assigns the params back so the view lays out again; if rl_root is absent, both lookups
        // return null and nothing changes.
        findViewById<RelativeLayout>(R.id.rl_root)?.layoutParams = findViewById<RelativeLayout>(R.id.rl_root)?.layoutParams?.apply {
            if (this is ViewGroup.MarginLayoutParams) {
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }

        // The listener runs before dismiss, so its work starts while the dialog is still showing;
        // the other two buttons follow the same order.
        findViewById<StateTextView>(R.id.tv_take_photo)?.setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(view: View?) {
                NBSActionInstrumentation.onClickEventEnter(view)
                AppMethodBeat.i(301988)
                onViewClickListener.onTakePhoto()
                dismiss()
                AppMethodBeat.o(301988)
                NBSActionInstrumentation.onClickEventExit()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        })

        findViewById<StateTextView>(R.id.tv_obtain_sdcard)?.setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(view: View?) {
                NBSActionInstrumentation.onClickEventEnter(view)
                AppMethodBeat.i(301989)
                onViewClickListener.onObtainSdcard()
                dismiss()
                AppMethodBeat.o(301989)
                NBSActionInstrumentation.onClickEventExit()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        })

        findViewById<StateTextView>(R.id.tv_cancel)?.setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(view: View?) {
                NBSActionInstrumentation.onClickEventEnter(view)
                AppMethodBeat.i(301990)
                onViewClickListener.onCancel()
                dismiss()
                AppMethodBeat.o(301990)
                NBSActionInstrumentation.onClickEventExit()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        })

        AppMethodBeat.o(301992)
    }

    /**
     * Exactly one of these fires per button click, and the dialog dismisses itself afterwards, so
     * implementations need not close it.
     */
    interface OnViewClickListener {
        fun onTakePhoto()
        fun onObtainSdcard()
        fun onCancel()
    }

    override fun setUiBeforShow() {
        AppMethodBeat.i(301993)

        setLocation(1)
        setAnimationType(5)
        // With cancelling off, the back key does not close the dialog, which leaves the three
        // buttons as the shown ways out.
        setCancelable(false)

        AppMethodBeat.o(301993)
    }

    override fun getLayoutId(): Int {
        return R.layout.daltavia_dialog_select_photo
    }
}
