package lib.core.media.video.render.frame.listener

/** Told each camera frame repacked as NV21 bytes (width * height * 3 / 2). */
interface NV21Listener {
    fun onNV21Frame(width: Int, height: Int, data: ByteArray)
}
