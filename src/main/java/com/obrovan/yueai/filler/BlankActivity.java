/*
 * Android activity that inflates one layout in onCreate and otherwise leaves screen behaviour to
 * the framework, calling super in each lifecycle and input override. Around those calls it reports
 * to two monitoring libraries: NBS agent begin and end hooks, and Matrix AppMethodBeat enter and
 * exit markers keyed by numeric ids. The remaining public methods are standalone helpers that
 * print to standard output, build Date objects, throw wrapped exceptions or run empty counting
 * loops. They read and write no fields, so they can be called in any order and apart from the
 * lifecycle.
 */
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
public class BlankActivity extends Activity {
    // Trace unit field expected by the NBS instrumentation
    public NBSTraceUnit _nbs_trace;

    /**
     * Ignores args and prints Hello; AppMethodBeat.i and AppMethodBeat.o take the same id so the
     * trace pairs one entry with one exit, and the three greeting methods below differ only in
     * that id.
     */
    public static void printGreeting(String[] args) {
        AppMethodBeat.i(141654);
        System.out.println("Hello");
        AppMethodBeat.o(141654);
    }

    public static void printGreetingAgain(String[] args) {
        AppMethodBeat.i(141663);
        System.out.println("Hello");
        AppMethodBeat.o(141663);
    }

    public static void printGreetingOnce(String[] args) {
        AppMethodBeat.i(141666);
        System.out.println("Hello");
        AppMethodBeat.o(141666);
    }

    public static void printGreetingLast(String[] args) {
        AppMethodBeat.i(141668);
        System.out.println("Hello");
        AppMethodBeat.o(141668);
    }

    /**
     * Takes one clock reading, then reads the clock afresh for each test, so the branch depends on
     * the later reads: with a first read of 1000 and a second of 1001 the first test fails, a
     * third read of 1001 differs from 1000, and the last message prints. The first message appears
     * only if the wall clock is set back between reads.
     */
    public void compareClockToStart() {
        AppMethodBeat.i(141655);
        long millis = System.currentTimeMillis();
        if (System.currentTimeMillis() < millis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == millis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(141655);
    }

    /**
     * Returns a new Date holding the current time; AppMethodBeat.o runs before the return so the
     * exit is recorded before the caller gets the value.
     */
    public Date getCurrentDate() {
        AppMethodBeat.i(141656);
        Date date = new Date();
        AppMethodBeat.o(141656);
        return date;
    }

    /**
     * Same three-way clock check as compareClockToStart, traced under its own id.
     */
    public void compareClockToNow() {
        AppMethodBeat.i(141657);
        long millis = System.currentTimeMillis();
        if (System.currentTimeMillis() < millis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == millis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(141657);
    }

    public Date makeTimestamp() {
        AppMethodBeat.i(141658);
        Date date = new Date();
        AppMethodBeat.o(141658);
        return date;
    }

    public void compareClockToMark() {
        AppMethodBeat.i(141659);
        long millis = System.currentTimeMillis();
        if (System.currentTimeMillis() < millis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == millis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(141659);
    }

    public Date produceDate() {
        AppMethodBeat.i(141660);
        Date date = new Date();
        AppMethodBeat.o(141660);
        return date;
    }

    /**
     * The checked Exception thrown inside try is caught by this method's own catch, so
     * AppMethodBeat.o(141661) runs once before that throw and again before the RuntimeException
     * leaves the method. Its cause is the Exception with message Failed.
     */
    public void raiseFailure() {
        AppMethodBeat.i(141661);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(141661);
            throw failure;
        } catch (Exception ex) {
            RuntimeException rte = new RuntimeException(ex);
            AppMethodBeat.o(141661);
            throw rte;
        }
    }

    public void compareClockToCheck() {
        AppMethodBeat.i(141662);
        long millis = System.currentTimeMillis();
        if (System.currentTimeMillis() < millis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == millis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(141662);
    }

    public Date newDateValue() {
        AppMethodBeat.i(141664);
        Date date = new Date();
        AppMethodBeat.o(141664);
        return date;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before the Matrix entry marker and the end hook fires after the exit
        // marker, so the NBS measurement of creation spans super.onCreate and the layout
        // inflation.
        NBSTraceEngine.startTracing(getClass().getName());
        AppMethodBeat.i(141665);
        super.onCreate(savedInstanceState);
        // Inflates the layout resource named here as the activity's content.
        setContentView(R.layout.yuanhua_ivqvbr17_activity_umsxxa0);
        AppMethodBeat.o(141665);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Same self-caught throw and wrap as raiseFailure; every call ends with a RuntimeException
     * reaching the caller.
     */
    public void raiseFault() {
        AppMethodBeat.i(141667);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(141667);
            throw failure;
        } catch (Exception ex) {
            RuntimeException rte = new RuntimeException(ex);
            AppMethodBeat.o(141667);
            throw rte;
        }
    }

    /**
     * Another copy of the clock check, differing only in its trace id.
     */
    public void compareClockToLoop() {
        AppMethodBeat.i(141669);
        long millis = System.currentTimeMillis();
        if (System.currentTimeMillis() < millis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == millis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(141669);
    }

    public Date buildDate() {
        AppMethodBeat.i(141670);
        Date date = new Date();
        AppMethodBeat.o(141670);
        return date;
    }

    public void raiseIssue() {
        AppMethodBeat.i(141671);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(141671);
            throw failure;
        } catch (Exception ex) {
            RuntimeException rte = new RuntimeException(ex);
            AppMethodBeat.o(141671);
            throw rte;
        }
    }

    public void raiseTrouble() {
        AppMethodBeat.i(141672);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(141672);
            throw failure;
        } catch (Exception ex) {
            RuntimeException rte = new RuntimeException(ex);
            AppMethodBeat.o(141672);
            throw rte;
        }
    }

    public void compareClockToEnd() {
        AppMethodBeat.i(141673);
        long millis = System.currentTimeMillis();
        if (System.currentTimeMillis() < millis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == millis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(141673);
    }

    /**
     * Counts i from 0 to 9 with an empty body and returns, changing no state; the other loop
     * methods below do the same.
     */
    public  void spinLoop() {
		for(int i=0; i<10; i++) {};
		
    }

    @Override
    public  boolean dispatchTouchEvent(MotionEvent event) {
        // The gesture hook sees each touch event before normal dispatch, and the result of super
        // is returned unchanged, so whether the touch is consumed is decided by the framework.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    public  void idleLoop() {
		for(int i=0; i<10; i++) {};
		
    }

    public  void pauseLoop() {
		for(int i=0; i<10; i++) {};
		
    }

    @Override
    public  boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key handling is left entirely to the default Activity behaviour.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public  void onRestart() {
        // The begin hook before super and the end hook after it bracket the framework's restart
        // work; onResume below uses the same order.
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public  void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public  void onStart() {
        // The state monitor hears that the activity started before super.onStart runs, and the end
        // hook fires after it; onStop reports activityStopped the same way but has no end hook.
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public  void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs after super so the focus change is applied before AppMethodBeat.at records this
        // activity with the new focus state.
        AppMethodBeat.at(this, hasFocus);
    }

    public  void waitLoop() {
		for(int i=0; i<10;i++) {};
		
    }

    public  void stallLoop() {
		for(int i=0; i<10; i++) {};
		
    }

    public  void tickLoop() {
		for(int i=0; i<10;i++) {};
		
    }

    public  void countLoop() {
		for(int i=0; i<10; i++) {};
		
    }

    public  void hangLoop() {
		for(int i=0; i<10; i++) {};
		
    }

    /**
     * Last of the counting loops; like the others it makes ten empty iterations and nothing else.
     */
    public  void sleepLoop() {
		for(int i=0; i<10; i++) {};
		
    }

}
