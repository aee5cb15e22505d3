/*
 * Shows a member detail card in a live room when an EventShowMemberCard event arrives, and turns
 * the card's button clicks into room actions. The event stores the requested id and source, then
 * asks the view model to load that member. The view model's member flow delivers results, and only
 * a result whose id matches the stored id opens the dialog. The dialog is configured by room type
 * and given a MemberCardCallback, whose clicks are routed to notifyDataClickDialogButton. EventBus
 * registration in onCreate is paired with unregistration in onDestroy.
 */
package com.daltavia.ui.live.business.membercard.ui

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.common.base.core.utils.DebugLog
import app.base.core.common.utils.room.isPartyRoom
import app.base.core.common.utils.room.isPrivateVideoRoom
import app.core.base.permission.callback.PermissionCallback
import app.core.base.utils.text.StringUtils
import app.core.module.permission.PermissionManager
import app.lib.core.permission.group.android.media.MediaPermissions
import app.common.feature.gift.model.SceneType
import app.live.room.button.ButtonAction
import app.platform.live.room.member.button.ButtonCallBack
import app.platform.live.room.member.config.getPropsAlone
import com.daltavia.ui.live.video.bean.ShowGiftPanelBean as EventShowGiftPanel
import com.obrovan.core.liveroom.ui.chat.event.EventShowEditText
import com.obrovan.core.liveroom.ui.membercard.EventShowMemberCard
import com.obrovan.yueai.R
import com.daltavia.event.EventBusManager
import com.daltavia.model.live.RoomRole
import com.daltavia.model.live.custom.CustomMsgType
import com.daltavia.ui.gift.widget.SendGiftsView
import com.daltavia.ui.live.brand.GiftPanelH5Bean
import com.daltavia.ui.live.business.BaseLiveBusinessFragment
import com.daltavia.ui.live.business.membercard.LiveNewMemberCardViewModel
import com.daltavia.ui.live.video.widget.view.LiveMemberDetailDialog
import com.daltavia.ui.me.bean.V2Member
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

class LiveMemberCardFragment : BaseLiveBusinessFragment() {

    private val TAG = LiveMemberCardFragment::class.java.simpleName
    private val viewModel: LiveNewMemberCardViewModel by viewModel()
    /**
     * Id of the most recently requested member; flow results for any other id are ignored, so a
     * slow response for an earlier tap never opens a card.
     */
    private var currentId: String? = null
    /**
     * Source value from the event, passed on to the dialog through setMember.
     */
    private var pageFrom: String? = null
    /**
     * Single dialog reference, checked in both entry points so a second card cannot open while one
     * is showing.
     */
    private var liveMemberDetailDialog: LiveMemberDetailDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and removed in onDestroy, so events are received for the fragment's
        // whole lifetime and the bus drops its reference afterwards.
        EventBus.getDefault().register(this)
        initViewModel()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * The private video check runs first, so a room matching both checks maps to PRIVATE_VIDEO; a
     * null room or one matching neither falls back to INTERACT_SCENE.
     */
    private fun getGiftSceneType(): SceneType {
        return when {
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
    }

    private fun initViewModel() {
        // Collection starts once the lifecycle reaches CREATED and is cancelled with the lifecycle
        // scope.
        lifecycleScope.launchWhenCreated {
            launch {
                viewModel.getMemberFlow().collect {
                    // Only show the card for the member that was last requested
                    if (currentId == it.id) {
                        // Switches to the main thread so the dialog is shown on it, whatever
                        // dispatcher emits.
                        withContext(Dispatchers.Main) {
                            showNewMemberCardDialog(it)
                        }
                    }
                }
            }
        }
    }

    /**
     * Any target that is not a V2Member ends handling at once, for every action.
     */
    private fun notifyDataClickDialogButton(type: ButtonAction, role: Any?, o: Any?, id: String?) {
        val member = o as? V2Member ?: return
        when (type) {
            ButtonAction.ADD_FRIEND, ButtonAction.COST_ADD_FRIEND -> {
                EventBusManager.post(EventShowGiftPanel(member as V2Member?))
            }
            ButtonAction.TAKE_DOWN_MEMBER -> {
                if (liveMemberDetailDialog?.isDialogShowing() == true) {
                    // The open card is dismissed before the member leaves the mic.
                    liveMemberDetailDialog?.dismiss()
                }
                liveRoomViewModel.leaveMic((member as V2Member?)?.id)
            }
            ButtonAction.SEND_PUBLIC_MESSAGE -> {
                // Pre-fills the chat input with a mention: a nickname "x" gives " @ x ".
                EventBusManager.post(EventShowEditText(" @ " + (member as V2Member?)?.nickname + " "))
            }
            ButtonAction.GIVE_GIFT -> {
                EventBusManager.post(EventShowGiftPanel(member as V2Member?, SendGiftsView.GiftMode.AVATAR))
            }
            ButtonAction.CLOSE_MEMBER_MIC -> {
                // For the current user, the mute toggle runs only after the microphone permission
                // is granted. Any other member is toggled directly, passing hasUnmutedMember's
                // result for that id.
                if (member?.id == currentMember.id) {
                    context?.let {
                        PermissionManager.getInstance()
                            .requestPermissions(it, arrayOf(MediaPermissions.MICROPHONE), object : PermissionCallback() {
                                override fun onGranted(result: MutableList<String>?): Boolean {
                                    liveRoomViewModel.setMute(member?.id ?: "", liveRoomViewModel.hasUnmutedMember(member?.id), false, "member_card_fragment_self")
                                    return super.onGranted(result)
                                }
                            })
                    }
                } else {
                    liveRoomViewModel.setMute(member?.id ?: "", liveRoomViewModel.hasUnmutedMember(member?.id), false, "member_card_fragment_other")
                }
            }
            ButtonAction.FREE_ADD_FRIEND -> {
                // Room id and mode are built with string templates, so a null room sends the text
                // "null" rather than an empty value.
                viewModel.requestFreeAddFriend(
                    getOldRoomId(),
                    member?.id,
                    "",
                    "${getLiveRoom()?.liveId}",
                    "${getLiveRoom()?.mode}"
                )
            }
            ButtonAction.SET_MANAGER -> {
                // Needs the role to be a RoomRole; otherwise nothing is sent.
                if (role == null || role !is RoomRole || o == null || (o !is V2Member)) {
                    return
                }
                val member = if (o is V2Member) o as V2Member? else null
                val roomId = getLiveRoom()?.imRoomId
                // A NORMAL role sends SET_ADMIN and any other status sends CANCEL_ADMIN. Missing
                // ids, nickname or room id are sent as empty strings.
                viewModel.sendCustomMessage(
                    member?.id ?: "",
                    member?.nickname ?: "",
                    if (role.status == RoomRole.Status.NORMAL) CustomMsgType.SET_ADMIN else CustomMsgType.CANCEL_ADMIN,
                    roomId ?: ""
                )
            }
            else -> Unit
        }
    }

    /**
     * Delivered on the main thread. An empty id, or a card that is already showing, drops the
     * request. Otherwise currentId is overwritten, so only the newest request can open a card.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showMemberCardDialog(card: EventShowMemberCard) {
        if (StringUtils.isEmpty(card.id)) return
        if (liveMemberDetailDialog?.isDialogShowing() == true) return
        this.currentId = card.id
        this.pageFrom = card.from
        // card.id is non-empty here because of the first guard.
        this.viewModel.getMemberInfo(card.id!!, "video_room", getOldRoomId())
    }


    private fun showNewMemberCardDialog(member: V2Member) {
        // Checked again because the flow can emit after another card has opened.
        if (liveMemberDetailDialog?.isDialogShowing() == true) return
        // A fresh dialog is built for each card rather than reusing the old one.
        liveMemberDetailDialog = LiveMemberDetailDialog()
        liveMemberDetailDialog?.setCallBack(MemberCardCallback().also {
            it.setMemberId(member.id ?: "")
        })
        val bundle = LiveMemberDetailDialog.buildArguments(
            getPropsAlone(),
            member.id,
            DebugLog.debugMode()
        )
        liveMemberDetailDialog?.arguments = bundle
        // isPrivate selects the dialog mode, the left button colour and the second configABButton
        // flag, which is true only outside private video rooms.
        val isPrivate = getLiveRoom()?.isPrivateVideoRoom() == true
        liveMemberDetailDialog?.setModel(
            if (isPrivate) LiveMemberDetailDialog.ModelType.VIDEO
            else LiveMemberDetailDialog.ModelType.TEAM_VIDEO
        )
        liveMemberDetailDialog?.setMember(member.id, pageFrom, member)

        val colorLeft = if (isPrivate) ContextCompat.getColor(
            requireContext(),
            R.color.mi_text_gray_color
        )
        else ContextCompat.getColor(requireContext(), R.color.mi_text_black_color)
        liveMemberDetailDialog?.configABButton(
            colorLeft,
            !isPrivate
        )
        // Gift panel data for the card, using the scene from getGiftSceneType and an empty room id
        // when none is known.
        liveMemberDetailDialog?.setMGiftPanelH5Bean(
            GiftPanelH5Bean(
                SendGiftsView.PageType.VIDEO_ROOM,
                getGiftSceneType(),
                getOldRoomId() ?: "",
                null
            )
        )
        // Shown through childFragmentManager, so it is tied to this fragment.
        liveMemberDetailDialog?.show(childFragmentManager, tag)

    }

    /**
     * Forwards card button clicks to notifyDataClickDialogButton; pos is not forwarded. The member
     * id is set from the loaded member, or "" when that id is null.
     */
    inner class MemberCardCallback : ButtonCallBack<Any, Any> {

        private var memberId: String? = null
        override fun onButtonClick(type: ButtonAction, other: Any?, target: Any?, pos: Int) {
            notifyDataClickDialogButton(
                type, other, target,
                memberId
            )
        }

        fun setMemberId(id: String) {
            memberId = id
        }
    }

    /**
     * Does nothing beyond the superclass.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
