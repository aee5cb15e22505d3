// Stands in for the NetEase IM SDK's blocking HTTP requester (com.netease.nimlib, internal, served by no registry): one request over HttpURLConnection, headers from the params, the body as text.
package com.netease.nimlib.net.http;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public final class HttpRequester {
    /** What a request gave: the body text ([data]), the HTTP status ([code], -1 when none) and the failure ([exception]). */
    public static class HttpResponse {
        public final Object data;
        public final int code;
        public final Throwable exception;

        HttpResponse(Object data, int code, Throwable exception) {
            this.data = data;
            this.code = code;
            this.exception = exception;
        }
    }

    private static final int TIMEOUT_MS = 30000;

    private HttpRequester() {
    }

    public static HttpResponse get(String url, Map<String, String> headers) {
        return request("GET", url, headers, null);
    }

    public static HttpResponse post(String url, Map<String, String> headers, String body) {
        return request("POST", url, headers, body == null ? null : body.getBytes(StandardCharsets.UTF_8));
    }

    public static HttpResponse postBytes(String url, Map<String, String> headers, byte[] body) {
        return request("POST", url, headers, body);
    }

    private static HttpResponse request(String method, String url, Map<String, String> headers, byte[] body) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setRequestMethod(method);
            conn.setConnectTimeout(TIMEOUT_MS);
            conn.setReadTimeout(TIMEOUT_MS);
            if (headers != null) {
                for (Map.Entry<String, String> e : headers.entrySet()) {
                    conn.setRequestProperty(e.getKey(), e.getValue());
                }
            }
            if (body != null) {
                conn.setDoOutput(true);
                try (OutputStream out = conn.getOutputStream()) {
                    out.write(body);
                }
            }
            int code = conn.getResponseCode();
            InputStream in = code >= 400 ? conn.getErrorStream() : conn.getInputStream();
            String text = null;
            if (in != null) {
                try (InputStream stream = in) {
                    ByteArrayOutputStream buf = new ByteArrayOutputStream();
                    byte[] chunk = new byte[4096];
                    int n;
                    while ((n = stream.read(chunk)) > 0) {
                        buf.write(chunk, 0, n);
                    }
                    text = new String(buf.toByteArray(), StandardCharsets.UTF_8);
                }
            }
            return new HttpResponse(text, code, null);
        } catch (Exception e) {
            return new HttpResponse(null, -1, e);
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
