// Stand-in for the NetEase IM SDK's EventLoop (com.netease.nimlib.net.bootstrap.channel, internal, served
// by no registry): one thread that runs a connection's work in order.
package com.netease.nimlib.net.bootstrap.channel;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class EventLoop {
    private volatile Thread thread;
    private final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "nim-event-loop");
        t.setDaemon(true);
        thread = t;
        return t;
    });

    public boolean inEventLoop() {
        return Thread.currentThread() == thread;
    }

    public void execute(Runnable task) {
        executor.execute(task);
    }

    public void shutdown() {
        executor.shutdownNow();
    }
}
