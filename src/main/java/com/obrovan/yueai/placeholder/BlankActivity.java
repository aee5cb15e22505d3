/*
 * An Android activity that shows one placeholder layout and reports its lifecycle, touch and
 * window-focus events to the networkbench agent and to Matrix's AppMethodBeat tracer. The other
 * methods stand alone: the static ones print "Hello", the Date getters return the current time,
 * the clock checks compare repeated System.currentTimeMillis readings and print one of three
 * messages, two methods always end in a wrapped exception, and four methods count to ten. No
 * method calls another method of this class. Each traced body sits between AppMethodBeat.i and
 * AppMethodBeat.o calls that pass the same integer id.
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
 * Annotation from the networkbench agent library; the lifecycle overrides below also call its
 * hooks directly.
 */
@NBSInstrumented
public class BlankActivity extends Activity {
    /**
     * Static, so it needs no activity instance. args is ignored, and each call writes one "Hello"
     * line to standard output between entry and exit markers that share an id.
     */
    public static void printHelloFirst(String[] args) {
        AppMethodBeat.i(214259);
        System.out.println("Hello");
        AppMethodBeat.o(214259);
    }

    /**
     * The printHello methods differ only in the id passed to their markers.
     */
    public static void printHelloSecond(String[] args) {
        AppMethodBeat.i(214268);
        System.out.println("Hello");
        AppMethodBeat.o(214268);
    }

    public static void printHelloThird(String[] args) {
        AppMethodBeat.i(214269);
        System.out.println("Hello");
        AppMethodBeat.o(214269);
    }

    public static void printHelloFourth(String[] args) {
        AppMethodBeat.i(214272);
        System.out.println("Hello");
        AppMethodBeat.o(214272);
    }

    public static void printHelloFifth(String[] args) {
        AppMethodBeat.i(214273);
        System.out.println("Hello");
        AppMethodBeat.o(214273);
    }

    public static void printHelloSixth(String[] args) {
        AppMethodBeat.i(214275);
        System.out.println("Hello");
        AppMethodBeat.o(214275);
    }

    public static void printHelloSeventh(String[] args) {
        AppMethodBeat.i(214276);
        System.out.println("Hello");
        AppMethodBeat.o(214276);
    }

    public static void printHelloEighth(String[] args) {
        AppMethodBeat.i(214278);
        System.out.println("Hello");
        AppMethodBeat.o(214278);
    }

    /**
     * Reads the clock once into start. Each comparison below then reads it again, so the two tests
     * see two different later readings rather than one shared value.
     */
    public void checkClock() {
        AppMethodBeat.i(214256);
        long start = System.currentTimeMillis();
        // This branch is taken only if the wall clock was set back between the two reads, because
        // currentTimeMillis follows system time.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(214256);
    }

    public void verifyClock() {
        AppMethodBeat.i(214257);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(214257);
    }

    /**
     * new Date() takes the current wall-clock time when it is built. The exit marker runs before
     * the return, so the value is fixed before the caller gets it.
     */
    public Date getDate() {
        AppMethodBeat.i(214258);
        Date d = new Date();
        AppMethodBeat.o(214258);
        return d;
    }

    /**
     * Same three-way clock comparison as checkClock, with its own marker id.
     */
    public void testClock() {
        AppMethodBeat.i(214260);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(214260);
    }

    public Date getNow() {
        AppMethodBeat.i(214261);
        Date d = new Date();
        AppMethodBeat.o(214261);
        return d;
    }

    public Date getTimestamp() {
        AppMethodBeat.i(214262);
        Date d = new Date();
        AppMethodBeat.o(214262);
        return d;
    }

    public Date getMoment() {
        AppMethodBeat.i(214263);
        Date d = new Date();
        AppMethodBeat.o(214263);
        return d;
    }

    public void probeClock() {
        AppMethodBeat.i(214264);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(214264);
    }

    public Date getClock() {
        AppMethodBeat.i(214265);
        Date d = new Date();
        AppMethodBeat.o(214265);
        return d;
    }

    public void inspectClock() {
        AppMethodBeat.i(214266);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(214266);
    }

    /**
     * There is no normal return: every call ends with a RuntimeException whose cause is an
     * Exception with the message "Failed".
     */
    public void throwFailure() {
        AppMethodBeat.i(214267);
        try {
            Exception failure = new Exception("Failed");
            // The checked exception thrown next is caught by this method's own catch block. A
            // second exit marker for the same id therefore runs before the method leaves.
            AppMethodBeat.o(214267);
            throw failure;
        } catch (Exception x) {
            // Wrapping keeps the original as getCause() and makes the exception unchecked, so the
            // method needs no throws clause.
            RuntimeException wrapped = new RuntimeException(x);
            AppMethodBeat.o(214267);
            throw wrapped;
        }
    }


    public NBSTraceUnit _nbs_trace;

    /**
     * startTracing runs first and activityCreateEndIns runs last, so the two agent calls bracket
     * the framework create step, the layout inflation and the AppMethodBeat markers.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        AppMethodBeat.i(214270);
        // Android throws SuperNotCalledException if an onCreate override skips this call. It runs
        // before setContentView so the window is set up first.
        super.onCreate(savedInstanceState);
        // R is generated from the resources, so if this layout id is missing the build fails
        // rather than the app at runtime.
        setContentView(R.layout.yuanhua_placeholder_activity_blank);
        AppMethodBeat.o(214270);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    public Date getInstant() {
        AppMethodBeat.i(214271);
        Date d = new Date();
        AppMethodBeat.o(214271);
        return d;
    }

    public void examineClock() {
        AppMethodBeat.i(214274);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(214274);
    }

    /**
     * Another copy of the three-way comparison; only the marker id differs.
     */
    public void scanClock() {
        AppMethodBeat.i(214277);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(214277);
    }

    public Date getStamp() {
        AppMethodBeat.i(214279);
        Date d = new Date();
        AppMethodBeat.o(214279);
        return d;
    }

    public void trackClock() {
        AppMethodBeat.i(214280);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(214280);
    }

    public Date getSnapshot() {
        AppMethodBeat.i(214281);
        Date d = new Date();
        AppMethodBeat.o(214281);
        return d;
    }

    public void monitorClock() {
        AppMethodBeat.i(214282);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(214282);
    }

    /**
     * Follows the same flow as throwFailure: two exit markers, then a RuntimeException that wraps
     * "Failed".
     */
    public void raiseFailure() {
        AppMethodBeat.i(214283);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(214283);
            throw failure;
        } catch (Exception x) {
            RuntimeException wrapped = new RuntimeException(x);
            AppMethodBeat.o(214283);
            throw wrapped;
        }
    }

    public void watchClock() {
        AppMethodBeat.i(214284);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(214284);
    }

    public void auditClock() {
        AppMethodBeat.i(214285);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(214285);
    }

    /**
     * Increments a local from 0 to 10 and returns. There are no markers and no field writes, so
     * nothing outlives the call.
     */
    public void pauseBriefly() {
        {
            int i = 0;
            while (i < 10) {
                i++;
            }
        }
    }

    /**
     * Each touch event goes to the gesture instrument before normal dispatch. The result is
     * super's, so whether the event counts as consumed is unchanged.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    public void idleLoop() {
        {
            int i = 0;
            while (i < 10) {
                i++;
            }
        }
    }

    public void waitBriefly() {
        {
            int i = 0;
            while (i < 10) {
                i++;
            }
        }
    }

    public void countToTen() {
        {
            int i = 0;
            while (i < 10) {
                i++;
            }
        }
    }

    /**
     * Delegates unchanged, so key handling is the default Activity behaviour.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The begin hook runs before super and the end hook after it, so the agent's pair wraps
     * exactly the framework restart step.
     */
    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    /**
     * Brackets super.onResume with begin and end hooks, in the same order as onRestart.
     */
    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    /**
     * The state monitor hears of the start before super.onStart, and only an end hook follows.
     * getClass().getName() gives the runtime class name, so a subclass reports its own name.
     */
    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    /**
     * Reports the stop before super.onStop. Unlike onStart, no end hook follows.
     */
    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }

    /**
     * Calls AppMethodBeat.at only after the framework has handled the focus change, passing this
     * activity and the new focus flag.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
