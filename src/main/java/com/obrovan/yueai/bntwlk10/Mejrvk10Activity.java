/*
 * Defines an Android activity that shows one layout and reports its lifecycle, touch and focus
 * events to the NetworkBench agent and to Matrix's AppMethodBeat tracer, alongside many small
 * standalone helpers. The helpers come in five shapes: static methods that print "Hello", methods
 * that compare clock reads and print which way time moved, methods that always throw a
 * RuntimeException wrapping a checked Exception, getters that return a new Date, and ten-step
 * empty loops. All but the loops put their body between AppMethodBeat.i and AppMethodBeat.o calls
 * that take the same number, so the tracer sees a matching entry and exit. No helper reads or
 * writes instance state, and none calls another, so they can be called in any order.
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
 * The NBSInstrumented annotation goes with the agent hooks in the lifecycle overrides below. Apart
 * from _nbs_trace, the activity keeps no state of its own.
 */
@NBSInstrumented
public class Mejrvk10Activity extends Activity {
    /**
     * A public trace handle of the agent's NBSTraceUnit type. This class only declares it, so it
     * stays null unless code outside the class assigns it.
     */
    public NBSTraceUnit _nbs_trace;

    /**
     * Prints "Hello" and a line break to standard output between matching AppMethodBeat entry and
     * exit marks. args is never read, so a null or empty array behaves like any other.
     */
    public static void sayHello(String[] args) {
        AppMethodBeat.i(67384);
        System.out.println("Hello");
        AppMethodBeat.o(67384);
    }

    /**
     * Same output as sayHello, traced under its own number. Output never depends on args.
     */
    public static void relayHello(String[] args) {
        AppMethodBeat.i(67386);
        System.out.println("Hello");
        AppMethodBeat.o(67386);
    }

    /**
     * Prints the same single "Hello" line as sayHello.
     */
    public static void greetWorld(String[] args) {
        AppMethodBeat.i(67387);
        System.out.println("Hello");
        AppMethodBeat.o(67387);
    }

    /**
     * Same body as sayHello. Only the number given to the trace marks differs.
     */
    public static void printGreeting(String[] args) {
        AppMethodBeat.i(67389);
        System.out.println("Hello");
        AppMethodBeat.o(67389);
    }

    /**
     * Prints "Hello" once. Its args parameter is ignored here too.
     */
    public static void showGreeting(String[] args) {
        AppMethodBeat.i(67393);
        System.out.println("Hello");
        AppMethodBeat.o(67393);
    }

    /**
     * Same static print between a matching entry and exit pair.
     */
    public static void displayHello(String[] args) {
        AppMethodBeat.i(67400);
        System.out.println("Hello");
        AppMethodBeat.o(67400);
    }

    /**
     * Identical in effect to sayHello.
     */
    public static void announceHello(String[] args) {
        AppMethodBeat.i(67401);
        System.out.println("Hello");
        AppMethodBeat.o(67401);
    }

    /**
     * Prints "Hello". No state is touched.
     */
    public static void pushHello(String[] args) {
        AppMethodBeat.i(67412);
        System.out.println("Hello");
        AppMethodBeat.o(67412);
    }

    /**
     * Writes the same fixed line to standard output, not to any log.
     */
    public static void logHello(String[] args) {
        AppMethodBeat.i(67416);
        System.out.println("Hello");
        AppMethodBeat.o(67416);
    }

    /**
     * Same fixed "Hello" output.
     */
    public static void writeHello(String[] args) {
        AppMethodBeat.i(67419);
        System.out.println("Hello");
        AppMethodBeat.o(67419);
    }

    /**
     * Same as sayHello, under its own trace number.
     */
    public static void echoHello(String[] args) {
        AppMethodBeat.i(67421);
        System.out.println("Hello");
        AppMethodBeat.o(67421);
    }

    /**
     * Prints only to this process's standard output.
     */
    public static void broadcastHello(String[] args) {
        AppMethodBeat.i(67425);
        System.out.println("Hello");
        AppMethodBeat.o(67425);
    }

    /**
     * Same fixed output, with args ignored.
     */
    public static void emitHello(String[] args) {
        AppMethodBeat.i(67428);
        System.out.println("Hello");
        AppMethodBeat.o(67428);
    }

    /**
     * Prints "Hello" between its own trace marks.
     */
    public static void presentHello(String[] args) {
        AppMethodBeat.i(67435);
        System.out.println("Hello");
        AppMethodBeat.o(67435);
    }

    /**
     * Same body as the other static greeters.
     */
    public static void notifyHello(String[] args) {
        AppMethodBeat.i(67436);
        System.out.println("Hello");
        AppMethodBeat.o(67436);
    }

    /**
     * Prints the same line. Nothing is sent anywhere else.
     */
    public static void sendHello(String[] args) {
        AppMethodBeat.i(67439);
        System.out.println("Hello");
        AppMethodBeat.o(67439);
    }

    /**
     * Prints "Hello". args may be null.
     */
    public static void postHello(String[] args) {
        AppMethodBeat.i(67444);
        System.out.println("Hello");
        AppMethodBeat.o(67444);
    }

    /**
     * Same output as sayHello.
     */
    public static void shoutHello(String[] args) {
        AppMethodBeat.i(67460);
        System.out.println("Hello");
        AppMethodBeat.o(67460);
    }

    /**
     * The last static greeter, identical in effect to sayHello.
     */
    public static void dispatchHello(String[] args) {
        AppMethodBeat.i(67461);
        System.out.println("Hello");
        AppMethodBeat.o(67461);
    }

    /**
     * Takes one wall-clock reading, then compares it with fresh readings and prints whether the
     * clock went back, held still or moved on. Nothing is returned and no field changes.
     */
    public void checkClockSkew() {
        AppMethodBeat.i(67383);
        // System.currentTimeMillis follows the adjustable wall clock, so a later read can come out
        // smaller if the system time is set back between reads.
        long timestamp = System.currentTimeMillis();
        // Each test below makes its own new read, so the two branches compare timestamp against
        // two different later values.
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        // Uses the same number as the entry mark above, so the tracer can pair the two. It runs
        // after whichever branch printed.
        AppMethodBeat.o(67383);
    }

    /**
     * Always ends by throwing. The checked Exception thrown inside try matches the catch below, so
     * the catch always takes it. Callers get a RuntimeException whose cause is an Exception with
     * message "Failed". Because no checked exception escapes, the method needs no throws clause.
     */
    public void throwFailure() {
        AppMethodBeat.i(67385);
        try {
            Exception failure = new Exception("Failed");
            // The exit mark is recorded here before the throw, and the catch records it again. So
            // one call produces one entry mark and two exit marks for this number.
            AppMethodBeat.o(67385);
            throw failure;
        } catch (Exception e) {
            // Wrapping keeps the original Exception as getCause(), so its message and stack trace
            // stay reachable from the RuntimeException.
            RuntimeException r = new RuntimeException(e);
            AppMethodBeat.o(67385);
            throw r;
        }
    }

    /**
     * Makes the same three wall-clock reads and does the same branch choice as checkClockSkew.
     */
    public void checkClockStability() {
        AppMethodBeat.i(67388);
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(67388);
    }

    /**
     * Like throwFailure: it never returns normally, and it surfaces only as a RuntimeException.
     */
    public void raiseFailure() {
        AppMethodBeat.i(67390);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(67390);
            throw failure;
        } catch (Exception e) {
            RuntimeException r = new RuntimeException(e);
            AppMethodBeat.o(67390);
            throw r;
        }
    }

    /**
     * Same clock comparison as checkClockSkew. It only prints.
     */
    public void checkClockRate() {
        AppMethodBeat.i(67391);
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(67391);
    }

    /**
     * Throws every time, wrapping an Exception with message "Failed" in a RuntimeException.
     */
    public void failAlways() {
        AppMethodBeat.i(67392);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(67392);
            throw failure;
        } catch (Exception e) {
            RuntimeException r = new RuntimeException(e);
            AppMethodBeat.o(67392);
            throw r;
        }
    }

    /**
     * Returns a new Date that holds the current time in milliseconds, taken when the constructor
     * runs between the trace marks. Each call gives a separate object, so a caller that changes
     * its Date does not affect the Date of any other call.
     */
    public Date getCurrentDate() {
        AppMethodBeat.i(67394);
        Date value = new Date();
        AppMethodBeat.o(67394);
        return value;
    }

    /**
     * Same as getCurrentDate: a fresh Date for the moment of the call.
     */
    public Date getNowDate() {
        AppMethodBeat.i(67395);
        Date value = new Date();
        AppMethodBeat.o(67395);
        return value;
    }

    /**
     * Returns a new Date for now, with millisecond precision.
     */
    public Date getInstantDate() {
        AppMethodBeat.i(67396);
        Date value = new Date();
        AppMethodBeat.o(67396);
        return value;
    }

    /**
     * The name aside, the Date holds an instant; time zone only matters when it is formatted.
     */
    public Date getLocalDate() {
        AppMethodBeat.i(67397);
        Date value = new Date();
        AppMethodBeat.o(67397);
        return value;
    }

    /**
     * Same three-read comparison. A clock set back between reads takes the first branch.
     */
    public void checkWallClock() {
        AppMethodBeat.i(67398);
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(67398);
    }

    /**
     * A new Date per call, as in getCurrentDate.
     */
    public Date getTimestampDate() {
        AppMethodBeat.i(67399);
        Date value = new Date();
        AppMethodBeat.o(67399);
        return value;
    }

    /**
     * Prints which way the clock moved, as checkClockSkew does.
     */
    public void logClockDirection() {
        AppMethodBeat.i(67402);
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(67402);
    }

    /**
     * Returns the current time rather than any stored start, because no field is kept.
     */
    public Date getStartDate() {
        AppMethodBeat.i(67403);
        Date value = new Date();
        AppMethodBeat.o(67403);
        return value;
    }

    /**
     * Same always-throw pattern as throwFailure, including the second exit mark in the catch.
     */
    public void throwTestError() {
        AppMethodBeat.i(67404);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(67404);
            throw failure;
        } catch (Exception e) {
            RuntimeException r = new RuntimeException(e);
            AppMethodBeat.o(67404);
            throw r;
        }
    }

    /**
     * Clock comparison identical to checkClockSkew. No span is measured or returned.
     */
    public void verifyTimeSpan() {
        AppMethodBeat.i(67405);
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(67405);
    }

    /**
     * Same comparison of the first read against two later reads.
     */
    public void examineClockOrder() {
        AppMethodBeat.i(67406);
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(67406);
    }

    /**
     * Same clock check. Most runs print one of the last two messages.
     */
    public void probeClockJitter() {
        AppMethodBeat.i(67407);
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(67407);
    }

    /**
     * Same three-read clock check under its own trace number.
     */
    public void inspectTimeSlip() {
        AppMethodBeat.i(67408);
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(67408);
    }

    /**
     * Always throws a RuntimeException caused by the "Failed" Exception.
     */
    public void raiseTestError() {
        AppMethodBeat.i(67409);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(67409);
            throw failure;
        } catch (Exception e) {
            RuntimeException r = new RuntimeException(e);
            AppMethodBeat.o(67409);
            throw r;
        }
    }

    /**
     * Returns the current time, like getCurrentDate.
     */
    public Date getEndDate() {
        AppMethodBeat.i(67410);
        Date value = new Date();
        AppMethodBeat.o(67410);
        return value;
    }

    /**
     * A fresh Date for the call moment.
     */
    public Date getRefDate() {
        AppMethodBeat.i(67411);
        Date value = new Date();
        AppMethodBeat.o(67411);
        return value;
    }

    /**
     * Same body as the other Date getters.
     */
    public Date getBaseDate() {
        AppMethodBeat.i(67413);
        Date value = new Date();
        AppMethodBeat.o(67413);
        return value;
    }

    /**
     * Same wrap-and-rethrow path as throwFailure.
     */
    public void throwWrappedError() {
        AppMethodBeat.i(67414);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(67414);
            throw failure;
        } catch (Exception e) {
            RuntimeException r = new RuntimeException(e);
            AppMethodBeat.o(67414);
            throw r;
        }
    }

    /**
     * Prints a message and throws nothing, whatever the clock does.
     */
    public void assertClockSteady() {
        AppMethodBeat.i(67415);
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(67415);
    }

    /**
     * Returns a new Date for the call moment.
     */
    public Date getSampleDate() {
        AppMethodBeat.i(67417);
        Date value = new Date();
        AppMethodBeat.o(67417);
        return value;
    }

    /**
     * Same always-throw path. Callers that catch RuntimeException will see it.
     */
    public void raiseWrappedError() {
        AppMethodBeat.i(67418);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(67418);
            throw failure;
        } catch (Exception e) {
            RuntimeException r = new RuntimeException(e);
            AppMethodBeat.o(67418);
            throw r;
        }
    }

    /**
     * Same three-read clock comparison.
     */
    public void monitorClockOffset() {
        AppMethodBeat.i(67420);
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(67420);
    }

    /**
     * Throws at once. No delay happens before the throw.
     */
    public void raiseDelayError() {
        AppMethodBeat.i(67422);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(67422);
            throw failure;
        } catch (Exception e) {
            RuntimeException r = new RuntimeException(e);
            AppMethodBeat.o(67422);
            throw r;
        }
    }

    /**
     * Same clock comparison as checkClockSkew.
     */
    public void watchClockTick() {
        AppMethodBeat.i(67423);
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(67423);
    }

    /**
     * Leaves a two-level chain: the RuntimeException, then the "Failed" Exception as its cause.
     */
    public void throwChained() {
        AppMethodBeat.i(67424);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(67424);
            throw failure;
        } catch (Exception e) {
            RuntimeException r = new RuntimeException(e);
            AppMethodBeat.o(67424);
            throw r;
        }
    }

    /**
     * Builds a new Date on every call. Nothing is cached.
     */
    public Date getCachedDate() {
        AppMethodBeat.i(67426);
        Date value = new Date();
        AppMethodBeat.o(67426);
        return value;
    }

    /**
     * Builds the screen. The agent's trace starts first and its create-end hook runs last, so the
     * agent's span covers the Matrix marks, the superclass setup and the layout inflation.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        AppMethodBeat.i(67427);
        // savedInstanceState is passed straight through. It is null on a fresh launch, and this
        // class reads nothing from it.
        super.onCreate(savedInstanceState);
        // Inflates the layout resource into this activity's window. The views exist only after
        // this line.
        setContentView(R.layout.yuanhua_bntwlk10_activity_mejrvk10);
        AppMethodBeat.o(67427);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Same clock comparison as checkClockSkew.
     */
    public void inspectClockAdvance() {
        AppMethodBeat.i(67429);
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(67429);
    }

    /**
     * Same three-read clock check. It only prints.
     */
    public void testClockRegress() {
        AppMethodBeat.i(67430);
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(67430);
    }

    /**
     * Returns a new Date for the call moment.
     */
    public Date getPendingDate() {
        AppMethodBeat.i(67431);
        Date value = new Date();
        AppMethodBeat.o(67431);
        return value;
    }

    /**
     * Same clock comparison under its own trace number.
     */
    public void scanClockChange() {
        AppMethodBeat.i(67432);
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(67432);
    }

    /**
     * Same wrap-and-rethrow path as throwFailure.
     */
    public void raiseChained() {
        AppMethodBeat.i(67433);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(67433);
            throw failure;
        } catch (Exception e) {
            RuntimeException r = new RuntimeException(e);
            AppMethodBeat.o(67433);
            throw r;
        }
    }

    /**
     * Identical in effect to throwFailure.
     */
    public void throwAlternateError() {
        AppMethodBeat.i(67434);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(67434);
            throw failure;
        } catch (Exception e) {
            RuntimeException r = new RuntimeException(e);
            AppMethodBeat.o(67434);
            throw r;
        }
    }

    /**
     * Same three-read clock check.
     */
    public void verifyClockTick() {
        AppMethodBeat.i(67437);
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(67437);
    }

    /**
     * A new Date per call.
     */
    public Date getStampDate() {
        AppMethodBeat.i(67438);
        Date value = new Date();
        AppMethodBeat.o(67438);
        return value;
    }

    /**
     * Prints one of three fixed messages, like checkClockSkew.
     */
    public void checkClockHealth() {
        AppMethodBeat.i(67440);
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(67440);
    }

    /**
     * Same clock comparison.
     */
    public void evaluateClockFlow() {
        AppMethodBeat.i(67441);
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(67441);
    }

    /**
     * Same three-read check. Nothing is synchronised with any other clock.
     */
    public void observeClockSync() {
        AppMethodBeat.i(67442);
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(67442);
    }

    /**
     * Same clock comparison. No rate is computed.
     */
    public void gaugeClockPace() {
        AppMethodBeat.i(67443);
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(67443);
    }

    /**
     * Returns a new Date for now.
     */
    public Date getRecentDate() {
        AppMethodBeat.i(67445);
        Date value = new Date();
        AppMethodBeat.o(67445);
        return value;
    }

    /**
     * Same clock check as checkClockSkew.
     */
    public void checkTimeOrder() {
        AppMethodBeat.i(67446);
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(67446);
    }

    /**
     * Same output choice as logClockDirection.
     */
    public void logTimeDirection() {
        AppMethodBeat.i(67447);
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(67447);
    }

    /**
     * Prints a message only. No delta value is returned.
     */
    public void reportTimeDelta() {
        AppMethodBeat.i(67448);
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(67448);
    }

    /**
     * A single level of wrapping: the RuntimeException's cause is the "Failed" Exception.
     */
    public void throwNested() {
        AppMethodBeat.i(67449);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(67449);
            throw failure;
        } catch (Exception e) {
            RuntimeException r = new RuntimeException(e);
            AppMethodBeat.o(67449);
            throw r;
        }
    }

    /**
     * A fresh Date for the call moment.
     */
    public Date getCreationDate() {
        AppMethodBeat.i(67450);
        Date value = new Date();
        AppMethodBeat.o(67450);
        return value;
    }

    /**
     * Same three-read clock check.
     */
    public void probeTimeJitter() {
        AppMethodBeat.i(67451);
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(67451);
    }

    /**
     * Same clock comparison.
     */
    public void traceTimeShift() {
        AppMethodBeat.i(67452);
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(67452);
    }

    /**
     * Prints and returns, and never fails.
     */
    public void assertTimeSteady() {
        AppMethodBeat.i(67453);
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(67453);
    }

    /**
     * Returns the current time, not a future one.
     */
    public Date getExpiryDate() {
        AppMethodBeat.i(67454);
        Date value = new Date();
        AppMethodBeat.o(67454);
        return value;
    }

    /**
     * Same clock comparison as monitorClockOffset.
     */
    public void monitorTimeOffset() {
        AppMethodBeat.i(67455);
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(67455);
    }

    /**
     * A new Date per call.
     */
    public Date getReferenceDate() {
        AppMethodBeat.i(67456);
        Date value = new Date();
        AppMethodBeat.o(67456);
        return value;
    }

    /**
     * Same always-throw path as throwFailure.
     */
    public void raiseNested() {
        AppMethodBeat.i(67457);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(67457);
            throw failure;
        } catch (Exception e) {
            RuntimeException r = new RuntimeException(e);
            AppMethodBeat.o(67457);
            throw r;
        }
    }

    /**
     * Returns a new Date for the call moment.
     */
    public Date getSnapshotDate() {
        AppMethodBeat.i(67458);
        Date value = new Date();
        AppMethodBeat.o(67458);
        return value;
    }

    /**
     * Takes three reads in total, the same as checkClockSkew.
     */
    public void sampleTimeTrend() {
        AppMethodBeat.i(67459);
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(67459);
    }

    /**
     * A fresh Date for now. It is the last of the Date getters.
     */
    public Date getFreshDate() {
        AppMethodBeat.i(67462);
        Date value = new Date();
        AppMethodBeat.o(67462);
        return value;
    }

    /**
     * Counts i from 0 to 9 with an empty body, then returns. It reads and writes no state, prints
     * nothing and records no trace marks, unlike the helpers above.
     */
    public void idleWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same ten empty iterations as idleWait.
     */
    public void pauseCycles() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Hands each touch event to NBSGestureInstrument before normal dispatch, then returns the
     * superclass's answer unchanged. So whether the event is consumed is decided only by standard
     * view handling.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Ten empty iterations with no effect.
     */
    public void spinCycles() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same as idleWait. It does not sleep.
     */
    public void pauseBriefly() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Ten empty iterations. No time-based wait.
     */
    public void delayTicks() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same empty loop as idleWait.
     */
    public void burnCycles() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Ten iterations, then return.
     */
    public void stallLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same empty loop.
     */
    public void stallCycles() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Defers all key handling to Activity and returns its result, so key behaviour is the platform
     * default.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Brackets the superclass call with the agent's restart begin and end hooks, passing the class
     * name to the begin hook.
     */
    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    /**
     * Same begin-super-end pattern as onRestart, for resume.
     */
    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    /**
     * Tells the agent's shared state monitor that this activity started, before Activity.onStart
     * runs, then calls the start-end hook. onStop reports to the same monitor instance.
     */
    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    /**
     * Reports the stop before the superclass runs. Unlike the other hooks, no end call follows
     * super.onStop.
     */
    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

    /**
     * Passes the focus change to Matrix through AppMethodBeat.at after the platform has handled
     * it. hasFocus is true when the window gains focus and false when it loses it.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    /**
     * Same empty ten-step loop as idleWait.
     */
    public void waitTicks() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Ten empty iterations.
     */
    public void idleCycles() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same as idleWait.
     */
    public void spinWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same empty loop.
     */
    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Ten iterations with no effect.
     */
    public void waitBriefly() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same as idleWait.
     */
    public void spinTicks() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same empty loop.
     */
    public void holdTicks() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Ten empty iterations.
     */
    public void stallTicks() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same as idleWait.
     */
    public void idleTicks() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same empty loop.
     */
    public void pauseTicks() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Ten empty iterations. It is the last of the loop helpers.
     */
    public void holdCycles() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
