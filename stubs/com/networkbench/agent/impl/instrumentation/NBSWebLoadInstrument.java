// Stand-in for the Tingyun APM agent's WebView load hook, put in by its build plugin: loads the page, times nothing.
package com.networkbench.agent.impl.instrumentation;

import android.webkit.WebView;
import java.util.Map;

public final class NBSWebLoadInstrument {
    private NBSWebLoadInstrument() {}

    public static void loadUrl(Object view, String url) {
        ((WebView) view).loadUrl(url);
    }

    public static void loadUrl(Object view, String url, Map<String, String> headers) {
        ((WebView) view).loadUrl(url, headers);
    }
}
