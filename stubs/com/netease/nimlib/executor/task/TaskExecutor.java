// Stands in for the NetEase IM SDK's task executor (com.netease.nimlib, internal, served by no registry): a named thread pool sized by its Config.
package com.netease.nimlib.executor.task;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class TaskExecutor {
    /** Pool size: [core] threads kept, up to [max], idle ones end after [keepAlive] ms ([allowCoreTimeout]: core ones too). */
    public static class Config {
        public final int core;
        public final int max;
        public final int keepAlive;
        public final boolean allowCoreTimeout;

        public Config(int core, int max, int keepAlive, boolean allowCoreTimeout) {
            this.core = core;
            this.max = max;
            this.keepAlive = keepAlive;
            this.allowCoreTimeout = allowCoreTimeout;
        }
    }

    /** One thread kept, up to four, idle ones end after a minute. */
    public static final Config DEFAULT_CONFIG = new Config(1, 4, 60_000, true);

    private final ThreadPoolExecutor pool;

    public TaskExecutor(final String name, Config config) {
        this(name, config, true);
    }

    /** [daemon]: whether the pool's threads are daemon threads. */
    public TaskExecutor(final String name, Config config, final boolean daemon) {
        final AtomicInteger count = new AtomicInteger();
        ThreadFactory factory = r -> {
            Thread t = new Thread(r, name + "#" + count.incrementAndGet());
            t.setDaemon(daemon);
            return t;
        };
        // An unbounded queue keeps the pool at its core size, so core is at least one thread.
        pool = new ThreadPoolExecutor(Math.max(1, config.core), Math.max(1, Math.max(config.core, config.max)),
                config.keepAlive, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>(), factory);
        pool.allowCoreThreadTimeOut(config.allowCoreTimeout);
    }

    public void execute(Runnable task) {
        pool.execute(task);
    }

    /** Running tasks finish; queued ones are dropped and no new one is taken. */
    public void shutdown() {
        pool.shutdownNow();
    }
}
