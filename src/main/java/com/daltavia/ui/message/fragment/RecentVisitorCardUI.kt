/*
 * Shows recent visitors as a two-column grid, paging them from one of two visitor endpoints and
 * blurring or locking the list for non-VIP users. initView wires the title, the sort button,
 * refresh and load-more, and scroll tracking, then loads page 1. loadData's callback fills the
 * adapter's visitors list, which the online sort, exposure reporting and cashier parameters all
 * read. VIP state lives in mVip and is re-read whenever an EventABPost arrives, which updates the
 * blur, the lock overlay, the sort button and any open match dialog. EventBus registration follows
 * the view's lifecycle, and onResume schedules a delayed check of stored purchase flags on a
 * main-thread handler.
 */
package com.daltavia.ui.message.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obrovan.yueai.R
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.daltavia.core.uikit.containers.BaseFragment
import com.daltavia.event.EventBusManager
import com.daltavia.model.config.BannerType
import com.daltavia.model.config.V3Configuration
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.live.video.bean.EventABPost
import com.daltavia.ui.me.bean.LikedMeMember
import com.daltavia.ui.me.bean.LiveStatus
import com.daltavia.ui.me.bean.V2Member
import com.daltavia.ui.message.adapter.RecentVisitorCardAdapter
import com.daltavia.ui.message.bussiness.MessageManager
import com.daltavia.ui.message.view.FriendSortPopMenu
import com.daltavia.ui.pay.PayResultActivity
import com.daltavia.view.common.RefreshLayout
import app.di.AppContext
import app.media.file.ActivityUtils
import app.util.ConfigManager
import common.base.core.log.LogUtils
import app.util.PageRouter
import app.network.api.ApiClient
import app.network.api.getRecentVisitors
import app.network.api.getTargetRecentVisitors
import app.core.base.utils.text.StringUtils
import app.core.base.track.ActionTracker
import app.core.base.sensors.SensorsTracker
import app.core.base.storage.prefs.AppContextProvider
import app.core.module.service.ServiceLocator
import app.core.service.locator.lifecycle.activity.ActivityLifecycleListener
import common.modules.app.message.bean.ConversationType
import app.common.feature.log.LogManager
import app.feature.message.event.LogFlusher
import me.daltavia.databinding.UiRecentVisitorCardBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Comparator

@NBSInstrumented
class RecentVisitorCardUI : BaseFragment(true) {
    private val TAG = RecentVisitorCardUI::class.java.simpleName

    /**
     * Created once in onCreateView and kept after onDestroyView, so a recreated view reuses the
     * same binding.
     */
    var mBinding: UiRecentVisitorCardBinding? = null
    /**
     * Built in init with an empty list; the fragment edits the adapter's visitors list directly
     * and sends the notify calls itself.
     */
    private var mAdapter: RecentVisitorCardAdapter
    /**
     * Next page to request: loadData sets it to the requested page, and each successful response
     * adds one. After page 1 succeeds it is 2, so onLoadMore asks for page 2.
     */
    private var currPage: Int
    private var mVip: Boolean = false
    /**
     * Used only for the delayed purchase check in onResume; onDestroy clears it and sets it to
     * null, so no later post can run.
     */
    private var mHandle: Handler? = Handler(Looper.getMainLooper())
    var isSortOnline = false// 默认的排序方式不是在线优先
    /**
     * One-shot flag, so the first scroll that has data reports exposure only once.
     */
    private var initScrollState = false
    private var showSort = false
    var popMenuId: Long = 0//目前所选择的排序 2-在线优先

    init {
        currPage = 1
        mVip = false
        mAdapter = RecentVisitorCardAdapter(mutableListOf())
    }

    /**
     * Orders by member.online ascending, with 0 treated as 100 so it sorts after smaller values.
     * The 100 is written back into the member, so later reads see 100, not 0. Example: online 1,
     * 0, 3 becomes 1, 100, 3 and sorts as 1, 3, 100. A null member or null online gives null,
     * which compareValues puts before any number. The casts mean it only works on LikedMeMember
     * lists.
     */
    class OnlineStatusComparator<T> : Comparator<T> {
        override fun compare(o1: T, o2: T): Int {
            // online 为 0 时改为 100，排到最后
            val target = (o1 as LikedMeMember)
            if (target.member?.online == 0) {
                target.member?.online = 100
            }
            val data = target.member?.online
            val target2 = (o2 as LikedMeMember)
            if (target2.member?.online == 0) {
                target2.member?.online = 100
            }
            val next = target2.member?.online
            return compareValues(data, next)
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding outlives onDestroyView, so on a return from the back stack the old view is
        // reused and initView is not run again; the event bus registration is repeated here.
        if (mBinding == null) {
            mBinding = UiRecentVisitorCardBinding.inflate(inflater, container, false)
            initView()
        } else {
            EventBusManager.register(this)
        }
        return mBinding?.root
    }

    /**
     * Finds the dialog that onEvent shows under the same tag; does nothing if none is showing, and
     * allowing state loss lets the dismiss go through after state is saved.
     */
    private fun dismissMatchUI() {
        val fragment = childFragmentManager.findFragmentByTag("RecentVisitorMatchUI") as? RecentVisitorMatchUI
        fragment?.dismissAllowingStateLoss()
    }

    /**
     * Picks the first visitor with a non-empty distance other than "0"; if none has one, it falls
     * back to the first visitor. It returns null only when the list is empty.
     */
    private fun getDistanceTarget(): V2Member? {
        val list = mAdapter.visitors
        if (list.isEmpty())
            return null
        for (item in list) {
            if (!TextUtils.isEmpty(item.member?.current_location?.distance) &&
                item.member?.current_location?.distance != "0"
            ) {
                return item.member
            }
        }
        return list[0].member
    }

    /**
     * The title depends on mVip at call time, so onResume and onPause can report different titles
     * after a VIP change.
     */
    private fun getSensorTitle(): String {
        return if (ExtCurrentMember.mine(AppContext.getContext()).isMale() && !mVip) "最近访客限定" else "最近访客"
    }

    private fun initSort() {
        // A missing module config counts as the switch being off.
        val config = ConfigManager.moduleConfig?.conversationDialogSwitch() ?: false
        showSort = config
        // The sort button appears only when the switch is on and the user is VIP. initSort runs
        // again on every EventABPost, which replaces the click listener.
        if (showSort && mVip) {
            mBinding?.layoutSort?.visibility = View.VISIBLE
            mBinding?.layoutSort?.setOnClickListener { view ->
                NBSActionInstrumentation.onClickEventEnter(view)
                mBinding?.btnSortShow?.let { targetView ->
                    val sortDialog = FriendSortPopMenu.createRecentTimeSortMenu(targetView, popMenuId, AdapterView.OnItemClickListener { _, _, _, id ->
                        if (popMenuId != id) {
                            popMenuId = id
                            isSortOnline = popMenuId == 2L
                            loadData(true, 1)
                        }
                    })
                    // The selected icon shows whenever any sort other than id 0 is chosen.
                    sortDialog.setOnDismissListener {
                        if (popMenuId == 0L) {
                            mBinding?.btnSortShow?.setImageResource(R.drawable.ic_tab_conv_sort_unselect)
                        } else {
                            mBinding?.btnSortShow?.setImageResource(R.drawable.ic_tab_conv_sort_select)
                        }
                    }
                }
                NBSActionInstrumentation.onClickEventExit()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        } else {
            mBinding?.layoutSort?.visibility = View.GONE
        }
    }

    private fun initView() {
        // Unread count and visitor record are reset once, the first time the view is built.
        MessageManager.resetUnreadCount(ConversationType.RECENT_VISITOR.id)
        MessageManager.resetVisitorRecordPolymerize()
        EventBusManager.register(this)

        // Read once here; after that only receiveAppBusMessage updates it.
        mVip = ExtCurrentMember.mine(AppContext.getContext()).vip
        // A missing or empty argument falls back to the default title.
        val title = arguments?.getString("conversation_title") ?: ""
        mBinding?.titleBar?.setMiddleTitle(if (title.isEmpty()) "最近访客" else title)
        mBinding?.titleBar?.leftImg?.setOnClickListener { view ->
            NBSActionInstrumentation.onClickEventEnter(view)
            SensorsTracker.trackerInstance.onPageExit()
            activity?.finish()
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        initSort()
        refreshAdapterVip(mVip)
        // GridLayoutManager extends LinearLayoutManager, so the cast in sensorsShow works on this
        // grid.
        val gridLayoutManager = GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
        mBinding?.recycler?.layoutManager = gridLayoutManager
        mBinding?.recycler?.adapter = mAdapter
        mBinding?.refreshLayout?.setOnRefreshListener(object : RefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                // Pull-to-refresh reloads page 1 without the full loading view; load-more asks for
                // currPage.
                loadData(false, 1)
            }

            override fun onLoadMore() {
                loadData(false, currPage)
            }
        })
        mBinding?.recycler?.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val members = mAdapter.visitors
                // Exposure is reported on the first scroll once data exists, then again each time
                // scrolling goes idle, so the same visitor can be reported many times.
                if (!initScrollState && members.isNotEmpty()) {
                    sensorsShow()
                    initScrollState = true
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    sensorsShow()
                }
            }
        })
        // currPage is still 1 from init here.
        loadData(true, currPage)
        showLock()
    }

    /**
     * The callback uses the captured page, not currPage, to decide whether to clear the list, so
     * page 1 always replaces the list and any other page appends to it.
     */
    fun loadData(showLoading: Boolean, page: Int) {
        currPage = page
        if (showLoading) mBinding?.loading?.show() else mBinding?.loading?.hide()
        val callback = object : Callback<List<LikedMeMember>> {
            @SuppressLint("NotifyDataSetChanged")
            override fun onResponse(
                call: Call<List<LikedMeMember>>,
                response: Response<List<LikedMeMember>>
            ) {
                // Indicators are stopped before the context check, so they stop even when the
                // screen is closing.
                setRequestComplete()
                if (!ActivityUtils.isContextExist(context)) {
                    return
                }
                if (response.isSuccessful) {
                    if (page == 1) {
                        mAdapter.visitors.clear()
                        mAdapter.notifyDataSetChanged()
                    }
                    val members = response.body()
                    LogManager.getLogger().i(TAG, "loadData :: callBack members size = ${members?.size}")
                    if (!members.isNullOrEmpty()) {
                        val countSize = mAdapter.visitors.size
                        mAdapter.visitors.addAll(members)
                        if (isSortOnline) sortOnline()
                        // An empty list before this page (first page or after a clear) or an
                        // online-first sort gets a full refresh; otherwise only the appended range
                        // is announced, starting at the old size.
                        if (countSize == 0 || isSortOnline) {
                            mAdapter.notifyDataSetChanged()
                        } else {
                            mAdapter.notifyItemRangeInserted(countSize, members.size)
                        }
                    }

                    // This increment happens even for an empty or null body, so the next load-more
                    // asks for the following page anyway.
                    currPage++
                } else {
                    ApiClient.handleErrorResponse(context, response)
                }
            }

            override fun onFailure(call: Call<List<LikedMeMember>>, t: Throwable) {
                setRequestComplete()
                if (!ActivityUtils.isContextExist(context)) {
                    return
                }
                ApiClient.handleFailure(context, "请求失败", t)
            }
        }
        // Target users get a different endpoint with a fixed variant argument; both requests share
        // the same callback.
        if (V3Configuration.NewMemberGuideStrategyConfig.isTargetUser(context)) {
            ApiClient.getApi().getTargetRecentVisitors(page, "chat_new_female_visitor--B").enqueue(callback)
        } else {
            ApiClient.getApi().getRecentVisitors(page).enqueue(callback)
        }
    }

    private fun refreshAdapterVip(isVip: Boolean) {
        mAdapter.setBlurMode(isVip)
    }

    private fun sensorsEventReport(title: String, member: LikedMeMember?, desc: String?) {
        // A live member reports the live label, any other member reports its sensors online state,
        // and a null member or state reports an empty string.
        val state = if (member?.live_status?.is_live() == true) {
            "直播中"
        } else {
            member?.member?.getSensorsOnlineState()
        } ?: ""
        SensorsTracker.trackerInstance.trackMemberEvent(
            title,
            member?.member?.id,
            member?.member?.age,
            member?.member?.locationWithCity,
            member?.recom_id,
            member?.exp_id,
            desc,
            extStatus = state
        )
    }

    private fun sensorsShow() {
        // If there is no layout manager, both positions become -1 and nothing is reported.
        val layoutManager = mBinding?.recycler?.layoutManager as? LinearLayoutManager
        val first = layoutManager?.findFirstVisibleItemPosition() ?: -1
        val last = layoutManager?.findLastVisibleItemPosition() ?: -1
        val members = mAdapter.visitors
        if (first >= 0 && last >= 0 && first <= last) {
            for (i in first..last) {
                // Visible positions beyond the visitors list are skipped.
                if (members.size <= i || i < 0) {
                    continue
                }
                // Only visitors with a member id are reported.
                if (!TextUtils.isEmpty(members[i].member?.id)) {
                    var desc: String? = null
                    // A description is added only for live visitors in a video room: mode 2 and
                    // mode 1 get their own labels, and any other mode gets the public-room label.
                    if (members[i].live_status?.is_live() == true) {
                        if (members[i].live_status?.scene_type == LiveStatus.SceneType.VIDEO_ROOM) {
                            desc = if (members[i].live_status?.mode == 2) {
                                "语音专属直播间"
                            } else if (members[i].live_status?.mode == 1) {
                                "三方专属直播间"
                            } else {
                                "三方公开直播间"
                            }
                        }
                    }
                    sensorsEventReport("曝光", members[i], desc)
                }
            }
        }
    }

    /**
     * Both loadData callbacks call this, so success, error and failure all end the loading and
     * refresh states.
     */
    private fun setRequestComplete() {
        mBinding?.loading?.hide()
        mBinding?.refreshLayout?.stopRefreshAndLoadMore()
    }

    private fun showBuyVip() {
        // The base parameter is always sent; age and distance come from getDistanceTarget and are
        // added only when they pass the checks below.
        val params = hashMapOf(Pair("is_new_halfVip", "3"))
        val member = getDistanceTarget()
        val targetAge = member?.age ?: 0
        val targetDistance = member?.current_location?.distance

        LogUtils.d(TAG, "onClick :: targetAge = $targetAge, targetDistance = $targetDistance")
        // A missing target or age gives 0, so no age parameter is sent.
        if (targetAge > 0) {
            params["is_new_halfVip_age"] = targetAge.toString()
        }
        // The distance is skipped if it is empty, a single space, or contains "nul"; the isEmpty
        // check before `!!` ensures it is not null there.
        if (!TextUtils.isEmpty(targetDistance) && targetDistance != " " && !targetDistance!!.contains("nul")) {
            params["is_new_halfVip_distance"] = targetDistance
        }

        PageRouter.gotoCashier(activity, "", "4",
            ActionTracker.EventName.CLICK_RECENT_VISITOR.id,
            params, BannerType.VISITORS_TYPE
        )
    }

    /**
     * The click listener is attached only for non-VIP users, and the overlay opens the cashier.
     */
    private fun showLock() {
        if (mVip) {
            mBinding?.layoutUnlock?.visibility = View.GONE
        } else {
            mBinding?.layoutUnlock?.visibility = View.VISIBLE
            mBinding?.layoutUnlock?.setOnClickListener { view ->
                NBSActionInstrumentation.onClickEventEnter(view)
                showBuyVip()
                NBSActionInstrumentation.onClickEventExit()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }
    }

    private fun sortOnline() {
        val count = mAdapter.visitors
        // Sorting runs over the whole list, already-shown pages included, so rows above the
        // insertion point can move and the caller refreshes the whole list.
        if (count.size > 1) count.sortWith(OnlineStatusComparator())
    }

    /**
     * No thread mode is set, so EventBus calls this on the posting thread.
     */
    @Subscribe
    fun onEvent(event: LogFlusher) {
        val type = event.type
        // Every type other than 1, null included, opens the cashier instead of the match dialog.
        if (type == null || type != 1) {
            showBuyVip()
        } else {
            val member = event.member?.member
            LogManager.getLogger().i(TAG, "onEvent :: member = $member")
            val memberMatchUI = RecentVisitorMatchUI()
            val args = Bundle()
            // The inner member is passed even when it is null.
            args.putSerializable("data", member)
            memberMatchUI.arguments = args
            memberMatchUI.show(childFragmentManager, "RecentVisitorMatchUI")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        SensorsTracker.trackerInstance.onPageExit()
        mHandle?.removeCallbacksAndMessages(null)
        mHandle = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregistering here pairs with registering in initView; since the binding is kept, a
        // recreated view registers again in onCreateView.
        EventBusManager.unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // The lifecycle listener is optional; if it is not registered, the call is skipped.
        ServiceLocator.getService(ActivityLifecycleListener::class.java)?.onResume(this.context)
        sensorsShow()
        SensorsTracker.trackerInstance.setCurrentPage(getSensorTitle())
        SensorsTracker.trackerInstance.startPageTrack(getSensorTitle())
        LogUtils.d(TAG, "buy_vip -> onResume ::")
        // After one second, a stored purchase flag with no trade number is cleared; with a trade
        // number, the pay result screen opens. The flag itself is cleared only by the "vip" event
        // in receiveAppBusMessage.
        mHandle?.postDelayed({
            val isBuy = AppContextProvider.getPrefs().getBoolean("buy_vip_with_agreement")
            if (isBuy) {
                val out_trade_no = AppContextProvider.getPrefs().getString("out_trade_no")
                LogUtils.d(TAG, "buy_vip -> onResume :: outTradeNo = $out_trade_no")
                if (StringUtils.isEmpty(out_trade_no)) {
                    AppContextProvider.getPrefs().putBoolean("buy_vip_with_agreement", false)
                } else {
                    PayResultActivity.showDetail(
                        requireContext(), out_trade_no, null,
                        null, "alipay"
                    )
                }
            }
        }, 1000)
    }

    override fun onPause() {
        super.onPause()
        ServiceLocator.getService(ActivityLifecycleListener::class.java)?.onPause(this.context)
        // Ends page tracking with the title as it is now, using the same mVip rule as onResume.
        val title = getSensorTitle()
        SensorsTracker.trackerInstance.endPageTrack(SensorsTracker.trackerInstance.buildPageEvent(title))
    }

    /**
     * Runs on the main thread because it changes views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveAppBusMessage(eventABPost: EventABPost) {
        LogUtils.d(TAG, "receiveAppBusMessage ::vip = ${eventABPost.payForVip}")
        // Only the "vip" value marks the stored member as VIP and saves it; other values just
        // trigger the refresh below.
        if (eventABPost.payForVip == "vip") {
            AppContextProvider.getPrefs().putBoolean("buy_vip_with_agreement", false)
            val member = ExtCurrentMember.mine(AppContext.getContext())
            member.vip = true
            val m = member.convertToV2Member()
            ExtCurrentMember.save(AppContext.getContext(), m)
        }
        // VIP is re-read for every event, so blur, lock, sort button and match dialog always
        // follow the stored member.
        mVip = ExtCurrentMember.mine(AppContext.getContext()).vip
        refreshAdapterVip(mVip)
        showLock()
        initSort()
        if (mVip) {
            dismissMatchUI()
        }
    }
}
