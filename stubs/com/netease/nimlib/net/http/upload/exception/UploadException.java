// Stand-in for the NetEase IM SDK's UploadException (com.netease.nimlib.net.http.upload.exception,
// internal, served by no registry): an upload that cannot start.
package com.netease.nimlib.net.http.upload.exception;

public class UploadException extends Exception {
    public UploadException(String message) {
        super(message);
    }
}
