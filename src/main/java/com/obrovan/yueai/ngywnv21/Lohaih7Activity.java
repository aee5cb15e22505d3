/*
 * Defines a second screen Activity with the same structure: onCreate inflates its own layout
 * between NBS tracing calls, and the rest are standalone helpers that print, compare clock
 * readings, create a Date or throw. Each helper with trace marks, and onCreate, encloses its body
 * in an AppMethodBeat.i and AppMethodBeat.o pair that share one id, with a separate id for each
 * method. The lifecycle overrides report to the NBS hooks just before and after the matching super
 * call. The helpers share no state with each other or with the lifecycle methods.
 */
package com.obrovan.yueai.ngywnv21;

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
public class Lohaih7Activity extends Activity {
    public NBSTraceUnit _nbs_trace;

    /**
     * Static helper that prints one Hello line between matching marks; args is ignored, so a null
     * array cannot cause an exception here.
     */
    public static void printHello2(String[] args) {
        AppMethodBeat.i(149979);
        System.out.println("Hello");
        AppMethodBeat.o(149979);
    }

    /**
     * Always ends by throwing: the checked Exception is caught by the adjacent catch and rethrown
     * as a RuntimeException, whose getCause() returns that Failed exception.
     */
    public void throwFailure1() {
        AppMethodBeat.i(149963);

        try {
            Exception exception = new Exception("Failed");
            // The exit mark is written before the throw since nothing later in the try block would
            // execute.
            AppMethodBeat.o(149963);
            throw exception;
        } catch (Exception e) {
            // Wrapping makes the failure unchecked, so the method signature carries no throws
            // clause and callers are not forced to catch it.
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(149963);
            throw runtimeException;
        }
    }

    /**
     * Prints one of three messages by comparing a baseline millisecond reading with later
     * readings; returns nothing and changes no state.
     */
    public void checkTimeMonotonic1() {
        AppMethodBeat.i(149964);
        long currentTimeMillis = System.currentTimeMillis();
        // Example: baseline 5000 and a second read of 4998 after the system clock was moved back
        // picks this branch; any read at or above 5000 falls through to the next test.
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            // Reached only when the third reading equals the baseline.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(149964);
    }

    public void checkTimeMonotonic2() {
        AppMethodBeat.i(149965);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(149965);
    }

    public void throwFailure2() {
        AppMethodBeat.i(149966);

        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(149966);
            throw exception;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(149966);
            throw runtimeException;
        }
    }

    /**
     * Allocates a fresh Date holding the current time on each call, so it never returns null and
     * results are never shared between calls.
     */
    public Date getDate1() {
        AppMethodBeat.i(149967);
        Date date = new Date();
        AppMethodBeat.o(149967);
        return date;
    }

    public Date getDate2() {
        AppMethodBeat.i(149968);
        Date date = new Date();
        AppMethodBeat.o(149968);
        return date;
    }

    public Date getDate3() {
        AppMethodBeat.i(149969);
        Date date = new Date();
        AppMethodBeat.o(149969);
        return date;
    }

    /**
     * Same comparison; when all three readings land within one millisecond the stood-still message
     * prints.
     */
    public void checkTimeMonotonic3() {
        AppMethodBeat.i(149970);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(149970);
    }

    /**
     * Uses its own id for both marks; reusing another method's id would make the two methods'
     * entries impossible to tell apart in the recorded marks.
     */
    public static void printHello1(String[] args) {
        AppMethodBeat.i(149971);
        System.out.println("Hello");
        AppMethodBeat.o(149971);
    }

    public Date getDate4() {
        AppMethodBeat.i(149972);
        Date date = new Date();
        AppMethodBeat.o(149972);
        return date;
    }

    /**
     * Tracing is started first and the create-end hook called last, so the measured span includes
     * super.onCreate and inflation of this Activity's layout.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        AppMethodBeat.i(149973);
        // super.onCreate runs before setContentView, as the framework needs; savedInstanceState is
        // passed through unchanged for view-state restore.
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.yuanhua_ngywnv21_activity_lohaih7);
        AppMethodBeat.o(149973);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    public Date getDate5() {
        AppMethodBeat.i(149974);
        Date date = new Date();
        AppMethodBeat.o(149974);
        return date;
    }

    public void checkTimeMonotonic4() {
        AppMethodBeat.i(149975);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(149975);
    }

    /**
     * Callers always get a RuntimeException; its message is the cause's toString(), so it reads as
     * the exception class followed by Failed.
     */
    public void throwFailure3() {
        AppMethodBeat.i(149976);

        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(149976);
            throw exception;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(149976);
            throw runtimeException;
        }
    }

    public void checkTimeMonotonic5() {
        AppMethodBeat.i(149977);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(149977);
    }

    public void throwFailure4() {
        AppMethodBeat.i(149978);

        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(149978);
            throw exception;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(149978);
            throw runtimeException;
        }
    }

    public Date getDate6() {
        AppMethodBeat.i(149980);
        Date date = new Date();
        AppMethodBeat.o(149980);
        return date;
    }

    public void checkTimeMonotonic6() {
        AppMethodBeat.i(149981);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(149981);
    }

    public Date getDate7() {
        AppMethodBeat.i(149982);
        Date date = new Date();
        AppMethodBeat.o(149982);
        return date;
    }

    public Date getDate8() {
        AppMethodBeat.i(149983);
        Date date = new Date();
        AppMethodBeat.o(149983);
        return date;
    }

    public Date getDate9() {
        AppMethodBeat.i(149984);
        Date date = new Date();
        AppMethodBeat.o(149984);
        return date;
    }

    /**
     * Returns a mutable Date owned by the caller; changing it does not affect later calls.
     */
    public Date getDate10() {
        AppMethodBeat.i(149985);
        Date date = new Date();
        AppMethodBeat.o(149985);
        return date;
    }

    public void checkTimeMonotonic7() {
        AppMethodBeat.i(149986);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(149986);
    }

    /**
     * Any statement written after this try-catch would be unreachable, since both branches end in
     * a throw.
     */
    public void throwFailure5() {
        AppMethodBeat.i(149987);

        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(149987);
            throw exception;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(149987);
            throw runtimeException;
        }
    }

    public void throwFailure6() {
        AppMethodBeat.i(149988);

        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(149988);
            throw exception;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(149988);
            throw runtimeException;
        }
    }

    public void throwFailure7() {
        AppMethodBeat.i(149989);

        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(149989);
            throw exception;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(149989);
            throw runtimeException;
        }
    }

    /**
     * Iterates ten times over an empty body and returns; no field, output or trace mark is
     * touched.
     */
    public void emptyLoop1() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    /**
     * Passes each touch event to the NBS gesture hook first, then returns whatever normal Activity
     * dispatch returns, leaving touch handling unchanged.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    public void emptyLoop2() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    public void emptyLoop3() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    public void emptyLoop4() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    public void emptyLoop7() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    public void emptyLoop5() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    /**
     * Delegates straight to Activity, so every key, Back included, gets default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    public void emptyLoop6() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    /**
     * Restart is bracketed by begin and end hooks around super.onRestart; the begin hook receives
     * the runtime class name.
     */
    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    /**
     * Same bracketing for resume: the begin hook before super.onResume, the end hook once it
     * returns.
     */
    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    /**
     * The shared state monitor learns of the start before super.onStart runs, and the start-end
     * hook fires only after the framework's start work completes.
     */
    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    /**
     * Stop is reported to the shared monitor before super.onStop, with no closing hook afterwards.
     */
    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }

    /**
     * The focus change reaches the framework first; AppMethodBeat.at then gets this Activity and
     * the flag.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    /**
     * Last of the empty loop helpers: ten iterations, no body, no result.
     */
    public void emptyLoop8() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }
}
