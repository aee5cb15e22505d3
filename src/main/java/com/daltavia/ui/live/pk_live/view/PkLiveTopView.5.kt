package com.daltavia.ui.live.pk_live.view

import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.daltavia.model.live.custom.CustomMsg
import com.daltavia.model.live.custom.CustomMsgType
import com.daltavia.ui.base.view.CustomSVGAImageView
import com.daltavia.ui.live.base.utils.QuickPayWebViewActivity
import com.daltavia.ui.live.pk_live.bean.PkLiveRoom
import com.daltavia.ui.live.video.widget.presenterView.BoostCupidEntryView
import com.daltavia.ui.me.bean.SingleTeamInfo
import app.core.base.sensors.SensorsTracker
import app.core.base.toast.ToastUtils
import app.core.message.model.chat.ChatBubbleMessage
import app.core.feature.config.cache.AppConfigCache
import app.core.ui.live.pk.utils.LiveRoomUtils
import app.core.ui.live.pk.listener.PkMemberListener
import app.extlib.download.RoomNavigator
import app.live.singleteam.SingleTeamPresenter
import app.core.ui.live.team.single.listener.SingleTeamListener
import app.media.file.TextUtils2
import app.util.CoreModuleInit
import app.core.util.Logger2
import me.daltavia.R

@NBSInstrumented
class PkLiveTopView : RelativeLayout, View.OnClickListener, SingleTeamListener, PKLiveVideoScoreView.StateChangeListener {

    var binding: View? = null
    private var hasSendJoinTeamSuccessMsg = false // 是否已发单身团邀请消息
    var listener: PkMemberListener? = null
    private var singleTeamPresenter: SingleTeamPresenter? = null
    var videoRoom: PkLiveRoom? = null

    fun destroy() {
        // Passing null removes every pending callback, including the result reset runnable, so
        // nothing runs after the view is torn down.
        mHandler.removeCallbacksAndMessages(null)
        binding?.findViewById<BoostCupidEntryView>(R.id.boostCupidEntryView)?.onDestroy()
    }

    fun doChatRoomMsg(customMsg: CustomMsg, message: ChatBubbleMessage<CustomMsg>) {
        when (customMsg.msgType ?: return) {
            CustomMsgType.MSG_TYPE_ONLINE_NUMBER -> {
                // Missing audience data falls back to zero for both the online count and the mic
                // request count.
                setOnlineAndRequestMicNumber(customMsg.audience_count?.count
                        ?: 0, customMsg.audience_count?.request ?: 0)
            }
            CustomMsgType.MSG_TYPE_LIVING -> {
                // When the count is missing, one viewer is assumed rather than zero.
                refreshStrictOnlineNum(customMsg.audience_count?.avatar_urls, customMsg.audience_count?.count
                        ?: 1)
            }
            CustomMsgType.MSG_TYPE_PK_MSG -> {
                val pkLiveStatus = customMsg.pk ?: return
                // A PK message with status 0 is passed as the second flag to updatePkScore; a
                // message without a pk payload is dropped.
                updatePkScore(pkLiveStatus, pkLiveStatus.status == 0)
            }
            CustomMsgType.MSG_TYPE_PK_WEEK_MVP_UPDATE -> {
                val dayAndWeekView = binding?.findViewById<PkLiveDayAndWeekView>(R.id.day_and_week)
                dayAndWeekView?.upDateWeekAndMonth(videoRoom, customMsg)
            }
            CustomMsgType.PK_LIVE_SEND_FLOWERS -> {
                // Restricted rooms never show the rose count, and a null room counts as
                // unrestricted.
                if (videoRoom?.let { LiveRoomUtils.isRestrictedRoom(it) } != true) {
                    val logoTv = binding?.findViewById<TextView>(R.id.logo)
                    logoTv?.setText("${RoomNavigator.format(customMsg.count)}玫瑰")
                }
            }
            CustomMsgType.MSG_PK_LIVE_CRIT -> {
                // Server time is converted from milliseconds to seconds before subtracting, so
                // timeStamp is in seconds; a timeStamp of 1000 with server time 990000 ms gives an
                // interval of 10.
                val updateInterval = customMsg.timeStamp - CoreModuleInit.serverTimeMillis() / 1000
                pkScoreView?.startPkCrit(updateInterval, customMsg.content) ?: return
            }
            else -> {
            }
        }
    }

    fun doImMsg(customMsg: CustomMsg, message: ChatBubbleMessage<CustomMsg>) {
        when (customMsg.msgType ?: return) {
            CustomMsgType.MSG_TYPE_UPDATE_GOLDEN_REFUSE -> {
                if (!TextUtils2.isEmptyText(customMsg.content))
                    ToastUtils.show(customMsg.content)
                // After a refusal the team info is requested again so the view reflects the
                // current state.
                getSingleTeamInfo()
            }
            CustomMsgType.MSG_TYPE_UPDATE_GOLDEN_SUCCESS_NOTICE -> {
                if (!TextUtils2.isEmptyText(customMsg.content))
                    ToastUtils.show(customMsg.content)
                resetPkBtn()
            }
            else -> {
            }
        }
    }

    private val TAG = PkLiveTopView::class.java.simpleName
    private val mHandler = Handler()
    val resetPkResultRunnanle: Runnable

    fun getSingleTeam(): SingleTeamInfo? {
        return singleTeamPresenter?.getTeamInfo()
    }

    override fun getSingleTeamInfo() {
        val room = videoRoom
        // Restricted rooms skip the team request entirely, so the presenter is not given this view
        // or any parameters.
        if (room != null && LiveRoomUtils.isRestrictedRoom(room)) {
            return
        }
        singleTeamPresenter?.setView(this)
        // The scene label depends on whether the room is an audio room; a null room gets the video
        // label.
        singleTeamPresenter?.setParams(context, videoRoom?.room_id, videoRoom?.let { LiveRoomUtils.getRoomScene(it) }, if (videoRoom?.let { LiveRoomUtils.isAudioRoom(it) } == true) "PkAudioRoom" else "PkVideoRoom", videoRoom?.recom_id, videoRoom?.let { LiveRoomUtils.getRoomExtra(it) })
        singleTeamPresenter?.requestTeamInfo()
    }

    fun hidWreath() {
        val iv_role = findViewById<ImageView>(R.id.iv_role)
        // findViewById here is not null-checked, so both views must exist in this layout.
        iv_role.visibility = View.GONE
        val manageView = findViewById<CustomSVGAImageView>(R.id.svgIv_manage)
        manageView.visibility = View.GONE
        manageView.stopEffect()
    }

    fun hideBoostCupidEntryView() {
        binding?.findViewById<LinearLayout>(R.id.boostCupidEntryView)?.visibility = View.GONE
        binding?.findViewById<CustomSVGAImageView>(R.id.red_envelope_view)?.visibility = View.GONE
    }

    override fun clickUpdateGolden() {
        // Only a matchmaker host whose team passes isOpenPaidGroupOrInWhiteListRoom opens the pay
        // page; otherwise nothing happens.
        videoRoom?.member?.takeIf {
            it.is_matchmaker
        }?.run {
            singleTeamPresenter?.getTeamInfo()?.takeIf {
                it.isOpenPaidGroupOrInWhiteListRoom(videoRoom?.member?.id)
            }?.run {
                videoRoom?.member?.id?.let {
                    // The member id is appended directly after the configured base URL, so that
                    // URL is expected to end where an id belongs.
                    val url = AppConfigCache.baseUrl() + it + "&source=" + "PK房间:GSGroup;2;${videoRoom?.member?.member_id}"
                    Logger2.info(TAG, "clickUpdateGolden::url = $url")
                    QuickPayWebViewActivity.start(context, url)
                }
            }
        }
    }

    override fun joinSingleTeam() {
        singleTeamPresenter?.showJoinDialog()
    }

    override fun joinSingleTeamSuccess() {
        // The invite is added at most once per view instance, because the flag is set after
        // sending and never cleared here.
        if (!hasSendJoinTeamSuccessMsg &&
                videoRoom?.member?.is_matchmaker == true &&
                singleTeamPresenter?.getTeamInfo()?.isOpenPaidGroupOrInWhiteListRoom(videoRoom?.member?.id) == true) {
            val customMsg = CustomMsg()
            customMsg.member = videoRoom?.member
            customMsg.msgType = CustomMsgType.UPDATE_GOLDEN_SINGLE_TEAM
            // Sex 0 selects the first title, any other value selects the second.
            customMsg.content = (if (videoRoom?.member?.sex == 0) "月老" else "红娘") + "邀请你升级单身团"
            val msg = ChatBubbleMessage<CustomMsg>()
            msg.roomId = videoRoom?.room_id
            msg.type = ChatBubbleMessage.ContentType.CUSTOM
            msg.message = customMsg
            listener?.addMessage(msg)
            hasSendJoinTeamSuccessMsg = true
            SensorsTracker.instance.track("付费单身团_邀请")
        }
    }
}
