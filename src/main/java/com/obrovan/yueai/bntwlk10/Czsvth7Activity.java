/*
 * An Android screen that shows a single layout and wraps its lifecycle and touch callbacks with
 * NBS instrumentation calls placed around the framework's own work. The rest of the class is
 * independent public helpers: static ones that print a greeting, clock checks that print one of
 * three messages, methods that return a new Date, methods that always throw a wrapped exception,
 * and empty counting loops. None of these helpers call one another or touch instance state, so
 * they can be called in any order and from any thread that may write to standard output. Most
 * methods open with AppMethodBeat.i and close with AppMethodBeat.o, passing the same number to
 * both, and that number differs from method to method.
 */
package com.obrovan.yueai.bntwlk10;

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
 * Extends android.app.Activity directly, so each lifecycle override below replaces the framework
 * method and has to call its super version to keep the activity working.
 */
@NBSInstrumented
public class Czsvth7Activity extends Activity {
    public NBSTraceUnit _nbs_trace;

    /**
     * The first of seventeen static greeting printers whose bodies differ only in the number
     * passed to AppMethodBeat; args is never read, so a null or empty array gives the same output.
     */
    public static void printGreeting1(String[] args) {
        // The argument here must match the one given to AppMethodBeat.o at the end of this method;
        // copies of this method must keep their own matching pair.
        AppMethodBeat.i(65634);
        // Writes "Hello" plus the platform line separator to System.out, which on a device goes to
        // the log rather than to the screen.
        System.out.println("Hello");
        AppMethodBeat.o(65634);
    }

    public static void printGreeting2(String[] args) {
        AppMethodBeat.i(65639);
        System.out.println("Hello");
        AppMethodBeat.o(65639);
    }

    public static void printGreeting3(String[] args) {
        AppMethodBeat.i(65642);
        System.out.println("Hello");
        AppMethodBeat.o(65642);
    }

    public static void printGreeting4(String[] args) {
        AppMethodBeat.i(65643);
        System.out.println("Hello");
        AppMethodBeat.o(65643);
    }

    /**
     * Same body as printGreeting1 apart from its AppMethodBeat number.
     */
    public static void printGreeting5(String[] args) {
        AppMethodBeat.i(65644);
        System.out.println("Hello");
        AppMethodBeat.o(65644);
    }

    public static void printGreeting6(String[] args) {
        AppMethodBeat.i(65651);
        System.out.println("Hello");
        AppMethodBeat.o(65651);
    }

    public static void printGreeting7(String[] args) {
        AppMethodBeat.i(65654);
        System.out.println("Hello");
        AppMethodBeat.o(65654);
    }

    public static void printGreeting8(String[] args) {
        AppMethodBeat.i(65655);
        System.out.println("Hello");
        AppMethodBeat.o(65655);
    }

    public static void printGreeting9(String[] args) {
        AppMethodBeat.i(65657);
        System.out.println("Hello");
        AppMethodBeat.o(65657);
    }

    public static void printGreeting10(String[] args) {
        AppMethodBeat.i(65664);
        System.out.println("Hello");
        AppMethodBeat.o(65664);
    }

    /**
     * Same body as printGreeting1 apart from its AppMethodBeat number; args may be null.
     */
    public static void printGreeting11(String[] args) {
        AppMethodBeat.i(65666);
        System.out.println("Hello");
        AppMethodBeat.o(65666);
    }

    public static void printGreeting12(String[] args) {
        AppMethodBeat.i(65668);
        System.out.println("Hello");
        AppMethodBeat.o(65668);
    }

    public static void printGreeting13(String[] args) {
        AppMethodBeat.i(65669);
        System.out.println("Hello");
        AppMethodBeat.o(65669);
    }

    public static void printGreeting14(String[] args) {
        AppMethodBeat.i(65674);
        System.out.println("Hello");
        AppMethodBeat.o(65674);
    }

    public static void printGreeting15(String[] args) {
        AppMethodBeat.i(65676);
        System.out.println("Hello");
        AppMethodBeat.o(65676);
    }

    public static void printGreeting16(String[] args) {
        AppMethodBeat.i(65681);
        System.out.println("Hello");
        AppMethodBeat.o(65681);
    }

    /**
     * The last greeting printer; like the others it has no return value and throws nothing of its
     * own.
     */
    public static void printGreeting17(String[] args) {
        AppMethodBeat.i(65685);
        System.out.println("Hello");
        AppMethodBeat.o(65685);
    }

    /**
     * Reads the wall clock up to three times and prints one message depending on how the later
     * reads compare with the first. Each comparison uses a fresh read, so the branch chosen can
     * depend on two different values. For example, if startTime is 1000, the read in the if gives
     * 1000 (not less) and the read in the else-if gives 1001 (not equal), then the third message
     * prints even though the second read equalled the start.
     */
    public void checkClockMonotonic1() {
        AppMethodBeat.i(65633);
        // currentTimeMillis is wall-clock time in milliseconds, so it can move backwards if the
        // device clock is set back; that is the only way the first branch can be taken.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(65633);
    }

    /**
     * Same three-way check as checkClockMonotonic1, with its own AppMethodBeat number.
     */
    public void checkClockMonotonic2() {
        AppMethodBeat.i(65635);
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(65635);
    }

    /**
     * Returns a new Date built at the moment of the call, holding the current time to the
     * millisecond. Each call gives its own object, so a caller that changes the returned Date does
     * not affect later results.
     */
    public Date currentDate1() {
        AppMethodBeat.i(65636);
        Date date = new Date();
        // The AppMethodBeat.o call comes before the return because nothing placed after a return
        // statement would run.
        AppMethodBeat.o(65636);
        return date;
    }

    public Date currentDate2() {
        AppMethodBeat.i(65637);
        Date date = new Date();
        AppMethodBeat.o(65637);
        return date;
    }

    /**
     * Always ends by throwing a RuntimeException. The checked Exception is thrown inside the try
     * and caught by its own catch, so the method needs no throws clause. The caller gets a
     * RuntimeException whose getCause() is the Exception with message "Failed", and whose own
     * message is the cause's toString(), that is "java.lang.Exception: Failed".
     */
    public void throwWrapped1() {
        AppMethodBeat.i(65638);
        try {
            Exception failure = new Exception("Failed");
            // Placed before the throw because the throw leaves the try block at once and any call
            // after it would never run.
            AppMethodBeat.o(65638);
            throw failure;
        } catch (Exception e) {
            // Wrapping keeps the original exception and its stack trace reachable through
            // getCause().
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(65638);
            throw wrapped;
        }
    }

    /**
     * Same clock check as checkClockMonotonic1; the result printed depends on timing and can
     * differ between two calls made back to back.
     */
    public void checkClockMonotonic3() {
        AppMethodBeat.i(65640);
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(65640);
    }

    public void checkClockMonotonic4() {
        AppMethodBeat.i(65641);
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(65641);
    }

    public void checkClockMonotonic5() {
        AppMethodBeat.i(65645);
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(65645);
    }

    public void checkClockMonotonic6() {
        AppMethodBeat.i(65646);
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(65646);
    }

    /**
     * Same behaviour as throwWrapped1: every call ends in a RuntimeException caused by an
     * Exception with message "Failed".
     */
    public void throwWrapped2() {
        AppMethodBeat.i(65647);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(65647);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(65647);
            throw wrapped;
        }
    }

    public void throwWrapped3() {
        AppMethodBeat.i(65648);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(65648);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(65648);
            throw wrapped;
        }
    }

    public void throwWrapped4() {
        AppMethodBeat.i(65649);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(65649);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(65649);
            throw wrapped;
        }
    }

    public void checkClockMonotonic7() {
        AppMethodBeat.i(65650);
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(65650);
    }

    public void checkClockMonotonic8() {
        AppMethodBeat.i(65652);
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(65652);
    }

    /**
     * Same as currentDate1; two calls within one millisecond can return Dates that are equal but
     * distinct objects.
     */
    public Date currentDate3() {
        AppMethodBeat.i(65653);
        Date date = new Date();
        AppMethodBeat.o(65653);
        return date;
    }

    public void checkClockMonotonic9() {
        AppMethodBeat.i(65656);
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(65656);
    }

    public Date currentDate4() {
        AppMethodBeat.i(65658);
        Date date = new Date();
        AppMethodBeat.o(65658);
        return date;
    }

    public void checkClockMonotonic10() {
        AppMethodBeat.i(65659);
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(65659);
    }

    public Date currentDate5() {
        AppMethodBeat.i(65660);
        Date date = new Date();
        AppMethodBeat.o(65660);
        return date;
    }

    /**
     * Same wrapping as throwWrapped1; callers that need to tell these failures apart have only the
     * stack trace to go on, since the message is identical.
     */
    public void throwWrapped5() {
        AppMethodBeat.i(65661);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(65661);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(65661);
            throw wrapped;
        }
    }

    public void checkClockMonotonic11() {
        AppMethodBeat.i(65662);
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(65662);
    }

    public Date currentDate6() {
        AppMethodBeat.i(65663);
        Date date = new Date();
        AppMethodBeat.o(65663);
        return date;
    }

    public Date currentDate7() {
        AppMethodBeat.i(65665);
        Date date = new Date();
        AppMethodBeat.o(65665);
        return date;
    }

    public void checkClockMonotonic12() {
        AppMethodBeat.i(65667);
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(65667);
    }

    /**
     * Start tracing before anything else so that super.onCreate and layout inflation fall inside
     * the traced span; the class name comes from getClass(), so a subclass reports its own name.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        AppMethodBeat.i(65670);
        // Must run before setContentView, because an Activity that skips its super.onCreate fails
        // with an exception from the framework.
        super.onCreate(savedInstanceState);
        // Inflates the layout resource and sets it as this screen's content; the layout needs no
        // saved state, so savedInstanceState is used only by the super call.
        setContentView(R.layout.yuanhua_bntwlk10_activity_czsvth7);
        AppMethodBeat.o(65670);
        // Called last so that the create span covers both the super call and inflation.
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Same always-throwing pattern as throwWrapped1, with its own AppMethodBeat number.
     */
    public void throwWrapped6() {
        AppMethodBeat.i(65671);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(65671);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(65671);
            throw wrapped;
        }
    }

    public Date currentDate8() {
        AppMethodBeat.i(65672);
        Date date = new Date();
        AppMethodBeat.o(65672);
        return date;
    }

    public void throwWrapped7() {
        AppMethodBeat.i(65673);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(65673);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(65673);
            throw wrapped;
        }
    }

    public void throwWrapped8() {
        AppMethodBeat.i(65675);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(65675);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(65675);
            throw wrapped;
        }
    }

    public void throwWrapped9() {
        AppMethodBeat.i(65677);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(65677);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(65677);
            throw wrapped;
        }
    }

    /**
     * Same as currentDate1; the returned Date is mutable and is not kept anywhere in this class.
     */
    public Date currentDate9() {
        AppMethodBeat.i(65678);
        Date date = new Date();
        AppMethodBeat.o(65678);
        return date;
    }

    public Date currentDate10() {
        AppMethodBeat.i(65679);
        Date date = new Date();
        AppMethodBeat.o(65679);
        return date;
    }

    /**
     * Same clock check as checkClockMonotonic1; with a fast device the usual output is the "stood
     * still" or "moving forward" line.
     */
    public void checkClockMonotonic13() {
        AppMethodBeat.i(65680);
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(65680);
    }

    public void throwWrapped10() {
        AppMethodBeat.i(65682);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(65682);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(65682);
            throw wrapped;
        }
    }

    public void checkClockMonotonic14() {
        AppMethodBeat.i(65683);
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(65683);
    }

    public Date currentDate11() {
        AppMethodBeat.i(65684);
        Date date = new Date();
        AppMethodBeat.o(65684);
        return date;
    }

    public void throwWrapped11() {
        AppMethodBeat.i(65686);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(65686);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(65686);
            throw wrapped;
        }
    }

    public void checkClockMonotonic15() {
        AppMethodBeat.i(65687);
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(65687);
    }

    public void throwWrapped12() {
        AppMethodBeat.i(65688);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(65688);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(65688);
            throw wrapped;
        }
    }

    /**
     * Hands each touch event to NBSGestureInstrument before normal dispatch, then returns super's
     * result unchanged, so how views receive and consume touches stays the same.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        NBSGestureInstrument.dispatchTouchEvent(motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }

    /**
     * Counts i from 0 to 9 with an empty body; it has no side effects, takes no input and returns
     * nothing.
     */
    public void spinLoop1() {
        for (int i = 0, limit = 10; i < limit; i++) {
        }
    }

    public void spinLoop2() {
        for (int i = 0, limit = 10; i < limit; i++) {
        }
    }

    public void spinLoop3() {
        for (int i = 0, limit = 10; i < limit; i++) {
        }
    }

    /**
     * Passes every key event straight to the framework and returns its answer, so key handling,
     * including the back key, is unchanged.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The begin and end calls bracket super.onRestart so that the measured span covers only the
     * framework's restart work.
     */
    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    /**
     * Same bracketing as onRestart, around the framework's resume work.
     */
    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    /**
     * The state monitor is told the activity started before super.onStart runs, and the end call
     * follows it, so the start span encloses the framework's work.
     */
    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    /**
     * The monitor is told of the stop before super.onStop; unlike the other lifecycle overrides
     * there is no end call after it.
     */
    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }

    /**
     * Lets the framework update focus first, then passes this activity and the new focus flag to
     * AppMethodBeat.at.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    /**
     * Same ten-step empty loop as spinLoop1.
     */
    public void spinLoop4() {
        for (int i = 0, limit = 10; i < limit; i++) {
        }
    }

    public void spinLoop5() {
        for (int i = 0, limit = 10; i < limit; i++) {
        }
    }

    public void spinLoop6() {
        for (int i = 0, limit = 10; i < limit; i++) {
        }
    }

    public void spinLoop7() {
        for (int i = 0, limit = 10; i < limit; i++) {
        }
    }

    /**
     * The last of the empty loops; like the others it returns right after ten iterations and
     * changes no state.
     */
    public void spinLoop8() {
        for (int i = 0, limit = 10; i < limit; i++) {
        }
    }
}
