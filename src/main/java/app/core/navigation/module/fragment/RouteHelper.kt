/*
 * Builds and starts intents for routed pages. Fragment routes go through fragmentIntent, which
 * names the container activity by a class-name string and puts the fragment's class name, a merged
 * arguments Bundle and, optionally, an immersive flag into extras. Activity routes build a plain
 * explicit intent instead. Both paths end in launch, which picks task flags from the context type,
 * starts the intent, and then applies the transition and finish choices from RouteParams. The
 * startFragment, open, openPage and startActivity overloads all feed these two paths with defaults
 * filled in.
 */
package app.core.navigation.module.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Opens a Fragment full screen in the uikit's container activity (the fragment class and its
 * arguments go in the intent), or an Activity, as RouteParams asks.
 */
object RouteHelper {
    /**
     * Given as a string rather than a class reference, so it is resolved only when the intent is
     * started.
     */
    const val STANDARD_CONTAINER = "com.daltavia.core.uikit.container.activity.StandardContainerActivity"
    /**
     * These extra keys are written here; the receiving activity has to read exactly the same
     * strings.
     */
    const val EXTRA_FRAGMENT_CLASS = "container_fragment_class"
    const val EXTRA_FRAGMENT_ARGUMENTS = "container_fragment_arguments"
    const val EXTRA_IMMERSIVE = "container_immersive"

    /** The intent that shows [fragment] with [bundle] as its arguments. */
    fun fragmentIntent(context: Context, fragment: Class<out Fragment>, bundle: Bundle?, params: RouteParams?): Intent {
        val intent = Intent().setClassName(context, STANDARD_CONTAINER)
        intent.putExtra(EXTRA_FRAGMENT_CLASS, fragment.name)
        // Uses a fresh Bundle so that the caller's extras and bundle are merged without changing
        // either one.
        val arguments = Bundle()
        val activity = context as? Activity
        // The caller's extras are copied first and bundle second, so the bundle wins on a shared
        // key. For example, caller extras id=1 and bundle id=2 give the fragment id=2. This only
        // happens when the context is an Activity.
        if (params?.fillExtra == true) activity?.intent?.extras?.let { arguments.putAll(it) }
        bundle?.let { arguments.putAll(it) }
        // Put every time, even when empty, so the arguments extra is always present.
        intent.putExtra(EXTRA_FRAGMENT_ARGUMENTS, arguments)
        // Put only when true; otherwise the extra is left out entirely.
        if (params?.fullScreen == true) intent.putExtra(EXTRA_IMMERSIVE, true)
        return intent
    }

    fun startFragment(context: Context?, fragment: Class<out Fragment>, bundle: Bundle? = null, params: RouteParams? = null) {
        // A null context does nothing and reports nothing.
        context ?: return
        launch(context, fragmentIntent(context, fragment, bundle, params), params)
    }

    fun startFragment(context: Context?, fragment: Class<out Fragment>, routeParams: RouteParams) =
        startFragment(context, fragment, null, routeParams)

    fun open(context: Context?, fragment: Class<out Fragment>, bundle: Bundle? = null, params: RouteParams? = null) =
        startFragment(context, fragment, bundle, params)

    fun openPage(context: Context?, fragment: Class<out Fragment>, bundle: Bundle? = null) =
        startFragment(context, fragment, bundle, null)

    /** Opens [fragment] full screen in the container activity, as [startFragment]. */
    @JvmName("startFragmentPage")
    fun startActivity(context: Context?, fragment: Class<out Fragment>, bundle: Bundle? = null, params: RouteParams? = null) =
        startFragment(context, fragment, bundle, params)

    fun startActivity(context: Context?, activity: Class<out Activity>, bundle: Bundle? = null, params: RouteParams? = null) {
        context ?: return
        val intent = Intent(context, activity)
        // Same merge order as fragmentIntent: caller extras first, then bundle, so the bundle wins
        // on duplicate keys.
        if (params?.fillExtra == true) (context as? Activity)?.intent?.extras?.let { intent.putExtras(it) }
        bundle?.let { intent.putExtras(it) }
        launch(context, intent, params)
    }

    private fun launch(context: Context, intent: Intent, params: RouteParams?) {
        val activity = context as? Activity
        // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a context that is not an
        // Activity.
        if (activity == null) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Copies only the FORWARD_RESULT bit from the caller's intent. If the caller lacks it, the
        // and gives 0 and addFlags(0) changes nothing.
        if (params?.fillRequest == true) activity?.intent?.flags?.let { intent.addFlags(it and Intent.FLAG_ACTIVITY_FORWARD_RESULT) }
        // Started with plain startActivity, so no request code is set on this path.
        context.startActivity(intent)
        if (activity != null) {
            // The transition is turned off unless withAnim is true; this call has to come after
            // startActivity to affect that transition.
            if (params?.withAnim != true) activity.overridePendingTransition(0, 0)
            // Finishing after the start takes the caller off the back stack; this only happens for
            // Activity contexts.
            if (params?.isFinishCurrentActivity == true) activity.finish()
        }
    }
}
