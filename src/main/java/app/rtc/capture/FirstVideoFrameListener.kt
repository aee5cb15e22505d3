package app.rtc.capture

/** Told with the frame's width to height once the camera source has delivered its first frame. */
interface FirstVideoFrameListener {
    fun onFirstVideoFrame(size: Pair<Int, Int>)
}
