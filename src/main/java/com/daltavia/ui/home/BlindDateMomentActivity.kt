/*
 * Shows a two-column grid of live-room status entries loaded page by page from the API, with
 * pull-to-refresh, load-more and a configurable footer link. onCreate sets the context, builds the
 * title bar, footer and grid, then requests page 1 with the loading view shown. Each response is
 * filtered, stripped of entries repeated from the previous page and appended to one list shared
 * with the adapter; one placeholder entry may be inserted before the first recommended entry. The
 * fields currPage, insertIndex and hasInsertItem carry paging and placeholder state between
 * requests, and refresh resets them. Lifecycle callbacks report page enter, exit and exposure, and
 * an event-bus subscriber shows top notifications while this screen is in front.
 */
package com.daltavia.ui.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obrovan.yueai.R
import com.daltavia.event.EventBusManager
import com.daltavia.model.config.ConfigurationModel
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.base.view.TopNotificationQueueView
import com.daltavia.ui.gift.widget.GridDividerItemDecoration
import com.daltavia.ui.home.adapter.BlindDateMomentAdapter
import com.daltavia.ui.live.video.bean.EventABPost
import com.daltavia.ui.live.video.bean.LiveVideoRoom
import com.daltavia.ui.me.bean.LiveStatus
import com.daltavia.view.common.RefreshLayout
import app.network.api.ApiClient
import app.network.api.getBlindDateMoments
import app.core.base.track.ActionTracker
import app.core.base.sensors.SensorsTracker
import app.core.module.service.ServiceLocator
import app.core.service.locator.lifecycle.activity.ActivityLifecycleListener
import shared.base.module.report.chat.entry.source.ChatListTracking
import app.di.AppUtils
import app.media.file.ActivityUtils
import app.media.file.DensityUtils
import app.media.file.TextUtils2
import app.core.util.Logger2
import app.util.PrefUtils
import kotlinx.android.synthetic.main.yidui_activity_blinddate_moment.*
import me.daltavia.R.id
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Call
import retrofit2.Callback

/**
 * 好友脚印页
 */
class BlindDateMomentActivity : AppCompatActivity() {

    private val TAG = BlindDateMomentActivity::class.java.simpleName

    /**
     * Null until onCreate assigns the activity; the network callbacks pass it to
     * ActivityUtils.isContextValid before touching any view.
     */
    private var context: Context? = null
    private var currPage = 1
    /**
     * Backing list handed to the adapter by reference, so it is changed in place and then
     * announced with notifyDataSetChanged rather than replaced.
     */
    private var blindDateMomentList = arrayListOf<LiveStatus>()
    /**
     * Holds only the new entries of the most recent page and is compared against the next page to
     * drop repeats.
     */
    private var mTempNoRepetitionList = arrayListOf<LiveStatus>()

    /**
     * Two columns; sensorsFirstPageExpose also reads visible positions from this manager.
     */
    private var recommendManager = GridLayoutManager(this, 2)
    private var recyclerAdapter: BlindDateMomentAdapter? = null
    private var initScrollState = false

    private var insertIndex = -1 // 插入占位数据的下标
    private var hasInsertItem = false // 用来标识是否已经执行过插入操作
    private var isExperience = false
    private val currentMember = ExtCurrentMember.mine(context)
    private var topNotificationQueueView: TopNotificationQueueView? = null
    private var v3Configuration = PrefUtils.getV3Configuration(context)

    /**
     * Loads one page, merges it into blindDateMomentList and updates the empty view, placeholder
     * and paging state; page 1 clears the lists first, other pages append.
     */
    private fun getBlindDateMoment(showLoading: Boolean, page: Int) {
        currPage = page
        if (showLoading) {
            loading.show()
        } else {
            loading.hide()
        }
        // The second argument is true only when the loading view is off and page is 1, which is
        // the pull-to-refresh case; the first load and load-more both pass false.
        ApiClient.getApi().getBlindDateMoments(
            page,
            !(showLoading || page != 1),
            ""
        )
            .enqueue(object : Callback<List<LiveStatus>> {
                // Stops the spinner and refresh animation first, then shows the empty view only if
                // the list already holds nothing.
                override fun onFailure(call: Call<List<LiveStatus>>, t: Throwable) {
                    setRequestComplete()
                    if (!ActivityUtils.isContextValid(context)) return
                    setEmptyView(blindDateMomentList)
                }

                override fun onResponse(
                    call: Call<List<LiveStatus>>,
                    response: retrofit2.Response<List<LiveStatus>>
                ) {
                    if (!ActivityUtils.isContextValid(context)) return
                    if (response.isSuccessful) {
                        // 刷新时清空
                        if (page == 1) {
                            blindDateMomentList.clear()
                            mTempNoRepetitionList.clear()
                        }
                        // 拿到去重之后的列表
                        val body = response.body()?.filter {
                            // Keeps entries whose recommend flag is 0 or 1; an entry with no room
                            // info yields null and is dropped.
                            val recommend = it.video_room_info?.is_recommend()
                            (recommend == 0 || recommend == 1)
                        } ?: listOf()
                        // A copy, so removeAll below works on a mutable list and leaves the
                        // response body untouched.
                        val tempList = ArrayList(body)
                        if (tempList.isNotEmpty()) {
                            // Example: previous page added [A, B], this page returns [B, C], so
                            // only C stays; matching relies on LiveStatus equality.
                            tempList.removeAll(mTempNoRepetitionList)
                        }
                        // Replaced rather than accumulated, so repeats are checked only against
                        // the page just before.
                        mTempNoRepetitionList.clear()
                        mTempNoRepetitionList.addAll(tempList)
                        blindDateMomentList.addAll(tempList)
                        if (blindDateMomentList.isNotEmpty()) {
                            if (blindDateMomentList.size > 0) {
                                recyclerView.visibility = View.VISIBLE
                            }
                            // 存在好友直播时隐藏空布局
                            val friend = blindDateMomentList.find {
                                it.isFriendLive()
                            }
                            if (friend != null) {
                                emptyView.visibility = View.GONE
                            } else {
                                // With no friend live, the empty view is still hidden when the
                                // last entry's newhandler_status is 2 and shown above the grid
                                // otherwise.
                                val newhandlerStatus =
                                    blindDateMomentList[blindDateMomentList.size - 1].newhandler_status
                                if (newhandlerStatus != null && newhandlerStatus == 2) {
                                    emptyView.visibility = View.GONE
                                } else {
                                    emptyView.visibility = View.VISIBLE
                                }
                            }
                            // 找到首个推荐项的下标
                            for ((index, bean) in blindDateMomentList.withIndex()) {
                                // The placeholder carries flag -1 and never matches, so the search
                                // always lands on a real entry.
                                if (bean.video_room_info?.is_recommend() == 1) {
                                    insertIndex = index
                                    break
                                }
                            }
                            // 插入占位数据
                            if (insertIndex != -1 && !hasInsertItem) {
                                // Example: flags [0, 0, 1, 1] give insertIndex 2 and the list
                                // becomes [0, 0, placeholder, 1, 1]; hasInsertItem blocks a second
                                // insert on later pages.
                                val item = LiveStatus()
                                item.video_room_info = LiveVideoRoom().apply {
                                    set_recommend(-1)
                                }
                                blindDateMomentList.add(insertIndex, item)
                                hasInsertItem = true
                            }
                            recyclerAdapter?.notifyDataSetChanged()
                            // The page counter only moves forward when the page returned rooms,
                            // so a failed or empty load-more asks for the same page again.
                            if (!response.body().isNullOrEmpty()) currPage += 1
                        } else {
                            // Reached when the merged list is still empty, so the grid is hidden
                            // and the empty view shown.
                            setEmptyView(blindDateMomentList)
                        }
                    } else {
                        setEmptyView(blindDateMomentList)
                    }
                    setRequestComplete()
                }
            })
    }

    private fun initFootView() {
        // Footer text comes from stored configuration; a missing model, field or text all become
        // the empty string.
        val model: ConfigurationModel? = PrefUtils.getConfigurationModel(context)
        val text: String = model?.configurationAdded?.live_moment_more ?: ""
        if (text == "") {
            //没有配置文案  不显示底部布局
            tv_live_moment_more?.visibility = View.GONE
        } else {
            //有配置文案  显示底部布局
            tv_live_moment_more?.visibility = View.VISIBLE
            context?.resources?.let {
                val color = it.getColor(R.color.color_blue)
                // 设置FooterView的颜色
                tv_live_moment_more.setNormalStrokeColor(color)
                tv_live_moment_more_text.setTextColor(color)
            }
            iv_live_moment_more.setImageResource(R.drawable.daltavia_icon_blinddate_more)
            tv_live_moment_more_text?.text = text
            // Tapping tracks the click and opens LiveLoveListActivity with liveType "video" and
            // the footer's title.
            tv_live_moment_more?.setOnClickListener {
                SensorsTracker.instance.trackClick("好友脚印", "寻找更多连麦异性")
                ChatListTracking.ChatAvatarTracker.track(
                    ChatListTracking.ChatAvatarTrackerType.BLINDDTAE_FINDMORE
                        .getValue()
                )
                val intent = Intent(context, LiveLoveListActivity::class.java)
                intent.putExtra("liveType", "video")
                intent.putExtra("title", "寻找更多")
                context?.startActivity(intent)
            }
        }
    }

    private fun initRecyclerView() {
        recyclerView.layoutManager = recommendManager
        recyclerAdapter =
            BlindDateMomentAdapter(context!!, blindDateMomentList)
        val padding = DensityUtils.dpToPx(4f)
        recyclerView.addItemDecoration(GridDividerItemDecoration(padding))
        recyclerView.adapter = recyclerAdapter

        refreshView.setOnRefreshListener(object : RefreshLayout.OnRefreshListener {
            override fun onLoadMore() {
                // currPage already points past the last page that returned rooms, so this asks for
                // the next one or retries the same one.
                getBlindDateMoment(false, currPage)
            }

            override fun onRefresh() {
                // Clearing the placeholder state lets the reloaded page 1 get a fresh placeholder
                // and lets setRequestComplete enable load-more again.
                hasInsertItem = false
                insertIndex = -1
                getBlindDateMoment(false, 1)
            }
        })
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                if (!initScrollState && !blindDateMomentList.isEmpty()) {
                    initScrollState = true
                }
            }
        })
    }

    private fun initTitleBar() {
        // Closing through the left image also reports a back event, matching onBackPressed.
        titleBar.setLeftImg(0)
            .setMiddleTitle("好友脚印")
            .setBarBackgroundColor(R.color.transparent)
            .setBottomDivideWithVisibility(View.GONE)
            .view!!.findViewById<ImageView>(id.leftImg).setOnClickListener {
                finish()
                SensorsTracker.instance.trackBack()
            }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        SensorsTracker.instance.trackBack()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the layout extend under the status bar while keeping insets stable.
        window?.decorView?.apply {
            systemUiVisibility = systemUiVisibility or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
        setContentView(R.layout.daltavia_activity_blinddate_moment)
        adjustNavigationBar()
        // Must precede the init calls, which read context for configuration, resources and the
        // adapter.
        context = this
        EventBusManager.register(this)
        initTitleBar()
        initFootView()
        initRecyclerView()
        // The first load shows the loading view and starts from page 1.
        getBlindDateMoment(true, 1)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusManager.unregister(this)
    }

    override fun onPause() {
        super.onPause()

        // The lifecycle listener is optional; nothing is forwarded when no service is registered.
        ServiceLocator.getService(ActivityLifecycleListener::class.java)?.onPause(this)

        SensorsTracker.instance.apply {
            trackPageExit(buildPageInfo("好友脚印"))
        }
    }

    override fun onResume() {
        super.onResume()
        ServiceLocator.getService(ActivityLifecycleListener::class.java)?.onResume(this)

        ActionTracker.PageTracker.enter(ActionTracker.PageName.FRIEND_FOOTPRINTS)
        // 曝光埋点
        sensorsFirstPageExpose()
        // 神策埋点
        SensorsTracker.instance.apply {
            trackPageEnter("好友脚印")
            trackPageView("好友脚印")
        }
    }

    /**
     * event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveAppBusMessage(
        post: EventABPost?
    ) {
        Logger2.d(
            TAG,
            "receiveAppBusMessage :: baseLayout = $baseLayout, eventAbPost = $post"
        )
        if (baseLayout != null && post != null) {
            // Notifications are shown only while this activity is on top; other screens handle
            // their own.
            if (AppUtils.getTopActivity(this) is BlindDateMomentActivity) {
                // The returned queue view is stored and passed back on the next event so one view
                // is reused.
                topNotificationQueueView =
                    EventBusManager.receiveTopNotificationMessage(this, post, topNotificationQueueView, baseLayout)
            }
        }
    }


    private fun adjustNavigationBar() {
    }

    /**
     * Reports an exposure for each visible entry that has a member id.
     */
    private fun sensorsFirstPageExpose() {
        var firstVisiblePosition: Int = recommendManager.findFirstVisibleItemPosition()
        val lastVisiblePosition: Int = recommendManager.findLastVisibleItemPosition()
        // Returns when the grid has no laid-out items, which the manager reports as negative
        // positions.
        if (firstVisiblePosition < 0 || lastVisiblePosition < 0 || firstVisiblePosition > lastVisiblePosition) return
        while (firstVisiblePosition <= lastVisiblePosition) {
            // Visible positions may run past the list while it is being rebuilt, so out-of-range
            // positions are skipped.
            if (firstVisiblePosition < blindDateMomentList.size) {
                if (!TextUtils2.isEmptyText(
                        blindDateMomentList[firstVisiblePosition].member?.id
                    )
                ) {
                    BlindDateMomentAdapter.trackExposure(
                        blindDateMomentList[firstVisiblePosition],
                        "曝光"
                    )
                }
            }
            firstVisiblePosition++
        }
    }

    /**
     * Shows exactly one of the grid and the empty view, chosen by whether the given list is empty.
     */
    private fun setEmptyView(list: List<LiveStatus>) {
        if (list.isEmpty()) {
            emptyView.visibility = View.VISIBLE
            recyclerView.visibility = View.GONE
        } else {
            recyclerView.visibility = View.VISIBLE
            emptyView.visibility = View.GONE
        }
    }

    private fun setRequestComplete() {
        loading.hide()
        refreshView.stopRefreshAndLoadMore()
        // Once a placeholder is inserted, load-more stays off until a refresh clears
        // hasInsertItem.
        refreshView?.setLoadMoreEnable(!hasInsertItem)
    }
}
