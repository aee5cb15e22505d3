package com.obrovan.yueai.stub;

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
public class StubActivity extends Activity  {
    public NBSTraceUnit _nbs_trace;

    /**
     * Prints "Hello" between a matching i/o probe pair; the argument is never read, and null or
     * empty arrays behave the same.
     */
    public static void printHello(String[] str) {
        AppMethodBeat.i(105776);
        System.out.println("Hello");
        AppMethodBeat.o(105776);
    }

    public static void sayHello(String[] str) {
        AppMethodBeat.i(105777);
        System.out.println("Hello");
        AppMethodBeat.o(105777);
    }

    public static void greetUser(String[] str) {
        AppMethodBeat.i(105778);
        System.out.println("Hello");
        AppMethodBeat.o(105778);
    }

    public static void showHello(String[] str) {
        AppMethodBeat.i(105784);
        System.out.println("Hello");
        AppMethodBeat.o(105784);
    }

    public static void displayHello(String[] str) {
        AppMethodBeat.i(105787);
        System.out.println("Hello");
        AppMethodBeat.o(105787);
    }

    public static void logHello(String[] str) {
        AppMethodBeat.i(105791);
        System.out.println("Hello");
        AppMethodBeat.o(105791);
    }

    public static void outputHello(String[] str) {
        AppMethodBeat.i(105792);
        System.out.println("Hello");
        AppMethodBeat.o(105792);
    }

    public static void writeHello(String[] str) {
        AppMethodBeat.i(105794);
        System.out.println("Hello");
        AppMethodBeat.o(105794);
    }

    public static void announceHello(String[] str) {
        AppMethodBeat.i(105795);
        System.out.println("Hello");
        AppMethodBeat.o(105795);
    }

    public static void printGreeting(String[] str) {
        AppMethodBeat.i(105797);
        System.out.println("Hello");
        AppMethodBeat.o(105797);
    }

    public void throwFailure() {
        AppMethodBeat.i(105772);
        // The i/o probe pair must stay balanced on every exit: o is called just before the checked
        // throw, and again before the wrapped throw, since the catch always runs and ends the
        // method by a second route.
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(105772);
            throw failure;
        } catch (Exception exception) {
            // Every call ends in a RuntimeException whose cause is the checked "Failed" exception,
            // so callers never see the checked type and need no throws clause.
            RuntimeException wrapped = new RuntimeException(exception);
            AppMethodBeat.o(105772);
            throw wrapped;
        }
    }

    /**
     * Returns a new Date for the current time, wrapped in a probe pair; each call yields a
     * distinct object.
     */
    public Date currentDate() {
        AppMethodBeat.i(105773);
        Date date = new Date();
        AppMethodBeat.o(105773);
        return date;
    }

    public void rethrowFailure() {
        AppMethodBeat.i(105774);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(105774);
            throw failure;
        } catch (Exception exception) {
            RuntimeException wrapped = new RuntimeException(exception);
            AppMethodBeat.o(105774);
            throw wrapped;
        }
    }

    public void checkClockTime() {
        AppMethodBeat.i(105775);
        long startMillis = System.currentTimeMillis();
        // The clock is read up to three times; the comparison branches use fresh readings, so
        // "Time stood still!" prints only when the later readings fall in the same millisecond as
        // startMillis. currentTimeMillis is wall time and can step backwards, which is what the
        // first branch reports.
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(105775);
    }

    public Date getNow() {
        AppMethodBeat.i(105779);
        Date date = new Date();
        AppMethodBeat.o(105779);
        return date;
    }

    public Date getTimestamp() {
        AppMethodBeat.i(105780);
        Date date = new Date();
        AppMethodBeat.o(105780);
        return date;
    }

    public void raiseFailure() {
        AppMethodBeat.i(105781);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(105781);
            throw failure;
        } catch (Exception exception) {
            RuntimeException wrapped = new RuntimeException(exception);
            AppMethodBeat.o(105781);
            throw wrapped;
        }
    }

    public void throwError() {
        AppMethodBeat.i(105782);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(105782);
            throw failure;
        } catch (Exception exception) {
            RuntimeException wrapped = new RuntimeException(exception);
            AppMethodBeat.o(105782);
            throw wrapped;
        }
    }

    public Date getDate() {
        AppMethodBeat.i(105783);
        Date date = new Date();
        AppMethodBeat.o(105783);
        return date;
    }

    public void throwWrapped() {
        AppMethodBeat.i(105785);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(105785);
            throw failure;
        } catch (Exception exception) {
            RuntimeException wrapped = new RuntimeException(exception);
            AppMethodBeat.o(105785);
            throw wrapped;
        }
    }

    public void verifyClockMonotonic() {
        AppMethodBeat.i(105786);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(105786);
    }

    public void checkTimeDirection() {
        AppMethodBeat.i(105788);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(105788);
    }

    public Date fetchDate() {
        AppMethodBeat.i(105789);
        Date date = new Date();
        AppMethodBeat.o(105789);
        return date;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Tracing starts before the method probe and super.onCreate so that the whole creation,
        // layout inflation included, is measured; activityCreateEndIns closes that span only after
        // the probe has ended.
        NBSTraceEngine.startTracing(getClass().getName());
        AppMethodBeat.i(105790);
        super.onCreate(bundle);
        // The layout name must match the generated resource id exactly; renaming the XML file
        // breaks this reference at build time.
        setContentView(R.layout.yuanhua_epgljp15_activity_nduqbg6);
        AppMethodBeat.o(105790);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    public void inspectTimeFlow() {
        AppMethodBeat.i(105793);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(105793);
    }

    public void throwChained() {
        AppMethodBeat.i(105796);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(105796);
            throw failure;
        } catch (Exception exception) {
            RuntimeException wrapped = new RuntimeException(exception);
            AppMethodBeat.o(105796);
            throw wrapped;
        }
    }

    public void throwException() {
        AppMethodBeat.i(105798);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(105798);
            throw failure;
        } catch (Exception exception) {
            RuntimeException wrapped = new RuntimeException(exception);
            AppMethodBeat.o(105798);
            throw wrapped;
        }
    }

    public Date makeDate() {
        AppMethodBeat.i(105799);
        Date date = new Date();
        AppMethodBeat.o(105799);
        return date;
    }

    public Date createDate() {
        AppMethodBeat.i(105800);
        Date date = new Date();
        AppMethodBeat.o(105800);
        return date;
    }

    public void testTimeOrder() {
        AppMethodBeat.i(105801);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(105801);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // Every touch goes to the gesture instrument first, then to the normal dispatch, whose
        // result is returned unchanged, so instrumentation never consumes an event.
        NBSGestureInstrument.dispatchTouchEvent(motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }

    public void doNothing() {
        // Runs ten empty iterations with no side effect; the loop may be removed by the runtime,
        // so it gives no reliable delay.
        for (int i = 0; i < 10; i++) {

        }
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinWait() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void busyWait() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void pauseBriefly() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void waitCycles() {
        for (int i = 0; i < 10; i++) {

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // Forwards to the default key handling and returns its result unchanged.
        boolean onKeyDown = super.onKeyDown(keyCode, keyEvent);
        return onKeyDown;
    }

    @Override
    public void onRestart() {
        // Restart and resume are each bracketed by begin and end calls around the super call; keep
        // that order so each span covers only the framework work.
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
    public void onStart() {
        // The state monitor is told of the start before super.onStart, and the start span ends
        // after it.
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // Stop is reported before super.onStop, and no end call follows it.
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Focus changes go to the method tracer after the framework handles them, with the
        // activity and the focus flag passed on.
        AppMethodBeat.at(this, hasFocus);
    }

    public void spin() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void delay() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void stall() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void noOp() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void loopIdle() {
        for (int i = 0; i < 10; i++) {

        }
    }
}
