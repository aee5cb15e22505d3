package app.common.business.moment.publish.ui.camera.manager

import android.content.Context
import lib.common.feature.media.kit.music.data.remote.SongDetailApi

/** Counts a play of a library song: the server counts a detail request of type 0 as one use. */
object SongPlayTracker {
    @JvmStatic
    fun reportSongPlay(context: Context?, originalId: String?, type: Int, callback: SongDetailApi.ResultCallback?) {
        if (originalId.isNullOrEmpty()) return
        SongDetailApi.fetch(context, originalId, type, callback)
    }

    /** The edit page starts playing the song. */
    @JvmStatic
    fun reportPlayStart(context: Context?, originalId: String?, type: Int, callback: SongDetailApi.ResultCallback?) =
        reportSongPlay(context, originalId, type, callback)

    /** The preview reached its end and plays the song again from [position]: one more play. */
    @JvmStatic
    fun reportPlayEnd(context: Context?, originalId: String?, type: Int, position: Int, callback: SongDetailApi.ResultCallback?) =
        reportSongPlay(context, originalId, type, callback)
}
