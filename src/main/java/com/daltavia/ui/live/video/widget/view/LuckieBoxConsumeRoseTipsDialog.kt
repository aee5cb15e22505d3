/*
 * Full-screen confirmation dialog shown before opening a box that consumes roses. onCreate
 * inflates the binding, stamps today's date into preferences and wires the listeners, so nothing
 * responds until it has run. Every clickable view dismisses the dialog and sends one
 * common_popup_click event. Only the confirm button also invokes continueCallback.
 */
package com.daltavia.ui.live.video.widget.view

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater

import androidx.databinding.DataBindingUtil

import com.daltavia.base.sensors.model.SensorsModel

import app.core.base.sensors.SensorsTracker
import lib.base.common.utils.ScreenUtil
import lib.base.common.utils.TimeUtil
import app.util.PrefUtils

import me.daltavia.R
import me.daltavia.databinding.LayoutLuckieboxConsumeRoseDialogBinding

/**
 * @Description: 开幸运盒消耗玫瑰提示弹窗
 */
class LuckieBoxConsumeRoseTipsDialog(context: Context, var continueCallback: () -> Unit) : AlertDialog(context) {

    /**
     * Stays null until onCreate inflates it, so calling initListeners earlier attaches nothing
     * because of the safe calls.
     */
    var binding: LayoutLuckieboxConsumeRoseDialogBinding? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.run {
            setBackgroundDrawableResource(android.R.color.transparent)
            // A transparent window sized to the whole screen lets the layout itself, including
            // flLayout, cover the display.
            setLayout(ScreenUtil.getScreenWidth(context), ScreenUtil.getScreenHeight(context))
        }
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_luckiebox_consume_rose_dialog, null, false)
        binding?.root?.let {
            setContentView(it)
        }
        initView()
        initListeners()
        // Taps outside the window do not cancel; closing goes through the views wired in
        // initListeners.
        setCanceledOnTouchOutside(false)
    }

    private fun hiddenDialog() {
        // Skips dismiss when the dialog is not showing.
        if (isShowing) {
            dismiss()
        }
    }

    /**
     * Writes the date on every creation, before the dialog is shown, overwriting the previous
     * value under the same key.
     */
    private fun initView() {
        // 记录本次弹窗展示
        PrefUtils.saveString("pref_local_show_luckbox_consume_rose_dialog", TimeUtil.today())
    }

    fun initListeners() {
        binding?.ibnClose?.setOnClickListener {
            hiddenDialog()
            sensorCloseDialog()
        }
        // Tapping flLayout counts as closing and is tracked the same way as ibnClose.
        binding?.flLayout?.setOnClickListener {
            hiddenDialog()
            sensorCloseDialog()
        }
        binding?.btnSure?.setOnClickListener {
            hiddenDialog()
            // Runs after dismissal and before tracking, so an exception in the callback skips the
            // continue event.
            continueCallback()
            sensorClickContinue()
        }
        binding?.btnNo?.setOnClickListener {
            hiddenDialog()
            sensorClickClose()
        }
    }

    /**
     * The three tracking methods differ only in the button-content value sent.
     */
    private fun sensorClickClose() {
        val tracker = SensorsTracker.trackerInstance
        tracker.trackEvent(
            "common_popup_click",
            SensorsModel.build().common_popup_type("温馨提示-开箱继续")
                .common_popup_position("center")
                .common_popup_button_content("考虑一下")
                .title(tracker.currentTitle())
        )
    }

    private fun sensorClickContinue() {
        val tracker = SensorsTracker.trackerInstance
        tracker.trackEvent(
            "common_popup_click",
            SensorsModel.build().common_popup_type("温馨提示-开箱继续")
                .common_popup_position("center")
                .common_popup_button_content("继续开箱")
                .title(tracker.currentTitle())
        )
    }

    private fun sensorCloseDialog() {
        val tracker = SensorsTracker.trackerInstance
        tracker.trackEvent(
            "common_popup_click",
            SensorsModel.build().common_popup_type("温馨提示-开箱继续")
                .common_popup_position("center")
                .common_popup_button_content("关闭弹窗")
                .title(tracker.currentTitle())
        )
    }
}
