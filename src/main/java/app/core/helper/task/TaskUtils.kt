package app.core.helper.task

import android.app.Activity
import android.content.Intent

/** The app's task: a page that closes as the last one of its task starts the app again, so the task is not left empty. */
object TaskUtils {
    @JvmStatic
    fun refreshTask(activity: Activity) {
        val launch = activity.packageManager.getLaunchIntentForPackage(activity.packageName) ?: return
        launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        activity.startActivity(launch)
    }
}
