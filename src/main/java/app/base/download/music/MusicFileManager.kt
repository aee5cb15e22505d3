package app.base.download.music

import app.main.logging.LogUploader
import java.io.File

/** Where downloaded songs (KTV accompaniments) are kept. */
object MusicFileManager {

    const val MUSIC_DIR = "music"

    @JvmStatic
    fun defaultSuffix(): String = ".mp3"

    /**
     * The file of song [musicId] (or, without an id, the last part of [url]) under [dir] of the
     * app's folder; the file may not be downloaded yet.
     */
    @JvmStatic
    fun getMusicFile(url: String?, dir: String, musicId: String?, suffix: String): File {
        val folder = File(LogUploader.getInstance().appDir, dir)
        if (!folder.exists()) folder.mkdirs()
        val name = when {
            !musicId.isNullOrEmpty() -> musicId
            !url.isNullOrEmpty() -> url.substringAfterLast('/').substringBefore('?').substringBeforeLast('.')
            else -> "unknown"
        }
        return File(folder, name + suffix)
    }
}
