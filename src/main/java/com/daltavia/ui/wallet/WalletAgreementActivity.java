/*
 * Shows the wallet agreement as a list of text rows fetched from the server. onCreate binds the
 * views and starts the first request, and the Retrofit callback either appends one TextLineItem
 * per returned string to the container or reveals nullDataText. nullDataText also works as a
 * tap-to-retry control that runs the same request again. The pending call is kept in agreementCall
 * so onDestroy can cancel it, and the failure callback returns early for a cancelled call so no
 * view is touched after teardown. The remaining overrides pass lifecycle, touch and focus events
 * to the monitoring libraries and to an optional lifecycle listener.
 */
package com.daltavia.ui.wallet;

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
import com.daltavia.view.common.Loading;

import app.core.base.sensors.SensorsTracker;
import app.core.module.service.ServiceLocator;
import app.core.service.locator.lifecycle.activity.ActivityLifecycleListener;
import app.network.api.ApiClient;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

/**
 * @Description:钱包协议页
 */
@NBSInstrumented
public class WalletAgreementActivity extends Activity {
    public NBSTraceUnit _nbs_trace;
    private Context context;
    private ImageButton mBtnBack;
    private TextView mTextTitle, txtRight, nullDataText;
    private RelativeLayout nav;
    private LinearLayout layout;
    private Loading progressBar;
    /**
     * Holds the most recent agreement request. Each retry replaces it, so onDestroy cancels only
     * whatever request it holds at that moment.
     */
    private Call<List<String>> agreementCall;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        AppMethodBeat.i(300976);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_agreement);
        // initView must run before getAgreement, because the request immediately uses progressBar
        // and nullDataText, which are only assigned in initView; in the reverse order those fields
        // would still be null.
        initView();
        getAgreement();
        AppMethodBeat.o(300976);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Starts a fresh request: it shows the loader, hides the error text and enqueues the call, and
     * Retrofit on Android delivers the callbacks on the main thread. Rows are appended, never
     * cleared, but a second run is only reachable through nullDataText, which is visible only
     * after a result that added no rows.
     */
    private void getAgreement() {
        AppMethodBeat.i(300974);
        setLoadingViewStatus(true);
        nullDataText.setVisibility(View.GONE);
        agreementCall = ApiClient.getInstance().getWalletAgreement();
        agreementCall.enqueue(new Callback<List<String>>() {
            @Override
            public void onResponse(Call<List<String>> call, Response<List<String>> response) {
                AppMethodBeat.i(300970);
                setLoadingViewStatus(false);
                // A 2xx response with a null body is handled like an error, and both show the
                // retry text. An empty list counts as success: it adds no rows and leaves the text
                // hidden, so the page stays blank.
                if (response.isSuccessful() && response.body() != null) {
                    List<String> lines = response.body();
                    updateData(lines);
                } else {
                    nullDataText.setVisibility(View.VISIBLE);
                }
                AppMethodBeat.o(300970);
            }

            @Override
            public void onFailure(Call<List<String>> call, Throwable t) {
                // Retrofit reports a cancelled call through onFailure. Returning here keeps the
                // callback from touching views after onDestroy has cancelled the request.
                if (call.isCanceled()) {
                    return;
                }
                AppMethodBeat.i(300969);
                setLoadingViewStatus(false);
                nullDataText.setVisibility(View.VISIBLE);
                AppMethodBeat.o(300969);
            }
        });
        AppMethodBeat.o(300974);
    }


    /**
     * 初始化控件
     */
    private void initView() {
        AppMethodBeat.i(300975);
        context = this;
        nav = findViewById(R.id.nav);
        nav.setBackgroundColor(ContextCompat.getColor(context, R.color.mi_bg_white_color));
        mBtnBack = (ImageButton) findViewById(R.id.btnBack);
        mBtnBack.setVisibility(View.VISIBLE);
        mBtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                AppMethodBeat.i(300967);
                finish();
                AppMethodBeat.o(300967);
                NBSActionInstrumentation.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        mTextTitle = findViewById(R.id.txtTitle);
        mTextTitle.setText("星合钱包协议");
        layout = findViewById(R.id.layout);
        nullDataText = findViewById(R.id.null_data_text);
        progressBar = findViewById(R.id.loadingView);
        // Tapping the error text repeats the whole request, including showing the loader again.
        nullDataText.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view);
                AppMethodBeat.i(300968);
                getAgreement();
                AppMethodBeat.o(300968);
                NBSActionInstrumentation.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        AppMethodBeat.o(300975);
    }

    /**
     * Called with true before each request and with false in every callback except the
     * cancelled-failure branch.
     */
    private void setLoadingViewStatus(boolean enable) {
        AppMethodBeat.i(300979);
        if (enable) {
            progressBar.show();
        } else {
            progressBar.hide();
        }
        AppMethodBeat.o(300979);
    }

    /**
     * Adds one TextLineItem per string, in list order, so the server's line order is the display
     * order; an empty list adds nothing.
     */
    private void updateData(List<String> lines) {
        AppMethodBeat.i(300980);
        for (String text : lines) {
            layout.addView(new TextLineItem(WalletAgreementActivity.this, text));
        }
        AppMethodBeat.o(300980);
    }

    @Override
    public void onPause() {
        AppMethodBeat.i(300977);
        super.onPause();
        // The listener is looked up from ServiceLocator on every pause and resume, and a null
        // result simply skips the notification.
        ActivityLifecycleListener lifecycleListener = ServiceLocator.getService(ActivityLifecycleListener.class);
        if (lifecycleListener != null){
            lifecycleListener.onPause(this);
        }
        AppMethodBeat.o(300977);
    }
    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        AppMethodBeat.i(300978);
        super.onResume();
        ActivityLifecycleListener lifecycleListener = ServiceLocator.getService(ActivityLifecycleListener.class);
        if (lifecycleListener != null){
            lifecycleListener.onResume(this);
        }
        // Resets the analytics tracker's current page to an empty name on every resume.
        SensorsTracker.trackerInstance.setCurrentPage("");
        AppMethodBeat.o(300978);
        NBSAppInstrumentation.activityResumeEndIns();
    }



    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Cancelling here makes Retrofit call onFailure with isCanceled() true, which that
        // callback ignores.
        if (agreementCall != null) {
            agreementCall.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
		AppMethodBeat.at(this, hasFocus);
    }

}
