// Stand-in for the NetEase IM SDK's UploadCallback (com.netease.nimlib.net.http.upload.model, internal,
// served by no registry): progress and the end of one upload (the stored file's address, a failure with
// the HTTP code, or cancelled).
package com.netease.nimlib.net.http.upload.model;

public interface UploadCallback {
    void onProgress(long sent, long total);

    void onSuccess(String url);

    void onFailure(int code, String message);

    void onCanceled();
}
