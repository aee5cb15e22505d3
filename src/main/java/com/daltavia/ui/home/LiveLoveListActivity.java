/*
 * Hosts one list fragment under a title bar, chosen by the "liveType" intent extra. "live" gives
 * LiveLoveFragment, and "video" gives LiveVideoFragment configured from the "unVisible" and
 * "title" extras. While the activity exists it is registered on the app event bus, and it shows
 * top notifications from EventABPost messages only when it is the topmost activity. Resume and
 * pause report page timing to SensorsData and forward to an ActivityLifecycleListener found
 * through ServiceLocator, when one is registered. The NBS and AppMethodBeat calls are monitoring
 * hooks placed around this work.
 */
package com.daltavia.ui.home;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.obrovan.yueai.R;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.event.EventBusManager;
import com.daltavia.ui.base.view.TopNotificationQueueView;
import com.daltavia.ui.live.video.bean.EventABPost;

import app.di.AppUtils;
import app.media.file.TextUtils2;
import app.core.base.sensors.SensorsTracker;
import app.core.util.Logger2;
import app.media.common.CommonUtils2;
import app.core.module.service.ServiceLocator;
import app.core.service.locator.lifecycle.activity.ActivityLifecycleListener;
import shared.base.module.report.chat.entry.source.ChatListTracking;

import me.daltavia.databinding.ActivityLiveLoveBinding;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@NBSInstrumented
public class LiveLoveListActivity extends FragmentActivity {
    public NBSTraceUnit _nbs_trace;

    private ActivityLiveLoveBinding self;

    private Fragment fragment;
    private String liveType, title;
    /**
     * Log tag used by receiveAppBusMessage.
     */
    private final String TAG = LiveLoveListActivity.class.getSimpleName();
    /**
     * The queue view returned by EventBusManager is kept here so that each later message is passed
     * the same view; it is null until the first notification is shown.
     */
    private TopNotificationQueueView topNotificationQueueView;

    public LiveLoveListActivity() {
        AppMethodBeat.i(266665);
        AppMethodBeat.o(266665);
    }

    /**
     * Closes the soft keyboard, then finishes the activity; it is bound to the title bar's left
     * image.
     */
    @SensorsDataInstrumented
    private void onBackClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view);
        AppMethodBeat.i(266666);
        CommonUtils2.hideSoftInput(this, null);
        finish();
        AppMethodBeat.o(266666);
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        AppMethodBeat.i(266667);
        super.onCreate(savedInstanceState);
        self = DataBindingUtil.setContentView(this, R.layout.activity_live_love);

        // Registered here and unregistered in onDestroy, so the subscription lasts as long as the
        // activity.
        EventBusManager.register(this);

        liveType = getIntent().getStringExtra("liveType");
        title = getIntent().getStringExtra("title");

        if ("live".equals(liveType)) {
            fragment = new LiveLoveFragment();
        } else if ("video".equals(liveType)) {
            fragment = new LiveVideoFragment();
            ((LiveVideoFragment) fragment).setVideoUnVisible(getIntent().getBooleanExtra("unVisible", false));
            ((LiveVideoFragment) fragment).setIsTabVideoList(false);
            // A "寻找更多" title also tags room entry for analytics with the find-more type, and the
            // title is then shown as "视频相亲".
            if ("寻找更多".equals(title)) {
                ((LiveVideoFragment) fragment).setSensorEnterRoomType(ChatListTracking.ChatAvatarTrackerType.BLINDDTAE_FINDMORE.getValue());
                title = "视频相亲";
            }
        }

        // replace puts the chosen fragment into R.id.container, dropping any fragment already
        // there.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();

        // An empty or missing title falls back to "相亲".
        self.titleBar.miNaviTitle.setText(TextUtils2.isEmptyText(title) ? "相亲" : title);
        self.titleBar.itemLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.mi_bg_white_color));

        self.titleBar.miNaviLeftImg.setOnClickListener(v -> onBackClick(v));
        AppMethodBeat.o(266667);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public void onDestroy() {
        AppMethodBeat.i(266668);
        super.onDestroy();

        EventBusManager.unregister(this);
        AppMethodBeat.o(266668);

    }

    @Override
    public void onPause() {
        AppMethodBeat.i(266669);
        super.onPause();
        // The listener is optional; when no service is registered, the call is skipped.
        ActivityLifecycleListener lifecycleListener = ServiceLocator.getService(ActivityLifecycleListener.class);
        if (lifecycleListener != null) {
            lifecycleListener.onPause(this);
        }
        SensorsTracker tracker = SensorsTracker.trackerInstance;
        // endPage closes the timing that startPage opened in onResume under the same name, and the
        // result is reported as a page view, so the two names must match.
        tracker.trackPageView(tracker.endPage("好友脚印_视频相亲"));
        AppMethodBeat.o(266669);
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        AppMethodBeat.i(266670);
        super.onResume();
        ActivityLifecycleListener lifecycleListener = ServiceLocator.getService(ActivityLifecycleListener.class);
        if (lifecycleListener != null) {
            lifecycleListener.onResume(this);
        }
        SensorsTracker tracker = SensorsTracker.trackerInstance;
        // Opens timing for this page and marks it as current; it is paired with endPage in
        // onPause.
        tracker.startPage("好友脚印_视频相亲");
        tracker.setCurrentPage("好友脚印_视频相亲");
        AppMethodBeat.o(266670);
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveAppBusMessage(EventABPost abPost) {
        AppMethodBeat.i(266671);
        Logger2.d(TAG, "receiveAppBusMessage :: self = " + self + ", eventAbPost = " + abPost);
        if (self != null && abPost != null) {
            if (AppUtils.getTopActivity(this) instanceof LiveLoveListActivity) {
                topNotificationQueueView = EventBusManager.receiveTopNotificationMessage(this, abPost, topNotificationQueueView, self.baseLayout);
            }
        }

        AppMethodBeat.o(266671);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Reports the touch to the gesture monitor before normal dispatch; the dispatch result is
        // returned unchanged.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onStart() {
        // Tells the application state monitor that this activity started, before the framework's
        // onStart runs.
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // Mirrors onStart by reporting the stop to the same monitor.
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Passes the focus change to the trace tool after the framework has handled it.
        AppMethodBeat.at(this, hasFocus);
    }
}
