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

@NBSInstrumented
public class FillerActivity extends Activity {
    public NBSTraceUnit _nbs_trace;

    public void checkClockTime1() {
        AppMethodBeat.i(200669);
        long now = System.currentTimeMillis();
        // Each comparison reads the clock again, so the branches compare a later reading against
        // the first one. The wall clock can be set back, which makes the first branch reachable; a
        // second read in the same millisecond gives the equal case.
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(200669);
    }

    public void checkClockTime2() {
        AppMethodBeat.i(200672);
        long now = System.currentTimeMillis();
        // Same rule as checkClockTime1: each branch reads the clock afresh, and a wall-clock
        // change between reads can send control into any of the three branches.
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(200672);
    }

    public Date getDate1() {
        AppMethodBeat.i(200643);
        // Returns a new Date for each call, holding the time of the call. getDate2 to getDate6 do
        // the same under their own trace ids.
        Date startDate = new Date();
        AppMethodBeat.o(200643);
        return startDate;
    }

    public Date getDate2() {
        AppMethodBeat.i(200648);
        Date startDate = new Date();
        AppMethodBeat.o(200648);
        return startDate;
    }

    public Date getDate3() {
        AppMethodBeat.i(200650);
        Date startDate = new Date();
        AppMethodBeat.o(200650);
        return startDate;
    }

    public Date getDate4() {
        AppMethodBeat.i(200659);
        Date startDate = new Date();
        AppMethodBeat.o(200659);
        return startDate;
    }

    public Date getDate5() {
        AppMethodBeat.i(200662);
        Date startDate = new Date();
        AppMethodBeat.o(200662);
        return startDate;
    }

    public Date getDate6() {
        AppMethodBeat.i(200670);
        Date startDate = new Date();
        AppMethodBeat.o(200670);
        return startDate;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The gesture recorder sees every touch before normal dispatch. Its return value is
        // ignored, so it cannot consume or change the event.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Always throws. The checked exception is caught by its own catch block and rethrown wrapped
     * in a RuntimeException, so callers need no throws clause and get the "Failed" exception as
     * the cause.
     */
    public void failWithException1() {
        AppMethodBeat.i(200645);
        try {
            Exception exception = new Exception("Failed");
            // AppMethodBeat.o is called here and again in the catch block, so one call records two
            // exits for the same id. Moving or removing either call changes what the tracer sees
            // for this method.
            AppMethodBeat.o(200645);
            throw exception;
        } catch (Exception e) {
            // Wrapping keeps the original exception as the cause, so its message and stack trace
            // survive in the RuntimeException.
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(200645);
            throw runtimeException;
        }
    }

    /**
     * Same shape as failWithException1 under its own trace id: always throws a RuntimeException
     * wrapping "Failed", and reports two exits.
     */
    public void failWithException2() {
        AppMethodBeat.i(200647);
        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(200647);
            throw exception;
        } catch (Exception e2) {
            RuntimeException runtimeException = new RuntimeException(e2);
            AppMethodBeat.o(200647);
            throw runtimeException;
        }
    }

    public void failWithException3() {
        AppMethodBeat.i(200649);
        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(200649);
            throw exception;
        } catch (Exception e2) {
            RuntimeException runtimeException = new RuntimeException(e2);
            AppMethodBeat.o(200649);
            throw runtimeException;
        }
    }

    public void failWithException4() {
        AppMethodBeat.i(200651);
        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(200651);
            throw exception;
        } catch (Exception e2) {
            RuntimeException runtimeException = new RuntimeException(e2);
            AppMethodBeat.o(200651);
            throw runtimeException;
        }
    }

    public void failWithException5() {
        AppMethodBeat.i(200653);
        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(200653);
            throw exception;
        } catch (Exception e2) {
            RuntimeException runtimeException = new RuntimeException(e2);
            AppMethodBeat.o(200653);
            throw runtimeException;
        }
    }

    public void failWithException6() {
        AppMethodBeat.i(200655);
        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(200655);
            throw exception;
        } catch (Exception e2) {
            RuntimeException runtimeException = new RuntimeException(e2);
            AppMethodBeat.o(200655);
            throw runtimeException;
        }
    }

    public void failWithException7() {
        AppMethodBeat.i(200661);
        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(200661);
            throw exception;
        } catch (Exception e2) {
            RuntimeException runtimeException = new RuntimeException(e2);
            AppMethodBeat.o(200661);
            throw runtimeException;
        }
    }

    public void failWithException8() {
        AppMethodBeat.i(200663);
        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(200663);
            throw exception;
        } catch (Exception e2) {
            RuntimeException runtimeException = new RuntimeException(e2);
            AppMethodBeat.o(200663);
            throw runtimeException;
        }
    }

    public void failWithException9() {
        AppMethodBeat.i(200666);
        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(200666);
            throw exception;
        } catch (Exception e2) {
            RuntimeException runtimeException = new RuntimeException(e2);
            AppMethodBeat.o(200666);
            throw runtimeException;
        }
    }

    public void failWithException10() {
        AppMethodBeat.i(200667);
        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(200667);
            throw exception;
        } catch (Exception e2) {
            RuntimeException runtimeException = new RuntimeException(e2);
            AppMethodBeat.o(200667);
            throw runtimeException;
        }
    }

    public void failWithException11() {
        AppMethodBeat.i(200671);
        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(200671);
            throw exception;
        } catch (Exception e2) {
            RuntimeException runtimeException = new RuntimeException(e2);
            AppMethodBeat.o(200671);
            throw runtimeException;
        }
    }

    /**
     * The args parameter is never read; the method only prints "Hello" between a trace entry and
     * exit. printHello2 to printHello10 differ only in their trace id.
     */
    public static void printHello1(String[] args) {
        AppMethodBeat.i(200644);
        System.out.println("Hello");
        AppMethodBeat.o(200644);
    }

    public static void printHello2(String[] args) {
        AppMethodBeat.i(200646);
        System.out.println("Hello");
        AppMethodBeat.o(200646);
    }

    public static void printHello3(String[] args) {
        AppMethodBeat.i(200652);
        System.out.println("Hello");
        AppMethodBeat.o(200652);
    }

    public static void printHello4(String[] args) {
        AppMethodBeat.i(200654);
        System.out.println("Hello");
        AppMethodBeat.o(200654);
    }

    public static void printHello5(String[] args) {
        AppMethodBeat.i(200656);
        System.out.println("Hello");
        AppMethodBeat.o(200656);
    }

    public static void printHello6(String[] args) {
        AppMethodBeat.i(200658);
        System.out.println("Hello");
        AppMethodBeat.o(200658);
    }

    public static void printHello7(String[] args) {
        AppMethodBeat.i(200660);
        System.out.println("Hello");
        AppMethodBeat.o(200660);
    }

    public static void printHello8(String[] args) {
        AppMethodBeat.i(200664);
        System.out.println("Hello");
        AppMethodBeat.o(200664);
    }

    public static void printHello9(String[] args) {
        AppMethodBeat.i(200665);
        System.out.println("Hello");
        AppMethodBeat.o(200665);
    }

    public static void printHello10(String[] args) {
        AppMethodBeat.i(200668);
        System.out.println("Hello");
        AppMethodBeat.o(200668);
    }

    /**
     * The loop body is empty and there is no trace call, so the method does no visible work.
     * runLoop2 to runLoop8 match it.
     */
    public void runLoop1() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void runLoop2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void runLoop3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void runLoop4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void runLoop5() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void runLoop6() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void runLoop7() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void runLoop8() {
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before the trace entry and before super.onCreate, so the timed span
        // covers the whole create step, including layout inflation.
        NBSTraceEngine.startTracing(getClass().getName());
        AppMethodBeat.i(200657);
        super.onCreate(savedInstanceState);
        // The layout must be set after super.onCreate. The create-end hook runs only after the
        // trace exit, so the measured span stops once the view is set.
        setContentView(R.layout.yuanhua_wqrdobb27_activity_bgefva0);
        AppMethodBeat.o(200657);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onStart() {
        // The state monitor is told about the start before super.onStart, and the start-end hook
        // runs after it, so the framework's work falls inside the window.
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onRestart() {
        // The begin and end hooks wrap super.onRestart so the restart time is measured around the
        // framework call. onResume below uses the same pairing.
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStop() {
        // The stop is reported before super.onStop. Unlike the other lifecycle methods, there is
        // no end hook after it.
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The focus change is passed to the method tracer only after the framework has handled it.
        AppMethodBeat.at(this, hasFocus);
    }
}
