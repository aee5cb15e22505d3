package base.core.common.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.daltavia.core.uikit.container.activity.StandardContainerActivity
import com.daltavia.core.uikit.container.activity.TranslucentContainerActivity

/**
 * Opens a Fragment page on its own screen: a container activity that creates the Fragment from its
 * class name and gives it the arguments. The extras below are what the container activities read.
 */
object DialogLauncher {

    const val FRAGMENT_CLASS_NAME = "container_fragment_class"
    const val FRAGMENT_ARGUMENTS = "container_fragment_arguments"
    const val FULL_CONTAINER = "container_immersive"
    const val STATUS_BAR_COLOR = "container_status_color"
    const val BACKGROUND_COLOR = "container_window_color"
    const val NAVIGATION_BAR_COLOR = "container_navigation_color"
    const val USE_TOOL_BAR = "container_use_tool_bar"

    /** The argument that names the Fragment a bottom sheet shows. */
    const val EXTRAS_FRAGMENT = "extras_fragment"

    /** The intent that opens [fragment] with [args] as [config] asks. */
    @JvmStatic
    fun intent(
        context: Context,
        fragment: Class<out Fragment?>,
        args: Bundle? = null,
        config: ConversationDialogConfig = ConversationDialogConfig(),
    ): Intent {
        val host = if (config.transparent) TranslucentContainerActivity::class.java else StandardContainerActivity::class.java
        return Intent(context, host).apply {
            putExtra(FRAGMENT_CLASS_NAME, fragment.name)
            if (args != null) putExtra(FRAGMENT_ARGUMENTS, args)
            putExtra(FULL_CONTAINER, config.immersive)
            putExtra(USE_TOOL_BAR, config.useToolBar)
            if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
    }

    @JvmStatic
    @JvmOverloads
    fun launch(
        context: Context?,
        fragment: Class<out Fragment?>,
        args: Bundle? = null,
        config: ConversationDialogConfig = ConversationDialogConfig(),
    ) {
        context ?: return
        context.startActivity(intent(context, fragment, args, config))
    }

    @JvmStatic
    @JvmOverloads
    fun show(
        context: Context?,
        fragment: Class<out Fragment?>,
        args: Bundle? = null,
        config: ConversationDialogConfig = ConversationDialogConfig(),
    ) = launch(context, fragment, args, config)

    @JvmStatic
    @JvmOverloads
    fun open(context: Context?, fragment: Class<out Fragment?>, args: Bundle? = null) = launch(context, fragment, args)

    @JvmStatic
    fun openWithConfig(context: Context?, fragment: Class<out Fragment?>, args: Bundle?, config: ConversationDialogConfig) =
        launch(context, fragment, args, config)

    @JvmStatic
    @JvmOverloads
    fun startFragment(context: Context?, fragment: Class<out Fragment?>, args: Bundle? = null) = launch(context, fragment, args)

    @JvmStatic
    @JvmOverloads
    fun showFragment(context: Context?, fragment: Class<out Fragment?>, args: Bundle? = null) = launch(context, fragment, args)
}
