package com.daltavia.ui.live.love_video

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.base.view.CustomTextHintDialog
import com.daltavia.ui.live.love_video.bean.LoveVideoRoom
import app.core.feature.live.lovevideo.listener.RoomListener
import app.live.lovevideo.LoveVideoRoomUtils
import app.module.live.ui.strict.auth.presenter.VideoManager
import me.daltavia.R

/**
 * The love video room page of [LoveVideoActivity]: shows the room it was started with (argument
 * [LoveVideoActivity.getRoomKey]) and, once the live is stopped, the end page.
 */
class LoveVideoFragment : Fragment(), RoomListener {
    /** The routed room id ("id"); a field, as Fragment's own getId() takes the getter's name. */
    @JvmField
    var id: String? = null
    var source: String? = null
    var videoRoomParams: LoveVideoRoom? = null
    var mScene: String? = null

    private var self: View? = null
    private var isAttach = false
    private var liveStopped = false
    private var exitDialog: CustomTextHintDialog? = null

    /** The room's server side (taking a guest off the mic, ending the live, its end info); made with the page. */
    var loveVideoManager: VideoManager? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        isAttach = true
    }

    override fun onDetach() {
        super.onDetach()
        isAttach = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments win over values injected by the router; a missing argument keeps the field.
        (arguments?.getSerializable(LoveVideoActivity.getRoomKey()) as? LoveVideoRoom)?.let { videoRoomParams = it }
        arguments?.getString(LoveVideoActivity.getSceneKey())?.let { mScene = it }
        loveVideoManager = VideoManager(null, context, source, null)
    }

    /** Asks the server for the ended live's end info, then shows the end page. */
    fun getStopLiveInfo() {
        loveVideoManager?.fetchStopInfo(videoRoomParams) { stopLive() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Built once; a second onCreateView returns the same view.
        if (self == null) {
            self = inflater.inflate(R.layout.daltavia_fragment_love_video_room, container, false)
            self?.findViewById<TextView>(R.id.love_video_room_notice)?.text = videoRoomParams?.notice ?: ""
        }
        return self
    }

    override fun onStop() {
        super.onStop()
        if (exitDialog?.isShowing == true) exitDialog?.dismiss()
    }

    override fun activityFinished() {
        stopLive()
    }

    override fun isShowingStopLive(): Boolean {
        return self?.findViewById<View>(R.id.stop_live_view)?.visibility == View.VISIBLE
    }

    override fun getAttach(): Boolean {
        return isAttach
    }

    override fun getVideoRoom(): LoveVideoRoom? {
        return videoRoomParams
    }

    /**
     * On the end page, or for a member not on the room's stage, back closes the screen; a member on
     * stage is asked first, and leaving stops the live.
     */
    override fun onBackPressed() {
        val onStage = LoveVideoRoomUtils.findMember(videoRoomParams, ExtCurrentMember.mine(context).id) != null
        if (isShowingStopLive() || !onStage) {
            activity?.finish()
            return
        }
        if (exitDialog?.isShowing == true) return
        val ctx = context ?: return
        if (exitDialog == null) exitDialog = CustomTextHintDialog(ctx)
        exitDialog?.setTitleText("你正在视频中")
            ?.setContentText("确定要退出吗")
            ?.setPositiveText("再等等")
            ?.setNegativeText("退出")
            ?.setOnClickListener(object : CustomTextHintDialog.DialogClickListener {
                override fun onNegativeClick(customTextHintDialog: CustomTextHintDialog) {
                    stopLive()
                    activity?.finish()
                }

                override fun onPositiveClick(customTextHintDialog: CustomTextHintDialog) {
                }
            })?.show()
    }

    /** Without camera and microphone the room can't go on: the screen closes. */
    override fun setPermissionResult(granted: Boolean) {
        if (!granted) {
            stopLive()
            activity?.finish()
        }
    }

    /** Ends the live once: the end page replaces the room. */
    override fun stopLive() {
        if (liveStopped) return
        liveStopped = true
        self?.findViewById<TextView>(R.id.stop_live_view)?.apply {
            text = "直播已结束"
            visibility = View.VISIBLE
        }
    }
}
