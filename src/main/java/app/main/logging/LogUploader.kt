package app.main.logging

import app.core.base.storage.prefs.AppContextProvider
import java.io.File

/** Where the app keeps its own files (logs, screenshots, downloads): [appDir] ends with a slash. */
class LogUploader private constructor() {

    val appDir: String
        get() {
            val context = AppContextProvider.getContext()
            val base = context.getExternalFilesDir(null) ?: context.filesDir
            val dir = File(base, "daltavia")
            if (!dir.exists()) dir.mkdirs()
            return dir.absolutePath + File.separator
        }

    companion object {
        private val INSTANCE = LogUploader()

        @JvmStatic
        fun getInstance(): LogUploader = INSTANCE

        /** Sends the app's log files to the server (see [app.core.util.LogUploadUtils]); [callback] hears the result. */
        @JvmStatic
        fun upload(context: android.content.Context, callback: app.core.util.LogUploadUtils.UploadCallback?) {
            app.core.util.LogUploadUtils.uploadLog(context, callback)
        }
    }
}
