/*
 * An Android activity that shows one layout and passes lifecycle, touch and key callbacks on to
 * the framework, wrapping them in two sets of performance hooks. NBS instrumentation calls sit
 * around lifecycle steps, and Matrix AppMethodBeat entry and exit markers sit around method
 * bodies. The class also carries many self-contained public helpers in five shapes: ones that
 * return a new Date, ones that compare wall-clock readings and print a line, ones that always
 * throw, static ones that print Hello, and ones that count a local up to ten. None of these
 * helpers calls another or touches a field, so they share no state and need no call order.
 */
package com.obrovan.yueai.dzhzkh7;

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
public class Sdtykf5Activity extends Activity {
    /**
     * Public trace-unit slot whose type comes from the NBS instrumentation package; nothing shown
     * in this class reads or writes it.
     */
    public NBSTraceUnit _nbs_trace;

    /**
     * Never returns normally: every call ends in a RuntimeException whose cause is a checked
     * Exception with the message "Failed", so callers need no throws clause or checked catch.
     */
    public void throwWrappedFailure() {
        AppMethodBeat.i(88401);
        try {
            Exception failure = new Exception("Failed");
            // The exit marker is recorded before the inner throw and again in the catch, so one
            // call to this method produces two AppMethodBeat.o calls with the same id after a
            // single entry.
            AppMethodBeat.o(88401);
            throw failure;
        } catch (Exception e) {
            // Wrapping keeps the checked exception as the cause, so a stack trace shows both this
            // method's rethrow and the original throw site.
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(88401);
            throw wrapped;
        }
    }

    /**
     * Returns a fresh Date holding the time of the call, in milliseconds since the epoch; each
     * call allocates a new object, so a caller that mutates its Date leaves other results
     * untouched.
     */
    public Date createTimestamp() {
        AppMethodBeat.i(88402);
        Date date = new Date();
        AppMethodBeat.o(88402);
        return date;
    }

    public Date createStamp() {
        AppMethodBeat.i(88403);
        Date date = new Date();
        AppMethodBeat.o(88403);
        return date;
    }

    /**
     * Prints exactly one of three lines by comparing a stored wall-clock reading with later
     * readings, and returns nothing to the caller.
     */
    public void checkClockOrder() {
        AppMethodBeat.i(88404);
        long oldTime = System.currentTimeMillis();
        // Each branch condition makes its own currentTimeMillis call, so the two tests compare
        // different readings. For example, with oldTime 1000, the first re-read 1000 fails the
        // less-than test, then the second re-read 1001 fails the equality test, and the method
        // prints the forward message. A wall-clock step backwards, such as a manual clock change,
        // is the only way the first branch can run.
        if (System.currentTimeMillis() < oldTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == oldTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(88404);
    }

    /**
     * Same three-way clock comparison as checkClockOrder, bracketed by its own marker id.
     */
    public void checkClockSkew() {
        AppMethodBeat.i(88405);
        long oldTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < oldTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == oldTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(88405);
    }

    /**
     * Same as createTimestamp: a new Date for the current instant, between entry and exit markers
     * with their own id.
     */
    public Date createMoment() {
        AppMethodBeat.i(88406);
        Date date = new Date();
        AppMethodBeat.o(88406);
        return date;
    }

    /**
     * Behaves like throwWrappedFailure, with its own marker id, and always ends in a
     * RuntimeException.
     */
    public void throwTangledFailure() {
        AppMethodBeat.i(88407);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(88407);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(88407);
            throw wrapped;
        }
    }

    /**
     * Same three-way clock comparison as checkClockOrder; the exit marker is reached on every path
     * because println does not end the method.
     */
    public void checkClockJitter() {
        AppMethodBeat.i(88409);
        long oldTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < oldTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == oldTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(88409);
    }

    /**
     * Always throws a RuntimeException wrapping an Exception("Failed"), like the other throw
     * methods.
     */
    public void throwNestedFailure() {
        AppMethodBeat.i(88410);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(88410);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(88410);
            throw wrapped;
        }
    }

    public Date createInstant() {
        AppMethodBeat.i(88411);
        Date date = new Date();
        AppMethodBeat.o(88411);
        return date;
    }

    /**
     * Same clock comparison as checkClockOrder, recorded under its own id.
     */
    public void checkClockDelta() {
        AppMethodBeat.i(88412);
        long oldTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < oldTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == oldTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(88412);
    }

    /**
     * Always ends in a wrapped RuntimeException; the marker is exited twice per call.
     */
    public void throwChainedFailure() {
        AppMethodBeat.i(88413);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(88413);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(88413);
            throw wrapped;
        }
    }

    public void checkClockWindow() {
        AppMethodBeat.i(88414);
        long oldTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < oldTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == oldTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(88414);
    }

    public Date createSnapshot() {
        AppMethodBeat.i(88415);
        Date date = new Date();
        AppMethodBeat.o(88415);
        return date;
    }

    public Date createMarker() {
        AppMethodBeat.i(88418);
        Date date = new Date();
        AppMethodBeat.o(88418);
        return date;
    }

    public void throwRuntimeFailure() {
        AppMethodBeat.i(88419);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(88419);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(88419);
            throw wrapped;
        }
    }

    public void throwLayeredFailure() {
        AppMethodBeat.i(88421);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(88421);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(88421);
            throw wrapped;
        }
    }

    public Date createReading() {
        AppMethodBeat.i(88423);
        Date date = new Date();
        AppMethodBeat.o(88423);
        return date;
    }

    public Date createSample() {
        AppMethodBeat.i(88424);
        Date date = new Date();
        AppMethodBeat.o(88424);
        return date;
    }

    /**
     * Framework entry point that builds the view; this is the only method here that loads
     * resources.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before anything else, so the measured span includes the superclass setup
        // and the layout inflation.
        NBSTraceEngine.startTracing(getClass().getName());
        AppMethodBeat.i(88425);
        // super.onCreate must run before setContentView, because the framework requires the base
        // activity to be initialised first.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yuanhua_dzhzkh7_activity_sdtykf5);
        AppMethodBeat.o(88425);
        // Closes the create-phase measurement opened by startTracing; it runs after the Matrix
        // exit marker, so the NBS span encloses the Matrix one.
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Same clock comparison as checkClockOrder, under its own id.
     */
    public void checkClockSync() {
        AppMethodBeat.i(88426);
        long oldTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < oldTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == oldTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(88426);
    }

    public Date createProbe() {
        AppMethodBeat.i(88427);
        Date date = new Date();
        AppMethodBeat.o(88427);
        return date;
    }

    public Date createToken() {
        AppMethodBeat.i(88428);
        Date date = new Date();
        AppMethodBeat.o(88428);
        return date;
    }

    public void checkClockTrend() {
        AppMethodBeat.i(88430);
        long oldTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < oldTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == oldTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(88430);
    }

    public Date createTimeStamp() {
        AppMethodBeat.i(88431);
        Date date = new Date();
        AppMethodBeat.o(88431);
        return date;
    }

    public void checkClockStability() {
        AppMethodBeat.i(88432);
        long oldTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < oldTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == oldTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(88432);
    }

    public Date createTimeMark() {
        AppMethodBeat.i(88433);
        Date date = new Date();
        AppMethodBeat.o(88433);
        return date;
    }

    /**
     * Always ends in a wrapped RuntimeException, like throwWrappedFailure.
     */
    public void throwCascadeFailure() {
        AppMethodBeat.i(88434);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(88434);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(88434);
            throw wrapped;
        }
    }

    public Date createEvent() {
        AppMethodBeat.i(88435);
        Date date = new Date();
        AppMethodBeat.o(88435);
        return date;
    }

    public Date createTick() {
        AppMethodBeat.i(88436);
        Date date = new Date();
        AppMethodBeat.o(88436);
        return date;
    }

    public void throwEncapsulatedFailure() {
        AppMethodBeat.i(88437);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(88437);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(88437);
            throw wrapped;
        }
    }

    /**
     * Static, so it runs without an activity instance; it prints Hello to standard output between
     * an entry and an exit marker.
     */
    public static void printHelloOne(String[] args) {
        AppMethodBeat.i(88408);
        System.out.println("Hello");
        AppMethodBeat.o(88408);
    }

    public void throwStackedFailure() {
        AppMethodBeat.i(88439);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(88439);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(88439);
            throw wrapped;
        }
    }

    public Date createPing() {
        AppMethodBeat.i(88440);
        Date date = new Date();
        AppMethodBeat.o(88440);
        return date;
    }

    /**
     * Same as printHelloOne, with a different marker id; the id is passed to both i and o so entry
     * and exit pair up.
     */
    public static void printHelloTwo(String[] args) {
        AppMethodBeat.i(88416);
        System.out.println("Hello");
        AppMethodBeat.o(88416);
    }

    public void throwTrappedFailure() {
        AppMethodBeat.i(88441);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(88441);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(88441);
            throw wrapped;
        }
    }

    public static void printHelloThree(String[] args) {
        AppMethodBeat.i(88417);
        System.out.println("Hello");
        AppMethodBeat.o(88417);
    }

    public static void printHelloFour(String[] args) {
        AppMethodBeat.i(88420);
        System.out.println("Hello");
        AppMethodBeat.o(88420);
    }

    public static void printHelloFive(String[] args) {
        AppMethodBeat.i(88422);
        System.out.println("Hello");
        AppMethodBeat.o(88422);
    }

    public static void printHelloSix(String[] args) {
        AppMethodBeat.i(88429);
        System.out.println("Hello");
        AppMethodBeat.o(88429);
    }

    public static void printHelloSeven(String[] args) {
        AppMethodBeat.i(88438);
        System.out.println("Hello");
        AppMethodBeat.o(88438);
    }

    /**
     * Runs the loop ten times and leaves i at 10; nothing escapes the method, and it has no
     * markers, so tracing does not see it.
     */
    public void spinWait() {
        int i = 0;
        while (i < 10) {
            i = i + 1;
        }
        
    }

    /**
     * The gesture hook sees every touch first, then the framework result is returned unchanged, so
     * the instrumentation never changes whether an event is consumed.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    public void spinPause() {
        int i = 0;
        while (i < 10) {
            i = i + 1;
        }
        
    }

    public void spinIdle() {
        int i = 0;
        while (i < 10) {
            i = i + 1;
        }
        
    }

    /**
     * Delegates directly to the framework, so key handling, including back, stays at the default.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // The begin and end hooks bracket super.onRestart, so the recorded span covers exactly the
        // framework restart work.
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        // Same begin-super-end bracketing as onRestart, applied to resume.
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        // The state monitor is told about the start before super runs, and the end hook follows
        // it, so the foreground transition is registered before the activity becomes visible.
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // The stop is reported to the same state monitor that onStart notified, which lets it pair
        // the two calls for this class name.
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reports the focus change, together with this activity, to the Matrix tracer after the
        // framework has handled it.
        AppMethodBeat.at(this, hasFocus);
    }

    /**
     * Same ten-step counting loop as spinWait, with no output and no markers.
     */
    public void spinHold() {
        int i = 0;
        while (i < 10) {
            i = i + 1;
        }
        
    }

    public void spinRest() {
        int i = 0;
        while (i < 10) {
            i = i + 1;
        }
        
    }

    /**
     * Same ten-step loop; i always ends at 10 whatever the activity's state.
     */
    public void spinBurn() {
        int i = 0;
        while (i < 10) {
            i = i + 1;
        }
        
    }

    public void spinTurn() {
        int i = 0;
        while (i < 10) {
            i = i + 1;
        }
        
    }

    public void spinSettle() {
        int i = 0;
        while (i < 10) {
            i = i + 1;
        }
        
    }

    public void spinLinger() {
        int i = 0;
        while (i < 10) {
            i = i + 1;
        }
        
    }

    /**
     * Last of the counting helpers; it matches spinWait step for step and returns nothing.
     */
    public void spinStall() {
        int i = 0;
        while (i < 10) {
            i = i + 1;
        }
        
    }
}
