package app.core.feature.live.business.reward.repo

import app.core.base.network.factory.ApiFactory
import app.network.api.LiveRestApi
import com.daltavia.ui.live.group.model.ChallengeDetail
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The room's challenge, asked of the server's `v3/rooms/{room_id}/challenges?type=`. */
class RewardRepo(private val api: LiveRestApi = ApiFactory.instance.create(LiveRestApi::class.java)) {

    /** Hands [callback] the challenge of [roomId] for its room kind [roomType]; null when the request fails. */
    suspend fun fetchChallengeDetail(roomId: String?, roomType: String?, callback: (ChallengeDetail?) -> Unit) {
        val detail = withContext(Dispatchers.IO) {
            runCatching { api.getChallengeDetail(roomId, roomType).execute().body()?.data }.getOrNull()
        }
        callback(detail)
    }
}
