package app.tracker

import app.core.base.sensors.SensorsTracker

/** Tracks the members' actions, each under its path with its parameters. */
class TrackerHolder private constructor() {

    fun track(path: String?, params: Map<String, String>?) = SensorsTracker.track(path, params)

    /** The same as [track]: the action at [path] with its [params]. */
    fun dispatch(path: String?, params: Map<String, String>?) = track(path, params)

    companion object {
        private val INSTANCE = TrackerHolder()

        @JvmStatic
        fun getInstance(): TrackerHolder = INSTANCE

        @JvmStatic
        fun getTracker(): TrackerHolder = INSTANCE
    }
}
