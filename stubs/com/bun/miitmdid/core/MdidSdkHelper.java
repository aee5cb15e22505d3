// Stand-in for the MSA OAID SDK (com.bun.miitmdid, shipped as a vendor aar, served by no registry): InitSdk; no device here has an id provider, so it answers "device not supported" and never calls back.
package com.bun.miitmdid.core;

import android.content.Context;

public class MdidSdkHelper {
    public static final int INIT_ERROR_MANUFACTURER_NOSUPPORT = 1008611;
    public static final int INIT_ERROR_DEVICE_NOSUPPORT = 1008612;
    public static final int INIT_ERROR_LOAD_CONFIGFILE = 1008613;
    public static final int INIT_INFO_RESULT_DELAY = 1008614;
    public static final int INIT_ERROR_RESULT_DELAY = 1008615;

    public static int InitSdk(Context context, boolean logEnabled, IIdentifierListener listener) {
        return context == null ? INIT_ERROR_LOAD_CONFIGFILE : INIT_ERROR_DEVICE_NOSUPPORT;
    }

    public static int InitSdk(Context context, boolean logEnabled, com.bun.supplier.IIdentifierListener listener) {
        return context == null ? INIT_ERROR_LOAD_CONFIGFILE : INIT_ERROR_DEVICE_NOSUPPORT;
    }
}
