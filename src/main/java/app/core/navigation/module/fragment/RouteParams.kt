package app.core.navigation.module.fragment

/**
 * How RouteHelper opens a page: close the calling activity afterwards, animate the change,
 * lay the page out full screen (immersive), and whether the caller's intent extras or request
 * code are carried over to the new page.
 */
data class RouteParams(
    val isFinishCurrentActivity: Boolean = false,
    val withAnim: Boolean = false,
    val fullScreen: Boolean = false,
    val fillExtra: Boolean = false,
    val fillRequest: Boolean = false
)
