package app.module.base.common.util

import android.content.Context

/** The application's label as the launcher shows it, or null when the package manager has none. */
fun Context.getAppName(): String? = try {
    applicationInfo.loadLabel(packageManager).toString()
} catch (e: Exception) {
    null
}
