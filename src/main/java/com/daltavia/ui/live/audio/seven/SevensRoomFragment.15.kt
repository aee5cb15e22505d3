package com.daltavia.ui.live.audio.seven

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import app.network.api.ApiClient
import app.lib.track.sdk.behavior.action.report.ActionEventTracker
import app.common.base.camera.config.CameraConfig
import app.common.base.camera.effect.type.Preprocessor
import app.core.common.code.ApiCode
import app.core.base.callback.ApiCallback
import app.core.base.track.ActionTracker
import app.core.base.sensors.SensorsTracker
import app.common.feature.live.audio.seven.callback.SevensRoomView
import app.live.room.button.ButtonAction
import app.platform.live.room.member.button.ButtonCallBack
import shared.common.live.video.room.dialog.DialogEventListener
import app.common.feature.live.room.monitor.LiveMonitor
import app.common.feature.gift.model.SceneType
import lib.core.effect.svga.AssetPaths
import app.common.core.rtc.listener.BreakRuleListener
import app.util.LiveRoomLauncher
import app.core.util.Logger2
import app.media.file.TextUtils2
import app.common.utils.core.UiHandler
import com.daltavia.base.network.legacy.bean.ResponseWrapper
import com.daltavia.core.im.bean.ImChatRoomMember
import com.daltavia.core.rtc.service.IRtcService
import com.daltavia.model.ext.getCurrentBlindGuest
import com.daltavia.model.ext.getGuestStageMember
import com.daltavia.model.ext.getSensorsRole
import com.daltavia.model.ext.getStageMemberSeat
import com.daltavia.model.ext.isMePresenter
import com.daltavia.model.ext.isMemberOnStage
import com.daltavia.model.live.custom.CustomMsg
import com.daltavia.model.live.custom.CustomMsgType
import com.daltavia.model.net.ApiResult
import com.daltavia.ui.gift.widget.GiftSendAndEffectView
import com.daltavia.ui.gift.widget.SendGiftsView
import com.daltavia.ui.live.audio.seven.bean.Room
import com.daltavia.ui.live.audio.seven.bean.RoomContribution
import com.daltavia.ui.live.audio.seven.view.MoreGuestVideoView
import com.daltavia.ui.live.audio.view.RosePacketView
import com.daltavia.ui.live.base.utils.FirstBuyRoseManager
import com.daltavia.ui.live.base.view.AgoraNetView
import com.daltavia.ui.live.group.model.ChallengeDetail
import com.daltavia.ui.live.video.bean.LiveContribution
import com.daltavia.ui.me.bean.CurrentMember
import com.daltavia.ui.me.bean.Member
import com.daltavia.ui.me.bean.V2Member
import me.daltavia.R

class SevensRoomFragment : Fragment(), SevensRoomView, BreakRuleListener, DialogEventListener {
    private var agoraManager: IRtcService? = null
    private var buyRoseManager: FirstBuyRoseManager? = null
    private var currentSendGiftMember: V2Member? = null
    private var hasOpenGiftView = false
    private var isLiveInited = false
    private var isMePresenter = false
    private var isSevenAngel = false
    private var mContext: Context? = null
    private var mCurrentMember: CurrentMember? = null
    private var mSelf: View? = null
    private var room: Room? = null
    private val TAG: String
    private var handler = UiHandler()
    private var audienceList = ArrayList<ImChatRoomMember>()        // 观众列表
    private var contributionList = ArrayList<ImChatRoomMember>()    // 贡献榜列表
    private var contributionIds = ArrayList<String>()               // 贡献榜 id 列表
    private val DEFAULT_CONTRIBUTION_LIST_COUNT: Int                // 贡献榜默认个数
    private var videoItems = HashMap<String, LiveContribution>()
    private var memberArrayList = ArrayList<Member>()
    private var sendGiftListener: SendGiftsView.SendGiftListener? = null

    private fun leaveChatRoom() {
        if (room?.isMoreVideoMode == true) {
            // Room online count is reported only in more-video mode, before the exit message is
            // sent.
            LiveRoomLauncher.reportRoomOnlineCount(
                1, room?.chat_room_id, room?.room_id, 1
            )
        }
        room?.let {
            // With no current member, the exit message carries an empty id.
            broadCastEnterExitMsg(CustomMsgType.EXIT_CHAT_ROOM, mCurrentMember?.id ?: "", null)
            LiveRoomLauncher.setImAccountType(room?.chat_room_id)
        }
    }

    // 加载奖励中心
    private fun loadAwardCenter() {
        if (!isSevenAngel) return

        ApiClient.getInstance().getChallengeDetail(room?.room_id, "seven_angle").f(object : ApiCallback<ResponseWrapper<ChallengeDetail>>(context) {
            override fun onIResult(
                body: ResponseWrapper<ChallengeDetail>?,
                code: ApiResult?,
                httpCode: Int
            ): Boolean {
                // Returning false marks the result as handled; any non-success code or null body
                // returns true.
                if (httpCode == ApiCode.SUCCESS_CODE.code && body != null) {
                    val data = body.data

                    var challengeUrl = data?.challenge_award_center

                    mSelf?.findViewById<MoreGuestVideoView>(R.id.moreGuestVideoView)
                        ?.setAwardCenter(
                            data?.isChallengeBegan, challengeUrl
                        )
                    return false
                }
                return true
            }

        })
    }


    /**
     * @param members 加载PK特效的麦位
     * @param effectId 特效 ID
     * @param effectName 特效文件名称
     */
    private fun loadPkEffect(members: List<String>, effectId: Int, effectName: String) {
        // Shadows the parameter so the Tencent preprocessor's file extension can be swapped in
        // before the asset path is resolved.
        var effectName = effectName
        val preprocessor = CameraConfig.getPreprocessor()
        // A Tencent preprocessor gets the ".bd" variant of a ".bundle" effect, so "pk.bundle"
        // becomes "pk.bd"; other preprocessors keep the name as given.
        if (preprocessor?.getName() == Preprocessor.TENCENT_PREPROCESSOR.value && effectName.endsWith(
                ".bundle"
            )
        ) {
            effectName = effectName.replace(".bundle", ".bd")
        }

        var filePath = AssetPaths.getEffectFilePath(effectName)
        Logger2.d(TAG, "loadPkEffect :: effectId = $effectId  effectName = $effectName  filePath = $filePath")
        // The empty-name check comes after the path lookup and log, so an empty name is still
        // logged but never loaded.
        if (TextUtils2.isEmptyText(effectName)) return
        members.forEach { member ->
            if (room?.getStageMemberSeat(mCurrentMember?.id).toString() == member) {
                val effectResult = CameraConfig.getPreprocessor()?.loadFaceItem(effectId, filePath)
                Logger2.i(TAG, "loadPkEffect loadFaceItem code = ${effectResult?.first}")
            }
        }
    }

    /**
     * 贵族标签
     */
    private fun nobelIcon(customMsg: CustomMsg?) {
        // Runs 200 ms later on the UI handler rather than at once; an empty message id ends the
        // task without touching the room.
        handler.postDelayed(Runnable {
            if (TextUtils2.isEmptyText(customMsg?.id)) return@Runnable
            // 找出台上嘉宾
            var member = getRoom()?.getGuestStageMember(customMsg?.id)
            if (member != null) {
                member.noble_name = customMsg?.nobel
                // 更新贡献榜 nobel_name 字段
                var seat = getRoom()!!.getStageMemberSeat(customMsg?.id)
                // Only seats below 7 refresh the contribution view; a larger seat number is
                // ignored.
                if (seat < 7) {
                    updateContribution(seat, videoItems?.get(seat.toString()))

                }
            }
        }, 200)
    }

    private fun notifyContributionList(list: List<RoomContribution>?) {
        // Both lists are rebuilt from scratch, so contributionList and contributionIds stay
        // index-aligned across calls.
        contributionList.clear()
        contributionIds.clear()
        if (list != null && !list.isEmpty()) {
            for (contribution in list) {

                contributionList.add(contribution.conversionChatRoomMember())
                contributionIds.add(contribution.member.member_id)
            }
        }
        // 添加默认贡献榜单个数
        if (contributionList.size < DEFAULT_CONTRIBUTION_LIST_COUNT) {
            if (audienceList.size > 0) {
                // 遍历观众列表，加入合适数量
                for (member in audienceList) {
                    // The id list grows inside the loop, so an account repeated in audienceList is
                    // added once. A null account is stored as "".
                    if (contributionIds.size == 0 || !contributionIds.contains(member.account)
                    ) { // 用户 ID 不在贡献列表中
                        contributionList.add(member)
                        contributionIds.add(member.account ?: "")
                    }
                }
            }
        }
        // 通知观众列表更新
        notifyAudienceListChanged()
    }


    /**
     * 7v7视频数据改变，更新该用户座位的view。
     *
     * @param memberId 刷新该用户所在座位的数据
     */
    private fun notifyVideoItemSetChanged(memberId: String?) {
        Logger2.d(
            TAG,
            "notifyVideoItemSetChanged :: memberId = $memberId, room mode = ${room?.mode}"
        )
        // Only more-video mode tracks per-seat video state; other modes log and return.
        room?.run {
            if (isMoreVideoMode) {
                val seat = getStageMemberSeat(memberId)
                Logger2.d(TAG, "notifyVideoItemSetChanged :: seat = $seat")
                // videoItems is keyed by the seat number as a string, e.g. seat 3 maps to "3". An
                // entry is created on first use and its first-frame flag is set either way.
                if (seat < 7) {
                    if (videoItems?.containsKey(seat.toString()) == true) {
                        Logger2.d(
                            TAG, "notifyVideoItemSetChanged :: video items contains key seat!"
                        )
                        videoItems?.get(seat.toString())?.isFirstVideoFrameShowed = true
                    } else {
                        Logger2.d(
                            TAG, "notifyVideoItemSetChanged :: video items not contains key seat!"
                        )
                        videoItems?.put(seat.toString(), LiveContribution().apply {
                            this.isFirstVideoFrameShowed = true
                        })
                    }
                }
                // updateContribution runs even when seat is 7 or more; in that case the lookup
                // uses a key never written above.
                updateContribution(seat, videoItems?.get(seat.toString()))
            }
        }
    }

    private fun onJoinChannelSuccess() {
        // The RTC join callback may arrive off the main thread, so all view and state changes are
        // posted to the UI thread.
        activity?.runOnUiThread {

            agoraManager?.resetHeadSet()
            // Marked joined before refreshStage so the stage refresh sees the joined channel.
            agoraManager?.isChannelJoined = true
            mContext?.let {
                LiveMonitor.getInstance(it).record(LiveMonitor.Scene.AUDIO_ROOM, LiveMonitor.RtcType.AGORA)
            }
            hideErrorLayoutMsg()
            isLiveInited = true
            Logger2.i(TAG, "onJoinChannelSuccess :: $isMePresenter")
            mSelf?.findViewById<View>(R.id.stage)?.findViewById<AgoraNetView>(R.id.txtNetwork)
                ?.visibility = View.VISIBLE
            refreshStage()

            val currentRoom = getRoom()
            // The rose packet shows at most once per room. The flag is set after the check whether
            // or not the view was shown, so a later rejoin never shows it again.
            if (currentRoom != null && !currentRoom.showed_rose_packet_enter) {
                val redPacket = getRoom()?.red_packet
                if (redPacket != null && redPacket.canShowRosePacketView(
                        mCurrentMember?.member_id ?: "0"
                    ) && mContext != null
                ) {
                    mSelf?.findViewById<RosePacketView>(R.id.rosePacketView)
                        ?.showView(mContext!!, getRoom()?.red_packet)
                }
            }
            getRoom()?.showed_rose_packet_enter = true
        }
    }


    // 打开礼物面板
    private fun openGiftPanel() {
        ActionEventTracker.track(ActionEventTracker.ActionType.BOTTOM_GIFT_BOX.value)
        val sensorsEventCenter = SensorsTracker
        sensorsEventCenter.trackClick(sensorsEventCenter.getCurrentPage(), "礼物")
        // The default target is the guest from getCurrentBlindGuest("1"), then the presenter, then
        // null.
        val mCurMemDefGiftTarget = room?.getCurrentBlindGuest("1") ?: if (room?.presenter != null) {
            room?.presenter
        } else {
            null
        }
        // An earlier chosen recipient takes priority over the default.
        val member =
            currentSendGiftMember ?: mCurMemDefGiftTarget // 默认当前送礼对象是1号麦位嘉宾（没有的话，则是主播）
        showSendGiftDialog(member)
        ActionTracker.track(
            ActionTracker.EventName.BOTTOM_GIFT_BOX.value + room?.getSensorsRole(
                member?.id
            )
        )
        // The default is saved only when no recipient was chosen, so later opens keep the same
        // target.
        if (currentSendGiftMember == null) currentSendGiftMember = mCurMemDefGiftTarget
    }


    private fun openGiftView(
        member: V2Member?, giftMode: SendGiftsView.GiftMode? = null
    ) {
        val sceneType = getSceneType()
        // Honey-love mode overrides the scene type used for gift effects.
        val gameScene: SceneType = if (room?.isCurrentMode(Room.Mode.HONEY_LOVE) == true) {
            SceneType.HONEY_LOVE
        } else {
            sceneType
        }
        val isOnStage: Boolean =
            if (room != null && room?.isMePresenter(member?.id) == true || room != null && room?.isMemberOnStage(
                    member?.id
                ) == true
            ) {
                true
            } else {
                false
            }

        // 7v7 用群发功能
        memberArrayList.clear()
        room?.presenter?.toMember()?.let {
            memberArrayList.add(it)
        }
        room?.living_members?.forEach {
            memberArrayList.add(it.value.member.toMember())
        }

        mSelf?.findViewById<GiftSendAndEffectView>(R.id.giftSendAndEffectView)
            ?.sendGift(isOnStage, member, memberArrayList, getAudioRoom(), gameScene, true,
                sendGiftListener, giftMode
            )
        hasOpenGiftView = true //是否以打开礼物面板

        // Keeps the first-buy rose prompt from showing while the gift panel is open.
        buyRoseManager?.setCanShow(
            false
        )
    }

    inner class MicSwitchListener : ButtonCallBack<Any, Any> {
        /**
         * The mic state goes out as a broadcast only when source is a String; flag 1 opens, 0
         * closes. Other sources and actions are ignored.
         */
        override fun onMicSwitch(type: ButtonAction, obj: Any?,  source: Any?, flag: Int) {
            when (type) {

                ButtonAction.OPEN_MIC -> {
                    if (source is String) {
                        broadCastMicSwitchMsg(source, 1)
                    }
                }
                ButtonAction.CLOSE_MIC -> {
                    if (source is String) {
                        broadCastMicSwitchMsg(source, 0)
                    }
                }
                else ->{

                }
            }
        }
    }
}
