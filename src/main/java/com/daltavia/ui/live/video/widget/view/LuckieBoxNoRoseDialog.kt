/*
 * Shows a centred prompt that the rose balance is too low, with the current count and a choice
 * between recharging and closing. onCreate makes the window transparent and sizes it with
 * DensityUtils, inflates the data-binding layout and sets it as content, then fills the count and
 * wires the clicks. That order matters because both helpers read views that exist only after
 * setContentView. Every button closes the dialog through hiddenDialog, then logs a popup-click
 * event whose button content tells the paths apart.
 */
package com.daltavia.ui.live.video.widget.view

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import androidx.databinding.DataBindingUtil
import app.core.base.track.ActionTracker
import app.core.base.sensors.SensorsTracker
import app.media.file.DensityUtils
import app.util.PageRouter
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.base.sensors.model.SensorsModel
import me.daltavia.R
import me.daltavia.databinding.LayoutLuckieboxNoroseDialogBinding

class LuckieBoxNoRoseDialog(context: Context, val roseCount: Int) : AlertDialog(context) {

    /**
     * Null until onCreate inflates the layout; initView uses a safe call, so it writes nothing if
     * it runs earlier.
     */
    var binding: LayoutLuckieboxNoroseDialogBinding? = null

    init {
        AppMethodBeat.i(287045)
        AppMethodBeat.o(287045)
    }

    /**
     * Dismisses only while the dialog is showing; all four click paths share this step.
     */
    private fun hiddenDialog() {
        AppMethodBeat.i(287050)
        if (isShowing) dismiss()
        AppMethodBeat.o(287050)
    }

    private fun initView() {
        AppMethodBeat.i(287052)
        binding?.apply {
            // roseCount is fixed at construction, so this text does not follow later balance
            // changes.
            tvRoseCount.text = "我的玫瑰：" + roseCount
        }
        AppMethodBeat.o(287052)
    }

    /**
     * Public, but it must run after setContentView: before that, findViewById returns null and the
     * setOnClickListener call throws. The close icon and the background frame share one handler,
     * so both log the same close event.
     */
    fun initListeners() {
        AppMethodBeat.i(287051)
        findViewById<ImageButton>(R.id.ibClose).setOnClickListener {
            hiddenDialog()
            sensorCloseDialog()
        }
        findViewById<FrameLayout>(R.id.flBg).setOnClickListener {
            hiddenDialog()
            sensorCloseDialog()
        }
        // Recharge path: it dismisses, records the lottery page event, opens the rose purchase
        // route with a fixed source tag, then logs the buy click.
        findViewById<Button>(R.id.btnToRecharge).setOnClickListener {
            hiddenDialog()
            ActionTracker.PageTracker.recordEvent(ActionTracker.EventName.LUCKIE_BOX_LOTTERY.value)
            PageRouter.buyRoseFromAction(context, "click_accept_video_invite_no_rose%page_live_video_room")
            sensorClickBuy()
        }
        findViewById<Button>(R.id.btnThinkAWhile).setOnClickListener {
            hiddenDialog()
            sensorClickClose()
        }
        AppMethodBeat.o(287051)
    }

    /**
     * The three sensor helpers send the same event name, popup type and position, differ only in
     * button content, and each tags the event with currentTitle().
     */
    private fun sensorClickBuy() {
        AppMethodBeat.i(287054)
        SensorsTracker.trackerInstance.apply {
            trackEvent("common_popup_click", SensorsModel.build()
                .common_popup_type("温馨提示-开箱充值")
                .common_popup_position("center")
                .common_popup_button_content("去充值")
                .title(currentTitle()))
        }
        AppMethodBeat.o(287054)
    }

    private fun sensorClickClose() {
        AppMethodBeat.i(287055)
        SensorsTracker.trackerInstance.apply {
            trackEvent("common_popup_click", SensorsModel.build()
                .common_popup_type("温馨提示-开箱充值")
                .common_popup_position("center")
                .common_popup_button_content("考虑一下")
                .title(currentTitle()))
        }
        AppMethodBeat.o(287055)
    }

    private fun sensorCloseDialog() {
        AppMethodBeat.i(287056)
        SensorsTracker.trackerInstance.apply {
            trackEvent("common_popup_click", SensorsModel.build()
                .common_popup_type("温馨提示-开箱充值")
                .common_popup_position("center")
                .common_popup_button_content("关闭弹窗")
                .title(currentTitle()))
        }
        AppMethodBeat.o(287056)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AppMethodBeat.i(287053)
        super.onCreate(savedInstanceState)
        window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
            setLayout(DensityUtils.publishDialog(context), DensityUtils.dialogHeight(context))
        }
        binding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_luckiebox_norose_dialog, null, false)
        binding?.root?.let { setContentView(it) }
        initView()
        initListeners()
        // Outside touches do not cancel; the flBg frame instead dismisses through its own click
        // handler, which logs the close event.
        setCanceledOnTouchOutside(false)
        AppMethodBeat.o(287053)
    }
}
