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
 * Second screen with the same lifecycle timing hooks as PlaceholderActivity and its own layout.
 */
@NBSInstrumented
public class BlankScreenActivity extends Activity {
    /**
     * Public trace slot; nothing in this class assigns or reads it.
     */
    public NBSTraceUnit _nbs_trace;

    /**
     * Prints one of three lines depending on how the clock moves between reads. It has no other
     * effect.
     */
    public void compareClockTimeFirst() {
        AppMethodBeat.i(155755);
        long firstTime = System.currentTimeMillis();

        // Each comparison takes a new clock reading rather than one shared second reading. A wall
        // clock set back between calls takes the first branch.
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
        AppMethodBeat.o(155755);
    }

    /**
     * The inner throw is caught right away, so callers always receive a RuntimeException wrapping
     * an Exception with the message "Failed".
     */
    public void throwWrappedFailureFirst() {
        AppMethodBeat.i(155757);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(155757);
            throw failure;
        } catch (Exception cause) {
            RuntimeException wrapped = new RuntimeException(cause);
            AppMethodBeat.o(155757);
            throw wrapped;
        }
    }

    /**
     * Returns a new Date for the current time on each call.
     */
    public Date getTimestampFirst() {
        AppMethodBeat.i(155758);
        Date date = new Date();
        AppMethodBeat.o(155758);
        return date;
    }

    public void compareClockTimeSecond() {
        AppMethodBeat.i(155759);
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
        AppMethodBeat.o(155759);
    }

    public Date getTimestampSecond() {
        AppMethodBeat.i(155760);
        Date date = new Date();
        AppMethodBeat.o(155760);
        return date;
    }

    public Date getTimestampThird() {
        AppMethodBeat.i(155761);
        Date date = new Date();
        AppMethodBeat.o(155761);
        return date;
    }

    public void compareClockTimeThird() {
        AppMethodBeat.i(155763);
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
        AppMethodBeat.o(155763);
    }

    public Date getTimestampFourth() {
        AppMethodBeat.i(155764);
        Date date = new Date();
        AppMethodBeat.o(155764);
        return date;
    }

    public void compareClockTimeFourth() {
        AppMethodBeat.i(155765);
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
        AppMethodBeat.o(155765);
    }

    public Date getTimestampFifth() {
        AppMethodBeat.i(155766);
        Date date = new Date();
        AppMethodBeat.o(155766);
        return date;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing begins before super.onCreate so the create interval includes layout inflation.
        // activityCreateEndIns runs after setContentView.
        NBSTraceEngine.startTracing(getClass().getName());
        AppMethodBeat.i(155767);
        super.onCreate(savedInstanceState);
        // Sets the only content of this screen; the saved state is passed to super and otherwise
        // ignored.
        setContentView(R.layout.yuanhua_njdwuz25_activity_rigkyg6);
        AppMethodBeat.o(155767);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Never returns normally; the wrapped cause always has the message "Failed".
     */
    public void throwWrappedFailureSecond() {
        AppMethodBeat.i(155768);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(155768);
            throw failure;
        } catch (Exception cause) {
            RuntimeException wrapped = new RuntimeException(cause);
            AppMethodBeat.o(155768);
            throw wrapped;
        }
    }

    public void throwWrappedFailureThird() {
        AppMethodBeat.i(155770);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(155770);
            throw failure;
        } catch (Exception cause) {
            RuntimeException wrapped = new RuntimeException(cause);
            AppMethodBeat.o(155770);
            throw wrapped;
        }
    }

    public void throwWrappedFailureFourth() {
        AppMethodBeat.i(155773);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(155773);
            throw failure;
        } catch (Exception cause) {
            RuntimeException wrapped = new RuntimeException(cause);
            AppMethodBeat.o(155773);
            throw wrapped;
        }
    }

    public void throwWrappedFailureFifth() {
        AppMethodBeat.i(155774);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(155774);
            throw failure;
        } catch (Exception cause) {
            RuntimeException wrapped = new RuntimeException(cause);
            AppMethodBeat.o(155774);
            throw wrapped;
        }
    }

    public Date getTimestampSixth() {
        AppMethodBeat.i(155771);
        Date date = new Date();
        AppMethodBeat.o(155771);
        return date;
    }

    /**
     * The args array is ignored, so null is accepted. Each call prints "Hello" on standard output.
     */
    public static void printHelloEighth(String[] args) {
        AppMethodBeat.i(155756);
        System.out.println("Hello");
        AppMethodBeat.o(155756);
    }

    public static void printHelloNinth(String[] args) {
        AppMethodBeat.i(155762);
        System.out.println("Hello");
        AppMethodBeat.o(155762);
    }

    public static void printHelloTenth(String[] args) {
        AppMethodBeat.i(155769);
        System.out.println("Hello");
        AppMethodBeat.o(155769);
    }

    public static void printHelloEleventh(String[] args) {
        AppMethodBeat.i(155772);
        System.out.println("Hello");
        AppMethodBeat.o(155772);
    }

    public static void printHelloTwelfth(String[] args) {
        AppMethodBeat.i(155775);
        System.out.println("Hello");
        AppMethodBeat.o(155775);
    }

    /**
     * Empty ten-step loop with no observable result.
     */
    public void idleLoopFirst() {
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Touches go to the gesture hook first, so it records them even when a view consumes them.
        // The return value still comes from super.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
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
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Keys are forwarded unchanged, so default back handling applies.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Begin and end markers wrap only the framework's restart work.
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        // Begin and end markers wrap super.onResume, so the interval excludes anything after it.
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        // The start is reported before super.onStart and the end marker after, bracketing the
        // framework start.
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // The stop is reported before super.onStop, with no matching end marker.
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

    public void idleLoopFourth() {
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // The framework handles focus first; the hook runs after it with the same flag.
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    public void idleLoopFifth() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
