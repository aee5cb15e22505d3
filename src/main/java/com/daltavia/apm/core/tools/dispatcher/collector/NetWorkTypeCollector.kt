/*
 * Reports the device's connection as "WIFI", "2G", "3G", "4G", "5G" or "NULL" and stores it in the
 * collected JSON. collect takes a context from Analytics.contextHolder and passes it to
 * getNetworkType. That method first asks ConnectivityManager about the active network, using
 * capabilities on API 23 and up and NetworkInfo below. It returns early for Wi-Fi or no connection
 * and otherwise buckets the TelephonyManager network type into a generation. Every exit is
 * bracketed by AppMethodBeat.i and AppMethodBeat.o with the same id.
 */
package com.daltavia.apm.core.tools.dispatcher.collector

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build
import android.telephony.TelephonyManager

import com.tencent.matrix.trace.core.AppMethodBeat

import sdk.apm.base.core.Analytics

import org.json.JSONObject

object NetWorkTypeCollector : ICollector {
    /**
     * The context parameter is not used. If the holder yields no context, null is passed to put,
     * and org.json then stores no network_type key.
     */
    override fun collect(context: Context, collectData: JSONObject) {
        AppMethodBeat.i(245867);
        collectData.put("network_type", Analytics.contextHolder.getContext()?.let { getNetworkType(it) })
        AppMethodBeat.o(245867);
    }


    /**
     * Every path returns a non-null string despite the nullable return type. "NULL" is the literal
     * used for no network, an unrecognised generation or a caught failure.
     */
    fun getNetworkType(context: Context): String? {
        var netType = "NULL"
        AppMethodBeat.i(245868);
        try {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            if (connectivityManager != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // No active network means the device is offline, so the method ends here
                    // before any telephony lookup.
                    val activeNetwork: Network =
                        connectivityManager.activeNetwork ?: return "NULL".also {
                            AppMethodBeat.o(245868);
                        }
                    // Without capabilities, fall through to the telephony check
                    val capabilities =
                        connectivityManager.getNetworkCapabilities(activeNetwork)
                    if (capabilities != null) {
                        when {
                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> {
                                AppMethodBeat.o(245868);
                                return "WIFI"
                            }
                            // Cellular, ethernet and VPN transports do not return here. The branch
                            // value is discarded and the answer comes from the telephony type
                            // below: an LTE link yields "4G", and an unlisted type keeps "NULL".
                            capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ?: false
                                    || capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                                ?: false || capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
                                ?: false -> netType
                            else -> return "NULL".also {
                                AppMethodBeat.o(245868);
                            }
                        }
                    }
                } else {
                    // 获取网络信息
                    val networkInfo = connectivityManager.activeNetworkInfo
                    if (networkInfo != null && networkInfo.isConnected) {
                        // Below API 23, Wi-Fi is reported when the TYPE_WIFI network is connected
                        // or connecting. Otherwise a connected device falls through to the
                        // telephony lookup.
                        if (connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)?.isConnectedOrConnecting
                                ?: false
                        ) {
                            AppMethodBeat.o(245868);
                            return "WIFI"
                        }
                    } else {
                        AppMethodBeat.o(245868);
                        return "NULL"
                    }
                }
            }
            val telephonyManager =
                context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            if (telephonyManager == null) {
                AppMethodBeat.o(245868);
                return "NULL"
            }
            // TelephonyManager.NETWORK_TYPE_NR 允许编译过高版本类，但是运行低版本程序时不会崩溃
            when (telephonyManager.networkType) {
                // A type not listed in any branch goes to the empty else and leaves netType as
                // "NULL".
                TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_EDGE, TelephonyManager.NETWORK_TYPE_CDMA, TelephonyManager.NETWORK_TYPE_1xRTT, TelephonyManager.NETWORK_TYPE_IDEN -> netType =
                    "2G"
                TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_EVDO_0, TelephonyManager.NETWORK_TYPE_EVDO_A, TelephonyManager.NETWORK_TYPE_HSDPA, TelephonyManager.NETWORK_TYPE_EHRPD, TelephonyManager.NETWORK_TYPE_HSUPA, TelephonyManager.NETWORK_TYPE_HSPA, TelephonyManager.NETWORK_TYPE_EVDO_B, TelephonyManager.NETWORK_TYPE_HSPAP -> netType =
                    "3G"
                TelephonyManager.NETWORK_TYPE_LTE -> netType = "4G"
                TelephonyManager.NETWORK_TYPE_NR -> netType = "5G"
                else -> {
                }
            }
        } catch (e: Exception) {
        }
        // Any Exception in the try, such as a failed cast of a system service, skips to here.
        // netType is only assigned inside the last when, so these failures return "NULL".
        AppMethodBeat.o(245868);
        return netType
    }
}
