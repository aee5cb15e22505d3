package cn.jiguang.verifysdk.cmcc;

import android.content.Context;

import cn.jiguang.verifysdk.api.CMHookBridge;
import app.core.base.log.Logger;

import com.cmic.gen.sdk.a_2;
import com.cmic.gen.sdk.auth.GenAuthnHelper;
import com.cmic.gen.sdk.auth.GenTokenListener;
import com.cmic.gen.sdk.e.k_2;
import com.cmic.gen.sdk.view.GenAuthThemeConfig;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.tencent.matrix.trace.core.AppMethodBeat;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the last bundle handed back by the auth activity; every callback here reads it through
 * getGenAuth, so it is shared static state and the latest login call overwrites it.
 */
public class CmccLoginHooker {

    private static a_2 genAuth;

    /**
     * Returns its argument unchanged so the call can be used inline while storing the bundle.
     */
    public static a_2 setGenAuth(a_2 auth) {
        genAuth = auth;
        return auth;
    }

    public static String getSecurityPhone() {
        AppMethodBeat.i(18603);
        String phone = k_2.b("securityphone", "");
        AppMethodBeat.o(18603);
        return phone;
    }

    /**
     * Runs the login request on a new thread named "CMHooker" and returns at once; the listener is
     * called from that thread, not the caller's.
     */
    public static void loginAuthInBackground(final Context context, final GenTokenListener genTokenListener) {
        AppMethodBeat.i(18604);
        Thread thread = new Thread(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override // java.lang.Runnable
            public void run() {
                NBSRunnableInspect preHandler = this.nbsHandler;
                if (preHandler != null) {
                    preHandler.preRunMethod();
                }
                AppMethodBeat.i(18602);
                com.cmic.gen.sdk.auth.a authManager = com.cmic.gen.sdk.auth.a.a(context);
                // Both values are written into the shared bundle before the request, so getGenAuth
                // must already be non-null or this throws NullPointerException.
                CmccLoginHooker.getGenAuth().a("logintype", 1);
                CmccLoginHooker.getGenAuth().a("userCapaid", "200");
                authManager.b(CmccLoginHooker.getGenAuth(), new com.cmic.gen.sdk.auth.b() {
                    @Override // com.cmic.gen.sdk.auth.b
                    public void a(String code, String desc, a_2 authBundle, JSONObject json) {
                        AppMethodBeat.i(18601);
                        Logger.debug("CMHooker", "\u83b7\u53d6\u767b\u5f55\u51ed\u8bc1  param1 = " + code + " , param2 = " + desc + ",Bundle = " + CmccLoginHooker.getGenAuth() + " ,JSONObject = " + json);
                        // 103000 is the CM success code
                        com.cmic.gen.sdk.d.a.a("103000".equals(code) ? "authClickSuccess" : "authClickFailed");
                        // Request code comes from the bundle, with -1 when "SDKRequestCode" is
                        // absent; the listener gets it whether the code was success or not.
                        genTokenListener.onGetTokenComplete(CmccLoginHooker.getGenAuth().b("SDKRequestCode", -1), json);
                        AppMethodBeat.o(18601);
                    }
                });
                AppMethodBeat.o(18602);
                NBSRunnableInspect postHandler = this.nbsHandler;
                if (postHandler != null) {
                    postHandler.sufRunMethod();
                }
            }
        }, "CMHooker");
        thread.start();
        AppMethodBeat.o(18604);
    }

    public static void preLogin(final Context context, String appKey, String appSecret, final GenTokenListener genTokenListener) {
        AppMethodBeat.i(18605);
        Logger.info("CMHooker", "cm preLogin appKey : " + appKey);
        // Replaces any previously registered activity listener, so only the most recent preLogin
        // or loginAuth receives the activity result.
        CMHookBridge.mCMActivityListener = new CMActivityListener() {
            @Override // cn.jiguang.verifysdk.cmcc.CMActivityListener
            public void onResult(Object o) {
                AppMethodBeat.i(18597);
                // The cast fails with ClassCastException if the activity passes anything other
                // than an a_2.
                CmccLoginHooker.setGenAuth((a_2) o);
                GenTokenListener listener = genTokenListener;
                if (listener != null) {
                    try {
                        JSONObject json = new JSONObject();
                        json.put("resultCode", "103000");
                        // If building the JSON throws, the listener still gets called, with a null
                        // body, so it must tolerate null.
                        json.put("securityphone", CmccLoginHooker.getGenAuth().b("securityphone"));
                        json.put("desc", "true");
                        genTokenListener.onGetTokenComplete(CmccLoginHooker.getGenAuth().b("SDKRequestCode", -1), json);
                    } catch (JSONException e) {
                        listener.onGetTokenComplete(CmccLoginHooker.getGenAuth().b("SDKRequestCode", -1), null);
                    }
                }
                AppMethodBeat.o(18597);
            }
        };
        GenAuthnHelper instance = GenAuthnHelper.getInstance(context);
        // A default-built theme is applied on each call, discarding any theme set earlier on the
        // shared helper instance.
        instance.setAuthThemeConfig(new GenAuthThemeConfig.Builder().build());
        instance.loginAuth(appKey, appSecret, new GenTokenListener() {
            @Override // com.cmic.gen.sdk.auth.GenTokenListener
            public void onGetTokenComplete(int requestCode, JSONObject json) {
                AppMethodBeat.i(18598);
                if (genTokenListener != null) {
                    genTokenListener.onGetTokenComplete(requestCode, json);
                }
                AppMethodBeat.o(18598);
            }
        });
        AppMethodBeat.o(18605);
    }

    public static void loginAuth(Context context, String appKey, String appSecret, final GenTokenListener genTokenListener) {
        AppMethodBeat.i(18606);
        Logger.info("CMHooker", "cm loginAuth appKey : " + appKey);
        CMHookBridge.mCMActivityListener = new CMActivityListener() {
            @Override // cn.jiguang.verifysdk.cmcc.CMActivityListener
            public void onResult(Object o) {
                AppMethodBeat.i(18599);
                CmccLoginHooker.setGenAuth((a_2) o);
                GenTokenListener listener = genTokenListener;
                if (listener != null) {
                    try {
                        JSONObject json = new JSONObject();
                        json.put("resultCode", "103000");
                        // Unlike preLogin, this reports the stored "securityphone" under
                        // "secPhone", falling back to an empty string when none is stored.
                        json.put("secPhone", CmccLoginHooker.getSecurityPhone());
                        genTokenListener.onGetTokenComplete(CmccLoginHooker.getGenAuth().b("SDKRequestCode", -1), json);
                    } catch (JSONException e) {
                        listener.onGetTokenComplete(CmccLoginHooker.getGenAuth().b("SDKRequestCode", -1), null);
                    }
                }
                AppMethodBeat.o(18599);
            }
        };
        GenAuthnHelper instance = GenAuthnHelper.getInstance(context);
        instance.setAuthThemeConfig(new GenAuthThemeConfig.Builder().build());
        instance.loginAuth(appKey, appSecret, new GenTokenListener() {
            @Override // com.cmic.gen.sdk.auth.GenTokenListener
            public void onGetTokenComplete(int requestCode, JSONObject json) {
                AppMethodBeat.i(18600);
                GenTokenListener listener = genTokenListener;
                if (listener != null) {
                    listener.onGetTokenComplete(requestCode, json);
                }
                AppMethodBeat.o(18600);
            }
        });
        AppMethodBeat.o(18606);
    }

    public static a_2 getGenAuth() {
        return genAuth;
    }
}
