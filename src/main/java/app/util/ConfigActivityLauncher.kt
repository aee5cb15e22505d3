package app.util

import android.app.Activity
import android.content.Intent

/**
 * Opens the developer configuration screen (server environment and switches) of a non-release
 * build, when the build declares one for [ACTION]; release builds have none and nothing opens.
 */
object ConfigActivityLauncher {
    const val ACTION = "me.daltavia.action.DEVELOPER_CONFIG"

    @JvmStatic
    fun launch(activity: Activity) {
        val intent = Intent(ACTION).setPackage(activity.packageName)
        if (intent.resolveActivity(activity.packageManager) != null) activity.startActivity(intent)
    }
}
