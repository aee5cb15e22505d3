package lib.sdk.core.rtc.mask

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import java.io.InputStream
import java.net.URL
import java.util.concurrent.Executors

/**
 * An overlay drawn over the local video (a watermark): an image from the app's assets or from a
 * URL, scaled to [ratio] of the frame's width when it is not 0.
 */
class Mask(
    private val participantId: String,
    private val mode: String,
    private val source: String,
    val ratio: Float = 0f
) {
    fun getParticipantId(): String = participantId

    /** [MODE_ASSET] or [MODE_URL]. */
    fun getMode(): String = mode

    fun getSource(): String = source

    /** Loads the image off the main thread and hands it (null when it cannot be read) to [callback] on the main thread. */
    fun loadBitmap(callback: (Bitmap?) -> Unit) {
        loader.execute {
            val bitmap = try {
                open()?.use { BitmapFactory.decodeStream(it) }
            } catch (e: Exception) {
                null
            }
            main.post { callback(bitmap) }
        }
    }

    private fun open(): InputStream? = when (mode) {
        MODE_ASSET -> Mask::class.java.getResourceAsStream(if (source.startsWith("/")) source else "/assets/$source")
        else -> if (source.isBlank()) null else URL(source).openStream()
    }

    override fun toString(): String = "Mask(id=$participantId, mode=$mode, source=$source, ratio=$ratio)"

    companion object {
        const val MODE_ASSET = "asset"
        const val MODE_URL = "url"

        private val loader = Executors.newSingleThreadExecutor()
        private val main = Handler(Looper.getMainLooper())
    }
}
