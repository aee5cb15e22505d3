package app.core.common.utils

import java.io.File
import java.security.MessageDigest

/** MD5 digests of files, as lower-case hex, and checks of a downloaded file against its expected digest. */
object HashUtil {

    /** The MD5 of the file at [path], or "" when there is no such file. */
    @JvmStatic
    fun getMd5(path: String?): String = if (path.isNullOrEmpty()) "" else getFileMd5(File(path))

    /** The MD5 of [file], or "" when it is not a readable file. */
    @JvmStatic
    fun getFileMd5(file: File?): String {
        if (file == null || !file.isFile) return ""
        val digest = MessageDigest.getInstance("MD5")
        file.inputStream().use { input ->
            val buffer = ByteArray(8192)
            while (true) {
                val read = input.read(buffer)
                if (read < 0) break
                digest.update(buffer, 0, read)
            }
        }
        return digest.digest().joinToString("") { "%02x".format(it.toInt() and 0xff) }
    }

    /** Whether the file at [path] has the digest [md5] (case ignored); false for a missing file or an empty [md5]. */
    @JvmStatic
    fun checkMd5(path: String?, md5: String?): Boolean {
        if (md5.isNullOrEmpty()) return false
        val actual = getMd5(path)
        return actual.isNotEmpty() && actual.equals(md5, ignoreCase = true)
    }

    @JvmStatic
    fun verifyMd5(path: String?, md5: String?): Boolean = checkMd5(path, md5)
}
