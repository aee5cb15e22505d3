/*
 * Sets up an Android Activity that inflates its own layout in onCreate and hands every lifecycle,
 * touch, key and focus callback to the platform, reporting around them to the networkbench agent
 * and to Tencent Matrix's AppMethodBeat. The other public methods each stand alone: they throw a
 * wrapped exception, compare clock readings, return a new Date, print "Hello", or spin through ten
 * empty iterations. No method reads or writes a field of this class, and none calls another, so
 * call order does not matter. Many bodies are bracketed by AppMethodBeat.i and AppMethodBeat.o
 * with a shared numeric id.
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
public class EmptyScreenActivity extends Activity {
    public NBSTraceUnit _nbs_trace;

    /**
     * Never returns normally. The checked Exception is caught by the method's own catch and
     * rethrown as a RuntimeException whose cause carries "Failed". AppMethodBeat.o is called on
     * the throw path and again in the catch.
     */
    public void throwFailure1() {
        AppMethodBeat.i(98752);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(98752);
            throw e;
        } catch (Exception e) {
            AppMethodBeat.o(98752);
            throw new RuntimeException(e);
        }
    }

    /**
     * Three separate clock reads may take part. Example: startTime 2000 against 2000 fails the
     * first test, a third read of 2001 fails the equality test, and the forward-moving line
     * prints. The backwards branch runs only if the clock is set back between the first two reads.
     */
    public void compareClockTime1() {
        AppMethodBeat.i(98754);
        long startTime = System.currentTimeMillis();
        if (startTime > System.currentTimeMillis()) {
            System.out.println("Time travelling, woo hoo!");
        } else if (startTime == System.currentTimeMillis()) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(98754);
    }

    public void throwFailure2() {
        AppMethodBeat.i(98755);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(98755);
            throw e;
        } catch (Exception e) {
            AppMethodBeat.o(98755);
            throw new RuntimeException(e);
        }
    }

    /**
     * The Date is created between the entry and exit marks and holds the current millisecond. A
     * new object is returned each call, so callers may change it freely.
     */
    public Date getCurrentDate1() {
        AppMethodBeat.i(98756);
        Date date = new Date();
        AppMethodBeat.o(98756);
        return date;
    }

    public void compareClockTime2() {
        AppMethodBeat.i(98757);
        long startTime = System.currentTimeMillis();
        if (startTime > System.currentTimeMillis()) {
            System.out.println("Time travelling, woo hoo!");
        } else if (startTime == System.currentTimeMillis()) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(98757);
    }

    /**
     * A caller can recover the inner "Failed" Exception with getCause() on the RuntimeException it
     * receives.
     */
    public void throwFailure3() {
        AppMethodBeat.i(98759);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(98759);
            throw e;
        } catch (Exception e) {
            AppMethodBeat.o(98759);
            throw new RuntimeException(e);
        }
    }

    public Date getCurrentDate2() {
        AppMethodBeat.i(98761);
        Date date = new Date();
        AppMethodBeat.o(98761);
        return date;
    }

    public Date getCurrentDate3() {
        AppMethodBeat.i(98762);
        Date date = new Date();
        AppMethodBeat.o(98762);
        return date;
    }

    public void compareClockTime3() {
        AppMethodBeat.i(98763);
        long startTime = System.currentTimeMillis();
        if (startTime > System.currentTimeMillis()) {
            System.out.println("Time travelling, woo hoo!");
        } else if (startTime == System.currentTimeMillis()) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(98763);
    }

    public void throwFailure4() {
        AppMethodBeat.i(98764);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(98764);
            throw e;
        } catch (Exception e) {
            AppMethodBeat.o(98764);
            throw new RuntimeException(e);
        }
    }

    /**
     * The order matters for timing. startTracing comes before super.onCreate, and the create-end
     * mark follows setContentView, so inflating the layout falls inside the traced span. The
     * layout resource differs from the one used by the sibling blank-screen activity.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        AppMethodBeat.i(98768);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yuanhua_eiuxpu20_activity_yioymc2);
        AppMethodBeat.o(98768);
        NBSAppInstrumentation.activityCreateEndIns();
    }
    
    public void throwFailure5() {
        AppMethodBeat.i(98766);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(98766);
            throw e;
        } catch (Exception e) {
            AppMethodBeat.o(98766);
            throw new RuntimeException(e);
        }
    }

    /**
     * Same comparison as compareClockTime1 under its own id. Because every test reads the clock
     * anew, repeated calls can print different lines.
     */
    public void compareClockTime4() {
        AppMethodBeat.i(98769);
        long startTime = System.currentTimeMillis();
        if (startTime > System.currentTimeMillis()) {
            System.out.println("Time travelling, woo hoo!");
        } else if (startTime == System.currentTimeMillis()) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(98769);
    }

    public Date getCurrentDate4() {
        AppMethodBeat.i(98770);
        Date date = new Date();
        AppMethodBeat.o(98770);
        return date;
    }

    public void compareClockTime5() {
        AppMethodBeat.i(98771);
        long startTime = System.currentTimeMillis();
        if (startTime > System.currentTimeMillis()) {
            System.out.println("Time travelling, woo hoo!");
        } else if (startTime == System.currentTimeMillis()) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(98771);
    }

    /**
     * Writes "Hello" to standard output. args is ignored, so null is accepted.
     */
    public static void printGreeting1(final String[] args) {
        AppMethodBeat.i(98753);
        System.out.println("Hello");
        AppMethodBeat.o(98753);
    }

    public Date getCurrentDate5() {
        AppMethodBeat.i(98774);
        Date date = new Date();
        AppMethodBeat.o(98774);
        return date;
    }
    
    public static void printGreeting2(final String[] args) {
        AppMethodBeat.i(98758);
        System.out.println("Hello");
        AppMethodBeat.o(98758);
    }

    public static void printGreeting3(final String[] args) {
        AppMethodBeat.i(98760);
        System.out.println("Hello");
        AppMethodBeat.o(98760);
    }

    /**
     * Identical to the other clock comparisons apart from its AppMethodBeat id.
     */
    public void compareClockTime6() {
        AppMethodBeat.i(98777);
        long startTime = System.currentTimeMillis();
        if (startTime > System.currentTimeMillis()) {
            System.out.println("Time travelling, woo hoo!");
        } else if (startTime == System.currentTimeMillis()) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(98777);
    }

    /**
     * Like throwFailure1, its only exit is the unchecked throw, so code placed after a call to it
     * in the same block is unreachable at run time.
     */
    public void throwFailure6() {
        AppMethodBeat.i(98778);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(98778);
            throw e;
        } catch (Exception e) {
            AppMethodBeat.o(98778);
            throw new RuntimeException(e);
        }
    }

    public void throwFailure7() {
        AppMethodBeat.i(98779);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(98779);
            throw e;
        } catch (Exception e) {
            AppMethodBeat.o(98779);
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting4(final String[] args) {
        AppMethodBeat.i(98765);
        System.out.println("Hello");
        AppMethodBeat.o(98765);
    }

    public static void printGreeting5(final String[] args) {
        AppMethodBeat.i(98767);
        System.out.println("Hello");
        AppMethodBeat.o(98767);
    }

    /**
     * Same as getCurrentDate1 with a different id. Two calls in one millisecond yield equal but
     * separate Dates.
     */
    public Date getCurrentDate6() {
        AppMethodBeat.i(98780);
        Date date = new Date();
        AppMethodBeat.o(98780);
        return date;
    }

    public void compareClockTime7() {
        AppMethodBeat.i(98781);
        long startTime = System.currentTimeMillis();
        if (startTime > System.currentTimeMillis()) {
            System.out.println("Time travelling, woo hoo!");
        } else if (startTime == System.currentTimeMillis()) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(98781);
    }

    public static void printGreeting6(final String[] args) {
        AppMethodBeat.i(98772);
        System.out.println("Hello");
        AppMethodBeat.o(98772);
    }

    public static void printGreeting7(final String[] args) {
        AppMethodBeat.i(98773);
        System.out.println("Hello");
        AppMethodBeat.o(98773);
    }

    public void compareClockTime8() {
        AppMethodBeat.i(98782);
        long startTime = System.currentTimeMillis();
        if (startTime > System.currentTimeMillis()) {
            System.out.println("Time travelling, woo hoo!");
        } else if (startTime == System.currentTimeMillis()) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(98782);
    }

    /**
     * Ids are not ordered by method name; printGreeting8's id sits between those of printGreeting7
     * and printGreeting9.
     */
    public static void printGreeting8(final String[] args) {
        AppMethodBeat.i(98775);
        System.out.println("Hello");
        AppMethodBeat.o(98775);
    }

    public static void printGreeting9(final String[] args) {
        AppMethodBeat.i(98776);
        System.out.println("Hello");
        AppMethodBeat.o(98776);
    }

    public void compareClockTime9() {
        AppMethodBeat.i(98785);
        long startTime = System.currentTimeMillis();
        if (startTime > System.currentTimeMillis()) {
            System.out.println("Time travelling, woo hoo!");
        } else if (startTime == System.currentTimeMillis()) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(98785);
    }

    public static void printGreeting10(final String[] args) {
        AppMethodBeat.i(98783);
        System.out.println("Hello");
        AppMethodBeat.o(98783);
    }

    /**
     * Loops with i from 0 to 9 and an empty body. There are no AppMethodBeat marks and no effect
     * beyond the time spent.
     */
    public void idleLoop1() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoop2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoop3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoop4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoop5() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoop6() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoop7() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoop8() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoop9() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoop10() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoop11() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoop12() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same empty ten-step loop. The local counter is its only state.
     */
    public void idleLoop13() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoop14() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoop15() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoop16() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoop17() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same unchecked throw as throwFailure1. AppMethodBeat.o runs before each of the two throws.
     */
    public void throwFailure8() {
        AppMethodBeat.i(98784);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(98784);
            throw e;
        } catch (Exception e) {
            AppMethodBeat.o(98784);
            throw new RuntimeException(e);
        }
    }

    public void throwFailure9() {
        AppMethodBeat.i(98786);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(98786);
            throw e;
        } catch (Exception e) {
            AppMethodBeat.o(98786);
            throw new RuntimeException(e);
        }
    }

    /**
     * The gesture instrument receives each event before dispatch. The return value is super's
     * alone, so consumption is decided by the view hierarchy.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    /**
     * Delegates to the platform.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The begin and end marks bracket super.onRestart so that only the framework work is timed.
     */
    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    /**
     * The same bracketing as onRestart, applied to super.onResume.
     */
    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    /**
     * The start is reported first, then super.onStart runs, then the start-end mark is taken. This
     * order lets the agent measure the framework start.
     */
    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    /**
     * The stop is reported to the state monitor before super.onStop, so the report happens even if
     * the framework call throws.
     */
    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

    /**
     * super runs first, then AppMethodBeat.at receives this activity and the new focus flag.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
