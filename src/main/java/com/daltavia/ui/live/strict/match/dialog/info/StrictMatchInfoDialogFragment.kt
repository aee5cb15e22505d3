/*
 * Shows a member's profile dialog inside a strict-match PK live room, built on the flash info
 * dialog base. The actions it offers depend on whether the viewer or the target is the presenter,
 * is on stage, or is the same person. showMatchInfo stores the room, target member and id on a new
 * instance before showing it, and every role check later reads those fields. onInflateMemberInfo
 * sets the visibility and labels of the mic, video, invite and message controls. onViewCreated and
 * the "more" popup route clicks to PkLiveManager, the view model, the host's PkMemberListener or
 * an IM kick message, and most actions send a tracking event and then dismiss.
 */
package com.daltavia.ui.live.strict.match.dialog.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ListView
import android.widget.PopupWindow
import android.widget.TextView

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.daltavia.base.sensors.model.SensorsJsonObject
import com.daltavia.base.sensors.model.SensorsModel
import com.daltavia.core.uikit.view.stateview.StateTextView
import com.daltavia.interfaces.NoDoubleClickListener
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.model.net.ApiResult
import com.daltavia.ui.base.view.CustomTextHintDialog
import com.daltavia.ui.live.pk_live.bean.PkLiveRoom
import com.daltavia.ui.live.strict.flash.dialog.StrictFlashGuestsAdapter
import com.daltavia.ui.live.strict.flash.dialog.StrictFlashInfoDialogFragment
import com.daltavia.ui.login.bean.KickoutEvent
import com.daltavia.ui.me.bean.CurrentMember
import com.daltavia.ui.me.bean.V2Member
import com.daltavia.ui.menu.adapter.PopupMenuListAdapter
import com.daltavia.ui.menu.model.PopupMenuModel

import app.modules.business.moment.MomentAnalytics
import app.core.base.sensors.SensorsTracker
import app.core.base.toast.ToastUtils
import app.di.AppContext
import app.base.im.chat.callback.DataCallback
import app.core.module.service.ServiceLocator
import lib.common.core.analysis.tracker.sensors.TrackApi
import platform.core.common.analysis.event.EventMessage
import app.core.analytics.sensors.event.click.ClickTrackEvent
import app.core.feature.message.event.MutualClickEvent as ObjectClickEvent
import app.extlib.download.RoomNavigator
import lib.app.feature.live.room.listener.PkMemberListener
import app.core.ui.live.pk.manager.PkLiveManager
import app.core.ui.live.pk.utils.LiveRoomUtils
import app.lib.ui.popup.menu.PopupMenuHelper
import app.base.ui.member.action.V2MemberActionHelper as BlacklistManager
import app.util.ConfigManager
import app.util.LiveRoomLauncher
import app.core.util.Logger2
import app.base.callback.RequestCallback2
import app.media.file.ActivityUtils
import app.shared.feature.moment.utils.ScreenUtils
import app.media.file.TextUtils2
import app.network.api.ApiClient

import java.util.ArrayList
import java.util.HashMap

import me.daltavia.R

/**
 * Open so it can be subclassed; mTargetMember, mTargetMemberId, mRelationViewModel,
 * mFlashInfoViewModel and mAwaitingConversation are inherited from the flash info base dialog.
 */
open class StrictMatchInfoDialogFragment : StrictFlashInfoDialogFragment() {
    /**
     * Set only by showMatchInfo; while null the stage checks return false and the presenter checks
     * compare ids against null.
     */
    private var mRoom: PkLiveRoom? = null
    /**
     * Scoped to this fragment and created on first use, which happens in onViewCreated when the
     * invite-success observer is attached.
     */
    private val mMatchInfoViewModel by lazy {
        ViewModelProvider(this).get(StrictMatchInfoViewModel::class.java)
    }
    /**
     * Built lazily from the application context, so the fragment must still be attached the first
     * time a menu action reaches it.
     */
    private val mPkLiveRepository by lazy {
        PkLiveManager(context?.applicationContext)
    }
    /**
     * Snapshot of the logged-in member taken when the fragment object is constructed; every isMe
     * and presenter comparison uses its id.
     */
    private val currentMember: CurrentMember = ExtCurrentMember.mine(AppContext.getContext())
    /**
     * Supplied by the host; when it is null, the mic and @ actions still dismiss the dialog but
     * reach no one.
     */
    var listener: PkMemberListener? = null

    /**
     * Builds the "more" menu from role checks: id 1 toggles the block state, id 2 kicks, id 4
     * takes the target off mic. For example, a presenter viewing a non-presenter guest on stage
     * gets all three, and a plain viewer looking at someone else gets only id 1.
     */
    private fun createPopMenuForMore(view: View?) {
        // Read once when the menu is built; the click handler keeps this value, so the toggle
        // direction follows the state shown when the menu opened.
        val isBlack = mRelationViewModel.getRelationshipLiveData().value?.is_black == true
        val popMenuItems = ArrayList<PopupMenuModel>()
        if (!isMe()) {
            popMenuItems.add(PopupMenuModel(1, if (isBlack) "取消拉黑" else "拉黑"))
        }
        if (isMePresenter() && !isMe()) {
            popMenuItems.add(PopupMenuModel(2, "踢出"))
        }
        // The current uid, as a string, must appear in the remote config's cupid entry; a missing
        // config or entry gives false, which leaves only presenters able to take members off mic.
        val supportCupid = ConfigManager.getV3Config()?.strict_selection_matching_cupid?.contains(currentMember.uid.toString()) == true
        if ((isMePresenter() || supportCupid) && isTargetInLiveStage() && !isMe() && !isTargetPresenter()) {
            popMenuItems.add(PopupMenuModel(4, "下麦"))
        }
        // Declared before assignment so the anonymous click listener can hand the window to
        // switchBlackStatus, which closes it when the request starts.
        var popupWindow: PopupWindow? = null
        popupWindow = PopupMenuHelper.createPopupMenu(requireContext(), popMenuItems, ScreenUtils.dp2px(132f), object : PopupMenuListAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, item: PopupMenuModel?) {
                when (item?.itemId) {
                    1 -> {
                        switchBlackStatus(isBlack, item?.title, popupWindow)
                        ServiceLocator.getService(TrackApi::class.java)?.track(
                            ClickTrackEvent(
                                if (isBlack) "取消拉黑" else "拉黑"
                            )
                        )
                    }
                    2 -> {
                        // Kick is two-step: the repository call runs first, and its callback opens
                        // the confirmation dialog that actually sends the kick message.
                        mPkLiveRepository.kickout(mTargetMemberId ?: mTargetMember?.id) {
                            showKickOutDialog()
                        }
                        ServiceLocator.getService(TrackApi::class.java)?.track(
                            ClickTrackEvent(
                                "踢出"
                            )
                        )
                    }
                    4 -> {
                        // The off-mic result is ignored here; the empty lambda only satisfies the
                        // callback parameter.
                        mPkLiveRepository.requestOffMic(mRoom, mTargetMemberId ?: mTargetMember?.id) {}
                        ServiceLocator.getService(TrackApi::class.java)?.track(
                            ClickTrackEvent(
                                "下麦"
                            )
                        )
                    }
                }
            }
        })
        popupWindow?.showAsDropDown(view)
    }

    /**
     * Async IM callbacks may arrive after the dialog is gone, so the toast and dismiss only happen
     * while a valid context remains.
     */
    private fun kickOutResult(msg: String) {
        val ctx = context ?: return
        if (!ActivityUtils.isContextValid(ctx)) {
            return
        }
        ToastUtils.showToast(msg)
        dismiss()
    }

    private fun showKickOutDialog() {
        // A female target gets one pronoun in the title; any other case, including an unknown
        // member, gets the other.
        val goStr = if (mTargetMember?.isFemale() == true) "她" else "他"
        // Taken from mTargetMemberId, falling back to the member object's id when it is not set.
        val memberId = mTargetMemberId ?: mTargetMember?.id
        CustomTextHintDialog(requireContext()).setTitleText("确定将${goStr}踢出房间吗？")
            .setContentText("踢出时间默认3小时").setOnClickListener(object : CustomTextHintDialog.DialogClickListener {
                override fun onPositiveClick(customTextHintDialog: CustomTextHintDialog) {
                    // Needs the room, a non-empty chat room id and a non-empty member id; if any
                    // is missing, confirming does nothing and nothing is dismissed.
                    if (mRoom != null && !TextUtils2.isEmptyText(mRoom?.chat_room_id) && !TextUtils2.isEmptyText(
                            memberId
                        )
                    ) {
                        val param = HashMap<String, Any>()
                        // The reason is sent as a field of the custom IM message that performs the
                        // kick.
                        param["reason"] = "违规"
                        LiveRoomLauncher.sendImCustomMessage(
                            mRoom?.chat_room_id,
                            memberId,
                            param,
                            object : DataCallback<Unit> {
                                override fun onSuccess(param: Unit) {
                                    Logger2.d(TAG, "onSuccess")
                                    kickOutResult("已踢出")
                                    SensorsTracker.trackerInstance.trackJsonEvent(
                                        "kickout_room_success",
                                        SensorsJsonObject.build().put("kickout_room_type", KickoutEvent.PK_VIDEO_ROOM)
                                            .put("kickout_room_id", mRoom?.room_id)
                                            .put("kickout_nim_room_id", mRoom?.chat_room_id)
                                            .put("kickout_room_member", memberId)
                                            .put("kickout_room_time", System.currentTimeMillis())
                                    )
                                }

                                // Code 404 is reported as the guest having already left; every
                                // failure code closes the dialog, but only 404 shows a message.
                                override fun onFailed(code: Int) {
                                    Logger2.d(TAG, "onFailed:$code")
                                    if (code == 404) {
                                        ToastUtils.showMessage("该嘉宾已离开房间")
                                    }
                                    dismiss()
                                }

                                // The error text comes from ApiClient with a generic failure
                                // string as fallback, and kickOutResult then toasts it and
                                // dismisses.
                                override fun onException(throwable: Throwable?) {
                                    Logger2.d(TAG, "onException:" + throwable?.toString())
                                    kickOutResult(ApiClient.getErrorMessage(context, "请求失败", throwable))
                                }
                            })
                    }
                }

                override fun onNegativeClick(customTextHintDialog: CustomTextHintDialog) {
                }
            }).show()
    }

    /**
     * Calls the member action helper to block or unblock the target, choosing the action from the
     * state seen when the menu was built. On success it flips the cached relationship flag in
     * place and then refetches the relationship.
     */
    private fun switchBlackStatus(isBlack: Boolean, title: String?, menuPop: PopupWindow?) {
        val action = if (isBlack) BlacklistManager.ActionType.REMOVE_BLACK else BlacklistManager.ActionType.BLACK
        val blackListManager = BlacklistManager(requireContext())
        blackListManager.doAction(action, mTargetMemberId ?: mTargetMember?.id, object : RequestCallback2<ApiResult> {
            override fun onStart() {
                // The popup closes as soon as the request begins, before any result arrives.
                menuPop?.dismiss()
            }

            override fun onSuccess(apiResult: ApiResult) {
                ToastUtils.showToast(title + " 成功")
                mRelationViewModel.getRelationshipLiveData().value?.let {
                    // Updating the cached value at once means a menu reopened before the refetch
                    // returns already shows the new label.
                    it.is_black = !isBlack
                }
                mRelationViewModel.fetchRelationship(mTargetMemberId!!)
            }

            override fun onError(error: String) {
                ToastUtils.showToast(title + " 失败")
            }

            override fun onComplete() {
            }
        })
        // Tracked as soon as the request is issued, whatever its outcome, and always with the
        // block label even when unblocking.
        SensorsTracker.trackerInstance.trackEvent(
            "mutual_click_template",
            SensorsModel.build().mutual_object_ID(mTargetMember?.id)
                .mutual_object_status(mTargetMember?.onlineState).mutual_click_type("拉黑")
                .mutual_object_type("member").mutual_click_refer_page(SensorsTracker.trackerInstance.getReferPage())
                .element_content("拉黑")
        )
    }

    /**
     * Compares only mTargetMemberId; showMatchInfo fills it from the member object's id first, so
     * it normally matches mTargetMember.
     */
    fun isMe(): Boolean {
        val memberId = mTargetMemberId
        return currentMember.id == memberId
    }

    /**
     * True only when LiveRoomUtils finds the current member among the room's stage members.
     */
    fun isMeInLiveStage(): Boolean {
        return mRoom?.let { LiveRoomUtils.findStageMember(it, currentMember.id) } != null
    }

    /**
     * Example: if the room's presenter id equals currentMember.id the result is true; with no room
     * the comparison is against null.
     */
    fun isMePresenter(): Boolean {
        return currentMember.id == mRoom?.let { LiveRoomUtils.getPresenterId(it) }
    }

    fun isTargetInLiveStage(): Boolean {
        return mRoom?.let { LiveRoomUtils.findStageMember(it, mTargetMemberId) } != null
    }

    fun isTargetPresenter(): Boolean {
        return mTargetMemberId == mRoom?.let { LiveRoomUtils.getPresenterId(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(2131427725, container)
    }

    override fun onInflateBottomButton() {
        // A null or "0" conversation id means no conversation exists yet, so the button offers a
        // greeting instead of a message.
        val conversationId = mRelationViewModel.getRelationshipLiveData().value?.conversation_id
        requireView().findViewById<TextView>(R.id.tv_dialog_flash_info_bottom).text =
            if (conversationId == null || "0" == conversationId) "打招呼" else "发消息"
        requireView().findViewById<TextView>(R.id.tv_dialog_flash_info_bottom)
            .setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View?) {
                    // The conversation id is captured when the button is inflated, so the click
                    // follows the label shown at that time.
                    if (conversationId != null && "0" != conversationId) {
                        gotoConversation(conversationId)
                        return
                    }
                    // Presenters skip the authority check; everyone else must pass
                    // RoomNavigator.checkAuthority before greeting.
                    if (!isMePresenter()) {
                        if (!RoomNavigator.checkAuthority(
                                context, null
                            )
                        ) {
                            return
                        }
                    }
                    // The pending-conversation flag is set before the view model is asked to
                    // create the conversation for the target.
                    mAwaitingConversation = true
                    mFlashInfoViewModel.createConversation(mTargetMember)
                    ServiceLocator.getService(TrackApi::class.java)?.track(
                        ObjectClickEvent(
                            mTargetMemberId,
                            elementContent = "打招呼"
                        ).put("\$title", SensorsTracker.trackerInstance.getPageTitle()).put("mutual_object_status", mTargetMember?.onlineState).put("is_success", true)
                    )
                }
            })
    }

    /**
     * The strict logo is hidden when the viewer is the presenter, or when viewing their own
     * profile while on stage; for example, a guest viewing another guest sees it.
     */
    override fun onInflateMemberInfo() {
        (requireView().findViewById<ListView>(R.id.list_dialog_flash_info).adapter as? StrictFlashGuestsAdapter)?.showStrictLogo =
            !isMePresenter() && (!isMe() || !isMeInLiveStage())
        (requireView().findViewById<ListView>(R.id.list_dialog_flash_info).adapter as? StrictFlashGuestsAdapter)?.showCupidRecommond = false
        super.onInflateMemberInfo()
        // On the viewer's own profile the three action buttons are hidden and the list gets 30dp
        // of bottom padding instead.
        view?.findViewById<TextView>(R.id.tv_dialog_flash_info_bottom)?.visibility =
            if (isMe()) View.GONE else View.VISIBLE
        view?.findViewById<TextView>(R.id.tv_dialog_flash_info_bottom_left)?.visibility =
            if (isMe()) View.GONE else View.VISIBLE
        view?.findViewById<TextView>(R.id.tv_dialog_flash_info_more)?.visibility =
            if (isMe()) View.GONE else View.VISIBLE
        if (isMe()) {
            view?.findViewById<ListView>(R.id.list_dialog_flash_info)
                ?.setPadding(0, 0, 0, app.media.file.DensityUtils.dp2px(30))
        }
        // The invite button appears only when every check holds: not self, viewer not presenter,
        // target not presenter, opposite sex, and both on stage.
        view?.findViewById<TextView>(R.id.tv_dialog_flash_info_bottom_right)
            ?.visibility = if (!isMe()
            && !isMePresenter()
            && !isTargetPresenter()
            && (currentMember.sex != mTargetMember?.sex)
            && isMeInLiveStage()
            && isTargetInLiveStage()
        ) View.VISIBLE else View.GONE
        // The video toggle is only for a presenter viewing another member who is on stage; its
        // label follows the target's camera state, and a null room gives the invite label.
        view?.findViewById<StateTextView>(R.id.text_video)?.visibility =
            if (!isMePresenter() || isMe() || !isTargetInLiveStage()) View.GONE else View.VISIBLE
        view?.findViewById<StateTextView>(R.id.text_video)?.text =
            when (mRoom?.let { LiveRoomUtils.isCameraOpen(it, mTargetMemberId) }) {
                true -> "关闭视频"
                else -> "邀请开视频"
            }
        // The mic icon shows for a presenter viewing an on-stage guest, or for a non-presenter
        // viewing their own profile while on stage.
        if ((isMePresenter() && !isMe() && isTargetInLiveStage()) || (!isMePresenter() && isMe() && isTargetInLiveStage())) {
            view?.findViewById<ImageView>(R.id.image_mic)?.visibility = View.VISIBLE
        } else {
            view?.findViewById<ImageView>(R.id.image_mic)?.visibility = View.GONE
        }
        view?.findViewById<ImageView>(R.id.image_mic)
            ?.setImageResource(
                when (mRoom?.let { LiveRoomUtils.isMicOn(it, mTargetMemberId) }) {
                    true -> com.obrovan.yueai.R.drawable.icon_live_strict_mic_on
                    else -> com.obrovan.yueai.R.drawable.icon_live_strict_mic_off
                }
            )
        // A presenter toggles the target's mic through the listener, while anyone else requests
        // the mic for themselves with fixed arguments. The tracking label reads the mic state at
        // click time, before the host changes it.
        requireView().findViewById<ImageView>(R.id.image_mic).setOnClickListener {
            if (isMePresenter()) {
                listener?.switchMic(mTargetMemberId)
            } else {
                listener?.requestMic("", "2")
            }
            ServiceLocator.getService(TrackApi::class.java)?.track(
                ClickTrackEvent(
                    if (mRoom?.let {
                            LiveRoomUtils.isMicOn(
                                it, mTargetMemberId
                            )
                        } == true) "闭麦" else "开麦"
                )
            )
            dismiss()
        }
        view?.findViewById<StateTextView>(R.id.text_video)?.setOnClickListener {
            // If the target's camera is open a recall request is sent with a trailing 0; otherwise
            // a match request invites the target to open video.
            if (mRoom?.let {
                    LiveRoomUtils.isCameraOpen(
                        it, mTargetMemberId
                    )
                } == true) {
                mMatchInfoViewModel.sendRecallRequest(
                    mRoom?.room_id, mRoom?.live_id, mTargetMemberId, 0
                )
                ServiceLocator.getService(TrackApi::class.java)?.track(
                    ClickTrackEvent(
                        "关闭视频"
                    )
                )
            } else {
                mMatchInfoViewModel.sendMatchRequest(
                    mRoom?.room_id, mRoom?.live_id, mTargetMemberId
                )
                ServiceLocator.getService(TrackApi::class.java)?.track(
                    ClickTrackEvent(
                        "邀请开视频"
                    )
                )
            }
            dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The @ button needs authority for non-presenters, then inserts " @ nickname " into the
        // host's chat input. Tracking fires even when mTargetMember is null and nothing was
        // inserted.
        requireView().findViewById<TextView>(R.id.tv_dialog_flash_info_bottom_left)
            .setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View?) {
                    if (!isMePresenter()) {
                        if (!RoomNavigator.checkAuthority(
                                context, null
                            )
                        ) {
                            return
                        }
                    }
                    if (mTargetMember != null) {
                        listener?.clickEditChatMsg(" @ ${mTargetMember?.nickname} ")
                        dismiss()
                    }
                    ServiceLocator.getService(TrackApi::class.java)?.track(
                        ObjectClickEvent(
                            mTargetMemberId,
                            elementContent = "@TA"
                        ).put("\$title", SensorsTracker.trackerInstance.getPageTitle()).put("mutual_object_status", mTargetMember?.onlineState).put("is_success", true)
                    )
                }

            })
        // Any emitted value closes the dialog, false included, and the observer is tied to the
        // view lifecycle.
        mMatchInfoViewModel.getInviteSuccess().observe(viewLifecycleOwner, Observer<Boolean> {
            dismiss()
        })
        requireView().findViewById<TextView>(R.id.tv_dialog_flash_info_bottom_right)
            .setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View?) {
                    // Same authority gate as the other bottom buttons, skipped for presenters.
                    if (!isMePresenter()) {
                        if (!RoomNavigator.checkAuthority(
                                context, null
                            )
                        ) {
                            return
                        }
                    }
                    // Dismissal is not done here; it comes from the invite-success observer once
                    // the view model emits.
                    mMatchInfoViewModel.inviteUserToRoom(
                        mTargetMemberId, mRoom?.room_id, mRoom?.live_id
                    )
                    MomentAnalytics.track(
                        EventMessage(
                            "mutual_click_template"
                        ).put("mutual_object_ID", mTargetMember?.id)
                            .put("mutual_object_status", mTargetMember?.onlineState)
                            .put("mutual_object_type", "member").put("\$element_content", "邀请闪聊")
                    )
                }
            })
        requireView().findViewById<TextView>(R.id.tv_dialog_flash_info_more)
            .setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View?) {
                    // The clicked view is passed as the anchor the popup drops down from.
                    createPopMenuForMore(v)
                }
            })
    }

    companion object {
        /**
         * Used both as the fragment manager tag and as the log tag.
         */
        private const val TAG = "StrictMatchInfoDialogFragment"

        /**
         * Fields are assigned before show() so they are already set when the view callbacks run.
         * The member's own id wins over memberId; for example, a member with id "a" and memberId
         * "b" gives "a", and a null member gives "b".
         */
        @JvmStatic
        fun showMatchInfo(
            manager: FragmentManager, room: PkLiveRoom?, member: V2Member?, memberId: String?
        ): StrictMatchInfoDialogFragment {
            val instance = StrictMatchInfoDialogFragment()
            instance.mRoom = room
            instance.mTargetMember = member
            instance.mTargetMemberId = member?.id ?: memberId
            instance.show(manager, TAG)
            return instance
        }
    }
}
