package app.live.privateblind

import android.content.Context
import android.os.CountDownTimer
import android.widget.Button

/**
 * Counts [millisInFuture] down on a dialog's confirm [button] every [countDownInterval]: while it
 * runs the button cannot be pressed and shows the seconds left after its text; at the end it shows
 * its own text again and can be pressed.
 */
class SingleTeamCallback(
    private val context: Context?,
    private val button: Button?,
    millisInFuture: Int,
    countDownInterval: Int,
) : CountDownTimer(millisInFuture.toLong(), countDownInterval.toLong()) {

    private val text: CharSequence = button?.text ?: ""

    init {
        button?.isEnabled = false
    }

    override fun onTick(millisUntilFinished: Long) {
        val seconds = (millisUntilFinished + 999) / 1000
        button?.text = "$text(${seconds}s)"
    }

    override fun onFinish() {
        button?.text = text
        button?.isEnabled = true
    }
}
