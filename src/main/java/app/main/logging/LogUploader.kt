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
    }
}
