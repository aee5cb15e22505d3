package app.core.feature.rtc.listener

/** Told once the first local camera frame has been captured (the preview is live). */
fun interface FirstLocalFrameListener {
    fun onFirstLocalFrame()
}
