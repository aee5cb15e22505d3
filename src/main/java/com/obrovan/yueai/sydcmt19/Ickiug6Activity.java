/*
 * An Android Activity that shows one layout and passes its lifecycle, touch, key and focus
 * callbacks to the superclass, placing tracing hooks from two instrumentation libraries around
 * those calls. The other public methods each stand alone: some print a fixed line, some return a
 * new Date, some compare reads of the wall clock, some throw a checked exception and rethrow it
 * wrapped, and some run an empty counted loop. No helper reads or writes instance state. Each
 * helper that calls AppMethodBeat brackets its body with an i call and an o call that pass the
 * same ID, and the lifecycle overrides keep the order begin hook, superclass call, end hook.
 */
package com.obrovan.yueai.sydcmt19;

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
 * Marker annotation from the NBS instrumentation package; the class itself gives it no behaviour.
 */
@NBSInstrumented
public class Ickiug6Activity extends Activity {
/**
 * Public NBSTraceUnit slot with no initializer, so it holds null until something assigns it.
 */
public NBSTraceUnit _nbs_trace;


    /**
     * Ignores args, so a null or empty array gives the same result: one "Hello" line written to
     * standard output.
     */
    public static void printHello1(String[] args) {
        // This i call and the o call below pass the same ID, which pairs entry and exit for this
        // method; any early return added between them needs its own matching o call.
        AppMethodBeat.i(183512);
        System.out.println("Hello");
        AppMethodBeat.o(183512);
    }

    /**
     * Same body as printHello1. Only the trace ID differs, and the IDs are distinct across this
     * class so the two methods can be told apart in traces.
     */
    public static void printHello2(String[] args) {
        AppMethodBeat.i(183516);
        System.out.println("Hello");
        AppMethodBeat.o(183516);
    }

    public static void printHello3(String[] args) {
        AppMethodBeat.i(183521);
        System.out.println("Hello");
        AppMethodBeat.o(183521);
    }

    /**
     * Another copy of the print helper, with its own paired trace ID.
     */
    public static void printHello4(String[] args) {
        AppMethodBeat.i(183529);
        System.out.println("Hello");
        AppMethodBeat.o(183529);
    }

    public static void printHello5(String[] args) {
        AppMethodBeat.i(183531);
        System.out.println("Hello");
        AppMethodBeat.o(183531);
    }

    /**
     * Another copy of the print helper; a new copy needs a fresh ID that no other method in this
     * class uses.
     */
    public static void printHello6(String[] args) {
        AppMethodBeat.i(183540);
        System.out.println("Hello");
        AppMethodBeat.o(183540);
    }

    public static void printHello7(String[] args) {
        AppMethodBeat.i(183543);
        System.out.println("Hello");
        AppMethodBeat.o(183543);
    }

    public static void printHello8(String[] args) {
        AppMethodBeat.i(183551);
        System.out.println("Hello");
        AppMethodBeat.o(183551);
    }

    public static void printHello9(String[] args) {
        AppMethodBeat.i(183555);
        System.out.println("Hello");
        AppMethodBeat.o(183555);
    }

    public static void printHello10(String[] args) {
        AppMethodBeat.i(183558);
        System.out.println("Hello");
        AppMethodBeat.o(183558);
    }

    public static void printHello11(String[] args) {
        AppMethodBeat.i(183562);
        System.out.println("Hello");
        AppMethodBeat.o(183562);
    }

    /**
     * Last print helper, with the same pattern and its own paired ID.
     */
    public static void printHello12(String[] args) {
        AppMethodBeat.i(183565);
        System.out.println("Hello");
        AppMethodBeat.o(183565);
    }

    /**
     * Always ends by throwing: the try body throws a checked Exception, the catch for Exception
     * catches it at once, and the method rethrows it as the cause of a RuntimeException. Being
     * unchecked, that exception needs no throws clause.
     */
    public void throwWrapped1() {
        AppMethodBeat.i(183513);
        try {
            Exception e = new Exception("Failed");
            // The exit marker runs here before the inner throw and again in the catch, so one call
            // to this method reaches o twice with the same ID.
            AppMethodBeat.o(183513);
            throw e;
        } catch (Exception e) {
            // The original Exception, with message "Failed", stays reachable through getCause() on
            // the wrapper.
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(183513);
            throw wrapped;
        }
    }

    /**
     * Each call builds a new Date set to the current time in milliseconds. Callers get their own
     * mutable object, so changing it affects no other call's result.
     */
    public Date getDate1() {
        AppMethodBeat.i(183514);
        Date tempObj = new Date();
        AppMethodBeat.o(183514);
        return tempObj;
    }

    /**
     * Compares a saved clock reading with fresh reads and prints one of three lines.
     */
    public void checkClockMonotonic1() {
        AppMethodBeat.i(183515);
        // currentTimeMillis is wall-clock time, so it can step backwards if the system clock is
        // adjusted; that is the only way the first branch can be taken.
        long time1 = System.currentTimeMillis();
        // Every comparison makes its own new read. For example, time1 = 1000, this read returns
        // 1000 so the test fails, and the read below returns 1001, so neither equality nor "less
        // than" holds and the else branch prints.
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(183515);
    }

    public Date getDate2() {
        AppMethodBeat.i(183517);
        Date tempObj = new Date();
        AppMethodBeat.o(183517);
        return tempObj;
    }

    /**
     * Same throw-and-wrap pattern as throwWrapped1, with its own trace ID; the caller always
     * receives a RuntimeException.
     */
    public void throwWrapped2() {
        AppMethodBeat.i(183518);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(183518);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(183518);
            throw wrapped;
        }
    }

    public void throwWrapped3() {
        AppMethodBeat.i(183519);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(183519);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(183519);
            throw wrapped;
        }
    }

    public void throwWrapped4() {
        AppMethodBeat.i(183520);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(183520);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(183520);
            throw wrapped;
        }
    }

    /**
     * Same three-way clock check as checkClockMonotonic1. Because each branch test reads the clock
     * again, the printed line depends on when each read happens, not only on the first reading.
     */
    public void checkClockMonotonic2() {
        AppMethodBeat.i(183522);
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(183522);
    }

    public void throwWrapped5() {
        AppMethodBeat.i(183523);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(183523);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(183523);
            throw wrapped;
        }
    }

    /**
     * Returns a new Date for the current instant, bracketed by its own trace pair.
     */
    public Date getDate3() {
        AppMethodBeat.i(183524);
        Date tempObj = new Date();
        AppMethodBeat.o(183524);
        return tempObj;
    }

    public void throwWrapped6() {
        AppMethodBeat.i(183525);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(183525);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(183525);
            throw wrapped;
        }
    }

    public Date getDate4() {
        AppMethodBeat.i(183526);
        Date tempObj = new Date();
        AppMethodBeat.o(183526);
        return tempObj;
    }

    public void throwWrapped7() {
        AppMethodBeat.i(183527);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(183527);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(183527);
            throw wrapped;
        }
    }

    public Date getDate5() {
        AppMethodBeat.i(183528);
        Date tempObj = new Date();
        AppMethodBeat.o(183528);
        return tempObj;
    }

    /**
     * Another copy of the clock check; exactly one of the three lines is printed on each call.
     */
    public void checkClockMonotonic3() {
        AppMethodBeat.i(183530);
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(183530);
    }

    public Date getDate6() {
        AppMethodBeat.i(183532);
        Date tempObj = new Date();
        AppMethodBeat.o(183532);
        return tempObj;
    }

    public void checkClockMonotonic4() {
        AppMethodBeat.i(183533);
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(183533);
    }

    public Date getDate7() {
        AppMethodBeat.i(183534);
        Date tempObj = new Date();
        AppMethodBeat.o(183534);
        return tempObj;
    }

    /**
     * Another throw-and-wrap helper; it cannot return normally.
     */
    public void throwWrapped8() {
        AppMethodBeat.i(183535);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(183535);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(183535);
            throw wrapped;
        }
    }

    public void checkClockMonotonic5() {
        AppMethodBeat.i(183536);
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(183536);
    }

    /**
     * Returns a new Date; two calls made in the same millisecond give equal but distinct objects.
     */
    public Date getDate8() {
        AppMethodBeat.i(183537);
        Date tempObj = new Date();
        AppMethodBeat.o(183537);
        return tempObj;
    }

    public Date getDate9() {
        AppMethodBeat.i(183538);
        Date tempObj = new Date();
        AppMethodBeat.o(183538);
        return tempObj;
    }

    public void checkClockMonotonic6() {
        AppMethodBeat.i(183539);
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(183539);
    }

    public void checkClockMonotonic7() {
        AppMethodBeat.i(183541);
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(183541);
    }

    public void throwWrapped9() {
        AppMethodBeat.i(183542);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(183542);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(183542);
            throw wrapped;
        }
    }

    /**
     * Starts NBS tracing under the runtime class name first. Then the trace pair brackets
     * super.onCreate and the layout inflation, and the create-end hook comes last. Because it uses
     * getClass(), a subclass is traced under its own name.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
    NBSTraceEngine.startTracing(this.getClass().getName());

        AppMethodBeat.i(183544);
        // super.onCreate must run before setContentView, as Activity expects.
        super.onCreate(savedInstanceState);
        // Inflates the activity's layout resource; views in that layout can only be looked up
        // after this call.
        setContentView(R.layout.yuanhua_sydcmt19_activity_ickiug6);
        AppMethodBeat.o(183544);
        // Called after the exit marker, so the NBS create span covers the whole method, including
        // the AppMethodBeat bookkeeping.
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Another copy of the clock check, with its own trace ID.
     */
    public void checkClockMonotonic8() {
        AppMethodBeat.i(183545);
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(183545);
    }

    public void checkClockMonotonic9() {
        AppMethodBeat.i(183546);
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(183546);
    }

    public void checkClockMonotonic10() {
        AppMethodBeat.i(183547);
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(183547);
    }

    public Date getDate10() {
        AppMethodBeat.i(183548);
        Date tempObj = new Date();
        AppMethodBeat.o(183548);
        return tempObj;
    }

    /**
     * Another throw-and-wrap helper; both o calls use this method's ID.
     */
    public void throwWrapped10() {
        AppMethodBeat.i(183549);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(183549);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(183549);
            throw wrapped;
        }
    }

    public void checkClockMonotonic11() {
        AppMethodBeat.i(183550);
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(183550);
    }

    public void checkClockMonotonic12() {
        AppMethodBeat.i(183552);
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(183552);
    }

    public void throwWrapped11() {
        AppMethodBeat.i(183553);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(183553);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(183553);
            throw wrapped;
        }
    }

    /**
     * Returns a new Date for the current time.
     */
    public Date getDate11() {
        AppMethodBeat.i(183554);
        Date tempObj = new Date();
        AppMethodBeat.o(183554);
        return tempObj;
    }

    public void checkClockMonotonic13() {
        AppMethodBeat.i(183556);
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(183556);
    }

    public void checkClockMonotonic14() {
        AppMethodBeat.i(183557);
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(183557);
    }

    public Date getDate12() {
        AppMethodBeat.i(183559);
        Date tempObj = new Date();
        AppMethodBeat.o(183559);
        return tempObj;
    }

    public void checkClockMonotonic15() {
        AppMethodBeat.i(183560);
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(183560);
    }

    public Date getDate13() {
        AppMethodBeat.i(183561);
        Date tempObj = new Date();
        AppMethodBeat.o(183561);
        return tempObj;
    }

    /**
     * Another throw-and-wrap helper; the wrapper's cause is a new Exception on each call.
     */
    public void throwWrapped12() {
        AppMethodBeat.i(183563);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(183563);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(183563);
            throw wrapped;
        }
    }

    /**
     * Another copy of the clock check.
     */
    public void checkClockMonotonic16() {
        AppMethodBeat.i(183564);
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(183564);
    }

    public void throwWrapped13() {
        AppMethodBeat.i(183566);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(183566);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(183566);
            throw wrapped;
        }
    }

    public void checkClockMonotonic17() {
        AppMethodBeat.i(183567);
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(183567);
    }

    public void throwWrapped14() {
        AppMethodBeat.i(183568);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(183568);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(183568);
            throw wrapped;
        }
    }

    /**
     * Returns a new Date, bracketed by this method's trace pair.
     */
    public Date getDate14() {
        AppMethodBeat.i(183569);
        Date tempObj = new Date();
        AppMethodBeat.o(183569);
        return tempObj;
    }

    public void throwWrapped15() {
        AppMethodBeat.i(183570);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(183570);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(183570);
            throw wrapped;
        }
    }

    public Date getDate15() {
        AppMethodBeat.i(183571);
        Date tempObj = new Date();
        AppMethodBeat.o(183571);
        return tempObj;
    }

    /**
     * Last Date helper, with the same pattern and its own ID.
     */
    public Date getDate16() {
        AppMethodBeat.i(183572);
        Date tempObj = new Date();
        AppMethodBeat.o(183572);
        return tempObj;
    }

    /**
     * The trailing semicolon makes the loop body empty, so i counts from 0 to 9 over ten passes
     * with no effect. A block added right after the loop header would run once, not ten times.
     * This method has no trace markers.
     */
    public void spinLoop1() {
        for (int i=0; i<10; i++);
    }

    public void spinLoop2() {
        for (int i=0; i<10; i++);
    }

    public void spinLoop3() {
        for (int i=0; i<10; i++);
    }

    /**
     * Passes the event to the gesture hook first, then returns the superclass result, which tells
     * the caller whether the event was consumed.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }


    /**
     * Same empty ten-pass loop as spinLoop1.
     */
    public void spinLoop4() {
        for (int i=0; i<10; i++);
    }

    public void spinLoop5() {
        for (int i=0; i<10; i++);
    }

    public void spinLoop6() {
        for (int i=0; i<10; i++);
    }

    public void spinLoop7() {
        for (int i=0; i<10; i++);
    }

    /**
     * Same empty loop; it takes no input and returns nothing.
     */
    public void spinLoop8() {
        for (int i=0; i<10; i++);
    }

    public void spinLoop9() {
        for (int i=0; i<10; i++);
    }

    public void spinLoop10() {
        for (int i=0; i<10; i++);
    }

    public void spinLoop11() {
        for (int i=0; i<10; i++);
    }

    /**
     * Passes every key unchanged to the superclass and returns its result, so keys such as Back
     * keep the default behaviour.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The begin hook runs before super.onRestart and the end hook after it, so the measured span
     * covers exactly the superclass work.
     */
    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }


    /**
     * Same begin, superclass call, end order as onRestart, with the class name passed to the begin
     * hook.
     */
    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    /**
     * Reports the start to the application state monitor before super.onStart, then signals the
     * end of start after it.
     */
    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    /**
     * Reports the stop before super.onStop; unlike the other lifecycle methods, it has no end hook
     * after the superclass call.
     */
    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }

    /**
     * Calls super first, then passes this activity and the new focus state to AppMethodBeat.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    /**
     * Same empty ten-pass loop.
     */
    public void spinLoop12() {
        for (int i=0; i<10; i++);
    }

    public void spinLoop13() {
        for (int i=0; i<10; i++);
    }

    public void spinLoop14() {
        for (int i=0; i<10; i++);
    }

    public void spinLoop15() {
        for (int i=0; i<10; i++);
    }

    /**
     * Same empty loop with no side effects.
     */
    public void spinLoop16() {
        for (int i=0; i<10; i++);
    }

    public void spinLoop17() {
        for (int i=0; i<10; i++);
    }

    public void spinLoop18() {
        for (int i=0; i<10; i++);
    }

    /**
     * Last empty loop, identical to the others.
     */
    public void spinLoop19() {
        for (int i=0; i<10; i++);
    }
}
