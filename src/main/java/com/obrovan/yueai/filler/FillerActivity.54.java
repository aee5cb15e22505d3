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
public class FillerActivity extends Activity{
    public NBSTraceUnit _nbs_trace;

    /**
     * Prints "Hello"; args is ignored and may be null.
     */
    public static void sayHelloOne(String[] args) {
        AppMethodBeat.i(217274);
        System.out.println("Hello");
        AppMethodBeat.o(217274);
    }

    public static void sayHelloTwo(String[] args) {
        AppMethodBeat.i(217276);
        System.out.println("Hello");
        AppMethodBeat.o(217276);
    }

    public static void sayHelloThree(String[] args) {
        AppMethodBeat.i(217278);
        System.out.println("Hello");
        AppMethodBeat.o(217278);
    }

    public static void sayHelloFour(String[] args) {
        AppMethodBeat.i(217291);
        System.out.println("Hello");
        AppMethodBeat.o(217291);
    }

    public static void sayHelloFive(String[] args) {
        AppMethodBeat.i(217293);
        System.out.println("Hello");
        AppMethodBeat.o(217293);
    }

    /**
     * Prints which way the wall clock moved between two reads; only one message is printed per
     * call.
     */
    public void checkClockOrderOne() {
        AppMethodBeat.i(217270);
        long startRealtime = System.currentTimeMillis();
        // Reads the clock a second time; currentTimeMillis is wall time and may step backwards
        // when the system clock is set, which is why the "less than" branch can run.
        if (System.currentTimeMillis() < startRealtime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startRealtime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(217270);
    }

    /**
     * Always throws: a RuntimeException wrapping a checked Exception with message "Failed", so
     * callers need no throws clause.
     */
    public void throwWrappedFailureOne() {
        AppMethodBeat.i(217271);
        // The trace exit is recorded before each throw
        try {
            Exception cause = new Exception("Failed");
            // Closes the trace before the throw; the catch below rethrows wrapped and closes again
            // with the same id, so one call records two exits for one entry.
            AppMethodBeat.o(217271);
            throw cause;
        } catch (Exception e) {
            // The checked cause is kept as the wrapped exception's cause, so the original message
            // stays reachable through getCause().
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(217271);
            throw wrapped;
        }
    }

    public void checkClockOrderTwo() {
        AppMethodBeat.i(217272);
        long startRealtime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startRealtime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startRealtime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(217272);
    }

    public void checkClockOrderThree() {
        AppMethodBeat.i(217273);
        long startRealtime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startRealtime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startRealtime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(217273);
    }

    /**
     * Returns a new Date for the current time; the finally block closes the trace after the return
     * value is computed, so the close runs on every exit.
     */
    public Date createDateOne() {
        AppMethodBeat.i(217275);
        Date hasUnderlying;
        try {
            hasUnderlying = new Date();
            return hasUnderlying;
        }finally {
            AppMethodBeat.o(217275);
        }
    }

    public void checkClockOrderFour() {
        AppMethodBeat.i(217277);
        long startRealtime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startRealtime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startRealtime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(217277);
    }

    public void throwWrappedFailureTwo() {
        AppMethodBeat.i(217279);
        try {
            Exception cause = new Exception("Failed");
            AppMethodBeat.o(217279);
            throw cause;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(217279);
            throw wrapped;
        }
    }

    public Date createDateTwo() {
        AppMethodBeat.i(217280);
        Date hasUnderlying;
        try {
            hasUnderlying = new Date();
            return hasUnderlying;
        }finally {
            AppMethodBeat.o(217280);
        }
    }

    public Date createDateThree() {
        AppMethodBeat.i(217281);
        Date hasUnderlying;
        try {
            hasUnderlying = new Date();
            return hasUnderlying;
        }finally {
            AppMethodBeat.o(217281);
        }
    }

    public void throwWrappedFailureThree() {
        AppMethodBeat.i(217282);
        try {
            Exception cause = new Exception("Failed");
            AppMethodBeat.o(217282);
            throw cause;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(217282);
            throw wrapped;
        }
    }

    public Date createDateFour() {
        AppMethodBeat.i(217283);
        Date hasUnderlying;
        try {
            hasUnderlying = new Date();
            return hasUnderlying;
        }finally {
            AppMethodBeat.o(217283);
        }
    }

    public Date createDateFive() {
        AppMethodBeat.i(217284);
        Date hasUnderlying;
        try {
            hasUnderlying = new Date();
            return hasUnderlying;
        }finally {
            AppMethodBeat.o(217284);
        }
    }

    public void throwWrappedFailureFour() {
        AppMethodBeat.i(217285);
        try {
            Exception cause = new Exception("Failed");
            AppMethodBeat.o(217285);
            throw cause;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(217285);
            throw wrapped;
        }
    }

    public Date createDateSix() {
        AppMethodBeat.i(217286);
        Date hasUnderlying;
        try {
            hasUnderlying = new Date();
            return hasUnderlying;
        }finally {
            AppMethodBeat.o(217286);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        AppMethodBeat.i(217287);
        super.onCreate(savedInstanceState);
        // The layout is set inside the traced span; setContentView throws if the resource cannot
        // be inflated, and then the method's close call and activityCreateEndIns are skipped.
        setContentView(R.layout.yuanhua_zhkggeb30_activity_ivxptc2);
        AppMethodBeat.o(217287);
        // Marks the end of creation after the trace close, so the monitoring span covers the whole
        // method.
        NBSAppInstrumentation.activityCreateEndIns();
    }

    public Date createDateSeven() {
        AppMethodBeat.i(217288);
        Date hasUnderlying;
        try {
            hasUnderlying = new Date();
            return hasUnderlying;
        }finally {
            AppMethodBeat.o(217288);
        }
    }

    public void checkClockOrderFive() {
        AppMethodBeat.i(217289);
        long startRealtime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startRealtime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startRealtime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(217289);
    }

    public Date createDateEight() {
        AppMethodBeat.i(217290);
        Date hasUnderlying;
        try {
            hasUnderlying = new Date();
            return hasUnderlying;
        }finally {
            AppMethodBeat.o(217290);
        }
    }

    public void throwWrappedFailureFive() {
        AppMethodBeat.i(217292);
        try {
            Exception cause = new Exception("Failed");
            AppMethodBeat.o(217292);
            throw cause;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(217292);
            throw wrapped;
        }
    }

    public void throwWrappedFailureSix() {
        AppMethodBeat.i(217294);
        try {
            Exception cause = new Exception("Failed");
            AppMethodBeat.o(217294);
            throw cause;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(217294);
            throw wrapped;
        }
    }

    public void throwWrappedFailureSeven() {
        AppMethodBeat.i(217295);
        try {
            Exception cause = new Exception("Failed");
            AppMethodBeat.o(217295);
            throw cause;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(217295);
            throw wrapped;
        }
    }

    /**
     * Runs ten empty iterations and has no effect; no trace calls are made here.
     */
    public void spinLoopOne() {
        for (int i = 0; i < 10; i++){}
    }

    public void spinLoopTwo() {
        for (int i = 0; i < 10; i++){}
    }

    public void spinLoopThree() {
        for (int i = 0; i < 10; i++){}
    }

    public void spinLoopFour() {
        for (int i = 0; i < 10; i++){}
    }

    public void spinLoopFive() {
        for (int i = 0; i < 10; i++){}
    }

    public void spinLoopSix() {
        for (int i = 0; i < 10; i++){}
    }

    public void spinLoopSeven() {
        for (int i = 0; i < 10; i++){}
    }

    public void spinLoopEight() {
        for (int i = 0; i < 10; i++){}
    }

    public void spinLoopNine() {
        for (int i = 0; i < 10; i++){}
    }

    public void spinLoopTen() {
        for (int i = 0; i < 10; i++){}
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Begin and end calls bracket super.onRestart so the measured time is the framework's
        // restart work.
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        // Same bracketing for resume; the class name keys the span to this activity.
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        // The start is reported before super.onStart and the end after it, so the start span
        // covers the framework call.
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // Reported before super.onStop, so the monitor sees the stop even if the framework call
        // throws.
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Called after the framework handles the focus change, passing this activity and the new
        // focus state to the method tracer.
        AppMethodBeat.at(this, hasFocus);
    }
}
