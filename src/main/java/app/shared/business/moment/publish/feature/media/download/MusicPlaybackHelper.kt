package app.shared.business.moment.publish.feature.media.download

import android.content.Context
import com.daltavia.feature.moment.common.bean.Song
import lib.common.feature.media.kit.music.data.remote.SongDetailApi
import retrofit2.Call

/** Reports that a song starts playing: the song detail request of [type] 0 counts one use. */
object MusicPlaybackHelper {
    @JvmStatic
    fun play(context: Context?, originalId: String?, type: Int, callback: SongDetailApi.ResultCallback?): Call<Song>? =
        SongDetailApi.fetch(context, originalId, type, callback)
}
