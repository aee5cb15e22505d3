package app.live.base.core.repo

import com.obrovan.core.liveroom.repo.datasource.server.response.AudienceClosedData
import com.obrovan.core.liveroom.repo.datasource.server.response.CupidClosedData

/** What is shown when a room closes: the presenter's (the cupid's) summary and other rooms to go to. */
interface CupidRepo {

    /** The closed room's summary for the presenter; null when it could not be loaded. */
    suspend fun fetchCupidClosed(): CupidClosedData?

    /** Rooms live now that an audience member of the closed room can go to; null on failure. */
    suspend fun fetchAudienceClosed(): List<AudienceClosedData>?
}
