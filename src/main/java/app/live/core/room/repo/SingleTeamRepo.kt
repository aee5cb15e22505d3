package app.live.core.room.repo

import com.daltavia.ui.me.bean.SingleTeamStatus
import com.obrovan.core.liveroom.repo.bean.SingleTeamInfo
import kotlinx.coroutines.flow.Flow

/** The presenter's single team (the paid group of the room). */
interface SingleTeamRepo {

    /** The team's state each time it changes. */
    val teamInfoFlow: Flow<SingleTeamInfo>

    /** The same flow, under the name the apply button's view model uses. */
    fun singleTeamInfoFlow(): Flow<SingleTeamInfo> = teamInfoFlow

    /** The team [id] as seen in [roomId] for the presenter [presenterId]; null on failure. */
    suspend fun getSingleTeamInfo(id: String, roomId: String?, presenterId: String?, scene: String): SingleTeamInfo?

    /** The same flow, under the name the room's single team view model uses. */
    fun singleTeamFlow(): Flow<SingleTeamInfo?> = teamInfoFlow

    /** The answer of each [joinSingleTeam], as the server gave it. */
    fun singleTeamStatusFlow(): Flow<SingleTeamStatus?>

    /** Fetches the team of [presenterId] in [roomId] as member [memberId] sees it; the answer goes to [teamInfoFlow]. */
    suspend fun getSingleTeam(memberId: String?, roomId: String?, presenterId: String?, scene: String): SingleTeamInfo? =
        getSingleTeamInfo(memberId.orEmpty(), roomId, presenterId, scene)

    /** Member [memberId] joins the team of [presenterId] in [roomId] ([roomType], [source] the room's mode); the answer goes to [singleTeamStatusFlow]. */
    suspend fun joinSingleTeam(memberId: String?, roomId: String?, presenterId: String?, roomType: String?, source: Int): SingleTeamStatus?
}
