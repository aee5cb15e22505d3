package app.live.core.business.singleteam.peach.data.repo

import app.core.base.network.factory.ApiFactory
import app.core.ui.live.video.singleteam.api.SingleTeamApi
import com.daltavia.ui.me.bean.SingleTeamPeachCountBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.withContext

/**
 * The member's peaches in a presenter's single team, asked of the server through [api]: each count
 * the server answers goes to the observers of [observePeachCount].
 */
class PeachRepo(private val api: SingleTeamApi = ApiFactory.create(SingleTeamApi::class.java)) {

    private val peachCount = MutableSharedFlow<SingleTeamPeachCountBean?>(extraBufferCapacity = 1)

    fun observePeachCount(): Flow<SingleTeamPeachCountBean?> = peachCount.asSharedFlow()

    /** Asks the count in [presenterId]'s team ([scene] the room kind, [type] 1 on joining, 2 on a poll); a failed request publishes nothing. */
    suspend fun fetchPeachCount(presenterId: String?, scene: String?, type: Int): SingleTeamPeachCountBean? {
        val answer = withContext(Dispatchers.IO) {
            runCatching { api.getPeachCount(presenterId, scene, type).execute().body() }.getOrNull()
        }
        if (answer == null || !answer.isSuccess) return null
        peachCount.emit(answer.data)
        return answer.data
    }

    /** Reports that [memberId] watches [presenterId] in [roomId]; true when the server took it. */
    suspend fun reportWatching(presenterId: String?, memberId: String?, roomId: String?, type: Int, scene: String?): Boolean =
        withContext(Dispatchers.IO) {
            runCatching { api.requestPeachReward(presenterId, memberId, roomId, type, scene).execute().body()?.isSuccess == true }
                .getOrDefault(false)
        }
}
