package lib.common.core.analysis.tracker.sensors

import android.util.Log
import app.core.base.sensors.SensorsTracker
import base.kit.service.api.config.SdkOptions

/**
 * The analytics service, found through ServiceLocator. Events are [TrackEvent]s or the app's other
 * event objects (which report through their toString).
 */
interface TrackApi {

    /** The page being shown and the page it was opened from. */
    class PageInfo(private val page: String?, private val referPage: String?, val title: String? = page) {
        fun getPage(): String? = page

        fun getReferPage(): String? = referPage

        fun pageName(): String? = page

        fun title(): String? = title

        fun getPageName(): String? = page

        fun getPageTitle(): String? = title

        fun pageTitle(): String? = title
    }

    /** The page and the event (a click, a popup) that led to the current page. */
    class ReferPageInfo(private val referPage: String?, private val referEvent: String?) {
        fun getReferPage(): String? = referPage

        fun getReferEvent(): String? = referEvent
    }

    fun getReferPageInfo(): ReferPageInfo = ReferPageInfo(SensorsTracker.getReferPage(), SensorsTracker.getReferEvent())

    /** A remote analytics setting, such as the recommendation id reported with events. */
    class Config(private val value: String?) {
        fun getValue(): String? = value
    }

    /** A page view built by the caller. */
    class PageViewEvent : TrackEvent("\$AppViewScreen")

    fun track(event: Any?)

    fun trackEvent(event: Any?) = track(event)

    /** Tracks a page view whose properties [init] sets; [autoTrack] marks views the SDK saw itself. */
    fun track(autoTrack: Boolean, init: PageViewEvent.() -> Unit) =
        track(PageViewEvent().apply { put("is_auto_track", autoTrack) }.apply(init))

    fun getPageInfo(): PageInfo?

    fun pageInfo(): PageInfo? = getPageInfo()

    /** The page being shown; a page with no name while none is known. */
    fun currentPage(): PageInfo = getPageInfo() ?: PageInfo(null, null)

    fun getCurrentPage(): PageInfo? = getPageInfo()

    fun getTrackInfo(): PageInfo? = getPageInfo()

    fun getConfig(): Config? = null

    /** Lets [block] change the page address the SDK reports with the member's events; the changed value is kept. */
    fun resetUserSdk(block: SdkOptions.() -> Unit) {
        SensorsTracker.setUrl(SdkOptions(SensorsTracker.currentUrl()).apply(block).getValue())
    }

    /** Writes each event to the log; pages are set with [enterPage]. */
    open class LogTrackApi : TrackApi {
        private var page: PageInfo? = null

        fun enterPage(name: String?) {
            page = PageInfo(name, page?.getPage())
        }

        override fun track(event: Any?) {
            if (event != null) Log.i("TrackApi", event.toString())
        }

        override fun getPageInfo(): PageInfo? = page
    }
}
