package app.core.live.room.check.data.repo

import app.common.feature.log.LogManager
import app.core.base.network.factory.ApiFactory
import kotlinx.coroutines.CancellationException

/** Reports the presenter's answers to the empty-broadcast check of a live room. */
class LiveCheckRepo(private val api: LiveCheckApi = ApiFactory.create(LiveCheckApi::class.java)) {

    /** Sends [ts] for room [id]; true when the server took it. A failed report is logged, not thrown. */
    suspend fun reportEmptyLiveCheck(ts: Long, id: String): Boolean =
        try {
            api.reportEmptyLiveCheck(id, ts).isSuccessful
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            LogManager.getLogger().e(TAG, "reportEmptyLiveCheck :: ${e.message}")
            false
        }

    private companion object {
        const val TAG = "LiveCheckRepo"
    }
}
