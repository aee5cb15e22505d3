package app.core.base.tools

import app.core.base.util.KtvResources
import java.io.File

/** Where a KTV song's downloaded files lie (the cache KtvResources downloads into). */
object MusicFileUtil {
    /** The accompaniment music's folder. */
    const val MUSIC_DIR = KtvResources.MUSIC

    /** The kind a song's music file is stored under (part of its file name). */
    @JvmStatic
    fun getMusicSuffix(): String = KtvResources.MUSIC

    /**
     * The local file of [url] for the song [musicId], in the KTV cache's folder [dirName]; it
     * exists only once the song was downloaded.
     */
    @JvmStatic
    fun getLocalFile(url: String?, dirName: String, musicId: String?, kind: String?): File {
        val dir = File(File(KtvResources.musicDir()).parentFile, dirName).absolutePath
        return KtvResources.resolve(url, kind, musicId, dir)
    }
}
