/*
 * An Android Activity that shows one layout and passes its lifecycle, touch, key and focus
 * callbacks to the framework, wrapping most of them in NBS agent calls. Around these sit many
 * small helper methods of five kinds: print Hello, return a new Date, throw a wrapped
 * RuntimeException, compare three clock reads, and count a local variable to ten. Most helpers put
 * their body between AppMethodBeat.i and AppMethodBeat.o, with one integer shared by the pair. The
 * helpers share no fields with each other or with the lifecycle methods, and no shown method calls
 * any of them. The one shared state is the NBS instrumentation: onCreate starts a trace, and the
 * start, restart, resume and stop overrides report the class name around their super calls.
 */
package com.obrovan.yueai.njdwuz25;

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
 * The NBS marker applies to the whole class, but the class's own NBS calls sit only in onCreate
 * and the lifecycle and touch overrides near the end of the file; the helpers call only
 * AppMethodBeat.
 */
@NBSInstrumented
public class Nynnfe4Activity extends Activity {
    // Trace unit used by the NBS instrumentation agent.
    public NBSTraceUnit _nbs_trace;

    /**
     * It is static, so it runs without an Activity instance. args is never read, so null or an
     * empty array behaves the same. Each call writes one line, Hello and a line break, to
     * System.out.
     */
    public static void printHello1(String[] args) {
        // Each traced helper passes one integer to i on entry and the same integer to o before
        // every exit. When copying or editing a method, keep both numbers equal.
        AppMethodBeat.i(155088);
        System.out.println("Hello");
        AppMethodBeat.o(155088);
    }

    /**
     * Every call ends by throwing. No path returns normally, so a caller always gets a
     * RuntimeException whose cause is an Exception with the message Failed.
     */
    public void throwFailure1() {
        AppMethodBeat.i(155089);
        try {
            Exception failure = new Exception("Failed");
            // The exit mark must come before the throw because statements after a throw in the
            // same block can never run.
            AppMethodBeat.o(155089);
            throw failure;
        } catch (Exception caught) {
            // Exception is a checked type and the method declares no throws clause, so it is
            // wrapped in the unchecked RuntimeException. getCause on the result returns the
            // original Failed exception.
            RuntimeException wrapped = new RuntimeException(caught);
            AppMethodBeat.o(155089);
            throw wrapped;
        }
    }

    /**
     * Returns a new Date set to the current wall-clock time in milliseconds. Each call allocates
     * its own object, so a caller that runs setTime on it does not change any other caller's Date.
     */
    public Date createDate1() {
        AppMethodBeat.i(155090);
        Date date = new Date();
        // The Date is built before o runs, so the traced span between i and o includes the
        // allocation.
        AppMethodBeat.o(155090);
        return date;
    }

    /**
     * Same body as printHello1. Only the trace integer differs, so output alone cannot tell the
     * two apart.
     */
    public static void printHello2(String[] args) {
        AppMethodBeat.i(155091);
        System.out.println("Hello");
        AppMethodBeat.o(155091);
    }

    /**
     * Like the other printHello variants, this writes to standard output. On a device that output
     * goes to the platform log, not to the screen.
     */
    public static void printHello3(String[] args) {
        AppMethodBeat.i(155092);
        System.out.println("Hello");
        AppMethodBeat.o(155092);
    }

    public static void printHello4(String[] args) {
        AppMethodBeat.i(155093);
        System.out.println("Hello");
        AppMethodBeat.o(155093);
    }

    /**
     * Follows the same path as throwFailure1. The try-catch always converts the checked Failed
     * exception into a RuntimeException before it leaves the method.
     */
    public void throwFailure2() {
        AppMethodBeat.i(155094);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(155094);
            throw failure;
        } catch (Exception caught) {
            RuntimeException wrapped = new RuntimeException(caught);
            AppMethodBeat.o(155094);
            throw wrapped;
        }
    }

    public void throwFailure3() {
        AppMethodBeat.i(155095);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(155095);
            throw failure;
        } catch (Exception caught) {
            RuntimeException wrapped = new RuntimeException(caught);
            AppMethodBeat.o(155095);
            throw wrapped;
        }
    }

    /**
     * Two calls within the same millisecond give Dates that are equal by equals but are still
     * distinct objects, so compare results with equals, not ==.
     */
    public Date createDate2() {
        AppMethodBeat.i(155096);
        Date date = new Date();
        AppMethodBeat.o(155096);
        return date;
    }

    /**
     * The stack trace of the returned cause is recorded where the Exception is constructed, inside
     * this method. The wrapper's trace is recorded at the line where it is created.
     */
    public void throwFailure4() {
        AppMethodBeat.i(155097);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(155097);
            throw failure;
        } catch (Exception caught) {
            RuntimeException wrapped = new RuntimeException(caught);
            AppMethodBeat.o(155097);
            throw wrapped;
        }
    }

    public void throwFailure5() {
        AppMethodBeat.i(155098);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(155098);
            throw failure;
        } catch (Exception caught) {
            RuntimeException wrapped = new RuntimeException(caught);
            AppMethodBeat.o(155098);
            throw wrapped;
        }
    }

    /**
     * Reads the wall clock three times and prints one of three messages, depending on how the
     * later reads compare with the first. It returns nothing and changes no state.
     */
    public void checkClockOrder1() {
        AppMethodBeat.i(155099);
        // System.currentTimeMillis is wall-clock time, so it can move backwards if the device
        // clock is adjusted. It does not only move forward.
        long startMillis = System.currentTimeMillis();
        // This comparison makes a second, fresh clock read. Less than is true only if the clock
        // was set back between the two reads.
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            // This branch also runs if the third read falls below the start. Example: start 1000,
            // second read 1000, third read 999; neither earlier test matches, so this message
            // prints.
            System.out.println("Ok, time still moving forward");
        }
        // The o call comes after whichever message printed, so the traced span includes the
        // console write.
        AppMethodBeat.o(155099);
    }

    /**
     * Like createDate1, it never returns null. The constructor always yields a Date for the
     * current instant.
     */
    public Date createDate3() {
        AppMethodBeat.i(155100);
        Date date = new Date();
        AppMethodBeat.o(155100);
        return date;
    }

    public Date createDate4() {
        AppMethodBeat.i(155101);
        Date date = new Date();
        AppMethodBeat.o(155101);
        return date;
    }

    public Date createDate5() {
        AppMethodBeat.i(155102);
        Date date = new Date();
        AppMethodBeat.o(155102);
        return date;
    }

    /**
     * As in every throwFailure variant, the RuntimeException thrown from the catch block is not
     * caught again here, so it leaves the method.
     */
    public void throwFailure6() {
        AppMethodBeat.i(155103);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(155103);
            throw failure;
        } catch (Exception caught) {
            RuntimeException wrapped = new RuntimeException(caught);
            AppMethodBeat.o(155103);
            throw wrapped;
        }
    }

    public Date createDate6() {
        AppMethodBeat.i(155104);
        Date date = new Date();
        AppMethodBeat.o(155104);
        return date;
    }

    /**
     * The wrapped exception's message is built from the cause, not from a string passed to the
     * wrapper. Only the inner Exception carries the literal Failed.
     */
    public void throwFailure7() {
        AppMethodBeat.i(155105);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(155105);
            throw failure;
        } catch (Exception caught) {
            RuntimeException wrapped = new RuntimeException(caught);
            AppMethodBeat.o(155105);
            throw wrapped;
        }
    }

    /**
     * Static, and independent of Activity state, so it can run before onCreate or after onStop
     * with the same result.
     */
    public static void printHello5(String[] args) {
        AppMethodBeat.i(155106);
        System.out.println("Hello");
        AppMethodBeat.o(155106);
    }

    public static void printHello6(String[] args) {
        AppMethodBeat.i(155107);
        System.out.println("Hello");
        AppMethodBeat.o(155107);
    }

    /**
     * The outcome depends only on timing between the three clock reads. Fast hardware makes the
     * equal branch common, because reads within one millisecond return the same value.
     */
    public void checkClockOrder2() {
        AppMethodBeat.i(155108);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(155108);
    }

    /**
     * The returned Date holds milliseconds since the epoch in UTC. The time zone applies only when
     * the Date is formatted or printed.
     */
    public Date createDate7() {
        AppMethodBeat.i(155109);
        Date date = new Date();
        AppMethodBeat.o(155109);
        return date;
    }

    public void throwFailure8() {
        AppMethodBeat.i(155110);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(155110);
            throw failure;
        } catch (Exception caught) {
            RuntimeException wrapped = new RuntimeException(caught);
            AppMethodBeat.o(155110);
            throw wrapped;
        }
    }

    /**
     * The three branches are exclusive, and the final else catches every remaining case, so
     * exactly one line prints per call.
     */
    public void checkClockOrder3() {
        AppMethodBeat.i(155111);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(155111);
    }

    /**
     * startMillis is a local variable, so concurrent calls on different threads cannot see each
     * other's start value.
     */
    public void checkClockOrder4() {
        AppMethodBeat.i(155112);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(155112);
    }

    public Date createDate8() {
        AppMethodBeat.i(155113);
        Date date = new Date();
        AppMethodBeat.o(155113);
        return date;
    }

    /**
     * A caller that catches RuntimeException gets the Failed exception back from getCause. A
     * caller that catches only Exception also catches this wrapper, because RuntimeException
     * extends Exception.
     */
    public void throwFailure9() {
        AppMethodBeat.i(155114);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(155114);
            throw failure;
        } catch (Exception caught) {
            RuntimeException wrapped = new RuntimeException(caught);
            AppMethodBeat.o(155114);
            throw wrapped;
        }
    }

    /**
     * All three reads go to the same clock source. No monotonic clock such as System.nanoTime is
     * used here, so clock adjustments affect the result.
     */
    public void checkClockOrder5() {
        AppMethodBeat.i(155115);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(155115);
    }

    public void throwFailure10() {
        AppMethodBeat.i(155116);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(155116);
            throw failure;
        } catch (Exception caught) {
            RuntimeException wrapped = new RuntimeException(caught);
            AppMethodBeat.o(155116);
            throw wrapped;
        }
    }

    public void throwFailure11() {
        AppMethodBeat.i(155117);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(155117);
            throw failure;
        } catch (Exception caught) {
            RuntimeException wrapped = new RuntimeException(caught);
            AppMethodBeat.o(155117);
            throw wrapped;
        }
    }

    /**
     * The output strings are fixed literals, so each call produces one of exactly three possible
     * lines.
     */
    public void checkClockOrder6() {
        AppMethodBeat.i(155118);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(155118);
    }

    public void checkClockOrder7() {
        AppMethodBeat.i(155119);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(155119);
    }

    public void throwFailure12() {
        AppMethodBeat.i(155120);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(155120);
            throw failure;
        } catch (Exception caught) {
            RuntimeException wrapped = new RuntimeException(caught);
            AppMethodBeat.o(155120);
            throw wrapped;
        }
    }

    /**
     * A fresh Date is built even when calls come very close together; nothing is cached between
     * calls.
     */
    public Date createDate9() {
        AppMethodBeat.i(155121);
        Date date = new Date();
        AppMethodBeat.o(155121);
        return date;
    }

    public void checkClockOrder8() {
        AppMethodBeat.i(155122);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(155122);
    }

    public void throwFailure13() {
        AppMethodBeat.i(155123);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(155123);
            throw failure;
        } catch (Exception caught) {
            RuntimeException wrapped = new RuntimeException(caught);
            AppMethodBeat.o(155123);
            throw wrapped;
        }
    }

    /**
     * args is declared but never read. Callers may pass any array, including null, without
     * changing the output.
     */
    public static void printHello7(String[] args) {
        AppMethodBeat.i(155124);
        System.out.println("Hello");
        AppMethodBeat.o(155124);
    }

    public void throwFailure14() {
        AppMethodBeat.i(155125);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(155125);
            throw failure;
        } catch (Exception caught) {
            RuntimeException wrapped = new RuntimeException(caught);
            AppMethodBeat.o(155125);
            throw wrapped;
        }
    }

    public static void printHello8(String[] args) {
        AppMethodBeat.i(155126);
        System.out.println("Hello");
        AppMethodBeat.o(155126);
    }

    public Date createDate10() {
        AppMethodBeat.i(155127);
        Date date = new Date();
        AppMethodBeat.o(155127);
        return date;
    }

    /**
     * Like every checkClockOrder variant, it neither returns the readings nor stores them, so the
     * printed line is its only effect.
     */
    public void checkClockOrder9() {
        AppMethodBeat.i(155128);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(155128);
    }

    public Date createDate11() {
        AppMethodBeat.i(155129);
        Date date = new Date();
        AppMethodBeat.o(155129);
        return date;
    }

    public Date createDate12() {
        AppMethodBeat.i(155130);
        Date date = new Date();
        AppMethodBeat.o(155130);
        return date;
    }

    public void checkClockOrder10() {
        AppMethodBeat.i(155131);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(155131);
    }

    public Date createDate13() {
        AppMethodBeat.i(155132);
        Date date = new Date();
        AppMethodBeat.o(155132);
        return date;
    }

    /**
     * Runs the framework create step and shows this activity's layout, wrapped in NBS and
     * AppMethodBeat calls in a fixed order: tracing start, i, super, layout, o, then the NBS end
     * call.
     */
    @Override
    public void onCreate(Bundle bundle) {
        // Tracing starts before anything else, so the NBS trace covers the AppMethodBeat entry,
        // the super call and the layout inflation. It is keyed by the runtime class name, which
        // would be a subclass's name if this class were extended.
        NBSTraceEngine.startTracing(this.getClass().getName());
        AppMethodBeat.i(155133);
        // Activity requires super.onCreate to run in this override. Leaving it out makes the
        // framework throw when onCreate returns.
        super.onCreate(bundle);
        // The layout is set after super.onCreate has run. Its views exist only once this call
        // returns, so any view lookups belong after this line.
        this.setContentView(R.layout.yuanhua_njdwuz25_activity_nynnfe4);
        AppMethodBeat.o(155133);
        // The NBS end call comes last, after the AppMethodBeat exit, so the two measurements stay
        // nested: the NBS span contains the AppMethodBeat span.
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * The trace integer here is not one above the previous helper's. Each method's integer is
     * fixed on its own, and only the i/o pair within a method has to match.
     */
    public Date createDate14() {
        AppMethodBeat.i(155135);
        Date date = new Date();
        AppMethodBeat.o(155135);
        return date;
    }

    public static void printHello9(String[] args) {
        AppMethodBeat.i(155134);
        System.out.println("Hello");
        AppMethodBeat.o(155134);
    }

    public Date createDate15() {
        AppMethodBeat.i(155136);
        Date date = new Date();
        AppMethodBeat.o(155136);
        return date;
    }

    /**
     * If the trace integer is edited, both o calls, the one before each throw, must change
     * together with the i call.
     */
    public void throwFailure15() {
        AppMethodBeat.i(155138);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(155138);
            throw failure;
        } catch (Exception caught) {
            RuntimeException wrapped = new RuntimeException(caught);
            AppMethodBeat.o(155138);
            throw wrapped;
        }
    }

    public static void printHello10(String[] args) {
        AppMethodBeat.i(155137);
        System.out.println("Hello");
        AppMethodBeat.o(155137);
    }

    /**
     * Example of the equal branch: start 1000, second read 1000, third read 1000. The first test
     * fails, the second matches, and Time stood still! prints.
     */
    public void checkClockOrder11() {
        AppMethodBeat.i(155139);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(155139);
    }

    public void throwFailure16() {
        AppMethodBeat.i(155140);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(155140);
            throw failure;
        } catch (Exception caught) {
            RuntimeException wrapped = new RuntimeException(caught);
            AppMethodBeat.o(155140);
            throw wrapped;
        }
    }

    /**
     * The Date is created after the entry mark and returned after the exit mark, so the caller's
     * own work on it falls outside the traced span.
     */
    public Date createDate16() {
        AppMethodBeat.i(155141);
        Date date = new Date();
        AppMethodBeat.o(155141);
        return date;
    }

    public void throwFailure17() {
        AppMethodBeat.i(155142);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(155142);
            throw failure;
        } catch (Exception caught) {
            RuntimeException wrapped = new RuntimeException(caught);
            AppMethodBeat.o(155142);
            throw wrapped;
        }
    }

    public void throwFailure18() {
        AppMethodBeat.i(155143);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(155143);
            throw failure;
        } catch (Exception caught) {
            RuntimeException wrapped = new RuntimeException(caught);
            AppMethodBeat.o(155143);
            throw wrapped;
        }
    }

    public Date createDate17() {
        AppMethodBeat.i(155144);
        Date date = new Date();
        AppMethodBeat.o(155144);
        return date;
    }

    /**
     * Identical in output to every other printHello variant. Repeated calls each add a separate
     * Hello line.
     */
    public static void printHello11(String[] args) {
        AppMethodBeat.i(155145);
        System.out.println("Hello");
        AppMethodBeat.o(155145);
    }

    public Date createDate18() {
        AppMethodBeat.i(155146);
        Date date = new Date();
        AppMethodBeat.o(155146);
        return date;
    }

    public static void printHello12(String[] args) {
        AppMethodBeat.i(155147);
        System.out.println("Hello");
        AppMethodBeat.o(155147);
    }

    public void checkClockOrder12() {
        AppMethodBeat.i(155148);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(155148);
    }

    public void checkClockOrder13() {
        AppMethodBeat.i(155149);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(155149);
    }

    public Date createDate19() {
        AppMethodBeat.i(155150);
        Date date = new Date();
        AppMethodBeat.o(155150);
        return date;
    }

    public void throwFailure19() {
        AppMethodBeat.i(155151);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(155151);
            throw failure;
        } catch (Exception caught) {
            RuntimeException wrapped = new RuntimeException(caught);
            AppMethodBeat.o(155151);
            throw wrapped;
        }
    }

    /**
     * Between any two reads the thread may be paused for a long time. A large gap still lands in
     * the else branch, because the code checks only less, equal or otherwise.
     */
    public void checkClockOrder14() {
        AppMethodBeat.i(155152);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(155152);
    }

    public Date createDate20() {
        AppMethodBeat.i(155153);
        Date date = new Date();
        AppMethodBeat.o(155153);
        return date;
    }

    public void checkClockOrder15() {
        AppMethodBeat.i(155154);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(155154);
    }

    public void throwFailure20() {
        AppMethodBeat.i(155155);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(155155);
            throw failure;
        } catch (Exception caught) {
            RuntimeException wrapped = new RuntimeException(caught);
            AppMethodBeat.o(155155);
            throw wrapped;
        }
    }

    /**
     * It takes no arguments and reads no fields, so it gives the same kind of result whether or
     * not the Activity has been created.
     */
    public Date createDate21() {
        AppMethodBeat.i(155156);
        Date date = new Date();
        AppMethodBeat.o(155156);
        return date;
    }

    public void checkClockOrder16() {
        AppMethodBeat.i(155157);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(155157);
    }

    public static void printHello13(String[] args) {
        AppMethodBeat.i(155158);
        System.out.println("Hello");
        AppMethodBeat.o(155158);
    }

    /**
     * The throw inside the try is deliberate control flow here: the catch always runs, so the net
     * effect is a plain throw of the wrapper.
     */
    public void throwFailure21() {
        AppMethodBeat.i(155159);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(155159);
            throw failure;
        } catch (Exception caught) {
            RuntimeException wrapped = new RuntimeException(caught);
            AppMethodBeat.o(155159);
            throw wrapped;
        }
    }

    public Date createDate22() {
        AppMethodBeat.i(155160);
        Date date = new Date();
        AppMethodBeat.o(155160);
        return date;
    }

    public void throwFailure22() {
        AppMethodBeat.i(155161);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(155161);
            throw failure;
        } catch (Exception caught) {
            RuntimeException wrapped = new RuntimeException(caught);
            AppMethodBeat.o(155161);
            throw wrapped;
        }
    }

    public void checkClockOrder17() {
        AppMethodBeat.i(155162);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(155162);
    }

    public void checkClockOrder18() {
        AppMethodBeat.i(155163);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(155163);
    }

    /**
     * The else branch does not check that time actually advanced. It covers every case where the
     * first two tests fail, whatever the third read returns.
     */
    public void checkClockOrder19() {
        AppMethodBeat.i(155164);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(155164);
    }

    public void throwFailure23() {
        AppMethodBeat.i(155165);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(155165);
            throw failure;
        } catch (Exception caught) {
            RuntimeException wrapped = new RuntimeException(caught);
            AppMethodBeat.o(155165);
            throw wrapped;
        }
    }

    public void throwFailure24() {
        AppMethodBeat.i(155166);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(155166);
            throw failure;
        } catch (Exception caught) {
            RuntimeException wrapped = new RuntimeException(caught);
            AppMethodBeat.o(155166);
            throw wrapped;
        }
    }

    /**
     * No finally block is used. Each exit path calls o itself just before its own throw.
     */
    public void throwFailure25() {
        AppMethodBeat.i(155167);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(155167);
            throw failure;
        } catch (Exception caught) {
            RuntimeException wrapped = new RuntimeException(caught);
            AppMethodBeat.o(155167);
            throw wrapped;
        }
    }

    public void checkClockOrder20() {
        AppMethodBeat.i(155168);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(155168);
    }

    /**
     * Declared before createDate23, but the two have the same body; only the trace integer tells
     * them apart.
     */
    public Date createDate24() {
        AppMethodBeat.i(155169);
        Date date = new Date();
        AppMethodBeat.o(155169);
        return date;
    }

    public Date createDate23() {
        AppMethodBeat.i(155170);
        Date date = new Date();
        AppMethodBeat.o(155170);
        return date;
    }

    public void checkClockOrder21() {
        AppMethodBeat.i(155171);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(155171);
    }

    /**
     * Counts a local from 0 up to 10 and stops when it reaches 10, after ten increments. Unlike
     * the other helpers it has no AppMethodBeat pair, and the counter is local, so nothing outside
     * sees its value.
     */
    public void spinLoop1() {
        int i = 0;
        while (i < 10) {
            ++i;
        }
    }

    public void spinLoop2() {
        int i = 0;
        while (i < 10) {
            ++i;
        }
    }

    /**
     * Passes every touch event to NBSGestureInstrument before normal dispatch. The return value
     * comes only from super, so whether the event counts as handled is decided by the framework.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Same loop as spinLoop1. The bound 10 and the start 0 are constants, so every call runs
     * exactly ten iterations.
     */
    public void spinLoop3() {
        int i = 0;
        while (i < 10) {
            ++i;
        }
    }

    public void spinLoop4() {
        int i = 0;
        while (i < 10) {
            ++i;
        }
    }

    public void spinLoop5() {
        int i = 0;
        while (i < 10) {
            ++i;
        }
    }

    public void spinLoop6() {
        int i = 0;
        while (i < 10) {
            ++i;
        }
    }

    /**
     * Takes no input and returns void, so changing the loop bound changes only how long the call
     * runs, not any result.
     */
    public void spinLoop7() {
        int i = 0;
        while (i < 10) {
            ++i;
        }
    }

    public void spinLoop8() {
        int i = 0;
        while (i < 10) {
            ++i;
        }
    }

    public void spinLoop9() {
        int i = 0;
        while (i < 10) {
            ++i;
        }
    }

    public void spinLoop10() {
        int i = 0;
        while (i < 10) {
            ++i;
        }
    }

    /**
     * Delegates every key to the framework unchanged. Back-key handling and the returned flag are
     * whatever Activity.onKeyDown provides.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The NBS begin call takes the runtime class name before super.onRestart, and the end call
     * follows it, so the pair brackets the framework restart step.
     */
    @Override
    public void onRestart() {
        String activityName = this.getClass().getName();
        NBSAppInstrumentation.activityRestartBeginIns(activityName);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    /**
     * Same begin, super, end pattern as onRestart. super.onResume must still run, or the framework
     * throws when this override returns.
     */
    @Override
    public void onResume() {
        String activityName = this.getClass().getName();
        NBSAppInstrumentation.activityResumeBeginIns(activityName);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    /**
     * The state monitor singleton is told about the start before the framework's start step runs.
     * The NBS end call follows once super.onStart returns.
     */
    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    /**
     * The stop is reported to the same monitor before super.onStop. Unlike onStart, no end call
     * follows, so the monitor sees only the stop itself.
     */
    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }

    /**
     * Declared between lifecycle overrides, but it has no link to them: the framework never calls
     * it, and it touches no fields.
     */
    public void spinLoop11() {
        int i = 0;
        while (i < 10) {
            ++i;
        }
    }

    /**
     * The framework handler runs first, then AppMethodBeat.at receives this activity and the new
     * focus flag, for both gaining and losing focus.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    /**
     * Ten increments of a local counter with no trace calls, like the other spinLoop methods.
     */
    public void spinLoop12() {
        int i = 0;
        while (i < 10) {
            ++i;
        }
    }

    public void spinLoop13() {
        int i = 0;
        while (i < 10) {
            ++i;
        }
    }

    /**
     * Same fixed ten-step loop. No instance state is read or written, so it is safe to call from
     * any thread.
     */
    public void spinLoop14() {
        int i = 0;
        while (i < 10) {
            ++i;
        }
    }
}
