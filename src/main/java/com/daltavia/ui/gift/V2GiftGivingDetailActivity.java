/*
 * Hosts the gift-giving list screen. onCreate inflates the bound layout, reads member, scene,
 * scene-type and recommendation ids from the launching intent, and hands them with the current
 * video room to rlGiftGivingView, but only when a member id is present. The activity is registered
 * with EventBusManager from onCreate until onDestroy. While it is the top activity,
 * receiveAppBusMessage forwards EventABPost messages into a top notification queue view. onResume
 * and onPause report page enter and leave under one page-name literal and notify an optional
 * ActivityLifecycleListener, and a back press returns RESULT_OK to the caller.
 */
package com.daltavia.ui.gift;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.databinding.DataBindingUtil;

import com.obrovan.yueai.R;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.event.EventBusManager;
import com.daltavia.ui.base.view.TopNotificationQueueView;
import com.daltavia.ui.live.video.bean.EventABPost;

import app.core.base.sensors.SensorsTracker;
import app.core.module.service.ServiceLocator;
import app.core.service.locator.lifecycle.activity.ActivityLifecycleListener;
import app.di.AppUtils;
import app.core.util.Logger2;

import java.util.ArrayList;

import me.daltavia.databinding.DaltaviaActivityV2GiftGivingBinding;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@NBSInstrumented
public class V2GiftGivingDetailActivity extends Activity {
    public NBSTraceUnit _nbs_trace;


    private final String TAG = V2GiftGivingDetailActivity.class.getSimpleName();
    /**
     * Set in onCreate before the bus registration, so event handlers and onDestroy reach
     * rlGiftGivingView through it.
     */
    private DaltaviaActivityV2GiftGivingBinding self;
    /**
     * Carried between messages: each receiveTopNotificationMessage call gets the current value and
     * its return replaces it, so the first message passes null.
     */
    private TopNotificationQueueView topNotificationQueueView;
    private String memberId;
    private String sceneId;
    private String sceneType;
    private String recomId;
    private ArrayList<String> guestList = new ArrayList<>();

    public V2GiftGivingDetailActivity() {
        AppMethodBeat.i(265116);
        AppMethodBeat.o(265116);
    }

    @Override
    public void onBackPressed() {
        AppMethodBeat.i(265117);
        // The result is set before super.onBackPressed, since that call may finish the activity.
        setResult(RESULT_OK);
        super.onBackPressed();
        SensorsTracker.instance.trackBackPressed();
        AppMethodBeat.o(265117);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        AppMethodBeat.i(265118);
        super.onCreate(savedInstanceState);
        self = DataBindingUtil.setContentView(this, R.layout.daltavia_activity_v2_gift_giving);
        // Paired with the unregister call in onDestroy; the binding is created first, so a
        // delivered event finds the layout ready.
        EventBusManager.register(this);
        memberId = getIntent().getStringExtra("member_id");
        sceneId = getIntent().getStringExtra("scene_id");
        sceneType = getIntent().getStringExtra("scene_type");
        recomId = getIntent().getStringExtra("recom_id");
        // An empty or missing member id skips init entirely; sceneId, sceneType and recomId may
        // still be null when passed, and the last two arguments are always empty strings.
        if (!TextUtils.isEmpty(memberId)) {
            self.rlGiftGivingView.init(memberId, sceneId, sceneType, recomId, AppUtils.getVideoRoom(this), "", "");
        }
        AppMethodBeat.o(265118);
        com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityCreateEndIns();
    }


    @Override
    public void onDestroy() {
        AppMethodBeat.i(265119);
        super.onDestroy();
        // Tears down the widget, then unregisters, ending the registration made in onCreate.
        self.rlGiftGivingView.onDestroy();
        EventBusManager.unregister(this);
        AppMethodBeat.o(265119);
    }

    @Override
    public void onPause() {
        AppMethodBeat.i(265120);
        super.onPause();
        // ServiceLocator may return null; the listener is then skipped and only the page-leave
        // event is tracked.
        ActivityLifecycleListener lifecycleListener = ServiceLocator.get(ActivityLifecycleListener.class);
        if (lifecycleListener != null) {
            lifecycleListener.onPause(this);
        }
        // Uses the same page-name literal as onResume, so leave and enter events pair up.
        SensorsTracker.instance.trackPageLeave(SensorsTracker.instance.createPageEvent("15天礼物赠送榜"));
        AppMethodBeat.o(265120);
    }

    @Override
    public void onResume() {
        com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        AppMethodBeat.i(265121);
        super.onResume();
        ActivityLifecycleListener lifecycleListener = ServiceLocator.get(ActivityLifecycleListener.class);
        if (lifecycleListener != null) {
            lifecycleListener.onResume(this);
        }
        SensorsTracker tracker = SensorsTracker.instance;
        tracker.setCurrentPage("15天礼物赠送榜");
        tracker.trackPageEnter("15天礼物赠送榜");
        AppMethodBeat.o(265121);
        com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityResumeEndIns();
    }

    /**
     * Delivered on the main thread, so the handler can touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveAppBusMessage(EventABPost eventAbPost) {
        AppMethodBeat.i(265122);
        Logger2.d(TAG, "receiveAppBusMessage :: self = " + self + ", eventAbPost = " + eventAbPost);
        // A null binding or event returns early, and the explicit o call keeps the i/o trace pair
        // balanced.
        if (self == null || eventAbPost == null) {
            AppMethodBeat.o(265122);
            return;
        }
        // Notifications show only while this activity is on top; otherwise the message is dropped
        // and the stored queue view stays as it was.
        if (AppUtils.getTopActivity(this) instanceof V2GiftGivingDetailActivity) {
            topNotificationQueueView = EventBusManager.receiveTopNotificationMessage(this, eventAbPost, topNotificationQueueView, self.rlGiftGivingView);
        }
        AppMethodBeat.o(265122);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        com.networkbench.agent.impl.instrumentation.NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onRestart() {
        com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
