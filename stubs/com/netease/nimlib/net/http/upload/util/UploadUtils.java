// Stand-in for the NetEase IM SDK's UploadUtils (com.netease.nimlib.net.http.upload.util, internal,
// served by no registry): log tags and the arguments an upload needs before it starts.
package com.netease.nimlib.net.http.upload.util;

import android.content.Context;

import com.netease.nimlib.net.http.upload.exception.UploadException;
import com.netease.nimlib.net.http.upload.model.UploadCallback;
import com.netease.nimlib.net.http.upload.model.UploadRequestBuilder;

import java.io.File;

public final class UploadUtils {
    private UploadUtils() {
    }

    public static String getTag(Class<?> type) {
        return "NOS-" + type.getSimpleName();
    }

    /** The converter may be null; everything else is required, and the file must be a readable file. */
    public static void checkArguments(Context context, File file, Object converter, UploadRequestBuilder builder,
                                      UploadCallback callback) throws UploadException {
        if (context == null) {
            throw new UploadException("context is null");
        }
        if (file == null || !file.isFile() || !file.canRead()) {
            throw new UploadException("file is not readable: " + file);
        }
        if (builder == null) {
            throw new UploadException("request builder is null");
        }
        if (callback == null) {
            throw new UploadException("callback is null");
        }
    }
}
