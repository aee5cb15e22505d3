package base.core.common.navigation

/**
 * How [DialogLauncher] shows a page: over the whole screen, on a transparent window (the page
 * behind stays visible), or with a tool bar.
 */
data class ConversationDialogConfig(
    val fullScreen: Boolean = false,
    val transparent: Boolean = false,
    val useToolBar: Boolean = false,
    val isFullScreen: Boolean = false,
) {
    /** Whether the page covers the screen, status bar included. */
    val immersive: Boolean get() = fullScreen || isFullScreen
}
