package com.daltavia.interfaces;

import android.os.SystemClock;
import android.view.View;

/**
 * Click listener that drops repeat clicks: a click reaches {@link #onNoDoubleClick(View)} only when
 * at least the interval (1000 ms unless given; a null interval means the default) has passed since
 * the last click that got through.
 */
public abstract class NoDoubleClickListener implements View.OnClickListener {

    public static final long DEFAULT_INTERVAL = 1000L;

    private long interval;
    private long lastClickTime = Long.MIN_VALUE;

    public NoDoubleClickListener() {
        this(DEFAULT_INTERVAL);
    }

    public NoDoubleClickListener(long interval) {
        this.interval = interval;
    }

    public NoDoubleClickListener(Long interval) {
        this(interval == null ? DEFAULT_INTERVAL : interval);
    }

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != Long.MIN_VALUE && now - lastClickTime < interval) {
            return;
        }
        lastClickTime = now;
        onNoDoubleClick(v);
    }

    public long getMinClickDelayTime() {
        return interval;
    }

    /** Changes the least time between two clicks that both get through. */
    public void setMinClickDelayTime(long interval) {
        this.interval = interval;
    }

    public abstract void onNoDoubleClick(View v);
}
