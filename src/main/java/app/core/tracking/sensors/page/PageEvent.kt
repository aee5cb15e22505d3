package app.core.tracking.sensors.page

/** Page click events of the live rooms; [eventName] is the name the page tracker records. */
enum class PageEvent(private val event: String) {
    VIDEO_VIEW_CLICK("点击视频窗口");

    fun eventName(): String = event
}
