/*
 * Screen for creating a small team. It reads banner images, a location and a scene label from the
 * launching intent, and shows the banners in a pager that auto-advances and has one tab per page.
 * It sends the trimmed team name and the notification choice through GroupCreateHelper. A Timer
 * fires on a background thread and posts a Runnable to the main-thread handler, which advances
 * currentPage; onDestroy clears that handler and cancels the timer. Many lifecycle methods also
 * report to tracing and analytics helpers around the superclass call.
 */
package com.daltavia.ui.live.group

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.apm.core.tools.monitor.jobs.activity.AsmActivityHelper
import com.daltavia.base.location.model.LocationModel
import com.daltavia.ui.live.group.adapter.SmallTeamBannerViewPagerAdapter
import com.daltavia.ui.live.group.model.BannerBean
import com.daltavia.ui.live.group.model.PrivateSmallTeam
import app.core.base.sensors.SensorsTracker
import app.core.base.toast.ToastUtils
import app.main.feature.live.group.create.GroupCreateHelper as PermissionUtils
import app.core.util.Logger2
import me.daltavia.R
import java.util.Timer
import java.util.TimerTask

/**
 * 创建小队页面
 */
@NBSInstrumented
class CreateGroupActivity : AppCompatActivity() {
    @JvmField
    var _nbs_trace: NBSTraceUnit? = null
    private val TAG = CreateGroupActivity::class.java.simpleName
    /**
     * The carousel first moves DELAY_MS (500 ms) after initData schedules it, then every PERIOD_MS
     * (3000 ms).
     */
    private val PERIOD_MS = 3000L

    private val DELAY_MS = 500L
    lateinit var context: Context
    /**
     * Assigned only when the intent carries banners, so other code must check isInitialized before
     * using it.
     */
    private lateinit var timer: Timer
    /**
     * Created while the activity is being constructed, so it is bound to that thread's looper, the
     * main thread, and the runnables it runs may touch views.
     */
    val handler = Handler()
    /**
     * Set only inside the banner block of initData. When it is null, the location label and the
     * create call get no location.
     */
    private var mLocation: LocationModel? = null

    // 当前滚动的页数
    private var currentPage: Int = 0
    /**
     * Scene label sent with the create request. It stays "其他" unless the intent has banners and a
     * create_small_team_scene extra.
     */
    private var mCreateScene = "其他"

    private var privateSmallTeam: PrivateSmallTeam? = null

    init {
        AppMethodBeat.i(274669);
        AsmActivityHelper.recordAtConstructor(this);
        AppMethodBeat.o(274669)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(CreateGroupActivity::class.java.name)
        AppMethodBeat.i(274678);
        super.onCreate(savedInstanceState)

        // The layout must be set before initView and initData look up views by id. initView runs
        // first so the tab and page listeners exist before initData adds tabs.
        setContentView(R.layout.live_recommed_create_group_layout)
        context = this
        
        initView()
        initData()
        AsmActivityHelper.recordAtOnCreate(this);
        AppMethodBeat.o(274678)

        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onDestroy() {
        AppMethodBeat.i(274679);
        super.onDestroy()
        // Drops banner runnables the timer has already posted, so none of them runs after destroy.
        handler.removeCallbacksAndMessages(null)
        // When there were no banners, the timer was never assigned.
        if (::timer.isInitialized) {
            timer.cancel()
        }

        AsmActivityHelper.recordAtOnDestroy(this);
        AppMethodBeat.o(274679)
    }

    override fun onResume() {

        NBSAppInstrumentation.activityResumeBeginIns(
            CreateGroupActivity::class.java.name)
        AppMethodBeat.i(274681);
        super.onResume()
        SensorsTracker.trackPageResume("")
        AsmActivityHelper.recordAtOnResume(this);
        AppMethodBeat.o(274681)

        NBSAppInstrumentation.activityResumeEndIns()
    }

    private fun createSmallTeam() {

        AppMethodBeat.i(274673);
        // The name is trimmed, so a name made only of whitespace counts as empty. That case shows
        // a toast and returns, closing the tracing pair before the return.
        val teamName = findViewById<EditText>(R.id.et_small_team_name).text.toString().trim()
        if (TextUtils.isEmpty(teamName)) {
            ToastUtils.show(com.obrovan.yueai.R.string.create_live_toast_no_group_name)
            AppMethodBeat.o(274673)
            return
        }

        // Passes null as the second argument, then the scene, the name, the checkbox state and the
        // location. On success the screen closes.
        PermissionUtils.createSmallTeam(this,null,mCreateScene,teamName,findViewById<CheckBox>(R.id.cb_notification).isChecked,mLocation,object :
         PermissionUtils.DialogConfig(){
            override fun onSuccess() {
                AppMethodBeat.i(274662);
                // Skips finish when the activity is already finishing.
                if (!isFinishing) {
                    finish()
                }


                AppMethodBeat.o(274662)
            }
        })
        AppMethodBeat.o(274673)

    }

    private fun initData() {
        AppMethodBeat.i(274675);
        // A missing or mistyped extra gives null, and the whole block is skipped. That means no
        // adapter, no tabs and no timer, the location and scene are not read, and the location
        // label keeps its layout text.
        val banners = intent?.getSerializableExtra("images") as? List<BannerBean>
        banners?.also {

            mLocation = intent?.getParcelableExtra("location")

            mCreateScene = intent?.getStringExtra(
                "create_small_team_scene"
            ) ?: "其他"

            privateSmallTeam = intent?.getSerializableExtra(
                "private_small_team"
            ) as? PrivateSmallTeam

            Logger2.d(TAG, "initData :: mCreateScene = $mCreateScene")


            val viewPager = findViewById<ViewPager>(R.id.small_team_banner_view_pager)
            viewPager.adapter = SmallTeamBannerViewPagerAdapter(context, it)
            val tabLayout = findViewById<TabLayout>(R.id.tab_layout)
            // Adds one blank tab per banner so the tab count matches the page count. The first tab
            // added is selected, and the listener from initView then sets the pager to page 0.
            for (i in it) {
                tabLayout.addTab(findViewById<TabLayout>(R.id.tab_layout).newTab())
            }
            // 轮播到下一页，到末尾后从头开始
            val bannerRunnable = object : Runnable {
                @Transient
                var inspect: NBSRunnableInspect? = NBSRunnableInspect()

                override fun run() {
                    inspect?.preRunMethod()
                    AppMethodBeat.i(274664);
                    // With 3 banners the runs show pages 0, 1, 2. currentPage then reaches 3 and
                    // resets, so page 0 shows again. The first run, at 500 ms, selects page 0,
                    // which is already showing.
                    if (currentPage == it.size) {
                        currentPage = 0
                    }
                    val pager = findViewById<ViewPager>(R.id.small_team_banner_view_pager)
                    pager.setCurrentItem(currentPage++, true)
                    AppMethodBeat.o(274664)
                    inspect?.sufRunMethod()
                }
            }
            val timerTask = object : TimerTask() {
                override fun run() {

                    AppMethodBeat.i(274663);
                    // The TimerTask runs on the timer thread, so it only hands the view work to
                    // the main thread.
                    handler.post(bannerRunnable)

                    AppMethodBeat.o(274663)
                }
            }

            timer = Timer()
            timer.schedule(timerTask, DELAY_MS, PERIOD_MS)
            // 设置地址
            findViewById<TextView>(R.id.tv_build_team_location).text =
                if (mLocation?.district == null) {
                    // If there is no district, the label shows the city, or "全国" when the city is
                    // also null. A district without a city shows "全国·" plus the district, so a
                    // null city and district X give "全国·X". When both are present, only the city
                    // shows.
                    mLocation?.city ?: "全国"
                } else if (mLocation?.city == null) {
                    "全国·${mLocation?.district}"
                } else mLocation?.city
        }
        AppMethodBeat.o(274675)
    }

    private fun initView() {
        AppMethodBeat.i(274676);
        findViewById<TextView>(R.id.tv_notify_friends).text =
            getString(com.obrovan.yueai.R.string.group_create_notify_friends, getString(com.obrovan.yueai.R.string.mi_app_name))
        // Tapping anywhere on the bottom row flips the checkbox. createSmallTeam reads its state.
        findViewById<LinearLayout>(R.id.ll_bottom).setOnClickListener {
            NBSActionInstrumentation.onClickEventEnter(it)
            AppMethodBeat.i(274665);
            findViewById<CheckBox>(R.id.cb_notification).isChecked =
                !findViewById<CheckBox>(R.id.cb_notification).isChecked
            AppMethodBeat.o(274665)
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        findViewById<TabLayout>(R.id.tab_layout).addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            @SensorsDataInstrumented
            override fun onTabSelected(tab: TabLayout.Tab?) {
                AppMethodBeat.i(274666);
                val viewPager = findViewById<ViewPager>(R.id.small_team_banner_view_pager)
                // Tapping a tab moves the pager; a null tab falls back to page 0.
                viewPager.currentItem = tab?.position ?: 0
                AppMethodBeat.o(274666)
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })

        findViewById<ViewPager>(R.id.small_team_banner_view_pager).addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                NBSActionInstrumentation.onPageSelectedEnter(position, this)
                AppMethodBeat.i(274667);
                val tab = findViewById<TabLayout>(R.id.tab_layout).getTabAt(position)
                // Mirrors page changes onto the tab strip, including the carousel's automatic
                // moves. This keeps the tab strip and the pager in step with onTabSelected.
                tab?.select()
                AppMethodBeat.o(274667)
                NBSActionInstrumentation.onPageSelectedExit()
            }

        })

        findViewById<TextView>(R.id.tv_build_team).setOnClickListener {
            NBSActionInstrumentation.onClickEventEnter(it)
            AppMethodBeat.i(274668);
            // The only path in this screen that submits a creation request.
            createSmallTeam()
            AppMethodBeat.o(274668)
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        AppMethodBeat.o(274676)
    }

    override fun onBackPressed() {
        AppMethodBeat.i(274677);
        super.onBackPressed()
        // Reported after the superclass call, which handles the back press first.
        SensorsTracker.trackBackPressed()
        AppMethodBeat.o(274677);
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus);
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    override fun onStart() {
        // Start is reported to the state monitor before the superclass runs.
        NBSApplicationStateMonitor.getInstance()
                .activityStarted(CreateGroupActivity::class.java.name)
        super.onStart()
        
        NBSAppInstrumentation.activityStartEndIns()
    }

    
    override fun onPause() {
        AppMethodBeat.i(274680);
        super.onPause()
        AsmActivityHelper.recordAtOnPause(this);
        AppMethodBeat.o(274680);
    }
    
    override fun onStop() {
        // Stop is reported to the state monitor before the superclass runs.
        NBSApplicationStateMonitor.getInstance()
                .activityStopped(CreateGroupActivity::class.java.name)
        super.onStop()
        
    }
    
    override fun onRestart() {
        // Restart timing is bracketed around the superclass call.
        NBSAppInstrumentation.activityRestartBeginIns(CreateGroupActivity::class.java.name)
        super.onRestart()
        
        NBSAppInstrumentation.activityRestartEndIns()
    }
}
