package gift.download.cache

import app.di.AppContext
import java.io.File

/**
 * Where a gift's effect resources are kept: filesDir/gift_res/<gift id>/<digest>/, the
 * resource named after the last segment of its download address.
 */
object GiftPathHelper {

    private const val GIFT_RES_DIR = "gift_res"

    /** The name of the resource at [url]: its last path segment, without the query. */
    fun getResName(url: String): String = url.substringBefore('?').substringBefore('#').trimEnd('/').substringAfterLast('/')

    /** The folder of gift [id]'s resources from [url] with digest [md5]. */
    fun getResDirPath(id: String, url: String, md5: String): String =
        File(File(File(AppContext.getContext().filesDir, GIFT_RES_DIR), id), md5).absolutePath

    /** The resource file of gift [id] downloaded from [url]. */
    fun getResFile(id: String, url: String, md5: String): File = File(getResDirPath(id, url, md5), getResName(url))
}
