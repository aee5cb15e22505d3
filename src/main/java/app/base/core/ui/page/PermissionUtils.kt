package app.base.core.ui.page

/**
 * A uikit page (Fragment or dialog) that can report its exposure: when [autoTrackExpose] is on,
 * its base class reports a page view under [name]; with [autoTrackExposeDuration] it also reports
 * how long the page stayed visible. Both are off unless a page turns them on.
 */
interface PermissionUtils {

    fun autoTrackExpose(): Boolean = false

    fun autoTrackExposeDuration(): Boolean = false

    /** The page title the exposure is reported under; null or blank reports nothing. */
    val name: String? get() = null
}
