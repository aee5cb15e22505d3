/*
 * Static Android helpers that read device and network state: mobile network generation, default
 * data SIM, carrier code, SIM presence, Wi-Fi, airplane mode, the mobile-data switch, permissions,
 * process name and the app's signing-certificate MD5. Many queries reach hidden TelephonyManager,
 * SubscriptionManager, ConnectivityManager and SystemProperties methods by reflection, and
 * failures are caught and turned into sentinels (-1, 0, null, an empty string or a flag-dependent
 * boolean) instead of being thrown. getNetworkType2 chains getDefaultDataPhoneId,
 * getSubscriptionId, getNetworkTypeBySlot and two fallbacks into one generation number, and
 * getCarrierCode feeds getOperatorName into getCarrierName. Each method calls AppMethodBeat.i with
 * a number at entry, and every return statement is preceded by AppMethodBeat.o with the same
 * number, so any new return must keep that pair.
 */
package cn.jiguang.verifysdk.logging;

import app.core.util.Logger2;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import cn.jiguang.api.JCoreManager;
import cn.jiguang.api.SdkType;
import cn.jiguang.internal.JConstants;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.util.Arrays;

/**
 * Has only static members and no mutable fields; each method reads platform state afresh and
 * nothing is cached between calls.
 */
public class AndroidUtils {

    private static final byte[] tokenBytes = new byte[]{0x53, 0x7c, 0x7c, 0x57, 0x7d, 0x5c, 0x4f, 0x6e, 0x4e, 0x7f, 0x7d, 0x55, 0x61, 0x7a, 0x6b, 0x73, 0x62, 0x43};
    private static final byte[] payloadBytes = new byte[]{0x69, 0x78, 0x75, 0x42, 0x4f, 0x70, 0x6c, 0x38, 0x66, 0x55, 0x42, 0x72, 0x61, 0x62, 0x3f, 0x67, 0x45, 0x7b, 0x5b, 0x73, 0x65, 0x44, 0x49, 0x77, 0x6f, 0x65};

    /**
     * Maps a raw telephony network-type code to a generation number on the same scale that
     * getNetworkClassFromName returns (2, 3, 4 or 5), so getNetworkType2 can mix results from
     * either source. Any code not listed, including the -1 that getNetworkTypeBySlot and
     * getTelephonyNetworkType return on failure, gives 0, which callers read as "unknown, try the
     * next source".
     */
    private static int getNetworkClass(int networkType) {
        AppMethodBeat.i(18827);
        Logger2.b("AndroidUtils", "getNetworkClass networkType:" + networkType);
        switch (networkType) {
            case 7:
            case 4:
            case 2:
            case 1:
            case 11:
            case 0x10:
                AppMethodBeat.o(18827);
                return 2;
            case 5:
            case 6:
            case 12:
            case 8:
            case 3:
            case 15:
            case 9:
            case 14:
            case 10:
            case 0x11:
                AppMethodBeat.o(18827);
                return 3;
            case 0x13:
            case 0x12:
                AppMethodBeat.o(18827);
                return 4;
            case 13:
                AppMethodBeat.o(18827);
                return 4;
            case 20:
                AppMethodBeat.o(18827);
                return 5;
        }
        AppMethodBeat.o(18827);
        return 0;
    }

    /**
     * Resolves a SIM slot index to a subscription id. It first tries the hidden static
     * SubscriptionManager.getSubId(int) and takes the first array entry, then falls back to
     * getDefaultDataSubId.
     */
    public static int getSubscriptionId(Context context, int phoneId) {
        AppMethodBeat.i(18829);
        int subid = -1;
        if (phoneId >= 0) {
            try {
                Class<?> smCls = Class.forName("android.telephony.SubscriptionManager");
                Method subIdM = smCls.getDeclaredMethod("getSubId", new Class[]{int.class});
                subIdM.setAccessible(true);
                // The receiver is null because getSubId is static; a null array makes the length
                // check throw, which the catch absorbs, leaving subid at -1.
                int[] subIds = (int[]) subIdM.invoke(null, new Object[]{phoneId});
                Logger2.b("AndroidUtils", "subids = " + Arrays.toString(subIds));
                if (subIds.length > 0) {
                    subid = subIds[0];
                }
                Logger2.b("AndroidUtils", "getsubid mtd1  subid = " + subid);
            } catch (Throwable e) {
                Logger2.h("AndroidUtils", "getSubId error:" + e);
            }
        }
        // A negative phoneId, an empty array, a failed call or a first entry of -1 all arrive here
        // as -1, so each of them ends in the default-data lookup.
        if (subid == -1) {
            subid = getDefaultDataSubId(context);
        }
        AppMethodBeat.o(18829);
        return subid;
    }

    /**
     * Returns a PackageInfo, or null when the context is null, the package name is empty, the flag
     * is negative, or the lookup fails or yields something that is not a PackageInfo.
     */
    public static PackageInfo getPackageInfo2(Context context, String packageName, int flag) {
        AppMethodBeat.i(18831);
        PackageInfo info = null;
        try {
            if (context != null) {
                if (!TextUtils.isEmpty(packageName)) {
                    if (flag >= 0) {
                        // From SDK version 332 on, the lookup goes through JCoreManager.onEvent
                        // with event 99 instead of PackageManager. A result that is not a
                        // PackageInfo, including null, leaves info null.
                        if (JConstants.SDK_VERSION_INT >= 332) {
                            Object eventResult = JCoreManager.onEvent(context, SdkType.JVERIFICATION.name(), 99, null, null, packageName, flag);
                            if (eventResult instanceof PackageInfo) {
                                info = (PackageInfo) eventResult;
                            }
                        } else {
                            info = context.getPackageManager().getPackageInfo(packageName, flag);
                        }
                        AppMethodBeat.o(18831);
                        return info;
                    }
                }
            }
            Logger2.b("AndroidUtils", "get p info failed, because param is illegal");
            AppMethodBeat.o(18831);
            return null;
        } catch (Throwable ex) {
            Logger2.f("AndroidUtils", "get p info failed, error: " + ex.getMessage());
        }
        AppMethodBeat.o(18831);
        return info;
    }

    /**
     * Reads the process name from /proc/self/cmdline, which holds the command line as
     * NUL-separated arguments. The loop keeps only the first argument, capped at 256 bytes, and
     * decodes it as UTF-8.
     */
    public static String getProcessName() {
        AppMethodBeat.i(18826);
        FileInputStream in = null;
        try {
            int len;
            in = new FileInputStream("/proc/self/cmdline");
            byte[] data = new byte[256];
            int bytesReadCount = 0;
            while (true) {
                len = in.read();
                // read() returns 0 at the NUL ending the first argument and -1 at end of file, so
                // len <= 0 covers both cases. A name longer than 256 bytes is cut at 256.
                if (len <= 0 || bytesReadCount >= 256) {
                    break;
                }
                data[bytesReadCount] = (byte) len;
                bytesReadCount++;
            }
            // An empty file, or one that starts with a NUL, gives null. The stream is closed on
            // this path and the one above, and by the trailing block after an exception.
            if (bytesReadCount > 0) {
                String processName = new String(data, 0, bytesReadCount, "UTF-8");
                try {
                    in.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
                AppMethodBeat.o(18826);
                return processName;
            }
            try {
                in.close();
            } catch (IOException e2) {
                e2.printStackTrace();
            }
            AppMethodBeat.o(18826);
            return null;
        } catch (Throwable th) {
            th.printStackTrace();
        }
        if (in != null) {
            try {
                in.close();
            } catch (IOException e4) {
                e4.printStackTrace();
            }
        }
        AppMethodBeat.o(18826);
        return null;
    }

    /**
     * Returns the numeric operator code for the default data SIM, falling back first to
     * TelephonyManager.getNetworkOperator and then to defaultOperator when both lookups come back
     * empty.
     */
    public static String getOperatorName(Context context, String defaultOperator) {
        String operator = null;
        AppMethodBeat.i(18830);
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService("phone");
            // Passing false skips the getDefaultDataSubscriptionInfo step, so only the hidden
            // getDefaultDataPhoneId result is used. -1 there skips the per-phone reflective call.
            Integer phoneId = getDefaultDataPhoneId(context, false);
            if (tm != null) {
                if (phoneId.intValue() != -1) {
                    Class<?> tmCls = Class.forName("android.telephony.TelephonyManager");
                    Method oMtd = tmCls.getDeclaredMethod("getNetworkOperatorForPhone", new Class[]{Integer.TYPE});
                    oMtd.setAccessible(true);
                    operator = (String) oMtd.invoke(tm, new Object[]{phoneId});
                    Logger2.b("AndroidUtils", "getNetworkOperatorForPhone :" + operator);
                }
            }
        } catch (Throwable e) {
            Logger2.i("AndroidUtils", "getOperator error:" + e);
        }
        // Reached when the per-phone call was skipped, failed or returned null or an empty string.
        if (TextUtils.isEmpty(operator)) {
            try {
                TelephonyManager tm2 = (TelephonyManager) context.getSystemService("phone");
                if (tm2 != null) {
                    operator = tm2.getNetworkOperator();
                    Logger2.b("AndroidUtils", "getNetworkOperator :" + operator);
                }
            } catch (Throwable th) {
                // fall back to the default operator
            }
        }
        if (!TextUtils.isEmpty(operator)) {
            defaultOperator = operator;
        }
        AppMethodBeat.o(18830);
        return defaultOperator;
    }

    /**
     * Classifies an operator code by prefix: six 460xx prefixes give "CM", four give "CU" and four
     * give "CT". Any other non-empty code is returned unchanged, and null or empty gives null. For
     * example "46001" gives "CU".
     */
    private static String getCarrierName(String operator) {
        AppMethodBeat.i(18834);
        if (TextUtils.isEmpty(operator)) {
            AppMethodBeat.o(18834);
            return null;
        } else if (operator.startsWith("46000") || operator.startsWith("46002") || operator.startsWith("46007") || operator.startsWith("46008") || operator.startsWith("46004") || operator.startsWith("46013")) {
            AppMethodBeat.o(18834);
            return "CM";
        } else if (operator.startsWith("46001") || operator.startsWith("46006") || operator.startsWith("46009") || operator.startsWith("46010")) {
            AppMethodBeat.o(18834);
            return "CU";
        } else if (operator.startsWith("46003") || operator.startsWith("46005") || operator.startsWith("46011") || operator.startsWith("46012")) {
            AppMethodBeat.o(18834);
            return "CT";
        } else {
            AppMethodBeat.o(18834);
            return operator;
        }
    }

    /**
     * Formats bytes as upper-case two-digit hex joined by ':' with no trailing separator. For
     * example {0x0A, -128} gives "0A:80". An empty array gives "".
     */
    private static String bytesToHex(byte[] data) {
        AppMethodBeat.i(18835);
        StringBuilder buffer = new StringBuilder(data.length * 2);
        for (int i = 0; i < data.length; i++) {
            // Integer.toHexString sign-extends negative bytes, so -128 becomes "ffffff80". Keeping
            // the last two characters gives "80", and a single digit such as "a" is padded to
            // "0a".
            String hex = Integer.toHexString(data[i]);
            int hexLen = hex.length();
            if (hexLen == 1) {
                hex = "0" + hex;
            }
            // hexLen is measured before padding, so a padded one-digit value never reaches the
            // substring.
            if (hexLen > 2) {
                hex = hex.substring(hexLen - 2, hexLen);
            }
            buffer.append(hex.toUpperCase());
            if (i < data.length - 1) {
                buffer.append(':');
            }
        }
        String bytesToHex = buffer.toString();
        AppMethodBeat.o(18835);
        return bytesToHex;
    }

    /**
     * Reports a connection when either the legacy active NetworkInfo is connected or the active
     * Network has capability 12. Any exception, such as a missing service, gives false.
     */
    public static boolean isNetworkConnected(Context context) {
        boolean connected = false;
        AppMethodBeat.i(18828);
        try {
            ConnectivityManager conn = (ConnectivityManager) context.getSystemService("connectivity");
            // A missing ACCESS_NETWORK_STATE permission is only logged and does not stop the
            // check. The SecurityException the query may then throw is caught below and gives
            // false.
            if (!hasPermission(context, "android.permission.ACCESS_NETWORK_STATE")) {
                Logger2.f("AndroidUtils", "Please add permission android.Manifest.permission.ACCESS_NETWORK_STATE in AndroidManifest.xml");
            }
            NetworkInfo networkInfo = conn.getActiveNetworkInfo();
            boolean isNetConnect = networkInfo != null && networkInfo.isConnected();
            boolean isNetworkCap = hasInternetCapability(context);
            // Either signal alone is enough, so a network that has the capability but is not yet
            // reported as connected still counts.
            if (isNetConnect || isNetworkCap) {
                connected = true;
            }
            AppMethodBeat.o(18828);
            return connected;
        } catch (Throwable th) {
            AppMethodBeat.o(18828);
            return false;
        }
    }

    /**
     * ORs the hidden ConnectivityManager.getMobileDataEnabled result with isDataEnabledByApi. When
     * baseCheckPermission is true, it also requires isMobileDataEnabledStrict to agree.
     */
    public static boolean isMobileDataEnabled(Context context, boolean baseCheckPermission) {
        AppMethodBeat.i(18832);
        try {
            ConnectivityManager connMgr = (ConnectivityManager) context.getApplicationContext().getSystemService("connectivity");
            Method method = ConnectivityManager.class.getDeclaredMethod("getMobileDataEnabled");
            method.setAccessible(true);
            boolean isEnable = ((Boolean) method.invoke(connMgr)).booleanValue();
            boolean isDataEnabledNew = isDataEnabledByApi(connMgr, context, baseCheckPermission);
            boolean enabled = isEnable || isDataEnabledNew;
            Logger2.d("AndroidUtils", "is mobile data enabled . = " + isEnable + " isDataEnabledNew=" + isDataEnabledNew);
            // With the flag false the settings-based check is skipped, so only the reflective
            // values decide.
            if (baseCheckPermission) {
                boolean strict = isMobileDataEnabledStrict(context, baseCheckPermission);
                enabled = enabled && strict;
            }
            AppMethodBeat.o(18832);
            return enabled;
        } catch (Throwable t) {
            Logger2.d("AndroidUtils", "isMobileEnableReflex " + t.getMessage(), t);
        }
        AppMethodBeat.o(18832);
        // On failure the flag picks the default. For example, false gives true (assume data is on)
        // and true gives false.
        return !baseCheckPermission;
    }

    /**
     * Returns the reflective getMobileDataEnabled value. The per-subscription isDataEnabled query
     * on API 26 and above only changes what is logged.
     */
    private static boolean isDataEnabledByApi(ConnectivityManager connMgr, Context context, boolean baseCheckPermission) {
        AppMethodBeat.i(18833);
        boolean isEnable;
        try {
            Method method = ConnectivityManager.class.getDeclaredMethod("getMobileDataEnabled");
            method.setAccessible(true);
            isEnable = (Boolean) method.invoke(connMgr);
            Logger2.d("AndroidUtils", "TelephonyUtils data is on ---------" + isEnable);
            // the per-subscription state is only logged; the reflected value is returned
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                TelephonyManager tm = (TelephonyManager) context.getSystemService("phone");
                if (tm != null) {
                    Logger2.d("AndroidUtils", tm.createForSubscriptionId(SubscriptionManager.getDefaultSubscriptionId())
                            .isDataEnabled() ? "networkTypeByAPI 1" : "networkTypeByAPI 0");
                }
            } else {
                Logger2.d("AndroidUtils", "networkTypeByAPI -1");
            }
        } catch (Exception e) {
            // Only Exception is caught here, which includes the NullPointerException from unboxing
            // a null Boolean. An Error escapes to isMobileDataEnabled, whose Throwable handler
            // returns the same !baseCheckPermission value.
            Logger2.i("AndroidUtils", "TelephonyUtils isMobileEnabled ----\u53cd\u5c04\u51fa\u9519-----");
            AppMethodBeat.o(18833);
            return !baseCheckPermission;
        }
        AppMethodBeat.o(18833);
        return isEnable;
    }

    /**
     * Reads per-slot network type names from the gsm.network.type and gsm.network.type.2 system
     * properties, joins them with commas and picks the entry at index phoneId. For example,
     * "LTE,UMTS" with phoneId 1 picks "UMTS", which gives 3.
     */
    private static int getNetworkClassFromProp(Context context, int phoneId) {
        AppMethodBeat.i(18838);
        if (phoneId < 0) {
            AppMethodBeat.o(18838);
            return 0;
        }
        int networkClass;
        try {
            String networkType = getSystemProperty(context, "gsm.network.type");
            String networkType2 = getSystemProperty(context, "gsm.network.type.2");
            if (!TextUtils.isEmpty(networkType2)) {
                networkType = networkType + "," + networkType2;
            }
            Logger2.c("AndroidUtils", "[getNetworkClassFromProp] gsm network type. " + networkType + " slot id = " + phoneId);
            String[] networkTypes = TextUtils.isEmpty(networkType) ? null : networkType.split(",");
            // An empty property, or an index past the end of the list, passes null, which
            // getNetworkClassFromName turns into 0.
            networkClass = getNetworkClassFromName(networkTypes != null && networkTypes.length > phoneId ? networkTypes[phoneId] : null);
            AppMethodBeat.o(18838);
            return networkClass;
        } catch (Throwable e) {
            Logger2.d("AndroidUtils", "[getNetworkClassFromProp] error . " + e.getMessage(), e);
            AppMethodBeat.o(18838);
            return 0;
        }
    }

    /**
     * Classifies a type name by case-insensitive substring tests, where the first matching branch
     * wins. "lte" or "iwlan" gives 4, "nr" gives 5, "unknown" gives 0, the 2G-style names give 2
     * and the 3G-style names give 3. An empty or unmatched name gives 0.
     */
    private static int getNetworkClassFromName(String networkTypeName) {
        AppMethodBeat.i(18841);
        Logger2.b("AndroidUtils", "getNetworkClass networkTypeName:" + networkTypeName);
        if (TextUtils.isEmpty(networkTypeName)) {
            AppMethodBeat.o(18841);
            return 0;
        }
        networkTypeName = networkTypeName.toLowerCase();
        // The branch order decides names that match more than one group, because "lte" and "iwlan"
        // are tested before every other group.
        if (networkTypeName.contains("lte") || networkTypeName.contains("iwlan")) {
            AppMethodBeat.o(18841);
            return 4;
        } else if (networkTypeName.contains("nr")) {
            AppMethodBeat.o(18841);
            return 5;
        } else if (networkTypeName.contains("unknown")) {
            AppMethodBeat.o(18841);
            return 0;
        } else if (networkTypeName.contains("gprs") || networkTypeName.contains("edge") || networkTypeName.contains("cdma") || networkTypeName.contains("1xrtt") || networkTypeName.contains("iden")) {
            AppMethodBeat.o(18841);
            return 2;
        } else if (networkTypeName.contains("umts") || networkTypeName.contains("evdo") || networkTypeName.contains("hsdpa") || networkTypeName.contains("hsupa") || networkTypeName.contains("hspa") || networkTypeName.contains("ehrpd") || networkTypeName.contains("scdma")) {
            AppMethodBeat.o(18841);
            return 3;
        } else {
            AppMethodBeat.o(18841);
            return 0;
        }
    }

    /**
     * Finds the SIM slot index of the default data subscription, or -1. It needs API 22 or above,
     * otherwise it returns -1 at once. The result is always a non-null boxed Integer.
     */
    public static Integer getDefaultDataPhoneId(Context context, boolean hasReadPhoneStatePermission) {
        AppMethodBeat.i(18840);
        int id = -1;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                SubscriptionManager sm = SubscriptionManager.from(context.getApplicationContext());
                // getDefaultDataSubscriptionInfo is tried only when the caller reports the phone
                // permission; without it this step is skipped, not attempted and caught.
                if (hasReadPhoneStatePermission) {
                    try {
                        SubscriptionInfo info = (SubscriptionInfo) sm.getClass().getMethod("getDefaultDataSubscriptionInfo").invoke(sm, new Object[0]);
                        if (info != null) {
                            id = info.getSimSlotIndex();
                        }
                    } catch (Throwable th) {
                        Logger2.h("AndroidUtils", "getDefaultDataSubscriptionInfo error . :" + th);
                    }
                }
                // Also reached when the info was null or had a negative slot index; a failure here
                // leaves id at -1 through the outer catch.
                if (id < 0) {
                    Method mtd = sm.getClass().getMethod("getDefaultDataPhoneId", new Class[0]);
                    if (mtd != null) {
                        id = ((Integer) mtd.invoke(sm, new Object[0])).intValue();
                        Logger2.a("AndroidUtils", "slot id is :" + ((Integer) mtd.invoke(sm, new Object[0])).intValue());
                    }
                }
            }
        } catch (Throwable th2) {
            Logger2.h("AndroidUtils", "getDefaultDataPhoneId error e2:" + th2);
        }
        Logger2.b("AndroidUtils", "getDefaultDataPhoneId is :" + id);
        Integer phoneId = Integer.valueOf(id);
        AppMethodBeat.o(18840);
        return phoneId;
    }

    /**
     * Compares Build.BRAND with a fixed brand name, ignoring case. equalsIgnoreCase is called on
     * the literal, so a null BRAND gives false.
     */
    public static boolean isHuaweiDevice() {
        AppMethodBeat.i(18836);
        boolean equalsIgnoreCase = "huawei".equalsIgnoreCase(Build.BRAND);
        AppMethodBeat.o(18836);
        return equalsIgnoreCase;
    }

    /**
     * True only when the active Network's capabilities include capability 12. Exceptions give
     * false.
     */
    public static boolean hasInternetCapability(Context context) {
        AppMethodBeat.i(18837);
        boolean result = false;
        try {
            ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService("connectivity");
            Network activeNetwork = null;
            // Below API 23 activeNetwork stays null, so the result is false there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                activeNetwork = connMgr.getActiveNetwork();
            }
            if (activeNetwork != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    NetworkCapabilities networkCapabilities = connMgr.getNetworkCapabilities(activeNetwork);
                    if (networkCapabilities != null) {
                        result = networkCapabilities.hasCapability(12);
                    }
                } else {
                    AppMethodBeat.o(18837);
                    return false;
                }
            }
            AppMethodBeat.o(18837);
            return result;
        } catch (Throwable th) {
            AppMethodBeat.o(18837);
            return false;
        }
    }

    /**
     * Asks PackageManager about this app's own package and treats 0 as granted. Any exception
     * gives false.
     */
    public static boolean hasPermission(Context context, String permission) {
        AppMethodBeat.i(18839);
        boolean granted;
        try {
            granted = context.getPackageManager().checkPermission(permission, context.getPackageName()) == 0;
            AppMethodBeat.o(18839);
            return granted;
        } catch (Throwable t) {
            Logger2.a("AndroidUtils", "hasPermission " + permission + " error :", t);
            granted = false;
            AppMethodBeat.o(18839);
            return granted;
        }
    }

    /**
     * Calls the hidden TelephonyManager.getNetworkType(int) with the given id. getNetworkType2
     * passes it a subscription id from getSubscriptionId. An id of -1 or a failed call returns -1,
     * which getNetworkClass maps to 0.
     */
    private static int getNetworkTypeBySlot(Context context, int slotId) {
        AppMethodBeat.i(18843);
        int i = -1;
        if (slotId != -1) {
            try {
                TelephonyManager tm = (TelephonyManager) context.getSystemService("phone");
                Class<?> tmCls = Class.forName("android.telephony.TelephonyManager");
                Method oMtd = tmCls.getDeclaredMethod("getNetworkType", new Class[]{Integer.TYPE});
                oMtd.setAccessible(true);
                i = ((Integer) oMtd.invoke(tm, new Object[]{Integer.valueOf(slotId)})).intValue();
            } catch (Throwable e) {
                Logger2.i("AndroidUtils", "getNetOperatorReflex error:" + e);
            }
        }
        AppMethodBeat.o(18843);
        return i;
    }

    /**
     * Derives a carrier code from the default data SIM's operator. The null default means no
     * operator yields null, and an unrecognised operator code is returned as is.
     */
    public static String getCarrierCode(Context context) {
        String carrierCode = null;
        AppMethodBeat.i(18842);
        try {
            carrierCode = getCarrierName(getOperatorName(context, null));
            AppMethodBeat.o(18842);
        } catch (Throwable e) {
            Logger2.i("AndroidUtils", "getNetOperatorReflex error:" + e);
            AppMethodBeat.o(18842);
            return carrierCode;
        }
        return carrierCode;
    }

    /**
     * Reads an Android system property through the hidden SystemProperties.get(String), loaded
     * with the context's class loader. A failure returns "".
     */
    public static String getSystemProperty(Context context, String propName) {
        String line = "";
        AppMethodBeat.i(18844);
        try {
            Class<?> cls = context.getClassLoader().loadClass("android.os.SystemProperties");
            line = (String) cls.getMethod("get", new Class[]{String.class}).invoke(cls, new Object[]{new String(propName)});
        } catch (Throwable th) {
            th.printStackTrace();
        }
        AppMethodBeat.o(18844);
        return line;
    }

    /**
     * Reads the mobile_data setting, but only when the SIM state is 5; otherwise the result stays
     * true. A missing setting defaults to 0, which makes the result false.
     */
    private static boolean isMobileDataEnabledStrict(Context context, boolean baseCheckPermission) {
        boolean enabled = true;
        AppMethodBeat.i(18845);
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService("phone");
            // only a ready SIM (state 5) can report mobile data as switched off
            if (tm != null && tm.getSimState() == 5) {
                // From API 17 the setting is read from Settings.Global, and before that from
                // Settings.Secure.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    if (Settings.Global.getInt(context.getContentResolver(), "mobile_data", 0) != 1) {
                        enabled = false;
                    }
                } else if (Settings.Secure.getInt(context.getContentResolver(), "mobile_data", 0) != 1) {
                    enabled = false;
                }
            }
            Logger2.e("AndroidUtils", " is mobile data enabled strict = " + enabled);
            AppMethodBeat.o(18845);
            return enabled;
        } catch (Throwable t) {
            Logger2.d("AndroidUtils", "isMobileDataEnabledStrict error . " + t, t);
        }
        AppMethodBeat.o(18845);
        return !baseCheckPermission;
    }

    /**
     * Calls the hidden per-slot TelephonyManager.getSimState(int). Any failure returns 1, which
     * hasSimCard treats the same as an empty slot.
     */
    private static int getSimState(Context context, int slotId) {
        AppMethodBeat.i(18847);
        try {
            Method simState = TelephonyManager.class.getDeclaredMethod("getSimState", new Class[]{Integer.TYPE});
            simState.setAccessible(true);
            int state = ((Integer) simState.invoke((TelephonyManager) context.getSystemService("phone"), new Object[]{Integer.valueOf(slotId)})).intValue();
            AppMethodBeat.o(18847);
            return state;
        } catch (Throwable e) {
            Logger2.h("AndroidUtils", e.getMessage());
            AppMethodBeat.o(18847);
            return 1;
        }
    }

    /**
     * True only when the active NetworkInfo exists and has type 1. No active network or any
     * exception gives false.
     */
    public static boolean isWifiNetwork(Context context) {
        AppMethodBeat.i(18846);
        try {
            NetworkInfo info = ((ConnectivityManager) context.getSystemService("connectivity")).getActiveNetworkInfo();
            if (info == null || info.getType() != 1) {
                AppMethodBeat.o(18846);
                return false;
            }
            AppMethodBeat.o(18846);
            return true;
        } catch (Throwable e) {
            Logger2.i("AndroidUtils", "isWifiNetwork error:" + e);
            AppMethodBeat.o(18846);
            return false;
        }
    }

    /**
     * Returns the lower-case hex MD5 of the first signing certificate, 32 characters for the
     * 16-byte digest. A null PackageInfo or missing signatures throws inside the try, and the
     * empty string is returned.
     */
    public static String getAppSignatureMd5(Context context) {
        String signStr = "";
        AppMethodBeat.i(18848);
        try {
            Signature signature = getPackageInfo2(context, context.getPackageName(), 64).signatures[0];
            // bytesToHex makes "AB:01:…" form, and removing the colons and lower-casing gives
            // "ab01…".
            signStr = bytesToHex(MessageDigest.getInstance("MD5").digest(signature.toByteArray())).replace(":", "").toLowerCase();
        } catch (Throwable e) {
            Logger2.i("AndroidUtils", "get App Sign error :" + e);
        }
        AppMethodBeat.o(18848);
        return signStr;
    }

    /**
     * Returns the mobile generation for the default data SIM through three sources tried in order:
     * the subscription-based reflective type, the per-slot system property, then
     * TelephonyManager.getNetworkType. A source is used only while the result is still 0.
     */
    public static int getNetworkType2(Context context) {
        int netWorkType = 0;
        AppMethodBeat.i(18849);
        // From API 30 the permission checked is READ_PHONE_NUMBERS, below that READ_PHONE_STATE.
        // The same flag decides whether getDefaultDataPhoneId tries its subscription-info step.
        boolean hasBasePhonePermission = hasPermission(context, Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? "android.permission.READ_PHONE_NUMBERS" : "android.permission.READ_PHONE_STATE");
        int phoneId = getDefaultDataPhoneId(context, hasBasePhonePermission).intValue();
        try {
            if (hasBasePhonePermission) {
                // For example, phoneId 0 resolves to a subscription id, getNetworkTypeBySlot
                // returns 20, and getNetworkClass gives 5. Without the permission this step is
                // skipped and netWorkType stays 0.
                netWorkType = getNetworkClass(getNetworkTypeBySlot(context, getSubscriptionId(context, phoneId)));
            }
            // The property lookup needs a valid slot index, so a phoneId of -1 goes straight to
            // the last fallback.
            if (netWorkType == 0 && phoneId >= 0) {
                netWorkType = getNetworkClassFromProp(context, phoneId);
            }
            // getTelephonyNetworkType returns -1 on failure, which getNetworkClass maps to 0, so
            // the method returns 0 when no source answered.
            if (netWorkType == 0) {
                netWorkType = getNetworkClass(getTelephonyNetworkType(context));
            }
            AppMethodBeat.o(18849);
            return netWorkType;
        } catch (Throwable th) {
            Logger2.d("AndroidUtils", "[getNetworkType] error . " + th.getMessage(), th);
            AppMethodBeat.o(18849);
            return 0;
        }
    }

    /**
     * Returns true as soon as any of four checks shows a SIM: the gsm.sim.state properties, the
     * per-slot hidden getSimState for slots 0 and 1, the default getSimState, and a non-empty
     * subscriber id. If every check is negative, or an exception occurs, it returns false.
     */
    public static boolean hasSimCard(Context context) {
        AppMethodBeat.i(18850);
        try {
            String simState = getSystemProperty(context, "gsm.sim.state");
            String simState2 = getSystemProperty(context, "gsm.sim.state.2");
            if (!TextUtils.isEmpty(simState2)) {
                simState = simState + "," + simState2;
            }
            Logger2.c("AndroidUtils", "[hasSimCard] sim states. " + simState);
            // For example "ABSENT,READY" returns true at "READY", while "ABSENT,NOT_READY" falls
            // through to the slot checks.
            String[] simStates = TextUtils.isEmpty(simState) ? null : simState.split(",");
            if (simStates != null) {
                for (String state : simStates) {
                    if (!"ABSENT".equalsIgnoreCase(state) && !"NOT_READY".equalsIgnoreCase(state)) {
                        AppMethodBeat.o(18850);
                        return true;
                    }
                }
            }
            // state 1 means no SIM in that slot
            int slot0State = getSimState(context, 0);
            int slot1State = getSimState(context, 1);
            if (slot0State != 1 || slot1State != 1) {
                AppMethodBeat.o(18850);
                return true;
            }
            TelephonyManager tm = (TelephonyManager) context.getSystemService("phone");
            // Reached only when both slot queries returned 1, whether that came from the platform
            // or from getSimState's failure default.
            int defaultSimState = tm.getSimState();
            Logger2.c("AndroidUtils", "[hasSimCard] sim states. " + defaultSimState);
            if (defaultSimState != 1) {
                AppMethodBeat.o(18850);
                return true;
            }
            // getSubscriberId can throw a SecurityException without the phone permission; the
            // catch below turns that into false.
            String subscriberId = tm.getSubscriberId();
            if (subscriberId != null && subscriberId.length() > 0) {
                AppMethodBeat.o(18850);
                return true;
            }
        } catch (Throwable e) {
            Logger2.c("AndroidUtils", "hasSimCard error:" + e.getMessage());
        }
        AppMethodBeat.o(18850);
        return false;
    }

    /**
     * True only when Settings.System airplane_mode_on is 1. A missing setting or any exception
     * gives false.
     */
    public static boolean isAirplaneModeOn(Context context) {
        AppMethodBeat.i(18851);
        boolean airplaneOn;
        try {
            airplaneOn = Settings.System.getInt(context.getContentResolver(), "airplane_mode_on", 0) == 1;
            AppMethodBeat.o(18851);
            return airplaneOn;
        } catch (Throwable t) {
            Logger2.c("AndroidUtils", "IsAirModeOn error:" + t.getMessage());
        }
        airplaneOn = false;
        AppMethodBeat.o(18851);
        return airplaneOn;
    }

    /**
     * Returns the default TelephonyManager network type, or -1 when the service is missing or the
     * call throws.
     */
    private static int getTelephonyNetworkType(Context context) {
        int netType;
        AppMethodBeat.i(18852);
        try {
            netType = ((TelephonyManager) context.getSystemService("phone")).getNetworkType();
            AppMethodBeat.o(18852);
            return netType;
        } catch (Throwable e) {
            Logger2.i("AndroidUtils", "get getNetworkType error :" + e);
            AppMethodBeat.o(18852);
            return -1;
        }
    }

    /**
     * Finds the default data subscription id by two reflective routes: the static
     * getDefaultDataSubscriptionId, then on API 22 and above the instance method
     * getDefaultDataSubId. If both fail, it returns -1.
     */
    private static int getDefaultDataSubId(Context context) {
        AppMethodBeat.i(18853);
        Method mtd;
        int subid = -1;
        try {
            Class<?> smCls = Class.forName("android.telephony.SubscriptionManager");
            mtd = smCls.getDeclaredMethod("getDefaultDataSubscriptionId", new Class[0]);
            mtd.setAccessible(true);
            subid = ((Integer) mtd.invoke(null, new Object[0])).intValue();
            Logger2.b("AndroidUtils", "getsubid mtd2 subid = " + subid);
        } catch (Throwable e) {
            Logger2.h("AndroidUtils", "getSubId error:" + e);
        }
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                SubscriptionManager sm = SubscriptionManager.from(context.getApplicationContext());
                mtd = sm.getClass().getMethod("getDefaultDataSubId", new Class[0]);
                Logger2.b("AndroidUtils", "subid = " + mtd.invoke(sm, new Object[0]));
                // The second route is always invoked for logging, but its value replaces subid
                // only when the first route left -1.
                if (subid == -1) {
                    subid = ((Integer) mtd.invoke(sm, new Object[0])).intValue();
                }
            }
        } catch (Throwable e2) {
            Logger2.h("AndroidUtils", "getSubId error:" + e2);
        }
        AppMethodBeat.o(18853);
        return subid;
    }
}
