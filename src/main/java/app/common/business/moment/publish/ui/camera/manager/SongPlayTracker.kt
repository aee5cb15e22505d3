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
}
