/*
 * Shows a paged list of friends' live statuses with pull-to-refresh and load-more. onViewCreated
 * attaches an observer to the service's LiveData before it starts the first fetch. The refresh
 * callbacks and that first fetch call fetchFriendsLives with mPage, and each result comes back
 * through the observer into setData. setData merges the result into mLiveStatusList and hands the
 * adapter either that list or the empty placeholder. mPage is shared by the fetch callers and
 * setData, and only setData advances it, after a non-empty page is applied.
 */
package com.daltavia.ui.live.video.widget

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.core.uikit.view.UiKitLoadingView
import com.daltavia.ui.live.video.adapter.VideoFriendsLivesStrategy
import com.daltavia.ui.me.bean.LiveStatus
import com.daltavia.ui.message.adapter.BaseAdapter
import com.daltavia.ui.message.bean.EmptyData
import com.daltavia.ui.message.fragment.BaseCommonFragment
import com.daltavia.view.common.RefreshLayout
import app.base.core.common.utils.ActivityStateUtils
import app.core.ui.live.video.strategy.EmptyStrategy as LogFlusher
import base.module.ui.live.video.friends.repo.VideoFriendsLivesService
import me.daltavia.R

class VideoFriendsLivesFragment : BaseCommonFragment() {

    private val mService = VideoFriendsLivesService()
    private val mAdapter = BaseAdapter()
    /**
     * Next page to request. It is reset to 1 on refresh and on view creation, and setData advances
     * it only when a page brings items. For example, a first page of 10 items makes it 2, and an
     * empty load-more answer leaves it at 2, so the next load-more asks for page 2 again.
     */
    private var mPage = 1
    private val mEmptyData = EmptyData(descText = "暂无好友在麦，快去相亲交友吧")
    /**
     * Holds the items of every page applied since the last page-1 result; the adapter shows this
     * list, not each separate page.
     */
    private val mLiveStatusList = arrayListOf<LiveStatus>()
    // The last result already applied; LiveData hands it again to the observer of a recreated view.
    // Empty results are always applied, since every empty answer is the same shared list.
    private var mLastResult: List<LiveStatus>? = null

    /**
     * Registers a scroll listener that looks up both views through requireView() on every scroll
     * event, so it works only while the fragment has a view.
     */
    private fun handleRefreshAndRv() {
        AppMethodBeat.i(285476)
        requireView().findViewById<RecyclerView>(R.id.recycler).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                AppMethodBeat.i(285467)
                super.onScrolled(recyclerView, dx, dy)
                // An empty list counts as top 0, which turns nested scrolling off; otherwise the
                // first attached child decides, e.g. top 12 turns it on and -40 after scrolling
                // turns it off.
                val top = if (recyclerView.childCount == 0) {
                    0
                } else {
                    val firstView = recyclerView.getChildAt(0)
                    firstView.top
                }
                // Nested scrolling of the refresh layout only while the first item sits below the top edge
                requireView().findViewById<RefreshLayout>(R.id.refresh_layout).setNestedScrollingEnabled(
                    top > 0)
                AppMethodBeat.o(285467)
            }
        })
        AppMethodBeat.o(285476)
    }

    /**
     * Registers both item strategies before the adapter is attached. Refresh resets mPage to 1 so
     * setData drops earlier pages; load-more requests the current mPage, which setData has already
     * moved past the last applied page.
     */
    private fun initRecyclerView() {
        AppMethodBeat.i(285477)
        mAdapter.addItemStrategy(VideoFriendsLivesStrategy())
        mAdapter.addItemStrategy(LogFlusher())
        requireView().findViewById<RecyclerView>(R.id.recycler).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.recycler).adapter = mAdapter
        requireView().findViewById<RefreshLayout>(R.id.refresh_layout).setOnRefreshListener(object : RefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                AppMethodBeat.i(285469)
                mPage = 1
                mService.fetchFriendsLives(mPage, true)
                AppMethodBeat.o(285469)
            }

            override fun onLoadMore() {
                AppMethodBeat.i(285468)
                mService.fetchFriendsLives(mPage, false)
                AppMethodBeat.o(285468)
            }
        })
        AppMethodBeat.o(285477)
    }

    /**
     * Applies one fetched page: a page-1 result replaces everything, and a non-empty page is
     * appended and advances mPage. If nothing is held afterwards, the adapter gets only the
     * placeholder; for example, a refresh that returns an empty list clears the old items and
     * shows mEmptyData.
     */
    private fun setData(list: List<LiveStatus>) {
        AppMethodBeat.i(285481)
        setLoadingVisibility(View.GONE)
        if (mPage == 1) {
            mLiveStatusList.clear()
        }
        // An empty page on load-more leaves both the list and the adapter as they were.
        if (list.isNotEmpty()) {
            mLiveStatusList.addAll(list)
            mAdapter.setData(mLiveStatusList)
            mPage += 1
        }
        if (mLiveStatusList.isEmpty()) {
            mAdapter.setData(listOf(mEmptyData))
        }
        AppMethodBeat.o(285481)
    }

    /**
     * Always ends any running refresh or load-more; only View.VISIBLE shows the loading view, and
     * any other value hides it.
     */
    private fun setLoadingVisibility(visibility: Int) {
        AppMethodBeat.i(285482)
        requireView().findViewById<RefreshLayout>(R.id.refresh_layout).stopRefreshAndLoadMore()
        if (visibility == View.VISIBLE) {
            requireView().findViewById<UiKitLoadingView>(R.id.live_chats_dialog_loading).show()
        } else {
            requireView().findViewById<UiKitLoadingView>(R.id.live_chats_dialog_loading).hide()
        }
        AppMethodBeat.o(285482)
    }

    override fun layoutId(): Int {
        return 2131427732
    }

    override fun initView() {
        AppMethodBeat.i(285478)
        super.initView()
        initRecyclerView()
        handleRefreshAndRv()
        AppMethodBeat.o(285478)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        AppMethodBeat.i(285480)
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner ties the observer to this view, so a recreated view
        // registers a fresh observer and the old one stops receiving results.
        mService.liveStatusData().observe(viewLifecycleOwner, object : Observer<List<LiveStatus>> {
            override fun onChanged(it: List<LiveStatus>) {
                AppMethodBeat.i(285470)
                updateLiveStatus(it)
                AppMethodBeat.o(285470)
            }

            private fun updateLiveStatus(list: List<LiveStatus>) {
                AppMethodBeat.i(285471)
                // Skips the result when the activity is null or not valid, since null fails the ==
                // true test. It also skips a non-empty list that is the same instance as the one
                // applied last.
                if ((list.isEmpty() || list !== mLastResult) && activity?.let { ActivityStateUtils.isActivityValid(it) } == true) {
                    mLastResult = list
                    setData(list)
                    AppMethodBeat.o(285471)
                    return
                }
                AppMethodBeat.o(285471)
            }
        })
        // The first fetch starts only after the observer is attached, so its result is not missed;
        // mPage is set back to 1 so a recreated view reloads from the first page.
        mPage = 1
        setLoadingVisibility(View.VISIBLE)
        mService.fetchFriendsLives(mPage, false)
        AppMethodBeat.o(285480)
    }

    override fun onDestroyView() {
        AppMethodBeat.i(285479)
        super.onDestroyView()
        AppMethodBeat.o(285479)
    }
}
