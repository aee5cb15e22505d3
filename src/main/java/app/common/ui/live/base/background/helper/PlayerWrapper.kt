package app.common.ui.live.base.background.helper

import lib.core.live.base.play.background.player.LivePlayerController

/**
 * Wraps the room's pull-stream player (ExoPlayer's SimpleExoPlayer, which this class does not
 * name so that it builds without the player) as a background-play controller: not keeping the
 * sound sets the player's volume to 0.
 */
class PlayerWrapper(private val player: Any?) : LivePlayerController {

    override fun setKeepPlaying(keep: Boolean) {
        val p = player ?: return
        runCatching {
            p.javaClass.getMethod("setVolume", Float::class.javaPrimitiveType).invoke(p, if (keep) 1f else 0f)
        }
    }
}
