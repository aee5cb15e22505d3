/*
 * Defines an Android Activity that shows one layout and also holds many small, independent helper
 * methods. The static ones print Hello. The instance ones compare two clock reads, return the
 * current Date, throw a wrapped exception, or run a ten-step empty loop. Every print, clock, Date
 * and failure method, and onCreate, places its body between AppMethodBeat.i and AppMethodBeat.o,
 * passing the same numeric id to both calls. The lifecycle overrides and touch dispatch call the
 * NBS instrumentation classes around the framework's own work. The helper methods share no field
 * and need no call order.
 */
package com.obrovan.yueai.cgljea0;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Date;

/**
 * The NBSInstrumented annotation tags the class for the NBS instrumentation library, whose
 * lifecycle hooks appear in the overrides below.
 */
@NBSInstrumented
public class Nmjdve4Activity extends Activity {
    /**
     * This is a public trace-unit field. No method in this class assigns it, so it stays null
     * unless code outside the class sets it.
     */
    public NBSTraceUnit _nbs_trace;

    /**
     * The method prints "Hello" plus a line separator to standard output. The args array is never
     * read, so null or empty input changes nothing. AppMethodBeat.i and AppMethodBeat.o take the
     * same id, 77435, so the two calls bracket exactly the print.
     */
    public static void shoutHello(String[] args) {
        AppMethodBeat.i(77435);
        System.out.println("Hello");
        AppMethodBeat.o(77435);
    }

    /**
     * This has the same shape as shoutHello, with id 77436 in both tracer calls.
     */
    public static void greetWorld(String[] args) {
        AppMethodBeat.i(77436);
        System.out.println("Hello");
        AppMethodBeat.o(77436);
    }

    public static void sayHello(String[] args) {
        AppMethodBeat.i(77441);
        System.out.println("Hello");
        AppMethodBeat.o(77441);
    }

    public static void announceHello(String[] args) {
        AppMethodBeat.i(77442);
        System.out.println("Hello");
        AppMethodBeat.o(77442);
    }

    /**
     * This is the same print pattern. The entry and exit calls must keep matching ids, here 77453,
     * for the tracer to pair them.
     */
    public static void showHello(String[] args) {
        AppMethodBeat.i(77453);
        System.out.println("Hello");
        AppMethodBeat.o(77453);
    }

    public static void whisperHello(String[] args) {
        AppMethodBeat.i(77473);
        System.out.println("Hello");
        AppMethodBeat.o(77473);
    }

    public static void emitHello(String[] args) {
        AppMethodBeat.i(77478);
        System.out.println("Hello");
        AppMethodBeat.o(77478);
    }

    public static void murmurHello(String[] args) {
        AppMethodBeat.i(77479);
        System.out.println("Hello");
        AppMethodBeat.o(77479);
    }

    public static void outputHello(String[] args) {
        AppMethodBeat.i(77481);
        System.out.println("Hello");
        AppMethodBeat.o(77481);
    }

    public static void logHello(String[] args) {
        AppMethodBeat.i(77484);
        System.out.println("Hello");
        AppMethodBeat.o(77484);
    }

    /**
     * This is the same print pattern with id 77486. The argument is ignored, as in the other Hello
     * methods.
     */
    public static void broadcastHello(String[] args) {
        AppMethodBeat.i(77486);
        System.out.println("Hello");
        AppMethodBeat.o(77486);
    }

    public static void echoHello(String[] args) {
        AppMethodBeat.i(77487);
        System.out.println("Hello");
        AppMethodBeat.o(77487);
    }

    public static void repeatHello(String[] args) {
        AppMethodBeat.i(77488);
        System.out.println("Hello");
        AppMethodBeat.o(77488);
    }

    public static void signalHello(String[] args) {
        AppMethodBeat.i(77489);
        System.out.println("Hello");
        AppMethodBeat.o(77489);
    }

    public static void flashHello(String[] args) {
        AppMethodBeat.i(77493);
        System.out.println("Hello");
        AppMethodBeat.o(77493);
    }

    public static void tellHello(String[] args) {
        AppMethodBeat.i(77495);
        System.out.println("Hello");
        AppMethodBeat.o(77495);
    }

    /**
     * This is the last static print method, with id 77496. It behaves like shoutHello.
     */
    public static void waveHello(String[] args) {
        AppMethodBeat.i(77496);
        System.out.println("Hello");
        AppMethodBeat.o(77496);
    }

    /**
     * This method always ends by throwing an unchecked RuntimeException. The checked Exception
     * built in the try is thrown and caught at once by the catch below, and the catch wraps it as
     * the cause. Because the wrapper is unchecked, callers need no throws clause or try block.
     */
    public void raiseFailure() {
        AppMethodBeat.i(77429);
        try {
            Exception e = new Exception("Failed");
            // AppMethodBeat.o runs here before the throw. Control then moves to the catch, which
            // calls AppMethodBeat.o again with the same id 77429, so the exit call is made twice
            // on this path.
            AppMethodBeat.o(77429);
            throw e;
        } catch (Exception e) {
            // The RuntimeException(Throwable) constructor sets the message to the cause's
            // toString(), so the outer message reads "java.lang.Exception: Failed" and getCause()
            // returns the original Exception.
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(77429);
            throw wrapped;
        }
    }

    /**
     * The method prints one of three messages by comparing a saved timestamp against later clock
     * reads. Each condition calls currentTimeMillis again, so the less-than test and the equality
     * test see different readings.
     */
    public void checkTimeMonotonic() {
        AppMethodBeat.i(77430);
        // This is the reference reading in milliseconds since the epoch. Later reads are compared
        // against it.
        long pre = System.currentTimeMillis();
        // For example, pre = 1000, the first reread gives 1000 (not less), and the second reread
        // gives 1001 (not equal). The else branch then prints the forward message, even though the
        // first comparison saw no change.
        if (System.currentTimeMillis() < pre) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == pre) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(77430);
    }

    /**
     * Each call builds a new Date holding the clock value at construction. Callers get separate
     * objects, and changing one with setTime does not affect another.
     */
    public Date getCurrentDate() {
        AppMethodBeat.i(77431);
        Date date = new Date();
        // The exit call runs before return, so the traced span includes the Date construction.
        AppMethodBeat.o(77431);
        return date;
    }

    /**
     * This has the same three-way clock comparison as checkTimeMonotonic, with id 77432. Which
     * message prints depends only on how the rereads fall against pre.
     */
    public void checkTimeForward() {
        AppMethodBeat.i(77432);
        long pre = System.currentTimeMillis();
        if (System.currentTimeMillis() < pre) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == pre) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(77432);
    }

    /**
     * This has the same throw-and-wrap flow as raiseFailure, with id 77433. The caller always
     * receives a RuntimeException caused by an Exception with message "Failed".
     */
    public void raiseWrappedFailure() {
        AppMethodBeat.i(77433);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(77433);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(77433);
            throw wrapped;
        }
    }

    public void checkTimeDrift() {
        AppMethodBeat.i(77434);
        long pre = System.currentTimeMillis();
        if (System.currentTimeMillis() < pre) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == pre) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(77434);
    }

    public void throwCheckedFailure() {
        AppMethodBeat.i(77437);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(77437);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(77437);
            throw wrapped;
        }
    }

    /**
     * This returns a new Date for the current moment, like getCurrentDate. The name does not
     * change the value, which is simply the time of this call.
     */
    public Date getStartDate() {
        AppMethodBeat.i(77438);
        Date date = new Date();
        AppMethodBeat.o(77438);
        return date;
    }

    public void throwPlainFailure() {
        AppMethodBeat.i(77439);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(77439);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(77439);
            throw wrapped;
        }
    }

    /**
     * This is the clock comparison pattern with id 77440. With a coarse clock, both rereads can
     * equal pre, and "Time stood still!" is printed.
     */
    public void checkTimeSkew() {
        AppMethodBeat.i(77440);
        long pre = System.currentTimeMillis();
        if (System.currentTimeMillis() < pre) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == pre) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(77440);
    }

    public void verifyClockDirection() {
        AppMethodBeat.i(77443);
        long pre = System.currentTimeMillis();
        if (System.currentTimeMillis() < pre) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == pre) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(77443);
    }

    public Date getPausedDate() {
        AppMethodBeat.i(77444);
        Date date = new Date();
        AppMethodBeat.o(77444);
        return date;
    }

    public void verifyClockStability() {
        AppMethodBeat.i(77445);
        long pre = System.currentTimeMillis();
        if (System.currentTimeMillis() < pre) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == pre) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(77445);
    }

    /**
     * This is the clock comparison with id 77446. The less-than branch runs only if the wall clock
     * is set backwards between the read of pre and the first reread.
     */
    public void probeClockJump() {
        AppMethodBeat.i(77446);
        long pre = System.currentTimeMillis();
        if (System.currentTimeMillis() < pre) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == pre) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(77446);
    }

    public void checkTimeJitter() {
        AppMethodBeat.i(77447);
        long pre = System.currentTimeMillis();
        if (System.currentTimeMillis() < pre) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == pre) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(77447);
    }

    public Date getResumeDate() {
        AppMethodBeat.i(77448);
        Date date = new Date();
        AppMethodBeat.o(77448);
        return date;
    }

    public void checkTimeRollback() {
        AppMethodBeat.i(77449);
        long pre = System.currentTimeMillis();
        if (System.currentTimeMillis() < pre) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == pre) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(77449);
    }

    public Date getStopDate() {
        AppMethodBeat.i(77450);
        Date date = new Date();
        AppMethodBeat.o(77450);
        return date;
    }

    public Date getRestartDate() {
        AppMethodBeat.i(77451);
        Date date = new Date();
        AppMethodBeat.o(77451);
        return date;
    }

    /**
     * This is the clock comparison with id 77452. It reads wall-clock time, so clock adjustments
     * on the device can steer which branch runs.
     */
    public void testClockSync() {
        AppMethodBeat.i(77452);
        long pre = System.currentTimeMillis();
        if (System.currentTimeMillis() < pre) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == pre) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(77452);
    }

    public Date getFocusDate() {
        AppMethodBeat.i(77454);
        Date date = new Date();
        AppMethodBeat.o(77454);
        return date;
    }

    public void inspectClockChange() {
        AppMethodBeat.i(77455);
        long pre = System.currentTimeMillis();
        if (System.currentTimeMillis() < pre) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == pre) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(77455);
    }

    public void inspectClockOffset() {
        AppMethodBeat.i(77456);
        long pre = System.currentTimeMillis();
        if (System.currentTimeMillis() < pre) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == pre) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(77456);
    }

    /**
     * This has the throw-and-wrap flow with id 77457. It always throws, so no code after a call to
     * it in the same block runs unless the RuntimeException is caught.
     */
    public void throwChainedFailure() {
        AppMethodBeat.i(77457);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(77457);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(77457);
            throw wrapped;
        }
    }

    public void throwRetryFailure() {
        AppMethodBeat.i(77458);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(77458);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(77458);
            throw wrapped;
        }
    }

    /**
     * This returns a new Date for the current time, traced under id 77459.
     */
    public Date getTouchDate() {
        AppMethodBeat.i(77459);
        Date date = new Date();
        AppMethodBeat.o(77459);
        return date;
    }

    public void auditClockProgress() {
        AppMethodBeat.i(77460);
        long pre = System.currentTimeMillis();
        if (System.currentTimeMillis() < pre) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == pre) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(77460);
    }

    public void checkTimeShift() {
        AppMethodBeat.i(77461);
        long pre = System.currentTimeMillis();
        if (System.currentTimeMillis() < pre) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == pre) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(77461);
    }

    /**
     * This returns the current time as a new Date, traced under id 77462.
     */
    public Date getKeyDate() {
        AppMethodBeat.i(77462);
        Date date = new Date();
        AppMethodBeat.o(77462);
        return date;
    }

    public Date getWindowDate() {
        AppMethodBeat.i(77463);
        Date date = new Date();
        AppMethodBeat.o(77463);
        return date;
    }

    public Date getFrameDate() {
        AppMethodBeat.i(77464);
        Date date = new Date();
        AppMethodBeat.o(77464);
        return date;
    }

    /**
     * The order of steps is: start NBS tracing, enter the AppMethodBeat span, run the framework's
     * creation, set the layout, leave the span, then tell NBS that creation has ended.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
// Starting the trace first, keyed by the runtime class name, lets the NBS trace cover the whole
// method, including super.onCreate. Subclasses are reported under their own names.
NBSTraceEngine.startTracing(this.getClass().getName());
        AppMethodBeat.i(77465);

        // Android requires every Activity to call super.onCreate. It must come before
        // setContentView so the window exists when the layout is set.
        super.onCreate(savedInstanceState);
        // The layout is loaded from the application's R class, so this activity depends on that
        // resource existing in the com.obrovan.yueai package.
        this.setContentView(com.obrovan.yueai.R.layout.yuanhua_cgljea0_activity_nmjdve4);

        AppMethodBeat.o(77465);
// This end hook runs after the layout is set and the AppMethodBeat span is closed, so the recorded
// creation time includes the layout step.
NBSAppInstrumentation.activityCreateEndIns();}

    /**
     * This has the throw-and-wrap flow with id 77466. The wrapped cause keeps the "Failed"
     * message.
     */
    public void throwAbortFailure() {
        AppMethodBeat.i(77466);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(77466);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(77466);
            throw wrapped;
        }
    }

    public Date getTickDate() {
        AppMethodBeat.i(77467);
        Date date = new Date();
        AppMethodBeat.o(77467);
        return date;
    }

    public void throwStorageFailure() {
        AppMethodBeat.i(77468);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(77468);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(77468);
            throw wrapped;
        }
    }

    /**
     * This is the clock comparison with id 77469. It prints exactly one line per call.
     */
    public void sampleClockDelta() {
        AppMethodBeat.i(77469);
        long pre = System.currentTimeMillis();
        if (System.currentTimeMillis() < pre) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == pre) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(77469);
    }

    public Date getSampleDate() {
        AppMethodBeat.i(77470);
        Date date = new Date();
        AppMethodBeat.o(77470);
        return date;
    }

    /**
     * This has the throw-and-wrap flow with id 77471. Like the others, it calls AppMethodBeat.o on
     * both the try and catch paths.
     */
    public void throwLocalFailure() {
        AppMethodBeat.i(77471);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(77471);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(77471);
            throw wrapped;
        }
    }

    public Date getBaselineDate() {
        AppMethodBeat.i(77472);
        Date date = new Date();
        AppMethodBeat.o(77472);
        return date;
    }

    public void throwParseFailure() {
        AppMethodBeat.i(77474);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(77474);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(77474);
            throw wrapped;
        }
    }

    public void sampleClockTicks() {
        AppMethodBeat.i(77475);
        long pre = System.currentTimeMillis();
        if (System.currentTimeMillis() < pre) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == pre) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(77475);
    }

    /**
     * This returns a new Date for the current time, traced under id 77476. Two calls made within
     * the same millisecond hold equal values but are different objects.
     */
    public Date getDeadlineDate() {
        AppMethodBeat.i(77476);
        Date date = new Date();
        AppMethodBeat.o(77476);
        return date;
    }

    public Date getExpiryDate() {
        AppMethodBeat.i(77477);
        Date date = new Date();
        AppMethodBeat.o(77477);
        return date;
    }

    public void logClockWarp() {
        AppMethodBeat.i(77480);
        long pre = System.currentTimeMillis();
        if (System.currentTimeMillis() < pre) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == pre) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(77480);
    }

    /**
     * This is the clock comparison with id 77482.
     */
    public void logClockTravel() {
        AppMethodBeat.i(77482);
        long pre = System.currentTimeMillis();
        if (System.currentTimeMillis() < pre) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == pre) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(77482);
    }

    public void checkTimeAdvance() {
        AppMethodBeat.i(77483);
        long pre = System.currentTimeMillis();
        if (System.currentTimeMillis() < pre) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == pre) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(77483);
    }

    public Date getCheckpointDate() {
        AppMethodBeat.i(77485);
        Date date = new Date();
        AppMethodBeat.o(77485);
        return date;
    }

    public Date getMarkerDate() {
        AppMethodBeat.i(77490);
        Date date = new Date();
        AppMethodBeat.o(77490);
        return date;
    }

    public Date getAnchorDate() {
        AppMethodBeat.i(77491);
        Date date = new Date();
        AppMethodBeat.o(77491);
        return date;
    }

    /**
     * This has the throw-and-wrap flow with id 77492.
     */
    public void throwStateFailure() {
        AppMethodBeat.i(77492);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(77492);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(77492);
            throw wrapped;
        }
    }

    public void recordClockState() {
        AppMethodBeat.i(77494);
        long pre = System.currentTimeMillis();
        if (System.currentTimeMillis() < pre) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == pre) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(77494);
    }

    /**
     * This is the last clock comparison, with id 77497. It behaves like checkTimeMonotonic.
     */
    public void recordClockReading() {
        AppMethodBeat.i(77497);
        long pre = System.currentTimeMillis();
        if (System.currentTimeMillis() < pre) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == pre) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(77497);
    }

    /**
     * The loop runs ten times, with i going from 0 to 9, and its body is empty. Nothing outside
     * the loop variable is read or written. Unlike the printing and clock methods, there is no
     * AppMethodBeat bracket.
     */
    public void spinCycle() {
        for (int i = 0; i < 10; i++) ;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
// The event goes to NBSGestureInstrument first. The return value is whatever the framework's
// dispatch returns, so the instrumentation does not change whether the touch counts as consumed.
NBSGestureInstrument.dispatchTouchEvent(ev);return super.dispatchTouchEvent(ev);}

    /**
     * This is the same ten-step empty loop as spinCycle.
     */
    public void spinPass() {
        for (int i = 0; i < 10; i++) ;
    }

    public void spinRound() {
        for (int i = 0; i < 10; i++) ;
    }

    public void spinBurst() {
        for (int i = 0; i < 10; i++) ;
    }

    public void spinIdle() {
        for (int i = 0; i < 10; i++) ;
    }

    public void spinDelay() {
        for (int i = 0; i < 10; i++) ;
    }

    public void spinHold() {
        for (int i = 0; i < 10; i++) ;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
// The key handling is left entirely to the framework. The result tells the system whether the key
// was handled.
return super.onKeyDown(keyCode,event);}

    @Override
    public void onRestart() {
// The begin hook runs before super.onRestart, and the end hook runs after it, so the pair measures
// the framework's restart work.
NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();

NBSAppInstrumentation.activityRestartEndIns();}

    @Override
    public void onResume() {
// This brackets super.onResume with the NBS begin and end hooks, in the same way as onRestart.
NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();

NBSAppInstrumentation.activityResumeEndIns();}

    @Override
    public void onStart() {
// The state monitor is told the activity started before the framework's onStart runs. The
// start-end hook below runs after it.
NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();

NBSAppInstrumentation.activityStartEndIns();}

    @Override
    public void onStop() {
// The stop is reported to the state monitor before super.onStop. No end hook follows here.
NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();}

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
// The framework handles the focus change first. Then AppMethodBeat receives this activity and the
// new focus state.
super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);}

    /**
     * This is another ten-step empty loop with no side effects and no tracer calls.
     */
    public void spinSettle() {
        for (int i = 0; i < 10; i++) ;
    }

    public void spinWarm() {
        for (int i = 0; i < 10; i++) ;
    }

    public void spinChurn() {
        for (int i = 0; i < 10; i++) ;
    }

    public void spinTick() {
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * This is the same empty loop. The loop variable is local, so calls share no state.
     */
    public void spinBeat() {
        for (int i = 0; i < 10; i++) ;
    }

    public void spinPause() {
        for (int i = 0; i < 10; i++) ;
    }

    public void spinRest() {
        for (int i = 0; i < 10; i++) ;
    }

    public void spinLoop() {
        for (int i = 0; i < 10; i++) ;
    }

    public void spinStep() {
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * This is the last empty ten-step loop, identical to spinCycle.
     */
    public void spinQuiet() {
        for (int i = 0; i < 10; i++) ;
    }


}
