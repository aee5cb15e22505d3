package com.daltavia.ui.live.group

import android.content.Context
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.model.live.custom.BlindBoxImBean
import com.daltavia.model.live.custom.CustomMsg
import com.daltavia.ui.base.view.CustomNoTitleDialog
import com.daltavia.ui.base.view.CustomSVGAImageView
import com.daltavia.ui.gift.widget.GiftSendAndEffectView
import com.daltavia.ui.gift.widget.LuckyBoxGiftCrossView
import com.daltavia.ui.gift.widget.SmallTeamGiftSendAndEffectView
import com.daltavia.ui.live.base.BaseRoomActivity
import com.daltavia.ui.live.base.model.LiveMusicInfo
import com.daltavia.ui.live.base.view.VideoRoomBannerPagerView
import com.daltavia.ui.live.group.event.EventSkipPartyRoomWithCheck
import com.daltavia.ui.live.group.manager.LiveGroupManager
import com.daltavia.ui.live.group.model.SmallTeam
import com.daltavia.ui.live.group.view.KTVChooseView
import com.daltavia.ui.live.group.view.LiveChatListView
import com.daltavia.ui.live.group.view.LiveGroupEditView
import com.daltavia.ui.live.group.view.LiveGroupMicView
import com.daltavia.ui.live.group.view.LiveGroupMusicView
import com.daltavia.ui.live.video.bean.VideoBannerModel
import com.daltavia.ui.live.video.events.EventSendSingleTeamGift
import com.daltavia.ui.live.video.widget.view.LuckyBoxDialog
import com.daltavia.ui.login.bean.KickoutEvent
import com.daltavia.ui.me.bean.CurrentMember
import app.live.team.effect.LiveMusicManager
import app.media.file.ActivityUtils
import app.media.file.DensityUtils
import app.media.file.TextUtils2
import app.core.base.utils.text.StringUtils
import app.core.util.Logger2
import app.core.base.toast.ToastUtils
import app.core.message.model.chat.ChatBubbleMessage
import app.common.feature.log.LogManager
import app.core.feature.live.room.type.RoomType
import app.base.feature.live.group.contract.LiveGroupCallback
import java.util.ArrayList
import me.daltavia.R
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@NBSInstrumented
class LiveGroupActivity : BaseRoomActivity(), LiveGroupCallback {
    private var context: Context? = null
    private var liveGroupManager: LiveGroupManager? = null
    private var musicManager: LiveMusicManager? = null
    var currentMember: CurrentMember? = null
    private var isError = false
    private var viewPagerShowBeforeInputVisible = false

    private var warningDialog: CustomNoTitleDialog? = null
    private val mBannerModelList =  ArrayList<VideoBannerModel.DataBean>()
    override fun showRoomBanner(model: VideoBannerModel) {
        AppMethodBeat.i(275159)
        // Only a non-empty list fills the pager. A null or empty list hides the banner.
        if (model.data != null && (model.data?.size ?: 0) > 0) {
            findViewById<VideoRoomBannerPagerView>(R.id.bannerPagerView).setAutoPlay()
            // The list is cleared and refilled in place, so the pager can keep the same list
            // instance.
            mBannerModelList.clear()
            mBannerModelList.addAll(model.data as List<VideoBannerModel.DataBean>)
            findViewById<VideoRoomBannerPagerView>(R.id.bannerPagerView).setView(
                this,
                mBannerModelList,
                5F,
                DensityUtils.dp2px(4f),
                "小队轮播banner"
            )
            val rlEditLayout = findViewById<LiveGroupEditView>(R.id.ll_group_edit_layout)
            val emojiLayout = rlEditLayout.findViewById<LinearLayout>(R.id.ll_group_emoji_layout)
            if (emojiLayout.visibility == View.VISIBLE) {
                // Remember whether the banner was showing while the emoji panel is open, so it can
                // be restored when the panel closes; the banner is hidden meanwhile to keep it
                // from sharing space with the input area.
                viewPagerShowBeforeInputVisible = findViewById<VideoRoomBannerPagerView>(R.id.bannerPagerView).visibility == View.VISIBLE
                findViewById<VideoRoomBannerPagerView>(R.id.bannerPagerView)?.visibility = View.GONE
            }
        } else {
            findViewById<VideoRoomBannerPagerView>(R.id.bannerPagerView)?.visibility = View.GONE
        }
        AppMethodBeat.o(275159)
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showSingleTeamDialog(eventSendSingleTeamGift: EventSendSingleTeamGift?) {
        AppMethodBeat.i(275163)
        if (!TextUtils2.isEmptyText(eventSendSingleTeamGift?.msg)) {
            ToastUtils.showToast(eventSendSingleTeamGift?.msg)
        }
        AppMethodBeat.o(275163)
    }

    override fun showWarningDialog(content: String?) {
        AppMethodBeat.i(275166)
        Logger2.d(TAG, "showWarningDialog :: content = $content")
        // Skip empty warnings and skip when the activity is no longer alive, since showing a
        // dialog on a finishing activity can throw a window token error.
        if (!StringUtils.isEmpty(content) && ActivityUtils.isAlive(this)) {
            if (warningDialog == null) {
                warningDialog = CustomNoTitleDialog(this, CustomNoTitleDialog.defaultType(), null)
            }
            warningDialog?.show()
            // show() runs before setContent(), so the content is applied to a dialog already on
            // screen. The dialog is created once and reused, and each call only replaces its text.
            // The non-null assertion holds because the empty check above has already passed.
            warningDialog?.setContent(content!!)
        }
        AppMethodBeat.o(275166)
    }

    override fun setPermissionResult(yes: Boolean) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun skipPartyRoomWithCheck(event: EventSkipPartyRoomWithCheck?) {
        AppMethodBeat.i(275167)
        val currentMember = ExtCurrentMember.mine(context)
        // Being listed among the team's live members decides the path: a member is asked to
        // confirm before leaving for the party room, while anyone else jumps straight there. A
        // null event or room id does nothing.
        val self = liveGroupManager?.smallTeamHolder?.smallTeam?.getSTLiveMemberWithId(currentMember?.id)
        if (self != null) {
            event?.videoRoomId?.let { showSkipPartyRoomCheckDialog(it) }
        } else {
            event?.videoRoomId?.let { skipVideoPartRoom(it) }
        }
        AppMethodBeat.o(275167)
    }

    override fun svgaImageView(): CustomSVGAImageView {
        AppMethodBeat.i(275173)
        val findViewById = findViewById<CustomSVGAImageView>(R.id.buyRoseGuideSVGAImageView)
        AppMethodBeat.o(275173)
        return findViewById
    }

    override fun upDataBlindBoxProgress(customMsg: CustomMsg) {
        AppMethodBeat.i(275174)
        val smallTeam = liveGroupManager?.smallTeamHolder?.smallTeam
        // Nothing is drawn until a team id is known, since the cross view and the links need it.
        if (!TextUtils2.isEmptyText(smallTeamId)) {
            // Each message is marked as a blind box before it is shown. Every message is set on
            // the same cross view in turn, so the last one is what remains on screen.
            customMsg.blind_box_messages?.forEach {
                it.setBlindBox(true)
                val luckyBoxGiftCrossView: LuckyBoxGiftCrossView?
                luckyBoxGiftCrossView = findViewById(R.id.luckyboxcrossview)
                luckyBoxGiftCrossView?.setView(it, smallTeamId, smallTeam?.sensorsRoomModel)
            }
            val giftSendAndEffectView: GiftSendAndEffectView? = findViewById<SmallTeamGiftSendAndEffectView>(R.id.giftSendAndEffectView)
            giftSendAndEffectView?.let {
                // Progress is updated on the send panel as well, so the panel matches the cross
                // view.
                it.sendGiftsView?.setBlindBoxProgress(customMsg.current_progress,false, false)
            }
        }
        AppMethodBeat.o(275174)
    }

    override fun upDataChatListChanged(chatMessage: ChatBubbleMessage<CustomMsg>?) {
        AppMethodBeat.i(275175)
        // A null message is dropped without changing the chat list.
        if (chatMessage == null) {
            AppMethodBeat.o(275175)
            return
        }
        findViewById<LiveChatListView>(R.id.liveChatListView).upDataChatListChanged(
            chatMessage
        )
        AppMethodBeat.o(275175)
    }

    override fun upDataRotaryBoxProgress(customMsg: CustomMsg) {
        AppMethodBeat.i(275176)
        val smallTeam = liveGroupManager?.smallTeamHolder?.smallTeam
        if (!TextUtils2.isEmptyText(smallTeamId)) {
            // A rotary box message is turned into a blind box bean with the rotary flag set, so
            // the same cross view can show it.
            val blindBoxImBean = BlindBoxImBean()
            blindBoxImBean.content = customMsg.content
            blindBoxImBean.set_rotary(true)
            blindBoxImBean.button_title = customMsg.button_title
            blindBoxImBean.bg_image = customMsg.bg_image
            blindBoxImBean.sensors_content = customMsg.sensors_content
            blindBoxImBean.lotteries_type = customMsg.lotteries_type
            blindBoxImBean.h5_url = customMsg.h5_url
            // The scene value is appended as a query string, so h5_url is assumed to carry no
            // query of its own; an existing "?" would yield a second one. A null team member id is
            // written as the text "null".
            blindBoxImBean.h5_url = "${blindBoxImBean.h5_url}?cupid_id=${liveGroupManager?.smallTeamHolder?.smallTeam?.member?.id}" +
                    "&room_id=${smallTeamId}&sence=${LuckyBoxDialog.getScene(8)}"
            val luckyBoxGiftCrossView: LuckyBoxGiftCrossView?
            luckyBoxGiftCrossView = findViewById(R.id.luckyboxcrossview)
            luckyBoxGiftCrossView?.setView(blindBoxImBean, smallTeamId, smallTeam?.sensorsRoomModel)
        }
        AppMethodBeat.o(275176)
    }



    override fun updateRelationLine(customMsg: CustomMsg) {
        AppMethodBeat.i(275177)
        val member = customMsg.member
        val target = customMsg.target
        // Either id may be null when the message lacks a member or a target.
        findViewById<LiveGroupMicView>(R.id.liveGroupMicView)?.refreshRelationLine(member?.id,target?.id)
        AppMethodBeat.o(275177)
    }

    override fun updateWreath(targetId: String?) {
        AppMethodBeat.i(275178)
        LogManager.getLogger().i(TAG, "updateWreath :: targetId = $targetId")
        val smallTeam = liveGroupManager?.smallTeamHolder?.smallTeam
        realUpdateWreath(targetId, smallTeam)
        AppMethodBeat.o(275178)
    }

    fun onBackPressed(needLeaveGroup: Boolean) {
        AppMethodBeat.i(275099)
        // isError状态，返回关闭界面
        if(isError){
            exitChatRoom(true, true)
            AppMethodBeat.o(275099)
            return
        }
        val smallTeam = liveGroupManager?.smallTeamHolder?.smallTeam

        // 非队长且已被踢出，直接关闭房间，不触发弹窗
        if (smallTeam != null && !smallTeam.checkRole(SmallTeam.LEADER) && KickoutEvent.isMeKickedOut(context, smallTeam.chat_room_id)) {
            closeLiveGroupRoom(false)
            AppMethodBeat.o(275099)
            return
        }

        // K歌或音乐模式，在麦位时，不触发弹窗
        if (isKtvModeAndOnMic() || isMusicModeAndOnMic()) {
            closeLiveGroupRoom(false)
            AppMethodBeat.o(275099)
            return
        }

        // Reached only when no early exit applied; this decides between minimising and leaving,
        // based on needLeaveGroup.
        checkCanBeMinimized(needLeaveGroup)
        AppMethodBeat.o(275099)
    }

    private fun notifyMusicViewChanged() {
        AppMethodBeat.i(275083)
        val smallTeam = liveGroupManager?.smallTeamHolder?.smallTeam
        setMusicTitleView()
        smallTeam?.let {
            findViewById<LiveGroupMusicView>(R.id.cl_group_music_view).setView(
                LiveMusicInfo(it.small_team_id, it.chat_room_id,
                    it.mode, it.getSTLiveMemberWithId(currentMember?.id) != null,it.music),
                RoomType.SMALL_TEAM,
                liveGroupManager?.rtcService,
                musicManager
            )
        }
        // The KTV chooser is refreshed on every call, even when there is no team yet.
        findViewById<KTVChooseView>(R.id.cl_group_ktv_choose).setView(liveGroupManager?.smallTeamHolder, false)
        AppMethodBeat.o(275083)
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // The gesture is reported to the monitoring agent before normal dispatch, and the return
        // value is left unchanged.
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        // Restart timing is recorded around the superclass call, so it covers the base restart
        // work.
        NBSAppInstrumentation.activityRestartBeginIns(this::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onStart() {
        // The agent is told of the start before the superclass runs, and the end mark follows it.
        NBSApplicationStateMonitor.getInstance().activityStarted(this::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this::class.java.name)
        super.onStop()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Focus changes are passed to the method tracer after the superclass handles them.
        AppMethodBeat.at(this@LiveGroupActivity, hasFocus)
    }

    companion object {
        val TAG = LiveGroupActivity::class.java.simpleName
    }
}
