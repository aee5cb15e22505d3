/*
 * Sets up an Android Activity that inflates one layout in onCreate and hands every lifecycle,
 * touch, key and focus callback to the platform, wrapping them with calls into the networkbench
 * agent and Tencent Matrix's AppMethodBeat. The other public methods each stand alone: they print
 * a fixed line, return a new Date, compare clock readings, throw a wrapped exception, or count to
 * ten. None of them reads or writes a field or calls another member, so they may be called in any
 * order and from any thread. Many bodies are bracketed by AppMethodBeat.i and AppMethodBeat.o
 * calls that pass the same numeric id.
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
public class BlankScreenActivity extends Activity {
    public NBSTraceUnit _nbs_trace;

    /**
     * The Date is built between the entry and exit marks, so it records the wall-clock time in
     * milliseconds at that point. Each call returns a new instance, so a caller that mutates it
     * does not affect later calls.
     */
    public Date getCurrentDate2() {
        AppMethodBeat.i(98614);
        Date date = new Date();
        AppMethodBeat.o(98614);
        return date;
    }

    /**
     * Never returns normally. The checked Exception thrown in the try is caught by the method's
     * own catch and rethrown as a RuntimeException whose cause has the message "Failed", so
     * callers need no throws clause. AppMethodBeat.o is called once before the inner throw and
     * again in the catch before the outer throw.
     */
    public void throwFailure2() {
        AppMethodBeat.i(98612);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(98612);
            throw e;
        } catch (Exception e) {
            AppMethodBeat.o(98612);
            throw new RuntimeException(e);
        }
    }

    /**
     * Each test reads the clock afresh, so the branches compare startTime against up to two
     * further readings. Example: startTime 1000, a second reading of 1000 fails the first test, a
     * third reading of 1001 fails the equality test, and the forward-moving line is printed. The
     * first branch is taken only if the system clock is set back between the first two reads.
     */
    public void compareClockTime1() {
        AppMethodBeat.i(98621);
        long startTime = System.currentTimeMillis();
        if (startTime > System.currentTimeMillis()) {
            System.out.println("Time travelling, woo hoo!");
        } else if (startTime == System.currentTimeMillis()) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(98621);
    }

    /**
     * Same unchecked throw as throwFailure2, under its own AppMethodBeat id.
     */
    public void throwFailure1() {
        AppMethodBeat.i(98609);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(98609);
            throw e;
        } catch (Exception e) {
            AppMethodBeat.o(98609);
            throw new RuntimeException(e);
        }
    }

    public void throwFailure3() {
        AppMethodBeat.i(98622);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(98622);
            throw e;
        } catch (Exception e) {
            AppMethodBeat.o(98622);
            throw new RuntimeException(e);
        }
    }

    /**
     * Tracing starts before super.onCreate, and the create-end mark comes after setContentView.
     * The measured span therefore covers both the framework setup and the inflation of the layout.
     * Moving setContentView below the end mark would leave inflation out of that span.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        AppMethodBeat.i(98623);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yuanhua_eiuxpu20_activity_xmbrie4);
        AppMethodBeat.o(98623);
        NBSAppInstrumentation.activityCreateEndIns();
    }
    
    public Date getCurrentDate6() {
        AppMethodBeat.i(98618);
        Date date = new Date();
        AppMethodBeat.o(98618);
        return date;
    }

    /**
     * Writes "Hello" and a line separator to standard output. args is never read, so a null or
     * empty array is accepted.
     */
    public static void printGreeting1(final String[] args) {
        AppMethodBeat.i(98610);
        System.out.println("Hello");
        AppMethodBeat.o(98610);
    }

    /**
     * Runs ten empty iterations, i from 0 to 9, and returns with no observable effect. It carries
     * no AppMethodBeat marks.
     */
    public void idleLoop1() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date getCurrentDate7() {
        AppMethodBeat.i(98620);
        Date date = new Date();
        AppMethodBeat.o(98620);
        return date;
    }

    public void throwFailure4() {
        AppMethodBeat.i(98624);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(98624);
            throw e;
        } catch (Exception e) {
            AppMethodBeat.o(98624);
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting2(final String[] args) {
        AppMethodBeat.i(98611);
        System.out.println("Hello");
        AppMethodBeat.o(98611);
    }

    public static void printGreeting3(final String[] args) {
        AppMethodBeat.i(98619);
        System.out.println("Hello");
        AppMethodBeat.o(98619);
    }

    public Date getCurrentDate1() {
        AppMethodBeat.i(98613);
        Date date = new Date();
        AppMethodBeat.o(98613);
        return date;
    }

    public void idleLoop2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same clock comparison as compareClockTime1, bracketed by its own id.
     */
    public void compareClockTime4() {
        AppMethodBeat.i(98642);
        long startTime = System.currentTimeMillis();
        if (startTime > System.currentTimeMillis()) {
            System.out.println("Time travelling, woo hoo!");
        } else if (startTime == System.currentTimeMillis()) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(98642);
    }

    public void throwFailure5() {
        AppMethodBeat.i(98627);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(98627);
            throw e;
        } catch (Exception e) {
            AppMethodBeat.o(98627);
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting4(final String[] args) {
        AppMethodBeat.i(98625);
        System.out.println("Hello");
        AppMethodBeat.o(98625);
    }

    public static void printGreeting5(final String[] args) {
        AppMethodBeat.i(98626);
        System.out.println("Hello");
        AppMethodBeat.o(98626);
    }

    public Date getCurrentDate3() {
        AppMethodBeat.i(98615);
        Date date = new Date();
        AppMethodBeat.o(98615);
        return date;
    }

    public static void printGreeting6(final String[] args) {
        AppMethodBeat.i(98628);
        System.out.println("Hello");
        AppMethodBeat.o(98628);
    }

    public static void printGreeting7(final String[] args) {
        AppMethodBeat.i(98629);
        System.out.println("Hello");
        AppMethodBeat.o(98629);
    }
    
    /**
     * Each getCurrentDate variant differs only in its id. Two calls within one millisecond return
     * Dates that are equal yet distinct objects.
     */
    public Date getCurrentDate10() {
        AppMethodBeat.i(98638);
        Date date = new Date();
        AppMethodBeat.o(98638);
        return date;
    }

    /**
     * Callers catching RuntimeException can reach the original "Failed" Exception through
     * getCause().
     */
    public void throwFailure6() {
        AppMethodBeat.i(98641);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(98641);
            throw e;
        } catch (Exception e) {
            AppMethodBeat.o(98641);
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting8(final String[] args) {
        AppMethodBeat.i(98631);
        System.out.println("Hello");
        AppMethodBeat.o(98631);
    }

    public void idleLoop4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printGreeting9(final String[] args) {
        AppMethodBeat.i(98634);
        System.out.println("Hello");
        AppMethodBeat.o(98634);
    }

    public Date getCurrentDate9() {
        AppMethodBeat.i(98635);
        Date date = new Date();
        AppMethodBeat.o(98635);
        return date;
    }

    public static void printGreeting10(final String[] args) {
        AppMethodBeat.i(98636);
        System.out.println("Hello");
        AppMethodBeat.o(98636);
    }

    public void compareClockTime3() {
        AppMethodBeat.i(98632);
        long startTime = System.currentTimeMillis();
        if (startTime > System.currentTimeMillis()) {
            System.out.println("Time travelling, woo hoo!");
        } else if (startTime == System.currentTimeMillis()) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(98632);
    }

    public Date getCurrentDate8() {
        AppMethodBeat.i(98633);
        Date date = new Date();
        AppMethodBeat.o(98633);
        return date;
    }

    public void idleLoop3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printGreeting11(final String[] args) {
        AppMethodBeat.i(98637);
        System.out.println("Hello");
        AppMethodBeat.o(98637);
    }

    public static void printGreeting12(final String[] args) {
        AppMethodBeat.i(98639);
        System.out.println("Hello");
        AppMethodBeat.o(98639);
    }

    public void compareClockTime2() {
        AppMethodBeat.i(98630);
        long startTime = System.currentTimeMillis();
        if (startTime > System.currentTimeMillis()) {
            System.out.println("Time travelling, woo hoo!");
        } else if (startTime == System.currentTimeMillis()) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(98630);
    }

    public static void printGreeting13(final String[] args) {
        AppMethodBeat.i(98640);
        System.out.println("Hello");
        AppMethodBeat.o(98640);
    }

    public Date getCurrentDate4() {
        AppMethodBeat.i(98616);
        Date date = new Date();
        AppMethodBeat.o(98616);
        return date;
    }

    public Date getCurrentDate5() {
        AppMethodBeat.i(98617);
        Date date = new Date();
        AppMethodBeat.o(98617);
        return date;
    }

    /**
     * The gesture instrument sees each event before the view hierarchy does. Only super's boolean
     * is returned, so whether the event counts as consumed is decided by the platform alone.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    /**
     * Delegates to the platform, which decides whether keyCode is handled.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The begin and end marks surround super.onRestart, so the agent times only the framework's
     * restart work.
     */
    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    /**
     * The same bracketing as onRestart, applied to the framework resume.
     */
    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    /**
     * The start is reported to the state monitor before super.onStart, and the start-end mark
     * follows it. This order lets the agent bracket the framework call.
     */
    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    /**
     * The stop is reported before super.onStop runs, so the monitor hears of it even if the
     * framework call throws.
     */
    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

    /**
     * Calls super first, then passes this activity and the new focus flag to AppMethodBeat.at.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    /**
     * Same three outcomes as compareClockTime1 with the operands swapped: a later reading below
     * firstTime means the clock moved back. Example: firstTime 5000 and a next reading of 4990
     * take the first branch.
     */
    public void compareClockTimeFirst() {
        AppMethodBeat.i(155755);
        long firstTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < firstTime) {
            // Time went backwards.
            // Woo hoo time travelling!
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTime) {
            // Not likely, but time could have frozen
            System.out.println("Time stood still!");
        } else {
            // Expected result, time went forwards
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(155755);
    }

    /**
     * Builds the RuntimeException before the second exit mark, unlike throwFailure1, so the
     * wrapper's stack trace is filled in first. Callers see the same unchecked throw, with a cause
     * carrying "Failed".
     */
    public void throwWrappedFailureFirst() {
        AppMethodBeat.i(155757);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(155757);
            throw failure;
        } catch (Exception cause) {
            RuntimeException wrapped = new RuntimeException(cause);
            AppMethodBeat.o(155757);
            throw wrapped;
        }
    }

    /**
     * Behaves like getCurrentDate1 under its own id.
     */
    public Date getTimestampFirst() {
        AppMethodBeat.i(155758);
        Date date = new Date();
        AppMethodBeat.o(155758);
        return date;
    }

    /**
     * Up to three readings, as in compareClockTimeFirst. An equal second reading followed by a
     * larger third one still ends in the else branch.
     */
    public void compareClockTimeSecond() {
        AppMethodBeat.i(155759);
        long firstTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < firstTime) {
            // Time went backwards.
            // Woo hoo time travelling!
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTime) {
            // Not likely, but time could have frozen
            System.out.println("Time stood still!");
        } else {
            // Expected result, time went forwards
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(155759);
    }

    public Date getTimestampSecond() {
        AppMethodBeat.i(155760);
        Date date = new Date();
        AppMethodBeat.o(155760);
        return date;
    }

    public Date getTimestampThird() {
        AppMethodBeat.i(155761);
        Date date = new Date();
        AppMethodBeat.o(155761);
        return date;
    }

    public void compareClockTimeThird() {
        AppMethodBeat.i(155763);
        long firstTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < firstTime) {
            // Time went backwards.
            // Woo hoo time travelling!
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTime) {
            // Not likely, but time could have frozen
            System.out.println("Time stood still!");
        } else {
            // Expected result, time went forwards
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(155763);
    }

    public Date getTimestampFourth() {
        AppMethodBeat.i(155764);
        Date date = new Date();
        AppMethodBeat.o(155764);
        return date;
    }

    public void compareClockTimeFourth() {
        AppMethodBeat.i(155765);
        long firstTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < firstTime) {
            // Time went backwards.
            // Woo hoo time travelling!
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTime) {
            // Not likely, but time could have frozen
            System.out.println("Time stood still!");
        } else {
            // Expected result, time went forwards
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(155765);
    }

    public Date getTimestampFifth() {
        AppMethodBeat.i(155766);
        Date date = new Date();
        AppMethodBeat.o(155766);
        return date;
    }

    /**
     * Identical to throwWrappedFailureFirst except for the id.
     */
    public void throwWrappedFailureSecond() {
        AppMethodBeat.i(155768);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(155768);
            throw failure;
        } catch (Exception cause) {
            RuntimeException wrapped = new RuntimeException(cause);
            AppMethodBeat.o(155768);
            throw wrapped;
        }
    }

    public void throwWrappedFailureThird() {
        AppMethodBeat.i(155770);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(155770);
            throw failure;
        } catch (Exception cause) {
            RuntimeException wrapped = new RuntimeException(cause);
            AppMethodBeat.o(155770);
            throw wrapped;
        }
    }

    public void throwWrappedFailureFourth() {
        AppMethodBeat.i(155773);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(155773);
            throw failure;
        } catch (Exception cause) {
            RuntimeException wrapped = new RuntimeException(cause);
            AppMethodBeat.o(155773);
            throw wrapped;
        }
    }

    public void throwWrappedFailureFifth() {
        AppMethodBeat.i(155774);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(155774);
            throw failure;
        } catch (Exception cause) {
            RuntimeException wrapped = new RuntimeException(cause);
            AppMethodBeat.o(155774);
            throw wrapped;
        }
    }

    /**
     * Returns the current time like getTimestampFirst. Its id is lower than that of
     * getTimestampFifth, so ids do not follow the order of the names.
     */
    public Date getTimestampSixth() {
        AppMethodBeat.i(155771);
        Date date = new Date();
        AppMethodBeat.o(155771);
        return date;
    }

    /**
     * Same output as printGreeting1. Here args is not final, but it is still never read.
     */
    public static void printHelloEighth(String[] args) {
        AppMethodBeat.i(155756);
        System.out.println("Hello");
        AppMethodBeat.o(155756);
    }

    public static void printHelloNinth(String[] args) {
        AppMethodBeat.i(155762);
        System.out.println("Hello");
        AppMethodBeat.o(155762);
    }

    public static void printHelloTenth(String[] args) {
        AppMethodBeat.i(155769);
        System.out.println("Hello");
        AppMethodBeat.o(155769);
    }

    public static void printHelloEleventh(String[] args) {
        AppMethodBeat.i(155772);
        System.out.println("Hello");
        AppMethodBeat.o(155772);
    }

    public static void printHelloTwelfth(String[] args) {
        AppMethodBeat.i(155775);
        System.out.println("Hello");
        AppMethodBeat.o(155775);
    }

    /**
     * Ten empty iterations with no AppMethodBeat marks.
     */
    public void idleLoopFirst() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoopSecond() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoopThird() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoopFourth() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The loop counter never leaves the method, so the call has no result or side effect.
     */
    public void idleLoopFifth() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
