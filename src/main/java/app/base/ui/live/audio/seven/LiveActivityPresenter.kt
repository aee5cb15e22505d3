package app.base.ui.live.audio.seven

import android.content.Context
import app.live.room.action.LiveRoomActionPresenter
import app.live.room.button.ButtonAction
import app.network.api.ApiClient
import app.network.api.applySevenMic
import app.network.api.changeSevenSeat
import app.network.api.closeSevenRoom
import app.network.api.startHoneyLove
import app.network.api.switchSevenCamera
import app.network.api.updateSevenKtv
import com.daltavia.model.net.ApiResult
import com.daltavia.ui.live.audio.seven.bean.HoneyLoveSession
import com.daltavia.ui.live.audio.seven.bean.Room
import com.daltavia.ui.live.video.ktv.bean.VideoKtvProgram
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The seven-seat room's own actions against the server: seats (change, apply, camera), the
 * honey-love session and its countdown, the KTV program and closing the room. It keeps the room's
 * current KTV program.
 */
class LiveActivityPresenter(private val owner: Any?, private val context: Context?) {

    var room: Room? = null

    private var program: VideoKtvProgram? = null

    @get:JvmName("ktvProgramValue")
    val ktvProgram: VideoKtvProgram? get() = program

    fun getKtvProgram(): VideoKtvProgram? = program

    fun changeMicSeat(context: Context?, room: Room?, targetId: String?, seat: Int, callback: (Boolean) -> Unit) {
        val roomId = room?.room_id ?: return callback(false)
        ApiClient.getApi().changeSevenSeat(roomId, targetId, seat).enqueue(result(callback))
    }

    fun applyMic(context: Context, room: Room?, type: Int, seat: Int, listener: LiveRoomActionPresenter.MicApplyListener?) {
        val roomId = room?.room_id ?: return
        ApiClient.getApi().applySevenMic(roomId, type, seat).enqueue(result { ok ->
            if (ok) listener?.onApplySuccess(ButtonAction.APPLY_MIC)
        })
    }

    fun switchCamera(context: Context?, room: Room?, open: Int, callback: (Boolean) -> Unit) {
        val roomId = room?.room_id ?: return callback(false)
        ApiClient.getApi().switchSevenCamera(roomId, open).enqueue(result(callback))
    }

    /** A song message changed the program. */
    fun switchSong(programInfo: VideoKtvProgram?) {
        program = programInfo?.also { it.room = room }
    }

    /** The seat was taken: the program now belongs to [room]. */
    fun onSelfUpMic(room: Room?) {
        this.room = room
        program?.room = room
    }

    fun updateKtvProgram(room: Room?, mode: String?, extra: String?) {
        val roomId = room?.room_id ?: return
        ApiClient.getApi().updateSevenKtv(roomId, mode, extra).enqueue(object : Callback<VideoKtvProgram> {
            override fun onResponse(call: Call<VideoKtvProgram>, response: Response<VideoKtvProgram>) {
                if (response.isSuccessful) program = response.body()?.also { it.room = room }
            }

            override fun onFailure(call: Call<VideoKtvProgram>, t: Throwable) {}
        })
    }

    /** The singer's song of [mode] ended on this device: the room's program moves on. */
    fun stopSing(room: Room?, mode: String?, extra: String?) = updateKtvProgram(room, mode, extra)

    /** The chorus of [mode] ended on this device (the room of presenter [presenterId]): the room's program moves on. */
    fun stopChorus(room: Room?, mode: String?, extra: String?, presenterId: String?) = updateKtvProgram(room, mode, extra)

    /**
     * Starts the honey-love session of [type]: [onStarted] gets its start time (server seconds),
     * from which the room counts down; 0 when it could not start.
     */
    fun startCountdown(context: Context?, room: Room?, type: Int, onStarted: (Long) -> Unit) {
        val roomId = room?.room_id ?: return onStarted(0L)
        ApiClient.getApi().startHoneyLove(roomId, type, null).enqueue(object : Callback<HoneyLoveSession> {
            override fun onResponse(call: Call<HoneyLoveSession>, response: Response<HoneyLoveSession>) {
                onStarted(if (response.isSuccessful) response.body()?.start_at ?: 0L else 0L)
            }

            override fun onFailure(call: Call<HoneyLoveSession>, t: Throwable) = onStarted(0L)
        })
    }

    fun startHoneyLoveSession(context: Context?, room: Room?, type: Int, startAt: Long, onDone: () -> Unit) {
        val roomId = room?.room_id ?: return
        ApiClient.getApi().startHoneyLove(roomId, type, startAt).enqueue(object : Callback<HoneyLoveSession> {
            override fun onResponse(call: Call<HoneyLoveSession>, response: Response<HoneyLoveSession>) = onDone()
            override fun onFailure(call: Call<HoneyLoveSession>, t: Throwable) {}
        })
    }

    fun closeRoom(room: Room?, songMode: String?, action: String?) {
        val roomId = room?.room_id ?: return
        stop(null)
        ApiClient.getApi().closeSevenRoom(roomId, songMode, action).enqueue(result { })
    }

    /** Drops the program. */
    fun stop(reason: Any?) {
        program = null
    }

    private fun result(callback: (Boolean) -> Unit) = object : Callback<ApiResult> {
        override fun onResponse(call: Call<ApiResult>, response: Response<ApiResult>) = callback(response.isSuccessful)
        override fun onFailure(call: Call<ApiResult>, t: Throwable) = callback(false)
    }
}
