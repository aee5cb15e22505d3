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

// Activity that only shows its layout; the remaining methods are standalone helpers.
@NBSInstrumented
public class FillerActivity extends Activity {
    /**
     * Declared for the NBS instrumentation; nothing in this class reads or writes it.
     */
    public NBSTraceUnit _nbs_trace;

    /**
     * args is never read, so any array, including null or an empty one, gives the same output.
     */
    public static void sayHello(String[] args) {
        AppMethodBeat.i(174693);
        System.out.println("Hello");
        AppMethodBeat.o(174693);
    }

    public static void printHello(String[] args) {
        AppMethodBeat.i(174695);
        System.out.println("Hello");
        AppMethodBeat.o(174695);
    }

    public static void emitHello(String[] args) {
        AppMethodBeat.i(174697);
        System.out.println("Hello");
        AppMethodBeat.o(174697);
    }

    /**
     * Runs ten empty iterations with no side effect, and returns nothing.
     */
    public void delayTick() {
        for (int i0 = 0; i0 < 10; i0++) {
        }
    }

    /**
     * The o call comes before new Date(), so constructing the Date falls outside the span recorded
     * for this id. Each call returns a new Date, never a shared instance.
     */
    public Date getTimestamp() {
        AppMethodBeat.i(174696);
        AppMethodBeat.o(174696);

        return new Date();
    }

    /**
     * Reads the wall clock three times, not twice. The comparisons below each take a fresh reading
     * against start.
     */
    public void checkClockDrift() {
        AppMethodBeat.i(174698);
        // System.currentTimeMillis follows the system wall clock, which can be set backwards. The
        // "<" branch is reachable only in that case.
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // This compares a third reading, not the one tested above. With millisecond
            // resolution, two reads inside the same millisecond print "Time stood still!". For
            // example, start=1000, second read=1000, third read=1000 gives that branch, while a
            // third read of 1001 gives the "moving forward" branch.
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
        // Matches the i call above with the same id. The i/o pairs here are keyed by the number,
        // so a mismatched id splits the method's timing.
        AppMethodBeat.o(174698);
    }

    /**
     * Always throws; there is no path that returns normally. The same pattern is repeated under
     * other names below, each with its own AppMethodBeat id.
     */
    public void failWithException() {
        AppMethodBeat.i(174699);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(174699);
            // The exit marker is recorded before the throw because this throw leaves the try
            // block. The catch below then runs and records the same id a second time.
            throw failure;
        } catch (Exception e) {
            // Wrapping turns the checked Exception into an unchecked one, so the method needs no
            // throws clause. Callers receive a RuntimeException whose cause is an Exception with
            // the message "Failed".
            RuntimeException wrapped = new RuntimeException(e);
            // This o call has to stay before the throw, or the exit for this id is not recorded on
            // the path that leaves the method.
            AppMethodBeat.o(174699);
            throw wrapped;
        }
    }

    public Date fetchDate() {
        AppMethodBeat.i(174700);
        AppMethodBeat.o(174700);

        return new Date();
    }

    public void failNow() {
        AppMethodBeat.i(174701);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(174701);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(174701);
            throw wrapped;
        }
    }

    public void verifyTimeOrder() {
        AppMethodBeat.i(174702);
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
        AppMethodBeat.o(174702);
    }

    public static void logHello(String[] args) {
        AppMethodBeat.i(174703);
        System.out.println("Hello");
        AppMethodBeat.o(174703);
    }

    public Date getDate() {
        AppMethodBeat.i(174704);
        AppMethodBeat.o(174704);

        return new Date();
    }

    /**
     * Same three-read comparison as checkClockDrift, under a separate AppMethodBeat id.
     */
    public void inspectClock() {
        AppMethodBeat.i(174705);
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
        AppMethodBeat.o(174705);
    }

    public void raiseError() {
        AppMethodBeat.i(174706);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(174706);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(174706);
            throw wrapped;
        }
    }

    public void triggerFault() {
        AppMethodBeat.i(174707);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(174707);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(174707);
            throw wrapped;
        }
    }

    public static void writeHello(String[] args) {
        AppMethodBeat.i(174708);
        System.out.println("Hello");
        AppMethodBeat.o(174708);
    }

    public void forceFailure() {
        AppMethodBeat.i(174709);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(174709);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(174709);
            throw wrapped;
        }
    }

    public void compareTimestamps() {
        AppMethodBeat.i(174710);
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
        AppMethodBeat.o(174710);
    }

    public Date getNow() {
        AppMethodBeat.i(174711);
        AppMethodBeat.o(174711);

        return new Date();
    }

    public static void echoHello(String[] args) {
        AppMethodBeat.i(174712);
        System.out.println("Hello");
        AppMethodBeat.o(174712);
    }

    public static void displayHello(String[] args) {
        AppMethodBeat.i(174713);
        System.out.println("Hello");
        AppMethodBeat.o(174713);
    }

    public static void broadcastHello(String[] args) {
        AppMethodBeat.i(174714);
        System.out.println("Hello");
        AppMethodBeat.o(174714);
    }

    public static void notifyHello(String[] args) {
        AppMethodBeat.i(174715);
        System.out.println("Hello");
        AppMethodBeat.o(174715);
    }

    public void signalFailure() {
        AppMethodBeat.i(174716);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(174716);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(174716);
            throw wrapped;
        }
    }

    public static void outputHello(String[] args) {
        AppMethodBeat.i(174717);
        System.out.println("Hello");
        AppMethodBeat.o(174717);
    }

    public Date queryDate() {
        AppMethodBeat.i(174718);
        AppMethodBeat.o(174718);

        return new Date();
    }

    public void testTimeFlow() {
        AppMethodBeat.i(174719);
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
        AppMethodBeat.o(174719);
    }

    public Date loadDate() {
        AppMethodBeat.i(174720);
        AppMethodBeat.o(174720);

        return new Date();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
		// Tracing is started before AppMethodBeat.i and before super.onCreate, so the whole
		// creation, including layout inflation, falls inside the NBS trace.
		NBSTraceEngine.startTracing(this.getClass().getName());
        AppMethodBeat.i(174721);
        super.onCreate(savedInstanceState);
        // Inflates the only view this activity shows; none of the helper methods touch it.
        setContentView(R.layout.yuanhua_ppilaq16_activity_jslxwa0);
        // The Matrix exit marker is recorded before the NBS end call. This keeps the AppMethodBeat
        // span nested inside the NBS trace.
        AppMethodBeat.o(174721);
		// Must stay last so the create span covers super.onCreate and setContentView.
		NBSAppInstrumentation.activityCreateEndIns();
    }

    public static void replyHello(String[] args) {
        AppMethodBeat.i(174722);
        System.out.println("Hello");
        AppMethodBeat.o(174722);
    }

    public void pauseBriefly() {
        for (int i1 = 0; i1 < 10; i1++) {
        }
    }

    public void validateClock() {
        AppMethodBeat.i(174723);
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
        AppMethodBeat.o(174723);
    }

    public void simulateCrash() {
        AppMethodBeat.i(174724);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(174724);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(174724);
            throw wrapped;
        }
    }

    public void examineTime() {
        AppMethodBeat.i(174725);
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
        AppMethodBeat.o(174725);
    }

    public void sleepLoop() {
        for (int i2 = 0; i2 < 10; i2++) {
        }
    }

    public void auditClock() {
        AppMethodBeat.i(174726);
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
        AppMethodBeat.o(174726);
    }

    public void raiseCrash() {
        AppMethodBeat.i(174727);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(174727);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(174727);
            throw wrapped;
        }
    }

    public Date resolveDate() {
        AppMethodBeat.i(174728);
        AppMethodBeat.o(174728);

        return new Date();
    }

    public void burnCycles() {
        for (int i3 = 0; i3 < 10; i3++) {
        }
    }

    public void probeTime() {
        AppMethodBeat.i(174729);
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
        AppMethodBeat.o(174729);
    }

    public Date pickDate() {
        AppMethodBeat.i(174730);
        AppMethodBeat.o(174730);

        return new Date();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Delegates unchanged; key handling is exactly the platform default.
        return super.onKeyDown(keyCode, event);
    }

    public void churnLoop() {
        for (int i4 = 0; i4 < 10; i4++) {
        }
    }

    public void assessClockSkew() {
        AppMethodBeat.i(174731);
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
        AppMethodBeat.o(174731);
    }

    public void raiseFailure() {
        AppMethodBeat.i(174732);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(174732);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(174732);
            throw wrapped;
        }
    }

    public void spinWait() {
        for (int i5 = 0; i5 < 10; i5++) {
        }
    }

    public void countToTen() {
        for (int i8 = 0; i8 < 10; i8++) {
        }
    }

    public Date readTime() {
        AppMethodBeat.i(174733);
        AppMethodBeat.o(174733);

        return new Date();
    }

    public void crashNow() {
        AppMethodBeat.i(174734);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(174734);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(174734);
            throw wrapped;
        }
    }

    public void idleLoop() {
        for (int i6 = 0; i6 < 10; i6++) {
        }
    }

    public void throwSampleError() {
        AppMethodBeat.i(174735);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(174735);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(174735);
            throw wrapped;
        }
    }

    public static void sendHello(String[] args) {
        // This id sits between those of sayHello and printHello. The ids are numeric keys, not an
        // ordering of the methods in this file.
        AppMethodBeat.i(174694);
        System.out.println("Hello");
        AppMethodBeat.o(174694);
    }

    public void reviewTime() {
        AppMethodBeat.i(174736);
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
        AppMethodBeat.o(174736);
    }

    public void busyWait() {
        for (int i7 = 0; i7 < 10; i7++) {
        }
    }

    public void abortRun() {
        AppMethodBeat.i(174737);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(174737);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(174737);
            throw wrapped;
        }
    }

    public void scanClock() {
        AppMethodBeat.i(174738);
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
        AppMethodBeat.o(174738);
    }

    public void causeError() {
        AppMethodBeat.i(174739);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(174739);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(174739);
            throw wrapped;
        }
    }


    public void monitorTime() {
        AppMethodBeat.i(174740);
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
        AppMethodBeat.o(174740);
    }

    public static void publishHello(String[] args) {
        AppMethodBeat.i(174741);
        System.out.println("Hello");
        AppMethodBeat.o(174741);
    }

    public static void signalHello(String[] args) {
        AppMethodBeat.i(174742);
        System.out.println("Hello");
        AppMethodBeat.o(174742);
    }

    public void fireFailure() {
        AppMethodBeat.i(174743);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(174743);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(174743);
            throw wrapped;
        }
    }

    public void pollTen() {
        for (int i9 = 0; i9 < 10; i9++) {
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
    	// The gesture is recorded before super handles the event, so it is seen whether or not a
    	// view consumes it. The return value still comes only from super.
    	NBSGestureInstrument.dispatchTouchEvent(ev);
    	return super.dispatchTouchEvent(ev);
    }


    public void stallCycle() {
        for (int i10 = 0; i10 < 10; i10++) {
        }
    }

    @Override
    public void onRestart() {
		// Begin and end calls bracket super.onRestart so the measured span is the framework's
		// restart work only.
		NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
		super.onRestart();
		NBSAppInstrumentation.activityRestartEndIns();
    }


    @Override
    public void onResume() {
		// Same bracketing as onRestart. The class name passed here keys the resume measurement.
		NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
		super.onResume();
		NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
		// The state monitor is told before super.onStart runs. The end marker after super closes
		// the start measurement.
		NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
		super.onStart();
		NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
		// Only the state monitor is notified on stop; there is no end marker here, unlike onStart.
		NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
		super.onStop();
    }

    public void runIterations() {
        for (int i12 = 0; i12 < 10; i12++) {
        }
    }

    public void waitTicks() {
        for (int i11 = 0; i11 < 10; i11++) {
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Called after super so the focus change has already been applied when Matrix records it.
        // hasFocus is passed through unchanged.
        AppMethodBeat.at(this, hasFocus);
    }
}
