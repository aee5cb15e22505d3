package app.core.feature.login.countdown

import android.content.Context
import android.os.CountDownTimer
import android.widget.TextView

/**
 * Counts down on the "get captcha" button after a captcha was sent: the button shows the seconds
 * left and cannot be pressed until the time is up, then offers to send again.
 */
class CaptchaCountDownTimer(
    private val context: Context?,
    private val button: TextView?,
    millisInFuture: Long,
    countDownInterval: Long,
) : CountDownTimer(millisInFuture, countDownInterval) {

    override fun onTick(millisUntilFinished: Long) {
        button?.isEnabled = false
        button?.isClickable = false
        button?.text = "${(millisUntilFinished + 999) / 1000}s"
    }

    override fun onFinish() {
        button?.isEnabled = true
        button?.isClickable = true
        button?.text = RESEND
    }

    companion object {
        const val RESEND = "重新获取"
    }
}
