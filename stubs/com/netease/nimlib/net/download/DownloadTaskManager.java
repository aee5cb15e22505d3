// Stand-in for the NetEase IM SDK's DownloadTaskManager (com.netease.nimlib.net.download, internal,
// served by no registry): the download tasks waiting on each key (tasks of one group and url share a
// key) and the running download of each key.
package com.netease.nimlib.net.download;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class DownloadTaskManager {
    private static final DownloadTaskManager INSTANCE = new DownloadTaskManager();

    private final Map<String, List<DownloadTask>> tasks = new HashMap<>();
    private final Map<String, DownloadProxy> proxies = new HashMap<>();

    public static DownloadTaskManager getInstance() {
        return INSTANCE;
    }

    /** A task waits on its key; the first task of a key starts the key's download. */
    public synchronized void addTask(DownloadTask task) {
        List<DownloadTask> list = tasks.get(task.getKey());
        if (list == null) {
            list = new ArrayList<>();
            tasks.put(task.getKey(), list);
            proxies.put(task.getKey(), new DownloadProxy());
        }
        list.add(task);
    }

    /** The key's download ended: its tasks and proxy are dropped. */
    public synchronized void remove(String key) {
        tasks.remove(key);
        proxies.remove(key);
    }

    /** A copy of the tasks waiting on key, or null when none. */
    public synchronized List<DownloadTask> getTasks(String key) {
        List<DownloadTask> list = tasks.get(key);
        return list == null ? null : new ArrayList<>(list);
    }

    public synchronized DownloadProxy getProxy(String key) {
        return proxies.get(key);
    }
}
