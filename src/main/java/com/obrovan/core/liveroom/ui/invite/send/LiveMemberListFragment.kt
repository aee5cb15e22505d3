/*
 * Shows a paged, selectable list of room members for one source and mic slot, with pull-to-refresh
 * and load-more. onCreate reads the arguments that newInstance stored. onCreateView then builds
 * the adapter over mUserList, wires refresh and load-more to the view model, starts the first load
 * and begins collecting the member state flow. The collector changes mUserList in place and
 * notifies the adapter, so the fragment and the adapter share that one list. Callers read the
 * chosen members through getSelected and the source through getSource.
 */
package com.obrovan.core.liveroom.ui.invite.send

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.app.base.core.CoreKit
import com.app.base.core.feature.member.event.RoomMemberCountEvent
import com.app.base.core.feature.member.state.RoomMemberState
import platform.core.live.base.room.helper.LiveRoomHelper
import com.obrovan.core.live.base.R
import com.obrovan.core.live.base.databinding.LiveBaseFragmentMemberListBinding
import com.obrovan.core.liveroom.repo.bean.LiveRoom
import com.obrovan.core.liveroom.ui.invite.bean.InviteListMember
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel

class LiveMemberListFragment : Hilt_LiveMemberListFragment() {
    private val TAG: String = LiveMemberListFragment::class.java.simpleName

    private var _binding: LiveBaseFragmentMemberListBinding? = null
    private val binding: LiveBaseFragmentMemberListBinding
        get() = _binding!!

    private var mLiveRoom: LiveRoom? = null
    private val viewModel: LiveMemberListViewModel by viewModel()
    private var mAdapter: LiveMemberListAdapter? = null
    private var mUserList: ArrayList<InviteListMember> = arrayListOf()
    private var mMemberSource: String? = null
    /**
     * Fallback mic id when arguments are absent; the value 2 also turns on the adapter's rose
     * icons in initView.
     */
    private var mMicId: Int = 2

    fun getSource() = mMemberSource

    /**
     * Returns an empty list until initView has created the adapter.
     */
    fun getSelected(): List<InviteListMember> {
        return mAdapter?.getSelectedMembers() ?: emptyList()
    }

    companion object {
        const val ARG_LIVE_ROOM = "live_room"
        const val ARG_MEMBER_SOURCE = "member_source"
        const val ARG_MIC_ID = "mic_id"

        /**
         * The values go into the arguments bundle so onCreate can read them back after the
         * fragment is re-created.
         */
        fun newInstance(liveRoom: LiveRoom, source: String, micId: Int): LiveMemberListFragment {
            val fragment = LiveMemberListFragment()
            val bundle = Bundle()
            bundle.putParcelable(ARG_LIVE_ROOM, liveRoom)
            bundle.putString(ARG_MEMBER_SOURCE, source)
            bundle.putInt(ARG_MIC_ID, micId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mLiveRoom = arguments?.getParcelable(ARG_LIVE_ROOM) as? LiveRoom
        mMemberSource = arguments?.getString(ARG_MEMBER_SOURCE)
        // getInt yields 0 for a missing key, so the fallback of 2 applies only when arguments
        // itself is null.
        mMicId = arguments?.getInt(ARG_MIC_ID) ?: 2
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is kept across onDestroyView (it is never nulled), so a re-created view
        // reuses the same root and initView and init run only once; the adapter, listeners and
        // the fragment-scoped collector of the member state flow are not attached twice.
        if (_binding == null) {
            _binding = LiveBaseFragmentMemberListBinding.inflate(inflater, container, false)
            initView()
            init()
        }
        CoreKit.logger().d(TAG, "onCreateView :: source = $mMemberSource")
        return _binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        CoreKit.logger().d(TAG, "onDestroyView :: source = $mMemberSource")
    }

    // 监听成员列表状态并刷新界面
    private fun init() {
        lifecycleScope.launch {
            // The collector is a child of the fragment's lifecycleScope, not of a view lifecycle.
            // It keeps running across view re-creation and touches binding through the non-null
            // getter, which relies on _binding never being cleared.
            launch { viewModel.memberStateFlow().collect {
                CoreKit.logger().v(TAG, "roomMember :: source = $mMemberSource, state = ${it::class.java.simpleName}")
                when(it) {
                    is RoomMemberState.Loading -> {
                        // UI updates are dispatched to the main thread whatever context the flow
                        // emits on.
                        launch(Dispatchers.Main) {
                            binding.loadingView.show()
                        }
                    }
                    is RoomMemberState.Loaded -> {
                        launch(Dispatchers.Main) {
                            // A refresh replaces the whole list, while load-more appends and
                            // notifies only the new range. For example, 20 shown items plus a page
                            // of 10 gives notifyItemRangeInserted(20, 10).
                            if (it.isRefresh()) {
                                mUserList.clear()
                                mUserList.addAll(it.members())
                                mAdapter?.notifyDataSetChanged()
                            } else {
                                val oldItemCount = mUserList.size
                                mUserList.addAll(it.members())
                                mAdapter?.notifyItemRangeInserted(oldItemCount, it.members().size)
                            }
                            // The placeholder depends on the merged list, so an empty load-more
                            // page after earlier results keeps it hidden.
                            if (mUserList.isEmpty()) {
                                binding.placeholderView.visibility = View.VISIBLE
                                binding.placeholderView.setPlaceholderResource(R.drawable.live_base_ic_empty_user_list)
                                binding.placeholderView.setPlaceholderTitle("暂无数据")
                            } else {
                                binding.placeholderView.visibility = View.GONE
                            }
                            binding.loadingView.hide()
                            // Both indicators are stopped because the Loaded state does not say
                            // whether a refresh or a load-more gesture started it.
                            binding.userListRefreshLayout.stopRefresh()
                            binding.userListRefreshLayout.stopLoadMore()
                            if ("room" == mMemberSource) {
                                // Posts the count of members whose request flag is set, the total,
                                // and the mic id. For example, 5 members with 2 requests gives (2,
                                // 5, mMicId).
                                EventBus.getDefault().post(RoomMemberCountEvent(mUserList.filter { it.request }.size, mUserList.size, mMicId))
                            }
                        }
                    }
                }
            } }
        }
    }
    

    private fun initView() {
        mAdapter = LiveMemberListAdapter(mUserList).apply {
            // New-male badges show when there is no room, or when the room is not a new-male room.
            showNewMale = mLiveRoom?.let { room -> LiveRoomHelper.isNewMaleRoom(room) == false } ?: true
            // Rose mode and the count event at the end of the collector both key on the source
            // "room".
            roseMode = mMemberSource == "room"
            showRoseIcons = mMicId == 2
        }
        binding.userListRecyclerView.adapter = mAdapter
        binding.userListRefreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A refresh reloads with the same room, source and mic. A missing source is passed
                // as an empty string.
                viewModel.loadMembers(mLiveRoom, mMemberSource ?: "", mMicId)
            }
        })
        binding.userListRefreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The isLoadMore flag is the only difference from the refresh call.
                viewModel.loadMembers(mLiveRoom, mMemberSource ?: "", mMicId, isLoadMore = true)
            }
        })
        // The first load runs as a refresh, so its Loaded state replaces the list rather than
        // appending to it.
        lifecycleScope.launch {
            viewModel.loadMembers(mLiveRoom, mMemberSource?: "", mMicId)
        }
    }
}
