/*
 * Shows the paged list of new friend requests as a fragment laid over an activity's content. Pages
 * come from a fragment-scoped RelationsViewModel: pull to refresh restarts at page 0, and load
 * more asks for the page held in mCurrentPage. LiveData observers append each arriving page
 * without duplicates, stop the refresh and load-more indicators when loading ends, and show an
 * empty or error view. The first fetch starts in onViewCreated, and follow callbacks from the
 * adapter update single rows.
 */
package com.daltavia.ui.friend

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.core.uikit.view.UiKitRefreshLayout
import com.daltavia.ui.base.BaseFragment
import com.daltavia.ui.me.bean.FollowMember
import com.daltavia.ui.me.bean.V2Member
import com.daltavia.ui.message.activity.FriendsActivity
import com.daltavia.ui.message.adapter.FriendsListAdapter
import com.daltavia.ui.message.bean.NewFriendRequestList
import com.daltavia.ui.message.viewmodel.RelationsViewModel
import com.daltavia.view.common.TitleBar2
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import app.base.core.common.utils.ActivityStateUtils
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import app.media.file.DensityUtils
import shared.common.feature.listener.MemberActionListener
import me.daltavia.R
import java.io.IOException

class NewFriendListFragment : BaseFragment(), OnRefreshListener, OnLoadMoreListener {
    companion object {
        const val TAG = "NewFriendListFragment"

        /**
         * Returns true whenever a fragment with TAG was found, even if the removal commit threw,
         * because the exception is swallowed.
         */
        fun removeFragment(activity: FriendsActivity): Boolean {
            AppMethodBeat.i(265016)
            val supportFragmentManager = activity.supportFragmentManager
            val fragment = supportFragmentManager.findFragmentByTag(TAG)
            if (fragment != null) {
                try {
                    // commitAllowingStateLoss lets the removal run after the activity has saved
                    // its state, at the cost of the change being lost if that state is restored.
                    supportFragmentManager.beginTransaction().remove(fragment)
                        .commitAllowingStateLoss()
                } catch (e1: Exception) {
                }
                AppMethodBeat.o(265016)
                return true
            } else {
                AppMethodBeat.o(265016)
                return false
            }
        }

        fun addFragment(activity: FriendsActivity) {
            AppMethodBeat.i(265017)
            val fragment: Fragment = NewFriendListFragment()
            val intent = activity.intent
            // The activity's intent extras become the fragment's arguments, so whatever the
            // activity was started with is visible to the fragment.
            fragment.arguments = intent.extras

            // 提交失败时忽略异常
            try {
                // The fragment is added on top of the activity's root content and put on the back
                // stack under TAG, so Back pops it and removeFragment can find it by the same tag.
                activity.supportFragmentManager.beginTransaction()
                    .setReorderingAllowed(true)
                    .add(android.R.id.content, fragment, TAG)
                    .addToBackStack(TAG)
                    .commitAllowingStateLoss()
            } catch (e1: Exception) {
            }
            AppMethodBeat.o(265017)
        }
    }

    /**
     * Next page to request. It rises only when a page brings at least one member, so an empty page
     * leaves it unchanged and the next load more asks for the same page again.
     */
    private var mCurrentPage = 0

    private val mViewModel: RelationsViewModel by lazy {
        AppMethodBeat.i(265019)
        AppMethodBeat.i(265018)
        // The view model is scoped to this fragment, so it outlives view recreation and
        // configuration changes but is not shared with the activity.
        val viewModel = ViewModelProvider(this).get(RelationsViewModel::class.java)
        AppMethodBeat.o(265018)
        AppMethodBeat.o(265019)
        viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.daltavia_fragment_friends_list_new
    }

     override fun initDataAndView() {
    }

    override fun onDestroyView() {
        AppMethodBeat.i(265038)
        super.onDestroyView()
        AppMethodBeat.o(265038)
    }

    /**
     * 加载空界面
     */
    private fun onInflateEmptyErrorView(e: Throwable?) {
        AppMethodBeat.i(265039)
        // Only an IOException gets the network-timeout hint; any other error shows the empty view
        // with no hint text.
        val hint = if (e is IOException) {
            getString(com.obrovan.yueai.R.string.daltavia_toast_network_timeout)
        } else {
            ""
        }
        showEmptyDataView(true, hint)
        AppMethodBeat.o(265039)
    }

    private fun onNewRequestListArrived(list: NewFriendRequestList) {
        AppMethodBeat.i(265041)

        // 更新下一页面数据
        val memberList = list.member_list
        val size = memberList.size
        if (size > 0) {
            mCurrentPage++
        }

        // 刷新数据
        val rlFriendList = requireView().findViewById<RecyclerView>(R.id.rl_friend_list)
        val adapter = rlFriendList.adapter
        if (adapter is FriendsListAdapter) {
            // The old items are copied into a set so that each incoming member is checked against
            // them by equals in constant time.
            val oldList = adapter.getDataList().toSet()

            // 过滤掉重复数据
            val dataList: MutableList<FollowMember> = ArrayList()
            // Null entries are dropped, and members already shown are skipped. Example: shown {A,
            // B} and page [B, null, C] appends only C. A refresh does not clear the adapter, so
            // this filter is what stops page 0 from being appended twice.
            memberList
                .filterNotNull()
                .filterNot { oldList.contains(it) }
                .forEach { dataList.add(it) }

            adapter.addDataList(dataList)

            // 如果 adapter 没有数据，给出空界面提示
            showEmptyDataView(adapter.getDataList().isEmpty(), "")
        }
        AppMethodBeat.o(265041)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        AppMethodBeat.i(265040)
        // Asks for the page the counter points at. Once page 0 has arrived with members after a
        // refresh, the counter is 1, so the first load more requests page 1.
        mViewModel.fetchNewFriends(mCurrentPage)
        AppMethodBeat.o(265040)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        AppMethodBeat.i(265042)
        val t = mViewModel.getLoadingLiveData().value
        // A refresh is ignored while a request is in flight, which keeps the page counter from
        // being reset under a pending load-more.
        if (t == true) {
            AppMethodBeat.o(265042)
            return
        }
        mCurrentPage = 0
        mViewModel.fetchNewFriends(mCurrentPage)
        AppMethodBeat.o(265042)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        AppMethodBeat.i(265043)
        super.onViewCreated(view, bundle)
        // An opaque background and a no-op click listener stop the activity beneath from showing
        // through and from receiving taps, since the fragment sits over android.R.id.content.
        view.setBackgroundColor(Color.WHITE)
        view.setOnClickListener { }
        val titleBar = requireView().findViewById<TitleBar2>(R.id.titleBar)
        titleBar.setMiddleTitle("新的好友").leftImg.setOnClickListener {
            activity?.onBackPressed()
        }

        // 空界面
        val rlTop = requireView().findViewById<RelativeLayout>(R.id.rl_new_friend)
        val topMargin = DensityUtils.dp2px(60)
        addEmptyDataView(rlTop, topMargin)
        // Tapping the empty view starts the same refresh as a pull-down, which calls onRefresh and
        // restarts from page 0.
        getEmptyDataView()?.setOnClickListener {
            requireView().findViewById<UiKitRefreshLayout>(R.id.sml_friend_list).autoRefresh()
        }

        // refresh 刷新事件监听
        val smlFriendList = requireView().findViewById<UiKitRefreshLayout>(R.id.sml_friend_list)
        smlFriendList.setOnRefreshListener(this@NewFriendListFragment)
        smlFriendList.setOnLoadMoreListener(this@NewFriendListFragment)

        // 加载新的好友 RecyclerView 控件
        val rlFriendList = requireView().findViewById<RecyclerView>(R.id.rl_friend_list)
        val context = smlFriendList.context
        // Item actions are handled in this listener: member clicks do nothing, and follow changes
        // update one row.
        rlFriendList.adapter = NewFriendsListAdapter(context, object : MemberActionListener {
            override fun onMemberClick(member: V2Member) {
                AppMethodBeat.i(265029)
                AppMethodBeat.o(265029)
            }

            /**
             * 关注回调，将对应 item 标记为已关注并刷新
             */
            override fun onFollowChanged(isFollow: Boolean, adapterPosition: Int) {
                AppMethodBeat.i(265030)
                val it = this@NewFriendListFragment.context
                // The callback can arrive after the fragment is detached or its activity is
                // finishing; it then returns without touching the view.
                if (it == null || !ActivityStateUtils.isContextValid(it)) {
                    AppMethodBeat.o(265030)
                    return
                }

                val rvList = this@NewFriendListFragment.view?.findViewById<RecyclerView>(R.id.rl_friend_list)
                val adapter = rvList?.adapter
                if (adapter is NewFriendsListAdapter) {
                    val dataList = adapter.getDataList()
                    // Positions past the end of the current list are ignored. Otherwise only that
                    // item is marked followed and only its row is redrawn.
                    if (adapterPosition < dataList.size) {
                        (dataList[adapterPosition] as? FollowMember)?.is_follow = true
                        adapter.notifyItemChanged(adapterPosition)
                    }
                }
                AppMethodBeat.o(265030)
            }
        })

        // 监听网络请求
        mViewModel?.let {
            // 开始、结束请求 loading
            it.getLoadingLiveData().observe(
                viewLifecycleOwner,
                object : Observer<Boolean?> {
                    override fun onChanged(loading: Boolean?) {
                        AppMethodBeat.i(265020)
                        loading?.let {
                            // Once loading ends, the refresh and load-more indicators both stop,
                            // whichever one was running; a null value is ignored.
                            if (!loading) {
                                // 请求结束，讲 refresh 组件重置
                                requireView().findViewById<UiKitRefreshLayout>(R.id.sml_friend_list)
                                    .stopRefreshAndLoadMore()
                            }
                        }
                        AppMethodBeat.o(265020)
                    }
                })

            // 请求新的好友事件，分页加载
            it.fetchNewFriends(mCurrentPage)

            // 分页加载成功
            it.getNewFriendLiveData().observe(viewLifecycleOwner, object : Observer<NewFriendRequestList?> {
                override fun onChanged(list: NewFriendRequestList?) {
                    AppMethodBeat.i(265022)
                    list?.let { newFriendRequestList ->
                        onNewRequestListArrived(newFriendRequestList)
                    }
                    AppMethodBeat.o(265022)
                }
            })

            // 分页加载失败
            it.getErrorLiveData().observe(viewLifecycleOwner, object : Observer<Throwable?> {
                override fun onChanged(e: Throwable?) {
                    AppMethodBeat.i(265024)
                    val adapter = requireView().findViewById<RecyclerView>(R.id.rl_friend_list).adapter
                    val itemCountOld = adapter?.itemCount ?: 0
                    // A failure shows the empty or error view only when nothing is listed yet; if
                    // items exist, they stay visible and only the loading indicators stop.
                    if (itemCountOld <= 0) {
                        onInflateEmptyErrorView(e)
                    }
                    AppMethodBeat.o(265024)
                }
            })
        }
        AppMethodBeat.o(265043)
    }
}
