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
 * Several methods bracket their body with AppMethodBeat.i and AppMethodBeat.o, using the same
 * number for both calls; keep each pair matched when editing a method.
 */
@NBSInstrumented
public class FillerActivity extends Activity {
    public static void sayHello(String[] args) {
        AppMethodBeat.i(92359);
        System.out.println("Hello");
        AppMethodBeat.o(92359);
    }

    public static void greet(String[] args) {
        AppMethodBeat.i(92362);
        System.out.println("Hello");
        AppMethodBeat.o(92362);
    }

    public static void announceHello(String[] args) {
        AppMethodBeat.i(92369);
        System.out.println("Hello");
        AppMethodBeat.o(92369);
    }

    public static void printHello(String[] args) {
        AppMethodBeat.i(92372);
        System.out.println("Hello");
        AppMethodBeat.o(92372);
    }

    public static void logHello(String[] args) {
        AppMethodBeat.i(92375);
        System.out.println("Hello");
        AppMethodBeat.o(92375);
    }

    public static void showHello(String[] args) {
        AppMethodBeat.i(92381);
        System.out.println("Hello");
        AppMethodBeat.o(92381);
    }

    public static void displayHello(String[] args) {
        AppMethodBeat.i(92382);
        System.out.println("Hello");
        AppMethodBeat.o(92382);
    }

    public static void outputHello(String[] args) {
        AppMethodBeat.i(92386);
        System.out.println("Hello");
        AppMethodBeat.o(92386);
    }

    public static void emitHello(String[] args) {
        AppMethodBeat.i(92389);
        System.out.println("Hello");
        AppMethodBeat.o(92389);
    }

    /**
     * Each call returns a new Date built between the entry and exit markers, so two calls never
     * share an instance.
     */
    public java.util.Date getCurrentDate() {
        AppMethodBeat.i(92358);
        java.util.Date date = new java.util.Date();
        AppMethodBeat.o(92358);
        return date;
    }

    /**
     * The checked Exception is thrown inside its own try, so control always reaches the catch and
     * the caller always gets a RuntimeException whose cause has the message "Failed".
     */
    public void failWithCause() {
        AppMethodBeat.i(92360);
        try {
            // This exit marker runs before the throw, and the catch below runs another one, so
            // every call records two exits for 92360.
            AppMethodBeat.o(92360);
            throw new Exception("Failed");
        } catch (Exception e) {
            AppMethodBeat.o(92360);
            throw new RuntimeException(e);
        }
    }

    public void raiseError() {
        AppMethodBeat.i(92361);
        try {
            AppMethodBeat.o(92361);
            throw new Exception("Failed");
        } catch (Exception e) {
            AppMethodBeat.o(92361);
            throw new RuntimeException(e);
        }
    }

    public void throwFailure() {
        AppMethodBeat.i(92363);
        try {
            AppMethodBeat.o(92363);
            throw new Exception("Failed");
        } catch (Exception e) {
            AppMethodBeat.o(92363);
            throw new RuntimeException(e);
        }
    }

    /**
     * Each comparison below takes a fresh reading of currentTimeMillis, so the "stood still"
     * branch compares a third reading, not the second one, with start.
     */
    public void checkClockMonotonic() {
        AppMethodBeat.i(92364);
        long start = System.currentTimeMillis();
        // The wall clock can be set backwards between two readings, so this branch can be taken.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Readings taken within the same millisecond are equal, so this branch is common on
            // fast calls.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(92364);
    }

    public java.util.Date getNow() {
        AppMethodBeat.i(92365);
        java.util.Date date = new java.util.Date();
        AppMethodBeat.o(92365);
        return date;
    }

    public java.util.Date getTimestamp() {
        AppMethodBeat.i(92366);
        java.util.Date date = new java.util.Date();
        AppMethodBeat.o(92366);
        return date;
    }

    public void triggerFailure() {
        AppMethodBeat.i(92367);
        try {
            AppMethodBeat.o(92367);
            throw new Exception("Failed");
        } catch (Exception e) {
            AppMethodBeat.o(92367);
            throw new RuntimeException(e);
        }
    }

    public java.util.Date getLocalDate() {
        AppMethodBeat.i(92368);
        java.util.Date date = new java.util.Date();
        AppMethodBeat.o(92368);
        return date;
    }

    public void checkTimeFlow() {
        AppMethodBeat.i(92370);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(92370);
    }

    public void throwAndWrap() {
        AppMethodBeat.i(92371);
        try {
            AppMethodBeat.o(92371);
            throw new Exception("Failed");
        } catch (Exception e) {
            AppMethodBeat.o(92371);
            throw new RuntimeException(e);
        }
    }

    /**
     * The gesture is handed to the agent before super so it is recorded whether or not a view
     * consumes the event.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    /**
     * The loop body is empty, and unlike most other methods here this one has no AppMethodBeat
     * markers.
     */
    public void spinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void inspectTimeDrift() {
        AppMethodBeat.i(92373);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(92373);
    }

    public void testClockOrder() {
        AppMethodBeat.i(92374);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(92374);
    }

    public java.util.Date getInstant() {
        AppMethodBeat.i(92376);
        java.util.Date date = new java.util.Date();
        AppMethodBeat.o(92376);
        return date;
    }

    public void rethrowFailure() {
        AppMethodBeat.i(92377);
        try {
            AppMethodBeat.o(92377);
            throw new Exception("Failed");
        } catch (Exception e) {
            AppMethodBeat.o(92377);
            throw new RuntimeException(e);
        }
    }

    public void verifyTimeOrder() {
        AppMethodBeat.i(92378);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(92378);
    }

    public void compareTimeOrder() {
        AppMethodBeat.i(92379);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(92379);
    }

    public void auditClockSkew() {
        AppMethodBeat.i(92383);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(92383);
    }

    public java.util.Date getCreationDate() {
        AppMethodBeat.i(92384);
        java.util.Date date = new java.util.Date();
        AppMethodBeat.o(92384);
        return date;
    }

    public java.util.Date getClockDate() {
        AppMethodBeat.i(92385);
        java.util.Date date = new java.util.Date();
        AppMethodBeat.o(92385);
        return date;
    }

    public void propagateFailure() {
        AppMethodBeat.i(92387);
        try {
            AppMethodBeat.o(92387);
            throw new Exception("Failed");
        } catch (Exception e) {
            AppMethodBeat.o(92387);
            throw new RuntimeException(e);
        }
    }

    public void wrapAndThrow() {
        AppMethodBeat.i(92388);
        try {
            AppMethodBeat.o(92388);
            throw new Exception("Failed");
        } catch (Exception e) {
            AppMethodBeat.o(92388);
            throw new RuntimeException(e);
        }
    }

    public java.util.Date getSystemDate() {
        AppMethodBeat.i(92390);
        java.util.Date date = new java.util.Date();
        AppMethodBeat.o(92390);
        return date;
    }

    public java.util.Date getTimeNow() {
        AppMethodBeat.i(92391);
        java.util.Date date = new java.util.Date();
        AppMethodBeat.o(92391);
        return date;
    }

    public void signalFailure() {
        AppMethodBeat.i(92392);
        try {
            AppMethodBeat.o(92392);
            throw new Exception("Failed");
        } catch (Exception e) {
            AppMethodBeat.o(92392);
            throw new RuntimeException(e);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The begin call comes before super.onRestart and the end call after it, so the measured span
     * covers the framework restart work.
     */
    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    /**
     * The focus change is reported after super, so the window state is already updated when
     * AppMethodBeat.at sees it.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    /**
     * The start is reported to the state monitor before super.onStart, and the end marker is
     * recorded after it.
     */
    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    /**
     * The stop is reported before super.onStop, and there is no end marker after it, unlike
     * onStart.
     */
    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }

    /**
     * This public field is not read or written in this class.
     */
    public NBSTraceUnit _nbs_trace;

    /**
     * Tracing starts before the entry marker and super.onCreate, so the trace also covers the
     * AppMethodBeat bookkeeping and layout inflation.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        AppMethodBeat.i(92380);
        super.onCreate(savedInstanceState);
        // The layout is set after super.onCreate, as Activity requires, and before the exit
        // marker, so inflation time falls inside the 92380 span.
        setContentView(R.layout.yuanhua_edgobx23_activity_qgvlla0);
        AppMethodBeat.o(92380);
        // The create-end call comes last so the agent's span closes after the method's own exit
        // marker.
        NBSAppInstrumentation.activityCreateEndIns();
    }
}
