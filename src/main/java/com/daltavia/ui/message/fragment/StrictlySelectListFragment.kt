/*
 * Shows a paged, pull-to-refresh list of invite users for one status, loaded through
 * StrictlySelectListViewModel. onCreateView inflates the binding once, reads the type and status
 * arguments, and wires the refresh layout, adapter and empty view before creating the view model
 * and asking for the first page. A refresh resets mPage to 1, and each non-empty result appends
 * rows and advances mPage, so load-more asks for the next page. The observer replaces the rows
 * while mPage is 1 and shows the empty view from the resulting row count.
 */
package com.daltavia.ui.message.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.PageRouter
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.daltavia.ui.live.strict.auth.dialog.invite.AuthInviteUserBean
import com.daltavia.ui.live.strict.auth.dialog.invite.StrictAuthInviteListAdapter
import com.daltavia.ui.message.viewmodel.StrictlySelectListViewModel
import com.daltavia.view.common.EmptyDataView
import me.daltavia.R
import me.daltavia.databinding.FragmentStrictlySelectListBinding

@NBSInstrumented
class StrictlySelectListFragment : Fragment() {
    private var binding: FragmentStrictlySelectListBinding? = null
    var mViewModel: StrictlySelectListViewModel? = null
    private var mPageType = -1

    private var mPage = 1
    var mStatus = 0

    private var mAdapter: StrictAuthInviteListAdapter? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding outlives view recreation, so inflation, argument reading and setup happen
        // only on the first call, and later calls return the same root.
        if (null == binding) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_strictly_select_list, container, false)
            // getInt returns 0 for an absent key, so mPageType only stays -1 when there are no
            // arguments at all.
            mPageType = arguments?.getInt("fragment_type") ?: 0
            mStatus = arguments?.getInt(STRICTLY_SELECT_LIST_STATUS) ?: 0
            binding?.root?.tag = mPageType
            initView()
            initViewModel()
        }
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun initView() {
        binding?.let { binding ->
            // 刷新
            binding.layoutRefresh.setListener(onRefresh = {
                mPage = 1
                mViewModel?.loadInviteUsers(mStatus, mPage)
            }, onLoadMore = {
                // 加载更多
                mViewModel?.loadInviteUsers(mStatus, mPage)
            })

            // 列表
            val layoutManager = LinearLayoutManager(context)
            // The adapter is attached to the recycler as it is created, before the layout manager
            // and flags are set.
            mAdapter = StrictAuthInviteListAdapter().apply {
                binding.layoutRecycler.adapter = this
            }
            binding.layoutRecycler.layoutManager = layoutManager
            mAdapter?.showLocation = true
            mAdapter?.avatarClickable = true
            mAdapter?.listener = (object : StrictAuthInviteListAdapter.ItemEventListener {
                override fun onItemClick(userBean: AuthInviteUserBean, position: Int) {
                    PageRouter.showMemberDetail(context, userBean.user?.id)
                }
            })

            // empty
            binding.layoutEmpty.setViewBackground(0)
            binding.layoutEmpty.setView(EmptyDataView.Model.NO_DATA_REFRESH, object : EmptyDataView.OnClickViewListener {
                override fun onClick(view: View) {
                    // The loading indicator shown here is hidden by the observer when the next
                    // result arrives.
                    binding.layoutLoading.show("加载中")
                    mViewModel?.loadInviteUsers(mStatus, 1)
                }
            })
        }
    }

    private fun initViewModel() {
        mViewModel = ViewModelProvider(this).get(StrictlySelectListViewModel::class.java)
        mViewModel?.loadInviteUsers(mStatus, mPage)

        val liveData = mViewModel?.inviteUsers
        // Observing with the fragment as owner keeps updates flowing across view recreation, since
        // the same binding and root are reused for every view.
        liveData?.observe(this, Observer {
            // Both refresh indicators stop on every result, including an empty one.
            binding?.layoutRefresh?.stopRefreshAndLoadMore()
            binding?.layoutLoading?.hide()
            // Example: a refresh sets mPage to 1, a 20-row result replaces the list, and mPage
            // becomes 2. An empty result leaves mPage as it is, so the next load-more asks for the
            // same page again.
            if (mPage == 1) {
                mAdapter?.users?.clear()
            }
            if (!it.isNullOrEmpty()) {
                // Null entries are dropped before the rows are added.
                mAdapter?.users?.addAll(it.filterNotNull())
                mPage++
            }
            mAdapter?.notifyDataSetChanged()
            val count = mAdapter?.users?.size
            // The empty view appears only when the adapter exists and holds zero rows.
            binding?.layoutEmpty?.visibility = if (null != count && 0 == count) View.VISIBLE else View.GONE
        })
    }

    companion object {
        /**
         * This is the argument key for the status that is passed to every load. A missing key
         * reads as status 0.
         */
        const val STRICTLY_SELECT_LIST_STATUS = "strictly_select_list_status"
    }

}
