package app.extlib.download

import android.app.Activity
import android.content.Context
import com.app.core.common.toast.MessageUtil
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.live.base.BaseLiveRoomActivity
import com.daltavia.ui.live.pk_live.bean.PkLiveRoom
import com.daltavia.ui.live.video.bean.VideoRoomExt
import app.core.base.network.factory.ApiFactory
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Opens a live room known by its id and mode (the PK rooms 110/111/113, the party room, the
 * matching rooms) in the live room screen, carrying the entry data (where the user came from,
 * the recommendation id) in a [VideoRoomExt]. The callback gets the room that was opened, or null
 * when none was (no context or room id, or a finishing screen).
 */
object RoomNavigator {

    @JvmStatic
    @JvmOverloads
    fun openRoom(
        context: Context?,
        roomId: String?,
        mode: String?,
        roomType: String? = null,
        fromPush: Boolean = false,
        videoRoomExt: VideoRoomExt? = null,
        callback: ((PkLiveRoom?) -> Unit)? = null
    ) {
        if (context == null || roomId.isNullOrEmpty()) {
            callback?.invoke(null)
            return
        }
        if (context is Activity && (context.isFinishing || context.isDestroyed)) {
            callback?.invoke(null)
            return
        }
        val room = PkLiveRoom().also {
            it.room_id = roomId
            it.mode = mode ?: ""
            it.room_type = roomType?.takeIf { type -> type.isNotEmpty() } ?: videoRoomExt?.roomtType
            it.recom_id = videoRoomExt?.getRecomId() ?: ""
        }
        val ext = videoRoomExt ?: VideoRoomExt()
        if (fromPush && (ext.from.isNullOrEmpty() || ext.from == "default")) {
            ext.from("push")
        }
        BaseLiveRoomActivity.show(context, room, ext)
        callback?.invoke(room)
    }

    @JvmStatic
    @JvmOverloads
    fun enterRoom(
        context: Context?,
        roomId: String?,
        mode: String?,
        roomType: String? = null,
        fromPush: Boolean = false,
        videoRoomExt: VideoRoomExt? = null,
        callback: ((PkLiveRoom?) -> Unit)? = null
    ) = openRoom(context, roomId, mode, roomType, fromPush, videoRoomExt, callback)

    @JvmStatic
    @JvmOverloads
    fun joinRoom(context: Context?, roomId: String?, mode: String?, videoRoomExt: VideoRoomExt? = null) =
        openRoom(context, roomId, mode, videoRoomExt = videoRoomExt)

    @JvmStatic
    @JvmOverloads
    fun startLiveRoom(context: Context?, roomId: String?, mode: String?, extData: VideoRoomExt? = null) =
        openRoom(context, roomId, mode, videoRoomExt = extData)

    @JvmStatic
    @JvmOverloads
    fun startVideoRoom(context: Context?, roomId: String?, mode: String?, videoRoomExt: VideoRoomExt? = null) =
        openRoom(context, roomId, mode, videoRoomExt = videoRoomExt)

    /** Opens room [recomId] of mode [recomSrc], entered from [source]; [block] gets the room or null. */
    @JvmStatic
    fun go(context: Context?, recomId: String?, recomSrc: String?, source: String, block: ((PkLiveRoom?) -> Unit)? = null) =
        openRoom(context, recomId, recomSrc, videoRoomExt = VideoRoomExt.build().setFromType(source), callback = block)

    @JvmStatic
    fun openLiveRoom(context: Context?, roomId: String?, mode: String?) = openRoom(context, roomId, mode)

    /** A PK room, by its room type ("PkRoom" ...); the mode comes with the room's data. */
    @JvmStatic
    @JvmOverloads
    fun enterPkRoom(context: Context?, roomId: String?, roomType: String?, videoRoomExt: VideoRoomExt? = null) =
        openRoom(context, roomId, null, roomType, videoRoomExt = videoRoomExt)

    /** Opens the room of a live; [onEntered] runs once the room screen has been started. */
    @JvmStatic
    fun enterLiveRoom(context: Context?, roomId: String?, liveId: String?, onEntered: () -> Unit) {
        openRoom(context, roomId, null, videoRoomExt = VideoRoomExt().from("live_$liveId")) { room ->
            if (room != null) onEntered()
        }
    }

    /**
     * Whether the signed-in member may act in a room that asks for a verified identity (a
     * strict-selection room's seats and flash chats): they must have passed the real-name check.
     * Otherwise [onRefused] runs, or the member is told to verify first.
     */
    @JvmStatic
    @JvmOverloads
    fun checkAuthority(context: Context?, onRefused: (() -> Unit)? = null): Boolean {
        if (ExtCurrentMember.mine(context).isRealNameAuthed()) return true
        if (onRefused != null) onRefused() else MessageUtil.showToast("请先完成实名认证")
        return false
    }

    /** A count as the room shows it: up to 9999 as is, then in units of 10,000 ("1.2万"). */
    @JvmStatic
    fun format(count: Int): String {
        if (count < 10000) return count.toString()
        val tenThousands = count / 1000 / 10.0
        val text = if (tenThousands % 1.0 == 0.0) tenThousands.toInt().toString() else String.format("%.1f", tenThousands)
        return text + "万"
    }

    /** The same entries under the router's name. */
    object LiveRoomRouter {
        /** Whether a member is signed in (a PK room's follow asks it first). */
        @JvmStatic
        fun checkLogin(context: Context?): Boolean = app.core.account.login.LoginState.isLoggedIn()

        /** Whether the signed-in member may share a room that asks for a verified identity. */
        @JvmStatic
        fun checkCanShare(context: Context?): Boolean = checkAuthority(context)

        @JvmStatic
        fun formatCount(count: Int): String = format(count)

        @JvmStatic
        @JvmOverloads
        fun openRoom(context: Context?, roomId: String?, room_type: String? = null, ext: VideoRoomExt? = null) =
            RoomNavigator.openRoom(context, roomId, null, room_type, videoRoomExt = ext)

        @JvmStatic
        @JvmOverloads
        fun enterRoom(
            context: Context?,
            roomId: String?,
            mode: String? = null,
            title: String? = null,
            videoRoomExt: VideoRoomExt? = null,
            callback: ((PkLiveRoom?) -> Unit)? = null
        ) {
            val ext = videoRoomExt ?: VideoRoomExt()
            if (title != null) ext.name(title)
            RoomNavigator.openRoom(context, roomId, mode, videoRoomExt = ext, callback = callback)
        }
    }

    /** Opens a new PK room for the host. */
    interface CreateApi {
        @FormUrlEncoded
        @POST("v3/pk_rooms")
        fun create(
            @Field("mode") mode: String?,
            @Field("name") name: String?,
            @Field("match_id") matchId: String?,
            @Field("match_scene") matchScene: String?,
            @Field("match_source") matchSource: String?
        ): Call<PkLiveRoom>
    }

    /**
     * Creates a PK room of [mode] ("110" video PK, "111" voice PK, "113" studio, "120" live video)
     * named [name], with the match the host asked for, and opens it in the live room screen. The
     * callback gets the created room, or null when the server refused (its message is shown) or the
     * call failed.
     */
    @JvmStatic
    fun createRoom(
        context: Context?,
        mode: String,
        name: String?,
        matchId: String?,
        matchScene: String?,
        matchSource: String?,
        callback: (PkLiveRoom?) -> Unit
    ) {
        ApiFactory.create(CreateApi::class.java).create(mode, name, matchId, matchScene, matchSource)
            .enqueue(object : Callback<PkLiveRoom> {
                override fun onResponse(call: Call<PkLiveRoom>, response: Response<PkLiveRoom>) {
                    val room = if (response.isSuccessful) response.body() else null
                    if (room == null || room.room_id.isNullOrEmpty()) {
                        MessageUtil.showToast("创建房间失败")
                        callback(null)
                        return
                    }
                    if (room.mode.isNullOrEmpty()) room.mode = mode
                    openRoom(context, room.room_id, room.mode, videoRoomExt = VideoRoomExt().from("create_live")) { opened ->
                        callback(if (opened != null) room else null)
                    }
                }

                override fun onFailure(call: Call<PkLiveRoom>, t: Throwable) {
                    MessageUtil.showToast("创建房间失败")
                    callback(null)
                }
            })
    }
}
