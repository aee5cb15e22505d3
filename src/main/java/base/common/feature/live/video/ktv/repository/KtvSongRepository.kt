/*
 * Implements ApiRepository by passing each request's arguments straight to the matching KtvApi
 * endpoint and enqueueing the Call with the caller's ApiCallback. Every method therefore returns
 * at once, and its result arrives only through that callback. SongRepositoryFactory keeps one
 * instance, so the screens it serves share the single KtvApi made here.
 */
package base.common.feature.live.video.ktv.repository

import app.core.base.callback.ApiCallback
import app.core.base.network.factory.ApiFactory
import com.daltavia.model.net.ApiResult
import com.daltavia.ui.live.group.model.KtvSong
import com.daltavia.ui.live.group.model.SongsList
import com.daltavia.ui.live.video.ktv.bean.VideoKtvProgram

/** [ApiRepository] on the server's KTV endpoints ([KtvApi]). */
class KtvSongRepository : ApiRepository {

    /**
     * Created once per repository instance, unlike the top-level ktvApi getter, which makes a new
     * one on every use.
     */
    private val api: KtvApi = ApiFactory.instance.create(KtvApi::class.java)

    override fun requestSongs(sceneId: String?, tag: String?, page: Int, callback: ApiCallback<ArrayList<KtvSong>?>) =
        api.getSongs(sceneId, tag, page).enqueue(callback)

    override fun requestSearchSongs(sceneId: String?, keyword: String?, page: Int, callback: ApiCallback<ArrayList<KtvSong>?>) =
        api.searchSongs(sceneId, keyword, page).enqueue(callback)

    override fun getSelectedSongs(sceneId: String?, mode: String?, page: Int, callback: ApiCallback<SongsList?>) =
        api.getSelectedSongs(sceneId, mode, page).enqueue(callback)

    /**
     * The callback receives the VideoKtvProgram the server answers with. It is typed nullable
     * because the endpoint's Call allows an empty body.
     */
    override fun cutSong(sceneId: String?, mode: String?, songId: String?, singerId: String?, callback: ApiCallback<VideoKtvProgram?>) =
        api.cutSong(sceneId, mode, songId, singerId).enqueue(callback)

    override fun closeSong(sceneId: String?, mode: String?, extra: String?, callback: ApiCallback<ApiResult?>) =
        api.closeSong(sceneId, mode, extra).enqueue(callback)

    override fun getKtvProgram(roomId: String?, callback: ApiCallback<VideoKtvProgram>) =
        api.getKtvProgram(roomId).enqueue(callback)

    override fun updateSongMode(roomId: String?, songMode: String?, scene: String?, callback: ApiCallback<ApiResult>) =
        api.updateSongMode(roomId, songMode, scene).enqueue(callback)

    override fun chooseSong(roomId: String?, programId: String?, operation: String?, extra: String?, callback: ApiCallback<VideoKtvProgram>) =
        api.chooseSong(roomId, programId, operation, extra).enqueue(callback)
}
