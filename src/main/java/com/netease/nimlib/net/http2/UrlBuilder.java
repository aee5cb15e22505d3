/*
 * Static helpers for making one HTTP request with HttpURLConnection: building a query string,
 * opening a connection with a request method, setting headers, timeouts and the POST streaming
 * mode, writing a body that may be gzip-compressed, and reading a response into a UTF-8 string.
 * The class holds no state, so callers supply the order of calls. configureWithHost and
 * setStreamingLength check getRequestMethod for "POST", so they must run after openConnection2
 * sets the method. writeBody reads the Content-Encoding request property, so that header must be
 * added before the body is written.
 */
package com.netease.nimlib.net.http2;

import android.text.TextUtils;

import com.networkbench.agent.impl.instrumentation.NBSInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Iterator;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

import javax.net.ssl.HttpsURLConnection;

/**
 * HTTP connection configuration
 */
@NBSInstrumented
public class UrlBuilder {

    public static String buildUrl(String url, Map<String, String> params) {
        AppMethodBeat.i(228113);
        if (params == null || params.isEmpty()) {
            AppMethodBeat.o(228113);
            return url;
        }
        try {
            StringBuilder sb = new StringBuilder(url);
            sb.append("?");
            Iterator<Map.Entry<String, String>> it = params.entrySet().iterator();
            Map.Entry<String, String> item;
            while (it.hasNext()) {
                item = it.next();
                sb.append(item.getKey());
                sb.append("=");
                sb.append(item.getValue());
                sb.append("&");
            }
            // Removes the trailing "&" left by the last loop pass; params is known to be non-empty
            // here, so at least one "&" exists.
            url = sb.toString().substring(0, sb.toString().length() - 1);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        AppMethodBeat.o(228113);
        return url;
    }

    public static HttpURLConnection openConnection2(final String url, final String requestMethod) throws IOException {
        AppMethodBeat.i(228112);
        // The method is set right after opening, before configureWithHost or setStreamingLength
        // read it to decide the POST behaviour.
        HttpURLConnection conn = (HttpURLConnection) NBSInstrumentation.openConnection(new URL(url).openConnection());
        conn.setRequestMethod(requestMethod);
        AppMethodBeat.o(228112);
        return conn;
    }

    /**
     * Only POST connections are changed, and HttpURLConnection requires this before the connection
     * is made. A length of zero or less (unknown size) selects chunked mode, where 0 asks for the
     * default chunk size. A positive length fixes the body size, so writing more or fewer bytes
     * than that fails.
     */
    public static void setStreamingLength(HttpURLConnection conn, int contentLength) {
        AppMethodBeat.i(228114);
        if ("POST".equals(conn.getRequestMethod())) {
            if (contentLength <= 0) {
                conn.setChunkedStreamingMode(0);
            } else {
                conn.setFixedLengthStreamingMode(contentLength);
            }
        }
        AppMethodBeat.o(228114);
    }

    public static void configure(HttpURLConnection conn, String userAgent, int connectTimeout, int readTimeout,
                                 String requestMethod) {
        AppMethodBeat.i(228115);
        // An empty host means configureWithHost sets no Host header.
        configureWithHost(conn, userAgent, connectTimeout, readTimeout, requestMethod, "");
        AppMethodBeat.o(228115);
    }

    public static void configureWithHost(HttpURLConnection conn, String userAgent, int connectTimeout, int readTimeout,
                                         String requestMethod, String host) {
        AppMethodBeat.i(228116);
        // setRequestProperty replaces any User-Agent already set on the connection.
        conn.setRequestProperty("User-Agent", userAgent);
        if (!TextUtils.isEmpty(host)) {
            conn.setRequestProperty("Host", host);
        }
        conn.setReadTimeout(readTimeout);
        conn.setConnectTimeout(connectTimeout);
        conn.setUseCaches(false);
        // For POST, output has to be enabled, or getOutputStream in writeBody cannot be used to
        // send the body.
        if ("POST".equals(conn.getRequestMethod())) {
            conn.setDoOutput(true);
            conn.setDoInput(true);
        }
        AppMethodBeat.o(228116);
    }

    /**
     * Skips the header when the name or value is null or empty. addRequestProperty adds a value
     * next to any existing ones for that name instead of replacing them.
     */
    public static void addHeader(HttpURLConnection conn, String name, String value) {
        AppMethodBeat.i(228117);
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(value)) {
            AppMethodBeat.o(228117);
            return;
        }
        conn.addRequestProperty(name, value);
        AppMethodBeat.o(228117);
    }

    public static void addHeaders(HttpURLConnection conn, Map<String, String> headers) {
        AppMethodBeat.i(228118);
        if (headers == null || headers.isEmpty()) {
            AppMethodBeat.o(228118);
            return;
        }
        // Each entry goes through addHeader, so entries with an empty key or value are silently
        // dropped.
        Iterator<String> iterator = headers.keySet().iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();
            String value = headers.get(key);
            addHeader(conn, key, value);
        }
        AppMethodBeat.o(228118);
    }

    public static void writeBody(HttpURLConnection urlConn, byte[] content) throws IOException {
        AppMethodBeat.i(228119);
        OutputStream outputStream = urlConn.getOutputStream();
        OutputStream os = null;

        // Compresses only when the Content-Encoding request property is exactly "gzip"; otherwise
        // the bytes are written unchanged.
        if ("gzip".equals(urlConn.getRequestProperty("Content-Encoding"))) {
            os = new GZIPOutputStream(new BufferedOutputStream(outputStream));
        } else {
            os = new DataOutputStream(outputStream);
        }

        try {
            os.write(content);
            os.flush();
        } finally {
            // Closing the outer stream also closes the connection's output stream. For gzip, the
            // close is what finishes the compressed data.
            closeOutputStream(os);
            AppMethodBeat.o(228119);
        }
    }

    /**
     * Returns null for a null stream. Otherwise it reads in 1024-byte chunks until end of stream
     * and decodes all bytes as UTF-8. The input stream is closed even when reading throws.
     */
    public static String readToString(InputStream is) throws IOException {
        AppMethodBeat.i(228110);
        if (is == null) {
            AppMethodBeat.o(228110);
            return null;
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
            byte[] buffer = new byte[1024];
            int len = 0;
            while ((len = is.read(buffer)) != -1) {
                bos.write(buffer, 0, len);
            }
            return new String(bos.toByteArray(), "UTF-8");
        } finally {
            closeInputStream(is);
            closeOutputStream(bos);
            AppMethodBeat.o(228110);
        }
    }

    /**
     * Accepts null. A close failure is only printed, so the caller is never told about it.
     */
    public static void closeInputStream(InputStream is) {
        AppMethodBeat.i(228120);
        if (is == null) {
            AppMethodBeat.o(228120);
            return;
        }

        try {
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        AppMethodBeat.o(228120);
    }

    /**
     * Accepts null. Like closeInputStream, it prints an IOException instead of throwing it.
     */
    public static void closeOutputStream(OutputStream os) {
        AppMethodBeat.i(228111);
        if (os == null) {
            AppMethodBeat.o(228111);
            return;
        }

        try {
            os.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        AppMethodBeat.o(228111);
    }

    public static boolean isHttps(HttpURLConnection conn) {
        return conn != null && conn instanceof HttpsURLConnection;
    }

}
