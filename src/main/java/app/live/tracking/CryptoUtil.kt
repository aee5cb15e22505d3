package app.live.tracking

import app.core.base.sensors.SensorsTracker

/** Tracking of the single team (singles group) button of the video room. */
object CryptoUtil {

    /**
     * A tap on the single team's upgrade button: [status] what the tap did (0 join dialog, 1 upgrade,
     * ...), [position] the seat it was tapped on, [isPresenter] whether the matchmaker tapped it.
     */
    @JvmStatic
    fun trackUpgradeClick(status: Int, position: Int, isPresenter: Boolean) {
        SensorsTracker.trackEvent(
            "single_team_upgrade_click",
            "status", status, "position", position, "is_presenter", isPresenter
        )
    }
}
