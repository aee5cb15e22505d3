// Stand-in for the Sensors Analytics SDK's auto-track hooks, put in by its build plugin; sends nothing.
package com.sensorsdata.analytics.android.sdk;

import android.content.DialogInterface;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.RadioGroup;

public final class SensorsDataAutoTrackHelper {
    private SensorsDataAutoTrackHelper() {}

    public static void trackViewOnClick(View view) {}

    public static void trackListView(AdapterView<?> parent, View view, int position) {}

    public static void trackTabLayoutSelected(Object owner, Object tab) {}

    public static void trackDrawerOpened(View view) {}

    public static void trackDrawerClosed(View view) {}

    public static void trackRadioGroup(RadioGroup group, int checkedId) {}

    public static void trackDialog(DialogInterface dialog, int which) {}

    /** The plugin put this in place of WebView.loadUrl: it still loads the page. */
    public static void loadUrl2(View webView, String url) {
        if (webView instanceof WebView) ((WebView) webView).loadUrl(url);
    }

    /** The plugin put this in place of WebView.loadData: it still loads the data. */
    public static void loadData2(View webView, String data, String mimeType, String encoding) {
        if (webView instanceof WebView) ((WebView) webView).loadData(data, mimeType, encoding);
    }
}
