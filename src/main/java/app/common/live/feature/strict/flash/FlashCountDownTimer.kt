package app.common.live.feature.strict.flash

import android.os.CountDownTimer
import android.widget.TextView
import java.util.Locale

/**
 * Counts a flash chat's [millis] down once a second in [timeView] as "mm:ss", then runs [onTimeUp].
 */
class FlashCountDownTimer(
    private val timeView: TextView,
    millis: Long,
    private val onTimeUp: () -> Unit,
) : CountDownTimer(millis, 1000L) {

    override fun onTick(millisUntilFinished: Long) {
        timeView.text = format(millisUntilFinished)
    }

    override fun onFinish() {
        timeView.text = format(0L)
        onTimeUp()
    }

    companion object {
        /** [millis] as minutes and seconds, the seconds rounded up ("01:05" for 64.2 s). */
        fun format(millis: Long): String {
            val seconds = (millis + 999L) / 1000L
            return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60)
        }
    }
}
