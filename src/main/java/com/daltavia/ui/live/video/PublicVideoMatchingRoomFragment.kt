package com.daltavia.ui.live.video

import android.os.Bundle
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.base.ui.live.video.widget.danmaku.manager.DanmakuManager
import app.media.file.DebounceHandler
import com.daltavia.ui.live.video.bean.VideoRoom
import shared.common.live.video.room.dialog.DialogEventListener

/**
 * The public (three-person) video matching room the live activity hosts when the new room is off:
 * it shows the room handed in under the activity's "live_room" argument and leaves with the
 * activity. Its danmaku (lines scrolling over the room) run on [mDanmakuManager] while its view
 * lives.
 */
class PublicVideoMatchingRoomFragment : Fragment(), DialogEventListener {

    val TAG: String = PublicVideoMatchingRoomFragment::class.java.simpleName

    /** The room's delayed work (a danmaku line retried when no row was free). */
    var handler: DebounceHandler? = null

    var mDanmakuManager: DanmakuManager? = null

    override fun getLiveRoom(): Any? = arguments?.getSerializable(LIVE_ROOM) as? VideoRoom

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = FrameLayout(inflater.context)
        root.addView(TextView(inflater.context).apply {
            gravity = Gravity.CENTER
            text = (getLiveRoom() as? VideoRoom)?.let { it.name ?: it.room_id }.orEmpty()
        })
        val danmakuLayer = FrameLayout(inflater.context)
        root.addView(danmakuLayer, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        mDanmakuManager = DanmakuManager(inflater.context, danmakuLayer)
        handler = DebounceHandler(Looper.getMainLooper())
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        handler?.removeCallbacksAndMessages(null)
        handler = null
        mDanmakuManager?.release()
        mDanmakuManager = null
    }

    override fun onBackPressed(isForced: Boolean) {
        activity?.finish()
    }

    override fun stopLive() {
        activity?.finish()
    }

    companion object {
        private const val LIVE_ROOM = "live_room"
    }
}
