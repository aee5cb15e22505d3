package com.daltavia.ui.live.audio.seven

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import app.base.core.dot.api.ApiDotRecorder
import app.base.core.media.camera.CameraConfig
import app.core.base.sensors.SensorsTracker
import app.core.base.storage.prefs.AppContextProvider
import app.base.im.chat.ImManager
import app.base.im.chat.callback.DataCallback
import app.core.message.model.chat.ChatBubbleMessage
import app.common.core.rtc.listener.BreakRuleListener
import app.core.util.Logger2
import app.base.ui.live.audio.seven.contract.SevensRoomListener
import app.live.room.button.ButtonAction
import app.platform.live.room.member.button.ButtonCallBack
import shared.common.live.video.room.dialog.DialogEventListener
import app.live.room.action.LiveRoomActionPresenter
import modules.shared.core.common.util.ContextUtils
import app.media.file.DebounceHandler
import app.network.api.ApiClient
import com.daltavia.base.dot.model.DotApiModel
import com.daltavia.base.sensors.model.SensorsModel
import com.daltavia.core.rtc.RtcService
import com.daltavia.core.rtc.service.IRtcService
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.model.ext.getDotTitle
import com.daltavia.model.ext.getGuestStageMember
import com.daltavia.model.ext.getRoleInVideoRoom
import com.daltavia.model.ext.getStageAllMemberIds
import com.daltavia.model.ext.getStageMember
import com.daltavia.model.ext.getStageMemberSeat
import com.daltavia.model.ext.getStageMemberWithSeat
import com.daltavia.model.ext.getdotPage
import com.daltavia.model.ext.memberCanCamera
import com.daltavia.model.live.custom.CustomMsg
import com.daltavia.model.live.custom.CustomMsgType
import com.daltavia.ui.gift.bean.GiftConsumeRecord
import com.daltavia.ui.gift.bean.NamePlate
import com.daltavia.ui.gift.widget.GiftSendAndEffectView
import com.daltavia.ui.live.audio.seven.bean.Room
import com.daltavia.ui.live.audio.seven.view.HoneyLoveVideoView
import com.daltavia.ui.live.audio.seven.view.MoreGuestVideoView
import com.daltavia.ui.live.video.bean.LiveContribution
import com.daltavia.ui.live.video.bean.VideoRoomBaseExtendBean
import com.daltavia.ui.me.bean.CurrentMember
import com.daltavia.ui.me.bean.ExtendInfo
import com.daltavia.ui.me.bean.V2Member
import com.daltavia.view.common.CustomListView
import com.daltavia.view.common.YDRtmpView
import kotlin.math.absoluteValue
import me.daltavia.R
import retrofit2.Response

class SevensRoomFragment : Fragment(), SevensRoomListener, BreakRuleListener,
    DialogEventListener {
    private var agoraManager: IRtcService? = null
    private var agoraTocdn: Boolean = false
    private var isMePresenter: Boolean = false
    private var mContext: Context? = null
    private var mCurrentMember: CurrentMember? = null
    private var mSelf: View? = null
    private var retryJoinChannel: Boolean = false
    var room: Room? = null
    private val TAG: String
    private val TIME_LIMIT_ONLINE_NUMBER: Long
    private val TIME_LIMIT_ONLINE_MEMBER: Long
    private var handler: DebounceHandler
    private var msgList = ArrayList<Any>()
    private val FIRST_EFFECT: String
    private val LAST_EFFECT: String
    private val ZERO_EFFECT: String

    private val FIRST_EFFECT_ID: Int
    private val LAST_EFFECT_ID: Int
    private val ZERO_EFFECT_ID: Int
    private var videoItems = HashMap<String, LiveContribution>()

    private var onlineNumberRunnable: Runnable
    private var onlineMembersRunnable: Runnable

    inner class MicSwitchListener : ButtonCallBack<Any, Any> {

        override fun onMicSwitch(
            type: ButtonAction,
            msg: Any?,
            eventData: Any?,
            eventPosition: Int
        ) {
            when (type) {
                ButtonAction.OPEN -> {
                    if (eventData is String) {
                        // Open sends state 1 and close sends state 0 for the member id carried in
                        // eventData. Events whose data is not a String are dropped.
                        broadCastMicSwitchMsg(eventData, 1)
                    }
                }
                ButtonAction.CLOSE -> {
                    if (eventData is String) {
                        broadCastMicSwitchMsg(eventData, 0)
                    }
                }
                else -> {

                }
            }
        }
    }

    private fun playCDNStream(fromAgora: Boolean, mRoom: Room?) {
        if (mRoom != null && mRoom.isLive()) {
            // First-frame flags are reset before switching to CDN, so both video views wait for a
            // new first frame.
            mSelf?.findViewById<MoreGuestVideoView>(R.id.moreGuestVideoView)?.notifyFirstFrameLoaded(false)
            mSelf?.findViewById<HoneyLoveVideoView>(R.id.honeyLoveVideoView)?.notifyFirstFrameLoaded(false)
            Logger2.d(TAG, "playCDNStream :: room status = ${mRoom.status}")

            // 隐藏所有的连麦顿布局
            hideStageView()

            // 如果最近是麦上位播放连麦流
            if (fromAgora) {
                agoraTocdn = false
                // 显示遮罩
                showErrorLayoutMsg("下麦中，请稍候.")
                Logger2.d(TAG, "playCDNStream :: latestly is mic speaker!")
            }
            setCdnType(mRoom.pull_url)
            mSelf?.findViewById<YDRtmpView>(R.id.rtmpView)?.play(mRoom.pull_url, rtmpPullListener)
        } else {
            clearCDNStream()
        }
    }

    private fun refreshEnableLocalVideo() {
        if (room?.isMoreVideoMode() == true) {

            // In honey-love mode, local video is enabled only for members allowed to use the
            // camera. Otherwise it is left unchanged rather than turned off. Other multi-video
            // modes always enable it.
            if (room?.isCurrentMode(Room.Mode.HONEY_LOVE) == true) {
                if (room?.memberCanCamera(mCurrentMember?.id) == true) {
                    agoraManager?.enableLocalVideo(true)
                }
            } else {
                agoraManager?.enableLocalVideo(true)
            }

        } else {
            agoraManager?.enableLocalVideo(false)
        }
    }

    private fun refreshHeader() {
        // Throttling caps how often the online count and member list are refreshed, each by its
        // own time limit.
        handler.throttle(onlineNumberRunnable, TIME_LIMIT_ONLINE_NUMBER)
        handler.throttle(onlineMembersRunnable, TIME_LIMIT_ONLINE_MEMBER)
    }

    /**
     * 刷新pk特效
     */
    private fun refreshPkEffect() {
        if (room?.showKtvMode() == true) {
            // 先移除三种 pk 特效
            CameraConfig.getPreprocessor()?.let { it.removeEffect(FIRST_EFFECT_ID) }
            CameraConfig.getPreprocessor()?.let { it.removeEffect(LAST_EFFECT_ID) }
            CameraConfig.getPreprocessor()?.let { it.removeEffect(ZERO_EFFECT_ID) }

            // This check comes after the removal, so the presenter's preprocessor is always
            // cleared and nothing new is loaded for the presenter.
            if (isMePresenter) {
                return
            }
            // Effects are computed only when the current member is on stage. Otherwise the block
            // does not run and only the removals above apply.
            val localVideoView = room?.getStageMember(mCurrentMember?.id)
            localVideoView?.run {
                var max = 0
                var maxCacheList = ArrayList<String>()
                var min = -1
                var minCacheList = ArrayList<String>()
                // Ranks on-stage guests by rose_count for the PK effects. Key "0" is skipped and
                // so are keys with no current stage member, so the presenter and guests who have
                // left never get an effect.
                for ((key, value) in videoItems) {
                    // 首先得过滤掉主持人
                    if (key != "0") {
                        // 还需要判断，剩余的是否是麦上有的人
                        if (room?.getStageMemberWithSeat(key) == null) continue

                        // 当前值等于最大值
                        if (value.rose_count == max) {
                            max = value.rose_count
                            maxCacheList.add(key)
                        } else if (value.rose_count > max) {
                            max = value.rose_count
                            maxCacheList.clear()
                            maxCacheList.add(key)
                        }
                        // 当前值等于最小值
                        if (min == -1) {
                            min = value.rose_count
                        }
                        if (value.rose_count == min) {
                            min = value.rose_count
                            minCacheList.add(key)
                        } else if (value.rose_count < min) {
                            min = value.rose_count
                            minCacheList.clear()
                            minCacheList.add(key)
                        }
                    }
                }

                Logger2.d(TAG, "updateContribution  max  :: max = $max" + "  maxList = $maxCacheList")
                Logger2.d(TAG, "updateContribution  min  :: min = $min" + "  minList = $minCacheList")
                // max equals min when every counted guest has the same count, or when no guest was
                // counted. With none, max is 0 and min stays -1, so this branch is skipped.
                if (max == min) {
                    if (max == 0) {
                        // 全都是 0 人气值
                        loadPkEffect(
                            maxCacheList,
                            ZERO_EFFECT_ID, ZERO_EFFECT
                        )
                    } else {
                        // With equal non-zero counts, FIRST is applied only when exactly one guest
                        // is counted. Two or more tied guests get no effect.
                        if (maxCacheList.size == 1 && minCacheList.size == 1) {
                            loadPkEffect(
                                maxCacheList,
                                FIRST_EFFECT_ID, FIRST_EFFECT
                            )
                        }
                    }
                } else {
                    // 需要移除其他特效，进行空特效的设置
                    if (maxCacheList.size == 1) {
                        loadPkEffect(
                            maxCacheList,
                            FIRST_EFFECT_ID, FIRST_EFFECT
                        )
                    }
                    // A minimum of 0 gets the zero effect instead of LAST. Example: counts 3,0
                    // give FIRST to the 3 and ZERO to the 0.
                    if (min == 0) {
                        loadPkEffect(
                            minCacheList,
                            ZERO_EFFECT_ID, ZERO_EFFECT
                        )
                    } else {
                        loadPkEffect(
                            minCacheList,
                            LAST_EFFECT_ID, LAST_EFFECT
                        )
                    }

                }
            }
        }
    }

    private fun registerImObserver() {
        ImManager.run {
            addOnlineObserver(onlineObserver)
            addPrivateMsgObserver(CustomMsg::class.java, privateImObserver)
            addRoomMsgObserver(CustomMsg::class.java, chatRoomImObserver)
            // With no current member id the kick-out observer is registered under an empty id.
            addKickOutObserver(mCurrentMember?.id ?: "", kickOutObserver)
        }
    }

    private fun retryJoinChannel(code: Int?) {
        // Only one retry runs per failure streak. The flag stays set until a join reports code 0,
        // so repeated non-zero codes do not loop.
        if (code != 0 && !retryJoinChannel) {
            Logger2.w(TAG, "retryJoinChannel ::   code = $code")
            retryJoinChannel = true
            agoraManager?.leaveChannel()
            agoraManager?.resetAgoraManagerParams()
            // 控制重新初始化 Agora 的方法
            val reinitAgora = code?.absoluteValue == 17 || code?.absoluteValue == 5
            if (reinitAgora) {
                RtcService.destroy("sevens_room_retry_join(code=$code)")
            }
            // The 300 ms delay lets leaveChannel and destroy run before the manager is rebuilt and
            // the room info is fetched again.
            handler.postDelayed(object : Runnable {
                override fun run() {
                    if (reinitAgora) {
                        initAgoraManager()
                    }
                    fetchRoomInfo(true, false)
                }
            }, 300)
        }
        // A successful join re-arms the retry for the next failure.
        if (code == 0) {
            retryJoinChannel = false
        }
    }

    private fun roomExtend() {
        ApiClient.getApi()
            .getRoomExtendInfo(room?.room_id, room?.getStageAllMemberIds()).enqueue(object :
                retrofit2.Callback<VideoRoomBaseExtendBean?> {
                override fun onFailure(
                    call: retrofit2.Call<VideoRoomBaseExtendBean?>,
                    t: Throwable
                ) {
                }

                override fun onResponse(
                    call: retrofit2.Call<VideoRoomBaseExtendBean?>,
                    response: Response<VideoRoomBaseExtendBean?>
                ) {
                    // The response is ignored once the context is no longer valid, so no view is
                    // touched after the fragment is gone.
                    if (ContextUtils.isValid(mContext)) {
                        if (response.isSuccessful) {
                            val videoRoomBaseExtendBean: VideoRoomBaseExtendBean? = response.body()
                            videoRoomBaseExtendBean?.nobel_map?.run {
                                for ((key, value) in this) {
                                    // The presenter's entry is keyed "0" in videoItems, so a
                                    // noble-name change for the presenter refreshes seat 0.
                                    if (room?.presenter?.id == key) {
                                        room?.presenter?.noble_name = value
                                        updateContribution(
                                            0,
                                            videoItems["0"]
                                        )
                                    }

                                    if (room?.getGuestStageMember(key) != null) {
                                        room?.getGuestStageMember(key)?.noble_name = value
                                        val stageMemberSeat = room!!.getStageMemberSeat(key)
                                        // Only seats below 7 are refreshed, matching the
                                        // seven-seat room. Contribution items are keyed by the
                                        // seat number as a string.
                                        if (stageMemberSeat < 7) {
                                            updateContribution(stageMemberSeat, videoItems["$stageMemberSeat"])
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            })
    }

    private fun scrollToBottom() {
        mSelf?.findViewById<View>(R.id.dynamic)?.findViewById<CustomListView>(R.id.msgList)
            ?.scrollToPosition(msgList.size - 1)
    }

    private fun sendChatRoomCustomMsg(
        extendInfo: ExtendInfo?,
        msg: CustomMsg?,
        isLocalMsg: Boolean,
        responseCallback: DataCallback<Unit>?
    ): ChatBubbleMessage<CustomMsg>? {
        return mContext?.let {
            LiveRoomActionPresenter.getInstance().sendCustomMessage(
                extendInfo,
                it,
                audioRoom,
                msg,
                isLocalMsg,
                responseCallback
            )
        }
    }

    private fun sendEnterExitMsg(
        type: CustomMsgType,
        msgFrom: String,
        msgTo: String,
        extendInfo: ExtendInfo?
    ) {
        val customMsg = CustomMsg(type)
        val currentMember = ExtCurrentMember.mine(mContext)
        customMsg.account = msgFrom
        customMsg.toAccount = msgTo
        customMsg.isAdmin = currentMember.is_room_admin
        val dotApiModel = DotApiModel()
            .page(room?.getdotPage())
            .recom_id(room?.recom_id)
        // The member-info request is logged with the room's page and recommendation id before the
        // call is made.
        ApiDotRecorder.getInstance().record("/members/info", dotApiModel)
        ApiClient.getApi()
            .getMemberInfo(currentMember.id, "room", room?.room_id, "gravity")
            .enqueue(object : retrofit2.Callback<V2Member?> {
                override fun onResponse(call: retrofit2.Call<V2Member?>?, response: Response<V2Member?>?) {
                    if (response != null) {
                        if (response.isSuccessful) {
                            val v2Member: V2Member? = response.body()
                            // The message text is the nickname followed by the type's description.
                            // It is built only after the member info returns, so nothing is sent
                            // if the request fails.
                            customMsg.content = "${v2Member?.nickname}${customMsg.msgType?.description}"
                            // The message is broadcast to the room only when the noble VIP
                            // preference is off. The local enter effect still plays either way.
                            if (!AppContextProvider.getInstance().getBoolean(
                                    "pref_key_show_noble_vip",
                                    false
                                )
                            ) {
                                sendChatRoomCustomMsg(extendInfo, customMsg, false, null)
                            }
                            if (customMsg.msgType == CustomMsgType.ENTER_CHAT_ROOM) {
                                showEnterEffect(customMsg)
                            }
                        }
                    }
                }

                override fun onFailure(call: retrofit2.Call<V2Member?>?, t: Throwable?) {

                }
            })
    }

    private fun sendNameplateGift(giftRecord: GiftConsumeRecord.ConsumeGift?, customMsg: CustomMsg?) {
        mContext?.run {
            NamePlate.sendNameplateGift(this, giftRecord, customMsg) {
                mSelf?.findViewById<GiftSendAndEffectView>(R.id.giftSendAndEffectView)
                    ?.showCustomSuperEffect(it)
            }
        }
    }

    private fun sensorsStatEnd(mRoom: Room?) {
        val stayDuration = SensorsTracker.getStayDuration("七人交友直播间")
        // watch_live is tracked only when a stay was measured and the room is known.
        if (mRoom != null && stayDuration > 0) {
            SensorsTracker.trackEvent(
                "watch_live", SensorsModel.build().room_type(mRoom.getdotPage())
                    .title(mRoom.getDotTitle())
                    .room_ID(mRoom.room_id)
                    .hongniang_ID(mRoom.presenter?.id)
                    .guest_list(mRoom.getStageAllMemberIds())
                    .user_role_in_room(mRoom.getRoleInVideoRoom())
                    .exp_id(mRoom.expId ?: "")
                    .watch_live_recomid_id(mRoom.recom_id ?: "")
                    .first_frame_duration(mRoom.first_frame_duration)
                    .stay_duration(stayDuration)
            )
        }
    }
}
