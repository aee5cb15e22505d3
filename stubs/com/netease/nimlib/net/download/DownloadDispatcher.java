// Stand-in for the NetEase IM SDK's DownloadDispatcher (com.netease.nimlib.net.download, internal,
// served by no registry): where a download of one key reports its course.
package com.netease.nimlib.net.download;

public interface DownloadDispatcher {
    void start(String key);

    void complete(String key);

    void fail(String key, String reason);

    void reportLength(String key, long length);

    void progress(String key, long value);

    void expire(String key, String reason);
}
