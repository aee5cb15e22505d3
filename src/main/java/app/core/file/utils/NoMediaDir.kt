package app.core.file.utils

import java.io.File
import java.io.IOException

/**
 * Makes the folder at this path (with its parents) and puts a ".nomedia" file in it, so the
 * phone's gallery does not list what the app caches there. Answers the folder.
 */
fun String.createNoMediaDir(): File {
    val dir = File(this)
    if (!dir.exists()) dir.mkdirs()
    val marker = File(dir, ".nomedia")
    if (!marker.exists()) {
        try {
            marker.createNewFile()
        } catch (e: IOException) {
            // a folder the app cannot write to stays without the marker
        }
    }
    return dir
}
