/*
 * Defines a screen Activity that inflates one layout in onCreate and otherwise carries small
 * self-contained helpers that print, compare clock readings, build a Date or throw. Each helper
 * with trace marks, and onCreate, wraps its body in an AppMethodBeat.i and AppMethodBeat.o pair
 * that pass the same numeric id, and each id is distinct within the class, so enter and exit marks
 * can be matched per method. The lifecycle overrides call the NBS hooks just before and after the
 * framework super call. No helper reads or writes instance state, and none is called from the
 * lifecycle methods.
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
public class Iqncmg6Activity extends Activity {
    public NBSTraceUnit _nbs_trace;

    /**
     * Static, so callable without an instance; args is never read, so null or an empty array
     * behaves the same and every call prints one Hello line.
     */
    public static void printHello2(String[] args) {
        // The entry mark comes before the print and the exit mark with the identical id after it,
        // so a trace sees a balanced pair around the output.
        AppMethodBeat.i(149506);
        System.out.println("Hello");
        AppMethodBeat.o(149506);
    }

    /**
     * Behaves exactly like printHello2 apart from the id passed to both marks; keep that id unique
     * when copying the method, or the two methods' marks can no longer be told apart.
     */
    public static void printHello3(String[] args) {
        AppMethodBeat.i(149507);
        System.out.println("Hello");
        AppMethodBeat.o(149507);
    }

    /**
     * Never returns normally: the Exception created in the try is caught by the catch right below
     * it, so every call ends with a RuntimeException whose cause is an Exception with the message
     * Failed.
     */
    public void throwFailure1() {
        AppMethodBeat.i(149508);

        try {
            Exception exception = new Exception("Failed");
            // The exit mark must be written before the throw, because no statement after a throw
            // runs.
            AppMethodBeat.o(149508);
            throw exception;
        } catch (Exception e) {
            // Wrapping turns the checked Exception into an unchecked one, which is why the method
            // needs no throws clause; the original stays reachable through getCause().
            RuntimeException runtimeException = new RuntimeException(e);
            // This path also writes the exit mark before leaving, because the wrapped exception
            // propagates out of the method from here.
            AppMethodBeat.o(149508);
            throw runtimeException;
        }
    }

    public static void printHello4(String[] args) {
        AppMethodBeat.i(149509);
        System.out.println("Hello");
        AppMethodBeat.o(149509);
    }

    /**
     * Takes one clock reading and compares it with fresh readings to print exactly one of three
     * messages; it neither returns a value nor touches any field.
     */
    public void checkTimeMonotonic1() {
        AppMethodBeat.i(149510);
        // Baseline reading in milliseconds; each branch test below takes its own new reading
        // rather than reusing this one.
        long currentTimeMillis = System.currentTimeMillis();
        // Example: baseline 1000 and this read 1000, so the test fails; if the clock then ticks,
        // the next read gives 1001 and the forward message prints even though no time had passed
        // at this comparison.
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(149510);
    }

    /**
     * Same wrap-and-rethrow pattern as throwFailure1: callers always receive a RuntimeException,
     * never a normal return.
     */
    public void throwFailure2() {
        AppMethodBeat.i(149511);

        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(149511);
            throw exception;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(149511);
            throw runtimeException;
        }
    }

    public void throwFailure3() {
        AppMethodBeat.i(149512);

        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(149512);
            throw exception;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(149512);
            throw runtimeException;
        }
    }

    public static void printHello5(String[] args) {
        AppMethodBeat.i(149513);
        System.out.println("Hello");
        AppMethodBeat.o(149513);
    }

    /**
     * Prints exactly one of three lines; which one depends only on up to three clock reads, not on
     * any field or argument.
     */
    public void checkTimeMonotonic2() {
        AppMethodBeat.i(149514);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(149514);
    }

    public static void printHello6(String[] args) {
        AppMethodBeat.i(149515);
        System.out.println("Hello");
        AppMethodBeat.o(149515);
    }

    /**
     * Throws a RuntimeException on every call; code placed after the try-catch block would be
     * unreachable and rejected by the compiler.
     */
    public void throwFailure4() {
        AppMethodBeat.i(149516);

        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(149516);
            throw exception;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(149516);
            throw runtimeException;
        }
    }

    public void checkTimeMonotonic3() {
        AppMethodBeat.i(149517);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(149517);
    }

    public static void printHello7(String[] args) {
        AppMethodBeat.i(149518);
        System.out.println("Hello");
        AppMethodBeat.o(149518);
    }

    public void checkTimeMonotonic4() {
        AppMethodBeat.i(149519);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(149519);
    }

    public void checkTimeMonotonic5() {
        AppMethodBeat.i(149520);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(149520);
    }

    public void throwFailure5() {
        AppMethodBeat.i(149521);

        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(149521);
            throw exception;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(149521);
            throw runtimeException;
        }
    }

    public static void printHello8(String[] args) {
        AppMethodBeat.i(149522);
        System.out.println("Hello");
        AppMethodBeat.o(149522);
    }

    /**
     * Returns a new Date set to the current time at millisecond precision; because each call
     * allocates its own object, callers can mutate the result without affecting anyone else.
     */
    public Date getDate1() {
        AppMethodBeat.i(149523);
        Date date = new Date();
        AppMethodBeat.o(149523);
        return date;
    }

    /**
     * Creation is bracketed by NBS calls outside the AppMethodBeat pair: tracing starts first and
     * the create-end hook runs last, after the layout has been inflated.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        AppMethodBeat.i(149524);
        // super.onCreate must run before setContentView so the Activity's window is initialised;
        // passing savedInstanceState through lets the framework restore view state.
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.yuanhua_ngywnv21_activity_iqncmg6);
        AppMethodBeat.o(149524);
        // Called only after setContentView returns, so inflation time falls inside the measured
        // creation span.
        NBSAppInstrumentation.activityCreateEndIns();
    }

    public static void printHello9(String[] args) {
        AppMethodBeat.i(149525);
        System.out.println("Hello");
        AppMethodBeat.o(149525);
    }

    public void checkTimeMonotonic6() {
        AppMethodBeat.i(149526);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(149526);
    }

    public Date getDate2() {
        AppMethodBeat.i(149527);
        Date date = new Date();
        AppMethodBeat.o(149527);
        return date;
    }

    public void throwFailure6() {
        AppMethodBeat.i(149528);

        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(149528);
            throw exception;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(149528);
            throw runtimeException;
        }
    }

    public void checkTimeMonotonic7() {
        AppMethodBeat.i(149529);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(149529);
    }

    public Date getDate3() {
        AppMethodBeat.i(149530);
        Date date = new Date();
        AppMethodBeat.o(149530);
        return date;
    }

    public void checkTimeMonotonic8() {
        AppMethodBeat.i(149531);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(149531);
    }

    public Date getDate4() {
        AppMethodBeat.i(149532);
        Date date = new Date();
        AppMethodBeat.o(149532);
        return date;
    }

    public Date getDate5() {
        AppMethodBeat.i(149533);
        Date date = new Date();
        AppMethodBeat.o(149533);
        return date;
    }

    public Date getDate6() {
        AppMethodBeat.i(149534);
        Date date = new Date();
        AppMethodBeat.o(149534);
        return date;
    }

    public Date getDate7() {
        AppMethodBeat.i(149535);
        Date date = new Date();
        AppMethodBeat.o(149535);
        return date;
    }

    public Date getDate8() {
        AppMethodBeat.i(149536);
        Date date = new Date();
        AppMethodBeat.o(149536);
        return date;
    }

    public Date getDate9() {
        AppMethodBeat.i(149537);
        Date date = new Date();
        AppMethodBeat.o(149537);
        return date;
    }

    public static void printHello10(String[] args) {
        AppMethodBeat.i(149538);
        System.out.println("Hello");
        AppMethodBeat.o(149538);
    }

    public static void printHello11(String[] args) {
        AppMethodBeat.i(149539);
        System.out.println("Hello");
        AppMethodBeat.o(149539);
    }

    public void throwFailure7() {
        AppMethodBeat.i(149540);

        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(149540);
            throw exception;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(149540);
            throw runtimeException;
        }
    }

    public Date getDate10() {
        AppMethodBeat.i(149541);
        Date date = new Date();
        AppMethodBeat.o(149541);
        return date;
    }

    public static void printHello12(String[] args) {
        AppMethodBeat.i(149542);
        System.out.println("Hello");
        AppMethodBeat.o(149542);
    }

    public void throwFailure8() {
        AppMethodBeat.i(149543);

        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(149543);
            throw exception;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(149543);
            throw runtimeException;
        }
    }

    public static void printHello13(String[] args) {
        AppMethodBeat.i(149544);
        System.out.println("Hello");
        AppMethodBeat.o(149544);
    }

    public static void printHello1(String[] args) {
        AppMethodBeat.i(149505);
        System.out.println("Hello");
        AppMethodBeat.o(149505);
    }

    /**
     * Hands every touch event to the NBS gesture hook before normal dispatch, then returns the
     * framework's own result unchanged, so touch handling is not altered.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Counts i from 0 to 9 with an empty body and returns; it has no result, no side effect and no
     * trace marks.
     */
    public void emptyLoop1() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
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

    /**
     * Only forwards to the default handling, so key behaviour, including Back, is exactly that of
     * Activity.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The begin hook takes the class name and runs before super.onRestart, the end hook after it,
     * so the span covers the framework's restart work.
     */
    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    /**
     * Resume is bracketed the same way; getClass() yields the runtime class, so a subclass would
     * report its own name.
     */
    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    public void emptyLoop5() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    public void emptyLoop6() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    /**
     * The application state monitor is told before super.onStart, and the start-end hook runs
     * after it; the monitor is reached through its shared getInstance() object.
     */
    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    /**
     * Reports the stop to the same shared monitor before super.onStop; unlike onStart there is no
     * closing hook after the super call.
     */
    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }

    /**
     * super runs first so the focus change is applied before AppMethodBeat.at receives this
     * Activity and the new focus flag.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
