/*
 * Shows the current member's recent visitors, fetched page by page from one of two visitor-record
 * endpoints and drawn by a LikedMeListAdapter inside a pull-to-refresh list. Each successful
 * response is copied into an unfiltered cache. Depending on VIP state and configuration, the
 * response is then either shown in full or cut to three cards, with blurred avatars and a paywall
 * area whose buttons open the cashier. Scroll and resume events report card exposures to
 * analytics. According to the exposeExp group, visitor ids are also posted to the server on each
 * idle scroll or once on destroy. EventBus events restore the full list after a VIP purchase and
 * update conversation ids, and mStateSaved blocks back and key handling after onStop or
 * onSaveInstanceState.
 */
package com.daltavia.ui.message.activity

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.PersistableBundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.event.EventBusManager
import com.daltavia.model.config.V3Configuration
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.model.net.ApiResult
import com.daltavia.ui.base.view.TopNotificationQueueView
import com.daltavia.ui.live.video.bean.EventABPost
import com.daltavia.ui.me.bean.BuyVipPrivilegeBean
import com.daltavia.ui.me.bean.CurrentMember
import com.daltavia.ui.me.bean.LikedMeMember
import com.daltavia.ui.me.bean.LiveStatus
import com.daltavia.ui.me.bean.V2Member
import com.daltavia.ui.message.bean.ExposeBean
import com.daltavia.ui.message.bussiness.MessageManager
import com.daltavia.ui.message.view.FriendSortPopMenu
import com.daltavia.ui.pay.PayResultActivity
import com.daltavia.view.adapter.LikedMeListAdapter
import com.daltavia.view.common.RefreshLayout

import kotlinx.android.synthetic.main.activity_visitor_record.*

import app.network.api.ApiClient
import app.network.api.getVisitorRecords
import app.network.api.getNewFemaleVisitorRecords
import app.network.api.postExposeIds
import app.di.AppUtils
import app.core.base.utils.text.StringUtils
import app.core.base.sensors.SensorsTracker
import app.media.file.DensityUtils
import app.core.base.callback.ApiCallback
import app.core.base.track.ActionTracker.EventName
import app.core.base.storage.prefs.AppContextProvider
import app.module.base.storage.prefs.helper.PreferenceHelper
import modules.shared.core.common.util.ContextUtils
import app.core.module.service.ServiceLocator
import app.core.service.locator.lifecycle.activity.ActivityLifecycleListener
import shared.modules.feature.common.eventbus.events.MomentSayHelloEvent
import lib.common.feature.abtest.expose.ExpConfigUtils
import common.modules.app.message.bean.ConversationType
import app.util.ConfigManager
import app.util.ImageLoader
import app.core.util.Logger2
import app.util.PageRouter
import app.util.PrefUtils

import me.daltavia.R

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@NBSInstrumented
class VisitorRecordActivity : FragmentActivity(), View.OnClickListener {
    /**
     * Log tag used by the Logger2 calls in this class.
     */
    private val TAG = VisitorRecordActivity::class.java.simpleName
    /**
     * Set the first time onScrolled sees a non-empty list, so that path reports exposures only
     * once per activity instance; it is never reset.
     */
    private var initScrollState: Boolean = false
    /**
     * Kept so sensorsShow can ask for the first and last visible positions; null until
     * initRecyclerView runs.
     */
    private var manager: LinearLayoutManager? = null

    private var mStateSaved = false // 状态是否已保存（onStop / onSaveInstanceState 之后为 true）

    private var topNotificationQueueView: TopNotificationQueueView? = null

    /**
     * Set to this activity in onCreate; ContextUtils.isValid on it decides whether network
     * callbacks may still touch the views.
     */
    private var context: Context? = null
    /**
     * Loaded in onCreate; its VIP flag and sex choose between the truncated and the full list, and
     * a VIP purchase event sets is_vip to true in place.
     */
    private var currentMember: CurrentMember? = null
    /**
     * Page to request on the next load-more. getVisitorRecord stores the requested page here and
     * increments it only after a successful response, so a failed page is requested again.
     * Example: page 1 succeeds and this becomes 2, load-more asks for 2, and a success makes it 3.
     */
    private var currPage = 1
    /**
     * Adapter built over visitorRecordList; every change to that list in this class is followed by
     * a notify call on it.
     */
    private var recyclerAdapter: LikedMeListAdapter? = null
    /**
     * True while the sort menu item with id 2 is chosen; each successful response then re-sorts
     * the whole visible list with OnlineComparator.
     */
    var isSortOnline = false
    /**
     * Rows the adapter displays. A page-1 response clears it; later pages append either all their
     * records or only the three chosen by handleVipData.
     */
    private val visitorRecordList = ArrayList<LikedMeMember>()
    /**
     * Every record received since the last page-1 load, kept unfiltered so a VIP purchase can
     * replace the truncated visible list with the full one.
     */
    private val visitorRecordListCache = ArrayList<LikedMeMember>()
    /**
     * Read in onCreate; its buy_vip_privilege settings help decide whether a female non-VIP sees
     * the truncated list.
     */
    var mV3Configuration: V3Configuration? = null
    /**
     * Id of the chosen sort menu item; 0 keeps the default order and shows the unselected sort
     * icon, and 2 turns on isSortOnline.
     */
    var popMenuId = 0L
    /**
     * Taken from the module config's conversationDialogSwitch; when false, the sort bar stays
     * hidden and initSort attaches no listener.
     */
    private var showSort = false
    private var showImproveInfoDialog = false

    // 曝光上报实验组：A 滚动停止时即时上报，B 退出页面时上报，C 不上报；非女性用户固定为 C
    private var exposeExp = "B"
    /**
     * Group B ids gathered from every exposure while the page lives; the set drops repeats and is
     * posted once in onDestroy.
     */
    private val exposeIdsWhenExitSet = HashSet<String>()
    /**
     * Group A ids for the current visible window; emptied at the start of each sensorsShow and
     * posted at its end.
     */
    private val exposeIdsSensorsList = arrayListOf<String>()

    /**
     * Main-thread handler for the delayed payment check in onResume; onDestroy empties its queue
     * and nulls it, so no check runs afterwards.
     */
    private var mHandle: Handler? = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(VisitorRecordActivity::class.java.name)
        AppMethodBeat.i(293291)
        super.onCreate(savedInstanceState)
        // 访客记录页面布局
        setContentView(2131427393)
        context = this@VisitorRecordActivity
        currentMember = ExtCurrentMember.mine(this@VisitorRecordActivity)
        mV3Configuration = PrefUtils.getV3Configuration(context)
        // Registered before any request, so purchase and say-hello events that arrive while the
        // first page loads are delivered; onDestroy unregisters.
        EventBusManager.register(this)
        showSort = ConfigManager.v3ModuleConfig?.conversationDialogSwitch() == true
        // Only female members take part in the exposure experiment. Every other member, including
        // a member that failed to load, is put in group C, which never posts ids.
        exposeExp =
                if (currentMember?.isFemale() == true) ExpConfigUtils.getExp(context) else "C"
        // The init calls run before the first request because its callbacks use the adapter,
        // refresh layout and empty view that they set up.
        initTitleBar()
        initRecyclerView()
        initEmptyDataView()
        initSort()
        getVisitorRecord(true, 1)
        mStateSaved = false
        // Opening the page clears the recent-visitor unread count and its aggregated entry in
        // MessageManager.
        MessageManager.resetUnreadCount(ConversationType.RECENT_VISITOR.value)
        MessageManager.resetVisitorRecordPolymerize()
        AppMethodBeat.o(293291)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    private fun blurHeader(list: List<LikedMeMember?>, index: Int, imageView: ImageView) {
        AppMethodBeat.i(293280)
        // The index is used only when the list holds at least index + 1 items, so short lists
        // leave the footer image unchanged.
        if (list.size >= index + 1) {
            val member = list[index]
            val member1 = member?.member
            // Only an avatar with status 0 and a non-empty URL is loaded, blurred, with the avatar
            // background drawable as placeholder; otherwise the image keeps what it showed.
            if (member1 != null && member1.avatar_status == 0 && !TextUtils.isEmpty(member1.avatar_url)) {
                ImageLoader.getInstance()
                    .loadBlurredUrl(
                        this@VisitorRecordActivity,
                        imageView,
                        member1.avatar_url,
                        R.drawable.daltavia_img_avatar_bg
                    )
            }
        }
        AppMethodBeat.o(293280)
    }

    /**
     * Picks the member whose age and distance go to the cashier: the first visitor whose distance
     * is non-empty and not "0", else the first visitor, or null for an empty list. Example:
     * distances "", "0", "1.2km" select the third visitor.
     */
    private fun getDistanceTarget(): V2Member? {
        AppMethodBeat.i(293281)
        if (visitorRecordList.isEmpty()) {
            AppMethodBeat.o(293281)
            return null
        }
        for (likeMeMember in visitorRecordList) {
            val distance = likeMeMember.member?.current_location?.distance
            if (!TextUtils.isEmpty(distance) && distance != "0") {
                val member = likeMeMember.member
                AppMethodBeat.o(293281)
                return member
            }
        }
        val member = visitorRecordList[0].member
        AppMethodBeat.o(293281)
        return member
    }

    /**
     * Analytics page title: a male member whose is_vip is false gets "最近访客限定"; everyone else,
     * including a member that failed to load, gets "最近访客". Both locals read the same field.
     */
    private fun getSensorTitle(): String {
        AppMethodBeat.i(293282)
        val mine = currentMember
        val currentMember = currentMember
        val s = if (mine?.isMale() == true && currentMember?.is_vip == false) {
            "最近访客限定"
        } else "最近访客"
        AppMethodBeat.o(293282)
        return s
    }

    private fun getVisitorRecord(showLoading: Boolean, page: Int) {
        AppMethodBeat.i(293283)
        // Stored before the call, so a failed request leaves currPage on this page and the next
        // load-more retries it.
        currPage = page
        // The first load and a sort change pass true; pull-to-refresh and load-more pass false and
        // rely on the refresh layout's own indicator.
        if (showLoading) {
            loading.show()
        } else loading.hide()
        val callback = object : Callback<List<LikedMeMember>> {
            override fun onFailure(call: Call<List<LikedMeMember>>, t: Throwable) {
                AppMethodBeat.i(293254)
                // Runs before the context check, so the loading view and refresh indicators stop
                // even when the activity is gone; onResponse does the same.
                setRequestComplete()
                if (!ContextUtils.isValid(context)) {
                    AppMethodBeat.o(293254)
                    return
                }
                ApiClient.showError(context, "请求失败", t)
                // The list is untouched on failure, so the empty view appears only if nothing had
                // been loaded before.
                setEmptyView(visitorRecordList)
                AppMethodBeat.o(293254)
            }

            override fun onResponse(
                call: Call<List<LikedMeMember>>,
                response: Response<List<LikedMeMember>>
            ) {
                AppMethodBeat.i(293255)
                setRequestComplete()
                if (!ContextUtils.isValid(context)) {
                    AppMethodBeat.o(293255)
                    return
                }
                if (response.isSuccessful) {
                    // Page 1 replaces the visible list and the cache; later pages append.
                    if (page == 1) {
                        visitorRecordList.clear()
                        visitorRecordListCache.clear()
                    }
                    val list = response.body()
                    // Truncated mode applies to a non-VIP with sex 0, or to a non-VIP female when
                    // like_open is 1 and BuyVipPrivilegeBean.isPayVip accepts the privilege's
                    // create_time for this member. Every other case shows all records and enables
                    // refresh, load-more and, if allowed, the sort bar.
                    if ((!currentMember!!.is_vip && currentMember!!.sex == 0) ||
                        (currentMember?.is_vip == false && currentMember?.isFemale() == true && mV3Configuration?.buy_vip_privilege?.like_open == 1
                                && BuyVipPrivilegeBean.isPayVip(
                            mV3Configuration?.buy_vip_privilege?.create_time,
                            currentMember
                        ))
                    ) {
                        handleVipData(list)
                    } else {
                        layout_bottom.visibility = View.GONE
                        refreshView.setRefreshEnable(true)
                        refreshView.setLoadMoreEnable(true)
                        visitorRecordList.addAll(list!!)
                        if (showSort) layout_sort.visibility = View.VISIBLE
                    }
                    // The cache receives the whole response in both modes; receiveAppBusMessage
                    // copies it back into the visible list after a purchase.
                    visitorRecordListCache.addAll(list!!)
                    // Sorting covers the whole visible list, so pages loaded earlier are
                    // re-ordered together with the new one.
                    if (isSortOnline) {
                        sortOnline()
                    }
                    recyclerAdapter!!.notifyDataSetChanged()
                    // Incremented only here, so the next load-more asks for the page after the one
                    // just shown.
                    currPage++
                } else {
                    // A non-successful response leaves the list and currPage unchanged.
                    ApiClient.handleError(context, response)
                }
                setEmptyView(visitorRecordList)
                AppMethodBeat.o(293255)
            }
        }
        // Members that NewMemberGuideStrategyConfig marks as targets use the new-female endpoint
        // with a fixed experiment id; all others use the plain endpoint. Both share the same
        // callback.
        if (V3Configuration.NewMemberGuideStrategyConfig.isTargetUser(this@VisitorRecordActivity)) {
            ApiClient.getApi().getNewFemaleVisitorRecords(
                cur_page = page, exp_id = "chat_new_female_visitor--B"
            ).enqueue(callback)
        } else ApiClient.getApi().getVisitorRecords(page).enqueue(callback)
        AppMethodBeat.o(293283)
    }

    /**
     * Handles truncated mode. An empty response adds nothing, and 1 to 3 records are shown in full
     * with refresh and load-more left as they were. Larger responses disable refresh and
     * load-more, announce how many more visitors there are, show three records and blur the
     * avatars of the next three.
     */
    private fun handleVipData(list: List<LikedMeMember>?) {
        AppMethodBeat.i(293284)
        if (list != null && list.isEmpty()) {
            AppMethodBeat.o(293284)
            return
        }
        if (list!!.size <= 3) {
            visitorRecordList.addAll(list)
            AppMethodBeat.o(293284)
            return
        }
        refreshView.setRefreshEnable(false)
        refreshView.setLoadMoreEnable(false)
        // The number announced is the first record's recent_count minus the three shown. Example:
        // recent_count 10 gives "还有 7位异性 来看过你"; a value of 3 or less hides the text.
        showDesc(list[0].recent_count - 3)
        // Builds a reordered copy: records with a status-0 avatar and non-empty URL come first in
        // response order, then the rest. Example: with such avatars only on records 2, 5 and 6,
        // those three are shown and the blurred avatars come from records 1, 3 and 4.
        val temp = ArrayList<LikedMeMember>()
        for (likedMeMember in list) {
            if (likedMeMember != null && likedMeMember.member != null
                && likedMeMember.member!!.avatar_status == 0 && !TextUtils.isEmpty(
                    likedMeMember.member?.avatar_url
                )
            )
                temp.add(likedMeMember)
        }
        for (likeMeMember in list) {
            // contains uses equals, so a record equal to one already added is not added again.
            if (!temp.contains(likeMeMember)) temp.add(likeMeMember)
        }
        // Only the first three reordered records become visible rows; the others appear only as
        // blurred avatars in the bottom layout.
        if (temp.size >= 3) visitorRecordList.addAll(temp.subList(0, 3))
        showBottomLayout(temp)
        // The sort bar is hidden because only three records are visible.
        layout_sort.visibility = View.GONE
        AppMethodBeat.o(293284)
    }

    /**
     * Adapts the shared empty-data layout to this page: a wrap-content image with this page's
     * drawable, a "暂无数据" description and a "先去看看别的吧" button. Each LayoutParams is changed only
     * when it is a LinearLayout.LayoutParams.
     */
    private fun initEmptyDataView() {
        AppMethodBeat.i(293285)
        val layout = emptyDataView.findViewById<ImageView>(R.id.imageView)
        var layoutParams = layout.layoutParams
        val linearLayoutParams = if (layoutParams is LinearLayout.LayoutParams) layoutParams else null
        linearLayoutParams?.let {
            it.height = LinearLayout.LayoutParams.WRAP_CONTENT
            it.width = LinearLayout.LayoutParams.WRAP_CONTENT
        }
        emptyDataView.findViewById<ImageView>(R.id.imageView).layoutParams = linearLayoutParams
        emptyDataView.findViewById<ImageView>(R.id.imageView).setImageDrawable(
            ContextCompat.getDrawable(
                this@VisitorRecordActivity,
                R.drawable.icon_member_moment_empty
            )
        )
        val descText = emptyDataView.findViewById<TextView>(R.id.descText)
        layoutParams = descText.layoutParams
        val linearLayoutParams1 = if (layoutParams is LinearLayout.LayoutParams) layoutParams else null
        linearLayoutParams1?.let {
            // setMargins takes pixels, so this top margin and the one below are 6 and 4 pixels,
            // not dp.
            it.setMargins(0, 6, 0, 0)
        }
        emptyDataView.findViewById<TextView>(R.id.descText).layoutParams = linearLayoutParams1
        emptyDataView.findViewById<TextView>(R.id.descText).setTextColor(
            ContextCompat.getColor(
                this@VisitorRecordActivity,
                R.color.color_606060
            )
        )
        emptyDataView.findViewById<TextView>(R.id.descText).text = "暂无数据"
        emptyDataView.findViewById<TextView>(R.id.descText).setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        val refreshBtn = emptyDataView.findViewById<TextView>(R.id.refreshBtn)
        layoutParams = refreshBtn.layoutParams
        val linearLayoutParams2 = if (layoutParams is LinearLayout.LayoutParams) layoutParams else null
        linearLayoutParams2?.let {
            it.setMargins(0, 4, 0, 0)
        }
        emptyDataView.findViewById<TextView>(R.id.refreshBtn).layoutParams = linearLayoutParams2
        emptyDataView.findViewById<TextView>(R.id.refreshBtn).text = "先去看看别的吧"
        emptyDataView.findViewById<TextView>(R.id.refreshBtn).setTextColor(
            ContextCompat.getColor(
                this@VisitorRecordActivity,
                R.color.common_989898
            )
        )
        // Clearing the paint flags removes every flag the shared layout set on the button text,
        // such as underline.
        emptyDataView.findViewById<TextView>(R.id.refreshBtn).paint.flags = 0
        AppMethodBeat.o(293285)
    }

    private fun initRecyclerView() {
        AppMethodBeat.i(293286)
        manager = LinearLayoutManager(this@VisitorRecordActivity)
        recyclerView.layoutManager = manager
        // "page_visitor_record" is the page name handed to the adapter.
        recyclerAdapter = LikedMeListAdapter(
            context!!, visitorRecordList, "page_visitor_record"
        )
        recyclerAdapter?.setLikedMeListAdapterItemClick(object : LikedMeListAdapter.LikedMeListAdapterItemClick {
            override fun onLikedMeListAdapterItemClick(likedMeMember: LikedMeMember) {
                AppMethodBeat.i(293257)
                // A business type is set only for a visitor who is live in a video room: mode 2
                // gives "语音专属直播间", mode 1 gives "三方专属直播间" and any other mode gives "三方公开直播间"; all
                // other cards report null. sensorsShow uses the same mapping.
                var businessType: String? = null
                likedMeMember?.let {
                    businessType = when {
                        it.live_status?.is_live == true
                                && it.live_status?.scene_type == LiveStatus.SceneType.VIDEO_ROOM -> {
                            if (it.live_status?.mode == 2) {
                                "语音专属直播间"
                            } else if (it.live_status?.mode == 1) {
                                "三方专属直播间"
                            } else {
                                "三方公开直播间"
                            }
                        }
                        else -> null
                    }
                }
                sensorsEventReport("点击", likedMeMember, businessType)
                AppMethodBeat.o(293257)
            }

            override fun onClickVipIcon(likedMeMember: LikedMeMember) {
                AppMethodBeat.i(293256)
                // The VIP icon on a card opens the VIP purchase page and records the click under
                // this page's name.
                PageRouter.gotoBuyVipFrom(this@VisitorRecordActivity, null)
                SensorsTracker.apply {
                    trackElementClick(getPageName(), "vip标识")
                }
                AppMethodBeat.o(293256)
            }
        })
        recyclerView.adapter = recyclerAdapter
        refreshView.setOnRefreshListener(object : RefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                AppMethodBeat.i(293259)
                // Pull-to-refresh reloads from page 1, which replaces both the visible list and
                // the cache.
                getVisitorRecord(false, 1)
                AppMethodBeat.o(293259)
            }

            override fun onLoadMore() {
                AppMethodBeat.i(293258)
                // currPage already points past the last page shown; see getVisitorRecord.
                getVisitorRecord(false, currPage)
                AppMethodBeat.o(293258)
            }
        })
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                AppMethodBeat.i(293260)
                super.onScrollStateChanged(recyclerView, newState)
                // State 0 is RecyclerView.SCROLL_STATE_IDLE, so exposures are reported each time
                // scrolling stops.
                if (newState == 0) sensorsShow()
                AppMethodBeat.o(293260)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                AppMethodBeat.i(293261)
                super.onScrolled(recyclerView, dx, dy)
                // onScrolled also fires after a layout pass changes the visible range, so the
                // first cards are reported once the list has content, even without a user scroll.
                if (!initScrollState && !visitorRecordList.isEmpty()) {
                    sensorsShow()
                    initScrollState = true
                }
                AppMethodBeat.o(293261)
            }
        })
        AppMethodBeat.o(293286)
    }

    private fun initSort() {
        AppMethodBeat.i(293287)
        if (showSort) {
            layout_sort?.visibility = View.VISIBLE
            // A click opens the recent-time sort popup, anchored on btn_sort_show and showing the
            // current selection.
            layout_sort?.setOnClickListener(object : View.OnClickListener {
                @SensorsDataInstrumented
                override fun onClick(v: View?) {
                    NBSActionInstrumentation.onClickEventEnter(v)
                    AppMethodBeat.i(293264)
                    val ib = btn_sort_show
                    val popMenu = FriendSortPopMenu.createRecentTimeSortMenu(
                        ib, popMenuId, object : AdapterView.OnItemClickListener {
                            @SensorsDataInstrumented
                            override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                                NBSActionInstrumentation.onItemClickEnter(view, position, this)
                                AppMethodBeat.i(293262)
                                // Picking the item already selected does nothing. A new item
                                // reloads page 1 with the loading view, and item id 2 switches
                                // online sorting on.
                                if (popMenuId != id) {
                                    popMenuId = id
                                    isSortOnline = popMenuId == 2L
                                    getVisitorRecord(true, 1)
                                }
                                AppMethodBeat.o(293262)
                                NBSActionInstrumentation.onItemClickExit()
                                SensorsDataAutoTrackHelper.trackListView(parent, view, position)
                            }
                        })
                    popMenu.setOnDismissListener(object : PopupWindow.OnDismissListener {
                        override fun onDismiss() {
                            AppMethodBeat.i(293263)
                            // When the popup closes, the icon reflects the stored selection,
                            // whether or not it changed.
                            if (popMenuId == 0L) {
                                btn_sort_show.setImageResource(R.drawable.ic_tab_conv_sort_unselect)
                            } else {
                                btn_sort_show.setImageResource(R.drawable.ic_tab_conv_sort_select)
                            }
                            AppMethodBeat.o(293263)
                        }
                    })
                    AppMethodBeat.o(293264)
                    NBSActionInstrumentation.onClickEventExit()
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
            })
        }
        AppMethodBeat.o(293287)
    }

    private fun initTitleBar() {
        AppMethodBeat.i(293288)
        // The title comes from the "conversation_title" extra and falls back to "最近访客" when empty.
        val title = intent.getStringExtra("conversation_title")
        val layoutTitleBar = titleBar.setLeftImg(0).setMiddleTitle(if (TextUtils.isEmpty(title)) "最近访客" else title).view!!
        layoutTitleBar.findViewById<ImageView>(R.id.leftImg).setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(v: View?) {
                NBSActionInstrumentation.onClickEventEnter(v)
                AppMethodBeat.i(293265)
                SensorsTracker.trackBackClick()
                finish()
                AppMethodBeat.o(293265)
                NBSActionInstrumentation.onClickEventExit()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        })
        // The more button, three header avatars and lock all go to this activity's onClick, which
        // opens the cashier.
        btn_more.setOnClickListener(this)
        iv_header_left.setOnClickListener(this)
        iv_header_center.setOnClickListener(this)
        iv_header_right.setOnClickListener(this)
        iv_lock.setOnClickListener(this)
        AppMethodBeat.o(293288)
    }

    override fun onBackPressed() {
        AppMethodBeat.i(293289)
        // While state is saved, the back press is swallowed, but the back click is still tracked.
        if (!mStateSaved) super.onBackPressed()
        SensorsTracker.trackBackClick()
        AppMethodBeat.o(293289)
    }

    /**
     * Opens the cashier with source "4" and the recent-visitor click event. It passes
     * is_new_halfVip "3" plus the age and distance of getDistanceTarget's member when those are
     * usable.
     */
    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        NBSActionInstrumentation.onClickEventEnter(v)
        AppMethodBeat.i(293290)
        val properties = hashMapOf("is_new_halfVip" to "3")
        val member = getDistanceTarget()
        val age = member?.age ?: 0
        val distance = member?.current_location?.distance
        Logger2.d(TAG, "onClick :: targetAge = $age, targetDistance = $distance")

        // An age of 0, or a missing member, adds no age key.
        if (age > 0) properties["is_new_halfVip_age"] = age.toString()
        // The distance is skipped when empty, a single space, or containing "nul", so text like
        // "null" never reaches the cashier.
        if (!TextUtils.isEmpty(distance) && distance != " " && !distance!!.contains("nul")) {
            properties["is_new_halfVip_distance"] = distance
        }
        PageRouter.gotoCashier(
            this@VisitorRecordActivity, "", "4",
            EventName.CLICK_RECENT_VISITOR.value(), properties
        )
        AppMethodBeat.o(293290)
        NBSActionInstrumentation.onClickEventExit()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Group C posts nothing. Fewer than 100 ids go in one request, and larger lists are cut into
     * batches of 100, one request each. Example: 250 ids give pageCount 3 and batches 0–100,
     * 100–200 and 200–250. Each callback's onIResult only returns false.
     */
    private fun reportExposeIds(ids: ArrayList<String>?) {
        AppMethodBeat.i(293301)
        if (exposeExp == "C") {
            AppMethodBeat.o(293301)
            return
        }
        if ((ids?.size ?: 0) < 100) {
            val expose = ExposeBean(ids = ids)
            ApiClient.getApi().postExposeIds(expose).enqueue(object : ApiCallback<ApiResult>(context) {
                override fun onIResult(t: ApiResult?, response: ApiResult?, code: Int) = false
            })
        } else {
            val pageCount = (ids?.size ?: 0) / 100 + 1
            for (i in 0 until pageCount) {
                var end = (i + 1) * 100
                // The last batch is capped at the list size.
                if (end > (ids?.size ?: 0)) {
                    end = ids?.size ?: 0
                }
                Logger2.d(
                    TAG,
                    "page:$pageCount,allSize:${ids?.size}, reportExposeIds: startIndex:${i * 100},endIndex:$end"
                )
                val arr = ids?.subList(i * 100, end)
                val expose = ExposeBean(arr)
                ApiClient.getApi().postExposeIds(expose).enqueue(object : ApiCallback<ApiResult>(context) {
                    override fun onIResult(t: ApiResult?, response: ApiResult?, code: Int) = false
                })
            }
        }
        AppMethodBeat.o(293301)
    }

    private fun sensorsEventReport(
        eventName: String,
        member: LikedMeMember?,
        businessType: String?
    ) {
        // Sends one member-card event. The online state is "直播中" for a live visitor, otherwise the
        // member's sensorsOnlineState, or empty when there is no member.
        AppMethodBeat.i(293302)
        val body = if (member?.live_status?.is_live == true) {
            "直播中"
        } else member?.member?.let { it.sensorsOnlineState } ?: ""
        SensorsTracker.trackMemberCardEvent(
            eventName, member?.member?.id, member?.member?.age,
            member?.member?.locationWithCity, member?.recom_id, member?.exp_id, businessType,
            onlineState = body
        )
        AppMethodBeat.o(293302)
    }

    private fun sensorsShow() {
        AppMethodBeat.i(293303)
        // Both positions are -1 when nothing is laid out, and then nothing is reported. Example:
        // first visible 2 and last 5 report rows 2 to 5 inclusive.
        val start = manager?.findFirstVisibleItemPosition() ?: -1
        val end = manager?.findLastVisibleItemPosition() ?: -1
        if (start >= 0 && end >= 0) {
            // Group A sends only the current window, so its list is emptied before it is refilled.
            if (exposeExp == "A") exposeIdsSensorsList.clear()
            for (i in start..end) {
                // Visible positions past the end of the list are skipped, as are rows without a
                // member id.
                if (i < visitorRecordList.size) {
                    if (!TextUtils.isEmpty(visitorRecordList[i].member?.id)) {
                        var businessType: String? = null
                        visitorRecordList[i]?.let {
                            businessType = when {
                                it.live_status?.is_live == true
                                        && it.live_status?.scene_type == LiveStatus.SceneType.VIDEO_ROOM -> {
                                    if (it.live_status?.mode == 2) {
                                        "语音专属直播间"
                                    } else if (it.live_status?.mode == 1) {
                                        "三方专属直播间"
                                    } else {
                                        "三方公开直播间"
                                    }
                                }
                                else -> null
                            }
                        }
                        sensorsEventReport("曝光", visitorRecordList[i], businessType)
                        if (exposeExp == "B") {
                            visitorRecordList[i].member?.id?.let {
                                exposeIdsWhenExitSet.add(it)
                            }
                        }
                        if (exposeExp == "A") {
                            visitorRecordList[i].member?.id?.let {
                                exposeIdsSensorsList.add(it)
                            }
                        }
                    }
                }
            }
            // Group A posts on every call, including each resume and each idle scroll, so the same
            // ids can be posted more than once.
            if (exposeExp == "A") {
                reportExposeIds(exposeIdsSensorsList)
            }
        }
        AppMethodBeat.o(293303)
    }

    private fun setEmptyView(list: List<LikedMeMember?>) {
        AppMethodBeat.i(293304)
        // Called after every response, success or failure, with the visible list.
        if (list.isEmpty()) {
            emptyDataView.visibility = View.VISIBLE
            recyclerView.visibility = View.GONE
        } else {
            recyclerView.visibility = View.VISIBLE
            emptyDataView.visibility = View.GONE
        }
        AppMethodBeat.o(293304)
    }

    private fun setRequestComplete() {
        AppMethodBeat.i(293305)
        // Stops both the full-screen loading view and the refresh layout's pull and load-more
        // indicators.
        loading.hide()
        refreshView.stopRefreshAndLoadMore()
        AppMethodBeat.o(293305)
    }

    private fun showBottomLayout(list: List<LikedMeMember?>) {
        AppMethodBeat.i(293306)
        // Three or fewer records leave the bottom layout as it was. Otherwise it is shown, and
        // zero-based records 3, 4 and 5 fill the three blurred header images; blurHeader skips
        // indexes beyond the list.
        if (list.size <= 3) {
            AppMethodBeat.o(293306)
            return
        }
        layout_bottom.visibility = View.VISIBLE
        blurHeader(list, 3, iv_header_left)
        blurHeader(list, 4, iv_header_center)
        blurHeader(list, 5, iv_header_right)
        AppMethodBeat.o(293306)
    }

    private fun showDesc(count: Int) {
        AppMethodBeat.i(293307)
        // A count of zero or less hides the text but keeps its space, since INVISIBLE still takes
        // part in layout.
        if (count <= 0) {
            tv_info.visibility = View.INVISIBLE
            AppMethodBeat.o(293307)
            return
        }
        val info = "还有 $count" + "位异性 来看过你"
        val style = SpannableString(info)
        // The span starts at index 3, right after "还有 ", and ends before "来看过你", so it covers the
        // count and "位异性 ". Example: count 7 colors "7位异性 " and sets it to 16 dp.
        val end = info.indexOf("来看过你")
        style.setSpan(ForegroundColorSpan(-0x10000), 3, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        style.setSpan(
            AbsoluteSizeSpan(DensityUtils.dpToPx(16)),
            3,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tv_info.text = style
        AppMethodBeat.o(293307)
    }

    private fun sortOnline() {
        AppMethodBeat.i(293308)
        // Lists of 0 or 1 records are left alone.
        if (visitorRecordList.size > 1) {
            visitorRecordList.sortWith(OnlineComparator())
        }
        AppMethodBeat.o(293308)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveAppBusMessage(event: EventABPost?) {
        AppMethodBeat.i(293299)
        Logger2.d(TAG, "receiveAppBusMessage :: baseLayout = $baseLayout, eventAbPost = $event")
        // Does nothing until the layout exists and an event is given.
        if (baseLayout == null || event == null) {
            AppMethodBeat.o(293299)
            return
        }
        // The top notification is shown only while this activity is on top. The returned queue
        // view is kept and passed back on the next event.
        if (AppUtils.getTopActivity(this@VisitorRecordActivity) is VisitorRecordActivity) {
            topNotificationQueueView = EventBusManager.receiveTopNotificationMessage(
                this@VisitorRecordActivity,
                event,
                topNotificationQueueView,
                baseLayout
            )
        }
        // After a VIP purchase, this block clears the agreement-purchase flag, shows sorting again
        // and hides the paywall. It then re-enables refresh and load-more, marks the member as VIP
        // and shows every cached record.
        if (event.payForVip == "vip") {
            AppContextProvider.getInstance().put("buy_vip_with_agreement", false)
            initSort()
            layout_bottom.visibility = View.GONE
            refreshView.setRefreshEnable(true)
            refreshView.setLoadMoreEnable(true)
            currentMember?.is_vip = true
            visitorRecordList.clear()
            visitorRecordList.addAll(visitorRecordListCache)
            recyclerAdapter!!.notifyDataSetChanged()
        }
        AppMethodBeat.o(293299)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveEventMomentSayHelloApi(event: MomentSayHelloEvent) {
        AppMethodBeat.i(293300)
        Logger2.d(
            TAG,
            "receiveEventMomentSayHelloApi :: memberId = ${event.getMemberId()}, conversationId = ${event.getConversationId()}"
        )
        if (visitorRecordList.isNotEmpty()) {
            // Skipped when the conversation id is empty or "0", or when the member id is empty.
            // Every row with that member id gets the conversation id and is redrawn.
            if (!StringUtils.isEmpty(event.getConversationId()) && event.getConversationId() != "0"
                && !StringUtils.isEmpty(event.getMemberId())
            ) {
                for (i in 0 until visitorRecordList.size) {
                    val member = visitorRecordList[i].member
                    if (member?.id == event.getMemberId()) {
                        member?.conversation_id = event.getConversationId()!!
                        recyclerAdapter?.notifyItemChanged(i)
                    }
                }
            }
        }
        AppMethodBeat.o(293300)
    }

    override fun onPause() {
        AppMethodBeat.i(293294)
        super.onPause()
        ServiceLocator.getService(ActivityLifecycleListener::class.java)?.onPause(this@VisitorRecordActivity)
        SensorsTracker.apply {
            // Records leaving the page under the current title. The title can differ from the one
            // used at entry if is_vip changed while the page was shown.
            trackPageLeave(buildPageProperties(getSensorTitle()))
        }
        AppMethodBeat.o(293294)
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(VisitorRecordActivity::class.java.name)
        AppMethodBeat.i(293295)
        super.onResume()
        ServiceLocator.getService(ActivityLifecycleListener::class.java)?.onResume(this@VisitorRecordActivity)
        // Reports exposures again on every resume, which in group A also posts the visible ids.
        sensorsShow()
        SensorsTracker.apply {
            trackPageEnter(getSensorTitle())
            trackPageView(getSensorTitle())
        }
        // Reset here, so back and key handling work again when the activity returns to the
        // foreground.
        mStateSaved = false
        Logger2.d(TAG, "buy_vip -> onResume ::")
        // One second after resuming, if the "buy_vip_with_agreement" preference is set, a stored
        // out_trade_no opens PayResultActivity with "alipay". Without a trade number, the flag is
        // cleared instead.
        mHandle?.postDelayed(object : Runnable {
            @Transient
            private var runnableInspect: NBSRunnableInspect? = NBSRunnableInspect()

            override fun run() {
                runnableInspect?.preRunMethod()
                AppMethodBeat.i(293266)
                if (PreferenceHelper.getBoolean(AppContextProvider.getContext(), "buy_vip_with_agreement", false)) {
                    val outTradeNo = AppContextProvider.getInstance().getString("out_trade_no")
                    Logger2.d(TAG, "buy_vip -> onResume :: outTradeNo = $outTradeNo")
                    if (!StringUtils.isEmpty(outTradeNo)) {
                        PayResultActivity.showDetail(this@VisitorRecordActivity, outTradeNo, null, null, "alipay")
                    } else AppContextProvider.getInstance().put("buy_vip_with_agreement", false)
                }
                AppMethodBeat.o(293266)
                runnableInspect?.sufRunMethod()
            }
        }, 1000)
        AppMethodBeat.o(293295)
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        AppMethodBeat.i(293293)
        // While state is saved, every key is consumed and not passed on.
        if (mStateSaved) {
            AppMethodBeat.o(293293)
            return true
        }
        val keyDown = super.onKeyDown(keyCode, event)
        AppMethodBeat.o(293293)
        return keyDown
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance()
            .activityStarted(VisitorRecordActivity::class.java.name)
        AppMethodBeat.i(293297)
        super.onStart()
        mStateSaved = false
        AppMethodBeat.o(293297)
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance()
            .activityStopped(VisitorRecordActivity::class.java.name)
        AppMethodBeat.i(293298)
        super.onStop()
        // Set here and in onSaveInstanceState; onCreate, onStart and onResume set it back to
        // false.
        mStateSaved = true
        AppMethodBeat.o(293298)
    }

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        AppMethodBeat.i(293296)
        super.onSaveInstanceState(outState, outPersistentState)
        mStateSaved = true
        AppMethodBeat.o(293296)
    }

    override fun onDestroy() {
        AppMethodBeat.i(293292)
        super.onDestroy()
        EventBusManager.unregister(this@VisitorRecordActivity)
        // Group B posts, in batches, every distinct id exposed during the page's lifetime, once
        // here.
        if (exposeExp == "B") {
            reportExposeIds(ArrayList(exposeIdsWhenExitSet))
        }
        // Drops a pending payment check, so it cannot open PayResultActivity after the activity is
        // destroyed.
        mHandle?.removeCallbacksAndMessages(null)
        mHandle = null
        AppMethodBeat.o(293292)
    }

    /**
     * Orders records by member online value, ascending. A value of 0 is treated as 100 and written
     * back into the member, so the change persists after sorting. A missing member or value
     * compares as null, which compareValues places first. Items are cast to LikedMeMember.
     * Example: values 3, 0, 1 sort as 1, 3, 100.
     */
    internal class OnlineComparator<T> : Comparator<T> {
        override fun compare(item1: T, item2: T): Int {
            AppMethodBeat.i(293269)
            val item1 = item1 as LikedMeMember
            if (item1.member?.online == 0) {
                item1.member?.online = 100
            }
            val f1 = item1.member?.online
            val item2 = item2 as LikedMeMember
            if (item2.member?.online == 0) {
                item2.member?.online = 100
            }
            val f2 = item2.member?.online
            val compareValues = compareValues(f1, f2)
            AppMethodBeat.o(293269)
            return compareValues
        }
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(VisitorRecordActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }


    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this,hasFocus)
    }
}
