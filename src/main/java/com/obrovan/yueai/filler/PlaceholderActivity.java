package com.obrovan.yueai.filler;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.obrovan.yueai.R;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Date;

/**
 * Activity that shows a fixed layout and brackets each lifecycle callback with timing hooks. Its
 * public helper methods do nothing with the screen.
 */
@NBSInstrumented
public class PlaceholderActivity extends Activity {
    /**
     * Public trace slot; nothing in this class assigns or reads it.
     */
    public NBSTraceUnit _nbs_trace;

    @Override
    public void onStart() {
        // The start is reported before super.onStart and the end marker after it, so the recorded
        // interval covers the framework's own start work.
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onResume() {
        // Begin and end markers wrap super.onResume, so only the framework resume is timed.
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onRestart() {
        // Same bracketing as onResume, so the restart time covers only the framework call.
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

@Override
    public void onStop() {
        // The stop is reported before super.onStop. No end marker follows it, unlike onStart.
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Passes every key straight to the framework, so back-key handling stays the default.
        return super.onKeyDown(keyCode, event);
    }

@Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The gesture hook sees every touch before any view does, including touches a view later
        // consumes; consumption still depends only on super's result.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }



    /**
     * Prints one of three lines depending on how the clock moves between reads. It returns nothing
     * and has no other effect.
     */
    public void compareClockTimeFirst() {
        AppMethodBeat.i(155732);
        long firstTime = System.currentTimeMillis();

        // Each condition reads the clock again, so firstTime is compared with up to two separate
        // readings. A wall-clock adjustment backwards between reads takes the first branch.
        if (System.currentTimeMillis() < firstTime) {
            // Time went backwards.
            // Woo hoo time travelling!
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTime) {
            // Not likely, but time could have frozen
            System.out.println("Time stood still!");
        } else {
            // Expected result, time went forwards
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(155732);
    }

    /**
     * Returns a new Date for the current time on every call, so callers never share one instance.
     */
    public Date getTimestampFirst() {
        AppMethodBeat.i(155731);
        Date date = new Date();
        AppMethodBeat.o(155731);
        return date;
    }

    public Date getTimestampFifth() {
        AppMethodBeat.i(155751);
        Date date = new Date();
        AppMethodBeat.o(155751);
        return date;
    }

    /**
     * The checked exception is caught in the same method, so callers always get a RuntimeException
     * whose cause has the message "Failed". The method never returns normally.
     */
    public void throwWrappedFailureSeventh() {
        AppMethodBeat.i(155752);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(155752);
            // This throw lands in the catch below, so the catch's throw is the only one that
            // leaves the method.
            throw failure;
        } catch (Exception cause) {
            RuntimeException wrapped = new RuntimeException(cause);
            AppMethodBeat.o(155752);
            throw wrapped;
        }
    }

    public void throwWrappedFailureThird() {
        AppMethodBeat.i(155737);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(155737);
            throw failure;
        } catch (Exception cause) {
            RuntimeException wrapped = new RuntimeException(cause);
            AppMethodBeat.o(155737);
            throw wrapped;
        }
    }

    /**
     * Same clock comparison as compareClockTimeFirst; only the hook id differs.
     */
    public void compareClockTimeSecond() {
        AppMethodBeat.i(155743);
        long firstTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < firstTime) {
            // Time went backwards.
            // Woo hoo time travelling!
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTime) {
            // Not likely, but time could have frozen
            System.out.println("Time stood still!");
        } else {
            // Expected result, time went forwards
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(155743);
    }

    /**
     * Each call builds a fresh Date; two calls in the same millisecond give equal but distinct
     * objects.
     */
    public Date getTimestampSecond() {
        AppMethodBeat.i(155738);
        Date date = new Date();
        AppMethodBeat.o(155738);
        return date;
    }

    public void compareClockTimeFifth() {
        AppMethodBeat.i(155750);
        long firstTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < firstTime) {
            // Time went backwards.
            // Woo hoo time travelling!
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTime) {
            // Not likely, but time could have frozen
            System.out.println("Time stood still!");
        } else {
            // Expected result, time went forwards
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(155750);
    }

    /**
     * Always ends in a RuntimeException that wraps an Exception with the message "Failed".
     */
    public void throwWrappedFailureFirst() {
        AppMethodBeat.i(155733);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(155733);
            throw failure;
        } catch (Exception cause) {
            RuntimeException wrapped = new RuntimeException(cause);
            AppMethodBeat.o(155733);
            throw wrapped;
        }
    }

    public void throwWrappedFailureSecond() {
        AppMethodBeat.i(155736);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(155736);
            throw failure;
        } catch (Exception cause) {
            RuntimeException wrapped = new RuntimeException(cause);
            AppMethodBeat.o(155736);
            throw wrapped;
        }
    }

    public Date getTimestampThird() {
        AppMethodBeat.i(155742);
        Date date = new Date();
        AppMethodBeat.o(155742);
        return date;
    }

    public void compareClockTimeThird() {
        AppMethodBeat.i(155746);
        long firstTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < firstTime) {
            // Time went backwards.
            // Woo hoo time travelling!
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTime) {
            // Not likely, but time could have frozen
            System.out.println("Time stood still!");
        } else {
            // Expected result, time went forwards
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(155746);
    }

    public void compareClockTimeFourth() {
        AppMethodBeat.i(155749);
        long firstTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < firstTime) {
            // Time went backwards.
            // Woo hoo time travelling!
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTime) {
            // Not likely, but time could have frozen
            System.out.println("Time stood still!");
        } else {
            // Expected result, time went forwards
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(155749);
    }

    public void throwWrappedFailureSixth() {
        AppMethodBeat.i(155747);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(155747);
            throw failure;
        } catch (Exception cause) {
            RuntimeException wrapped = new RuntimeException(cause);
            AppMethodBeat.o(155747);
            throw wrapped;
        }
    }

    public void throwWrappedFailureEighth() {
        AppMethodBeat.i(155754);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(155754);
            throw failure;
        } catch (Exception cause) {
            RuntimeException wrapped = new RuntimeException(cause);
            AppMethodBeat.o(155754);
            throw wrapped;
        }
    }

    public Date getTimestampFourth() {
        AppMethodBeat.i(155748);
        Date date = new Date();
        AppMethodBeat.o(155748);
        return date;
    }

    public void throwWrappedFailureFourth() {
        AppMethodBeat.i(155740);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(155740);
            throw failure;
        } catch (Exception cause) {
            RuntimeException wrapped = new RuntimeException(cause);
            AppMethodBeat.o(155740);
            throw wrapped;
        }
    }

    public void throwWrappedFailureFifth() {
        AppMethodBeat.i(155744);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(155744);
            throw failure;
        } catch (Exception cause) {
            RuntimeException wrapped = new RuntimeException(cause);
            AppMethodBeat.o(155744);
            throw wrapped;
        }
    }

    /**
     * The loop body is empty, so this runs ten iterations with no visible effect.
     */
    public void idleLoopFirst() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoopSecond() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoopThird() {

        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate, so the measured create time includes inflating the
        // layout. activityCreateEndIns closes it only after setContentView returns.
        NBSTraceEngine.startTracing(getClass().getName());
        AppMethodBeat.i(155741);
        super.onCreate(savedInstanceState);
        // Inflates the screen's only content; nothing here binds views or reads
        // savedInstanceState.
        setContentView(R.layout.yuanhua_njdwuz25_activity_riabbf5);
        AppMethodBeat.o(155741);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Super runs first, so the focus hook sees the state after the framework has handled the
        // change.
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    /**
     * The args array is never read, so null or empty input is fine. Every call prints "Hello" on
     * standard output.
     */
    public static void printHelloFirst(String[] args) {
        AppMethodBeat.i(155729);
        System.out.println("Hello");
        AppMethodBeat.o(155729);
    }

    public static void printHelloThird(String[] args) {
        AppMethodBeat.i(155734);
        System.out.println("Hello");
        AppMethodBeat.o(155734);
    }

    public static void printHelloFifth(String[] args) {
        AppMethodBeat.i(155739);
        System.out.println("Hello");
        AppMethodBeat.o(155739);
    }

    public static void printHelloSecond(String[] args) {
        AppMethodBeat.i(155730);
        System.out.println("Hello");
        AppMethodBeat.o(155730);
    }

    public static void printHelloFourth(String[] args) {
        AppMethodBeat.i(155735);
        System.out.println("Hello");
        AppMethodBeat.o(155735);
    }

    public static void printHelloSixth(String[] args) {
        AppMethodBeat.i(155745);
        System.out.println("Hello");
        AppMethodBeat.o(155745);
    }

    public static void printHelloSeventh(String[] args) {
        AppMethodBeat.i(155753);
        System.out.println("Hello");
        AppMethodBeat.o(155753);
    }
}
