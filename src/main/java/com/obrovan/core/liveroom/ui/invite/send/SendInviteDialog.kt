/*
 * Shows a bottom-sheet dialog where the user picks members from tabbed lists and sends them an
 * invite described by an InviteConfig. newInstance stores the config in the arguments,
 * onCreateView reads it back and may relabel the first tab, and initView builds one member-list
 * page per entry of userSources. On confirm, the dialog reads the selection from the current page,
 * writes the simplify and free flags into the shared invite object, and passes it to
 * SendInviteViewModel.sendInvite, sometimes after a second dialog that asks whether the invite is
 * free. The dialog collects the view model's result and message flows, and a true result closes
 * it.
 */
package com.obrovan.core.liveroom.ui.invite.send

import android.app.Dialog
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayoutMediator
import com.obrovan.core.live.base.R
import com.obrovan.core.live.base.databinding.LiveBaseSendInviteDialogBinding
import com.obrovan.core.liveroom.repo.bean.InviteConfig
import com.obrovan.core.liveroom.ui.LiveRoomFragment
import com.obrovan.core.liveroom.ui.LiveRoomViewModel
import platform.core.live.base.room.helper.LiveRoomHelper
import com.app.core.common.toast.MessageUtil
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

@AndroidEntryPoint
class SendInviteDialog : Hilt_SendInviteDialog() {

    companion object {

        /**
         * newInstance writes the config under this key and onCreateView reads it back, so both
         * must use the same key.
         */
        private const val ARG_INVITE_CONFIG = "arg_invite_config"

        @JvmStatic
        fun newInstance(invite: InviteConfig): SendInviteDialog {
            return SendInviteDialog().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_INVITE_CONFIG, invite)
                }
                setHeightPercent(0.77f)
            }
        }
    }

    private var _binding: LiveBaseSendInviteDialogBinding? = null
    /**
     * Throws if it is used before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!

    /**
     * Lazy, so the parent chain is only walked on first use, after the dialog is attached. The
     * owner is the parent if it is a LiveRoomFragment and otherwise the grandparent, so the dialog
     * must be shown from one of those two levels.
     */
    private val liveRoomViewModel by lazy {
        val owner = if (requireParentFragment() is LiveRoomFragment) {
            requireParentFragment()
        } else {
            requireParentFragment().requireParentFragment()
        }
        owner.getViewModel(clazz = LiveRoomViewModel::class)
    }
    private val viewModel by viewModel<SendInviteViewModel>()

    /**
     * Each pair holds a source key given to the pager adapter and a tab label. The list order
     * fixes page positions, which is why the tab mediator can index it by position.
     */
    private var userSources = listOf(
        "room" to "房间内",
        "single_team" to "单身团",
        "matched" to "上麦过",
        "friends" to "好友列表"
    )

    /**
     * The confirm click writes simplify and free into this object before every send.
     */
    private var invite: InviteConfig? = null

    private var mPagerAdapter: InviteListPagerAdapter? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        BottomSheetDialog(requireContext(), R.style.LiveBaseBottomDialog)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = LiveBaseSendInviteDialogBinding.inflate(inflater, container, false)
        _binding?.root?.background = null

        // The safe cast turns a missing or other-typed argument into null, and initView then
        // returns early with no pager or listeners.
        invite = arguments?.getParcelable<Parcelable>(ARG_INVITE_CONFIG) as? InviteConfig
        // In apply-mic rooms only the first label changes; the keys, and so the pages, stay the
        // same.
        invite?.liveRoom?.takeIf { LiveRoomHelper.isApplyMicRoom(it) }?.let {
            userSources = listOf(
                "room" to "申请连麦",
                "single_team" to "单身团",
                "matched" to "上麦过",
                "friends" to "好友列表"
            )
        }

        // Must run after invite and userSources are set, because initView reads both.
        initView()
        return _binding?.root
    }

    private fun initView() {
        // Because of this early return, invite is non-null in the click handlers below, where
        // invite!! is used.
        val inviteConfig = invite ?: return
        mPagerAdapter = InviteListPagerAdapter(
            inviteConfig.liveRoom,
            userSources.map { it.first },
            inviteConfig.micId,
            childFragmentManager,
            lifecycle
        )
        binding.userListPager.adapter = mPagerAdapter

        TabLayoutMediator(binding.userTabLayout, binding.userListPager) { tab, position ->
            tab.text = userSources[position].second
        }.attach()

        binding.cancelBtn.setOnClickListener {
            dismiss()
        }
        binding.confirmBtn.setOnClickListener {
            // The fallback takes the first LiveMemberListFragment found, which may not be the page
            // on screen.
            childFragmentManager.let {
                // ViewPager2 的页面 fragment 以 "f" + 位置 作为 tag
                val f = it.findFragmentByTag("f${binding.userListPager.currentItem}")
                    ?: it.fragments.firstOrNull { f -> f is LiveMemberListFragment }

                // Pages that are not member lists make the click do nothing.
                if (f is LiveMemberListFragment) {
                    val selectedItems = f.getSelected()
                    // A missing id becomes an empty string, so the id list keeps the same size as
                    // the selection.
                    val selectedIds =
                        selectedItems.map { m -> m.id ?: "" }
                    // 单选且该成员已申请时为简化邀请
                    val isSimplify =
                        liveRoomViewModel.liveRoomState.value?.takeIf { LiveRoomHelper.isSimplifyInviteRoom(it) }
                            ?.let {
                                // In a simplify-invite room, one selected member whose request is
                                // true gives simplify 1. Two selected members, or a room that
                                // fails the check or is null, give 0.
                                selectedIds.count() == 1 && selectedItems.firstOrNull()?.request == true
                            } ?: false
                    invite?.simplify = if (isSimplify) {
                        1
                    } else {
                        0
                    }
                    val liveRoom = liveRoomViewModel.liveRoomState.value
                    // This branch covers exactly one selected member with sex 0 in a known room
                    // that is not an apply-mic room. Every other case sends at once.
                    if (selectedIds.count() == 1 && selectedItems.firstOrNull()?.sex == 0 && liveRoom != null && !LiveRoomHelper.isApplyMicRoom(
                            liveRoom
                        )
                    ) {
                        // A simplified invite is sent without asking.
                        if (isSimplify) {
                            invite?.free = selectedItems.firstOrNull()?.sex == 1
                            viewModel.sendInvite(
                                selectedIds,
                                f.getSource(),
                                invite!!
                            )
                        } else {
                            // The positive button sends with free false and the negative button
                            // with free true. The dialog is shown as a child of this one.
                            SendInviteFreeDialog().apply {
                                setOnPositiveBtnClick {
                                    invite?.free = false
                                    viewModel.sendInvite(
                                        selectedIds,
                                        f.getSource(),
                                        invite!!
                                    )
                                }
                                setOnNegativeBtnClick {
                                    // 免费邀请
                                    invite?.free = true
                                    viewModel.sendInvite(
                                        selectedIds,
                                        f.getSource(),
                                        invite!!
                                    )
                                }
                            }.show(childFragmentManager, "SendInviteFreeDialog")
                        }
                    } else {
                        // free comes from the first selected member even when several are
                        // selected: sex 1 gives true, and anything else gives false.
                        invite?.free = selectedItems.firstOrNull()?.sex == 1
                        viewModel.sendInvite(
                            selectedIds,
                            f.getSource(),
                            invite!!
                        )
                    }
                }
            }
        }

        // The two child coroutines collect both flows at the same time, within the dialog's
        // lifecycle.
        lifecycleScope.launch {
            launch {
                viewModel.sendResult().collect {
                    // A false result leaves the dialog open so the user can try again.
                    if (it) dismiss()
                }
            }

            launch {
                viewModel.toastMessage().collect {
                    MessageUtil.show(it)
                }
            }
        }
    }
}
