package app.core.feature.live.launch.unified.start

import android.content.Context
import app.core.base.network.factory.ApiFactory
import app.network.api.ApiClient
import app.network.api.getSevenRoom
import app.module.live.room.api.side.RoomApi
import com.daltavia.ui.live.audio.seven.bean.Room
import com.daltavia.ui.live.base.BaseLiveRoomActivity
import com.daltavia.ui.live.base.model.BaseLiveRoom
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import com.daltavia.ui.matchmaker.MatchMakerModule
import modules.shared.base.common.model.LiveGroupModel

/** Turns a seven-seat room into the live room screen's room (the reverse of LiveRoomUtils.toSevenRoom). */
object SevenRoomConverter {

    @JvmStatic
    fun toBaseLiveRoom(room: Room?): BaseLiveRoom? {
        if (room == null) return null
        return BaseLiveRoom().also {
            it.room_id = room.room_id
            it.chat_room_id = room.chat_room_id
            it.channel_id = room.channel_id
            it.mode = room.mode
            it.status = room.status
            it.member = room.presenter
            it.rtc_server = room.rtc_server
            it.recom_id = room.recom_id
            it.pull_url = room.pull_url
            it.access_token = room.access_token
            it.room_type = BaseLiveRoom.SEVEN_ROOM_TYPE
        }
    }

    /**
     * Fetches seven-seat [room] as it is now and answers whether that worked, with the room (or
     * null); an unsuccessful answer or a failed request answers false.
     */
    @JvmStatic
    fun checkRoom(context: Context?, room: Room?, callback: (isSuccess: Boolean, body: Any?) -> Unit) {
        ApiFactory.instance.create(RoomApi::class.java).getRoom(room?.room_id).enqueue(object : Callback<Room> {
            override fun onResponse(call: Call<Room>, response: Response<Room>) {
                callback(response.isSuccessful, response.body())
            }

            override fun onFailure(call: Call<Room>, t: Throwable) {
                callback(false, null)
            }
        })
    }

    /** Opens seven-seat [room] in the live room screen. */
    @JvmStatic
    fun enterRoom(context: Context?, room: Room?) {
        val liveRoom = toBaseLiveRoom(room) ?: return
        BaseLiveRoomActivity.show(context, liveRoom)
    }

    /** [room] as the live room screen's room (the side list of rooms takes it). */
    @JvmStatic
    fun convert(room: Room): BaseLiveRoom = toBaseLiveRoom(room) ?: BaseLiveRoom()

    /**
     * Fetches [room] again (a room opened from a link carries only its id): [callback] gets true
     * and the fetched room, or false and the room as it was.
     */
    @JvmStatic
    fun refreshRoom(context: Context?, room: Room?, callback: (Boolean, Any?) -> Unit) {
        val roomId = room?.room_id
        if (roomId.isNullOrEmpty()) {
            callback(false, room)
            return
        }
        ApiClient.getApi().getSevenRoom(roomId).enqueue(object : Callback<Room> {
            override fun onResponse(call: Call<Room>, response: Response<Room>) {
                val body = if (response.isSuccessful) response.body() else null
                if (body != null) callback(true, body) else callback(false, room)
            }

            override fun onFailure(call: Call<Room>, t: Throwable) = callback(false, room)
        })
    }

    /** Opens a new seven-seat room for the host: its kind, name, category and whether it is private. */
    interface CreateApi {
        @FormUrlEncoded
        @POST("v3/rooms")
        fun create(
            @Field("room_type") roomType: String?,
            @Field("name") name: String?,
            @Field("category") category: String?,
            @Field("unvisible") isPrivate: Boolean,
            @Field("rtc_type") useTrtc: Boolean
        ): Call<Room>
    }

    /**
     * Opens a new seven-seat room as [config] asks (a private room for the private types) and, once
     * the server made it, the live room screen on it; [callback] gets true and the room, or false and
     * null (no config, refused, or failed).
     */
    @JvmStatic
    fun startLive(context: Context?, config: MatchMakerModule.LiveConfig?, callback: (isSuccess: Boolean, body: Any?) -> Unit) {
        if (config == null) {
            callback(false, null)
            return
        }
        val isPrivate = config.roomType == LiveGroupModel.PRIVATE_VIDEO_TYPE || config.roomType == LiveGroupModel.AUDIO_PRIVATE_TYPE
        ApiFactory.create(CreateApi::class.java)
            .create(config.roomType.getModeValue(), config.roomName, config.category, isPrivate, config.useTrtc)
            .enqueue(object : Callback<Room> {
                override fun onResponse(call: Call<Room>, response: Response<Room>) {
                    val room = if (response.isSuccessful) response.body() else null
                    if (room != null) enterRoom(context, room)
                    callback(room != null, room)
                }

                override fun onFailure(call: Call<Room>, t: Throwable) = callback(false, null)
            })
    }
}
