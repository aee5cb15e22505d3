package app.modules.business.moment.publish.ui.camera.manager

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.modules.business.moment.publish.data.PublishMomentData
import app.modules.business.moment.publish.BeautyLoggerProvider
import com.meicam.sdk.NvsAudioClip
import com.meicam.sdk.NvsAudioTrack
import com.meicam.sdk.NvsStreamingContext

/**
 * The video SDK's engine for the moment camera: made once when the camera is allowed to start
 * ([initialize]), shared by the camera, edit and quick-moment pages, and closed when the last of
 * them lets it go ([CaptureContextProvider.release]).
 */
class SoLibChecker private constructor() {
    companion object {
        private const val TAG = "SoLibChecker"
        private val INSTANCE = SoLibChecker()

        @JvmStatic
        fun getInstance(): SoLibChecker = INSTANCE

        /** Checks that the capture libraries load (initialising them again after a logout). */
        @JvmStatic
        fun check(context: Context): Boolean = INSTANCE.initialize(context)

        /**
         * Opens the moment camera from [activity] with [data] (answering its request code when it
         * has one) once the capture libraries load; false, and nothing opened, when they do not.
         */
        @JvmStatic
        fun checkAndLaunch(context: Context, activity: Activity, data: PublishMomentData): Boolean {
            if (!check(context)) {
                BeautyLoggerProvider.getLogger().e(TAG, "checkAndLaunch :: capture libraries unavailable")
                return false
            }
            val intent = Intent().setClassName(activity, CAMERA_ACTIVITY)
            intent.putExtra("publish_moment", data)
            if (data.requestCode > 0) {
                activity.startActivityForResult(intent, data.requestCode)
            } else {
                activity.startActivity(intent)
            }
            return true
        }

        /** The camera page, named so that this manager does not depend on the page's classes. */
        private const val CAMERA_ACTIVITY =
            "com.daltavia.business.moment.publish.ui.camera.BeautyPhotographyActivity"
    }

    /** Starts the engine; false when the SDK cannot run on this device. */
    fun initialize(context: Context): Boolean = CaptureContextProvider.initStreamingContext(context) != null

    fun getStreamingContext(context: Context): NvsStreamingContext? = CaptureContextProvider.initStreamingContext(context)

    object CaptureContextProvider {
        private var streamingContext: NvsStreamingContext? = null

        @JvmStatic
        fun getInstance(): CaptureContextProvider = this

        @JvmStatic
        fun get(): CaptureContextProvider = this

        /**
         * True when the album's camera cell opens the ordinary camera because the video engine
         * (and with it the beauty camera) cannot start on this device.
         */
        @JvmStatic
        fun isNormalCameraEnabled(context: Context?): Boolean = initStreamingContext(context) == null

        /** The shared engine, started on first use. */
        @Synchronized
        fun initStreamingContext(context: Context?): NvsStreamingContext? {
            val current = streamingContext
            if (current != null) return current
            val created = try {
                NvsStreamingContext.getInstance()
            } catch (e: Throwable) {
                BeautyLoggerProvider.getLogger().e(TAG, "initStreamingContext :: ${e.message}")
                null
            }
            streamingContext = created
            return created
        }

        fun create(context: Context?): NvsStreamingContext? = initStreamingContext(context)

        /** Stops what the engine plays or records and drops its capture effects, keeping the engine. */
        @Synchronized
        fun clearCachedResources() {
            streamingContext?.let {
                it.stop()
                it.removeAllCaptureVideoFx()
            }
        }

        /** Closes the engine; the next page starts a new one. */
        @Synchronized
        fun release() {
            if (streamingContext == null) return
            clearCachedResources()
            NvsStreamingContext.close()
            streamingContext = null
        }

        /**
         * Puts the music [path] on [track] from [inPoint] (microseconds), cut to [trimIn]..[trimOut]
         * of the song; with no cut it plays for the rest of a timeline of [timelineDuration].
         */
        @JvmStatic
        fun addAudioClip(track: NvsAudioTrack?, path: String?, timelineDuration: Long, inPoint: Long, trimIn: Long, trimOut: Long): NvsAudioClip? {
            if (track == null || path.isNullOrEmpty() || timelineDuration <= inPoint) return null
            val end = if (trimOut > trimIn) trimOut else trimIn + (timelineDuration - inPoint)
            return track.addClip(path, inPoint, trimIn, minOf(end, trimIn + timelineDuration - inPoint))
        }

        @JvmStatic
        fun setMusic(track: NvsAudioTrack?, path: String?, timelineDuration: Long, inPoint: Long, trimIn: Long, trimOut: Long): NvsAudioClip? =
            addAudioClip(track, path, timelineDuration, inPoint, trimIn, trimOut)
    }
}
