package app.module.message.event

/** A screen's bottom window is to be shown ([status] true) or hidden. */
class BottomWindowStatusEvent(private val status: Boolean) {
    fun getStatus(): Boolean = status
}
