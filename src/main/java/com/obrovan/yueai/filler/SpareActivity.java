/*
 * Android activity that sets one layout as its content and passes each overridden lifecycle, touch
 * and key callback on to the Activity superclass. NBS agent calls report the end of creation,
 * start, restart and resume, with begin reports where the override makes them, and the state
 * monitor hears of start and stop. Matrix AppMethodBeat markers record entry and exit around
 * method bodies by numeric id. The other public methods print Hello, compare clock readings,
 * return new Date objects, throw wrapped exceptions or count through empty loops; none touches a
 * field, so call order does not matter.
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
public class SpareActivity extends Activity {
    // Trace unit field expected by the NBS instrumentation
    public NBSTraceUnit _nbs_trace;

    /**
     * args is ignored; the body prints Hello between an entry and an exit marker with the same id,
     * and the seven greeting methods that follow repeat this with other ids.
     */
    public static void printGreeting(String[] args) {
        AppMethodBeat.i(141807);
        System.out.println("Hello");
        AppMethodBeat.o(141807);
    }

    public static void printGreetingAgain(String[] args) {
        AppMethodBeat.i(141813);
        System.out.println("Hello");
        AppMethodBeat.o(141813);
    }

    public static void printGreetingOnce(String[] args) {
        AppMethodBeat.i(141816);
        System.out.println("Hello");
        AppMethodBeat.o(141816);
    }

    public static void printGreetingTwice(String[] args) {
        AppMethodBeat.i(141818);
        System.out.println("Hello");
        AppMethodBeat.o(141818);
    }

    public static void printGreetingThrice(String[] args) {
        AppMethodBeat.i(141819);
        System.out.println("Hello");
        AppMethodBeat.o(141819);
    }

    public static void printGreetingFinal(String[] args) {
        AppMethodBeat.i(141820);
        System.out.println("Hello");
        AppMethodBeat.o(141820);
    }

    public static void printGreetingEnd(String[] args) {
        AppMethodBeat.i(141821);
        System.out.println("Hello");
        AppMethodBeat.o(141821);
    }

    public static void printGreetingLast(String[] args) {
        AppMethodBeat.i(141826);
        System.out.println("Hello");
        AppMethodBeat.o(141826);
    }

    /**
     * The Exception thrown in try is caught by the catch just below, so AppMethodBeat.o(141806) is
     * called twice per invocation, and the caller always receives a RuntimeException whose cause
     * carries the message Failed.
     */
    public void raiseFailure() {
        AppMethodBeat.i(141806);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(141806);
            throw failure;
        } catch (Exception ex) {
            RuntimeException rte = new RuntimeException(ex);
            AppMethodBeat.o(141806);
            throw rte;
        }
    }

    /**
     * Same throw, catch and wrap sequence as raiseFailure under a different id.
     */
    public void raiseFault() {
        AppMethodBeat.i(141808);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(141808);
            throw failure;
        } catch (Exception ex) {
            RuntimeException rte = new RuntimeException(ex);
            AppMethodBeat.o(141808);
            throw rte;
        }
    }

    public void raiseIssue() {
        AppMethodBeat.i(141809);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(141809);
            throw failure;
        } catch (Exception ex) {
            RuntimeException rte = new RuntimeException(ex);
            AppMethodBeat.o(141809);
            throw rte;
        }
    }

    /**
     * The first reading is stored and each test takes a new one: if the stored value is 5000 and
     * both later reads return 5000, the middle branch prints; once the clock passes 5000 the last
     * branch prints. The first branch needs the wall clock to move backwards between reads.
     */
    public void compareClockToStart() {
        AppMethodBeat.i(141810);
        long millis = System.currentTimeMillis();
        if (System.currentTimeMillis() < millis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == millis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(141810);
    }

    public void raiseTrouble() {
        AppMethodBeat.i(141811);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(141811);
            throw failure;
        } catch (Exception ex) {
            RuntimeException rte = new RuntimeException(ex);
            AppMethodBeat.o(141811);
            throw rte;
        }
    }

    /**
     * Builds a Date for the current moment and records the exit marker before returning it.
     */
    public Date getCurrentDate() {
        AppMethodBeat.i(141812);
        Date date = new Date();
        AppMethodBeat.o(141812);
        return date;
    }

    public Date makeTimestamp() {
        AppMethodBeat.i(141814);
        Date date = new Date();
        AppMethodBeat.o(141814);
        return date;
    }

    /**
     * Another instance of the wrapped-throw pattern; no call returns normally.
     */
    public void raiseBreakage() {
        AppMethodBeat.i(141815);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(141815);
            throw failure;
        } catch (Exception ex) {
            RuntimeException rte = new RuntimeException(ex);
            AppMethodBeat.o(141815);
            throw rte;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // NBS tracing is started first and closed last, so its span covers the Matrix markers,
        // super.onCreate and setting the layout.
        NBSTraceEngine.startTracing(getClass().getName());
        AppMethodBeat.i(141817);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yuanhua_ivqvbr17_activity_vnzbjd3);
        AppMethodBeat.o(141817);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Same clock comparison as compareClockToStart, with its own trace id.
     */
    public void compareClockToNow() {
        AppMethodBeat.i(141822);
        long millis = System.currentTimeMillis();
        if (System.currentTimeMillis() < millis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == millis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(141822);
    }

    public void raiseMishap() {
        AppMethodBeat.i(141823);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(141823);
            throw failure;
        } catch (Exception ex) {
            RuntimeException rte = new RuntimeException(ex);
            AppMethodBeat.o(141823);
            throw rte;
        }
    }

    public void compareClockToMark() {
        AppMethodBeat.i(141824);
        long millis = System.currentTimeMillis();
        if (System.currentTimeMillis() < millis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == millis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(141824);
    }

    public Date produceDate() {
        AppMethodBeat.i(141825);
        Date date = new Date();
        AppMethodBeat.o(141825);
        return date;
    }

    /**
     * Final wrapped-throw method; like the rest it leaves only by RuntimeException.
     */
    public void raiseCrash() {
        AppMethodBeat.i(141827);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(141827);
            throw failure;
        } catch (Exception ex) {
            RuntimeException rte = new RuntimeException(ex);
            AppMethodBeat.o(141827);
            throw rte;
        }
    }

    /**
     * Iterates i from 0 to 9 with nothing in the body and returns; pauseLoop, idleLoop and
     * waitLoop below match it.
     */
    public  void spinLoop() {
		for(int i=0; i<10; i++) {};
		
    }

    @Override
    public  boolean dispatchTouchEvent(MotionEvent event) {
        // Touch events are shown to the gesture hook first, then dispatched normally, with super's
        // result returned as is.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    public  void idleLoop() {
		for(int i=0; i<10; i++) {};
		
    }

    @Override
    public  boolean onKeyDown(int keyCode, KeyEvent event) {
        // Delegates straight to Activity, so key presses get default handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public  void onRestart() {
        // Restart is bracketed by begin and end hooks around super; onResume below keeps the same
        // order.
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
        // Start is reported to the state monitor before super.onStart and the end hook follows it.
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public  void onStop() {
        // Stop is reported before super.onStop, and no end hook follows.
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // super runs first so the new focus state is in effect when AppMethodBeat.at records it
        // for this activity.
        AppMethodBeat.at(this, hasFocus);
    }

    public  void pauseLoop() {
		for(int i=0; i<10; i++) {};
		
    }

    /**
     * Ends the class with another ten-step empty loop that changes no state.
     */
    public  void waitLoop() {
		for(int i=0; i<10;i++) {};
		
    }

}
