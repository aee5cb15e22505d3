package lib.shared.live.room.ktv.data.repo

import app.core.base.network.factory.ApiFactory
import base.common.feature.live.video.ktv.repository.KtvApi
import com.daltavia.ui.live.video.ktv.bean.VideoKtvProgram
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Response

/**
 * The live room's KTV on the server's KTV endpoints ([KtvApi]): closing it, cutting to the next
 * song, and what the room sings now. Each action runs only on a successful answer; a failed
 * request does nothing.
 */
class KtvRepo(private val api: KtvApi = ApiFactory.instance.create(KtvApi::class.java)) {

    private suspend fun <T> call(request: () -> Call<T>): Response<T>? = withContext(Dispatchers.IO) {
        runCatching { request().execute() }.getOrNull()
    }

    /** Closes KTV mode [scene] of room [roomId] for [reason]; [cancelAction] runs once it is closed. */
    suspend fun closeKtv(roomId: String?, scene: String?, reason: String?, cancelAction: () -> Unit) {
        if (call { api.closeSong(roomId, scene, reason) }?.isSuccessful == true) cancelAction()
    }

    /** Ends song [songId] in session (room) [sessionId], [songType] mode, sung next by [extra]; [onSuccess] gets the new program. */
    suspend fun cutSong(songId: String?, songType: String?, sessionId: String?, extra: String?, onSuccess: (VideoKtvProgram?) -> Unit) {
        val response = call { api.cutSong(sessionId, songType, songId, extra) }
        if (response?.isSuccessful == true) onSuccess(response.body())
    }

    /** What room [roomId] sings now; [onSuccess] gets it (null when nothing is sung). */
    suspend fun getKtvStatus(roomId: String?, onSuccess: (VideoKtvProgram?) -> Unit) {
        val response = call { api.getKtvProgram(roomId) }
        if (response?.isSuccessful == true) onSuccess(response.body())
    }
}
