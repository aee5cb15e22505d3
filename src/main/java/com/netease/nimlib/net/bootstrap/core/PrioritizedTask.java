/*
 * Runnable base class ordered by a long priority, with a cancel flag. Its natural ordering puts
 * lower priority values first.
 */
package com.netease.nimlib.net.bootstrap.core;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;

@NBSInstrumented
public abstract class PrioritizedTask implements Comparable, Runnable {
    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect() ;
    private long priority;
    private boolean cancelled;

    public PrioritizedTask(long priority) {
        this.priority = priority;
    }

    public long getPriority() {
        return priority;
    }

    public void cancel() {
        // This only sets the flag; run has to check isCancelled for it to have any effect.
        this.cancelled = true;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    @Override
    public int compareTo(Object o) {
        // Throws ClassCastException when compared with anything that is not a PrioritizedTask.
        return comparePriority((PrioritizedTask) o);
    }

    public int comparePriority(PrioritizedTask another) {
        // Comparing explicitly avoids the overflow of subtracting two longs and casting to int;
        // for example, priorities 5 and 2 give 1, so the task with 2 sorts first.
        if (this.priority == another.priority) {
            return 0;
        } else {
            return this.priority > another.priority ? 1 : -1;
        }
    }
}
