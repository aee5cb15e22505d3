/*
 * Shows a switch-mode icon to the presenter and runs the dialogs and events for moving the live
 * room into a private mode. Clicking the icon either opens the invite dialog directly or asks
 * SwitchModeViewModel to apply, whose applyList result then picks a dialog. Incoming invites open
 * a receive dialog, and to-private control events are re-posted on EventBus. Room-state updates
 * decide whether the icon is visible. The binding, and so every view access, is valid only between
 * onCreateView and onDestroyView.
 */
package com.obrovan.core.liveroom.ui.switchmode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.obrovan.core.live.base.databinding.LiveSwitchModeFragmentBinding
import com.obrovan.core.liveroom.repo.bean.InviteToPrivateControlMsg
import com.obrovan.core.liveroom.ui.LiveRoomViewModel
import com.obrovan.core.liveroom.ui.switchmode.receive.ReceiveSwitchModeDialog
import com.obrovan.core.liveroom.ui.switchmode.send.ApplyedSwitchModeListDialog
import com.obrovan.core.liveroom.ui.switchmode.send.SendInviteSwitchModeDialog
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import lib.base.shared.common.mode.ThreeVideoMode
import platform.core.live.base.room.helper.LiveRoomHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.viewModel

@NBSInstrumented
class LiveSwitchModeFragment: Fragment() {

    private val TAG = LiveSwitchModeFragment::class.java.simpleName

    private var _binding: LiveSwitchModeFragmentBinding? = null

    private val viewModel: SwitchModeViewModel by viewModel()

    /**
     * Scoped to the parent fragment, so this fragment shares room state with its parent;
     * requireParentFragment throws if this fragment is not nested.
     */
    private val liveRoomViewModel: LiveRoomViewModel by viewModel(owner = { ViewModelOwner.from(this.requireParentFragment()) })

    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null then.
     */
    private val binding: LiveSwitchModeFragmentBinding
        get() = _binding!!

    /**
     * roomId carries the current legacy room id, while newRoomId, liveId and mode come from the
     * control event being handled.
     */
    private fun handleToPrivate(roomId: String?, liveId: String?, mode: String?) {
        org.greenrobot.eventbus.EventBus.getDefault().post(EventSwitchMode().apply {
            this.roomId = liveRoomViewModel.liveRoomState.value?.legacyRoomId
            this.newRoomId = roomId
            this.liveId = liveId
            this.mode = mode
        })
    }

    private fun initView() {
        binding.switchModeIcon.setOnClickListener {
            val liveRoom = liveRoomViewModel.liveRoomState.value
            // When room state is null the click falls through to the apply request instead of the
            // direct invite.
            if (liveRoom != null && LiveRoomHelper.canInviteDirectly(liveRoom)) {
                // 提示去私密直播间直播
                showSwitchModeDialog()
            } else {
                viewModel.applyToPrivate(
                    liveRoomViewModel.liveRoomState.value?.legacyRoomId,
                    liveRoomViewModel.presenterInfo.id,
                    maleId = liveRoomViewModel.maleMember?.id,
                    femaleId = liveRoomViewModel.currentRtcMember?.id,
                    1
                )
            }
        }
    }

    private fun initViewModel() {
        // Each child launch collects one flow independently. All of them are cancelled with the
        // view lifecycle, so none outlives the binding.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            launch {
                viewModel.applyList.collect {
                    // Skips the emission while the list dialog or the invite dialog is already
                    // added, so repeated emissions do not stack dialogs. These tags must match the
                    // ones passed to showNow below.
                    if (childFragmentManager.findFragmentByTag("LiveApplyToPrivateListDialog")?.isAdded == true || childFragmentManager.findFragmentByTag("SendInviteSwitchModeDialog")?.isAdded == true) {
                        return@collect
                    }
                    withContext(Dispatchers.Main) {
                        // A null or empty apply list opens the invite dialog instead; any entries
                        // open the applicants list dialog.
                        if (it.isNullOrEmpty()) {
                            showSwitchModeDialog()
                        } else {
                            val listDialog = ApplyedSwitchModeListDialog.newInstance()
                            listDialog.showNow(childFragmentManager, "LiveApplyToPrivateListDialog")
                        }
                    }
                }
            }


            launch {
                liveRoomViewModel.inviteToPrivateControlFlow.collect {
                    withContext(Dispatchers.Main) {
                        // showNow commits the transaction synchronously, which is why it runs on
                        // the main dispatcher.
                        ReceiveSwitchModeDialog.newInstance(it).showNow(childFragmentManager, "switch_mode")
                    }
                }
            }


            launch {
                liveRoomViewModel.toPrivateControlEvent.collect {
                    handleToPrivate(it.roomId, it.liveId, it.mode)
                }
            }

            launch {
                // A null room state is ignored, so the icon keeps whatever visibility it last had.
                liveRoomViewModel.liveRoomState.collect { liveRoom ->
                    if (liveRoom != null) {
                        withContext(Dispatchers.Main) {
                            // The icon shows only when the user is the presenter and at least one
                            // of the two helper checks allows it.
                            if (liveRoomViewModel.isSelfPresenter() && (LiveRoomHelper.allowsSwitchToPrivate(liveRoom) || LiveRoomHelper.allowsSwitchIcon(liveRoom))) {
                                binding.switchModeIcon.visibility = View.VISIBLE
                            } else {
                                binding.switchModeIcon.visibility = View.GONE
                            }
                        }
                    }
                }
            }


        }
    }

    private fun showSwitchModeDialog() {
        // Does nothing when there is no room state yet.
        liveRoomViewModel.liveRoomState.value?.also {
            val inviteMsg = InviteToPrivateControlMsg().apply {
                this.roomId = "${it.roomId}"
                this.liveId = "${it.liveId}"
                this.mode = it.mode
                this.toMode = ThreeVideoMode.THREE_VIDEO_PRIVATE.value
                // The prompt text depends on whether anyone is on the mic. If maleMember and
                // currentRtcMember are both null, the first text is used; if either one is set,
                // the invite-guests text is used.
                this.content = if (liveRoomViewModel.maleMember == null && liveRoomViewModel.currentRtcMember == null) "是否进入专属直播间" else "是否邀请麦上嘉宾进入专属直播间"
            }
            SendInviteSwitchModeDialog.create(inviteMsg).showNow(childFragmentManager, "SendInviteSwitchModeDialog")
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        _binding = LiveSwitchModeFragmentBinding.inflate(inflater, container, false)
        // Runs after inflation because initView and the visibility collector both read binding.
        initView()
        initViewModel()
        return _binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive by the fragment.
        _binding = null
    }
}
