/*
 * Drives the guest bottom bar of a live room, with info and auto-invite controls for a male slot
 * and a female slot. Member changes from the shared room view model re-run the visibility logic.
 * Auto-invite events from this fragment's own view model flip one slot's status label and button
 * color. Invite clicks turn the current label text into a switch request, so the on-screen text is
 * the state that clicks read back.
 */
package com.daltavia.ui.live.business.guestbottom

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.obrovan.yueai.R
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.daltavia.core.common.listeners.NoDoubleClickListener
import com.daltavia.ui.live.base.view.GuestInfoDialog
import com.daltavia.ui.live.business.BaseLiveBusinessFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.getViewModel
import me.daltavia.databinding.DaltaviaViewGuestBottomBinding
import platform.core.live.base.room.helper.LiveRoomHelper
import app.base.core.common.utils.ActivityStateUtils
import app.core.base.utils.text.StringUtils
import com.app.core.common.toast.MessageUtil

@NBSInstrumented
class LiveGuestBottomFragment : BaseLiveBusinessFragment() {

    /**
     * Resolved from Koin with no qualifier or parameters the first time it is touched, which is
     * when the collectors or an invite click first use it.
     */
    private val viewModel: LiveGuestBottomViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getViewModel(qualifier = null, clazz = LiveGuestBottomViewModel::class, parameters = null)
    }

    /**
     * Kept across onCreateView calls and checked there, so the layout is inflated and wired only
     * once per fragment instance.
     */
    private var mBinding: DaltaviaViewGuestBottomBinding? = null

    // Flips the status label between "关" and "开" and recolors the matching invite button
    private fun handleButtonStatus(notifyPosition: Int) {
        mBinding?.apply {
            val statusTextView = if (notifyPosition == 0) guestBottomMaleStatus else guestBottomFemaleStatus
            // The flag is true when the label currently reads "关", meaning this call switches it
            // to "开" and applies the open colors.
            val isAutoInviteOpen = statusTextView.text?.toString() == "关"
            statusTextView.text = if (isAutoInviteOpen) "开" else "关"
            statusTextView.setTextColor(Color.parseColor(if (isAutoInviteOpen) "#333333" else "#8C8DA4"))
            val statusButton = if (notifyPosition == 0) guestBottomMaleInviteBt else guestBottomFemaleInviteBt
            val btColor = Color.parseColor(
                if (isAutoInviteOpen) {
                    "#4189FE"
                } else {
                    "#9B9DB3"
                }
            )
            // The same color is passed for all three states, so the button does not change color
            // on press.
            statusButton.setStateBackgroundColor(btColor, btColor, btColor)
        }
    }

    /**
     * Called on every member emission; it reads the members fresh each time, so it is safe to run
     * repeatedly.
     */
    private fun handleButtonView() {
        mBinding?.apply {
            guestBottomMaleInfoBt.visibility = if (liveRoomViewModel.maleMember == null) View.INVISIBLE else View.VISIBLE
            guestBottomFemaleInfoBt.visibility = if (liveRoomViewModel.currentRtcMember == null) View.INVISIBLE else View.VISIBLE
            // In an auto-invite room, an invite button shows only while its slot is empty, the
            // opposite of the info button beside it.
            if (getLiveRoom()?.let { LiveRoomHelper.isAutoInviteRoom(it) } == true) {
                guestBottomMaleInviteBt.visibility = if (liveRoomViewModel.maleMember == null) View.VISIBLE else View.INVISIBLE
                guestBottomFemaleInviteBt.visibility = if (liveRoomViewModel.currentRtcMember == null) View.VISIBLE else View.INVISIBLE
                guestBottomMaleInviteTv.text = "自动邀请"
            } else {
                // Outside auto-invite rooms, the male label is relabelled only while the male
                // status reads "开". Then "自动接待" shows only when both slots are empty.
                if (guestBottomMaleStatus.text?.toString() == "开") {
                    guestBottomMaleInviteTv.text = if (liveRoomViewModel.maleMember == null && liveRoomViewModel.currentRtcMember == null) "自动接待" else "自动邀请"
                }
            }
        }
    }

    private fun initListener() {
        mBinding?.apply {
            guestBottomMaleInfoBt.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View?) {
                    showMemberInfoDialog(liveRoomViewModel.maleMember?.id)
                }
            })
            guestBottomMaleInviteBt.setOnClickListener(object : NoDoubleClickListener(500) {
                override fun onNoDoubleClick(v: View?) {
                    // The request asks for the opposite of the shown state. For example, status
                    // "开" with label "自动邀请" sends switchAutoInvite(roomId, "close", "male", 1).
                    val state = if (guestBottomMaleStatus.text?.toString() == "开") "close" else "open"
                    // Type 2 is sent only when the label reads "自动接待"; every other label sends 1.
                    val type = if (guestBottomMaleInviteTv.text?.toString() == "自动接待") 2 else 1
                    viewModel.switchAutoInvite(getOldRoomId(), state, "male", type)
                }
            })
            guestBottomFemaleInfoBt.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View?) {
                    showMemberInfoDialog(liveRoomViewModel.currentRtcMember?.id)
                }
            })
            guestBottomFemaleInviteBt.setOnClickListener(object : NoDoubleClickListener(500) {
                override fun onNoDoubleClick(v: View?) {
                    val state = if (guestBottomFemaleStatus.text?.toString() == "开") "close" else "open"
                    val type = if (guestBottomFemaleInviteTv.text?.toString() == "自动接待") 2 else 1
                    viewModel.switchAutoInvite(getOldRoomId(), state, "female", type)
                }
            })
        }
    }

    private fun initView() {
        initViewModel()
        initListener()
    }

    private fun initViewModel() {
        // Both collectors run as children of this block, so they are cancelled with the fragment's
        // lifecycle scope.
        lifecycleScope.launchWhenCreated {
            launch {
                liveRoomViewModel.membersFlow.collect {
                    // Each member emission posts the UI update to the main dispatcher, because it
                    // touches views.
                    launch(Dispatchers.Main) {
                        handleButtonView()
                    }
                }
            }
            launch {
                // An emitted 0 updates the male status; any other value updates the female one.
                viewModel.observeAutoInvite().collect {
                    handleButtonStatus(it)
                }
            }
        }
    }

    /**
     * Returns early if the activity is unavailable. An empty member id shows a toast instead of
     * the dialog.
     */
    private fun showMemberInfoDialog(memberId: String?) {
        if (!ActivityStateUtils.isAvailable(context)) {
            return
        }
        if (StringUtils.isEmpty(memberId)) {
            MessageUtil.showToast(R.string.live_group_toast_no_uid)
            return
        }
        // The dialog is shown first, then asked to load the member and given the room id, in that
        // order.
        val infoDialog = GuestInfoDialog(requireContext())
        infoDialog.show()
        infoDialog.getMemberInfo(memberId)
        infoDialog.setVideoRoomId(getOldRoomId())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // On a later call the existing root is returned and initView is not run again, so
        // listeners and collectors are not registered twice.
        if (mBinding == null) {
            mBinding = DaltaviaViewGuestBottomBinding.inflate(inflater, container, false)
            initView()
        }
        return mBinding?.root
    }
}
