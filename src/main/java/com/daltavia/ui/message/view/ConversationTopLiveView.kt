/*
 * Shows a strip at the top of the conversation screen with a horizontal list of live rooms, an
 * entry to the small-team list and an auto-advancing carousel of friend avatars, and reports
 * clicks and exposures to SensorsTracker. Callers fill it through loadLiveData,
 * loadFriendFootprintData and showSmallTeam, which set list contents and child visibilities.
 * notifyShow then reads those visibilities to size the view and start the carousel timer, so it
 * must run after them. showSensors and the scroll listener report which parts are on screen, and
 * window attach and detach stop and restart the timer.
 */
package com.daltavia.ui.message.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.base.sensors.SensorsTracker
import app.media.file.DensityUtils
import common.modules.base.utils.thread.MainThreadHelper
import app.media.file.TextUtils2
import app.core.navigation.module.fragment.RouteHelper
import app.core.navigation.module.fragment.RouteParams
import com.daltavia.base.sensors.model.SensorsModel
import com.daltavia.core.uikit.view.stateview.StateTextView
import com.daltavia.ui.abtest.sayhello.view.UnScrollableViewPager
import com.daltavia.ui.home.view.AvatarViewPagerAdapter
import com.daltavia.ui.me.bean.LiveStatus
import com.daltavia.ui.message.adapter.ConversationTopLiveAdapter
import com.daltavia.ui.message.bean.ConversationTopLiveBean
import com.daltavia.ui.message.fragment.MySmallTeamListFragment
import me.daltavia.R
import java.util.Timer
import java.util.TimerTask

/**
 * @Description 会话界面顶部直播栏
 */
class ConversationTopLiveView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle) {

    var adapter: ConversationTopLiveAdapter? = null
    private var avatarViewPagerAdapter: AvatarViewPagerAdapter? = null
    /**
     * The same instance is given to the live adapter in init, so loadLiveData replaces its
     * contents in place rather than assigning a new list.
     */
    private val liveList = arrayListOf<ConversationTopLiveBean>()
    /**
     * Handed to the avatar pager adapter at construction and refilled in place by
     * loadFriendFootprintData; showSensors reads it to decide whether the footprint part is
     * reported.
     */
    private val friendFootprint = arrayListOf<LiveStatus>()
    private var manger: LinearLayoutManager? = null
    /**
     * Holds the carousel timer; it is cancelled but kept on detach, and onAttachedToWindow uses a
     * non-null value to restart it.
     */
    private var timer: Timer? = null
    /**
     * Count shown in the unread badge; the badge is hidden when this is 0 or less.
     */
    private var friendNum: Int = 0
    private var showST = false

    init {
        // Inflates the layout with this view as parent before init(), because init() looks up the
        // child views it creates.
        inflate(context, 2131427861, this)
        init()
    }

    @SuppressLint("SetTextI18n")
    private fun init() {
        // Height starts as WRAP_CONTENT; notifyShow later overwrites it with a fixed dp value.
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        adapter = ConversationTopLiveAdapter(context, liveList)
        manger = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.layout_top_rv)?.layoutManager = manger
        findViewById<RecyclerView>(R.id.layout_top_rv)?.adapter = adapter
        findViewById<RecyclerView>(R.id.layout_top_rv)?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Exposure is reported only once scrolling settles, so items that scrolled into
                // view are tracked once per stop rather than on every frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    showLiveSensors()
                }
            }
        })
        findViewById<RelativeLayout>(R.id.layout_top_team)?.setOnClickListener {
            RouteHelper.startFragment(context, MySmallTeamListFragment::class.java, params = RouteParams(fullScreen = true))
            // 神策埋点 - 点击 - 我的小队
            SensorsTracker.instance.trackEvent(
                "mutual_click_template",
                SensorsModel.build().mutual_click_type("点击")
                    .mutual_click_refer_page(SensorsTracker.instance.currentPage())
                    .element_content("我的小队")
            )
        }
        findViewById<TextView>(R.id.textEntry).text = "我的小队"

        avatarViewPagerAdapter = AvatarViewPagerAdapter(context, findViewById(R.id.avatarViewPager), friendFootprint)
        findViewById<UnScrollableViewPager>(R.id.avatarViewPager).adapter = avatarViewPagerAdapter
        avatarViewPagerAdapter?.itemClickListener = {
            // 神策埋点 - 点击 - 好友脚印
            SensorsTracker.instance.trackEvent(
                "mutual_click_template",
                SensorsModel.build().mutual_click_type("点击")
                    .mutual_click_refer_page(SensorsTracker.instance.currentPage())
                    .element_content("消息固定位_好友脚印")
            )
        }
    }

    @SuppressLint("SetTextI18n")
    fun loadFriendFootprintData(data: ArrayList<LiveStatus>) {
        // Taken from the first item before filtering, and 0 when data is empty.
        friendNum = data.firstOrNull()?.friend_nums ?: 0
        val friends = arrayListOf<LiveStatus>()
        data.forEach { livesStatus ->
            if (livesStatus.isTopSmallTeam().not()) {
                friends.add(livesStatus)
            }
        }
        friendFootprint.clear()
        friendFootprint.addAll(friends)

        // Based on the unfiltered data, so the card is shown whenever any item arrived.
        val showFootprint = data.isNotEmpty()
        if (showFootprint) {
            findViewById<TextView>(R.id.textEntry).typeface = Typeface.DEFAULT_BOLD
        }
        findViewById<CardView>(R.id.avatarViewPagerLayout)?.visibility = if (!showFootprint) View.GONE else View.VISIBLE
    }

    @SuppressLint("NotifyDataSetChanged")
    fun loadLiveData(data: List<ConversationTopLiveBean>) {
        liveList.run {
            clear()
            addAll(data)
        }
        // A full refresh is used because the whole contents were replaced.
        adapter?.notifyDataSetChanged()
    }

    fun notifyShow() {
        val showTeam = findViewById<ImageView>(R.id.iv_top_team)?.visibility == View.VISIBLE
        val showFootprint = findViewById<CardView>(R.id.avatarViewPagerLayout)?.visibility == View.VISIBLE
        // The team row stays visible if either the team icon or the footprint card is visible.
        findViewById<RelativeLayout>(R.id.layout_top_team).visibility = if (showTeam || showFootprint) View.VISIBLE else View.GONE
        val showLive = liveList.isNotEmpty()
        // For example, with no team icon, a visible footprint card and no live rooms, the height
        // is 112 dp; with nothing to show it collapses to 1 dp.
        layoutParams.height = DensityUtils.dp2px(if (showTeam || showFootprint || showLive) 112 else 1)

        // Cancels any earlier timer so repeated calls do not stack carousels.
        timer?.cancel()
        if (showFootprint) {
            findViewById<StateTextView>(R.id.tv_unread_count).visibility = if (friendNum <= 0) View.GONE else View.VISIBLE
            findViewById<StateTextView>(R.id.tv_unread_count).text = "${friendNum}人连线中"
            timer = Timer()
            // 每 2 秒在主线程将头像轮播翻到下一页
            timer?.scheduleAtFixedRate(object : TimerTask() {
                override fun run() {
                    MainThreadHelper.runOnMainThread {
                        // Advances one page per tick, for example from 5 to 6, and stops once the
                        // next index would reach 10000.
                        if (findViewById<UnScrollableViewPager>(R.id.avatarViewPager).currentItem + 1 < 10000) {
                            findViewById<UnScrollableViewPager>(R.id.avatarViewPager).currentItem = findViewById<UnScrollableViewPager>(R.id.avatarViewPager).currentItem + 1
                        }
                    }
                }
            }, 2000, 2000)
        }
    }

    @SuppressLint("SetTextI18n")
    fun showLiveSensors() {
        // findFirstVisibleItemPosition and findLastVisibleItemPosition count partly visible items,
        // and either is -1 when no layout manager is set or no item is laid out, which skips
        // reporting.
        val firstCompletelyVisibleItemPosition =
            manger?.findFirstVisibleItemPosition() ?: -1
        val lastCompletelyVisibleItemPosition =
            manger?.findLastVisibleItemPosition() ?: -1

        if (firstCompletelyVisibleItemPosition >= 0 && lastCompletelyVisibleItemPosition >= 0) {
            for (i in firstCompletelyVisibleItemPosition..lastCompletelyVisibleItemPosition) {
                // Guards against a visible index beyond the list and skips rooms without a
                // room_id.
                if (i < liveList.size && !TextUtils2.isEmptyText(liveList[i].room_id)) {
                    val data = liveList[i]
                    // The first matching room type picks the exposure name; any other type gets
                    // the name in the else branch.
                    val positionName = when {
                        data.isGoodVoiceRoom() -> {
                            "消息固定位_语音PK单人直播间"
                        }
                        data.isEntertainmentRoom() -> {
                            "消息固定位_视频PK单人直播间"
                        }
                        data.isStudioRoom() -> {
                            "消息固定位_视频演播室"
                        }
                        else -> {
                            ""
                        }
                    }
                    SensorsTracker.instance.trackPartVisible(positionName)
                }
            }
        }
    }

    fun showSensors() {
        // 神策埋点
        if (showST) {
            // Reported only when showSmallTeam last passed true.
            SensorsTracker.instance.trackPartVisible("我的小队")
        }
        if (friendFootprint.isNotEmpty()) {
            SensorsTracker.instance.trackPartVisible("消息固定位_好友脚印")
        }
        showLiveSensors()
    }

    fun showSmallTeam(showST: Boolean) {
        this.showST = showST
        // notifyShow reads this icon's visibility, so call this before notifyShow.
        findViewById<ImageView>(R.id.iv_top_team)?.visibility = if (showST) View.VISIBLE else View.GONE
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A carousel stopped on detach is started again when the view comes back.
        if (timer != null) {
            // The existing timer was cancelled on detach, and notifyShow cancels it again before
            // creating a new one.
            notifyShow()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        timer?.cancel()
    }
}
