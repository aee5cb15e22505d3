package app.base.common

import android.app.Activity
import app.util.ConfigActivityLauncher

/** Lets a developer switch the server host: opens the developer configuration screen of the build. */
object HostSwitcher {
    @JvmStatic
    fun show(activity: Activity) = ConfigActivityLauncher.launch(activity)
}
