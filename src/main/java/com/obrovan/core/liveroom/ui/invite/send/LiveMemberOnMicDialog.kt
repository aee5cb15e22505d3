/*
 * Shows a bottom sheet that lists room members, lets the user pick some and asks the view model to
 * invite them onto the mic. newInstance packs the room type, channel id and st id into arguments,
 * and onCreateView reads them back once before building the list and starting data loading.
 * initData runs two collectors in lifecycleScope: the member list state drives the loading view,
 * the list contents and the placeholder, and the dismiss flow closes the dialog. A tap on the
 * title sends the selected member ids through inviteOnMic.
 */
package com.obrovan.core.liveroom.ui.invite.send

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import base.lib.core.arch.ui.kit.state.UiState
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.obrovan.core.live.base.R
import com.obrovan.core.live.base.databinding.LiveBaseSendOnMicDialogBinding
import com.obrovan.core.liveroom.ui.common.BaseBottomDialogFragment
import com.obrovan.core.liveroom.ui.invite.bean.InviteListMember
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 直播间成员上麦邀请弹窗
 */
class LiveMemberOnMicDialog : BaseBottomDialogFragment() {

    /**
     * Resolved through Koin's viewModel delegate on first access.
     */
    private val viewModel: LiveMemberOnMicViewModel by viewModel()

    /**
     * Holds the inflated layout; the binding getter throws while this is null, so views are only
     * touched after onCreateView has inflated it.
     */
    private var _binding: LiveBaseSendOnMicDialogBinding? = null
    private val binding: LiveBaseSendOnMicDialogBinding
        get() = _binding!!

    /**
     * The adapter receives this exact list instance, and the Success handler refills it in place,
     * so replacing the reference would leave the adapter showing a stale list.
     */
    private var mUserList = ArrayList<InviteListMember>()
    private var mAdapter: LiveMemberListAdapter? = null

    //房间类型
    private var mRoomType: String = ""

    //st Id
    private var mSTId: String = ""

    //imRoomId
    private var mImRoomId: String = ""

    //显示用户弹框
    companion object {
        /**
         * Bundle keys written by newInstance and read back in onCreateView.
         */
        private const val ARGUMENTS_ROOM_TYPE = "arguments_room_type"
        private const val ARGUMENTS_CHANNEL_ID = "arguments_channel_id"
        private const val ARGUMENTS_ST_ID = "arguments_st_id"

        @JvmStatic
        fun newInstance(roomType: String, channelId: String, stId: String = ""): LiveMemberOnMicDialog {
            return LiveMemberOnMicDialog().apply {
                arguments = Bundle().also {
                    it.putString(ARGUMENTS_ROOM_TYPE, roomType)
                    it.putString(ARGUMENTS_CHANNEL_ID, channelId)
                    it.putString(ARGUMENTS_ST_ID, stId)
                }
            }
        }
    }

    private fun initData() {
        lifecycleScope.launch {
            // The fetch is requested before either collector is launched.
            viewModel.fetchMemberList(mRoomType, mSTId)

            // Each collect runs in its own child coroutine because collect suspends while the flow
            // stays active, and the dismiss collector must run alongside it.
            launch {
                viewModel.getMemberListFlow().collect {
                    when (it) {
                        is UiState.Loading -> {
                            launch(Dispatchers.Main) {
                                binding.loadingView.show("请稍后")
                            }
                        }
                        is UiState.Success -> {
                            launch(Dispatchers.Main) {
                                mUserList.clear()
                                mUserList.addAll(it.data)
                                // Announces the new rows as an insertion starting at position 0,
                                // so 5 members notify positions 0 through 4.
                                mAdapter?.notifyItemRangeInserted(0, it.data.size)
                                // An empty success result shows the empty-list placeholder instead
                                // of an empty list.
                                if (mUserList.isEmpty()) {
                                    binding.placeholderView.visibility = View.VISIBLE
                                    binding.placeholderView.setPlaceholderResource(R.drawable.live_base_ic_empty_user_list)
                                    binding.placeholderView.setPlaceholderTitle("暂无数据")
                                } else {
                                    binding.placeholderView.visibility = View.GONE
                                }
                                binding.loadingView.hide()
                            }
                        }
                        is UiState.Error -> {
                            launch(Dispatchers.Main) {
                                binding.placeholderView.visibility = View.VISIBLE
                                binding.placeholderView.setPlaceholderResource(
                                    R.drawable.live_base_ic_empty_user_list
                                )
                                binding.placeholderView.setPlaceholderTitle("获取失败")
                                binding.loadingView.hide()
                                // On error the placeholder is filled in, then the dialog is
                                // dismissed.
                                dismiss()
                            }
                        }
                    }
                }
            }

            launch {
                viewModel.getDismissFlow().collect {
                    if (it) {
                        dismiss()
                    }
                }
            }
        }
    }

    private fun initView() {
        mAdapter = LiveMemberListAdapter(mUserList)
        binding.userListRecyclerView.adapter = mAdapter
        binding.userListRefreshLayout.stopRefreshAndLoadMore()
        binding.cancelBtn.setOnClickListener {
            dismiss()
        }
        // The title doubles as the send button; a member with no id maps to an empty string, so
        // the id list stays as long as the selection.
        binding.dialogTitle.setOnClickListener {
            val selectedUids =
                mAdapter?.getSelectedMembers()?.map { member -> member.id ?: "" } ?: emptyList()
            // Nothing is sent when no member is selected.
            if (selectedUids.isNotEmpty()) {
                viewModel.inviteOnMic(mRoomType, mImRoomId, selectedUids, mSTId)
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Uses a BottomSheetDialog with the LiveBaseBottomDialog style in place of the default
        // dialog.
        return BottomSheetDialog(requireContext(), R.style.LiveBaseBottomDialog).apply {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflation, argument reading, initView and initData run only the first time; later calls
        // return the same root without registering new collectors.
        if (_binding == null) {
            _binding = LiveBaseSendOnMicDialogBinding.inflate(inflater, container, false)
            // Clears the root background so only the sheet style's background shows.
            binding.root.background = null

            mRoomType = arguments?.getString(ARGUMENTS_ROOM_TYPE) ?: ""
            mImRoomId = arguments?.getString(ARGUMENTS_CHANNEL_ID) ?: ""
            mSTId = arguments?.getString(ARGUMENTS_ST_ID) ?: ""

            initView()
            initData()
        }
        return _binding?.root
    }

    /**
     * Adds nothing beyond the superclass behaviour.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
