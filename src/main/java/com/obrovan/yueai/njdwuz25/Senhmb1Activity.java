/*
 * Builds an Android Activity that shows one layout and surrounds its lifecycle and input callbacks
 * with calls into the NBS instrumentation agent and AppMethodBeat. Most helpers bracket their body
 * with AppMethodBeat.i and AppMethodBeat.o, passing the same integer to both, so a tracer sees
 * entry and exit. The helpers come in five kinds: clock-ordering checks that print a message, Date
 * factories, methods that always throw a wrapped RuntimeException, static methods that print a
 * greeting, and empty ten-step loops. No helper touches instance state, and none is called from
 * the lifecycle methods here.
 */
package com.obrovan.yueai.njdwuz25;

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
 * The lifecycle overrides place agent calls on both sides of the super call, so each measured span
 * covers the framework's own work for that step.
 */
@NBSInstrumented
public class Senhmb1Activity extends Activity {
    /**
     * Nothing in this class assigns this field, so it holds null unless code elsewhere sets it.
     */
    public NBSTraceUnit _nbs_trace;

    /**
     * The loop body is empty, so the method counts i from 0 to 9 and returns with no result, no
     * side effect and no AppMethodBeat bracket.
     */
    public void sleepLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinCycle() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Returns a new Date for the moment of the call; each call allocates, so two results are
     * separate objects even when their times match.
     */
    public Date nowTimestamp() {
        AppMethodBeat.i(156068);
        Date t = new Date();
        AppMethodBeat.o(156068);
        return t;
    }

    /**
     * Compares one clock reading with later ones and prints which way time appeared to move.
     */
    public void testClockConsistency() {
        AppMethodBeat.i(156065);
        long time = System.currentTimeMillis();
        // Each branch test reads the clock again, so the equality test uses a third reading: with
        // time = 1000, a second read of 1000 fails the less-than test, a third read of 1001 fails
        // equality, and the forward message prints.
        if(System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            // Reached whenever the clock advanced between readings; currentTimeMillis follows the
            // wall clock, which can step back if the system time is set, and only that reaches the
            // first branch.
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(156065);
    }

    public void busyWait() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Always ends by throwing a RuntimeException whose cause is an Exception with message
     * "Failed"; being unchecked, it needs no throws clause.
     */
    public void forwardException() {
        AppMethodBeat.i(156060);
        try {
            Exception failure = new Exception("Failed");
            // Exit is recorded before the throw leaves the block, and the catch records it again,
            // so one call reaches AppMethodBeat.o twice.
            AppMethodBeat.o(156060);
            throw failure;
        } catch(Exception ex) {
            // The Exception thrown above matches this handler, and wrapping keeps it as the cause
            // in stack traces.
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(156060);
            throw wrapped;
        }
    }

    /**
     * Same throw, catch and wrap sequence as forwardException, under its own number.
     */
    public void throwChainedException() {
        AppMethodBeat.i(156072);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(156072);
            throw failure;
        } catch(Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(156072);
            throw wrapped;
        }
    }

    /**
     * Same three-reading clock check as testClockConsistency, traced under a different number.
     */
    public void examineClockFlow() {
        AppMethodBeat.i(156066);
        long time = System.currentTimeMillis();
        if(System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(156066);
    }

    /**
     * Throws a RuntimeException wrapping a "Failed" Exception, recording exit in both the try and
     * the catch.
     */
    public void propagateError() {
        AppMethodBeat.i(156073);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(156073);
            throw failure;
        } catch(Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(156073);
            throw wrapped;
        }
    }

    /**
     * Returns a fresh Date of the current time, bracketed for the tracer.
     */
    public Date currentDate() {
        AppMethodBeat.i(156061);
        Date d = new Date();
        AppMethodBeat.o(156061);
        return d;
    }

    public void throwWrappedException() {
        AppMethodBeat.i(156069);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(156069);
            throw failure;
        } catch(Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(156069);
            throw wrapped;
        }
    }

    public Date snapshotDate() {
        AppMethodBeat.i(156062);
        Date d = new Date();
        AppMethodBeat.o(156062);
        return d;
    }

    /**
     * Same always-throwing pattern; a caller must catch RuntimeException to continue.
     */
    public void abortWithException() {
        AppMethodBeat.i(156074);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(156074);
            throw failure;
        } catch(Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(156074);
            throw wrapped;
        }
    }

    /**
     * Another three-reading clock check printing one of three messages.
     */
    public void probeClockDirection() {
        AppMethodBeat.i(156058);
        long time = System.currentTimeMillis();
        if(System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(156058);
    }

    public void verifyClockOrder() {
        AppMethodBeat.i(156063);
        long time = System.currentTimeMillis();
        if(System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(156063);
    }

    public void throwWrappedError() {
        AppMethodBeat.i(156067);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(156067);
            throw failure;
        } catch(Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(156067);
            throw wrapped;
        }
    }

    /**
     * Prints "Hello" to standard output; args is never read, so null or empty input changes
     * nothing.
     */
    public static void sayHello(String[] args) {
        AppMethodBeat.i(156059);
        System.out.println("Hello");
        AppMethodBeat.o(156059);
    }

    public static void printHello(String[] args) {
        AppMethodBeat.i(156076);
        System.out.println("Hello");
        AppMethodBeat.o(156076);
    }

    public static void showHello(String[] args) {
        AppMethodBeat.i(156064);
        System.out.println("Hello");
        AppMethodBeat.o(156064);
    }

    public Date createDate() {
        AppMethodBeat.i(156077);
        Date d = new Date();
        AppMethodBeat.o(156077);
        return d;
    }

    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Tracing starts before super.onCreate and the create-end call follows setContentView, so the
     * measured span includes layout inflation, with the AppMethodBeat pair nested inside it.
     */
    public void onCreate(Bundle bundle) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        AppMethodBeat.i(156070);
        super.onCreate(bundle);
        // A bad layout makes this call throw after tracing has begun and before the create-end
        // call.
        setContentView(R.layout.yuanhua_njdwuz25_activity_senhmb1);
        AppMethodBeat.o(156070);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    public void raiseWrappedError() {
        AppMethodBeat.i(156075);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(156075);
            throw failure;
        } catch(Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(156075);
            throw wrapped;
        }
    }

    public void inspectClockTicks() {
        AppMethodBeat.i(156071);
        long time = System.currentTimeMillis();
        if(System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(156071);
    }

    /**
     * Hands the touch to the gesture instrument first, then returns the framework's result, so
     * whether the event is consumed is decided by super.
     */
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    public void failWithException() {
        AppMethodBeat.i(156078);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(156078);
            throw failure;
        } catch(Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(156078);
            throw wrapped;
        }
    }

    public void rethrowRuntime() {
        AppMethodBeat.i(156079);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(156079);
            throw failure;
        } catch(Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(156079);
            throw wrapped;
        }
    }

    /**
     * Defers entirely to the framework's key handling.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Begin and end calls surround super.onRestart so only the framework's restart work falls
     * inside the span.
     */
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    /**
     * The state monitor learns of the start before super.onStart runs; the start-end call follows
     * it.
     */
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    /**
     * Stop is reported before super.onStop, with no end call after it.
     */
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }

    /**
     * Passes this activity and the new focus state to AppMethodBeat after the framework has
     * handled the change.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
