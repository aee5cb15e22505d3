// Stand-in for the CMCC auth SDK's entry (com.cmic.gen.sdk.auth.GenAuthnHelper), which no registry serves: login asks the token
// manager for a token with a new request bundle and hands its answer to the listener.
package com.cmic.gen.sdk.auth;

import android.content.Context;

import com.cmic.gen.sdk.a_2;
import com.cmic.gen.sdk.view.GenAuthThemeConfig;

import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

public class GenAuthnHelper {
    private static GenAuthnHelper instance;
    private static final AtomicInteger requestCodes = new AtomicInteger();
    private final Context context;
    private GenAuthThemeConfig themeConfig;

    private GenAuthnHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized GenAuthnHelper getInstance(Context context) {
        if (instance == null) {
            instance = new GenAuthnHelper(context);
        }
        return instance;
    }

    public void setAuthThemeConfig(GenAuthThemeConfig config) {
        themeConfig = config;
    }

    public void loginAuth(String appId, String appKey, final GenTokenListener listener) {
        final a_2 bundle = new a_2();
        bundle.a("appid", appId);
        bundle.a("appkey", appKey);
        bundle.a("SDKRequestCode", requestCodes.incrementAndGet());
        a.a(context).b(bundle, new b() {
            @Override
            public void a(String code, String desc, a_2 request, JSONObject json) {
                if (listener != null) {
                    listener.onGetTokenComplete(request.b("SDKRequestCode", -1), json);
                }
            }
        });
    }
}
