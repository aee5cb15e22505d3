/*
 * An Android activity that shows one placeholder layout and reports its lifecycle, touch and
 * window-focus events to the networkbench agent and to Matrix's AppMethodBeat tracer. The rest is
 * a set of standalone helpers: thirteen static printers, Date getters, clock comparisons, six
 * methods that always throw a wrapped exception, and six counting loops. None of them calls
 * another method of this class, so they can be called in any order. Each traced body is bracketed
 * by AppMethodBeat.i and AppMethodBeat.o with one integer id per method, and the exit call comes
 * before the return or throw.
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
 * Annotation from the networkbench agent library, used together with the explicit hook calls in
 * the lifecycle overrides.
 */
@NBSInstrumented
public class EmptyActivity extends Activity {
    /**
     * Static and instance-free. The args array is never read, so passing null works the same as
     * passing an empty array. Each call prints one "Hello" line between paired markers.
     */
    public static void printHelloFirst(String[] args) {
        AppMethodBeat.i(214858);
        System.out.println("Hello");
        AppMethodBeat.o(214858);
    }

    public static void printHelloSecond(String[] args) {
        AppMethodBeat.i(214861);
        System.out.println("Hello");
        AppMethodBeat.o(214861);
    }

    public static void printHelloThird(String[] args) {
        AppMethodBeat.i(214870);
        System.out.println("Hello");
        AppMethodBeat.o(214870);
    }

    public static void printHelloFourth(String[] args) {
        AppMethodBeat.i(214875);
        System.out.println("Hello");
        AppMethodBeat.o(214875);
    }

    public static void printHelloFifth(String[] args) {
        AppMethodBeat.i(214877);
        System.out.println("Hello");
        AppMethodBeat.o(214877);
    }

    public static void printHelloSixth(String[] args) {
        AppMethodBeat.i(214878);
        System.out.println("Hello");
        AppMethodBeat.o(214878);
    }

    public static void printHelloSeventh(String[] args) {
        AppMethodBeat.i(214882);
        System.out.println("Hello");
        AppMethodBeat.o(214882);
    }

    public static void printHelloEighth(String[] args) {
        AppMethodBeat.i(214884);
        System.out.println("Hello");
        AppMethodBeat.o(214884);
    }

    /**
     * The thirteen printHello methods share one body; only the marker id changes.
     */
    public static void printHelloNinth(String[] args) {
        AppMethodBeat.i(214885);
        System.out.println("Hello");
        AppMethodBeat.o(214885);
    }

    public static void printHelloTenth(String[] args) {
        AppMethodBeat.i(214887);
        System.out.println("Hello");
        AppMethodBeat.o(214887);
    }

    public static void printHelloEleventh(String[] args) {
        AppMethodBeat.i(214893);
        System.out.println("Hello");
        AppMethodBeat.o(214893);
    }

    public static void printHelloTwelfth(String[] args) {
        AppMethodBeat.i(214894);
        System.out.println("Hello");
        AppMethodBeat.o(214894);
    }

    public static void printHelloThirteenth(String[] args) {
        AppMethodBeat.i(214895);
        System.out.println("Hello");
        AppMethodBeat.o(214895);
    }

    /**
     * Runs ten increments of a local counter and returns. No markers surround it and no field
     * changes, so the call leaves nothing behind.
     */
    public void delayLoop() {
        {
            int i = 0;
            while (i < 10) {
                i++;
            }
        }
    }

    /**
     * The counting loops all run exactly ten iterations, because i starts at 0 and the test is i <
     * 10.
     */
    public void stallLoop() {
        {
            int i = 0;
            while (i < 10) {
                i++;
            }
        }
    }

    public void throttleLoop() {
        {
            int i = 0;
            while (i < 10) {
                i++;
            }
        }
    }

    public void countLoop() {
        {
            int i = 0;
            while (i < 10) {
                i++;
            }
        }
    }

    /**
     * The Date is built from the current wall-clock time at construction and returned after the
     * exit marker.
     */
    public Date getWallClock() {
        AppMethodBeat.i(214859);
        Date d = new Date();
        AppMethodBeat.o(214859);
        return d;
    }

    public Date getReading() {
        AppMethodBeat.i(214860);
        Date d = new Date();
        AppMethodBeat.o(214860);
        return d;
    }

    /**
     * Same body as the other Date getters; each call returns a new Date object, not a shared one.
     */
    public Date getCurrentDate() {
        AppMethodBeat.i(214862);
        Date d = new Date();
        AppMethodBeat.o(214862);
        return d;
    }

    /**
     * Every call ends with a RuntimeException; there is no path that returns normally.
     */
    public void raiseError() {
        AppMethodBeat.i(214863);
        try {
            Exception failure = new Exception("Failed");
            // The exception thrown next is caught by this method's own catch. This exit marker is
            // therefore followed by a second one for the same id.
            AppMethodBeat.o(214863);
            throw failure;
        } catch (Exception x) {
            // The original Exception becomes the cause, so a handler can read the message "Failed"
            // through getCause(). Being unchecked, it needs no throws clause on the method.
            RuntimeException wrapped = new RuntimeException(x);
            AppMethodBeat.o(214863);
            throw wrapped;
        }
    }

    /**
     * Same throw, catch and wrap flow as raiseError, with its own id.
     */
    public void reportError() {
        AppMethodBeat.i(214864);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(214864);
            throw failure;
        } catch (Exception x) {
            RuntimeException wrapped = new RuntimeException(x);
            AppMethodBeat.o(214864);
            throw wrapped;
        }
    }

    public Date getTick() {
        AppMethodBeat.i(214865);
        Date d = new Date();
        AppMethodBeat.o(214865);
        return d;
    }

    /**
     * Each of these error methods records its exit marker twice per call, once before each throw.
     */
    public void signalError() {
        AppMethodBeat.i(214866);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(214866);
            throw failure;
        } catch (Exception x) {
            RuntimeException wrapped = new RuntimeException(x);
            AppMethodBeat.o(214866);
            throw wrapped;
        }
    }

    /**
     * start holds one reading, but each test below calls currentTimeMillis again. The branches
     * therefore compare start against two separate later readings.
     */
    public void compareClock() {
        AppMethodBeat.i(214867);
        long start = System.currentTimeMillis();
        // True only if the system wall clock was moved backwards between reads.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(214867);
    }

    /**
     * Same three-way comparison as compareClock under a different marker id.
     */
    public void sampleClock() {
        AppMethodBeat.i(214868);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(214868);
    }

    public void validateClock() {
        AppMethodBeat.i(214869);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(214869);
    }

    /**
     * Ends in a RuntimeException wrapping an Exception with the message "Failed", just like
     * raiseError.
     */
    public void triggerError() {
        AppMethodBeat.i(214871);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(214871);
            throw failure;
        } catch (Exception x) {
            RuntimeException wrapped = new RuntimeException(x);
            AppMethodBeat.o(214871);
            throw wrapped;
        }
    }

    /**
     * Another copy of the clock comparison; the message it prints depends only on the readings
     * taken inside it.
     */
    public void confirmClock() {
        AppMethodBeat.i(214872);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(214872);
    }

    public void syncClock() {
        AppMethodBeat.i(214873);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(214873);
    }

    public void failWithError() {
        AppMethodBeat.i(214874);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(214874);
            throw failure;
        } catch (Exception x) {
            RuntimeException wrapped = new RuntimeException(x);
            AppMethodBeat.o(214874);
            throw wrapped;
        }
    }


    public NBSTraceUnit _nbs_trace;

    /**
     * Tracing starts before anything else and activityCreateEndIns runs last. The agent's pair
     * therefore spans super.onCreate, the layout inflation and the AppMethodBeat markers.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        AppMethodBeat.i(214876);
        // Must run before the override finishes, or Android throws SuperNotCalledException.
        // Placing it before setContentView sets up the window first.
        super.onCreate(savedInstanceState);
        // The layout id comes from generated R, so a renamed or removed resource breaks the build.
        setContentView(R.layout.yuanhua_placeholder_activity_empty);
        AppMethodBeat.o(214876);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Returns a new Date for the current time.
     */
    public Date getTimeValue() {
        AppMethodBeat.i(214879);
        Date d = new Date();
        AppMethodBeat.o(214879);
        return d;
    }

    public Date getDateValue() {
        AppMethodBeat.i(214880);
        Date d = new Date();
        AppMethodBeat.o(214880);
        return d;
    }

    public Date getCurrentInstant() {
        AppMethodBeat.i(214881);
        Date d = new Date();
        AppMethodBeat.o(214881);
        return d;
    }

    /**
     * Three-way clock comparison; the same reasoning about separate readings applies as in
     * compareClock.
     */
    public void recheckClock() {
        AppMethodBeat.i(214883);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(214883);
    }

    public Date getRawDate() {
        AppMethodBeat.i(214886);
        Date d = new Date();
        AppMethodBeat.o(214886);
        return d;
    }

    public Date getSampleTime() {
        AppMethodBeat.i(214888);
        Date d = new Date();
        AppMethodBeat.o(214888);
        return d;
    }

    public Date getStampedDate() {
        AppMethodBeat.i(214889);
        Date d = new Date();
        AppMethodBeat.o(214889);
        return d;
    }

    /**
     * Two exit markers, then a RuntimeException whose cause is "Failed"; callers must catch
     * RuntimeException to continue.
     */
    public void throwException() {
        AppMethodBeat.i(214890);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(214890);
            throw failure;
        } catch (Exception x) {
            RuntimeException wrapped = new RuntimeException(x);
            AppMethodBeat.o(214890);
            throw wrapped;
        }
    }

    /**
     * Same flow as throwException under its own id.
     */
    public void raiseException() {
        AppMethodBeat.i(214891);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(214891);
            throw failure;
        } catch (Exception x) {
            RuntimeException wrapped = new RuntimeException(x);
            AppMethodBeat.o(214891);
            throw wrapped;
        }
    }

    /**
     * Last of the clock comparisons; its output is one of the three fixed messages.
     */
    public void observeClock() {
        AppMethodBeat.i(214892);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(214892);
    }

    /**
     * Ten increments of a local with no markers; the method touches no field.
     */
    public void spinOnce() {
        {
            int i = 0;
            while (i < 10) {
                i++;
            }
        }
    }

    public void busyWait() {
        {
            int i = 0;
            while (i < 10) {
                i++;
            }
        }
    }

    /**
     * The gesture instrument sees every touch before the view hierarchy does. Returning super's
     * result leaves consumption unchanged.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    public void idleWait() {
        {
            int i = 0;
            while (i < 10) {
                i++;
            }
        }
    }

    /**
     * Same ten-step local loop as the other counting methods.
     */
    public void pauseLoop() {
        {
            int i = 0;
            while (i < 10) {
                i++;
            }
        }
    }

    /**
     * Passes straight through, so key events get default Activity handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The begin hook runs before super.onRestart and the end hook after it, bracketing only the
     * framework restart.
     */
    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    /**
     * Brackets super.onResume with the agent's begin and end hooks.
     */
    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    /**
     * Tells the state monitor about the start before super.onStart, then calls the end hook. Using
     * the runtime class name makes a subclass report its own name.
     */
    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    /**
     * Reports the stop before super.onStop. There is no end hook here.
     */
    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }

    /**
     * AppMethodBeat.at gets this activity and the new focus flag after the framework has processed
     * the change.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
