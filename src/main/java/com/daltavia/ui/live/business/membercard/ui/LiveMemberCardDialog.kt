/*
 * Shows a bottom-sheet profile card for one member of a live video room, with the actions the
 * viewer may take on that member: gifts, chat or friend requests, mic control, management, reports
 * and relationship upgrades. The card takes its ids from setData or from route parameters injected
 * in onCreate. Once the view exists, initViewModel passes room data from the shared
 * LiveRoomViewModel into a per-dialog LiveMemberCardViewModel and collects several flows. Each
 * flow redraws one area: profile details, follow and relation buttons, guest statistics,
 * permission buttons, or the kick, mute and mic-loading events. Clicks come back through onClick
 * or small listeners, call the view models, and in most cases close the card.
 */
package com.daltavia.ui.live.business.membercard.ui

import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.obrovan.core.liveroom.ui.LiveRoomFragment
import com.obrovan.core.liveroom.ui.LiveRoomViewModel
import com.daltavia.base.dot.model.DotApiModel
import com.daltavia.interfaces.NoDoubleClickListener
import com.daltavia.model.config.V3Configuration
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.base.view.CustomPromptBubbleView
import com.daltavia.ui.base.view.CustomTextDialog
import com.daltavia.ui.base.view.CustomTextHintDialog
import com.daltavia.ui.gift.widget.GridDividerItemDecoration
import com.daltavia.ui.gift.widget.SendGiftsView
import com.daltavia.ui.live.base.view.GagDialog
import com.daltavia.ui.live.business.membercard.LiveMemberCardViewModel
import com.daltavia.ui.live.video.adapter.ItemGiftWallAdapter
import com.daltavia.ui.live.video.bean.ExtInfoBean
import com.daltavia.ui.live.video.bean.GiftWallBean
import com.daltavia.ui.live.video.widget.view.VideoGiftWallDialog
import com.daltavia.ui.me.bean.CurrentMember
import com.obrovan.core.liveroom.repo.datasource.server.response.FriendRelationshipBean
import com.daltavia.ui.me.bean.MemberBrand
import com.daltavia.ui.me.bean.NobleVipClientBean
import com.daltavia.ui.me.bean.RelationshipStatus
import com.daltavia.ui.me.bean.V2Member
import com.daltavia.ui.menu.adapter.PopupMenuListAdapter
import com.daltavia.ui.menu.model.PopupMenuModel
import com.daltavia.ui.message.activity.RelationshipActivity
import com.daltavia.ui.message.activity.RelationshipEscalationActivity
import com.daltavia.ui.message.bean.v1.ConversationId
import com.daltavia.view.common.CustomAvatarWithRole
import com.daltavia.view.common.Loading
import com.daltavia.core.uikit.view.stateview.StateLinearLayout
import app.core.base.dot.tracker.DotTracker
import app.core.base.permission.callback.PermissionCallback
import app.core.base.sensors.page.PageTracker
import app.core.base.sensors.SensorsTracker
import app.core.base.track.SourceTracker
import app.core.base.toast.ToastUtils
import platform.shared.core.common.display.DisplayUtils
import app.di.AppUtils
import app.di.AppContext
import lib.core.effect.svga.AssetPaths.EffectPathResolver
import app.core.module.service.ServiceLocator
import app.core.analytics.sensors.event.click.ClickTrackEvent
import lib.common.core.analysis.tracker.sensors.TrackApi
import com.daltavia.core.permission.module.ModulePermission as Permission
import app.core.module.permission.PermissionManager
import app.lib.core.permission.group.android.media.MediaPermissions
import app.core.module.router.ArouterHelper
import app.lib.track.sdk.behavior.action.report.ActionEventTracker
import app.lib.track.sdk.behavior.action.report.ActionEventTracker.ActionType
import app.util.ConfigManager
import app.util.ImageLoader
import app.util.PageRouter
import app.util.PrefUtils
import base.module.feature.live.business.membercard.repo.bean.CardState as CardPermission
import app.core.ui.live.room.action.RoomActionType as RelationSource
import app.core.feature.live.video.gravity.GravityIconUtil
import app.core.user.request.conversation.MemberActionHelper
import app.modules.feature.message.util.ChatRouter
import common.modules.app.message.bean.ConversationType
import app.lib.ui.popup.menu.PopupMenuHelper
import app.lib.ui.report.video.VideoReportHelper
import app.media.file.DensityUtils
import app.media.file.TextUtils2
import dagger.hilt.android.AndroidEntryPoint
import me.daltavia.R
import java.text.DecimalFormat
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

@AndroidEntryPoint
class LiveMemberCardDialog : Hilt_LiveMemberCardDialog(), View.OnClickListener {

    private val TAG = LiveMemberCardDialog::class.java.simpleName
    var pageFrom: String? = null
    /**
     * Read once, when the instance is built. It is compared with targetId to decide whether the
     * card shows the viewer's own profile, and its sex picks the elope wording.
     */
    private var currentMember: CurrentMember? = ExtCurrentMember.mine(context)
    /**
     * Read once, when the instance is built. It supplies the elope price per minute and the flag
     * that allows the medal image.
     */
    private var v3Config: V3Configuration? = ConfigManager.getV3Config()

    /**
     * The member the card describes. initViewModel reads it only once, so it has to be set before
     * onViewCreated, either through setData or through the inject call in onCreate.
     */
    var targetId: String? = null
    var roomId: String? = null
    var recomId: String? = null

    /**
     * The latest member emitted by the member flow. It is null until the first emission, so clicks
     * that pass it before then pass null.
     */
    private var member: V2Member? = null
    /**
     * Kept in a field so a repeat tap on the off-mic button does not open a second confirmation
     * while one is still showing.
     */
    private var offStageDialog: CustomTextDialog? = null
    /**
     * Set only by setRelationshipStatus, and only when the card shows another user. The relation
     * click handler in setDetail reads it at click time, so the click uses the last status that
     * arrived.
     */
    var mBosomFriend: FriendRelationshipBean? = null

    /**
     * Scoped to this dialog, so each card gets its own instance.
     */
    private val viewModel: LiveMemberCardViewModel by viewModel()
    /**
     * Shares the room's view model. If the parent fragment is a LiveRoomFragment, that parent is
     * the owner; otherwise the grandparent is. requireParentFragment throws if the card has no
     * parent fragment, so the card must be shown from a child fragment manager inside the room.
     */
    private val liveRoomViewModel: LiveRoomViewModel by sharedViewModel(owner = {
        ViewModelOwner.from(if (requireParentFragment() is LiveRoomFragment) requireParentFragment() else requireParentFragment().requireParentFragment())
    })

    /**
     * Rebuilt on each card state by handleMoreManagerBtn and read by openPopupMenu. The item ids 1
     * to 4 must match the branches of the when in openPopupMenu.
     */
    private val moreManagerList = ArrayList<PopupMenuModel>()

    companion object {
        // 打开相关的信息卡弹窗
        @JvmStatic
        fun show(
            targetId: String?,
            roomId: String?,
            recomId: String?,
            pageFrom: String?,
            fm: FragmentManager?
        ) {
            // Builds the card through the router instead of a constructor. The ids travel only as
            // route parameters here.
            val builder = ArouterHelper.build("route://live/live_info_card")
            builder.withParam("target_id", targetId)
            builder.withParam("room_id", roomId)
            builder.withParam("page_from", pageFrom)
            builder.withParam("recom_id", recomId)
            val fragment = builder.navigate()
            // If there is no fragment manager, or the route does not resolve to a bottom sheet,
            // nothing is shown and no error is raised.
            if (fm != null && fragment is BottomSheetDialogFragment) {
                fragment.show(fm, "info_card_dialog")
            }
        }
    }

    /**
     * Removes one layer of ContextWrapper from the fragment's context. It is null whenever the
     * fragment is not attached, and every caller guards against that with let or a null-tolerant
     * call.
     */
    val mContext: Context?
        get() = if (context is ContextWrapper) (context as ContextWrapper).baseContext else context

    /**
     * A moreManageType of 1 labels the button "更多", which opens the popup. Any other non-zero
     * value labels it "举报", which makes onClick go straight to the report center. A value of 0
     * hides the button. Example: managerStatus 2, muteStatus 1 and canKickout false build the list
     * [取消管理, 取消禁言, 举报].
     */
    private fun handleMoreManagerBtn(state: CardPermission) {
        requireView().findViewById<TextView>(R.id.moreManage).text =
            if (state.moreManageType == 1) "更多" else "举报"
        requireView().findViewById<TextView>(R.id.moreManage).visibility =
            if (state.moreManageType != 0) View.VISIBLE else View.GONE

        // Cleared first so that repeated card states replace the menu instead of appending to it.
        moreManagerList.clear()
        if (state.moreManageType != 0) {
            if (state.managerStatus != 0) {
                moreManagerList.add(PopupMenuModel(1,
                    when (state.managerStatus) {
                        1 -> "设为管理"
                        2 -> "取消管理"
                        else -> ""
                    }
                ))
            }
            if (state.muteStatus != 0) {
                // A muteStatus of 2 offers "禁言". Every other non-zero value offers "取消禁言", and
                // openPopupMenu uses that exact title to choose between unmuting at once and
                // asking for a duration.
                moreManagerList.add(PopupMenuModel(2, "禁言".takeIf { state.muteStatus == 2 }
                    ?: "取消禁言"))
            }
            if (state.canKickout) {
                moreManagerList.add(PopupMenuModel(3, "踢出房间"))
            }
            // The report item is always present while the button is visible, so the popup is never
            // empty.
            moreManagerList.add(PopupMenuModel(4, "举报"))
        }
    }

    /**
     * Applies one card state to every permission-driven control. It ends by rebuilding the
     * management menu, so one emission keeps the buttons and the menu in step.
     */
    private fun handlePermissionBtn(state: CardPermission) {
        requireView().findViewById<TextView>(R.id.off_mic_btn).visibility =
            if (state.showOffMic) View.VISIBLE else View.GONE
        requireView().findViewById<TextView>(R.id.prostitutionButton).visibility =
            if (state.showReport) View.VISIBLE else View.GONE

        // A micStatus of 1 offers "闭麦", 2 offers "开麦", and any other value hides the switch.
        when (state.micStatus) {
            1 -> {
                view?.findViewById<TextView>(R.id.switch_mic_btn)?.visibility =
                    View.VISIBLE
                view?.findViewById<TextView>(R.id.switch_mic_btn)?.text = "闭麦"
            }
            2 -> {
                view?.findViewById<TextView>(R.id.switch_mic_btn)?.visibility =
                    View.VISIBLE
                view?.findViewById<TextView>(R.id.switch_mic_btn)?.text = "开麦"
            }
            else -> {
                view?.findViewById<TextView>(R.id.switch_mic_btn)?.visibility = View.GONE
            }
        }

        // 私聊按钮
        requireView().findViewById<TextView>(R.id.daltavia_dialog_manage_chat).visibility =
            if (state.showChat) View.VISIBLE else View.GONE
        // The chat button, its divider and the bottom row share the showChat flag, so they appear
        // and disappear together.
        requireView().findViewById<View>(R.id.daltavia_dialog_manage_divider).visibility =
            if (state.showChat) View.VISIBLE else View.GONE
        requireView().findViewById<LinearLayout>(R.id.daltavia_dialog_manage_bottom_layout).visibility =
            if (state.showChat) View.VISIBLE else View.GONE

        // 私奔按钮
        view?.findViewById<LinearLayout>(R.id.layout_elope)?.visibility =
            if (state.showElope) View.VISIBLE else View.GONE

        // When the elope button shares the row, the chat button is narrowed to 120dp. Nothing here
        // restores the width if a later state hides elope.
        if (state.showElope) {
            requireView().findViewById<TextView>(R.id.daltavia_dialog_manage_chat).layoutParams.width =
                DisplayUtils.dp2px(120)
        }

        handleMoreManagerBtn(state)
    }

    /**
     * Only male viewers see the price line. The price falls back to 20 when the config has no
     * value, which gives "（20玫瑰/分钟）".
     */
    private fun initElopeBtn() {
        if (currentMember?.isMale() == true) {
            view?.findViewById<TextView>(R.id.daltavia_dialog_elope)?.text = "邀请她私奔"
            view?.findViewById<TextView>(R.id.daltavia_dialog_elope_price)?.visibility =
                View.VISIBLE
            view?.findViewById<TextView>(R.id.daltavia_dialog_elope_price)?.text =
                "（${v3Config?.elope_video_config?.video_price ?: 20}玫瑰/分钟）"
        } else {
            view?.findViewById<TextView>(R.id.daltavia_dialog_elope)?.text = "邀请他私奔"
            view?.findViewById<TextView>(R.id.daltavia_dialog_elope_price)?.visibility =
                View.GONE
        }
    }

    /**
     * Every control except the gift wall is routed to onClick, which closes the card afterwards in
     * most cases.
     */
    private fun initListener() {
        requireView().findViewById<Button>(R.id.daltavia_dialog_manage_gift).setOnClickListener(this)
        requireView().findViewById<Button>(R.id.daltavia_dialog_manage_at).setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.daltavia_dialog_manage_close)
            .setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.daltavia_dialog_manage_guard)
            .setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.daltavia_dialog_manage_vip)
            .setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.daltavia_dialog_manage_wreaths)
            .setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.off_mic_btn).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.prostitutionButton).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.switch_mic_btn)
            .setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.moreManage).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.layout_elope)
            .setOnClickListener(this) // 私奔按钮
        requireView().findViewById<TextView>(R.id.daltavia_dialog_manage_live).setOnClickListener(this)
        // This listener is separate from onClick, so opening the gift wall does not close the
        // card. The wall opens as a child dialog at 78% height.
        requireView().findViewById<TextView>(R.id.daltavia_dialog_manage_gift_wall)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val dialog = VideoGiftWallDialog(targetId, pageFrom)
                    dialog.setHeightPercent(0.78f)
                    dialog.show(childFragmentManager, "showVideoGiftWallDialog")
                }
            })
    }

    /**
     * The setters run before init, so the presenter, room state and room id are already handed
     * over when init is called. If targetId is null, init is skipped and the flows below still
     * run.
     */
    private fun initViewModel() {
        viewModel.setPresenterInfo(liveRoomViewModel.presenterInfo)
        viewModel.setLiveRoom(liveRoomViewModel.liveRoomState.value)
        viewModel.setRoomId(liveRoomViewModel.liveRoomState.value?.legacyRoomId ?: "")
        targetId?.let {
            viewModel.init(it, "video_room", oldRoomId, recomId)
        }

        // Each flow gets its own child coroutine so a slow collector cannot block the others. The
        // block is tied to the fragment's lifecycleScope and runs only while the fragment is at
        // least CREATED.
        lifecycleScope.launchWhenCreated {
            launch {
                // Forwards the room's RTC member list into the card's view model.
                liveRoomViewModel.membersFlow.collect {
                    viewModel.setRtcMembers(it)
                }
            }
            launch {
                // Stores the member first so that click handlers running later see the same data
                // that was drawn.
                viewModel.observeMemberFlow().collect {
                    member = it
                    refreshView(it)
                }
            }
            launch {
                viewModel.observeRelationship().collect {
                    setFollowButton(it)
                    setRelationshipStatus(it)
                }
            }
            launch {
                viewModel.observeExtInfo().collect {
                    setGuestData(it)
                }
            }
            launch {
                viewModel.observeCardState().collect {
                    handlePermissionBtn(it)
                }
            }
            launch {
                // This event only opens a confirmation. The actual kick happens in realKickout
                // after the user confirms.
                viewModel.observeKickout().collect {
                    kickout()
                }
            }
            launch {
                viewModel.observeTempMute().collect {
                    // Guarded so an event that arrives after the card is closed does not call
                    // dismiss a second time.
                    if (isDialogShowing()) {
                        dismiss()
                    }
                }
            }
            launch {
                // True shows the progress spinner and false hides it. The popup actions show the
                // spinner, and this collector is the one that hides it.
                viewModel.observeMicState().collect {
                    if (it) {
                        requireView().findViewById<Loading>(R.id.progressBar).show()
                    } else {
                        requireView().findViewById<Loading>(R.id.progressBar).hide()
                    }
                }
            }
        }
    }

    // 私奔按钮点击事件
    private fun inviteElope() {
        // Nothing happens while the fragment is detached.
        mContext?.let { viewModel.shareMember(it) }
    }

    // 踢出房间
    private fun kickout() {
        // Confirming calls realKickout. Cancelling does nothing, so the member stays in the room.
        mContext?.let {
            CustomTextHintDialog(it).setTitleText("确定踢出房间吗？")
                .setOnClickListener(object : CustomTextHintDialog.DialogClickListener {
                    override fun onNegativeClick(dialog: CustomTextHintDialog) {}

                    override fun onPositiveClick(dialog: CustomTextHintDialog) {
                        viewModel.realKickout()
                    }
                }).show()
        }
    }

    /**
     * The popup is 100dp wide and anchored under the management button. If mContext is null, no
     * popup is created and the dropdown call is skipped.
     */
    private fun openPopupMenu() {
        val popupWindow = mContext?.let {
            PopupMenuHelper.createPopupMenu(it, moreManagerList,
                DensityUtils.dp2px(100f), object :
                    PopupMenuListAdapter.OnItemClickListener {
                    override fun onItemClick(position: Int, item: PopupMenuModel?) {
                        when (item?.itemId) {
                            1 -> {
                                view?.findViewById<Loading>(R.id.progressBar)?.show()
                                // The role value depends on the title: "设为管理" sends "normal" and
                                // any other title sends "cancel".
                                viewModel.setRole(
                                    "manager",
                                    if (item?.title == "设为管理") "normal" else "cancel"
                                )
                            }
                            2 -> {
                                // Lifting a mute sends 0 at once. Applying a mute first asks
                                // GagDialog for a duration, and only the chosen duration is sent.
                                if (item?.title == "取消禁言") {
                                    view?.findViewById<Loading>(R.id.progressBar)?.show()
                                    viewModel.markChatRoomTempMute(0)
                                } else {
                                    GagDialog(mContext,
                                        object : GagDialog.GagDurationCallback {
                                            override fun onDurationSelected(duration: Int) {
                                                view?.findViewById<Loading>(R.id.progressBar)
                                                    ?.show()
                                                viewModel.markChatRoomTempMute(duration)
                                            }
                                        }).show()
                                }
                            }
                            3 -> {
                                viewModel.requestKickout()
                            }
                            4 -> {
                                // The same report-center call that onClick makes when the button
                                // reads "举报".
                                AppUtils.jumpToReportCenter(mContext, member, "2", oldRoomId)
                            }
                        }
                    }
                })
        }
        popupWindow?.showAsDropDown(requireView().findViewById<TextView>(R.id.moreManage), 0, 0)
    }

    private fun postFollow() {
        // A conversation opens only when the callback returns a ConversationId. Any other result
        // leaves the chat closed.
        viewModel.addFriendWithCallback("room_3xq") {
            if (it is ConversationId) {
                ChatRouter.startConversation(mContext, it.id, true, SourceTracker.getSource())
            }
        }
    }

    private fun postSuperLike() {
        viewModel.fetchTargetInfo {
            ChatRouter.openConversation(mContext, it)
        }
        // The event is tracked when the request is sent, not when fetchTargetInfo calls back. The
        // event name is the base name followed by the target's role label.
        PageTracker.trackEvent(PageTracker.EventName.INFO_CARD_ADD_FRIEND.value + liveRoomViewModel.getUserRoleLabel(targetId))
    }

    private fun refreshView(v2Member: V2Member) {
        setDetail(v2Member, pageFrom)
        // A null flag counts as false, so the wall is built only when the flag is explicitly true.
        if (v2Member.flag == true) {
            setGiftWallView(v2Member)
        }
        initElopeBtn()
    }

    // 免费加好友按钮添加
    private fun requestFreeAddFriend() {
        DotTracker.getInstance().track("/gift/", DotApiModel().page("3_free"))
        viewModel.requestFreeAddFriend()
    }

    /**
     * Redraws the profile from one member snapshot. It returns at once for null. Most views are
     * only switched on here, so a view shown by an earlier snapshot stays visible.
     */
    private fun setDetail(detail: V2Member?, pageFrom: String?) {
        detail ?: return
        requireView().findViewById<CustomAvatarWithRole>(R.id.daltavia_dialog_manage_avatar)
            .setAvatarBackground(com.obrovan.yueai.R.drawable.video_room_avatar_circle_ring)
        // 贵族图标
        val nobleVipIcon = NobleVipClientBean.obtainNobleVipIcon(
            detail.member_privilege?.name,
            mContext
        )
        // Both noble images depend only on live_info_url. If that URL is empty, neither image is
        // loaded and the icon keeps its current visibility.
        if (!TextUtils2.isEmptyText(nobleVipIcon?.live_info_url)) {
            ImageLoader.getInstance().loadUrl(
                mContext,
                view?.findViewById<ImageView>(R.id.noble_image),
                nobleVipIcon?.live_info_url
            )
            view?.findViewById<ImageView>(R.id.noble_icon)?.visibility = View.VISIBLE
            ImageLoader.getInstance().loadUrl(
                mContext,
                view?.findViewById<ImageView>(R.id.noble_icon),
                nobleVipIcon?.info_icon
            )
        }

        // 成就框福星
        if (!TextUtils2.isEmptyText(detail.extend_brand?.medal)
            && v3Config?.new_year_challenge?.medal == true
        ) {
            view?.findViewById<ImageView>(R.id.iv_luck_star)?.visibility = View.VISIBLE
            ImageLoader.getInstance().loadUrl(
                mContext,
                view?.findViewById<ImageView>(R.id.iv_luck_star),
                detail.extend_brand?.medal
            )
        }

        // 重力等级
        if ((detail.gravity?.level ?: -1) > 0) {
            view?.findViewById<RelativeLayout>(R.id.rl_gravity_level)?.visibility =
                View.VISIBLE
            // 级别icon
            view?.findViewById<ImageView>(R.id.iv_gravity_level)?.setImageResource(
                GravityIconUtil.getLevelIcon(detail.gravity?.level)
            )
            // 文本
            view?.findViewById<TextView>(R.id.tv_gravity_leve)?.text =
                "LV.${detail.gravity?.level}"
        } else {
            view?.findViewById<RelativeLayout>(R.id.rl_gravity_level)?.visibility =
                View.GONE
        }

        // The size follows whatever text the button holds right now. Both labels set by
        // handleMoreManagerBtn are two characters, which gives 14sp. Longer text gets 11sp.
        if (requireView().findViewById<TextView>(R.id.moreManage).text.length <= 2) {
            view?.findViewById<TextView>(R.id.moreManage)?.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                14f
            )
        } else {
            view?.findViewById<TextView>(R.id.moreManage)?.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                11f
            )
        }

        if (!TextUtils2.isEmptyText(detail.avatar_url)) {
            requireView().findViewById<CustomAvatarWithRole>(R.id.daltavia_dialog_manage_avatar)
                .setAvatar(detail.avatar_url)
        }
        // If decorate is empty, the two branches below may replace the ring with a sweetheart or
        // guardian ring chosen by brand source.
        requireView().findViewById<CustomAvatarWithRole>(R.id.daltavia_dialog_manage_avatar)
            .setAvatarRole(detail.brand?.decorate)

        if (TextUtils2.isEmptyText(detail.brand?.decorate)) {
            if (MemberBrand.Source.SWEETHEART == detail.brand?.source) {
                requireView().findViewById<CustomAvatarWithRole>(R.id.daltavia_dialog_manage_avatar)
                    .setAvatarRole(com.obrovan.yueai.R.drawable.daltavia_img_sweethearts_avatar_ring)
            } else if (MemberBrand.Source.GUARDIAN == detail.brand?.source) {
                requireView().findViewById<CustomAvatarWithRole>(R.id.daltavia_dialog_manage_avatar)
                    .setAvatarRole(com.obrovan.yueai.R.drawable.daltavia_img_guard_avatar_ring)
            }
        }

        if (!TextUtils2.isEmptyText(detail.brand?.svga_name)) {
            // The effect name is resolved to a local file path. If the path comes back empty, the
            // animated icon is skipped.
            val iconUrl = detail.brand?.svga_name
                ?.let { EffectPathResolver.getFilePath(it) }
            if (!TextUtils2.isEmptyText(iconUrl)) {
                requireView().findViewById<CustomAvatarWithRole>(R.id.daltavia_dialog_manage_avatar)
                    .setStartSvgIcon(iconUrl, detail.brand?.decorate)
            }
        }

        view?.findViewById<TextView>(R.id.daltavia_dialog_manage_relation)?.setOnClickListener(
            object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View?) {
                    // A top-level relation does nothing on click, which matches setFriendRelation
                    // disabling the label in that case. With no category the user goes to binding;
                    // with a category the user goes to escalation.
                    if (mBosomFriend?.is_top_friend_level() != true) {
                        val track = ServiceLocator.get(TrackApi::class.java)
                        track?.track(ClickTrackEvent("绑挚友"))
                        if (mBosomFriend?.category == null) {
                            RelationshipActivity.showRelationShip(
                                mContext,
                                detail.id,
                                RelationSource.MATCHING_ROOM.value,
                                oldRoomId
                            )
                            dismiss()
                        } else {
                            // 跳转到升级关系
                            RelationshipEscalationActivity.startActivityRelationshipEscalationActivity(
                                context,
                                detail.id,
                                mBosomFriend?.category,
                                RelationSource.MATCHING_ROOM.value,
                                oldRoomId
                            )
                            dismiss()
                        }
                    }
                }
            }
        )
        view?.findViewById<TextView>(R.id.daltavia_dialog_manage_friend_wall)
            ?.setOnClickListener(
                object : NoDoubleClickListener() {
                    override fun onNoDoubleClick(v: View?) {
                        // 跳转到好友墙
                        PageRouter.openFriendWall(
                            context, detail.id, pageFrom, oldRoomId, false, recomId,
                            liveRoomViewModel.presenterInfo?.id, true
                        )
                        dismiss()
                    }
                }
            )

        view?.findViewById<CustomAvatarWithRole>(R.id.daltavia_dialog_manage_avatar)
            ?.avatarImage?.setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View?) {
                    PageRouter.openMemberDetail(mContext, detail.id, pageFrom, oldRoomId, false, recomId, "")
                    dismiss()
                }
            }
        )

        // An empty nickname shows as an empty name, never as the literal "null".
        requireView().findViewById<TextView>(R.id.daltavia_dialog_manage_name).text =
            if (TextUtils2.isEmptyText(detail.nickname)) "" else detail.nickname
        requireView().findViewById<ImageView>(R.id.daltavia_dialog_manage_vip)
            .setVisibility(if (detail.vip) View.VISIBLE else View.GONE)
        requireView().findViewById<TextView>(R.id.daltavia_dialog_manage_name).setTextColor(
            ContextCompat.getColor(
                AppContext.getContext(),
                if (detail.vip) com.obrovan.yueai.R.color.mi_text_red_color else com.obrovan.yueai.R.color.mi_text_black_color
            )
        )
        // Only matchmakers get an auth icon. Teach or trump members get the trump cupid image.
        // Otherwise sex 0 picks the male cupid image and any other value picks the female one.
        if (detail.is_matchmaker) {
            if (detail.is_teach) {
                requireView().findViewById<ImageView>(R.id.authIcon)
                    .setImageResource(com.obrovan.yueai.R.drawable.daltavia_img_trump_cupid2)
            } else {
                if (detail.is_trump) {
                    requireView().findViewById<ImageView>(R.id.authIcon)
                        .setImageResource(com.obrovan.yueai.R.drawable.daltavia_img_trump_cupid2)
                } else if (detail.is_matchmaker) {
                    requireView().findViewById<ImageView>(R.id.authIcon)
                        .setImageResource(
                            if (detail?.sex == 0)
                                com.obrovan.yueai.R.drawable.daltavia_img_male_cupid2 else com.obrovan.yueai.R.drawable.daltavia_img_female_cupid2
                        )
                } else {
                    requireView().findViewById<ImageView>(R.id.authIcon)
                        .setImageResource(
                            if (detail?.sex == 0)
                                com.obrovan.yueai.R.drawable.daltavia_img_small_team_male_cupid
                            else
                                com.obrovan.yueai.R.drawable.daltavia_img_small_team_female_cupid
                        )
                }
            }
            requireView().findViewById<ImageView>(R.id.authIcon).visibility = View.VISIBLE
        }
        requireView().findViewById<ImageView>(R.id.iv_talent_guest).visibility =
            if (detail.guest == true || detail.union == true) View.VISIBLE else View.GONE
        // A sex of 0 means male here: blue background and male icon. Every other value, including
        // unknown ones, is drawn as female.
        requireView().findViewById<StateLinearLayout>(R.id.daltavia_dialog_manage_sex_layout)
            .setNormalBackgroundColor(
                if ((detail.sex == 0))
                    ContextCompat.getColor(
                        AppContext.getContext(),
                        com.obrovan.yueai.R.color.blue_color3
                    )
                else ContextCompat.getColor(
                    AppContext.getContext(),
                    com.obrovan.yueai.R.color.pink_color
                )
            )
        requireView().findViewById<ImageView>(R.id.daltavia_dialog_manage_sex).setImageResource(
            if (detail.sex == 0) com.obrovan.yueai.R.drawable.daltavia_icon_sex_male else com.obrovan.yueai.R.drawable.daltavia_icon_sex_female
        )
        requireView().findViewById<TextView>(R.id.daltavia_dialog_manage_age).text = detail.age.toString()
        // A height of 0 means unknown and hides the label. Example: 170 shows "170cm".
        if (detail.height == 0) {
            requireView().findViewById<TextView>(R.id.daltavia_dialog_manage_height)
                .setVisibility(View.GONE)
        } else {
            requireView().findViewById<TextView>(R.id.daltavia_dialog_manage_height).text =
                "${detail.height}cm"
        }

        val locationText = detail.locationWithCity
        if (TextUtils2.isEmptyText(locationText)) {
            requireView().findViewById<StateLinearLayout>(R.id.daltavia_dialog_manage_province_layout)
                .setVisibility(View.GONE)
        } else {
            // The text is rewritten only if it shows a number of thousands or ten-thousands.
            // Examples: "3000-5000" becomes "3K-5K" and "10000-20000" becomes "1W-2W". Each amount
            // is shortened on its own, so "5000-10000" becomes "5K-1W". An empty
            // salary hides the view, and the empty text is still assigned below.
            requireView().findViewById<StateLinearLayout>(R.id.daltavia_dialog_manage_province_layout)
                .setVisibility(View.VISIBLE)
            // Long locations are cut to seven characters. Example: a 10-character place shows its
            // first 7 characters followed by "...".
            requireView().findViewById<TextView>(R.id.daltavia_dialog_manage_province).text =
                if ((locationText?.length ?: 0) > 7) "${locationText?.substring(0, 7)}..." else locationText
        }

        var income = detail.detail?.salary ?: ""
        if (TextUtils2.isEmptyText(income)) {
            requireView().findViewById<TextView>(R.id.daltavia_dialog_manage_income)
                .setVisibility(View.GONE)
        } else {
            // The W rule runs first on purpose. With K first, "10000" would become "10K", because
            // the lazy digits can take "10" before "000" at the end. The lookahead stops a match
            // that is followed by more digits. Example: "15000" has only three trailing zeros, so
            // it becomes "15K", not a W amount.
            income = income.replace(Regex("(\\d+?)0000(?!\\d)"), "\$1W").replace(Regex("(\\d+?)000(?!\\d)"), "\$1K")
        }
        requireView().findViewById<TextView>(R.id.daltavia_dialog_manage_income).text = income

        // The line shows only when there is text and monologue_status is 0.
        if (!TextUtils2.isEmptyText(detail.monologue) && detail.monologue_status == 0) {
            requireView().findViewById<TextView>(R.id.daltavia_dialog_manage_xuanyan).visibility =
                View.VISIBLE
            requireView().findViewById<TextView>(R.id.daltavia_dialog_manage_xuanyan).text =
                "交友心声： " + detail.monologue
        } else {
            requireView().findViewById<TextView>(R.id.daltavia_dialog_manage_xuanyan).visibility =
                View.GONE
        }
        if (viewModel.isWreathsEnable()) {
            requireView().findViewById<TextView>(R.id.daltavia_dialog_manage_wreaths).visibility =
                View.VISIBLE
        }
    }

    /**
     * The action is picked by comparing the button text with string resources. Any text that
     * matches none of them falls through to postSuperLike. The card always closes after the click.
     */
    private fun setFollowButton(status: RelationshipStatus) {
        val btnText = status.buttonText
        val conversationID = status.conversation_id
        view?.findViewById<TextView>(R.id.daltavia_dialog_manage_chat)?.text = btnText
        view?.findViewById<TextView>(R.id.daltavia_dialog_manage_chat)?.setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if (btnText == mContext?.getString(com.obrovan.yueai.R.string.daltavia_detail_send_msg)) {
                        ChatRouter.openConversation(mContext, conversationID)
                    } else if (btnText == AppContext.getContext()
                            .getString(com.obrovan.yueai.R.string.daltavia_detail_send_gift_add_friend)
                    ) {
                        viewModel.sendGift()
                        PageTracker.trackEvent(
                            PageTracker.EventName.INFO_CARD_GIFT_FRIEND.value + liveRoomViewModel
                                .getUserRoleLabel(targetId)
                        )
                    } else if (btnText == AppContext.getContext().getString(com.obrovan.yueai.R.string.follow_text)) {
                        postFollow()
                    } else if (btnText == AppContext.getContext()
                            .getString(com.obrovan.yueai.R.string.daltavia_detail_free_add_friend)
                    ) {
                        requestFreeAddFriend()
                    } else {
                        postSuperLike()
                    }
                    dismiss()
                }
            }
        )
    }

    /**
     * With no relation, or with one below the top level, the label stays clickable and an exposure
     * is tracked. A top-level relation shows the level and category names and is disabled.
     */
    private fun setFriendRelation(bosomFriend: FriendRelationshipBean?) {
        if (bosomFriend != null) {
            if (bosomFriend.is_top_friend_level() == true) {
                view?.findViewById<TextView>(R.id.daltavia_dialog_manage_relation)?.visibility =
                    View.VISIBLE
                view?.findViewById<TextView>(R.id.daltavia_dialog_manage_relation)?.isEnabled =
                    false
                view?.findViewById<TextView>(R.id.daltavia_dialog_manage_relation)?.text =
                    bosomFriend.friend_level_name + bosomFriend.category_name
            } else {
                view?.findViewById<TextView>(R.id.daltavia_dialog_manage_relation)?.visibility =
                    View.VISIBLE
                if (bosomFriend.category == null) {
                    view?.findViewById<TextView>(R.id.daltavia_dialog_manage_relation)?.text =
                        "绑挚友"
                } else {
                    // Example: next_friend_level_name "X" and category_name "Y" give "升级到XY".
                    view?.findViewById<TextView>(R.id.daltavia_dialog_manage_relation)?.text =
                        "升级到${bosomFriend.next_friend_level_name}${bosomFriend.category_name}"
                }
                SensorsTracker.trackExpose("绑挚友", null, oldRoomId, "")
            }
        } else {
            view?.findViewById<TextView>(R.id.daltavia_dialog_manage_relation)?.visibility =
                View.VISIBLE
            view?.findViewById<TextView>(R.id.daltavia_dialog_manage_relation)?.text = "绑挚友"
            SensorsTracker.trackExpose("绑挚友", null, oldRoomId, "")
        }
    }

    // 礼物墙展示
    private fun setGiftWallView(detail: V2Member) {
        // A one-time flag: once the bubble has been shown, later cards skip it.
        val show = PrefUtils.getBooleanDefault(
            mContext, "show_gift_wall_tips", false)
        val numColumns = 10
        view?.findViewById<HorizontalScrollView>(R.id.gift_wall_sv)?.visibility = View.VISIBLE
        val gridLayoutManager = GridLayoutManager(mContext, numColumns)
        view?.findViewById<RecyclerView>(R.id.gift_wall_rv)
            ?.layoutManager = gridLayoutManager
        // The wall is padded with empty placeholders up to 10 slots. Example: 3 gifts get 7
        // placeholders, and 12 gifts are left as 12. This padding also means list[0] below always
        // exists.
        val list: ArrayList<GiftWallBean> = ArrayList(numColumns)
        detail.receive_gift_list?.apply { list.addAll(this) }

        if (list.size < numColumns) {
            var i = 0
            while (i < numColumns) {
                list.add(GiftWallBean())
                if (list.size >= numColumns) {
                    break
                }
                i++
            }
        }
        val adapter = mContext?.let { ItemGiftWallAdapter(it, list) }
        val gap = DensityUtils.dp2px(8f)
        // Adds an 8dp gap decoration each time this method runs for a new member snapshot.
        view?.findViewById<RecyclerView>(R.id.gift_wall_rv)?.addItemDecoration(
            GridDividerItemDecoration(gap, 0, 0, 0)
        )
        view?.findViewById<RecyclerView>(R.id.gift_wall_rv)?.adapter = adapter

        //礼物墙点击引导
        if (currentMember?.id != targetId && !show) {
            view?.findViewById<CustomPromptBubbleView>(R.id.image_bubble)
                ?.visibility = View.VISIBLE
            PrefUtils.saveBoolean("show_gift_wall_tips", true)
            PrefUtils.commit()
        }
        // The bubble hides after 5 seconds whether or not it was shown.
        view?.findViewById<CustomPromptBubbleView>(R.id.image_bubble)
            ?.postDelayed(object : Runnable {
                override fun run() {
                    view?.findViewById<CustomPromptBubbleView>(R.id.image_bubble)
                        ?.visibility = View.GONE
                }
            }, 5000L)

        // An empty first slot means nobody is on the wall yet, so the hint explains how to get on
        // it. Otherwise the hint explains how to replace a shown gift.
        if (TextUtils2.isEmptyText(list[0].gift?.icon_url)) {
            requireView().findViewById<CustomPromptBubbleView>(R.id.image_bubble)
                .setContentText("点击送出不低于52玫瑰的礼物即可上墙")
        } else {
            requireView().findViewById<CustomPromptBubbleView>(R.id.image_bubble)
                .setContentText("点击送出高于该礼物单价的礼物,可将对方位置替换")
        }
        adapter?.setItemClickListener(object : ItemGiftWallAdapter.OnItemClickListener{
            override fun onItemClick(position: Int) {
                requireView().findViewById<CustomPromptBubbleView>(R.id.image_bubble)
                    .visibility = View.GONE
                viewModel.sendGift()
                PageTracker.trackEvent(
                    PageTracker.EventName.INFO_CARD_GIFT_WALL.value + liveRoomViewModel.getUserRoleLabel(detail?.id)
                )
                ActionEventTracker.track(ActionType.INFO_CARD_GIFT_WALL.value)
                dismiss()
            }
        })
        // A horizontal drag also hides the bubble. Returning false lets the scroll view still
        // handle the touch.
        view?.findViewById<HorizontalScrollView>(R.id.gift_wall_sv)?.setOnTouchListener(
            object : View.OnTouchListener {
                override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                    if (event != null && event.action == MotionEvent.ACTION_MOVE) {
                        view?.findViewById<CustomPromptBubbleView>(R.id.image_bubble)
                            ?.visibility = View.GONE
                    }
                    return false
                }
            }
        )
    }

    // 嘉宾数据：送出玫瑰、公开时长、专属时长
    private fun setGuestData(extInfoBean: ExtInfoBean?) {
        view?.findViewById<RelativeLayout>(R.id.rl_guest)?.visibility = View.VISIBLE
        view?.findViewById<RelativeLayout>(R.id.rl_guest)
            ?.setBackgroundResource(com.obrovan.yueai.R.drawable.daltavia_live_manage_guest)

        val layoutRose = R.id.layout_rose
        view?.findViewById<View>(layoutRose)?.visibility = View.VISIBLE
        view?.findViewById<View>(layoutRose)
            ?.setBackgroundResource(com.obrovan.yueai.R.drawable.live_dialog_manage_view_bg)
        view?.findViewById<View>(layoutRose)
            ?.findViewById<TextView>(R.id.tv_title)
            ?.setBackgroundResource(com.obrovan.yueai.R.drawable.live_dialog_manage_view_rose_bg)
        view?.findViewById<View>(layoutRose)
            ?.findViewById<TextView>(R.id.tv_title)
            ?.text = "送出玫瑰"
        // A missing count counts as 0. From 10000 upward the number is shown in 万 with one
        // decimal. Example: 25000 shows "2.5" with "万支+", while 9999.7 is truncated by toLong to
        // "9999" with "支+".
        val sendGiftCountInt = extInfoBean?.send_gift_count ?: 0f
        //超过10000玫瑰，单位显示万
        if (sendGiftCountInt >= 10000) {
            view?.findViewById<View>(layoutRose)
                ?.findViewById<TextView>(R.id.tv_content)?.apply {
                text = DecimalFormat("#0.0").format(
                    (extInfoBean?.send_gift_count ?: 0f) / 10000f
                ).toString()
            }
            view?.findViewById<View>(layoutRose)
                ?.findViewById<TextView>(R.id.tv_content_unit)?.apply {
                text = "万支+"
            }
        } else {
            view?.findViewById<View>(layoutRose)
                ?.findViewById<TextView>(R.id.tv_content)?.apply {
                text = (extInfoBean?.send_gift_count ?: 0f).toLong().toString()
            }
            view?.findViewById<View>(layoutRose)
                ?.findViewById<TextView>(R.id.tv_content_unit)?.apply {
                text = "支+"
            }
        }

        val layoutPublicTime = R.id.layout_public_time
        view?.findViewById<View>(layoutPublicTime)?.visibility = View.VISIBLE
        view?.findViewById<View>(layoutPublicTime)
            ?.setBackgroundResource(com.obrovan.yueai.R.drawable.live_dialog_manage_view_bg)
        view?.findViewById<View>(layoutPublicTime)
            ?.findViewById<TextView>(R.id.tv_title)
            ?.setBackgroundResource(com.obrovan.yueai.R.drawable.live_dialog_manage_view_public_bg)
        view?.findViewById<View>(layoutPublicTime)
            ?.findViewById<TextView>(R.id.tv_title)
            ?.text = "公开时长"
        view?.findViewById<View>(layoutPublicTime)
            ?.findViewById<TextView>(R.id.tv_content)?.apply {
            // A null or empty value shows "0" instead of an empty field.
            text = if (TextUtils2.isEmptyText(extInfoBean?.public_hours)) "0" else {
                extInfoBean?.public_hours
            }
        }
        view?.findViewById<View>(layoutPublicTime)
            ?.findViewById<TextView>(R.id.tv_content_unit)?.apply {
            text = "小时+"
        }

        val layoutPrivateTime = R.id.layout_private_time
        view?.findViewById<View>(layoutPrivateTime)?.visibility = View.VISIBLE
        view?.findViewById<View>(layoutPrivateTime)
            ?.setBackgroundResource(com.obrovan.yueai.R.drawable.live_dialog_manage_view_bg)
        view?.findViewById<View>(layoutPrivateTime)
            ?.findViewById<TextView>(R.id.tv_title)
            ?.setBackgroundResource(com.obrovan.yueai.R.drawable.live_dialog_manage_view_private_bg)
        view?.findViewById<View>(layoutPrivateTime)
            ?.findViewById<TextView>(R.id.tv_title)
            ?.text = "专属时长"
        view?.findViewById<View>(layoutPrivateTime)
            ?.findViewById<TextView>(R.id.tv_content)?.apply {
                // Same fallback as the public hours: a null or empty value shows "0".
                text = if (!TextUtils2.isEmptyText(extInfoBean?.private_hours)) {
                    extInfoBean?.private_hours
                }  else "0"
            }
        view?.findViewById<View>(layoutPrivateTime)
            ?.findViewById<TextView>(R.id.tv_content_unit)?.apply {
                text = "小时+"
            }
    }

    /**
     * On the viewer's own card, the relation label is always hidden and only the friend wall
     * follows the config. On other cards, the relation is remembered for the click handler and
     * then drawn or hidden as a pair with the friend wall.
     */
    private fun setRelationshipStatus(status: RelationshipStatus) {
        if (currentMember?.id == targetId) {
            view?.findViewById<TextView>(R.id.daltavia_dialog_manage_relation)?.visibility =
                View.GONE
            // 挚友好友墙
            if (ConfigManager.getModuleConfig()?.isBosomEnable() == true) {
                view?.findViewById<TextView>(R.id.daltavia_dialog_manage_friend_wall)?.visibility =
                    View.VISIBLE
            } else {
                view?.findViewById<TextView>(R.id.daltavia_dialog_manage_friend_wall)?.visibility =
                    View.GONE
            }
        } else {
            mBosomFriend = status.bosom_friend
            // apply runs after setFriendRelation returns, so the friend wall is shown once the
            // label has been drawn, and only when the config allows it.
            if (ConfigManager.getModuleConfig()?.isBosomEnable() == true) setFriendRelation(status.bosom_friend)
                .apply {
                    view?.findViewById<TextView>(R.id.daltavia_dialog_manage_friend_wall)?.visibility =
                        View.VISIBLE
                }
            else {
                view?.findViewById<TextView>(R.id.daltavia_dialog_manage_relation)?.visibility =
                    View.GONE
                view?.findViewById<TextView>(R.id.daltavia_dialog_manage_friend_wall)?.visibility =
                    View.GONE
            }
        }
    }

    private fun showOffStageDialog() {
        // A new dialog is built only when there is none or the previous one is closed, so fast
        // repeated taps open at most one.
        if (offStageDialog == null || !offStageDialog!!.isShowing) {
            offStageDialog = mContext?.let {
                CustomTextDialog(it, object : CustomTextDialog.DefaultButtonCallback() {
                    override fun onPositiveClick(dialog: CustomTextDialog) {
                        if (isDialogShowing()) {
                            dismiss()
                        }
                        // The card is closed before the leave request goes out. A missing target
                        // is passed as an empty id.
                        liveRoomViewModel.leaveMic(targetId ?: "")
                    }
                })
            }
            offStageDialog!!.show()
            offStageDialog!!.setContentText(if (currentMember?.id == targetId) "确定下麦吗？" else "确定将嘉宾下麦？")
        }
    }

    /**
     * Read from the shared room state at every access, so it always reflects the current room. It
     * is empty when no room is known.
     */
    val oldRoomId: String
        get() = liveRoomViewModel.liveRoomState.value?.legacyRoomId ?: ""

    /**
     * Runs the action for the clicked view. At the end the card closes, except for the management
     * button and the off-mic button, which open a popup or a confirmation instead.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.daltavia_dialog_manage_at -> viewModel.showAtInput()
            R.id.daltavia_dialog_manage_gift -> {
                viewModel.sendGift()
                PageTracker.trackEvent(
                    PageTracker.EventName.INFO_CARD_GIFT.value + liveRoomViewModel.getUserRoleLabel(
                        member?.id
                    )
                )
                ActionEventTracker.track(ActionType.INFO_CARD_SEND_GIFT.value)
            }
            R.id.daltavia_dialog_manage_guard -> mContext?.let {
                PageRouter.openGuardPage(
                    it,
                    targetId,
                    ConversationType.VideoRoom.value,
                    oldRoomId,
                    recomId
                )
            }
            R.id.daltavia_dialog_manage_live -> {
                // For this member pair the card shows a toast and returns early, which skips the
                // closing dismiss, so the card stays open.
                if (member?.allIsCupidOrSameSex(context, ExtCurrentMember.mine(context)) == true) {
                    ToastUtils.show(com.obrovan.yueai.R.string.daltavia_live_toast_member_detail)
                    return
                }
                member?.also {
                    MemberActionHelper(requireContext(), pageFrom)
                        .showActions(member, null, "team", oldRoomId, null)
                }
            }
            R.id.prostitutionButton -> mContext?.let {
                VideoReportHelper(it).report(targetId, "VideoInvite", "0", "三方视频涉黄", null)
            }
            R.id.off_mic_btn -> showOffStageDialog()
            // The button text picks the path: text containing "举报" goes straight to the report
            // center, and any other text opens the management popup.
            R.id.moreManage -> if (requireView().findViewById<TextView>(R.id.moreManage).text?.toString()
                    ?.contains("举报") == true) {
                AppUtils.jumpToReportCenter(
                    mContext,
                    member,
                    "2",
                    oldRoomId
                )
            } else openPopupMenu()
            R.id.daltavia_dialog_manage_vip -> {
                PageRouter.openVipPage(mContext, null, PageTracker.EventName.CLICK_THREE_ROOM_INFO_CARD_VIP_FLAG.source)
                SensorsTracker.run { trackClick(getCurrentPage(), "vip标识") }
            }
            // For the viewer's own seat, microphone permission is requested first and the mute
            // change runs only when it is granted. For another member, the change runs at once. In
            // both cases the mute value toggles: true when the member is currently unmuted.
            2131235648, 2131236351 -> {
                // 闭麦/开麦
                if (targetId == currentMember?.id) {
                    mContext?.let {
                        PermissionManager.getInstance()
                            .requestPermissions(it, arrayOf<Permission>(MediaPermissions.MICROPHONE),
                                object : PermissionCallback() {
                                    // This callback can run after the card has already closed,
                                    // because the dismiss at the end of onClick does not wait for
                                    // the permission answer.
                                    override fun onGranted(permissions: MutableList<String>): Boolean {
                                        liveRoomViewModel.setMute(
                                            targetId = targetId ?: "",
                                            mute = liveRoomViewModel.hasUnmutedMember(targetId),
                                            skipNotify = false,
                                            source = "member_card_dialog_self"
                                        )
                                        return super.onGranted(permissions)
                                    }
                                })
                    }
                } else {
                    liveRoomViewModel.setMute(
                        targetId = targetId ?: "",
                        mute = liveRoomViewModel.hasUnmutedMember(targetId),
                        skipNotify = false,
                        source = "member_card_dialog_self"
                    )
                }
            }
            R.id.layout_elope -> {
                // 私奔按钮
                inviteElope()
            }
            R.id.daltavia_dialog_manage_wreaths -> {
                // 送出花环
                SensorsTracker.run { trackClick(getCurrentPage(), "购买花环") }
                // The same gift flow as the gift button, but opened in avatar mode.
                viewModel.sendGift(SendGiftsView.GiftMode.AVATAR)
            }
            else -> {
            }
        }
        if (v.id != R.id.moreManage && v.id != R.id.off_mic_btn) {
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the view is created, so any ids it fills are in place when initViewModel
        // reads them.
        ArouterHelper.inject(this, LiveMemberCardDialog::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(2131428037, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are wired before the flows start, so buttons revealed by the first card state
        // already respond to clicks. Both calls use requireView and so depend on the view
        // existing.
        initListener()
        initViewModel()
    }

    /**
     * Plain setter. It must be called before the view is created, because targetId and recomId are
     * read once in initViewModel.
     */
    fun setData(
        targetId: String?,
        pageFrom: String?,
        roomId: String?,
        recomId: String?
    ) {
        this.pageFrom = pageFrom
        this.targetId = targetId
        this.roomId = roomId
        this.recomId = recomId
    }

}
