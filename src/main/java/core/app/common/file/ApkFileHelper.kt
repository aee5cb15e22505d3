package core.app.common.file

import android.content.Context
import android.os.Environment
import java.io.File

/** Where an app update's apk is downloaded to: the app's download folder, one file per package and url. */
object ApkFileHelper {

    /** The file the apk of [packageName] at [url] downloads to, or null with no url or no folder. */
    @JvmStatic
    fun getApkFile(context: Context?, packageName: String, url: String?): File? {
        if (context == null || url.isNullOrBlank()) return null
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: context.filesDir ?: return null
        if (!dir.exists() && !dir.mkdirs()) return null
        val name = url.substringBefore('?').substringAfterLast('/')
        val version = if (name.endsWith(".apk", ignoreCase = true)) name.dropLast(4) else Integer.toHexString(url.hashCode())
        return File(dir, packageName + "_" + version + ".apk")
    }

    /** The apk of [packageName] at [url] once it is downloaded (a non-empty file), else null. */
    @JvmStatic
    fun findDownloadedApk(context: Context?, packageName: String, url: String?): File? {
        val file = getApkFile(context, packageName, url) ?: return null
        return if (file.isFile && file.length() > 0) file else null
    }
}
