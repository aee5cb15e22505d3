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
public class FillerActivity extends Activity {
    public NBSTraceUnit _nbs_trace;

    /**
     * Each getter returns a new Date set to the moment of the call, so a caller may mutate it
     * without affecting any other caller. The AppMethodBeat.i/o pair around it uses the same id on
     * entry and exit.
     */
    public Date getPublishDate() {
        AppMethodBeat.i(75525);
        Date date = new Date();
        AppMethodBeat.o(75525);
        return date;
    }

    public Date getModifiedDate() {
        AppMethodBeat.i(75526);
        Date date = new Date();
        AppMethodBeat.o(75526);
        return date;
    }

    public Date getRequestDate() {
        AppMethodBeat.i(75529);
        Date date = new Date();
        AppMethodBeat.o(75529);
        return date;
    }

    public Date getDueDate() {
        AppMethodBeat.i(75530);
        Date date = new Date();
        AppMethodBeat.o(75530);
        return date;
    }

    public Date getStartDate() {
        AppMethodBeat.i(75535);
        Date date = new Date();
        AppMethodBeat.o(75535);
        return date;
    }

    public Date getEndDate() {
        AppMethodBeat.i(75546);
        Date date = new Date();
        AppMethodBeat.o(75546);
        return date;
    }

    public Date getSyncDate() {
        AppMethodBeat.i(75547);
        Date date = new Date();
        AppMethodBeat.o(75547);
        return date;
    }

    public Date getLastSeenDate() {
        AppMethodBeat.i(75548);
        Date date = new Date();
        AppMethodBeat.o(75548);
        return date;
    }

    public Date getDeadlineDate() {
        AppMethodBeat.i(75553);
        Date date = new Date();
        AppMethodBeat.o(75553);
        return date;
    }

    public Date getCreatedDate() {
        AppMethodBeat.i(75555);
        Date date = new Date();
        AppMethodBeat.o(75555);
        return date;
    }

    public Date getBirthDate() {
        AppMethodBeat.i(75557);
        Date date = new Date();
        AppMethodBeat.o(75557);
        return date;
    }

    public Date getCurrentDate() {
        AppMethodBeat.i(75560);
        Date date = new Date();
        AppMethodBeat.o(75560);
        return date;
    }

    public Date getNowDate() {
        AppMethodBeat.i(75564);
        Date date = new Date();
        AppMethodBeat.o(75564);
        return date;
    }

    /**
     * Always throws. The checked Exception "Failed" is wrapped in a RuntimeException so the method
     * needs no throws clause, and callers see the original as getCause().
     */
    public void reportFailure() {
        AppMethodBeat.i(75521);
        try {
            AppMethodBeat.o(75521);
            throw new Exception("Failed");
        } catch (Exception e) {
            AppMethodBeat.o(75521);
            throw new RuntimeException(e);
        }
    }

    /**
     * Same contract as reportFailure, under its own trace id.
     */
    public void raiseFailure() {
        AppMethodBeat.i(75523);
        try {
            AppMethodBeat.o(75523);
            throw new Exception("Failed");
        } catch (Exception e) {
            AppMethodBeat.o(75523);
            throw new RuntimeException(e);
        }
    }

    /**
     * Same contract as reportFailure, under its own trace id.
     */
    public void signalFailure() {
        AppMethodBeat.i(75524);
        try {
            AppMethodBeat.o(75524);
            throw new Exception("Failed");
        } catch (Exception e) {
            AppMethodBeat.o(75524);
            throw new RuntimeException(e);
        }
    }

    /**
     * Same contract as reportFailure, under its own trace id.
     */
    public void abortWithError() {
        AppMethodBeat.i(75533);
        try {
            AppMethodBeat.o(75533);
            throw new Exception("Failed");
        } catch (Exception e) {
            AppMethodBeat.o(75533);
            throw new RuntimeException(e);
        }
    }

    /**
     * Same contract as reportFailure, under its own trace id.
     */
    public void wrapFailure() {
        AppMethodBeat.i(75537);
        try {
            AppMethodBeat.o(75537);
            throw new Exception("Failed");
        } catch (Exception e) {
            AppMethodBeat.o(75537);
            throw new RuntimeException(e);
        }
    }

    /**
     * Same contract as reportFailure, under its own trace id.
     */
    public void throwRuntime() {
        AppMethodBeat.i(75539);
        try {
            AppMethodBeat.o(75539);
            throw new Exception("Failed");
        } catch (Exception e) {
            AppMethodBeat.o(75539);
            throw new RuntimeException(e);
        }
    }

    /**
     * Same contract as reportFailure, under its own trace id.
     */
    public void failAndWrap() {
        AppMethodBeat.i(75540);
        try {
            AppMethodBeat.o(75540);
            throw new Exception("Failed");
        } catch (Exception e) {
            AppMethodBeat.o(75540);
            throw new RuntimeException(e);
        }
    }

    /**
     * Same contract as reportFailure, under its own trace id.
     */
    public void propagateFailure() {
        AppMethodBeat.i(75543);
        try {
            AppMethodBeat.o(75543);
            throw new Exception("Failed");
        } catch (Exception e) {
            AppMethodBeat.o(75543);
            throw new RuntimeException(e);
        }
    }

    /**
     * Same contract as reportFailure, under its own trace id.
     */
    public void throwChained() {
        AppMethodBeat.i(75549);
        try {
            AppMethodBeat.o(75549);
            throw new Exception("Failed");
        } catch (Exception e) {
            AppMethodBeat.o(75549);
            throw new RuntimeException(e);
        }
    }

    /**
     * Same contract as reportFailure, under its own trace id.
     */
    public void throwWrapped() {
        AppMethodBeat.i(75552);
        try {
            AppMethodBeat.o(75552);
            throw new Exception("Failed");
        } catch (Exception e) {
            AppMethodBeat.o(75552);
            throw new RuntimeException(e);
        }
    }

    /**
     * Same contract as reportFailure, under its own trace id.
     */
    public void failHard() {
        AppMethodBeat.i(75554);
        try {
            AppMethodBeat.o(75554);
            throw new Exception("Failed");
        } catch (Exception e) {
            AppMethodBeat.o(75554);
            throw new RuntimeException(e);
        }
    }

    /**
     * Same contract as reportFailure, under its own trace id.
     */
    public void raiseWrapped() {
        AppMethodBeat.i(75556);
        try {
            AppMethodBeat.o(75556);
            throw new Exception("Failed");
        } catch (Exception e) {
            AppMethodBeat.o(75556);
            throw new RuntimeException(e);
        }
    }

    /**
     * Same contract as reportFailure, under its own trace id.
     */
    public void emitFailure() {
        AppMethodBeat.i(75562);
        try {
            AppMethodBeat.o(75562);
            throw new Exception("Failed");
        } catch (Exception e) {
            AppMethodBeat.o(75562);
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate and the end marker comes after setContentView, so
        // the measured span covers layout inflation. Moving either call shrinks what is recorded.
        NBSTraceEngine.startTracing(this.getClass().getName());
        AppMethodBeat.i(75542);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yuanhua_cgljea0_activity_dhlhld3);
        AppMethodBeat.o(75542);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * System.currentTimeMillis is wall-clock time, so it can go backwards if the system clock is
     * set back. Each branch reads the clock again, so the two comparisons may see different
     * readings. With millisecond resolution, the "stood still" branch is the common outcome.
     */
    public void checkClockOrder() {
        AppMethodBeat.i(75528);
        long beforeTick = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(75528);
    }

    /**
     * Same clock comparison as checkClockOrder, under its own trace id.
     */
    public void examineClock() {
        AppMethodBeat.i(75531);
        long beforeTick = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(75531);
    }

    /**
     * Same clock comparison as checkClockOrder, under its own trace id.
     */
    public void inspectClockSkew() {
        AppMethodBeat.i(75536);
        long beforeTick = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(75536);
    }

    /**
     * Same clock comparison as checkClockOrder, under its own trace id.
     */
    public void logTimeDirection() {
        AppMethodBeat.i(75538);
        long beforeTick = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(75538);
    }

    /**
     * Same clock comparison as checkClockOrder, under its own trace id.
     */
    public void verifyClockFlow() {
        AppMethodBeat.i(75541);
        long beforeTick = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(75541);
    }

    /**
     * Same clock comparison as checkClockOrder, under its own trace id.
     */
    public void reportTimeDirection() {
        AppMethodBeat.i(75544);
        long beforeTick = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(75544);
    }

    /**
     * Same clock comparison as checkClockOrder, under its own trace id.
     */
    public void testTimeDirection() {
        AppMethodBeat.i(75550);
        long beforeTick = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(75550);
    }

    /**
     * Same clock comparison as checkClockOrder, under its own trace id.
     */
    public void compareClockTicks() {
        AppMethodBeat.i(75558);
        long beforeTick = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(75558);
    }

    /**
     * Same clock comparison as checkClockOrder, under its own trace id.
     */
    public void auditTimeFlow() {
        AppMethodBeat.i(75563);
        long beforeTick = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(75563);
    }

    /**
     * Same clock comparison as checkClockOrder, under its own trace id.
     */
    public void probeClockMotion() {
        AppMethodBeat.i(75565);
        long beforeTick = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(75565);
    }

    /**
     * Same clock comparison as checkClockOrder, under its own trace id.
     */
    public void traceClockState() {
        AppMethodBeat.i(75566);
        long beforeTick = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(75566);
    }

    /**
     * The args parameter is never read, so null or an empty array behaves the same.
     */
    public static void sayHello(String[] args) {
        AppMethodBeat.i(75522);
        System.out.println("Hello");
        AppMethodBeat.o(75522);
    }

    public static void printHello(String[] args) {
        AppMethodBeat.i(75532);
        System.out.println("Hello");
        AppMethodBeat.o(75532);
    }

    public static void showHello(String[] args) {
        AppMethodBeat.i(75534);
        System.out.println("Hello");
        AppMethodBeat.o(75534);
    }

    public static void greet(String[] args) {
        AppMethodBeat.i(75527);
        System.out.println("Hello");
        AppMethodBeat.o(75527);
    }

    public static void displayHello(String[] args) {
        AppMethodBeat.i(75545);
        System.out.println("Hello");
        AppMethodBeat.o(75545);
    }

    public static void announce(String[] args) {
        AppMethodBeat.i(75551);
        System.out.println("Hello");
        AppMethodBeat.o(75551);
    }

    public static void writeHello(String[] args) {
        AppMethodBeat.i(75559);
        System.out.println("Hello");
        AppMethodBeat.o(75559);
    }

    public static void logHello(String[] args) {
        AppMethodBeat.i(75561);
        System.out.println("Hello");
        AppMethodBeat.o(75561);
    }

    /**
     * Runs ten empty iterations with no side effects and no return value.
     */
    public void idleTenCycles() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void stallCycles() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void busyWaitLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void loopIdle() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void countToTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void burnCycles() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void delayLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void waitTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void pauseBriefly() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void pollTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinBriefly() {
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The gesture is recorded before the event reaches the view tree, so it is captured
        // whether or not a view consumes it.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Begin and end markers surround super so the recorded span is exactly the framework's
        // restart work.
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        // Begin and end markers surround super so the recorded span is exactly the framework's
        // resume work.
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        // The start is reported before super.onStart, and the end marker after it, so the monitor
        // sees this activity as started for the whole call.
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // The stop is reported before super.onStop runs.
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Called after super, so the focus change is recorded once the framework has applied it.
        AppMethodBeat.at(this, hasFocus);
    }

}
