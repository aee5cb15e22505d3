/*
 * Shows a screen after the account has been signed in elsewhere. It clears the stored kick-out
 * flag, then shows a dialog that cannot be cancelled and names the stored kick-out time. The
 * dialog's only button logs the user out and finishes the activity. The back key is consumed, so
 * that button is the way out. The remaining lifecycle overrides only wrap the superclass calls
 * with tracing calls.
 */
package com.daltavia.ui.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent

import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.base.view.CustomTextHintDialog

import app.di.AppUtils
import app.di.PopupGuard
import app.media.file.DateUtils
import app.util.PrefUtils

import java.util.Date

@NBSInstrumented
class NimKickoutActivity : Activity() {

    @JvmField
    public var _nbs_trace : NBSTraceUnit? = null
    companion object {
        /**
         * FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity context. If an instance is
         * already running, REORDER_TO_FRONT brings that instance forward instead of stacking a
         * second one.
         */
        public fun start(context: Context) {
            AppMethodBeat.i(288326)
            val intent = Intent(context, NimKickoutActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            if (PopupGuard.findRunningActivity(NimKickoutActivity::class.java) != null) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            }
            context.startActivity(intent)
            AppMethodBeat.o(288326)
        }

        init {
            AppMethodBeat.i(288329)
            AppMethodBeat.o(288329)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(NimKickoutActivity::class.java.getName())
        AppMethodBeat.i(288332)
        super.onCreate(savedInstanceState)
        setContentView(2131427416)
        // Resets the stored kick-out flag to false before the dialog is shown.
        PrefUtils.saveBooleanCommit(this, "netease_im_kick_out", false)
        // If no kick-out time was saved, the current time is used, formatted as yyyy-MM-dd
        // HH:mm:ss.
        val time = PrefUtils.getStringDefault(
            this,
            "netease_im_kick_out_time",
            DateUtils.format(Date(), "yyyy-MM-dd HH:mm:ss")
        )
        // The dialog title is a forced-logout notice. The body says the account logged in
        // elsewhere at the given time and suggests contacting support if this was not the user. It
        // has a single confirm button.
        CustomTextHintDialog(this)
            .setTitleText("强制退出提示")
            .setContentText("你的账号于${time}在其他地方登录。如非本人操作，建议联系客服！")
            .setSingleBtText("确定")
            .setIsCancelable(false)
            .setOnClickListener(object : CustomTextHintDialog.DialogClickListener{

                // Left empty, because the dialog offers only the single confirm button.
                override fun onNegativeClick(dialog: CustomTextHintDialog) {
                    AppMethodBeat.i(288327)
                    AppMethodBeat.o(288327)
                }

                override fun onPositiveClick(dialog: CustomTextHintDialog) {
                    AppMethodBeat.i(288328)
                    // Logs out with false as the second argument, then closes this screen.
                    AppUtils.logout(this@NimKickoutActivity, false)
                    finish()
                    AppMethodBeat.o(288328)
                }
            })
            .show()

        AppMethodBeat.o(288332)
        NBSAppInstrumentation.activityCreateEndIns();
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        AppMethodBeat.i(288333)
        // Back presses are consumed and never reach the superclass, so the user cannot leave
        // without confirming.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            AppMethodBeat.o(288333)
            return true
        }
        var onKeyDown = super.onKeyDown(keyCode, event)
        AppMethodBeat.o(288333)
        return onKeyDown
    }

    /**
     * The touch is passed to gesture instrumentation before normal dispatch.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        NBSGestureInstrument.dispatchTouchEvent((ev))
        return super.dispatchTouchEvent(ev)
    }


    /**
     * This override and the other lifecycle overrides below only add tracing calls around the
     * superclass call.
     */
    override fun onRestart() {
        var activityname: String = NimKickoutActivity::class.java.getName()
        NBSAppInstrumentation.activityRestartBeginIns(activityname);
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns();
    }

    override fun onResume() {
        var activityname: String = NimKickoutActivity::class.java.getName()
        NBSAppInstrumentation.activityResumeBeginIns(activityname);
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns();
    }

    override fun onStart() {

        var activityname: String = NimKickoutActivity::class.java.getName()
        NBSApplicationStateMonitor.getInstance().activityStarted(activityname)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns();
    }

    override fun onStop() {

        var activityname: String = NimKickoutActivity::class.java.getName()
        NBSApplicationStateMonitor.getInstance().activityStopped(activityname)
        super.onStop()

    }

    /**
     * Reports the focus change to the tracing library after the default handling.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }

}
