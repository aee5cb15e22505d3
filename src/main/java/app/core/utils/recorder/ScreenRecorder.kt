package app.core.utils.recorder

import android.hardware.display.DisplayManager
import android.hardware.display.VirtualDisplay
import android.media.MediaCodec
import android.media.MediaMuxer
import android.media.projection.MediaProjection
import android.os.HandlerThread
import android.os.Handler
import android.view.Surface
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Records the screen shown through [projection] into an mp4 at [dstPath]: a virtual display of
 * [dpi] draws into the video encoder's surface and the encoded frames are muxed as they come.
 * Only the video track is written ([audio] is not recorded).
 */
class ScreenRecorder(
    private val video: VideoConfig,
    private val audio: AudioConfig?,
    private val dpi: Int,
    private val projection: MediaProjection,
    private val dstPath: String
) {
    interface RecorderListener {
        fun onStart()

        /** A frame of time [presentationTimeUs] was written. */
        fun onProgress(presentationTimeUs: Long)

        /** The recording ended; [err] is why it failed, null when the file is complete. */
        fun onFinished(err: Throwable?)
    }

    private var listener: RecorderListener? = null
    private val quit = AtomicBoolean(false)
    private var worker: HandlerThread? = null

    fun setListener(listener: RecorderListener?) {
        this.listener = listener
    }

    /** Starts recording on its own thread. */
    fun start() {
        if (worker != null) return
        val thread = HandlerThread("ScreenRecorder").also { worker = it }
        thread.start()
        Handler(thread.looper).post { record() }
    }

    /** Ends the recording; the file is finished on the recorder's thread and onFinished follows. */
    fun stop() {
        quit.set(true)
    }

    private fun record() {
        var encoder: MediaCodec? = null
        var display: VirtualDisplay? = null
        var surface: Surface? = null
        var muxer: MediaMuxer? = null
        var error: Throwable? = null
        try {
            encoder = video.codecName?.let { MediaCodec.createByCodecName(it) }
                ?: MediaCodec.createEncoderByType(video.mimeType)
            encoder.configure(video.toFormat(), null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)
            surface = encoder.createInputSurface()
            encoder.start()
            display = projection.createVirtualDisplay(
                "ScreenRecorder-display", video.width, video.height, dpi,
                DisplayManager.VIRTUAL_DISPLAY_FLAG_PUBLIC, surface, null, null
            )
            muxer = MediaMuxer(dstPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
            listener?.onStart()
            drain(encoder, muxer)
        } catch (e: Exception) {
            error = e
        } finally {
            display?.release()
            runCatching { encoder?.stop() }
            encoder?.release()
            surface?.release()
            runCatching { muxer?.stop() }.onFailure { if (error == null) error = it }
            muxer?.release()
            runCatching { projection.stop() }
            worker?.quitSafely()
        }
        listener?.onFinished(error)
    }

    private fun drain(encoder: MediaCodec, muxer: MediaMuxer) {
        val info = MediaCodec.BufferInfo()
        var track = -1
        var endSignalled = false
        while (true) {
            if (quit.get() && !endSignalled) {
                encoder.signalEndOfInputStream()
                endSignalled = true
            }
            val index = encoder.dequeueOutputBuffer(info, 10_000)
            when {
                index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED -> {
                    track = muxer.addTrack(encoder.outputFormat)
                    muxer.start()
                }
                index >= 0 -> {
                    val buffer = encoder.getOutputBuffer(index)
                    val config = info.flags and MediaCodec.BUFFER_FLAG_CODEC_CONFIG != 0
                    if (buffer != null && track >= 0 && !config && info.size > 0) {
                        buffer.position(info.offset)
                        buffer.limit(info.offset + info.size)
                        muxer.writeSampleData(track, buffer, info)
                        listener?.onProgress(info.presentationTimeUs)
                    }
                    encoder.releaseOutputBuffer(index, false)
                    if (info.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0) return
                }
            }
        }
    }
}
