/*
 * Runs the chat screen's title bar: it shows the other member's name, avatar, nameplate tag,
 * online hint and an animated head effect, and switches one action button between states that
 * depend on the relationship. onCreate binds the included title bar and observes the conversation
 * LiveData. For conversations that are not system conversations, the first emission registers the
 * relation, member, gift, friend-card-count and member-status observers, and a flag stops them
 * being registered twice. Relation changes go through updateRelationView, which picks one inflate
 * method and then posts intimacy events. Button and dialog clicks end in performAction, which
 * posts bus events or opens dialogs and panels.
 */
package com.daltavia.ui.message.detail.titlebar

import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.obrovan.yueai.R
import com.daltavia.core.account.bean.BaseMemberBean
import com.daltavia.core.uikit.emoji.utils.NoDoubleClickListener
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.base.view.CustomSVGAImageView
import com.daltavia.ui.gift.bean.Gift
import com.daltavia.ui.gift.widget.SendGiftsView
import com.daltavia.ui.me.bean.LiveStatus
import com.daltavia.ui.me.bean.MemberBrand
import com.daltavia.ui.me.bean.RelationshipStatus
import com.daltavia.ui.me.bean.V2Member
import com.daltavia.ui.message.MessageDialogUI
import com.daltavia.ui.message.bean.ActionEvent
import com.daltavia.ui.message.detail.BaseMessageUI
import com.daltavia.ui.message.detail.BaseShadow
import com.daltavia.ui.message.detail.titlebar.inputstate.InputStatusShadow
import com.daltavia.ui.message.fragment.ChatSettingFragment
import com.daltavia.ui.message.view.AddFriendDialog
import com.daltavia.ui.message.bean.ConversationUIBean
import com.daltavia.view.common.FriendCardDialog
import app.common.feature.message.bean.Conversation
import app.core.feature.message.utils.MessageUtils as MessageUIHelper
import lib.shared.app.message.detail.friendcard.FriendCardCountObserver
import lib.shared.app.message.detail.friendcard.FriendCardDialogEvent
import base.module.feature.message.common.panel.PanelShowEvent as GiftPanelEvent
import lib.shared.app.message.detail.intimacy.IntimacyEvent
import lib.shared.app.message.detail.relation.event.RelationActionEvent
import base.common.module.message.event.GuardUpdateEvent
import lib.shared.app.message.status.MemberStatusCache
import lib.shared.app.message.utils.ConversationConfigUtil
import com.daltavia.feature.moment.module.logger
import lib.live.base.ui.chat.message.util.ColorUtil
import app.core.feature.config.cache.AppConfigCache as WebUrls
import lib.core.effect.svga.AssetPaths.EffectPathResolver as EffectResourceManager
import app.base.common.effect.download.DownloadStatus as DownloadState
import com.daltavia.event.EventBusManager
import app.di.AppContext as ApplicationHolder
import app.core.base.image.loader.ImageLoader
import app.core.base.sensors.SensorsTracker as EventTracker
import lib.shared.core.stat.TrackPage
import shared.module.core.utils.density.DensityUtil as DisplayUtil
import app.media.file.TextUtils2 as StringUtil
import app.util.ConfigManager as ConfigHolder
import app.util.PrefUtils
import lib.shared.helper.UrlUtils
import app.media.common.CommonUtils2 as KeyboardUtils
import me.daltavia.databinding.UiPartMessageTitleBarBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 标题栏
 * 1. 初始化标题栏（是否显示关系、是否展示在线状态等）
 *
 */
class TitleBarShadow(host: BaseMessageUI) : BaseShadow<BaseMessageUI>(host) {
    private val logTag = TitleBarShadow::class.java.simpleName

    /**
     * Begins watching the friend-card count in onCreate and is dismissed after each
     * relation-driven rebuild of the title bar.
     */
    private val memberCountHolder = FriendCardCountObserver()
    /**
     * Assigned in onCreate from the host's included title bar. Every access goes through a safe
     * call, so UI work done before onCreate, or without a binding, does nothing.
     */
    private var titleBarBinding: UiPartMessageTitleBarBinding? = null
    /**
     * Created on first use in showFriendCardDialog and then reused, so its callbacks are built
     * only once.
     */
    private var friendCardDialog: FriendCardDialog? = null
    /**
     * The conversation observer calls observeViewModel on every emission, and this flag limits
     * observer registration to the first call.
     */
    private var viewModelObserved = false

    /**
     * Wraps the text in an "action_update_intimacy" IntimacyEvent and posts it. The followed,
     * friend-requested and no-relation states use it to set the intimacy hint.
     */
    private fun postIntimacyHint(content: String) {
        val actionUpdateIntimacy = IntimacyEvent.create("action_update_intimacy")
        actionUpdateIntimacy.putData(content)
        actionUpdateIntimacy.post()
    }

    private fun observeViewModel() {
        if (viewModelObserved) return
        viewModelObserved = true
        // Added here rather than in onCreate, so input-state tracking starts only for
        // conversations that are not system conversations.
        host.lifecycle.addObserver(InputStatusShadow(host))

        // 1.观察双方关系数据
        host.mViewModel?.mRelationLiveData
            ?.observeWithVersion(true, host, Observer {
                logger.info(logTag, "mRelationLiveData observerSticky :: ")

                updateRelationView(it)

                // Runs after updateRelationView has rebuilt the button for the new relation.
                memberCountHolder.dismiss()
            })

        // 2.观察对方成员数据
        host.mViewModel?.mOtherMemberInfo?.observeWithVersion(
            true, host, Observer {
                logger.info(logTag, "mOtherMemberInfo observerSticky :: ")
                bindMemberInfo(it)
                // A null brand, or one with an empty effect name, hides the head effect view.
                showBrandSvg(it.brand)
            })

        // Unlike the other observers, this one uses plain observe and has no version flag.
        host.mViewModel?.mGiftLiveData?.observe(host, Observer {
            showGiftSvg(it)
        })

        host.mViewModel?.mFriendCardCount
            ?.observeWithVersion(true, host, Observer {
                logger.info(logTag, "mFriendCardCount observerSticky :: ")
                // The friend-card count only changes the no-relation label ("好友卡" instead of the
                // rose count), so the view is rebuilt from the relation value already held.
                updateRelationView(host.mViewModel?.mRelationLiveData?.value as RelationshipStatus?)
            })

        host.mViewModel?.mMemberStatusLiveData?.observeWithVersion(true, host, Observer {
            logger.info(logTag, "mMemberStatusLiveData observerSticky :: it  =  $it")
            (MemberStatusCache.getLiveStatus(MessageUIHelper.getTargetId(host)))?.let { liveStatus ->
                updateOnlineStatus(liveStatus)
            }

        })
    }

    /**
     * True for a friend, or for a follow where is_super_like is set. A null status gives false.
     */
    private fun isFriendOrSuperLike(it: RelationshipStatus?): Boolean {
        return it?.run {
            checkRelation(RelationshipStatus.Relation.FRIEND)
                    || (checkRelation(RelationshipStatus.Relation.FOLLOW)
                    && is_super_like)
        } ?: false
    }

    /**
     * Maps tags as follows: 0 adds a friend or sends a super like, 1 and 2 post a follow action,
     * and 4 opens the gift panel in AVATAR mode. Any other tag, such as 3, does nothing.
     */
    fun performAction(tag: Int) {
        when (tag) {
            0 -> {
                // With the add-friend dialog enabled, nothing happens when no conversation is
                // loaded yet. Otherwise a "super_like" RelationActionEvent is posted.
                if (ConversationConfigUtil.useAddFriendDialog()) {
                    host.mViewModel?.mConversationLiveData?.value?.mConversation?.let {
                        AddFriendDialog(host, it).show()
                    }
                } else {
                    val superLikePayload = RelationActionEvent()
                    superLikePayload.setAction("super_like")
                    EventBusManager.post(superLikePayload)
                }
            }
            // Follow-back (1) and accepting a friend request (2) both post the same "follow"
            // action.
            1, 2 -> {
                val superLikePayload = RelationActionEvent()
                superLikePayload.setAction("follow")
                EventBusManager.post(superLikePayload)
            }
            4 -> {
                // Hides the soft keyboard before tracking the click and opening the gift panel.
                KeyboardUtils.hideSoftInput(host)
                EventTracker.trackClick(EventTracker.currentPage(), "立即挑选")
                val showPanelAndTab = GiftPanelEvent.create("show_panel_by_mode")
                showPanelAndTab.setMode(SendGiftsView.GiftMode.AVATAR)
                showPanelAndTab.post()
            }
        }
    }

    /**
     * Resolves the effect path from avatar_svga_name and the gift id. It skips playback while that
     * gift's download state is RUNNING, and also when the path is empty, leaving the head view as
     * it was.
     */
    private fun showGiftSvg(gift: Gift?) {
        gift?.apply {
            val svgPath: String? =
                EffectResourceManager.getGiftEffectPath(avatar_svga_name, gift_id.toString())
            val isPlaying: Boolean = (DownloadState.RUNNING
                    ==
                    EffectResourceManager.getDownloadState(gift_id.toString()))
            if (!TextUtils.isEmpty(svgPath) && !isPlaying) {
                showSvgHead(svgPath)
            }
        }

    }

    /**
     * If the effect name is non-empty but no path resolves, the view is left as it is. It is
     * hidden only for a null brand or an empty name.
     */
    private fun showBrandSvg(brand: MemberBrand?) {
        if (null != brand && !TextUtils.isEmpty(brand.svga_name)) {
            val svgPath: String? = EffectResourceManager.getBrandEffectPath(brand.svga_name)
            if (!TextUtils.isEmpty(svgPath)) {
                showSvgHead(svgPath)
            }
        } else {
            titleBarBinding?.svgHead?.visibility = View.GONE
        }
    }

    private fun bindConversation(data: ConversationUIBean?) {
        data?.mConversation?.let { conversationData ->
            conversationData.otherSideMember()?.apply {
                nameplate?.let {
                    if (!TextUtils.isEmpty(it.plate_name)) {
                        titleBarBinding?.tvTag?.text = it.plate_name
                        // Falls back to "#BD10E0" when plate_bg fails ColorUtil's check or is
                        // null. The text color uses the same rule with "#FFFFFF".
                        val color = if (ColorUtil.isValidColor(it.plate_bg)) it.plate_bg ?: "#BD10E0" else "#BD10E0"
                        titleBarBinding?.tvTag?.setBackgroundColor(Color.parseColor(color))
                        val textColor = if (ColorUtil.isValidColor(it.plate_color)) it.plate_color ?: "#FFFFFF" else "#FFFFFF"
                        titleBarBinding?.tvTag?.setTextColor(Color.parseColor(textColor))
                    }
                }
                titleBarBinding?.tvName?.text = nickname
                ImageLoader.loadImage(titleBarBinding?.ivHead, avatar_url, isCircle = true)
                // The online dot shows only when online is exactly 1. Any other value hides it.
                if (online == 1) {
                    titleBarBinding?.ivOnline?.visibility = View.VISIBLE
                } else {
                    titleBarBinding?.ivOnline?.visibility = View.GONE
                }

                // The listener is replaced on every conversation emission and captures that
                // emission's conversation for the relationship and the id.
                titleBarBinding?.layoutHead?.setOnClickListener {
                    KeyboardUtils.hideSoftInput(it.context as Activity)
                    val bundle = Bundle()
                    val memberRelationship = conversationData.memberRelationship
                    val isFriend = memberRelationship?.checkRelation(RelationshipStatus.Relation.FRIEND)
                        ?: false
                    val isFollow = memberRelationship?.checkRelation(RelationshipStatus.Relation.FOLLOW)
                        ?: false
                    // Sent as "is_follow", which is true for either a friend or a follow relation.
                    val isFriendIME = isFriend || isFollow
                    val conversationId = conversationData.conversationId

                    val isBlack = memberRelationship?.is_black ?: false
                    // Uses the freshly fetched member info when there is any, and otherwise the
                    // member stored with the conversation.
                    val member = MessageUIHelper.getOtherMemberInfo(host) ?: MessageUIHelper.getConversationMember(host)
                    bundle.putString("conversation_id", conversationId)
                    bundle.putSerializable("member", member)
                    // Read from the latest LiveData value rather than the captured conversation,
                    // so a showStyle written by onUpdateGuard is picked up. It defaults to 0.
                    bundle.putInt("guard", host.mViewModel?.mConversationLiveData?.value?.mConversation?.showStyle ?: 0)
                    bundle.putBoolean("is_follow", isFriendIME)
                    bundle.putBoolean("is_black", isBlack)
                    bundle.putBoolean("from_message_dialog", host is MessageDialogUI)
                    val fragment = ChatSettingFragment().apply {
                        arguments = bundle
                    }
                    // Adds the settings fragment over fragment_container with a back-stack entry,
                    // so pressing back removes it. commitAllowingStateLoss lets the click commit
                    // even after state has been saved.
                    host.supportFragmentManager.beginTransaction()
                        .add(R.id.fragment_container, fragment, "ChatSettingFragment")
                        .show(fragment)
                        .addToBackStack(null)
                        .commitAllowingStateLoss()
                }
            }
        }
    }

    /**
     * Called after the relation branch for friends and super-liked follows. It overrides the
     * button with the avatar-ring text and action 4, and resets the intimacy text.
     */
    private fun inflateBrandView() {
        logger.info(logTag, "onInflateBrandView")
        titleBarBinding?.tvConversationSettingAction?.apply {
            setViewVisibility(this, View.VISIBLE)
            setActionText(this, context.getString(R.string.send_avatar_ring_text))
            this.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(view: View) {
                    performAction(4)
                }
            })
        }
        titleBarBinding?.tvIntimacy?.run {
            // Clears all compound drawables only when a start drawable is present.
            if (compoundDrawablesRelative.size > 1 && compoundDrawablesRelative[0] != null) {
                setCompoundDrawablesRelative(null, null, null, null)
            }
            visibility = View.VISIBLE
            setText(R.string.conversation_wreath_like_default_des)
            // The empty listener replaces any earlier click handler on the intimacy view.
            setOnClickListener { }
        }
    }

    /**
     * Covers the case where the other side follows this member. The button reads "回关" and triggers
     * action 1.
     */
    private fun inflateFollowedView() {
        logger.info(logTag, "onInflateFollowedViewed")

        titleBarBinding?.tvConversationSettingAction?.apply {
            setViewVisibility(this, View.VISIBLE)
            this.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(view: View) {
                    performAction(1)
                }
            })
        }

        postIntimacyHint("对方关注了你")

        // setActionText also removes the end-side rose icon that the no-relation state may have
        // added.
        titleBarBinding?.tvConversationSettingAction?.run {
            setActionText(this, "回关")
        }
    }

    /**
     * Covers a pending request from the other side. The button reads "同意申请" and triggers action 2,
     * which posts the same follow action.
     */
    private fun inflateFriendRequestedView() {
        logger.info(logTag, "onInflateFriendRequestedView")

        titleBarBinding?.tvConversationSettingAction?.apply {
            setViewVisibility(this, View.VISIBLE)
            this.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(view: View) {
                    performAction(2)
                }
            })
        }

        postIntimacyHint("对方申请加你为好友")

        titleBarBinding?.tvConversationSettingAction?.run {
            setActionText(this, "同意申请")
        }
    }

    /**
     * Friends get no action button, unless inflateBrandView shows it again afterwards.
     */
    private fun inflateFriendsView() {
        logger.info(logTag, "onInflateFriendsView")
        titleBarBinding?.tvConversationSettingAction?.run {
            setViewVisibility(this, View.GONE)
        }

    }

    /**
     * Sets up the add-friend button for members with no relation, or when showSuperLike holds. Its
     * label depends on friend cards or a rose price.
     */
    private fun inflateNoRelationView() {
        logger.info(logTag, "onInflateNoRelationView")

        titleBarBinding?.tvConversationSettingAction?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(view: View) {
                val config = ConfigHolder.getConfig()
                val mConfig: BaseMemberBean = ExtCurrentMember.mine(ApplicationHolder.getContext())
                // The friend-card dialog opens only when the config exists, show_modal is set and
                // the current member is not VIP. Otherwise the click goes straight to action 0.
                // The click is tracked in both cases.
                if (null != config && config.show_modal && !mConfig.is_vip) {
                    showFriendCardDialog()
                } else {
                    performAction(0)
                }
                EventTracker.trackElementClick(TrackPage.current(), "超级喜欢")
            }
        })

        titleBarBinding?.tvConversationSettingAction?.run {
            setViewVisibility(this, View.VISIBLE)
            // For example, 3 cards gives "加好友 | 好友卡" in bold. 0 cards with no rose count
            // configured gives "加好友 | 20" in normal weight, with the rose icon.
            val cardsCount = host.mViewModel?.mFriendCardCount?.value ?: 0
            var text = ""
            var bold = false
            var addRoseIcon = false
            if (cardsCount > 0) {
                text = "好友卡"
                bold = true
            } else {
                val mConfig = PrefUtils.getConfiguration(context)
                val addFriendRoseCount = mConfig?.friend_request_rose_count ?: 20
                text = "$addFriendRoseCount"
                addRoseIcon = true
            }
            val title = "加好友" + " | " + text
            this.text = title
            // Style 1 is Typeface.BOLD and style 0 is Typeface.NORMAL.
            this.typeface = Typeface.defaultFromStyle(if (bold) 1 else 0)
            if (addRoseIcon) {
                // compoundDrawablesRelative returns four slots, and index 2 is the end slot. The
                // 16dp rose icon is added only when that slot is empty.
                if (compoundDrawablesRelative.size > 3 && compoundDrawablesRelative[2] == null) {
                    val drawable = resources.getDrawable(R.drawable.ic_conversation_bar_rose)
                    drawable.setBounds(0, 0, DisplayUtil.dp2px(16), DisplayUtil.dp2px(16))
                    setCompoundDrawablesRelative(null, null, drawable, null)
                }
            } else {
                if (compoundDrawablesRelative.size > 3 && compoundDrawablesRelative[2] != null) {
                    setCompoundDrawablesRelative(null, null, null, null)
                }
            }
        }
        // With the add-friend dialog enabled, this overrides the label with a plain "加好友" and
        // drops the icon. The typeface chosen above is kept.
        titleBarBinding?.tvConversationSettingAction?.run {
            setViewVisibility(this, View.VISIBLE)
            if (ConversationConfigUtil.useAddFriendDialog()) {
                text = "加好友"
                setCompoundDrawablesRelative(null, null, null, null)
            }
        }
        // Posted after the button is set up, so the intimacy hint shows the friend/follow prompt.
        val content = (host.getString(R.string.conversation_top_friend_follow))
        postIntimacyHint(content)
    }

    /**
     * Any relation that matches no earlier branch hides the action button.
     */
    private fun inflateOtherSituation() {
        logger.info(logTag, "onInflateOtherSituation")
        titleBarBinding?.tvConversationSettingAction?.run {
            setViewVisibility(this, View.GONE)
        }
    }

    /**
     * Compares the fetched member with the conversation's stored member. A name or avatar that is
     * non-empty and different updates the view, and either change posts ActionEvent 18. For
     * example, the same nickname with a new avatar_url leaves mUpdate false and then sets it true,
     * so the event is posted.
     */
    private fun bindMemberInfo(member: V2Member) {
        logger.info(logTag, "onMemberInfo :: ")
        val selfMember: BaseMemberBean? = MessageUIHelper.getConversationMember(host)
        var mUpdate: Boolean = !StringUtil.isEmpty(member.nickname) && !TextUtils.equals(selfMember?.nickname, member.nickname)
        if (mUpdate) {
            titleBarBinding?.tvName?.run {
                text = member.nickname
            }
            logger.info(logTag, "onMemberInfo :: update nickname...")
        }
        mUpdate = if (!StringUtil.isEmpty(member.avatar_url) && !TextUtils.equals(selfMember?.avatar_url, member.avatar_url)) {
            ImageLoader.loadImage(titleBarBinding?.ivHead, member.avatar_url, isCircle = true)
            logger.info(logTag, "onMemberInfo :: update avatar...")
            true
        } else {
            mUpdate
        }
        logger.info(logTag, "onMemberInfo ::  mUpdate = $mUpdate")
        if (mUpdate) {
            val event = ActionEvent().apply {
                mAction = 18
                mMember = member
                mConversationId = MessageUIHelper.getConversation(host)?.conversationId
            }
            EventBusManager.post(event)
        }
    }

    /**
     * The new-user hide rule hides the button and returns early, which also skips the
     * "action_recover_intimacy" event at the end.
     */
    private fun updateRelationView(it: RelationshipStatus?) {
        val inNewUserHideView = ConversationConfigUtil.isNewUserHideView(host.mViewModel?.mConversationLiveData?.value?.mConversation)
        logger.info(logTag, "onRelationViewChanged :: inNewUserHideView = $inNewUserHideView")
        if (inNewUserHideView) {
            titleBarBinding?.tvConversationSettingAction?.visibility = View.GONE
            return
        }
        it?.let {
            logger.info(logTag, "relation status :: " + it.is_requested + ", relation :: " + it.relation)
            // The branch order decides overlaps. FRIEND wins first. Next, a pending request counts
            // only if this member is not following. Then come NONE or showSuperLike, then
            // FOLLOWED.
            when {
                it.checkRelation(RelationshipStatus.Relation.FRIEND) -> {
                    inflateFriendsView()
                }
                it.is_requested && !it.checkRelation(RelationshipStatus.Relation.FOLLOW) -> {
                    inflateFriendRequestedView()
                }
                it.checkRelation(RelationshipStatus.Relation.NONE) || it.showSuperLike() -> {
                    inflateNoRelationView()
                }
                it.checkRelation(RelationshipStatus.Relation.FOLLOWED) -> {
                    inflateFollowedView()
                }
                else -> inflateOtherSituation()
            }
            // Runs after the branch, so for friends the hidden button is shown again with the
            // avatar-ring action.
            if (isFriendOrSuperLike(it)) {
                inflateBrandView()
            }
        } ?: logger.info(logTag, "relation status is null")
        // Posted even when the status is null, after any hint events posted by the chosen branch.
        IntimacyEvent.create("action_recover_intimacy").post()
    }

    /**
     * Writes the visibility only when it actually changes.
     */
    private fun setViewVisibility(view: View, visible: Int) {
        if (view.visibility != visible) {
            view.visibility = visible
        }
    }

    /**
     * Shows the effect view, sets the loop count to -1 and plays the path, with null turned into
     * an empty string. A load error hides the view again.
     */
    private fun showSvgHead(svgPath: String?) {
        titleBarBinding?.svgHead?.visibility = View.VISIBLE
        titleBarBinding?.svgHead?.setmLoops(-1)
        titleBarBinding?.svgHead?.showEffectWithPath(svgPath.orEmpty(), null, null, object : CustomSVGAImageView.EffectCallback {
            override fun onSuccess(view: CustomSVGAImageView) {

            }

            override fun onError(msg: String?) {
                titleBarBinding?.svgHead?.visibility = View.GONE
            }
        })
    }

    /**
     * Builds the dialog once. Positive runs action 0. Negative opens the VIP URL with
     * is_new_halfVip=3, but only if appendParam returns a URL. A dialog that is already showing is
     * not shown again.
     */
    private fun showFriendCardDialog() {
        if (friendCardDialog == null) {
            friendCardDialog = FriendCardDialog(host, object : FriendCardDialog.Callback {
                override fun onPositiveBtnClick(dialog: FriendCardDialog) {
                    performAction(0)
                }

                override fun onNegativeBtnClick(dialog: FriendCardDialog) {
                    val url = UrlUtils.appendParam(WebUrls.getVipUrl(), "is_new_halfVip", "3")
                    url?.let {
                        UrlUtils.openUrl(host, it)
                    }
                }
            })
        }
        friendCardDialog?.run {
            if (!isShowing) {
                show()
            }
        }
    }

    /**
     * System conversations only show the other member's nickname, or empty text when there is
     * none.
     */
    private fun updateSystemUi(conversationData: Conversation?) {
        logger.info(logTag, "systemUI :: nickname = ${conversationData?.otherSideMember()?.nickname}")
        titleBarBinding?.tvName?.text = conversationData?.otherSideMember()?.nickname ?: ""
    }

    /**
     * Drops all compound drawables when an end drawable is set, then sets the text.
     */
    private fun setActionText(view: TextView, text: String) {
        if (view.compoundDrawablesRelative.size > 3 && view.compoundDrawablesRelative[2] != null) {
            view.setCompoundDrawablesRelative(null, null, null, null)
        }
        view.text = text
    }

    /**
     * The onLine value is only logged. member.online is passed on as it is, including null,
     * because let is called without a safe call.
     */
    private fun updateOnlineStatus(status: LiveStatus) {
        val memberStatus = status.member?.online
        val onLine = (memberStatus ?: 0) > 0
        logger.info(logTag, "updateStatus :: status = $memberStatus,online = $onLine")
        memberStatus.let {
            (titleBarBinding?.tvOnlineHint)?.updateMemberStatus(it)
        }
    }

    /**
     * The binding is assigned before observers are registered, because every observer writes to
     * it.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        titleBarBinding = host.mBinding?.includeTitleBar
        memberCountHolder.watch(host.mViewModel?.mFriendCardCount)
        host.mViewModel?.mConversationLiveData
            ?.observeWithVersion(true, host, Observer {
                // For system conversations it returns before observeViewModel, so the relation,
                // member, gift, card and status observers are never registered for them.
                if (MessageUIHelper.isSystemConversation(host)) {
                    updateSystemUi(it.mConversation)
                    logger.info(logTag, "mConversationLiveData observerSticky :: system ui stop...")
                    return@Observer
                }
                observeViewModel()
                bindConversation(it)
            })
        logger.info(logTag, "onCreate :: ivBack set click listener...")
        // Back finishes the host screen.
        titleBarBinding?.ivBack?.setOnClickListener {
            logger.info(logTag, "onCreate :: ivBack click...")
            host.finish()
        }
    }

    /**
     * Uses the default thread mode, so the dialog is shown on whichever thread posted the event.
     */
    @Subscribe
    fun onReceive(event: FriendCardDialogEvent) {
        showFriendCardDialog()
    }

    /**
     * Updates showStyle on the current conversation in place without re-emitting. The head click
     * reads it later as "guard".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateGuard(event: GuardUpdateEvent) {
        host.mViewModel?.mConversationLiveData?.value?.mConversation?.showStyle = event.showStyle()
    }
}
