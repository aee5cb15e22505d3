/*
 * A second Activity with the same instrumentation scheme as the first, shown with its own layout.
 * Its lifecycle, touch and focus overrides each call the superclass and notify the NBS agent or
 * AppMethodBeat around that call. The other methods are independent of each other and of instance
 * state: nine print "Hello", nine compare clock readings, two create Dates, one always throws and
 * one runs an empty count.
 */
package com.obrovan.yueai.placeholder;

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
 * Instrumented under its runtime class name, taken from getClass().getName() in each lifecycle
 * hook.
 */
@NBSInstrumented
public class SecondPlaceholderActivity extends Activity {
    public NBSTraceUnit _nbs_trace;

    /**
     * Prints "Hello" to standard output and ignores its argument, so null is accepted.
     * printHelloTwo to printHelloNine repeat this, each with a distinct AppMethodBeat id.
     */
    public static void printHelloOne(String[] strArr) {
        AppMethodBeat.i(129218);
        System.out.println("Hello");
        AppMethodBeat.o(129218);
    }

    public static void printHelloTwo(String[] strArr) {
        AppMethodBeat.i(129219);
        System.out.println("Hello");
        AppMethodBeat.o(129219);
    }

    public static void printHelloThree(String[] strArr) {
        AppMethodBeat.i(129224);
        System.out.println("Hello");
        AppMethodBeat.o(129224);
    }

    public static void printHelloFour(String[] strArr) {
        AppMethodBeat.i(129230);
        System.out.println("Hello");
        AppMethodBeat.o(129230);
    }

    public static void printHelloFive(String[] strArr) {
        AppMethodBeat.i(129231);
        System.out.println("Hello");
        AppMethodBeat.o(129231);
    }

    public static void printHelloSix(String[] strArr) {
        AppMethodBeat.i(129232);
        System.out.println("Hello");
        AppMethodBeat.o(129232);
    }

    public static void printHelloSeven(String[] strArr) {
        AppMethodBeat.i(129235);
        System.out.println("Hello");
        AppMethodBeat.o(129235);
    }

    public static void printHelloEight(String[] strArr) {
        AppMethodBeat.i(129238);
        System.out.println("Hello");
        AppMethodBeat.o(129238);
    }

    public static void printHelloNine(String[] strArr) {
        AppMethodBeat.i(129239);
        System.out.println("Hello");
        AppMethodBeat.o(129239);
    }

    /**
     * Compares a first clock reading against two further reads, one per condition. Trace: start
     * 5000, second read 5000, so it is not less; third read 5000, so "Time stood still!" is
     * printed. If the third read were 5001 instead, the forward message would print.
     */
    public void checkClockOne() {
        AppMethodBeat.i(129220);
        long currentTimeMillis = System.currentTimeMillis();
        // This branch is reachable only when the wall clock moves backwards between reads, for
        // instance after a manual time change, since currentTimeMillis is not monotonic.
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(129220);
    }

    public void checkClockTwo() {
        AppMethodBeat.i(129221);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(129221);
    }

    public void checkClockThree() {
        AppMethodBeat.i(129222);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(129222);
    }

    /**
     * Each call yields a distinct Date set to the current time.
     */
    public Date createDateFirst() {
        AppMethodBeat.i(129223);
        Date date = new Date();
        AppMethodBeat.o(129223);
        return date;
    }

    public void checkClockFour() {
        AppMethodBeat.i(129225);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(129225);
    }

    public void checkClockFive() {
        AppMethodBeat.i(129226);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(129226);
    }

    @Override
    public void onCreate(Bundle bundle) {
        NBSTraceEngine.startTracing(getClass().getName());
        // Both markers sit inside the NBS trace window opened by startTracing and closed by
        // activityCreateEndIns, so the AppMethodBeat span is nested within it.
        AppMethodBeat.i(129227);
        super.onCreate(bundle);
        // This activity's layout, set once per creation after the base Activity is initialised.
        setContentView(R.layout.yuanhua_icfzbi8_activity_kzbdpf5);
        AppMethodBeat.o(129227);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    public void checkClockSix() {
        AppMethodBeat.i(129228);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(129228);
    }

    public void checkClockSeven() {
        AppMethodBeat.i(129229);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(129229);
    }

    public void checkClockEight() {
        AppMethodBeat.i(129233);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(129233);
    }

    public void checkClockNine() {
        AppMethodBeat.i(129234);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(129234);
    }

    /**
     * Ends only by throwing a RuntimeException. The local Exception("Failed") is thrown inside the
     * try, caught immediately below, and becomes the cause of the exception that leaves the
     * method.
     */
    public void throwFailureOne() {
        AppMethodBeat.i(129236);
        try {
            Exception exc = new Exception("Failed");
            // Recorded here because control cannot reach a statement after throw. The catch path
            // records the exit again before rethrowing.
            AppMethodBeat.o(129236);
            throw exc;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(129236);
            throw runtimeException;
        }
    }

    public Date createDateSecond() {
        AppMethodBeat.i(129237);
        Date date = new Date();
        AppMethodBeat.o(129237);
        return date;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // Every touch event is handed to the gesture agent first, and dispatch then proceeds as
        // normal, returning the superclass's handled flag.
        NBSGestureInstrument.dispatchTouchEvent(motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        // Pure delegation, with no tracing hook for key presses.
        return super.onKeyDown(i, keyEvent);
    }

    @Override
    public void onRestart() {
        // The agent is told about the restart before and after the superclass work, keyed by class
        // name.
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        // The resume span is bracketed the same way, with begin before and end after
        // super.onResume.
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        // Start is reported to the application state monitor first, then the framework runs
        // onStart, then the start-end hook fires.
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // Stop sends only the state-monitor notice, and it is sent before the superclass call.
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

    @Override
    public void onWindowFocusChanged(boolean z) {
        super.onWindowFocusChanged(z);
        // Reports this activity and the focus flag to AppMethodBeat once the framework has
        // processed the change.
        AppMethodBeat.at(this, z);
    }

    /**
     * Increments a local ten times, from 0 to 10, with no output, field change or return value.
     */
    public void idleLoopOne() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
}
