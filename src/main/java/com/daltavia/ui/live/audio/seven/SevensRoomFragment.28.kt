package com.daltavia.ui.live.audio.seven

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.core.base.track.ActionTracker
import app.core.base.sensors.SensorsTracker
import app.core.base.toast.ToastUtils
import app.di.AppUtils
import app.base.callback.RequestCallback2
import app.util.PageRouter
import app.common.core.rtc.listener.BreakRuleListener
import app.lib.track.sdk.behavior.action.report.ActionEventTracker
import app.media.file.TextUtils2
import app.core.ui.live.SkinUrlBuilder
import app.core.ui.live.audio.seven.listener.RoomActionListener
import app.live.room.button.ButtonAction
import app.platform.live.room.member.button.ButtonCallBack
import shared.common.live.video.room.dialog.DialogEventListener
import app.core.feature.gift.model.ConversationType
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.base.sensors.model.SensorsModel
import com.daltavia.model.ext.getDotTitle
import com.daltavia.model.ext.getSensorsRole
import com.daltavia.model.ext.getStageMemberSeat
import com.daltavia.model.live.RoomRole
import com.daltavia.model.live.custom.CustomMsg
import com.daltavia.model.live.custom.CustomMsgType
import com.daltavia.ui.gift.bean.Gift
import com.daltavia.ui.gift.bean.GiftConsumeRecord
import com.daltavia.ui.gift.widget.SendGiftsView
import com.daltavia.ui.live.audio.seven.bean.GravitationRankBean
import com.daltavia.ui.live.audio.seven.bean.Room
import com.daltavia.ui.live.base.view.RoomMsgInputView
import com.daltavia.ui.live.brand.GiftPanelH5Bean
import com.daltavia.ui.me.bean.V2Member
import com.daltavia.view.common.Loading
import me.daltavia.R
import java.net.URLEncoder

@NBSInstrumented
class SevensRoomFragment : Fragment(), RoomActionListener, BreakRuleListener, DialogEventListener {
    var mSelf: View? = null
    private var mContext: Context? = null

    private var room: Room? = null

    // 发消息
    private var targetSendMsgId: String? = null
    private var editContent: String? = null

    private var currentSendGiftMember: V2Member? = null

    fun setGravitationRank(bean: GravitationRankBean?) {
    }

    /**
     * 麦位交互，触发业务动作监听
     */
    inner class MicSwitchListener : ButtonCallBack<Any, Any> {
        override fun onButtonAction(
            type: ButtonAction,
            extra: Any?,
            target: Any?,
            index: Int,
        ) {
            AppMethodBeat.i(268799)
            when (type) {
                ButtonAction.MIC_ON -> {
                    if (target is String) {
                        broadCastMicSwitchMsg(target, 1)
                    }
                }
                ButtonAction.MIC_OFF -> {
                    if (target is String) {
                        broadCastMicSwitchMsg(target, 0)
                    }
                }
                else -> {
                }
            }
            AppMethodBeat.o(268799)
        }
    }

    /**
     * 成员卡片交互，触发业务动作监听
     */
    inner class MemberActionHandler : ButtonCallBack<Any, Any> {

        private var memberId: String? = null
        private var member: V2Member? = null

        override fun onButtonAction(
            type: ButtonAction,
            extra: Any?,
            target: Any?,
            index: Int,
        ) {
            AppMethodBeat.i(268796)
            // A V2Member target refreshes the cached member and id; any other target keeps the
            // values from an earlier call or from setMemberId, so memberId may be stale or null
            // here.
            if (target is V2Member) {
                this.member = target
                this.memberId = target.id
            }
            // The message starts as NEW_STAGE_ON and each branch may overwrite msgType; only the
            // mute branch hands this object on, the OFF_MIC branch sends by id alone.
            val customMsg = CustomMsg(CustomMsgType.NEW_STAGE_ON)
            // Set before the branch so every message built below carries the member id resolved
            // above, which may still be null.
            customMsg.account = memberId
            when (type) {
                // 下麦
                ButtonAction.OFF_MIC -> {
                    // Guards the non-null assertion on the next lines; with no id the user only
                    // sees a toast and nothing is broadcast.
                    if (!TextUtils2.isEmptyText(memberId)) {
                        customMsg.msgType = CustomMsgType.NEW_STAGE_OFF
                        broadCastStageOffMsg(memberId!!)
                    } else {
                        ToastUtils.showToast("未获取到用户id")
                    }
                }
                // 禁言
                ButtonAction.MUTE_BY_REMOTE -> {
                    customMsg.msgType = CustomMsgType.NO_SPEAKING
                    // Index 1 takes the gag path with a 0 flag instead of the NO_SPEAKING custom
                    // message built above.
                    if (index == 1) {
                        broadCastGag(memberId, 0)
                    } else {
                        broadCastNoSpeaking(customMsg)
                    }
                }
                // 送礼物
                ButtonAction.GIFT -> {
                    showSendGiftDialog(member)
                }
                // @TA
                ButtonAction.INPUT -> {
                    if (target != null && target is V2Member) {
                        if (!TextUtils2.isEmptyText(target.nickname)) {
                            // Appends to any existing draft; if editContent is still null the
                            // string starts with the literal text "null".
                            editContent = editContent + " @ " + target.nickname + " "
                            // A missing id becomes an empty string, so targetSendMsgId is never
                            // null after an @ action.
                            targetSendMsgId = target.id ?: ""
                            startEditMsg()

                            SensorsTracker.trackMutualClick(
                                "mutual_click_template",
                                SensorsModel.build()
                                    .mutual_click_type("@TA").mutual_object_type("member")
                                    .mutual_click_refer_page(SensorsTracker.currentPageName())
                                    .element_content(
                                        if (getRoom()?.getStageMemberSeat(member?.id) == 0) {
                                            "@TA_主持人资料卡"
                                        } else {
                                            "@TA_" + getRoom()?.getStageMemberSeat(member?.id) + "号嘉宾资料卡"
                                        }
                                    )
                                    .mutual_object_ID(member?.id)
                                    .mutual_object_status(member?.onlineState)
                            )
                        }
                    }
                }
                // 同步房间信息
                ButtonAction.SYNC -> {
                    broadCastRoomSync()
                }
                // 管理员
                ButtonAction.MANAGER -> {
                    // Both checks are needed: the role decides the message type and the member
                    // supplies id and nickname.
                    if (extra is RoomRole && target is V2Member) {
                        broadSetAdminMsg(
                            target.id ?: "",
                            target.nickname ?: "",
                            if (extra.status == RoomRole.Status.NORMAL) {
                                CustomMsgType.SET_ADMIN
                            } else {
                                CustomMsgType.CANCEL_ADMIN
                            }
                        )
                    }
                }
                // 守护榜
                ButtonAction.VIEW_BADGES_LEVEL -> {
                    // Navigation is skipped without a room or context, but the click below is
                    // still tracked.
                    if (getRoom() != null && mContext != null) {
                        PageRouter.gotoGiftGivingDetail(
                            mContext!!,
                            memberId,
                            ConversationType.Audio.value(),
                            getRoom()?.room_id,
                            getRoom()?.recom_id
                        )
                    }
                    SensorsTracker.trackMutualClick(
                        "mutual_click_template",
                        SensorsModel.build()
                            .mutual_click_type("点击").mutual_object_type("member")
                            .element_content(
                                if (getRoom()?.getStageMemberSeat(memberId) == 0) {
                                    "守护榜_主持人资料卡"
                                } else {
                                    "守护榜_" + getRoom()?.getStageMemberSeat(memberId) + "号嘉宾资料卡"
                                }
                            )
                            .mutual_object_ID(member?.id)
                            .mutual_object_status(member?.onlineState)
                    )
                }
                // 举报
                ButtonAction.REPORT -> {
                    AppUtils.jumpToReportCenter(mContext, member, "2", getRoom()?.room_id)
                    // The report jump runs even with a null member; only the tracking event needs
                    // a member.
                    if (member != null) {
                        SensorsTracker.trackMutualClick(
                            "mutual_click_template",
                            SensorsModel.build()
                                .mutual_click_type("举报").mutual_object_type("member")
                                .element_content(
                                    if (getRoom()?.getStageMemberSeat(member?.id) == 0) {
                                        "举报_主持人资料卡"
                                    } else {
                                        "举报_" + getRoom()?.getStageMemberSeat(member?.id) + "号嘉宾资料卡"
                                    }
                                )
                                .mutual_object_ID(member?.id)
                                .mutual_object_status(member?.onlineState)
                        )
                    }
                }
                // 发消息
                ButtonAction.CHAT -> {
                    SensorsTracker.trackMutualClick(
                        "mutual_click_template",
                        SensorsModel.build()
                            .mutual_click_type("点击").mutual_object_type("member")
                            .element_content(
                                if (getRoom()?.getStageMemberSeat(memberId) == 0) {
                                    "发消息_主持人资料卡"
                                } else {
                                    "发消息_" + getRoom()?.getStageMemberSeat(memberId) + "号嘉宾资料卡"
                                }
                            )
                            .mutual_object_ID(member?.id)
                            .mutual_object_status(member?.onlineState)
                    )
                }
                ButtonAction.ADD_FRIEND -> {
                    ActionTracker.trackEvent(
                        ActionTracker.EventName
                            .INFO_CARD_GIFT_FRIEND.value() + getRoom()?.getSensorsRole(
                            member?.id
                        )
                    )
                    ActionEventTracker.track(ActionEventTracker.ActionType.INFO_CARD_ADD_FRIEND.value())
                    openGiftView(member)
                    // Stored after opening the panel so later gift results can be tied back to
                    // this member.
                    currentSendGiftMember = member

                    SensorsTracker.trackMutualClick(
                        "mutual_click_template",
                        SensorsModel.build()
                            .title(getRoom()?.getDotTitle())
                            .mutual_click_refer_page(SensorsTracker.currentPageName())
                            .mutual_click_is_success(true)
                            .mutual_object_type("member")
                            .mutual_object_ID(member?.id)
                            .mutual_object_status(member?.onlineState)
                    )

                    SensorsTracker.trackMutualClick(
                        "mutual_click_template",
                        SensorsModel.build()
                            .mutual_click_type("点击").mutual_object_type("member")
                            .element_content(
                                if (getRoom()?.getStageMemberSeat(member?.id) == 0) {
                                    "送礼物加好友_主持人资料卡"
                                } else {
                                    "送礼物加好友_" + getRoom()?.getStageMemberSeat(member?.id) + "号嘉宾资料卡"
                                }
                            )
                            .mutual_object_ID(member?.id)
                            .mutual_object_status(member?.onlineState)
                    )
                }
                ButtonAction.GIFT_WALL -> {
                    // Same as ADD_FRIEND but the panel opens in avatar mode.
                    openGiftView(member, mode = SendGiftsView.GiftMode.AVATAR)
                    currentSendGiftMember = member
                }
                ButtonAction.GIFT_BOX -> {
                    val giftPanelH5Bean = GiftPanelH5Bean(
                        SendGiftsView.PageType.LIVE_ROOM, sceneType,
                        getRoom()?.room_id ?: "", getAudioRoom()
                    )
                    val pageUrl = SkinUrlBuilder.buildPageUrl(giftPanelH5Bean.mSceneViewType.pageName, null)
                    val sceneUrl = SkinUrlBuilder.buildSceneUrl(
                        giftPanelH5Bean.mSceneViewType.pageName, giftPanelH5Bean.mBoxCategory
                    )
                    val sceneName = SkinUrlBuilder.buildSceneName(
                        giftPanelH5Bean.scene
                    )
                    // The category parameter is URL-encoded as UTF-8 because it is placed into a
                    // query string; the page and scene parts are passed as built.
                    val situtationType = URLEncoder.encode(
                        SkinUrlBuilder.buildCategoryParam(giftPanelH5Bean.mBoxCategory), "utf-8"
                    )
                    // Null parts become empty strings so the URL builder always gets non-null
                    // values.
                    val url = PageRouter.buildGiftBoxUrl(
                        pageUrl ?: "",
                        giftPanelH5Bean.mSceneId,
                        sceneUrl ?: "",
                        sceneName ?: "",
                        situtationType
                    )

                    // No page opens when the builder returns null.
                    url?.let {
                        PageRouter.openH5Page(context, it, -1, bean = giftPanelH5Bean)
                    }
                }
                else -> {

                }
            }
            AppMethodBeat.o(268796)
        }

        /**
         * Lets the caller set the target id before any action whose target is not a V2Member.
         */
        fun setMemberId(memberId: String) {
            AppMethodBeat.i(268797)
            this.memberId = memberId
            AppMethodBeat.o(268797)
        }
    }

    /**
     * * 发送礼物
     */
    inner class GiftSendCallback(targetId: String, gift: Gift) :
        RequestCallback2 {
        private val targetId: String
        private val gift: Gift

        /**
         * Errors are ignored here; onFinish still restores the loading views.
         */
        override fun onError(error: String) {
            AppMethodBeat.i(268802)
            AppMethodBeat.o(268802)
        }

        override fun onStart() {
            AppMethodBeat.i(268803)
            // The loading label is hidden while the progress spinner shows, and onFinish reverses
            // both.
            mSelf?.findViewById<TextView>(R.id.txtLoading)?.visibility = View.GONE
            mSelf?.findViewById<Loading>(R.id.progressBar)?.show()
            AppMethodBeat.o(268803)
        }

        override fun onSuccess(response: Any?) {
            AppMethodBeat.i(268805)
            // The response is cast without a type check; a null response is passed on as a null
            // record.
            onGiftConsumed(response as GiftConsumeRecord?)
            AppMethodBeat.o(268805)
        }

        override fun onFinish() {
            AppMethodBeat.i(268801)
            mSelf?.findViewById<RelativeLayout>(R.id.layout_loading)?.visibility = View.GONE
            mSelf?.findViewById<TextView>(R.id.txtLoading)?.visibility = View.VISIBLE
            mSelf?.findViewById<Loading>(R.id.progressBar)?.hide()
            AppMethodBeat.o(268801)
        }

        fun onGiftConsumed(consumeRecord: GiftConsumeRecord?) {
            AppMethodBeat.i(268804)
            val msg = broadCastSendGift(consumeRecord, gift, targetId)
            showRosesEffect(msg)
            // Counts one repeat click so the input view can update its repeat-gift state.
            mSelf?.findViewById<RoomMsgInputView>(R.id.roomMsgInputView)?.repeatClickGift(1)
            AppMethodBeat.o(268804)
        }

        init {
            AppMethodBeat.i(268800)
            this.targetId = targetId
            this.gift = gift
            AppMethodBeat.o(268800)
        }
    }

    /**
     * Session start is reported before super.onStart and the end after it, so the measured span
     * covers the base class start.
     */
    override fun onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(SevensRoomFragment::class.java.name, "com.daltavia.ui.live.audio.seven.SevensRoomFragment", this)
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(SevensRoomFragment::class.java.name, "com.daltavia.ui.live.audio.seven.SevensRoomFragment")
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, SevensRoomFragment::class.java.name)
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }
}
