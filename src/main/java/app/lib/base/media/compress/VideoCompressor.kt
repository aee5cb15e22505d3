package app.lib.base.media.compress

import android.content.Context

/**
 * What a video compression is to do: the [input] video, the [output] file, the size of the
 * compressed picture and its bitrate (0: the engine's own). Built with [create], run by
 * [VideoCompressTask.execute].
 */
class VideoCompressor private constructor(val context: Context, val input: String) {
    var outputPath: String? = null
        private set
    var outWidth: Int = 0
        private set
    var outHeight: Int = 0
        private set
    var outBitrate: Int = 0
        private set

    fun output(path: String?): VideoCompressor = apply { outputPath = path }

    fun width(width: Int): VideoCompressor = apply { outWidth = width }

    fun height(height: Int): VideoCompressor = apply { outHeight = height }

    fun bitrate(bitrate: Int): VideoCompressor = apply { outBitrate = bitrate }

    companion object {
        @JvmStatic
        fun create(context: Context, input: String): VideoCompressor = VideoCompressor(context.applicationContext ?: context, input)
    }
}
