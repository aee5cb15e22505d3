/*
 * Public, mutable static defaults: a version string, retry and pending-request limits, and a 30000
 * timeout value.
 */
package cn.jiguang.verifysdk.logging;

public class SdkConfig {
    public static String sdkVersion = "8.2.8";
    public static int maxRetries = 0xfe;
    public static int maxPendingRequests = 300;
    public static long defaultTimeout = 30000;
}
