package lib.media.sdk.player.manager

import android.content.Context
import com.daltavia.sdk.videoplayer.VideoPlayer
import com.daltavia.sdk.videoplayer.controller.BaseVideoController

/**
 * One shared player per key (a list's rows share one): the row at [getPlayPosition] holds it, and
 * another row releases it before taking it over.
 */
class MiVideoPlayers private constructor(context: Context) {

    private val videoPlayer = VideoPlayer(context.applicationContext)
    private var playPosition = -1

    fun getVideoPlayer(): VideoPlayer = videoPlayer

    /** The row playing now, or -1 when none is. */
    fun getPlayPosition(): Int = playPosition

    fun setPlayPosition(position: Int) {
        playPosition = position
    }

    fun setUp(url: String, headers: Map<String, String>?) {
        videoPlayer.setUrl(url, headers)
    }

    /** The row about to play: its controller gets the player's render (isolate mode, the controller stays in its row). */
    fun setController(controller: BaseVideoController) {
        videoPlayer.setVideoController(controller)
    }

    fun start() = videoPlayer.start()

    /** Stops the row playing now and frees its player. */
    fun release() {
        videoPlayer.releasePlay()
        playPosition = -1
    }

    companion object {
        private val players = HashMap<String, MiVideoPlayers>()

        /** The shared player of [key], made on first use. */
        @JvmStatic
        fun get(context: Context, key: String): MiVideoPlayers =
            players.getOrPut(key) { MiVideoPlayers(context) }
    }
}
