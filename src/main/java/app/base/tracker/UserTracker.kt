package app.base.tracker

import app.core.base.sensors.SensorsTracker

/** Tracks the member's account events. */
object UserTracker {

    @JvmStatic
    fun onLogout(uid: String?) = SensorsTracker.track("logout", "uid", uid)
}
