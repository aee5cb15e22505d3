/*
 * Hosts the gift and bottom message-input features of a live room, and draws the room's background
 * layers. Lifecycle calls drive it: onCreate registers with EventBus and ShadowRegistry, and
 * onCreateView inflates the binding and wires the input views and the view-model flows. Each
 * room-state emission rebuilds the bottom input bar. Gift panels open from the bottom button,
 * EventBus events and H5 events, and all of them pass through openGiftView, which first rebuilds
 * memberArrayList. Sent and received gifts pass through the showGiftEffect overloads into one
 * CustomMsg path. That path can start a background-gift countdown stored in mBgEffectData, which
 * setGuestBackground reads when it builds the EffectSet it posts.
 */
package com.daltavia.ui.live.business.gift

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.lifecycle.lifecycleScope
import com.obrovan.core.liveroom.repo.bean.ReceiveLiveCardMsg
import com.obrovan.core.liveroom.ui.chat.bean.EventChatMsgMargin
import com.obrovan.core.liveroom.ui.chat.bean.EventSoftKey
import com.obrovan.core.liveroom.ui.chat.bean.NamePlate
import com.obrovan.core.liveroom.ui.chat.event.EventShowEditText
import com.obrovan.core.liveroom.ui.gift.giftreturn.LiveGiftReturnDialog
import com.obrovan.core.liveroom.ui.gift.giftreturn.LiveGiftReturnFragment
import com.obrovan.yueai.R
import com.daltavia.event.EventBusManager
import com.daltavia.model.config.FirstPayVBean
import com.daltavia.model.ext.hasAudienceAudioMicPermission
import com.daltavia.model.live.LiveMember
import com.daltavia.model.live.custom.CustomMsg
import com.daltavia.model.live.custom.CustomMsgType
import com.daltavia.ui.gift.bean.EventH5OpenGiftView
import com.daltavia.ui.gift.bean.EventSendGiftH5
import com.daltavia.ui.gift.bean.Gift
import com.daltavia.ui.gift.bean.GiftConsumeRecord
import com.daltavia.ui.gift.widget.ReturnGiftWinFragment
import com.daltavia.ui.gift.widget.SendGiftsView
import com.daltavia.ui.live.base.BaseLiveRoomActivity
import com.daltavia.ui.live.business.gift.LiveGiftViewModel.Companion.toMember
import com.daltavia.ui.live.business.BaseLiveBusinessFragment
import com.daltavia.ui.live.business.videoview.LiveRtcVideoViewModel.Companion.toV2Member
import com.daltavia.ui.live.love_video.event.EventGravityGif
import com.daltavia.ui.live.pk_live.bean.PkLiveRoom
import com.daltavia.ui.live.pk_live.dialog.ChoosePicUI
import com.daltavia.ui.live.pk_live.view.PKLiveInputEditView
import com.daltavia.ui.live.pk_live.view.PkLiveRoomMsgInputView
import com.daltavia.ui.live.video.bean.GravityInfoBean
import com.daltavia.ui.live.video.bean.ShowGiftPanelBean
import com.daltavia.ui.live.video.bean.VideoRoom
import com.daltavia.ui.live.video.events.EventGiftConsumeRecord
import com.daltavia.ui.live.video.widget.view.BackgroundEffectButton
import com.daltavia.ui.live.video.widget.view.FriendsDialog
import com.daltavia.ui.live.video.widget.view.GravityLevelDetailsDialog
import com.daltavia.ui.live.video.widget.view.VideoBackgroundView
import com.daltavia.ui.me.bean.Member
import com.daltavia.ui.me.bean.V2Member
import com.daltavia.ui.message.MessageDialogUI
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import app.di.ActivityStack
import app.modules.feature.message.util.ChatRouter
import base.module.core.publish.event.listener.ChatEventListener
import app.core.base.storage.prefs.AppContextProvider
import app.core.base.track.ActionTracker
import app.modules.base.common.utils.DateFormatUtils
import app.core.base.utils.text.StringUtils
import lib.common.core.event.bus.EventBusHelper
import app.media.file.DensityUtils
import core.module.ui.gift.GiftKeepGivingState as KeepGivingHelper
import common.modules.app.message.bean.ConversationType
import app.common.feature.gift.model.SceneType
import lib.base.feature.live.GiftSourceHelper
import app.common.feature.log.LogManager
import lib.base.feature.live.blessed.event.BlessedBagEvent
import app.core.ui.live.room.action.LiveRoomUtils
import app.common.ui.live.room.view.VideoRoomRootView as BgEffectCallback
import lib.base.feature.live.room.effect.event.GiftEffectEvent
import lib.base.feature.live.room.effect.event.OpenGiftEvent
import lib.core.feature.live.share.PkRoomModeChecker
import lib.base.feature.live.widget.effect.SendGiftDialogImpl
import lib.base.feature.live.widget.effect.SendGiftDialogView
import app.core.main.message.model.ChatMessage
import common.core.feature.message.registry.ShadowRegistry
import app.common.feature.message.manager.ConversationHelper
import app.core.util.Logger2
import app.lib.track.sdk.behavior.action.report.ActionEventTracker
import app.lib.track.sdk.behavior.action.report.ActionEventTracker.ActionType
import lib.room.core.model.ext.liveroom.exposeRoomType
import lib.room.core.model.ext.liveroom.isMatchMaker
import lib.room.core.model.ext.liveroom.isMultiCupid
import lib.room.core.model.ext.liveroom.isMultiMatchMaker
import app.base.core.common.utils.room.isPartyRoom
import lib.room.core.model.ext.liveroom.isPrivateVideoPkLiveRoom
import app.base.core.common.utils.room.isPrivateVideoRoom
import lib.room.core.model.ext.liveroom.sensorRoomType
import lib.room.core.model.ui.effect.EffectLayer
import lib.room.core.model.ui.effect.EffectSet
import shared.widget.gift.effect.banner.anim.model.bean.GiftEffectBean
import lib.app.base.live.room.gift.data.bean.GravityInfo as PresenterGiftReturnInfo
import me.daltavia.databinding.LiveGiftFragmentBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 直播中送礼相关实现Fragment
 */
class LiveGiftFragment : BaseLiveBusinessFragment(),
    BgEffectCallback,
    ChatEventListener<ChatMessage> {
    /**
     * Tag used by every Logger2 and LogManager call in this fragment.
     */
    private val TAG = LiveGiftFragment::class.java.simpleName
    /**
     * Supplies the member, gravity-info, gift-effect and gift flows collected in initViewModel,
     * and sends chat text.
     */
    private val viewModel: LiveGiftViewModel by viewModel()
    /**
     * Used in this fragment only by the presenter gift-return dialog's send callback.
     */
    private val sendGiftviewModel: LiveSendGiftViewModel by viewModel()

    /**
     * 是否显示底部快捷回复
     */
    private var showQuickReply = false
    /**
     * Kept so onSubscribe can tell whether the friends dialog is showing before it turns on the
     * conversation red dot; each conversation click replaces it.
     */
    private var friendsDialog: FriendsDialog? = null
    /**
     * Created once, on the first return-gift banner, and reused for every later banner.
     */
    private var giftReturnFragment: LiveGiftReturnFragment? = null
    /**
     * Starts at the input view's default height and changes only when a positive, different height
     * is reported; both the show and hide EventSoftKey posts carry it.
     */
    private var mKeyBoardHeight = PKLiveInputEditView.getKeyboardDefaultHeight()
    /**
     * Guard for initEffectButton, which initBottomInputView calls again on every room-state
     * emission.
     */
    private var mInitedEffectButton = false
    /**
     * Set to true by an EXPERIENCE_CONSUME_REMIND live-card message and never reset here; while
     * true, the gift button skips the first-pay dialog.
     */
    private var mExperience = false //是否是活动体验用户

    private var mInitedEffectBgByExt = false
    /**
     * Background-gift effect state, with expire_at as an epoch time in seconds; an expire_at above
     * 0 counts as an effect still running in setGuestBackground. It is cleared when the countdown
     * finishes and by clearBgEffectData.
     */
    private var mBgEffectData: NamePlate? = null
    /**
     * Created only when the bound room's mode is not 0 (see initEffectButton); while it is null,
     * every call through it does nothing.
     */
    private var mSendGiftDialogView: SendGiftDialogView? = null

    /**
     * Gift recipient list, cleared and rebuilt by showSendGifMemberList on each panel open.
     * Because the checks are independent, one member can be added more than once, for example as
     * the current RTC member and again as an audio-mic guest.
     */
    var memberArrayList = ArrayList<Member>()
    private var _binding: LiveGiftFragmentBinding? = null

    /**
     * Throws until onCreateView assigns _binding, so any handler that reads binding needs the view
     * to exist.
     */
    val binding: LiveGiftFragmentBinding get() = _binding!!

    /**
     * Checks run in order, so private video wins over party room; a null room or any other room
     * gives INTERACT_SCENE.
     */
    private val giftSceneType: SceneType
        get() {
            val sceneType = when {
                getLiveRoom()?.isPrivateVideoRoom() == true -> {
                    SceneType.PRIVATE_VIDEO
                }
                getLiveRoom()?.isPartyRoom() == true -> {
                    SceneType.PARTY_ROOM
                }
                else -> {
                    SceneType.INTERACT_SCENE
                }
            }
            return sceneType
        }

    /**
     * Shared by the gift panel opened from openGiftView and by the return-gift window from
     * showGiftReturnDialog.
     */
    var sendGiftListener: SendGiftsView.SendGiftListener = object : SendGiftsView.SendGiftListener {
        override fun onGiftSelected(gift: Gift?, member: Member?) {}

        override fun onGravityLevelClick(bean: GravityInfoBean?) {
            // Returns early when the fragment has no context, for example when it is detached.
            val context = context ?: return
            val recomId = getLiveRoom()?.recomId ?: ""
            GravityLevelDetailsDialog(context, bean, recomId)
                    .show(childFragmentManager, "GravityLevelDetailsDialog")
        }

        override fun onMemberCardClick(memberId: String) {
            liveRoomViewModel.showMemberCard(memberId)
        }

        // Refreshes the relation with the recipient after 2500 ms. Gift ids in the set below skip
        // the effect here, and sendBlessedBagGiftEvent skips the same set; a missing gift id
        // becomes 0, which is not in the set, so its effect still shows.
        override fun onSendGiftSuccess(targetMemberId: String, giftConsumeRecord: GiftConsumeRecord) {
            ChatRouter.refreshRelation(targetMemberId, delayMillis = 2500L)
            val giftIdArr = intArrayOf(565, 566, 567)
            if ((giftConsumeRecord.gift?.gift_id ?: 0) !in giftIdArr) {
                showGiftEffect(targetMemberId, giftConsumeRecord, null)
            }
        }
    }

    /**
     * 默认送礼对象
     * 1、主持：优先currentRtcMember，其次男嘉宾，否则主持
     * 2、男用户：优先currentRtcMember，否则主持
     * 3、女用户：优先男嘉宾，否则主持
     */
    private fun getDefaultGiftMember(): V2Member? {
        // Resolves the target from the current user's role; each branch treats a null or empty id
        // as absent. The presenter fallback searches membersFlow for the presenter's id and gives
        // null if the presenter is not in that list.
        return when {
            // Current user is the presenter: the current RTC member comes first, then the male
            // guest, then the presenter entry found in membersFlow.
            liveRoomViewModel.presenterInfo.id == currentMember.id -> {
                when {
                    liveRoomViewModel.currentRtcMember?.id.isNullOrEmpty().not() -> {
                        liveRoomViewModel.currentRtcMember?.let { it.toV2Member() }
                    }
                    liveRoomViewModel.maleMember?.id.isNullOrEmpty().not() -> {
                        liveRoomViewModel.maleMember?.let { it.toV2Member() }
                    }
                    /**否则找主持*/
                    else -> {
                        liveRoomViewModel.membersFlow.value
                                .map { it.toV2Member() }
                                .firstOrNull { it.id == getPresenter()?.id }
                    }
                }
            }
            // Male user: a null or empty current-RTC-member id falls back to the presenter;
            // otherwise the current RTC member is returned.
            currentMember.isMale() -> {
                when {
                    liveRoomViewModel.currentRtcMember?.id.isNullOrEmpty() -> {
                        liveRoomViewModel.membersFlow.value
                                .map { it.toV2Member() }
                                .firstOrNull { it.id == getPresenter()?.id }
                    }
                    else -> {
                        liveRoomViewModel.currentRtcMember?.let { it.toV2Member() }
                    }
                }
            }
            else -> {
                // Every other user: the male guest if he has an id, otherwise the presenter.
                when {
                    liveRoomViewModel.maleMember?.id.isNullOrEmpty().not() -> {
                        liveRoomViewModel.maleMember?.let { it.toV2Member() }
                    }
                    /**否则找主持*/
                    else -> {
                        liveRoomViewModel.membersFlow.value
                                .map { it.toV2Member() }
                                .firstOrNull { it.id == getPresenter()?.id }
                    }
                }
            }
        }
    }

    /**
     * 处理直播卡消息
     */
    private fun handleLiveCardMsg(chatMsg: ReceiveLiveCardMsg) {
        // Only this message type changes state here; every other live-card message is ignored.
        if (chatMsg.msgType == "EXPERIENCE_CONSUME_REMIND") {
            mExperience = true
        }
    }

    /**
     * If the quick reply was showing, stores today's date under a per-room key so
     * showQuickReplyView skips it for the rest of that day. It then hides the reply row and
     * keyboard and posts a 0 margin through updateMsgLayout.
     */
    private fun hideKeyboard() {
        if (showQuickReply) {
            AppContextProvider.prefs().putString("live_quick_reply_${getOldRoomId()}", DateFormatUtils.today())
        }
        showQuickReply = false
        binding.msgInput.hideQuickReply()
        binding.liveInputLl.hideKeyboardView()
        updateMsgLayout()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun clickEditChatMsg(event: EventShowEditText) {
        val content = event.content
        // Opens at once for empty content; when prefilled content comes with the event, the
        // keyboard opens 100 ms later.
        val delayMillis = if (StringUtils.isEmpty(content)) 0L else 100L
        val liveInputLl = binding.liveInputLl
        liveInputLl.postDelayed({
            binding.livePkGoneInputView.visibility = View.VISIBLE
            // Model 1 is used for text entry here; the emoji button asks for model 2.
            liveInputLl.showKeyboardViewWithModel(1, content)
        }, delayMillis)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventGif(gif: EventGravityGif) {
        // Acts only while a live-room activity is on top, and consumes the keep-giving flag once,
        // the same way onResume does.
        if (ActivityStack.topActivity() is BaseLiveRoomActivity) {
            val isKeepGiving = KeepGivingHelper.isKeepGiving
            if (isKeepGiving) {
                KeepGivingHelper.isKeepGiving = false
                binding.giftSendAndEffectView.sendGiftsView?.setDialogKeepGiving(context)
            }
        }
    }

    /**
     * 显示礼物特效
     */
    @Subscribe
    fun showGiveGiftFloatView(eventGiftConsumeRecord: EventGiftConsumeRecord?) {
        // Has no threadMode, so EventBus delivers it on the posting thread. It wraps the record in
        // a default CustomMsg with a fresh Gift whose count is copied from the record (0 when
        // absent), then runs the full effect path, including the background-gift check.
        if (eventGiftConsumeRecord != null) {
            val customMsg = CustomMsg()
            customMsg.giftConsumeRecord = eventGiftConsumeRecord.giftConsumeRecord
            val gift = Gift()
            customMsg.gift = gift
            gift.count = eventGiftConsumeRecord.giftConsumeRecord?.count ?: 0
            showGiftEffect(customMsg, true)
        }
    }

    private fun bindDataWithEffectButton() {
        // Does nothing when the input bar has no effect button.
        val effectButton = binding.msgInput.getMEffectButton()
        if (effectButton != null) {
            val roomViewModel = liveRoomViewModel
            val videoRoom = VideoRoom()
            videoRoom.room_id = roomViewModel.liveRoomState.value?.legacyRoomId ?: ""
            videoRoom.member = LiveMember().apply {
                member_id = roomViewModel.presenterInfo.id
            }
            videoRoom.unvisible = roomViewModel.liveRoomState.value?.isPrivateVideoRoom() ?: false
            // 1 for a multi-matchmaker room, 2 for a multi-cupid room, 0 otherwise.
            // initEffectButton treats mode 0 as the room that keeps the edit layout and needs no
            // send-gift dialog.
            videoRoom.mode = when {
                roomViewModel.liveRoomState.value?.isMultiMatchMaker() == true -> 1
                roomViewModel.liveRoomState.value?.isMultiCupid() == true -> 2
                else -> 0
            }
            effectButton.bindVideoRoom(videoRoom)
            mSendGiftDialogView?.setVideoRoom(videoRoom)
            // The send-gift dialog stays visible only while the current user is on the second mic.
            if (liveRoomViewModel.isSelfSecondMic()) {
                mSendGiftDialogView?.show()
            } else {
                mSendGiftDialogView?.dismiss()
            }
        }
    }

    /**
     * Runs again for every room-state emission that has a legacy room id, so the action listener
     * and share button are rebound each time; the effect-button setup is guarded so it runs once.
     */
    private fun initBottomInputView(roomId: String) {
        val pkRoom = PkLiveRoom()
        pkRoom.room_id = roomId
        // A null liveId becomes the string "null" through Kotlin's nullable toString.
        pkRoom.live_id = getLiveRoom()?.liveId.toString()
        val v2Member = V2Member()
        v2Member.id = getPresenter()?.id
        v2Member.avatar_url = getPresenter()?.avatarUrl
        v2Member.nickname = getPresenter()?.nickname
        pkRoom.member = v2Member
        pkRoom.mode = getLiveRoom()?.mode.toString()
        binding.msgInput.initMsgInput(pkRoom, ConversationType.VideoRoom.value, SceneType.INTERACT_SCENE.value, object : PkLiveRoomMsgInputView.ActionListener {
            override fun onGiftClick() {
                // With no default target the panel does not open, but the first-pay dialog can
                // still appear unless the user is an experience user.
                val target = getDefaultGiftMember()
                target?.apply {
                    ActionTracker.recordSource(ActionTracker.EventName.BOTTOM_GIFT_BOX.value + viewModel.roleOf(id))
                    openGiftView(target)
                }
                if (!mExperience) {
                    FirstPayVBean.showFirstDialog(context, currentMember)
                }
            }

            override fun onEditClick() {
                clickEditChatMsg(EventShowEditText(""))
            }

            // A null account is dropped here, and an empty one is rejected inside showGiftEffect.
            override fun onGiftSent(toAccount: String?, record: GiftConsumeRecord?, gift: Gift?) {
                toAccount?.let {
                    showGiftEffect(toAccount, record, gift)
                }
            }

            override fun onShareClick() {
                // Private video PK rooms and private video rooms take the same join path; the
                // share button does nothing in other rooms.
                when {
                    getLiveRoom()?.isPrivateVideoPkLiveRoom() == true -> {
                        val pkRoom = LiveRoomUtils.buildPresenterVideoRoom()
                        PkRoomModeChecker.checkAndJoin(context, pkRoom)
                    }
                    getLiveRoom()?.isPrivateVideoRoom() == true -> {
                        val pkRoom = LiveRoomUtils.buildPresenterVideoRoom()
                        PkRoomModeChecker.checkAndJoin(context, pkRoom)
                    }
                }
            }

            override fun onConversationClick() {
                // Builds a new dialog on every click, with arguments for mic state, no
                // recommendation tab and the exposed room type; opening it clears the red dot.
                friendsDialog = FriendsDialog()
                friendsDialog?.apply {
                    val bundle = Bundle()
                    val hasMic = liveRoomViewModel.hasSelfSpeakingMic()
                    bundle.putBoolean("in_live_mic", hasMic)
                    bundle.putBoolean("show_recommend_fragment", false)
                    bundle.putString("sensor_time_name", getLiveRoom()?.exposeRoomType())
                    arguments = bundle
                }
                friendsDialog?.show(childFragmentManager, "FriendsDialog")
                binding.msgInput.getConversationRedDot()?.visibility = View.GONE
            }

            override fun onEmojiClick() {
                binding.liveInputLl.showKeyboardViewWithModel(2)
            }

            override fun onToolsClick() {
            }

            override fun onMagicEmojiClick() {
            }
        })
        // Hides the tools entry, whose callback is empty.
        binding.msgInput.getToolsView()?.visibility = View.GONE
        binding.msgInput.refreshShareBtn(pkRoom)

        // Order matters: this binds the VideoRoom to the effect button that initEffectButton then
        // reads the mode from.
        bindDataWithEffectButton()
        initEffectButton()
    }

    private fun initEditInputView() {
        // Typed messages are capped at 40 characters through mWordMaxCount.
        binding.liveInputLl.bindingEmojiChooseView(false)
                .setOnClickViewListener(object : PKLiveInputEditView.OnInputListener {
                    override fun onTextSend(msg: String?) {
                        // Hides the keyboard, and the quick reply with it, once the view model
                        // runs the completion callback.
                        viewModel.sendChatMsg(msg, getLiveRoom()?.liveId.toString()) { hideKeyboard() }
                    }

                    override fun onImageClicked() {
                        val ui = ChoosePicUI()
                        // The picker's callback only dismisses it.
                        ui.mCallback = { ui.dismissAllowingStateLoss() }
                        ui.show(childFragmentManager, "ChoosePicUI")
                    }

                    override fun onEmojiGifSelected(emoji: String?) {}

                    override fun onKeyboardStateChanged(
                        visible: Boolean,
                        isKeyboardVisible: Boolean,
                        keyBoardHeight: Int
                    ) {
                        Logger2.debug(TAG, "initEditInputView :: onKeyboardViewVisibility :: visible = $visible, isKeyboardVisible = $isKeyboardVisible  keyBoardHeight = $keyBoardHeight")
                        // When shown, posts only for a positive height that differs from the last
                        // one, so repeated layout callbacks do not post the same event twice. When
                        // hidden, it always posts false with the last known height and hides the
                        // tap-to-close overlay.
                        if (visible) {
                            if (keyBoardHeight > 0) {
                                if (mKeyBoardHeight != keyBoardHeight) {
                                    mKeyBoardHeight = keyBoardHeight
                                    EventBusManager.post(EventSoftKey(true, mKeyBoardHeight))
                                }
                            }
                        } else {
                            binding.livePkGoneInputView.visibility = View.GONE
                            EventBusManager.post(EventSoftKey(false, mKeyBoardHeight))
                        }
                    }

                    override fun onEmojiHintWindowVisibilityChanged(windowVisible: Boolean) {}
                }).mWordMaxCount = 40

        // Tapping the overlay closes both the overlay and the keyboard view.
        binding.livePkGoneInputView.setOnClickListener {
            binding.livePkGoneInputView.visibility = View.GONE
            binding.liveInputLl.hideKeyboardView()
        }

        // Links the effect button to the full-screen snow view in this layout.
        binding.msgInput.getMEffectButton()?.bindView(this, binding.giftFullScreenSnow)

        // Starts the quick-reply timer once for each view creation.
        showQuickReplyView()
    }

    private fun initEffectButton() {
        if (mInitedEffectButton) {
            return
        }
        val msgInput = binding.msgInput
        // Reads the mode of the room that bindDataWithEffectButton attached; a missing button or
        // room gives mode 0 for setView.
        msgInput.getMEffectButton()?.setView(msgInput.getMEffectButton()?.mRoom?.mode ?: 0)
        msgInput.getMEditLayout()?.let { editLayout ->
            var visibility = View.VISIBLE
            // 非公开房隐藏输入框，改用送礼弹窗
            if (msgInput.getMEffectButton()?.mRoom?.mode != 0) {
                // Also reached when the effect button or its room is missing, because null is not
                // equal to 0; the edit layout is then hidden as well.
                mSendGiftDialogView = SendGiftDialogImpl(this, v3Configuration)
                visibility = View.GONE
            }
            editLayout.visibility = visibility
        }
        // Set only after the first full run, so later room emissions return at the guard.
        mInitedEffectButton = true
    }

    private fun initListener() {
        binding.msgInput.getMEffectButton()?.setBackgroundEffectButtonListener(object : BackgroundEffectButton.BackgroundEffectListener {
            // Clears the effect state first, so the redraw that follows falls back to the default
            // drawables for the button's room.
            override fun onCountdownFinished() {
                mBgEffectData = null
                setGuestBackground(binding.msgInput.getMEffectButton()?.mRoom)
            }
        })
    }

    private fun initView() {
        // The flows are collected first; the edit input and effect-button listener are set up
        // after them on the same view.
        initViewModel()
        initEditInputView()
        initListener()
    }

    private fun initViewModel() {
        // Each flow gets its own child coroutine, so one collection that never ends does not block
        // the others.
        lifecycleScope.launchWhenCreated {
            launch {
                // Emissions with a null room or a null legacy room id are ignored.
                liveRoomViewModel.liveRoomState.collect { room ->
                    room?.legacyRoomId?.let { initBottomInputView(it) }
                }
            }
            launch {
                liveRoomViewModel.getLiveCardFlow().collect { handleLiveCardMsg(it) }
            }
            launch {
                viewModel.memberFlow.collect { showGiftReturnDialog(it) }
            }
            launch {
                viewModel.gravityInfoFlow.collect { showPresenterGiftReturnDialog(it) }
            }
            launch {
                viewModel.giftEffectFlow.collect { showReceiveGiftReturnAnim(it) }
            }
            launch {
                viewModel.giftFlow.collect { showCustomSuperGiftEffect(it) }
            }
        }
    }

    /**
     * 私密视频房中自己送出非相亲礼物时，通知送礼弹窗
     */
    private fun notifySendGiftTime(record: GiftConsumeRecord?) {
        // Acts only in a private video room while the current user is on the second mic. It
        // notifies the dialog when the record's member is the current user and the gift is not a
        // blind-date gift, or when the record or gift is missing.
        getLiveRoom()?.apply {
            if (isPrivateVideoRoom() && liveRoomViewModel.isSelfSecondMic()) {
                val toAccount = record?.member?.member_id
                val gift = record?.gift
                if (toAccount == currentMember.id && (record == null || gift == null || !gift.isBlindDateGift())) {
                    mSendGiftDialogView?.onSendGift(record?.target, true)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGiftPanel(bean: ShowGiftPanelBean) {
        // Opens the panel for the event's member with the event's gift mode.
        val target = bean.mMember
        openGiftView(target, bean.mGiftModel)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onH5OpenGiftView(event: EventH5OpenGiftView?) {
        // H5 requests always target the presenter; if the presenter is not in membersFlow, null is
        // passed as the target.
        val presenterMember = liveRoomViewModel.membersFlow.value.firstOrNull { it.id == getPresenter()?.id }
        openGiftView(presenterMember?.let { it.toV2Member() })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onH5SendGiftSet(event: EventSendGiftH5) {
        // Finds the send-gifts view through two numeric view ids; if either lookup fails, nothing
        // happens.
        val layout = binding.giftSendAndEffectView.findViewById<RelativeLayout>(2131232046)
        val sendGiftsView = layout?.findViewById<SendGiftsView>(2131235346)
        // A null red-packet flag is passed on as false.
        sendGiftsView?.onH5SendGiftSet(event.gift, event.isBatchSend, event.member, event.isRedPacket ?: false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun sendBlessedBagGiftEvent(blessedBag: BlessedBagEvent) {
        // Same excluded gift ids as onSendGiftSuccess; a missing id becomes 0 and still shows the
        // effect.
        val giftIdArr = intArrayOf(565, 566, 567)
        val giftId = blessedBag.record?.gift?.gift_id ?: 0
        if (giftId !in giftIdArr) {
            blessedBag.targetId?.let {
                showGiftEffect(it, blessedBag.record, null)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun openGiftEvent(event: OpenGiftEvent) {
        // Falls back to the default gift member when the event has none; openGiftView substitutes
        // the DEFAULT mode for a null mode.
        openGiftView(event.member ?: getDefaultGiftMember(), event.giftMode)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showGiftEffect(event: GiftEffectEvent) {
        // With no target the event's gift is played as a custom super effect, which does nothing
        // for a null gift; with a target it takes the per-recipient path.
        if (StringUtils.isEmpty(event.targetId)) {
            showCustomSuperGiftEffect(event.gift)
        } else {
            event.targetId?.let { showGiftEffect(it, event.record, event.gift) }
        }
    }

    private fun showGiftEffect(toAccount: String, giftConsumeRecord: GiftConsumeRecord?, gift: Gift?) {
        // Empty recipients are dropped before a message is built.
        if (TextUtils.isEmpty(toAccount)) {
            return
        }
        // The sender is always the current user; tenRose is set only when the gift says so.
        val customMsg = CustomMsg(CustomMsgType.SEND_GIFT_ROSE)
        customMsg.giftConsumeRecord = giftConsumeRecord
        customMsg.gift = gift
        customMsg.account = currentMember.id
        customMsg.toAccount = toAccount
        if (gift?.isTenRose == true) {
            customMsg.tenRose = true
        }
        Logger2.info(TAG, "showGiftEffect :: customMsg.tenRose = ${customMsg.tenRose}")
        showGiftEffect(customMsg, true)
    }

    /**
     * Renders the effect, notifies the send-gift dialog, then compares only the first configured
     * background gift against the record's gift id. On a match it starts the button countdown and
     * stores the expiry: for a current time of 1000.4 s, Math.rint gives 1000, and a 60 s
     * mEffectDuration gives an expire_at of 1060. Without a button the duration is 0, so expire_at
     * is the current second.
     */
    override fun showGiftEffect(customMsg: CustomMsg?, showEffect: Boolean) {
        if (customMsg != null) {
            binding.giftSendAndEffectView.showGiftEffect(customMsg, showEffect)
            notifySendGiftTime(customMsg.giftConsumeRecord)
            val bgResourceList = v3Configuration?.bg_gift_resource_settings?.bg_gifts
            if (bgResourceList != null && bgResourceList.isNotEmpty()) {
                val bgResource = bgResourceList[0]
                val giftId = customMsg.giftConsumeRecord?.gift?.gift_id ?: 0
                // 收到背景特效礼物时开始倒计时并切换背景
                if (!StringUtils.isEmpty(bgResource.id) && bgResource.id == giftId.toString()) {
                    val effectButton = binding.msgInput.getMEffectButton()
                    effectButton?.notifyButtonWithChanged(false, bgResource.expire * 1L)
                    val plate = NamePlate()
                    plate.gift_id = giftId
                    plate.expire_at = Math.rint(System.currentTimeMillis() / 1000.0).toLong() +
                            (effectButton?.mEffectDuration ?: 0L)
                    mBgEffectData = plate
                    // Redraws the background at once with the new effect state.
                    setGuestBackground(effectButton?.mRoom)
                }
            }
        }
    }

    /**
     * 显示自定义超级礼物特效
     */
    private fun showCustomSuperGiftEffect(gift: Gift?) {
        // A null gift is ignored.
        gift?.let {
            binding.giftSendAndEffectView.showCustomSuperEffect(gift)
        }
    }

    /**
     * Rebuilds the recipient list in a fixed order: presenter, current RTC member, male guest,
     * then mic guests, each tagged with a matchmaker value. The presenter gets 1 in matchmaker,
     * multi-cupid and multi-matchmaker rooms, 5 in a party room and 4 otherwise; the RTC member
     * gets 3, the male guest 2 and other guests 4.
     */
    fun showSendGifMemberList() {
        memberArrayList.clear()
        //主持
        liveRoomViewModel.membersFlow.value.find { it.id == getPresenter()?.id }?.let { rtcMember ->
            val member = rtcMember.toMember()
            member.matchmaker = when {
                getLiveRoom()?.isMatchMaker() == true -> 1
                getLiveRoom()?.isMultiCupid() == true -> 1
                getLiveRoom()?.isMultiMatchMaker() == true -> 1
                getLiveRoom()?.isPartyRoom() == true -> 5
                else -> 4
            }
            memberArrayList.add(member)
        }
        liveRoomViewModel.membersFlow.value.find { liveRoomViewModel.currentRtcMember?.id == it.id }?.let { rtcMember ->
            val member = rtcMember.toMember()
            member.matchmaker = 3
            memberArrayList.add(member)
        }
        //男嘉宾
        liveRoomViewModel.membersFlow.value.find { liveRoomViewModel.maleMember?.id == it.id }?.let { rtcMember ->
            val member = rtcMember.toMember()
            member.matchmaker = 2
            memberArrayList.add(member)
        }
        //嘉宾
        liveRoomViewModel.membersFlow.value.map { rtcMember ->
            if ((rtcMember.micType == "audio" && getLiveRoom()?.isMultiCupid() != true) ||
                    (rtcMember.micType == "audience_audio" && !rtcMember.mute)) {
                val member = rtcMember.toMember()
                member.matchmaker = 4
                memberArrayList.add(member)
            }
        }
    }

    private fun openGiftView(target: V2Member?, gift: SendGiftsView.GiftMode? = null) {
        // The first argument tells the panel whether the target appears in the freshly built list.
        showSendGifMemberList()
        binding.giftSendAndEffectView.sendGift(memberArrayList.find { it.member_id == target?.id } != null,
                target, memberArrayList, SendGiftsView.PageType.VIDEO_ROOM,
                giftSceneType, true, sendGiftListener, gift
                ?: SendGiftsView.GiftMode.DEFAULT)
    }

    override fun onResume() {
        // Refreshes the first-pay entry on every resume, then consumes a pending keep-giving flag
        // as eventGif does.
        super.onResume()
        binding.msgInput.refreshFirstPay(this, PkLiveRoom().apply {
            room_id = getOldRoomId()
            mode = getLiveRoom()?.mode.toString()
        }, null, true)
        val isKeepGiving = KeepGivingHelper.isKeepGiving
        if (isKeepGiving) {
            KeepGivingHelper.isKeepGiving = false
            binding.giftSendAndEffectView.sendGiftsView?.setDialogKeepGiving(context)
        }
    }

    private fun showGiftReturnDialog(giftTarget: LiveMember?) {
        // Added through a transaction that allows state loss, so a flow emission after the state
        // is saved can still add it; it shares the fragment's send-gift listener.
        val dialog = ReturnGiftWinFragment()
        val bundle = Bundle()
        bundle.putSerializable("arguments_key_gift_target", giftTarget)
        bundle.putString("room_id", getLiveRoom()?.legacyRoomId
                ?: "")
        bundle.putString("scene_type", ConversationType.VideoRoom.value)
        bundle.putString("expose_room_type", getLiveRoom()?.exposeRoomType() ?: "")
        bundle.putString("recom_id", getLiveRoom()?.recomId ?: "")
        // Passed to the window as its show_duration argument.
        bundle.putInt("show_duration", 5)
        dialog.arguments = bundle
        dialog.sendGiftListener = sendGiftListener
        childFragmentManager.beginTransaction().add(dialog, "return_gift_win_fragment").commitAllowingStateLoss()
    }

    private fun showPresenterGiftReturnDialog(info: PresenterGiftReturnInfo) {
        // Tracks the event, then shows the dialog. The send callback is set right after show,
        // before the user can tap anything; a missing gift id becomes 0 and a missing member id an
        // empty string.
        ActionEventTracker.track(ActionType.PRESENTER_GIFT_RETURN.value)
        val dialog = LiveGiftReturnDialog.newInstance(info)
        dialog.show(childFragmentManager, LiveGiftReturnDialog::class.java.simpleName)
        dialog.onClickSendGift = { member, gift ->
            sendGiftviewModel.sendGift(
                gift.id ?: 0,
                member?.id ?: "",
                GiftSourceHelper.buildSource(SendGiftsView.PageType.VIDEO_ROOM, null),
                getLiveRoom()?.legacyRoomId ?: "",
                gift.count,
                "",
                0,
                0,
                getLiveRoom()?.recomId ?: "",
                getLiveRoom()?.liveId.toString(),
                getLiveRoom()?.mode.toString(),
                getLiveRoom()?.sensorRoomType() ?: "",
                gift.price,
                gift.name ?: ""
            )
        }
    }

    private fun showQuickReplyView() {
        lifecycleScope.launch {
            // Waits 180000 ms (three minutes) after view creation before deciding whether to offer
            // quick replies.
            delay(180000)
            //只在单身团外显示
            val isInSingleTeam = liveRoomViewModel.singleTeamInfo.value?.inFreeSingleGroup() ?: false
            // Reads the date stored by hideKeyboard; an empty default stands for a reply that was
            // never dismissed.
            val isToday = DateFormatUtils.isToday(AppContextProvider.prefs().getString("live_quick_reply_${getOldRoomId()}", ""))

            val isOnStage = liveRoomViewModel.hasSelfSpeakingMic()
            LogManager.getLogger().info(TAG, "showQuickReplyView :: show    isInSingleTeam = $isInSingleTeam, isToday = $isToday, isOnStage = $isOnStage")
            // Shown only when the user is outside the single team, is not the presenter, has not
            // dismissed it today and is not on a speaking mic, and never in a private video room.
            if (!isInSingleTeam && !isMePresenter() && !isToday && !isOnStage) {
                //私密视频房不显示
                if (getLiveRoom()?.isPrivateVideoRoom() != true) {
                    // The only place that turns the quick reply on.
                    showQuickReply = true
                }
            }
            if (showQuickReply) {
                binding.msgInput.showQuickReply { content ->
                    if (!StringUtils.isEmpty(content)) {
                        viewModel.sendChatMsg(content, getLiveRoom()?.liveId.toString()) { hideKeyboard() }
                    }
                }
                // Posts the 26 dp chat margin so messages clear the reply row.
                updateMsgLayout()
                lifecycleScope.launch {
                    // Hides the row again after 30000 ms (30 seconds), which also records today's
                    // date for this room.
                    delay(30000)
                    LogManager.getLogger().info(TAG, "showQuickReplyView :: hide")
                    hideKeyboard()
                }
            }
        }
    }

    /**
     * 显示回礼横幅动画
     */
    private fun showReceiveGiftReturnAnim(effect: GiftEffectBean) {
        // The first banner adds the fragment with commitNow, so it is attached before
        // showGiftReturnBannerAnim runs on it.
        if (giftReturnFragment == null) {
            giftReturnFragment = LiveGiftReturnFragment()
            childFragmentManager.beginTransaction()
                    .add(R.id.contain_gift_return, giftReturnFragment!!, "contain_gift_return").commitNowAllowingStateLoss()
        }
        giftReturnFragment?.showGiftReturnBannerAnim(effect)
    }

    private fun updateMsgLayout() {
        // Gives a 26 dp chat-list margin while the quick reply shows, and 0 otherwise.
        EventBusManager.post(EventChatMsgMargin(if (showQuickReply) DensityUtils.dp2px(26) else 0))
    }

    /**
     * Builds the four-layer EffectSet and posts it. A gift background is used only when an effect
     * expiry is stored and the configured button mode for the room is null or non-zero. Otherwise
     * it falls back to built-in drawables chosen by room kind: audio blind date, invisible room,
     * public room with audience mic, or plain public room.
     */
    override fun setGuestBackground(room: VideoRoom?, retry: Boolean, isFromEvent: Boolean) {
        val bgEffectEndTime = mBgEffectData?.expire_at ?: 0L
        // Only checks that an expiry is stored, not that it is still in the future; the button
        // countdown and clearBgEffectData clear it.
        val isBgEffectTiming = bgEffectEndTime > 0

        val buttonMode = v3Configuration?.bg_gift_resource_settings?.getButtonMode(room?.mode ?: 0)
        val effectSet = EffectSet(EffectLayer(), EffectLayer(), EffectLayer(), EffectLayer())
        var success = false

        if (isBgEffectTiming && (buttonMode == null || buttonMode != 0)) {
            val bgResourceList = v3Configuration?.bg_gift_resource_settings?.bg_gifts
            var cupidViewBgUrl: String? = null
            var maleViewBgUrl: String? = null
            var femaleViewBgUrl: String? = null
            var fullViewBgUrl: String? = null
            if (bgResourceList != null && bgResourceList.isNotEmpty()) {
                val bgResource = bgResourceList[0]
                cupidViewBgUrl = if (!StringUtils.isEmpty(bgResource.background)) bgResource.background else null
                maleViewBgUrl = when {
                    // The presenter-specific empty-seat background is used only for the presenter,
                    // only when it is configured and only outside audio blind-date rooms;
                    // otherwise the guest background is used if configured.
                    isMePresenter() && !StringUtils.isEmpty(bgResource.cupid_male_empty_background) && room?.isAudioBlindDate() != true -> bgResource.cupid_male_empty_background
                    !StringUtils.isEmpty(bgResource.guest_male_empty_background) -> bgResource.guest_male_empty_background
                    else -> null
                }
                femaleViewBgUrl = when {
                    isMePresenter() && !StringUtils.isEmpty(bgResource.cupid_female_empty_background) && room?.isAudioBlindDate() != true -> bgResource.cupid_female_empty_background
                    !StringUtils.isEmpty(bgResource.guest_female_empty_background) -> bgResource.guest_female_empty_background
                    else -> null
                }
                fullViewBgUrl = if (!StringUtils.isEmpty(bgResource.whole_background)) bgResource.whole_background else null
            }
            Logger2.debug(TAG, "BackgroundEffect -> setGuestBackground :: cupidViewBgUrl = $cupidViewBgUrl, maleViewBgUrl = $maleViewBgUrl, femaleViewBgUrl = $femaleViewBgUrl, fullViewBgUrl = $fullViewBgUrl")
            // All four URLs are required; if any one is missing, the whole set falls back to the
            // default drawables.
            if (cupidViewBgUrl != null
                    && maleViewBgUrl != null
                    && femaleViewBgUrl != null
                    && fullViewBgUrl != null
            ) {
                effectSet.presenterLayer.url = cupidViewBgUrl
                effectSet.presenterLayer.ratio = "1080:1152"
                effectSet.maleLayer.url = maleViewBgUrl
                effectSet.femaleLayer.url = femaleViewBgUrl
                effectSet.fullLayer.url = fullViewBgUrl
                success = true
            }
        }

        // The presenter sees invite drawables on the male and female seats, and everyone else sees
        // the plain seat backgrounds.
        if (!success) {
            if (room?.isAudioBlindDate() == true) {
                //语音相亲房
                effectSet.presenterLayer.resId = R.drawable.icon_private_audio_presenter_bg
                effectSet.presenterLayer.ratio = "1080:1152"
                effectSet.maleLayer.resId = R.drawable.icon_private_audio_male_bg
                effectSet.femaleLayer.resId = R.drawable.icon_private_audio_female_bg
                effectSet.fullLayer.resId = R.drawable.bg_video_room_audio
            } else {
                val femaleInviteId = R.drawable.icon_public_video_invite_female_bg
                val maleInviteId = R.drawable.icon_public_video_invite_male_bg
                // Invisible rooms use the private-video presenter background with a 1080:1152
                // ratio.
                if (room != null && room.unvisible) {
                    //隐身房
                    val maleId = if (!isMePresenter()) R.drawable.icon_public_video_male_bg else maleInviteId
                    val femaleId = if (!isMePresenter()) R.drawable.icon_public_video_female_bg else femaleInviteId
                    effectSet.presenterLayer.resId = R.drawable.icon_private_video_presenter_bg
                    effectSet.presenterLayer.ratio = "1080:1152"
                    effectSet.maleLayer.resId = maleId
                    effectSet.femaleLayer.resId = femaleId
                    effectSet.fullLayer.resId = R.drawable.bg_video_room_public_with_private
                } else if (room != null && room.mode == 0 && room.hasAudienceAudioMicPermission()) {
                    //开麦公开房
                    val maleId = if (!isMePresenter()) R.drawable.icon_public_video_male_bg else maleInviteId
                    val femaleId = if (!isMePresenter()) R.drawable.icon_public_video_female_bg else femaleInviteId
                    effectSet.presenterLayer.resId = R.drawable.icon_public_video_with_mic_presenter_bg
                    effectSet.presenterLayer.ratio = "1080:1074"
                    effectSet.maleLayer.resId = maleId
                    effectSet.femaleLayer.resId = femaleId
                    effectSet.fullLayer.resId = R.drawable.bg_video_room_with_mic
                    effectSet.overlayLayer = EffectLayer(resId = R.drawable.icon_public_video_with_mic_overlay)
                } else {
                    //普通公开房
                    val maleId = if (!isMePresenter()) R.drawable.icon_public_video_male_bg else maleInviteId
                    val femaleId = if (!isMePresenter()) R.drawable.icon_public_video_female_bg else femaleInviteId
                    effectSet.presenterLayer.resId = R.drawable.icon_public_video_presenter_bg
                    effectSet.presenterLayer.ratio = "1080:1074"
                    effectSet.maleLayer.resId = maleId
                    effectSet.femaleLayer.resId = femaleId
                    effectSet.fullLayer.resId = R.drawable.bg_video_room_public_with_private
                    effectSet.overlayLayer = EffectLayer(resId = R.drawable.icon_public_video_overlay)
                }
            }
        }
        // Posted on every call, whether the gift background or the defaults were chosen.
        EventBusHelper.postBackgroundEffect(effectSet)

        when {
            room != null && room.mode == 0 && room.hasAudienceAudioMicPermission() -> VideoBackgroundView.publicMicVideo
            room != null -> room.mode
        }
        Logger2.debug(TAG, "BackgroundEffect -> setGuestBackground :: isBgEffectTiming = $isBgEffectTiming")
        // Only calls coming from an event restart the button countdown. For example, an expiry of
        // 1060 at a current time of 1000 gives 60 seconds; zero or negative remaining time leaves
        // the button alone.
        if (isFromEvent && isBgEffectTiming) {
            val effectEndTime = mBgEffectData?.expire_at ?: 0L
            val currTime = Math.rint(System.currentTimeMillis() / 1000.0).toLong()
            val countdownTime = effectEndTime - currTime
            Logger2.debug(TAG, "BackgroundEffect -> setGuestBackground :: apiEffectEndTime = $effectEndTime, currTime = $currTime, countdownTime = $countdownTime")
            if (countdownTime > 0) {
                binding.msgInput.getMEffectButton()?.notifyButtonWithChanged(false, countdownTime)
            }
        }
    }

    /**
     * After this, the next setGuestBackground call draws the default backgrounds.
     */
    override fun clearBgEffectData() {
        mBgEffectData = null
    }

    override fun onSubscribe(data: ChatMessage) {
        // Shows the red dot for messages that ConversationHelper does not ignore, unless the
        // message dialog activity is on top or the friends dialog is showing.
        if (!ConversationHelper.shouldIgnore(data) && ActivityStack.topActivity() !is MessageDialogUI) {
            if (friendsDialog == null || !friendsDialog!!.showsDialog) {
                binding.msgInput.getConversationRedDot()?.visibility = View.VISIBLE
            }
        }
    }

    override fun onDestroy() {
        // Mirrors onCreate: it stops running gift effects, unregisters from both buses and
        // dismisses the send-gift dialog if one exists.
        super.onDestroy()
        binding.giftSendAndEffectView.stopGiftEffect()
        EventBusManager.unregister(this)
        mSendGiftDialogView?.dismiss()
        ShadowRegistry.unregister("message", this@LiveGiftFragment)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration happens before onCreateView, while most handlers read binding, which is
        // only assigned there.
        EventBusManager.register(this)
        ShadowRegistry.register("message", this@LiveGiftFragment)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding must be set before initView, because every init step reads views through it.
        _binding = LiveGiftFragmentBinding.inflate(inflater, container, false)
        initView()
        return _binding?.root
    }

}
