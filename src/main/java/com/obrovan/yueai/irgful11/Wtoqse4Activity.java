/*
 * An Android activity that shows one layout and reports its lifecycle, touch and focus events to
 * the NBS agent and to the Matrix AppMethodBeat tracer. Most of its other methods are independent
 * helpers that print a fixed line, compare clock reads, return the current time, always throw, or
 * spin an empty loop. Each method that calls AppMethodBeat passes the same integer to i() on entry
 * and to o() before it leaves, and each method uses its own integer, so the tracer can pair entry
 * with exit. The helpers share no state with each other or with the lifecycle code.
 */
package com.obrovan.yueai.irgful11;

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
 * Marks the activity for the NBS agent; the overrides below also call that agent's hooks directly,
 * so each tracked lifecycle step is reported from inside this class.
 */
@NBSInstrumented
public class Wtoqse4Activity extends Activity {
    /**
     * Holds an NBS trace unit for this activity; no method in this class assigns or reads it, so
     * it stays null unless code outside the class sets it.
     */
    public NBSTraceUnit _nbs_trace;

    /**
     * Ignores its argument entirely, so a null or empty array behaves the same as any other. The
     * i()/o() pair around the print shares one id so the tracer can measure just this call.
     */
    public static void sayHelloOne(String[] strings) {
        AppMethodBeat.i(136528);
        System.out.println("Hello");
        AppMethodBeat.o(136528);
    }

    /**
     * Same shape as sayHelloOne but with its own trace id; the array parameter is never read.
     */
    public static void sayHelloTwo(String[] strings) {
        AppMethodBeat.i(136529);
        System.out.println("Hello");
        AppMethodBeat.o(136529);
    }

    public static void sayHelloThree(String[] strings) {
        AppMethodBeat.i(136535);
        System.out.println("Hello");
        AppMethodBeat.o(136535);
    }

    /**
     * Prints one line to standard output; on Android that output may go to the system log rather
     * than a console.
     */
    public static void sayHelloFour(String[] strings) {
        AppMethodBeat.i(136536);
        System.out.println("Hello");
        AppMethodBeat.o(136536);
    }

    public static void sayHelloFive(String[] strings) {
        AppMethodBeat.i(136546);
        System.out.println("Hello");
        AppMethodBeat.o(136546);
    }

    public static void sayHelloSix(String[] strings) {
        AppMethodBeat.i(136547);
        System.out.println("Hello");
        AppMethodBeat.o(136547);
    }

    public static void sayHelloSeven(String[] strings) {
        AppMethodBeat.i(136550);
        System.out.println("Hello");
        AppMethodBeat.o(136550);
    }

    /**
     * Static, so it can be called without an activity instance; the trace id in i() and o() must
     * stay equal for the pair to match.
     */
    public static void sayHelloEight(String[] strings) {
        AppMethodBeat.i(136552);
        System.out.println("Hello");
        AppMethodBeat.o(136552);
    }

    public static void sayHelloNine(String[] strings) {
        AppMethodBeat.i(136556);
        System.out.println("Hello");
        AppMethodBeat.o(136556);
    }

    public static void sayHelloTen(String[] strings) {
        AppMethodBeat.i(136559);
        System.out.println("Hello");
        AppMethodBeat.o(136559);
    }

    public static void sayHelloEleven(String[] strings) {
        AppMethodBeat.i(136563);
        System.out.println("Hello");
        AppMethodBeat.o(136563);
    }

    public static void sayHelloTwelve(String[] strings) {
        AppMethodBeat.i(136564);
        System.out.println("Hello");
        AppMethodBeat.o(136564);
    }

    public static void sayHelloThirteen(String[] strings) {
        AppMethodBeat.i(136565);
        System.out.println("Hello");
        AppMethodBeat.o(136565);
    }

    public static void sayHelloFourteen(String[] strings) {
        AppMethodBeat.i(136567);
        System.out.println("Hello");
        AppMethodBeat.o(136567);
    }

    /**
     * Identical body to the other sayHello methods; only the trace id passed to AppMethodBeat
     * differs.
     */
    public static void sayHelloFifteen(String[] strings) {
        AppMethodBeat.i(136568);
        System.out.println("Hello");
        AppMethodBeat.o(136568);
    }

    public static void sayHelloSixteen(String[] strings) {
        AppMethodBeat.i(136571);
        System.out.println("Hello");
        AppMethodBeat.o(136571);
    }

    public static void sayHelloSeventeen(String[] strings) {
        AppMethodBeat.i(136572);
        System.out.println("Hello");
        AppMethodBeat.o(136572);
    }

    public static void sayHelloEighteen(String[] strings) {
        AppMethodBeat.i(136574);
        System.out.println("Hello");
        AppMethodBeat.o(136574);
    }

    public static void sayHelloNineteen(String[] strings) {
        AppMethodBeat.i(136575);
        System.out.println("Hello");
        AppMethodBeat.o(136575);
    }

    /**
     * Prints "Hello" once per call and returns nothing, leaving the argument untouched.
     */
    public static void sayHelloTwenty(String[] strings) {
        AppMethodBeat.i(136577);
        System.out.println("Hello");
        AppMethodBeat.o(136577);
    }

    public static void sayHelloTwentyOne(String[] strings) {
        AppMethodBeat.i(136582);
        System.out.println("Hello");
        AppMethodBeat.o(136582);
    }

    public static void sayHelloTwentyTwo(String[] strings) {
        AppMethodBeat.i(136584);
        System.out.println("Hello");
        AppMethodBeat.o(136584);
    }

    public static void sayHelloTwentyThree(String[] strings) {
        AppMethodBeat.i(136585);
        System.out.println("Hello");
        AppMethodBeat.o(136585);
    }

    public static void sayHelloTwentyFour(String[] strings) {
        AppMethodBeat.i(136589);
        System.out.println("Hello");
        AppMethodBeat.o(136589);
    }

    public static void sayHelloTwentyFive(String[] strings) {
        AppMethodBeat.i(136591);
        System.out.println("Hello");
        AppMethodBeat.o(136591);
    }

    public static void sayHelloTwentySix(String[] strings) {
        AppMethodBeat.i(136600);
        System.out.println("Hello");
        AppMethodBeat.o(136600);
    }

    /**
     * Last of the static print helpers; like the rest it does not depend on any activity state.
     */
    public static void sayHelloTwentySeven(String[] strings) {
        AppMethodBeat.i(136602);
        System.out.println("Hello");
        AppMethodBeat.o(136602);
    }

    /**
     * Reads the wall clock once into startTs, then reads it again for each comparison, so the two
     * tests compare different later reads against the same start. For example, if startTs is 1000,
     * the first check reads 1000 (not less), and the second check reads 1001 (not equal), the
     * method prints the "moving forward" line even though time looked still at the first test.
     */
    public void checkClockOne() {
        AppMethodBeat.i(136524);
        // Uses currentTimeMillis, which follows the wall clock and can jump backwards if the
        // device time is changed, which is the only way the first branch can be taken.
        long startTs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(136524);
    }

    /**
     * Builds a new Date at the moment of the call, so each call returns a separate object that
     * callers may change without affecting other callers.
     */
    public Date currentDateOne() {
        AppMethodBeat.i(136525);
        Date date = new Date();
        // The exit marker is recorded after the Date exists but before the return, so the traced
        // span covers only the allocation.
        AppMethodBeat.o(136525);
        return date;
    }

    /**
     * Same three-read comparison as checkClockOne with its own trace id; which message prints
     * depends on timing between the reads.
     */
    public void checkClockTwo() {
        AppMethodBeat.i(136526);
        long startTs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(136526);
    }

    /**
     * Never returns normally: the checked Exception built in the try block is caught by the catch
     * below, so callers always receive a RuntimeException whose cause carries the message "Failed"
     * and need not declare a checked exception.
     */
    public void throwWrappedOne() {
        AppMethodBeat.i(136527);
        try {
            Exception failure = new Exception("Failed");
            // The exit marker is recorded before the throw because nothing after the throw
            // statement in this block runs.
            AppMethodBeat.o(136527);
            throw failure;
        } catch (Exception e) {
            // Wrapping keeps the original Exception as the cause, so its message and stack trace
            // remain available through getCause().
            RuntimeException ex = new RuntimeException(e);
            // This exit marker runs on the catch path too, just before the RuntimeException leaves
            // the method, so o() is called in both blocks on the one path this method takes.
            AppMethodBeat.o(136527);
            throw ex;
        }
    }

    /**
     * Returns a fresh Date on every call; two calls in the same millisecond give equal but
     * distinct objects.
     */
    public Date currentDateTwo() {
        AppMethodBeat.i(136530);
        Date date = new Date();
        AppMethodBeat.o(136530);
        return date;
    }

    /**
     * Three separate clock reads, one stored and two compared; see checkClockOne for how the
     * branch is chosen.
     */
    public void checkClockThree() {
        AppMethodBeat.i(136531);
        long startTs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(136531);
    }

    /**
     * Always ends by throwing a RuntimeException wrapping an Exception with message "Failed",
     * under its own trace id.
     */
    public void throwWrappedTwo() {
        AppMethodBeat.i(136532);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(136532);
            throw failure;
        } catch (Exception e) {
            RuntimeException ex = new RuntimeException(e);
            AppMethodBeat.o(136532);
            throw ex;
        }
    }

    public void throwWrappedThree() {
        AppMethodBeat.i(136533);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(136533);
            throw failure;
        } catch (Exception e) {
            RuntimeException ex = new RuntimeException(e);
            AppMethodBeat.o(136533);
            throw ex;
        }
    }

    public void throwWrappedFour() {
        AppMethodBeat.i(136534);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(136534);
            throw failure;
        } catch (Exception e) {
            RuntimeException ex = new RuntimeException(e);
            AppMethodBeat.o(136534);
            throw ex;
        }
    }

    /**
     * Same throw-and-wrap flow as throwWrappedOne; callers that catch RuntimeException can recover
     * the inner "Failed" Exception through getCause().
     */
    public void throwWrappedFive() {
        AppMethodBeat.i(136537);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(136537);
            throw failure;
        } catch (Exception e) {
            RuntimeException ex = new RuntimeException(e);
            AppMethodBeat.o(136537);
            throw ex;
        }
    }

    /**
     * Captures the current time in a new Date; the returned value is never stored by the activity.
     */
    public Date currentDateThree() {
        AppMethodBeat.i(136538);
        Date date = new Date();
        AppMethodBeat.o(136538);
        return date;
    }

    public Date currentDateFour() {
        AppMethodBeat.i(136539);
        Date date = new Date();
        AppMethodBeat.o(136539);
        return date;
    }

    public void throwWrappedSix() {
        AppMethodBeat.i(136540);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(136540);
            throw failure;
        } catch (Exception e) {
            RuntimeException ex = new RuntimeException(e);
            AppMethodBeat.o(136540);
            throw ex;
        }
    }

    /**
     * Output depends only on timing between the clock reads, not on any field of the activity.
     */
    public void checkClockFour() {
        AppMethodBeat.i(136541);
        long startTs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(136541);
    }

    public void throwWrappedSeven() {
        AppMethodBeat.i(136542);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(136542);
            throw failure;
        } catch (Exception e) {
            RuntimeException ex = new RuntimeException(e);
            AppMethodBeat.o(136542);
            throw ex;
        }
    }

    public void throwWrappedEight() {
        AppMethodBeat.i(136543);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(136543);
            throw failure;
        } catch (Exception e) {
            RuntimeException ex = new RuntimeException(e);
            AppMethodBeat.o(136543);
            throw ex;
        }
    }

    /**
     * Each call allocates a new Date, so repeated calls never share an instance.
     */
    public Date currentDateFive() {
        AppMethodBeat.i(136544);
        Date date = new Date();
        AppMethodBeat.o(136544);
        return date;
    }

    public Date currentDateSix() {
        AppMethodBeat.i(136545);
        Date date = new Date();
        AppMethodBeat.o(136545);
        return date;
    }

    /**
     * The try block always throws, so the catch always runs and the method always exits by
     * exception.
     */
    public void throwWrappedNine() {
        AppMethodBeat.i(136548);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(136548);
            throw failure;
        } catch (Exception e) {
            RuntimeException ex = new RuntimeException(e);
            AppMethodBeat.o(136548);
            throw ex;
        }
    }

    public void throwWrappedTen() {
        AppMethodBeat.i(136549);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(136549);
            throw failure;
        } catch (Exception e) {
            RuntimeException ex = new RuntimeException(e);
            AppMethodBeat.o(136549);
            throw ex;
        }
    }

    public void throwWrappedEleven() {
        AppMethodBeat.i(136551);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(136551);
            throw failure;
        } catch (Exception e) {
            RuntimeException ex = new RuntimeException(e);
            AppMethodBeat.o(136551);
            throw ex;
        }
    }

    /**
     * The "stood still" line needs the second and third reads to both land in the same millisecond
     * as startTs.
     */
    public void checkClockFive() {
        AppMethodBeat.i(136553);
        long startTs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(136553);
    }

    public void checkClockSix() {
        AppMethodBeat.i(136554);
        long startTs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(136554);
    }

    /**
     * Same pattern as currentDateOne: allocate, record exit, return.
     */
    public Date currentDateSeven() {
        AppMethodBeat.i(136555);
        Date date = new Date();
        AppMethodBeat.o(136555);
        return date;
    }

    public void checkClockSeven() {
        AppMethodBeat.i(136557);
        long startTs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(136557);
    }

    public void checkClockEight() {
        AppMethodBeat.i(136558);
        long startTs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(136558);
    }

    public Date currentDateEight() {
        AppMethodBeat.i(136560);
        Date date = new Date();
        AppMethodBeat.o(136560);
        return date;
    }

    public void checkClockNine() {
        AppMethodBeat.i(136561);
        long startTs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(136561);
    }

    /**
     * Starts NBS tracing before anything else so the traced span includes the superclass setup and
     * the layout inflation, and ends it only after the content view is set.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());AppMethodBeat.i(136562);
        // The superclass onCreate must run before setContentView; the framework expects the
        // activity to be initialised before a layout is attached.
        super.onCreate(savedInstanceState);
        // Inflates this activity's layout from resources; any views it holds exist only after this
        // call.
        setContentView(R.layout.yuanhua_irgful11_activity_wtoqse4);
        // Closes the AppMethodBeat span before the NBS end hook, so the Matrix span sits inside
        // the NBS span.
        AppMethodBeat.o(136562);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Returns the time of the call as a new Date object.
     */
    public Date currentDateNine() {
        AppMethodBeat.i(136566);
        Date date = new Date();
        AppMethodBeat.o(136566);
        return date;
    }

    public Date currentDateTen() {
        AppMethodBeat.i(136569);
        Date date = new Date();
        AppMethodBeat.o(136569);
        return date;
    }

    public Date currentDateEleven() {
        AppMethodBeat.i(136570);
        Date date = new Date();
        AppMethodBeat.o(136570);
        return date;
    }

    /**
     * Independent of checkClockNine and the other clock checks; each call takes its own start
     * reading.
     */
    public void checkClockTen() {
        AppMethodBeat.i(136573);
        long startTs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(136573);
    }

    public void checkClockEleven() {
        AppMethodBeat.i(136576);
        long startTs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(136576);
    }

    public void checkClockTwelve() {
        AppMethodBeat.i(136578);
        long startTs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(136578);
    }

    /**
     * Always throws; code after a call to this method in the same block will not run unless the
     * RuntimeException is caught.
     */
    public void throwWrappedTwelve() {
        AppMethodBeat.i(136579);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(136579);
            throw failure;
        } catch (Exception e) {
            RuntimeException ex = new RuntimeException(e);
            AppMethodBeat.o(136579);
            throw ex;
        }
    }

    public void throwWrappedThirteen() {
        AppMethodBeat.i(136580);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(136580);
            throw failure;
        } catch (Exception e) {
            RuntimeException ex = new RuntimeException(e);
            AppMethodBeat.o(136580);
            throw ex;
        }
    }

    /**
     * Fresh Date per call, with the trace pair wrapped tightly around its construction.
     */
    public Date currentDateTwelve() {
        AppMethodBeat.i(136581);
        Date date = new Date();
        AppMethodBeat.o(136581);
        return date;
    }

    public void throwWrappedFourteen() {
        AppMethodBeat.i(136583);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(136583);
            throw failure;
        } catch (Exception e) {
            RuntimeException ex = new RuntimeException(e);
            AppMethodBeat.o(136583);
            throw ex;
        }
    }

    /**
     * Which of the three messages prints is decided solely by the relative values of the clock
     * reads.
     */
    public void checkClockThirteen() {
        AppMethodBeat.i(136586);
        long startTs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(136586);
    }

    public Date currentDateThirteen() {
        AppMethodBeat.i(136587);
        Date date = new Date();
        AppMethodBeat.o(136587);
        return date;
    }

    /**
     * Wraps the checked "Failed" Exception in an unchecked RuntimeException before it leaves the
     * method.
     */
    public void throwWrappedFifteen() {
        AppMethodBeat.i(136588);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(136588);
            throw failure;
        } catch (Exception e) {
            RuntimeException ex = new RuntimeException(e);
            AppMethodBeat.o(136588);
            throw ex;
        }
    }

    public void throwWrappedSixteen() {
        AppMethodBeat.i(136590);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(136590);
            throw failure;
        } catch (Exception e) {
            RuntimeException ex = new RuntimeException(e);
            AppMethodBeat.o(136590);
            throw ex;
        }
    }

    /**
     * Each call yields a new Date equal to the system time at construction.
     */
    public Date currentDateFourteen() {
        AppMethodBeat.i(136592);
        Date date = new Date();
        AppMethodBeat.o(136592);
        return date;
    }

    public void throwWrappedSeventeen() {
        AppMethodBeat.i(136593);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(136593);
            throw failure;
        } catch (Exception e) {
            RuntimeException ex = new RuntimeException(e);
            AppMethodBeat.o(136593);
            throw ex;
        }
    }

    public Date currentDateFifteen() {
        AppMethodBeat.i(136594);
        Date date = new Date();
        AppMethodBeat.o(136594);
        return date;
    }

    /**
     * Same clock comparison with its own trace id; nothing here changes activity state.
     */
    public void checkClockFourteen() {
        AppMethodBeat.i(136595);
        long startTs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(136595);
    }

    public void throwWrappedEighteen() {
        AppMethodBeat.i(136596);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(136596);
            throw failure;
        } catch (Exception e) {
            RuntimeException ex = new RuntimeException(e);
            AppMethodBeat.o(136596);
            throw ex;
        }
    }

    public void throwWrappedNineteen() {
        AppMethodBeat.i(136597);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(136597);
            throw failure;
        } catch (Exception e) {
            RuntimeException ex = new RuntimeException(e);
            AppMethodBeat.o(136597);
            throw ex;
        }
    }

    public void checkClockFifteen() {
        AppMethodBeat.i(136598);
        long startTs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(136598);
    }

    /**
     * Every call throws; the trace exit marker is recorded before each throw statement.
     */
    public void throwWrappedTwenty() {
        AppMethodBeat.i(136599);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(136599);
            throw failure;
        } catch (Exception e) {
            RuntimeException ex = new RuntimeException(e);
            AppMethodBeat.o(136599);
            throw ex;
        }
    }

    public void checkClockSixteen() {
        AppMethodBeat.i(136601);
        long startTs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(136601);
    }

    /**
     * Returns a new Date; the method holds no reference to it afterwards.
     */
    public Date currentDateSixteen() {
        AppMethodBeat.i(136603);
        Date date = new Date();
        AppMethodBeat.o(136603);
        return date;
    }

    /**
     * Counts x from 0 up to 9 with an empty body, so it has no effect beyond the ten iterations
     * and returns nothing.
     */
    public void emptyLoopOne() {
        for (int x = 0; x < 10; x++) {
        }
    }

    public void emptyLoopTwo() {
        for (int x = 0; x < 10; x++) {
        }
    }

    public void emptyLoopThree() {
        for (int x = 0; x < 10; x++) {
        }
    }

    /**
     * Ten empty iterations; unlike most helpers it makes no AppMethodBeat calls, so it leaves no
     * trace entry.
     */
    public void emptyLoopNine() {
        for (int x = 0; x < 10; x++) {
        }
    }

    public void emptyLoopTen() {
        for (int x = 0; x < 10; x++) {
        }
    }

    /**
     * Reports every touch to the NBS gesture hook first, then lets the framework dispatch it; the
     * returned value is the superclass's, so whether the touch counts as consumed is unchanged.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

        /**
         * Empty ten-step loop with no tracing calls and no visible effect.
         */
        public void emptyLoopFour() {
        for (int x = 0; x < 10; x++) {
        }
    }

    public void emptyLoopFive() {
        for (int x = 0; x < 10; x++) {
        }
    }

    public void emptyLoopSix() {
        for (int x = 0; x < 10; x++) {
        }
    }

    /**
     * Runs the loop body zero times in effect, since the body is empty; the counter is local and
     * discarded.
     */
    public void emptyLoopSeven() {
        for (int x = 0; x < 10; x++) {
        }
    }

    public void emptyLoopEight() {
        for (int x = 0; x < 10; x++) {
        }
    }
  /**
   * Passes key presses straight to the superclass, so key handling is exactly the default Activity
   * behaviour.
   */
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
      return super.onKeyDown(keyCode, event);
  }
          /**
           * Brackets the superclass restart with NBS begin and end hooks, keyed by this activity's
           * class name, so the agent measures the restart time.
           */
          @Override
  public void onRestart() {
      // Uses the runtime class name, so a subclass would be reported under its own name rather
      // than this one.
      String activityName = this.getClass().getName();
      NBSAppInstrumentation.activityRestartBeginIns(activityName);
      super.onRestart();
      NBSAppInstrumentation.activityRestartEndIns();
  }
  /**
   * Same begin, super, end bracketing as onRestart, applied to resume.
   */
  @Override
        public void onResume() {
        	String activityName = this.getClass().getName();
        	NBSAppInstrumentation.activityResumeBeginIns(activityName);
            super.onResume();
            NBSAppInstrumentation.activityResumeEndIns();
        }
  /**
   * Tells the NBS state monitor the activity started before the superclass runs, then signals the
   * end of the start step afterwards.
   */
  @Override
    public void onStart() {
    	NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }
  /**
   * Reports the stop to the NBS state monitor before the superclass stop runs.
   */
  @Override
    public void onStop() {
    	NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
    	super.onStop();
    }



  /**
   * Lets the superclass handle the focus change first, then reports the activity and its new focus
   * state to AppMethodBeat.
   */
  @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    /**
     * Another empty ten-step loop with no tracing and no side effects.
     */
    public void emptyLoopEleven() {
        for (int x = 0; x < 10; x++) {
        }
    }

    public void emptyLoopTwelve() {
        for (int x = 0; x < 10; x++) {
        }
    }

    public void emptyLoopThirteen() {
        for (int x = 0; x < 10; x++) {
        }
    }

    public void emptyLoopFourteen() {
        for (int x = 0; x < 10; x++) {
        }
    }

    /**
     * Final helper: loops ten times doing nothing and returns.
     */
    public void emptyLoopFifteen() {
        for (int x = 0; x < 10; x++) {
        }
    }
}
