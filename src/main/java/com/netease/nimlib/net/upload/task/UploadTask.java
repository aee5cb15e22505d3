/*
 * A Runnable that carries one UploadRequest. The constructor attaches the caller's callback to the
 * request, and run starts the request on whichever thread executes the task, which is the
 * manager's executor when queued through UploadManager. cancel passes the request to
 * request.cancel and can be called from another thread while the upload runs.
 */
package com.netease.nimlib.net.upload.task;

import com.netease.nimlib.log.sdk.wrapper.NimLog;
import com.netease.nimlib.net.http.upload.model.UploadCallback;
import com.netease.nimlib.net.http.upload.request.UploadRequest;
import com.netease.nimlib.net.http.upload.util.UploadUtils;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * ClassName UploadTask
 * Description IM上传任务
 */
@NBSInstrumented
public class UploadTask implements Runnable {
    private static final String TAG;

    /**
     * Checked for null before each use in run, because transient fields are not restored on
     * deserialization.
     */
    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

    private UploadRequest request;

    static {
        AppMethodBeat.i(228096);
        TAG = UploadUtils.getTag(UploadTask.class);
        AppMethodBeat.o(228096);
    }

    public UploadTask(UploadRequest request, UploadCallback callback) {
        AppMethodBeat.i(228097);
        this.request = request;
        // The callback is stored on the request, so the request passed in must be non-null and now
        // reports to this callback.
        this.request.setCallback(callback);
        AppMethodBeat.o(228097);
    }

    public void cancel() {
        AppMethodBeat.i(228098);
        NimLog.log(TAG, "uploading is canceling");
        request.cancel();
        AppMethodBeat.o(228098);
    }

    @Override
    public void run() {
        if (nbsHandler != null) {
            nbsHandler.preRunMethod();
        }
        AppMethodBeat.i(228099);
        request.start();
        AppMethodBeat.o(228099);
        if (nbsHandler != null) {
            nbsHandler.sufRunMethod();
        }
    }
}
