package app.common.base.config;

import android.app.ActivityThread;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.io.File;

/**
 * The app's build and channel settings. Keys and ids (api_key, wx_app_id, ...) and the channel
 * switches (restricted, login_disabled, ...) are read from the application's manifest meta-data;
 * an absent key gives "" or false. Payment and WeChat checks look at the installed apps.
 */
public final class AppConfig {

    public static final String WECHAT_PACKAGE = "com.tencent.mm";
    public static final String ALIPAY_PACKAGE = "com.eg.android.AlipayGphone";

    /** Folder for the app's own pictures (compressed uploads and the like). */
    public static String imageDir = imageDir();

    private static boolean recentFetchDone;

    private AppConfig() {
    }

    private static Context app() {
        return ActivityThread.currentApplication();
    }

    private static Bundle metaData(Context context) {
        Context c = context != null ? context : app();
        if (c == null) {
            return Bundle.EMPTY;
        }
        try {
            ApplicationInfo info = c.getPackageManager()
                    .getApplicationInfo(c.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData != null ? info.metaData : Bundle.EMPTY;
        } catch (PackageManager.NameNotFoundException e) {
            return Bundle.EMPTY;
        }
    }

    private static String string(Context context, String key) {
        Object v = metaData(context).get(key);
        return v == null ? "" : String.valueOf(v);
    }

    private static boolean flag(String key) {
        return metaData(null).getBoolean(key, false);
    }

    private static String imageDir() {
        Context c = app();
        if (c == null) {
            return "";
        }
        File dir = c.getExternalFilesDir("images");
        if (dir == null) {
            dir = new File(c.getFilesDir(), "images");
        }
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    public static String getApiKey(Context context) {
        return string(context, "api_key");
    }

    public static String getMiApiKey(Context context) {
        return string(context, "mi_api_key");
    }

    public static String getWxAppId(Context context) {
        return string(context, "wx_app_id");
    }

    public static String getMiWxAppId(Context context) {
        return string(context, "mi_wx_app_id");
    }

    public static String getSecretKey() {
        return string(null, "secret_key");
    }

    /** The installed version code as text ("" if unknown). */
    public static String getVersionCode(Context context) {
        Context c = context != null ? context : app();
        if (c == null) {
            return "";
        }
        try {
            PackageInfo info = c.getPackageManager().getPackageInfo(c.getPackageName(), 0);
            return String.valueOf(info.getLongVersionCode());
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    private static boolean installed(Context context, String pkg) {
        Context c = context != null ? context : app();
        if (c == null) {
            return false;
        }
        try {
            c.getPackageManager().getPackageInfo(pkg, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isWxInstalled(Context context) {
        return installed(context, WECHAT_PACKAGE);
    }

    public static boolean isWechatInstalled(Context context) {
        return isWxInstalled(context);
    }

    public static boolean isSupportWx(Context context) {
        return isWxInstalled(context);
    }

    public static boolean isSupportAlipay(Context context) {
        return installed(context, ALIPAY_PACKAGE);
    }

    /** WeChat Pay needs WeChat and a WeChat app id. */
    public static boolean isWechatPayEnabled(Context context) {
        return isWxInstalled(context) && !getWxAppId(context).isEmpty();
    }

    public static boolean isWxPayEnabled(Context context) {
        return isWechatPayEnabled(context);
    }

    /** Automatic renewal is offered when one of its payment apps is there. */
    public static boolean isAutoPayEnabled(Context context) {
        return isWxInstalled(context) || isSupportAlipay(context);
    }

    /** A restricted channel build: no sharing out of the app. */
    public static boolean isRestricted() {
        return flag("restricted");
    }

    /** {@code forShare}: the restriction asked about is the one on sharing (same switch). */
    public static boolean isRestricted(boolean forShare) {
        return isRestricted();
    }

    public static boolean isShareRestricted() {
        return isRestricted();
    }

    public static boolean isWechatShareHidden() {
        return isRestricted() || flag("wechat_share_hidden");
    }

    public static boolean isWechatShareDisabled() {
        return isWechatShareHidden();
    }

    public static boolean isLoginDisabled() {
        return flag("login_disabled");
    }

    public static boolean isFlavorApp() {
        return flag("flavor_app");
    }

    public static boolean isAlternateApp() {
        return flag("alternate_app");
    }

    /** False the first time it is asked in this process (the caller then fetches), true after. */
    public static synchronized boolean isRecentFetchDone() {
        boolean done = recentFetchDone;
        recentFetchDone = true;
        return done;
    }
}
