/*
 * An Android screen that inflates one layout and reports its lifecycle, touch and focus events to
 * two instrumentation libraries, NBS and AppMethodBeat. Most of the class is made of
 * self-contained helper methods: greeting printers, date getters, clock comparisons, failure
 * throwers and counting loops. These methods share no state and none of them calls another. Nearly
 * every method wraps its body between AppMethodBeat.i and AppMethodBeat.o, passing one number of
 * its own to both. The idle loops make neither call, and the lifecycle overrides other than
 * onCreate report through NBS hooks or AppMethodBeat.at instead. Each NBS-instrumented callback
 * calls into NBS before its superclass call, and most also call an NBS end hook after it, so the
 * framework's work falls between the two.
 */
package com.obrovan.yueai.ycconm12;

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
 * Annotated for the NBS instrumentation; the _nbs_trace field and the NBS calls in the overrides
 * below are the parts of that instrumentation this class holds directly. It extends the framework
 * Activity and keeps no state of its own beyond that field.
 */
@NBSInstrumented
public class Pyxief5Activity extends Activity {
    // Trace unit used by the NBS instrumentation agent.
    public NBSTraceUnit _nbs_trace;

    /**
     * Prints "Hello" to standard output and returns. The args array is never read, so null, empty
     * or full input all behave the same. The i and o calls carry the same number around the body,
     * and every printGreeting method repeats this shape with its own number.
     */
    public static void printGreeting10(String[] args) {
        AppMethodBeat.i(209109);
        String str = "Hello";
        System.out.println(str);
        AppMethodBeat.o(209109);
    }

    public static void printGreeting11(String[] args) {
        AppMethodBeat.i(209110);
        String str = "Hello";
        System.out.println(str);
        AppMethodBeat.o(209110);
    }

    public static void printGreeting12(String[] args) {
        AppMethodBeat.i(209113);
        String str = "Hello";
        System.out.println(str);
        AppMethodBeat.o(209113);
    }

    public static void printGreeting13(String[] args) {
        AppMethodBeat.i(209116);
        String str = "Hello";
        System.out.println(str);
        AppMethodBeat.o(209116);
    }

    public static void printGreeting14(String[] args) {
        AppMethodBeat.i(209117);
        String str = "Hello";
        System.out.println(str);
        AppMethodBeat.o(209117);
    }

    public static void printGreeting15(String[] args) {
        AppMethodBeat.i(209118);
        String str = "Hello";
        System.out.println(str);
        AppMethodBeat.o(209118);
    }

    public static void printGreeting16(String[] args) {
        AppMethodBeat.i(209120);
        String str = "Hello";
        System.out.println(str);
        AppMethodBeat.o(209120);
    }

    /**
     * Same body as the other greeting printers; only the number passed to i and o differs, so
     * changing one method's number leaves the others untouched.
     */
    public static void printGreeting17(String[] args) {
        AppMethodBeat.i(209121);
        String str = "Hello";
        System.out.println(str);
        AppMethodBeat.o(209121);
    }

    public static void printGreeting18(String[] args) {
        AppMethodBeat.i(209127);
        String str = "Hello";
        System.out.println(str);
        AppMethodBeat.o(209127);
    }

    public static void printGreeting19(String[] args) {
        AppMethodBeat.i(209130);
        String str = "Hello";
        System.out.println(str);
        AppMethodBeat.o(209130);
    }

    public static void printGreeting20(String[] args) {
        AppMethodBeat.i(209132);
        String str = "Hello";
        System.out.println(str);
        AppMethodBeat.o(209132);
    }

    public static void printGreeting21(String[] args) {
        AppMethodBeat.i(209133);
        String str = "Hello";
        System.out.println(str);
        AppMethodBeat.o(209133);
    }

    public static void printGreeting22(String[] args) {
        AppMethodBeat.i(209134);
        String str = "Hello";
        System.out.println(str);
        AppMethodBeat.o(209134);
    }

    /**
     * Each call writes one line, so repeated calls produce repeated lines; nothing is deduplicated
     * or buffered here.
     */
    public static void printGreeting23(String[] args) {
        AppMethodBeat.i(209136);
        String str = "Hello";
        System.out.println(str);
        AppMethodBeat.o(209136);
    }

    /**
     * This method's marker number is lower than those of printGreeting10 through printGreeting23,
     * so the numbers do not follow the order of the names and one cannot be derived from another.
     */
    public static void printGreeting01(String[] args) {
        AppMethodBeat.i(209061);
        String str = "Hello";
        System.out.println(str);
        AppMethodBeat.o(209061);
    }

    public static void printGreeting02(String[] args) {
        AppMethodBeat.i(209063);
        String str = "Hello";
        System.out.println(str);
        AppMethodBeat.o(209063);
    }

    public static void printGreeting03(String[] args) {
        AppMethodBeat.i(209076);
        String str = "Hello";
        System.out.println(str);
        AppMethodBeat.o(209076);
    }

    public static void printGreeting04(String[] args) {
        AppMethodBeat.i(209082);
        String str = "Hello";
        System.out.println(str);
        AppMethodBeat.o(209082);
    }

    public static void printGreeting05(String[] args) {
        AppMethodBeat.i(209088);
        String str = "Hello";
        System.out.println(str);
        AppMethodBeat.o(209088);
    }

    public static void printGreeting06(String[] args) {
        AppMethodBeat.i(209094);
        String str = "Hello";
        System.out.println(str);
        AppMethodBeat.o(209094);
    }

    public static void printGreeting07(String[] args) {
        AppMethodBeat.i(209099);
        String str = "Hello";
        System.out.println(str);
        AppMethodBeat.o(209099);
    }

    public static void printGreeting08(String[] args) {
        AppMethodBeat.i(209102);
        String str = "Hello";
        System.out.println(str);
        AppMethodBeat.o(209102);
    }

    /**
     * On Android, System.out output goes to the system log rather than a console, so these lines
     * appear there.
     */
    public static void printGreeting09(String[] args) {
        AppMethodBeat.i(209103);
        String str = "Hello";
        System.out.println(str);
        AppMethodBeat.o(209103);
    }

    /**
     * Returns a new Date holding the wall-clock time at construction, in milliseconds since the
     * epoch. AppMethodBeat.o runs after the Date is built and before the return, so the exit
     * marker is recorded on every path. Each call allocates a fresh object, so callers may change
     * the result without affecting later calls.
     */
    public Date getCurrentDate01() {
        AppMethodBeat.i(209058);
        Date date = new Date();
        AppMethodBeat.o(209058);
        return date;
    }

    /**
     * Two Dates from successive calls may hold the same millisecond value, since Date resolution
     * is one millisecond; compare them with getTime or equals, not by identity.
     */
    public Date getCurrentDate02() {
        AppMethodBeat.i(209059);
        Date date = new Date();
        AppMethodBeat.o(209059);
        return date;
    }

    public Date getCurrentDate03() {
        AppMethodBeat.i(209060);
        Date date = new Date();
        AppMethodBeat.o(209060);
        return date;
    }

    /**
     * Reads the wall clock up to three times and prints one of three messages. The first read is
     * stored, the if reads the clock again, and the else-if reads it a third time; the else-if is
     * reached only when the second read was not smaller. Example: if the stored read is 1000 and
     * the second read is 999, it prints the travelling message. Second read 1000 and third 1000
     * prints the standing-still message, while second 1000 and third 1001 prints the
     * moving-forward message.
     */
    public void checkClockMonotonic01() {
        AppMethodBeat.i(209062);
        long currentTimeMillis = System.currentTimeMillis();
        String forwardMessage = "Ok, time still moving forward";
        String stillMessage = "Time stood still!";
        String travelMessage = "Time travelling, woo hoo!";
        // A smaller second reading is possible because currentTimeMillis follows the system wall
        // clock, which can be set backwards; it is not a monotonic source like System.nanoTime.
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println(travelMessage);
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println(stillMessage);
        } else {
            System.out.println(forwardMessage);
        }
        // Reached after whichever branch printed, so each call records one exit marker.
        AppMethodBeat.o(209062);
    }

    /**
     * Always ends by throwing a RuntimeException whose cause is a checked Exception with the
     * message "Failed". The checked exception thrown inside the try is caught by the method's own
     * catch, which is why the signature needs no throws clause. Callers see the wrapper, not the
     * original.
     */
    public void throwFailure01() {
        AppMethodBeat.i(209064);
        try {
            Exception exc = new Exception("Failed");
            // AppMethodBeat.o is called here before the inner throw and again in the catch before
            // the wrapper leaves, so one call to this method reaches the exit call twice.
            AppMethodBeat.o(209064);
            throw exc;
        } catch (Exception e) {
            // Wrapping with new RuntimeException(e) keeps the original as the cause, so its
            // message and stack trace remain reachable through getCause.
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(209064);
            throw runtimeException;
        }
    }

    /**
     * Same comparison logic as checkClockMonotonic01; the three message strings are rebuilt as
     * locals on each call and only one of them is printed.
     */
    public void checkClockMonotonic02() {
        AppMethodBeat.i(209065);
        long currentTimeMillis = System.currentTimeMillis();
        String forwardMessage = "Ok, time still moving forward";
        String stillMessage = "Time stood still!";
        String travelMessage = "Time travelling, woo hoo!";
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println(travelMessage);
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println(stillMessage);
        } else {
            System.out.println(forwardMessage);
        }
        AppMethodBeat.o(209065);
    }

    /**
     * Same wrap-and-rethrow path as throwFailure01. For example, getMessage on the thrown
     * exception returns "java.lang.Exception: Failed", because a RuntimeException built from a
     * cause takes its message from the cause's toString.
     */
    public void throwFailure02() {
        AppMethodBeat.i(209066);
        try {
            Exception exc = new Exception("Failed");
            AppMethodBeat.o(209066);
            throw exc;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(209066);
            throw runtimeException;
        }
    }

    public void throwFailure03() {
        AppMethodBeat.i(209067);
        try {
            Exception exc = new Exception("Failed");
            AppMethodBeat.o(209067);
            throw exc;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(209067);
            throw runtimeException;
        }
    }

    public void checkClockMonotonic03() {
        AppMethodBeat.i(209068);
        long currentTimeMillis = System.currentTimeMillis();
        String forwardMessage = "Ok, time still moving forward";
        String stillMessage = "Time stood still!";
        String travelMessage = "Time travelling, woo hoo!";
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println(travelMessage);
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println(stillMessage);
        } else {
            System.out.println(forwardMessage);
        }
        AppMethodBeat.o(209068);
    }

    /**
     * Reads no argument and touches no field, so concurrent calls from different threads each get
     * their own Date.
     */
    public Date getCurrentDate04() {
        AppMethodBeat.i(209069);
        Date date = new Date();
        AppMethodBeat.o(209069);
        return date;
    }

    public Date getCurrentDate05() {
        AppMethodBeat.i(209070);
        Date date = new Date();
        AppMethodBeat.o(209070);
        return date;
    }

    public Date getCurrentDate06() {
        AppMethodBeat.i(209071);
        Date date = new Date();
        AppMethodBeat.o(209071);
        return date;
    }

    public void checkClockMonotonic04() {
        AppMethodBeat.i(209072);
        long currentTimeMillis = System.currentTimeMillis();
        String forwardMessage = "Ok, time still moving forward";
        String stillMessage = "Time stood still!";
        String travelMessage = "Time travelling, woo hoo!";
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println(travelMessage);
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println(stillMessage);
        } else {
            System.out.println(forwardMessage);
        }
        AppMethodBeat.o(209072);
    }

    public void throwFailure04() {
        AppMethodBeat.i(209073);
        try {
            Exception exc = new Exception("Failed");
            AppMethodBeat.o(209073);
            throw exc;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(209073);
            throw runtimeException;
        }
    }

    /**
     * The time captured depends on the device wall clock, so a clock change between calls can make
     * a later result earlier than a previous one.
     */
    public Date getCurrentDate07() {
        AppMethodBeat.i(209074);
        Date date = new Date();
        AppMethodBeat.o(209074);
        return date;
    }

    public void checkClockMonotonic05() {
        AppMethodBeat.i(209075);
        long currentTimeMillis = System.currentTimeMillis();
        String forwardMessage = "Ok, time still moving forward";
        String stillMessage = "Time stood still!";
        String travelMessage = "Time travelling, woo hoo!";
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println(travelMessage);
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println(stillMessage);
        } else {
            System.out.println(forwardMessage);
        }
        AppMethodBeat.o(209075);
    }

    public void checkClockMonotonic06() {
        AppMethodBeat.i(209077);
        long currentTimeMillis = System.currentTimeMillis();
        String forwardMessage = "Ok, time still moving forward";
        String stillMessage = "Time stood still!";
        String travelMessage = "Time travelling, woo hoo!";
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println(travelMessage);
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println(stillMessage);
        } else {
            System.out.println(forwardMessage);
        }
        AppMethodBeat.o(209077);
    }

    public void throwFailure05() {
        AppMethodBeat.i(209078);
        try {
            Exception exc = new Exception("Failed");
            AppMethodBeat.o(209078);
            throw exc;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(209078);
            throw runtimeException;
        }
    }

    /**
     * AppMethodBeat.o comes after construction, so the span between the two markers includes the
     * Date allocation.
     */
    public Date getCurrentDate08() {
        AppMethodBeat.i(209079);
        Date date = new Date();
        AppMethodBeat.o(209079);
        return date;
    }

    public void throwFailure06() {
        AppMethodBeat.i(209080);
        try {
            Exception exc = new Exception("Failed");
            AppMethodBeat.o(209080);
            throw exc;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(209080);
            throw runtimeException;
        }
    }

    public Date getCurrentDate09() {
        AppMethodBeat.i(209081);
        Date date = new Date();
        AppMethodBeat.o(209081);
        return date;
    }

    public void throwFailure07() {
        AppMethodBeat.i(209083);
        try {
            Exception exc = new Exception("Failed");
            AppMethodBeat.o(209083);
            throw exc;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(209083);
            throw runtimeException;
        }
    }

    /**
     * When the reads straddle a millisecond boundary, the forward message can print even though
     * the first two reads were equal.
     */
    public void checkClockMonotonic07() {
        AppMethodBeat.i(209084);
        long currentTimeMillis = System.currentTimeMillis();
        String forwardMessage = "Ok, time still moving forward";
        String stillMessage = "Time stood still!";
        String travelMessage = "Time travelling, woo hoo!";
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println(travelMessage);
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println(stillMessage);
        } else {
            System.out.println(forwardMessage);
        }
        AppMethodBeat.o(209084);
    }

    public void checkClockMonotonic08() {
        AppMethodBeat.i(209085);
        long currentTimeMillis = System.currentTimeMillis();
        String forwardMessage = "Ok, time still moving forward";
        String stillMessage = "Time stood still!";
        String travelMessage = "Time travelling, woo hoo!";
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println(travelMessage);
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println(stillMessage);
        } else {
            System.out.println(forwardMessage);
        }
        AppMethodBeat.o(209085);
    }

    public Date getCurrentDate10() {
        AppMethodBeat.i(209086);
        Date date = new Date();
        AppMethodBeat.o(209086);
        return date;
    }

    public Date getCurrentDate11() {
        AppMethodBeat.i(209087);
        Date date = new Date();
        AppMethodBeat.o(209087);
        return date;
    }

    public void checkClockMonotonic09() {
        AppMethodBeat.i(209089);
        long currentTimeMillis = System.currentTimeMillis();
        String forwardMessage = "Ok, time still moving forward";
        String stillMessage = "Time stood still!";
        String travelMessage = "Time travelling, woo hoo!";
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println(travelMessage);
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println(stillMessage);
        } else {
            System.out.println(forwardMessage);
        }
        AppMethodBeat.o(209089);
    }

    public void checkClockMonotonic10() {
        AppMethodBeat.i(209090);
        long currentTimeMillis = System.currentTimeMillis();
        String forwardMessage = "Ok, time still moving forward";
        String stillMessage = "Time stood still!";
        String travelMessage = "Time travelling, woo hoo!";
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println(travelMessage);
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println(stillMessage);
        } else {
            System.out.println(forwardMessage);
        }
        AppMethodBeat.o(209090);
    }

    public void checkClockMonotonic11() {
        AppMethodBeat.i(209091);
        long currentTimeMillis = System.currentTimeMillis();
        String forwardMessage = "Ok, time still moving forward";
        String stillMessage = "Time stood still!";
        String travelMessage = "Time travelling, woo hoo!";
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println(travelMessage);
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println(stillMessage);
        } else {
            System.out.println(forwardMessage);
        }
        AppMethodBeat.o(209091);
    }

    /**
     * A caller that does not catch RuntimeException lets this propagate up its stack; on the main
     * thread, the default uncaught-exception handling ends the app process.
     */
    public void throwFailure08() {
        AppMethodBeat.i(209092);
        try {
            Exception exc = new Exception("Failed");
            AppMethodBeat.o(209092);
            throw exc;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(209092);
            throw runtimeException;
        }
    }

    /**
     * The stored first read is never updated, so every later comparison is made against that
     * single starting value.
     */
    public void checkClockMonotonic12() {
        AppMethodBeat.i(209093);
        long currentTimeMillis = System.currentTimeMillis();
        String forwardMessage = "Ok, time still moving forward";
        String stillMessage = "Time stood still!";
        String travelMessage = "Time travelling, woo hoo!";
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println(travelMessage);
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println(stillMessage);
        } else {
            System.out.println(forwardMessage);
        }
        AppMethodBeat.o(209093);
    }

    /**
     * Returns a mutable Date; a caller using setTime changes only the object it received, since
     * each call constructs a new one.
     */
    public Date getCurrentDate12() {
        AppMethodBeat.i(209095);
        Date date = new Date();
        AppMethodBeat.o(209095);
        return date;
    }

    public Date getCurrentDate13() {
        AppMethodBeat.i(209096);
        Date date = new Date();
        AppMethodBeat.o(209096);
        return date;
    }

    public Date getCurrentDate14() {
        AppMethodBeat.i(209097);
        Date date = new Date();
        AppMethodBeat.o(209097);
        return date;
    }

    public void checkClockMonotonic13() {
        AppMethodBeat.i(209098);
        long currentTimeMillis = System.currentTimeMillis();
        String forwardMessage = "Ok, time still moving forward";
        String stillMessage = "Time stood still!";
        String travelMessage = "Time travelling, woo hoo!";
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println(travelMessage);
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println(stillMessage);
        } else {
            System.out.println(forwardMessage);
        }
        AppMethodBeat.o(209098);
    }

    public Date getCurrentDate15() {
        AppMethodBeat.i(209100);
        Date date = new Date();
        AppMethodBeat.o(209100);
        return date;
    }

    public Date getCurrentDate16() {
        AppMethodBeat.i(209101);
        Date date = new Date();
        AppMethodBeat.o(209101);
        return date;
    }

    /**
     * The catch clause receives the exception created just above, since nothing else in the try
     * can throw.
     */
    public void throwFailure09() {
        AppMethodBeat.i(209104);
        try {
            Exception exc = new Exception("Failed");
            AppMethodBeat.o(209104);
            throw exc;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(209104);
            throw runtimeException;
        }
    }

    public void throwFailure10() {
        AppMethodBeat.i(209105);
        try {
            Exception exc = new Exception("Failed");
            AppMethodBeat.o(209105);
            throw exc;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(209105);
            throw runtimeException;
        }
    }

    public void throwFailure11() {
        AppMethodBeat.i(209106);
        try {
            Exception exc = new Exception("Failed");
            AppMethodBeat.o(209106);
            throw exc;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(209106);
            throw runtimeException;
        }
    }

    /**
     * Starts an NBS trace named after the runtime class before any framework work, then inflates
     * the layout, and ends with the NBS create hook, so the traced span covers super.onCreate and
     * setContentView. getClass().getName() yields a subclass's name if this activity is extended,
     * keeping traces distinct per screen.
     */
    @Override
    public void onCreate(Bundle bundle) {
        NBSTraceEngine.startTracing(getClass().getName());
        AppMethodBeat.i(209107);
        // The framework requires onCreate overrides to call the superclass; skipping it raises
        // SuperNotCalledException once the method returns.
        super.onCreate(bundle);
        // Inflates the named layout resource; the bundle is passed only to the superclass, and
        // this class restores nothing from it itself.
        setContentView(R.layout.yuanhua_ycconm12_activity_pyxief5);
        // The AppMethodBeat exit comes before the NBS end hook, so the AppMethodBeat span sits
        // inside the NBS span opened by startTracing.
        AppMethodBeat.o(209107);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Same behaviour as the other throwFailure methods; the number passed to i and o is the only
     * difference.
     */
    public void throwFailure12() {
        AppMethodBeat.i(209108);
        try {
            Exception exc = new Exception("Failed");
            AppMethodBeat.o(209108);
            throw exc;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(209108);
            throw runtimeException;
        }
    }

    /**
     * Prints exactly one line per call, whichever branch is taken.
     */
    public void checkClockMonotonic14() {
        AppMethodBeat.i(209111);
        long currentTimeMillis = System.currentTimeMillis();
        String forwardMessage = "Ok, time still moving forward";
        String stillMessage = "Time stood still!";
        String travelMessage = "Time travelling, woo hoo!";
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println(travelMessage);
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println(stillMessage);
        } else {
            System.out.println(forwardMessage);
        }
        AppMethodBeat.o(209111);
    }

    public void throwFailure13() {
        AppMethodBeat.i(209112);
        try {
            Exception exc = new Exception("Failed");
            AppMethodBeat.o(209112);
            throw exc;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(209112);
            throw runtimeException;
        }
    }

    public void throwFailure14() {
        AppMethodBeat.i(209114);
        try {
            Exception exc = new Exception("Failed");
            AppMethodBeat.o(209114);
            throw exc;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(209114);
            throw runtimeException;
        }
    }

    /**
     * The else branch also covers any second read greater than the first, so a large forward clock
     * jump still prints the moving-forward message.
     */
    public void checkClockMonotonic15() {
        AppMethodBeat.i(209115);
        long currentTimeMillis = System.currentTimeMillis();
        String forwardMessage = "Ok, time still moving forward";
        String stillMessage = "Time stood still!";
        String travelMessage = "Time travelling, woo hoo!";
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println(travelMessage);
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println(stillMessage);
        } else {
            System.out.println(forwardMessage);
        }
        AppMethodBeat.o(209115);
    }

    public void checkClockMonotonic16() {
        AppMethodBeat.i(209119);
        long currentTimeMillis = System.currentTimeMillis();
        String forwardMessage = "Ok, time still moving forward";
        String stillMessage = "Time stood still!";
        String travelMessage = "Time travelling, woo hoo!";
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println(travelMessage);
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println(stillMessage);
        } else {
            System.out.println(forwardMessage);
        }
        AppMethodBeat.o(209119);
    }

    public void checkClockMonotonic17() {
        AppMethodBeat.i(209122);
        long currentTimeMillis = System.currentTimeMillis();
        String forwardMessage = "Ok, time still moving forward";
        String stillMessage = "Time stood still!";
        String travelMessage = "Time travelling, woo hoo!";
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println(travelMessage);
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println(stillMessage);
        } else {
            System.out.println(forwardMessage);
        }
        AppMethodBeat.o(209122);
    }

    /**
     * It throws before changing any state, so the activity is left as it was when the exception
     * propagates.
     */
    public void throwFailure15() {
        AppMethodBeat.i(209123);
        try {
            Exception exc = new Exception("Failed");
            AppMethodBeat.o(209123);
            throw exc;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(209123);
            throw runtimeException;
        }
    }

    public void throwFailure16() {
        AppMethodBeat.i(209124);
        try {
            Exception exc = new Exception("Failed");
            AppMethodBeat.o(209124);
            throw exc;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(209124);
            throw runtimeException;
        }
    }

    /**
     * The entry and exit numbers match; keep them equal when editing, since they are passed as a
     * pair.
     */
    public Date getCurrentDate17() {
        AppMethodBeat.i(209125);
        Date date = new Date();
        AppMethodBeat.o(209125);
        return date;
    }

    public void checkClockMonotonic18() {
        AppMethodBeat.i(209126);
        long currentTimeMillis = System.currentTimeMillis();
        String forwardMessage = "Ok, time still moving forward";
        String stillMessage = "Time stood still!";
        String travelMessage = "Time travelling, woo hoo!";
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println(travelMessage);
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println(stillMessage);
        } else {
            System.out.println(forwardMessage);
        }
        AppMethodBeat.o(209126);
    }

    public Date getCurrentDate18() {
        AppMethodBeat.i(209128);
        Date date = new Date();
        AppMethodBeat.o(209128);
        return date;
    }

    public Date getCurrentDate19() {
        AppMethodBeat.i(209129);
        Date date = new Date();
        AppMethodBeat.o(209129);
        return date;
    }

    /**
     * Declares no throws clause yet always completes abruptly, so any statement placed after a
     * call to it in the same block never runs, though the compiler cannot tell.
     */
    public void throwFailure17() {
        AppMethodBeat.i(209131);
        try {
            Exception exc = new Exception("Failed");
            AppMethodBeat.o(209131);
            throw exc;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(209131);
            throw runtimeException;
        }
    }

    /**
     * The thread may be preempted between the first and last read, so the gap can be arbitrarily
     * long; the method reports only whether it was negative, zero or positive.
     */
    public void checkClockMonotonic19() {
        AppMethodBeat.i(209135);
        long currentTimeMillis = System.currentTimeMillis();
        String forwardMessage = "Ok, time still moving forward";
        String stillMessage = "Time stood still!";
        String travelMessage = "Time travelling, woo hoo!";
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println(travelMessage);
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println(stillMessage);
        } else {
            System.out.println(forwardMessage);
        }
        AppMethodBeat.o(209135);
    }

    /**
     * Like the other clock checks, it returns nothing and leaves no record beyond the printed line
     * and the markers.
     */
    public void checkClockMonotonic20() {
        AppMethodBeat.i(209137);
        long currentTimeMillis = System.currentTimeMillis();
        String forwardMessage = "Ok, time still moving forward";
        String stillMessage = "Time stood still!";
        String travelMessage = "Time travelling, woo hoo!";
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println(travelMessage);
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println(stillMessage);
        } else {
            System.out.println(forwardMessage);
        }
        AppMethodBeat.o(209137);
    }

    /**
     * Counts a local from 0 to 10, running the body ten times, then returns without producing any
     * value or side effect. Unlike most methods here, it makes no AppMethodBeat calls.
     */
    public void idleLoop01() {
        int i = 0;
        // The bound is a constant 10 and i starts at 0, so the loop always stops after ten
        // increments regardless of any other state.
        while (i < 10) {
            i++;
        }
    }

    public void idleLoop02() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void idleLoop03() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * Hands each touch event to NBSGestureInstrument first, then to normal dispatch, and returns
     * the superclass result unchanged, so whether the touch is consumed is decided by the view
     * hierarchy alone.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        NBSGestureInstrument.dispatchTouchEvent(motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }

    /**
     * Makes no AppMethodBeat or NBS calls; editing the bound changes only how many increments run.
     */
    public void idleLoop04() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void idleLoop05() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void idleLoop06() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void idleLoop07() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void idleLoop08() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void idleLoop09() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * The condition is tested before each increment, so a bound of 0 or less would skip the body
     * entirely.
     */
    public void idleLoop10() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void idleLoop11() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * Only forwards to the superclass, so key handling, back key included, is the Activity
     * default; the returned boolean tells the framework whether the key was consumed.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        return super.onKeyDown(keyCode, keyEvent);
    }

    /**
     * Wraps super.onRestart between NBS begin and end hooks; moving the super call outside that
     * pair would drop the framework's restart work from the measured span.
     */
    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    /**
     * Same begin/super/end order as onRestart, keyed by the runtime class name so each screen is
     * reported under its own name.
     */
    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    /**
     * Reports the start to the NBS state monitor before the superclass call, and closes with the
     * NBS start end hook after it.
     */
    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    /**
     * Reports the stop before super.onStop and has no matching end hook, unlike the other
     * NBS-instrumented callbacks.
     */
    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

    /**
     * Calls the superclass first, then passes this activity and the new focus state to
     * AppMethodBeat.at; the call runs both when focus is gained and when it is lost.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    /**
     * Same fixed ten-step count as the earlier idle loops; the local i is discarded on return, so
     * a call has no observable effect.
     */
    public void idleLoop12() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void idleLoop13() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * After the loop ends i equals 10, and that value is discarded along with the frame.
     */
    public void idleLoop14() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void idleLoop15() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void idleLoop16() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * Last of the counting loops; with a constant bound and no reads of fields, its behaviour does
     * not depend on the activity's lifecycle state.
     */
    public void idleLoop17() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
}
