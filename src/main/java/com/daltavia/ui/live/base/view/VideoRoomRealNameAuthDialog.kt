/*
 * Dialog asking a user without real-name verification to verify before going on mic, or to
 * continue with audio only. Each button logs a click analytics event, calls the matching callback
 * method, and dismisses the dialog. show logs an exposure event. The back key is swallowed and
 * outside touches do not cancel, so onCancel runs only through an explicit cancel().
 */
package com.daltavia.ui.live.base.view

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import androidx.appcompat.app.AppCompatDialog
import app.core.base.sensors.SensorsTracker
import app.media.file.DensityUtils
import com.obrovan.yueai.R
import com.daltavia.base.sensors.model.SensorsModel

class VideoRoomRealNameAuthDialog(context: Context, val callback: Callback2? = null) : AppCompatDialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requestFeature must run before setContentView, as Android requires. The window is fixed
        // at 310 dp wide, converted to pixels, and wraps its height.
        window?.let {
            it.requestFeature(Window.FEATURE_NO_TITLE)
            it.setBackgroundDrawableResource(R.drawable.daltavia_bg_app_update_dialog)
            val width = DensityUtils.dpToPx(310f)
            it.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        setContentView(R.layout.view_video_room_real_name_auth_dialog)

        // 实名认证
        findViewById<Button>(me.daltavia.R.id.goAuthBtn)!!.setOnClickListener {
            // The !! above throws if the layout has no such button. The click event is tracked
            // before the callback runs and the dialog is dismissed.
            val sensorsTracker = SensorsTracker.trackerInstance
            sensorsTracker.trackEvent("common_popup_click", SensorsModel.build().common_popup_type("未实名认证上麦弹窗")
                .common_popup_position("center").common_popup_button_content("实名认证").title(sensorsTracker.currentTitle()))
            callback?.onRealNameAuth()
            dismiss()
        }

        // 语音相亲
        findViewById<Button>(me.daltavia.R.id.continueAudioBtn)!!.setOnClickListener {
            // Same order as the verify button; only the button content sent to analytics and the
            // callback differ.
            val sensorsTracker = SensorsTracker.trackerInstance
            sensorsTracker.trackEvent("common_popup_click", SensorsModel.build().common_popup_type("未实名认证上麦弹窗")
                .common_popup_position("center").common_popup_button_content("语音相亲").title(sensorsTracker.currentTitle()))
            callback?.onAudioContinue()
            dismiss()
        }

        // 取消
        setOnCancelListener {
            // Runs on cancel but not on dismiss, so the button paths, which dismiss, never reach
            // it.
            callback?.onCancel()
        }

        // With the back key also swallowed, the user can leave only through one of the two
        // buttons.
        setCanceledOnTouchOutside(false)
    }

    override fun show() {
        super.show()

        // Logged after super.show(), so an exposure is recorded only once the dialog is actually
        // shown.
        val sensorsTracker = SensorsTracker.trackerInstance
        sensorsTracker.trackEvent("common_popup_expose", SensorsModel.build().common_popup_position("center")
            .common_popup_type("未实名认证上麦弹窗").common_popup_expose_refer_event(sensorsTracker.currentExposeReferEvent())
            .title(sensorsTracker.currentTitle()))
    }

    /**
     * Left empty so the back key neither closes nor cancels the dialog.
     */
    override fun onBackPressed() {
        // Nothing to do
    }

    interface Callback2 {
        fun onRealNameAuth()
        fun onAudioContinue()
        fun onCancel()
    }
}
