package com.daltavia.ui.live.audio.seven

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.daltavia.core.rtc.service.IRtcService
import com.daltavia.event.EventBusManager
import com.daltavia.model.ext.getSortedStageUids
import com.daltavia.model.live.custom.CustomMsg
import com.daltavia.model.live.custom.CustomMsgType
import com.daltavia.ui.gift.widget.GiftSendAndEffectView
import com.daltavia.ui.live.audio.seven.bean.Room
import com.daltavia.ui.live.base.bean.JoinGroupInviteData
import com.daltavia.ui.live.base.dialog.JoinGroupInviteDialog
import com.daltavia.ui.live.brand.BrandReplaceUIBean
import com.daltavia.ui.live.video.bean.GravityInfoBean
import com.daltavia.ui.me.bean.CurrentMember
import app.base.os.handler.AppHandler
import app.analytics.Analytics
import app.core.base.toast.ToastUtils
import app.common.core.rtc.listener.BreakRuleListener
import shared.common.live.video.room.dialog.DialogEventListener
import app.base.feature.live.stage.view.contract.LiveRoomView
import app.live.room.action.LiveRoomActionPresenter
import lib.core.feature.base.json.JsonUtils
import app.core.util.Logger2
import me.daltavia.R

@NBSInstrumented
class SevensRoomFragment : Fragment(), LiveRoomView, BreakRuleListener, DialogEventListener {
    private val TAG = SevensRoomFragment::class.java.simpleName
    private var mSelf: View? = null

    private var mContext: Context? = null
    private var mCurrentMember: CurrentMember? = null
    private var room: Room? = null
    private var agoraManager: IRtcService? = null
    private val handler = AppHandler()

    /**
     * Routes custom room messages to dialogs, gift effects, gravity views and room stream updates.
     */
    private fun doMessageCustomMsg(customMsg: CustomMsg) {
        // Every custom message is tracked before dispatch, including types no branch handles; a
        // null type is logged as an empty string.
        Analytics.getTracker().track("/core/im/receiver/live_room") {
            this["type"] = customMsg.msgType?.name ?: ""
        }
        when {
            customMsg.msgType == CustomMsgType.CM_ROOM_INVITE -> {
                // Invites sent by the current member are ignored, and an invite is shown only when
                // it names the room this fragment is showing; an invite without a room is dropped.
                if (customMsg.account != mCurrentMember?.id) {
                    val roomInviteID = customMsg.roomInvite
                    if (null != roomInviteID.room && (roomInviteID.room?.room_id == room?.room_id)) {
                        showSevenBlindDateAcceptDialog(customMsg.roomInvite)
                    }
                }
            }
            customMsg.msgType == CustomMsgType.VIDEO_ROOM_CDN -> {
                if (null != customMsg.room) {

                    // The room from the message replaces the current one before the push URL is
                    // read, so setPushUrl below receives the new room's push_url rather than the
                    // old one.
                    setAudioRoom(customMsg.room!!)
                    // Push success is reset to false before the new URL is applied, so the stream
                    // is treated as not yet pushed on the new address.
                    agoraManager?.setPushSuccess(false)
                    Logger2.log(TAG, "changePresenterCDN =========== ${JsonUtils.toJson(customMsg.room)}")
                    agoraManager?.setPushUrl(room?.push_url)

                    // The layout update runs 3000 ms later and re-reads the room through getRoom()
                    // at that moment, so it uses whatever stage order is current then, not the
                    // message's snapshot; an empty IntArray is passed when no room is set.
                    handler.postDelayed({
                        agoraManager?.setVideoCompositingLayout(getRoom()?.getSortedStageUids() ?: IntArray(0))
                    }, 3000)
                }
            }
            customMsg.msgType == CustomMsgType.REDUCE_GIFT -> {
                showRosesEffect(customMsg)
                Analytics.getTracker().track("/feature/gift/receive") {
                    this["id"] = customMsg.gift?.gift_id?.toString() ?: ""
                    this["name"] = customMsg.gift?.name ?: ""
                    // Falls back to "SEVENS_ROOM" when no room is set or its mode is null.
                    this["scene"] = getRoom()?.mode ?: "SEVENS_ROOM"
                    this["type"] = "REDUCE_GIFT"
                    this["delay"] = "0"
                    this["is_face_res"] = customMsg.gift?.face_res?.toString() ?: ""
                }
            }
            // 多人视频房违规处理
            customMsg.msgType == CustomMsgType.MORE_VIDEO_BREAK_THE_ROLE -> {
                // Break-rule handling applies only while a room is set and it is in more-video
                // mode; in any other mode the message is ignored.
                if (null != room && room?.isMoreVideoMode() == true) {
                    agoraManager?.setChannelBreakTheRule(mContext, customMsg.break_the_role_msg)
                }
            }

            // 师徒考核申请 - 弹出考核弹窗
            customMsg.msgType == CustomMsgType.SUPERIOR_APPLY_CHECK -> {
                val checkContent = customMsg.checkContent
                if (checkContent != null) {
                    // The test dialog opens only when nickname, superior_id and cn_name are all
                    // non-empty; category is passed through without a check.
                    if (!TextUtils.isEmpty(checkContent.nickname) && !TextUtils.isEmpty(checkContent.superior_id) && !TextUtils.isEmpty(checkContent.cn_name)) {
                        showSevenApprenticeTestDialog(checkContent.nickname, checkContent.superior_id, checkContent.cn_name, checkContent.category)
                    }
                }

            }

            // 徒弟对考核的确认结果
            customMsg.msgType == CustomMsgType.PUPIL_CONFIRM_CHECK -> {
                val checkContent = customMsg.checkContent
                if (checkContent != null) {
                    // A missing checkContent shows no toast at all; otherwise status picks the
                    // accepted or refused text.
                    if (checkContent.status) {
                        ToastUtils.showToast("徒弟已接受，考核开始")
                    } else {
                        ToastUtils.showToast("徒弟拒绝考核，暂无法开启考核")
                    }
                }
            }

            // 关闭房间页面
            customMsg.msgType == CustomMsgType.CLOSE_MSG -> {
                // Finishing the host activity closes the room page; nothing happens if the
                // fragment is detached.
                activity?.finish()
            }

            customMsg.msgType == CustomMsgType.WARNING_MSG -> {
                // 警告信息 - 展示弹窗
                LiveRoomActionPresenter.getInstance().showTextDialog(mContext, customMsg.content)
            }
            customMsg.msgType == CustomMsgType.GRAVITY_UP_POP -> {
                gravityLeve(customMsg)
            }

            customMsg.msgType == CustomMsgType.GRAVITY_UP_PROGRESS -> {
                val gravityInfoBean = GravityInfoBean().apply {
                    gravity = customMsg.gravity
                    level = customMsg.level
                    percent = customMsg.percent
                    left = customMsg.left
                }
                // If the root view or gift view is not present, the progress update is dropped
                // silently.
                mSelf?.findViewById<GiftSendAndEffectView>(R.id.giftSendAndEffectView)?.binding?.sendGiftsView?.setGravityLevel(gravityInfoBean, false)
            }

            customMsg.msgType == CustomMsgType.RECEIVE_GARLAND -> {
                // A garland message without receive_garland posts no event.
                customMsg.receive_garland?.let {
                    EventBusManager.post(BrandReplaceUIBean().apply {
                        content = it.content
                        decorate = it.decorate
                        giftId = it.gift_id
                        targetAvatarUrl = customMsg.member?.avatar_url
                        price = it.price
                        svgName = it.svga_name
                    })
                }
            }

            // 小队邀请
            customMsg.msgType == CustomMsgType.INVITE_JOIN_SMALL_TEAM -> {
                val data = JoinGroupInviteData().apply {
                    smallTeam = customMsg.smallTeam
                    member = customMsg.member
                    desc = customMsg.desc
                }
                JoinGroupInviteDialog.show(childFragmentManager, data)
            }
            // 收到礼物，弹出回礼弹窗
            customMsg.msgType == CustomMsgType.RETURN_GIFT_POP -> {
                showGiftReturnDialog(customMsg)
            }

            // 收到回礼，展示回礼动画
            customMsg.msgType == CustomMsgType.RECEIVE_RETURN_GIFT -> {
                showReceiveGiftReturnAnim(customMsg)
            }
        }
    }

}
