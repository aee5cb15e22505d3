package base.common.feature.live.video.ktv.repository

import app.core.base.callback.ApiCallback
import com.daltavia.model.net.ApiResult
import com.daltavia.ui.live.group.model.KtvSong
import com.daltavia.ui.live.group.model.SongsList
import com.daltavia.ui.live.video.ktv.bean.VideoKtvProgram

/** The songs of a room's KTV: the song library, the queue of chosen songs and what plays now. */
interface ApiRepository {
    /** Page [page] of the library's songs with tag [tag], for scene [sceneId]. */
    fun requestSongs(sceneId: String?, tag: String?, page: Int, callback: ApiCallback<ArrayList<KtvSong>?>)

    /** Page [page] of the library's songs matching [keyword]. */
    fun requestSearchSongs(sceneId: String?, keyword: String?, page: Int, callback: ApiCallback<ArrayList<KtvSong>?>)

    /** Page [page] of the songs chosen in scene [sceneId] for song mode [mode]. */
    fun getSelectedSongs(sceneId: String?, mode: String?, page: Int, callback: ApiCallback<SongsList?>)

    /** Ends song [songId] and starts the next one, sung by [singerId]. */
    fun cutSong(sceneId: String?, mode: String?, songId: String?, singerId: String?, callback: ApiCallback<VideoKtvProgram?>)

    /** Turns song mode [mode] of scene [sceneId] off. */
    fun closeSong(sceneId: String?, mode: String?, extra: String?, callback: ApiCallback<ApiResult?>)

    /** What room [roomId] plays now. */
    fun getKtvProgram(roomId: String?, callback: ApiCallback<VideoKtvProgram>)

    /** Switches room [roomId] to song mode [songMode] in [scene]. */
    fun updateSongMode(roomId: String?, songMode: String?, scene: String?, callback: ApiCallback<ApiResult>)

    /** Chooses (or with another [operation], changes) program [programId] of room [roomId]. */
    fun chooseSong(roomId: String?, programId: String?, operation: String?, extra: String?, callback: ApiCallback<VideoKtvProgram>)
}
