package cn.jiguang.verifysdk.common;

import app.core.base.log.Logger;

import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * Endpoint builder; the debug base is only used while useDebugHosts is true.
 */
public class ApiUrls {

    private static boolean useDebugHosts = false;
    private static String debugBaseUrl;

    public static String getConfigUrl() {
        AppMethodBeat.i(18607);
        // With debug hosts on and no base set, string concatenation yields a URL starting with
        // "null".
        if (useDebugHosts) {
            String url = debugBaseUrl + "/config/ver/v4/android";
            AppMethodBeat.o(18607);
            return url;
        }
        AppMethodBeat.o(18607);
        return "https://api.verify-service.example/config/ver/v4/android";
    }

    /**
     * Turns debug hosts off; the argument is not read.
     */
    public static void disableDebugHosts(String debugHost) {
        AppMethodBeat.i(18608);
        useDebugHosts = false;
        Logger.debug("ApiUrls", "will not use debug hosts");
        AppMethodBeat.o(18608);
    }

    public static String getIpUrl() {
        AppMethodBeat.i(18611);
        if (useDebugHosts) {
            String url = debugBaseUrl + "/ip/android";
            AppMethodBeat.o(18611);
            return url;
        }
        AppMethodBeat.o(18611);
        return "https://api.verify-service.example/ip/android";
    }
}
