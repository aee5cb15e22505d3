package com.daltavia.ui.live.audio.seven

import android.content.Context
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.obrovan.core.liveroom.ui.invite.send.LiveMemberOnMicDialog
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.daltavia.base.dot.model.DotApiModel
import com.daltavia.base.sensors.model.SensorsJsonObject
import com.daltavia.core.im.bean.ImChatRoomInfo
import com.daltavia.core.im.bean.ImChatRoomMember
import com.daltavia.core.rtc.config.VideoEncoderConfig
import com.daltavia.core.rtc.service.IRtcService
import com.daltavia.model.config.V3Configuration
import com.daltavia.model.ext.getAgoraRole
import com.daltavia.model.ext.getCurrentBlindGuest
import com.daltavia.model.ext.getSensorsRole
import com.daltavia.model.ext.getSortedStageUids
import com.daltavia.model.ext.getStageAllMemberIds
import com.daltavia.model.ext.getStageMember
import com.daltavia.model.ext.getStageMemberSeat
import com.daltavia.model.ext.getdotPage
import com.daltavia.model.ext.isBlockSpeakEffect
import com.daltavia.model.ext.isMemberOnStage
import com.daltavia.model.ext.memberCanSpeak
import com.daltavia.model.ext.useCDNPull
import com.daltavia.model.live.custom.CustomMsg
import com.daltavia.model.live.custom.CustomMsgType
import com.daltavia.ui.base.view.CustomTextHintDialog
import com.daltavia.ui.gift.bean.Gift
import com.daltavia.ui.gift.bean.GiftConsumeRecord
import com.daltavia.ui.gift.widget.GiftSendAndEffectView
import com.daltavia.ui.gift.widget.SendGiftsView
import com.daltavia.ui.live.audio.seven.bean.MicRequests
import com.daltavia.ui.live.audio.seven.bean.Room
import com.daltavia.ui.live.audio.seven.bean.RoomContribution
import com.daltavia.ui.live.audio.seven.view.HoneyLoveVideoView
import com.daltavia.ui.live.audio.seven.view.LiveAvatarView
import com.daltavia.ui.live.audio.seven.view.MoreGuestVideoView
import com.daltavia.ui.live.audio.seven.view.VideoItemView
import com.daltavia.ui.live.audio.view.CreateRosePacketView
import com.daltavia.ui.live.audio.view.RosePacketDetailButton
import com.daltavia.ui.live.audio.view.RosePacketView
import com.daltavia.ui.live.base.view.AgoraNetView
import com.daltavia.ui.live.base.view.LiveSOSView
import com.daltavia.ui.live.base.view.VideoRoomRealNameAuthDialog
import com.daltavia.ui.live.video.bean.GravityInfoBean
import com.daltavia.ui.live.video.bean.LiveContribution
import com.daltavia.ui.live.video.bean.VideoBannerModel
import com.daltavia.ui.live.video.bean.VideoRoomExt
import com.daltavia.ui.live.video.widget.presenterView.DayAndWeekListView
import com.daltavia.ui.live.video.widget.view.GravityLevelDetailsDialog
import com.daltavia.ui.login.bean.KickoutEvent
import com.daltavia.ui.me.bean.CurrentMember
import com.daltavia.ui.me.bean.Member
import com.daltavia.ui.me.bean.V2Member
import com.daltavia.ui.packets.bean.RosePacketDetail
import com.daltavia.view.common.YDRtmpView
import app.analytics.Analytics
import modules.shared.core.common.util.ContextUtils
import app.base.dot.DotApiManager
import app.core.base.toast.ToastUtils
import app.core.base.track.ActionTracker
import app.core.base.sensors.SensorsTracker
import app.core.apm.ApmScene
import app.core.im.ImListener
import app.core.im.ImMessageListener
import app.base.im.chat.callback.DataCallback
import app.core.im.manager.ImBaseManager
import app.core.message.model.chat.ChatBubbleMessage
import app.core.im.model.ChatRoomMemberRole
import app.core.im.model.ChatRoomMemberType
import app.core.im.model.ImKickOutInfo
import app.core.rtc.event.EventHandler
import app.core.rtc.role.AgoraRole
import app.common.core.rtc.listener.BreakRuleListener
import app.lib.track.sdk.behavior.action.report.ActionEventTracker
import app.lib.track.sdk.behavior.action.report.ActionEventTracker.ActionType
import app.live.gift.SendGiftViewModel
import app.live.presenter.LiveActivityPresenter
import app.live.presenter.view.VisibilityChangeListener
import app.live.room.action.LiveRoomActionPresenter
import app.live.room.button.ButtonAction
import app.platform.live.room.member.button.ButtonCallBack
import shared.common.live.video.room.dialog.DialogEventListener
import app.live.room.monitor.ErrorReporter
import app.live.rtc.AgoraErrorUtil
import app.common.feature.gift.model.SceneType
import app.live.tracker.RoomTracker
import app.live.tracker.TrackingEventListener
import app.live.tracker.TrackingRefreshListener
import app.live.video.ktv.SongMode
import app.live.video.presenter.ReturnGiftWinPresenter
import app.live.video.util.FoldGiftMsgUtil
import app.media.common.CommonUtils2
import app.media.file.ActivityUtils
import app.media.file.DebounceHandler
import app.media.file.MemberIdConverter
import app.media.file.TextUtils2
import app.screencapture.ScreenCaptureListener
import app.util.AsyncExecutor
import app.util.ConnectMicTracker
import app.util.LiveRoomLauncher
import app.core.util.Logger2
import app.util.MessageQueueManager
import io.agora.rtc.IRtcEngineEventHandler
import me.daltavia.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.ArrayList
import java.util.HashMap
import java.util.Random

/**
 * Fragment for a seven-person audio or video room. Its stage is played either from an Agora RTC
 * channel or from a CDN pull in YDRtmpView, and refreshStageRunnable switches between the two.
 */
@NBSInstrumented
class SevensRoomFragment : Fragment(), BreakRuleListener, DialogEventListener,
    VisibilityChangeListener {
    private val TAG = SevensRoomFragment::class.java.simpleName

    private var mContext: Context? = null
    private var mCurrentMember: CurrentMember? = null
    private var v3Configuration: V3Configuration? = null
    private var room: Room? = null
    private var agoraManager: IRtcService? = null
    private var memberArrayList: ArrayList<Member> = arrayListOf()
    private var audienceNeedSyncOnlineNumber = false
    private var LAST_SYNC_TIME_SPEAKING_SATE : Long = 0
    var mExtension: Any? = null
    private var queueManager: MessageQueueManager<ChatBubbleMessage<CustomMsg>>? = null

    private var audienceList: ArrayList<ImChatRoomMember> = arrayListOf()

    // 贡献榜列表
    private var contributionList: ArrayList<ImChatRoomMember> = arrayListOf()

    // 缓存贡献榜中所有人的ID
    private var contributionIds: ArrayList<String> = arrayListOf()

    private val TIME_LIMIT_SPEAKING_STATE: Long = 200
    private val TIME_LIMIT_ONLINE_NUMBER: Long = 1000
    private val TIME_LIMIT_ONLINE_MEMBER: Long = 1000
    private val TIME_LIMIT_STAGE: Long = 1000
    private val TIME_LIMIT_STAGE_STATE: Long = 1000
    private val TIME_OUT_LIVE_END: Long = 1000L * 20

    private val BANNED_TIME_STR = "15分钟"

    private var publishState: Int = 4
    private val DEFAULT_CONTRIBUTION_LIST_COUNT = 4
    private var videoItems: HashMap<String, LiveContribution> = HashMap()
    private var currCdnMode = true

    private var returnGiftWinPresenter: ReturnGiftWinPresenter = ReturnGiftWinPresenter()

    private val sendGiftviewModel: SendGiftViewModel by viewModel()

    private val LEAVE_INT_END_LM = 1
    private val LEAVE_INT_END_LIVE = 2
    var handler = DebounceHandler(Looper.getMainLooper())
    private var fetchRoomSource = "default"
    private val PERMISSION_REQ_ID_RECORD_AUDIO = 17
    /**
     * Posted 20 s after the presenter drops out of RTC; cancelled when the presenter rejoins or is
     * seen online again.
     */
    private var liveEndRunnable = Runnable {
        afterLiveEnd()
    }
    private var session_id: String = ""
    private val foldGiftMsgUtil = FoldGiftMsgUtil()
    private var sceneType = SceneType.AUDIO
    private var captureListener: ScreenCaptureListener = object : ScreenCaptureListener {
        override fun onScreenRecordStart() {
        }

        override fun onScreenCaptured(bitmap: Bitmap?, timeStamp: String) {
            showExitDialog(timeStamp)
        }

        override fun onCaptureStart() {
        }

        override fun onRecordStop(timeStamp: String) {
        }

        override fun onRecordFailed(timeStamp: String) {
        }

        override fun onCaptureFailed(timeStamp: String) {
        }
    }
    private var liveActivityPresenter: LiveActivityPresenter? = null
    private var agoraTocdn = false
    private var editContent = ""
    private val applyList: ArrayList<MicRequests> = arrayListOf()
    private var targetSendMsgId: String = ""
    private var videoRoomRealNameAuthDialog: VideoRoomRealNameAuthDialog? = null
    private var cdnType: String = ""
    private var apmCdnType: String = ""
    private var schemeType: String = ""
    private var cdnEndtime: Int = 0

    private var isSevenAngel = false
    private var isRealNameAuthed = false
    private var isMePresenter = false
    private var isShowingNoNameAuthWaterMark = false
    private var shouldShowNoNameAuthDialog = true

    private val videoItemViewListener = object : VideoItemView.ItemActionListener {
        override fun onMemberClick(member: V2Member) {
            if (isForceRealNameAuth && mCurrentMember?.id == member.id && getRoom()?.isMemberOnStage(mCurrentMember?.id) == true && !isRealNameAuthed) {
                videoRoomRealNameAuthDialog?.show()
                return
            }

            ActionEventTracker.track(ActionType.VIDEO_FRAME_CLICK.value)

            if (isMePresenter) {
                showDetailDialog(member.id)
            } else {
                ActionTracker.record(ActionTracker.EventName.VIDEO_VIEW_CLICK.value + getRoom()?.getSensorsRole(member.id))
                showSendGiftDialog(member)
            }
        }

        override fun onMicClick(actionType: ButtonAction, targetId: String) {
            when (actionType) {
                ButtonAction.OPEN_MICROPHONE -> {
                    broadCastMicSwitchMsg(targetId, 1)
                }

                ButtonAction.CLOSE_MICROPHONE -> {
                    broadCastMicSwitchMsg(targetId, 0)
                }
            }
        }

        override fun onClickNoTalk() {

            LiveMemberOnMicDialog.newInstance("room", getRoom()?.channel_id ?: "").show(
                childFragmentManager, "LiveMemberOnMicDialog"
            )
        }

        override fun onExtraAction() {
        }

        override fun onEmptySeatClick(seat: Int) {
            // Freeing a seat drops its cached contribution entry, which is keyed by the seat
            // number as a string.
            if (videoItems.containsKey(seat.toString())) {
                videoItems.remove(seat.toString())
            }
        }

        override fun onSeatReset() {
            screenCapture(captureListener)
        }

        override fun onSeatMemberChanged(targetId: String, seat: Int) {
            if (!isMePresenter) {
                return
            }

            liveActivityPresenter?.changeMicSeat(
                mContext,
                getRoom(),
                targetId,
                seat
            ) { succeed: Boolean ->
                if (!succeed) {
                    refreshStage()
                }
            }
        }

        override fun onMicStateChanged(actionType: ButtonAction, seat: Int) {
            mContext?.let {
                liveActivityPresenter?.applyMic(
                    it,
                    getRoom(),
                    if (actionType == ButtonAction.APPLY_AUDIO_MIC) 0 else 1,
                    seat,
                    object : LiveRoomActionPresenter.MicApplyListener {
                        override fun onApplySuccess(actionType: ButtonAction) {
                            mSelf?.findViewById<HoneyLoveVideoView>(R.id.honeyLoveVideoView)?.setApplyBtn(
                                seat
                            )
                        }

                        override fun onNeedGift(gift: Gift, targetId: String) {

                        }
                    })
            }
        }

        override fun onLeaveSeat() {
            onBackPressed(true)
        }

        override fun onMemberMicStateChanged(actionType: ButtonAction, targetId: String) {
            if (mCurrentMember?.id == targetId) {
                liveActivityPresenter?.switchCamera(
                    mContext,
                    getRoom(),
                    if (actionType == ButtonAction.OPEN_CAREMA) 1 else 0
                ) { isSuccess ->
                    if (isSuccess) {
                        // Turning local video off and on again restarts capture after the camera
                        // is switched on.
                        if (actionType == ButtonAction.OPEN_CAREMA) {
                            agoraManager?.enableLocalVideo(false)
                            agoraManager?.enableLocalVideo(true)
                        } else if (actionType == ButtonAction.CLOSE_CAMERA) {
                            agoraManager?.enableLocalVideo(false)
                        }
                    }
                }
            }
        }

    }

    /**
     * Brings the stage in line with the room state: picks CDN or RTC playback, sets the RTC role
     * and mute, and rebinds the seat views.
     */
    private val refreshStageRunnable = Runnable {
        Logger2.debug(TAG, "refreshStageRunnable -> room mode = ${getRoom()?.mode}")
        if (getRoom()?.isMoreVideoMode() == true) {
            // Stops if the context is gone or the fragment has been released, because views and
            // the RTC engine may already be torn down.
            if (!ActivityUtils.isValid(mContext) || releaseFragment) return@Runnable

            mSelf?.findViewById<YDRtmpView>(R.id.rtmpView)?.visibility = View.VISIBLE
            // Agora channel status only gates CDN pull when the channel-to-CDN switch is off; with
            // the switch on, the room rule alone decides, even if a join was already made.
            var cdnMode = getRoom()!!.useCDNPull(mCurrentMember?.id, getRoom()?.presenter?.member_id) && agoraManager?.isJoinChannelInvoked() == false
            if (v3Configuration?.agoraChannelToCdn() == true) {
                cdnMode = getRoom()!!.useCDNPull(
                    mCurrentMember?.id,
                    getRoom()?.presenter?.member_id
                )
            }
            if (cdnMode) hideErrorLayoutMsg()
            Logger2.debug(TAG, "refreshStageRunnable -> cdnMode = $cdnMode, currCdnMode = $currCdnMode")
            val config = VideoEncoderConfig.getInstance(getRoom()?.rtc_server)
            setPictureConfig(config)
            // Switching into CDN mode: leave the RTC channel first so the stage is not played
            // twice, then start the pull and reset the real-name watermark state, because the CDN
            // picture is not under this client's break-rule state.
            if (cdnMode && !currCdnMode) {
                agoraTocdn = true
                agoraManager?.leaveChannel()
                playCDNStream(agoraTocdn, getAudioRoom())
                shouldShowNoNameAuthDialog = true
                isShowingNoNameAuthWaterMark = false
                onBreakRuleStateChange(false)
            } else if (!cdnMode && currCdnMode) {
                agoraTocdn = false
                clearCDNStream()
                showStageView()
                if (agoraManager?.isJoinChannelInvoked() == false && getRoom() != null) {
                    agoraManager?.resetAgoraManagerParams()
                    // The join result from this first call is what the retry logic watches; the
                    // second call just below is issued regardless of its outcome.
                    val joinChannel = agoraManager!!.joinChannel(
                        getRoom()!!.getAgoraRole(mCurrentMember?.id),
                        config
                    )
                    if (v3Configuration?.video_room_channel_opt?.retry_join_channel == true) {
                        retryJoinChannel(joinChannel)
                    }
                    SensorsTracker.endTimer("agora_first_frame")
                    SensorsTracker.startTimer("agora_first_frame")
                    agoraManager?.joinChannel(
                        getRoom()!!.getAgoraRole(mCurrentMember?.id),
                        config
                    )
                    enableFUnity()
                }
            }
            // currCdnMode must be updated before the checks below, which use the new mode and no
            // longer look at the transition.
            currCdnMode = cdnMode

            if (currCdnMode) {
                // Restart the pull only when the player is idle or points at a different pull_url
                // than the room now gives, so routine refreshes do not reset a working stream.
                if (!(mSelf?.findViewById<YDRtmpView>(R.id.rtmpView)?.isWorking == true && mSelf?.findViewById<YDRtmpView>(
                        R.id.rtmpView
                    )!!.sameCDN(
                        mSelf?.findViewById<YDRtmpView>(R.id.rtmpView)?.pullUrl,
                        getRoom()?.pull_url
                    ))
                ) {
                    playCDNStream(agoraTocdn, getAudioRoom())
                    shouldShowNoNameAuthDialog = true
                    onBreakRuleStateChange(false)
                }
            }

            if (!currCdnMode && mSelf?.findViewById<YDRtmpView>(R.id.rtmpView)?.isWorking == true) {
                clearCDNStream()
            }

            if (currCdnMode) {
                // A CDN viewer gets no RTC offline callback for the presenter, so a room that is
                // null or not live is treated as ended here.
                if (getRoom() == null || getRoom()?.isLive != true) {
                    clearCDNStream()
                    showErrorLayoutMsg("相亲结束")
                }
            }

            // Catch-all join for RTC mode when the transition branch above did not run, for
            // example on the first refresh when currCdnMode was already false.
            if (!currCdnMode && agoraManager?.isJoinChannelInvoked() == false && getRoom() != null) {
                agoraManager?.resetAgoraManagerParams()
                agoraManager?.joinChannel(
                    getRoom()!!.getAgoraRole(mCurrentMember?.id),
                    config
                )
                SensorsTracker.endTimer("agora_first_frame")
                SensorsTracker.startTimer("agora_first_frame")
                enableFUnity()
            }
            // Non-presenters on a stage seat are always made MIC_SPEAKER so their video is sent;
            // those who may not speak are then muted instead of being dropped to AUDIENCE.
            if (!isMePresenter) {
                if (getRoom() != null && getRoom()!!.memberCanSpeak(mCurrentMember?.id ?: "")) {
                    val me = getRoom()?.getStageMember(mCurrentMember?.id)
                    if (me != null) {
                        refreshEnableLocalVideo()
                        agoraManager?.changeRole(AgoraRole.MIC_SPEAKER, config)
                    }
                } else {
                    val me = getRoom()?.getStageMember(mCurrentMember?.id)
                    if (me != null) {
                        refreshEnableLocalVideo()
                        agoraManager?.changeRole(AgoraRole.MIC_SPEAKER, config)
                        agoraManager?.muteLocalAudioStream(true)
                    } else {
                        // Leaving the stage clears any running long-face gift effect before
                        // dropping to AUDIENCE.
                        mSelf?.findViewById<GiftSendAndEffectView>(R.id.giftSendAndEffectView)?.binding?.superGiftView?.clearLongFaceGift(
                            true)
                        agoraManager?.changeRole(AgoraRole.AUDIENCE, config)
                    }
                }
            } else {
                // The presenter keeps the speaker role and only toggles audio mute according to
                // memberCanSpeak.
                agoraManager?.muteLocalAudioStream(getRoom()?.memberCanSpeak(mCurrentMember?.id ?: "") != true)
                refreshEnableLocalVideo()
            }

            if (agoraManager != null) {
                mSelf?.findViewById<MoreGuestVideoView>(R.id.moreGuestVideoView)?.setView(
                    getAudioRoom(),
                    videoItems,
                    agoraManager!!,
                    videoItemViewListener,
                    currCdnMode && !isMePresenter
                )
                mSelf?.findViewById<HoneyLoveVideoView>(R.id.honeyLoveVideoView)?.setView(
                    getAudioRoom(),
                    videoItems,
                    agoraManager!!,
                    videoItemViewListener,
                    currCdnMode && !isMePresenter
                )
                if (getRoom()?.isCurrentMode(Room.Mode.VIDEO) == true || getRoom()?.isCurrentMode(Room.Mode.SEVEN_BLIND_DATE) == true) {
                    mSelf?.findViewById<MoreGuestVideoView>(R.id.moreGuestVideoView)
                        ?.findViewById<DayAndWeekListView>(R.id.day_and_week)?.visibility =
                        View.VISIBLE
                    mSelf?.findViewById<MoreGuestVideoView>(R.id.moreGuestVideoView)
                        ?.findViewById<DayAndWeekListView>(R.id.day_and_week)?.getWeekAndMonth(getRoom())
                } else {
                    mSelf?.findViewById<MoreGuestVideoView>(R.id.moreGuestVideoView)
                        ?.findViewById<DayAndWeekListView>(R.id.day_and_week)?.visibility = View.GONE
                }
            }
        } else if (getRoom() != null && mSelf != null) {
            // Audio-only layout: the four blind-guest slots are keyed "1" to "4", and each avatar
            // view is tagged with its guest id, which is null for an empty seat.
            mSelf!!.findViewById<YDRtmpView>(R.id.rtmpView).visibility = View.GONE
            val compareGuests: HashMap<LiveAvatarView, V2Member?> = HashMap()
            val presenter = mSelf!!.findViewById<View>(R.id.stage)
                .findViewById<LiveAvatarView>(R.id.presenter)
            compareGuests[presenter] = getRoom()!!.presenter

            compareGuests[mSelf!!.findViewById<View>(R.id.stage)
                .findViewById<LiveAvatarView>(R.id.mainGuest)] =
                getRoom()!!.getCurrentBlindGuest("1")

            compareGuests[mSelf!!.findViewById<View>(R.id.stage)
                .findViewById<LiveAvatarView>(R.id.guest1)] =
                getRoom()!!.getCurrentBlindGuest("2")

            compareGuests[mSelf!!.findViewById<View>(R.id.stage)
                .findViewById<LiveAvatarView>(R.id.guest2)] =
                getRoom()!!.getCurrentBlindGuest("3")

            compareGuests[mSelf!!.findViewById<View>(R.id.stage)
                .findViewById<LiveAvatarView>(R.id.guest3)] =
                getRoom()!!.getCurrentBlindGuest("4")

            for (avatarView in compareGuests.keys) {
                val guest = compareGuests[avatarView]
                avatarView.tag = guest?.id
                avatarView.refreshView(getAudioRoom(), guest)
            }
            refreshEnableLocalVideo()
        }
        setInviteMemberNotNameAuthWaterMark()

        (Analytics.getService(getRoom()?.room_id) as RoomTracker?)?.update(l@{ listener: TrackingEventListener? ->
            if (listener == null) return@l
            if (listener is TrackingRefreshListener) {
                listener.refresh()
            }
        })
    }

    private val exitRunnable = Runnable {
        if (activity != null && !activity!!.isFinishing) {
            activity!!.finish()
        }
    }
    private var releaseFragment = false
    var mSelf: View? = null

    private var sendGiftListener: SendGiftsView.SendGiftListener = object : SendGiftsView.SendGiftListener {
        override fun onClickMember(id: String) {
            showDetailDialog(id)
        }

        override fun onClickGravityInfo(info: GravityInfoBean) {
            SensorsTracker.trackClick(SensorsTracker.currentPage, "权益中心")
            mContext?.let {
                GravityLevelDetailsDialog(
                    it, info, SensorsTracker.currentPage, getRoom()?.room_id
                ).show(childFragmentManager, "GravityLevelDetailsDialog")
            }
        }


        override fun onSendGiftSuccess(id: String, giftConsumeRecord: GiftConsumeRecord) {
            val chatMsg = broadCastSendGift(giftConsumeRecord, null, id)
            showRosesEffect(chatMsg)
        }

        override fun onShowGiftPanel(gift: Gift, member: Member) {
            val ss = DotApiModel().page(getRoom()?.getdotPage());
            // The dot page name for the seven-person honey-love room is sent as "room_7ml".
            if (ss.getPage() == "七人蜜恋场") {
                ss.setPage("room_7ml")
            }
            DotApiManager.getInstance().sendDot("/gift/", ss)
        }
    }

    private var agoraHandler = object : EventHandler {
        override fun onAudioMixingStateChanged(state: Int, reason: Int) {
            val room = getRoom()
            if (room != null && room.showKtvMode()) {
                val musicDuration = agoraManager?.getAudioMixingDuration()
                val musicCurrDuration = agoraManager?.getAudioMixingCurrentPosition()
                // In KTV mode, 710, 711 and 713 are handled as playing, paused and stopped,
                // matching the log text; reason 723 on stop ends the current singer's song or
                // chorus on the server.
                if (state == 710) {
                    Logger2.debug(TAG, "onAudioMixingStateChanged-音乐文件正常播放 :: musicDuration = $musicDuration, musicCurrDuration = $musicCurrDuration")
                    agoraManager?.setIsPlayAudioMixing(true)
                } else if (state == 711) {
                    Logger2.debug(TAG, "onAudioMixingStateChanged-音乐文件暂停播放 :: musicDuration = $musicDuration, musicCurrDuration = $musicCurrDuration")
                    agoraManager?.setIsPlayAudioMixing(false)
                } else if (state == 713) {
                    Logger2.debug(TAG, "onAudioMixingStateChanged-音乐文件停止播放 :: musicDuration = $musicDuration, musicCurrDuration = $musicCurrDuration")
                    if (reason == 723) {
                        val mode = liveActivityPresenter?.ktvProgram?.mode
                        if (mode == SongMode.singMode) {
                            val program = liveActivityPresenter?.ktvProgram
                            if (program != null && program.isSinger(mCurrentMember?.id)) {
                                liveActivityPresenter?.stopSing(getRoom(), SongMode.singMode, "")
                            }
                        } else if (mode == SongMode.chorusMode) {
                            val program = liveActivityPresenter?.ktvProgram
                            if (program != null && program.isSinger(mCurrentMember?.id)) {
                                liveActivityPresenter?.stopChorus(getRoom(), SongMode.chorusMode, "", getRoom()?.presenter?.id)
                            }
                        }
                        agoraManager?.setIsPlayAudioMixing(false)
                    } else {
                        agoraManager?.setIsPlayAudioMixing(false)
                    }
                }
            } else if (state == 713) {
                val musicCurrDuration = agoraManager?.getAudioMixingCurrentPosition()
                Logger2.debug(TAG, "onAudioMixingStateChanged-音乐文件停止播放 :: musicCurrDuration = $musicCurrDuration")
                // Outside KTV, a stop with a positive playback position resets the music label.
                if ((musicCurrDuration ?: 0) > 0) {
                    mSelf?.findViewById<TextView>(R.id.textMusic)?.text = "伴奏"
                }
            }
        }

        override fun onStreamMessage(uid: Int, streamId: Int, data: ByteArray?) {
            super.onStreamMessage(uid, streamId, data)
            var position = -1
            if (data != null) {
                // The packet carries a lyric position; -1 is passed on when no data came with it.
                position = CommonUtils2.toInt(data)
            }
            AsyncExecutor.post(Runnable {
                refreshLyricView(position)
            })
            Logger2.debug(TAG, "在 5 秒内按照顺序收到了对方发送的数据包-onStreamMessage :: uid = $uid, streamId = $streamId, position = $position")
        }

        override fun onUserOffline(uid: Int, reason: Int) {
            activity?.runOnUiThread {
                val account = MemberIdConverter.decode(uid.toString(), MemberIdConverter.Type.MEMBER)
                // When the presenter goes offline, a viewer gets TIME_OUT_LIVE_END (20 s) for the
                // presenter to come back; onUserJoined and the stage-state check cancel
                // liveEndRunnable when the presenter returns.
                if (account == getRoom()?.presenter?.id && !isMePresenter) {
                    handler.removeCallbacks(liveEndRunnable)
                    handler.postDelayed(liveEndRunnable, TIME_OUT_LIVE_END)
                    leaveAudioCallRoom(LEAVE_INT_END_LM)
                    if (ActivityUtils.isValid(mContext)) {
                        ToastUtils.show("主持人离开，相亲即将结束")
                    }
                    return@runOnUiThread
                }
                // The presenter closes the mic of any stage member who drops out of the channel,
                // so the seat state others see stays in step with the channel.
                if (isMePresenter && account != mCurrentMember?.id) {
                    val stageAllMemberIds = getRoom()?.getStageAllMemberIds()
                    if (stageAllMemberIds != null && stageAllMemberIds.contains(account)) {
                        broadCastMicSwitchMsg(account, 0)
                    }
                }
                refreshStage()
            }
        }

        override fun onUserJoined(uid: Int, elapsed: Int) {
            activity?.runOnUiThread {
                val account = MemberIdConverter.decode(uid.toString(), MemberIdConverter.Type.MEMBER)
                if (account == getRoom()?.presenter?.id) {
                    handler.removeCallbacks(liveEndRunnable)
                }
                if (getRoom()?.isMoreVideoMode() == true) {
                    val stageMemberSeat = getRoom()!!.getStageMemberSeat(account)
                    Logger2.debug(TAG, "onUserJoined :: seat = $stageMemberSeat")
                    mSelf?.findViewById<MoreGuestVideoView>(R.id.moreGuestVideoView)
                        ?.resetItemVideoWithSeat(stageMemberSeat)
                    mSelf?.findViewById<HoneyLoveVideoView>(R.id.honeyLoveVideoView)
                        ?.resetItemVideoWithSeat(stageMemberSeat)
                }
                refreshStage()
                toggleShowMicConnect(account, false)
            }
        }

        override fun onClientRoleChanged(oldRole: Int, newRole: Int) {
            activity?.runOnUiThread {
                if (isMePresenter) {
                    return@runOnUiThread
                }
                if (oldRole == AgoraRole.AUDIENCE.value && newRole == AgoraRole.MIC_SPEAKER.value) {
                    val ext = mExtension as? VideoRoomExt
                    ConnectMicTracker.track(mContext, null, getRoom(), null, "", ext?.liveShareExtras?.from ?: "")
                }
            }
        }

        override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
            this@SevensRoomFragment.onJoinChannelSuccess()
        }

        override fun onRemoteAudioStats(stats: IRtcEngineEventHandler.RemoteAudioStats?) {
            // Only non-zero frozen rates are reported; a null stats object is still reported, as
            // the string "null".
            if (stats != null && stats.frozenRate == 0) {
                return
            }
            Analytics.apm().report("agora_monitor", "rtc_stuck_ratio", stats?.frozenRate.toString()) { }
        }

        override fun onNetworkQuality(uid: Int, txQuality: Int, rxQuality: Int) {
            if (uid == 0) {
                activity?.runOnUiThread {
                    mSelf?.findViewById<View>(R.id.stage)?.findViewById<AgoraNetView>(R.id.txtNetwork)
                        ?.onNetQuality(txQuality, rxQuality)
                }
            }
        }

        override fun onRemoteVideoStats(stats: IRtcEngineEventHandler.RemoteVideoStats?) {
            val frameRate = stats?.rendererOutputFrameRate ?: 0
            if (frameRate > 0) {
                (Analytics.getService(getRoom()?.room_id) as RoomTracker?)?.update { listener: TrackingEventListener? ->
                    listener?.onRemoteVideoStats(stats)
                }
            }
            if (stats != null && stats.frozenRate == 0) {
                return
            }
            Analytics.apm().report("agora_monitor", "rtc_stuck_ratio", stats?.frozenRate.toString()) { }
        }

        override fun onAudioVolumeIndication(speakers: Array<IRtcEngineEventHandler.AudioVolumeInfo>?, totalVolume: Int) {
            activity?.runOnUiThread {
                if (getRoom()?.isBlockSpeakEffect() == true) {
                    return@runOnUiThread
                }
                if (speakers != null) {
                    val msg = CustomMsg(CustomMsgType.SPEAKINGS)
                    msg.account = mCurrentMember?.id
                    for (info in speakers) {
                        val uid = info.uid
                        // uid 0 stands for the local user. Volume 30 is the speaking threshold,
                        // and the effect is throttled to one update per TIME_LIMIT_SPEAKING_STATE
                        // (200 ms).
                        val id = if (uid == 0) {
                            mCurrentMember?.id
                        } else {
                            MemberIdConverter.decode(uid.toString(), MemberIdConverter.Type.MEMBER)
                        }
                        if (info.volume >= 30) {
                            msg.speakings.add(id)
                        }
                    }
                    // The effect fires only when at least one person is at or above the threshold,
                    // and speakings may include the local id when uid is 0.
                    if (msg.speakings.size > 0 && System.currentTimeMillis() - LAST_SYNC_TIME_SPEAKING_SATE > TIME_LIMIT_SPEAKING_STATE) {
                        LAST_SYNC_TIME_SPEAKING_SATE = System.currentTimeMillis()
                        showSpeakingsEffect(msg)
                        mSelf?.findViewById<HoneyLoveVideoView>(R.id.honeyLoveVideoView)?.showSpeakingsEffect(msg)
                    }
                }
            }
        }

        override fun onError(err: Int) {
            val errorMsg = AgoraErrorUtil.getErrorMsg(err)
            Logger2.error(TAG, "onError :: errorMsg = $errorMsg, err = $err")
            activity?.runOnUiThread {
                // Error 18 is ignored without a toast or report; 17 is treated as a join that
                // already succeeded rather than as a failure.
                if (err == 18) {
                    return@runOnUiThread
                }
                if (err != 17) {
                    if (!TextUtils2.isEmpty(errorMsg)) {
                        ToastUtils.show(errorMsg)
                    }
                } else {
                    this@SevensRoomFragment.onJoinChannelSuccess()
                }
                mContext?.let {
                    ErrorReporter.getInstance(it).report(ErrorReporter.Scene.VIDEO_ROOM, ErrorReporter.Type.AGORA, "$err:$errorMsg")
                }
            }
        }

        override fun onFirstLocalVideoFrame(width: Int, height: Int, elapsed: Int) {
            activity?.runOnUiThread {
                Logger2.info(TAG, "本地视频第一帧已显示-onFirstLocalVideoFrame ::")
                notifyVideoItemSetChanged(mCurrentMember!!.id ?: "")
                setByteDanceProcessor()
            }
        }

        override fun onStreamPublished(url: String?, error: Int) {
            activity?.runOnUiThread {
                // On error codes 10 or 154 the push stream is removed.
                if (error == 10 || error == 154) {
                    agoraManager?.removePushStream()
                }
            }
            val state = if (error == 19) "rtmp 语音房间 -> 现在正在推流"
            else if (error != 1 && error != 151) "rtmp 语音房间 -> 推拉流"
            else "rtmp 语音房间 -> 推拉流失败"
            Logger2.info(TAG, "$state onStreamUnpublished :: 状态 -> $error")
        }

        override fun onLeaveChannel(stats: IRtcEngineEventHandler.RtcStats?) {
            Logger2.warn(TAG, "onLeaveChannel::")
            activity?.runOnUiThread {
                mSelf?.findViewById<View>(R.id.stage)?.findViewById<AgoraNetView>(R.id.txtNetwork)
                    ?.visibility = View.GONE
            }
        }

        override fun onFirstRemoteVideoFrame(uid: Int, width: Int, height: Int, elapsed: Int) {
            activity?.runOnUiThread {
                Logger2.info(TAG, "远程视频第一帧已显示-onFirstRemoteVideoFrame :: uid = $uid")
                val memberId = MemberIdConverter.decode(uid.toString(), MemberIdConverter.Type.MEMBER)
                notifyVideoItemSetChanged(memberId)
                val time = SensorsTracker.endTimer("agora_first_frame")
                Analytics.apm().report("agora_monitor", "first_frame_rtc_time", time.toString()) { }
            }
        }

        override fun onRtmpStreamingStateChanged(url: String?, state: Int, errCode: Int) {
            Logger2.info(TAG, "rtmp推拉流状态改变 :: $url    $state      $errCode")
        }

        override fun onStreamUnpublished(url: String?) {
            val retryRunnable = Runnable {
                agoraManager?.setVideoCompositingLayout(getRoom()?.getSortedStageUids() ?: IntArray(0))
                agoraManager?.retryPushToCDN()
            }
            // 按 uid 末位取推流重试的延迟秒数
            val delaySeconds = v3Configuration?.push_cdn_delay_time
                ?.get("" + "${mCurrentMember?.uid}".last()) ?: 0
            handler.postDelayed(retryRunnable, delaySeconds * 1000L)
        }

        override fun onLocalVideoStats(stats: IRtcEngineEventHandler.LocalVideoStats?) {
            if ((stats?.sentFrameRate ?: 0) > 0) {
                (Analytics.getService(getRoom()?.room_id) as RoomTracker?)?.update { listener: TrackingEventListener? ->
                    listener?.onLocalVideoStats(stats)
                }
            }
        }

        override fun onAudioQuality(uid: Int, quality: Int, delay: Short, lost: Short) {
            if (isMePresenter && getRoom() != null) {
                activity?.runOnUiThread {
                    mSelf?.findViewById<LiveSOSView>(R.id.sosView)?.checking(uid, getRoom())
                }
            }
        }
    }

    /**
     * Custom messages go to room handling. Non-empty text goes into the bubble queue and the chat
     * and VIP views; other message types are dropped.
     */
    private val chatRoomImObserver = ImMessageListener<CustomMsg> { eventData ->
        if (eventData == null) {
            return@ImMessageListener
        }

        for (msg in eventData) {
            Logger2.debug(TAG, "imMessageObserver :: msgType = ${msg.msgType}")
            if (msg.msgType === ChatBubbleMessage.MsgType.CUSTOM) {
                val customMsg = msg.content as CustomMsg?
                if (customMsg != null) {
                    doRoomCustomMsg(customMsg, msg, false)
                }
            } else if (msg.msgType === ChatBubbleMessage.MsgType.TEXT) {
                if (!TextUtils2.isEmpty(msg.text)) {
                    // 文本消息
                    queueManager?.offer(msg)
                    initChatBubble(msg)
                    initVipChat(msg)
                }
            }
        }
    }

    private val privateImObserver = ImMessageListener<CustomMsg> { eventData ->
        if (eventData == null) {
            return@ImMessageListener
        }

        for (msg in eventData) {
            Logger2.debug(TAG, "GuestSendGift -> imMessageObserver :: msgType = ${msg.msgType}")
            val customMsg = msg.content as CustomMsg?
            if (customMsg != null) {
                doMessageCustomMsg(customMsg)
            }
        }
    }

    private val showError408Runnable = Runnable {
        // The dialog shows only if IM is still offline and the context is usable. Confirming
        // restarts the whole live session.
        if (!LiveRoomLauncher.isImOnline(false) && ContextUtils.isContextAvailable(mContext)) {
            val hint =
                "您可能已离线\n${LiveRoomLauncher.getErrorMessage(408)}\n点击确定重试"
            CustomTextHintDialog(mContext!!).setTitleText(hint)
                .setOnClickListener(object : CustomTextHintDialog.DialogClickListener {
                    override fun onPositiveClick(dialog: CustomTextHintDialog) {
                        stopLive()
                        startLive()
                    }

                    override fun onNegativeClick(dialog: CustomTextHintDialog) {
                    }
                }).show()
        }
    }

    private val roomContributionCallBack: LiveRoomActionPresenter.RoomCallback<List<RoomContribution>> = object : LiveRoomActionPresenter.RoomCallback<List<RoomContribution>> {
        override fun onSuccess(t: List<RoomContribution>?) {
            notifyContributionList(t)
        }

        // On failure the list is cleared by passing null; returning false leaves the default error
        // handling in place.
        override fun onError(): Boolean {
            notifyContributionList(null)
            return false
        }

        override fun onCancel() {}
    }

    private val onlineObserver = OnlineObserver(this)

    private val kickOutObserver = ImListener<ImKickOutInfo> { event, _ ->
        Logger2.verbose(TAG, "currentThread :: ${Thread.currentThread().name}")
        if (ImKickOutInfo.KickOutReason.KICK_OUT_BY_MANAGER == event?.reason) {
            Analytics.tracker().track("/core/im/receiver/live_room") { }
            // With kicked_out_open == 1, "diamonds" members only leave the chat room and stay on
            // the page, with no toast and no shutdown.
            if (v3Configuration?.kicked_out_open == 1) {
                val privilege = mCurrentMember?.member_privilege?.getName()
                if ("diamonds" == privilege) {
                    LiveRoomLauncher.exitChatRoom(getRoom()?.chat_room_id, null)
                    return@ImListener
                }
            }
            val cid = event?.roomId
            event ?: return@ImListener
            val map = event.extension ?: return@ImListener
            val reason = map["reason"]?.toString() ?: ""
            // The kick-out is acted on only when the extension carries a non-empty reason; a
            // missing extension or an empty reason means the event is ignored.
            if (!TextUtils2.isEmpty(reason)) {
                KickoutEvent.setKickoutTime(context, cid, reason)
                ToastUtils.show("你已被管理员踢出房间")
                SensorsTracker.trackEvent(
                    "kickout_room_receive",
                    SensorsJsonObject.build()
                        .put("kickout_room_type", KickoutEvent.SEVEN_VIDEO_ROOM)
                        .put("kickout_room_id", getRoom()?.room_id)
                        .put("kickout_nim_room_id", cid)
                        .put("kickout_room_time", System.currentTimeMillis())
                )
                stopLive()

                activity?.finish()
                // This posts an empty runnable, so it has no effect.
                handler.postDelayed({ }, 500L)
            }
        }
    }

    /**
     * Maps OPEN and CLOSE microphone button actions to mic-switch broadcasts of 1 and 0; the
     * action is ignored when data is not a String id.
     */
    inner class MicSwitchListener : ButtonCallBack<Any, Any> {
        override fun onButtonClick(
            actionType: ButtonAction,
            viewHolder: Any?,
            data: Any?,
            position: Int
        ) {
            when (actionType) {
                ButtonAction.OPEN_MICROPHONE -> {
                    if (data is String) {
                        broadCastMicSwitchMsg(data, 1)
                    }
                }

                ButtonAction.CLOSE_MICROPHONE -> {
                    if (data is String) {
                        broadCastMicSwitchMsg(data, 0)
                    }
                }
                else -> {
                }
            }
        }
    }

    private var onlineNumberRunnable = Runnable {
        if (getRoom() == null) return@Runnable
        LiveRoomLauncher.fetchChatRoomInfo(
            getRoom()?.chat_room_id,
            object : DataCallback<ImChatRoomInfo> {
                override fun onSuccess(info: ImChatRoomInfo) {
                    mSelf?.findViewById<View>(R.id.header)?.findViewById<TextView>(R.id.txtAudienceNum)?.visibility =
                        View.VISIBLE
                    mSelf?.findViewById<View>(R.id.header)?.findViewById<TextView>(R.id.txtAudienceNum)?.text =
                        "在线：" + info.onlineUserCount
                    val activeNum = getRoom()?.active_num ?: 0
                    mSelf?.findViewById<View>(R.id.header)?.findViewById<TextView>(R.id.txtAudienceNum_all)?.text =
                        "累计：" + if (activeNum > info.onlineUserCount) activeNum else info.onlineUserCount

                    if (!isMePresenter) {
                        // A viewer syncs the count at most once for each time
                        // audienceNeedSyncOnlineNumber is set, and only while the room is not
                        // processing; the presenter syncs every time.
                        if (getRoom()?.is_processing != true && audienceNeedSyncOnlineNumber) {
                            audienceNeedSyncOnlineNumber = false
                            apiSyncRoomOnlineNumber(info.onlineUserCount, false)
                        }
                        return
                    }
                    apiSyncRoomOnlineNumber(info.onlineUserCount, false)
                }

                override fun onException(exception: Throwable?) {
                }

                override fun onFailed(code: Int) {
                }
            })
    }

    private var onlineMembersRunnable = Runnable {
        if (getRoom() == null) return@Runnable
        ImBaseManager.getOnlineMembers(getRoom()?.chat_room_id,
            ChatRoomMemberRole.GUEST.value,
            0L,
            10L,
            object : DataCallback<List<ImChatRoomMember>> {
                override fun onSuccess(data: List<ImChatRoomMember>) {
                    audienceList.clear()
                    audienceList.addAll(data)
                    Logger2.debug(
                        TAG,
                        "onlineMembersRunnable :: param size = $data, contributionList size = ${contributionList.size}, audienceList size = ${audienceList.size}"
                    )
                    // The contribution list is topped up from online guests only while it has
                    // fewer than 4 entries (DEFAULT_CONTRIBUTION_LIST_COUNT). People already
                    // listed and the room creator are skipped; contributionIds keeps the two lists
                    // free of duplicates.
                    if (contributionList.size < DEFAULT_CONTRIBUTION_LIST_COUNT) {
                        for (audience in audienceList) {
                            // Each pass may add all of the guests fetched (up to 10), so the list
                            // can grow past 4 in one go.
                            if ((contributionIds.size != 0 && contributionIds.contains(audience.account)) ||
                                audience?.type == ChatRoomMemberType.CREATOR.toString()
                            ) {
                                continue
                            }

                            contributionList.add(audience)
                            contributionIds.add(audience?.account ?: "")
                        }
                    }
                    notifyAudienceListChanged()
                }

                override fun onFailed(code: Int) {
                    Logger2.error(TAG, "getNimMembers-failed:$code")
                }

                override fun onException(exception: Throwable?) {
                    Logger2.error(TAG, "getNimMembers-exception:" + exception?.message)
                }
            })
    }

    private val refreshStageStatesRunnable = Runnable {
        if (getRoom() == null) return@Runnable
        val ids: List<String>? = getRoom()?.getStageAllMemberIds()
        ImBaseManager.getStageOnlineState(getRoom()?.chat_room_id,
            ids,
            object : DataCallback<List<ImChatRoomMember>> {
                override fun onSuccess(data: List<ImChatRoomMember>) {
                    // stage_offline_members is rebuilt from scratch on every success. An empty
                    // result leaves it empty, so nobody on stage is marked offline.
                    getRoom()?.stage_offline_members?.clear()
                    if (data.isNotEmpty() && getRoom() != null) {
                        for (id in getRoom()!!.getStageAllMemberIds()) {
                            var isOnline = false
                            for (member in data) {
                                if (member.account == id && member.isOnline) {
                                    // When the presenter is confirmed online, the pending live-end
                                    // timer is cancelled, and the apply button is shown to viewers
                                    // who are not on stage and not in honey-love mode.
                                    if (getRoom()!!.presenter != null && member.account == getRoom()?.presenter?.id) {
                                        handler.removeCallbacks(liveEndRunnable)
                                        if (!getRoom()!!.getStageAllMemberIds().contains(mCurrentMember?.id)) {
                                            if (getRoom()?.isHoneyLoveVideoMode() != true) {
                                                mSelf?.findViewById<View>(R.id.miApply)
                                                    ?.visibility = View.VISIBLE
                                            }
                                        }
                                    }
                                    isOnline = true
                                }
                            }
                            if (!isOnline) {
                                getRoom()!!.stage_offline_members.add(id) //本地增加本次离线的麦位用户列表
                            }
                        }
                    }
                    // Debounced, so a burst of state results causes only one stage refresh every
                    // TIME_LIMIT_STAGE (1 s).
                    handler.postDebounced(refreshStageRunnable, TIME_LIMIT_STAGE)
                }

                override fun onFailed(code: Int) {
                    Logger2.error(TAG, "refreshStageOnlineState-onFailed:$code")
                    if (code == 408) {
                        showErrorLayoutMsg(
                            "您可能已离线\n" + LiveRoomLauncher.getErrorMessage(code),
                            code
                        )
                    }
                }

                override fun onException(exception: Throwable?) {
                    Logger2.error(TAG, "refreshStageOnlineState-exception:$exception")
                }
            })
    }

    private val rtmpPullListener = object : YDRtmpView.YDRtmpPullListener {
        override fun onError(msg: String) {
            Logger2.debug(TAG, "rtmpPullListener -> onError :: msg = $msg")
            SensorsTracker.endTimer("android_from_click_to_cdn_first_frame")
            // If the CDN pull fails and no RTC join has been made, fall back to RTC. Once a join
            // has been made, only the stage views are reset.
            if (agoraManager?.isJoinChannelInvoked() == false) {
                agoraTocdn = false
                clearCDNStream()
                showStageView()
                currCdnMode = false
                agoraManager!!.resetAgoraManagerParams()
                val config = VideoEncoderConfig.getInstance(getRoom()?.rtc_server)
                setPictureConfig(config)
                SensorsTracker.endTimer("agora_first_frame")
                SensorsTracker.startTimer("agora_first_frame")
                agoraManager!!.joinChannel(getRoom()!!.getAgoraRole(mCurrentMember?.id), config)
                val ret = agoraManager!!.joinChannel(
                    getRoom()!!.getAgoraRole(mCurrentMember?.id),
                    config
                )
                if (v3Configuration?.video_room_channel_opt?.retry_join_channel == true) {
                    retryJoinChannel(ret)
                }
                enableFUnity()
            } else {
                hideErrorLayoutMsg()
                hideStageView()
                mSelf?.findViewById<MoreGuestVideoView>(R.id.moreGuestVideoView)
                    ?.notifyFirstFrameLoaded(false)
                mSelf?.findViewById<HoneyLoveVideoView>(R.id.honeyLoveVideoView)
                    ?.notifyFirstFrameLoaded(false)
            }
            Analytics.apm().report("cdn_monitor", "pull_stream_cdn_code", "1") {
                put("msg", msg)
                put("host_type", apmCdnType)
                put("scene", ApmScene.sceneName)
                put("scheme_type", schemeType)
                put("player", "exo")
            }
        }

        // cdn 首帧
        override fun onFirstFrameLoaded() {
            Logger2.debug(TAG, "rtmpPullListener -> onFirstFrameLoaded ::")
            hideErrorLayoutMsg()
            showStageView()
            mSelf?.findViewById<MoreGuestVideoView>(R.id.moreGuestVideoView)
                ?.notifyFirstFrameLoaded(true)
            mSelf?.findViewById<HoneyLoveVideoView>(R.id.honeyLoveVideoView)
                ?.notifyFirstFrameLoaded(true)
            // cdnEndtime stays 0 until the first CDN frame, so the time from click to first frame
            // is tracked only once for each fragment.
            if (cdnEndtime == 0) {
                cdnEndtime = SensorsTracker.endTimer("android_from_click_to_cdn_first_frame")
                SensorsTracker.trackCdnFirstFrame(cdnEndtime, cdnType)
            }
            Analytics.apm().report("cdn_monitor", "pull_stream_cdn_code", "0") {
                put("host_type", apmCdnType)
                put("scene", ApmScene.sceneName)
                put("scheme_type", schemeType)
                put("player", "exo")
            }
        }

        override fun onLoading() {
            Logger2.debug(TAG, "rtmpPullListener -> onLoading ::")
        }
    }

    private val sendRosePacketListener = object : CreateRosePacketView.OnSendRosePacketListener {
        override fun onSendSuccess(redPacket: RosePacketDetail?) {
            if (redPacket != null && mContext != null) {
                getRoom()?.red_packet = redPacket
                mSelf?.findViewById<RosePacketDetailButton>(R.id.rosePacketDetailButton)
                    ?.initView(mContext!!, redPacket, isSevenAngel)

                val memberId =
                    mCurrentMember?.member_id ?: "0"
                // member_id falls back to "0" when there is no current member, and
                // canShowRosePacketView decides from that value.
                if (redPacket.canShowRosePacketView(memberId)) {
                    mSelf?.findViewById<RosePacketView>(R.id.rosePacketView)
                        ?.showView(mContext!!, redPacket)
                }
            }
        }
    }

    private var msgList = ArrayList<Any>()

    private val FIRST_EFFECT = "first_effect.bundle" // 长脸萌妆开始

    private val LAST_EFFECT = "last_effect.bundle" // 长脸萌妆结束

    private val ZERO_EFFECT = "zero_effect.bundle" // 长脸萌妆比例为零

    private val FIRST_EFFECT_ID = 20001

    private val LAST_EFFECT_ID = 20002

    private val ZERO_EFFECT_ID = 20003

    private val color = intArrayOf(R.color.mi_text_white_color,
        R.color.mi_text_yellow_color,
        R.color.mi_text_red_color,
        R.color.mi_text_tag1_color,
        R.color.mi_text_tag2_color,
        R.color.mi_text_tag3_color,
        R.color.mi_text_green_color,
        R.color.mi_text_tab_normal_color)

    private val random = Random()

    private val mBannerModelList = ArrayList<VideoBannerModel.DataBean>()

    private var ids: String = ""
}
