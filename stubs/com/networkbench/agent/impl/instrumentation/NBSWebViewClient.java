// Stand-in for the Tingyun APM agent's WebViewClient base class, put in by its build plugin; adds nothing to WebViewClient.
package com.networkbench.agent.impl.instrumentation;

import android.webkit.WebViewClient;

public class NBSWebViewClient extends WebViewClient {}
