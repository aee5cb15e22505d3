/*
 * Works out the device's mobile carrier as "CM", "CU", "CT" or "UNKNOWN". getNetOperator reuses
 * the value in OperatorCache when it is under three minutes old, is one of the three known codes
 * and operatorCached is false; otherwise fetchOperatorFromApi tries CarrierInfo, falls back to
 * AndroidUtils.getCarrierCode, and stores known codes with the current time. listenNetworkChanges
 * registers a cellular callback that sets operatorCached to true on each link change, forcing the
 * next lookup to refetch. The flag is volatile because that callback may run on a different thread
 * from the callers.
 */
package cn.jiguang.verifysdk.logging;

import app.core.util.Logger2;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Build;
import android.text.TextUtils;

import com.tencent.matrix.trace.core.AppMethodBeat;

import org.json.JSONObject;

import cn.jiguang.verifysdk.carrier.CarrierInfo;
import cn.jiguang.verifysdk.common.OperatorCache;
import cn.jiguang.verifysdk.test.TestReporter;

public class OperatorUtils {

    // Set when the cellular link changes, so the next lookup bypasses the cache.
    private static volatile Boolean operatorCached;

    static {
        AppMethodBeat.i(18819);
        // Starting false lets the first lookup in a process use a still-fresh cache entry.
        operatorCached = Boolean.FALSE;
        AppMethodBeat.o(18819);
    }

    /**
     * Returns the value it was given; a null stored here would make getNetOperator throw when it
     * unboxes the flag.
     */
    public static Boolean setOperatorCached(Boolean state) {
        operatorCached = state;
        return state;
    }

    /**
     * Each call registers another callback and none is unregistered here, so repeated calls add
     * listeners.
     */
    public static void listenNetworkChanges(Context context) {
        AppMethodBeat.i(18820);
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkRequest networkRequest;
            NetworkRequest.Builder builder;

            // builder is null below API 21; the later version checks guard every use, so older
            // devices register no callback.
            builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? new NetworkRequest.Builder() : null;

            if (connectivityManager == null) {
                Logger2.info("AndroidOperatorUtils", "ConnectivityManager is null" + connectivityManager + "ConnectivityManager:" + context);
            } else {
                networkRequest = null;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // Matches only networks with internet capability over cellular transport, so
                    // Wi-Fi-only changes do not mark the cache stale.
                    networkRequest = builder.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                            .build();
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    connectivityManager.registerNetworkCallback(networkRequest, new ConnectivityManager.NetworkCallback() {
                        @Override
                        public void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {
                            AppMethodBeat.i(18818);
                            super.onLinkPropertiesChanged(network, linkProperties);
                            Logger2.info("AndroidOperatorUtils", "this_onLinkPropertiesChanged:" + network);
                            // Only the flag changes; OperatorCache keeps its entry until
                            // getNetOperator sees the flag and refetches.
                            OperatorUtils.setOperatorCached(true);
                            AppMethodBeat.o(18818);
                        }
                    });
                }
            }
        } catch (Throwable th) {
            // Any failure, including a missing permission, is logged and swallowed, leaving the
            // cache to expire only by its three-minute age.
            Logger2.error("AndroidOperatorUtils", "updateCacheListener error:" + th);
        }
        AppMethodBeat.o(18820);
    }

    /**
     * Example: an entry saved 120000 ms ago is under 180000, so the stored string is returned; at
     * 240000 ms the result is "UNKNOWN" without reading it. The stored string may be empty after
     * clearOperatorCache.
     */
    public static String getCachedOperator(Context context) {
        AppMethodBeat.i(18821);
        String operator = "UNKNOWN";
        // The cached operator is valid for three minutes.
        if (System.currentTimeMillis() - OperatorCache.getInstance().getOperatorTime(context) < 1000 * 60 * 3) {
            operator = OperatorCache.getInstance().getOperator(context);
        }
        AppMethodBeat.o(18821);
        return operator;
    }

    public static String fetchOperatorFromApi(Context context) {
        AppMethodBeat.i(18822);
        String operator = "UNKNOWN";
        try {
            operator = getOperatorFromCm(context);
            Logger2.debug("AndroidOperatorUtils", "[getOperatorFromCM] netOperator = " + operator);
            if ("UNKNOWN".equals(operator)) {
                operator = AndroidUtils.getCarrierCode(context);
            }
        } catch (Throwable e) {
            Logger2.error("AndroidOperatorUtils", "getNetOperator error:" + e);
        }

        // The result is reported before the filter below, so "UNKNOWN" and fallback values are
        // recorded too.
        TestReporter.recordResult(7007, "网络运营商", operator);
        // Only the three known codes are cached, so an unrecognised fallback value is fetched
        // again on every call.
        if (!TextUtils.isEmpty(operator) && (operator.equals("CM") || operator.equals("CU") || operator.equals("CT"))) {
            long now = System.currentTimeMillis();
            OperatorCache.getInstance().setOperatorTime(context, now);
            OperatorCache.getInstance().setOperator(context, operator);
        }
        AppMethodBeat.o(18822);
        return operator;
    }

    /**
     * Clears the operator but keeps the timestamp, so within three minutes getCachedOperator
     * returns an empty string, which getNetOperator treats as a miss.
     */
    public static void clearOperatorCache(Context context) {
        AppMethodBeat.i(18823);
        OperatorCache.getInstance().setOperator(context, "");
        AppMethodBeat.o(18823);
    }

    public static String getNetOperator(Context context) {
        AppMethodBeat.i(18824);
        String operator = getCachedOperator(context);
        // Reuse needs both a false flag and a known code; "UNKNOWN" or an empty cached string
        // always leads to a fetch.
        if (!operatorCached && (operator.equals("CM") || operator.equals("CU") || operator.equals("CT"))) {
            Logger2.debug("AndroidOperatorUtils", "getNetOperator from cache netOperator=:" + operator);
        } else {
            // The flag is cleared before fetching, so a link change during the fetch sets it again
            // and the following call fetches once more.
            operatorCached = false;
            operator = fetchOperatorFromApi(context);
            Logger2.debug("AndroidOperatorUtils", "getNetOperator from api netOperator=:" + operator);
        }
        AppMethodBeat.o(18824);
        return operator;
    }

    /**
     * Maps operatorType "1", "2", "3" to "CM", "CU", "CT"; a null instance, null info, any other
     * type or any exception gives "UNKNOWN". optString returns an empty string for a missing key,
     * which falls to the default case.
     */
    private static String getOperatorFromCm(Context context) {
        AppMethodBeat.i(18825);
        try {
            CarrierInfo carrierInfo = CarrierInfo.getInstance(context);
            if (carrierInfo == null) {
                AppMethodBeat.o(18825);
                return "UNKNOWN";
            }
            JSONObject operatorInfo = carrierInfo.getOperatorInfo(context);
            if (operatorInfo == null) {
                AppMethodBeat.o(18825);
                return "UNKNOWN";
            }
            String operatorType = operatorInfo.optString("operatorType");
            switch (operatorType) {
                case "1":
                    AppMethodBeat.o(18825);
                    return "CM";
                case "2":
                    AppMethodBeat.o(18825);
                    return "CU";
                case "3":
                    AppMethodBeat.o(18825);
                    return "CT";
                default:
                    AppMethodBeat.o(18825);
                    return "UNKNOWN";
            }
        } catch (Throwable e) {
            Logger2.error("AndroidOperatorUtils", "getOperatorFromCM error:" + e);
            AppMethodBeat.o(18825);
            return "UNKNOWN";
        }
    }
}
