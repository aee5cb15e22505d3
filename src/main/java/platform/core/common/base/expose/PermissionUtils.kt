package platform.core.common.base.expose

/**
 * A page (Activity, Fragment or Dialog) that can report its exposure: when [autoTrackExpose] is
 * on, its base class reports a page view under [getName]; with [autoTrackExposeDuration] it also
 * reports how long the page stayed visible. Both are off unless a page turns them on.
 */
interface PermissionUtils {

    fun autoTrackExpose(): Boolean = false

    fun autoTrackExposeDuration(): Boolean = false

    /** The page title the exposure is reported under; null or blank reports nothing. */
    fun getName(): String? = null
}
