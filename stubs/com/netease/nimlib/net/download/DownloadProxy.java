// Stand-in for the NetEase IM SDK's DownloadProxy (com.netease.nimlib.net.download, internal, served by
// no registry): the running download of one key, which keeps how much of it has arrived.
package com.netease.nimlib.net.download;

public class DownloadProxy {
    private volatile long progress;

    public void updateProgress(long progress) {
        this.progress = progress;
    }

    public long getProgress() {
        return progress;
    }
}
