/*
 * Shows a floating invite card for a multi-person matchmaking room and, on accept, leaves other
 * live rooms and opens that room. showView stores the message, builds the Room passed to the
 * launcher from the message's room id, and fills the card with the close matchmaker, or the room
 * member when there is none. The accept click goes through onClickAcceptButton and
 * fetchVideoRoomInfo, which disable the button, record stats, post "accept" and call startLive.
 * setVisibility sends "cancel" for system messages when a visible card is hidden without an
 * accept.
 */
package com.daltavia.ui.base.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.core.base.sensors.SensorsTracker
import app.common.live.data.mode.stat.ChatAvatarTracker
import app.media.file.TextUtils2
import app.util.LiveRoomLauncher
import app.core.util.Logger2
import com.obrovan.yueai.R
import com.daltavia.base.sensors.model.SensorsModel
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.model.live.LiveMember
import com.daltavia.ui.live.audio.seven.bean.Room
import com.daltavia.ui.live.video.LiveInviteDialogActivity
import com.daltavia.ui.live.video.LiveSevenInviteDialogActivity
import com.daltavia.ui.live.video.TopNotificationActivity
import com.daltavia.ui.live.video.bean.VideoRoomMsg
import com.daltavia.ui.me.bean.CurrentMember
import me.daltavia.R as ModuleR

/**
 * 七人导入的通知栏奔
 *
 * [TopNotificationView]
 */

class SevenAngelInviteTopNotificationView : BaseTopNotificationView {

  constructor(context: Context) : super(context) {
    currentMember = ExtCurrentMember.mine(context)
  }

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    currentMember = ExtCurrentMember.mine(context)
  }

  /**
   * Property initializers run before the secondary constructor bodies, so these null defaults do
   * not overwrite the currentMember set above.
   */
  private var room: Room? = null//传递给直播间的
  private var afterAcceptClose = false
  private var currentMember: CurrentMember? = null

  private fun fetchVideoRoomInfo() {
    mView?.findViewById<TextView>(ModuleR.id.positiveButton)?.let {
      // Blocks further taps once accept has started; nothing shown here makes the button clickable
      // again.
      it.isClickable = false
    }
    sensorsStat("inviting_popup_click", "确定", "七人相亲弹窗")


    // This posts for the inherited videoRoom, while the "accept" in onClickAcceptButton uses the
    // message's videoRoom.
    LiveSevenInviteDialogActivity.postInviteAction(context, videoRoom, "accept")

    startLive()
  }

  private fun initButton() {
    mView?.findViewById<TextView>(ModuleR.id.positiveButton)?.let {
      it.setOnClickListener {
        onClickAcceptButton()
        // The two-argument call cannot match the private overload below, because its type has no
        // default, so it resolves to the base class's sensorsStat.
        sensorsStat("inviting_popup_click", mView?.findViewById<TextView>(ModuleR.id.positiveButton)?.text?.toString())
      }
    }
  }

  private fun onClickAcceptButton() {
    Logger2.d(TAG, "InviteTopNotificationView -> onClickAcceptButton ::")
    // Sends "accept" only for system messages, and only when no accept is already pending since
    // the last visibility change.
    if (!afterAcceptClose && videoRoomMsg != null && videoRoomMsg!!.system) {
      LiveSevenInviteDialogActivity.postInviteAction(context, videoRoomMsg?.videoRoom, "accept")
    }
    afterAcceptClose = true
    fetchVideoRoomInfo()
  }

  /**
   * This overload attaches the popup type and the close matchmaker's member id from the current
   * message.
   */
  private fun sensorsStat(eventId: String, button: String? = "", type: String) {
    SensorsTracker.trackerInstance.trackEvent(eventId, SensorsModel.build()
        .popup_type(type)
        .popup_position("top")
        .button_content(button)
        .title(SensorsTracker.trackerInstance.currentPageTitle())
        .room_type("七人相亲弹窗")
        .hongniang_ID(videoRoomMsg?.videoRoom?.close_matchmaker?.member_id))

  }

  override fun setVisibility(visibility: Int) {
    Logger2.d(TAG, "InviteTopNotificationView -> setVisibility :: afterAcceptClose = $afterAcceptClose, visibility = $visibility, current visibility = ${this.visibility}")
    // Example: a visible card for a system message is hidden with no accept, so "cancel" is sent;
    // non-system messages never send it.
    if (!afterAcceptClose && visibility != VISIBLE && this.visibility == VISIBLE && videoRoomMsg != null && videoRoomMsg!!.system) {
      LiveInviteDialogActivity.sendInviteAction(context, videoRoomMsg!!.videoRoom, "cancel")
    }

    super.setVisibility(visibility)
    // Cleared after every call, so an accept suppresses "cancel" only for the next visibility
    // change.
    afterAcceptClose = false
  }

  fun showView(msg: VideoRoomMsg) {
    showView(msg, true)
  }

  fun showView(msg: VideoRoomMsg, withAnimation: Boolean) {
    Logger2.d(TAG, "InviteTopNotificationView -> showView :: withAnimation = $withAnimation")
    setMode(TopNotificationActivity.DisplayMode.BLIND_DATE_RECOMMEND_SEVEN_ANGEL)
    videoRoomMsg = msg
    // Only room_id is copied into the Room that openSevenRoom receives.
    room = Room().also { room ->
      room.room_id = msg.videoRoom?.room_id
    }
    val member: LiveMember? = msg.videoRoom?.close_matchmaker
        ?: msg.videoRoom?.member

    super.setView(member, withAnimation)
    mView?.findViewById<TextView>(ModuleR.id.descText)?.let {
      it.text = member?.nickname ?: ""
    }
    mView?.findViewById<TextView>(ModuleR.id.message_tv)?.let {
      // An empty message falls back to a fixed prompt whose wording depends on the shown member's
      // sex, with the first word for 0 and the second otherwise.
      it.text = if (!TextUtils2.isEmptyText(msg.videoRoom?.message)) {
        msg.videoRoom?.message
      } else {
        "快进直播间，${if (member?.sex == 0) "月老" else "红娘"}帮你找对象！"
      }
    }

    mView?.findViewById<TextView>(ModuleR.id.typeDesc)?.let {
      it.text = "多人交友"
    }

    mView?.findViewById<LinearLayout>(ModuleR.id.statusLayout)?.let {
      it.background = ContextCompat.getDrawable(context, R.drawable.shape_top_notification_seven_angel_view)
    }
    // Runs last because the button is looked up in the mView that setView filled.
    initButton()
  }

  private fun startLive() {
    ChatAvatarTracker.instance.track(ChatAvatarTracker.Source.INVITE_DIALOG.value)

    // These rooms are closed before openSevenRoom is called.
    LiveRoomLauncher.stopVideoLive(context)//视频直播间

    LiveRoomLauncher.finishBaseLiveRoom(context)//语音房

    LiveRoomLauncher.exitSmallTeamChat(context)//小队聊天室

    LiveRoomLauncher.stopLoveVideo(context)//自己心动直播间

    LiveRoomLauncher.finishLiveRoomActivity(context)//我们自己的速恋视频房间


    // The popup field is set only when the message's room mode equals the VIDEO value; room is
    // null until showView has run.
    if (videoRoomMsg != null && videoRoomMsg!!.roomMode != null && videoRoomMsg!!.roomMode.equals(Room.Mode.VIDEO.value) && room != null) {
      room!!.enter_live_room_is_pupup = "弹窗"
    }

    LiveRoomLauncher.openSevenRoom(context, room, null)
  }
}
