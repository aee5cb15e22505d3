/*
 * Shows one video seat of a live room, the one whose mic number is micId, and handles the taps on
 * it. onCreateView inflates the layout into binding and starts observeViewModel. That method joins
 * the room's presenter, room and member flows into LiveRtcVideoViewModel, then collects the view
 * model's outputs into the handle* methods that change views. Room-wide messages, such as card
 * reminders, member extensions and EventBus events, reach every seat, so each handler checks micId
 * or viewModel.currentRtcMember before acting. micId must be set before onCreateView, because the
 * layout and several branches read it.
 */
package com.daltavia.ui.live.business.videoview

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.lifecycleScope
import com.obrovan.core.liveroom.repo.bean.ReceiveLiveCardMsg
import com.obrovan.core.liveroom.repo.datasource.server.response.VideoRoomBaseExtendBean
import com.obrovan.core.liveroom.ui.invite.send.SendInviteDialog
import com.daltavia.core.common.listeners.NoDoubleClickListener
import com.daltavia.event.EventBusManager
import com.daltavia.model.config.ConfigurationModel
import com.daltavia.ui.base.view.CustomSVGAImageView
import com.daltavia.ui.gift.bean.Gift
import com.daltavia.ui.live.base.view.ContributionListDialog
import com.daltavia.ui.live.base.view.ContributionPersonView
import com.daltavia.ui.live.base.view.SingleRepeatClickView
import com.daltavia.ui.live.base.view.TextLoadingView
import com.daltavia.ui.live.business.BaseLiveBusinessFragment
import com.daltavia.ui.live.business.videoview.bean.BirthdayButtonBean
import com.daltavia.ui.live.business.videoview.bean.NobleButtonBean
import com.daltavia.ui.live.video.LiveApplyFriendListDialog
import com.daltavia.ui.live.video.bean.LiveCommentMessage
import com.daltavia.ui.live.video.bean.LiveContribution
import com.daltavia.ui.live.video.events.EventCommentResult
import com.daltavia.ui.live.video.widget.view.CustomCircleButton
import com.daltavia.ui.live.video.widget.view.CustomVideoDialog
import com.daltavia.ui.live.video.widget.view.VideoAddFriendButton
import com.daltavia.ui.live.video.widget.view.VideoApplyFriendsDialog
import com.daltavia.ui.matchmaker.LiveCommentDialogActivity
import com.daltavia.ui.matchmaker.LiveCommentDialogActivity as LivePresenterCommentDialogActivity
import com.daltavia.ui.me.bean.NobleVipClientBean
import com.daltavia.ui.me.bean.RelationshipStatus
import com.daltavia.ui.me.bean.V2Member
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import app.di.AppContext
import app.core.base.utils.text.StringUtils as TextChecks
import platform.shared.core.common.display.DisplayUtils
import app.base.core.common.utils.ActivityStateUtils as FragmentChecks
import app.core.base.sensors.SensorsTracker
import app.core.base.image.loader.ImageLoader
import app.di.AppContext as ContextProvider
import app.core.base.toast.ToastUtils
import lib.core.effect.svga.AssetPaths as ResourceManager
import app.core.module.router.ArouterHelper as Router
import app.lib.track.sdk.behavior.action.report.ActionEventTracker as GiftPanelTracker
import app.common.feature.log.LogManager as LiveLog
import lib.core.live.room.mic.effect.MicSpeakEffect
import lib.core.live.room.mic.effect.SvgaDownloader
import app.main.ui.live.business.videoview.state.RoomUiState as VideoButtonState
import app.media.file.TextUtils2 as TextUtil
import lib.core.utils.ConfigUtils
import app.util.ImageLoader as ImageDownloader
import modules.shared.core.log.LogUtil
import lib.room.core.live.ext.room.getPartyStageMode
import lib.room.core.live.ext.room.isCross
import lib.room.core.live.ext.room.isPartyChatCharge
import lib.room.core.live.ext.room.isPartyGroup
import lib.room.core.live.ext.room.isPartyLetsPlay
import lib.room.core.live.ext.room.isPartyRadio
import lib.base.shared.common.mode.ThreeVideoMode as RoomMode
import lib.room.core.live.ui.invite.event.InviteSuccessEvent
import lib.room.core.live.ui.state.BackgroundLoader
import lib.room.core.live.ui.state.BackgroundStateEvent
import me.daltavia.R
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Open, so a subclass can override handleAvatarSvga. It is its own click listener: initListener
 * points every clickable view at onClick, which branches on the view id.
 */
open class LiveRtcVideoFragment : BaseLiveBusinessFragment(), View.OnClickListener {
    private val TAG = javaClass.simpleName
    /**
     * The inflated root view, not a generated binding. Every view lookup goes through findViewById
     * on it, and while it is null those calls do nothing.
     */
    var binding: View? = null
    /**
     * Written by the showLoading overloads and only read by the log line in hideLoading.
     */
    var mLoadingMemberId: String? = null
    /**
     * Seat number. It is matched against each member's micId in observeViewModel. Seat 1 picks the
     * cupid tracking events, seat 2 gets the male background and seat 3 the female one. Card
     * reminders compare it with 2 and 3. The -1 default matches no seat.
     */
    var micId = -1

    val viewModel: LiveRtcVideoViewModel by viewModel()
    /**
     * Read once when the fragment is constructed. Only the private-room rose description in
     * showApplyToPrivateDialog uses it, with a built-in fallback text.
     */
    private val configuration: ConfigurationModel? = ConfigUtils.getConfiguration(AppContext.get())

    /**
     * Created by refreshAudioFragment the first time a state asks for the audio view; null until
     * then.
     */
    var audioFragment: LiveRtcAudioFragment? = null
    // 是否可免费加好友
    private var isShowFreeAddFriend: Boolean = false

    val HAT_EFFECT_ID = 20004

    //卡片位置上麦图标，默认1分钟后隐藏
    val delayHideCardJob = lifecycleScope.launch(start = CoroutineStart.LAZY) {
        // 60 × 1000 = 60000 ms, one minute, before the card mic icon is hidden.
        delay(60 * 1000L)
        hideCardMicView()
    }

    /**
     * Builds a comment message whose member is the presenter (id and avatar). It opens the comment
     * dialog with the party-room source type for party group rooms, and an empty type otherwise.
     */
    private fun showLiveAppraiseDialog() {
        // Returns early unless FragmentChecks.isAlive says the fragment is alive, so
        // requireContext below is not reached on a detached fragment.
        if (!FragmentChecks.isAlive(this)) {
            return
        }

        val liveCommentMessage = LiveCommentMessage().apply {
            member = V2Member().apply {
                id = getPresenter()?.id
                avatar_url = getPresenter()?.avatarUrl
            }
        }
        val partyType = if (getLiveRoom()?.isPartyGroup == true) LivePresenterCommentDialogActivity.SourceType.PARTY_ROOM.name else ""
        LivePresenterCommentDialogActivity.startCommentDialog(requireContext(), liveCommentMessage, partyType, LivePresenterCommentDialogActivity.CLICK_COMMENT_BTN_POPUP)
    }


    /**
     * Passed to VideoAddFriendButton.showView on every handleBtn call. Its callbacks send the
     * button's events back into the view model.
     */
    private val addFriendListener = object : VideoAddFriendButton.VideoAddFriendListener {
        override fun onShowToPrivateDialog(mId: String?, showFreeAddFriendIcon: Boolean) {
            viewModel.setFreeAddFriendShown(showFreeAddFriendIcon)
        }

        override fun onAddFriend(mId: String?) {
            // When isFreeAddFriend holds (view model flag and config value 1), it sends a free
            // add-friend request for the old room id. Otherwise it posts a member event.
            if (isFreeAddFriend()) {
                viewModel.requestFreeAddFriend(getOldRoomId())
            } else {
                viewModel.postMemberEvent()
            }
        }

        override fun onRelationshipChanged(mId: String?, now: RelationshipStatus?) {
            LogUtil.d(TAG, "onRelationshipStatus :: memberId = $mId, relationship = $now")
            isShowFreeAddFriend = false
        }

    }

    /**
     * Shows the presenter comment button on the presenter's own seat, and only to viewers other
     * than the presenter. The label depends on the room type and the presenter's sex. The icon
     * shows whether today's comment was already sent.
     */
    private fun handleAppraiseButton() {
        if (!FragmentChecks.isAlive(this)) {
            return
        }
        val appraiseButton = binding?.findViewById<View>(R.id.live_appraise_button) ?: return

        //主持人自己点评按钮不显示
        if (isMePresenter()) {
            appraiseButton.visibility = View.GONE
            return
        }
        //仅在主持人所在麦位显示点评按钮
        if (getLiveRoom()?.isPartyChatCharge == true || viewModel.currentRtcMember?.id != getPresenter()?.id) {
            appraiseButton.visibility = View.GONE
            return
        }
        appraiseButton.let {
            // Party group rooms take the first label. Otherwise a presenter with sex 0 takes the
            // second label and any other value the third.
            it.findViewById<TextView>(R.id.live_appraise_button_tv).text = when {
                getLiveRoom()?.isPartyGroup == true -> {
                    "主持人"
                }
                getPresenter()?.sex == 0 -> {
                    "月老"
                }
                else -> {
                    "红娘"
                }
            }

            //跨房直播间不显示点评图标
            it.findViewById<ImageView>(R.id.live_appraise_button_iv).visibility = if (getLiveRoom()?.isCross == true || TextChecks.isBlank(getPresenter()?.id)) {
                View.GONE
            } else {
                //判断是否点评过
                val isCommented = LiveCommentDialogActivity.isTodayCommentSuccess(requireContext(), getPresenter()?.id)
                it.findViewById<ImageView>(R.id.live_appraise_button_iv).setImageResource(if (isCommented) com.obrovan.yueai.R.drawable.icon_cupid_commented else com.obrovan.yueai.R.drawable.icon_cupid_comment)
                if (!isCommented) {
                    it.setOnClickListener(object : NoDoubleClickListener() {
                        override fun onNoDoubleClick(v: View?) {
                            showLiveAppraiseDialog()
                        }
                    })
                }
                // A non-clickable view gets no click from a touch, so a listener set on an earlier
                // pass stops firing once the comment is done.
                it.isClickable = !isCommented
                View.VISIBLE
            }
            // The button itself is shown in every case that reaches this point, even when its icon
            // is GONE.
            it.visibility = View.VISIBLE
        }

    }

    /**
     * Delivered on the main thread by EventBus. Only a successful comment on this presenter
     * rebuilds the button, which switches the icon to the commented state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun liveCommentSuccess(eventCommentResult: EventCommentResult) {
        val commentResult = eventCommentResult.commentResult ?: return
        if (commentResult.comment_success && getPresenter()?.id == commentResult.member_id) {
            handleAppraiseButton()
        }
    }

    /**
     * The child audio fragment is created and committed right away the first time showAudioView is
     * true. commitNowAllowingStateLoss attaches it at once, before handleBtn is called on it. It
     * is never removed, so later states reach it even when showAudioView turns false.
     */
    private fun refreshAudioFragment(model: VideoButtonState) {
        if (audioFragment == null && model.showAudioView) {
            audioFragment = LiveRtcAudioFragment()
            childFragmentManager.beginTransaction()
                .add(R.id.audio_fragment, audioFragment!!, "live_audio_view")
                .commitNowAllowingStateLoss()
        }
        audioFragment?.handleBtn(model, getPresenter()?.id == viewModel.currentRtcMember?.id)
    }

    /**
     * Applies one VideoButtonState to the seat's views. Several flags can only hide a view here,
     * such as wait invite, wreath, contribution, birthday, noble and card mic. Showing those views
     * is left to sendInviteSuccess, handleAvatarSvga, handleContribution, handleBirthdayButton,
     * handleNobleView and showCardMicView.
     */
    private fun handleBtn(model: VideoButtonState) {
        refreshAudioFragment(model)
        //更新ui
        binding?.findViewById<RelativeLayout>(R.id.bottomInfoLayout)?.setVisibility(if (model.showBottomInfo) View.VISIBLE else View.INVISIBLE)
        binding?.findViewById<RelativeLayout>(R.id.bottomLayout)?.setVisibility(if (model.showBottomLayout) View.VISIBLE else View.GONE)
        binding?.findViewById<View>(R.id.view_bottom_mask)?.setVisibility(if (model.showBottomLayout) View.VISIBLE else View.GONE)
        binding?.findViewById<ImageView>(R.id.sendGiftBtn)?.setVisibility(if (model.showSendGift) View.VISIBLE else View.GONE)
        if (model.hideWaitInvite) {
            binding?.findViewById<TextView>(R.id.text_wait_invite)?.setVisibility(View.GONE)
        }
        binding?.findViewById<ImageView>(R.id.addWechat)?.setVisibility(if (model.showAddWechat) View.VISIBLE else View.GONE)

        // The free flag and the presenter-view flag are set before showView, which receives them
        // with the seat member's id. An empty id is passed when the seat has no member.
        binding?.findViewById<VideoAddFriendButton>(R.id.bottomAddFriend)?.setFreeAddFriend(model.isFreeAddFriend)
        binding?.findViewById<VideoAddFriendButton>(R.id.bottomAddFriend)?.setIsPresenterView(getPresenter()?.id == viewModel.currentRtcMember?.id)
        binding?.findViewById<VideoAddFriendButton>(R.id.bottomAddFriend)?.apply {
            showView(viewModel.currentRtcMember?.id
                    ?: "", model.addFriendStatus, addFriendListener)
        }

        binding?.findViewById<TextView>(R.id.friend_apply_btn)?.setVisibility(if (model.showFriendApply) View.VISIBLE else View.GONE)
        binding?.findViewById<TextLoadingView>(R.id.textLoadingView)?.setVisibility(if (model.showTextLoading) View.VISIBLE else View.GONE)
        binding?.findViewById<CustomCircleButton>(R.id.singleRoseBtn)?.setVisibility(if (model.showSingleRose) View.VISIBLE else View.GONE)
        if (!model.showWreath) binding?.findViewById<RelativeLayout>(R.id.rl_wreath)?.setVisibility(View.GONE)
        binding?.findViewById<TextView>(R.id.bottomNickname)?.text = model.nickname
        binding?.findViewById<TextView>(R.id.bottomBaseInfo)?.text = model.baseInfo
        // The avatar is reloaded as a circle on every state update, with the default avatar
        // drawable as placeholder.
        ImageDownloader.getInstance().loadCircleUrl(context, binding?.findViewById<ImageView>(R.id.circleAvatar), model.avatarUrl, com.obrovan.yueai.R.drawable.daltavia_img_avatar_bg)
        if (!model.showContribution) {
            binding?.findViewById<ContributionPersonView>(R.id.contributionPersonView)?.visibility = View.GONE
        }
        // A false showAppraise leaves the comment button as it was; only true rebuilds it.
        if (model.showAppraise) {
            handleAppraiseButton()
        }

        //卡位状态显示不显示
        if (!model.showCardMic) {
            // Hides the icon now and cancels the pending one-minute hide. After the cancel the
            // same job can no longer start.
            hideCardMicView()
            //取消掉自动关闭任务
            delayHideCardJob.cancel()
        }

        //生日好友显示
        if (!model.showBirthday) {
            binding?.findViewById<ImageView>(R.id.inviteBirthdayTeamBtn)?.setVisibility(View.GONE)
        }
        //贵族图标显示
        if (!model.showNoble) {
            binding?.findViewById<ImageView>(R.id.noble_icon)?.setVisibility(View.GONE)
        }
    }

    /**
     * Card reminders only matter to the viewer who is the presenter; other viewers return at once.
     */
    private fun handleCardView(receiveLiveCardMsg: ReceiveLiveCardMsg) {
        if (!isMePresenter()) {
            return
        }
        when (receiveLiveCardMsg.msgType) {
            "EXPERIENCE_CARD_REMIND" -> {
                // start() has an effect only on a job that has not started yet; the job above is
                // created lazily, so the first call begins the countdown.
                delayHideCardJob.start()
            }
            "USER_IDENTITY_REMIND" -> {
                // Reception cards apply only in radio or lets-play party rooms. They show on seat
                // 2 when sex is 0 and on seat 3 when sex is 1. For example, sex 1 on micId 3 shows
                // the reception icon, and sex 1 on micId 2 shows nothing.
                if (receiveLiveCardMsg.giftType == "reception") {    //入座会员
                    if (getLiveRoom()?.isPartyRadio != true && getLiveRoom()?.isPartyLetsPlay != true) {
                        return
                    }
                    if ((receiveLiveCardMsg.sex == 0 && micId == 2)
                            || (receiveLiveCardMsg.sex == 1 && micId == 3)) {
                        showCardMicView("reception")
                        if (!TextChecks.isBlank(receiveLiveCardMsg.content)) {
                            ToastUtils.show(receiveLiveCardMsg.content)
                        }
                    }
                } else if (receiveLiveCardMsg.giftType == "free_voice") {    //免费体验卡
                    // Free-voice cards show only on seat 2, in a chat-charge room that has a male
                    // member.
                    if (micId == 2) {
                        if (getLiveRoom()?.isPartyChatCharge == true && liveRoomViewModel.getMaleMember() != null) {
                            showCardMicView("free_voice")
                            if (!TextChecks.isBlank(receiveLiveCardMsg.content)) {
                                ToastUtils.show(receiveLiveCardMsg.content)
                            }
                        }
                    }
                }
            }
            "EXPERIENCE_CONSUME_REMIND" -> {    //卡消耗通知
                // Consume reminders show the plain card icon on seat 2 when it has a member. The
                // toast also needs non-empty content and a male member in the room.
                if (micId == 2) {
                    if (viewModel.currentRtcMember != null) {
                        showCardMicView("card")
                        if (!TextChecks.isBlank(receiveLiveCardMsg.content) && liveRoomViewModel.getMaleMember() != null) {
                            ToastUtils.show(receiveLiveCardMsg.content)
                        }
                    }
                }
            }
        }
    }


    /**
     * Maps the three known card types to their drawables and makes the icon visible. A null or
     * unknown type leaves the icon as it was rather than hiding it.
     */
    fun showCardMicView(giftType: String?) {
        if (giftType != null && giftType == "reception") {
            binding?.findViewById<ImageView>(R.id.card_mic_iv)?.visibility = View.VISIBLE
            binding?.findViewById<ImageView>(R.id.card_mic_iv)?.setImageResource(com.obrovan.yueai.R.drawable.daltavia_icon_card_up_mic_reception)
        } else if (giftType != null && giftType == "free_voice") {
            binding?.findViewById<ImageView>(R.id.card_mic_iv)?.visibility = View.VISIBLE
            binding?.findViewById<ImageView>(R.id.card_mic_iv)?.setImageResource(com.obrovan.yueai.R.drawable.daltavia_icon_card_up_mic_experience)
        } else if (giftType != null && giftType == "card") {
            binding?.findViewById<ImageView>(R.id.card_mic_iv)?.visibility = View.VISIBLE
            binding?.findViewById<ImageView>(R.id.card_mic_iv)?.setImageResource(com.obrovan.yueai.R.drawable.daltavia_icon_card_up_mic)
        }
    }


    fun hideCardMicView() {
        binding?.findViewById<ImageView>(R.id.card_mic_iv)?.visibility = View.GONE
    }

    /**
     * Acts only when the seat has a member and toV2Member gives a result. The list type is private
     * video in THREE_VIDEO_PRIVATE mode and video otherwise. The flag passed is 1 when the seat
     * member is not the presenter and 0 when it is.
     */
    private fun handleContribution(liveContribution: LiveContribution) {
        viewModel.currentRtcMember?.let {
            with(LiveRtcVideoViewModel) { it.toV2Member() }?.let { member ->
                binding?.findViewById<ContributionPersonView>(R.id.contributionPersonView)?.visibility = View.VISIBLE
                binding?.findViewById<ContributionPersonView>(R.id.contributionPersonView)?.setView(
                        liveContribution,
                        getOldRoomId(),
                        member,
                        if (getLiveRoom()?.mode == RoomMode.THREE_VIDEO_PRIVATE.value()) {
                            ContributionListDialog.ContributionType.PRIVATE_VIDEO
                        } else {
                            ContributionListDialog.ContributionType.VIDEO
                        },
                        if (viewModel.currentRtcMember?.id != getPresenter()?.id) 1 else 0,
                        viewModel.currentRtcMember?.let { rtcMember -> with(LiveRtcVideoViewModel) { rtcMember.toLiveMember() } }
                )
            }
        }
    }

    /**
     * Ignores beans for other members. A blank icon URL hides the noble icon; otherwise the icon
     * is shown and loaded.
     */
    private fun handleNobleView(bean: NobleButtonBean) {
        if (bean.id == viewModel.currentRtcMember?.id) {
            binding?.findViewById<ImageView>(R.id.noble_icon)?.apply {
                if (!TextChecks.isBlank(bean.url)) {
                    visibility = View.VISIBLE
                    ImageLoader.load(this, bean.url)
                } else {
                    visibility = View.GONE
                }
            }
        }
    }

    /**
     * Registered here and unregistered in onDestroy, so EventBus handlers can run while no view
     * exists. They reach views only through binding?.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBusManager.register(this)
        Router.inject(this)
    }

    /**
     * A seat number above 1 moves the top info down 5dp. The cast assumes the parent gives
     * RelativeLayout params. binding must be set before initViewModel and initListener, which both
     * read it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = inflater.inflate(R.layout.daltavia_video_layout, container, false)
        //麦位号大于1时顶部信息上移5dp
        if (micId > 1) {
            binding?.findViewById<LinearLayout>(R.id.layout_top_info)?.let {
                it.layoutParams = (it.layoutParams as RelativeLayout.LayoutParams).apply {
                    topMargin = DisplayUtils.dp2px(5)
                }
            }

        }
        initViewModel()
        initListener()
        return binding
    }

    /**
     * The room is set before collection starts. Collection runs in the fragment's lifecycleScope,
     * not the view's, so each onCreateView starts another collector that lasts until the fragment
     * is destroyed.
     */
    private fun initViewModel() {
        viewModel.setLiveRoom(getLiveRoom())
        lifecycleScope.launchWhenCreated {
            viewModel.observeViewModel(this@LiveRtcVideoFragment)
        }
    }

    /**
     * Feeds this seat's view model from the room (its presenter, the room, the member on mic
     * [micId]) and shows on [fragment] what the view model works out, with the room's card and
     * member-extension messages.
     */
    private suspend fun LiveRtcVideoViewModel.observeViewModel(fragment: LiveRtcVideoFragment) = coroutineScope {
        // Joins presenter, room and member list into a Triple holding only the member on this seat
        // (null when none). distinctUntilChanged drops a Triple equal to the last one. Each change
        // is then pushed as presenter, room and member, in that order.
        launch {
            combine(liveRoomViewModel.observePresenterInfo(), liveRoomViewModel.getLiveRoomState(), liveRoomViewModel.getMembersFlow()) { presenter, room, members ->
                Triple(presenter, room, members.firstOrNull { it.micId == fragment.micId })
            }.distinctUntilChanged().collect { (presenter, room, member) ->
                setPresenter(presenter)
                setLiveRoom(room)
                setMember(member, fragment.micId)
            }
        }
        // Null states are skipped, so the views keep the last non-null state.
        launch { uiStateFlow.collect { state -> state?.let { fragment.handleBtn(it) } } }
        launch { mute.collect { fragment.handleMicStatus(it) } }
        // Only a true value plays the speaking effect; false does nothing.
        launch { speaking.collect { if (it) fragment.showSpeakEffect() } }
        launch { gift.collect { fragment.handleSingleGift(it) } }
        launch { contribution.collect { fragment.handleContribution(it) } }
        launch { nobleButton.collect { fragment.handleNobleView(it) } }
        launch { birthdayButton.collect { fragment.handleBirthdayButton(it) } }
        // Each value is destructured into a free count and a chivalry flag and opens the
        // private-room dialog.
        launch { privateCard.collect { (freeCount, isChivalry) -> fragment.showApplyToPrivateDialog(freeCount, isChivalry) } }
        // These two room-wide flows reach every seat unfiltered; handleCardView and handleRoomExt
        // filter by presenter and by member id.
        launch { liveRoomViewModel.getLiveCardFlow().collect { fragment.handleCardView(it) } }
        launch { liveRoomViewModel.getVideoRoomExtendFlow().collect { fragment.handleRoomExt(it) } }
    }

    private fun initListener() {
        binding?.findViewById<ImageView>(R.id.imgLoadingBg)?.setOnClickListener(this)
        binding?.findViewById<TextView>(R.id.friend_apply_btn)?.setOnClickListener(this)
        binding?.findViewById<ImageView>(R.id.sendGiftBtn)?.setOnClickListener(this)
        binding?.findViewById<ImageView>(R.id.addWechat)?.setOnClickListener(this)
        binding?.findViewById<RelativeLayout>(R.id.bottomInfoLayout)?.setOnClickListener(this)
        binding?.findViewById<ImageView>(R.id.inviteBirthdayTeamBtn)?.setOnClickListener(this)
        binding?.findViewById<AppCompatImageView>(R.id.iv_switch_video)?.setOnClickListener(this)
        binding?.findViewById<ImageView>(R.id.micImg)?.setOnClickListener(this)
        binding?.findViewById<ImageView>(R.id.image_bg)?.setOnClickListener(this)
        binding?.findViewById<RelativeLayout>(R.id.root_layout)?.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            //加微信
            R.id.addWechat -> {
                viewModel.sendWechat()
            }
            //展示成员弹窗
            R.id.bottomInfoLayout -> {
                showMemberCardDialog()
            }
            //好友申请列表
            R.id.friend_apply_btn -> {
                // Assumes the fragment's context is an Activity. The source tag depends on whether
                // the room is in private mode.
                val activity = context as Activity
                val from = if (getLiveRoom()?.mode == RoomMode.THREE_VIDEO_PRIVATE.value()) "room_3xq" else "room_3zs"
                LiveApplyFriendListDialog.show(activity, from, getLiveRoom()?.recomId)
            }
            //邀请上麦
            R.id.image_bg -> {
                //等待邀请提示显示中时不弹出邀请界面
                if (binding?.findViewById<TextView>(R.id.text_wait_invite)?.visibility == View.VISIBLE) {
                    return
                }
                viewModel.buildInviteConfig("video", -1, false, micId)
                        ?.let {
                            SendInviteDialog.newInstance(it)
                        }
                        ?.show(childFragmentManager, "SendInviteDialog")
            }
            R.id.imgLoadingBg, R.id.root_layout -> {
                // When the seat holds the current user and the session needs real-name auth, the
                // auth dialog replaces the flower card. Otherwise the card is sent and the tap is
                // tracked as cupid on seat 1 and as guest on any other seat.
                if (viewModel.currentRtcMember?.id == viewModel.currentMemberInfo.id
                        && liveRoomViewModel.sessionStateFlow.value.needRealNameAuth()) {
                    liveRoomViewModel.showRealNameAuthDialog()
                    return
                }
                viewModel.sendFlowerCard()
                if (micId == 1) {
                    SensorsTracker.track(SensorsTracker.Element.VIDEO_VIEW_CLICK_CUPID.value)
                } else {
                    SensorsTracker.track(SensorsTracker.Element.VIDEO_VIEW_CLICK_GUEST.value)
                }
            }
            //通知生日好友团
            R.id.inviteBirthdayTeamBtn -> {
                clickBirthday()
            }
            //主持人操作嘉宾麦克风
            R.id.micImg -> {
                // Only the presenter can toggle a guest's mic. hasUnmutedMember's result is passed
                // to setMute for the seat member, with a screen tag naming this control.
                if (!isMePresenter()) {
                    return
                }
                viewModel.currentRtcMember?.let { member ->
                    member.id?.let { receiverId ->
                        val hasUnmute = liveRoomViewModel.hasUnmutedMember(receiverId)
                        val screen = "presenter_operate_video_mic"
                        liveRoomViewModel.setMute(receiverId, hasUnmute, false, screen)
                    }
                }
            }
            //送礼按钮
            R.id.sendGiftBtn -> {
                // Logs the gift-box action, then does the same sendFlowerCard as tapping the
                // video, with seat-based tracking.
                GiftPanelTracker.track(GiftPanelTracker.ActionType.VIDEO_FRAME_GIFT_BOX.value)
                viewModel.sendFlowerCard()
                if (micId == 1) {
                    SensorsTracker.track(SensorsTracker.Element.VIDEO_VIEW_GIFT_BTN_CUPID.value)
                } else {
                    SensorsTracker.track(SensorsTracker.Element.VIDEO_VIEW_GIFT_BTN_GUEST.value)
                }
            }
        }
    }

    /**
     * The dialog is built only when a context exists. Profile opens the member card, travel sends
     * a flower card, and add-friend sends the chosen gift if one is given.
     */
    private fun clickBirthday() {
        context?.let {
            VideoApplyFriendsDialog(getLiveRoom()?.recomId,
                    getLiveRoom()?.getPartyStageMode(),
                    v3Configuration?.birthday_friend?.birthday_gift,
                    viewModel.currentRtcMember?.let { member -> with(LiveRtcVideoViewModel) { member.toLiveMember() } },
                    it,
                    object : VideoApplyFriendsDialog.ApplyFriendsCallback {
                        override fun onProfileClick() {
                            showMemberCardDialog()
                        }

                        override fun onTravelGifClick() {
                            viewModel.sendFlowerCard()
                            SensorsTracker.track(SensorsTracker.Element.LIVE_VIDEO_BIRTHDAY.value)
                        }

                        override fun onAddFriendClick(gift: Gift?, elementContent: String) {
                            gift?.let {
                                viewModel.sendGift(it, getOldRoomId())
                            }
                        }
                    })
        }?.show()
    }

    private fun showMemberCardDialog() {
        liveRoomViewModel.showMemberCard(viewModel.currentRtcMember?.id)
    }

    /**
     * Unregisters before super.onDestroy, which pairs with the register in onCreate.
     */
    override fun onDestroy() {
        EventBusManager.unregister(this)
        super.onDestroy()
    }

    /**
     * Seats 2 and 3 load the male and female backgrounds; other seats ignore the event. The
     * background is always loaded, but made visible only when the seat is empty.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveBackgroundStateEvent(event: BackgroundStateEvent) {
        when (micId) {
            2 -> {
                if (viewModel.currentRtcMember == null) {
                    binding?.findViewById<ImageView>(R.id.image_bg)?.visibility = View.VISIBLE
                }
                binding?.findViewById<ImageView>(R.id.image_bg)?.let {
                    BackgroundLoader.load(it, event.maleBackground)
                }
            }
            3 -> {
                if (viewModel.currentRtcMember == null) {
                    binding?.findViewById<ImageView>(R.id.image_bg)?.visibility = View.VISIBLE
                }
                binding?.findViewById<ImageView>(R.id.image_bg)?.let {
                    BackgroundLoader.load(it, event.femaleBackground)
                }
            }
        }
    }

    /**
     * Shows the wait tip on the invited seat unless the room is chat-charge or the view model
     * skips it. The tip hides after 5 s in cross rooms and 10 s otherwise. Each event starts its
     * own timer, so an earlier timer can hide a tip shown by a later event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun sendInviteSuccess(event: InviteSuccessEvent) {
        if (getLiveRoom()?.isPartyChatCharge != true && event.micId == micId && !viewModel.shouldSkipWaitInvite()) {
            binding?.findViewById<TextView>(R.id.text_wait_invite)?.visibility = View.VISIBLE
            //一段时间后隐藏等待邀请提示
            lifecycleScope.launch {
                delay(if (getLiveRoom()?.isCross == true) 5000L else 10000L)
                binding?.findViewById<TextView>(R.id.text_wait_invite)?.visibility = View.GONE
            }
        }
    }

    /**
     * True only when the view model's free card is enabled and the config value
     * presenter_free_add_friend is exactly 1.
     */
    fun isFreeAddFriend(): Boolean {
        return viewModel.isFreeCardEnabled && v3Configuration?.presenter_free_add_friend == 1
    }

    /**
     * Plays the paid-group on-mic animation once (loops set to 1) from its asset name.
     */
    fun showPaidGroupOnMicSvga() {
        LogUtil.d(TAG, "showPaidSingleTeamOnMicSvga::showPaidGroupOnMicSvga::")
        binding?.findViewById<CustomSVGAImageView>(R.id.svga_onmic)?.visibility = View.VISIBLE
        binding?.findViewById<CustomSVGAImageView>(R.id.svga_onmic)?.setmLoops(1)
        binding?.findViewById<CustomSVGAImageView>(R.id.svga_onmic)?.showEffectWithPath("onmic_paid_single_group.svga", null)
    }

    /**
     * Chat-charge rooms pass the wreath to audioFragment, which does nothing if it was never
     * created. Otherwise an empty wreath stops the animation and shows the static role image when
     * char is present. A non-empty wreath loops its SVGA without end (-1) and hides the role
     * image. A load error hides the animation view.
     */
    open fun handleAvatarSvga(wreath: String?, char: String?) {
        if (getLiveRoom()?.isPartyChatCharge == true) {
            audioFragment?.showWreath(wreath, char)
        } else {
            binding?.findViewById<RelativeLayout>(R.id.rl_wreath)?.visibility = View.VISIBLE
            if (TextUtil.isEmpty(wreath)) {
                binding?.findViewById<CustomSVGAImageView>(R.id.svgIv_manage_wap)?.visibility = View.GONE
                binding?.findViewById<CustomSVGAImageView>(R.id.svgIv_manage_wap)?.stopEffect()
                if (!TextUtil.isEmpty(char)) {
                    binding?.findViewById<ImageView>(R.id.iv_role_wap)?.visibility = View.VISIBLE
                    ImageLoader.load(binding?.findViewById<ImageView>(R.id.iv_role_wap), char, 0, true)
                } else {
                    binding?.findViewById<ImageView>(R.id.iv_role_wap)?.visibility = View.GONE
                }
            } else {
                val svgaPath = ResourceManager.getSvgaPath(wreath)
                binding?.findViewById<ImageView>(R.id.iv_role_wap)?.visibility = View.GONE
                binding?.findViewById<CustomSVGAImageView>(R.id.svgIv_manage_wap)?.visibility = View.VISIBLE
                binding?.findViewById<CustomSVGAImageView>(R.id.svgIv_manage_wap)?.setmLoops(-1)
                binding?.findViewById<CustomSVGAImageView>(R.id.svgIv_manage_wap)?.showEffectWithPath(svgaPath, null, null,
                        object : CustomSVGAImageView.EffectCallback {
                            override fun onSuccess(customSVGAImageView: CustomSVGAImageView) {

                            }

                            override fun onError(reason: String?) {
                                binding?.findViewById<CustomSVGAImageView>(R.id.svgIv_manage_wap)?.visibility = View.GONE
                            }
                        })
            }
        }
    }

    /**
     * Only the entry keyed by the seat member's id is used. A birthday bean is always built from
     * it, with false for missing flags. A noble bean is built only for a non-blank noble level,
     * with its icon URL looked up from NobleVipClientBean.
     */
    private fun handleRoomExt(bean: VideoRoomBaseExtendBean) {
        bean.members_map?.takeIf { it.isNotEmpty() }?.apply {
            keys.forEach { mId: String ->
                if (mId == viewModel.currentRtcMember?.id) {
                    val nobelBean = this[mId]

                    BirthdayButtonBean().apply {
                        id = mId
                        is_birthday = nobelBean?.is_birthday ?: false
                        is_authed = nobelBean?.is_authed ?: false
                    }.apply {
                        handleBirthdayButton(this)
                    }

                    if (!TextChecks.isBlank(nobelBean?.nobel)) {
                        NobleButtonBean().apply {
                            id = mId
                            nobel = nobelBean?.nobel
                            url = NobleVipClientBean.obtainNobleVipIcon(nobelBean?.nobel, ContextProvider.get())?.info_noble_url
                        }.apply {
                            handleNobleView(this)
                        }
                    }
                }
            }

        }
    }

    /**
     * The single-gift button is suppressed when the free card is on and the seat holds the
     * presenter. Otherwise a non-null gift shows it themed with the gift icon, and each repeat
     * click sends one single gift for the old room id.
     */
    private fun handleSingleGift(singleFlower_: Gift?) {
        var singleFlower = singleFlower_
        if (viewModel.isFreeCardEnabled && getPresenter()?.id == viewModel.currentRtcMember?.id) {
            singleFlower = null
        }
        if (singleFlower != null) {
            binding?.findViewById<CustomCircleButton>(R.id.singleRoseBtn)?.visibility = View.VISIBLE
            binding?.findViewById<CustomCircleButton>(R.id.singleRoseBtn)?.setTheme(com.obrovan.yueai.R.drawable.daltavia_selector_circle_gray_btn,
                    singleFlower.icon_url)
            binding?.findViewById<CustomCircleButton>(R.id.singleRoseBtn)?.findViewById<SingleRepeatClickView>(R.id.buttonImg)?.setView(null, 0,
                    object : SingleRepeatClickView.RepeatClickListener {
                        override fun onRepeatClick() {
                            viewModel.sendSingleGift(getOldRoomId())
                        }
                    })
        } else {
            binding?.findViewById<CustomCircleButton>(R.id.singleRoseBtn)?.visibility = View.GONE
        }
    }

    /**
     * 更新麦克风图标状态
     *
     * @param status 0:隐藏图标，1:开麦图标，其他:闭麦图标
     */
    private fun handleMicStatus(status: Int) {
        // Status 0 keeps the icon's space with INVISIBLE. A custom mic icon from the member's
        // extra overrides the on/off drawables with no padding. Default icons get 4dp. For
        // example, status 2 with no custom icon gives the off icon, visible, with 4dp padding.
        binding?.findViewById<ImageView>(R.id.micImg)?.visibility = if (status == 0) View.INVISIBLE else View.VISIBLE
        val arrowIcon = viewModel.currentRtcMember?.extra?.micIcon
        val padding: Int
        if (!TextChecks.isBlank(arrowIcon)) {
            ImageLoader.load(binding?.findViewById<ImageView>(R.id.micImg), arrowIcon)
            padding = 0
        } else {
            binding?.findViewById<ImageView>(R.id.micImg)?.setImageResource(if (status == 1) com.obrovan.yueai.R.drawable.icon_video_on_white else com.obrovan.yueai.R.drawable.icon_video_off_white)
            padding = DisplayUtils.dp2px(4)
        }
        binding?.findViewById<ImageView>(R.id.micImg)?.setPadding(padding, padding, padding, padding)
    }

    fun setTextLoadingView(visibility: Int) {
        binding?.findViewById<TextLoadingView>(R.id.textLoadingView)?.setVisibility(visibility)
    }

    private fun handleAddFriendBtn(show: Int) {
    }

    /**
     * Hides both the loading background and the loading text; the log shows which member was
     * loading.
     */
    fun hideLoading() {
        LiveLog.logger().v(TAG, "hideLoading :: memberId = ${mLoadingMemberId}")
        binding?.findViewById<ImageView>(R.id.imgLoadingBg)?.visibility = View.GONE
        binding?.findViewById<TextLoadingView>(R.id.textLoadingView)?.visibility = View.GONE

    }

    /**
     * Goes through the no-argument showLoading, which resets the member marker and shows the text
     * view with a clear background, then sets the text.
     */
    fun showLoading(loadingText: String?) {
        showLoading()
        binding?.findViewById<TextLoadingView>(R.id.textLoadingView)?.setLoadingText(loadingText)
    }

    /**
     * Shows only the loading background and records the member id. It does not touch the text
     * view.
     */
    fun showLoading(member: V2Member?) {
        mLoadingMemberId = member?.id
        LiveLog.logger().v(TAG, "showLoading :: memberId = $mLoadingMemberId, avatarUrl = ${member?.avatar_url}")
        binding?.findViewById<ImageView>(R.id.imgLoadingBg)?.visibility = View.VISIBLE
    }

    /**
     * Sets the loading text after showLoading(member). The text view's visibility is not changed
     * here.
     */
    fun showLoading(loadingText: String?, member: V2Member?) {
        showLoading(member)
        binding?.findViewById<TextLoadingView>(R.id.textLoadingView)?.setLoadingText(loadingText)
    }

    /**
     * Ignores beans for other members; the button is visible only for a birthday. When the seat
     * member is the current user, on mic and authed, and the configured gif_id is not 0, the
     * matching bundle path is played through BirthdayIconRunnable after 1000 ms. A welcome message
     * is sent too if sendChatMsg is set.
     */
    private fun handleBirthdayButton(bean: BirthdayButtonBean) {
        if (bean.id != viewModel.currentRtcMember?.id) {
            return
        }

        val view = binding?.findViewById<ImageView>(R.id.inviteBirthdayTeamBtn) ?: return

        var visibility = View.GONE
        if (bean.is_birthday) {
            visibility = View.VISIBLE
            if (bean.id == currentMember.id && liveRoomViewModel.isSelfOnMic() && bean.is_authed) {
                if ((v3Configuration?.birthday_friend?.gif_id ?: 0) != 0) {
                    val url = ResourceManager.getResourcePath((v3Configuration?.birthday_friend?.gif_id ?: 0).toString(), ".bundle")
                    if (!TextChecks.isBlank(url)) {
                        binding?.findViewById<ImageView>(R.id.inviteBirthdayTeamBtn)?.postDelayed(BirthdayIconRunnable(url, this, bean), 1000)
                    }
                    if (bean.sendChatMsg) {
                        viewModel.sendBirthdayWelcome()
                    }
                }
            }
        }
        view.visibility = visibility
    }


    /**
     * The dialog is shown first and then filled in. Confirming calls switchMode(5); cancelling
     * does nothing. The texts depend on isChivalry, and the rose rate falls back to a fixed text.
     * A positive freeCount shows the free icon with the configured card duration in minutes.
     */
    fun showApplyToPrivateDialog(freeCount: Int, isChivalry: Boolean) {
        val customVideoDialog = CustomVideoDialog(requireContext(), object : CustomVideoDialog.ActionCallback {
            override fun onPositiveClick(dialog: CustomVideoDialog?) {
                liveRoomViewModel.switchMode(5)
            }

            override fun onNegativeClick(dialog: CustomVideoDialog?) {
            }
        })
        customVideoDialog.show()
        customVideoDialog
                .setContentText(if (isChivalry)
                    context?.getString(com.obrovan.yueai.R.string.live_video_audience_apply_to_private_content)
                else
                    "申请和女嘉宾一起去专属房间约会")
                .setNegativeText("取消")
                .setPositiveText(if (isChivalry) "去约会" else "确认")
                .setTitleText(context?.getString(if (isChivalry) com.obrovan.yueai.R.string.live_video_audience_apply_to_private_title2 else com.obrovan.yueai.R.string.live_video_apply_to_private_title_text))
                .setSubContentText(context?.getString(com.obrovan.yueai.R.string.live_video_audience_apply_to_private_consume, configuration?.private_video_room_rose_desc
                        ?: "20玫瑰/分钟"))
                .setCanceledOnTouchOutside(false)
        if (freeCount > 0) {
            customVideoDialog.setFreeIconVisible(true)
            customVideoDialog.setFreeText("免费" + v3Configuration?.video_private_card_duration.toString() + "分钟")
            customVideoDialog.setTextDelete(true)
        } else {
            customVideoDialog.setFreeIconVisible(false)
        }
    }

    /**
     * The speaking effect URL comes from the member's extra. Once it has downloaded, the effect
     * plays over the mic icon and the speaking SVGA view.
     */
    private fun showSpeakEffect() {
        val speakSvga = viewModel.currentRtcMember?.extra?.micEffect
        if (!TextChecks.isBlank(speakSvga)) {
            SvgaDownloader.download(speakSvga!!) {
                MicSpeakEffect.show(binding?.findViewById<ImageView>(R.id.micImg),
                        binding?.findViewById<CustomSVGAImageView>(R.id.svgaMicSpeaking), it)
            }
        }
    }

    /**
     * Stores a fixed marker instead of a member id, shows the loading background, and shows the
     * text view with a clear background.
     */
    fun showLoading() {
        mLoadingMemberId = "no member id"
        LiveLog.logger().v(TAG, "showLoading ::")
        binding?.findViewById<ImageView>(R.id.imgLoadingBg)?.visibility = View.VISIBLE
        binding?.findViewById<TextLoadingView>(R.id.textLoadingView)?.setVisibilityWithClearBg()
    }

    /**
     * Posted with a delay by handleBirthdayButton. It holds the fragment to reach svg_view when it
     * runs. A bean with sendChatMsg first gets a callback that hides the view once the animation
     * succeeds, and then the SVGA at svgaUrl plays.
     */
    class BirthdayIconRunnable(var svgaUrl: String?,
                               onCallback: LiveRtcVideoFragment, var bean: BirthdayButtonBean?) : Runnable {
        private var onCallback: LiveRtcVideoFragment? = onCallback
        override fun run() {
            onCallback?.binding?.findViewById<CustomSVGAImageView>(R.id.svg_view)
                    ?.run {
                        if (bean?.sendChatMsg == true) {
                            setCallback(object : CustomSVGAImageView.EffectCallback {
                                override fun onSuccess(customSVGAImageView: CustomSVGAImageView) {
                                    LiveLog.logger().v("LiveActivity1", "initControlView svga end :: onFinished = true")
                                    onCallback?.binding?.findViewById<CustomSVGAImageView>(R.id.svg_view)?.visibility = View.GONE
                                }

                                override fun onError(reason: String?) {
                                }
                            })
                        }
                        showEffectWithPath(svgaUrl)
                    }
        }

    }

}
