package app.base.ui.live.video

import app.network.api.ApiClient
import app.network.api.getVideoRoom
import com.daltavia.ui.live.video.bean.VideoRoom
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Loads a video room as the server has it now before it is entered: [onLoaded] gets the fresh
 * room, [onFailed] runs when there is no room id, the request fails or the server answers none.
 */
class LiveRoomLoader private constructor(
    private val onLoaded: (VideoRoom?) -> Unit,
    private val onFailed: () -> Unit
) {
    fun load(room: VideoRoom?) {
        val roomId = room?.room_id
        if (roomId.isNullOrEmpty()) {
            onFailed()
            return
        }
        ApiClient.getApi().getVideoRoom(roomId).enqueue(object : Callback<VideoRoom> {
            override fun onResponse(call: Call<VideoRoom>, response: Response<VideoRoom>) {
                val loaded = response.body()
                if (response.isSuccessful && loaded != null) onLoaded(loaded) else onFailed()
            }

            override fun onFailure(call: Call<VideoRoom>, t: Throwable) = onFailed()
        })
    }

    companion object {
        fun create(onLoaded: (VideoRoom?) -> Unit, onFailed: () -> Unit) = LiveRoomLoader(onLoaded, onFailed)
    }
}
