/*
 * Builds an intent for the container activity that names a fragment class and carries its
 * arguments and window settings as extras, then starts that activity. Every entry point goes
 * through launch, which gives up when the context is null. The public methods differ only in which
 * parameters they pass on.
 */
package base.core.common.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle

/**
 * Opens a fragment as a page of its own: the container activity builds the fragment named in the
 * intent and shows it with the given arguments and window colours.
 */
object DialogLauncher {
    /**
     * Keys under which intent stores its extras.
     */
    const val FRAGMENT_CLASS_NAME = "fragment_class_name"
    const val FRAGMENT_ARGUMENTS = "fragment_arguments"
    const val BACKGROUND_COLOR = "background_color"
    const val FULL_CONTAINER = "full_container"
    const val STATUS_BAR_COLOR = "status_bar_color"
    const val NAVIGATION_BAR_COLOR = "navigation_bar_color"
    const val USE_TOOL_BAR = "use_tool_bar"
    const val EXTRAS_FRAGMENT = "extras_fragment"

    /** The container every page opens in; the app's manifest declares it. */
    const val CONTAINER_ACTIVITY = "com.daltavia.ui.container.activity.StandardContainerActivity"

    /** The intent that opens clazz in the container; null without a context. */
    @JvmStatic
    @JvmOverloads
    fun intent(context: Context?, clazz: Class<*>, bundle: Bundle? = null, config: ConversationDialogConfig? = null): Intent? {
        context ?: return null
        // The activity is named by a string, so a wrong name fails only when startActivity runs.
        val intent = Intent().setClassName(context, CONTAINER_ACTIVITY)
        intent.putExtra(FRAGMENT_CLASS_NAME, clazz.name)
        if (bundle != null) intent.putExtra(FRAGMENT_ARGUMENTS, bundle)
        // Transparent implies a full container: a config with transparent true sends
        // FULL_CONTAINER true, and no config sends false.
        val full = config != null && (config.fullScreen || config.isFullScreen || config.transparent)
        intent.putExtra(FULL_CONTAINER, full)
        if (config?.transparent == true) {
            // Only the background and the navigation bar are made transparent; no status bar
            // colour is set.
            intent.putExtra(BACKGROUND_COLOR, Color.TRANSPARENT)
            intent.putExtra(NAVIGATION_BAR_COLOR, Color.TRANSPARENT)
        }
        intent.putExtra(USE_TOOL_BAR, config?.useToolBar == true)
        // Starting an activity from a context that is not an activity needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return intent
    }

    @JvmStatic
    @JvmOverloads
    fun launch(context: Context?, clazz: Class<*>, bundle: Bundle? = null, config: ConversationDialogConfig? = null) {
        // A null context gives a null intent, so nothing starts.
        val intent = intent(context, clazz, bundle, config) ?: return
        context?.startActivity(intent)
    }

    /**
     * startFragment, showFragment and open pass no config, so the page is not full, has no tool
     * bar and has no colour extras.
     */
    @JvmStatic
    @JvmOverloads
    fun startFragment(context: Context?, clazz: Class<*>, bundle: Bundle? = null) = launch(context, clazz, bundle)

    @JvmStatic
    @JvmOverloads
    fun show(context: Context?, clazz: Class<*>, bundle: Bundle? = null, config: ConversationDialogConfig? = null) = launch(context, clazz, bundle, config)

    @JvmStatic
    @JvmOverloads
    fun showFragment(context: Context?, clazz: Class<*>, bundle: Bundle? = null) = launch(context, clazz, bundle)

    @JvmStatic
    @JvmOverloads
    fun open(context: Context?, clazz: Class<*>, bundle: Bundle? = null) = launch(context, clazz, bundle)

    @JvmStatic
    fun openWithConfig(context: Context?, clazz: Class<*>, bundle: Bundle?, config: ConversationDialogConfig?) = launch(context, clazz, bundle, config)
}
