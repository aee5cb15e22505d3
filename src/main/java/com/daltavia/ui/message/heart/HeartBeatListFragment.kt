package com.daltavia.ui.message.heart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.feature.log.LogManager
import app.util.ConfigManager
import base.common.module.message.helper.ConversationUiMapper
import base.common.module.message.presenter.ConversationPresenter
import com.daltavia.ui.message.adapter.ConversationAdapter
import com.daltavia.ui.message.bean.ConversationUIBean
import com.daltavia.ui.message.fragment.FriendsConversationFragment
import com.daltavia.ui.message.viewmodel.TabConversationViewModel
import com.daltavia.view.common.RefreshLayout
import me.daltavia.databinding.UiHeartBeatFriendBinding

/**
 * The chat-match (心动) list: the conversations that came from the chat-match sources of the
 * remote config, which the main conversation list leaves out for matchmakers. Opened from the
 * chat-match row of the conversation list, in a live-room sheet or in the container page, with
 * the arguments of [FriendsConversationFragment.createBundle].
 */
class HeartBeatListFragment : Fragment() {
    private val TAG = HeartBeatListFragment::class.java.simpleName

    private var mBinding: UiHeartBeatFriendBinding? = null
    private var mPresenter: ConversationPresenter? = null
    private val mData = mutableListOf<ConversationUIBean>()
    private var mAdapter: ConversationAdapter? = null
    private var mPage = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = UiHeartBeatFriendBinding.inflate(inflater, container, false)
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = mBinding ?: return
        val viewModel = ViewModelProvider(this)[TabConversationViewModel::class.java]
        mPresenter = ConversationPresenter(viewModel)
        mAdapter = ConversationAdapter(mData).apply {
            editMode = arguments?.getBoolean(FriendsConversationFragment.IS_FROM_LIVE, false) ?: false
            pageSource = arguments?.getString(FriendsConversationFragment.SENSOR_TIME_NAME)
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = mAdapter
        binding.ivHeartBeatClose.setOnClickListener { close() }
        binding.refreshView.setOnRefreshListener(object : RefreshLayout.OnRefreshListener {
            override fun onRefresh() = load(0)

            override fun onLoadMore() = load(mPage + 1)
        })
        viewModel.conversationList.observeWithVersion(true, viewLifecycleOwner, Observer { list ->
            showPage(list)
        })
        binding.loading.show()
        load(0)
    }

    private fun load(page: Int) {
        mPage = page
        mPresenter?.loadPage(page)
    }

    /** A first page replaces the rows, a later one adds the chat-match rows it holds. */
    private fun showPage(list: List<ConversationUIBean>) {
        val binding = mBinding ?: return
        binding.loading.hide()
        binding.refreshView.stopRefreshAndLoadMore()
        list.forEach { ConversationUiMapper.prepare(it) }
        val matches = chatMatches(list)
        LogManager.getLogger().i(TAG, "showPage :: page = $mPage, size = ${list.size}, chat match = ${matches.size}")
        if (mPage == 0) mData.clear()
        mData.addAll(matches.filter { bean -> mData.none { it.mConversationId == bean.mConversationId } })
        mAdapter?.notifyDataSetChanged()
        val empty = mData.isEmpty()
        if (empty && !binding.vbEmpty.isInflated) binding.vbEmpty.viewStub?.inflate()
        binding.vbEmpty.root?.visibility = if (empty) View.VISIBLE else View.GONE
        binding.recyclerView.visibility = if (empty) View.GONE else View.VISIBLE
    }

    private fun chatMatches(list: List<ConversationUIBean>): List<ConversationUIBean> {
        val sources = ConfigManager.getV3Configuration()?.chatMatch_sources?.chat_sources.orEmpty()
        return list.filter { it.mChatSource != null && it.mChatSource in sources }
    }

    /** Closes the sheet this list is shown in, or else its container page. */
    private fun close() {
        val dialog = parentFragment as? DialogFragment
        if (dialog != null) dialog.dismissAllowingStateLoss() else activity?.finish()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }
}
