package app.modules.business.moment.publish.feature.media.download

import android.content.Context
import app.media.download.DownloadConfig
import app.modules.business.moment.publish.BeautyLoggerProvider
import com.daltavia.feature.moment.common.bean.Song
import lib.common.feature.media.kit.music.data.remote.SongDetailApi

/**
 * Keeps the music of published moments at hand: a song is looked up by its original id and its
 * file put in the voice-music cache (named by the id), where the camera and the feed find it.
 */
class MediaDownloader private constructor() {

    /** Fetches the details of the song [originalId] and downloads its music unless it is cached. */
    fun download(context: Context?, originalId: String?) {
        if (originalId.isNullOrEmpty()) return
        SongDetailApi.getSongDetail(context, originalId, 0, object : SongDetailApi.ResultCallback {
            override fun onResult(code: Int, body: Song?) {
                val url = body?.music
                if (code != SongDetailApi.CODE_SUCCESS || url.isNullOrEmpty()) {
                    BeautyLoggerProvider.getLogger().w(TAG, "download :: no music for $originalId, code = $code")
                    return
                }
                DownloadConfig.downloadFile(url, DownloadConfig.voiceMusicDir, originalId, DownloadConfig.getMp3Ext(), null)
            }
        })
    }

    companion object {
        private const val TAG = "MediaDownloader"

        @JvmStatic
        val instance: MediaDownloader by lazy { MediaDownloader() }
    }
}
