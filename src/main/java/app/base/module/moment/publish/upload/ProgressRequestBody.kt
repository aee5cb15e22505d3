package app.base.module.moment.publish.upload

import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink
import okio.Okio
import java.io.File

/**
 * A file upload body that tells [listener] how far the upload has got, in whole percent (0 to 100),
 * each time the percentage changes while the file is written to the request.
 */
class ProgressRequestBody(
    private val contentType: MediaType?,
    private val file: File,
    private val listener: ProgressListener?
) : RequestBody() {

    /** Told the upload's progress in percent; 100 once the whole file is written. */
    interface ProgressListener {
        fun onUpdateProgress(progress: Int)
    }

    override fun contentType(): MediaType? = contentType

    override fun contentLength(): Long = file.length()

    override fun writeTo(sink: BufferedSink) {
        val total = contentLength()
        var written = 0L
        var lastPercent = -1
        Okio.source(file).use { source ->
            val buffer = sink.buffer()
            while (true) {
                val read = source.read(buffer, SEGMENT_SIZE)
                if (read == -1L) break
                written += read
                sink.flush()
                val percent = if (total <= 0L) 100 else (written * 100 / total).toInt()
                if (percent != lastPercent) {
                    lastPercent = percent
                    listener?.onUpdateProgress(percent)
                }
            }
        }
        if (lastPercent != 100) listener?.onUpdateProgress(100)
    }

    private companion object {
        const val SEGMENT_SIZE = 8192L
    }
}
