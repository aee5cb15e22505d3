package com.daltavia.ui.live.video.widget.view.danmaku.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A view that shows one danmaku (a line scrolling over the room). It holds the shown data and
 * the listeners told when the line enters and leaves the screen; restore() readies it for reuse.
 */
public abstract class IDanmakuView extends LinearLayout {

    /** Told when a danmaku line starts to show or has left the screen. */
    public interface ListenerInfo {
        void onEvent(IDanmakuView view);
    }

    protected DanmakuData mDanmaku;
    private final List<ListenerInfo> onEnterListeners = new ArrayList<>();
    private final List<ListenerInfo> onExitListeners = new ArrayList<>();

    public IDanmakuView(Context context) {
        super(context);
    }

    public IDanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IDanmakuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public abstract DanmakuData getDanmaku();

    public abstract void setDanmaku(DanmakuData danmaku);

    /** Width of the shown text in pixels, used to know when the line has fully scrolled out. */
    public abstract int getTextLength();

    /** Clears the shown content and listeners so the view can be reused. */
    public abstract void restore();

    public void addOnEnterListener(ListenerInfo listener) {
        onEnterListeners.add(listener);
    }

    public void addOnExitListener(ListenerInfo listener) {
        onExitListeners.add(listener);
    }

    public void clearOnEnterListeners() {
        onEnterListeners.clear();
    }

    public void clearOnExitListeners() {
        onExitListeners.clear();
    }

    public void callOnEnter() {
        for (ListenerInfo listener : new ArrayList<>(onEnterListeners)) {
            listener.onEvent(this);
        }
    }

    public void callOnExit() {
        for (ListenerInfo listener : new ArrayList<>(onExitListeners)) {
            listener.onEvent(this);
        }
    }
}
