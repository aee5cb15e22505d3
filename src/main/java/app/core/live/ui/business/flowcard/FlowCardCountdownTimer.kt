package app.core.live.ui.business.flowcard

import android.os.CountDownTimer

/** A countdown of [millisInFuture] that reports the time left every [countDownInterval] and its end. */
class FlowCardCountdownTimer(
    millisInFuture: Long,
    countDownInterval: Long,
    private val onTick: (Long) -> Unit,
    private val onFinish: () -> Unit,
) : CountDownTimer(millisInFuture, countDownInterval) {

    override fun onTick(millisUntilFinished: Long) = onTick.invoke(millisUntilFinished)

    override fun onFinish() = onFinish.invoke()
}
