/*
 * Shows a dialog for a base traffic card built from a Triple: the first value fills the
 * description, the second the title, and the third is a countdown length in seconds. When that
 * length is positive, a timer writes the remaining time into hour, minute and second views and
 * dismisses the dialog when it ends. The confirm button also dismisses it, and dismiss always
 * cancels the timer.
 */
package com.daltavia.ui.live.business.flowcard

import android.content.Context
import android.os.CountDownTimer
import android.widget.TextView
import com.obrovan.yueai.R
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.core.uikit.component.UiKitBaseDialog
import app.core.base.utils.text.StringUtils
import app.core.live.ui.business.flowcard.FlowCardCountdownTimer
import app.core.live.ui.business.flowcard.TimeFormatter as LogFlusher
import me.daltavia.R.id
import java.util.concurrent.TimeUnit

class GetBaseTrafficCardDialog(mContext: Context, var triple: Triple<String?, String?, Long>) : UiKitBaseDialog(mContext, R.style.Theme_BaseDialog) {
    /**
     * Set only when triple.third is positive; otherwise it stays null and dismiss has nothing to
     * cancel.
     */
    private var getTrafficCardTimer: CountDownTimer? = null
    override fun getLayoutId(): Int {
        return 2131427566
    }

    override fun initDataAndView() {
        AppMethodBeat.i(272178)
        findViewById<TextView>(id.tv_confirm_base_traffic)?.setOnClickListener {
            dismiss()
        }
        // Null or empty strings leave the layout's own text in place.
        if (!StringUtils.isEmpty(triple.first)) {
            findViewById<TextView>(id.tv_three_room_base_traffic_card_des)?.text = triple.first
        }
        if (!StringUtils.isEmpty(triple.second)) {
            findViewById<TextView>(id.tv_three_room_base_traffic_card_title)?.text = triple.second
        }
        if (triple.third > 0) {
            // triple.third is in seconds, so it is scaled to milliseconds. For example, 90 gives a
            // 90000 ms countdown with 1000 ms ticks. A value of 0 or less starts no timer, so the
            // dialog then closes only through dismiss.
            getTrafficCardTimer = FlowCardCountdownTimer(triple.third * 1000, TimeUnit.SECONDS.toMillis(1), {
                AppMethodBeat.i(272173)
                // The tick value is in milliseconds and is truncated to whole seconds before
                // formatting, so 59999 ms becomes 59.
                val hms = LogFlusher.formatTime(TimeUnit.MILLISECONDS.toSeconds(it))
                findViewById<TextView>(id.tv_hour)?.text = hms.first
                findViewById<TextView>(id.tv_minute)?.text = hms.second
                findViewById<TextView>(id.tv_second)?.text = hms.third
                AppMethodBeat.o(272173)
            }, {
                AppMethodBeat.i(272175)
                dismiss()
                AppMethodBeat.o(272175)
            })
            getTrafficCardTimer?.start()
        }
        AppMethodBeat.o(272178)
    }

    /**
     * The timer is cancelled whenever the dialog is dismissed, so it no longer updates or
     * dismisses a closed dialog.
     */
    override fun dismiss() {
        AppMethodBeat.i(272179)
        getTrafficCardTimer?.cancel()
        getTrafficCardTimer = null
        super.dismiss()
        AppMethodBeat.o(272179)
    }

    override fun setUiBeforShow() {
        AppMethodBeat.i(272181)
        setAnimationType(1)
        setDialogSize(0.8, 0.0)
        AppMethodBeat.o(272181)
    }
}
