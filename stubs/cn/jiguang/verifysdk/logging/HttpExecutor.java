// Stand-in for the JIGUANG verify SDK's HTTP runner (cn.jiguang.verifysdk.logging), which no registry serves:
// posts a body with the request's headers and timeouts (over its network when one is set) and gives back the
// status and body; a failure to connect gives code -1 with the error as body.
package cn.jiguang.verifysdk.logging;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class HttpExecutor {
    public interface HttpCallback {
        void onStart();

        void onComplete();
    }

    public static HttpResponse post(HttpRequest request, String body, HttpCallback callback) {
        HttpResponse response = new HttpResponse(request.getUrl());
        HttpURLConnection connection = null;
        if (callback != null) {
            callback.onStart();
        }
        try {
            URL url = new URL(request.getUrl());
            connection = (HttpURLConnection) (request.getNetwork() != null
                    ? request.getNetwork().openConnection(url) : url.openConnection());
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            if (request.getConnectTimeout() >= 0) {
                connection.setConnectTimeout(request.getConnectTimeout());
            }
            if (request.getReadTimeout() >= 0) {
                connection.setReadTimeout(request.getReadTimeout());
            }
            for (Map.Entry<String, String> header : request.getHeaders().entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            int code = connection.getResponseCode();
            response.setResponseCode(code);
            InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            if (in != null) {
                try (InputStream stream = in) {
                    ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                    byte[] chunk = new byte[4096];
                    int n;
                    while ((n = stream.read(chunk)) != -1) {
                        buffer.write(chunk, 0, n);
                    }
                    response.setBody(buffer.toString("UTF-8"));
                }
            }
        } catch (Exception e) {
            response.setResponseCode(-1);
            response.setBody(e.toString());
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
            if (callback != null) {
                callback.onComplete();
            }
        }
        return response;
    }
}
