package app.module.live.room.api.side

import com.daltavia.ui.live.audio.seven.bean.Room
import com.daltavia.ui.live.base.model.BaseLiveRoom
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/** The live rooms' side panel: other rooms to switch to, and a room's current state. */
interface RoomApi {
    /** Page [page] of the rooms to list beside room [roomId] (of [mode] and [roomType]). */
    @GET("v3/rooms/side_list")
    fun getSideRoomList(
        @Query("room_id") roomId: String?,
        @Query("mode") mode: String?,
        @Query("page") page: Int,
        @Query("room_type") roomType: String?,
    ): Call<List<BaseLiveRoom>>

    /** Seven-seat room [roomId] as it is now. */
    @GET("v3/rooms/{room_id}")
    fun getRoom(@Path("room_id") roomId: String?): Call<Room>
}
