package lib.core.base.resource

import java.io.File
import java.security.MessageDigest

/** Where a downloaded resource is kept: one file per url (or per given id) in its folder. */
object FileCache {

    /**
     * The file of [uri] in [dir]: named [id] when given, else after the url's MD5, with [suffix]
     * at the end.
     */
    @JvmStatic
    fun resolve(uri: String?, dir: String?, id: String?, suffix: String?): File {
        val name = if (!id.isNullOrEmpty()) id else md5(uri.orEmpty())
        return File(dir.orEmpty(), name + suffix.orEmpty())
    }

    private fun md5(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
}
