package lib.common.core.analysis.tracker

/** The analytics service as its callers name it: they are handed the [TrackApi] from ServiceLocator. */
typealias AnalyticsTracker = lib.common.core.analysis.tracker.sensors.TrackApi
