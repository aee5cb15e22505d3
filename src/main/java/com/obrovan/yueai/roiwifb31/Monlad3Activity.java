/*
 * Shows one Android screen, inflated in onCreate, and wraps its lifecycle, touch and focus
 * callbacks with NBS instrumentation hooks and Matrix AppMethodBeat markers. Most of the other
 * methods are small routines that each do one thing: print a fixed line, build a Date, compare
 * clock readings, throw a wrapped exception, or run an empty counted loop. Every routine except
 * the empty loops sits inside a matching AppMethodBeat.i and AppMethodBeat.o pair. None of these
 * methods reads or writes instance state. The order the code relies on is that each i call comes
 * before its o call, and that NBS begin hooks run before the super call they surround.
 */
package com.obrovan.yueai.roiwifb31;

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
 * The class is annotated for the NBS agent. Every lifecycle override below calls an NBS hook
 * before delegating to Activity. Create, restart, resume and start also call an end hook after
 * super returns, so each reported phase spans the framework's own work for that callback.
 */
@NBSInstrumented
public class Monlad3Activity extends Activity {
    public NBSTraceUnit _nbs_trace;

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so the traced span covers the base class creation
        // and the layout inflation below. The name comes from getClass, so a subclass would be
        // traced under its own runtime class name rather than this one.
        NBSTraceEngine.startTracing(this.getClass().getName());
        // Opens this method's AppMethodBeat bracket with 179781, and the o call must pass the same
        // value. Across the class, the values 179730 through 179808 are each used by exactly one
        // method, so a new bracketed method needs a value that is not already taken.
        AppMethodBeat.i(179781);
        super.onCreate(savedInstanceState);
        // Layout inflation happens inside the 179781 bracket, so its cost counts toward this
        // method's interval and not toward the NBS phase alone.
        setContentView(R.layout.yuanhua_roiwifb31_activity_monlad3);
        AppMethodBeat.o(179781);
        // Runs last, after the AppMethodBeat exit, so the NBS create phase ends only once the
        // layout is in place. It closes the span that startTracing opened at the top of the
        // method.
        NBSAppInstrumentation.activityCreateEndIns();
    }

    
    /**
     * Prints Hello to standard output between an entry marker and an exit marker keyed by 179730.
     * The args parameter is never read, so null, an empty array and any other value all behave the
     * same.
     */
    public static void printHello01(String[] args) {

        AppMethodBeat.i(179730);

        System.out.println("Hello");
        AppMethodBeat.o(179730);

    }

    /**
     * Same shape as printHello01, keyed by 179731. The next method in the series uses 179734
     * rather than 179732, because the numbering interleaves with the other bracketed methods
     * instead of following one kind at a time.
     */
    public static void printHello02(String[] args) {

        AppMethodBeat.i(179731);

        System.out.println("Hello");
        AppMethodBeat.o(179731);

    }

    /**
     * Keyed by 179734. The values 179732 and 179733 belong to throwWrappedFailure01 and
     * currentDate01, which shows that numbering follows no grouping by method kind.
     */
    public static void printHello03(String[] args) {

        AppMethodBeat.i(179734);

        System.out.println("Hello");
        AppMethodBeat.o(179734);

    }

    public static void printHello04(String[] args) {

        AppMethodBeat.i(179735);

        System.out.println("Hello");
        AppMethodBeat.o(179735);

    }

    public static void printHello05(String[] args) {

        AppMethodBeat.i(179743);

        System.out.println("Hello");
        AppMethodBeat.o(179743);

    }

    public static void printHello06(String[] args) {

        AppMethodBeat.i(179748);

        System.out.println("Hello");
        AppMethodBeat.o(179748);

    }

    public static void printHello07(String[] args) {

        AppMethodBeat.i(179752);

        System.out.println("Hello");
        AppMethodBeat.o(179752);

    }

    public static void printHello08(String[] args) {

        AppMethodBeat.i(179757);

        System.out.println("Hello");
        AppMethodBeat.o(179757);

    }

    public static void printHello09(String[] args) {

        AppMethodBeat.i(179760);

        System.out.println("Hello");
        AppMethodBeat.o(179760);

    }

    /**
     * Keyed by 179761, directly after printHello09's 179760. This is one of the few places where
     * two printHello methods hold adjacent values.
     */
    public static void printHello10(String[] args) {

        AppMethodBeat.i(179761);

        System.out.println("Hello");
        AppMethodBeat.o(179761);

    }

    public static void printHello11(String[] args) {

        AppMethodBeat.i(179767);

        System.out.println("Hello");
        AppMethodBeat.o(179767);

    }

    public static void printHello12(String[] args) {

        AppMethodBeat.i(179771);

        System.out.println("Hello");
        AppMethodBeat.o(179771);

    }

    public static void printHello13(String[] args) {

        AppMethodBeat.i(179772);

        System.out.println("Hello");
        AppMethodBeat.o(179772);

    }

    public static void printHello14(String[] args) {

        AppMethodBeat.i(179777);

        System.out.println("Hello");
        AppMethodBeat.o(179777);

    }

    public static void printHello15(String[] args) {

        AppMethodBeat.i(179780);

        System.out.println("Hello");
        AppMethodBeat.o(179780);

    }

    /**
     * Keyed by 179782, the value right after onCreate's 179781, which again shows that markers are
     * unique per method rather than grouped by kind.
     */
    public static void printHello16(String[] args) {

        AppMethodBeat.i(179782);

        System.out.println("Hello");
        AppMethodBeat.o(179782);

    }

    public static void printHello17(String[] args) {

        AppMethodBeat.i(179787);

        System.out.println("Hello");
        AppMethodBeat.o(179787);

    }

    public static void printHello18(String[] args) {

        AppMethodBeat.i(179788);

        System.out.println("Hello");
        AppMethodBeat.o(179788);

    }

    public static void printHello19(String[] args) {

        AppMethodBeat.i(179795);

        System.out.println("Hello");
        AppMethodBeat.o(179795);

    }

    public static void printHello20(String[] args) {

        AppMethodBeat.i(179798);

        System.out.println("Hello");
        AppMethodBeat.o(179798);

    }

    public static void printHello21(String[] args) {

        AppMethodBeat.i(179801);

        System.out.println("Hello");
        AppMethodBeat.o(179801);

    }

    public static void printHello22(String[] args) {

        AppMethodBeat.i(179803);

        System.out.println("Hello");
        AppMethodBeat.o(179803);

    }

    public static void printHello23(String[] args) {

        AppMethodBeat.i(179804);

        System.out.println("Hello");
        AppMethodBeat.o(179804);

    }

    /**
     * Keyed by 179805, the largest value in the printHello series. The highest value in the class,
     * 179808, belongs to currentDate19.
     */
    public static void printHello24(String[] args) {

        AppMethodBeat.i(179805);

        System.out.println("Hello");
        AppMethodBeat.o(179805);

    }

    
    /**
     * Always ends by throwing an unchecked RuntimeException whose cause is an Exception with
     * message Failed. The checked exception thrown in the try block is caught by this method's own
     * catch on Exception, wrapped and rethrown, so callers need no throws clause and the method
     * never returns normally.
     */
    public void throwWrappedFailure01() {
        AppMethodBeat.i(179732);
        try {
            // The stack trace is captured when this Exception is constructed, so the cause chain
            // seen by callers points into this method.
            Exception failure = new Exception("Failed");
            // The exit marker is placed before each throw statement so the bracket is closed
            // before control leaves that block.
            AppMethodBeat.o(179732);
            throw failure;
        } catch (Exception e) {
            // The cause constructor keeps the original exception as getCause. It also sets the
            // wrapper's message to the cause's toString, which here is java.lang.Exception:
            // Failed.
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(179732);
            throw wrapped;
        }

    }

    
    /**
     * Returns a new Date holding the wall-clock time when it was constructed. The finally block
     * runs AppMethodBeat.o(179733) after the Date is built but before the caller receives it, and
     * it would also run if construction threw, so this bracket closes on every path.
     */
    public Date currentDate01() {
        AppMethodBeat.i(179733);
        try {
            return new Date();
        } finally {
            AppMethodBeat.o(179733);
        }

    }

    
    /**
     * Reads the clock up to three times and prints one of three fixed lines. The first branch
     * compares the second reading with t0, and the equality branch compares a third reading. For
     * example, with t0 = 1000 and a second read of 1000, the first test fails; if the third read
     * is then 1001, the else branch prints the moving forward line.
     */
    public void checkTimeFlow01() {
        AppMethodBeat.i(179736);
        long t0 = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, which can be set backwards, so this branch can
        // be reached when the clock is adjusted between the two reads.
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        // The exit marker follows the whole if chain, so all three print paths share one exit.
        AppMethodBeat.o(179736);
    }

    
    /**
     * Same logic as checkTimeFlow01, keyed by 179737. Its only output is a line on standard
     * output, and nothing is returned to the caller.
     */
    public void checkTimeFlow02() {
        AppMethodBeat.i(179737);
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(179737);
    }

    
    /**
     * Same as currentDate01, with marker 179738. Each call allocates a fresh mutable Date, so a
     * caller may change it with setTime without affecting the result of any later call.
     */
    public Date currentDate02() {
        AppMethodBeat.i(179738);
        try {
            return new Date();
        } finally {
            AppMethodBeat.o(179738);
        }

    }

    
    public Date currentDate03() {
        AppMethodBeat.i(179739);
        try {
            return new Date();
        } finally {
            AppMethodBeat.o(179739);
        }

    }

    
    public void checkTimeFlow03() {
        AppMethodBeat.i(179740);
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(179740);
    }

    
    public Date currentDate04() {
        AppMethodBeat.i(179741);
        try {
            return new Date();
        } finally {
            AppMethodBeat.o(179741);
        }

    }

    
    public Date currentDate05() {
        AppMethodBeat.i(179742);
        try {
            return new Date();
        } finally {
            AppMethodBeat.o(179742);
        }

    }

    
    public void checkTimeFlow04() {
        AppMethodBeat.i(179744);
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(179744);
    }

    
    public void checkTimeFlow05() {
        AppMethodBeat.i(179745);
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(179745);
    }

    
    /**
     * Same throw, catch and wrap path as throwWrappedFailure01, keyed by 179746. A caller that
     * catches RuntimeException and calls getCause receives the Exception with message Failed.
     */
    public void throwWrappedFailure02() {
        AppMethodBeat.i(179746);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(179746);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(179746);
            throw wrapped;
        }

    }

    
    public void checkTimeFlow06() {
        AppMethodBeat.i(179747);
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(179747);
    }

    
    public void checkTimeFlow07() {
        AppMethodBeat.i(179749);
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(179749);
    }

    
    public Date currentDate06() {
        AppMethodBeat.i(179750);
        try {
            return new Date();
        } finally {
            AppMethodBeat.o(179750);
        }

    }

    
    public void throwWrappedFailure03() {
        AppMethodBeat.i(179751);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(179751);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(179751);
            throw wrapped;
        }

    }

    
    /**
     * Keyed by 179753. Because the method never returns normally, a call to it ends the caller's
     * flow unless the caller catches RuntimeException.
     */
    public void throwWrappedFailure04() {
        AppMethodBeat.i(179753);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(179753);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(179753);
            throw wrapped;
        }

    }

    
    public void checkTimeFlow08() {
        AppMethodBeat.i(179754);
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(179754);
    }

    
    public void throwWrappedFailure05() {
        AppMethodBeat.i(179755);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(179755);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(179755);
            throw wrapped;
        }

    }

    
    public void checkTimeFlow09() {
        AppMethodBeat.i(179756);
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(179756);
    }

    
    /**
     * Keyed by 179758. The wrapped exception is a fresh RuntimeException on every call, so
     * catching code cannot rely on identity between two failures.
     */
    public void throwWrappedFailure06() {
        AppMethodBeat.i(179758);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(179758);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(179758);
            throw wrapped;
        }

    }

    
    public void checkTimeFlow10() {
        AppMethodBeat.i(179759);
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(179759);
    }

    
    public void checkTimeFlow11() {
        AppMethodBeat.i(179762);
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(179762);
    }

    
    /**
     * Keyed by 179763. The Date is created inside the try, so the timestamp is taken after the
     * entry marker is recorded and before the exit marker.
     */
    public Date currentDate07() {
        AppMethodBeat.i(179763);
        try {
            return new Date();
        } finally {
            AppMethodBeat.o(179763);
        }

    }

    
    public Date currentDate08() {
        AppMethodBeat.i(179764);
        try {
            return new Date();
        } finally {
            AppMethodBeat.o(179764);
        }

    }

    
    public void throwWrappedFailure07() {
        AppMethodBeat.i(179765);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(179765);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(179765);
            throw wrapped;
        }

    }

    
    public void throwWrappedFailure08() {
        AppMethodBeat.i(179766);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(179766);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(179766);
            throw wrapped;
        }

    }

    
    /**
     * Keyed by 179768. Exactly one of the three fixed lines is printed per call, because the
     * branches form a single if, else if, else chain.
     */
    public void checkTimeFlow12() {
        AppMethodBeat.i(179768);
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(179768);
    }

    
    public Date currentDate09() {
        AppMethodBeat.i(179769);
        try {
            return new Date();
        } finally {
            AppMethodBeat.o(179769);
        }

    }

    
    public Date currentDate10() {
        AppMethodBeat.i(179770);
        try {
            return new Date();
        } finally {
            AppMethodBeat.o(179770);
        }

    }

    
    public void throwWrappedFailure09() {
        AppMethodBeat.i(179773);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(179773);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(179773);
            throw wrapped;
        }

    }

    
    public void checkTimeFlow13() {
        AppMethodBeat.i(179774);
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(179774);
    }

    
    public Date currentDate11() {
        AppMethodBeat.i(179775);
        try {
            return new Date();
        } finally {
            AppMethodBeat.o(179775);
        }

    }

    
    public Date currentDate12() {
        AppMethodBeat.i(179776);
        try {
            return new Date();
        } finally {
            AppMethodBeat.o(179776);
        }

    }

    
    /**
     * Keyed by 179778. Wrapping discards nothing: the inner exception's message, Failed, stays
     * reachable through getCause().getMessage().
     */
    public void throwWrappedFailure10() {
        AppMethodBeat.i(179778);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(179778);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(179778);
            throw wrapped;
        }

    }

    
    public void throwWrappedFailure11() {
        AppMethodBeat.i(179779);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(179779);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(179779);
            throw wrapped;
        }

    }

    
    public void checkTimeFlow14() {
        AppMethodBeat.i(179783);
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(179783);
    }

    
    public Date currentDate13() {
        AppMethodBeat.i(179784);
        try {
            return new Date();
        } finally {
            AppMethodBeat.o(179784);
        }

    }

    
    public Date currentDate14() {
        AppMethodBeat.i(179785);
        try {
            return new Date();
        } finally {
            AppMethodBeat.o(179785);
        }

    }

    
    public void checkTimeFlow15() {
        AppMethodBeat.i(179786);
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(179786);
    }

    
    public void checkTimeFlow16() {
        AppMethodBeat.i(179789);
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(179789);
    }

    
    public void throwWrappedFailure12() {
        AppMethodBeat.i(179790);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(179790);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(179790);
            throw wrapped;
        }

    }

    
    /**
     * Keyed by 179791. This method has no parameters, and its result depends only on the system
     * clock at the moment of the call.
     */
    public Date currentDate15() {
        AppMethodBeat.i(179791);
        try {
            return new Date();
        } finally {
            AppMethodBeat.o(179791);
        }

    }

    
    public void throwWrappedFailure13() {
        AppMethodBeat.i(179792);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(179792);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(179792);
            throw wrapped;
        }

    }

    
    public void checkTimeFlow17() {
        AppMethodBeat.i(179793);
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(179793);
    }

    
    public void checkTimeFlow18() {
        AppMethodBeat.i(179794);
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(179794);
    }

    
    public Date currentDate16() {
        AppMethodBeat.i(179796);
        try {
            return new Date();
        } finally {
            AppMethodBeat.o(179796);
        }

    }

    
    public void checkTimeFlow19() {
        AppMethodBeat.i(179797);
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(179797);
    }

    
    public void checkTimeFlow20() {
        AppMethodBeat.i(179799);
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(179799);
    }

    
    public Date currentDate17() {
        AppMethodBeat.i(179800);
        try {
            return new Date();
        } finally {
            AppMethodBeat.o(179800);
        }

    }

    
    public void checkTimeFlow21() {
        AppMethodBeat.i(179802);
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(179802);
    }

    
    /**
     * Keyed by 179806, the highest value among the checkTimeFlow methods. Like the others, it
     * takes its first reading only after the entry marker.
     */
    public void checkTimeFlow22() {
        AppMethodBeat.i(179806);
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(179806);
    }

    
    public Date currentDate18() {
        AppMethodBeat.i(179807);
        try {
            return new Date();
        } finally {
            AppMethodBeat.o(179807);
        }

    }

    
    /**
     * Keyed by 179808, the highest marker value in the class. Like every currentDate method, it
     * closes its bracket in a finally block.
     */
    public Date currentDate19() {
        AppMethodBeat.i(179808);
        try {
            return new Date();
        } finally {
            AppMethodBeat.o(179808);
        }

    }

    
    /**
     * Passes each touch event to the NBS gesture hook before normal dispatch, then returns
     * whatever Activity dispatch returns. The hook's own outcome never changes the returned value.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    
    /**
     * Counts i from 0 to 9 with an empty body and then returns. Unlike the other helpers it has no
     * AppMethodBeat bracket, so it records no entry or exit marker.
     */
    public void spinLoop01() {
        for (int i = 0; i < 10; i++) {

        }

    }

    
    public void spinLoop02() {
        for (int i = 0; i < 10; i++) {

        }

    }

    
    public void spinLoop03() {
        for (int i = 0; i < 10; i++) {

        }

    }

    
    public void spinLoop04() {
        for (int i = 0; i < 10; i++) {

        }

    }

    
    public void spinLoop05() {
        for (int i = 0; i < 10; i++) {

        }

    }

    
    public void spinLoop06() {
        for (int i = 0; i < 10; i++) {

        }

    }

    
    public void spinLoop07() {
        for (int i = 0; i < 10; i++) {

        }

    }

    
    public void spinLoop08() {
        for (int i = 0; i < 10; i++) {

        }

    }

    
    public void spinLoop09() {
        for (int i = 0; i < 10; i++) {

        }

    }

    
    /**
     * Same ten-iteration empty loop. The bound is the literal 10, so the iteration count never
     * depends on input or state.
     */
    public void spinLoop10() {
        for (int i = 0; i < 10; i++) {

        }

    }

    
    /**
     * Delegates unchanged to Activity, so key handling follows the base class behavior and its
     * return value.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    
    /**
     * Places super.onRestart between the NBS restart begin and end hooks. The begin hook receives
     * the runtime class name.
     */
    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    
    /**
     * Places super.onResume between the NBS resume begin and end hooks, in the same pattern as
     * onRestart, so the reported phase includes the framework's resume work.
     */
    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    
    /**
     * Reports the start to the NBS application state monitor singleton before super.onStart, then
     * closes the start phase with activityStartEndIns after super returns.
     */
    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    
    /**
     * Reports the stop to the same monitor before super.onStop. Unlike onStart, no end hook
     * follows the super call.
     */
    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }

    
    /**
     * Super runs first. AppMethodBeat.at then receives this activity and the new focus flag, so
     * the marker is taken after the framework has applied the focus change.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }


    
    /**
     * Same ten-iteration empty loop as spinLoop01. The counter is local, so repeated or concurrent
     * calls share nothing.
     */
    public void spinLoop11() {
        for (int i = 0; i < 10; i++) {

        }

    }

    
    public void spinLoop12() {
        for (int i = 0; i < 10; i++) {

        }

    }

    
    public void spinLoop13() {
        for (int i = 0; i < 10; i++) {

        }

    }

    
    public void spinLoop14() {
        for (int i = 0; i < 10; i++) {

        }

    }

    
    public void spinLoop15() {
        for (int i = 0; i < 10; i++) {

        }

    }

    
    public void spinLoop16() {
        for (int i = 0; i < 10; i++) {

        }

    }

    
    public void spinLoop17() {
        for (int i = 0; i < 10; i++) {

        }

    }

    
    public void spinLoop18() {
        for (int i = 0; i < 10; i++) {

        }

    }

    
    public void spinLoop19() {
        for (int i = 0; i < 10; i++) {

        }

    }

    
    public void spinLoop20() {
        for (int i = 0; i < 10; i++) {

        }

    }

    
    /**
     * Last of the empty loops. Like the rest, it takes no arguments, returns nothing and touches
     * no fields.
     */
    public void spinLoop21() {
        for (int i = 0; i < 10; i++) {

        }

    }

}
