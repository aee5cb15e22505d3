package lib.core.feature.live.share

import android.content.Context
import app.core.ui.live.pk.utils.LiveRoomUtils
import app.util.LiveRoomLauncher
import com.daltavia.ui.live.group.model.LiveRoomShareMsg
import com.daltavia.ui.live.video.bean.LiveShareVideoExtras
import com.daltavia.ui.live.video.bean.VideoRoom
import com.daltavia.ui.live.video.bean.VideoRoomExt
import com.daltavia.ui.live.pk_live.bean.PkLiveRoom

/** Which rooms count as pk rooms for the share guide. */
object PkRoomModeChecker {

    /** True for the video pk, audio pk and video hall rooms. */
    @JvmStatic
    fun isPkRoom(room: PkLiveRoom?): Boolean = LiveRoomUtils.isPkRoom(room)

    /**
     * Joins the room a chat's share card names (see [LiveShareRouter.openLiveShare]); [callback] hears
     * whether a join was started (false without a context or a room id).
     */
    @JvmStatic
    fun joinRoom(context: Context?, shareMsg: LiveRoomShareMsg?, extras: LiveShareVideoExtras?, callback: ((Boolean) -> Unit)?) {
        val joining = context != null && !shareMsg?.room_id.isNullOrEmpty()
        LiveShareRouter.openLiveShare(context, shareMsg, extras)
        callback?.invoke(joining)
    }

    /** Joins the video room [room] names (the live room's share button), sourced as a friends' share; nothing without a context or a room id. */
    @JvmStatic
    fun checkAndJoin(context: Context?, room: VideoRoom?) {
        val roomId = room?.room_id
        if (context == null || roomId.isNullOrEmpty()) return
        LiveRoomLauncher.joinVideoRoom(context, roomId, VideoRoomExt.build().from(LiveShareVideoExtras.SHARE_SOURCE_FRIENDS))
    }

    /** Opens the live room a share (a push or a chat card) names. */
    object LiveShareRouter {

        /** Joins the room of [shareMsg], the join sourced from the share's [extras]; nothing without a room id. */
        @JvmStatic
        fun openLiveShare(context: Context?, shareMsg: LiveRoomShareMsg?, extras: LiveShareVideoExtras?) {
            val roomId = shareMsg?.room_id
            if (context == null || roomId.isNullOrEmpty()) return
            val ext = VideoRoomExt.build().from(extras?.from ?: LiveShareVideoExtras.SHARE_SOURCE_FRIENDS)
            ext.sourceMemberId = extras?.share_member ?: ""
            LiveRoomLauncher.joinVideoRoom(context, roomId, ext)
        }
    }
}
