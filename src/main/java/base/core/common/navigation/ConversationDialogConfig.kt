package base.core.common.navigation

/**
 * How DialogLauncher shows a page: over the whole screen, on a see-through window, with a tool bar.
 * isFullScreen is the name some callers give fullScreen.
 */
data class ConversationDialogConfig(
    val fullScreen: Boolean = false,
    val transparent: Boolean = false,
    val useToolBar: Boolean = false,
    val isFullScreen: Boolean = fullScreen
)
