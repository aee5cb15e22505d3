// Stand-in for the CMCC auth SDK's token manager (obfuscated com.cmic.gen.sdk.auth.a), which no registry serves: a token
// comes from CMCC's gateway over cellular data only, and this build has no client for that gateway, so every
// request fails: 200027 (the SDK's "no data network") without cellular data, else 200050 (this stand-in's
// "gateway not reachable").
package com.cmic.gen.sdk.auth;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import com.cmic.gen.sdk.a_2;

import org.json.JSONException;
import org.json.JSONObject;

public class a {
    private static a instance;
    private final Context context;

    private a(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized a a(Context context) {
        if (instance == null) {
            instance = new a(context);
        }
        return instance;
    }

    private boolean cellularData() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = cm == null ? null : cm.getNetworkCapabilities(cm.getActiveNetwork());
        return caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR);
    }

    public void b(a_2 bundle, b callback) {
        String code = cellularData() ? "200050" : "200027";
        String desc = "200027".equals(code) ? "未开启数据网络" : "网关取号失败";
        JSONObject json = new JSONObject();
        try {
            json.put("resultCode", code).put("desc", desc);
        } catch (JSONException ignored) {
        }
        callback.a(code, desc, bundle, json);
    }
}
