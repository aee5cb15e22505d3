package app.modules.business.moment

import app.common.feature.log.LogManager
import lib.common.core.analysis.tracker.sensors.TrackApi

/**
 * The moment screens' analytics and logging: events go to [trackApi] (the app's analytics
 * service, set at start-up; until then they go to the log), lines to the app's logger.
 */
object MomentAnalytics {

    @JvmField
    val logger: LogManager.Logger = LogManager.getLogger()

    @JvmStatic
    var trackApi: TrackApi? = TrackApi.LogTrackApi()

    /** The page service is the analytics service: it knows the current page. */
    @JvmStatic
    val pageService: TrackApi?
        get() = trackApi

    @JvmStatic
    fun track(event: Any?) {
        trackApi?.track(event)
    }

    @JvmStatic
    fun trackEvent(event: Any?) = track(event)

    /** Recommendation events (what was shown or clicked in a recommended feed). */
    @JvmStatic
    fun trackRecom(event: Any?) = track(event)

    @JvmStatic
    fun trackRecomEvent(event: Any?) = track(event)

    @JvmStatic
    fun trackBuilderEvent(event: Any?) = track(event)

    @JvmStatic
    fun trackEventBuilder(event: Any?) = track(event)

    @JvmStatic
    fun trackDot(event: Any?) = track(event)

    @JvmStatic
    fun trackExpose(event: Any?) = track(event)

    @JvmStatic
    fun d(tag: String?, msg: String?) = logger.d(tag, msg)

    @JvmStatic
    fun e(tag: String?, msg: String?) = logger.e(tag, msg)
}
