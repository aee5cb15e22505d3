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

import java.util.Date;

@NBSInstrumented
public class PlaceholderActivity extends Activity {
    public NBSTraceUnit _nbs_trace;

    /**
     * Tracing starts before super.onCreate, so the framework's own create work falls inside the
     * measured span.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        com.tencent.matrix.trace.core.AppMethodBeat.i(205104);
        super.onCreate(savedInstanceState);
        // The layout is set before the create span is closed, so inflation time counts toward
        // activity creation.
        setContentView(R.layout.yuanhua_wqrdobb27_activity_yofykb1);
        com.tencent.matrix.trace.core.AppMethodBeat.o(205104);
      // Must stay last in onCreate to close the span opened by startTracing.
      NBSAppInstrumentation.activityCreateEndIns();
   }

    /**
     * Prints "Hello" whatever args holds. A null or empty array behaves the same, since args is
     * never read.
     */
    public static void printHelloOne(String[] args) {
        com.tencent.matrix.trace.core.AppMethodBeat.i(205082);
        System.out.println("Hello");
        com.tencent.matrix.trace.core.AppMethodBeat.o(205082);
    }

    /**
     * Reads the clock up to three times: once for startTime, and once more in each comparison. The
     * "stood still" and "forward" outcomes are judged against later reads, not a single sample.
     * Each method's AppMethodBeat.i and AppMethodBeat.o use the same id and must stay paired if
     * either one is edited.
     */
    public void checkClockDrift() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(205083);
        long startTime = System.currentTimeMillis();
        // System.currentTimeMillis follows wall-clock time, which can be set backwards. That is
        // the only way this first branch is taken.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        com.tencent.matrix.trace.core.AppMethodBeat.o(205083);
    }

    public static void printHelloTwo(String[] args) {
        com.tencent.matrix.trace.core.AppMethodBeat.i(205084);
        System.out.println("Hello");
        com.tencent.matrix.trace.core.AppMethodBeat.o(205084);
    }

    /**
     * Same clock comparison as checkClockDrift, with id 205085.
     */
    public void checkClockSkew() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(205085);
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        com.tencent.matrix.trace.core.AppMethodBeat.o(205085);
    }

    public static void printHelloThree(String[] args) {
        com.tencent.matrix.trace.core.AppMethodBeat.i(205087);
        System.out.println("Hello");
        com.tencent.matrix.trace.core.AppMethodBeat.o(205087);
    }

    /**
     * Returns a new Date holding the current time to the millisecond on every call. Callers may
     * mutate it without affecting later calls.
     */
    public Date getCurrentDate() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(205089);
        // The Date is built before the exit beat is recorded, so its construction counts toward
        // this method's timing.
        Date date = new Date();
        com.tencent.matrix.trace.core.AppMethodBeat.o(205089);
        return date;
    }

    public static void printHelloFour(String[] args) {
        com.tencent.matrix.trace.core.AppMethodBeat.i(205090);
        System.out.println("Hello");
        com.tencent.matrix.trace.core.AppMethodBeat.o(205090);
    }

    public static void printHelloFive(String[] args) {
        com.tencent.matrix.trace.core.AppMethodBeat.i(205098);
        System.out.println("Hello");
        com.tencent.matrix.trace.core.AppMethodBeat.o(205098);
    }

    public static void printHelloSix(String[] args) {
        com.tencent.matrix.trace.core.AppMethodBeat.i(205100);
        System.out.println("Hello");
        com.tencent.matrix.trace.core.AppMethodBeat.o(205100);
    }

    public Date getTimestamp() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(205091);
        Date date = new Date();
        com.tencent.matrix.trace.core.AppMethodBeat.o(205091);
        return date;
    }

    public Date getStartDate() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(205092);
        Date date = new Date();
        com.tencent.matrix.trace.core.AppMethodBeat.o(205092);
        return date;
    }

    /**
     * Same clock comparison as checkClockDrift, with id 205093.
     */
    public void checkClockJitter() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(205093);
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        com.tencent.matrix.trace.core.AppMethodBeat.o(205093);
    }

    public Date getCreatedDate() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(205094);
        Date date = new Date();
        com.tencent.matrix.trace.core.AppMethodBeat.o(205094);
        return date;
    }

    /**
     * Same clock comparison as checkClockDrift, with id 205096.
     */
    public void checkClockPause() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(205096);
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        com.tencent.matrix.trace.core.AppMethodBeat.o(205096);
    }

    /**
     * Same clock comparison as checkClockDrift, with id 205102.
     */
    public void checkClockRewind() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(205102);
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        com.tencent.matrix.trace.core.AppMethodBeat.o(205102);
    }

    /**
     * Same clock comparison as checkClockDrift, with id 205105.
     */
    public void checkClockTick() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(205105);
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        com.tencent.matrix.trace.core.AppMethodBeat.o(205105);
    }

    /**
     * Same clock comparison as checkClockDrift, with id 205107.
     */
    public void checkClockSync() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(205107);
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        com.tencent.matrix.trace.core.AppMethodBeat.o(205107);
    }

    public static void printHelloSeven(String[] args) {
        com.tencent.matrix.trace.core.AppMethodBeat.i(205106);
        System.out.println("Hello");
        com.tencent.matrix.trace.core.AppMethodBeat.o(205106);
    }

    public static void printHelloEight(String[] args) {
        com.tencent.matrix.trace.core.AppMethodBeat.i(205108);
        System.out.println("Hello");
        com.tencent.matrix.trace.core.AppMethodBeat.o(205108);
    }

    /**
     * Same clock comparison as checkClockDrift, with id 205109.
     */
    public void checkClockShift() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(205109);
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        com.tencent.matrix.trace.core.AppMethodBeat.o(205109);
    }

    public Date getRefreshDate() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(205110);
        Date date = new Date();
        com.tencent.matrix.trace.core.AppMethodBeat.o(205110);
        return date;
    }

    /**
     * Same clock comparison as checkClockDrift, with id 205112.
     */
    public void checkClockOffset() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(205112);
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        com.tencent.matrix.trace.core.AppMethodBeat.o(205112);
    }

    public Date getUpdatedDate() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(205117);
        Date date = new Date();
        com.tencent.matrix.trace.core.AppMethodBeat.o(205117);
        return date;
    }

    /**
     * Same clock comparison as checkClockDrift, with id 205118.
     */
    public void checkClockDelta() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(205118);
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        com.tencent.matrix.trace.core.AppMethodBeat.o(205118);
    }

    public Date getSnapshotDate() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(205119);
        Date date = new Date();
        com.tencent.matrix.trace.core.AppMethodBeat.o(205119);
        return date;
    }

    public static void printHelloNine(String[] args) {
        com.tencent.matrix.trace.core.AppMethodBeat.i(205114);
        System.out.println("Hello");
        com.tencent.matrix.trace.core.AppMethodBeat.o(205114);
    }

    public static void printHelloTen(String[] args) {
        com.tencent.matrix.trace.core.AppMethodBeat.i(205115);
        System.out.println("Hello");
        com.tencent.matrix.trace.core.AppMethodBeat.o(205115);
    }

    public static void printHelloEleven(String[] args) {
        com.tencent.matrix.trace.core.AppMethodBeat.i(205116);
        System.out.println("Hello");
        com.tencent.matrix.trace.core.AppMethodBeat.o(205116);
    }

    public static void printHelloTwelve(String[] args) {
        com.tencent.matrix.trace.core.AppMethodBeat.i(205121);
        System.out.println("Hello");
        com.tencent.matrix.trace.core.AppMethodBeat.o(205121);
    }

    /**
     * Both paths leave by throwing, so each records the exit beat for 205086 just before its
     * throw. Without this the exit would never be logged, since the method never returns normally.
     */
    public void throwWrappedError() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(205086);
        // The checked Exception thrown here is caught at once by the catch below. Callers
        // therefore always receive a RuntimeException whose cause is an Exception with the message
        // "Failed".
        try {
            Exception failure = new Exception("Failed");
            com.tencent.matrix.trace.core.AppMethodBeat.o(205086);
            throw failure;
        } catch (Exception e) {
            // Wrapping lets this method throw without declaring a checked exception. The original
            // is kept as the cause, so getCause() still yields the "Failed" Exception.
            RuntimeException exception = new RuntimeException(e);

            com.tencent.matrix.trace.core.AppMethodBeat.o(205086);
            throw exception;
        }
    }

    /**
     * Same pattern as throwWrappedError, with id 205088. Both the try and the catch record the
     * exit before throwing.
     */
    public void throwWrappedFault() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(205088);
        try {
            Exception failure = new Exception("Failed");
            com.tencent.matrix.trace.core.AppMethodBeat.o(205088);
            throw failure;
        } catch (Exception e) {
            RuntimeException exception = new RuntimeException(e);
            com.tencent.matrix.trace.core.AppMethodBeat.o(205088);
            throw exception;
        }
    }

    /**
     * Same pattern as throwWrappedError, with id 205095.
     */
    public void throwWrappedCrash() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(205095);
        try {
            Exception failure = new Exception("Failed");
            com.tencent.matrix.trace.core.AppMethodBeat.o(205095);
            throw failure;
        } catch (Exception e) {
            RuntimeException exception = new RuntimeException(e);
            com.tencent.matrix.trace.core.AppMethodBeat.o(205095);
            throw exception;
        }
    }

    /**
     * Same pattern as throwWrappedError, with id 205097.
     */
    public void throwWrappedAbort() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(205097);
        try {
            Exception failure = new Exception("Failed");
            com.tencent.matrix.trace.core.AppMethodBeat.o(205097);
            throw failure;
        } catch (Exception e) {
            RuntimeException exception = new RuntimeException(e);
            com.tencent.matrix.trace.core.AppMethodBeat.o(205097);
            throw exception;
        }
    }

    /**
     * Same pattern as throwWrappedError, with id 205099.
     */
    public void throwWrappedBreak() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(205099);
        try {
            Exception failure = new Exception("Failed");
            com.tencent.matrix.trace.core.AppMethodBeat.o(205099);
            throw failure;
        } catch (Exception e) {
            RuntimeException exception = new RuntimeException(e);
            com.tencent.matrix.trace.core.AppMethodBeat.o(205099);
            throw exception;
        }
    }

    /**
     * Same pattern as throwWrappedError, with id 205101.
     */
    public void throwWrappedStop() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(205101);
        try {
            Exception failure = new Exception("Failed");
            com.tencent.matrix.trace.core.AppMethodBeat.o(205101);
            throw failure;
        } catch (Exception e) {
            RuntimeException exception = new RuntimeException(e);
            com.tencent.matrix.trace.core.AppMethodBeat.o(205101);
            throw exception;
        }
    }

    /**
     * Same pattern as throwWrappedError, with id 205103.
     */
    public void throwWrappedHalt() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(205103);
        try {
            Exception failure = new Exception("Failed");
            com.tencent.matrix.trace.core.AppMethodBeat.o(205103);
            throw failure;
        } catch (Exception e) {
            RuntimeException exception = new RuntimeException(e);
            com.tencent.matrix.trace.core.AppMethodBeat.o(205103);
            throw exception;
        }
    }

    /**
     * Same pattern as throwWrappedError, with id 205111.
     */
    public void throwWrappedExit() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(205111);
        try {
            Exception failure = new Exception("Failed");
            com.tencent.matrix.trace.core.AppMethodBeat.o(205111);
            throw failure;
        } catch (Exception e) {
            RuntimeException exception = new RuntimeException(e);
            com.tencent.matrix.trace.core.AppMethodBeat.o(205111);
            throw exception;
        }
    }

    /**
     * Same pattern as throwWrappedError, with id 205113.
     */
    public void throwWrappedBail() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(205113);
        try {
            Exception failure = new Exception("Failed");
            com.tencent.matrix.trace.core.AppMethodBeat.o(205113);
            throw failure;
        } catch (Exception e) {
            RuntimeException exception = new RuntimeException(e);
            com.tencent.matrix.trace.core.AppMethodBeat.o(205113);
            throw exception;
        }
    }

    /**
     * Same pattern as throwWrappedError, with id 205120.
     */
    public void throwWrappedQuit() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(205120);
        try {
            Exception failure = new Exception("Failed");
            com.tencent.matrix.trace.core.AppMethodBeat.o(205120);
            throw failure;
        } catch (Exception e) {
            RuntimeException exception = new RuntimeException(e);
            com.tencent.matrix.trace.core.AppMethodBeat.o(205120);
            throw exception;
        }
    }


    /**
     * Fixed ten iterations with an empty body. No state changes and no beat is recorded, so the
     * call has no observable effect.
     */
    public void spinWaitFirst() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinWaitSecond() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinWaitThird() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinWaitFourth() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinWaitFifth() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinWaitSixth() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void spinWaitSeventh() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinWaitEighth() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinWaitNinth() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinWaitTenth() {
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The touch is recorded before dispatch, so it is logged even if a view consumes it. The
        // return value is exactly the framework's.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onRestart() {
        // Begin and end markers bracket super.onRestart, so only the framework restart work is
        // timed.
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        // Begin and end markers bracket super.onResume. The class name identifies which activity
        // the timing belongs to.
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        // The state monitor is told before super.onStart, and the start span is closed after it.
        // This keeps the start and stop notifications balanced with onStop.
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // Reported before super.onStop, so the monitor sees the stop even if the superclass call
        // throws.
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Called after super so the focus change is recorded once the framework has applied it. A
        // first true value here follows the activity becoming visible to the user.
        com.tencent.matrix.trace.core.AppMethodBeat.at(this, hasFocus);
    }
}
