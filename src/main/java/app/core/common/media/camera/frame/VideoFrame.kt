/*
 * Holds one camera frame's pixels with its size, rotation, capture time, row stride and pixel
 * format, each read back through its getter; stride defaults to the width and format to NV21.
 */
package app.core.common.media.camera.frame

import app.core.common.media.camera.format.CameraPixelFormat

/** One camera frame: its pixels, size, rotation (degrees) and capture time (ms). */
class VideoFrame(
    private val data: ByteArray,
    private val width: Int,
    private val height: Int,
    private val rotation: Int,
    private val timestamp: Long,
    private val stride: Int = width,
    private val pixelFormat: CameraPixelFormat = CameraPixelFormat.NV21
) {
    /**
     * Returns the frame's own array, not a copy, so writing to it changes this frame.
     */
    fun data(): ByteArray = data
    fun width(): Int = width
    fun height(): Int = height
    fun rotation(): Int = rotation
    fun timestamp(): Long = timestamp
    fun stride(): Int = stride
    fun pixelFormat(): CameraPixelFormat = pixelFormat

    /**
     * Leaves out the pixel bytes and stride, so a logged frame stays one short line.
     */
    override fun toString(): String = "VideoFrame(${width}x$height, rotation=$rotation, format=$pixelFormat, ts=$timestamp)"
}
