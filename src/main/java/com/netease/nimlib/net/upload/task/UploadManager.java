/*
 * Sends file uploads to a single shared executor that is created on first use. upload checks its
 * arguments, builds an UploadRequest from the builder's token, bucket and object plus the file and
 * address, wraps it in an UploadTask and queues it. It returns the task so the caller can cancel
 * it. release shuts the executor down and clears it, so the next upload creates a new one. All
 * access to the executor field is synchronized on the class.
 */
package com.netease.nimlib.net.upload.task;

import android.content.Context;

import com.netease.nimlib.net.http.upload.exception.UploadException;
import com.netease.nimlib.net.http.upload.model.UploadCallback;
import com.netease.nimlib.net.http.upload.model.UploadRequestBuilder;
import com.netease.nimlib.net.http.upload.request.UploadRequest;
import com.netease.nimlib.net.http.upload.util.UploadUtils;
import com.netease.nimlib.executor.task.TaskExecutor;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.File;

/**
 * ClassName UploadManager
 * Description IM上传管理器
 */
public class UploadManager {

    /**
     * Null until the first upload and again after release, guarded by the UploadManager class
     * lock.
     */
    private static TaskExecutor executor;

    /**
     * 上传管理器释放
     */
    public static synchronized void release() {
        AppMethodBeat.i(228093);
        if (executor != null) {
            // Shutting down first and then clearing the field means a later getExecutor starts a
            // fresh executor instead of returning one that was shut down.
            executor.shutdown();
            executor = null;
        }
        AppMethodBeat.o(228093);
    }

    private static synchronized TaskExecutor getExecutor() {
        AppMethodBeat.i(228095);
        if (executor == null) {
            executor = new TaskExecutor("NosUploadManager", TaskExecutor.DEFAULT_CONFIG, true);
        }
        TaskExecutor current = executor;
        AppMethodBeat.o(228095);
        return current;
    }

    /**
     * 上传文件
     *
     * @param filePath 待上传文件
     * @param callback 上传回调
     * @return 上传任务，用于取消上传
     * @throws UploadException
     */
    public static UploadTask upload(Context context, File filePath, Object converter,
                                    String uploadAddr, UploadRequestBuilder reqBuilder,
                                    UploadCallback callback) throws UploadException {
        AppMethodBeat.i(228094);
        // Arguments are checked before the request is built, so invalid input throws
        // UploadException and nothing is queued.
        UploadUtils.checkArguments(context, filePath, converter, reqBuilder, callback);
        UploadRequest request = new UploadRequest(
                context,
                reqBuilder.getToken(),
                reqBuilder.getBucket(),
                reqBuilder.getObject(),
                filePath,
                converter,
                uploadAddr,
                reqBuilder);
        UploadTask task = new UploadTask(request, callback);
        // Holding the class lock across get and execute stops release from shutting the executor
        // down between the two calls.
        synchronized (UploadManager.class) {
            getExecutor().execute(task);
        }
        AppMethodBeat.o(228094);
        return task;
    }
}
