/*
 * Renders the chat settings screen for one conversation partner: their profile header, an avatar
 * effect, switch rows for pinning and footprints, relationship rows, and block, report and
 * unfollow actions. Arguments seed the member, conversation id and a guard level, while the
 * fragment's own view models and the activity's MessageViewModel push live updates through
 * LiveData observers. Every relationship change flows through updateCurrentPageRelation, which
 * resets hasBottom and re-runs the row refreshers in a fixed order. Actions are delegated to view
 * models, helpers and EventBus posts, and activity results lead to a re-render or a delayed guard
 * re-query.
 */
package com.daltavia.ui.message.fragment

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.obrovan.yueai.R
import com.daltavia.base.sensors.model.SensorsModel
import com.daltavia.event.EventBusManager
import com.daltavia.event.EventRefreshIsblack
import com.daltavia.interfaces.NoDoubleClickListener
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.model.net.ApiResult
import com.daltavia.ui.base.view.CustomSVGAImageView
import com.daltavia.ui.base.view.CustomTextHintDialog
import com.daltavia.ui.gift.bean.EventGuard
import com.daltavia.ui.gift.bean.Gift
import com.daltavia.ui.gift.widget.SendGiftsView
import com.daltavia.ui.live.video.single_team.viewmodel.SingleTeamViewModel
import com.daltavia.ui.me.bean.RelationshipStatus
import com.daltavia.ui.me.bean.V2Member
import com.daltavia.ui.message.bean.v2.event.RelationShipEvent
import com.daltavia.ui.message.conversation.view.FollowStatusDelegate
import com.daltavia.ui.message.event.EventRefreshMeLikeList
import com.daltavia.ui.message.view.UnlockFriendBitDialog
import com.daltavia.ui.message.viewmodel.ChatSettingViewModel
import com.daltavia.ui.message.viewmodel.GiftViewModel
import com.daltavia.ui.member_detail.info.MemberInfoViewModel
import com.daltavia.ui.message.viewmodel.MessageViewModel
import lib.core.effect.svga.AssetPaths.EffectPathResolver
import app.base.common.effect.download.DownloadStatus
import lib.common.core.event.bus.EventBusHelper
import app.core.base.sensors.SensorsTracker
import app.core.base.utils.text.StringUtils
import app.core.base.image.loader.ImageLoader
import common.modules.base.utils.thread.MainThreadHelper
import app.core.util.Logger2
import app.util.PageRouter
import app.modules.feature.message.util.ChatRouter
import app.base.navigation.Navigator
import app.base.callback.RequestCallback2
import common.modules.app.message.bean.ConversationType
import app.common.feature.log.LogManager
import app.base.ui.member.action.V2MemberActionHelper
import app.base.ui.message.conversation.follow.ChatSettingFollowStatusDelegate
import base.lib.feature.message.mode.event.action.ModeActionEvent
import base.module.feature.message.common.panel.PanelShowEvent
import lib.shared.app.message.status.MemberStatusCache as LiveStatusManager
import app.common.feature.message.manager.ConversationHelper
import me.daltavia.databinding.FragmentChatSettingBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 聊天设置页
 */
class ChatSettingFragment : Fragment() {
    private var mConversationId: String? = null
    private var mTargetMember: V2Member? = null
    private var mMessageViewModel: MessageViewModel? = null
    /**
     * Scoped to this fragment and created on first access, which happens in initListener
     * (checkInSingleTeam) or initViewModel (the checkResult observer), whichever runs first.
     */
    private val mSingleViewModel by lazy { ViewModelProvider(this).get(SingleTeamViewModel::class.java) }
    private var mViewModel: ChatSettingViewModel? = null
    private var mMemberInfoViewModel: MemberInfoViewModel? = null
    private var mGiftViewModel: GiftViewModel? = null
    private var mChatSettingFollowStatusDelegate: ChatSettingFollowStatusDelegate? = null
    /**
     * Derived from a guard level by the same rule in initArgument and in the getGuardInfo
     * observer: 4, 5 or 6 sets isGuard, and only 4 or 5 sets isTop. The onGuard event can also set
     * isGuard.
     */
    private var isGuard = false
    private var isTop = false
    private var isFollow = false
    private var isBlack = false
    private var friendCards = 0
    /**
     * Tracks whether a row has already taken item location 2 during the current
     * updateCurrentPageRelation pass. Each refresher reads it, so the first visible row in refresh
     * order gets 2 and later rows get 1.
     */
    private var hasBottom: Boolean = false
    /**
     * Holds the most recently shown hint dialog so onDestroyView can dismiss it. Opening another
     * dialog overwrites the reference.
     */
    private var mHintDialog: Dialog? = null
    private var binding: FragmentChatSettingBinding? = null

    /**
     * Registered at construction because activity result launchers must be registered before the
     * fragment is started.
     */
    private val requestDataLauncherGift =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            Logger2.d(TAG, "registerForActivityResult Gift result.resultCode = ${result.resultCode}")
            // Whatever the result code, waits 5000 ms on the main thread and then re-requests
            // guard info, so the getGuardInfo observer can update isGuard, isTop and the pin
            // switch.
            MainThreadHelper.postDelayed(5000L) {
                mViewModel?.requestGuardInfo(mTargetMember?.id)
            }
        }

    private val requestDataLauncherMember =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            Logger2.d(TAG, "registerForActivityResult Member result.resultCode = ${result.resultCode}")
            // A missing extra, or one of another type, passes null, which clears isFollow and
            // isBlack and hides the friend row.
            updateCurrentPageRelation(result.data?.getSerializableExtra("relationshipStatus") as? RelationshipStatus)
        }

    private fun convertToIsBlack(status: RelationshipStatus?): Boolean {
        // A null status counts as not blocked.
        return status?.is_black ?: false
    }

    private fun convertToIsFollow(status: RelationshipStatus?): Boolean {
        // True when either the FRIEND or the FOLLOW relation bit is set. A null status yields
        // false.
        return status?.checkRelation(RelationshipStatus.Relation.FRIEND) == true || status?.checkRelation(
            RelationshipStatus.Relation.FOLLOW
        ) == true
    }

    /**
     * 初始化 argument
     */
    private fun initArgument() {
        // Both reads tolerate missing arguments: the member becomes null and the conversation id
        // falls back to an empty string.
        mTargetMember = arguments?.getSerializable("member") as? V2Member
        mConversationId = arguments?.getString("conversation_id") ?: ""

        val guard = arguments?.getInt("guard") ?: 0
        // Example: a guard argument of 5 gives isGuard and isTop true; 6 gives isGuard true and
        // isTop false; a missing argument reads as 0 and gives both false.
        isGuard = guard == 4 || guard == 5 || guard == 6
        isTop = guard == 4 || guard == 5
        friendCards = arguments?.getInt(FRAGMENT_ARGUMENT_FRIEND_CARD) ?: 0
    }

    /**
     * 初始化 listener
     */
    private fun initListener() {
        binding?.apply {
            // An empty listener makes the container clickable, so taps on blank areas are consumed
            // here and do not reach views beneath it.
            llChatSetting.setOnClickListener { }
            chatSettingLayoutMember.isClickable = false
            chatSettingLayoutMember.setOnClickListener {
                // Starts member detail through requestDataLauncherMember, so the relationship
                // status that page returns re-renders this one.
                PageRouter.startMemberDetail(context, mTargetMember?.id, "conversation", mTargetMember, requestDataLauncherMember)
            }
            chatSettingTop.setSwitchListener({
                // Without a guard, the first callback forces the switch back off and offers the
                // guard dialog instead of calling setTop.
                if (!isGuard) {
                    chatSettingTop.setSwitch(false)
                    showGuard()
                } else {
                    // The first callback passes 2 to setTop and the second passes 1. The
                    // getTopState observer then sets the switch to the resulting state.
                    mViewModel?.setTop(mConversationId, 2)
                }
            }, {
                mViewModel?.setTop(mConversationId, 1)
            })
            chatSettingFoot.setSwitchListener({
                mViewModel?.setFootprint(mTargetMember?.id, true)
            }, {
                mViewModel?.setFootprint(mTargetMember?.id, false)
            })
            chatSettingBlack.setOnClickListener {
                context?.apply {
                    val isBlackActionType = V2MemberActionHelper.ActionType.BLACK
                    // Toggles on the current isBlack: when already blocked the action removes the
                    // block, otherwise it blocks.
                    val actionType = if (isBlack) V2MemberActionHelper.ActionType.REMOVE_BLACK else isBlackActionType
                    V2MemberActionHelper(this)
                        .doAction(
                            actionType,
                            mTargetMember?.id,
                            object : RequestCallback2<ApiResult> {
                                override fun onStart() {
                                }

                                override fun onComplete() {
                                }

                                override fun onSuccess(t: ApiResult?) {
                                    // Posts the inverse of isBlack as read when the request
                                    // succeeds; the page's own isBlack only changes when a new
                                    // relationship status arrives.
                                    EventBusManager.post(EventRefreshIsblack(!isBlack))
                                }

                                override fun onError(msg: String?) {
                                }
                            })

                    // The analytics event is sent as soon as the action starts, independent of
                    // whether the request succeeds.
                    SensorsTracker.trackerInstance.trackEvent(
                        "mutual_click_template",
                        SensorsModel.build()
                            .mutual_object_ID(mTargetMember?.id)
                            .mutual_object_status(mTargetMember?.getOnlineState())
                            .mutual_click_type("拉黑")
                            .mutual_object_type("member")
                            .mutual_click_refer_page(SensorsTracker.trackerInstance.getReferPage())
                            .element_content("拉黑")
                    )
                }
            }
            chatSettingReport.setOnClickListener {
                Navigator.startReportActivity(context, mTargetMember, "3", mTargetMember?.member_id)
                SensorsTracker.trackerInstance.trackEvent(
                    "mutual_click_template",
                    SensorsModel.build()
                        .mutual_object_ID(mTargetMember?.id)
                        .mutual_object_status(mTargetMember?.getOnlineState())
                        .mutual_click_type("举报")
                        .mutual_object_type("member")
                        .mutual_click_refer_page(SensorsTracker.trackerInstance.getReferPage())
                        .element_content("举报")
                )
            }
            chatSettingFollow.setOnClickListener {
                showCancelFollow()
            }

            // Only shown when refreshFriend finds a bosom_friend category of 2, 3 or 4.
            chatRelationFriend.setOnClickListener {
                if (context != null) {
                    val listener = object : UnlockFriendBitDialog.SuccessListener {
                        override fun onSuccess() {
                            val status = mMessageViewModel?.getRelationship()?.value
                            // Clears bosom_friend on the status object held by the shared
                            // MessageViewModel, then re-renders, so refreshFriend hides this row.
                            // RelationShipEvent tells other listeners about the change.
                            status?.bosom_friend = null
                            updateCurrentPageRelation(status)
                            EventBusManager.post(RelationShipEvent())
                        }
                    }

                    val dialog = UnlockFriendBitDialog(
                        false,
                        listener,
                        mTargetMember?.id,
                        mMessageViewModel?.getRelationship()?.value?.bosom_friend?.category.toString()
                    )
                    dialog.show(childFragmentManager, "UnlockFriendBitDialog")
                }
            }
            // Runs after initViewModel, so mMessageViewModel is already set and the first render
            // uses the activity's current relationship status.
            val status = mMessageViewModel?.getRelationship()?.value
            updateCurrentPageRelation(status)
            // Starts the single-team check. The checkResult observer re-runs
            // updateCurrentPageRelation, which shows or hides the auto sign-in row.
            mSingleViewModel.checkInSingleTeam(mTargetMember?.id)
        }
    }

    /**
     * 初始化 view
     */
    private fun initView() {
        binding?.apply {
            if (arguments?.getBoolean(FRAGMENT_FROM_MESSAGE_DIALOG) == true) {
                llChatSetting.setBackgroundResource(R.drawable.daltavia_shape_top_radius_gray)
            }
            chatSettingNickname.text = mTargetMember?.nickname
            // Parsed as (age ?: 0) == 0, so the age row is hidden when the age is missing or zero.
            if (mTargetMember?.age ?: 0 == 0) {
                chatSettingLayoutAge.visibility = View.GONE
            }
            chatSettingAge.text = mTargetMember?.age.toString()

            // binding avatar
            ImageLoader.loadImage(chatSettingAvatar, mTargetMember?.avatar_url, circleCrop = true)
            val status = LiveStatusManager.instance.getLiveStatus(mTargetMember?.id)
            // Prefers the member held by the live status cache and falls back to the argument
            // member. Only the value 1 shows the online indicator; a missing value counts as 0.
            val online = (status?.member ?: mTargetMember)?.online ?: 0
            chatSettingOnline.visibility = if (online == 1) View.VISIBLE else View.GONE
            chatSettingOnlineDesc.updateMemberStatus(online)

            // binding location
            val city = mTargetMember?.current_location?.city
            // A null or empty city hides the location label rather than leaving stale text.
            if (!StringUtils.isEmpty(city)) {
                chatSettingLocation.text = city
                chatSettingLocation.visibility = View.VISIBLE
            } else {
                chatSettingLocation.visibility = View.GONE
            }

            chatSettingSex.setImageResource(if (mTargetMember?.isFemale() == true) R.drawable.icon_chat_setting_sex_female else R.drawable.icon_chat_setting_sex_male)
            chatSettingTitleBack.setOnClickListener {
                activity?.apply {
                    shouldDismiss(this)
                }
            }
            chatSettingTop.setOnClickListener { }
            // Sets the starting state from the guard argument; the getGuardInfo response then
            // overwrites it.
            chatSettingTop.setSwitch(isTop)
            chatSettingFoot.setOnClickListener { }
            // Starts on and is later synced by the getFootprintEnabled observer.
            chatSettingFoot.setSwitch(true)

            mViewModel?.requestGuardInfo(mTargetMember?.id)

            val context = chatSettingAge.context
            // Created here, after initViewModel has already run, so observers that touch this
            // delegate during their first delivery use the safe call and skip it while it is still
            // null.
            mChatSettingFollowStatusDelegate = ChatSettingFollowStatusDelegate(
                context,
                null, tvConversationSettingAction, FollowStatusActionHandler()
            )
        }
    }

    /**
     * Handles actions from the follow-status delegate by posting EventBus events for other
     * components. Action 0 posts a super_like mode event, 4 tracks a click and posts a panel event
     * in avatar gift mode, and any other value is ignored.
     */
    private class FollowStatusActionHandler : FollowStatusDelegate.ActionListener {
        override fun onAction(action: Int) {
            when (action) {
                0 -> {
                    val event = ModeActionEvent()
                    event.setAction("super_like")
                    EventBusHelper.post(event)
                }
                4 -> {
                    val trackerInstance = SensorsTracker.trackerInstance
                    trackerInstance.trackClick(trackerInstance.getCurrentPage(), "立即挑选")
                    val event = PanelShowEvent.create("show_panel_by_mode")
                    event.setGiftMode(SendGiftsView.GiftMode.AVATAR)
                    event.post()
                }
            }
        }
    }

    /**
     * 初始化 view model
     */
    @SuppressLint("FragmentLiveDataObserve")
    private fun initViewModel() {
        mViewModel = ViewModelProvider(this).get(ChatSettingViewModel::class.java)
        mViewModel?.getTopState()?.observe(this) {
            binding?.chatSettingTop?.setSwitch(it)
            if (it) {
                SensorsTracker.trackerInstance.trackSettingClick("恢复置顶")
            } else {
                SensorsTracker.trackerInstance.trackSettingClick("取消置顶")
            }
        }

        mViewModel?.getFootprintEnabled()?.observe(this) {
            binding?.chatSettingFoot?.setSwitch(it)
        }

        // A completed unfollow hides the follow row, moves the footprint row to location 2 and
        // broadcasts the relation change.
        mViewModel?.getUnFollowResult()?.observe(this) {
            binding?.chatSettingFoot?.setItemLocation(2)
            binding?.chatSettingFollow?.setVisibility(View.GONE)
            sendRelationChangedEvent()
        }

        mViewModel?.getGuardInfo()?.observe(this) {
            isGuard = it == 4 || it == 5 || it == 6
            isTop = it == 4 || it == 5
            binding?.chatSettingTop?.setSwitch(isTop)
        }

        mViewModel?.getRelationChanged()?.observe(this) {
            sendRelationChangedEvent()
        }

        // Only when hosted by a FragmentActivity does the fragment share the activity-scoped
        // MessageViewModel. Otherwise mMessageViewModel stays null and every relation lookup
        // yields null.
        val activity = context as? FragmentActivity
        if (activity != null) {
            mMessageViewModel = ViewModelProvider(activity).get(MessageViewModel::class.java)
            mMessageViewModel?.apply {
                // The member and brand gift observers each pair their new value with the other's
                // current value, so the avatar effect always reflects both.
                getTargetMember().observe(this@ChatSettingFragment) { member ->
                    val gift = mMessageViewModel?.getBrandGift()?.value
                    onBrandChanged(member, gift)
                }
                getBrandGift().observe(this@ChatSettingFragment) { gift ->
                    val member = mMessageViewModel?.getTargetMember()?.value
                    onBrandChanged(member, gift)
                }
                getRelationship().observe(this@ChatSettingFragment) {
                    updateCurrentPageRelation(it)
                }
                getFriendCardCount().observeWithVersion(true, this@ChatSettingFragment) {
                    LogManager.getLogger().i(TAG, "mFriendCardCount observerSticky :: it = $it")
                    mChatSettingFollowStatusDelegate?.setFriendCardCount(it)
                }
                mChatSettingFollowStatusDelegate?.setHidden(
                    ConversationHelper.instance.isHidden(
                        getConversation().value?.mConversation
                    )
                )
            }
        }
        // When the host signals a new intent, the fragment pops itself off the back stack.
        mMessageViewModel?.getOnNewIntent()?.observeWithVersion(false, this@ChatSettingFragment) {
            LogManager.getLogger().i(TAG, "mOnNewIntentLiveData observerSticky :: ")
            shouldDismiss(this@ChatSettingFragment.activity)
        }

        mSingleViewModel.checkResult.observe(this) {
            val status = mMessageViewModel?.getRelationship()?.value
            updateCurrentPageRelation(status)
        }
    }

    /**
     * Chooses the avatar effect by priority. A gift effect wins if its path is known and its
     * download is not RUNNING. Otherwise, for another member only, the brand effect is used. If
     * the member is the current user, the method returns early and leaves the effect view as it
     * was.
     */
    private fun onBrandChanged(member: V2Member?, gift: Gift?) {
        var svgaPath: String? = null
        if (gift != null) {
            svgaPath =
                EffectPathResolver.getGiftSvgaPath(gift.avatar_svga_name, "${gift.gift_id}")
            val playing = DownloadStatus.RUNNING == EffectPathResolver.getDownloadStatus("${gift.gift_id}")
            // A path that exists but whose download is still RUNNING is discarded, so the method
            // falls through to the brand effect.
            if (TextUtils.isEmpty(svgaPath) || playing) {
                svgaPath = null
            }
        }
        if (TextUtils.isEmpty(svgaPath)) {
            if (TextUtils.equals(ExtCurrentMember.mine(context).id, member?.id)) {
                return
            }
            val brand = member?.brand
            if (binding != null && brand != null && !TextUtils.isEmpty(brand.svga_name)) {
                val path = EffectPathResolver.getBrandSvgaPath(brand.svga_name)
                if (!TextUtils.isEmpty(path)) {
                    svgaPath = path
                }
            }
        }

        binding?.apply {
            if (!TextUtils.isEmpty(svgaPath)) {
                csivAvatarSvga.visibility = View.VISIBLE
                // The view is given a loop count of -1 before the effect starts.
                csivAvatarSvga.setmLoops(-1)
                csivAvatarSvga.showEffectWithPath(svgaPath!!, null, null, AvatarSvgaCallback(csivAvatarSvga))
            } else {
                csivAvatarSvga.visibility = View.GONE
            }
        }
    }

    /**
     * Hides the effect view when loading or playing the effect reports an error, so a failed
     * effect leaves no empty area.
     */
    private class AvatarSvgaCallback(private val svgaView: CustomSVGAImageView) : CustomSVGAImageView.EffectCallback {
        override fun onSuccess(view: CustomSVGAImageView) {
        }

        override fun onError(errorMsg: String?) {
            svgaView.visibility = View.GONE
        }
    }

    private fun refreshAutoSignStatus() {
        // Only a checkResult of exactly true shows the row; false or no result yet hides it.
        if (mSingleViewModel.checkResult.value == true) {
            binding?.apply {
                chatAutoSign?.apply {
                    visibility = View.VISIBLE
                    setItemLocation(2)
                    // The 1000 ms NoDoubleClickListener ignores repeated taps within that time, so
                    // one tap opens only one confirmation dialog.
                    setOnClickListener(object : NoDoubleClickListener(1000L) {
                        override fun onNoDoubleClick(view: View?) {
                            val dlg = CustomTextHintDialog(requireContext())
                                .setTitleText("取消自动签到")
                                .setContentText("自动签到取消后，将手动签到")
                                .setPositiveText("确定")
                                .setNegativeText("不了")
                                .setOnClickListener(object : CustomTextHintDialog.DialogClickListener {
                                    override fun onPositiveClick(dialog: CustomTextHintDialog) {
                                        mSingleViewModel.cancelSingleTeamInvites(mTargetMember?.id)
                                    }

                                    override fun onNegativeClick(dialog: CustomTextHintDialog) {
                                    }
                                })
                            dlg.show()
                            mHintDialog = dlg
                        }
                    })
                    // The auto sign-in row runs first in updateCurrentPageRelation, so when
                    // visible it always takes location 2 and every later row gets 1.
                    hasBottom = true
                }
            }
        } else {
            binding?.apply {
                chatAutoSign?.visibility = View.GONE
            }
        }
    }

    private fun refreshBlack() {
        val blackText = if (isBlack) "解除拉黑" else "拉黑"
        Logger2.d(TAG, "refreshBlack :: isBlack = $isBlack, blackText = $blackText")
        binding?.apply {
            chatSettingBlack?.text = blackText
        }
    }

    private fun refreshFollow() {
        binding?.apply {
            // Example: with auto sign-in hidden and no friend row, a followed member's row gets
            // location 2 and the footprint row then gets 1.
            if (isFollow) {
                chatSettingFollow.visibility = View.VISIBLE
                if (hasBottom) {
                    chatSettingFollow.setItemLocation(1)
                } else {
                    chatSettingFollow.setItemLocation(2)
                    hasBottom = true
                }
            } else {
                chatSettingFollow.visibility = View.GONE
            }
        }
    }

    private fun refreshFoot() {
        binding?.apply {
            // The footprint row is always visible, so it gets location 2 only when no earlier row
            // took it.
            if (hasBottom) {
                chatSettingFoot.setItemLocation(1)
            } else {
                chatSettingFoot.setItemLocation(2)
                hasBottom = true
            }
        }
    }

    private fun refreshFriend(status: RelationshipStatus?) {
        binding?.apply {
            // Only bosom_friend categories 2, 3 and 4 show the row. A null status or any other
            // category hides it and leaves hasBottom untouched.
            if (status?.bosom_friend?.category == 2 || status?.bosom_friend?.category == 4 || status?.bosom_friend?.category == 3) {
                chatRelationFriend.visibility = View.VISIBLE
                if (hasBottom) {
                    chatRelationFriend.setItemLocation(1)
                } else {
                    chatRelationFriend.setItemLocation(2)
                    hasBottom = true
                }
            } else {
                chatRelationFriend.visibility = View.GONE
            }
        }
    }

    private fun sendRelationChangedEvent() {
        // Notifies the chat router for this member and asks the like list to refresh. Both the
        // unfollow result and the generic relation-changed signal lead here.
        ChatRouter.notifyRelationChanged(mTargetMember?.id)
        EventBusManager.post(EventRefreshMeLikeList(true))
    }

    private fun showCancelFollow() {
        context?.apply {
            val dlg = CustomTextHintDialog(this)
                .setTitleText("确定取消关注？")
                .setPositiveText("确定")
                .setNegativeText("不了")
                .setOnClickListener(object : CustomTextHintDialog.DialogClickListener {
                    override fun onPositiveClick(dialog: CustomTextHintDialog) {
                        // The unfollow request goes to the view model, and the getUnFollowResult
                        // observer then updates the rows.
                        mViewModel?.unFollow(mTargetMember?.id, mTargetMember?.recomId)

                        SensorsTracker.trackerInstance.trackEvent(
                            "mutual_click_template",
                            SensorsModel.build()
                                .mutual_object_ID(mTargetMember?.id)
                                .mutual_object_status(mTargetMember?.getOnlineState())
                                .mutual_click_type("点击")
                                .mutual_click_refer_page(SensorsTracker.trackerInstance.getReferPage())
                                .mutual_object_type("member")
                                .element_content("取消关注")
                        )
                    }

                    override fun onNegativeClick(dialog: CustomTextHintDialog) {
                    }
                })
            dlg.show()
            mHintDialog = dlg
        }
    }

    private fun showGuard() {
        context?.apply {
            val dlg = CustomTextHintDialog(this)
                .setTitleText("置顶聊天")
                .setContentText("守护后才能置顶和TA的聊天哦")
                .setSingleBtText("去守护")
                .setCloseBtnVisibility(true)
                .setCloseBtnResId(R.drawable.icon_dialog_close)
                .setOnClickListener(object : CustomTextHintDialog.DialogClickListener {
                    override fun onPositiveClick(dialog: CustomTextHintDialog) {
                        context?.let {
                            // Opens the guard gift page through requestDataLauncherGift, so
                            // returning from it triggers the delayed guard re-query.
                            PageRouter.startGuardGift(
                                it,
                                mTargetMember?.id,
                                ConversationType.SYS_MSG_CONVERSATION.value,
                                "-1",
                                requestDataLauncher = requestDataLauncherGift
                            )
                        }
                    }

                    override fun onNegativeClick(dialog: CustomTextHintDialog) {
                    }
                })
            dlg.show()
            mHintDialog = dlg
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is reused when the view is recreated, so EventBus registration, observers
        // and listeners are set up only once per fragment instance. The init order matters:
        // arguments come first because later steps read mTargetMember, and the view model comes
        // before the listener because initListener reads the relationship.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_chat_setting, container, false)
            EventBusManager.register(this)
            initArgument()
            initViewModel()
            initView()
            initListener()
        }

        return binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters in onDestroy to pair with the single registration in onCreateView, since the
        // binding, and therefore registration, outlives view recreation.
        EventBusManager.unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismisses any open hint dialog with the view so it does not keep a window attached after
        // its view is destroyed.
        mHintDialog?.apply {
            if (isShowing) {
                dismiss()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGuard(event: EventGuard) {
        // Only marks the member as guarded; isTop and the pin switch wait for the next guard info
        // response.
        isGuard = true
    }

    fun updateCurrentPageRelation(status: RelationshipStatus?) {
        LogManager.getLogger().i(TAG, "updateCurrentPageRelation :: isBlock = ${status?.is_black}")
        // Resets the location slot before the refreshers run. The order is then fixed: auto
        // sign-in, friend, follow, footprint. Changing it changes which row gets location 2.
        hasBottom = false

        refreshAutoSignStatus()

        isFollow = convertToIsFollow(status)
        refreshFriend(status)
        refreshFollow()
        refreshFoot()

        // isBlack is only updated here, so the block button label and the next block toggle follow
        // the latest relationship status.
        isBlack = convertToIsBlack(status)
        refreshBlack()
        mChatSettingFollowStatusDelegate?.setRelationStatus(status)

        val member = mMessageViewModel?.getTargetMember()?.value
        val gift = mMessageViewModel?.getBrandGift()?.value
        // Re-evaluates the avatar effect from the shared view model's current member and gift on
        // every relationship update.
        onBrandChanged(member, gift)
    }

    companion object {
        const val TAG = "ChatSettingFragment"
        /**
         * The member, guard and conversation_id keys match the literal keys read in initArgument.
         */
        const val FRAGMENT_ARGUMENT_MEMBER = "member"
        const val FRAGMENT_ARGUMENT_GUARD = "guard"
        const val FRAGMENT_ARGUMENT_RELATION = "relation_status"
        const val FRAGMENT_CONVERSATION_ID = "conversation_id"
        const val FRAGMENT_FROM_MESSAGE_DIALOG = "from_message_dialog"
        const val FRAGMENT_ARGUMENT_FRIEND_CARD = "friend_card"
        const val FRAGMENT_ARGUMENT_IS_FOLLOW = "is_follow"
        const val FRAGMENT_ARGUMENT_IS_BLACK = "is_black"

        /**
         * Pops the back stack of the given activity; always returns false.
         */
        @JvmStatic
        fun shouldDismiss(activity: FragmentActivity?): Boolean {
            activity?.supportFragmentManager?.apply {
                // Any exception from popping, such as one raised after state is saved, is printed
                // and swallowed, so callers never see a failure.
                try {
                    popBackStack()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return false
        }
    }
}
