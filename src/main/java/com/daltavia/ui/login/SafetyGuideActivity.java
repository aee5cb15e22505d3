/*
 * Shows a safety guide page in a WebView whose address is the configured H5 base URL with pageFrom
 * appended as the address parameter. onCreate wires the views first; h5GetGuide then installs a
 * client that swaps failed main-frame loads for a bundled 404 page, registers a WebJsBridge under
 * the name Mi, and loads the page. The bridge lets page scripts fetch tracking properties and,
 * only for hosts listed in the trust_url preference, a copy of the client info with its token
 * blanked. Replies go back by loading a javascript: callback URL on the UI thread. Lifecycle
 * overrides report page view and leave events to the Sensors tracker and the shared
 * ActivityLifecycleListener, and onDestroy detaches the bridge and destroys the WebView.
 */
package com.daltavia.ui.login;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.obrovan.yueai.R;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.networkbench.agent.impl.instrumentation.NBSWebLoadInstrument;
import com.networkbench.agent.impl.instrumentation.NBSWebViewClient;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.model.net.ClientInfo;
import com.daltavia.ui.base.view.TextLineItem;
import com.daltavia.ui.webview.view.MiWebView;

import app.base.common.HostSwitcher;
import app.core.util.Logger2;
import app.util.PrefUtils;
import app.core.feature.config.cache.AppConfigCache;
import app.core.module.router.ArouterHelper;
import app.core.module.service.ServiceLocator;
import app.core.service.locator.lifecycle.activity.ActivityLifecycleListener;
import app.media.file.TextUtils2;
import app.core.base.sensors.SensorsTracker;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import platform.permission.PermissionUtils;

/**
 * 安全指南
 */
@NBSInstrumented
public class SafetyGuideActivity extends Activity {
    /**
     * The simple class name, used as the log tag.
     */
    private static final String TAG;
    public NBSTraceUnit _nbs_trace;
    private ImageButton naviLeftButton;
    private TextView naviTitle;
    /**
     * This is read when building the page URL and in the onCreate log. It stays "" unless assigned
     * before onCreate reads it, which leaves the address parameter empty.
     */
    public String pageFrom = "";
    private LinearLayout textArea;
    private MiWebView webView;

    static {
        AppMethodBeat.i(288403);
        TAG = SafetyGuideActivity.class.getSimpleName();
        AppMethodBeat.o(288403);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        AppMethodBeat.i(288409);
        super.onCreate(savedInstanceState);
        // Runs before pageFrom is first read below.
        ArouterHelper.inject(this);
        setContentView(R.layout.activity_safety_guide);
        Logger2.d(TAG, "onCreate :: from = " + pageFrom);
        // The order matters. initView finds webView and naviTitle, h5GetGuide needs webView, and
        // changeHost needs naviTitle, so moving either later call above initView would dereference
        // null fields.
        initView();
        h5GetGuide();
        changeHost();
        AppMethodBeat.o(288409);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @SensorsDataInstrumented
    private void onNaviTitleClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view);
        AppMethodBeat.i(288408);
        // When PermissionUtils.granted is set, the tap does nothing more; otherwise
        // HostSwitcher.show opens with this activity. Both paths close the click instrumentation
        // the same way.
        if (PermissionUtils.granted) {
            AppMethodBeat.o(288408);
            NBSActionInstrumentation.onClickEventExit();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        HostSwitcher.show(this);
        AppMethodBeat.o(288408);
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void changeHost() {
        AppMethodBeat.i(288404);
        this.naviTitle.setOnClickListener(view -> onNaviTitleClick(view));
        AppMethodBeat.o(288404);
    }

    @NBSInstrumented
    public class WebJsBridge {
        public Context context;
        public String url;

        public WebJsBridge(Context context, String url) {
            this.context = context;
            this.url = url;
        }

        @JavascriptInterface
        public void getSensorsProperties(String callback) {
            AppMethodBeat.i(288399);
            // Built on the calling thread; a JSONException leaves the object without the failed
            // key.
            JSONObject properties = new JSONObject();
            try {
                properties.put("lastTitle", SensorsTracker.trackerInstance.getLastTitle());
                properties.put("lastUrl", SensorsTracker.trackerInstance.getLastUrl());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (!TextUtils2.isEmptyText(callback)) {
                SafetyGuideActivity.this.runOnUiThread(new Runnable() {
                    public transient NBSRunnableInspect runnableInspect = new NBSRunnableInspect();

                    @Override
                    public void run() {
                        if (runnableInspect != null) {
                            runnableInspect.preRunMethod();
                        }
                        AppMethodBeat.i(288398);
                        WebView view = SafetyGuideActivity.this.webView;
                        // The properties object goes in as a JavaScript object literal, giving
                        // callback({...}), whereas callJs passes a quoted string.
                        String script = "javascript:" + callback + "(" + properties.toString() + ")";
                        // instanceof Object holds for any non-null reference, so a non-null view
                        // always takes the else branch and loads through NBSWebLoadInstrument.
                        if (!(view instanceof Object)) {
                            view.loadUrl(script);
                            // 插入hook代码
                            SensorsDataAutoTrackHelper.loadUrl2(view, script);
                        } else {
                            // 插入hook代码
                            NBSWebLoadInstrument.loadUrl((Object) view, script);
                        }
                        AppMethodBeat.o(288398);
                        if (runnableInspect != null) {
                            runnableInspect.sufRunMethod();
                        }
                    }
                });
            }
            AppMethodBeat.o(288399);
        }

        /**
         * Checks the URL given at construction, not the current page.
         */
        public final boolean isTrustedUrl() {
            return isTrustedUrl(this.url);
        }

        private boolean isTrustedUrl(String pageUrl) {
            AppMethodBeat.i(288400);
            boolean trusted = false;
            if (TextUtils2.isEmptyText(pageUrl)) {
                AppMethodBeat.o(288400);
                return false;
            }
            Uri uri = Uri.parse(pageUrl);
            // Only the host is compared, by exact string match against the trust_url list; scheme,
            // port and path play no part. An empty list, an empty URL, or a URL with no host
            // returns false.
            List<String> list = PrefUtils.getStringList(this.context, "trust_url");
            if (list == null || list.size() <= 0) {
                AppMethodBeat.o(288400);
                return false;
            }
            String host = uri.getHost();
            if (!TextUtils2.isEmptyText(host) && list.contains(host)) {
                trusted = true;
            }
            AppMethodBeat.o(288400);
            return trusted;
        }

        private void callJs(String callback, String data) {
            AppMethodBeat.i(288401);
            if (SafetyGuideActivity.this.webView != null) {
                WebView view = SafetyGuideActivity.this.webView;
                // JSONObject.quote turns data into an escaped JavaScript string literal, so the
                // callback receives the JSON text as one string argument to parse.
                String script = "javascript:" + callback + "(" + JSONObject.quote(data) + ")";
                if (!(view instanceof Object)) {
                    view.loadUrl(script);
                    // 插入hook代码
                    SensorsDataAutoTrackHelper.loadUrl2(view, script);
                } else {
                    // 插入hook代码
                    NBSWebLoadInstrument.loadUrl((Object) view, script);
                }
            }
            AppMethodBeat.o(288401);
        }

        @JavascriptInterface
        public void web_getUserInfo(final String callback) {
            AppMethodBeat.i(288402);
            // This is the first gate, checked against the bridge's fixed URL. The posted block
            // below repeats the check against the page actually loaded, since the WebView may have
            // moved to another page by the time the reply runs.
            if (!isTrustedUrl()) {
                AppMethodBeat.o(288402);
                return;
            }
            Context context = this.context;
            if (context == null) {
                AppMethodBeat.o(288402);
                return;
            }
            ClientInfo clientInfo = new ClientInfo(context);
            if (clientInfo.getCurrent_member() != null) {
                // The token is blanked on the client info before serialisation, so it is absent
                // from the JSON sent to the page.
                clientInfo.getCurrent_member().token = "";
            }
            final String json = new Gson().toJson(clientInfo);
            if (SafetyGuideActivity.this.webView != null) {
                // Posting puts getUrl and callJs on the UI thread, where WebView calls belong.
                SafetyGuideActivity.this.webView.post(() -> {
                    MiWebView current = SafetyGuideActivity.this.webView;
                    if (current != null && isTrustedUrl(current.getUrl())) {
                        callJs(callback, json);
                    }
                });
            }
            AppMethodBeat.o(288402);
        }
    }

    private void h5GetGuide() {
        AppMethodBeat.i(288405);
        this.webView.setWebViewClient(new NBSWebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                AppMethodBeat.i(288394);
                super.onPageFinished(webView, url);
                AppMethodBeat.o(288394);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
                AppMethodBeat.i(288396);
                boolean shouldOverrideUrlLoading = super.shouldOverrideUrlLoading(webView, webResourceRequest);
                AppMethodBeat.o(288396);
                return shouldOverrideUrlLoading;
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                AppMethodBeat.i(288395);
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                // Subresource failures and calls with no request leave the page as it is; only a
                // main-frame failure replaces it.
                if (webResourceRequest == null || !webResourceRequest.isForMainFrame()) {
                    AppMethodBeat.o(288395);
                    return;
                }
                // Stopping first halts the failed load before the bundled 404 asset takes its
                // place.
                webView.stopLoading();
                if (!(webView instanceof Object)) {
                    webView.loadUrl("file:///android_asset/404.html");
                    // 插入hook代码
                    SensorsDataAutoTrackHelper.loadUrl2(webView, "file:///android_asset/404.html");
                } else {
                    // 插入hook代码
                    NBSWebLoadInstrument.loadUrl((Object) webView, "file:///android_asset/404.html");
                }
                AppMethodBeat.o(288395);
            }
        });
        // For example, an empty pageFrom yields the base URL followed by ?address= and nothing
        // else. The value is appended without URL encoding.
        String url = AppConfigCache.instance.getH5BaseUrl() + "?address=" + this.pageFrom;
        // The bridge is registered before the load, because added interfaces only appear on the
        // next page load. This lets the first page reach window.Mi.
        this.webView.addJavascriptInterface(new WebJsBridge(this, url), "Mi");
        WebView webView = this.webView;
        if (!(webView instanceof Object)) {
            webView.loadUrl(url);
            // 插入hook代码
            SensorsDataAutoTrackHelper.loadUrl2(webView, url);
        } else {
            // 插入hook代码
            NBSWebLoadInstrument.loadUrl((Object) webView, url);
        }
        Logger2.d(TAG, "安全指南loadUrl->" + url);
        AppMethodBeat.o(288405);
    }

    private void initNavi() {
        AppMethodBeat.i(288406);
        this.naviTitle = (TextView) findViewById(R.id.tvTitle);
        this.naviLeftButton = (ImageButton) findViewById(R.id.btnBack);
        this.naviLeftButton.setVisibility(View.VISIBLE);
        this.naviTitle.setText(getString(R.string.mi_navi_guide));
        // The back button only finishes the activity.
        this.naviLeftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view);
                AppMethodBeat.i(288397);
                SafetyGuideActivity.this.finish();
                AppMethodBeat.o(288397);
                NBSActionInstrumentation.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        AppMethodBeat.o(288406);
    }

    private void initView() {
        AppMethodBeat.i(288407);
        this.textArea = (LinearLayout) findViewById(R.id.text_area);
        this.webView = (MiWebView) findViewById(R.id.webview);
        // JavaScript must be on for both the guide page and the Mi bridge to work.
        this.webView.getSettings().setJavaScriptEnabled(true);
        initNavi();
        AppMethodBeat.o(288407);
    }

    private void updateData(String[] lines) {
        AppMethodBeat.i(288412);
        for (String line : lines) {
            this.textArea.addView(new TextLineItem(this, line));
        }
        AppMethodBeat.o(288412);
    }

    @Override
    public void onPause() {
        AppMethodBeat.i(288410);
        super.onPause();
        ActivityLifecycleListener activityLifecycleListener = ServiceLocator.getService(ActivityLifecycleListener.class);
        if (activityLifecycleListener != null) {
            activityLifecycleListener.onPause(this);
        }
        // The leave event uses the page name built by the tracker and pairs with the page view
        // sent in onResume.
        SensorsTracker.trackerInstance.trackPageLeave(SensorsTracker.trackerInstance.buildPageName("安全指南"));
        AppMethodBeat.o(288410);
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        AppMethodBeat.i(288411);
        super.onResume();
        ActivityLifecycleListener activityLifecycleListener = ServiceLocator.getService(ActivityLifecycleListener.class);
        if (activityLifecycleListener != null) {
            activityLifecycleListener.onResume(this);
        }
        // Clears the tracker's last title before recording this view; getSensorsProperties later
        // reads lastTitle and lastUrl from the same tracker.
        SensorsTracker.trackerInstance.setLastTitle("");
        SensorsTracker.trackerInstance.trackPageView("安全指南");
        SensorsTracker.trackerInstance.setPageName("安全指南");
        AppMethodBeat.o(288411);
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        NBSGestureInstrument.dispatchTouchEvent(motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        return super.onKeyDown(keyCode, keyEvent);
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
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
    public void onDestroy() {
        if (this.webView != null) {
            // The Mi object is removed and the WebView destroyed before super.onDestroy runs,
            // detaching the bridge before the WebView is released.
            this.webView.removeJavascriptInterface("Mi");
            this.webView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
