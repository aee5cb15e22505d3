package app.common.media.download.resource.progress

/** The version of the resource pack whose download is reported; reports name it. */
object DownloadProgressReporter {
    @Volatile
    private var version: Int = 0

    @JvmStatic
    fun setResVersion(resVersion: Int) {
        version = resVersion
    }
}
