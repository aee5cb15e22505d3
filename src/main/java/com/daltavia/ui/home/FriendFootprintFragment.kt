/*
 * Shows a three-column grid of friend footprint entries (LiveStatus items) for one category taken
 * from the fragment arguments, loading pages through FriendFootprintViewModel and drawing them
 * with FriendFootprintAdapter. onCreateView sets everything up once: it inflates the binding,
 * registers on the event bus, reads the category, wires the view model's liveStatuses observer and
 * then asks for page 1. Each result arrives in handleLiveStatuses, which fills the shared
 * blindDateMomentList, chooses empty-view visibility, may insert one placeholder before the first
 * recommended video, advances currPage and ends the refresh state. FriendFootprintRefreshListener
 * drives paging by resetting or reusing currPage, insertIndex and hasInsertItem, while the
 * lifecycle hooks report page and exposure analytics and forward top notifications while resumed.
 */
package com.daltavia.ui.home

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.obrovan.yueai.R
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.event.EventBusManager
import com.daltavia.ui.base.view.TopNotificationQueueView
import com.daltavia.ui.gift.widget.GridDividerItemDecoration
import com.daltavia.ui.home.adapter.FriendFootprintAdapter
import com.daltavia.ui.home.viewmodel.FriendFootprintViewModel
import com.daltavia.ui.live.video.bean.EventABPost
import com.daltavia.ui.live.video.bean.LiveVideoRoom
import com.daltavia.ui.me.bean.LiveStatus
import com.daltavia.view.common.RefreshLayout

import kotlinx.android.synthetic.main.fragment_friend_footprint.*

import app.core.base.track.ActionTracker
import app.core.base.sensors.SensorsTracker
import app.media.file.DensityUtils
import lib.common.feature.home.event.FootprintDestroyEvent
import app.media.file.TextUtils2
import app.core.module.service.ServiceLocator
import app.core.service.locator.lifecycle.activity.ActivityLifecycleListener
import app.core.util.Logger2

import me.daltavia.databinding.FragmentFriendFootprintBinding

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 好友脚印的Fragment
 *
 */
@NBSInstrumented
class FriendFootprintFragment : Fragment() {

    /**
     * Public JVM field of type NBSTraceUnit; nothing in this class reads or writes it.
     */
    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    private val TAG = FriendFootprintFragment::class.java.simpleName
    /**
     * True between onResume and onPause; receiveAppBusMessage shows top notifications only while
     * it is set.
     */
    private var isResume = false
    /**
     * Inflated once in onCreateView and kept, so a later onCreateView call returns the same view
     * tree and skips the setup block.
     */
    private var binding: FragmentFriendFootprintBinding? = null
    /**
     * Returned by EventBusManager.receiveTopNotificationMessage and handed back on the next event,
     * so one queue view carries over between notifications.
     */
    private var topNotificationQueueView: TopNotificationQueueView? = null
    private var recyclerAdapter: FriendFootprintAdapter? = null
    /**
     * Also queried by sensorsFirstPageExpose for the visible range, so it has to stay the manager
     * installed on recyclerView.
     */
    private val recommendManager = GridLayoutManager(context, 3)

    /**
     * Same list object the adapter was built with; it is changed in place and the adapter
     * notified, so assigning a new list would leave the adapter showing the old one.
     */
    var blindDateMomentList = ArrayList<LiveStatus>()
    var mViewModel: FriendFootprintViewModel? = null
    /**
     * Next page to request: onRefresh sets it to 1, handleLiveStatuses clears the list when it is
     * 1 and adds one after any non-empty response.
     */
    var currPage = 1
    var category: String = ""
    /**
     * Becomes true on the first scroll callback that happens while the list holds data, and is
     * never set back to false.
     */
    var initScrollState = false

    /**
     * Category keys compared with the "category" argument; the title bar matches only the first
     * two, the analytics subtitle the first three, and other values get the default text.
     */
    companion object {
        const val FRIEND_FOOTPRINT_CATEGORY_1 = "blind_date"
        const val FRIEND_FOOTPRINT_CATEGORY_2 = "makefriend"
        const val FRIEND_FOOTPRINT_CATEGORY_3 = "small_team"
        const val FRIEND_FOOTPRINT_CATEGORY_4 = "msg"
    }

    private fun initArgument() {
        AppMethodBeat.i(266375)
        // A missing bundle or key gives an empty category, which is then passed unchanged to the
        // adapter and to every load request.
        category = arguments?.getString("category") ?: ""
        AppMethodBeat.o(266375)
    }

    private fun initRecyclerView() {
        AppMethodBeat.i(266376)
        // The adapter and listeners are created only when a context is present, since the adapter
        // constructor needs it.
        context?.let { context ->
            binding?.run {
                recyclerView.layoutManager = recommendManager
                recyclerAdapter = FriendFootprintAdapter(context, blindDateMomentList, category)
                // Cell spacing of 4 dp, converted to pixels.
                recyclerView.addItemDecoration(GridDividerItemDecoration(DensityUtils.dp2px(4)))
                recyclerView.adapter = recyclerAdapter
                // The listener keeps a reference to this fragment and edits its paging fields
                // directly.
                refreshView.setOnRefreshListener(FriendFootprintRefreshListener(context, this@FriendFootprintFragment))
                recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        AppMethodBeat.i(266363)
                        super.onScrollStateChanged(recyclerView, newState)
                        AppMethodBeat.o(266363)
                    }

                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        AppMethodBeat.i(266364)
                        super.onScrolled(recyclerView, dx, dy)
                        if (!initScrollState && blindDateMomentList.isNotEmpty()) {
                            initScrollState = true
                        }
                        AppMethodBeat.o(266364)
                    }
                })
            }
        }
        AppMethodBeat.o(266376)
    }

    private fun initTitleBar() {
        AppMethodBeat.i(266377)
        binding?.titleBar?.run {
            // Each setter's result is chained with safe calls, so the back-arrow click listener is
            // attached only if every step returns a non-null bar.
            setLeftImg(0)?.setMiddleTitle(
                when (category) {
                    FRIEND_FOOTPRINT_CATEGORY_1 -> "找对象好友"
                    FRIEND_FOOTPRINT_CATEGORY_2 -> "欢乐颂好友"
                    else -> "好友脚印"
                }
            )?.setBarBackgroundColor(R.color.transparent)?.setBottomDivideWithVisibility(View.GONE)?.leftImg?.run {
                // Same path as the system back callback, so both finish the activity and log the
                // back action.
                setOnClickListener { view ->
                    NBSActionInstrumentation.onClickEventEnter(view)
                    AppMethodBeat.i(266365)
                    onBackPressed()
                    AppMethodBeat.o(266365)
                    NBSActionInstrumentation.onClickEventExit()
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }
            }
        }
        AppMethodBeat.o(266377)
    }

    private fun initView() {
        AppMethodBeat.i(266378)
        initTitleBar()
        initRecyclerView()
        // Page 1 as a fresh load; the data comes back through the observer registered in
        // initViewModel, which is why onCreateView calls initViewModel first.
        mViewModel?.loadFriendFootprints(1, true, category)
        AppMethodBeat.o(266378)
    }

    @SuppressLint("FragmentLiveDataObserve")
    private fun initViewModel() {
        AppMethodBeat.i(266379)
        mViewModel = ViewModelProvider(this).get(FriendFootprintViewModel::class.java)
        // The fragment itself is the owner, not the view lifecycle; because this runs inside the
        // once-only block, a single observer exists per fragment instance.
        mViewModel?.liveStatuses?.observe(this, Observer {
            AppMethodBeat.i(266366)
            handleLiveStatuses(it)
            AppMethodBeat.o(266366)
        })
        AppMethodBeat.o(266379)
    }

    /**
     * Position of the first recommended video and whether the placeholder has already been placed;
     * only onRefresh resets them.
     */
    private var insertIndex = -1
    private var hasInsertItem = false

    private fun handleLiveStatuses(liveStatusList: List<LiveStatus>?) {
        AppMethodBeat.i(266367)
        // Page 1 replaces the content and later pages append; a null result counts as empty.
        if (currPage == 1) blindDateMomentList.clear()
        blindDateMomentList.addAll(liveStatusList ?: listOf())
        if (blindDateMomentList.isNotEmpty()) {
            recyclerView.visibility = View.VISIBLE
            var hasFriendLive = false
            // Sets hasFriendLive when any entry is a friend live or a top small team.
            blindDateMomentList.forEach {
                if ((it.isFriendLive() || it.isTopSmallTeam()) == true) {
                    hasFriendLive = true
                    return@forEach
                }
            }

            if (hasFriendLive) {
                emptyView.visibility = View.GONE
            } else {
                // With no such entry the empty view stays visible unless the last entry's
                // newhandler_status is exactly 2; for example null or 1 shows it and 2 hides it.
                val newStatus = blindDateMomentList[blindDateMomentList.size - 1].newhandler_status
                if (newStatus == null || newStatus != 2) {
                    emptyView.visibility = View.VISIBLE
                } else {
                    emptyView.visibility = View.GONE
                }
            }


            //记录推荐视频下标
            for (index in blindDateMomentList.indices) {
                // Elvis binds tighter than ==, so a missing room counts as 0; the first index
                // whose value is 1 is kept.
                if (blindDateMomentList[index].video_room_info?.is_recommend() ?: 0 == 1) {
                    insertIndex = index
                    break
                }
            }

            // Inserts one placeholder flagged -1 at that index, pushing the recommended entry
            // down: a recommended item at 5 ends up at 6 with the placeholder at 5. hasInsertItem
            // blocks a second insert on later pages.
            if (insertIndex != -1 && !hasInsertItem) {
                val liveStatus = LiveStatus()
                liveStatus.video_room_info = LiveVideoRoom()
                liveStatus.video_room_info?.set_recommend(-1)// 插入假视频标记
                blindDateMomentList.add(insertIndex, liveStatus)
                hasInsertItem = true
            }
            // Full rebind, since clearing, appending and inserting can change any position.
            recyclerAdapter?.notifyDataSetChanged()
            // Advances only when the response had items, so an empty page is requested again on
            // the next load-more.
            if (!liveStatusList.isNullOrEmpty()) currPage += 1
        } else {
            // Reached only when the combined list is empty, so this shows the empty view and hides
            // the grid.
            setEmptyView(blindDateMomentList)
        }
        // Runs on both branches to hide the loader and end the pull or load-more state.
        setRequestComplete()
        AppMethodBeat.o(266367)
    }


    private fun sensorsFirstPageExpose() {
        AppMethodBeat.i(266388)
        // Reports an exposure event for each on-screen position that maps to an entry with a
        // non-empty member id.
        val firstVisiblePosition = recommendManager.findFirstVisibleItemPosition()
        val lastVisiblePosition = recommendManager.findLastVisibleItemPosition()
        // The layout manager gives RecyclerView.NO_POSITION (-1) when nothing is laid out, for
        // example before the first data arrives; then nothing is reported.
        if (firstVisiblePosition >= 0 && lastVisiblePosition >= 0 && firstVisiblePosition <= lastVisiblePosition) {
            for (index in firstVisiblePosition..lastVisiblePosition) {
                if (index < blindDateMomentList.size && !TextUtils2.isEmptyText(blindDateMomentList[index].member?.id))
                    FriendFootprintAdapter.trackStatusEvent(blindDateMomentList[index], "曝光")
            }
        }
        AppMethodBeat.o(266388)
    }

    /**
     * Shows exactly one of the empty view and the grid, based on whether the list has entries.
     */
    private fun setEmptyView(list: List<LiveStatus>) {
        AppMethodBeat.i(266389)
        binding?.run {
            if (list.isEmpty()) {
                emptyView.visibility = View.VISIBLE
                recyclerView.visibility = View.GONE
            } else {
                recyclerView.visibility = View.VISIBLE
                emptyView.visibility = View.GONE
            }
        }
        AppMethodBeat.o(266389)
    }

    private fun setRequestComplete() {
        AppMethodBeat.i(266390)
        binding?.run {
            loading.hide()
            refreshView.stopRefreshAndLoadMore()
            // Once the placeholder is in, load-more is turned off, so paging stops after the page
            // that held the first recommended video; a refresh clears the flag and the next
            // response turns it back on.
            refreshView?.setLoadMoreEnable(!hasInsertItem)
        }
        AppMethodBeat.o(266390)
    }

    override fun onAttach(context: Context) {
        AppMethodBeat.i(266380)
        super.onAttach(context)
        // Tied to this fragment's lifecycle so it is removed on destroy; it is created enabled and
        // takes every system back press while the fragment is active.
        requireActivity().onBackPressedDispatcher.addCallback(this, object :
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                AppMethodBeat.i(266368)
                onBackPressed()
                AppMethodBeat.o(266368)
            }
        })
        AppMethodBeat.o(266380)
    }

    fun onBackPressed() {
        AppMethodBeat.i(266381)
        // Finishes the whole hosting activity instead of popping the fragment.
        activity?.finish()
        SensorsTracker.trackBackPressed()
        AppMethodBeat.o(266381)
    }

    /**
     * The context parameter is not a property, so only the fragment reference is kept.
     */
    class FriendFootprintRefreshListener(context: Context, private val fragment: FriendFootprintFragment) :
        RefreshLayout.OnRefreshListener {

        override fun onRefresh() {
            AppMethodBeat.i(266362)
            with(fragment) {
                // Flags are reset before the request so the page-1 response clears the list, finds
                // the insert position again and may place a fresh placeholder.
                hasInsertItem = false
                insertIndex = -1
                currPage = 1
                mViewModel?.loadFriendFootprints(1, true, category)
            }
            AppMethodBeat.o(266362)
        }

        override fun onLoadMore() {
            AppMethodBeat.i(266361)
            with(fragment) {
                // Uses currPage as advanced by handleLiveStatuses after the last non-empty page.
                mViewModel?.loadFriendFootprints(currPage, false, category)
            }
            AppMethodBeat.o(266361)
        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracingInFragment(FriendFootprintFragment::class.java.name)
        super.onCreate(savedInstanceState)
        NBSFragmentSession.fragmentOnCreateEnd(FriendFootprintFragment::class.java.name)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(
            FriendFootprintFragment::class.java.name,
            "com.daltavia.ui.home.FriendFootprintFragment", container
        )
        AppMethodBeat.i(266382)
        // Event bus registration, view model wiring and the first load run only once per fragment
        // instance, even if the view is requested again.
        if (binding == null) {
            binding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_friend_footprint, container, false)
            // Paired with the unregister call in onDestroy.
            EventBusManager.register(this)
            initArgument()
            initViewModel()
            initView()
        }
        val rootView = binding?.root
        AppMethodBeat.o(266382)
        NBSFragmentSession.fragmentOnCreateViewEnd(
            FriendFootprintFragment::class.java.name,
            "com.daltavia.ui.home.FriendFootprintFragment"
        )
        return rootView
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    override fun onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(
            FriendFootprintFragment::class.java.name,
            "com.daltavia.ui.home.FriendFootprintFragment", this
        )
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(
            FriendFootprintFragment::class.java.name,
            "com.daltavia.ui.home.FriendFootprintFragment"
        )
    }

    override fun onDestroy() {
        AppMethodBeat.i(266383)
        super.onDestroy()
        // Posts FootprintDestroyEvent before unregistering; this class has no subscriber for that
        // event type.
        EventBusManager.post(FootprintDestroyEvent())
        EventBusManager.unregister(this)
        AppMethodBeat.o(266383)
    }

    override fun onDestroyView() {
        AppMethodBeat.i(266384)
        super.onDestroyView()
        AppMethodBeat.o(266384)
    }

    @SensorsDataInstrumented
    override fun onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(FriendFootprintFragment::class.java.name, this)
        AppMethodBeat.i(266385)
        super.onPause()
        // From here on receiveAppBusMessage ignores incoming notifications.
        isResume = false
        ServiceLocator.getService(ActivityLifecycleListener::class.java)?.onPause(context)
        with(SensorsTracker) {
            trackPageEnd(getPageTitle("好友脚印"))
        }
        AppMethodBeat.o(266385)
        FragmentTrackHelper.trackFragmentPause(this)
    }

    @SensorsDataInstrumented
    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(
            FriendFootprintFragment::class.java.name,
            "com.daltavia.ui.home.FriendFootprintFragment"
        )
        AppMethodBeat.i(266386)
        super.onResume()
        isResume = true
        ServiceLocator.getService(ActivityLifecycleListener::class.java)?.onResume(context)
        ActionTracker.PageTracker.recordPage(ActionTracker.PageName.FRIEND_FOOTPRINTS)
        // Runs on every resume and reports whatever entries are on screen at that moment.
        sensorsFirstPageExpose()
        with(SensorsTracker) {
            trackPageStart("好友脚印")
            // Unlike the title bar, the subtitle also covers the small-team category.
            setPageSubTitle(
                when (category) {
                    FRIEND_FOOTPRINT_CATEGORY_1 -> {
                        "找对象好友"
                    }
                    FRIEND_FOOTPRINT_CATEGORY_2 -> {
                        "欢乐颂好友"
                    }
                    FRIEND_FOOTPRINT_CATEGORY_3 -> {
                        "小队好友"
                    }
                    else -> {
                        "好友脚印"
                    }
                }
            )
        }
        AppMethodBeat.o(266386)
        NBSFragmentSession.fragmentSessionResumeEnd(
            FriendFootprintFragment::class.java.name,
            "com.daltavia.ui.home.FriendFootprintFragment"
        )
        FragmentTrackHelper.trackFragmentResume(this)
    }

    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveAppBusMessage(eventABPost: EventABPost?) {
        AppMethodBeat.i(266387)
        Logger2.d(TAG, "receiveAppBusMessage :: baseLayout = $baseLayout, eventAbPost = $eventABPost")
        // Nothing is shown when the layout view is not available or the event is null.
        if (baseLayout == null || eventABPost == null) {
            AppMethodBeat.o(266387)
            return
        }
        // The returned queue view replaces the stored one so the next event reuses it.
        if (isResume) {
            topNotificationQueueView = EventBusManager.receiveTopNotificationMessage(
                context, eventABPost, topNotificationQueueView, baseLayout
            )
        }
        AppMethodBeat.o(266387)
    }

    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // Forwards the visibility hint to both analytics helpers around the framework call.
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, FriendFootprintFragment::class.java.name)
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }
}
