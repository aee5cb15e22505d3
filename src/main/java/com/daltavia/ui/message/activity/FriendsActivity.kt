/*
 * Hosts three tabbed relation lists (the user's follows, mutual friends and followers) in a pager
 * built by TabLayoutManager, and keeps the title bar, tab counts and red dot in step with them.
 * initView registers the tabs, reads the starting tab and the new-request summary from the
 * launching Intent, and stores each fragment as the pager creates it. Page changes, onResume and
 * onPause pass the page's title to SensorsTracker through dotStartOrEnd, with oldPosition naming
 * the page being left. Bus events received between onCreate and onDestroy refresh the stored
 * fragments or show a top notification.
 */
package com.daltavia.ui.message.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.obrovan.yueai.R
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.event.EventBusManager
import com.daltavia.ui.base.view.TopNotificationQueueView
import com.daltavia.ui.friend.NewFriendListFragment
import com.daltavia.ui.live.video.bean.EventABPost
import com.daltavia.ui.message.bean.NewFriendRequestList
import com.daltavia.ui.message.event.EventRefreshFriendsList
import com.daltavia.ui.message.event.EventRefreshMeLikeList
import com.daltavia.ui.message.fragment.FriendsFollowMeFragment
import com.daltavia.ui.message.fragment.FriendsFragment
import com.daltavia.ui.message.fragment.FriendsRequestOutFragment
import com.daltavia.ui.message.viewmodel.RelationsViewModel
import com.daltavia.view.common.TitleBar2
import com.daltavia.view.tablayout.TabLayoutManager
import app.core.base.sensors.SensorsTracker
import app.core.module.service.ServiceLocator
import app.core.service.locator.lifecycle.activity.ActivityLifecycleListener
import app.di.AppUtils
import app.core.util.Logger2
import me.daltavia.R.id as ViewId
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.Subscribe

/**
 * Child fragments report counts back through the public notify methods, and bus subscribers call
 * the refresh methods on the stored fragment references.
 */
@NBSInstrumented
class FriendsActivity : FragmentActivity() {
    companion object {
        /**
         * Intent extra key for a serializable NewFriendRequestList that decides whether the
         * new-request row is shown.
         */
        const val EXTRAS_REQUEST = "FriendsActivity.EXTRAS_REQUEST"

        /**
         * Intent extra key for the tab position to open first; when it is missing, -1 is read and
         * initView falls back to the friends tab.
         */
        const val DEFAULT_CURRENT_ITEM = "default_current_item"

        const val TAG = "FriendsActivity"

        /**
         * Does nothing when context is null; type is stored as the starting tab position, so it
         * must match a position from TabLayoutManager.getTitlePosition.
         */
        fun start(context: Context?, list: NewFriendRequestList?, type: Int) {
            AppMethodBeat.i(292971)
            if (context != null) {
                val intent = Intent(context, FriendsActivity::class.java)
                intent.putExtra(EXTRAS_REQUEST, list)
                intent.putExtra(DEFAULT_CURRENT_ITEM, type)
                context.startActivity(intent)
            }
            AppMethodBeat.o(292971)
        }
    }

    private lateinit var context: Context
    private var friendsFragment: FriendsFragment? = null
    private var mMeLikeListFragment: FriendsRequestOutFragment? = null //我关注的列表
    private var mFollowMeFragment: FriendsFollowMeFragment? = null //关注我的列表

    //上一个顶部弹窗显示的View
    private var topNotificationQueueView: TopNotificationQueueView? = null

    private var mTabLayoutManager: TabLayoutManager? = null

    /**
     * Last count passed to notifyTitleBar, reused when the user pages back to the friends tab.
     */
    private var mFriendsCount = 0

    private var mFriendViewModel: RelationsViewModel? = null

    private val mMyApplyTitle = "我关注" //初始化_我申请的标题
    private val mFriendTitle = "好友" //初始化_互相喜欢的标题
    private val mApplyMeTitle = "关注我" //初始化_关注我的标题
    /**
     * Each stays -1 until initView asks TabLayoutManager for the position, so the when branches
     * that compare against them cannot match before that.
     */
    private var mMyApplyPosition = -1 //初始化_我申请的位置
    private var mFriendPosition = -1 //初始化_互相喜欢的位置
    private var mApplyMePosition = -1 //初始化_关注我的位置
    /**
     * Page being left, used for the end-of-page event; it is updated only after both tracking
     * calls in onPageSelected have run.
     */
    private var oldPosition: Int = 0 //从哪个页面跳转而来的页面
    /**
     * Starts at 1, and notifyTitleBar only changes the title while this is 1.
     */
    private var mCurrentPage = 1

    /**
     * A position of -1 (no tab known) records nothing. The start branch sets the tracker's page
     * title and starts the page using the title for currPosition.
     */
    private fun dotStartOrEnd(currPosition: Int, isStart: Boolean) {
        AppMethodBeat.i(292982)
        if (currPosition == -1) {
            AppMethodBeat.o(292982)
            return
        }
        if (isStart) {
            SensorsTracker.apply {
                getSensorsTitle(currPosition).apply {
                    setPageTitle(this)
                    trackPageStart(this)
                }
            }
        } else {
            SensorsTracker.apply {
                // The end title comes from oldPosition rather than currPosition, so callers must
                // call this before oldPosition is moved to the new page.
                trackPageEnd(formatTitle(getSensorsTitle(oldPosition)))
            }
        }
        AppMethodBeat.o(292982)
    }

    private fun hideInput() {
        AppMethodBeat.i(292983)
        //隐藏键盘
        val systemService = getSystemService(Context.INPUT_METHOD_SERVICE)
        // Safe cast: if the service is not an InputMethodManager, nothing is hidden.
        val manager = if (systemService is InputMethodManager) systemService else null

        if (manager != null)
            manager.hideSoftInputFromWindow(window?.decorView?.windowToken, 0)
        AppMethodBeat.o(292983)
    }

    /**
     * 页面加载
     */
    private fun initView() {
        AppMethodBeat.i(292984)
        // Titles and fragment classes are added in pairs, so the order of these calls decides each
        // tab's position.
        mTabLayoutManager = TabLayoutManager(this)
        mTabLayoutManager?.addItemTitle(mMyApplyTitle)
        mTabLayoutManager?.addItemFragment(FriendsRequestOutFragment::class.java)
        mTabLayoutManager?.addItemTitle(mFriendTitle)
        mTabLayoutManager?.addItemFragment(FriendsFragment::class.java)
        mTabLayoutManager?.addItemTitle(mApplyMeTitle)
        mTabLayoutManager?.addItemFragment(FriendsFollowMeFragment::class.java)
        mMyApplyPosition = mTabLayoutManager?.getTitlePosition(mMyApplyTitle) ?: -1
        mFriendPosition = mTabLayoutManager?.getTitlePosition(mFriendTitle) ?: -1
        mApplyMePosition = mTabLayoutManager?.getTitlePosition(mApplyMeTitle) ?: -1
        var currentItem = -1
        if (intent != null) {
            currentItem = intent.getIntExtra(DEFAULT_CURRENT_ITEM, -1)
        }
        // The follows-me fragment receives is_follow_me = true only when it is the tab opened
        // first.
        mTabLayoutManager?.setBundler(mApplyMePosition, "is_follow_me", currentItem == mApplyMePosition)
        mTabLayoutManager?.setInitAndPageChangedListener(object :
                TabLayoutManager.InitAndPageChangedListener {
            // Called for each fragment the pager creates; a position outside the three known ones
            // is ignored and no reference is stored.
            override fun initFragment(fragment: Fragment, position: Int) {
                AppMethodBeat.i(292973)
                when (position) {
                    mMyApplyPosition -> mMeLikeListFragment = fragment as FriendsRequestOutFragment
                    mFriendPosition -> friendsFragment = fragment as FriendsFragment
                    mApplyMePosition -> mFollowMeFragment = fragment as FriendsFollowMeFragment
                }
                // When the activity opens on the follows-me tab, that fragment is marked as
                // current as soon as it is created, because onPageSelected may not fire for the
                // starting page.
                when (oldPosition) {
                    mApplyMePosition -> mFollowMeFragment?.isCurrChecked(true)
                }
                AppMethodBeat.o(292973)
            }

            // Sets the title bar for the new page; only the follows-me page is marked current, and
            // the others clear its flag.
            override fun onPageSelected(position: Int) {
                NBSActionInstrumentation.onPageSelectedEnter(position, this)
                AppMethodBeat.i(292974)
                mCurrentPage = position
                hideInput()
                Logger2.d(TAG, "initView :: onPageSelected :: position = $position")
                when (position) {
                    mMyApplyPosition -> {
                        findViewById<TitleBar2>(ViewId.titleBar).setLeftMainTitleText(mMyApplyTitle)
                        mFollowMeFragment?.isCurrChecked(false)
                    }
                    mFriendPosition -> {

                        notifyTitleBar(mFriendsCount)
                        mFollowMeFragment?.isCurrChecked(false)
                    }
                    mApplyMePosition -> {
                        findViewById<TitleBar2>(ViewId.titleBar).setLeftMainTitleText(mApplyMeTitle)

                        mFollowMeFragment?.showVipDialog()//提示升级vip
                        mFollowMeFragment?.isCurrChecked(true)
                    }
                }
                // Reselecting the same page sends no tracking events. For example, moving from tab
                // 1 to tab 2 ends tab 1, starts tab 2, records a click on tab 2, and then sets
                // oldPosition to 2.
                if (oldPosition != position) {
                    dotStartOrEnd(oldPosition, false)
                    dotStartOrEnd(position, true)
                    sensorsAppClick(position)
                    oldPosition = position
                }
                AppMethodBeat.o(292974)
                NBSActionInstrumentation.onPageSelectedExit()
            }
        })
        // With three tabs, a limit of 2 lets all of them stay alive, so the stored fragment
        // references remain usable for refreshes.
        mTabLayoutManager?.setOffscreenPageLimit(2)
        if (currentItem < 0) {
            currentItem = mFriendPosition
        }
        mTabLayoutManager?.setCurrentItem(currentItem)
        // Setting oldPosition to the starting tab means a selection of that same tab causes no
        // duplicate tracking.
        oldPosition = currentItem
        mTabLayoutManager?.setTabLayoutMode("spread")
        mTabLayoutManager?.setTabSize(16f, 16f)
        mTabLayoutManager?.setView(supportFragmentManager, findViewById(ViewId.viewPage), findViewById(ViewId.tabLayout))

        // A missing extra or one of another type gives null, and the run block below then hides
        // the new-request row.
        val request = if (intent != null) intent.getSerializableExtra(EXTRAS_REQUEST) as? NewFriendRequestList else null
        Logger2.e(TAG, "new friend request list ${request?.total_count}")
        // The row stays visible only when total_count > 0. The badge is hidden when unread_count
        // is 0 or below; otherwise it shows the number, so unread 3 shows "3".
        request?.takeIf { it.total_count > 0 }?.let {
            if(it.unread_count <=0){
                findViewById<TextView>(ViewId.tv_new_friend_count).visibility=View.GONE
            }else{
                if(it.unread_count >0){
                    findViewById<TextView>(ViewId.tv_new_friend_count).text =it.unread_count.toString()
                }
            }

            findViewById<LinearLayout>(ViewId.ll_new_friend_request).setOnClickListener(object : View.OnClickListener {
                @SensorsDataInstrumented
                override fun onClick(view: View) {
                    NBSActionInstrumentation.onClickEventEnter(view)
                    AppMethodBeat.i(292972)
                    // Opens the new-friend list as a fragment on top of this activity;
                    // onBackPressed removes it again.
                    NewFriendListFragment.addFragment(this@FriendsActivity)
                    hideInput()
                    AppMethodBeat.o(292972)
                    NBSActionInstrumentation.onClickEventExit()
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }
            })
        } ?: run {
            // Runs when there is no request list or total_count is 0 or below.
            findViewById<LinearLayout>(ViewId.ll_new_friend_request).visibility = View.GONE
        }
        AppMethodBeat.o(292984)
    }

    //sensors 统计
    private fun sensorsAppClick(position: Int) {
        AppMethodBeat.i(292996)
        SensorsTracker.apply {
            trackAppClick(getSource(), getSensorsTitle(position))
        }
        AppMethodBeat.o(292996)
    }

    /**
     * Positions that match no tab give an empty title.
     */
    fun getSensorsTitle(position: Int): String {
        return when (position) {
            mMyApplyPosition -> "好友_我关注"
            mFriendPosition -> "好友_好友"
            mApplyMePosition -> "好友_关注我"
            else -> ""
        }
    }

    /**
     * Writes the size as text on the tab at the given position; nothing happens until initView has
     * created the manager.
     */
    fun notifyFriendsCount(position: Int, size: Int) {
        AppMethodBeat.i(292985)
        mTabLayoutManager?.setCountText(position, size.toString())
        AppMethodBeat.o(292985)
    }

    /**
     * A size of 0 hides the follows-me red dot; any other size sets the dot text, capped so that
     * 150 shows "99".
     */
    fun notifyFriendsRequestInCount(size: Int) {
        AppMethodBeat.i(292986)
        when (size) {
            0 -> mTabLayoutManager?.setIsShowRedDot(mApplyMePosition, false)
            else -> {
                val num = if (size > 99) "99" else size.toString()
                mTabLayoutManager?.setDotText(mApplyMePosition, num)
            }
        }
        AppMethodBeat.o(292986)
    }

    /**
     * The title reads "好友" for 0, or the friends_count string formatted with size. Each call also
     * sets a new back handler on the left image and hides the divider.
     */
    fun notifyTitleBar(size: Int) {
        AppMethodBeat.i(292987)
        if (mCurrentPage == 1) {
            mFriendsCount = size
            findViewById<TitleBar2>(ViewId.titleBar)
                    .setLeftImg(0)
                    .setLeftMainTitleText(if (size == 0) "好友" else getString(R.string.friends_count, size)).view?.findViewById<ImageView>(ViewId.leftImg)
                    ?.setOnClickListener(object : View.OnClickListener {
                        @SensorsDataInstrumented
                        override fun onClick(view: View) {
                            NBSActionInstrumentation.onClickEventEnter(view)
                            AppMethodBeat.i(292975)
                            hideInput()
                            onBackPressed()
                            AppMethodBeat.o(292975)
                            NBSActionInstrumentation.onClickEventExit()
                            SensorsDataAutoTrackHelper.trackViewOnClick(view)
                        }
                    })
            findViewById<TitleBar2>(ViewId.titleBar).setBottomDivideWithVisibility(View.GONE)
        }
        AppMethodBeat.o(292987)
    }

    /**
     * super.onBackPressed runs first, then NewFriendListFragment.removeFragment; the back press is
     * tracked only when removeFragment returns false.
     */
    override fun onBackPressed() {
        AppMethodBeat.i(292988)
        super.onBackPressed()
        if (NewFriendListFragment.removeFragment(this)) {
            AppMethodBeat.o(292988)
            return
        }
        SensorsTracker.trackBackPress()
        AppMethodBeat.o(292988)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(FriendsActivity::class.java.name);
        AppMethodBeat.i(292989)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.daltavia_activity_friends)
        context = this

        // Registration before initView means bus events can reach the fragment fields while they
        // are still null, so the subscribers below use safe calls.
        EventBusManager.register(this)
        initView()

        AppMethodBeat.o(292989)
        NBSAppInstrumentation.activityCreateEndIns();
    }

    override fun onDestroy() {
        AppMethodBeat.i(292990)
        super.onDestroy()
        // Unregistering only in onDestroy keeps the subscribers active while the activity is
        // paused or stopped.
        EventBusManager.unregister(this)
        AppMethodBeat.o(292990)
    }

    override fun onPause() {
        AppMethodBeat.i(292991)
        super.onPause()
        ServiceLocator.get(ActivityLifecycleListener::class.java)?.onPause(this)
        val mViewPage = findViewById<ViewPager>(ViewId.viewPage)
        // Ends tracking for the visible page; dotStartOrEnd takes the ended title from
        // oldPosition.
        dotStartOrEnd(mViewPage.currentItem, false)
        AppMethodBeat.o(292991)
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(FriendsActivity::class.java.name);
        AppMethodBeat.i(292992)
        super.onResume()
        ServiceLocator.get(ActivityLifecycleListener::class.java)?.onResume(this)
        // Restarts page tracking for the current tab on each resume, and passes -1 (no tracking)
        // if the manager is missing.
        dotStartOrEnd(mTabLayoutManager?.getCurrentItem() ?: -1, true)
        AppMethodBeat.o(292992)
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveAppBusMessage(eventAbPost: EventABPost?) {
        AppMethodBeat.i(292993)
        Logger2.d(TAG, "receiveAppBusMessage :: baseLayout = ${findViewById<RelativeLayout>(ViewId.baseLayout)}, eventAbPost = $eventAbPost")
        // Ignores the event if the layout has no baseLayout or the event is null.
        if (findViewById<RelativeLayout>(ViewId.baseLayout) == null || eventAbPost == null) {
            AppMethodBeat.o(292993)
            return
        }
        // A top notification is shown only when this activity is on top; the returned view is kept
        // so the next call receives the one shown before it.
        if(AppUtils.getTopActivity(this) is FriendsActivity){
            topNotificationQueueView = EventBusManager.receiveTopNotificationMessage(context, eventAbPost, topNotificationQueueView, findViewById(ViewId.baseLayout))
        }
        AppMethodBeat.o(292993)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshFriendsList(event: EventRefreshFriendsList) {
        AppMethodBeat.i(292994)
        // Only events with isRefresh set reload the friends list; if that fragment has not been
        // created yet, nothing happens.
        if (event.isRefresh) {
            friendsFragment?.refreshList()
        }
        AppMethodBeat.o(292994)
    }

    //刷新列表
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshMeLikeList(event: EventRefreshMeLikeList) {
        AppMethodBeat.i(292995)
        // Same rule for the follows list: refresh only when isRefresh is set and the fragment
        // already exists.
        if (event.isRefresh) {
            mMeLikeListFragment?.refreshList()
        }
        AppMethodBeat.o(292995)
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Each touch event is passed to the gesture monitor before normal dispatch; the result of
        // super is returned unchanged.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(FriendsActivity::class.java.name);
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns();
    }

    override fun onStart() {
        // The application state monitor is told before super.onStart runs, and the same ordering
        // is used in onStop.
        NBSApplicationStateMonitor.getInstance().activityStarted(FriendsActivity::class.java.name);
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns();
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(FriendsActivity::class.java.name);
        super.onStop()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Window focus changes are reported after super handles them, with this activity and the
        // focus flag.
        AppMethodBeat.at(this, hasFocus)
    }
}
