package app.lib.business.moment.publish.stat

import app.core.module.service.ServiceLocator
import java.io.File

/** Reports how the compression of a published video went. */
object CompressTracker {
    const val EVENT = "moment_video_compress"

    /**
     * Tracks [result] ("success", "failed: ..." or "error: ...") for the video at [source], with the
     * sizes in bytes of it and of the [output] file; [compressed] tells whether a compression ran.
     */
    @JvmStatic
    fun trackCompress(result: String, source: String?, output: String?, compressed: Boolean) {
        ServiceLocator.getTracker().track(
            mapOf(
                "event" to EVENT,
                "result" to result,
                "compressed" to compressed,
                "source_size" to sizeOf(source),
                "output_size" to sizeOf(output)
            )
        )
    }

    private fun sizeOf(path: String?): Long =
        if (path.isNullOrEmpty()) 0 else File(path).let { if (it.exists()) it.length() else 0 }
}
