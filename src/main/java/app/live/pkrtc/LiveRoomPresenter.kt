package app.live.pkrtc

import android.content.Context
import android.os.Handler
import app.core.base.network.factory.ApiFactory
import app.core.data.cache.RoomDataCache
import app.core.ui.live.pk.manager.PkLiveManager
import app.core.ui.live.pk.view.PkLiveRoomView
import app.core.ui.live.state.LiveRoomState
import app.core.util.Logger2
import com.daltavia.core.common.api.ApiResult
import com.daltavia.model.config.MaskedMagicEmojiBean
import com.daltavia.ui.live.video.ktv.bean.VideoKtvProgram
import com.daltavia.ui.live.video.ktv.view.KTVLyricView
import com.daltavia.ui.live.pk_live.bean.PkLiveRoom
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The presenter of a PK live room: enters and leaves the room, keeps its state ([roomState]) up to
 * date from the server and redraws the room screen ([view]) when it changes. [joinSource] is where
 * the user came from; [handler] runs the delayed retries on the room screen's thread.
 */
class LiveRoomPresenter(
    var view: PkLiveRoomView?,
    var context: Context?,
    private val joinSource: String?,
    private val handler: Handler?,
) {
    private val TAG = "LiveRoomPresenter"

    val roomState = LiveRoomState()

    private val api: PkRoomApi get() = ApiFactory.create(PkRoomApi::class.java)

    private var joined = false
    private var living = false
    private var videoEnabled = true
    private var allMicClosed = false
    private var flashChatForbidden = false
    private var stageMode: String? = null
    private var ktvMode: String? = null
    private var onlineNumListener: ((ArrayList<String>, Int) -> Unit)? = null
    private var lastJoin: JoinParams? = null

    /** The KTV song the room plays, if any. */
    var ktvProgram: VideoKtvProgram? = null
        @JvmName("currentKtvProgram") get

    private class JoinParams(
        val password: String?, val anchorMember: String?, val shareMember: String?,
        val joinRoomSource: String?,
    )

    fun getRoomHolder(): LiveRoomState = roomState

    fun getVideoRoomInfo(): LiveRoomState = roomState

    fun getPkRoomModel(): LiveRoomState = roomState

    fun getKtvProgram(): VideoKtvProgram? = ktvProgram

    fun getJoinSource(): String? = joinSource

    fun getLiveId(): String? = roomState.getRoom()?.live_id

    fun isJoined(): Boolean = joined

    /**
     * Enters [room]: the server answers the room as the user sees it inside, which replaces the
     * shown one. With [handleRoomMember] false (presenters taken over from the float window) the
     * room is only refreshed, as the user never left it.
     */
    @JvmOverloads
    fun joinLiveRoom(
        room: PkLiveRoom?,
        handleRoomMember: Boolean,
        isRejoin: Boolean = false,
        password: String? = "",
        anchorMember: String? = "",
        shareMember: String? = "",
        joinRoomSource: String? = "",
        from: String = "",
    ) {
        room ?: return
        roomState.initRoom(room)
        lastJoin = JoinParams(password, anchorMember, shareMember, joinRoomSource)
        Logger2.d(TAG, "joinLiveRoom :: room = ${room.room_id}, handleRoomMember = $handleRoomMember, rejoin = $isRejoin, from = $from")
        if (!handleRoomMember) {
            joined = true
            refreshRoom(room)
            return
        }
        api.join(room.room_id, password, anchorMember, shareMember, joinRoomSource, joinSource)
            .enqueue(object : Callback<PkLiveRoom> {
                override fun onResponse(call: Call<PkLiveRoom>, response: Response<PkLiveRoom>) {
                    val entered = response.body()
                    if (!response.isSuccessful || entered == null) {
                        Logger2.d(TAG, "joinLiveRoom :: refused, code = ${response.code()}")
                        return
                    }
                    joined = true
                    living = !entered.live_id.isNullOrEmpty()
                    onRoomLoaded(entered, "join")
                    view?.joinNimChatRoom(!isRejoin)
                }

                override fun onFailure(call: Call<PkLiveRoom>, t: Throwable) {
                    Logger2.d(TAG, "joinLiveRoom :: failed, ${t.message}")
                }
            })
    }

    /** Enters the shown room again with the last join's parameters (after the IM came back). */
    fun rejoin() {
        val room = roomState.getRoom() ?: return
        val params = lastJoin
        joinLiveRoom(
            room, true, true, params?.password, params?.anchorMember, params?.shareMember,
            params?.joinRoomSource, "rejoin"
        )
    }

    /** Leaves [room] on the server; the shown state stays until the screen closes. */
    fun leaveLiveRoom(room: PkLiveRoom?) {
        room ?: return
        if (!joined) return
        joined = false
        RoomDataCache.remove(room.room_id)
        api.leave(room.room_id, room.live_id).enqueue(ignoring())
    }

    /** Leaves [room] and ends what this user does in it. */
    fun exitRoom(room: PkLiveRoom?) {
        leaveLiveRoom(room)
        stopLive()
    }

    /** Reloads [room] and redraws the screen with it. */
    fun refreshRoom(room: PkLiveRoom?) {
        refreshRoomInfo(room, false, "refreshRoom")
    }

    /**
     * Reloads [room] for the caller [source] (see [refreshRoomInfo]); with [resetOnError] a failed
     * load also redraws the seats and empties them when no live is on.
     */
    fun refreshRoom(room: PkLiveRoom?, redraw: Boolean, resetOnError: Boolean = false, source: String = "") {
        refreshRoomInfo(room, redraw, source) { loaded ->
            if (loaded == null && resetOnError) onRoomRefreshed(true)
        }
    }

    /**
     * Reloads [room] from the server; [onResult] gets the new state (null when it failed). With
     * [redraw] the seats are redrawn whether or not the room changed.
     */
    @JvmOverloads
    fun refreshRoomInfo(room: PkLiveRoom?, redraw: Boolean, from: String = "", onResult: ((PkLiveRoom?) -> Unit)? = null) {
        val shown = room ?: roomState.getRoom()
        if (shown == null) {
            onResult?.invoke(null)
            return
        }
        api.getRoomInfo(shown.room_id, shown.live_id).enqueue(object : Callback<PkLiveRoom> {
            override fun onResponse(call: Call<PkLiveRoom>, response: Response<PkLiveRoom>) {
                val loaded = response.body()
                if (response.isSuccessful && loaded != null) {
                    onRoomLoaded(loaded, from)
                } else if (redraw) {
                    view?.refreshStageVideoView(roomState.getRoom())
                }
                onResult?.invoke(loaded)
            }

            override fun onFailure(call: Call<PkLiveRoom>, t: Throwable) {
                onResult?.invoke(null)
            }
        })
    }

    /** The room was reloaded elsewhere: redraws the seats, and with [resetOnError] the live state too. */
    /** Reloads the PK's status and hands it to the room screen. */
    fun refreshPkInfo() {
        PkLiveManager(context).fetchPkStatus { status -> if (status != null) view?.refreshPkStatus(status) }
    }

    /** Forgets the room's RTC token, so the next room refresh brings a new one. */
    fun clearRtcToken() {
        roomState.getRoom()?.rtc_server?.access_token = null
    }

    fun onRoomRefreshed(resetOnError: Boolean) {
        val room = roomState.getRoom()
        living = !room?.live_id.isNullOrEmpty()
        if (resetOnError && !living) view?.resetVideoStageItem()
        view?.refreshStageVideoView(room)
    }

    private fun onRoomLoaded(room: PkLiveRoom, from: String) {
        roomState.updateRoom(room, from)
        RoomDataCache.put(room.room_id, roomState)
        living = !room.live_id.isNullOrEmpty()
        view?.refreshStageVideoView(roomState.getRoom())
        room.manager_members?.let { view?.refreshManagerView(it) }
    }

    private var updatingMicMembers = false

    /**
     * Redraws the seats from the members the room holds now. The screen calls this from inside its own
     * redraw (refreshStageVideoView, when the guests or the presenter changed): it redraws once, not again from there.
     */
    fun updateMicMembers() {
        if (updatingMicMembers) return
        updatingMicMembers = true
        try {
            view?.refreshStageVideoView(roomState.getRoom())
        } finally {
            updatingMicMembers = false
        }
    }

    fun enableVideo(enable: Boolean) {
        videoEnabled = enable
    }

    fun isVideoEnabled(): Boolean = videoEnabled

    /** The live this screen showed is over: empties the seats. */
    fun stopLive() {
        living = false
        handler?.removeCallbacksAndMessages(null)
        view?.resetVideoStageItem()
    }

    /** Ends the presenter's live in [room]; [onClosed] runs once the server ended it. */
    fun closeLive(room: PkLiveRoom?, onClosed: () -> Unit) {
        room ?: return
        api.stopLive(room.room_id, room.live_id).enqueue(object : Callback<ApiResult> {
            override fun onResponse(call: Call<ApiResult>, response: Response<ApiResult>) {
                if (!response.isSuccessful) return
                stopLive()
                onClosed()
            }

            override fun onFailure(call: Call<ApiResult>, t: Throwable) {}
        })
    }

    /** Takes [memberId] off their seat. */
    fun leaveMic(memberId: String?) {
        val room = roomState.getRoom() ?: return
        if (memberId.isNullOrEmpty()) return
        api.leaveMic(room.room_id, room.live_id, memberId).enqueue(object : Callback<ApiResult> {
            override fun onResponse(call: Call<ApiResult>, response: Response<ApiResult>) {
                if (response.isSuccessful) refreshRoom(roomState.getRoom())
            }

            override fun onFailure(call: Call<ApiResult>, t: Throwable) {}
        })
    }

    /** Moves the current user's seat to the mic type [micType] ("audio" or "video"). */
    fun switchMic(micType: String?) {
        val room = roomState.getRoom() ?: return
        api.switchMic(room.room_id, room.live_id, micType).enqueue(object : Callback<ApiResult> {
            override fun onResponse(call: Call<ApiResult>, response: Response<ApiResult>) {
                if (response.isSuccessful) refreshRoom(roomState.getRoom())
            }

            override fun onFailure(call: Call<ApiResult>, t: Throwable) {}
        })
    }

    /** The stage the room shows (video, audio, video hall, strict selection). */
    fun setStageMode(mode: String?) {
        stageMode = mode
    }

    fun getStageMode(): String? = stageMode

    /** The KTV mode the room sings in; [scene] is the room kind it was changed from. */
    fun changeKtvMode(mode: String?, scene: String?) {
        Logger2.d(TAG, "changeKtvMode :: mode = $mode, scene = $scene")
        ktvMode = mode
        view?.refreshKtvView()
    }

    fun getKtvMode(): String? = ktvMode

    /** Ends the room's song on the server once its lyric has played through. */
    private val ktvListener = object : KTVLyricView.KtvListener {
        override fun onSongEnd(program: VideoKtvProgram?) {
            finishSong(program?.mode ?: ktvMode, program?.ktv?.program?.id)
        }
    }

    /** Hears the lyric view of the room's song (see [KTVLyricView.setView]). */
    fun getKtvListener(): KTVLyricView.KtvListener = ktvListener

    /** Ends the song being sung alone. */
    fun finishSong(mode: String?, songId: String?) {
        finishSongInRoom(mode, songId, roomState.getRoom()?.live_id)
    }

    /** Ends the song of the live [liveId]. */
    fun finishSongInRoom(mode: String?, songId: String?, liveId: String?) {
        val room = roomState.getRoom() ?: return
        api.finishSong(room.room_id, liveId, mode, songId).enqueue(object : Callback<ApiResult> {
            override fun onResponse(call: Call<ApiResult>, response: Response<ApiResult>) {
                if (!response.isSuccessful) return
                ktvProgram = null
                view?.refreshKtvView()
            }

            override fun onFailure(call: Call<ApiResult>, t: Throwable) {}
        })
    }

    /** Plays the magic emoji [emoji] for the room (sent by its id). */
    fun sendMagicEmoji(emoji: MaskedMagicEmojiBean.EmojiBean?) {
        val room = roomState.getRoom() ?: return
        val id = emoji?.id
        if (id.isNullOrEmpty()) return
        api.sendMagicEmoji(room.room_id, room.live_id, id).enqueue(ignoring())
    }

    /** [listener] hears the strict-selection room's online members (some ids and the count). */
    fun setOnlineNumListener(listener: (ArrayList<String>, Int) -> Unit) {
        onlineNumListener = listener
    }

    /** The room's online members changed. */
    fun onOnlineNumChanged(memberIds: ArrayList<String>, count: Int) {
        onlineNumListener?.invoke(memberIds, count)
    }

    /** Turns the room's flash chats off or back on; [onChanged] gets whether they are off now. */
    fun setFlashChatForbidListener(onChanged: (Boolean) -> Unit) {
        val room = roomState.getRoom() ?: return
        val forbid = !flashChatForbidden
        api.setFlashChatForbid(room.room_id, room.live_id, if (forbid) 1 else 0).enqueue(object : Callback<ApiResult> {
            override fun onResponse(call: Call<ApiResult>, response: Response<ApiResult>) {
                if (!response.isSuccessful) return
                flashChatForbidden = forbid
                onChanged(forbid)
            }

            override fun onFailure(call: Call<ApiResult>, t: Throwable) {}
        })
    }

    fun isAllMicClosed(): Boolean = allMicClosed

    /** Closes (true) or opens every guest's mic in the room. */
    fun setAllMicClosed(closed: Boolean) {
        val room = roomState.getRoom() ?: return
        PkLiveManager(context).changeAllMicState(room.room_id, stageMode, room.live_id, if (closed) 1 else 0) {
            allMicClosed = closed
            refreshRoom(roomState.getRoom())
        }
    }

    private fun <T> ignoring(): Callback<T> = object : Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) {}
        override fun onFailure(call: Call<T>, t: Throwable) {}
    }
}
