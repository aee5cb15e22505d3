/*
 * Shows a centered dialog asking the user to turn on notifications and reports its exposure and
 * button clicks to analytics. show logs an exposure event; onCreate sets a transparent window
 * background, inflates the layout and wires the two buttons. Each button first calls its callback
 * method, then dismisses the dialog, then logs a click event carrying that button's label and the
 * current page title.
 */
package com.daltavia.ui.home.view

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.Window
import android.widget.TextView
import app.core.base.sensors.SensorsTracker
import com.daltavia.base.sensors.model.SensorsModel
import me.daltavia.R

class OpenNotificationDialog(
    private val mContext: Context,
    private val mCallBack: OpenNotificationCallback?
) : AlertDialog(mContext) {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val dialogWindow: Window? = window
        dialogWindow?.let {
            it.setBackgroundDrawableResource(android.R.color.transparent)
        }
        setContentView(R.layout.home_dialog_open_notification)

        this.findViewById<TextView>(R.id.tv_reject).setOnClickListener {
            // With a null callback the button still dismisses the dialog and logs the click.
            this.mCallBack?.onReject()
            dismiss()
            SensorsTracker.trackerInstance.trackEvent(
                "common_popup_click", SensorsModel.build()
                    .common_popup_position("center")
                    .common_popup_type("消息页推送弹窗")
                    .common_popup_button_content("取消")
                    .title(SensorsTracker.trackerInstance.getCurrentPageTitle())
            )
        }
        this.findViewById<TextView>(R.id.tv_open).setOnClickListener {
            this.mCallBack?.onOpen()
            dismiss()
            SensorsTracker.trackerInstance.trackEvent(
                "common_popup_click", SensorsModel.build()
                    .common_popup_position("center")
                    .common_popup_type("消息页推送弹窗")
                    .common_popup_button_content("去开启")
                    .title(SensorsTracker.trackerInstance.getCurrentPageTitle())
            )
        }
    }

    override fun show() {
        super.show()
        // Logged after super.show returns, together with the refer event and current page title.
        SensorsTracker.trackerInstance.trackEvent(
            "common_popup_expose", SensorsModel.build()
                .common_popup_position("center")
                .common_popup_type("消息页推送弹窗")
                .common_popup_expose_refer_event(SensorsTracker.trackerInstance.getReferEvent())
                .title(SensorsTracker.trackerInstance.getCurrentPageTitle())
        )
    }

    /**
     * Implemented by the caller; each method runs once per press of its button, before the dialog
     * closes.
     */
    interface OpenNotificationCallback {
        fun onOpen()
        fun onReject()
    }
}
