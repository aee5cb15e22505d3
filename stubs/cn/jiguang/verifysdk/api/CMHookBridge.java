// Stand-in for the JIGUANG verify SDK's CMCC bridge (cn.jiguang.verifysdk.api), which no registry serves: where the CMCC auth page
// finds the listener for its result.
package cn.jiguang.verifysdk.api;

import cn.jiguang.verifysdk.cmcc.CMActivityListener;

public class CMHookBridge {
    public static volatile CMActivityListener mCMActivityListener;
}
