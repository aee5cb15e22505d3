package vendor.media.sdk.player.util

import app.core.util.Logger2

/** The video player's log: each line under the player's tag, through the app's logger. */
object PlayerLogger {
    @JvmStatic
    fun log(tag: String?, msg: String?) {
        Logger2.debug("VideoPlayer", "$tag $msg")
    }
}
