package app.media.file.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import java.io.File

/** Hands a downloaded apk to the system's package installer. */
object ApkInstaller {

    /** Opens the installer for [apkFile]; false when the file is missing or nothing can install it. */
    @JvmStatic
    fun install(context: Context?, packageName: String, apkFile: File?): Boolean {
        if (context == null || apkFile == null || !apkFile.isFile) return false
        val uri: Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                FileProvider.getUriForFile(context, "$packageName.fileprovider", apkFile)
            } catch (e: IllegalArgumentException) {
                return false
            }
        } else {
            Uri.fromFile(apkFile)
        }
        val intent = Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        return try {
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            false
        }
    }
}
