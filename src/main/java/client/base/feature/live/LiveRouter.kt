package client.base.feature.live

import androidx.fragment.app.FragmentActivity
import app.core.ui.live.room.action.LiveRoomUtils
import app.di.PopupGuard
import app.di.AppContext
import app.util.LiveRoomLauncher
import com.daltavia.ui.live.video.bean.VideoRoomExt
import base.common.feature.live.video.ktv.model.SongMode
import com.daltavia.ui.live.video.ktv.KTVSongDialogFragment

/** What the live rooms answer through the router ("/live/..."), each given the call's params. */
object LiveRouter {

    @JvmField
    val actions = Actions()

    class Actions {
        /** "/live/member_role": the role of member "member_id" in the PK room the app is in; "off_seat" outside one. */
        fun getRoleInRoom(args: Map<String, Any?>): String? = LiveRoomUtils.getRoleInPkRoom(args["member_id"]?.toString())

        /** "/live/join": enters video room "room_id" from the screen on top, with the entry's "ext" when given. */
        fun join(args: Map<String, Any?>): Any? {
            val context = PopupGuard.getTopActivity() ?: AppContext.getContext()
            LiveRoomLauncher.joinVideoRoom(context, args["room_id"]?.toString(), args["ext"] as? VideoRoomExt)
            return null
        }

        /**
         * "/live/ktv_songs_dialog": the song list of room "room_id" over the screen on top; the
         * presenter ("is_me_presenter") picks songs in the default mode, the others with none.
         */
        fun showKtvSongsDialog(args: Map<String, Any?>): Any? {
            val activity = PopupGuard.getTopActivity() as? FragmentActivity ?: return null
            val mode = if (args["is_me_presenter"] == true) SongMode.defaultSongMode.value else ""
            val dialog = KTVSongDialogFragment(activity, args["room_id"]?.toString(), mode, 0, null)
            dialog.show(activity.supportFragmentManager, "ktvSongDialog")
            return dialog
        }
    }
}
