package lib.core.ui.live.video.audio

import android.content.Context
import android.media.AudioFocusRequest
import android.media.AudioManager

/** Holds the audio focus while a live room plays, so other players pause. */
object AudioFocusHelper {

    private var audioManager: AudioManager? = null
    private var request: AudioFocusRequest? = null

    /** Takes the focus for playback; true when granted. */
    @JvmStatic
    fun request(context: Context): Boolean {
        val manager = context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager ?: return false
        val focus = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN).build()
        val granted = manager.requestAudioFocus(focus) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED
        if (granted) {
            audioManager = manager
            request = focus
        }
        return granted
    }

    /** The focus is held. */
    @JvmStatic
    fun isRunning(): Boolean = request != null

    /** Gives the focus back; [keepManager] keeps the audio manager for the next request. */
    @JvmStatic
    fun release(keepManager: Boolean) {
        request?.let { audioManager?.abandonAudioFocusRequest(it) }
        request = null
        if (!keepManager) audioManager = null
    }
}
