/*
 * An Android Activity that shows one layout when it is created and reports its lifecycle steps,
 * touch events and focus changes to the NBS agent and the Matrix AppMethodBeat tracer. Most
 * members are standalone helpers of five kinds: print Hello, return a new Date, compare clock
 * readings and print the result, throw a RuntimeException that wraps a checked exception, and run
 * an empty ten-step loop. Every helper except the loops is wrapped in AppMethodBeat.i and
 * AppMethodBeat.o calls that carry one shared numeric id. No helper reads or writes instance
 * state, and nothing in the class calls them. The lifecycle overrides place each superclass call
 * between agent begin and end calls, so the super call must stay between its pair.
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

import java.util.Date;

/**
 * The annotation tags the class for the NBS agent. The overrides below also call the agent
 * directly, so both forms of instrumentation apply to this activity.
 */
@NBSInstrumented
public class Huydnj9Activity extends Activity{
    public NBSTraceUnit _nbs_trace;

    /**
     * Ignores args and prints Hello to standard output. It passes the same id to the entry mark
     * and the exit mark. Every traced method in this class follows that rule, so a change to the
     * id must be made in both calls.
     */
    public static void printHello1(String[] args) {
        AppMethodBeat.i(109546);
        System.out.println("Hello");
        AppMethodBeat.o(109546);
    }

    /**
     * Same shape as printHello1 but with its own id, 109548. Ids are unique per method here, which
     * keeps each method's marks apart from the others.
     */
    public static void printHello2(String[] args) {
        AppMethodBeat.i(109548);
        System.out.println("Hello");
        AppMethodBeat.o(109548);
    }

    public static void printHello3(String[] args) {
        AppMethodBeat.i(109550);
        System.out.println("Hello");
        AppMethodBeat.o(109550);
    }

    public static void printHello4(String[] args) {
        AppMethodBeat.i(109552);
        System.out.println("Hello");
        AppMethodBeat.o(109552);
    }

    /**
     * args is never read, so passing null or an empty array changes nothing.
     */
    public static void printHello5(String[] args) {
        AppMethodBeat.i(109554);
        System.out.println("Hello");
        AppMethodBeat.o(109554);
    }

    public static void printHello6(String[] args) {
        AppMethodBeat.i(109557);
        System.out.println("Hello");
        AppMethodBeat.o(109557);
    }

    public static void printHello7(String[] args) {
        AppMethodBeat.i(109560);
        System.out.println("Hello");
        AppMethodBeat.o(109560);
    }

    /**
     * The exit mark comes after println returns, so the traced span includes the time spent
     * writing to the stream.
     */
    public static void printHello8(String[] args) {
        AppMethodBeat.i(109562);
        System.out.println("Hello");
        AppMethodBeat.o(109562);
    }

    public static void printHello9(String[] args) {
        AppMethodBeat.i(109578);
        System.out.println("Hello");
        AppMethodBeat.o(109578);
    }

    public static void printHello10(String[] args) {
        AppMethodBeat.i(109580);
        System.out.println("Hello");
        AppMethodBeat.o(109580);
    }

    public static void printHello11(String[] args) {
        AppMethodBeat.i(109592);
        System.out.println("Hello");
        AppMethodBeat.o(109592);
    }

    public static void printHello12(String[] args) {
        AppMethodBeat.i(109594);
        System.out.println("Hello");
        AppMethodBeat.o(109594);
    }

    /**
     * Last of the thirteen print helpers. Its id, 109603, does not come next in order after
     * printHello12's id. The numbers are assigned per method, not by any pattern a maintainer can
     * extend.
     */
    public static void printHello13(String[] args) {
        AppMethodBeat.i(109603);
        System.out.println("Hello");
        AppMethodBeat.o(109603);
    }

    /**
     * Returns a new Date set to the current time at the moment of construction. The exit mark is
     * recorded before the return, so the span covers only the allocation. Each call returns a
     * separate object, so a caller can change it without affecting other callers.
     */
    public Date makeDate1() {
        AppMethodBeat.i(109543);
        Date date = new Date();
        AppMethodBeat.o(109543);
        return date;
    }
    /**
     * Stores one clock reading in startTime, and then each branch test takes a fresh reading. For
     * example, if the start is 1000, the second reading is 1000 and the third is 1001, the first
     * test fails, the equality test fails, and the forward message prints even though the second
     * reading matched.
     */
    public void checkClockDirection1() {
        AppMethodBeat.i(109544);
        long startTime = System.currentTimeMillis();
        // Only a wall-clock step backwards between the two readings, such as a manual time change,
        // makes this test true. currentTimeMillis is not monotonic.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        // The exit mark is reached on all three branches, because none of them returns or throws.
        AppMethodBeat.o(109544);
    }

    public void checkClockDirection2() {
        AppMethodBeat.i(109545);
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(109545);
    }

    public void checkClockDirection3() {
        AppMethodBeat.i(109547);
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(109547);
    }

    /**
     * Always ends by throwing a RuntimeException whose cause is an Exception with the message
     * Failed. The checked throw is caught by this method's own catch, so callers need no throws
     * clause and see only the unchecked type.
     */
    public void throwWrapped1() {
        AppMethodBeat.i(109549);
        try {
            Exception failure = new Exception("Failed");
            // Records the exit before the inner throw. Control then goes straight to the catch
            // block below, not out of the method.
            AppMethodBeat.o(109549);
            throw failure;
        } catch (Exception ex) {
            // Wrapping keeps the original exception as the cause, so getCause returns the Failed
            // exception and its stack trace is preserved.
            RuntimeException wrapped = new RuntimeException(ex);
            // On this path the exit mark is called again with 109549. One call therefore records
            // two exit marks with the same id before the RuntimeException leaves the method.
            AppMethodBeat.o(109549);
            throw wrapped;
        }
    }

    /**
     * Same as makeDate1 with its own id. Two Dates from back-to-back calls can hold the same
     * millisecond value, but they are still distinct objects.
     */
    public Date makeDate2() {
        AppMethodBeat.i(109551);
        Date date = new Date();
        AppMethodBeat.o(109551);
        return date;
    }

    /**
     * Same control flow as throwWrapped1: a checked throw, caught locally, then rethrown wrapped
     * with the exit mark recorded on both steps.
     */
    public void throwWrapped2() {
        AppMethodBeat.i(109553);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(109553);
            throw failure;
        } catch (Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(109553);
            throw wrapped;
        }
    }

    public Date makeDate3() {
        AppMethodBeat.i(109555);
        Date date = new Date();
        AppMethodBeat.o(109555);
        return date;
    }

    public Date makeDate4() {
        AppMethodBeat.i(109556);
        Date date = new Date();
        AppMethodBeat.o(109556);
        return date;
    }

    /**
     * Same three-reading comparison as checkClockDirection1. Which message prints depends on up to
     * three separate clock reads, not on two.
     */
    public void checkClockDirection4() {
        AppMethodBeat.i(109558);
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(109558);
    }

    /**
     * The catch clause catches every Exception, so the wrapped throw is the only way out of this
     * method.
     */
    public void throwWrapped3() {
        AppMethodBeat.i(109559);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(109559);
            throw failure;
        } catch (Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(109559);
            throw wrapped;
        }
    }

    public Date makeDate5() {
        AppMethodBeat.i(109561);
        Date date = new Date();
        AppMethodBeat.o(109561);
        return date;
    }

    /**
     * Prints exactly one of the three messages per call. The result cannot be seen by the caller,
     * because the method returns void and keeps no state.
     */
    public void checkClockDirection5() {
        AppMethodBeat.i(109563);
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(109563);
    }

    public void throwWrapped4() {
        AppMethodBeat.i(109564);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(109564);
            throw failure;
        } catch (Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(109564);
            throw wrapped;
        }
    }

    /**
     * Calling this inside a loop without a handler stops at the first call, because every call
     * throws.
     */
    public void throwWrapped5() {
        AppMethodBeat.i(109565);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(109565);
            throw failure;
        } catch (Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(109565);
            throw wrapped;
        }
    }

    /**
     * A clock going backwards by one millisecond, such as a start of 1000 and a second reading of
     * 999, selects the first message.
     */
    public void checkClockDirection6() {
        AppMethodBeat.i(109566);
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(109566);
    }

    public void checkClockDirection7() {
        AppMethodBeat.i(109567);
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(109567);
    }

    public Date makeDate6() {
        AppMethodBeat.i(109568);
        Date date = new Date();
        AppMethodBeat.o(109568);
        return date;
    }

    public Date makeDate7() {
        AppMethodBeat.i(109569);
        Date date = new Date();
        AppMethodBeat.o(109569);
        return date;
    }

    /**
     * Its id, 109570, sits between those of makeDate7 and makeDate8. This shows the ids follow
     * declaration order only loosely.
     */
    public void checkClockDirection8() {
        AppMethodBeat.i(109570);
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(109570);
    }

    public Date makeDate8() {
        AppMethodBeat.i(109571);
        Date date = new Date();
        AppMethodBeat.o(109571);
        return date;
    }

    /**
     * Despite the numeric suffix, this method comes before makeDate9 and makeDate10 in the file.
     * Each one only creates and returns a Date, so their order has no effect.
     */
    public Date makeDate11() {
        AppMethodBeat.i(109572);
        Date date = new Date();
        AppMethodBeat.o(109572);
        return date;
    }

    public void checkClockDirection9() {
        AppMethodBeat.i(109573);
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(109573);
    }

    /**
     * The Failed message lives only on the cause. The outer RuntimeException's message is the
     * cause's toString, because it is built from the cause alone.
     */
    public void throwWrapped6() {
        AppMethodBeat.i(109574);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(109574);
            throw failure;
        } catch (Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(109574);
            throw wrapped;
        }
    }

    public Date makeDate10() {
        AppMethodBeat.i(109575);
        Date date = new Date();
        AppMethodBeat.o(109575);
        return date;
    }

    /**
     * Both branch tests make their own currentTimeMillis call. Caching that reading once would
     * change which branch runs when the clock ticks between the calls.
     */
    public void checkClockDirection10() {
        AppMethodBeat.i(109576);
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(109576);
    }

    public void checkClockDirection11() {
        AppMethodBeat.i(109577);
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(109577);
    }

    public Date makeDate9() {
        AppMethodBeat.i(109579);
        Date date = new Date();
        AppMethodBeat.o(109579);
        return date;
    }

    /**
     * Identical to the other throwWrapped methods apart from its id, 109581.
     */
    public void throwWrapped7() {
        AppMethodBeat.i(109581);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(109581);
            throw failure;
        } catch (Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(109581);
            throw wrapped;
        }
    }

    public void checkClockDirection12() {
        AppMethodBeat.i(109582);
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(109582);
    }

    public void throwWrapped8() {
        AppMethodBeat.i(109583);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(109583);
            throw failure;
        } catch (Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(109583);
            throw wrapped;
        }
    }

    /**
     * Performs the whole start-up of the screen: tracing begins, the superclass is created, the
     * layout is set, and then both end marks are recorded in order.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
// startTracing runs before anything else so that super.onCreate and the layout inflation fall
// inside the traced span. The Matrix entry mark follows it on the same line.
NBSTraceEngine.startTracing(this.getClass().getName());AppMethodBeat.i(109584);
        // savedInstanceState is passed through unchanged. It is null on a fresh start and holds
        // saved state after re-creation, and this class reads nothing from it.
        super.onCreate(savedInstanceState);
        // Inflates the screen's only layout. No views are looked up or given listeners afterwards,
        // so the screen shows whatever the layout alone defines.
        setContentView(R.layout.yuanhua_exmcdb1_activity_huydnj9);
        AppMethodBeat.o(109584);
        // The agent's create-end call comes after the Matrix exit mark, so it is the last thing
        // that runs in onCreate.
        NBSAppInstrumentation.activityCreateEndIns();
}

    public Date makeDate12() {
        AppMethodBeat.i(109585);
        Date date = new Date();
        AppMethodBeat.o(109585);
        return date;
    }

    public void throwWrapped9() {
        AppMethodBeat.i(109586);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(109586);
            throw failure;
        } catch (Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(109586);
            throw wrapped;
        }
    }

    /**
     * Same clock comparison, with id 109587. Its entry and exit marks bracket all three possible
     * println calls.
     */
    public void checkClockDirection13() {
        AppMethodBeat.i(109587);
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(109587);
    }

    public void checkClockDirection14() {
        AppMethodBeat.i(109588);
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(109588);
    }

    /**
     * Throws on every call. A caller must catch RuntimeException, or the exception travels up to
     * whatever invoked it.
     */
    public void throwWrapped10() {
        AppMethodBeat.i(109589);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(109589);
            throw failure;
        } catch (Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(109589);
            throw wrapped;
        }
    }

    public void checkClockDirection15() {
        AppMethodBeat.i(109590);
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(109590);
    }

    /**
     * On a device whose clock moves at least one millisecond between reads, the third message is
     * the usual result.
     */
    public void checkClockDirection16() {
        AppMethodBeat.i(109591);
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(109591);
    }

    public void checkClockDirection17() {
        AppMethodBeat.i(109593);
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(109593);
    }

    public void throwWrapped11() {
        AppMethodBeat.i(109595);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(109595);
            throw failure;
        } catch (Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(109595);
            throw wrapped;
        }
    }

    /**
     * The returned Date reflects the time at construction, not at the moment the caller reads it.
     */
    public Date makeDate13() {
        AppMethodBeat.i(109596);
        Date date = new Date();
        AppMethodBeat.o(109596);
        return date;
    }

    public void checkClockDirection18() {
        AppMethodBeat.i(109597);
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(109597);
    }

    /**
     * The cause chain is one level deep: RuntimeException, then Exception("Failed"), then no
     * further cause.
     */
    public void throwWrapped12() {
        AppMethodBeat.i(109598);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(109598);
            throw failure;
        } catch (Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(109598);
            throw wrapped;
        }
    }

    public Date makeDate14() {
        AppMethodBeat.i(109599);
        Date date = new Date();
        AppMethodBeat.o(109599);
        return date;
    }

    public Date makeDate15() {
        AppMethodBeat.i(109600);
        Date date = new Date();
        AppMethodBeat.o(109600);
        return date;
    }

    /**
     * No input reaches this method. Its output depends only on the system clock at the moment of
     * the call.
     */
    public void checkClockDirection19() {
        AppMethodBeat.i(109601);
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(109601);
    }

    public void throwWrapped13() {
        AppMethodBeat.i(109602);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(109602);
            throw failure;
        } catch (Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(109602);
            throw wrapped;
        }
    }

    /**
     * The exit id, 109604, is written twice in the method body, and both must change together with
     * the entry id.
     */
    public void throwWrapped14() {
        AppMethodBeat.i(109604);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(109604);
            throw failure;
        } catch (Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(109604);
            throw wrapped;
        }
    }

    public void throwWrapped15() {
        AppMethodBeat.i(109605);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(109605);
            throw failure;
        } catch (Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(109605);
            throw wrapped;
        }
    }

    /**
     * Repeats the check of checkClockDirection1. There is no state between calls, so calling it
     * many times gives independent results.
     */
    public void checkClockDirection20() {
        AppMethodBeat.i(109606);
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(109606);
    }

    public void checkClockDirection21() {
        AppMethodBeat.i(109607);
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(109607);
    }

    /**
     * Last of the Date helpers. Like the others it has no parameters and no side effects apart
     * from the trace marks.
     */
    public Date makeDate16() {
        AppMethodBeat.i(109608);
        Date date = new Date();
        AppMethodBeat.o(109608);
        return date;
    }
    /**
     * Gives every touch event to the agent's gesture recorder before normal dispatch, then returns
     * the superclass result. The agent therefore sees every touch, including ones that no view
     * consumes.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {NBSGestureInstrument.dispatchTouchEvent(ev);return super.dispatchTouchEvent(ev);}
    /**
     * Counts i from 0 to 9 with an empty body. It has no output, touches no fields and carries no
     * trace marks, and it returns after ten iterations.
     */
    public void spinLoop1() {
        for (int i = 0; i < 10; i++)
            ;
    }

    public void spinLoop2() {
        for (int i = 0; i < 10; i++)
            ;
    }

    public void spinLoop3() {
        for (int i = 0; i < 10; i++)
            ;
    }

    public void spinLoop4() {
        for (int i = 0; i < 10; i++)
            ;
    }

    public void spinLoop5() {
        for (int i = 0; i < 10; i++)
            ;
    }

    /**
     * Same ten-step empty loop. The counter is local, so concurrent calls do not interfere with
     * each other.
     */
    public void spinLoop6() {
        for (int i = 0; i < 10; i++)
            ;
    }


    /**
     * Adds nothing before or after the superclass call, so every key, Back included, gets
     * Activity's default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        return super.onKeyDown(keyCode, event);
    }


    /**
     * The agent's begin call, keyed by the runtime class name, runs before super.onRestart and the
     * end call runs after it. Moving the super call outside the pair would take it out of the
     * measured span.
     */
    @Override
    public void onRestart() {
// getClass().getName() gives the runtime class, so a subclass of this activity would report under
// its own name.
NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
super.onRestart();
NBSAppInstrumentation.activityRestartEndIns();
}

    /**
     * Same bracketing as onRestart, applied to the resume step of the lifecycle.
     */
    @Override
    public void onResume() {
NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
super.onResume();
NBSAppInstrumentation.activityResumeEndIns();
}

    /**
     * The agent's state monitor is told the activity started before the framework's onStart runs,
     * and the start-end mark follows the super call.
     */
    @Override
    public void onStart() {
NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
super.onStart();
NBSAppInstrumentation.activityStartEndIns();
}

    /**
     * Only the stopped notification is sent, and it is sent before super.onStop. This override has
     * no matching end call.
     */
    @Override
    public void onStop() {
NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
super.onStop();
}


    /**
     * Lets the framework apply the focus change first, then passes this activity and the new focus
     * flag to the Matrix tracer.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {super.onWindowFocusChanged(hasFocus);AppMethodBeat.at(this, hasFocus);}
    /**
     * Another ten-iteration empty loop, identical to spinLoop1.
     */
    public void spinLoop7() {
        for (int i = 0; i < 10; i++)
            ;
    }

    public void spinLoop8() {
        for (int i = 0; i < 10; i++)
            ;
    }

    public void spinLoop9() {
        for (int i = 0; i < 10; i++)
            ;
    }

    public void spinLoop10() {
        for (int i = 0; i < 10; i++)
            ;
    }

    public void spinLoop11() {
        for (int i = 0; i < 10; i++)
            ;
    }

    public void spinLoop12() {
        for (int i = 0; i < 10; i++)
            ;
    }

    /**
     * Needs no setup or instance state, so it can be called at any point in the activity's life.
     */
    public void spinLoop13() {
        for (int i = 0; i < 10; i++)
            ;
    }

    public void spinLoop14() {
        for (int i = 0; i < 10; i++)
            ;
    }

    public void spinLoop15() {
        for (int i = 0; i < 10; i++)
            ;
    }

    public void spinLoop16() {
        for (int i = 0; i < 10; i++)
            ;
    }

    /**
     * Last of the empty loops. Like the others it finishes in a fixed ten iterations and returns
     * nothing.
     */
    public void spinLoop17() {
        for (int i = 0; i < 10; i++)
            ;
    }
}
