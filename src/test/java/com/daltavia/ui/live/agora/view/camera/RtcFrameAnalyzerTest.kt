/*
 * Feeds RtcFrameAnalyzer a hand-made 4x2 YUV_420_888 ImageProxy. It checks that the frame is
 * passed on as NV21 to both the single NV21Listener and the FrameListener list, and that the frame
 * is closed afterwards. Plane wraps a byte array with a given row and pixel stride. Frame supplies
 * three such planes and reports a rotation of 90 through its ImageInfo.
 */
package com.daltavia.ui.live.agora.view.camera

import android.graphics.ImageFormat
import android.graphics.Rect
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import androidx.camera.core.impl.TagBundle
import androidx.camera.core.impl.utils.ExifData
import lib.core.media.video.render.frame.FrameFormat
import lib.core.media.video.render.frame.listener.FrameListener
import lib.core.media.video.render.frame.listener.NV21Listener
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.nio.ByteBuffer

/** The local camera's analyzer repacks each YUV_420_888 frame as NV21 for the video's listeners. */
@RunWith(RobolectricTestRunner::class)
class RtcFrameAnalyzerTest {

    /**
     * Every call to getBuffer returns the same ByteBuffer, so its position is shared between
     * reads.
     */
    private class Plane(bytes: ByteArray, private val row: Int, private val pixel: Int) : ImageProxy.PlaneProxy {
        private val buffer = ByteBuffer.wrap(bytes)
        override fun getRowStride() = row
        override fun getPixelStride() = pixel
        override fun getBuffer(): ByteBuffer = buffer
    }

    /** A 4x2 camera frame, turned 90 degrees; its U and V planes interleaved (pixel stride 2). */
    private class Frame : ImageProxy {
        /**
         * Set by close, so the test can see that the analyzer released the frame.
         */
        var closed = false
        private var crop = Rect()
        /**
         * Y holds 4x2 bytes with row stride 4. U holds samples 20 and 21, and V holds 30 and 31. A
         * zero sits between each pair of samples because the pixel stride is 2.
         */
        private val planes: Array<ImageProxy.PlaneProxy> = arrayOf(
            Plane(byteArrayOf(1, 2, 3, 4, 5, 6, 7, 8), 4, 1),
            Plane(byteArrayOf(20, 0, 21, 0), 4, 2),
            Plane(byteArrayOf(30, 0, 31, 0), 4, 2),
        )
        override fun close() { closed = true }
        override fun getCropRect() = crop
        override fun setCropRect(rect: Rect?) { crop = rect ?: Rect() }
        override fun getFormat() = ImageFormat.YUV_420_888
        override fun getHeight() = 2
        override fun getWidth() = 4
        override fun getPlanes() = planes
        override fun getImage(): android.media.Image? = null
        override fun getImageInfo(): ImageInfo = object : ImageInfo {
            override fun getTagBundle(): TagBundle = TagBundle.emptyBundle()
            override fun populateExifData(exifBuilder: ExifData.Builder) {}
            override fun getTimestamp() = 0L
            override fun getRotationDegrees() = 90
        }
    }

    @Test
    fun aCameraFrameGoesOutAsNv21WithItsRotationAndIsClosed() {
        val analyzer = RtcFrameAnalyzer()
        var nv21: ByteArray? = null
        var told: String? = null
        // The NV21 listener receives the packed bytes. The FrameListener below receives the size,
        // format, rotation and remaining buffer length.
        analyzer.listener = object : NV21Listener {
            override fun onNV21Frame(width: Int, height: Int, data: ByteArray) { nv21 = data }
        }
        analyzer.listeners.add(object : FrameListener {
            override fun onFrame(width: Int, height: Int, buffer: ByteBuffer, format: FrameFormat, rotation: Int) {
                told = "$width x $height $format $rotation ${buffer.remaining()}"
            }
        })
        val frame = Frame()

        analyzer.analyze(frame)
        // Y as it is, then V and U taken in turn (NV21)
        assertArrayEquals(byteArrayOf(1, 2, 3, 4, 5, 6, 7, 8, 30, 20, 31, 21), nv21)
        // 12 is 4 × 2 luma bytes plus 4 chroma bytes, that is width × height × 3 / 2. 90 is the
        // rotation from the frame's ImageInfo.
        assertEquals("4 x 2 NV21 90 12", told)
        assertTrue(frame.closed)
    }
}
