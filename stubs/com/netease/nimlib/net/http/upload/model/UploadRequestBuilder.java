// Stand-in for the NetEase IM SDK's UploadRequestBuilder (com.netease.nimlib.net.http.upload.model,
// internal, served by no registry): where one upload goes (bucket and object name) and the token that
// allows it.
package com.netease.nimlib.net.http.upload.model;

public class UploadRequestBuilder {
    private final String token;
    private final String bucket;
    private final String object;

    public UploadRequestBuilder(String token, String bucket, String object) {
        this.token = token;
        this.bucket = bucket;
        this.object = object;
    }

    public String getToken() {
        return token;
    }

    public String getBucket() {
        return bucket;
    }

    public String getObject() {
        return object;
    }
}
