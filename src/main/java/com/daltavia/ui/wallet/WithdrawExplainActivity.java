/*
 * Fetches the withdrawal instruction content from the server and shows it as HTML in a WebView,
 * with a loading indicator and a tappable empty-state text. onCreate sets the layout and calls
 * initView, which binds the views and click handlers. The first fetch waits for onResume, which
 * calls apiGetInstructions on every resume. The request callback either renders the HTML or shows
 * the empty text, and tapping that text calls apiGetInstructions again. instructionCall keeps the
 * latest request so onDestroy can cancel it, and the failure callback ignores cancelled calls so a
 * destroyed screen's views are not updated.
 */
package com.daltavia.ui.wallet;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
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
import com.daltavia.ui.wallet.model.CashInstruction;
import com.daltavia.view.common.Loading;

import app.network.api.ApiClient;
import app.modules.base.utils.activity.ActivityUtil;
import app.core.base.sensors.SensorsTracker;
import app.core.module.service.ServiceLocator;
import app.core.service.locator.lifecycle.activity.ActivityLifecycleListener;
import app.core.util.Logger2;
import app.util.PageRouter;

import java.nio.charset.StandardCharsets;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@NBSInstrumented
public class WithdrawExplainActivity extends Activity {
    public NBSTraceUnit _nbs_trace;
    /**
     * Set to the activity itself in initView and checked with ActivityUtil.isContextValid before
     * the customer-icon click calls PageRouter.
     */
    private Context context;
    private ImageView imgCustomer;
    private String TAG = WithdrawExplainActivity.class.getSimpleName();

    private ImageButton mBtnBack;
    private TextView mTextTitle;
    private TextView txtRight;
    private RelativeLayout nav;

    private TextView nullDataText;
    private Loading progressBar;

    /**
     * Renders the fetched HTML; initView turns JavaScript on for it before any content is loaded.
     */
    private WebView webView;
    /**
     * Holds the most recent request started by apiGetInstructions so onDestroy can cancel it; each
     * new fetch replaces the reference.
     */
    private Call<CashInstruction> instructionCall;

    public WithdrawExplainActivity() {
        AppMethodBeat.i(301011);
        AppMethodBeat.o(301011);
    }

    /**
     * Starts an asynchronous fetch. It shows the loading indicator and hides the empty-state text
     * before the request is queued, so a retry from the empty text starts from the same state as
     * the first load. It is called from onResume and from the empty-text click.
     */
    private void apiGetInstructions() {
        AppMethodBeat.i(301014);
        setLoadingViewStatus(true);
        nullDataText.setVisibility(View.GONE);
        instructionCall = ApiClient.getInstance().getCashInstruction();
        instructionCall.enqueue(new Callback<CashInstruction>() {
            @Override
            public void onResponse(Call<CashInstruction> call, Response<CashInstruction> response) {
                AppMethodBeat.i(301010);
                setLoadingViewStatus(false);
                // Only a successful response with a non-null body renders; an HTTP error or
                // missing body shows the tappable empty text instead. A body whose content is null
                // leaves the WebView unchanged and the empty text hidden.
                if (response.isSuccessful() && response.body() != null) {
                    CashInstruction cashInstruction = response.body();
                    if (cashInstruction.content != null) {
                        // The HTML is passed as Base64 so characters such as '#' or '%' in the
                        // markup are not read as URL syntax by loadData. For example, content "ab"
                        // is the UTF-8 bytes 0x61 0x62, which encode to "YWI" with the padding
                        // dropped.
                        String encodedContent = Base64.encodeToString(cashInstruction.content.getBytes(StandardCharsets.UTF_8), Base64.NO_PADDING);
                        webView.loadData(encodedContent, "text/html; charset=UTF-8", "base64");
                        // Reports the same load, with identical arguments, to the analytics
                        // helper.
                        SensorsDataAutoTrackHelper.loadData2(webView, encodedContent, "text/html; charset=UTF-8", "base64");
                    }
                } else {
                    nullDataText.setVisibility(View.VISIBLE);
                    Logger2.d(TAG, "apiGetInstructions onFailure  ");
                }
                AppMethodBeat.o(301010);
            }

            @Override
            public void onFailure(Call<CashInstruction> call, Throwable t) {
                // A call cancelled in onDestroy also arrives here; returning at once keeps a
                // finishing activity's views untouched and leaves the loading indicator as it was.
                if (call.isCanceled()) {
                    return;
                }
                AppMethodBeat.i(301009);
                setLoadingViewStatus(false);
                nullDataText.setVisibility(View.VISIBLE);
                Logger2.d(TAG, "apiGetInstructions onFailure = " + t.toString());
                AppMethodBeat.o(301009);
            }
        });
        AppMethodBeat.o(301014);
    }

    private void initView() {
        AppMethodBeat.i(301015);
        // Must run after setContentView in onCreate, since every findViewById below needs the
        // inflated layout.
        context = this;
        nav = (RelativeLayout) findViewById(R.id.nav);
        nav.setBackgroundColor(ContextCompat.getColor(this, R.color.mi_bg_white_color));
        txtRight = (TextView) findViewById(R.id.navigation_right_text);
        txtRight.setVisibility(View.GONE);
        mBtnBack = (ImageButton) findViewById(R.id.navigation_left_btn);
        mBtnBack.setVisibility(View.VISIBLE);
        mBtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                AppMethodBeat.i(301006);
                finish();
                AppMethodBeat.o(301006);
                NBSActionInstrumentation.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        mTextTitle = (TextView) findViewById(R.id.navigation_title_text);
        mTextTitle.setText("提现使用说明");
        imgCustomer = findViewById(R.id.iv_service_cancellation_tips);

        nullDataText = (TextView) findViewById(R.id.empty);
        progressBar = (Loading) findViewById(R.id.progressbar);
        webView = (WebView) findViewById(R.id.webView);
        WebSettings webSettings = webView.getSettings();
        // With JavaScript enabled, any scripts contained in the fetched HTML run when it is
        // loaded.
        webSettings.setJavaScriptEnabled(true);

        // Tapping the empty-state text retries the fetch. It only becomes visible after a failed
        // or unsuccessful request.
        nullDataText.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                AppMethodBeat.i(301007);
                apiGetInstructions();
                AppMethodBeat.o(301007);
                NBSActionInstrumentation.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        imgCustomer.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                AppMethodBeat.i(301008);
                // The route is only started when the stored context passes
                // ActivityUtil.isContextValid; otherwise the tap does nothing.
                if (ActivityUtil.isContextValid(context)) {
                    PageRouter.fetchGhbToken(context, false);
                }
                AppMethodBeat.o(301008);
                NBSActionInstrumentation.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        AppMethodBeat.o(301015);
    }

    /**
     * Shows or hides the Loading view. apiGetInstructions passes true when a request starts, and
     * both callbacks pass false, except for a cancelled failure.
     */
    private void setLoadingViewStatus(boolean isLoading) {
        AppMethodBeat.i(301019);
        if (isLoading) {
            progressBar.show();
        } else {
            progressBar.hide();
        }
        AppMethodBeat.o(301019);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        AppMethodBeat.i(301016);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw_explain);
        initView();
        AppMethodBeat.o(301016);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public void onPause() {
        AppMethodBeat.i(301017);
        super.onPause();
        // The listener is looked up on each pause and may be absent, hence the null check;
        // onResume does the same.
        ActivityLifecycleListener activityLifecycleListener = ServiceLocator.getService(ActivityLifecycleListener.class);
        if (activityLifecycleListener != null) {
            activityLifecycleListener.onPause(this);
        }
        AppMethodBeat.o(301017);
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        AppMethodBeat.i(301018);
        super.onResume();
        // Fetching here rather than in onCreate reloads the instructions every time the activity
        // resumes, including after coming back from the page opened through the customer icon.
        apiGetInstructions();
        ActivityLifecycleListener activityLifecycleListener = ServiceLocator.getService(ActivityLifecycleListener.class);
        if (activityLifecycleListener != null) {
            activityLifecycleListener.onResume(this);
        }
        SensorsTracker.INSTANCE.setCurrentPage("");
        AppMethodBeat.o(301018);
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
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // instructionCall is still null if the activity is destroyed before its first onResume.
        // Cancelling a live call makes its onFailure run with isCanceled() true, which the
        // callback ignores.
        if (instructionCall != null) {
            instructionCall.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Forwards each focus change to the same method-tracing helper whose markers wrap the
        // other methods.
        AppMethodBeat.at(this, hasFocus);
    }
}
