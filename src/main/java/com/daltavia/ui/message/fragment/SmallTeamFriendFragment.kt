/*
 * Shows a paged list of small-team rooms, fetching pages from SmallTeamLivesApi into a single
 * mList that the adapter also reads, so each response only needs notifyDataSetChanged.
 * initDataAndView builds the list and the refresh control before the first request, and the
 * request's callback refreshes the adapter and the empty view. Pull-to-refresh resets mPage to 1
 * and load-more reuses it. Taps open the team's live room and send a click event, and visible
 * cards send exposure events on resume and whenever scrolling comes to rest.
 */
package com.daltavia.ui.message.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.module.service.ServiceLocator
import platform.core.common.analysis.event.EventMessage
import lib.common.core.analysis.tracker.sensors.TrackApi
import app.module.request.team.live.SmallTeamLivesApi
import app.util.LiveRoomLauncher
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.base.BaseFragment
import com.daltavia.ui.base.view.PreLoadRecyclerView
import com.daltavia.ui.message.adapter.SmallTeamFriendListAdapter
import com.daltavia.ui.message.bean.SmallTeamLivesBean
import com.daltavia.view.common.Loading
import com.daltavia.view.common.RefreshLayout
import me.daltavia.R

class SmallTeamFriendFragment : BaseFragment() {
    private var mAdapter: SmallTeamFriendListAdapter? = null
    private var mLayoutManager: LinearLayoutManager? = null
    /**
     * The adapter gets this same instance, so every change here must be followed by
     * notifyDataSetChanged.
     */
    private val mList: ArrayList<SmallTeamLivesBean.TeamList> = ArrayList()
    /**
     * Next page to request: it starts at 1 and goes up by one only after a page that returned
     * items, so a failed or empty response repeats the same page next time.
     */
    private var mPage: Int = 1

    companion object {
        const val FRAGMENT_CHAT = 2
        const val FRAGMENT_FRIEND = 0
        const val FRAGMENT_KTV = 1
        const val PAGE_TYPE = "page_type"

        /**
         * The page type goes into the arguments Bundle and is read back in initArgumentData, with
         * 0 if it is absent.
         */
        fun newInstance(pageType: Int): SmallTeamFriendFragment {
            val bundle = Bundle()
            bundle.putInt(PAGE_TYPE, pageType)
            val smallTeamFriendFragment = SmallTeamFriendFragment()
            smallTeamFriendFragment.arguments = bundle
            return smallTeamFriendFragment
        }
    }

    override fun getLayoutId(): Int {
        return 2131427720
    }

    override fun initArgumentData(bundle: Bundle?) {
        mPageType = bundle?.getInt(PAGE_TYPE) ?: 0
    }

    /**
     * Only the first load passes true, so refresh and load-more rely on the RefreshLayout's own
     * indicator.
     */
    private fun initData(showLoading: Boolean = false) {
        if (showLoading) {
            val loading = mView?.findViewById<Loading>(R.id.loading)
            if (loading != null) {
                loading.show()
            }
        }
        SmallTeamLivesApi().requestTeamList(mPage) { success, bean ->
            mView?.findViewById<RefreshLayout>(R.id.refreshView)?.stopRefreshAndLoadMore()
            mView?.findViewById<Loading>(R.id.loading)?.hide()
            if (success) {
                if (!bean?.team_list.isNullOrEmpty()) {
                    // Page 1 means a fresh load, so earlier items are dropped before the new ones
                    // are added. If page 1 comes back empty, nothing is cleared and the old items
                    // stay.
                    if (mPage == 1) {
                        mList.clear()
                    }
                    mList.addAll(bean?.team_list!!)
                    mPage++
                }
            }
            // The empty view follows the whole list, not the last response. A failed load-more
            // keeps the list visible and the empty view hidden.
            if (mList.isEmpty()) {
                mView?.findViewById<LinearLayout>(R.id.layoutEmpty)?.visibility = View.VISIBLE
            } else {
                mView?.findViewById<LinearLayout>(R.id.layoutEmpty)?.visibility = View.GONE
            }
            mAdapter?.notifyDataSetChanged()
        }
    }

    override fun initDataAndView() {
        // The list and refresh setup must run before initData, so mAdapter and the listeners exist
        // when the first callback fires.
        val relativeLayout = mView!!.findViewById<RelativeLayout>(R.id.baseLayout)
        if (relativeLayout != null) {
            relativeLayout.setBackgroundColor(Color.TRANSPARENT)
        }
        initListView()
        initRefreshView()
        initData(true)
    }

    private fun initListView() {
        val preLoadRecyclerView = mView?.findViewById<PreLoadRecyclerView>(R.id.recyclerView)
        if (preLoadRecyclerView != null) {
            val context = preLoadRecyclerView.context
            // The callback gets an adapter position that indexes mList directly.
            this.mAdapter = SmallTeamFriendListAdapter(context, this.mList) { position ->
                val teamList = mList[position]
                val member = teamList.member
                // isMine is true when the team member's id equals the current user's member id. It
                // is passed to the launcher together with the team id.
                val isMine = member?.member_id == ExtCurrentMember.mine(mContext).member_id
                LiveRoomLauncher.startSmallTeamWithMember(mContext, teamList.team_id, isMine, null, null, null)
                ServiceLocator.get(TrackApi::class.java)?.track(
                    EventMessage("friend_footage_card_operation")
                        .put("\$title", "我的小队")
                        .put("friend_footage_card_operation_type", "点击")
                        .put("friend_footage_card_room_ID", teamList.team_id)
                        .put("friend_footage_card_room_type", "小队语聊")
                )
            }
            this.mLayoutManager = LinearLayoutManager(preLoadRecyclerView.context)
            preLoadRecyclerView.adapter = this.mAdapter
            preLoadRecyclerView.layoutManager = this.mLayoutManager
            preLoadRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // Report exposure once scrolling has stopped
                    if (newState == 0) {
                        sensorsPageExpose()
                    }
                }
            })
        }
    }

    private fun initRefreshView() {
        val refreshLayout = mView!!.findViewById<RefreshLayout>(R.id.refreshView)
        if (refreshLayout != null) {
            refreshLayout.setOnRefreshListener(object : RefreshLayout.OnRefreshListener {
                override fun onLoadMore() {
                    initData()
                }

                override fun onRefresh() {
                    // The page resets before the request, so the callback treats the result as
                    // page 1 and replaces the list.
                    mPage = 1
                    initData()
                }
            })
        }
    }

    override fun onResume() {
        super.onResume()
        sensorsPageExpose()
    }

    // Reports an exposure event for every currently visible team card
    private fun sensorsPageExpose() {
        val linearLayoutManager = this.mLayoutManager
        // With no layout manager, both bounds fall back to 0, so only item 0 is reported, if it
        // exists.
        var findFirstVisibleItemPosition = linearLayoutManager?.findFirstVisibleItemPosition() ?: 0
        val linearLayoutManager2 = this.mLayoutManager
        val findLastVisibleItemPosition = linearLayoutManager2?.findLastVisibleItemPosition() ?: 0
        // When nothing is visible, findFirstVisibleItemPosition returns -1 and this check skips
        // the whole report.
        if (findFirstVisibleItemPosition >= 0 && findLastVisibleItemPosition >= 0 && findFirstVisibleItemPosition <= findLastVisibleItemPosition) {
            // The range is inclusive: for first 2 and last 4 it sends three events, for positions
            // 2, 3 and 4. Positions past the end of mList are skipped and send no event.
            while (true) {
                if (findFirstVisibleItemPosition < this.mList.size) {
                    val teamList = this.mList[findFirstVisibleItemPosition]
                    ServiceLocator.get(TrackApi::class.java)?.track(
                        EventMessage("friend_footage_card_operation")
                            .put("\$title", "我的小队")
                            .put("friend_footage_card_operation_type", "曝光")
                            .put("friend_footage_card_room_ID", teamList.team_id)
                            .put("friend_footage_card_room_type", "SmallTeam")
                    )
                }
                if (findFirstVisibleItemPosition == findLastVisibleItemPosition) {
                    break
                }
                findFirstVisibleItemPosition++
            }
        }
    }
}
