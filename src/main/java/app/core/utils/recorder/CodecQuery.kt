package app.core.utils.recorder

import android.media.MediaCodecInfo
import android.media.MediaCodecList

/** Finds the device's encoders for a mime type (for the screen recording). */
object CodecQuery {

    fun interface CodecCallback {
        fun onCodecsFound(codecs: Array<MediaCodecInfo>)
    }

    /** Gives [callback] the encoders that take [mimeType], hardware ones first. */
    @JvmStatic
    fun queryCodecs(mimeType: String, callback: CodecCallback) {
        val infos = runCatching {
            MediaCodecList(MediaCodecList.REGULAR_CODECS).codecInfos.filter { info ->
                info.isEncoder && info.supportedTypes.any { it.equals(mimeType, ignoreCase = true) }
            }
        }.getOrDefault(emptyList())
        val sorted = infos.sortedBy { if (it.name.startsWith("OMX.google.") || it.name.startsWith("c2.android.")) 1 else 0 }
        callback.onCodecsFound(sorted.toTypedArray())
    }
}
