/*
 * Shows an agreement screen whose text comes from the server. onCreate inflates the layout, then
 * initView binds the navigation bar, back button, title and the `wrapper` container. Only then
 * does getAgreement send the request, because its success path calls updateData, which appends to
 * that container. The lifecycle overrides pass each event to the tracing tools, and onPause and
 * onResume also notify an ActivityLifecycleListener when ServiceLocator returns one.
 */
package com.daltavia.ui.matchmaker;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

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
import com.daltavia.ui.base.view.TextLineItem;

import app.core.base.sensors.SensorsTracker;
import app.core.module.service.ServiceLocator;
import app.core.service.locator.lifecycle.activity.ActivityLifecycleListener;
import app.network.api.ApiClient;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@NBSInstrumented
public class CupidAgreementActivity extends Activity {
    public NBSTraceUnit _nbs_trace;
    private RelativeLayout nav;
    private LinearLayout layout;
    private TextView mTextTitle;
    /**
     * Set to this activity in initView, and used only to resolve the navigation bar colour.
     */
    private Context context;
    private ImageButton mBtnBack;

    /**
     * Fetches the agreement text asynchronously. A failed call leaves the wrapper empty, with no
     * retry; the failure is shown as a short message.
     */
    private void getAgreement() {
        AppMethodBeat.i(289341);
        // Retrofit runs the call asynchronously and, on Android, delivers callbacks on the main
        // thread by default. updateData depends on that because it adds views.
        ApiClient.getApi().getCupidAgreement().enqueue(new Callback<List<String>>() {
            @Override
            public void onResponse(Call<List<String>> call, Response<List<String>> response) {
                List<String> agreementLines;
                AppMethodBeat.i(289339);
                // An HTTP error status or a null body falls through here silently. Only transport
                // or conversion errors reach onFailure and show the message.
                if (response.isSuccessful() && (agreementLines = response.body()) != null) {
                    CupidAgreementActivity.this.updateData(agreementLines);
                }
                AppMethodBeat.o(289339);
            }

            @Override
            public void onFailure(Call<List<String>> call, Throwable th) {
                // The message shown combines the fixed text "请求失败" with the throwable, and the
                // screen stays as it was.
                ApiClient.showFailure(CupidAgreementActivity.this, "请求失败", th);
            }
        });
        AppMethodBeat.o(289341);
    }

    private void initView() {
        AppMethodBeat.i(289342);
        this.context = this;
        RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.navi_bar);
        this.nav = relativeLayout;
        relativeLayout.setBackgroundColor(ContextCompat.getColor(this.context, R.color.mi_bg_white_color));
        ImageButton imageButton = (ImageButton) findViewById(R.id.btn_nav_left);
        this.mBtnBack = imageButton;
        // The back button is made visible here. Its click closes only this activity with finish
        // and records no extra tracking event.
        imageButton.setVisibility(View.VISIBLE);
        this.mBtnBack.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            @SensorsDataInstrumented
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view);
                AppMethodBeat.i(289338);
                CupidAgreementActivity.this.finish();
                AppMethodBeat.o(289338);
                NBSActionInstrumentation.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        this.mTextTitle = (TextView) findViewById(R.id.tv_navi_title);
        // The title is the app name resource with a fixed suffix joined directly onto it.
        this.mTextTitle.setText(getString(R.string.mi_app_name) + "视频服务协议");
        // This container receives the agreement lines. It must be bound before the response
        // arrives, which is why onCreate calls initView first.
        this.layout = (LinearLayout) findViewById(R.id.wrapper);
        AppMethodBeat.o(289342);
    }

    /**
     * Adds one TextLineItem per string, in list order, without clearing the container first, so a
     * second call would repeat the text. An empty list adds nothing.
     */
    private void updateData(List<String> list) {
        AppMethodBeat.i(289346);
        for (String line : list) {
            this.layout.addView(new TextLineItem(this, line));
        }
        AppMethodBeat.o(289346);
    }

    @Override // android.app.Activity
    public void onCreate(Bundle bundle) {
        NBSTraceEngine.startTracing(getClass().getName());
        AppMethodBeat.i(289343);
        super.onCreate(bundle);
        setContentView(R.layout.mi_activity_cupid_agreement);
        initView();
        // Called after initView because the callback writes into `layout`, which is null until
        // initView assigns it.
        getAgreement();
        AppMethodBeat.o(289343);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override // android.app.Activity
    public void onPause() {
        AppMethodBeat.i(289344);
        super.onPause();
        // The listener comes from a service lookup that may return null, so it is notified only
        // when one is registered.
        ActivityLifecycleListener activityLifecycleListener = (ActivityLifecycleListener) ServiceLocator.get(ActivityLifecycleListener.class);
        if (activityLifecycleListener != null) {
            activityLifecycleListener.onPause(this);
        }
        AppMethodBeat.o(289344);
    }

    @Override // android.app.Activity
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        AppMethodBeat.i(289345);
        super.onResume();
        ActivityLifecycleListener activityLifecycleListener = (ActivityLifecycleListener) ServiceLocator.get(ActivityLifecycleListener.class);
        if (activityLifecycleListener != null) {
            activityLifecycleListener.onResume(this);
        }
        // The current page is reset to an empty name on every resume.
        SensorsTracker.trackerInstance.setCurrentPage("");
        AppMethodBeat.o(289345);
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override // android.app.Activity
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // The gesture tool sees every touch before normal dispatch, and the return value is still
        // whatever the framework decides.
        NBSGestureInstrument.dispatchTouchEvent(motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }

    @Override // android.app.Activity, android.view.KeyEvent.Callback, android.view.Window.Callback
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        return super.onKeyDown(keyCode, keyEvent);
    }

    @Override // android.app.Activity
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Focus changes are reported to AppMethodBeat after the framework has handled them.
        AppMethodBeat.at(this, hasFocus);
    }

    @Override // android.app.Activity
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override // android.app.Activity
    public void onStart() {
        // The state monitor is told the activity started before super.onStart runs, and onStop
        // reports the stop in the same order.
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override // android.app.Activity
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
