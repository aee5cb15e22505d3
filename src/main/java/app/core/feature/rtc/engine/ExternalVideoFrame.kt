package app.core.feature.rtc.engine

import app.core.feature.rtc.constant.FramePixelFormat

/** A camera frame pushed to the engine by the app's own capture (custom video capture). */
class ExternalVideoFrame(
    val rotation: Int,
    val timeStamp: Long,
    val width: Int,
    val height: Int,
    val buf: ByteArray?,
    val stride: Int,
    val pixelFormat: FramePixelFormat = FramePixelFormat.EAC_NV21
) {
    /** A short text of the frame for the logs (no pixel data). */
    fun summary(): String = "${width}x$height, stride = $stride, rotation = $rotation, ts = $timeStamp, format = $pixelFormat, bytes = ${buf?.size ?: 0}"

    override fun toString(): String = "ExternalVideoFrame(${summary()})"
}
