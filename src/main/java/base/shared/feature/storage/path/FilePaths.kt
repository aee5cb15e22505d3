package base.shared.feature.storage.path

import app.di.AppContext
import java.io.File

/** Where the app keeps files it downloads or makes. */
object FilePaths {

    /**
     * The local file of [path]: an absolute path stays as it is; a relative path or a URL names a
     * file in the app's files directory (a URL by its last path segment).
     */
    @JvmStatic
    fun resolvePath(path: String): String {
        if (path.startsWith("/")) return path
        val name = if (path.contains("://")) path.substringAfterLast('/').substringBefore('?') else path
        return File(AppContext.getAppContext().filesDir, name).absolutePath
    }
}
