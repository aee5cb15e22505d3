package core.base.ui.util.container

/**
 * What a uikit screen hands to its delegate: the back press it handles itself, its lifecycle
 * pauses and resumes, and the exposure tracking it asks for (off unless a delegate turns it on).
 */
interface PermissionUtils {

    /** [callback] runs on a back press instead of the default handling. */
    fun setBackListener(callback: () -> Unit)

    fun onPause()

    fun onResume()

    /** Whether the screen's page view is reported. */
    fun shouldInterceptBack(): Boolean = false

    /** Whether the time the screen stays visible is reported. */
    fun consumeBackPress(): Boolean = false

    /** The title the screen is reported under; null reports nothing. */
    fun getDisplayName(): String? = null
}
