/*
 * Carries the outcome of an HTTP call: status code, body text and a map of string extras, plus
 * URL, attempt, keep-alive and ignore-errors fields that only the constructors set. The code stays
 * -1 until setResponseCode stores a real one, so a response that never got a status can be told
 * apart.
 */
package cn.jiguang.verifysdk.logging;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.HashMap;
import java.util.Map;

public class HttpResponse {
    private String url;
    private String body;
    private int responseCode;
    private int attempts;
    private boolean keepAlive;
    private boolean ignoreErrors;
    private Map<String, Object> extras;

    /**
     * Leaves url null and the other fields at their Java defaults, which match what the URL
     * constructor sets explicitly.
     */
    public HttpResponse() {
        AppMethodBeat.i(18865);
        this.responseCode = -1;
        this.extras = new HashMap<String, Object>();
        AppMethodBeat.o(18865);
    }

    public HttpResponse(String url) {
        AppMethodBeat.i(18866);
        this.responseCode = -1;
        this.url = url;
        this.attempts = 0;
        this.keepAlive = false;
        this.ignoreErrors = false;
        this.extras = new HashMap<String, Object>();
        AppMethodBeat.o(18866);
    }

    public String getBody() {
        return this.body;
    }

    public void setResponseCode(int code) {
        this.responseCode = code;
    }

    public void setBody(String body) {
        this.body = body;
    }

    /**
     * The null check guards extras even though both constructors create the map; a duplicate key
     * replaces the earlier value.
     */
    public void putExtra(String key, String value) {
        AppMethodBeat.i(18867);
        if (this.extras != null) {
            this.extras.put(key, value);
        }
        AppMethodBeat.o(18867);
    }

    public int getResponseCode() {
        return this.responseCode;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(18868);
        final StringBuilder sb = new StringBuilder();
        sb.append("HttpResponse{");
        sb.append("responseBody='").append(this.body).append('\'');
        sb.append(", responseCode=").append(this.responseCode);
        sb.append('}');
        String s = sb.toString();
        AppMethodBeat.o(18868);
        return s;
    }

}
