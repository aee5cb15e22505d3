/*
 * An Android activity that shows one layout and passes its lifecycle, touch and focus callbacks to
 * two instrumentation libraries, the NBS agent and Matrix's AppMethodBeat. Most helper methods are
 * wrapped in AppMethodBeat.i and AppMethodBeat.o. Each method passes the same number to both
 * calls, and the number differs from method to method, so every run is recorded between a matching
 * enter and exit. The helpers print a fixed line, return a new Date, compare clock reads, throw a
 * wrapped exception or run an empty loop, and none of them reads or changes activity state. Most
 * lifecycle overrides call their super method between an NBS begin report and an end report.
 */
package com.obrovan.yueai.exmcdb1;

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

@NBSInstrumented//自动插桩
public class Zqbeed3Activity extends Activity {
    public NBSTraceUnit _nbs_trace;

    /**
     * Prints Hello to standard output and returns. args is never read, so any array, or null,
     * gives the same output.
     */
    public static void printHello1(String[] args) {
        // Enter marker. The code pairs each i with an o that carries the same number, so if the
        // body changes, the pair has to stay matched on every exit path.
        AppMethodBeat.i(113251);
        System.out.println("Hello");
        AppMethodBeat.o(113251);
    }

    /**
     * Same output as printHello1. Only the marker number passed to both AppMethodBeat calls
     * differs.
     */
    public static void printHello2(String[] args) {
        AppMethodBeat.i(113258);
        System.out.println("Hello");
        AppMethodBeat.o(113258);
    }

    public static void printHello3(String[] args) {
        AppMethodBeat.i(113266);
        System.out.println("Hello");
        AppMethodBeat.o(113266);
    }

    public static void printHello4(String[] args) {
        AppMethodBeat.i(113272);
        System.out.println("Hello");
        AppMethodBeat.o(113272);
    }

    /**
     * Prints Hello between enter and exit markers numbered 113278. Like the other print helpers,
     * it ignores its argument.
     */
    public static void printHello5(String[] args) {
        AppMethodBeat.i(113278);
        System.out.println("Hello");
        AppMethodBeat.o(113278);
    }

    public static void printHello6(String[] args) {
        AppMethodBeat.i(113279);
        System.out.println("Hello");
        AppMethodBeat.o(113279);
    }

    public static void printHello7(String[] args) {
        AppMethodBeat.i(113280);
        System.out.println("Hello");
        AppMethodBeat.o(113280);
    }

    public static void printHello8(String[] args) {
        AppMethodBeat.i(113281);
        System.out.println("Hello");
        AppMethodBeat.o(113281);
    }

    public static void printHello9(String[] args) {
        AppMethodBeat.i(113288);
        System.out.println("Hello");
        AppMethodBeat.o(113288);
    }

    /**
     * Returns a new Date holding the wall-clock time at construction. Each call allocates its own
     * mutable Date, so a caller that changes the result does not affect other callers.
     */
    public java.util.Date getCurrentDate5() {
        AppMethodBeat.i(113262);
        java.util.Date today = new java.util.Date();
        // o runs before the return, so the exit is recorded after the Date exists but before it
        // leaves the method.
        AppMethodBeat.o(113262);
        return today;
    }

    public java.util.Date getCurrentDate6() {
        AppMethodBeat.i(113263);
        java.util.Date today = new java.util.Date();
        AppMethodBeat.o(113263);
        return today;
    }

    public java.util.Date getCurrentDate7() {
        AppMethodBeat.i(113264);
        java.util.Date today = new java.util.Date();
        AppMethodBeat.o(113264);
        return today;
    }

    /**
     * Same as the other date helpers. Only the marker number, 113276, distinguishes it.
     */
    public java.util.Date getCurrentDate10() {
        AppMethodBeat.i(113276);
        java.util.Date today = new java.util.Date();
        AppMethodBeat.o(113276);
        return today;
    }

    public java.util.Date getCurrentDate11() {
        AppMethodBeat.i(113285);
        java.util.Date today = new java.util.Date();
        AppMethodBeat.o(113285);
        return today;
    }

    public java.util.Date getCurrentDate12() {
        AppMethodBeat.i(113292);
        java.util.Date today = new java.util.Date();
        AppMethodBeat.o(113292);
        return today;
    }

    /**
     * Reads the clock once and compares that value with two later reads, not with one. Example:
     * systemTime is 1000, and the read at the less-than test gives 1000, so that test fails. The
     * read at the equality test gives 1001, so the forward message prints, even though the clock
     * had not moved at the first comparison.
     */
    public void checkTimeDirection1() {
        AppMethodBeat.i(113259);

        // currentTimeMillis is wall-clock time, not a monotonic counter. A later read is smaller
        // only if the system clock is set back, which is the only way the first branch runs.
        long systemTime = System.currentTimeMillis();

        // Each condition calls currentTimeMillis again. The equality test uses a third read, which
        // can differ from the second one.
        if (System.currentTimeMillis() < systemTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(113259);
    }

    /**
     * Same three-way clock check as checkTimeDirection1. Only the marker number passed to i and o
     * differs.
     */
    public void checkTimeDirection2() {
        AppMethodBeat.i(113260);

        long systemTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < systemTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        // The exit marker follows the whole if chain, so it runs whichever message was printed.
        AppMethodBeat.o(113260);
    }

    public void checkTimeDirection3() {
        AppMethodBeat.i(113265);

        long systemTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < systemTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(113265);
    }

    public java.util.Date getCurrentDate2() {
        AppMethodBeat.i(113252);
        java.util.Date today = new java.util.Date();
        AppMethodBeat.o(113252);
        return today;
    }

    public java.util.Date getCurrentDate3() {
        AppMethodBeat.i(113255);
        java.util.Date today = new java.util.Date();
        AppMethodBeat.o(113255);
        return today;
    }

    public java.util.Date getCurrentDate1() {
        AppMethodBeat.i(113250);
        java.util.Date today = new java.util.Date();
        AppMethodBeat.o(113250);
        return today;
    }

    public java.util.Date getCurrentDate4() {
        AppMethodBeat.i(113256);
        java.util.Date today = new java.util.Date();
        AppMethodBeat.o(113256);
        return today;
    }

    public java.util.Date getCurrentDate8() {
        AppMethodBeat.i(113267);
        java.util.Date today = new java.util.Date();
        AppMethodBeat.o(113267);
        return today;
    }

    public java.util.Date getCurrentDate9() {
        AppMethodBeat.i(113269);
        java.util.Date today = new java.util.Date();
        AppMethodBeat.o(113269);
        return today;
    }

    /**
     * Clock comparison bracketed by markers numbered 113268. Its output depends only on clock
     * reads taken during the call.
     */
    public void checkTimeDirection4() {
        AppMethodBeat.i(113268);

        long systemTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < systemTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(113268);
    }

    public void checkTimeDirection5() {
        AppMethodBeat.i(113273);

        long systemTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < systemTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(113273);
    }

    public void checkTimeDirection6() {
        AppMethodBeat.i(113275);

        long systemTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < systemTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(113275);
    }

    public void checkTimeDirection7() {
        AppMethodBeat.i(113283);

        long systemTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < systemTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(113283);
    }

    public void checkTimeDirection8() {
        AppMethodBeat.i(113284);

        long systemTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < systemTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(113284);
    }

    public void checkTimeDirection9() {
        AppMethodBeat.i(113286);

        long systemTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < systemTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(113286);
    }

    public void checkTimeDirection10() {
        AppMethodBeat.i(113287);

        long systemTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < systemTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(113287);
    }

    public void checkTimeDirection11() {
        AppMethodBeat.i(113289);

        long systemTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < systemTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(113289);
    }

    public void checkTimeDirection12() {
        AppMethodBeat.i(113290);

        long systemTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < systemTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(113290);
    }

    /**
     * Always ends by throwing a RuntimeException whose cause is an Exception with the message
     * Failed. The try throws a checked exception that its own catch handles.
     */
    public void throwFailure1() {
        AppMethodBeat.i(113253);
        try {
            Exception failure = new Exception("Failed");
            // o is called before the throw, so the exit marker is recorded on this path before
            // control jumps to the catch.
            AppMethodBeat.o(113253);
            throw failure;
        } catch (Exception ex) {
            // Wrapping the checked Exception in an unchecked RuntimeException lets the method be
            // declared without a throws clause. getCause on the result returns the original
            // failure.
            RuntimeException wrapped = new RuntimeException(ex);
            // The catch path records its own exit marker, so o also precedes the exception that
            // actually leaves the method.
            AppMethodBeat.o(113253);
            throw wrapped;
        }
    }

    /**
     * Behaves like throwFailure1: every call throws a RuntimeException wrapping an Exception with
     * the message Failed.
     */
    public void throwFailure2() {
        AppMethodBeat.i(113254);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(113254);
            throw failure;
        } catch (Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(113254);
            throw wrapped;
        }
    }

    public void throwFailure3() {
        AppMethodBeat.i(113257);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(113257);
            throw failure;
        } catch (Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(113257);
            throw wrapped;
        }
    }

    public void throwFailure4() {
        AppMethodBeat.i(113261);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(113261);
            throw failure;
        } catch (Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(113261);
            throw wrapped;
        }
    }

    /**
     * Throws the same wrapped exception as the other failure helpers, with 113270 passed at each
     * marker.
     */
    public void throwFailure5() {
        AppMethodBeat.i(113270);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(113270);
            throw failure;
        } catch (Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(113270);
            throw wrapped;
        }
    }

    public void throwFailure6() {
        AppMethodBeat.i(113274);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(113274);
            throw failure;
        } catch (Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(113274);
            throw wrapped;
        }
    }

    public void throwFailure7() {
        AppMethodBeat.i(113277);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(113277);
            throw failure;
        } catch (Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(113277);
            throw wrapped;
        }
    }

    public void throwFailure8() {
        AppMethodBeat.i(113282);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(113282);
            throw failure;
        } catch (Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(113282);
            throw wrapped;
        }
    }

    public void throwFailure9() {
        AppMethodBeat.i(113291);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(113291);
            throw failure;
        } catch (Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(113291);
            throw wrapped;
        }
    }

    /**
     * Sets up the activity between the NBS trace start and the create-end report, with the
     * AppMethodBeat markers nested inside them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // startTracing runs before the enter marker and before super.onCreate, so the agent's
        // trace covers the rest of this method.
        NBSTraceEngine.startTracing(this.getClass().getName());

        AppMethodBeat.i(113271);
        super.onCreate(savedInstanceState);
        // Inflates the activity's layout resource. It comes after super.onCreate, which the
        // framework requires before content is set.
        setContentView(R.layout.yuanhua_exmcdb1_activity_zqbeed3);
        AppMethodBeat.o(113271);
        // The create-end report comes after the exit marker, so both instrumentation scopes close
        // in reverse order of opening.
        NBSAppInstrumentation.activityCreateEndIns();

    }

    /**
     * Counts i from 0 to 9 with an empty body. It has no side effects and returns nothing.
     */
    public void loopDoNothing1() {
        for (int i = 0; i < 10; ++i) {

        }
    }

    public void loopDoNothing2() {
        for (int i = 0; i < 10; ++i) {

        }
    }

    public void loopDoNothing3() {
        for (int i = 0; i < 10; ++i) {

        }
    }

    public void loopDoNothing4() {
        for (int i = 0; i < 10; ++i) {

        }
    }

    public void loopDoNothing5() {
        for (int i = 0; i < 10; ++i) {

        }
    }

    public void loopDoNothing6() {
        for (int i = 0; i < 10; ++i) {

        }
    }

    public void loopDoNothing7() {
        for (int i = 0; i < 10; ++i) {

        }
    }

    public void loopDoNothing8() {
        for (int i = 0; i < 10; ++i) {

        }
    }

    /**
     * Reports each touch event to the gesture instrument before normal dispatch. The return value
     * comes only from super, so whether the event counts as consumed is unchanged.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Passes every key event to super unchanged and returns its result.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        return super.onKeyDown(keyCode, event);
    }

    /**
     * The started notice goes to the state monitor singleton before super.onStart, and the end
     * report follows it, so the framework's start work falls between the two.
     */
    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();

    }

    /**
     * Brackets super.onRestart with an NBS begin report, which takes the class name, and an end
     * report.
     */
    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();

    }

    /**
     * Brackets super.onResume with begin and end reports, the same way onRestart does.
     */
    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    /**
     * Reports the stop to the same monitor that onStart notifies, before calling super. No end
     * report follows.
     */
    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();

    }


    /**
     * After super handles the focus change, the activity and the new focus state go to
     * AppMethodBeat.at.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
