package app.lib.base.common.utils

import java.io.File
import java.io.InputStream
import java.util.zip.ZipInputStream

/** File chores of the moment recording: removing recordings, preparing an output, unpacking a template. */
object FileUtils {
    /** Deletes the file or the directory (with its content) at [path]; false when nothing was there. */
    @JvmStatic
    fun delete(path: String?): Boolean {
        if (path.isNullOrEmpty()) return false
        val file = File(path)
        return file.exists() && file.deleteRecursively()
    }

    @JvmStatic fun deleteFile(path: String?): Boolean = delete(path)

    @JvmStatic fun deleteFileByPath(path: String?): Boolean = delete(path)

    @JvmStatic fun deleteFile(file: File?): Boolean = delete(file?.path)

    /** Makes [path] ready to be written: its directory exists and no old file is in the way. */
    @JvmStatic
    fun prepareFile(path: String?): File? {
        if (path.isNullOrEmpty()) return null
        val file = File(path)
        file.parentFile?.mkdirs()
        if (file.exists()) file.delete()
        return file
    }

    /** Unpacks the zip archive read from [input] into directory [dir]. */
    @JvmStatic
    fun copy(input: InputStream, dir: String) {
        val root = File(dir).apply { mkdirs() }
        ZipInputStream(input).use { zip ->
            while (true) {
                val entry = zip.nextEntry ?: break
                val out = File(root, entry.name)
                if (!out.canonicalPath.startsWith(root.canonicalPath + File.separator)) continue
                if (entry.isDirectory) {
                    out.mkdirs()
                } else {
                    out.parentFile?.mkdirs()
                    out.outputStream().use { zip.copyTo(it) }
                }
            }
        }
    }
}
