/*
 * Holds one listener's request to download a url within a group, plus a cancel flag that the
 * notifier checks before each callback.
 */
package com.netease.nimlib.net.download;

import com.netease.nimlib.util.CryptoUtil;

public class DownloadTask {

    private String url;

    private long length;

    private boolean canceled;

    private String group;

    private String key;

    private DownloadListener listener;

    private String tag;

    public DownloadTask(String url, String group, DownloadListener listener) {
        this(url, group, listener, 0);
    }

    /**
     * The key joins group and a hash of url, so tasks for one url in one group share a key; it is
     * computed once here and setUrl does not change it.
     */
    public DownloadTask(String url, String group, DownloadListener listener, long length) {
        this.canceled = false;
        this.url = url;
        this.group = group;
        this.listener = listener;
        this.length = length;
        this.key = group + "@url#" + CryptoUtil.hash(url);
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getGroup() {
        return group;
    }

    public String getKey() {
        return key;
    }

    public long getLength() {
        return length;
    }

    /**
     * Sets the flag, then calls onCancel synchronously on the caller's thread; callbacks posted
     * later for this task are skipped.
     */
    public void cancel() {
        canceled = true;

        if (listener != null) {
            listener.onCancel(this);
        }
    }

    public boolean isCanceled() {
        return canceled;
    }

    public DownloadListener getListener() {
        return listener;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
