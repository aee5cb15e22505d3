package app.core.feature.live.utils.countdown.timer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * The free chat time left in a private video room, in seconds, as the cashier panel shows it;
 * a negative value means there is no free time (the value until a room starts counting).
 */
object PrivateCountdown {
    private val seconds = MutableLiveData(-1)

    @JvmStatic
    fun liveData(): LiveData<Int> = seconds
}
