package app.lib.base.media.compress

import app.modules.business.moment.publish.ui.camera.manager.SoLibChecker
import com.meicam.sdk.NvsAudioResolution
import com.meicam.sdk.NvsRational
import com.meicam.sdk.NvsStreamingContext
import com.meicam.sdk.NvsTimeline
import com.meicam.sdk.NvsVideoResolution
import java.io.File
import java.util.Hashtable
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * Compresses a video with the app's video engine: the input is laid on a timeline of the wanted
 * size and compiled into the output file. [execute] blocks until the engine is done, so it runs
 * off the main thread.
 */
object VideoCompressTask {
    private const val TIMEOUT_MINUTES = 10L

    /**
     * Runs [compressor] and reports the percent done to [onProgress]; returns the output path, or
     * null when the engine is missing or the compile failed.
     */
    @JvmStatic
    fun execute(compressor: VideoCompressor, onProgress: (Float) -> Unit): String? {
        val output = compressor.outputPath ?: return null
        if (!File(compressor.input).exists()) return null
        val engine = SoLibChecker.CaptureContextProvider.initStreamingContext(compressor.context) ?: return null
        val timeline = createTimeline(engine, compressor) ?: return null
        File(output).parentFile?.mkdirs()
        val done = CountDownLatch(1)
        var succeeded = false
        engine.setCompileCallback(object : NvsStreamingContext.CompileCallback {
            override fun onCompileProgress(timeline: NvsTimeline, progress: Int) {
                onProgress(progress.toFloat())
            }

            override fun onCompileFinished(timeline: NvsTimeline) {
                succeeded = true
                done.countDown()
            }

            override fun onCompileFailed(timeline: NvsTimeline) {
                done.countDown()
            }
        })
        try {
            if (compressor.outBitrate > 0) {
                val configurations = Hashtable<String, Any>()
                configurations[NvsStreamingContext.COMPILE_BITRATE] = compressor.outBitrate
                engine.setCompileConfigurations(configurations)
            }
            engine.setCustomCompileVideoHeight(timeline.videoRes.imageHeight)
            val started = engine.compileTimeline(
                timeline, 0, timeline.duration, output,
                NvsStreamingContext.COMPILE_VIDEO_RESOLUTION_GRADE_CUSTOM, NvsStreamingContext.COMPILE_BITRATE_GRADE_HIGH, 0
            )
            if (!started || !done.await(TIMEOUT_MINUTES, TimeUnit.MINUTES)) return null
        } finally {
            engine.setCompileCallback(null)
            engine.setCompileConfigurations(null)
            engine.removeTimeline(timeline)
        }
        return if (succeeded && File(output).exists()) output else null
    }

    /** A timeline of the compressor's size (even numbers, as encoders need) holding the input video. */
    private fun createTimeline(engine: NvsStreamingContext, compressor: VideoCompressor): NvsTimeline? {
        if (compressor.outWidth <= 0 || compressor.outHeight <= 0) return null
        val video = NvsVideoResolution()
        video.imageWidth = compressor.outWidth / 2 * 2
        video.imageHeight = compressor.outHeight / 2 * 2
        video.imagePAR = NvsRational(1, 1)
        val audio = NvsAudioResolution()
        audio.sampleRate = 44100
        audio.channelCount = 2
        val timeline = engine.createTimeline(video, NvsRational(30, 1), audio) ?: return null
        val track = timeline.appendVideoTrack()
        if (track?.appendClip(compressor.input) == null) {
            engine.removeTimeline(timeline)
            return null
        }
        return timeline
    }
}
