/*
 * Shows a top notification for a video invite and turns a tap on its positive button into entering
 * the invited room. showView stores the message and invite id, picks which member to show and
 * wires the button. A tap sends an accept action for system messages, then either requests entry
 * through VideoLiveRequestModule, which routes back via AcceptInviteCallback, or goes straight to
 * fetchVideoRoomInfo. The room info then drives startVideoLive, which stops current live screens,
 * launches the room and closes the notification. The afterAcceptClose flag is shared by the tap
 * handler and setVisibility, so hiding right after an accept does not also send a cancel.
 */
package com.daltavia.ui.base.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.media.file.ActivityUtils
import app.media.file.TextUtils2
import app.live.privateblind.VideoLiveRequestModule
import shared.base.module.report.chat.entry.source.ChatListTracking
import app.util.LiveRoomLauncher
import app.core.util.Logger2
import app.network.api.ApiClient
import com.obrovan.yueai.R
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.model.ext.inVideoRoom
import com.daltavia.ui.live.video.LiveInviteDialogActivity
import com.daltavia.ui.live.video.bean.VideoRoom
import com.daltavia.ui.live.video.bean.VideoRoomExt
import com.daltavia.ui.live.video.bean.VideoRoomMsg
import me.daltavia.R as DaltaviaR
import retrofit2.Response

/**
 * 视频邀请通知控件
 */
class InviteTopNotificationView : BaseTopNotificationView {
    /**
     * Invite id from the last message shown. When it is null or empty, there is no enter-room
     * request, only a plain room fetch.
     */
    private var inviteId: String? = null
    private var currentMember = ExtCurrentMember.mine(context)
    /**
     * A tap on the positive button sets this to true. setVisibility reads it to skip the cancel
     * action and then resets it to false on every call.
     */
    private var afterAcceptClose = false
    private val acceptInviteCallback = AcceptInviteCallback(this)

    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

    /**
     * Hiding a visible view for a system message sends a cancel action unless the hide follows an
     * accept tap. Example: when the view is visible with a system message and setVisibility(GONE)
     * is called without a prior tap, cancel is sent; after a tap it is not.
     */
    override fun setVisibility(visibility: Int) {
        Logger2.d(TAG, "InviteTopNotificationView -> setVisibility :: afterAcceptClose = $afterAcceptClose, visibility = $visibility, current visibility = ${getVisibility()}")
        if (!afterAcceptClose && visibility != View.VISIBLE && getVisibility() == View.VISIBLE && videoRoomMsg?.system == true) {
            // 发送取消邀请事件
            LiveInviteDialogActivity.sendInviteAction(context, videoRoomMsg!!.videoRoom, "cancel")
        }
        super.setVisibility(visibility)
        // Reset after every call, so the skip covers only one visibility change.
        afterAcceptClose = false
    }

    fun showView(msg: VideoRoomMsg) {
        showView(msg, true)
    }

    fun showView(msg: VideoRoomMsg, withAnimation: Boolean) {
        Logger2.d(TAG, "InviteTopNotificationView -> showView :: withAnimation = $withAnimation")
        videoRoomMsg = msg
        inviteId = msg.videoInviteMsg?.invite_id
        val member = msg.videoRoom?.member
        // With sex 0 and a female entry, the female is shown; with sex 1 and a male entry, the
        // male is shown. Otherwise this falls back to videoRoom.member, which may be null.
        val friend = when {
            (currentMember?.sex == 0 && msg.videoRoom?.female != null) -> msg.videoRoom?.female
            (currentMember?.sex == 1 && msg.videoRoom?.male != null) -> msg.videoRoom?.male
            else -> member
        }
        super.setView(friend, withAnimation)
        mView?.findViewById<TextView?>(DaltaviaR.id.descText)?.text = friend?.nickname ?: ""
        // 有邀请时显示接受按钮
        if (!TextUtils2.isEmptyText(inviteId) && currentMember?.sex == 1) {
            mView?.findViewById<TextView?>(DaltaviaR.id.positiveButton)?.text = "接受"
            mView?.findViewById<ImageView?>(DaltaviaR.id.acceptImage)?.visibility = VISIBLE
        }
        initButton()
    }

    private fun initButton() {
        // setOnClickListener replaces any earlier listener, so repeated showView calls leave a
        // single handler on the button.
        mView?.findViewById<TextView?>(DaltaviaR.id.positiveButton)?.setOnClickListener {
            onClickAcceptButton()
            sensorsStat("inviting_popup_click", mView?.findViewById<TextView?>(DaltaviaR.id.positiveButton)?.text?.toString())
        }
    }

    /**
     * 点击接受按钮事件
     */
    private fun onClickAcceptButton() {
        Logger2.d(TAG, "InviteTopNotificationView -> onClickAcceptButton ::")
        // 发送接受邀请事件
        if (!afterAcceptClose && videoRoomMsg?.system == true) {
            LiveInviteDialogActivity.sendInviteAction(
                context, videoRoomMsg?.videoRoom, "accept"
            )
        }
        afterAcceptClose = true // 用于关闭通知控件时，不再重复发送取消邀请事件
        // With an invite id and sex 1, the room is entered through the invite first, and
        // AcceptInviteCallback then fetches info for the room id that the request returns.
        // Otherwise the message's own room id is fetched directly.
        if (!TextUtils2.isEmptyText(inviteId) && currentMember?.sex == 1) {
            VideoLiveRequestModule(context).requestEnterRoom(
                inviteId, 1, videoRoomMsg?.videoRoom?.room_id, acceptInviteCallback, false, videoRoomMsg?.videoRoom?.recom_id
            )
        } else {
            fetchVideoRoomInfo(videoRoomMsg?.videoRoom?.room_id)
        }
    }

    /**
     * 获取视频房间信息
     */
    internal fun fetchVideoRoomInfo(roomId: String?) {
        // Stays unclickable until one of the three callbacks below re-enables it.
        mView?.findViewById<TextView?>(DaltaviaR.id.positiveButton)?.isClickable = false
        ChatListTracking.ChatAvatarTracker.recordSource(ChatListTracking.ChatAvatarTrackerType.INVITE_DIALOG.value)
        LiveRoomLauncher.fetchVideoRoomInfo(
            context, roomId, 1,
            "", context.resources.getString(R.string.system_invite), "",
            1, "",
            object : LiveRoomLauncher.RoomInfoCallback {
                override fun onRoomInfoLoaded(response: Response<VideoRoom>?) {
                    mView?.findViewById<TextView?>(DaltaviaR.id.positiveButton)?.isClickable = true
                    startVideoLive(response?.body())
                }

                override fun onRoomInfoFailed(response: Response<VideoRoom>?) {
                    mView?.findViewById<TextView?>(DaltaviaR.id.positiveButton)?.isClickable = true
                    ApiClient.handleResponseError(context, response)
                }

                override fun onRoomInfoException(e: Throwable?) {
                    mView?.findViewById<TextView?>(DaltaviaR.id.positiveButton)?.isClickable = true
                    ApiClient.handleRequestFailure(context, "请求失败", e)
                }
            })
    }

    /**
     * 进入视频房间直播
     */
    private fun startVideoLive(room: VideoRoom?) {
        // With an invalid context this returns before anything else, and the notification stays
        // open.
        if (!ActivityUtils.isValid(context)) {
            return
        }
        // A null body, for example an empty response, only closes the notification.
        if (room == null) {
            startCloseAnimation()
            return
        }
        // For a live room flagged unvisible, current live screens are stopped only if inVideoRoom
        // returns non-null for the current member id. Any other room always stops them.
        if (room.unvisible && room.beLive()) {
            room.inVideoRoom(currentMember?.id)?.apply {
                stoppedLive()
            }
        } else {
            stoppedLive()
        }
        // Overwrites the fetched room's recom_id with the message's value, which may be null,
        // before the room is handed to the launcher.
        room.recom_id = videoRoomMsg?.videoRoom?.recom_id
        LiveRoomLauncher.startVideoRoom(
            context, room, VideoRoomExt.build().setEnterRoomPupup("弹窗")
                .setFromType(context.resources.getString(R.string.system_invite))
                .setFromSource(1).setRecomId(room.recom_id)
        )
        startCloseAnimation()
    }

    /**
     * 停止当前直播
     */
    private fun stoppedLive(): Boolean {
        // Both results are stored in locals before the ||, so all five stop calls run even when
        // the first returns true. The result is true if either of the first two calls returned
        // true.
        val finishBaseLiveRoom = LiveRoomLauncher.finishBaseLiveRoom(context)
        val exitSmallTeamChat = LiveRoomLauncher.exitSmallTeamChat(context)
        LiveRoomLauncher.stopLoveVideo(context)
        LiveRoomLauncher.finishLiveRoomActivity(context)
        LiveRoomLauncher.finishStrictVideo(context)
        return finishBaseLiveRoom || exitSmallTeamChat
    }
}
