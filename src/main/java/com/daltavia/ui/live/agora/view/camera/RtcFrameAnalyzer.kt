/*
 * Turns each CameraX analysis frame into an NV21 byte array and passes it to every registered
 * FrameListener. If an RGBA buffer has been set, that buffer is sent instead. When buffer is null,
 * the Y, U and V planes are copied out and the luma rows are packed without stride padding. The
 * chroma samples are then gathered into two quarter-size arrays and interleaved V then U after the
 * luma. The single NV21Listener also receives the packed array. When buffer is set, the camera
 * image is ignored, and this object's width and height fields describe the buffer, with rotation
 * 0.
 */
package com.daltavia.ui.live.agora.view.camera

import android.graphics.ImageFormat
import android.graphics.Rect
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.live.agora.view.RtcLocalView
import lib.core.media.video.render.frame.FrameFormat
import lib.core.media.video.render.frame.listener.FrameListener
import lib.core.media.video.render.frame.listener.NV21Listener
import java.nio.ByteBuffer
import java.util.concurrent.CopyOnWriteArrayList

class RtcFrameAnalyzer : ImageAnalysis.Analyzer {

    val tag = RtcFrameAnalyzer::class.java.simpleName
    val listeners = CopyOnWriteArrayList<FrameListener>()
    var listener: NV21Listener? = null

    var buffer: ByteBuffer? = null
    var width: Int = 0
    var height: Int = 0

    init {
        AppMethodBeat.i(268642)
        AppMethodBeat.o(268642)
    }

    override fun analyze(imageProxy: ImageProxy) {
        AppMethodBeat.i(268644)
        val format: FrameFormat
        val data: ByteBuffer
        val width: Int
        val height: Int
        val rotation: Int
        var remainingY = 0
        var remainingU = 0
        var remainingV = 0
        // Read once into a local; a non-null value switches this call to the RGBA overlay path.
        val currentBuffer = buffer
        if (currentBuffer == null) {
            format = FrameFormat.NV21
            val info = imageProxy.imageInfo
            width = imageProxy.width
            height = imageProxy.height
            rotation = info.rotationDegrees
            imageProxy.setCropRect(Rect(0, 0, 300, 300))
            val planeY = imageProxy.planes[0]
            remainingY = planeY.buffer.remaining()
            val rowStrideY = planeY.rowStride
            val pixelStrideY = planeY.pixelStride
            val bytesY = ByteArray(remainingY)
            planeY.buffer.get(bytesY)
            val planeU = imageProxy.planes[1]
            remainingU = planeU.buffer.remaining()
            val rowStrideU = planeU.rowStride
            val pixelStrideU = planeU.pixelStride
            val bytesU = ByteArray(remainingU)
            planeU.buffer.get(bytesU)
            val planeV = imageProxy.planes[2]
            remainingV = planeV.buffer.remaining()
            val rowStrideV = planeV.rowStride
            val pixelStrideV = planeV.pixelStride
            val bytesV = ByteArray(remainingV)
            planeV.buffer.get(bytesV)
            val sizeY = width * height
            // Holds the NV21 frame size in bytes. NV21 reports 12 bits per pixel, so a 640x480
            // frame gives 12 * 307200 / 8 = 460800 bytes, which is 1.5 times the luma size.
            val bitsPerPixel = ImageFormat.getBitsPerPixel(ImageFormat.NV21) * sizeY / 8
            val bytesNV21 = ByteArray(bitsPerPixel)
            // Each chroma plane is subsampled 2x2, so it holds a quarter of the luma samples, e.g.
            // 76800 for 640x480.
            val sizeU = sizeY / 4
            val sizeV = sizeY / 4
            val u1 = ByteArray(sizeU)
            val u2 = ByteArray(sizeV)
            var u1Index = 0
            var u2Index = 0
            // Copies width bytes from each row starting at row * rowStrideY, dropping any stride
            // padding so the luma rows sit back to back in the output.
            for (heightIndex in 0 until height) {
                val index = heightIndex * rowStrideY
                bytesY.copyInto(bytesNV21, heightIndex * width, index, index + width)
            }
            val heightHalf = height shr 1
            for (heightIndex in 0 until heightHalf) {
                // A pixel stride of 1 means each chroma row is already packed, so half a row is
                // copied in one block to offset row * width / 2.
                if (pixelStrideU == 1) {
                    val iu = (heightIndex * width) shr 1
                    val indexU = heightIndex * rowStrideU
                    val halfWidth = width shr 1
                    bytesU.copyInto(u1, iu, indexU, indexU + halfWidth)
                    val indexV = heightIndex * rowStrideV
                    bytesV.copyInto(u2, iu, indexV, indexV + halfWidth)
                    continue
                }
                // A pixel stride of 2 means the samples are spaced one byte apart, so every second
                // byte is taken. u1Index and u2Index keep advancing across rows.
                if (pixelStrideU == 2) {
                    for (w in 0 until (width shr 1)) {
                        val index = w shl 1
                        u1[u1Index] = bytesU[index + (heightIndex * rowStrideU)]
                        u2[u2Index] = bytesV[index + (heightIndex * rowStrideV)]
                        ++u1Index
                        ++u2Index
                    }
                }
            }
            // Fills the region after the luma with V,U pairs, the NV21 order; e.g. i = 0 writes V
            // to sizeY and U to sizeY + 1.
            for (i in 0 until u1.size) {
                val index = sizeY + (i shl 1)
                bytesNV21[index] = u2[i]
                bytesNV21[index + 1] = u1[i]
            }
            // The array passed here is the same one wrapped into data below, so both consumers see
            // the same bytes.
            listener?.onNV21Frame(width, height, bytesNV21)
            data = ByteBuffer.wrap(bytesNV21)
            if (RtcLocalView.enableFrameTrace) {
                // The trace message is only built; nothing logs it.
                "analyze : rotation = $rotation, size = ($width, $height), YUV: $bitsPerPixel Y = $remainingY ($rowStrideY, $pixelStrideY, ${rowStrideY * height}), UV1 = $remainingU ($rowStrideU, $pixelStrideU, ${rowStrideU * height}), UV2 = $remainingV ($rowStrideV, $pixelStrideV, ${rowStrideV * height})"
            }
        } else {
            format = FrameFormat.RGBA
            data = currentBuffer
            // These are the object's fields, not the camera image size, so the caller must set
            // them to match the buffer.
            width = this.width
            height = this.height
            rotation = 0
            if (RtcLocalView.enableFrameTrace) {
                // The trace message is only built; nothing logs it.
                "analyze : overlay : width = $width, height = $height"
            }
        }
        // CopyOnWriteArrayList lets listeners be added or removed while this loop runs; changes
        // are not seen until the next frame.
        listeners.forEach {
            it.onFrame(width, height, data, format, rotation)
        }
        // Closing hands the image back to CameraX, which delivers no further frames to the
        // analyzer until this happens.
        imageProxy.close()
        AppMethodBeat.o(268644)
    }
}
