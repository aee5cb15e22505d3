/*
 * An Android Activity whose onCreate inflates one layout, with NBS instrumentation calls and
 * Matrix AppMethodBeat entry and exit marks around it. The lifecycle overrides (create, start,
 * restart, resume, stop), touch dispatch and window focus changes each call an NBS or Matrix
 * tracing hook in a fixed order around the framework's super call. The other methods stand alone
 * and share no state. They print Hello, compare clock readings, return a new Date, throw a wrapped
 * RuntimeException, or run an empty loop. Most of them are bracketed by AppMethodBeat.i and
 * AppMethodBeat.o with a matching number.
 */
package com.obrovan.yueai.ovfvhn13;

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
public class Qtlgsa0Activity extends Activity {

    /**
     * Ignores args and prints Hello to standard output. AppMethodBeat.i and .o use the same number
     * to mark entry and exit, so the trace records one span around the println.
     */
    public static void printHello2(String[] args) {
        AppMethodBeat.i(165895);
        System.out.println("Hello");
        AppMethodBeat.o(165895);
    }

    /**
     * Same body as printHello2 under its own trace number; args is not read, so a null array is
     * accepted.
     */
    public static void printHello9(String[] args) {
        AppMethodBeat.i(165910);
        System.out.println("Hello");
        AppMethodBeat.o(165910);
    }

    /**
     * Always ends by throwing. The catch below catches Exception, so it catches the checked
     * Exception built in the try. That exception is rethrown inside a RuntimeException, so callers
     * need no throws clause, and getCause() returns the original with message Failed.
     */
    public void throwFailure14() {
        AppMethodBeat.i(165940);
        try {
            Exception cause = new Exception("Failed");
            // Runs before the throw, so on this path AppMethodBeat.o fires here and again in the
            // catch before the method exits.
            AppMethodBeat.o(165940);
            throw cause;
        } catch (Exception e) {
            RuntimeException failure = new RuntimeException(e);
            AppMethodBeat.o(165940);
            throw failure;
        }
    }

    /**
     * Takes one clock reading, then reads the clock again for each comparison, so the two tests
     * see different readings. For example, with now at 1000, if the first re-read returns 1000
     * (not less) and the second returns 1001 (not equal), the method prints the moving-forward
     * line.
     */
    public void checkClockDirection5() {
        AppMethodBeat.i(165885);
        long now = System.currentTimeMillis();

        // currentTimeMillis is wall-clock time, which can be set backwards, so this first branch
        // is reachable; within one unchanged millisecond the second branch is taken instead.
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(165885);
    }

    /**
     * Counts i from 0 to 9 with an empty body; it returns nothing, touches no field and has no
     * trace marks.
     */
    public void idleLoop18() {
        for(int i = 0; i < 10; i++);
    }

    /**
     * Same three-way clock comparison as checkClockDirection5, under its own trace number.
     */
    public void checkClockDirection7() {
        AppMethodBeat.i(165893);
        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(165893);
    }

    /**
     * Same clock check; each comparison re-reads the clock instead of reusing now.
     */
    public void checkClockDirection11() {
        AppMethodBeat.i(165907);
        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(165907);
    }

    /**
     * Returns a new Date holding the time at construction in milliseconds since the epoch. Each
     * call builds a distinct object, so a caller can change it without affecting later results.
     */
    public Date currentDate10() {
        AppMethodBeat.i(165931);
        Date ret = new Date();
        // The exit mark runs after the Date is built and before return, so the traced span covers
        // the construction.
        AppMethodBeat.o(165931);
        return ret;
    }

    /**
     * Same wrap-and-rethrow as throwFailure14: callers always get a RuntimeException whose cause
     * has message Failed.
     */
    public void throwFailure13() {
        AppMethodBeat.i(165937);
        try {
            Exception cause = new Exception("Failed");
            AppMethodBeat.o(165937);
            throw cause;
        } catch (Exception e) {
            RuntimeException failure = new RuntimeException(e);
            AppMethodBeat.o(165937);
            throw failure;
        }
    }

    /**
     * Ten empty iterations with no observable effect and no trace marks.
     */
    public void idleLoop3() {
        for(int i = 0; i < 10; i++);
    }

    /**
     * Clock check as in checkClockDirection5; which line prints depends on how far the clock moves
     * between the three reads.
     */
    public void checkClockDirection3() {
        AppMethodBeat.i(165883);
        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(165883);
    }

    /**
     * Prints Hello once; args can be null because it is never dereferenced.
     */
    public static void printHello6(String[] args) {
        AppMethodBeat.i(165902);
        System.out.println("Hello");
        AppMethodBeat.o(165902);
    }

    /**
     * Clock comparison with its own trace number; prints exactly one of the three lines per call.
     */
    public void checkClockDirection15() {
        AppMethodBeat.i(165926);
        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(165926);
    }

    /**
     * Another Hello printer bracketed by its own entry and exit marks.
     */
    public static void printHello4(String[] args) {
        AppMethodBeat.i(165898);
        System.out.println("Hello");
        AppMethodBeat.o(165898);
    }

    /**
     * Fresh Date per call, traced under its own number.
     */
    public Date currentDate2() {
        AppMethodBeat.i(165886);
        Date ret = new Date();
        AppMethodBeat.o(165886);
        return ret;
    }

    /**
     * Returns a new Date for the current instant; no caching between calls.
     */
    public Date currentDate11() {
        AppMethodBeat.i(165932);
        Date ret = new Date();
        AppMethodBeat.o(165932);
        return ret;
    }

    /**
     * Never returns normally; the checked Exception is caught locally and leaves as a
     * RuntimeException.
     */
    public void throwFailure5() {
        AppMethodBeat.i(165892);
        try {
            Exception cause = new Exception("Failed");
            AppMethodBeat.o(165892);
            throw cause;
        } catch (Exception e) {
            RuntimeException failure = new RuntimeException(e);
            AppMethodBeat.o(165892);
            throw failure;
        }
    }

    /**
     * Clock check; equal readings are common because currentTimeMillis has millisecond
     * granularity.
     */
    public void checkClockDirection18() {
        AppMethodBeat.i(165933);
        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(165933);
    }

    /**
     * Same three-branch clock comparison as the others.
     */
    public void checkClockDirection9() {
        AppMethodBeat.i(165903);
        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(165903);
    }

    /**
     * Loop with an empty body; i stays local and nothing else changes.
     */
    public void idleLoop7() {
        for(int i = 0; i < 10; i++);
    }

    /**
     * Ten-step empty loop, untraced.
     */
    public void idleLoop13() {
        for(int i = 0; i < 10; i++);
    }

    /**
     * Wraps a local Exception in a RuntimeException; the exit mark is called on both the try and
     * catch paths.
     */
    public void throwFailure10() {
        AppMethodBeat.i(165921);
        try {
            Exception cause = new Exception("Failed");
            AppMethodBeat.o(165921);
            throw cause;
        } catch (Exception e) {
            RuntimeException failure = new RuntimeException(e);
            AppMethodBeat.o(165921);
            throw failure;
        }
    }

    /**
     * Prints Hello; the static method needs no Activity instance.
     */
    public static void printHello14(String[] args) {
        AppMethodBeat.i(165922);
        System.out.println("Hello");
        AppMethodBeat.o(165922);
    }

    /**
     * New Date per call, bracketed by entry and exit marks.
     */
    public Date currentDate13() {
        AppMethodBeat.i(165942);
        Date ret = new Date();
        AppMethodBeat.o(165942);
        return ret;
    }

    /**
     * Throws a RuntimeException caused by an Exception with message Failed.
     */
    public void throwFailure15() {
        AppMethodBeat.i(165941);
        try {
            Exception cause = new Exception("Failed");
            AppMethodBeat.o(165941);
            throw cause;
        } catch (Exception e) {
            RuntimeException failure = new RuntimeException(e);
            AppMethodBeat.o(165941);
            throw failure;
        }
    }

    /**
     * Same wrap-and-rethrow pattern, traced under its own number.
     */
    public void throwFailure6() {
        AppMethodBeat.i(165900);
        try {
            Exception cause = new Exception("Failed");
            AppMethodBeat.o(165900);
            throw cause;
        } catch (Exception e) {
            RuntimeException failure = new RuntimeException(e);
            AppMethodBeat.o(165900);
            throw failure;
        }
    }

    /**
     * Always throws; callers see an unchecked exception only.
     */
    public void throwFailure8() {
        AppMethodBeat.i(165912);
        try {
            Exception cause = new Exception("Failed");
            AppMethodBeat.o(165912);
            throw cause;
        } catch (Exception e) {
            RuntimeException failure = new RuntimeException(e);
            AppMethodBeat.o(165912);
            throw failure;
        }
    }

    /**
     * Clock comparison; the first reading is kept in now, and the later ones are taken inline.
     */
    public void checkClockDirection17() {
        AppMethodBeat.i(165930);
        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(165930);
    }

    /**
     * Static Hello printer; args is unused in the body.
     */
    public static void printHello12(String[] args) {
        AppMethodBeat.i(165917);
        System.out.println("Hello");
        AppMethodBeat.o(165917);
    }

    /**
     * Wrap-and-rethrow with a trace mark before each throw.
     */
    public void throwFailure1() {
        AppMethodBeat.i(165878);
        try {
            Exception cause = new Exception("Failed");
            AppMethodBeat.o(165878);
            throw cause;
        } catch (Exception e) {
            RuntimeException failure = new RuntimeException(e);
            AppMethodBeat.o(165878);
            throw failure;
        }
    }

    /**
     * Compares one saved reading with two later reads of the clock.
     */
    public void checkClockDirection13() {
        AppMethodBeat.i(165916);
        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(165916);
    }

    /**
     * Clock check with its own trace number.
     */
    public void checkClockDirection1() {
        AppMethodBeat.i(165879);
        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(165879);
    }

    /**
     * Throws RuntimeException(Exception("Failed")) on every call.
     */
    public void throwFailure9() {
        AppMethodBeat.i(165918);
        try {
            Exception cause = new Exception("Failed");
            AppMethodBeat.o(165918);
            throw cause;
        } catch (Exception e) {
            RuntimeException failure = new RuntimeException(e);
            AppMethodBeat.o(165918);
            throw failure;
        }
    }

    /**
     * Empty ten-step loop.
     */
    public void idleLoop2() {
        for(int i = 0; i < 10; i++);
    }

    /**
     * Hello printer with its own trace number.
     */
    public static void printHello17(String[] args) {
        AppMethodBeat.i(165938);
        System.out.println("Hello");
        AppMethodBeat.o(165938);
    }

    /**
     * Prints Hello between entry and exit marks.
     */
    public static void printHello10(String[] args) {
        AppMethodBeat.i(165913);
        System.out.println("Hello");
        AppMethodBeat.o(165913);
    }

    /**
     * Empty loop; no result.
     */
    public void idleLoop12() {
        for(int i = 0; i < 10; i++);
    }

    /**
     * Empty loop; runs ten iterations and returns.
     */
    public void idleLoop17() {
        for(int i = 0; i < 10; i++);
    }

    /**
     * Static Hello printer; args not read.
     */
    public static void printHello18(String[] args) {
        AppMethodBeat.i(165939);
        System.out.println("Hello");
        AppMethodBeat.o(165939);
    }

    /**
     * Returns a new Date taken at call time.
     */
    public Date currentDate15() {
        AppMethodBeat.i(165944);
        Date ret = new Date();
        AppMethodBeat.o(165944);
        return ret;
    }

    /**
     * Prints Hello once per call.
     */
    public static void printHello1(String[] args) {
        AppMethodBeat.i(165882);
        System.out.println("Hello");
        AppMethodBeat.o(165882);
    }

    /**
     * New Date per call.
     */
    public Date currentDate12() {
        AppMethodBeat.i(165934);
        Date ret = new Date();
        AppMethodBeat.o(165934);
        return ret;
    }

    /**
     * Hello printer traced under its own number.
     */
    public static void printHello11(String[] args) {
        AppMethodBeat.i(165915);
        System.out.println("Hello");
        AppMethodBeat.o(165915);
    }

    /**
     * Same body as the other printHello methods.
     */
    public static void printHello3(String[] args) {
        AppMethodBeat.i(165897);
        System.out.println("Hello");
        AppMethodBeat.o(165897);
    }

    /**
     * Three-way clock comparison; output goes to standard output.
     */
    public void checkClockDirection10() {
        AppMethodBeat.i(165904);
        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(165904);
    }

    /**
     * Clock check, traced.
     */
    public void checkClockDirection8() {
        AppMethodBeat.i(165894);
        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(165894);
    }

    /**
     * Clock comparison with a fresh read in each condition.
     */
    public void checkClockDirection16() {
        AppMethodBeat.i(165927);
        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(165927);
    }

    /**
     * Empty ten-step loop.
     */
    public void idleLoop5() {
        for(int i = 0; i < 10; i++);
    }

    /**
     * Empty loop, untraced.
     */
    public void idleLoop10() {
        for(int i = 0; i < 10; i++);
    }

    /**
     * Always throws a wrapped RuntimeException.
     */
    public void throwFailure12() {
        AppMethodBeat.i(165935);
        try {
            Exception cause = new Exception("Failed");
            AppMethodBeat.o(165935);
            throw cause;
        } catch (Exception e) {
            RuntimeException failure = new RuntimeException(e);
            AppMethodBeat.o(165935);
            throw failure;
        }
    }

    /**
     * Clock check; now is read once before both comparisons.
     */
    public void checkClockDirection4() {
        AppMethodBeat.i(165884);
        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(165884);
    }

    /**
     * Wraps and rethrows, calling the exit mark before each throw.
     */
    public void throwFailure7() {
        AppMethodBeat.i(165905);
        try {
            Exception cause = new Exception("Failed");
            AppMethodBeat.o(165905);
            throw cause;
        } catch (Exception e) {
            RuntimeException failure = new RuntimeException(e);
            AppMethodBeat.o(165905);
            throw failure;
        }
    }

    /**
     * Empty loop with no effect beyond its own counter.
     */
    public void idleLoop4() {
        for(int i = 0; i < 10; i++);
    }

    /**
     * Returns a freshly built Date.
     */
    public Date currentDate7() {
        AppMethodBeat.i(165911);
        Date ret = new Date();
        AppMethodBeat.o(165911);
        return ret;
    }

    /**
     * Hello printer.
     */
    public static void printHello15(String[] args) {
        AppMethodBeat.i(165928);
        System.out.println("Hello");
        AppMethodBeat.o(165928);
    }

    /**
     * Empty ten-step loop.
     */
    public void idleLoop9() {
        for(int i = 0; i < 10; i++);
    }

    /**
     * New Date, traced under its own number.
     */
    public Date currentDate1() {
        AppMethodBeat.i(165880);
        Date ret = new Date();
        AppMethodBeat.o(165880);
        return ret;
    }

    /**
     * Same clock comparison as checkClockDirection5.
     */
    public void checkClockDirection12() {
        AppMethodBeat.i(165914);
        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(165914);
    }

    /**
     * Clock check with three possible messages.
     */
    public void checkClockDirection14() {
        AppMethodBeat.i(165924);
        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(165924);
    }

    /**
     * Throws a RuntimeException whose cause has message Failed.
     */
    public void throwFailure3() {
        AppMethodBeat.i(165888);
        try {
            Exception cause = new Exception("Failed");
            AppMethodBeat.o(165888);
            throw cause;
        } catch (Exception e) {
            RuntimeException failure = new RuntimeException(e);
            AppMethodBeat.o(165888);
            throw failure;
        }
    }

    /**
     * Empty loop, untraced.
     */
    public void idleLoop15() {
        for(int i = 0; i < 10; i++);
    }

    /**
     * Returns a new Date on each call.
     */
    public Date currentDate14() {
        AppMethodBeat.i(165943);
        Date ret = new Date();
        AppMethodBeat.o(165943);
        return ret;
    }

    /**
     * Empty ten-step loop.
     */
    public void idleLoop1() {
        for(int i = 0; i < 10; i++);
    }

    /**
     * Empty loop with no side effects.
     */
    public void idleLoop6() {
        for(int i = 0; i < 10; i++);
    }

    /**
     * Prints Hello between trace marks.
     */
    public static void printHello5(String[] args) {
        AppMethodBeat.i(165901);
        System.out.println("Hello");
        AppMethodBeat.o(165901);
    }

    /**
     * Clock comparison, traced.
     */
    public void checkClockDirection2() {
        AppMethodBeat.i(165881);
        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(165881);
    }

    /**
     * Always throws; the local checked exception never escapes unwrapped.
     */
    public void throwFailure2() {
        AppMethodBeat.i(165887);
        try {
            Exception cause = new Exception("Failed");
            AppMethodBeat.o(165887);
            throw cause;
        } catch (Exception e) {
            RuntimeException failure = new RuntimeException(e);
            AppMethodBeat.o(165887);
            throw failure;
        }
    }

    /**
     * Wrap-and-rethrow, traced under its own number.
     */
    public void throwFailure4() {
        AppMethodBeat.i(165889);
        try {
            Exception cause = new Exception("Failed");
            AppMethodBeat.o(165889);
            throw cause;
        } catch (Exception e) {
            RuntimeException failure = new RuntimeException(e);
            AppMethodBeat.o(165889);
            throw failure;
        }
    }

    /**
     * Empty loop.
     */
    public void idleLoop14() {
        for(int i = 0; i < 10; i++);
    }

    /**
     * Clock check reading the clock three times per call.
     */
    public void checkClockDirection6() {
        AppMethodBeat.i(165891);
        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(165891);
    }

    /**
     * Returns a new Date.
     */
    public Date currentDate4() {
        AppMethodBeat.i(165896);
        Date ret = new Date();
        AppMethodBeat.o(165896);
        return ret;
    }

    /**
     * Fresh Date, bracketed by trace marks.
     */
    public Date currentDate9() {
        AppMethodBeat.i(165929);
        Date ret = new Date();
        AppMethodBeat.o(165929);
        return ret;
    }

    /**
     * New Date per call.
     */
    public Date currentDate8() {
        AppMethodBeat.i(165923);
        Date ret = new Date();
        AppMethodBeat.o(165923);
        return ret;
    }

    /**
     * Passes each touch event to NBSGestureInstrument before the normal dispatch, so the gesture
     * is recorded whether or not a view consumes it. The returned value is the framework's result,
     * which is true when some view handled the touch.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Empty ten-step loop.
     */
    public void idleLoop16() {
        for(int i = 0; i < 10; i++);
    }

    /**
     * Empty loop, untraced.
     */
    public void idleLoop11() {
        for(int i = 0; i < 10; i++);
    }

    /**
     * Returns a new Date for the current instant.
     */
    public Date currentDate5() {
        AppMethodBeat.i(165899);
        Date ret = new Date();
        AppMethodBeat.o(165899);
        return ret;
    }

    /**
     * New Date, traced.
     */
    public Date currentDate3() {
        AppMethodBeat.i(165890);
        Date ret = new Date();
        AppMethodBeat.o(165890);
        return ret;
    }

    /**
     * Throws RuntimeException wrapping Exception("Failed").
     */
    public void throwFailure11() {
        AppMethodBeat.i(165925);
        try {
            Exception cause = new Exception("Failed");
            AppMethodBeat.o(165925);
            throw cause;
        } catch (Exception e) {
            RuntimeException failure = new RuntimeException(e);
            AppMethodBeat.o(165925);
            throw failure;
        }
    }

    /**
     * Static Hello printer.
     */
    public static void printHello7(String[] args) {
        AppMethodBeat.i(165906);
        System.out.println("Hello");
        AppMethodBeat.o(165906);
    }

    /**
     * Prints Hello; args is ignored.
     */
    public static void printHello16(String[] args) {
        AppMethodBeat.i(165936);
        System.out.println("Hello");
        AppMethodBeat.o(165936);
    }

    /**
     * Delegates key presses to the default Activity handling unchanged.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The begin call, given the class name, runs before super.onRestart and the end call runs
     * after it, so the NBS measurement spans the framework restart work.
     */
    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    /*
     *Activity 声明周期
     */

    @Override
    public void onResume() {
        // Same begin and end bracketing around super.onResume; the end call must stay after super
        // so the span includes it.
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    /**
     * Reports the start to the NBS state monitor under the class name before super.onStart runs.
     * activityStartEndIns then closes the start measurement after the framework call.
     */
    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    /**
     * Reports the stop to the state monitor before super.onStop. Unlike onStart, no end call
     * follows super.
     */
    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

    /**
     * Public NBSTraceUnit field; as an instance field it starts as null until assigned.
     */
    public NBSTraceUnit _nbs_trace;

    /**
     * Tracing starts first, so the NBS trace covers the framework create, the layout inflation and
     * the AppMethodBeat span. activityCreateEndIns runs last to close it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(Qtlgsa0Activity.this.getClass().getName());
        AppMethodBeat.i(165919);
        super.onCreate(savedInstanceState);
        // Placed after super.onCreate so the Activity is initialised before its content view is
        // inflated from the layout resource.
        setContentView(R.layout.yuanhua_ovfvhn13_activity_qtlgsa0);
        AppMethodBeat.o(165919);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Empty ten-step loop.
     */
    public void idleLoop8() {
        for(int i = 0; i < 10; i++);
    }

    /**
     * Hello printer with its own trace number.
     */
    public static void printHello13(String[] args) {
        AppMethodBeat.i(165920);
        System.out.println("Hello");
        AppMethodBeat.o(165920);
    }

    /**
     * super runs first, then AppMethodBeat.at reports this Activity and the new focus state to the
     * Matrix tracer. It runs both when focus is gained and when it is lost.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    /**
     * Returns a new Date, traced.
     */
    public Date currentDate6() {
        AppMethodBeat.i(165909);
        Date ret = new Date();
        AppMethodBeat.o(165909);
        return ret;
    }

    /**
     * Prints Hello between entry and exit marks; args is not read.
     */
    public static void printHello8(String[] args) {
        AppMethodBeat.i(165908);
        System.out.println("Hello");
        AppMethodBeat.o(165908);
    }
}
