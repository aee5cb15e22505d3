/*
 * Holds the one-time outcome of an asynchronous channel operation. It counts as done once a result
 * or a cause is set by setSuccess, setFailure or cancel. Each completion runs the listeners on the
 * channel's event loop, calling them directly when already on that loop and posting a task
 * otherwise. A listener added after completion is notified at once under the same rule.
 */
package com.netease.nimlib.net.bootstrap.core;

import com.netease.nimlib.net.bootstrap.channel.EventLoop;

import java.util.ArrayList;
import java.util.List;

/**
 * 异步非阻塞的future设计
 */
public class ChannelFuture {
    /**
     * These markers are compared by identity: SUCCESS replaces a null success value so the future
     * still counts as done, and CANCELED makes isSuccess false.
     */
    private static final ChannelFutureResult SUCCESS = new ChannelFutureResult("SUCCESS");

    private static final ChannelFutureResult CANCELED = new ChannelFutureResult("CANCELED");

    private Object result;
    private Throwable cause;

    /**
     * 标示这个IO操作的context
     */
    private ChannelPipeline context;

    private EventLoop eventLoop;
    private List<ChannelFutureListener> listeners;

    public ChannelFuture(ChannelPipeline context) {
        this.context = context;
        // Notifications for this future are run on this loop.
        this.eventLoop = context.getChannel().getEventLoop();
    }

    /**
     * result类
     */
    public static final class ChannelFutureResult {

        public String name;

        public ChannelFutureResult(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return "ChannelFutureResult " + name;
        }
    }

    /**
     * The Runnable posted by dispatchNotify uses this to reach the private notifyListeners.
     */
    public static void notifyFuture(ChannelFuture future) {
        future.notifyListeners();
    }

    private void dispatchNotify() {
        if (eventLoop.inEventLoop()) {
            notifyListeners();
        } else {
            com.netease.nimlib.net.bootstrap.util.EventLoopUtils.execute(eventLoop, new Runnable() {
                @Override
                public void run() {
                    notifyFuture(ChannelFuture.this);
                }
            });
        }
    }

    private void notifyListeners() {
        if (listeners == null) {
            return;
        }

        // Listeners are copied under the lock and called outside it, so a listener can add or
        // remove listeners inside onComplete without disturbing this loop.
        List<ChannelFutureListener> snapshot;
        synchronized (this) {
            snapshot = new ArrayList<>(listeners);
        }
        for (ChannelFutureListener listener : snapshot) {
            listener.onComplete(this);
        }
    }

    public void addListener(final ChannelFutureListener listener) {
        if (listeners == null) {
            listeners = new ArrayList<>();
        }

        // Adding the same listener twice does nothing. A new listener on a future that is already
        // done is called right away through notifyListener, while one added earlier waits for
        // dispatchNotify.
        if (!listeners.contains(listener)) {
            synchronized (this) {
                listeners.add(listener);
            }
            notifyListener(listener);
        }
    }

    public void removeListener(ChannelFutureListener listener) {
        if (listeners != null) {
            synchronized (this) {
                listeners.remove(listener);
            }
        }
    }

    public boolean isDone() {
        return result != null || cause != null;
    }

    public boolean isSuccess() {
        // This is also true for a future that is not done yet, because cause is null and result is
        // not CANCELED, so check isDone first.
        return cause == null && result != CANCELED;
    }

    public boolean cancel() {
        if (!isDone()) {
            synchronized (this) {
                // Checked again under the lock so that only one of two racing cancel calls stores
                // CANCELED, notifies and returns true.
                if (isDone()) {
                    return false;
                }
                result = CANCELED;
            }
            dispatchNotify();

            return true;
        }

        return false;
    }

    private void notifyListener(final ChannelFutureListener listener) {
        if (!isDone()) {
            return;
        }

        if (eventLoop.inEventLoop()) {
            listener.onComplete(this);
        } else {
            com.netease.nimlib.net.bootstrap.util.EventLoopUtils.execute(eventLoop, new Runnable() {
                @Override
                public void run() {
                    listener.onComplete(ChannelFuture.this);
                }
            });
        }
    }

    public ChannelPipeline getContext() {
        return context;
    }

    public void setSuccess(Object result) {
        // For example, setSuccess(null) stores SUCCESS, so isDone and isSuccess both return true.
        this.result = result == null
                ? ChannelFuture.SUCCESS
                : result;

        this.cause = null;

        this.dispatchNotify();
    }

    public void setFailure(Throwable cause) {
        // Any earlier result is kept; for a non-null cause, isDone is true and isSuccess is false.
        this.cause = cause;

        this.dispatchNotify();
    }
}
