// Stand-in for the JIGUANG verify SDK's CMCC page hook (cn.jiguang.verifysdk.cmcc), which no registry serves: the result the CMCC
// auth page hands back (its bundle).
package cn.jiguang.verifysdk.cmcc;

public interface CMActivityListener {
    void onResult(Object result);
}
