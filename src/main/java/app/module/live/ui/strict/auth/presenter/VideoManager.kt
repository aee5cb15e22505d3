package app.module.live.ui.strict.auth.presenter

import android.content.Context
import app.core.base.network.factory.ApiFactory
import app.common.live.feature.strict.flash.V2MemberInfoObverser
import app.core.util.Logger2
import app.live.lovevideo.LoveVideoRoomUtils
import app.live.lovevideo.rtc.LoveVideoCallback
import app.media.file.DebounceHandler
import app.module.live.ui.strict.auth.LoveVideoView
import app.network.api.ApiClient
import com.daltavia.core.common.api.ApiResult
import com.daltavia.ui.live.love_video.bean.LoveVideoRoom
import com.daltavia.ui.live.love_video.bean.LoveVideoStopInfo
import com.daltavia.ui.me.bean.V2Member
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The room side of a strict (auth) love video room: keeps the room ([getStore]), asks the server
 * for it and acts on it (camera, mic, stop), and tells the page ([view]) what to show. The RTC
 * presenter reports to it as its [LoveVideoCallback]. The love room API paths are inferred beside
 * the app's `v3/love_rooms` (create, list, match).
 */
class VideoManager(
    private val view: LoveVideoView?,
    private val context: Context?,
    private val source: String?,
    private val handler: DebounceHandler?,
) : LoveVideoCallback {

    interface Api {
        @GET("v3/love_rooms/{room_id}")
        fun getRoom(@Path("room_id") roomId: String?): Call<LoveVideoRoom>

        @GET("v3/love_rooms/{room_id}/stop_info")
        fun getStopInfo(@Path("room_id") roomId: String?): Call<LoveVideoStopInfo>

        /** Takes member [memberId] off the mic; an empty id ends the room. */
        @FormUrlEncoded
        @POST("v3/love_rooms/{room_id}/stop")
        fun stop(@Path("room_id") roomId: String?, @Field("member_id") memberId: String?): Call<ApiResult>

        /** Asks the guest to show ([open] true) or hide their camera. */
        @FormUrlEncoded
        @POST("v3/love_rooms/{room_id}/camera")
        fun camera(@Path("room_id") roomId: String?, @Field("open") open: Boolean): Call<ApiResult>

        /** Opens ([open] true) or closes member [memberId]'s mic. */
        @FormUrlEncoded
        @POST("v3/love_rooms/{room_id}/mic")
        fun mic(@Path("room_id") roomId: String?, @Field("member_id") memberId: String?, @Field("open") open: Boolean): Call<LoveVideoRoom>

        @POST("v3/love_rooms/{room_id}/leave")
        fun leave(@Path("room_id") roomId: String?): Call<ApiResult>

        /** Starts the flash chat of the room; [fromRoomId]/[fromLiveId] the room the member came from. */
        @FormUrlEncoded
        @POST("v3/love_rooms/{room_id}/start")
        fun start(@Path("room_id") roomId: String?, @Field("from_room_id") fromRoomId: String?, @Field("from_live_id") fromLiveId: String?): Call<FlashTime>
    }

    /** The time a started flash chat lasts ([duration] seconds). */
    class FlashTime {
        var duration: Long = 0
    }

    /** The room shown and the signed-in member's camera and mic in it. */
    inner class Store {
        private var room: LoveVideoRoom? = null
        var isCameraOn = false
            private set
        var isMicOn = false
            private set

        fun getRoom(): LoveVideoRoom? = room

        fun setRoom(room: LoveVideoRoom?) {
            this.room = room
        }

        /** Takes [room] and redraws the page with it. */
        fun refreshRoom(room: LoveVideoRoom?) {
            if (room != null) this.room = room
            view?.refreshStageVideoView(this.room)
        }

        fun setCameraOn(on: Boolean) {
            isCameraOn = on
        }

        fun setMicOn(on: Boolean) {
            isMicOn = on
        }

        /** Leaves [room] on the server; [notify] also redraws the page without it. */
        fun leaveRoom(room: LoveVideoRoom?, notify: Boolean) {
            val roomId = room?.room_id ?: return
            api().leave(roomId).enqueue(object : Callback<ApiResult> {
                override fun onResponse(call: Call<ApiResult>, response: Response<ApiResult>) {
                    Logger2.d(TAG, "leaveRoom :: $roomId answered ${response.code()}")
                }

                override fun onFailure(call: Call<ApiResult>, t: Throwable) {
                    Logger2.d(TAG, "leaveRoom :: $roomId failed ${t.message}")
                }
            })
            if (this.room?.room_id == roomId) this.room = null
            if (notify) view?.refreshStageVideoView(null)
        }
    }

    private val store = Store()

    fun getStore(): Store = store

    private fun api(): Api = ApiFactory.create(Api::class.java)

    private fun released(): Boolean = view?.isReleaseFragment() == true

    /**
     * Asks the server for [room]: the answer becomes the shown room, the RTC engine is set up
     * once, then the channel and the chat room are joined ([joinChannel]) or the stage is redrawn.
     */
    fun joinRoom(room: LoveVideoRoom?, joinChannel: Boolean) {
        val roomId = room?.room_id
        if (roomId.isNullOrEmpty()) {
            view?.showErrorMsgLayout("房间不存在")
            return
        }
        api().getRoom(roomId).enqueue(object : Callback<LoveVideoRoom> {
            override fun onResponse(call: Call<LoveVideoRoom>, response: Response<LoveVideoRoom>) {
                if (released()) return
                val body = response.body()
                if (!response.isSuccessful || body == null) {
                    view?.showErrorMsgLayout(ApiClient.getErrorMessage(context, response))
                    return
                }
                store.setRoom(body)
                view?.initializeOnce(body.rtc_server?.which ?: "1")
                if (joinChannel) {
                    view?.joinAgoraChannel()
                    view?.joinNimChatRoom(true)
                }
                view?.refreshStageVideoView(body)
            }

            override fun onFailure(call: Call<LoveVideoRoom>, t: Throwable) {
                if (released()) return
                view?.showErrorMsgLayout("网络异常，点击重试")
                view?.setLayoutListener()
            }
        })
    }

    /** The summary of the ended [room] (null when it could not be had). */
    fun fetchStopInfo(room: LoveVideoRoom?, callback: (LoveVideoStopInfo?) -> Unit) {
        api().getStopInfo(room?.room_id).enqueue(object : Callback<LoveVideoStopInfo> {
            override fun onResponse(call: Call<LoveVideoStopInfo>, response: Response<LoveVideoStopInfo>) =
                callback(if (response.isSuccessful) response.body() else null)

            override fun onFailure(call: Call<LoveVideoStopInfo>, t: Throwable) = callback(null)
        })
    }

    /** Asks the guest of [room] to show their face. */
    fun requestCamera(room: LoveVideoRoom?) = camera(room, true)

    /** Asks the guest of [room] to hide their camera; [refresh] redraws the stage once answered. */
    fun requestCloseCamera(room: LoveVideoRoom?, refresh: Boolean) {
        camera(room, false) { if (refresh) store.refreshRoom(null) }
    }

    private fun camera(room: LoveVideoRoom?, open: Boolean, done: () -> Unit = {}) {
        api().camera(room?.room_id, open).enqueue(object : Callback<ApiResult> {
            override fun onResponse(call: Call<ApiResult>, response: Response<ApiResult>) {
                if (response.isSuccessful) {
                    if (open) store.setCameraOn(true) else store.setCameraOn(false)
                    done()
                } else {
                    ApiClient.handleErrorResponse(context, response)
                }
            }

            override fun onFailure(call: Call<ApiResult>, t: Throwable) {
                Logger2.d(TAG, "camera :: failed ${t.message}")
            }
        })
    }

    /** Turns [target]'s mic the other way: closed when the room lets it speak, else open. */
    fun switchMic(target: V2Member?) {
        val room = store.getRoom() ?: return
        val memberId = target?.id ?: return
        val open = !LoveVideoRoomUtils.isSpeakAllowed(room, memberId)
        api().mic(room.room_id, memberId, open).enqueue(object : Callback<LoveVideoRoom> {
            override fun onResponse(call: Call<LoveVideoRoom>, response: Response<LoveVideoRoom>) {
                val body = response.body()
                if (response.isSuccessful && body != null) {
                    store.setMicOn(open)
                    store.refreshRoom(body)
                } else {
                    ApiClient.handleErrorResponse(context, response)
                }
            }

            override fun onFailure(call: Call<LoveVideoRoom>, t: Throwable) {
                Logger2.d(TAG, "switchMic :: failed ${t.message}")
            }
        })
    }

    /** Leaves the RTC channel and the chat room; the stage is cleared. */
    fun stopVideo() {
        view?.leaveAgoraChannel()
        view?.joinNimChatRoom(false)
        view?.stopLiveAndResetView()
    }

    /** Takes [memberId] off the mic of [room], or ends the room when it is empty; [done] once the server took it. */
    fun stopLive(room: LoveVideoRoom?, memberId: String?, done: () -> Unit) {
        api().stop(room?.room_id, memberId ?: "").enqueue(object : Callback<ApiResult> {
            override fun onResponse(call: Call<ApiResult>, response: Response<ApiResult>) {
                if (response.isSuccessful) done() else ApiClient.handleErrorResponse(context, response)
            }

            override fun onFailure(call: Call<ApiResult>, t: Throwable) {
                Logger2.d(TAG, "stopLive :: failed ${t.message}")
            }
        })
    }

    /** Takes [member] off the mic of [room]. */
    fun closeRoom(room: LoveVideoRoom?, member: V2Member?, done: () -> Unit) = stopLive(room, member?.id, done)

    /** Ends [room]. */
    fun closeRoom(room: LoveVideoRoom?, done: () -> Unit) = stopLive(room, "", done)

    /**
     * Starts the flash chat of [room] on the server ([fromRoomId]/[fromLiveId] the room the member
     * came from); a flash page ([V2MemberInfoObverser]) counts its time down.
     */
    fun startLive(room: LoveVideoRoom?, fromRoomId: String?, fromLiveId: String?) {
        val roomId = room?.room_id ?: return
        api().start(roomId, fromRoomId, fromLiveId).enqueue(object : Callback<FlashTime> {
            override fun onResponse(call: Call<FlashTime>, response: Response<FlashTime>) {
                if (released()) return
                if (!response.isSuccessful) {
                    ApiClient.handleErrorResponse(context, response)
                    return
                }
                val seconds = response.body()?.duration ?: 0L
                if (seconds > 0) (view as? V2MemberInfoObverser)?.onStartFlashCountDown(seconds * 1000L)
            }

            override fun onFailure(call: Call<FlashTime>, t: Throwable) {
                Logger2.d(TAG, "startLive :: failed ${t.message}")
            }
        })
    }

    /** Asks for member [memberId] of [room]; a flash page ([V2MemberInfoObverser]) keeps it. */
    fun fetchMemberInfo(room: LoveVideoRoom?, memberId: String?) {
        if (memberId.isNullOrEmpty()) return
        ApiClient.getService().getMemberInfo(memberId, "love_video", room?.room_id, null).enqueue(object : Callback<V2Member> {
            override fun onResponse(call: Call<V2Member>, response: Response<V2Member>) {
                val member = response.body()
                if (!released() && response.isSuccessful && member != null) {
                    (view as? V2MemberInfoObverser)?.onMemberInfoUpdate(member)
                }
            }

            override fun onFailure(call: Call<V2Member>, t: Throwable) {
                Logger2.d(TAG, "fetchMemberInfo :: failed ${t.message}")
            }
        })
    }

    /** Joins the shown room again (after the IM came back). */
    fun reconnect() = joinRoom(store.getRoom(), true)

    override fun getRoom(): LoveVideoRoom? = store.getRoom()

    override fun onConnectionLost() {
        view?.showErrorMsgLayout("网络连接已断开，点击重试")
        view?.setLayoutListener()
    }

    override fun updateRoom(room: LoveVideoRoom?, reconnect: Boolean) {
        val roomId = room?.room_id ?: return
        api().getRoom(roomId).enqueue(object : Callback<LoveVideoRoom> {
            override fun onResponse(call: Call<LoveVideoRoom>, response: Response<LoveVideoRoom>) {
                val body = response.body()
                if (!released() && response.isSuccessful && body != null) {
                    store.refreshRoom(body)
                    if (reconnect) view?.hideErrorMsgLayout()
                }
            }

            override fun onFailure(call: Call<LoveVideoRoom>, t: Throwable) {
                Logger2.d(TAG, "updateRoom :: failed ${t.message}")
            }
        })
    }

    override fun leaveRoom(room: LoveVideoRoom?) = store.leaveRoom(room, false)

    companion object {
        private const val TAG = "VideoManager"
    }
}
