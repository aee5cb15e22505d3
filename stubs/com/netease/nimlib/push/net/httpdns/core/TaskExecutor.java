// Stand-in for the NetEase IM SDK's HTTP DNS worker (com.netease.nimlib.push.net.httpdns.core), which no registry serves: one
// background thread that runs the lookups in order.
package com.netease.nimlib.push.net.httpdns.core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TaskExecutor {
    private static final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "HttpDns");
        thread.setDaemon(true);
        return thread;
    });

    private TaskExecutor() {
    }

    public static void execute(Runnable task) {
        executor.execute(task);
    }
}
