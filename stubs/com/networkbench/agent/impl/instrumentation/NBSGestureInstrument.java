// Stand-in for the Tingyun APM agent's touch hook, put in by its build plugin; records nothing.
package com.networkbench.agent.impl.instrumentation;

import android.view.MotionEvent;

public final class NBSGestureInstrument {
    private NBSGestureInstrument() {}

    public static void dispatchTouchEvent(MotionEvent event) {}
}
