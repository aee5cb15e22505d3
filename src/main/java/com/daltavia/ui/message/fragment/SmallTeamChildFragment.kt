/*
 * Shows a paged list of small-team rooms for one page type, chat or KTV, chosen by the argument
 * given to createInstance. initArgumentData reads that type, then initDataAndView builds the list,
 * wires refresh and load-more, and requests the first page. Every fetch goes through initData,
 * which appends results to the shared mList the adapter also reads, advances mPage after each
 * non-empty page and toggles the empty view. Tapping a row opens its live room and sends a click
 * event; when scrolling stops, visible rows with a member id send exposure events.
 */
package com.daltavia.ui.message.fragment

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.core.account.bean.BaseMemberBean
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.base.BaseFragment
import com.daltavia.ui.base.view.PreLoadRecyclerView
import com.daltavia.ui.message.adapter.SmallTeamChildListAdapter
import com.daltavia.ui.message.bean.SmallTeamChildItemBean
import com.daltavia.view.common.Loading
import com.daltavia.view.common.RefreshLayout

import app.core.module.service.ServiceLocator
import platform.core.common.analysis.event.EventMessage
import lib.common.core.analysis.tracker.sensors.TrackApi
import app.media.file.TextUtils2
import app.util.LiveRoomLauncher
import app.base.feature.smallteam.repository.SmallTeamRepository

import me.daltavia.R

class SmallTeamChildFragment : BaseFragment() {

    companion object {
        /**
         * pageType travels in the arguments bundle; a null value later becomes an empty string,
         * which initData treats as chat.
         */
        fun createInstance(pageType: String?): SmallTeamChildFragment {
            AppMethodBeat.i(296949)
            val args = Bundle()
            args.putString(PAGE_TYPE, pageType)
            val fragment = SmallTeamChildFragment()
            fragment.arguments = args
            AppMethodBeat.o(296949)
            return fragment
        }

        const val PAGE_TYPE = "page_type"
        const val FRAGMENT_CHAT = "fragment_chat"
        const val FRAGMENT_KTV = "fragment_ktv"
    }

    /**
     * The adapter holds this same list, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private val mList = ArrayList<SmallTeamChildItemBean>()
    /**
     * Next page to request: starts at 1, is reset to 1 on refresh and is incremented only after a
     * successful non-empty page.
     */
    private var mPage = 1
    /**
     * Only equality with FRAGMENT_KTV is ever tested, so any other value behaves as chat.
     */
    private var mFragmentType = ""
    private var mAdapter: SmallTeamChildListAdapter? = null
    private var mLayoutManager: LinearLayoutManager? = null

    override fun getLayoutId(): Int {
        return 2131427720
    }

    override fun initArgumentData(args: Bundle?) {
        AppMethodBeat.i(296966)
        mFragmentType = args?.getString(PAGE_TYPE).orEmpty()
        AppMethodBeat.o(296966)
    }

    override fun initDataAndView() {
        AppMethodBeat.i(296969)
        mView?.findViewById<RelativeLayout?>(R.id.baseLayout)?.setBackgroundColor(Color.TRANSPARENT)
        // The list is set up before the first fetch so mAdapter already exists when the callback
        // calls notifyDataSetChanged.
        initListView()
        initRefreshView()
        initData(true)
        AppMethodBeat.o(296969)
    }

    private fun initData(showLoading: Boolean = false) {
        AppMethodBeat.i(296968)
        if (showLoading) {
            mView?.findViewById<Loading?>(R.id.loading)?.show()
        }
        // Any type other than FRAGMENT_KTV, including an empty one, requests the chat list.
        val pageType = if (mFragmentType == FRAGMENT_KTV) "ktv" else "chat"
        SmallTeamRepository().getSmallTeamList(mPage, pageType) { isSuccess, list ->
            AppMethodBeat.i(296951)
            // Both indicators are cleared on success and failure alike, so a failed load does not
            // leave the spinner or refresh state running.
            mView?.findViewById<RefreshLayout?>(R.id.refreshView)?.stopRefreshAndLoadMore()
            mView?.findViewById<Loading?>(R.id.loading)?.hide()
            // A failed or empty response leaves mList and mPage unchanged, so the next load-more
            // asks for the same page again; with pages 1 and 2 loaded mPage is 3, and an empty
            // page 3 keeps it at 3.
            if (isSuccess && list?.isNotEmpty() == true) {
                // Clearing only on page 1 lets refresh replace the list while load-more appends;
                // old rows stay until the new first page actually arrives.
                if (mPage == 1) {
                    mList.clear()
                }
                mList.addAll(list)
                mPage++
            }
            // Visibility follows the accumulated list, not the latest response, so a failed
            // refresh keeps earlier rows instead of showing the empty view.
            if (mList.isEmpty()) {
                mView?.findViewById<LinearLayout?>(R.id.layoutEmpty)?.visibility = View.VISIBLE
            } else {
                mView?.findViewById<LinearLayout?>(R.id.layoutEmpty)?.visibility = View.GONE
            }
            mAdapter?.notifyDataSetChanged()
            AppMethodBeat.o(296951)
        }
        AppMethodBeat.o(296968)
    }

    private fun initListView() {
        AppMethodBeat.i(296970)
        val recyclerView = mView?.findViewById<PreLoadRecyclerView?>(R.id.recyclerView)
        recyclerView?.also { rv ->
            mAdapter = SmallTeamChildListAdapter(rv.context, mList, mFragmentType) { item ->
                AppMethodBeat.i(296952)
                // item is the adapter position used as an index into mList; the member counts as
                // the viewer's own when its member_id equals the current member's.
                val member = mList[item].member
                val isSelfMember = member?.member_id == ExtCurrentMember.mine(mContext).member_id
                // 跳转直播间
                LiveRoomLauncher.startSmallTeamWithMember(
                    mContext,
                    mList[item].room_id,
                    isSelfMember,
                    null,
                    null,
                    mList[item].recom_id
                )

                // 神策埋点
                (ServiceLocator.get(TrackApi::class.java))?.track(
                    EventMessage("making_friends_card_operation")
                        .put("\$title", "我的小队")
                        .put("making_friends_card_cupid_id", mList[item].member?.id)
                        .put("making_friends_card_headcount", "")
                        .put("making_friends_card_live_id", mList[item].room_id)
                        .put("making_friends_card_live_type", if (mFragmentType == FRAGMENT_KTV) "KTV" else "聊聊")
                        .put("making_friends_card_operation_type", "点击")
                )
                AppMethodBeat.o(296952)
            }
            mLayoutManager = LinearLayoutManager(rv.context)
            rv.adapter = mAdapter
            rv.layoutManager = mLayoutManager
            // Exposure is reported only when scrolling comes to rest, so rows visible before any
            // scroll send no exposure event.
            rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    AppMethodBeat.i(296954)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE)
                        sensorsPageExpose()
                    AppMethodBeat.o(296954)
                }
            })
        }
        AppMethodBeat.o(296970)
    }

    private fun initRefreshView() {
        AppMethodBeat.i(296971)
        // mView is asserted non-null here, unlike the other lookups, so this must run only after
        // the layout is inflated.
        val refreshView = mView!!.findViewById<RefreshLayout?>(R.id.refreshView)
        refreshView?.also { refresh ->
            refresh.setOnRefreshListener(object : RefreshLayout.OnRefreshListener {
                // Load-more requests mPage as it stands, which is the page after the last one
                // appended.
                override fun onLoadMore() {
                    AppMethodBeat.i(296955)
                    initData()
                    AppMethodBeat.o(296955)
                }

                override fun onRefresh() {
                    AppMethodBeat.i(296956)
                    // Resetting to 1 before fetching makes the callback clear mList before adding
                    // the fresh first page.
                    mPage = 1
                    initData()
                    AppMethodBeat.o(296956)
                }
            })
        }
        AppMethodBeat.o(296971)
    }

    override fun onDestroyView() {
        AppMethodBeat.i(296972)
        super.onDestroyView()
        AppMethodBeat.o(296972)
    }

    private fun sensorsPageExpose() {
        AppMethodBeat.i(296973)
        // 曝光数据上报
        // 遍历当前界面所有 items
        val firstItem = mLayoutManager?.findFirstVisibleItemPosition() ?: 0
        val lastItem = mLayoutManager?.findLastVisibleItemPosition() ?: 0
        // The layout manager returns RecyclerView.NO_POSITION (-1) when nothing is laid out, and 0
        // is the fallback for a missing manager; the range is walked only when both ends are
        // non-negative and ordered.
        if (firstItem >= 0 && lastItem >= 0 && firstItem <= lastItem) {
            for (i in firstItem..lastItem) {
                // Positions at or past mList.size are skipped, so only rows backed by data are
                // reported.
                if (i < mList.size) {
                    val item = mList[i]
                    // Rows with a missing or empty member id send no exposure event, while the
                    // click handler sends its event without this check.
                    if (!TextUtils2.isEmptyText(item.member?.id)) {
                        (ServiceLocator.get(TrackApi::class.java))?.track(
                            EventMessage("making_friends_card_operation")
                                .put("\$title", "我的小队")
                                .put("making_friends_card_cupid_id", item.member?.id)
                                .put("making_friends_card_headcount", "")
                                .put("making_friends_card_live_id", item.room_id)
                                .put(
                                    "making_friends_card_live_type",
                                    if (mFragmentType == FRAGMENT_KTV) "KTV" else "聊聊"
                                )
                                .put("making_friends_card_operation_type", "曝光")
                        )
                    }
                }
            }
        }
        AppMethodBeat.o(296973)
    }
}
