package app.module.message.event

/** The panel that deletes several conversations at once was opened ([state] true) or closed. */
class MultiDelPanelEvent(private val state: Boolean) {
    fun getState(): Boolean = state
}
