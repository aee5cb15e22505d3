/*
 * Asks the server about the presenter's single team and passes each answer both to the caller and
 * to a shared flow. Both requests block in execute(), so they run on Dispatchers.IO. Any
 * exception, or an answer without a body, becomes null and is never emitted. The team info is
 * replayed to late collectors, but the join status reaches only collectors active at that moment.
 * Joining uses its own SingleTeamApi from ApiFactory, while the info request goes through [api].
 */
package app.lib.core.liveroom.data

import app.live.core.room.repo.SingleTeamRepo
import app.core.base.network.factory.ApiFactory
import app.core.ui.live.video.singleteam.api.SingleTeamApi
import app.network.api.ApiService
import com.daltavia.ui.me.bean.SingleTeamStatus
import com.obrovan.core.liveroom.repo.bean.SingleTeamInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.withContext

/**
 * The presenter's single team of the room, asked of the server through [api]; each answer also
 * goes to the observers of [teamInfoFlow].
 */
class ChatRoomStore(private val api: ApiService) : SingleTeamRepo {

    /**
     * With replay 1, a screen that starts collecting later still gets the last info; the one extra
     * slot lets emit return without waiting on a slow collector.
     */
    private val teamInfo = MutableSharedFlow<SingleTeamInfo>(replay = 1, extraBufferCapacity = 1)

    override val teamInfoFlow: Flow<SingleTeamInfo> = teamInfo.asSharedFlow()

    /**
     * Without replay, a status emitted while nobody collects is dropped, and only the return value
     * of joinSingleTeam carries it.
     */
    private val joinStatus = MutableSharedFlow<SingleTeamStatus?>(extraBufferCapacity = 1)

    override fun singleTeamStatusFlow(): Flow<SingleTeamStatus?> = joinStatus.asSharedFlow()

    override suspend fun joinSingleTeam(memberId: String?, roomId: String?, presenterId: String?, roomType: String?, source: Int): SingleTeamStatus? {
        val answer = withContext(Dispatchers.IO) {
            runCatching {
                ApiFactory.create(SingleTeamApi::class.java).joinSingleTeam(memberId, roomId, presenterId, roomType, source).execute().body()
            }.getOrNull()
        } ?: return null
        // Only non-null answers get here, so collectors never see a null status even though the
        // flow type allows one.
        joinStatus.emit(answer)
        return answer
    }

    override suspend fun getSingleTeamInfo(id: String, roomId: String?, presenterId: String?, scene: String): SingleTeamInfo? {
        val answer = withContext(Dispatchers.IO) {
            runCatching { api.getSingleTeamMembers(id, roomId, presenterId, 0, 1).execute().body() }.getOrNull()
        } ?: return null
        // Only these four fields are copied from the members answer; all other fields of
        // SingleTeamInfo keep their defaults.
        val info = SingleTeamInfo().apply {
            count = answer.count
            status = answer.status
            expired_at = answer.expired_at
            single_group_status_cp = answer.single_group_status_cp.toInt()
        }
        teamInfo.emit(info)
        return info
    }
}
