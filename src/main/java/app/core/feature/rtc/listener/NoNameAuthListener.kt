package app.core.feature.rtc.listener

/** Shows the "not real-name authenticated" watermark image (a file path) over the local preview. */
fun interface NoNameAuthListener {
    fun showLocalNoNameAuthIv(path: String?)
}
