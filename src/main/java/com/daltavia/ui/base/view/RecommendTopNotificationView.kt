/*
 * Shows a floating card inviting the user into a video room and, on accept, leaves other live
 * rooms before opening that room. showView stores the room, picks which side's member to display
 * from the current user's sex, and wires the accept button. The accept click sends "accept" and
 * posts StartVideoRoomTask to the handler, which stops other rooms, launches the video room and
 * starts the close animation. setVisibility sends "cancel" when a visible card is hidden without
 * an accept.
 */
package com.daltavia.ui.base.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import app.media.file.ActivityUtils
import app.util.LiveRoomLauncher
import app.core.util.Logger2
import com.obrovan.yueai.R
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.model.ext.inVideoRoom
import com.daltavia.ui.live.video.LiveInviteDialogActivity
import com.daltavia.ui.live.video.bean.VideoRoom
import com.daltavia.ui.live.video.bean.VideoRoomExt
import com.daltavia.ui.me.bean.CurrentMember
import me.daltavia.R as ModuleR

/**
 * 类似系统通知[TopNotificationView]，以小卡片悬浮的方式展示主播信息
 */
class RecommendTopNotificationView : BaseTopNotificationView {

  /**
   * Read once at construction; it selects the displayed member in showView and is the id checked
   * for room membership in StartVideoRoomTask.
   */
  private var currentMember: CurrentMember? = null
  private val startVideoRoomRunnable = StartVideoRoomTask()
  /**
   * Set only by an accept click so that the next setVisibility call does not send "cancel"; every
   * setVisibility call clears it again.
   */
  private var afterAcceptClose = false

  constructor(context: Context) : super(context) {
    currentMember = ExtCurrentMember.mine(context)
  }

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    currentMember = ExtCurrentMember.mine(context)
  }

  private fun initButton() {
    mView?.findViewById<TextView>(ModuleR.id.positiveButton)?.let {
      it.setOnClickListener {
        LiveInviteDialogActivity.sendInviteAction(context, videoRoom, "accept")
        afterAcceptClose = true
        // Removing first keeps repeated clicks from queuing more than one launch, and the
        // zero-delay post runs the task after this click handler returns.
        mHandler?.removeCallbacks(startVideoRoomRunnable)
        mHandler?.postDelayed(startVideoRoomRunnable, 0)
        sensorsStat("inviting_popup_click", mView?.findViewById<TextView>(ModuleR.id.positiveButton)?.text?.toString())
      }
    }
  }

  override fun setVisibility(visibility: Int) {
    Logger2.d(TAG, "RecommendTopNotificationView -> setVisibility :: afterAcceptClose = $afterAcceptClose, visibility = $visibility, current visibility = ${this.visibility}")
    // Example: the card is VISIBLE, the user never tapped accept, and GONE is requested, so
    // "cancel" is sent; after an accept, the flag skips it.
    if (!afterAcceptClose && visibility != VISIBLE && this.visibility == VISIBLE) {
      LiveInviteDialogActivity.sendInviteAction(context, videoRoom, "cancel")
    }
    super.setVisibility(visibility)
    // Cleared after every call, so an accept suppresses "cancel" for one visibility change only.
    afterAcceptClose = false
  }

  fun showView(room: VideoRoom) {
    showView(room, true)
  }

  fun showView(room: VideoRoom, withAnimation: Boolean) {
    Logger2.d(TAG, "RecommendTopNotificationView -> showView :: withAnimation = $withAnimation")
    videoRoom = room
    // A sex of 1 shows room.male; any other value, or a null currentMember, shows room.female.
    val member = if (currentMember?.sex == 1) {
      room.male
    } else {
      room.female
    }
    super.setView(member, withAnimation)
    // Runs after setView because the button is looked up in mView.
    initButton()
  }

  internal inner class StartVideoRoomTask : Runnable {
    override fun run() {
      // With an invalid context, nothing is stopped or launched, and the card is not closed here.
      if (!ActivityUtils.isContextValid(context)) {
        return
      }

      if (videoRoom == null) {
        startCloseAnimation()
      } else {
        // An anonymous room that is live stops the other rooms only when inVideoRoom finds the
        // current member; every other room always stops them.
        if (videoRoom!!.unvisible && videoRoom!!.beLive()) {
          //匿名开始的房间,才需要判断房间中有没有自己
          if (videoRoom!!.inVideoRoom(currentMember?.id) != null) {
            stoppedLive()
          }
        } else {
          stoppedLive()
        }

        // The launch happens on both branches above, even when stoppedLive was skipped.
        LiveRoomLauncher.startVideoRoom(context, videoRoom,
            VideoRoomExt.build().setFromType(context.resources.getString(R.string.system_invite)).setEnterRoomPupup("弹窗").setFromSource(1).setRecomId(videoRoom?.recom_id))
        startCloseAnimation()
      }
    }
  }

  fun stoppedLive(): Boolean {
    val flag1 = LiveRoomLauncher.finishBaseLiveRoom(context)//语音房
    val flag2 = LiveRoomLauncher.exitSmallTeamChat(context)//小队聊天室
    LiveRoomLauncher.stopLoveVideo(context)//自己心动直播间
    LiveRoomLauncher.finishLiveRoomActivity(context)//我们自己的速恋视频房间
    LiveRoomLauncher.finishStrictVideo(context)//严肃相亲视频房间
    // Only the first two calls affect the result; the last three are called for their effect
    // alone.
    return flag1 || flag2
  }
}
