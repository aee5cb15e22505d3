package app.core.utils.recorder

import android.media.MediaCodecInfo
import android.media.MediaFormat

/** The video track of a screen recording: size, bits per second, frames per second, key frame gap (s), encoder. */
class VideoConfig(
    val width: Int,
    val height: Int,
    val bitrate: Int,
    val framerate: Int,
    val iframeInterval: Int,
    val codecName: String?,
    val mimeType: String,
    val codecProfileLevel: MediaCodecInfo.CodecProfileLevel?
) {
    /** The encoder's format: input from a surface. */
    fun toFormat(): MediaFormat = MediaFormat.createVideoFormat(mimeType, width, height).apply {
        setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface)
        setInteger(MediaFormat.KEY_BIT_RATE, bitrate)
        setInteger(MediaFormat.KEY_FRAME_RATE, framerate)
        setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, iframeInterval)
        codecProfileLevel?.let {
            setInteger(MediaFormat.KEY_PROFILE, it.profile)
            setInteger(MediaFormat.KEY_LEVEL, it.level)
        }
    }
}
