package app.common.ui.live.lovevideo.timer

import android.os.CountDownTimer

/** A countdown of [millisInFuture] ms that hands each tick's remaining ms to [onTickBlock] every [countDownInterval] ms, then runs [onFinishBlock]. */
class CustomCountDownTimer(
    millisInFuture: Long,
    countDownInterval: Long,
    private val onTickBlock: (Long) -> Unit,
    private val onFinishBlock: () -> Unit
) : CountDownTimer(millisInFuture, countDownInterval) {

    override fun onTick(millisUntilFinished: Long) = onTickBlock(millisUntilFinished)

    override fun onFinish() = onFinishBlock()
}
