/*
 * Shows a bottom-sheet profile card for one member of a PK live room and offers the actions the
 * viewer is allowed to take on that member. The caller passes in the room, whether the viewer is a
 * manager, and a ButtonCallBack, then calls setMember and show. onCreateDialog builds the sheet,
 * and onViewCreated works out the current member and whether they present this room. It then runs
 * init to wire the fixed buttons and initView to fill the card and start the async requests
 * (relationship, gag status, guest stats, small team). Those replies write shared fields such as
 * isGag and mBosomFriend, which later clicks read. Clicks go through onClick or per-view listeners
 * and either call local requests or hand a ButtonAction to callBack; most of them dismiss the
 * sheet afterwards.
 */
package com.daltavia.ui.live.pk_live.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.ToggleButton
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.daltavia.base.dot.model.DotApiModel
import com.daltavia.base.sensors.model.SensorsJsonObject
import com.daltavia.base.sensors.model.SensorsModel
import com.daltavia.core.account.RelationshipButtonManager
import com.daltavia.interfaces.NoDoubleClickListener
import com.daltavia.model.config.ConfigurationModel
import com.daltavia.model.config.V3Configuration
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.model.ext.getButtonText
import com.daltavia.model.ext.getdotPage
import com.daltavia.model.live.RoomRole
import com.daltavia.ui.base.view.CustomPromptBubbleView
import com.daltavia.ui.base.view.CustomTextDialog
import com.daltavia.ui.base.view.CustomTextHintDialog
import com.daltavia.ui.gift.bean.GiftConsumeRecord
import com.daltavia.ui.gift.widget.GridDividerItemDecoration
import com.daltavia.ui.live.base.view.GagDialog
import com.daltavia.ui.live.group.model.SmallTeamInfo
import com.daltavia.ui.live.pk_live.bean.PkLiveRoom
import com.daltavia.ui.live.video.adapter.ItemGiftWallAdapter
import com.daltavia.ui.live.video.bean.ExtInfoBean
import com.daltavia.ui.live.video.bean.GiftWallBean
import com.daltavia.ui.live.video.widget.view.VideoGiftWallDialog
import com.daltavia.ui.login.bean.KickoutEvent
import com.daltavia.ui.me.bean.CurrentMember
import com.obrovan.core.liveroom.repo.datasource.server.response.FriendRelationshipBean
import com.daltavia.ui.me.bean.FriendRequest
import com.daltavia.ui.me.bean.MemberBrand
import com.daltavia.ui.me.bean.NobleVipClientBean
import com.daltavia.ui.me.bean.RelationshipStatus
import com.daltavia.ui.me.bean.V2Member
import com.daltavia.ui.menu.adapter.PopupMenuListAdapter
import com.daltavia.ui.menu.model.PopupMenuModel
import com.daltavia.ui.message.activity.RelationshipActivity
import com.daltavia.ui.message.activity.RelationshipEscalationActivity
import com.daltavia.ui.message.bean.v1.ConversationId
import com.daltavia.ui.message.fragment.RemarksFragment
import com.daltavia.view.common.CustomAvatarWithRole
import com.daltavia.view.common.CustomLoadingButton
import com.daltavia.view.common.Loading
import com.daltavia.core.uikit.view.stateview.StateLinearLayout
import app.network.api.ApiClient
import common.app.base.dot.route.RouteManager as RouterHolder
import app.core.base.image.loader.ImageLoader
import app.core.base.toast.ToastUtils
import app.core.base.track.ActionTracker
import app.core.base.sensors.SensorsTracker
import app.core.base.utils.text.StringUtils
import app.media.file.ActivityUtils
import app.media.file.DensityUtils
import app.media.file.TextUtils2
import app.lib.track.sdk.behavior.action.report.ActionEventTracker
import app.core.service.chat.room.ChatRoomService
import lib.core.effect.svga.AssetPaths.EffectPathResolver
import app.base.im.chat.callback.DataCallback
import modules.shared.base.common.request.RequestExecutor
import app.core.module.service.ServiceLocator
import app.core.analytics.sensors.event.click.ClickTrackEvent
import lib.common.core.analysis.tracker.sensors.TrackApi
import app.base.callback.RequestCallback2
import app.di.AppUtils
import app.live.room.button.ButtonAction
import app.platform.live.room.member.button.ButtonCallBack
import app.core.ui.live.pk.manager.PkLiveManager
import app.extlib.download.RoomNavigator.LiveRoomRouter
import app.core.ui.live.pk.utils.LiveRoomUtils
import app.core.feature.live.video.gravity.GravityIconUtil
import app.core.user.request.conversation.MemberActionHelper
import app.modules.feature.message.util.ChatRouter
import lib.app.ui.member.event.MicClickEvent
import app.lib.ui.popup.menu.PopupMenuHelper
import app.lib.ui.report.video.VideoReportHelper as ReportModule
import app.util.ConfigManager
import app.base.core.image.loader.ImageUtils
import app.util.LiveRoomLauncher
import app.core.base.log.Logger
import app.util.PageRouter
import app.util.PrefUtils
import constants.app.page.source.PageRefConstants
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.text.DecimalFormat
import java.util.ArrayList
import java.util.HashMap
import me.daltavia.R

/**
 * The fragment takes all its inputs through the constructor. mContext is used for views, strings
 * and helper objects, and videoRoom may be null, so most room-dependent branches check it first.
 * isMeManager is fixed at construction, while isMePresenter is only worked out in onViewCreated.
 * callBack receives every action the card hands back to the room, such as END, SWITCH_MIC,
 * GIVE_GIFT and AT.
 */
@NBSInstrumented
class PkLiveMemberInfoDialog(
    private val mContext: Context,
    private val videoRoom: PkLiveRoom?,
    private val isMeManager: Boolean,
    private val callBack: ButtonCallBack<Any?, Any?>?
) : BottomSheetDialogFragment(), View.OnClickListener {
    private val MANAGER: String = "manager"
    private val NORMAL: String = "normal"
    private val CANCEL: String = "cancel"
    /**
     * Captured from the BottomSheetDialog in onCreateDialog so onStart can expand the sheet and
     * turn off hiding once the content has been measured.
     */
    private var mBehavior: BottomSheetBehavior<FrameLayout>? = null
    /**
     * Set only by setMember. It supplies the profile shown by setDetail and is passed as the
     * member argument of every callBack.onAction call.
     */
    private var member: V2Member? = null
    /**
     * Stays false until the fetchGagStatus callback from the gagStatus getter returns. It picks
     * the mute menu label, decides whether menu item 2 unmutes directly or opens GagDialog, and
     * picks the toast text in markChatRoomTempMute.
     */
    private var isGag = false
    private val TAG = PkLiveMemberInfoDialog::class.java.simpleName
    /**
     * Becomes true in onViewCreated when the current member's id equals the room member's id (see
     * isPresenter). Before that it reads false, so anything that checks it must run after
     * onViewCreated.
     */
    private var isMePresenter = false
    /**
     * Used only by the prostitutionButton click, which reports targetId with fixed arguments.
     */
    private val reportModule: ReportModule = ReportModule(mContext)
    /**
     * Shared by getRelationship, postFollow and postSuperLike. Each call passes its own listener,
     * so their results do not mix.
     */
    private val relationshipButtonManager: RelationshipButtonManager = RelationshipButtonManager(
        mContext
    )
    /**
     * Set to null and true in the init block, then applied by refreshABButton. While the colour
     * stays null, the @ button keeps its layout colour and only its clickable flag is set.
     */
    private var mABTextColor: Int?
    private var mABButtonEnable: Boolean
    /**
     * Id of the member on the card. Many checks compare it with currentMember.id to tell the
     * viewer's own card from someone else's. When it is empty, initView stops before filling any
     * member data.
     */
    private var targetId: String? = null
    private var pageFrom: String? = null
    private var currentMember: CurrentMember? = null
    /**
     * Loaded from preferences in setGiftWallView. Once the tip bubble has been shown, the
     * "show_gift_wall_tips" flag is saved as true, so the bubble does not appear again on later
     * cards.
     */
    private var hasShowTips = false
    /**
     * Holds the delayed runnable that hides the gift-wall bubble after 5 seconds. onDestroy clears
     * it so the runnable does not fire after the fragment is gone.
     */
    private var handler: Handler = Handler()
    /**
     * Loaded in initView before refreshView runs. While it is null, the presenter_free_add_friend
     * and new_year_challenge checks fail, which hides the free-add-friend path and the medal.
     */
    private var v3Config: V3Configuration? = null
    private val pkLiveRepository: PkLiveManager = PkLiveManager(mContext)
    private var configuration: ConfigurationModel? = null
    /**
     * Written from the relationship status only when the card shows someone else. The relation
     * button's click listener reads it: a top friend level makes the click do nothing, a null
     * category opens binding, and any other category opens escalation.
     */
    var mBosomFriend: FriendRelationshipBean? = null
    /**
     * Kept so showOffStageDialog can return early while an earlier confirmation is still on
     * screen, instead of stacking a second one.
     */
    private var offStageDialog: CustomTextDialog? = null

    init {
        mABTextColor = null
        mABButtonEnable = true
    }

    /**
     * Reading this property sends the gag-status request; initView reads it once to start the
     * fetch. Only a presenter or manager viewer sends the request, so for anyone else isGag stays
     * false.
     */
    private val gagStatus: Unit
        get() {
            if (isMePresenter || isMeManager) {
                // The result arrives asynchronously. A popup menu opened before it returns still
                // shows the un-gagged label and opens GagDialog.
                pkLiveRepository.fetchGagStatus(videoRoom?.room_id, targetId) { result: Boolean ->
                    isGag = result
                }
            }
        }

    /**
     * Asks for the relationship between the viewer and targetId. From the reply it sets the
     * follow/chat button label and chooses which of the relation and friend-wall buttons to show.
     * initView has already set a default label, so this reply replaces it.
     */
    private fun getRelationship() {
        relationshipButtonManager.getRelationship(
            targetId,
            object : RelationshipButtonManager.DefaultRelationshipListener() {
                override fun onStatusResult(
                    status: RelationshipStatus?,
                    sendGiftBtn: CustomLoadingButton?,
                    defaultResult: Int
                ): Boolean {
                    if (status != null) {
                        // True only when the viewer's permission has gong_hui set and the room
                        // mode equals "111". In that case the send-gift label is swapped for the
                        // free-add-friend one.
                        val isHongniangAndGongHui =
                            currentMember?.permission?.gong_hui == true && videoRoom?.mode == "111"
                        // The last argument is true only for a presenter viewer whose config has
                        // presenter_free_add_friend set to 1, and v3Config is loaded in initView
                        // before this request starts.
                        var followText = status.getButtonText(
                            mContext,
                            true,
                            member,
                            false,
                            isMePresenter && v3Config?.presenter_free_add_friend == 1
                        )
                        // Only the send-gift-add-friend label is rewritten. If the fragment is
                        // detached, context is null and the literal fallback strings are compared
                        // instead. Example: with gong_hui true in mode "111", the send-gift label
                        // becomes the free-add-friend label, and a "follow" label passes through
                        // unchanged.
                        followText = if (followText == (context?.getString(
                                com.obrovan.yueai.R.string.daltavia_detail_send_gift_add_friend
                            ) ?: "送礼物加好友")
                        ) {
                            if (isHongniangAndGongHui) {
                                context?.getString(com.obrovan.yueai.R.string.daltavia_detail_free_add_friend)
                                    ?: "免费加好友"
                            } else {
                                context?.getString(com.obrovan.yueai.R.string.daltavia_detail_send_gift_add_friend)
                                    ?: "送礼物加好友"
                            }
                        } else {
                            followText
                        }
                        // The follow button is only rewritten while the fragment's view exists,
                        // so a late response does not touch views after teardown.
                        if (view != null) {
                            setFollowButton(followText, status)
                        }
                        // On the viewer's own card there is nothing to bind, so the relation
                        // button is hidden. The friend wall follows the module's bosom switch
                        // alone.
                        if (currentMember?.id == targetId) {
                            view?.findViewById<TextView>(R.id.daltavia_dialog_manage_relation)?.visibility =
                                View.GONE
                            if (ConfigManager.getModuleConfig()?.isBosomEnable() == true) {
                                view?.findViewById<TextView>(R.id.daltavia_dialog_manage_friend_wall)?.visibility =
                                    View.VISIBLE
                            } else {
                                view?.findViewById<TextView>(R.id.daltavia_dialog_manage_friend_wall)?.visibility =
                                    View.GONE
                            }
                        } else {
                            mBosomFriend = status.bosom_friend
                            if (ConfigManager.getModuleConfig()?.isBosomEnable() == true) {
                                // A member who presents another room gets no relation button, even
                                // when the bosom feature is on.
                                if (videoRoom != null && LiveRoomUtils.isOtherRoomPresenter(videoRoom, member?.id)) {
                                    view?.findViewById<TextView>(R.id.daltavia_dialog_manage_relation)?.visibility =
                                        View.GONE
                                } else {
                                    setFriendRelation(status.bosom_friend)
                                }
                                view?.findViewById<TextView>(R.id.daltavia_dialog_manage_friend_wall)?.visibility =
                                    View.VISIBLE
                            } else {
                                view?.findViewById<TextView>(R.id.daltavia_dialog_manage_relation)?.visibility =
                                    View.GONE
                                view?.findViewById<TextView>(R.id.daltavia_dialog_manage_friend_wall)?.visibility =
                                    View.GONE
                            }
                        }
                    } else {
                        // With no status there is nothing to bind against, so the relation button
                        // is hidden. The follow button keeps the default label that initView set.
                        view?.findViewById<TextView>(R.id.daltavia_dialog_manage_relation)?.visibility =
                            View.GONE
                    }
                    // The base listener's result is returned unchanged, so this override only adds
                    // view updates on top of its handling.
                    return super.onStatusResult(status, sendGiftBtn, defaultResult)
                }
            })
    }

    /**
     * Role label used in analytics texts. It returns "红娘" when targetId equals the room presenter
     * id, "嘉宾" when targetId has a mic slot, and "观众" otherwise. With a null room the presenter id
     * is null, so "红娘" matches only when targetId is also null.
     */
    private val sensorContent: String
        private get() = if (TextUtils.equals(
                targetId,
                videoRoom?.let { LiveRoomUtils.getPresenterId(it) })
        ) {
            "红娘"
        } else if (videoRoom?.let {
                LiveRoomUtils.getMicMember(
                    it,
                    targetId
                )
            } != null) {
            "嘉宾"
        } else {
            "观众"
        }

    /**
     * Fetches small-team data for targetId. Success passes the info to showSmallTeamInfo, while
     * failure and API error both pass null, which hides the team row.
     */
    private fun getSmallTeamInfo() {
        val call = ApiClient.getApi().getSmallTeamInfo(
            targetId
        )
        RequestExecutor.execute(call, false) {
            onSuccess { _, info -> showSmallTeamInfo(info) }
            onFailure { _, _ -> showSmallTeamInfo(null) }
            onApiError { _, _ -> showSmallTeamInfo(null) }
        }
    }

    /**
     * Wires the buttons that are always present to onClick. Buttons that depend on role
     * (off-stage, report, mic, more) get their listener in refreshView only when they are shown.
     * requireView throws before onCreateView, so this must run from onViewCreated.
     */
    private fun init() {
        // Base Button
        requireView().findViewById<TextView>(R.id.daltavia_dialog_manage_live).setOnClickListener(this)
        requireView().findViewById<Button>(R.id.daltavia_dialog_manage_gift).setOnClickListener(this)
        requireView().findViewById<Button>(R.id.daltavia_dialog_manage_at).setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.daltavia_dialog_manage_close)
            .setOnClickListener(this)
        // Guard Button
        requireView().findViewById<TextView>(R.id.daltavia_dialog_manage_guard).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.daltavia_dialog_manage_vip).setOnClickListener(this)
        // 花环
        requireView().findViewById<TextView>(R.id.daltavia_dialog_manage_wreaths_buy)
            .setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.daltavia_dialog_manage_wreaths_update)
            .setOnClickListener(this)
    }

    /**
     * A missing gravity level maps to -1 and hides the row. Any level of 0 or more shows the icon
     * and text; for example, level 0 shows "LV.0".
     */
    private fun initGravityLevel() {
        val level = member?.gravity?.level ?: -1
        if (level >= 0) {
            view?.findViewById<RelativeLayout>(R.id.rl_gravity_level)?.visibility =
                View.VISIBLE
            view?.findViewById<ImageView>(R.id.iv_gravity_level)
                ?.setImageResource(
                    GravityIconUtil.getLevelIcon(member?.gravity?.level)
                )
            view?.findViewById<TextView>(R.id.tv_gravity_leve)?.text =
                "LV.${member?.gravity?.level}"
        } else {
            view?.findViewById<RelativeLayout>(R.id.rl_gravity_level)?.visibility =
                View.GONE
        }
    }

    /**
     * True only for a non-empty id that equals the id of videoRoom.member. A null room or null
     * room member gives false.
     */
    private fun isPresenter(id: String?): Boolean {
        return (!TextUtils2.isEmpty(id) && videoRoom?.member != null && id == videoRoom.member?.id)
    }

    // 踢出
    private fun kitout() {
        // Runs after pkLiveRepository.kickout reports back from menu item 3. It asks for
        // confirmation, with the pronoun chosen from the member's sex. The kick is sent through
        // ChatRoomService only when the room, its chat_room_id and targetId are all present, and a
        // negative click does nothing.
        val sex = if (member?.isFemale() == true) "她" else "他"
        v3Config?.common_room_config?.kickOutTime
        CustomTextHintDialog(mContext).setTitleText("确定将${sex}踢出房间吗？")
            .setContentText("踢出时间默认3小时")
            .setOnClickListener(object : CustomTextHintDialog.DialogClickListener {
                override fun onPositiveClick(dialog: CustomTextHintDialog) {
                    if (videoRoom != null && !TextUtils2.isEmpty(videoRoom.chat_room_id) && !TextUtils2.isEmpty(
                            targetId
                        )
                    ) {
                        // The kick request carries a fixed reason entry under the "reason" key.
                        val map: HashMap<String, Any> = HashMap()
                        map["reason"] = "违规"
                        ChatRoomService.kickMember(
                            videoRoom.chat_room_id,
                            targetId,
                            map,
                            object : DataCallback<Unit> {
                                // On success, kitoutResult shows the toast and dismisses the card.
                                // If the member was on stage, callBack also gets ButtonAction.END,
                                // and a kickout analytics event records the room ids, target and
                                // time.
                                override fun onSuccess(param: Unit) {
                                    Logger.d(TAG, "onSuccess")
                                    kitoutResult("已踢出")
                                    if (videoRoom.let {
                                            LiveRoomUtils.isMemberOnStage(
                                                it,
                                                targetId
                                            )
                                        } == true) {
                                        // This sends the same END action as the off-stage
                                        // confirmation in showOffStageDialog.
                                        callBack!!.onAction(
                                            ButtonAction.END,
                                            null,
                                            member,
                                            0
                                        )
                                    }
                                    SensorsTracker.trackerInstance.trackJsonEvent(
                                        "kickout_room_success",
                                        SensorsJsonObject
                                            .build()
                                            .put(
                                                "kickout_room_type",
                                                KickoutEvent.PK_VIDEO_ROOM
                                            )
                                            .put(
                                                "kickout_room_id",
                                                videoRoom.room_id
                                            )
                                            .put(
                                                "kickout_nim_room_id",
                                                videoRoom.chat_room_id
                                            )
                                            .put(
                                                "kickout_room_member",
                                                targetId
                                            )
                                            .put(
                                                "kickout_room_time",
                                                System.currentTimeMillis()
                                            )
                                    )
                                }

                                // Code 404 gets its own toast. Every failure dismisses the card
                                // directly, without the activity check that kitoutResult makes.
                                override fun onFailed(code: Int) {
                                    Logger.d(TAG, "onFailed:$code")
                                    if (code == 404) {
                                        ToastUtils.showLongToast("该嘉宾已离开房间")
                                    }
                                    dismiss()
                                }

                                // The toast text comes from ApiClient.getErrorMessage, with "请求失败"
                                // given as the fallback message.
                                override fun onException(throwable: Throwable?) {
                                    Logger.d(TAG, "onException:" + throwable?.toString())
                                    kitoutResult(
                                        ApiClient.getErrorMessage(
                                            context,
                                            "请求失败",
                                            throwable
                                        )
                                    )
                                }
                            })
                    }
                }

                override fun onNegativeClick(dialog: CustomTextHintDialog) {}
            }).show()
    }

    /**
     * When the activity is no longer valid this returns early, so the toast is skipped and the
     * card is not dismissed.
     */
    private fun kitoutResult(error: String?) {
        if (!ActivityUtils.isValid(mContext)) {
            return
        }
        ToastUtils.showToast(error)
        dismiss()
    }

    /**
     * Both callers pass targetId as chatRoomId, so the emptiness check and the tempMute argument
     * use the target member's id. mute_time is 0 for an unmute and otherwise comes from GagDialog.
     */
    private fun markChatRoomTempMute(chatRoomId: String?, muteAction: Boolean, mute_time: Int) {
        if (videoRoom == null || TextUtils2.isEmpty(chatRoomId)) {
            return
        }
        val progressBar = view?.findViewById<Loading>(R.id.progressBar)
        progressBar?.show()
        // isGag is not updated here, so the toast reflects the state before the call: "已禁言" when
        // the member was not gagged. Its new value arrives only through a later gag-status fetch.
        pkLiveRepository.tempMute(videoRoom.room_id, chatRoomId, mute_time) { success ->
            if (ActivityUtils.isValid(mContext)) {
                if (success) {
                    ToastUtils.showToast(if (!isGag) "已禁言" else "已取消禁言")
                }
                view?.findViewById<Loading>(R.id.progressBar)?.hide()
                // Both callers pass true, so after the reply the card closes once the activity
                // check passes. The progress bar is hidden first.
                if (muteAction) {
                    dismiss()
                }
            }
        }
    }

    // 设置管理弹出框
    private fun openPopupMenu() {
        // status is used only in the log line below. The menu is built from the viewer's role, and
        // items 1 to 3 are left out when the target presents another room.
        val status =
            if (videoRoom != null && LiveRoomUtils.isManager(videoRoom, targetId)) RoomRole.Status.CANCEL else RoomRole.Status.NORMAL
        Logger.d(TAG, "openPopupMenu :: status = $status")
        // Item ids are 1 for manager grant or revoke (presenter only), 2 for mute (presenter, or a
        // manager acting on a non-manager who is not the presenter), 3 for kick (presenter only)
        // and 4 for report (always added). For example, a manager viewing an ordinary audience
        // member gets items 2 and 4.
        val list = ArrayList<PopupMenuModel>()
        if (videoRoom == null || !LiveRoomUtils.isOtherRoomPresenter(videoRoom, targetId)) {
            if (isMePresenter) {
                if (videoRoom != null && LiveRoomUtils.isManager(videoRoom, targetId)) {
                    list.add(PopupMenuModel(1, "取消管理"))
                } else {
                    list.add(PopupMenuModel(1, "设置管理"))
                }
            }
            val gag = if (isGag) "取消禁言" else "禁言"
            if (isMePresenter) {
                list.add(PopupMenuModel(2, gag))
            } else if (isMeManager && (videoRoom == null || !LiveRoomUtils.isManager(
                    videoRoom,
                    targetId
                )) && !isPresenter(targetId)
            ) {
                list.add(PopupMenuModel(2, gag))
            }
            if (isMePresenter) {
                list.add(PopupMenuModel(3, "踢出房间"))
            }
        }
        list.add(PopupMenuModel(4, "举报"))
        // The popup is 100dp wide and drops down under the moreManage view. onClick does not
        // dismiss the card for moreManage, so the anchor is still attached.
        PopupMenuHelper.createPopupMenu(
            mContext, list, DensityUtils.dp2px(
                100f
            ), object : PopupMenuListAdapter.OnItemClickListener {
                override fun onItemClick(position: Int, model: PopupMenuModel?) {
                    when (model?.itemId) {
                        // The target's manager state is checked again at click time: 1 grants the
                        // role and -1 revokes it.
                        1 -> setRole(if (videoRoom != null && LiveRoomUtils.isManager(
                                videoRoom,
                                targetId
                            )
                        ) -1 else 1)
                        // An already-gagged member is unmuted at once with time 0. Otherwise
                        // GagDialog asks for a duration and then mutes.
                        2 -> if (isGag) {
                            markChatRoomTempMute(targetId, true, 0)
                        } else {
                            val gagDialog = GagDialog(context, object : GagDialog.GagDurationCallback {
                                override fun onDurationSelected(mute_time: Int) {
                                    markChatRoomTempMute(targetId, true, mute_time)
                                }
                            })
                            gagDialog.show()
                        }
                        3 -> {
                            // The repository call runs first, and the confirmation dialog in
                            // kitout opens only when its callback fires.
                            pkLiveRepository.kickout(targetId) { kitout() }
                        }
                        // Opens the report center with the member, the fixed type "2" and the room
                        // id.
                        4 -> AppUtils.jumpToReportCenter(
                            context,
                            member,
                            "2",
                            videoRoom?.room_id
                        )
                    }
                }
            }
        )
            .showAsDropDown(requireView().findViewById<TextView>(R.id.moreManage), 0, 0)
    }

    /**
     * Sends a follow request from the member info card. The conversation opens only when the
     * listener gets the default request type with the follow result code and a ConversationId. The
     * analytics event below is sent right away, without waiting for the reply.
     */
    private fun postFollow() {
        relationshipButtonManager.postFollow(
            targetId,
            "", PageRefConstants.MEMBER_INFO_CARD, "",
            object : RelationshipButtonManager.DefaultRelationshipListener() {
                override fun onRequestResult(
                    imChatRoomId: Int,
                    result: Any?,
                    requestType: Int
                ): Boolean {
                    if (requestType == RelationshipButtonManager.CONSTANTS.getDefaultResult() && imChatRoomId == RelationshipButtonManager.CONSTANTS.getFollowResult() && result is ConversationId) {
                        val conversationId = result
                        ChatRouter.startConversation(
                            context,
                            conversationId.id,
                            true,
                            videoRoom?.let { LiveRoomUtils.getChatSource(it) },
                            true
                        )
                    }
                    return super.onRequestResult(imChatRoomId, result, requestType)
                }
            },
            ""
        )
        // Clicks are logged as "like" on a member object, with the tracker's current refer page
        // and title.
        val sensorsTracker = SensorsTracker.trackerInstance
        val sensorsModel = SensorsModel.build()
            .mutual_click_type("like")
            .mutual_object_type("member")
            .mutual_click_refer_page(sensorsTracker.referPage)
            .title(
                sensorsTracker.pageTitle
            )
            .element_content("关注")
            .mutual_object_ID(targetId)
            .mutual_object_status(member?.sensorsOnlineState)
        sensorsTracker.trackEvent(
            "mutual_click_template",
            sensorsModel
        )
    }

    /**
     * Logs the add-friend click in ActionTracker and SensorsTracker first, then sends the
     * super-like. The conversation opens only when the reply carries the super-like default type,
     * the follow result code and a FriendRequest.
     */
    private fun postSuperLike() {
        ActionTracker.instance.track(ActionTracker.EventName.INFO_CARD_ADD_FRIEND.value + videoRoom?.let {
            LiveRoomUtils.getMemberDotRole(
                it,
                targetId
            )
        })
        val sensorsTracker = SensorsTracker.trackerInstance
        val sensorsModel = SensorsModel.build()
            .mutual_click_type("点击")
            .mutual_object_type("member")
            .mutual_click_refer_page(sensorsTracker.referPage)
            .element_content("加好友/20玫瑰")
            .mutual_object_ID(targetId)
            .mutual_object_status(member?.onlineState)
        sensorsTracker.trackEvent(
            "mutual_click_template",
            sensorsModel
        )
        relationshipButtonManager.postSuperLike(
            targetId,
            "click_request_friend%page_live_video_room",
            "conversation",
            "0",
            1, object : RelationshipButtonManager.DefaultRelationshipListener() {
                override fun onRequestResult(
                    imChatRoomId: Int,
                    result: Any?,
                    requestType: Int
                ): Boolean {
                    if (requestType == RelationshipButtonManager.CONSTANTS.getSuperLikeDefault() && imChatRoomId == RelationshipButtonManager.CONSTANTS.getFollowResult() && result != null && result is FriendRequest) {
                        val request = result
                        ChatRouter.openConversation(context, request.conversation_id)
                    }
                    return super.onRequestResult(imChatRoomId, result, requestType)
                }
            })
    }

    /**
     * Applies the @ button state kept in mABTextColor and mABButtonEnable. It is called once, at
     * the end of onViewCreated, after init has attached the button's listener.
     */
    private fun refreshABButton() {
        if (requireView().findViewById<Button>(R.id.daltavia_dialog_manage_at) != null) {
            mABTextColor?.let {
                requireView().findViewById<Button>(R.id.daltavia_dialog_manage_at)
                    .setTextColor(it)
            }
            requireView().findViewById<Button>(R.id.daltavia_dialog_manage_at).isClickable =
                mABButtonEnable
        }
    }

    /**
     * The off-stage button shows in two cases: a presenter viewing another member who holds a mic
     * slot and does not present another room, or a non-presenter viewing their own card while on
     * mic. Example: a guest opening their own card while seated gets the button, and an audience
     * member's card for a presenter viewer does not.
     */
    private fun refreshView() {
        if (isMePresenter && currentMember?.id != targetId && videoRoom?.let {
                LiveRoomUtils.getMicMember(
                    it,
                    targetId
                )
            } != null && videoRoom?.let {
                LiveRoomUtils.isOtherRoomPresenter(
                    it,
                    targetId
                )
            } != true
            || !isMePresenter && currentMember?.id == targetId && videoRoom != null && LiveRoomUtils.isMemberOnMic(
                videoRoom,
                targetId
            )
        ) {
            requireView().findViewById<TextView>(R.id.daltavia_dialog_manage_button).visibility =
                View.VISIBLE
            requireView().findViewById<TextView>(R.id.daltavia_dialog_manage_button)
                .setOnClickListener(this)
        }
        // Only a presenter viewing another member with a mic slot sees the report button that
        // leads to the fixed "VideoInvite" report in onClick.
        if (isMePresenter && currentMember?.id != targetId && videoRoom?.let {
                LiveRoomUtils.getMicMember(
                    it,
                    targetId
                )
            } != null) {
            requireView().findViewById<TextView>(R.id.prostitutionButton).visibility =
                View.VISIBLE
            requireView().findViewById<TextView>(R.id.prostitutionButton)
                .setOnClickListener(this)
        }
        // For members on mic, the label reads "开麦" when the mic is closed and "关麦" when it is
        // open. A presenter gets the switch control, the member themself gets the manage control,
        // and any other viewer gets neither.
        if (videoRoom != null && LiveRoomUtils.isMemberOnMic(
                videoRoom,
                targetId
            )
        ) {
            if (isMePresenter) {
                requireView().findViewById<ToggleButton>(R.id.tv_dialog_switch_mic).text =
                    if (!LiveRoomUtils.isMicOpen(
                            videoRoom,
                            targetId
                        )
                    ) "开麦" else "关麦"
                requireView().findViewById<ToggleButton>(R.id.tv_dialog_switch_mic).visibility =
                    View.VISIBLE
                requireView().findViewById<ToggleButton>(R.id.tv_dialog_switch_mic)
                    .setOnClickListener(this)
            } else if (targetId == currentMember?.id) {
                requireView().findViewById<TextView>(R.id.tv_dialog_manage_mic).text =
                    if (!LiveRoomUtils.isMicOpen(
                            videoRoom,
                            targetId
                        )
                    ) "开麦" else "关麦"
                view?.findViewById<TextView>(R.id.tv_dialog_manage_mic)?.visibility =
                    View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_dialog_manage_mic)
                    .setOnClickListener(this)
            } else {
                requireView().findViewById<ToggleButton>(R.id.tv_dialog_switch_mic)
                    .visibility = View.GONE
                view?.findViewById<TextView>(R.id.tv_dialog_manage_mic)?.visibility =
                    View.GONE
            }
        } else {
            requireView().findViewById<ToggleButton>(R.id.tv_dialog_switch_mic).visibility =
                View.GONE
            view?.findViewById<TextView>(R.id.tv_dialog_manage_mic)?.visibility =
                View.GONE
        }
        // On the viewer's own card the management, chat, live and bottom controls are hidden, the
        // two wreath buttons are shown, and their exposure is tracked. currentMember was set in
        // onViewCreated before this runs.
        if (currentMember!!.id == targetId) {
            requireView().findViewById<TextView>(R.id.moreManage).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.daltavia_dialog_manage_chat).visibility =
                View.GONE
            requireView().findViewById<TextView>(R.id.daltavia_dialog_manage_live).visibility =
                View.GONE
            requireView().findViewById<View>(R.id.daltavia_dialog_manage_divider).visibility =
                View.GONE
            requireView().findViewById<LinearLayout>(R.id.daltavia_dialog_manage_bottom_layout).visibility =
                View.GONE
            requireView().findViewById<TextView>(R.id.daltavia_dialog_manage_wreaths_buy).visibility =
                View.VISIBLE
            requireView().findViewById<TextView>(R.id.daltavia_dialog_manage_wreaths_update).visibility =
                View.VISIBLE
            SensorsTracker.trackerInstance.trackElementExpose("购买花环")
        } else {
            requireView().findViewById<TextView>(R.id.moreManage).visibility = View.VISIBLE
            // For viewers who are neither presenter nor manager the more button is emptied here.
            // setDetail then sets it to the report label, and onClick sends it straight to the
            // report center.
            if (isMePresenter || isMeManager) {
                // do nothing
            } else {
                requireView().findViewById<TextView>(R.id.moreManage).text = ""
            }
            requireView().findViewById<TextView>(R.id.moreManage).setOnClickListener(this)
        }
        // Both noble images load only when the privilege has a non-empty live_info_url. Otherwise
        // they keep their layout state.
        val nobleVipIcon =
            NobleVipClientBean.obtainNobleVipIcon(member?.member_privilege?.name, context)
        if (!TextUtils2.isEmpty(nobleVipIcon?.live_info_url)) {
            ImageUtils.loadImage(view?.findViewById<ImageView>(R.id.noble_image), nobleVipIcon?.live_info_url
            )
            view?.findViewById<ImageView>(R.id.noble_icon)?.visibility = View.VISIBLE
            ImageUtils.loadImage(view?.findViewById<ImageView>(R.id.noble_icon), nobleVipIcon?.info_icon
                )
        }
        // The medal shows only when the member has a medal URL and the config's new_year_challenge
        // has medal set to true.
        if (!TextUtils2.isEmpty(member?.extend_brand?.medal)) {
            if (v3Config?.new_year_challenge != null) {
                if (v3Config?.new_year_challenge?.medal == true) {
                    view?.findViewById<ImageView>(R.id.iv_luck_star)?.visibility =
                        View.VISIBLE
                    if (mContext != null) {
                        ImageUtils.loadImage(view?.findViewById<ImageView>(R.id.iv_luck_star),
                                member?.extend_brand?.medal
                            )
                    }
                }
            }
        }
    }

    /**
     * Runs only with a non-empty room id and presenter_free_add_friend set to 1. It navigates to
     * the gift route, then sends a free friend request gift with quantity 1. A successful reply
     * with a body raises FREE_ADD_FRIEND on callBack, and a non-success reply shows a toast.
     */
    private fun requestFreeAddFriend() {
        if (!TextUtils2.isEmpty(videoRoom?.room_id) && v3Config?.presenter_free_add_friend == 1) {
            RouterHolder.getInstance().navigate(
                "/gift/",
                DotApiModel().page("3_free")
            )
            ApiClient.getApi()
                .sendGift(
                    1,
                    targetId,
                    "FreeFriendRequest",
                    videoRoom?.room_id ?: "1",
                    1,
                    "",
                    0,
                    0L,
                    videoRoom?.recom_id
                )
                .enqueue(object : Callback<GiftConsumeRecord> {
                    override fun onResponse(
                        call: Call<GiftConsumeRecord>,
                        response: Response<GiftConsumeRecord>
                    ) {
                        if (response.isSuccessful) {
                            if (response.body() != null) {
                                callBack?.onAction(
                                    ButtonAction.FREE_ADD_FRIEND,
                                    null,
                                    member,
                                    0
                                )
                            }
                        } else {
                            ToastUtils.showToast("申请好友失败")
                        }
                    }

                    // Network failures are reported only while the context still belongs to a
                    // valid activity.
                    override fun onFailure(
                        call: Call<GiftConsumeRecord>,
                        t: Throwable
                    ) {
                        if (!ActivityUtils.isValid(context)) {
                            return
                        }
                        ApiClient.handleError(context, "请求失败", t)
                    }
                })
        }
    }

    /**
     * Fills the profile block from member and attaches the avatar, relation and wall listeners. A
     * null member leaves the whole block untouched, including the listeners, so those views keep
     * their layout state.
     */
    private fun setDetail(member: V2Member?, pageFrom: String?) {
        if (member == null) {
            return
        }
        // 举报
        if (!isMePresenter && !isMeManager) {
            requireView().findViewById<TextView>(R.id.moreManage).text =
                if (member.is_matchmaker) "举报违规" else "举报"
        }
        // 头像
        if (!TextUtils2.isEmpty(member.avatar_url)) {
            requireView().findViewById<CustomAvatarWithRole>(R.id.daltavia_dialog_manage_avatar)
                .setAvatar(
                    member.avatar_url
                )
        }
        // The avatar ring comes from brand.decorate. When that is empty, a sweetheart or guardian
        // brand source supplies a built-in ring instead.
        requireView().findViewById<CustomAvatarWithRole>(
            R.id.daltavia_dialog_manage_avatar
        ).setAvatarRole(member.brand?.decorate)
        if (TextUtils2.isEmpty(member.brand?.decorate)) {
            if (MemberBrand.Source.SWEETHEART == member.brand?.source) {
                requireView().findViewById<CustomAvatarWithRole>(
                    R.id.daltavia_dialog_manage_avatar
                ).setAvatarRole(com.obrovan.yueai.R.drawable.daltavia_img_sweethearts_avatar_ring)
            } else if (MemberBrand.Source.GUARDIAN == member.brand?.source) {
                requireView().findViewById<CustomAvatarWithRole>(
                    R.id.daltavia_dialog_manage_avatar
                ).setAvatarRole(com.obrovan.yueai.R.drawable.daltavia_img_guard_avatar_ring)
            }
        }
        // 密友
        if (ConfigManager.getModuleConfig()?.isBosomEnable() == true) {
            view?.findViewById<TextView>(R.id.daltavia_dialog_manage_friend_wall)?.visibility =
                View.VISIBLE
        } else {
            view?.findViewById<TextView>(R.id.daltavia_dialog_manage_friend_wall)?.visibility =
                View.GONE
        }
        // The SVGA effect starts only when the brand names one and the resolver returns a
        // non-empty path.
        val svga = member.brand?.svga_name
        var svgaPath: String? = null
        if (!TextUtils2.isEmpty(svga)) {
            svgaPath = member.brand?.svga_name?.let {
                EffectPathResolver.getSvgaPath(it)
            }
        }
        if (!TextUtils2.isEmpty(svgaPath)) {
            // 会员页的svga动效播放
            requireView().findViewById<CustomAvatarWithRole>(
                R.id.daltavia_dialog_manage_avatar
            ).setStartSvgIcon(svgaPath, member.brand?.decorate)
        }
        // 挚友关系
        view?.findViewById<TextView>(R.id.daltavia_dialog_manage_relation)
            ?.setOnClickListener(
                object : NoDoubleClickListener() {
                    // Members already at the top friend level cannot be bound further, so the
                    // click is ignored. Otherwise the click is tracked and leads to either first
                    // binding or escalation.
                    override fun onNoDoubleClick(view: View) {
                        if (mBosomFriend?.is_top_friend_level == true) {
                            return
                        }
                        ServiceLocator.get(
                            TrackApi::class.java
                        )
                            ?.track(
                                ClickTrackEvent(
                                    "绑挚友",
                                    if (videoRoom != null) videoRoom.getdotPage() else ""
                                )
                            )
                        // A null category means no relationship yet, so the binding screen opens.
                        // An existing category opens escalation with that category. Both close the
                        // card.
                        if (mBosomFriend?.category == null) {
                            RelationshipActivity.showRelationShip(
                                activity,
                                member.id,
                                videoRoom?.mode,
                                videoRoom?.room_id
                            )
                            dismiss()
                        } else {
                            RelationshipEscalationActivity.startActivityRelationshipEscalationActivity(
                                context, member.id,
                                mBosomFriend?.category, videoRoom?.mode,
                                videoRoom?.room_id
                            )
                            dismiss()
                        }
                    }
                })
        // 密友墙
        view?.findViewById<TextView>(R.id.daltavia_dialog_manage_friend_wall)
            ?.setOnClickListener(object : NoDoubleClickListener() {
                // Opens the member detail page in friend-wall mode. This needs a room, because
                // room_id and recom_id are passed along.
                override fun onNoDoubleClick(view: View) {
                    if (videoRoom != null) {
                        PageRouter.openMemberDetail(
                            context, member.id, pageFrom,
                            videoRoom.room_id, false, videoRoom.recom_id, fromFriendWall = true
                        )
                        dismiss()
                    }
                }
            })
        // 头像
        view?.findViewById<CustomAvatarWithRole>(R.id.daltavia_dialog_manage_avatar)
            ?.avatarImage
            ?.setOnClickListener {
                // The card closes right after the detail page opens. The role label is worked out
                // with the same rules as sensorContent, but on the non-null room.
                if (videoRoom != null) {
                    PageRouter.openMemberDetail(
                        context, member.id, pageFrom,
                        videoRoom.room_id, false, videoRoom.recom_id
                    )
                    dismiss()
                    val role = if (TextUtils.equals(targetId, LiveRoomUtils.getPresenterId(videoRoom))) {
                        "红娘"
                    } else if (videoRoom.let {
                            LiveRoomUtils.getMicMember(
                                it,
                                targetId
                            )
                        } != null) {
                        "嘉宾"
                    } else {
                        "观众"
                    }
                    val sensorsTracker = SensorsTracker.trackerInstance
                    val sensorsModel = SensorsModel.build()
                        .mutual_click_type("点击")
                        .mutual_object_type("member")
                        .mutual_click_refer_page(sensorsTracker.referPage)
                        .element_content("头像_" + role + "资料卡")
                        .mutual_object_ID(targetId)
                        .mutual_object_status(member.onlineState)
                    sensorsTracker.trackEvent(
                        "mutual_click_template",
                        sensorsModel
                    )
                }
            }
        // 礼物墙
        requireView().findViewById<TextView>(R.id.daltavia_dialog_manage_gift_wall)
            .setOnClickListener {
                // Opens the gift wall at 78% of the height. Without a fragment manager the click
                // does nothing, and no event is logged.
                fragmentManager?.let { manager ->
                    val dialog = VideoGiftWallDialog(targetId, pageFrom)
                    dialog.setHeightPercent(0.78f)
                    dialog.show(manager, "showVideoGiftWallDialog")
                    val sensorsTracker = SensorsTracker.trackerInstance
                    val sensorsModel = SensorsModel.build()
                        .element_content("礼物墙")
                        .mutual_object_ID(targetId)
                    sensorsTracker.trackEvent(
                        "mutual_click_template",
                        sensorsModel
                    )
                }
            }
        // 昵称
        requireView().findViewById<TextView>(R.id.daltavia_dialog_manage_name).text =
            if (TextUtils2.isEmpty(member.nickname)) "" else member.nickname
        // A VIP member gets the VIP icon and a red name. Everyone else gets a black name and no
        // icon.
        requireView().findViewById<ImageView>(R.id.daltavia_dialog_manage_vip).visibility =
            if (member.vip) View.VISIBLE else View.GONE
        requireView().findViewById<TextView>(R.id.daltavia_dialog_manage_name).setTextColor(
            ContextCompat.getColor(
                mContext,
                if (member.vip) com.obrovan.yueai.R.color.mi_text_red_color else com.obrovan.yueai.R.color.mi_text_black_color
            )
        )
        // 月老
        if (member.is_matchmaker) {
            // Teach and trump matchmakers both get the same cupid icon. Other matchmakers get a
            // male or female icon chosen by sex, where 0 means the male icon.
            if (member.is_teach) {
                requireView().findViewById<ImageView>(R.id.authIcon)
                    .setImageResource(com.obrovan.yueai.R.drawable.icon_dialog_live_member_cupid3)
            } else if (member.is_trump) {
                requireView().findViewById<ImageView>(R.id.authIcon)
                    .setImageResource(com.obrovan.yueai.R.drawable.icon_dialog_live_member_cupid3)
            } else if (member.is_matchmaker) {
                if (member.sex == 0) {
                    requireView().findViewById<ImageView>(R.id.authIcon)
                        .setImageResource(com.obrovan.yueai.R.drawable.daltavia_img_male_cupid2)
                } else {
                    requireView().findViewById<ImageView>(R.id.authIcon)
                        .setImageResource(com.obrovan.yueai.R.drawable.daltavia_img_female_cupid2)
                }
            } else {
                if (member.sex == 0) {
                    // 小队男月老
                    requireView().findViewById<ImageView>(R.id.authIcon)
                        .setImageResource(com.obrovan.yueai.R.drawable.daltavia_img_small_team_male_cupid)
                } else {
                    // 小队女月老
                    requireView().findViewById<ImageView>(R.id.authIcon)
                        .setImageResource(com.obrovan.yueai.R.drawable.daltavia_img_small_team_female_cupid)
                }
            }
            // 公用
            requireView().findViewById<ImageView>(R.id.authIcon).visibility = View.VISIBLE
        }
        // Sex 0 gets the blue badge, and every other value, including unknown ones, gets the pink
        // one. The icon further down follows the same split.
        if (member.sex == 0) {
            requireView().findViewById<StateLinearLayout>(R.id.daltavia_dialog_manage_sex_layout)
                .setNormalBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        com.obrovan.yueai.R.color.blue_color3
                    )
                )
        } else {
            requireView().findViewById<StateLinearLayout>(R.id.daltavia_dialog_manage_sex_layout)
                .setNormalBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        com.obrovan.yueai.R.color.pink_color
                    )
                )
        }
        // Shown for members with guest or union set to true; a null value counts as not set.
        requireView().findViewById<ImageView>(R.id.iv_talent_guest).visibility =
            if (member.guest == true || member.union == true) View.VISIBLE else View.GONE
        if (member.sex == 0) {
            requireView().findViewById<ImageView>(R.id.daltavia_dialog_manage_sex)
                .setImageResource(com.obrovan.yueai.R.drawable.daltavia_icon_sex_male)
        } else {
            requireView().findViewById<ImageView>(R.id.daltavia_dialog_manage_sex)
                .setImageResource(com.obrovan.yueai.R.drawable.daltavia_icon_sex_female)
        }
        requireView().findViewById<TextView>(R.id.daltavia_dialog_manage_age).text =
            member.age.toString()
        // A height of 0 hides the field; any other value is shown with "cm" appended.
        if (member.height == 0) {
            requireView().findViewById<TextView>(R.id.daltavia_dialog_manage_height).visibility =
                View.GONE
        } else {
            requireView().findViewById<TextView>(R.id.daltavia_dialog_manage_height).text =
                member.height.toString() + "cm"
        }
        // An empty location hides its badge. A longer one is cut to 7 characters plus "...", so a
        // 10-character city string shows its first 7 characters and the dots.
        var province = member.locationWithCity
        if (TextUtils2.isEmpty(province)) {
            requireView().findViewById<StateLinearLayout>(R.id.daltavia_dialog_manage_province_layout).visibility =
                View.GONE
        } else {
            requireView().findViewById<StateLinearLayout>(R.id.daltavia_dialog_manage_province_layout).visibility =
                View.VISIBLE
            if ((province?.length ?: 0) > 7) {
                province = province?.substring(0, 7) + "..."
            }
            requireView().findViewById<TextView>(R.id.daltavia_dialog_manage_province).text = province
        }
        // 年收入
        var income = member.detail?.salary ?: ""
        // An empty salary hides the field but still sets an empty text below. As another example,
        // "15000" has only three trailing zeros, so only the K rule matches and it becomes "15K".
        if (TextUtils2.isEmpty(income)) {
            requireView().findViewById<TextView>(R.id.daltavia_dialog_manage_income).visibility =
                View.GONE
        } else {
            // Salary text is shortened: "3000" becomes "3K", "30000" becomes "3W". Each amount is
            // shortened on its own, so "5000-10000" becomes "5K-1W".
            income = income.replace(Regex("(\\d+?)0000(?!\\d)"), "\$1W").replace(Regex("(\\d+?)000(?!\\d)"), "\$1K")
        }
        requireView().findViewById<TextView>(R.id.daltavia_dialog_manage_income).text = income
        // 宣言
        if (!TextUtils2.isEmpty(member.monologue) && member.monologue_status == 0) {
            requireView().findViewById<TextView>(R.id.daltavia_dialog_manage_xuanyan).visibility =
                View.VISIBLE
            requireView().findViewById<TextView>(R.id.daltavia_dialog_manage_xuanyan).text =
                "交友心声： " + member.monologue
        } else {
            requireView().findViewById<TextView>(R.id.daltavia_dialog_manage_xuanyan).visibility =
                View.GONE
        }
    }

    // 设置按钮状态
    private fun setFollowButton(
        btnText: String,
        status: RelationshipStatus?
    ) {
        // A non-presenter viewer looking at a member who presents another room sees "去TA直播间"
        // instead of the given label. The click handler picks its branch by comparing this final
        // label with localized strings, so the label decides the action.
        val conversationId = status?.conversation_id
        val text = if (videoRoom != null && LiveRoomUtils.isOtherRoomPresenter(
                videoRoom,
                member?.id
            ) && !isMePresenter
        ) {
            "去TA直播间"
        } else {
            btnText
        }
        view?.findViewById<TextView>(R.id.daltavia_dialog_manage_chat)
            ?.text = text
        view?.findViewById<TextView>(R.id.daltavia_dialog_manage_chat)
            ?.setOnClickListener {
                // Labels from getButtonText that match none of the named strings fall through to
                // postSuperLike.
                when (text) {
                    mContext.getString(
                        com.obrovan.yueai.R.string.daltavia_detail_send_msg
                    ) -> {
                        ChatRouter.openConversation(context, conversationId)
                        val sensorsTracker = SensorsTracker.trackerInstance
                        val sensorsModel = SensorsModel.build()
                            .mutual_click_type("点击")
                            .mutual_object_type("member")
                            .mutual_click_refer_page(sensorsTracker.referPage)
                            .element_content("发消息_" + sensorContent + "资料卡")
                            .mutual_object_ID(targetId)
                            .mutual_object_status(member?.onlineState)
                        sensorsTracker.trackEvent(
                            "mutual_click_template",
                            sensorsModel
                        )
                    }
                    mContext.getString(
                        com.obrovan.yueai.R.string.daltavia_detail_send_gift_add_friend
                    ) -> {
                        callBack?.onAction(
                            ButtonAction.GIVE_GIFT_CHAT, text,
                            member, 0
                        )
                        if (videoRoom != null) {
                            val sensorsTracker = SensorsTracker.trackerInstance
                            val sensorsModel = SensorsModel.build()
                                .mutual_click_type("点击")
                                .mutual_object_type("member")
                                .element_content("送礼物加好友_" + sensorContent + "资料卡")
                                .mutual_object_ID(targetId)
                                .mutual_click_refer_page(sensorsTracker.referPage)
                                .mutual_object_status(member?.onlineState)
                            sensorsTracker.trackEvent(
                                "mutual_click_template",
                                sensorsModel
                            )
                        }
                    }
                    mContext.getString(
                        com.obrovan.yueai.R.string.daltavia_detail_free_add_friend
                    ) -> {
                        requestFreeAddFriend()
                        val sensorsTracker1 = SensorsTracker.trackerInstance
                        val sensorsModel1 = SensorsModel.build()
                            .mutual_click_type("点击")
                            .mutual_object_type("member")
                            .element_content(
                                "免费加好友_" + (if (videoRoom?.let {
                                        LiveRoomUtils.getMicMember(
                                            it,
                                            targetId
                                        )
                                    } != null) "嘉宾" else "观众") + "资料卡")
                            .mutual_object_ID(targetId)
                            .mutual_click_refer_page(sensorsTracker1.referPage)
                            .mutual_object_status(member?.onlineState)
                        sensorsTracker1.trackEvent(
                            "mutual_click_template",
                            sensorsModel1
                        )
                    }
                    mContext.getString(
                        com.obrovan.yueai.R.string.follow_text
                    ) -> postFollow()
                    "去TA直播间" -> {
                        // A viewer who holds a mic slot in this room gets a toast instead of being
                        // sent to another room.
                        val hasLine = videoRoom?.let {
                            LiveRoomUtils.getMicMember(
                                it,
                                currentMember?.id
                            )
                        }
                        if (hasLine != null) {
                            ToastUtils.showToast("正在连麦中，不能进入其他直播间")
                        } else {
                            // The member's own scene type is used when present, with the room mode
                            // as the fallback.
                            LiveRoomRouter.openRoom(
                                context, member?.live_status?.scene_id,
                                member?.live_status?.scene_type?.value ?: videoRoom?.mode
                            )
                        }
                    }
                    else -> postSuperLike()
                }
                // The card closes after every branch, including the one that only shows the on-mic
                // toast.
                dismiss()
            }
    }

    /**
     * 设置友情check
     */
    private fun setFriendRelation(bosomFriend: FriendRelationshipBean?) {
        // A top-level friend gets a visible but disabled button labelled level plus category, with
        // no exposure event. Everyone else sees "绑挚友" when there is no category, or "升级到" plus the
        // next level and category, and an exposure is tracked. A null bean is handled like a
        // missing category.
        if (bosomFriend != null) {
            if (bosomFriend.is_top_friend_level == true) {
                view?.findViewById<TextView>(
                    R.id.daltavia_dialog_manage_relation
                )?.visibility = View.VISIBLE
                view?.findViewById<TextView>(
                    R.id.daltavia_dialog_manage_relation
                )
                    ?.isEnabled = false
                view?.findViewById<TextView>(
                    R.id.daltavia_dialog_manage_relation
                )?.text =
                    bosomFriend.friend_level_name + bosomFriend.category_name
            } else {
                view?.findViewById<TextView>(
                    R.id.daltavia_dialog_manage_relation
                )?.visibility = View.VISIBLE
                if (bosomFriend.category == null) {
                    view?.findViewById<TextView>(
                        R.id.daltavia_dialog_manage_relation
                    )?.text = "绑挚友"
                } else {
                    view?.findViewById<TextView>(
                        R.id.daltavia_dialog_manage_relation
                    )?.text =
                        "升级到" + bosomFriend.next_friend_level_name + bosomFriend.category_name
                }
                SensorsTracker.trackerInstance.trackBtnExpose(
                    "绑挚友",
                    null,
                    if (videoRoom != null) videoRoom.room_id else "",
                    if (videoRoom != null) videoRoom.getdotPage() else ""
                )
            }
        } else {
            view?.findViewById<TextView>(R.id.daltavia_dialog_manage_relation)?.visibility =
                View.VISIBLE
            view?.findViewById<TextView>(R.id.daltavia_dialog_manage_relation)?.text =
                "绑挚友"
            SensorsTracker.trackerInstance.trackBtnExpose(
                "绑挚友",
                null,
                if (videoRoom != null) videoRoom.room_id else "",
                if (videoRoom != null) videoRoom.getdotPage() else ""
            )
        }
    }

    // 设置礼物墙
    private fun setGiftWallView() {
        // Only an explicit false flag skips the wall; a null flag goes on. The grid has 10
        // columns, and the list is padded with empty GiftWallBean entries up to 10.
        if (member?.flag == false) {
            return
        }
        hasShowTips = PrefUtils.getBooleanDefault(context, "show_gift_wall_tips", false)
        view?.findViewById<HorizontalScrollView>(R.id.gift_wall_sv)?.visibility =
            View.VISIBLE
        val context = context
        val gridLayoutManager = GridLayoutManager(
            context,
            10
        )
        view?.findViewById<RecyclerView>(R.id.gift_wall_rv)?.layoutManager =
            gridLayoutManager
        val giftWallBeanList = ArrayList<GiftWallBean>(10)
        member?.receive_gift_list?.let {
            giftWallBeanList.addAll(it)
        }
        // Padding adds one entry and then checks the size. With 3 received gifts, 7 empty slots
        // are added. A list of 10 or more is left as it is.
        if (giftWallBeanList.size < 10) {
            for (i in 0..9) {
                giftWallBeanList.add(GiftWallBean())
                if (giftWallBeanList.size >= 10) {
                    break
                }
            }
        }
        val mContext2 = context
        val giftWallAdapter =
            if (mContext2 != null) ItemGiftWallAdapter(mContext2, giftWallBeanList) else null
        val equalLineWidth = DensityUtils.dp2px(8f)
        view?.findViewById<RecyclerView>(R.id.gift_wall_rv)
            ?.addItemDecoration(
                GridDividerItemDecoration(
                    equalLineWidth, 0, 0, 0
                )
            )
        view?.findViewById<RecyclerView>(R.id.gift_wall_rv)?.adapter = giftWallAdapter
        // The tip bubble appears only on other members' cards and only until the preference flag
        // is saved once.
        if (currentMember?.id != targetId && !hasShowTips) {
            view?.findViewById<CustomPromptBubbleView>(R.id.image_bubble)?.visibility =
                View.VISIBLE
            PrefUtils.saveBoolean("show_gift_wall_tips", true)
            PrefUtils.commit()
        }
        //5s后 提示框消失
        handler.postDelayed(Runnable {
            view?.findViewById<CustomPromptBubbleView>(R.id.image_bubble)?.visibility =
                View.GONE
        }, 5000)
        // Slot 0 always exists after padding. When it has no gift icon, the wall has no gifts yet
        // and the bubble explains the 52-rose threshold. Otherwise it explains that a pricier gift
        // replaces a slot.
        if (TextUtils2.isEmpty(
                giftWallBeanList[0].gift?.icon_url
            )
        ) {
            requireView().findViewById<CustomPromptBubbleView>(R.id.image_bubble)
                .setContentText("点击送出不低于52玫瑰的礼物即可上墙")
        } else {
            requireView().findViewById<CustomPromptBubbleView>(R.id.image_bubble)
                .setContentText("点击送出高于该礼物单价的礼物,可将对方位置替换")
        }
        if (giftWallAdapter != null) {
            giftWallAdapter.setItemClickListener(object : ItemGiftWallAdapter.OnItemClickListener {
                // Any tap hides the bubble. The gift flow (tracking, GIVE_GIFT, dismiss) runs only
                // when pageFrom is non-empty, the same guard the gift button uses in onClick.
                override fun onItemClick(pos: Int) {
                    requireView().findViewById<CustomPromptBubbleView>(R.id.image_bubble).visibility =
                        View.GONE
                    if (!TextUtils2.isEmpty(pageFrom)) {
                        ActionTracker.instance.track(ActionTracker.EventName.INFO_CARD_GIFT_WALL.value + videoRoom?.let {
                                LiveRoomUtils.getMemberDotRole(
                                    it,
                                    member?.id
                                )
                            })
                        ActionEventTracker.track(ActionEventTracker.ActionType.INFO_CARD_GIFT_WALL.value)
                        val sensorsTracker = SensorsTracker.trackerInstance
                        val sensorsModel = SensorsModel.build()
                            .mutual_click_type("点击")
                            .mutual_object_type("member")
                            .element_content("礼物墙_" + sensorContent + "资料卡")
                            .mutual_object_ID(targetId)
                            .mutual_click_refer_page(sensorsTracker.referPage)
                            .mutual_object_status(member?.onlineState)
                        sensorsTracker.trackEvent(
                            "mutual_click_template",
                            sensorsModel
                        )
                        callBack?.onAction(
                            ButtonAction.GIVE_GIFT, null,
                            member, 0
                        )
                        dismiss()
                    }
                }
            })
        }
        view?.findViewById<HorizontalScrollView>(R.id.gift_wall_sv)
            ?.setOnTouchListener(object : View.OnTouchListener {
                // A drag on the wall hides the bubble. Returning false leaves the scroll view to
                // handle the motion as usual.
                override fun onTouch(
                    v: View?,
                    motionEvent: MotionEvent?
                ): Boolean {
                    if (motionEvent != null && motionEvent.action == MotionEvent.ACTION_MOVE) {
                        view?.findViewById<CustomPromptBubbleView>(R.id.image_bubble)?.visibility =
                            View.GONE
                    }
                    return false
                }
            })
    }

    /**
     * set 嘉宾板块
     */
    private fun setGuestData(bean: ExtInfoBean?) {
        // rl_guest
        view?.findViewById<RelativeLayout>(R.id.rl_guest)?.visibility = View.VISIBLE
        // Fills the three guest stat tiles: roses sent, public hours and private hours. A null
        // bean shows zeros in every tile.
        view?.findViewById<RelativeLayout>(R.id.rl_guest)
            ?.setBackgroundResource(com.obrovan.yueai.R.drawable.daltavia_live_manage_guest)

        // layout_rose
        view?.findViewById<View>(R.id.layout_rose)?.visibility = View.VISIBLE
        view?.findViewById<View>(R.id.layout_rose)
            ?.setBackgroundResource(com.obrovan.yueai.R.drawable.live_dialog_manage_view_bg)
        view?.findViewById<View>(R.id.layout_rose)?.findViewById<TextView>(
            R.id.tv_title
        )
            ?.setBackgroundResource(com.obrovan.yueai.R.drawable.live_dialog_manage_view_rose_bg)
        view?.findViewById<View>(R.id.layout_rose)?.findViewById<TextView>(
            R.id.tv_title
        )
            ?.text = "送出玫瑰"
        // Counts from 10000 up are shown in units of 10000 with one decimal: 12345 gives "1.2"
        // plus "万支+". Smaller counts are cut to a whole number: 987.6 gives "987" plus "支+".
        if ((bean?.send_gift_count ?: 0f) >= 10000f) {
            view?.findViewById<View>(R.id.layout_rose)?.findViewById<TextView>(
                R.id.tv_content
            )
                ?.text = DecimalFormat("#0.0").format((bean?.send_gift_count ?: 0f) / 10000f).toString()
            view?.findViewById<View>(R.id.layout_rose)?.findViewById<TextView>(
                R.id.tv_content_unit
            )
                ?.text = "万支+"
        } else {
            view?.findViewById<View>(R.id.layout_rose)?.findViewById<TextView>(
                R.id.tv_content
            )
                ?.text = (bean?.send_gift_count ?: 0f).toLong().toString()
            view?.findViewById<View>(R.id.layout_rose)?.findViewById<TextView>(
                R.id.tv_content_unit
            )
                ?.text = "支+"
        }

        // 公开时长
        view?.findViewById<View>(R.id.layout_public_time)?.visibility = View.VISIBLE
        view?.findViewById<View>(R.id.layout_public_time)
            ?.setBackgroundResource(com.obrovan.yueai.R.drawable.live_dialog_manage_view_bg)
        view?.findViewById<View>(R.id.layout_public_time)?.findViewById<TextView>(
            R.id.tv_title
        )
            ?.setBackgroundResource(com.obrovan.yueai.R.drawable.live_dialog_manage_view_public_bg)
        view?.findViewById<View>(R.id.layout_public_time)?.findViewById<TextView>(
            R.id.tv_title
        )
            ?.text = "公开时长"
        // An empty value shows "0" in both hour tiles.
        view?.findViewById<View>(R.id.layout_public_time)?.findViewById<TextView>(
            R.id.tv_content
        )
            ?.text = if (TextUtils2.isEmpty(bean?.public_hours)) "0" else bean?.public_hours
        view?.findViewById<View>(R.id.layout_public_time)?.findViewById<TextView>(
            R.id.tv_content_unit
        )
            ?.text = "小时+"

        // 专属时长
        view?.findViewById<View>(R.id.layout_private_time)?.visibility = View.VISIBLE
        view?.findViewById<View>(R.id.layout_private_time)
            ?.setBackgroundResource(com.obrovan.yueai.R.drawable.live_dialog_manage_view_bg)
        view?.findViewById<View>(R.id.layout_private_time)?.findViewById<TextView>(
            R.id.tv_title
        )
            ?.setBackgroundResource(com.obrovan.yueai.R.drawable.live_dialog_manage_view_private_bg)
        view?.findViewById<View>(R.id.layout_private_time)?.findViewById<TextView>(
            R.id.tv_title
        )
            ?.text = "专属时长"
        view?.findViewById<View>(R.id.layout_private_time)?.findViewById<TextView>(
            R.id.tv_content
        )
            ?.text =
            if (!TextUtils2.isEmpty(bean?.private_hours)) bean?.private_hours else "0"
        view?.findViewById<View>(R.id.layout_private_time)?.findViewById<TextView>(
            R.id.tv_content_unit
        )
            ?.text = "小时+"
    }

    /**
     * Sends the manager-role change; openPopupMenu passes 1 to grant and -1 to revoke. A failed
     * reply only hides the progress bar, with no toast, and the card stays open.
     */
    private fun setRole(op: Int) {
        if (videoRoom == null || member == null) {
            return
        }
        val progressBar = view?.findViewById<Loading>(R.id.progressBar)
        progressBar?.show()
        pkLiveRepository.setRole(
            videoRoom.room_id,
            videoRoom.mode,
            op,
            targetId
        ) { successful ->
            if (ActivityUtils.isValid(mContext)) {
                view?.findViewById<Loading>(R.id.progressBar)?.hide()
                if (successful) {
                    ToastUtils.showToast("设置成功")
                    if (isDialogShowing) {
                        dismiss()
                    }
                }
            }
        }
    }

    /**
     * Asks before taking a member off stage, with different text for the viewer's own card.
     * Confirming closes the card first and then sends END to callBack.
     */
    private fun showOffStageDialog() {
        if (offStageDialog != null && offStageDialog!!.isShowing) return
        offStageDialog = CustomTextDialog(
            mContext,
            object : CustomTextDialog.DefaultButtonCallback() {
                override fun onPositiveClick(dialog: CustomTextDialog) {
                    if (isDialogShowing) {
                        dismiss()
                    }
                    callBack!!.onAction(ButtonAction.END, null, member, 0)
                }
            })
        offStageDialog!!.show()
        // The content text is set after show, on the dialog instance that is already displayed.
        offStageDialog!!.setContentText(
            if (currentMember?.id == targetId) "确定下麦吗？" else "确定将嘉宾下麦？"
        )
    }

    /**
     * Clears the dialog's dismiss listener before dismissing it, so the dismissal does not call
     * back into the fragment. The fragment is then removed with commitAllowingStateLoss, which
     * also runs after the host state has been saved. show calls this first to clear any earlier
     * attach.
     */
    override fun dismiss() {
        if (dialog != null && dialog != null && dialog!!.isShowing) {
            dialog!!.setOnDismissListener(null)
            dialog!!.dismiss()
        }
        if (isAdded) {
            val ft = requireFragmentManager().beginTransaction()
            ft.remove(this)
            ft.commitAllowingStateLoss()
        }
    }

    /**
     * Guest stats are requested only when the viewer is a matchmaker looking at someone else; a
     * null viewer id also passes. Replies that come after the card closes are dropped. A
     * non-success reply, a non-zero code or a failure hides the guest block.
     */
    fun initGuest() {
        val mine = currentMember
        if (mine != null && mine.isMatchmaker && (mine.id == null || mine.id != targetId)) {
            ApiClient.getApi().getMemberExtInfo(
                targetId,
                videoRoom?.room_id,
                videoRoom?.live_id, 2
            )
                .enqueue(object : Callback<ExtInfoBean> {
                    override fun onResponse(call: Call<ExtInfoBean>, response: Response<ExtInfoBean>) {
                        if (!isDialogShowing) {
                            return
                        }
                        if (response.isSuccessful) {
                            val bean = response.body()
                            if (bean != null && bean.code == 0) {
                                setGuestData(bean)
                            } else {
                                view?.findViewById<RelativeLayout>(
                                    R.id.rl_guest
                                )?.visibility = View.GONE
                            }
                        } else {
                            view?.findViewById<RelativeLayout>(
                                R.id.rl_guest
                            )?.visibility = View.GONE
                        }
                    }

                    override fun onFailure(call: Call<ExtInfoBean>, t: Throwable) {
                        if (!isDialogShowing) {
                            return
                        }
                        view?.findViewById<RelativeLayout>(
                            R.id.rl_guest
                        )?.visibility = View.GONE
                    }
                })
        }
    }

    /**
     * The chat button is styled before the early return, so it is styled even when there is no
     * room or target. Order matters here: v3Config must load before refreshView and
     * getRelationship read it, and setFollowButton sets a default label that the relationship
     * reply can later replace.
     */
    fun initView() { // 隐藏对方直播
        requireView().findViewById<TextView>(R.id.daltavia_dialog_manage_live).visibility = View.GONE
        // 发消息按钮
        requireView().findViewById<TextView>(R.id.daltavia_dialog_manage_chat)
            .setBackgroundResource(com.obrovan.yueai.R.drawable.daltavia_selector_large_btn)
        requireView().findViewById<TextView>(R.id.daltavia_dialog_manage_chat).layoutParams.width =
            DensityUtils.dp2px(
                220f
            )
        requireView().findViewById<TextView>(R.id.daltavia_dialog_manage_chat)
            .setTextColor(ContextCompat.getColor(mContext, com.obrovan.yueai.R.color.dark_black_text_color))
        requireView().findViewById<TextView>(R.id.daltavia_dialog_manage_chat).typeface =
            Typeface.defaultFromStyle(Typeface.BOLD)
        if (videoRoom == null || TextUtils2.isEmpty(targetId)) {
            return
        }
        v3Config = PrefUtils.getV3Configuration(context)
        refreshView()
        requireView().findViewById<CustomAvatarWithRole>(R.id.daltavia_dialog_manage_avatar)
            .setAvatarBackground(com.obrovan.yueai.R.drawable.video_room_avatar_circle_ring)
        // For a member who presents another room, a presenter viewer's button row is hidden but
        // kept 20dp tall, and the bottom layout is hidden for every viewer.
        if (videoRoom.let { LiveRoomUtils.isOtherRoomPresenter(it, targetId) } == true) {
            if (isMePresenter) {
                view?.findViewById<LinearLayout>(R.id.btnLayout)?.visibility =
                    View.INVISIBLE
                view?.findViewById<LinearLayout>(R.id.btnLayout)?.layoutParams?.height =
                    DensityUtils.dp2px(
                        20f
                    )
            }
            requireView().findViewById<LinearLayout>(R.id.daltavia_dialog_manage_bottom_layout).visibility =
                View.GONE
        }
        setDetail(
            member,
            pageFrom
        )
        // Starting label: free-add-friend in gong_hui mode "111" rooms, send-gift-add-friend
        // elsewhere.
        if (currentMember?.permission?.gong_hui == true && videoRoom.mode == "111") {
            setFollowButton(mContext.getString(com.obrovan.yueai.R.string.daltavia_detail_free_add_friend), null)
        } else {
            setFollowButton(mContext.getString(com.obrovan.yueai.R.string.daltavia_detail_send_gift_add_friend), null)
        }
        getRelationship()
        // Reading this property starts the gag-status request (see its getter).
        gagStatus
        setMatchMakerRemarksBtn()
        setGiftWallView()
        initGuest()
        initGravityLevel()
        getSmallTeamInfo()
    }

    private fun setMatchMakerRemarksBtn() {
    }

    /**
     * False before onCreateDialog has made the dialog. After that it is true while the dialog
     * shows or the fragment is still added. Async callbacks check it to drop results that come
     * after the card has closed.
     */
    val isDialogShowing: Boolean
        get() {
            val dialog = dialog
            return if (dialog != null) dialog.isShowing || isAdded else false
        }

    @SensorsDataInstrumented
    override fun onClick(v: View) {
        // Each view id maps to one action. A presenter or manager gets the management menu from
        // moreManage, and other viewers go straight to the report center.
        when (v.id) {
            R.id.moreManage ->                     // 授权管理员、禁言、踢出房间、举报
                if (isMePresenter || isMeManager) {
                    openPopupMenu()
                } else {
                    AppUtils.jumpToReportCenter(
                        mContext, member, "2",
                        videoRoom?.room_id
                    )
                }
            R.id.prostitutionButton ->
                reportModule.report(targetId, "VideoInvite", "0", "三方视频涉黄", null)
            R.id.daltavia_dialog_manage_remarks ->
                RemarksFragment.start(mContext, targetId)
            // Close needs nothing here; the dismiss after the when closes the card.
            R.id.daltavia_dialog_manage_close -> {}
            R.id.tv_dialog_switch_mic,
            R.id.tv_dialog_manage_mic -> {
                // The label reflects the mic state before the switch and is only used for
                // tracking. The switch itself is left to callBack through SWITCH_MIC.
                val mic = if (videoRoom != null
                    && LiveRoomUtils.isMicOpen(videoRoom, targetId)
                ) "关麦" else "开麦"
                if (currentMember?.id == targetId) {
                    ServiceLocator.get(
                        TrackApi::class.java
                    )
                        ?.track(ClickTrackEvent("主动$mic"))
                } else {
                    ServiceLocator.get(
                        TrackApi::class.java
                    )
                        ?.track(
                            MicClickEvent(
                                targetId,
                                "member",
                                elementContent = "红娘${mic}用户",
                                clickType = "sound"
                            )
                        )
                }
                callBack?.onAction(ButtonAction.SWITCH_MIC, null, member, 0)
            }
            // The @ and gift actions are sent only when pageFrom is non-empty. Without it they do
            // nothing, but the card still closes.
            R.id.daltavia_dialog_manage_at ->
                if (!TextUtils2.isEmpty(pageFrom)) {
                    callBack!!.onAction(ButtonAction.AT, null, member, 0)
                }
            R.id.daltavia_dialog_manage_button -> // 下麦
                showOffStageDialog()
            R.id.daltavia_dialog_manage_gift -> // 赠送礼物
                if (!TextUtils2.isEmpty(pageFrom)) {
                    callBack!!.onAction(ButtonAction.GIVE_GIFT, null, member, 0)
                    ActionTracker.instance.track(ActionTracker.EventName.INFO_CARD_GIFT.value + videoRoom?.let {
                            LiveRoomUtils.getMemberDotRole(
                                it,
                                member?.id
                            )
                        })
                    ActionEventTracker.track(ActionEventTracker.ActionType.INFO_CARD_SEND_GIFT.value)
                    val sensorsTracker = SensorsTracker.trackerInstance
                    val sensorsModel = SensorsModel.build()
                        .mutual_click_type("点击")
                        .mutual_object_type("member")
                        .mutual_click_refer_page(sensorsTracker.referPage)
                        .element_content("送TA礼物_" + sensorContent + "资料卡")
                        .mutual_object_ID(member?.id)
                        .mutual_object_status(member?.onlineState)
                    sensorsTracker.trackEvent(
                        "mutual_click_template",
                        sensorsModel
                    )
                }
            R.id.daltavia_dialog_manage_live -> {
                val member = this.member
                if (member != null) {
                    // When allIsCupidOrSameSex holds, a toast is shown and the early return also
                    // skips the closing dismiss, so the card stays open.
                    if (member.allIsCupidOrSameSex(context, ExtCurrentMember.mine(context))) {
                        ToastUtils.showToast(com.obrovan.yueai.R.string.daltavia_live_toast_member_detail)
                        return
                    }
                    if (videoRoom != null && !TextUtils2.isEmpty(pageFrom)) {
                        MemberActionHelper(
                            context,
                            pageFrom
                        )
                            .openDetail(
                                member,
                                null,
                                "team",
                                videoRoom.room_id,
                                LoadingCallback()
                            )
                    }
                }
            }
            // Opens the guard page with the room's conversation type and ids, then logs the click
            // with the sensorContent role label.
            R.id.daltavia_dialog_manage_guard -> {
                if (member != null) {
                    PageRouter.openGuardPage(
                        mContext, member?.id, videoRoom
                            ?.let { LiveRoomUtils.getConversationType(it) }
                            ?.value, videoRoom?.room_id, videoRoom?.recom_id
                    )
                    val sensorsTracker = SensorsTracker.trackerInstance
                    val sensorsModel = SensorsModel.build()
                        .mutual_click_type("点击")
                        .mutual_object_type("member")
                        .mutual_click_refer_page(sensorsTracker.referPage)
                        .element_content("守护榜_" + sensorContent + "资料卡")
                        .mutual_object_ID(member?.id)
                        .mutual_object_status(member?.onlineState)
                    sensorsTracker.trackEvent(
                        "mutual_click_template",
                        sensorsModel
                    )
                }
            }
            R.id.daltavia_dialog_manage_vip -> {
                PageRouter.openVipPage(
                    context, null,
                    ActionTracker.EventName.CLICK_PK_ROOM_INFO_CARD_VIP_FLAG.source
                )
                SensorsTracker.trackerInstance.trackClick(
                    SensorsTracker.trackerInstance.pageTitle,
                    "vip标识"
                )
            }
            // The wreath buttons only appear on the viewer's own card. Both hand the wreath
            // description string to callBack, with the buy or update action.
            R.id.daltavia_dialog_manage_wreaths_buy -> {

                // 点击购买花环
                SensorsTracker.trackerInstance
                    .trackEvent("mutual_click_template",
                        SensorsModel.build()
                            .mutual_click_type("点击")
                            .mutual_object_type("member")
                            .element_content("购买花环"))

                // 花环送礼
                callBack?.onAction(ButtonAction.GIVE_GIFT_WREATH,
                    mContext?.getString(com.obrovan.yueai.R.string.video_member_manage_wreath_des),
                    member, 0)

            }
            R.id.daltavia_dialog_manage_wreaths_update -> {

                // 点击更新花环
                SensorsTracker.trackerInstance
                    .trackEvent("mutual_click_template",
                        SensorsModel.build()
                            .mutual_click_type("点击")
                            .mutual_object_type("member")
                            .element_content("更新花环"))

                // 花环送礼
                callBack?.onAction(ButtonAction.GIVE_GIFT_WREATH_UPDATE,
                    mContext?.getString(com.obrovan.yueai.R.string.video_member_manage_wreath_des),
                    member, 0)

            }
            else -> {}
        }
        // The more menu is anchored to the card, and the off-stage confirmation closes the card
        // itself. Every other click closes the card here.
        if (v.id != R.id.moreManage && v.id != R.id.daltavia_dialog_manage_button) {
            dismiss()
        }
    }

    /**
     * The sheet uses the BottomLivingDialog style and closes on an outside touch. Its behavior is
     * kept for onStart.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog =
            BottomSheetDialog(mContext, com.obrovan.yueai.R.style.BottomLivingDialog)
        bottomSheetDialog.setCanceledOnTouchOutside(true)
        mBehavior = bottomSheetDialog.behavior
        return bottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_live_member_info_pk, container, false)
    }

    /**
     * Removes the pending bubble-hide runnable so it does not run after the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Makes the sheet container transparent and sizes it to the content's unconstrained measured
     * height (measure with 0, 0 means unspecified). It then expands the sheet and turns off
     * hiding, so it opens fully and cannot be dragged away.
     */
    override fun onStart() {
        super.onStart()
        val dialog = dialog
        var bottomSheetDialog: BottomSheetDialog? =
            null
        if (dialog is BottomSheetDialog) {
            bottomSheetDialog = dialog
        }
        val layout = bottomSheetDialog?.window?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        if (layout != null) {
            layout.setBackgroundColor(Color.TRANSPARENT)
            view?.measure(0, 0)
            val layoutParams =
                (layout.layoutParams as CoordinatorLayout.LayoutParams)
            layoutParams.height = view?.measuredHeight ?: 0
            layout.layoutParams = layoutParams
            mBehavior?.setHideable(false)
            mBehavior?.setState(BottomSheetBehavior.STATE_EXPANDED)
        }
    }

    /**
     * currentMember and isMePresenter must be set before init, initView and refreshABButton, since
     * nearly every visibility rule reads them. A missing current member makes isMePresenter false.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.configuration = PrefUtils.getConfiguration(context)
        currentMember = ExtCurrentMember.mine(context)
        isMePresenter = if (currentMember != null) {
            isPresenter(currentMember!!.id)
        } else {
            false
        }
        Logger.d(
            TAG,
            "onCreate :: isMePresenter = " + isMePresenter
                    + ", isMeManager = " + isMeManager
        )
        init()
        initView()
        refreshABButton()
    }

    /**
     * Must be called before show, because initView reads targetId, member and pageFrom when the
     * view is created. An empty targetId leaves the card mostly unfilled.
     */
    fun setMember(targetId: String?, pageFrom: String?, member: V2Member) {
        this.pageFrom = pageFrom
        this.targetId = targetId
        this.member = member
    }

    /**
     * Clears any earlier attach through dismiss, then adds this fragment with
     * commitAllowingStateLoss only while it is not added and has no dialog.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        dismiss()
        if (!isAdded && dialog == null) {
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        }
    }

    /**
     * A null info hides the team row; otherwise it shows the team cover, the name with line breaks
     * removed, and a summary line.
     */
    fun showSmallTeamInfo(info: SmallTeamInfo?) {
        if (info != null) {
            view?.findViewById<RelativeLayout>(R.id.rl_manage_team_info)?.visibility =
                View.VISIBLE
            ImageLoader.loadImage(
                view?.findViewById<ImageView>(R.id.iv_team_avatar),
                info.team_cover,
                isCircle = true
            )
            view?.findViewById<TextView>(R.id.tv_small_team_name)?.text =
                info.team_name?.replace("\n", "") ?: ""
            // The summary is the count (0 when null or zero) plus "人", followed by each non-empty
            // role after " | ". Example: a count of 12, team_role "队长" and an empty family_role
            // give "12人 | 队长".
            view?.findViewById<TextView>(R.id.tv_team_content)?.text =
                (if (TextUtils2.isNullOrZero(info.total_count)) 0 else info.total_count).toString() + "人" + (if (TextUtils2.isEmpty(
                    info.team_role
                )) "" else " | " + info.team_role) + if (TextUtils2.isEmpty(
                    info.family_role
                )) "" else " | " + info.family_role
            // "我的小队" shows only when the card's member is the current user.
            view?.findViewById<TextView>(R.id.tv_my_team)?.text =
                if (member?.id != null && member?.id == ExtCurrentMember.mine(context).id) "我的小队" else ""
            val teamId = info.id
            view?.findViewById<RelativeLayout>(R.id.rl_manage_team_info)
                ?.setOnClickListener(object : View.OnClickListener {
                    @SensorsDataInstrumented
                    override fun onClick(v: View) {
                        // Tapping the row enters the team only when its id is not blank and the
                        // fragment still has a context.
                        if (!StringUtils.isBlank(teamId) && context != null) {
                            LiveRoomLauncher.enterSmallTeam(context, teamId, "")
                        }
                    }
                })
        } else {
            view?.findViewById<RelativeLayout>(R.id.rl_manage_team_info)?.visibility =
                View.GONE
        }
    }

    /**
     * Progress callback for the detail request from the live button. It shows the progress bar on
     * start, and on completion hides it and closes the card if it is still showing. Success and
     * error need no extra handling.
     */
    inner class LoadingCallback : RequestCallback2<Any> {
        override fun onStart() {
            view?.findViewById<Loading>(R.id.progressBar)?.show()
        }

        override fun onComplete() {
            view?.findViewById<Loading>(R.id.progressBar)?.hide()
            if (isDialogShowing) {
                dismiss()
            }
        }

        override fun onError(error: String) {}
        override fun onSuccess(o: Any) {}
    }
}
