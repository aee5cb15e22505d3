package app.live.tracker

/** A tracking listener that re-reads the room when the stage changes. */
interface TrackingRefreshListener : TrackingEventListener {
    fun refresh()
}
