/*
 * An Activity that shows the yuanhua_stub_activity_padding layout and reports its lifecycle to the
 * NBS agent and to the Matrix AppMethodBeat tracer. onCreate opens an NBS trace named after the
 * class before super runs and signals its end after the layout is set. onStart, onResume and
 * onRestart put hooks around their super calls, and onStop, touch dispatch and focus changes
 * report before or after delegating. The remaining public methods share no state with the
 * lifecycle or with each other: most bracket their body with AppMethodBeat.i and o under one
 * numeric id, then print a line, return a Date, compare clock readings, spin an empty loop or
 * always throw.
 */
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

/**
 * Every override below still calls its super method and returns what that returns; the only added
 * work is the reporting calls.
 */
@NBSInstrumented
public class PaddingActivity extends Activity {
    public NBSTraceUnit _nbs_trace;

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle icicle) {
        // Called before super.onCreate so the trace is already open while the framework creates
        // the activity and the layout is inflated.
        traceOnCreate(icicle);

        // The same id goes to the AppMethodBeat.o two lines down, pairing entry with exit for the
        // super call and setContentView only.
        AppMethodBeat.i(215559);
        super.onCreate(icicle);
        setContentView(R.layout.yuanhua_stub_activity_padding);
        AppMethodBeat.o(215559);
        // Runs after setContentView, so the create phase reported to the agent includes inflating
        // the layout.
        NBSAppInstrumentation.activityCreateEndIns();
    }


    
    /**
     * Static and independent of any instance; arr is never dereferenced, so null is accepted, and
     * "Hello" is printed between the two markers.
     */
    public static void printGreeting1(String[] arr) {
        AppMethodBeat.i(215540);
        System.out.println("Hello");
        AppMethodBeat.o(215540);
    }



    
    /**
     * Ten empty iterations; no marker calls, no fields touched, nothing returned.
     */
    public void spinLoop6() {
        for (int i = 0; i < 10; i++) {}
    }





    public static void printGreeting2(String[] arr) {
        AppMethodBeat.i(215543);
        System.out.println("Hello");
        AppMethodBeat.o(215543);
    }



    public static void printGreeting3(String[] arr) {
        AppMethodBeat.i(215547);
        System.out.println("Hello");
        AppMethodBeat.o(215547);
    }



    
    public void spinLoop3() {
        for (int i = 0; i < 10; i++) {}
    }





    /**
     * Never returns normally. The checked Exception "Failed" thrown in the try is caught by the
     * catch below and rethrown wrapped as a RuntimeException, so callers see an unchecked
     * exception whose getCause() is the original. AppMethodBeat.o runs before each throw, once in
     * the try and again in the catch.
     */
    public void throwWrappedFailure5() {
        AppMethodBeat.i(215560);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(215560);
            throw failure;
        }
        
        catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(215560);
            throw wrapped;
        }
    }



    
    /**
     * Each call allocates a new Date stamped with the current time, so two calls never return the
     * same object.
     */
    public Date createDate2() {
        AppMethodBeat.i(215549);
        Date date = new Date();
        AppMethodBeat.o(215549);
        return date;
    }



    
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Forwards the event to the gesture agent first, then lets the normal dispatch decide
        // whether it is consumed.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }


    
    /**
     * Every branch test re-reads currentTimeMillis instead of reusing now. Example: now = 5000,
     * and the system clock is set back so the first re-read returns 4999; 4999 < 5000 and the
     * time-travelling line prints. Only a wall-clock adjustment can make that branch run.
     */
    public void checkClockOrder5() {
        AppMethodBeat.i(215564);
        long now = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        
        else
            System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(215564);
    }


    
    /**
     * Prints exactly one of the three lines per call, chosen by two separate clock reads taken
     * after now.
     */
    public void checkClockOrder6() {
        AppMethodBeat.i(215565);
        long now = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        
        else
            System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(215565);
    }


    
    /**
     * Follows the same throw-catch-wrap path as throwWrappedFailure5 with its own marker id.
     */
    public void throwWrappedFailure1() {
        AppMethodBeat.i(215541);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(215541);
            throw failure;
        }
        
        catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(215541);
            throw wrapped;
        }
    }



    
    public void throwWrappedFailure6() {
        AppMethodBeat.i(215562);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(215562);
            throw failure;
        }
        
        catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(215562);
            throw wrapped;
        }
    }



    
    /**
     * Example of the equal branch: now = 1000, the first re-read is 1000 so the less test fails,
     * and the second re-read is also 1000 so "Time stood still!" prints; this happens whenever
     * both reads land in the same millisecond.
     */
    public void checkClockOrder7() {
        AppMethodBeat.i(215566);
        long now = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        
        else
            System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(215566);
    }


    
    public void spinLoop7() {
        for (int i = 0; i < 10; i++) {}
    }


    @Override
    public void onRestart() {
        // Begin and end hooks surround super.onRestart, so the reported restart covers only the
        // framework work between them.
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }
    
    /**
     * Callers must be ready for a RuntimeException on every call; there is no path that returns.
     */
    public void throwWrappedFailure7() {
        AppMethodBeat.i(215567);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(215567);
            throw failure;
        }
        
        catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(215567);
            throw wrapped;
        }
    }



    
    public void spinLoop9() {
        for (int i = 0; i < 10; i++) {}
    }



    
    public void spinLoop4() {
        for (int i = 0; i < 10; i++) {}
    }





    
    /**
     * The returned Date captures the time between the enter and exit markers.
     */
    public Date createDate1() {
        AppMethodBeat.i(215539);
        Date date = new Date();
        AppMethodBeat.o(215539);
        return date;
    }


    
    public void spinLoop5() {
        for (int i = 0; i < 10; i++) {}
    }


    
    public void checkClockOrder3() {
        AppMethodBeat.i(215556);
        long now = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        
        else
            System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(215556);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key handling is left entirely to the framework; the override exists only as a
        // pass-through.
        boolean result = super.onKeyDown(keyCode, event);
        return result;
    }
    
  
    /**
     * The saved-state Bundle is not used; the trace is named only by the runtime class name.
     */
    private void traceOnCreate(Bundle icicle)
    {
        NBSTraceEngine.startTracing(getClass().getName());
    }
    @Override
    public void onStart() {
        // The state monitor hears of the start before super.onStart, and the end hook fires after
        // it returns.
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }


    
    public void spinLoop10() {
        for (int i = 0; i < 10; i++) {}
    }



    
    /**
     * Same three-way comparison as checkClockOrder1 under a different marker id.
     */
    public void checkClockOrder2() {
        AppMethodBeat.i(215553);
        long now = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        
        else
            System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(215553);
    }


    
    /**
     * Wraps the checked exception so the method signature needs no throws clause.
     */
    public void throwWrappedFailure3() {
        AppMethodBeat.i(215544);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(215544);
            throw failure;
        }
        
        catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(215544);
            throw wrapped;
        }
    }



    @Override
    public void onStop() {
        // Only a pre-call notification here; unlike onStart, no end hook follows super.onStop.
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
    
    public Date createDate5() {
        AppMethodBeat.i(215561);
        Date date = new Date();
        AppMethodBeat.o(215561);
        return date;
    }



    /**
     * Ignores its argument; every call prints the same greeting between its markers.
     */
    public static void printGreeting4(String[] arr) {
        AppMethodBeat.i(215548);
        System.out.println("Hello");
        AppMethodBeat.o(215548);
    }

    
    public Date createDate4() {
        AppMethodBeat.i(215554);
        Date date = new Date();
        AppMethodBeat.o(215554);
        return date;
    }




    
    /**
     * If now = 1000 and the first re-read returns 1001, the less test fails; the second re-read of
     * 1002 fails the equal test too, so the forward message prints.
     */
    public void checkClockOrder1() {
        AppMethodBeat.i(215545);
        long now = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        
        else
            System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(215545);
    }



    
    public void checkClockOrder4() {
        AppMethodBeat.i(215558);
        long now = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        
        else
            System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(215558);
    }



    @Override
    public void onResume() {
        // The resume report is opened before super.onResume and closed after it, matching
        // onRestart.
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }
    
    public void spinLoop11() {
        for (int i = 0; i < 10; i++) {}
    }
    
    /**
     * One call records AppMethodBeat.o twice for its id, once before the inner throw and once
     * before the wrapped one.
     */
    public void throwWrappedFailure4() {
        AppMethodBeat.i(215546);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(215546);
            throw failure;
        }
        
        catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(215546);
            throw wrapped;
        }
    }




    
    /**
     * No observable effect beyond ten loop iterations.
     */
    public void spinLoop8() {
        for (int i = 0; i < 10; i++) {}
    }


    
    public void spinLoop2() {
        for (int i = 0; i < 10; i++) {}
    }



    
    public void throwWrappedFailure2() {
        AppMethodBeat.i(215542);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(215542);
            throw failure;
        }
        
        catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(215542);
            throw wrapped;
        }
    }



    /**
     * Static like the other printGreeting methods; the array parameter is never read.
     */
    public static void printGreeting9(String[] arr) {
        AppMethodBeat.i(215563);
        System.out.println("Hello");
        AppMethodBeat.o(215563);
    }


    
    public void spinLoop1() {
        for (int i = 0; i < 10; i++) {}
    }



    
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Called after super so the framework has already applied the change; the tracer gets this
        // activity and the new focus flag.
        AppMethodBeat.at(this, hasFocus);
    }

    public static void printGreeting5(String[] arr) {
        AppMethodBeat.i(215550);
        System.out.println("Hello");
        AppMethodBeat.o(215550);
    }



    public static void printGreeting6(String[] arr) {
        AppMethodBeat.i(215552);
        System.out.println("Hello");
        AppMethodBeat.o(215552);
    }


    
    /**
     * Returns a fresh Date on every call; nothing in the class keeps a reference to it.
     */
    public Date createDate3() {
        AppMethodBeat.i(215551);
        Date date = new Date();
        AppMethodBeat.o(215551);
        return date;
    }



    public static void printGreeting7(String[] arr) {
        AppMethodBeat.i(215555);
        System.out.println("Hello");
        AppMethodBeat.o(215555);
    }



    /**
     * Identical in effect to printGreeting1, differing only in the marker id passed to
     * AppMethodBeat.
     */
    public static void printGreeting8(String[] arr) {
        AppMethodBeat.i(215557);
        System.out.println("Hello");
        AppMethodBeat.o(215557);
    }

}
