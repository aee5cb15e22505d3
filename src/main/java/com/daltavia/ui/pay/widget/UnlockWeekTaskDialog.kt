/*
 * Shows a modal dialog whose background can come from a remote image URL, and offers two buttons.
 * The close button only dismisses it, while the reward button dismisses it and then opens
 * FirstRechargeWeekTaskDialog. Both buttons send a common_popup_click event to SensorsTracker that
 * differs only in the button content. onCreate must call setContentView before the views are
 * looked up and wired.
 */
package com.daltavia.ui.pay.widget

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import com.obrovan.yueai.R
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.base.sensors.model.SensorsModel
import app.core.base.sensors.SensorsTracker
import app.media.file.TextUtils2
import app.util.ImageLoader
import me.daltavia.R.id

/**
 * first_toast_image_url is read only once, in onCreate; a null or empty value skips the load and
 * leaves iv_bg as the layout defines it.
 */
class UnlockWeekTaskDialog(context: Context?, var first_toast_image_url: String?) :
    AlertDialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        AppMethodBeat.i(299989)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.app_unlock_week_task_dialog)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Outside taps are ignored, so the two buttons, or the back action, which is not disabled
        // here, are the ways out.
        setCanceledOnTouchOutside(false)
        if (!TextUtils2.isEmptyText(first_toast_image_url)) {
            // 加载背景图
            ImageLoader.getInstance().loadUrlWithPlaceholder(
                context,
                findViewById(id.iv_bg),
                first_toast_image_url,
                R.drawable.daltavia_icon_default_gift
            )
        }
        // 点击关闭
        findViewById<ImageView>(id.iv_close).setOnClickListener {
            // Dismissal and the click event happen only while the dialog is showing, so a tap
            // after dismissal sends no event.
            if (isShowing) {
                dismiss()

                //神策埋点
                val sensors = SensorsTracker
                sensors.track(
                    "common_popup_click",
                    SensorsModel.build()
                        .common_popup_type("7天解锁弹窗").common_popup_position("center")
                        .common_popup_button_content("关闭")
                        .title(sensors.getPageTitle())
                )
            }
        }
        findViewById<ImageView>(id.iv_get_reward_btn).setOnClickListener {
            if (isShowing) {
                dismiss()
            }
            // Runs whether or not this dialog was still showing, so every tap opens the follow-up
            // dialog and sends a click event.
            FirstRechargeWeekTaskDialog.showDialog(4, null)
            //神策埋点
            val sensors = SensorsTracker
            sensors.track(
                "common_popup_click",
                SensorsModel.build()
                    .common_popup_type("7天解锁弹窗").common_popup_position("center")
                    .common_popup_button_content("确定")
                    .title(sensors.getPageTitle())
            )
        }
        AppMethodBeat.o(299989)
    }
}
