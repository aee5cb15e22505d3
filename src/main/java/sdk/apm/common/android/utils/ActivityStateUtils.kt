/*
 * Gets this process's name from the platform on Android P and later, otherwise from /proc cmdline,
 * otherwise from the package name.
 */
package sdk.apm.common.android.utils

import android.app.Application
import android.os.Build
import android.os.Process
import sdk.apm.base.core.Analytics
import java.io.File

/** The name of this process. */
object ActivityStateUtils {
    @JvmStatic
    fun processName(): String {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName()?.let { if (it.isNotEmpty()) return it }
        }
        val fromProc = try {
            // cmdline ends in NUL bytes, which are trimmed along with whitespace.
            File("/proc/${Process.myPid()}/cmdline").readText().trim { it <= ' ' || it == '\u0000' }
        } catch (e: Exception) {
            ""
        }
        return fromProc.ifEmpty { Analytics.getContext()?.packageName ?: "" }
    }
}
