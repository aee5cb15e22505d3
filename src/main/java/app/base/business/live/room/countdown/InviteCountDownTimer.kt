package app.base.business.live.room.countdown

import android.os.CountDownTimer

/**
 * The countdown of an invite dialog: [onTickLeft] gets the milliseconds left every [interval],
 * [onEnd] runs once when [total] has run out (not after cancel).
 */
class InviteCountDownTimer(
    total: Long,
    interval: Long,
    private val onTickLeft: (Long) -> Unit,
    private val onEnd: () -> Unit
) : CountDownTimer(total, interval) {

    override fun onTick(millisUntilFinished: Long) = onTickLeft(millisUntilFinished)

    override fun onFinish() = onEnd()
}
