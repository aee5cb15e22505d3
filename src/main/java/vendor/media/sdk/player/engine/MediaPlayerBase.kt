/*
 * Defines the engine contract the video player drives and holds the listener slots through which
 * every engine reports. Callers register listeners with the setters, and subclasses fire them
 * through the protected fields. Each slot is nullable, so an unset listener is simply skipped.
 * clearListeners empties all six slots at once, so a callback that arrives after it reaches no
 * listener.
 */
package vendor.media.sdk.player.engine

import android.view.Surface

/** A playback engine the video player drives; it reports to the listeners set here. */
abstract class MediaPlayerBase {

    /**
     * Declared as fun interfaces so that Kotlin callers can pass lambdas, as DefaultMediaPlayer's
     * callers may.
     */
    fun interface OnPreparedListener { fun onPrepared() }
    fun interface OnCompletionListener { fun onCompletion() }
    fun interface OnErrorListener { fun onError() }
    /** Info [what]: 1 rotation ([extra] degrees), 2 first frame drawn, 3 buffering started, 4 buffering ended. */
    fun interface OnInfoListener { fun onInfo(what: Int, extra: Int) }
    fun interface OnVideoSizeChangedListener { fun onVideoSizeChange(width: Int, height: Int) }
    fun interface OnSeekCompleteListener { fun onSeekComplete() }

    /**
     * Protected so subclasses can fire them with a safe call. Setting a listener again replaces
     * the earlier one, and passing null removes it.
     */
    protected var preparedListener: OnPreparedListener? = null
    protected var completionListener: OnCompletionListener? = null
    protected var errorListener: OnErrorListener? = null
    protected var infoListener: OnInfoListener? = null
    protected var videoSizeListener: OnVideoSizeChangedListener? = null
    protected var seekCompleteListener: OnSeekCompleteListener? = null

    fun setOnPreparedListener(listener: OnPreparedListener?) { preparedListener = listener }
    fun setOnCompletionListener(listener: OnCompletionListener?) { completionListener = listener }
    fun setOnErrorListener(listener: OnErrorListener?) { errorListener = listener }
    fun setOnInfoListener(listener: OnInfoListener?) { infoListener = listener }
    fun setOnVideoSizeChangedListener(listener: OnVideoSizeChangedListener?) { videoSizeListener = listener }
    fun setOnSeekCompleteListener(listener: OnSeekCompleteListener?) { seekCompleteListener = listener }

    /**
     * Drops every listener in one call instead of passing null to each of the six setters.
     */
    fun clearListeners() {
        preparedListener = null
        completionListener = null
        errorListener = null
        infoListener = null
        videoSizeListener = null
        seekCompleteListener = null
    }

    /**
     * Creates the underlying player; the other calls act on what it created.
     */
    abstract fun initialize()
    /**
     * The headers may be null when the source needs none.
     */
    abstract fun setDataSource(url: String, headers: Map<String, String>?)
    abstract fun prepareAsync()
    abstract fun start()
    abstract fun pause()
    abstract fun reset()
    abstract fun release()
    /**
     * Milliseconds, which DefaultMediaPlayer hands to the platform as an Int.
     */
    abstract fun seekTo(position: Long)
    abstract fun isPlaying(): Boolean
    abstract fun getCurrentPosition(): Long
    abstract fun getDuration(): Long
    /**
     * A percentage from 0 to 100, taken from the engine's latest buffering update.
     */
    abstract fun getBufferedPercentage(): Int
    abstract fun setVolume(left: Float, right: Float)
    abstract fun setSpeed(speed: Float)
    abstract fun setLoopCount(count: Int)
    abstract fun setCacheEnable(enable: Boolean)
    abstract fun setSurface(surface: Surface?)
}
