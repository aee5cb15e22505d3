// Stand-in for the NetEase IM SDK's DownloadListener (com.netease.nimlib.net.download), which no
// registry serves: who hears about a download task (here, that it was cancelled).
package com.netease.nimlib.net.download;

public interface DownloadListener {
    /** The task was cancelled before it finished. */
    void onCancel(DownloadTask task);
}
