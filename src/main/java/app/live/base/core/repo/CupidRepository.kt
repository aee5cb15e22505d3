package app.live.base.core.repo

import app.core.base.network.factory.ApiFactory
import com.obrovan.core.liveroom.repo.datasource.server.response.AudienceClosedData
import com.obrovan.core.liveroom.repo.datasource.server.response.CupidClosedData
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The closed room's data from the server: the matchmaker's mission of the closing room (the blind-date
 * mission of scene "close_room", as the old video room's manager asks for it) and the rooms an audience
 * member can go on to.
 */
class CupidRepository(private val api: ClosedApi = ApiFactory.instance.create(ClosedApi::class.java)) : CupidRepo {

    interface ClosedApi {
        @GET("v3/video_rooms/blind_date_mission")
        suspend fun getBlindDateMission(@Query("scene") scene: String): Response<CupidClosedData>

        @GET("v3/video_rooms/closed_recommend")
        suspend fun getAudienceClosed(): Response<List<AudienceClosedData>>
    }

    override suspend fun fetchCupidClosed(): CupidClosedData? =
        runCatching { api.getBlindDateMission(SCENE_CLOSE_ROOM).takeIf { it.isSuccessful }?.body() }.getOrNull()

    override suspend fun fetchAudienceClosed(): List<AudienceClosedData>? =
        runCatching { api.getAudienceClosed().takeIf { it.isSuccessful }?.body() }.getOrNull()

    private companion object {
        const val SCENE_CLOSE_ROOM = "close_room"
    }
}
