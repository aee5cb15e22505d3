package app.settings.permission

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/** Opens the system's settings page of this app, where the member can grant refused permissions. */
class PermissionSettingPage private constructor(private val context: Context) {

    /** Starts the page (the general settings when the app's own page cannot be opened). */
    fun execute() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
        try {
            start(intent)
        } catch (e: ActivityNotFoundException) {
            start(Intent(Settings.ACTION_SETTINGS))
        }
    }

    private fun start(intent: Intent) {
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    companion object {
        @JvmStatic
        fun create(context: Context): PermissionSettingPage = PermissionSettingPage(context)
    }
}
