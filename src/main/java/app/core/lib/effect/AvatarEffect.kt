package app.core.lib.effect

import android.os.Handler
import android.os.Looper

/**
 * The effect on a member's avatar once a gift has reached them. The room's stage, which holds the
 * members' seats, plays it: [show] hands the member on to the [listener] that the stage sets, after
 * the gift's own effect has had [delayMillis] to play.
 */
object AvatarEffect {

    fun interface Listener {
        fun onShow(memberId: String)
    }

    @JvmStatic
    var listener: Listener? = null

    private val handler = Handler(Looper.getMainLooper())

    @JvmStatic
    @JvmOverloads
    fun show(memberId: String, delayMillis: Long = 0L) {
        handler.postDelayed({ listener?.onShow(memberId) }, delayMillis)
    }
}
