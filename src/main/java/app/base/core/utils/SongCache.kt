package app.base.core.utils

import app.base.common.utils.DownloadManager
import java.io.File

/** Where the rooms' songs are cached once downloaded (the music files of [DownloadManager]). */
object SongCache {

    /** The kind the song files are cached as. */
    @JvmStatic
    val cacheDir: String = DownloadManager.MUSIC_DIR

    @JvmStatic
    val fileCache: FileCache = FileCache

    object FileCache {
        /** The cached file of song [id] at [url]; [folder] is the cache folder ([cacheSuffix]). */
        fun getCacheFile(url: String?, type: String?, id: String?, folder: String?): File =
            DownloadManager.getFile(url, type, id, folder)

        /** The folder the song files end up in (the last part of their path). */
        fun cacheSuffix(): String = DownloadManager.getDownloadDir()
    }
}
