// Stand-in for the NetEase IM SDK's DownloadListener (com.netease.nimlib.net.download), which no
// registry serves: who hears about a download task: its start, length, progress, end (done, failed,
// expired) and that it was cancelled.
package com.netease.nimlib.net.download;

public interface DownloadListener {
    /** The task was cancelled before it finished. */
    void onCancel(DownloadTask task);

    void onStart(DownloadTask task);

    void onGetLength(DownloadTask task, long length);

    void onProgress(DownloadTask task, long downloaded);

    void onOK(DownloadTask task);

    void onFail(DownloadTask task, String reason);

    void onExpire(DownloadTask task, String reason);
}
