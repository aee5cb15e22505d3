// Stand-in for the NetEase IM SDK's UploadRequest (com.netease.nimlib.net.http.upload.request, internal,
// served by no registry): one blocking upload of a file by HTTP POST to uploadAddr/bucket/object with
// the token in the x-nos-token header; the callback hears progress and the outcome on the calling thread.
package com.netease.nimlib.net.http.upload.request;

import android.content.Context;

import com.netease.nimlib.net.http.upload.model.UploadCallback;
import com.netease.nimlib.net.http.upload.model.UploadRequestBuilder;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class UploadRequest {
    private static final int CHUNK = 8192;

    private final Context context;
    private final String token;
    private final String bucket;
    private final String object;
    private final File file;
    private final Object converter;
    private final String uploadAddr;
    private final UploadRequestBuilder builder;
    private UploadCallback callback;
    private volatile boolean canceled;
    private volatile HttpURLConnection connection;

    public UploadRequest(Context context, String token, String bucket, String object, File file, Object converter,
                         String uploadAddr, UploadRequestBuilder builder) {
        this.context = context;
        this.token = token;
        this.bucket = bucket;
        this.object = object;
        this.file = file;
        this.converter = converter;
        this.uploadAddr = uploadAddr;
        this.builder = builder;
    }

    public void setCallback(UploadCallback callback) {
        this.callback = callback;
    }

    public void cancel() {
        canceled = true;
        HttpURLConnection current = connection;
        if (current != null) {
            current.disconnect();
        }
    }

    public void start() {
        String url = uploadAddr + "/" + bucket + "/" + object;
        long total = file.length();
        try {
            if (canceled) {
                callback.onCanceled();
                return;
            }
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            connection = conn;
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setFixedLengthStreamingMode(total);
            conn.setRequestProperty("x-nos-token", token);
            conn.setRequestProperty("Content-Type", "application/octet-stream");
            long sent = 0;
            try (InputStream in = new FileInputStream(file); OutputStream out = conn.getOutputStream()) {
                byte[] buffer = new byte[CHUNK];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    if (canceled) {
                        callback.onCanceled();
                        return;
                    }
                    out.write(buffer, 0, n);
                    sent += n;
                    callback.onProgress(sent, total);
                }
            }
            int code = conn.getResponseCode();
            if (code / 100 == 2) {
                callback.onSuccess(url);
            } else {
                callback.onFailure(code, conn.getResponseMessage());
            }
        } catch (IOException e) {
            if (canceled) {
                callback.onCanceled();
            } else {
                callback.onFailure(-1, e.getMessage());
            }
        } finally {
            HttpURLConnection current = connection;
            connection = null;
            if (current != null) {
                current.disconnect();
            }
        }
    }
}
