/*
 * Hosts the guest home screen: a pager of four tab pages, a tab bar tied to that pager, and a
 * register button. onCreate inflates the view binding, then initView fills the pager from pages,
 * hands the same pages to the tab bar and wires the register actions, and onDestroy releases the
 * binding. Apart from onCreate and onDestroy, the overrides call super and at most add monitor
 * calls around it, so the order of those calls relative to super is kept as shown.
 */
package com.daltavia.ui.guest

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import androidx.appcompat.app.AppCompatActivity
import com.obrovan.yueai.R
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.apm.core.tools.monitor.jobs.activity.AsmActivityHelper
import com.daltavia.feature.home.guest.GuestTabHomeFragment
import com.daltavia.feature.member.guest.GuestTabMeFragment
import app.core.base.log.Logger
import app.core.common.ui.navigation.ClickTracker
import shared.lib.common.util.action.ActionDispatcher
import app.di.AppContext
import app.media.file.StatusBarUtils
import app.core.home.tab.model.TabPage
import app.util.ConfigManager
import me.daltavia.databinding.ActivityGuestHomeBinding

@NBSInstrumented
class GuestHomeActivity : AppCompatActivity() {

    init {
        AppMethodBeat.i(266104)
    }

    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    /**
     * Non-null only between the inflate in onCreate and the reset in onDestroy.
     */
    private var _binding: ActivityGuestHomeBinding? = null
    /**
     * The !! throws NullPointerException if this is read outside that window, so every reader must
     * run after onCreate's inflate and before onDestroy clears the binding.
     */
    private val binding: ActivityGuestHomeBinding
        get() {
            AppMethodBeat.i(266107)
            val binding = _binding!!
            AppMethodBeat.o(266107)
            return binding
        }
    /**
     * Resolves to the simple class name and tags the initView log line.
     */
    private val TAG = GuestHomeActivity::class.java.simpleName

    /**
     * Built once per activity instance, so each activity gets its own fragment objects; list order
     * is both tab order and pager position: 0 home, 1 and 2 placeholders flagged isFeatureService,
     * 3 me.
     */
    private val pages = listOf(
        TabPage(
            AppContext.homeTabTitle(),
            R.drawable.home_tab_home,
            R.drawable.home_tab_home_selected,
            GuestTabHomeFragment()
        ),
        TabPage(
            "相亲",
            R.drawable.home_tab_livelove_b,
            R.drawable.home_tab_livelove_selected_b,
            GuestTabEmptyFragment(),
            isFeatureService = true
        ),
        TabPage(
            "消息",
            R.drawable.home_tab_msg,
            R.drawable.home_tab_msg_selected,
            GuestTabEmptyFragment(),
            isFeatureService = true
        ),
        TabPage(
            "我的",
            R.drawable.home_tab_me,
            R.drawable.home_tab_me_selected,
            GuestTabMeFragment()
        )
    )

    /**
     * 0 % 4 = 0, the first tab; the modulo keeps the index inside pages for any non-empty list,
     * while an empty list would throw ArithmeticException during construction.
     */
    private val defaultPageIndex = 0 % pages.size

    init {
        AsmActivityHelper.recordAtConstructor(this)
        AppMethodBeat.o(266104)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(GuestHomeActivity::class.java.name)
        AppMethodBeat.i(266109)
        super.onCreate(savedInstanceState)
        // Must come before setContentView and initView, because both read binding and would
        // otherwise hit the !! in its getter.
        _binding = ActivityGuestHomeBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        initView()
        // With the safe call, a null config gives null, which is not 1, so the mask stays off.
        if (ConfigManager.getV3Config()?.is_show_gray_mask == 1) {
            StatusBarUtils.setGrayMask(true, window)
        }
        AsmActivityHelper.recordAtOnCreate(this)
        AppMethodBeat.o(266109)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    private fun initView() {
        AppMethodBeat.i(266108)
        // The adapter gets the fragments in pages order, so pager position n shows
        // pages[n].fragment.
        binding.fragmentPager.apply {
            adapter =
                TabLayoutPagerAdapter(
                    this@GuestHomeActivity,
                    pages.map { tabPage -> tabPage.fragment }
                )

        }
        // Runs after the adapter is set, so the tab bar receives a pager that already holds its
        // pages; defaultPageIndex 0 selects the home tab.
        binding.tabLayout.setUp(binding.fragmentPager, pages, defaultPageIndex)
        binding.fragmentPager.requestDisallowInterceptTouchEvent(false)
        // Swiping is off, so page changes come from code such as the tab bar rather than drag
        // gestures.
        binding.fragmentPager.isUserInputEnabled = false
        // With four pages, a limit of 5 on each side covers all of them, so every tab's fragment
        // is created and kept instead of being rebuilt on tab switches.
        binding.fragmentPager.offscreenPageLimit = 5
        // A tap on the register button starts registration through ClickTracker.
        binding.registerBtn.setOnClickListener { view ->
            NBSActionInstrumentation.onClickEventEnter(view)
            AppMethodBeat.i(266103)
            ClickTracker.startRegister()
            AppMethodBeat.o(266103)
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        // The home tab's filter, like every guest action that needs an account, leads to registering.
        ActionDispatcher.instance.register { ClickTracker.startRegister() }
        Logger.log(TAG, "initView :: defaultPage = $defaultPageIndex")
        AppMethodBeat.o(266108)
    }


    override fun onDestroy() {
        AppMethodBeat.i(266110)
        // Listeners are cleared while binding is still set, because after the next line the getter
        // would throw.
        binding.tabLayout.clearOnTabSelectedListeners()
        // Dropping the binding stops the activity from referencing its view tree after
        // destruction.
        _binding = null
        super.onDestroy()
        AsmActivityHelper.recordAtOnDestroy(this)
        AppMethodBeat.o(266110)
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Every touch reaches the gesture monitor first; the return value is still whatever the
        // normal dispatch returns.
        NBSGestureInstrument.dispatchTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Keys are handled exactly as in the base class.
        return super.onKeyDown(keyCode, event)
    }


    override fun onPause() {
        AppMethodBeat.i(266111)
        super.onPause()
        AsmActivityHelper.recordAtOnPause(this)
        AppMethodBeat.o(266111)
    }


    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(
            GuestHomeActivity::class.java.name
        )
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }


    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(
            GuestHomeActivity::class.java.name
        )
        AppMethodBeat.i(266112)
        super.onResume()
        AsmActivityHelper.recordAtOnResume(this)
        AppMethodBeat.o(266112)
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(
            GuestHomeActivity::class.java.name
        )
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }


    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(
            GuestHomeActivity::class.java.name
        )
        super.onStop()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Reports the focus change after the base class has handled it.
        AppMethodBeat.at(this, hasFocus)
    }
}
