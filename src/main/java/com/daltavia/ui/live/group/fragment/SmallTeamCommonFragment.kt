/*
 * Shows a paged two-column grid of small-team rooms for one tag, loaded from the server, with
 * pull-to-refresh, load-more, item clicks that open a room, and exposure tracking of visible
 * items. initDataAndView reads the tag id, builds the grid, then fetches page 1.
 * getDataFromService serves first load, refresh and load-more alike, and uses currentPage to
 * decide whether to replace or append. A pending-refresh flag set from outside is consumed on
 * resume or when the fragment is shown again, which scrolls to the top and reloads. Exposure
 * tracking runs once after the first scroll that finds the grid on screen, and again each time
 * scrolling comes to rest.
 */
package com.daltavia.ui.live.group.fragment

import android.graphics.Rect
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obrovan.yueai.MainActivity
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.base.BaseFragment
import com.daltavia.ui.gift.widget.GridDividerItemDecoration
import com.daltavia.ui.live.group.adapter.BaseRecyclerAdapter
import com.daltavia.ui.live.group.adapter.SmallTeamCommonAdapter
import com.daltavia.ui.live.group.model.SmallTeamListBean
import com.daltavia.view.common.Loading
import com.daltavia.view.common.RefreshLayout
import app.network.api.ApiClient
import app.core.base.sensors.SensorsTracker
import app.di.PopupGuard
import app.media.file.DensityUtils
import app.media.file.TextUtils2
import app.extlib.download.RoomNavigator
import app.util.LiveRoomLauncher
import me.daltavia.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SmallTeamCommonFragment : BaseFragment() {

    /**
     * Set after the first exposure pass from handleFirstVisibleItems and never reset, so later
     * passes come only from scroll-idle events.
     */
    private var initScrollState = false
    private var smallTeamAdapter: SmallTeamCommonAdapter? = null
    /**
     * Next page to request. It starts at 1, refreshData resets it to 1, and it advances only after
     * a non-empty page arrives.
     */
    private var currentPage = 1
    private var smallTeamTagId = ""
    /**
     * Set through setIsNeedRefresh, then checked and cleared by onResume and onHiddenChanged.
     */
    private var isNeedRefresh = false

    private fun getDataFromService() {
        ApiClient.getApi().getSmallTeamList(smallTeamTagId, currentPage).enqueue(object : Callback<ArrayList<SmallTeamListBean>> {
            override fun onResponse(
                call: Call<ArrayList<SmallTeamListBean>>?,
                response: Response<ArrayList<SmallTeamListBean>>?
            ) {
                mView?.findViewById<Loading>(R.id.loading)?.hide()
                mView?.findViewById<RefreshLayout>(R.id.refreshView)?.stopRefreshAndLoadMore()
                if (response?.isSuccessful == true) {
                    // Page 1 replaces the list and later pages append. An empty page 1 clears the
                    // list. An empty later page leaves both the data and currentPage unchanged, so
                    // the next load-more asks for the same page again. For example, after pages 1
                    // and 2 load, currentPage is 3, and an empty reply keeps it at 3.
                    if (!response.body().isNullOrEmpty()) {
                        if (currentPage == 1) {
                            smallTeamAdapter?.setDataList(response.body()!!,false)
                        } else {
                            smallTeamAdapter?.addData(response.body()!!)
                        }
                        currentPage++
                    } else if (currentPage == 1) {
                        smallTeamAdapter?.setDataList(arrayListOf(), false)
                    }
                } else {
                    // Unsuccessful responses go to ApiClient.handleError, and the list keeps its
                    // current contents.
                    ApiClient.handleError(mContext, response)
                }
                // The empty layout shows whenever the adapter holds no items after this reply, and
                // also when the adapter is null.
                mView?.findViewById<LinearLayout>(R.id.empty_layout)?.visibility = if (smallTeamAdapter?.currentList.isNullOrEmpty()) View.VISIBLE else View.GONE
            }

            // On failure only the loading and refresh indicators stop. The page number and data
            // stay as they were, so a retry requests the same page.
            override fun onFailure(call: Call<ArrayList<SmallTeamListBean>>?, t: Throwable?) {
                mView?.findViewById<Loading>(R.id.loading)?.hide()
                mView?.findViewById<RefreshLayout>(R.id.refreshView)?.stopRefreshAndLoadMore()
                mView?.findViewById<LinearLayout>(R.id.empty_layout)?.visibility = if (smallTeamAdapter?.currentList.isNullOrEmpty()) View.VISIBLE else View.GONE
            }

        })
    }

    private fun handleFirstVisibleItems() {
        // Returns early unless the grid exists, is VISIBLE, isShown (it and its ancestors are
        // visible), and getGlobalVisibleRect reports some part of it on screen.
        if (mView?.findViewById<RecyclerView>(R.id.recyclerView) == null ||
            mView?.findViewById<RecyclerView>(R.id.recyclerView)?.visibility != View.VISIBLE ||
            (mView?.findViewById<RecyclerView>(R.id.recyclerView)?.isShown == false) ||
            (mView?.findViewById<RecyclerView>(R.id.recyclerView)?.getGlobalVisibleRect(Rect()) == false)
        ) {
            return
        }
        // Runs the exposure pass only the first time onScrolled finds the grid on screen.
        if (!initScrollState) {
            handleVisibleItems()
            initScrollState = true
        }
    }

    private fun handleVisibleItems() {
        setSensorsViewIds(true)
    }

    private fun initRecyclerView() {
        mView?.findViewById<RecyclerView>(R.id.recyclerView)?.let {
            it.layoutManager = GridLayoutManager(mContext, 2)
        }

        // Falls back to 10 when the dp conversion yields 0
        val decorationPadding = DensityUtils.dp2px(4f).run {
            if (this == 0) {
                10
            } else {
                this
            }
        }

        mView?.findViewById<RecyclerView>(R.id.recyclerView)?.addItemDecoration(GridDividerItemDecoration(decorationPadding))
        mView?.findViewById<RecyclerView>(R.id.recyclerView)?.itemAnimator = null
        // The adapter and click listener are created only when mContext is non-null. Otherwise
        // smallTeamAdapter stays null, and every later adapter call is skipped through safe calls.
        mContext?.let {
            smallTeamAdapter = SmallTeamCommonAdapter(it, arrayListOf())
            mView?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter = smallTeamAdapter
            smallTeamAdapter?.setItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener<SmallTeamListBean> {
                override fun onItemClick(position: Int, bean: SmallTeamListBean?) {
                    // PK rooms open through RoomNavigator with the room type as a string and
                    // report the bean's sensorsTitle. Other rooms open through LiveRoomLauncher,
                    // passing whether the bean's member_id equals the current member's, and report
                    // an empty title. Both tracking calls send the member count as text, which
                    // becomes "null" when simple_members is null.
                    if (bean?.isPk == true) {
                        RoomNavigator.enterRoom(requireContext(),
                            bean.room_id,
                            bean.room_type?.toString())
                        SensorsTracker.trackerInstance.track("点击",
                            bean.sensorsTitle,
                            bean.member_id,
                            bean.simple_members?.size.toString(),
                            "",
                            bean.room_id,
                            0,"")
                    } else {
                        LiveRoomLauncher.startSmallTeamWithMember(mContext,
                            bean?.room_id,
                            bean?.member_id == ExtCurrentMember.mine(mContext).member_id,
                            null,
                            null,
                            null)
                        SensorsTracker.trackerInstance.track("点击",
                            "",
                            bean?.member_id,
                            bean?.simple_members?.size.toString(),
                            "",
                            bean?.room_id,
                            0,"")
                    }
                }

            })
        }
        mView?.findViewById<RefreshLayout>(R.id.refreshView)?.apply {
            setOnRefreshListener(object : RefreshLayout.OnRefreshListener {
                // Load-more fetches currentPage as it stands, which is the page after the last
                // non-empty one.
                override fun onLoadMore() {
                    getDataFromService()
                }

                override fun onRefresh() {
                    refreshData()
                }

            })
        }
        mView?.findViewById<RecyclerView>(R.id.recyclerView)?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // An exposure pass runs each time scrolling stops. MainActivity, if running,
                // receives every scroll state, not only idle.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    handleVisibleItems()
                }
                PopupGuard.findRunningActivity(MainActivity::class.java)?.showMiniBlindDateMomentView(newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                handleFirstVisibleItems()
            }
        })
    }

    private fun refreshData() {
        currentPage = 1
        getDataFromService()
    }

    override fun initDataAndView() {
        // A missing argument gives an empty tag id, which is still sent in the request.
        smallTeamTagId = arguments?.getString("small_team_tag_id") ?: ""
        initRecyclerView()
        // The loading view is shown before the first fetch, and both callbacks hide it.
        mView?.findViewById<Loading>(R.id.loading)?.show()
        getDataFromService()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden && isNeedRefresh) {
            // Both this method and onResume scroll to the top, reload page 1 and clear the flag,
            // so a pending refresh runs once, on whichever event comes first.
            mView?.findViewById<RecyclerView>(R.id.recyclerView)?.scrollToPosition(0)
            refreshData()
            isNeedRefresh = false
        }
    }

    override fun onResume() {
        super.onResume()
        if (isNeedRefresh) {
            mView?.findViewById<RecyclerView>(R.id.recyclerView)?.scrollToPosition(0)
            refreshData()
            isNeedRefresh = false
        }
    }

    fun setIsNeedRefresh(isNeedRefresh: Boolean) {
        this.isNeedRefresh = isNeedRefresh
    }


    override fun getLayoutId(): Int {
        return R.layout.daltavia_fragment_small_team
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Sets the adapter's trackEnabled flag. With false, the default, the method only turns
     * tracking off. With true, it also reports an "曝光" event for each visible position.
     */
    fun setSensorsViewIds(start: Boolean = false) {
        smallTeamAdapter?.trackEnabled = start
        if (!start) return
        val firstItemPosition = (mView?.findViewById<RecyclerView>(R.id.recyclerView)?.layoutManager as? GridLayoutManager)?.findFirstVisibleItemPosition() ?: -1
        val lastItemPosition = (mView?.findViewById<RecyclerView>(R.id.recyclerView)?.layoutManager as? GridLayoutManager)?.findLastVisibleItemPosition() ?: -1
        // A position is -1 when the layout manager is missing or not a GridLayoutManager, or when
        // findFirst/LastVisibleItemPosition returns it.
        if (firstItemPosition < 0 || lastItemPosition < 0) return
        // Reports exposure for visible items unless both team id and room id are empty
        for (i in firstItemPosition..lastItemPosition) {
            // Skips visible positions past the end of currentList. For example, with first 0, last
            // 5 and a list of size 4, only positions 0 to 3 are checked.
            if (i >= (smallTeamAdapter?.currentList?.size ?: 0)) continue
            if (TextUtils2.isEmptyText(smallTeamAdapter?.currentList?.get(i)?.small_team_id) && TextUtils2.isEmptyText(smallTeamAdapter?.currentList?.get(i)?.room_id)) {
                continue
            }
            smallTeamAdapter?.trackClick(smallTeamAdapter?.currentList?.get(i), "曝光")
        }
    }
}
