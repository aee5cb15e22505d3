package app.tracker

import app.core.base.sensors.SensorsTracker

/** Tracks the members' actions, each under its path with its parameters. */
class TrackerHolder private constructor() {

    fun track(path: String?, params: Map<String, String>?) = SensorsTracker.track(path, params)

    companion object {
        private val INSTANCE = TrackerHolder()

        @JvmStatic
        fun getInstance(): TrackerHolder = INSTANCE
    }
}
