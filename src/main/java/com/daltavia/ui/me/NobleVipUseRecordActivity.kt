/*
 * Hosts a tabbed ViewPager of NobleVipRecordFragment pages built through TabLayoutManager.
 * initView adds one titled tab with its fragment class and records that tab's position. It then
 * installs a listener that keeps each fragment instance when the manager creates it, sets its tab
 * code, and reloads a fragment when its page is selected. setView is called last, after the
 * titles, fragments and listener are configured, and binds the pager and tab strip from the
 * layout. The other overrides place monitoring calls around the super calls.
 */
package com.daltavia.ui.me

import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.media.file.StatusBarUtils
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.apm.core.tools.monitor.jobs.activity.AsmActivityHelper
import com.daltavia.core.uikit.view.UiKitTabLayout
import com.daltavia.view.tablayout.TabLayoutManager
import me.daltavia.R

/**
 * 会员使用记录
 */
@NBSInstrumented
class NobleVipUseRecordActivity : AppCompatActivity() {
    private var tabLayoutManager: TabLayoutManager? = null
    /**
     * Used both as the shown tab title and as the key for getTitlePosition, so both uses must keep
     * the same string.
     */
    private val angleAddSession = "天使场加场"
    private var angleAddFragment: NobleVipRecordFragment? = null
    private var deBlockFragment: NobleVipRecordFragment? = null
    /**
     * -1 matches no page index, so the position checks in the listener cannot succeed until a real
     * position is stored.
     */
    private var anglePosition = -1
    private var cardPosition = -1

    init {
        AppMethodBeat.i(290197)
        AsmActivityHelper.recordAtConstructor(this)
        AppMethodBeat.o(290197)
    }

    private fun initView() {
        AppMethodBeat.i(290200)
        tabLayoutManager = TabLayoutManager(this)
        tabLayoutManager?.setOffscreenPageLimit(2)

        // Title and fragment class are added as a pair, so the Nth title belongs to the Nth
        // fragment class.
        tabLayoutManager?.addItemTitle(angleAddSession)
        tabLayoutManager?.addItemFragment(NobleVipRecordFragment::class.java)

        // The only title added is the first one, so it gets position 0; the fallback 0 applies
        // only if the manager were null.
        anglePosition = tabLayoutManager?.getTitlePosition(angleAddSession) ?: 0

        tabLayoutManager?.setCurrentItem(0)

        tabLayoutManager?.setInitAndPageChangedListener(object : TabLayoutManager.InitAndPageChangedListener {
            // The cast holds because every fragment class registered above is
            // NobleVipRecordFragment. If this runs before the fragment's view exists, the first
            // request and the adapter use the code set here.
            override fun initFragment(tabFragment: Fragment, postPosition: Int) {
                AppMethodBeat.i(290194)
                if (postPosition == anglePosition) {
                    angleAddFragment =
                        tabFragment as NobleVipRecordFragment
                    angleAddFragment?.setTabPage("0")
                }
                if (postPosition == cardPosition) {
                    deBlockFragment =
                        tabFragment as NobleVipRecordFragment
                    deBlockFragment?.setTabPage("1")
                }
                AppMethodBeat.o(290194)
            }

            // The reload uses the fragment's current page counter, which selecting a page does not
            // reset. If that counter is above 1, the response appends rows instead of replacing
            // them.
            override fun onPageSelected(selectIndex: Int) {
                NBSActionInstrumentation.onPageSelectedEnter(selectIndex, this)

                AppMethodBeat.i(290195)
                if (selectIndex == anglePosition) {
                    angleAddFragment?.setTabPage("0")
                    angleAddFragment?.getRecordList()
                }
                if (selectIndex == cardPosition) {
                    angleAddFragment?.setTabPage("1")
                    deBlockFragment?.getRecordList()
                }
                AppMethodBeat.o(290195)


                NBSActionInstrumentation.onPageSelectedExit()
            }
        })

        // The same size is passed for both states, so tab text does not change size when a tab is
        // selected.
        tabLayoutManager?.setTabSize(14f, 14f)

        // Binds everything configured above to the ViewPager and tab strip found in the content
        // view set in onCreate.
        tabLayoutManager?.setView(supportFragmentManager, findViewById<ViewPager>(R.id.vp_record), findViewById<UiKitTabLayout>(R.id.layout_titles))

        // Closes the screen; the click is still reported to the exit and tracking hooks after
        // finish is called.
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { view ->
            NBSActionInstrumentation.onClickEventEnter(view)
            AppMethodBeat.i(290196)
            finish()
            AppMethodBeat.o(290196)
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        AppMethodBeat.o(290200)
    }

    /**
     * setContentView must come before initView, because initView looks up the pager, tab strip and
     * back button by id.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(NobleVipUseRecordActivity::class.java.getName())
        AppMethodBeat.i(290201)
        super.onCreate(savedInstanceState)
        setContentView(me.daltavia.R.layout.activity_noble_vip_record)

        // Colours the status bar white, using a colour resource from a different R class than the
        // layout does.
        StatusBarUtils.applyStatusBarColor(this, androidx.core.content.ContextCompat.getColor(this, com.obrovan.yueai.R.color.white))
        initView()
        AsmActivityHelper.recordAtOnCreate(this)
        AppMethodBeat.o(290201)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    /**
     * Every touch is passed to the gesture monitor first and then dispatched normally, with the
     * result unchanged.
     */
    override fun dispatchTouchEvent(motionEvent: MotionEvent?): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(motionEvent)
        return super.dispatchTouchEvent(motionEvent)
    }

    /**
     * The destroy event is recorded after super.onDestroy has finished.
     */
    override fun onDestroy() {
        AppMethodBeat.i(290202)
        super.onDestroy()
        AsmActivityHelper.recordAtOnDestroy(this)
        AppMethodBeat.o(290202)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        AppMethodBeat.i(290203)
        super.onPause()
        AsmActivityHelper.recordAtOnPause(this)
        AppMethodBeat.o(290203)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(
            NobleVipUseRecordActivity::class.java.getName()
        )
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(
            NobleVipUseRecordActivity::class.java.getName()
        )
        AppMethodBeat.i(290204)
        super.onResume()
        AsmActivityHelper.recordAtOnResume(this)
        AppMethodBeat.o(290204)
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(
            NobleVipUseRecordActivity::class.java.getName()
        )
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(
            NobleVipUseRecordActivity::class.java.getName()
        )
        super.onStop()
    }

    /**
     * The focus change is reported only after the base class has handled it.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }
}
