package app.core.live.ui.business.flowcard

/** Told when a flow (traffic) card's countdown ends. */
interface TrafficCardCountdownListener {
    fun onTrafficCardCountdownComplete()
}
