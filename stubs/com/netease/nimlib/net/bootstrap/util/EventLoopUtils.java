// Stand-in for the NetEase IM SDK's EventLoopUtils (com.netease.nimlib.net.bootstrap.util, internal,
// served by no registry): hands a task to a loop; one that is shut down drops it.
package com.netease.nimlib.net.bootstrap.util;

import com.netease.nimlib.net.bootstrap.channel.EventLoop;

import java.util.concurrent.RejectedExecutionException;

public final class EventLoopUtils {
    private EventLoopUtils() {
    }

    public static void execute(EventLoop loop, Runnable task) {
        try {
            loop.execute(task);
        } catch (RejectedExecutionException ignored) {
        }
    }
}
