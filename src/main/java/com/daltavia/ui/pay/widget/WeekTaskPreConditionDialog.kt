/*
 * Shows a prompt that sends the user to the rose product purchase screen. onCreate sets the
 * layout, blocks dismissal by outside taps, wires both buttons through initListener and then
 * records an exposure event. The close button only dismisses the dialog. The charge button starts
 * ProductRosesActivity and then dismisses. Each button sends a common_popup_click event with its
 * own button content.
 */
package com.daltavia.ui.pay.widget

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import com.obrovan.yueai.R
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.base.sensors.model.SensorsModel
import com.daltavia.ui.pay.ProductRosesActivity
import app.core.base.sensors.SensorsTracker
import me.daltavia.R.id

class WeekTaskPreConditionDialog(context: Context?) : AlertDialog(context) {

    private fun initListener() {
        AppMethodBeat.i(299999)
        findViewById<ImageView>(id.iv_close).setOnClickListener {
            // The dismissal and the close event both depend on the dialog still showing, so a tap
            // after dismissal does nothing.
            if (isShowing) {
                dismiss()
                //神策埋点
                val sensors = SensorsTracker
                sensors.track(
                    "common_popup_click",
                    SensorsModel.build()
                        .common_popup_type("充值返玫瑰弹窗").common_popup_position("center")
                        .common_popup_button_content("关闭")
                        .title(sensors.getPageTitle())
                )
            }
        }
        findViewById<ImageView>(id.iv_charge).setOnClickListener {
            // The activity is started from the dialog's context before dismissing, so the new
            // screen launches while this dialog still exists.
            val intent = Intent(this.context,ProductRosesActivity::class.java)
            this.context.startActivity(intent)
            if(isShowing){
                dismiss()
            }
            //神策埋点
            val sensors = SensorsTracker
            sensors.track(
                "common_popup_click",
                SensorsModel.build()
                    .common_popup_type("充值返玫瑰弹窗").common_popup_position("center")
                    .common_popup_button_content("确定")
                    .title(sensors.getPageTitle())
            )
        }
        AppMethodBeat.o(299999)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AppMethodBeat.i(300000)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.app_tpl_week_task_pre_condition_dialog)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        setCanceledOnTouchOutside(false)
        // This must come after setContentView, because initListener looks up the buttons in the
        // content view and would get null without it.
        initListener()
        //神策埋点
        val sensors = SensorsTracker
        sensors.track(
            "common_popup_expose",
            SensorsModel.build()
                .common_popup_position("center")
                .common_popup_type("充值返玫瑰弹窗")
                .common_popup_expose_refer_event(sensors.getReferEvent())
                .title(sensors.getPageTitle())
        )
        AppMethodBeat.o(300000)
    }
}
