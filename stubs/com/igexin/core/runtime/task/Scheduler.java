// Stand-in for the Getui push SDK's Scheduler (com.igexin.core.runtime.task), which no registry serves:
// its timer runs a waiting Worker once its delay is over (run, execute, then finish, a failure kept in
// the worker's error).
package com.igexin.core.runtime.task;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class Scheduler {
    public final Timer timer = new Timer();

    public static final class Timer {
        /** The worker was already waiting: its delay starts again. */
        public static final int RESCHEDULED = 1;
        /** The worker waits now: the caller keeps its deadline. */
        public static final int SCHEDULED = -1;
        /** The timer is shut down: nothing waits. */
        public static final int REJECTED = -2;

        private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread thread = new Thread(r, "gt-task-timer");
            thread.setDaemon(true);
            return thread;
        });
        private final Map<Worker, ScheduledFuture<?>> waiting = new ConcurrentHashMap<>();

        public synchronized int schedule(final Worker worker, long delay, TimeUnit unit) {
            if (executor.isShutdown()) {
                return REJECTED;
            }
            ScheduledFuture<?> previous = waiting.remove(worker);
            if (previous != null) {
                previous.cancel(false);
            }
            waiting.put(worker, executor.schedule(() -> runDue(worker), delay, unit));
            return previous != null ? RESCHEDULED : SCHEDULED;
        }

        /** A worker whose state changed: one switched off stops waiting. */
        public synchronized void refresh(Worker worker) {
            if (worker.isDisabled()) {
                ScheduledFuture<?> future = waiting.remove(worker);
                if (future != null) {
                    future.cancel(false);
                }
            }
        }

        public void shutdown() {
            executor.shutdownNow();
            waiting.clear();
        }

        private void runDue(Worker worker) {
            waiting.remove(worker);
            if (worker.isDisabled()) {
                return;
            }
            try {
                worker.run();
                worker.execute();
            } catch (Exception e) {
                worker.error = e;
            } finally {
                worker.finish();
            }
        }
    }
}
