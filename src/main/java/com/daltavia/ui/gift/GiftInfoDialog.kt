/*
 * Shows a bottom dialog with a gift's rule image, loaded from gift.rule_url, and a close button.
 * onCreate sets the content view and sizes the window to full screen width and percent of screen
 * height. It then calls intView, which needs setContentView to have run first so findViewById can
 * find rule_iv and close_iv.
 */
package com.daltavia.ui.gift

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.widget.ImageView
import com.obrovan.yueai.R
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.gift.bean.Gift
import app.media.file.DensityUtils
import app.util.ImageLoader
import app.media.common.CommonUtils2

/**
 * 礼物规则页面弹窗
 */
class GiftInfoDialog(var mContext: Context,var gift: Gift) : AlertDialog(mContext) {
    /**
     * Fraction of screen height used for the window height; for example, 0.75 on a 2000px tall
     * screen gives 1500.
     */
    private var percent = 0.75f

    private fun intView() {
        AppMethodBeat.i(265081)
        val width = DensityUtils.getScreenWidth(context)
        //自动设置适配背景的宽高
        findViewById<ImageView>(me.daltavia.R.id.rule_iv)?.let {
            // Multiplying before the integer divide keeps precision, so a converted width of 360
            // gives exactly 1200.
            it.layoutParams?.height = CommonUtils2.convertDimension(context, width) * 1200 / 360
        }
        ImageLoader.getInstance().loadUrl(context, findViewById<ImageView>(me.daltavia.R.id.rule_iv), gift.rule_url)
        findViewById<ImageView>(me.daltavia.R.id.close_iv)?.let {
            // The close button only dismisses the dialog.
            it.setOnClickListener { view ->
                NBSActionInstrumentation.onClickEventEnter(view)
                AppMethodBeat.i(265079)
                dismiss()
                AppMethodBeat.o(265079)
                NBSActionInstrumentation.onClickEventExit()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }
        AppMethodBeat.o(265081)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AppMethodBeat.i(265082)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_gift_view_info)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        window?.let {
            it.setGravity(Gravity.BOTTOM)
            it.setWindowAnimations(R.style.dialogStyle)
            it.decorView.setPadding(0, 0, 0, 0)
            it.setWindowAnimations(R.style.bottom_in_out_dialog_anim)
            it.setBackgroundDrawableResource(android.R.color.transparent)
            // The window height is cut to Int after scaling by percent.
            it.setLayout(DensityUtils.getScreenWidth(it.context),(DensityUtils.getScreenHeight(it.context) * percent).toInt())
        }
        intView()
        AppMethodBeat.o(265082)
    }
}
