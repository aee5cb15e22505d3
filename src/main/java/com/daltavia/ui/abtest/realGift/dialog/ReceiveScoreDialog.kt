/*
 * Shows an alert dialog with a title and two controls, close and OK, and both of them only dismiss
 * it. onCreate sets the layout, makes the window background transparent and clears the
 * input-method focus flags. initView runs from show() and fills the views, so titleText must be
 * set before show() for the change to appear. Each show() rebinds the title and the click
 * listeners.
 */
package com.daltavia.ui.abtest.realGift.dialog

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.tencent.matrix.trace.core.AppMethodBeat
import me.daltavia.R

class ReceiveScoreDialog(private var mContext: Context)
    : AlertDialog(mContext) {
    /**
     * Starts with a fixed default message, and initView reads it on every show().
     */
    var titleText: String
    var listener: ReceiveScoreListener? = null

    init {
        AppMethodBeat.i(263474)
        titleText = "本次聊天共获得3积分"
        AppMethodBeat.o(263474)
    }

    interface ReceiveScoreListener {}

    private fun initView() {
        AppMethodBeat.i(263476)

        findViewById<TextView>(R.id.tv_title).text = titleText
        findViewById<ImageView>(R.id.iv_close).setOnClickListener { view ->
            NBSActionInstrumentation.onClickEventEnter(view)
            AppMethodBeat.i(263472)
            dismiss()
            AppMethodBeat.o(263472)
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        findViewById<TextView>(R.id.tv_ok).setOnClickListener { view ->
            NBSActionInstrumentation.onClickEventEnter(view)
            AppMethodBeat.i(263473)
            dismiss()
            AppMethodBeat.o(263473)
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        AppMethodBeat.o(263476)
    }

    override fun dismiss() {
        AppMethodBeat.i(263475)
        super.dismiss()
        AppMethodBeat.o(263475)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AppMethodBeat.i(263477)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_receive_score)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Clearing both flags lets the dialog window take focus and work with the soft keyboard.
        window?.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
            or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        AppMethodBeat.o(263477)
    }

    override fun show() {
        AppMethodBeat.i(263479)
        super.show()
        // initView must follow super.show(), because the content view is only set in onCreate,
        // which the first show() triggers. Before that, findViewById would return null.
        initView()
        AppMethodBeat.o(263479)
    }
}
