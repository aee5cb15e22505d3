package app.common.ui.live.lovevideo.timer

import android.os.CountDownTimer

/**
 * Counts [millis] down by [interval]: [onTick] gets the milliseconds left on each tick, [onDone]
 * runs at the end.
 */
class CustomCountDownTimer(
    millis: Long,
    interval: Long,
    private val onTick: (Long) -> Unit,
    private val onDone: () -> Unit,
) : CountDownTimer(millis, interval) {

    override fun onTick(millisUntilFinished: Long) = onTick.invoke(millisUntilFinished)

    override fun onFinish() = onDone()
}
