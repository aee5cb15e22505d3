package shared.core.common.base.repo

import app.core.base.network.factory.ApiFactory
import com.obrovan.core.liveroom.ui.side.bean.SideFunRoomBean
import com.obrovan.core.liveroom.ui.side.bean.SideRoomBean
import com.obrovan.core.liveroom.ui.side.bean.SideSevenRoomBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The live room's side panel of other rooms: the blind date rooms beside a video room, the rooms
 * with audience mics, and the seven-seat room a side row opens. A failed request gives no rooms.
 */
class SideRoomRepo(private val api: SideRoomApi = ApiFactory.instance.create(SideRoomApi::class.java)) {

    interface SideRoomApi {
        /** Page [page] of the blind date rooms to show beside video room [roomId]. */
        @GET("v3/video_rooms/{room_id}/side_list")
        fun getSideRooms(@Path("room_id") roomId: String?, @Query("page") page: Int): Call<List<SideRoomBean>>

        /** Page [page] of the rooms that take the audience on the mic. */
        @GET("v3/rooms/side_list")
        fun getSideFunRooms(@Query("page") page: Int): Call<List<SideFunRoomBean>>

        /** Seven-seat room [roomId] as it is now. */
        @GET("v3/rooms/{room_id}")
        fun getSevenRoom(@Path("room_id") roomId: String?): Call<SideSevenRoomBean>
    }

    private suspend fun <T> body(request: () -> Call<T>): T? = withContext(Dispatchers.IO) {
        runCatching { request().execute() }.getOrNull()?.takeIf { it.isSuccessful }?.body()
    }

    suspend fun fetchSideRooms(roomId: String, page: Int): List<SideRoomBean>? = body { api.getSideRooms(roomId, page) }

    suspend fun fetchSideFunRooms(page: Int): List<SideFunRoomBean> = body { api.getSideFunRooms(page) }.orEmpty()

    /** The room, or null when it cannot be had (the panel then says the room is not open). */
    suspend fun fetchSevenRoom(roomId: String?): SideSevenRoomBean? = body { api.getSevenRoom(roomId) }
}
