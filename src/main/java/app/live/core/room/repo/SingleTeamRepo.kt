package app.live.core.room.repo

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
}
