/*
 * A full-screen, transparent AlertDialog that asks the user to turn on notifications. show()
 * displays it only when the context is alive and subscribe notifications are off. It then sets
 * PopupGuard's notification-dialog flag and reports an exposure. The shared
 * HomeNotifyPermissionDismissListener clears that flag on every dismiss. onCreate sets the layout,
 * window size, background and dismiss listener, then wires the close and enable buttons. Both
 * buttons dismiss the dialog and report a click labelled with their button text.
 */
package com.daltavia.ui.home.view

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.base.sensors.model.SensorsModel
import app.di.PopupGuard
import app.media.file.ActivityUtils
import app.util.AppUtils
import app.core.base.sensors.SensorsTracker
import base.common.core.utils.WechatApi
import me.daltavia.R

class HomeNotifyPermissionDialog(private val mContext: Context) : AlertDialog(mContext) {

    init {
        AppMethodBeat.i(268181)
        AppMethodBeat.o(268181)
    }

    private fun initListener(){
        AppMethodBeat.i(268182)
        // Dismissing here runs the shared dismiss listener, which clears the PopupGuard flag
        // before the click is tracked.
        findViewById<ImageView>(R.id.closeButton).setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(v: View) {
                NBSActionInstrumentation.onClickEventEnter(v)
                AppMethodBeat.i(268177)
                this@HomeNotifyPermissionDialog.dismiss()
                SensorsTracker.track("common_popup_click", SensorsModel.build()
                        .common_popup_position("center")
                        .common_popup_type("消息页推送弹窗")
                        .common_popup_button_content("关闭")
                        .title(SensorsTracker.getPageTitle())

                )
                AppMethodBeat.o(268177)
                NBSActionInstrumentation.onClickEventExit()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        })

        findViewById<Button>(R.id.button).setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(v: View) {
                NBSActionInstrumentation.onClickEventEnter(v)
                AppMethodBeat.i(268178)
                // The settings screen is opened before dismissing, so the flag is cleared while
                // settings are in front.
                WechatApi.openNotificationSetting(mContext)
                this@HomeNotifyPermissionDialog.dismiss()
                SensorsTracker.track("common_popup_click", SensorsModel.build()
                        .common_popup_position("center")
                        .common_popup_button_content("去开启")
                        .common_popup_type("消息页推送弹窗")
                        .title(SensorsTracker.getPageTitle())
                )
                AppMethodBeat.o(268178)
                NBSActionInstrumentation.onClickEventExit()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        })
        AppMethodBeat.o(268182)

    }

    /**
     * initView adds nothing beyond initListener; it must run after setContentView, because the
     * listeners find their buttons by id.
     */
    private fun initView(){
        AppMethodBeat.i(268183)
        initListener()
        AppMethodBeat.o(268183)

    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        AppMethodBeat.i(268184)
        super.onCreate(savedInstanceState)
        // The layout is set before the window changes and before initView, which needs its views
        // present.
        setContentView(R.layout.dialog_home_notify_permission)
        val window: Window? = getWindow()
        val layoutParams: WindowManager.LayoutParams? = window?.getAttributes()
        // Width and height are MATCH_PARENT and the window background is transparent, so only the
        // layout's own drawing covers the screen.
        layoutParams?.width = WindowManager.LayoutParams.MATCH_PARENT

        layoutParams?.height = WindowManager.LayoutParams.MATCH_PARENT
        getWindow()?.setAttributes(layoutParams)
        getWindow()?.setBackgroundDrawableResource(android.R.color.transparent)
        // The listener is a single shared object, so every instance clears the same PopupGuard
        // flag.
        setOnDismissListener(HomeNotifyPermissionDismissListener)
        initView()
        AppMethodBeat.o(268184)

    }


    override fun show() {
        AppMethodBeat.i(268185)
        // If either condition fails, the dialog is not shown, the flag is not set and no exposure
        // is tracked.
        if (ActivityUtils.isAlive(mContext) && !AppUtils.isSubscribeNotificationEnabled(context)) {
            super.show()
            // The flag is set only after super.show() and is cleared only by the dismiss listener.
            PopupGuard.setInNotificationDialog(true)
            SensorsTracker.track("common_popup_expose", SensorsModel.build()
                    .common_popup_position("center")
                    .common_popup_type("消息页推送弹窗")
                    .common_popup_expose_refer_event(SensorsTracker.getExposeReferEvent())
                    .title(SensorsTracker.getPageTitle()))
        }
        AppMethodBeat.o(268185)

    }
}
