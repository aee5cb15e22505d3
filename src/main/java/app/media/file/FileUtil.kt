package app.media.file

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.ObjectInputStream

/** File chores of the app: its own files, copies and deletions, picked pictures and their compression. */
object FileUtil {
    private const val MAX_SIDE = 1280

    /** The absolute path of [path] inside the app's files directory, or null when that file is missing. */
    @JvmStatic
    fun getFilePath(context: Context?, path: String?): String? {
        if (context == null || path.isNullOrEmpty()) return null
        val file = File(context.filesDir, path)
        return if (file.exists()) file.absolutePath else null
    }

    /** [path] looked up in the app's files directory, then in its external files directory. */
    @JvmStatic
    fun findFileInAppDir(context: Context?, path: String?): String? {
        if (context == null || path.isNullOrEmpty()) return null
        getFilePath(context, path)?.let { return it }
        val external = context.getExternalFilesDir(null)?.let { File(it, path) }
        return if (external != null && external.exists()) external.absolutePath else null
    }

    /** Copies the file or directory [src] to [dst]; false when [src] is missing or the copy failed. */
    @JvmStatic
    fun copy(src: File, dst: File): Boolean = try {
        src.exists() && src.copyRecursively(dst, overwrite = true)
    } catch (e: IOException) {
        false
    }

    /** Deletes the file or directory (with its content) at [path]. */
    @JvmStatic
    fun delete(path: String?): Boolean = !path.isNullOrEmpty() && File(path).let { it.exists() && it.deleteRecursively() }

    @JvmStatic fun deleteFileWithPath(path: String?): Boolean = delete(path)

    /** Deletes [path] when it is a file; a directory stays. */
    @JvmStatic
    fun deleteFileOnly(path: String?): Boolean = !path.isNullOrEmpty() && File(path).let { it.isFile && it.delete() }

    /** Deletes [path] after renaming it, so a new file of the same name can be made at once. */
    @JvmStatic
    fun deleteFileSafely(path: String?): Boolean {
        if (path.isNullOrEmpty()) return false
        val file = File(path)
        if (!file.exists()) return false
        val renamed = File(file.parent, "${file.name}.${System.currentTimeMillis()}.del")
        return if (file.renameTo(renamed)) renamed.deleteRecursively() else file.deleteRecursively()
    }

    /** Makes directory [dir] with a ".nomedia" file, so the gallery does not list what it holds. */
    @JvmStatic
    fun createNoMediaDir(dir: String?) {
        if (dir.isNullOrEmpty()) return
        val d = File(dir).apply { mkdirs() }
        try {
            File(d, ".nomedia").createNewFile()
        } catch (e: IOException) {
            // the directory is still usable
        }
    }

    /** Makes the directory that the file [path] goes into. */
    @JvmStatic
    fun makeDir(path: String?) {
        if (path.isNullOrEmpty()) return
        File(path).parentFile?.mkdirs()
    }

    /** An empty file at [path] (an old one is replaced), with its directory. */
    @JvmStatic
    fun recreateFile(path: String?): File? {
        if (path.isNullOrEmpty()) return null
        val file = File(path)
        file.parentFile?.mkdirs()
        if (file.exists()) file.delete()
        file.createNewFile()
        return file
    }

    /** A copy of the file [src] at [target]. */
    @JvmStatic
    fun createFile(src: String?, target: String?): File? {
        if (src.isNullOrEmpty() || target.isNullOrEmpty()) return null
        val out = File(target)
        out.parentFile?.mkdirs()
        return File(src).copyTo(out, overwrite = true)
    }

    /**
     * The picture at [srcPath] scaled down to at most 1280 pixels a side and written as a JPEG of
     * [quality] to [targetPath].
     */
    @JvmStatic
    fun compressImage(context: Context?, srcPath: String?, targetPath: String?, quality: Int): File? {
        if (srcPath.isNullOrEmpty() || targetPath.isNullOrEmpty()) return null
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(srcPath, bounds)
        var sample = 1
        while (bounds.outWidth / sample > MAX_SIDE || bounds.outHeight / sample > MAX_SIDE) sample *= 2
        val bitmap = BitmapFactory.decodeFile(srcPath, BitmapFactory.Options().apply { inSampleSize = sample }) ?: return null
        val out = File(targetPath)
        out.parentFile?.mkdirs()
        FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.JPEG, quality, it) }
        bitmap.recycle()
        return out
    }

    /** The file path of [uri]: its path for a file uri, the media store's path for a content uri. */
    @JvmStatic
    fun getPathFromUri(context: Context?, uri: Uri?): String? {
        if (uri == null) return null
        if ("file" == uri.scheme) return uri.path
        if (context == null || "content" != uri.scheme) return null
        context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                val index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
                if (index >= 0) cursor.getString(index)?.let { return it }
            }
        }
        return null
    }

    @JvmStatic
    fun isExternalStorageMounted(): Boolean = Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()

    /** The object written to [path] with Java serialization, or null when it cannot be read. */
    @JvmStatic
    fun readObjectFromFile(path: String?): Any? {
        if (path.isNullOrEmpty() || !File(path).isFile) return null
        return try {
            ObjectInputStream(File(path).inputStream()).use { it.readObject() }
        } catch (e: Exception) {
            null
        }
    }

    /** Writes [bytes] to [path], replacing what was there. */
    @JvmStatic
    fun saveBytes(path: String?, bytes: ByteArray?) {
        if (path.isNullOrEmpty() || bytes == null) return
        val file = File(path)
        file.parentFile?.mkdirs()
        file.writeBytes(bytes)
    }
}
