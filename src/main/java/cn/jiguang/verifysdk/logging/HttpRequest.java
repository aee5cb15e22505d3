/*
 * Holds the settings for one outgoing HTTP request: URL, connect and read timeouts, a header map
 * and a Network. The setters only change this object and a sender reads them back through the
 * getters; a timeout still at -1 was never set.
 */
package cn.jiguang.verifysdk.logging;

import android.net.Network;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.HashMap;
import java.util.Map;

public class HttpRequest {
    private String url;
    private int connectTimeout;
    private int readTimeout;
    /**
     * Header names are map keys, so setting a name twice keeps only the last value; setUserAgent
     * writes into this same map.
     */
    private Map<String, String> headers;

    private Network network;
    public HttpRequest(String url) {
        AppMethodBeat.i(18860);
        this.url = url;
        this.connectTimeout = -1;
        this.readTimeout = -1;
        this.headers = new HashMap<String, String>();
        AppMethodBeat.o(18860);
    }

    public String getUrl() {
        return this.url;
    }

    /**
     * Zero is accepted and only negatives throw, so once a timeout is set the -1 "unset" value
     * cannot be restored.
     */
    public void setConnectTimeout(int timeout) {
        AppMethodBeat.i(18861);
        if (timeout < 0) {
            IllegalArgumentException e = new IllegalArgumentException("timeout can not be negative");
            AppMethodBeat.o(18861);
            throw e;
        }
        this.connectTimeout = timeout;
        AppMethodBeat.o(18861);
    }

    public void setUserAgent(String userAgent) {
        AppMethodBeat.i(18862);
        this.headers.put("User-Agent", userAgent);
        AppMethodBeat.o(18862);
    }

    public void addHeader(String key, String value) {
        AppMethodBeat.i(18863);
        this.headers.put(key, value);
        AppMethodBeat.o(18863);
    }

    public int getConnectTimeout() {
        return this.connectTimeout;
    }

    /**
     * Same rule as setConnectTimeout: negatives throw, zero is stored.
     */
    public void setReadTimeout(int timeout) {
        AppMethodBeat.i(18864);
        if (timeout < 0) {
            IllegalArgumentException e = new IllegalArgumentException("timeout can not be negative");
            AppMethodBeat.o(18864);
            throw e;
        }
        this.readTimeout = timeout;
        AppMethodBeat.o(18864);
    }

    public int getReadTimeout() {
        return this.readTimeout;
    }

    /**
     * Returns the live map, so a caller's changes alter this request's headers directly.
     */
    public Map<String, String> getHeaders() {
        return this.headers;
    }

    public Network getNetwork() {
        return this.network;
    }

}
