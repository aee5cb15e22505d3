package app.track.base.analytics.params

/** Something a tracking event reports as one parameter (a join or leave reason, ...). */
interface TrackParams {
    fun fetchTrackParam(): String?
}
