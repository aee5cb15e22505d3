/*
 * An Android activity that inflates one layout in onCreate and hands every lifecycle, touch, key
 * and focus callback on to the platform superclass, bracketing them with calls into the NBS agent
 * and the Matrix method tracer. Most of the class is small public helpers in five shapes: clock
 * comparisons that print a message, static greetings, methods returning a fresh Date, methods that
 * always throw a wrapped exception, and empty counting loops. The helpers share no fields, and
 * none of the callbacks here calls them. Each traced method pairs AppMethodBeat.i and
 * AppMethodBeat.o with the same numeric id, and every return or throw path passes an o call first.
 * The lifecycle overrides keep an agent-begin, super, agent-end order, so each measured span
 * covers the platform's work.
 */
package com.obrovan.yueai.owmyzj9;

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
 * The annotation marks the class for the NBS agent, and the agent's hooks are also written out by
 * hand in the overrides further down.
 */
@NBSInstrumented
public class Hwqdhj9Activity extends Activity {
    /**
     * It has no initializer, so it starts as null; being public, it can be set from outside this
     * class.
     */
    public NBSTraceUnit _nbs_trace;

    /**
     * Every call ends in a RuntimeException. The checked Exception built in the try is caught by
     * this method's own catch and wrapped, so the method needs no throws clause.
     */
    public void throwFailure1() {
        AppMethodBeat.i(168701);
        try {
            Exception e = new Exception("Failed");
            // The exit marker is recorded before the throw because control never reaches the
            // closing brace; the catch below then records an exit for the same id a second time.
            AppMethodBeat.o(168701);
            throw e;
        }
        catch (Exception e) {
            // Wrapping keeps the inner exception as getCause(), so a stack trace shows both the
            // RuntimeException and the inner one with message Failed.
            RuntimeException exce = new RuntimeException(e);
            AppMethodBeat.o(168701);
            throw exce;
        }
    }
    /**
     * Reads the wall clock once into start, then takes a fresh reading for each comparison, so the
     * two tests may see different times. For example, with start 1000, a first re-read of 1000
     * fails the less-than test, and a second re-read of 1001 fails the equality test, so the
     * forward message prints.
     */
    public void checkTimeOrder1() {
        AppMethodBeat.i(168702);
        long start = System.currentTimeMillis();
        // currentTimeMillis follows the system wall clock and is not monotonic, so this branch can
        // run only if the clock is set back between the two reads.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            // This branch runs when no millisecond boundary passes between start and this second
            // read, which is common because both reads are close together.
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
        // The exit marker sits after the whole if chain, so one marker covers all three branches.
        AppMethodBeat.o(168702);
    }
    /**
     * The method is static and never reads args, so a null or empty array behaves the same. On
     * Android, System.out is sent to logcat.
     */
    public static void printGreeting1(String[] args) {
        AppMethodBeat.i(168703);
        System.out.println("Hello");
        AppMethodBeat.o(168703);
    }


    /**
     * It behaves like printGreeting1, and only the tracer id differs, so the two calls can be told
     * apart in a trace.
     */
    public static void printGreeting2(String[] args) {
        AppMethodBeat.i(168704);
        System.out.println("Hello");
        AppMethodBeat.o(168704);
    }

    /**
     * It runs the same three-way clock check, and each branch prints exactly one line, so one call
     * gives one message.
     */
    public void checkTimeOrder2() {
        AppMethodBeat.i(168705);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(168705);
    }

    /**
     * It never returns normally, so a caller must catch RuntimeException to go on past the call.
     */
    public void throwFailure2() {
        AppMethodBeat.i(168706);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(168706);
            throw e;
        }
        catch (Exception e) {
            RuntimeException exce = new RuntimeException(e);
            AppMethodBeat.o(168706);
            throw exce;
        }
    }

    /**
     * The start reading is local, so concurrent calls on different threads do not interfere with
     * each other's comparison.
     */
    public void checkTimeOrder3() {
        AppMethodBeat.i(168707);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(168707);
    }


    /**
     * It takes no lock and changes no state, so it is safe to call from any thread; println itself
     * handles stream access.
     */
    public static void printGreeting3(String[] args) {
        AppMethodBeat.i(168708);
        System.out.println("Hello");
        AppMethodBeat.o(168708);
    }

    /**
     * The equality test takes its own clock reading instead of reusing the first re-read. That is
     * why all three branches stay reachable even when only one reading differs from start.
     */
    public void checkTimeOrder4() {
        AppMethodBeat.i(168709);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(168709);
    }

    /**
     * Both markers for this id are recorded before the RuntimeException leaves the method.
     */
    public void throwFailure3() {
        AppMethodBeat.i(168710);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(168710);
            throw e;
        }
        catch (Exception e) {
            RuntimeException exce = new RuntimeException(e);
            AppMethodBeat.o(168710);
            throw exce;
        }
    }

    /**
     * As with the other throwing helpers, the outer exception has no message of its own; the
     * RuntimeException(Throwable) constructor uses the cause's toString as its message.
     */
    public void throwFailure4() {
        AppMethodBeat.i(168711);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(168711);
            throw e;
        }
        catch (Exception e) {
            RuntimeException exce = new RuntimeException(e);
            AppMethodBeat.o(168711);
            throw exce;
        }
    }

    /**
     * The timestamps are milliseconds since the epoch held in a long, so overflow is not a concern
     * for real clock values.
     */
    public void checkTimeOrder5() {
        AppMethodBeat.i(168712);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(168712);
    }

    /**
     * Each println goes through the shared System.out stream, so output from concurrent callers
     * may interleave line by line.
     */
    public void checkTimeOrder6() {
        AppMethodBeat.i(168713);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(168713);
    }


    /**
     * It is static, so it can be called without an activity instance.
     */
    public static void printGreeting4(String[] args) {
        AppMethodBeat.i(168714);
        System.out.println("Hello");
        AppMethodBeat.o(168714);
    }

    /**
     * If the clock moves backwards by a large step, for example from 5000 to 4000, the first test
     * sees 4000 < 5000 and prints the time-travel message.
     */
    public void checkTimeOrder7() {
        AppMethodBeat.i(168715);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(168715);
    }

    /**
     * The else branch also covers the case where the clock jumps forward by any amount; the size
     * of the gap is never measured.
     */
    public void checkTimeOrder8() {
        AppMethodBeat.i(168716);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(168716);
    }

    /**
     * Each call builds a new Date holding the time at construction, so callers get separate
     * mutable objects. A setTime on one returned Date does not affect any other call.
     */
    public Date currentDate1() {
        AppMethodBeat.i(168717);
        Date date = new Date();
        // The exit marker follows construction, so building the Date falls inside the traced span.
        AppMethodBeat.o(168717);
        return date;
    }

    /**
     * The try block exists only to turn the checked Exception into an unchecked one; nothing else
     * inside it can throw.
     */
    public void throwFailure5() {
        AppMethodBeat.i(168718);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(168718);
            throw e;
        }
        catch (Exception e) {
            RuntimeException exce = new RuntimeException(e);
            AppMethodBeat.o(168718);
            throw exce;
        }
    }


    /**
     * It prints the same fixed text every time and returns nothing.
     */
    public static void printGreeting5(String[] args) {
        AppMethodBeat.i(168719);
        System.out.println("Hello");
        AppMethodBeat.o(168719);
    }

    /**
     * It works the same as currentDate1, returning a fresh Date per call and never null.
     */
    public Date currentDate2() {
        AppMethodBeat.i(168720);
        Date date = new Date();
        AppMethodBeat.o(168720);
        return date;
    }

    /**
     * Two calls in the same millisecond return Dates that are equal but are distinct objects.
     */
    public Date currentDate3() {
        AppMethodBeat.i(168721);
        Date date = new Date();
        AppMethodBeat.o(168721);
        return date;
    }


    /**
     * Each call writes one line to standard out.
     */
    public static void printGreeting6(String[] args) {
        AppMethodBeat.i(168722);
        System.out.println("Hello");
        AppMethodBeat.o(168722);
    }

    /**
     * The cause attached to the thrown RuntimeException is a new Exception on every call, so stack
     * traces point inside this method.
     */
    public void throwFailure6() {
        AppMethodBeat.i(168723);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(168723);
            throw e;
        }
        catch (Exception e) {
            RuntimeException exce = new RuntimeException(e);
            AppMethodBeat.o(168723);
            throw exce;
        }
    }

    /**
     * The returned Date reflects the device clock, so it follows any manual or network time change
     * made on the device.
     */
    public Date currentDate4() {
        AppMethodBeat.i(168724);
        Date date = new Date();
        AppMethodBeat.o(168724);
        return date;
    }

    /**
     * It prints exactly one of the three messages per call, picked by two fresh clock reads
     * compared with start.
     */
    public void checkTimeOrder9() {
        AppMethodBeat.i(168725);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(168725);
    }

    /**
     * A caller that catches the exception can use getCause() to reach the inner Exception with
     * message Failed.
     */
    public void throwFailure7() {
        AppMethodBeat.i(168726);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(168726);
            throw e;
        }
        catch (Exception e) {
            RuntimeException exce = new RuntimeException(e);
            AppMethodBeat.o(168726);
            throw exce;
        }
    }

    /**
     * It takes no parameters and changes no fields, so repeated calls differ only in which message
     * they print.
     */
    public void checkTimeOrder10() {
        AppMethodBeat.i(168727);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(168727);
    }

    /**
     * The catch clause catches Exception, so it catches the very exception the try throws and
     * replaces it.
     */
    public void throwFailure8() {
        AppMethodBeat.i(168728);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(168728);
            throw e;
        }
        catch (Exception e) {
            RuntimeException exce = new RuntimeException(e);
            AppMethodBeat.o(168728);
            throw exce;
        }
    }

    /**
     * It runs at most three clock reads: one for start, one for the less-than test, and a third
     * only when that test fails.
     */
    public void checkTimeOrder11() {
        AppMethodBeat.i(168729);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(168729);
    }


    /**
     * args is part of the signature but is never read.
     */
    public static void printGreeting7(String[] args) {
        AppMethodBeat.i(168730);
        System.out.println("Hello");
        AppMethodBeat.o(168730);
    }

    /**
     * When the first re-read is below start, the equality test is skipped, so only two clock reads
     * happen.
     */
    public void checkTimeOrder12() {
        AppMethodBeat.i(168731);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(168731);
    }

    /**
     * Date's constructor reads currentTimeMillis, so the value has millisecond resolution.
     */
    public Date currentDate5() {
        AppMethodBeat.i(168732);
        Date date = new Date();
        AppMethodBeat.o(168732);
        return date;
    }

    /**
     * The RuntimeException carries the inner Exception's stack trace as well as its own.
     */
    public void throwFailure9() {
        AppMethodBeat.i(168733);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(168733);
            throw e;
        }
        catch (Exception e) {
            RuntimeException exce = new RuntimeException(e);
            AppMethodBeat.o(168733);
            throw exce;
        }
    }


    /**
     * It is static, so no activity state is reachable from it.
     */
    public static void printGreeting8(String[] args) {
        AppMethodBeat.i(168735);
        System.out.println("Hello");
        AppMethodBeat.o(168735);
    }


    /**
     * Its output is the fixed line Hello, whatever argument is passed.
     */
    public static void printGreeting9(String[] args) {
        AppMethodBeat.i(168736);
        System.out.println("Hello");
        AppMethodBeat.o(168736);
    }


    /**
     * Repeated calls append one line each.
     */
    public static void printGreeting10(String[] args) {
        AppMethodBeat.i(168737);
        System.out.println("Hello");
        AppMethodBeat.o(168737);
    }

    /**
     * The same clock comparison holds here, where a 2000 start against a 2000 second re-read
     * prints the stood-still message.
     */
    public void checkTimeOrder13() {
        AppMethodBeat.i(168734);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(168734);
    }

    /**
     * Nothing is returned, so the outcome is visible only as printed output and in the tracer
     * span.
     */
    public void checkTimeOrder14() {
        AppMethodBeat.i(168738);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(168738);
    }


    /**
     * It is static and does not depend on the activity's lifecycle.
     */
    public static void printGreeting11(String[] args) {
        AppMethodBeat.i(168739);
        System.out.println("Hello");
        AppMethodBeat.o(168739);
    }

    /**
     * It holds no reference to the activity's views, so it can run before or after onCreate.
     */
    public void checkTimeOrder15() {
        AppMethodBeat.i(168740);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(168740);
    }

    /**
     * The returned Date is never stored by the activity.
     */
    public Date currentDate6() {
        AppMethodBeat.i(168741);
        Date date = new Date();
        AppMethodBeat.o(168741);
        return date;
    }

    /**
     * If the clock read equals start on the first test, the code still reads the clock again for
     * the equality test.
     */
    public void checkTimeOrder16() {
        AppMethodBeat.i(168742);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(168742);
    }

    /**
     * Because the prints are inside the traced span, the time spent writing output counts toward
     * this method's span.
     */
    public void checkTimeOrder17() {
        AppMethodBeat.i(168743);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(168743);
    }

    /**
     * Every call throws, so a caller placed in a sequence stops the sequence unless it catches the
     * exception.
     */
    public void throwFailure10() {
        AppMethodBeat.i(168744);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(168744);
            throw e;
        }
        catch (Exception e) {
            RuntimeException exce = new RuntimeException(e);
            AppMethodBeat.o(168744);
            throw exce;
        }
    }

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before anything else so that the superclass's creation work falls inside
        // the measured span.
        NBSTraceEngine.startTracing(this.getClass().getName());// 开启trace方法的耗时统计
        // The Matrix entry marker follows the NBS start, so the Matrix span nests inside the NBS
        // one.
        AppMethodBeat.i(168745);
        // super.onCreate must run before setContentView, because it prepares the activity.
        // savedInstanceState is null on a first launch, and the superclass handles that case.
        super.onCreate(savedInstanceState);
        // This inflates the layout resource into the activity's window, and no view references are
        // kept in fields afterwards.
        setContentView(R.layout.yuanhua_owmyzj9_activity_hwqdhj9);
        AppMethodBeat.o(168745);
        // The NBS create measurement is closed last, so it includes the layout inflation and the
        // Matrix exit above.
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * The messages are fixed strings, so the only variable outcome is which branch runs.
     */
    public void checkTimeOrder18() {
        AppMethodBeat.i(168746);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(168746);
    }

    /**
     * The catch path is the one that always leaves the method, and it leaves by throwing.
     */
    public void throwFailure11() {
        AppMethodBeat.i(168747);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(168747);
            throw e;
        }
        catch (Exception e) {
            RuntimeException exce = new RuntimeException(e);
            AppMethodBeat.o(168747);
            throw exce;
        }
    }


    /**
     * It has no dependency on Android APIs beyond standard output.
     */
    public static void printGreeting12(String[] args) {
        AppMethodBeat.i(168748);
        System.out.println("Hello");
        AppMethodBeat.o(168748);
    }

    /**
     * Its result is independent of the activity instance, even though the method is not static.
     */
    public Date currentDate7() {
        AppMethodBeat.i(168749);
        Date date = new Date();
        AppMethodBeat.o(168749);
        return date;
    }

    /**
     * The inner exception has no cause, so the cause chain is exactly two levels deep.
     */
    public void throwFailure12() {
        AppMethodBeat.i(168750);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(168750);
            throw e;
        }
        catch (Exception e) {
            RuntimeException exce = new RuntimeException(e);
            AppMethodBeat.o(168750);
            throw exce;
        }
    }


    /**
     * It never throws except where println itself would.
     */
    public static void printGreeting13(String[] args) {
        AppMethodBeat.i(168751);
        System.out.println("Hello");
        AppMethodBeat.o(168751);
    }

    /**
     * The exit marker is recorded on both the try path and the catch path before the final throw.
     */
    public void throwFailure13() {
        AppMethodBeat.i(168752);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(168752);
            throw e;
        }
        catch (Exception e) {
            RuntimeException exce = new RuntimeException(e);
            AppMethodBeat.o(168752);
            throw exce;
        }
    }


    /**
     * Each call prints one line, even when it is called from a background thread.
     */
    public static void printGreeting14(String[] args) {
        AppMethodBeat.i(168753);
        System.out.println("Hello");
        AppMethodBeat.o(168753);
    }

    /**
     * The comparisons use raw longs, so there is no rounding; a one-millisecond difference picks
     * the forward branch.
     */
    public void checkTimeOrder19() {
        AppMethodBeat.i(168754);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(168754);
    }


    /**
     * It ignores its argument array the same way as the other greeting helpers.
     */
    public static void printGreeting15(String[] args) {
        AppMethodBeat.i(168755);
        System.out.println("Hello");
        AppMethodBeat.o(168755);
    }

    /**
     * If start is taken just before a millisecond boundary, the next read can already be one
     * millisecond later, which gives the forward message.
     */
    public void checkTimeOrder20() {
        AppMethodBeat.i(168756);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(168756);
    }

    /**
     * It runs on whatever thread calls it; nothing here posts work to the UI thread.
     */
    public void checkTimeOrder21() {
        AppMethodBeat.i(168757);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(168757);
    }

    /**
     * All three branches end at the same exit marker, so the traced span closes exactly once per
     * call.
     */
    public void checkTimeOrder22() {
        AppMethodBeat.i(168758);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(168758);
    }

    /**
     * Date objects are mutable, so handing out a new one each call keeps callers from sharing
     * state.
     */
    public Date currentDate8() {
        AppMethodBeat.i(168759);
        Date date = new Date();
        AppMethodBeat.o(168759);
        return date;
    }

    /**
     * The clock is read through System, so tests cannot change the value without controlling the
     * system clock.
     */
    public void checkTimeOrder23() {
        AppMethodBeat.i(168760);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(168760);
    }

    /**
     * The traced span starts before the first clock read, so its duration covers all the reads and
     * the print.
     */
    public void checkTimeOrder24() {
        AppMethodBeat.i(168761);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(168761);
    }

    /**
     * Under normal clock behaviour the first branch is not taken, and the result depends only on
     * whether a millisecond passed.
     */
    public void checkTimeOrder25() {
        AppMethodBeat.i(168762);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(168762);
    }

    /**
     * Each call is independent, and no counters or history of past calls are kept.
     */
    public void checkTimeOrder26() {
        AppMethodBeat.i(168763);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(168763);
    }

    /**
     * The printed message goes through System.out, not Android's Log class.
     */
    public void checkTimeOrder27() {
        AppMethodBeat.i(168764);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(168764);
    }

    /**
     * The constructor call cannot fail here, so the method always returns a non-null Date.
     */
    public Date currentDate9() {
        AppMethodBeat.i(168765);
        Date date = new Date();
        AppMethodBeat.o(168765);
        return date;
    }

    /**
     * Its behaviour matches the other Date helpers, apart from its tracer id.
     */
    public Date currentDate10() {
        AppMethodBeat.i(168766);
        Date date = new Date();
        AppMethodBeat.o(168766);
        return date;
    }


    /**
     * Its output does not depend on the activity's state, since the method is static.
     */
    public static void printGreeting16(String[] args) {
        AppMethodBeat.i(168767);
        System.out.println("Hello");
        AppMethodBeat.o(168767);
    }

    /**
     * There are no early returns, so every path reaches the exit marker after the if chain.
     */
    public void checkTimeOrder28() {
        AppMethodBeat.i(168768);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(168768);
    }

    /**
     * The Date is built inside the traced span and returned straight after the exit marker.
     */
    public Date currentDate11() {
        AppMethodBeat.i(168769);
        Date date = new Date();
        AppMethodBeat.o(168769);
        return date;
    }

    /**
     * Callers that need an immutable time value must copy or convert the returned Date themselves.
     */
    public Date currentDate12() {
        AppMethodBeat.i(168770);
        Date date = new Date();
        AppMethodBeat.o(168770);
        return date;
    }

    /**
     * The exception is created and thrown within the same method, so its stack trace starts here.
     */
    public void throwFailure14() {
        AppMethodBeat.i(168771);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(168771);
            throw e;
        }
        catch (Exception e) {
            RuntimeException exce = new RuntimeException(e);
            AppMethodBeat.o(168771);
            throw exce;
        }
    }


    /**
     * It prints Hello and returns; args may be null.
     */
    public static void printGreeting17(String[] args) {
        AppMethodBeat.i(168772);
        System.out.println("Hello");
        AppMethodBeat.o(168772);
    }

    /**
     * For example, if start is 7000, the first re-read is 7000 and the second is 7000, then both
     * the less-than and equality tests use those values and the stood-still message prints.
     */
    public void checkTimeOrder29() {
        AppMethodBeat.i(168773);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(168773);
    }

    /**
     * Since the method always throws, code placed after a call to it in the same block would never
     * run.
     */
    public void throwFailure15() {
        AppMethodBeat.i(168774);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(168774);
            throw e;
        }
        catch (Exception e) {
            RuntimeException exce = new RuntimeException(e);
            AppMethodBeat.o(168774);
            throw exce;
        }
    }


    /**
     * It behaves the same as the other greeting helpers, with only a different tracer id.
     */
    public static void printGreeting18(String[] args) {
        AppMethodBeat.i(168776);
        System.out.println("Hello");
        AppMethodBeat.o(168776);
    }

    /**
     * Each call allocates one Date and holds no reference to it after returning.
     */
    public Date currentDate13() {
        AppMethodBeat.i(168775);
        Date date = new Date();
        AppMethodBeat.o(168775);
        return date;
    }


    /**
     * It is static and has no side effects other than one output line.
     */
    public static void printGreeting19(String[] args) {
        AppMethodBeat.i(168778);
        System.out.println("Hello");
        AppMethodBeat.o(168778);
    }

    /**
     * The value it returns is the wall-clock time, not elapsed time since boot.
     */
    public Date currentDate14() {
        AppMethodBeat.i(168777);
        Date date = new Date();
        AppMethodBeat.o(168777);
        return date;
    }

    /**
     * Only start is stored, and the comparison readings are used once and discarded.
     */
    public void checkTimeOrder30() {
        AppMethodBeat.i(168779);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(168779);
    }

    /**
     * The output shows which branch ran but not the measured times.
     */
    public void checkTimeOrder31() {
        AppMethodBeat.i(168780);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(168780);
    }

    /**
     * Two calls in a row can print different messages, depending on the clock at each read.
     */
    public void checkTimeOrder32() {
        AppMethodBeat.i(168781);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(168781);
    }

    /**
     * Equality between two returned Dates compares their millisecond values, not object identity.
     */
    public Date currentDate15() {
        AppMethodBeat.i(168782);
        Date date = new Date();
        AppMethodBeat.o(168782);
        return date;
    }

    /**
     * The caller owns the returned object outright.
     */
    public Date currentDate16() {
        AppMethodBeat.i(168783);
        Date date = new Date();
        AppMethodBeat.o(168783);
        return date;
    }

    /**
     * The method keeps no cache, so a new Date is allocated on every call.
     */
    public Date currentDate17() {
        AppMethodBeat.i(168784);
        Date date = new Date();
        AppMethodBeat.o(168784);
        return date;
    }

    /**
     * The pattern is create, mark exit, throw, catch, wrap, mark exit, throw; the outer
     * RuntimeException is what escapes.
     */
    public void throwFailure16() {
        AppMethodBeat.i(168785);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(168785);
            throw e;
        }
        catch (Exception e) {
            RuntimeException exce = new RuntimeException(e);
            AppMethodBeat.o(168785);
            throw exce;
        }
    }

    /**
     * The timestamp is taken when the constructor runs, which is inside the traced span.
     */
    public Date currentDate18() {
        AppMethodBeat.i(168786);
        Date date = new Date();
        AppMethodBeat.o(168786);
        return date;
    }

    /**
     * It counts i from 0 to 9 with an empty body and touches no fields. Unlike the helpers above,
     * it has no AppMethodBeat markers.
     */
    public void idleLoop1() {
        for (int i = 0; i < 10; i++) {
            // nothing
        }
    }
    /**
     * It runs ten empty iterations and returns nothing, so the only effect of a call is the time
     * spent looping.
     */
    public void idleLoop2() {
        for (int i = 0; i < 10; i++) {
            // nothing
        }
    }

    /**
     * Every touch event reaches the gesture instrument before the view tree sees it.
     */
    @Override
    public boolean dispatchTouchEvent(final MotionEvent ev) {
        // Because this call runs before super, the agent also sees events that the views go on to
        // consume.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        // Returning the superclass's result leaves the platform's consumed or not-consumed answer
        // unchanged.
        return super.dispatchTouchEvent(ev);
    }
    /**
     * The loop variable is local, so concurrent calls do not share it.
     */
    public void idleLoop3() {
        for (int i = 0; i < 10; i++) {
            // nothing
        }
    }
    /**
     * It runs ten iterations with no side effects.
     */
    public void idleLoop4() {
        for (int i = 0; i < 10; i++) {
            // nothing
        }
    }
    /**
     * It has no parameters, no return value and no state.
     */
    public void idleLoop5() {
        for (int i = 0; i < 10; i++) {
            // nothing
        }
    }
    /**
     * Its loop bound is a fixed 10, so the running time does not depend on any input.
     */
    public void idleLoop6() {
        for (int i = 0; i < 10; i++) {
            // nothing
        }
    }
    /**
     * Each call runs its loop from zero again.
     */
    public void idleLoop7() {
        for (int i = 0; i < 10; i++) {
            // nothing
        }
    }
    /**
     * Every key is passed to the superclass, so key handling stays the platform default.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // The begin marker is tagged with the runtime class name, so a subclass would be reported
        // under its own name.
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        // The end marker follows super, so the measured span includes the platform's restart work.
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        // Resume is bracketed the same way as restart, with agent begin, platform work, then agent
        // end.
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        // The application state monitor is told the activity started before the platform's onStart
        // runs.
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        // Only an end marker follows super here, and its start is the monitor notification above.
        NBSAppInstrumentation.activityStartEndIns();
    }


    @Override
    public void onStop() {
        // The monitor is notified before super, and unlike onStart, no end marker is recorded
        // afterwards.
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // The platform handles the focus change first, then the Matrix tracer gets this activity
        // and the new focus flag.
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
    /**
     * It runs ten empty passes and returns.
     */
    public void idleLoop8() {
        for (int i = 0; i < 10; i++) {
            // nothing
        }
    }

    /**
     * It changes nothing outside its own local counter.
     */
    public void idleLoop9() {
        for (int i = 0; i < 10; i++) {
            // nothing
        }
    }

    /**
     * The loop body is empty, so the method finishes after its tenth increment.
     */
    public void idleLoop10() {
        for (int i = 0; i < 10; i++) {
            // nothing
        }
    }

    /**
     * It has no AppMethodBeat markers, so it adds no entries to the method trace.
     */
    public void idleLoop11() {
        for (int i = 0; i < 10; i++) {
            // nothing
        }
    }

    /**
     * The bound is a literal, and no caller value can change how many passes it makes.
     */
    public void idleLoop12() {
        for (int i = 0; i < 10; i++) {
            // nothing
        }
    }

    /**
     * Calling it before or after onCreate makes no difference, since it reads no activity state.
     */
    public void idleLoop13() {
        for (int i = 0; i < 10; i++) {
            // nothing
        }
    }

    /**
     * Like the other loops, it can run on any thread.
     */
    public void idleLoop14() {
        for (int i = 0; i < 10; i++) {
            // nothing
        }
    }

    /**
     * It returns void and cannot throw.
     */
    public void idleLoop15() {
        for (int i = 0; i < 10; i++) {
            // nothing
        }
    }

    /**
     * It makes ten iterations with nothing in the body and nothing returned.
     */
    public void idleLoop16() {
        for (int i = 0; i < 10; i++) {
            // nothing
        }
    }
}
