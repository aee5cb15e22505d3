/*
 * A bare Activity that shows the yuanhua_stub_activity_filler layout and reports its lifecycle to
 * the NBS agent. onCreate starts a trace named after the class before super runs and closes it
 * once the layout is set. onStart, onResume and onRestart each put begin and end hooks around
 * their super call, while onStop and touch dispatch notify the agent before delegating. The other
 * public methods touch no instance state: most wrap their body in AppMethodBeat.i/o calls that
 * share one numeric id, and they build Dates, print to standard out, compare clock readings or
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
 * The lifecycle overrides below only add reporting calls around the framework behaviour; each
 * still calls its super method and returns whatever that returns.
 */
@NBSInstrumented
public class FillerActivity extends Activity {
    public NBSTraceUnit _nbs_trace;

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle icicle) {
        // Tracing starts before super.onCreate, so the trace opened under this class name spans
        // the framework create and the layout inflation; activityCreateEndIns at the end closes
        // it.
        traceOnCreate(icicle);

        // The matching AppMethodBeat.o uses the same id, so only super.onCreate and setContentView
        // fall inside this bracket.
        AppMethodBeat.i(215686);
        super.onCreate(icicle);
        setContentView(R.layout.yuanhua_stub_activity_filler);
        AppMethodBeat.o(215686);
        NBSAppInstrumentation.activityCreateEndIns();
    }


    
    /**
     * Ten empty iterations with no side effects and no trace markers; returns without changing
     * anything.
     */
    public void spinLoop1() {
        for (int i = 0; i < 10; i++) {}
    }


    
    public void spinLoop2() {
        for (int i = 0; i < 10; i++) {}
    }


    
    /**
     * Always ends by throwing a RuntimeException whose cause is the checked Exception "Failed".
     * The inner throw is caught by the catch below, which wraps it, so the method needs no throws
     * clause. The exit marker for its id is recorded before each throw, so one call reaches
     * AppMethodBeat.o twice.
     */
    public void throwWrappedFailure2() {
        AppMethodBeat.i(215688);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(215688);
            throw failure;
        }
        
        catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(215688);
            throw wrapped;
        }
    }



    
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The gesture agent sees the event before the view hierarchy does; the result is whatever
        // super.dispatchTouchEvent decides, so this override never consumes an event on its own.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }


    @Override
    public void onRestart() {
        // The begin and end hooks surround super.onRestart, so the reported restart covers only
        // the framework work.
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }
    
    /**
     * Each comparison takes a fresh currentTimeMillis reading instead of reusing one, so the
     * branch depends on when each read happens. Example: now = 1000; the first re-read gives 1000,
     * which is not less; the second gives 1001, which is not equal, so the forward message prints.
     * Because currentTimeMillis is wall-clock time, the first branch is taken only if the system
     * clock is set back between reads.
     */
    public void checkClockOrder3() {
        AppMethodBeat.i(215687);
        long now = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        
        else
            System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(215687);
    }




    public void spinLoop3() {
        for (int i = 0; i < 10; i++) {}
    }


    
    /**
     * Same three-way clock check as checkClockOrder3 under its own marker id; exactly one of the
     * three lines is printed per call.
     */
    public void checkClockOrder2() {
        AppMethodBeat.i(215684);
        long now = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        
        else
            System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(215684);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Adds nothing to key handling; the result of super.onKeyDown is passed back unchanged.
        boolean result = super.onKeyDown(keyCode, event);
        return result;
    }
    
  
    /**
     * The saved-state Bundle is ignored; only the runtime class name identifies the trace.
     */
    private void traceOnCreate(Bundle icicle)
    {
        NBSTraceEngine.startTracing(getClass().getName());
    }
    public void spinLoop4() {
        for (int i = 0; i < 10; i++) {}
    }


    
    /**
     * The Date holds the time taken between the enter and exit markers; each call returns a new
     * object.
     */
    public Date createDate3() {
        AppMethodBeat.i(215685);
        Date date = new Date();
        AppMethodBeat.o(215685);
        return date;
    }



    @Override
    public void onStart() {
        // The state monitor is told before super.onStart runs, and activityStartEndIns marks the
        // end after it returns.
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }




    
    public Date createDate1() {
        AppMethodBeat.i(215680);
        Date date = new Date();
        AppMethodBeat.o(215680);
        return date;
    }



    
    public void spinLoop6() {
        for (int i = 0; i < 10; i++) {}
    }


    @Override
    public void onStop() {
        // Unlike onStart there is no end hook; the monitor is notified before super.onStop.
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
    
    public void checkClockOrder1() {
        AppMethodBeat.i(215679);
        long now = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        
        else
            System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(215679);
    }


    @Override
    public void onResume() {
        // Begin and end hooks surround super.onResume, the same pattern as onRestart.
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }
    
    public void spinLoop5() {
        for (int i = 0; i < 10; i++) {}
    }



    /**
     * Static and needs no instance; the array argument is never read, so even null is accepted,
     * and every call prints the same line.
     */
    public static void printGreeting1(String[] arr) {
        AppMethodBeat.i(215681);
        System.out.println("Hello");
        AppMethodBeat.o(215681);
    }

    
    public Date createDate2() {
        AppMethodBeat.i(215682);
        Date date = new Date();
        AppMethodBeat.o(215682);
        return date;
    }


    
    public Date createDate4() {
        AppMethodBeat.i(215689);
        Date date = new Date();
        AppMethodBeat.o(215689);
        return date;
    }




    
    public void throwWrappedFailure3() {
        AppMethodBeat.i(215692);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(215692);
            throw failure;
        }
        
        catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(215692);
            throw wrapped;
        }
    }



    
    public void checkClockOrder4() {
        AppMethodBeat.i(215690);
        long now = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        
        else
            System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(215690);
    }


    
    public Date createDate5() {
        AppMethodBeat.i(215691);
        Date date = new Date();
        AppMethodBeat.o(215691);
        return date;
    }


    
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs after super so the framework has applied the focus change; AppMethodBeat receives
        // this activity and the new focus flag.
        AppMethodBeat.at(this, hasFocus);
    }
    
    /**
     * Same shape as throwWrappedFailure2 with its own id; callers get an unchecked
     * RuntimeException on every call and never a normal return.
     */
    public void throwWrappedFailure1() {
        AppMethodBeat.i(215683);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(215683);
            throw failure;
        }
        
        catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(215683);
            throw wrapped;
        }
    }


}
