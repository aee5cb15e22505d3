/*
 * Hosts the gift-giving view for one member, passing it the ids read from the launching intent.
 * While it is the top activity, it turns EventABPost bus messages into top notifications and keeps
 * one queue view between them. It reports page enter and exit to SensorsTracker under the same
 * page name, and it returns RESULT_OK when closed with back. onCreate sets up the binding before
 * anything reads it and registers with the bus. onDestroy tears the view down and unregisters.
 */
package com.daltavia.ui.gift

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils

import androidx.appcompat.app.AppCompatActivity

import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.event.EventBusManager
import com.daltavia.ui.base.view.TopNotificationQueueView
import com.daltavia.ui.live.video.bean.EventABPost

import app.core.base.sensors.SensorsTracker
import app.core.module.service.ServiceLocator
import app.core.service.locator.lifecycle.activity.ActivityLifecycleListener
import app.media.file.StatusBarUtils
import app.di.AppUtils

import me.daltavia.databinding.DaltaviaActivityV2GiftGivingBinding

import org.greenrobot.eventbus.Subscribe

import org.greenrobot.eventbus.ThreadMode

@NBSInstrumented
class V2GiftGivingDetailActivity2 : AppCompatActivity() {
    private val TAG = V2GiftGivingDetailActivity::class.java.simpleName
    /**
     * Assigned in onCreate. getBinding uses !!, so any access before that throws.
     */
    var _binding: DaltaviaActivityV2GiftGivingBinding? = null
    /**
     * Starts null and is replaced by whatever receiveTopNotificationMessage returns, so later
     * messages can reuse the same queue view.
     */
    private var topNotificationQueueView: TopNotificationQueueView? = null
    private var memberId: String? = null
    private var sceneId: String? = null
    private var sceneType: String? = null
    private var recomId: String? = null
    private var room_id: String? = null
    private var room_type: String? = null

    private fun getBinding(): DaltaviaActivityV2GiftGivingBinding {
        AppMethodBeat.i(265126)
        val binding = _binding!!
        AppMethodBeat.o(265126)
        return binding
    }

    private fun getIntentData() {
        AppMethodBeat.i(265127)
        // Missing extras stay null. An empty or missing member_id makes initView skip initialising
        // the view.
        memberId = intent.getStringExtra("member_id")
        sceneId = intent.getStringExtra("scene_id")
        sceneType = intent.getStringExtra("scene_type")
        recomId = intent.getStringExtra("recom_id")
        room_id = intent.getStringExtra("room_id")
        room_type = intent.getStringExtra("room_type")
        AppMethodBeat.o(265127)
    }

    private fun initView() {
        AppMethodBeat.i(265128)
        // With no member id the gift view is never initialised, though onDestroy still calls its
        // onDestroy.
        if (!TextUtils.isEmpty(memberId)) getBinding().rlGiftGivingView.init(memberId,
            sceneId,
            sceneType,
            recomId,
            AppUtils.getVideoRoom(this),
            room_id,
            room_type)
        AppMethodBeat.o(265128)
    }

    override fun onBackPressed() {
        AppMethodBeat.i(265129)
        // The result is set before super.onBackPressed, since that call may finish the activity.
        setResult(Activity.RESULT_OK)
        super.onBackPressed()
        // Tracked after super, so the event is recorded even when the back press finishes the
        // activity.
        SensorsTracker.trackBackPressed()
        AppMethodBeat.o(265129)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(V2GiftGivingDetailActivity2::class.java.name)
        AppMethodBeat.i(265130)
        super.onCreate(savedInstanceState)
        _binding = DaltaviaActivityV2GiftGivingBinding.inflate(layoutInflater)
        // The binding is created first because setContentView and everything after it go through
        // getBinding.
        setContentView(getBinding().root)
        EventBusManager.register(this)
        StatusBarUtils.applyTransparentStatusBar(this, 0, true)
        // Must run before initView, which reads the fields filled here.
        getIntentData()
        initView()
        AppMethodBeat.o(265130)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onDestroy() {
        AppMethodBeat.i(265131)
        super.onDestroy()
        // The view's own teardown runs before the activity leaves the bus, so it still sees any
        // events delivered up to then.
        getBinding().rlGiftGivingView.onDestroy()
        EventBusManager.unregister(this)
        AppMethodBeat.o(265131)
    }

    override fun onPause() {
        AppMethodBeat.i(265132)
        super.onPause()
        // The ?. call skips the callback when no ActivityLifecycleListener is registered with
        // ServiceLocator. onResume does the same.
        ServiceLocator.getService(ActivityLifecycleListener::class.java)?.onPause(this)
        SensorsTracker.trackPageExit(SensorsTracker.getPageEvent("15天礼物赠送榜"))
        AppMethodBeat.o(265132)
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(V2GiftGivingDetailActivity2::class.java.name)
        AppMethodBeat.i(265133)
        super.onResume()
        ServiceLocator.getService(ActivityLifecycleListener::class.java)?.onResume(this)
        // The page name matches the one used for the exit event in onPause, so enter and exit pair
        // up.
        SensorsTracker.setCurrentPage("15天礼物赠送榜")
        SensorsTracker.trackPageEnter("15天礼物赠送榜")
        AppMethodBeat.o(265133)
        NBSAppInstrumentation.activityResumeEndIns()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveAppBusMessage(messageEvent: EventABPost?) {
        AppMethodBeat.i(265134)
        if (getBinding() == null || messageEvent == null) {
            // The early return closes its own trace marker, so each AppMethodBeat.i stays matched
            // by an o.
            AppMethodBeat.o(265134)
            return
        }
        // The notification is only shown when the top activity is V2GiftGivingDetailActivity2.
        // Returning the queue view lets later messages reuse it.
        if (AppUtils.getTopActivity(this) is V2GiftGivingDetailActivity2) {
            topNotificationQueueView = EventBusManager.receiveTopNotificationMessage(
                this,
                messageEvent,
                topNotificationQueueView,
                getBinding().rlGiftGivingView
            )
        }
        AppMethodBeat.o(265134)
    }
}
