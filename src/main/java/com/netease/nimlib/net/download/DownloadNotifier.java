/*
 * Turns download events reported under a task key into callbacks on every task that key maps to.
 * Each event method looks up the tasks for the key through DownloadTaskManager and returns
 * silently when the lookup gives null. Otherwise it posts one runnable to the shared static
 * handler, which calls the matching listener method on each task not canceled when it runs.
 * Completion also records the tasks' groups through DownloadRecorder, and progress is throttled
 * per notifier and forwarded to the key's DownloadProxy.
 */
package com.netease.nimlib.net.download;

import android.os.Handler;

import com.netease.nimlib.SdkContextHolder;
import com.netease.nimlib.concurrent.handler.HandlerProvider;
import com.netease.nimlib.log.base.core.Logger;
import com.netease.nimlib.net.download.record.DownloadRecorder;
import com.netease.nimlib.util.TimeUtil;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DownloadNotifier implements DownloadDispatcher {

    /**
     * Static, so every notifier posts onto the same Handler, taken from HandlerProvider for the
     * SDK context when the class is initialized.
     */
    private static final Handler mainHandler = HandlerProvider.getHandler(SdkContextHolder.getContext());

    private String url;

    private String group;

    /**
     * Time of the last progress event actually posted, read and written without locking; it starts
     * at 0 so the first progress event normally passes.
     */
    private long lastProgressTime = 0;

    public DownloadNotifier(String url, String group) {
        this.url = url;
        this.group = group;
    }

    @Override
    public void start(String key) {
        notifyStart(key);
    }

    @Override
    public void complete(String key) {
        notifyComplete(key);
    }

    @Override
    public void fail(String key, String reason) {
        notifyFail(key, reason);
    }

    @Override
    public void reportLength(String key, long length) {
        notifyLength(key, length);
    }

    @Override
    public void progress(String key, long value) {
        notifyProgress(key, value);
    }

    @Override
    public void expire(String key, String reason) {
        notifyExpire(key, reason);
    }

    /**
     * Reports each distinct group among the tasks to DownloadRecorder under this notifier's own
     * group, synchronized so two completions on one notifier do not interleave. Example: task
     * groups A, A, B give the set {A, B}, so one goes to record and the other to recordLast,
     * chosen by HashSet iteration order rather than task order.
     */
    private synchronized void recordStatus(String key, List<DownloadTask> tasks) {
        Set<String> groups = new HashSet<>();

        for (int i = 0; i < tasks.size(); i++) {
            groups.add(tasks.get(i).getGroup());
        }

        // the last distinct group is recorded through a separate call
        int index = 0;
        for (String g : groups) {
            index++;

            // index equals groups.size() only on the final iteration; an empty task list records
            // nothing.
            if (index == groups.size()) {
                DownloadRecorder.recordLast(group, g);
            } else {
                DownloadRecorder.record(group, g);
            }
        }
    }

    private void notifyStart(String key) {
        final List<DownloadTask> tasks = queryTasks(key);
        if (tasks == null) {
            return;
        }

        // Cancellation is checked when the runnable runs, not at lookup, so a task canceled in
        // between gets no onStart.
        postToMain(new Runnable() {
            @Override
            public void run() {
                for (DownloadTask task : tasks) {

                    if (task.isCanceled()) {
                        continue;
                    }

                    if (task.getListener() != null) {
                        task.getListener().onStart(task);
                    }
                }
            }
        });
    }

    private void notifyComplete(String key) {
        final List<DownloadTask> tasks = queryTasks(key);
        if (tasks == null) {
            return;
        }

        // Recording runs on the calling thread before onOK is posted, so it happens even if a
        // listener later throws.
        recordStatus(key, tasks);

        postToMain(new Runnable() {
            @Override
            public void run() {
                for (DownloadTask task : tasks) {
                    if (task.isCanceled()) {
                        continue;
                    }

                    if (task.getListener() != null) {
                        task.getListener().onOK(task);
                    }
                }
            }
        });
    }

    private void notifyFail(String key, final String reason) {
        final List<DownloadTask> tasks = queryTasks(key);
        if (tasks == null) {
            return;
        }

        postToMain(new Runnable() {
            @Override
            public void run() {
                for (DownloadTask task : tasks) {
                    if (task.isCanceled()) {
                        continue;
                    }

                    if (task.getListener() != null) {
                        task.getListener().onFail(task, reason);
                    }
                }
            }
        });
    }

    private void notifyLength(String key, final long length) {
        final List<DownloadTask> tasks = queryTasks(key);
        if (tasks == null) {
            return;
        }

        postToMain(new Runnable() {
            @Override
            public void run() {
                for (final DownloadTask task : tasks) {
                    if (task.isCanceled()) {
                        continue;
                    }

                    if (task.getListener() != null) {
                        task.getListener().onGetLength(task, length);
                    }
                }
            }
        });
    }

    private void notifyProgress(final String key, final long value) {
        // Events arriving fewer than 200 TimeUtil.now() units after the last posted one are
        // dropped; with lastProgressTime 1000, an event at 1150 is discarded and one at 1200 is
        // posted.
        long curr = TimeUtil.now();
        // 限制频率
        if (curr - lastProgressTime < 200) {
            return;
        }
        final List<DownloadTask> tasks = queryTasks(key);
        if (tasks == null) {
            return;
        }

        // The mark advances only once tasks are found, so a key with no tasks does not suppress
        // the next event.
        lastProgressTime = curr;

        postToMain(new Runnable() {
            @Override
            public void run() {
                for (DownloadTask task : tasks) {
                    if (task.isCanceled()) {
                        continue;
                    }

                    if (task.getListener() != null) {
                        task.getListener().onProgress(task, value);
                    }
                }
                // The value also goes to the proxy registered for this key, if any; a listener
                // exception skips this step.
                DownloadProxy proxy = DownloadTaskManager.getInstance().getProxy(key);
                if (proxy != null) {
                    proxy.updateProgress(value);
                }
            }
        });
    }

    private void notifyExpire(String key, final String reason) {
        final List<DownloadTask> tasks = queryTasks(key);
        if (tasks == null) {
            return;
        }

        postToMain(new Runnable() {
            @Override
            public void run() {
                for (DownloadTask task : tasks) {
                    if (task.isCanceled()) {
                        continue;
                    }

                    if (task.getListener() != null) {
                        task.getListener().onExpire(task, reason);
                    }
                }
            }
        });
    }

    private List<DownloadTask> queryTasks(String key) {
        return DownloadTaskManager.getInstance().getTasks(key);
    }

    /**
     * Catches any throwable from the wrapped runnable and logs it under the RES tag; since the try
     * encloses the whole loop, tasks after a failing listener get no callback for that event.
     */
    private void postToMain(final Runnable runnable) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    runnable.run();
                } catch (Throwable e) {
                    Logger.error("RES", "download listener exception: " + e.getMessage());
                }
            }
        });
    }
}
