/*
 * Shows the heart-beat match screen: a title bar, an optional chat-match switch, a sort button,
 * and a friend list with a bottom panel. onCreate builds the views and ties the sort icon to the
 * view model's sort id, and the sort menu writes the chosen id back into that same LiveData.
 * onPostResume adds the fragments, but only while the friend fragment's tag is missing. The event
 * bus is registered in onResume and unregistered in onPause, so the subscriber methods only fire
 * while the activity is resumed.
 */
package com.daltavia.ui.message.heart

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ImageView
import androidx.annotation.Keep
import androidx.lifecycle.ViewModelProvider
import com.obrovan.yueai.R
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.daltavia.event.EventBusManager
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.base.BaseActivity
import com.daltavia.ui.live.group.view.SwitchButton
import com.daltavia.ui.message.bean.v1.event.EventSystemRecommendMatch
import com.daltavia.ui.message.view.FriendSortPopMenu
import com.daltavia.view.common.TitleBar2
import app.core.common.log.Logger3
import app.core.base.sensors.SensorsTracker
import app.core.base.storage.prefs.AppContextProvider
import app.module.message.event.BottomWindowStatusEvent
import app.module.message.event.MultiDelPanelEvent
import app.common.feature.message.manager.ConversationHelper
import app.media.file.StatusBarUtil
import app.util.ConfigManager
import com.daltavia.ui.message.heart.HeartBeatListFragment as HeartBeatFriendUI
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@NBSInstrumented
class HeartBeatListActivity : BaseActivity() {
    companion object {
        private const val TAG = "HeartBeatListActivity"
    }

    /**
     * Picks the bottom fragment: A only when the member is neither a matchmaker nor female
     * (isMatchmaker=false, female=false gives A); the other three combinations give B. Both
     * fragments go in through one transaction.
     */
    private fun inflateHeartBeatListFragment() {
        val member = ExtCurrentMember.mine(this)
        val isMatch = !member.isMatchmaker
        val isMale = !member.isFemale()
        val heartBeatFragment = if (isMatch && isMale) {
            HeartBeatBottomAFragment()
        } else {
            HeartBeatBottomBFragment()
        }

        Logger3.i(TAG, "hear beat list :: match $isMatch, male $isMale, group ")

        // The tag "HeartBeatFriendFragment" is what onPostResume checks, and
        // "HeartBeatBottomBaseFragment" is what onSwitchBottomWindowStatus checks, so they must
        // stay in step.
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.fl_web, HeartBeatFriendUI(), "HeartBeatFriendFragment")
            .add(R.id.fl_fragment, heartBeatFragment, "HeartBeatBottomBaseFragment")
            .show(heartBeatFragment).commit()
        SensorsTracker.trackerInstance.trackPageView("心动匹配")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lays content out under a transparent status bar before the layout is set and the title
        // bar is fitted to it.
        initWindowTheme()
        setContentView(R.layout.daltavia_activity_heart_beat)
        val titleBar = findViewById<TitleBar2>(R.id.titleBar)

        StatusBarUtil.fitTitleBar(titleBar)

        // setLeftImg(0) returns the bar, whose leftImg view then closes the screen.
        titleBar.setMiddleTitle("聊天匹配")
            .setLeftImg(0)
            .leftImg
            .setOnClickListener {
                finish()
            }

        titleBar.setBarBackgroundColor(R.color.transparent)
        titleBar.setBottomDivideWithVisibility(View.GONE)
        // A null config or a false flag leaves the switch in its layout default. When shown, its
        // state comes from the stored preference, which defaults to true.
        if (ConfigManager.getConfig()?.chat_match_dialog_show == true) {
            findViewById<SwitchButton>(R.id.sb_chat_match)?.apply {
                visibility = View.VISIBLE
                toggleSwitch((AppContextProvider.getInstance().getBoolean("chat_match_dialog_show", true)))
                setOnStateChangedListener(SwitchStateListener())
                setOnClickListener {
                    popChatMatchDialog(it as SwitchButton)
                }
            }
        }

        // The view model is scoped to this activity. initSortId runs before observing, so the icon
        // reflects the stored sort id.
        val viewModel = ViewModelProvider(this).get(HeartBeatListViewModel::class.java)
        viewModel.initSortId()
        viewModel.sortIdLiveData().observe(this, {
            if (it != null) {
                // A null id is ignored, 0L shows the unselected icon and any other id shows the
                // selected one.
                if (it == 0L) {
                    (findViewById<ImageView>(R.id.btn_sort_show)).setImageResource(R.drawable.ic_tab_conv_sort_unselect)
                } else {
                    (findViewById<ImageView>(R.id.btn_sort_show)).setImageResource(R.drawable.ic_tab_conv_sort_select)
                }
            }
        })

        (findViewById<ImageView>(R.id.btn_sort_show)).setOnClickListener {
            // The menu opens only once the LiveData holds a value. The picked row id is posted
            // back, and the observer above swaps the icon on a later main-thread pass.
            val currentSortId = viewModel.sortIdLiveData().value
            if (currentSortId != null) {
                FriendSortPopMenu.createFullSortMenu(
                    it,
                    currentSortId,
                    AdapterView.OnItemClickListener { adapterView, view, i, l ->
                        viewModel.sortIdLiveData().postValue(l)
                    })
            }
        }
    }

    private fun popChatMatchDialog(switchBtn: SwitchButton) {
        SensorsTracker.trackerInstance.trackButtonClick("心动设置按钮")
        // The dialog's callback gets a boolean, which becomes the switch state and is saved under
        // the key onCreate reads.
        ConversationHelper.showChatMatchDialog(
            switchBtn.context,
            "chat_match_dialog_show",
            false
        ) {
            switchBtn.toggleSwitch(
                AppContextProvider.getInstance().getBoolean("chat_match_dialog_show", true)
            )
            switchBtn.toggleSwitch(it)
            AppContextProvider.getInstance().putBoolean("chat_match_dialog_show", it)
        }
    }

    class SwitchStateListener : SwitchButton.OnStateChangedListener {
        override fun onSwitchOn(view: SwitchButton) {
        }

        override fun onSwitchOff(view: SwitchButton) {
        }
    }

    private fun initWindowTheme() {
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT
        StatusBarUtil.setupStatusBar(this)
    }

    override fun onPause() {
        super.onPause()
        // Paired with the register call in onResume, so handlers never run while paused.
        EventBusManager.unregister(this)
    }

    override fun onPostResume() {
        super.onPostResume()
        // The guard stops every resume from stacking new fragments. After recreation the fragment
        // manager restores the tagged fragment, so nothing is added twice.
        if (supportFragmentManager.findFragmentByTag("HeartBeatFriendFragment") == null) {
            inflateHeartBeatListFragment()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Keep
    fun onReceiveSysRecommendMatch(event: EventSystemRecommendMatch) {
        val fragment = HeartBeatMatchTopFragment()
        fragment.setMsg(event.customMsg)

        supportFragmentManager
            .beginTransaction()
            .add(
                R.id.fl_top,
                fragment,
                "HeartBeatMatchTopFragment"
            )
            .show(fragment)
            .commit()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Keep
    fun onShowMultiDelPanel(event: MultiDelPanelEvent) {
        findViewById<View>(R.id.fl_top)
            .let {
                event.getState()
                throw NullPointerException()
            }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Keep
    fun onSwitchBottomWindowStatus(event: BottomWindowStatusEvent) {
        supportFragmentManager
            .let {
                if (it.findFragmentByTag("HeartBeatBottomBaseFragment") == null) return
                it.beginTransaction()
                    .apply {
                        event.getStatus()
                        throw NullPointerException()
                    }
            }
    }

    override fun onRestart() {
        // The instrumentation begin and end calls bracket super, so the timing covers the
        // framework's restart work.
        NBSAppInstrumentation.activityRestartBeginIns(
            HeartBeatListActivity::class.java.name,
        )
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(
            HeartBeatListActivity::class.java.name,
        )
        super.onResume()
        // Registered after super.onResume, so events only arrive once the activity is resumed.
        EventBusManager.register(this)
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        // Reports the start before super runs, and onStop reports the stop the same way.
        NBSApplicationStateMonitor.getInstance().activityStarted(HeartBeatListActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(HeartBeatListActivity::class.java.name)
        super.onStop()
    }

    override fun getDataWithRefresh() {
    }

}
