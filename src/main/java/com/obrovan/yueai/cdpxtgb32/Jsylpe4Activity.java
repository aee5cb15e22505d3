/*
 * Shows one layout and reports lifecycle, touch and window-focus events to two tracing libraries:
 * the networkbench agent (NBS* classes) and the AppMethodBeat tracer. The rest of the class is
 * public helper methods in a few repeating families. They print Hello, return a new Date, compare
 * clock readings, throw a wrapped exception, or run an empty counting loop. Most helpers bracket
 * their work with AppMethodBeat.i and AppMethodBeat.o, passing the same number to both. The spin
 * loops and onKeyDown make no tracer calls. The helpers share no fields, and none of the lifecycle
 * methods call them, so they run only when outside code calls them.
 */
package com.obrovan.yueai.cdpxtgb32;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import java.util.Date;

/**
 * Marks the class for the networkbench agent, whose begin and end calls wrap onCreate, onStart,
 * onRestart and onResume below.
 */
@com.networkbench.agent.impl.instrumentation.NBSInstrumented
public class Jsylpe4Activity extends Activity {
    public com.networkbench.agent.impl.instrumentation.NBSTraceUnit _nbs_trace;
    /**
     * Ignores args, so null or an empty array both work, and writes Hello and a line separator to
     * System.out. The value 72189 opens the traced span here, and the o call after the print
     * closes it with the same value, so changing one of them means changing the other.
     */
    public static void printHelloOne(String[] args) {
        com.tencent.matrix.trace.core.AppMethodBeat.i(72189);
        System.out.println("Hello");
        com.tencent.matrix.trace.core.AppMethodBeat.o(72189);
    }

    /**
     * Same body as printHelloOne; only the bracket value differs, and the i and o calls again
     * share it.
     */
    public static void printHelloTwo(String[] args) {
        com.tencent.matrix.trace.core.AppMethodBeat.i(72190);
        System.out.println("Hello");
        com.tencent.matrix.trace.core.AppMethodBeat.o(72190);
    }

    /**
     * Each printHello variant keeps its own bracket value. Copying one to make a new variant
     * without changing both calls would give two methods the same traced id.
     */
    public static void printHelloThree(String[] args) {
        com.tencent.matrix.trace.core.AppMethodBeat.i(72192);
        System.out.println("Hello");
        com.tencent.matrix.trace.core.AppMethodBeat.o(72192);
    }

    public static void printHelloFour(String[] args) {
        com.tencent.matrix.trace.core.AppMethodBeat.i(72193);
        System.out.println("Hello");
        com.tencent.matrix.trace.core.AppMethodBeat.o(72193);
    }

    public static void printHelloFive(String[] args) {
        com.tencent.matrix.trace.core.AppMethodBeat.i(72196);
        System.out.println("Hello");
        com.tencent.matrix.trace.core.AppMethodBeat.o(72196);
    }

    public static void printHelloSix(String[] args) {
        com.tencent.matrix.trace.core.AppMethodBeat.i(72197);
        System.out.println("Hello");
        com.tencent.matrix.trace.core.AppMethodBeat.o(72197);
    }

    public static void printHelloSeven(String[] args) {
        com.tencent.matrix.trace.core.AppMethodBeat.i(72199);
        System.out.println("Hello");
        com.tencent.matrix.trace.core.AppMethodBeat.o(72199);
    }

    public static void printHelloEight(String[] args) {
        com.tencent.matrix.trace.core.AppMethodBeat.i(72206);
        System.out.println("Hello");
        com.tencent.matrix.trace.core.AppMethodBeat.o(72206);
    }

    public static void printHelloNine(String[] args) {
        com.tencent.matrix.trace.core.AppMethodBeat.i(72211);
        System.out.println("Hello");
        com.tencent.matrix.trace.core.AppMethodBeat.o(72211);
    }

    /**
     * As with the other variants, nothing here depends on args, so any array reference is
     * accepted.
     */
    public static void printHelloTen(String[] args) {
        com.tencent.matrix.trace.core.AppMethodBeat.i(72219);
        System.out.println("Hello");
        com.tencent.matrix.trace.core.AppMethodBeat.o(72219);
    }

    public static void printHelloEleven(String[] args) {
        com.tencent.matrix.trace.core.AppMethodBeat.i(72223);
        System.out.println("Hello");
        com.tencent.matrix.trace.core.AppMethodBeat.o(72223);
    }

    public static void printHelloTwelve(String[] args) {
        com.tencent.matrix.trace.core.AppMethodBeat.i(72225);
        System.out.println("Hello");
        com.tencent.matrix.trace.core.AppMethodBeat.o(72225);
    }

    public static void printHelloThirteen(String[] args) {
        com.tencent.matrix.trace.core.AppMethodBeat.i(72228);
        System.out.println("Hello");
        com.tencent.matrix.trace.core.AppMethodBeat.o(72228);
    }

    public static void printHelloFourteen(String[] args) {
        com.tencent.matrix.trace.core.AppMethodBeat.i(72230);
        System.out.println("Hello");
        com.tencent.matrix.trace.core.AppMethodBeat.o(72230);
    }

    public static void printHelloFifteen(String[] args) {
        com.tencent.matrix.trace.core.AppMethodBeat.i(72232);
        System.out.println("Hello");
        com.tencent.matrix.trace.core.AppMethodBeat.o(72232);
    }

    public static void printHelloSixteen(String[] args) {
        com.tencent.matrix.trace.core.AppMethodBeat.i(72237);
        System.out.println("Hello");
        com.tencent.matrix.trace.core.AppMethodBeat.o(72237);
    }

    public static void printHelloSeventeen(String[] args) {
        com.tencent.matrix.trace.core.AppMethodBeat.i(72241);
        System.out.println("Hello");
        com.tencent.matrix.trace.core.AppMethodBeat.o(72241);
    }

    public static void printHelloEighteen(String[] args) {
        com.tencent.matrix.trace.core.AppMethodBeat.i(72246);
        System.out.println("Hello");
        com.tencent.matrix.trace.core.AppMethodBeat.o(72246);
    }

    public static void printHelloNineteen(String[] args) {
        com.tencent.matrix.trace.core.AppMethodBeat.i(72252);
        System.out.println("Hello");
        com.tencent.matrix.trace.core.AppMethodBeat.o(72252);
    }

    public static void printHelloTwenty(String[] args) {
        com.tencent.matrix.trace.core.AppMethodBeat.i(72260);
        System.out.println("Hello");
        com.tencent.matrix.trace.core.AppMethodBeat.o(72260);
    }

    /**
     * Last of the printHello family. It has the same output and the same matched i/o pair as the
     * rest.
     */
    public static void printHelloTwentyOne(String[] args) {
        com.tencent.matrix.trace.core.AppMethodBeat.i(72262);
        System.out.println("Hello");
        com.tencent.matrix.trace.core.AppMethodBeat.o(72262);
    }

    /**
     * new Date() captures the wall-clock time at construction. The o call runs after that and
     * before return, so the traced span covers the allocation but not the caller's use of the
     * result. Each call returns a distinct object.
     */
    public Date createDateOne() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(72187);
        Date date = new Date();
        com.tencent.matrix.trace.core.AppMethodBeat.o(72187);
        return date;
    }

    /**
     * Takes one reading into now, then reads the clock again inside each test instead of reusing
     * one second value. As a result, the three branches can see up to three different readings.
     */
    public void checkTimeOne() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(72188);
        long now = System.currentTimeMillis();
        // True only if the system clock was set back between the two reads, since
        // currentTimeMillis follows wall-clock time and can jump backwards.
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            // Reached when the second reading is not below now and a third, separate reading
            // equals now. For example, now=1000 with later reads of 1000 and 1000.
            System.out.println("Time stood still!");
        } else {
            // Catches every other case, including now=1000 with reads of 1000 then 1001. The
            // equality test uses a fresh reading, not the one from the first test.
            System.out.println("Ok, time still moving forward");
        }
        // The exit record comes after whichever message printed, so the span includes the console
        // write.
        com.tencent.matrix.trace.core.AppMethodBeat.o(72188);
    }

    /**
     * Same three-way comparison as checkTimeOne. With now=500 and reads of 501 and then anything,
     * the first test fails and the forward message prints only if the third read differs from 500.
     */
    public void checkTimeTwo() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(72191);
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        com.tencent.matrix.trace.core.AppMethodBeat.o(72191);
    }

    /**
     * The checked Exception raised inside try is caught by this method's own catch. A caller
     * therefore only receives a RuntimeException, and the method cannot return normally, so
     * callers need no throws clause.
     */
    public void throwFailureOne() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(72194);
        try {
            // The inner exception carries the message Failed; it ends up as the cause of what the
            // caller sees.
            Exception e = new Exception("Failed");
            com.tencent.matrix.trace.core.AppMethodBeat.o(72194);
            throw e;
        } catch (Exception e) {
            // RuntimeException(Throwable) keeps e as getCause() and takes e.toString() as its own
            // message, so the caller sees the message java.lang.Exception: Failed.
            RuntimeException wrapped = new RuntimeException(e);
            // The wrapped exception leaves the method on the next line, so the exit record has to
            // come before the throw to run at all.
            com.tencent.matrix.trace.core.AppMethodBeat.o(72194);
            throw wrapped;
        }
    }

    /**
     * Same clock comparison. Since the comparisons happen within a few instructions, the
     * stood-still branch is common when the millisecond has not changed between reads.
     */
    public void checkTimeThree() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(72195);
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        com.tencent.matrix.trace.core.AppMethodBeat.o(72195);
    }

    /**
     * Returns a fresh Date per call; two results taken in the same millisecond are equal by
     * equals() but are different objects.
     */
    public Date createDateTwo() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(72198);
        Date date = new Date();
        com.tencent.matrix.trace.core.AppMethodBeat.o(72198);
        return date;
    }

    /**
     * Behaves like throwFailureOne: the caller always receives a RuntimeException whose cause is
     * an Exception with message Failed.
     */
    public void throwFailureTwo() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(72200);
        try {
            Exception e = new Exception("Failed");
            com.tencent.matrix.trace.core.AppMethodBeat.o(72200);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            com.tencent.matrix.trace.core.AppMethodBeat.o(72200);
            throw wrapped;
        }
    }

    /**
     * The returned Date is mutable, so a caller that changes it affects only that one object,
     * never later results.
     */
    public Date createDateThree() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(72201);
        Date date = new Date();
        com.tencent.matrix.trace.core.AppMethodBeat.o(72201);
        return date;
    }

    /**
     * Three separate clock reads; with now=2000 and reads of 2000 then 2001 the forward message
     * prints even though the first test found no change.
     */
    public void checkTimeFour() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(72202);
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        com.tencent.matrix.trace.core.AppMethodBeat.o(72202);
    }

    /**
     * Same logic again. The result is only printed, not returned, so callers cannot observe which
     * branch ran except through the console.
     */
    public void checkTimeFive() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(72203);
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        com.tencent.matrix.trace.core.AppMethodBeat.o(72203);
    }

    /**
     * Same as createDateOne, with its own bracket value shared by the i and o calls.
     */
    public Date createDateFour() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(72204);
        Date date = new Date();
        com.tencent.matrix.trace.core.AppMethodBeat.o(72204);
        return date;
    }

    public Date createDateFive() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(72205);
        Date date = new Date();
        com.tencent.matrix.trace.core.AppMethodBeat.o(72205);
        return date;
    }

    /**
     * Because the catch handles Exception, it would also catch any other Exception subclass raised
     * inside try if the body grew. That exception would then be wrapped the same way.
     */
    public void throwFailureThree() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(72207);
        try {
            Exception e = new Exception("Failed");
            com.tencent.matrix.trace.core.AppMethodBeat.o(72207);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            com.tencent.matrix.trace.core.AppMethodBeat.o(72207);
            throw wrapped;
        }
    }

    /**
     * Callers catching this should catch RuntimeException and read getCause() to reach the
     * original Failed exception.
     */
    public void throwFailureFour() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(72208);
        try {
            Exception e = new Exception("Failed");
            com.tencent.matrix.trace.core.AppMethodBeat.o(72208);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            com.tencent.matrix.trace.core.AppMethodBeat.o(72208);
            throw wrapped;
        }
    }

    /**
     * The backwards branch depends on system-time changes, such as a manual clock change, between
     * two reads taken moments apart.
     */
    public void checkTimeSix() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(72209);
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        com.tencent.matrix.trace.core.AppMethodBeat.o(72209);
    }

    /**
     * Same wrapping path; the exit record runs on the catch path just before the wrapped exception
     * leaves.
     */
    public void throwFailureFive() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(72210);
        try {
            Exception e = new Exception("Failed");
            com.tencent.matrix.trace.core.AppMethodBeat.o(72210);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            com.tencent.matrix.trace.core.AppMethodBeat.o(72210);
            throw wrapped;
        }
    }

    /**
     * A new Date on each call; the value is fixed at construction and does not advance afterwards.
     */
    public Date createDateSix() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(72212);
        Date date = new Date();
        com.tencent.matrix.trace.core.AppMethodBeat.o(72212);
        return date;
    }

    /**
     * No finally block is used, so each exit path places its own o call before its throw.
     */
    public void throwFailureSix() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(72213);
        try {
            Exception e = new Exception("Failed");
            com.tencent.matrix.trace.core.AppMethodBeat.o(72213);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            com.tencent.matrix.trace.core.AppMethodBeat.o(72213);
            throw wrapped;
        }
    }

    /**
     * Same pattern as the other createDate methods; the result is never null.
     */
    public Date createDateSeven() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(72214);
        Date date = new Date();
        com.tencent.matrix.trace.core.AppMethodBeat.o(72214);
        return date;
    }

    /**
     * With now=3000 and reads of 2999 then anything, the first branch prints; this needs the
     * system clock to move back between reads.
     */
    public void checkTimeSeven() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(72215);
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        com.tencent.matrix.trace.core.AppMethodBeat.o(72215);
    }

    /**
     * Like every throwFailure variant, this one has no normal return path: try always throws and
     * catch always rethrows.
     */
    public void throwFailureSeven() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(72216);
        try {
            Exception e = new Exception("Failed");
            com.tencent.matrix.trace.core.AppMethodBeat.o(72216);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            com.tencent.matrix.trace.core.AppMethodBeat.o(72216);
            throw wrapped;
        }
    }

    /**
     * The stack trace of the cause points into this method, which helps tell the variants apart in
     * logs.
     */
    public void throwFailureEight() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(72217);
        try {
            Exception e = new Exception("Failed");
            com.tencent.matrix.trace.core.AppMethodBeat.o(72217);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            com.tencent.matrix.trace.core.AppMethodBeat.o(72217);
            throw wrapped;
        }
    }

    /**
     * Same behaviour as the other throwFailure variants; only the bracket value differs.
     */
    public void throwFailureNine() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(72218);
        try {
            Exception e = new Exception("Failed");
            com.tencent.matrix.trace.core.AppMethodBeat.o(72218);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            com.tencent.matrix.trace.core.AppMethodBeat.o(72218);
            throw wrapped;
        }
    }

    /**
     * Same three-read comparison; the else-if test is evaluated only when the first test is false,
     * so at most three clock reads happen.
     */
    public void checkTimeEight() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(72220);
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        com.tencent.matrix.trace.core.AppMethodBeat.o(72220);
    }

    /**
     * The wrapper's message is derived from the cause, so both layers of the chain name Failed.
     */
    public void throwFailureTen() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(72221);
        try {
            Exception e = new Exception("Failed");
            com.tencent.matrix.trace.core.AppMethodBeat.o(72221);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            com.tencent.matrix.trace.core.AppMethodBeat.o(72221);
            throw wrapped;
        }
    }

    /**
     * Same wrapping path as throwFailureOne, with its own bracket value.
     */
    public void throwFailureEleven() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(72222);
        try {
            Exception e = new Exception("Failed");
            com.tencent.matrix.trace.core.AppMethodBeat.o(72222);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            com.tencent.matrix.trace.core.AppMethodBeat.o(72222);
            throw wrapped;
        }
    }

    /**
     * Another throwFailure variant; the caller sees the same exception chain.
     */
    public void throwFailureTwelve() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(72224);
        try {
            Exception e = new Exception("Failed");
            com.tencent.matrix.trace.core.AppMethodBeat.o(72224);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            com.tencent.matrix.trace.core.AppMethodBeat.o(72224);
            throw wrapped;
        }
    }

    /**
     * Same as the other throwFailure methods.
     */
    public void throwFailureThirteen() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(72226);
        try {
            Exception e = new Exception("Failed");
            com.tencent.matrix.trace.core.AppMethodBeat.o(72226);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            com.tencent.matrix.trace.core.AppMethodBeat.o(72226);
            throw wrapped;
        }
    }

    /**
     * With readings 4000, 4000, 4000 this prints the stood-still message; with 4000, 4000, 4002 it
     * prints the forward one.
     */
    public void checkTimeNine() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(72227);
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        com.tencent.matrix.trace.core.AppMethodBeat.o(72227);
    }

    /**
     * Same comparison; the value now is local, so concurrent calls on different threads do not
     * interfere.
     */
    public void checkTimeTen() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(72229);
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        com.tencent.matrix.trace.core.AppMethodBeat.o(72229);
    }

    /**
     * Runs when the activity is created. Tracing begins first so that the superclass work and
     * layout inflation fall inside the reported creation span.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Keyed by the runtime class name, so a subclass would be reported under its own name
        // rather than this one.
        com.networkbench.agent.impl.instrumentation.NBSTraceEngine.startTracing(this.getClass().getName());
        com.tencent.matrix.trace.core.AppMethodBeat.i(72231);
        // super.onCreate must be called or the platform throws SuperNotCalledException.
        // savedInstanceState is null on a first launch and non-null when the activity is being
        // recreated.
        super.onCreate(savedInstanceState);
        // The layout comes from the R class of the com.obrovan.yueai package, not this subpackage,
        // so the resource must exist in that module.
        setContentView(com.obrovan.yueai.R.layout.yuanhua_cdpxtgb32_activity_jsylpe4);
        // The exit record comes after setContentView, so the traced span includes inflating the
        // layout.
        com.tencent.matrix.trace.core.AppMethodBeat.o(72231);
// Closes the agent's creation span last, after every other step in this method has run.
com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Same clock comparison as the earlier variants, with its own bracket value.
     */
    public void checkTimeEleven() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(72233);
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        com.tencent.matrix.trace.core.AppMethodBeat.o(72233);
    }

    /**
     * Same logic; each call prints exactly one of the three messages.
     */
    public void checkTimeTwelve() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(72234);
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        com.tencent.matrix.trace.core.AppMethodBeat.o(72234);
    }

    /**
     * Returns a new Date set to the current time.
     */
    public Date createDateEight() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(72235);
        Date date = new Date();
        com.tencent.matrix.trace.core.AppMethodBeat.o(72235);
        return date;
    }

    /**
     * Same as createDateOne.
     */
    public Date createDateNine() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(72236);
        Date date = new Date();
        com.tencent.matrix.trace.core.AppMethodBeat.o(72236);
        return date;
    }

    /**
     * Same three-way comparison; only the bracket value differs.
     */
    public void checkTimeThirteen() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(72238);
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        com.tencent.matrix.trace.core.AppMethodBeat.o(72238);
    }

    /**
     * Same wrapping; callers receive only the unchecked wrapper.
     */
    public void throwFailureFourteen() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(72239);
        try {
            Exception e = new Exception("Failed");
            com.tencent.matrix.trace.core.AppMethodBeat.o(72239);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            com.tencent.matrix.trace.core.AppMethodBeat.o(72239);
            throw wrapped;
        }
    }

    /**
     * Same as the other createDate methods.
     */
    public Date createDateTen() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(72240);
        Date date = new Date();
        com.tencent.matrix.trace.core.AppMethodBeat.o(72240);
        return date;
    }

    /**
     * Same exception chain as throwFailureOne.
     */
    public void throwFailureFifteen() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(72242);
        try {
            Exception e = new Exception("Failed");
            com.tencent.matrix.trace.core.AppMethodBeat.o(72242);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            com.tencent.matrix.trace.core.AppMethodBeat.o(72242);
            throw wrapped;
        }
    }

    /**
     * A new Date each call, bracketed by a matched i/o pair.
     */
    public Date createDateEleven() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(72243);
        Date date = new Date();
        com.tencent.matrix.trace.core.AppMethodBeat.o(72243);
        return date;
    }

    /**
     * Same behaviour as the other throwFailure variants.
     */
    public void throwFailureSixteen() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(72244);
        try {
            Exception e = new Exception("Failed");
            com.tencent.matrix.trace.core.AppMethodBeat.o(72244);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            com.tencent.matrix.trace.core.AppMethodBeat.o(72244);
            throw wrapped;
        }
    }

    /**
     * Same wrapping path.
     */
    public void throwFailureSeventeen() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(72245);
        try {
            Exception e = new Exception("Failed");
            com.tencent.matrix.trace.core.AppMethodBeat.o(72245);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            com.tencent.matrix.trace.core.AppMethodBeat.o(72245);
            throw wrapped;
        }
    }

    /**
     * Same as createDateOne.
     */
    public Date createDateTwelve() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(72247);
        Date date = new Date();
        com.tencent.matrix.trace.core.AppMethodBeat.o(72247);
        return date;
    }

    /**
     * Same exception chain.
     */
    public void throwFailureEighteen() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(72248);
        try {
            Exception e = new Exception("Failed");
            com.tencent.matrix.trace.core.AppMethodBeat.o(72248);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            com.tencent.matrix.trace.core.AppMethodBeat.o(72248);
            throw wrapped;
        }
    }

    /**
     * Same exception chain.
     */
    public void throwFailureNineteen() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(72249);
        try {
            Exception e = new Exception("Failed");
            com.tencent.matrix.trace.core.AppMethodBeat.o(72249);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            com.tencent.matrix.trace.core.AppMethodBeat.o(72249);
            throw wrapped;
        }
    }

    /**
     * Same exception chain.
     */
    public void throwFailureTwenty() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(72250);
        try {
            Exception e = new Exception("Failed");
            com.tencent.matrix.trace.core.AppMethodBeat.o(72250);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            com.tencent.matrix.trace.core.AppMethodBeat.o(72250);
            throw wrapped;
        }
    }

    /**
     * Same as the other createDate methods.
     */
    public Date createDateThirteen() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(72251);
        Date date = new Date();
        com.tencent.matrix.trace.core.AppMethodBeat.o(72251);
        return date;
    }

    /**
     * Same wrapping path as throwFailureOne.
     */
    public void throwFailureTwentyOne() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(72253);
        try {
            Exception e = new Exception("Failed");
            com.tencent.matrix.trace.core.AppMethodBeat.o(72253);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            com.tencent.matrix.trace.core.AppMethodBeat.o(72253);
            throw wrapped;
        }
    }

    /**
     * Same as createDateOne.
     */
    public Date createDateFourteen() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(72254);
        Date date = new Date();
        com.tencent.matrix.trace.core.AppMethodBeat.o(72254);
        return date;
    }

    /**
     * Same exception chain as throwFailureOne.
     */
    public void throwFailureTwentyTwo() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(72255);
        try {
            Exception e = new Exception("Failed");
            com.tencent.matrix.trace.core.AppMethodBeat.o(72255);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            com.tencent.matrix.trace.core.AppMethodBeat.o(72255);
            throw wrapped;
        }
    }

    /**
     * Same three-read comparison.
     */
    public void checkTimeFourteen() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(72256);
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        com.tencent.matrix.trace.core.AppMethodBeat.o(72256);
    }

    /**
     * Same comparison; only one of the three messages prints per call.
     */
    public void checkTimeFifteen() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(72257);
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        com.tencent.matrix.trace.core.AppMethodBeat.o(72257);
    }

    /**
     * Same as the other createDate methods.
     */
    public Date createDateFifteen() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(72258);
        Date date = new Date();
        com.tencent.matrix.trace.core.AppMethodBeat.o(72258);
        return date;
    }

    /**
     * Same comparison as checkTimeOne.
     */
    public void checkTimeSixteen() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(72259);
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        com.tencent.matrix.trace.core.AppMethodBeat.o(72259);
    }

    /**
     * Same as createDateOne.
     */
    public Date createDateSixteen() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(72261);
        Date date = new Date();
        com.tencent.matrix.trace.core.AppMethodBeat.o(72261);
        return date;
    }

    /**
     * Last of the clock-comparison family; same logic, with its own bracket value.
     */
    public void checkTimeSeventeen() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(72263);
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        com.tencent.matrix.trace.core.AppMethodBeat.o(72263);
    }

    /**
     * Counts i from 0 to 9 with an empty body. It changes no state, prints nothing and, unlike the
     * other helpers, makes no AppMethodBeat calls.
     */
    public void spinLoopOne() {
        for(int i = 0;i < 10;i++){}
    }

    public void spinLoopTwo() {
        for(int i = 0;i < 10;i++){}
    }

    public void spinLoopThree() {
        for(int i = 0;i < 10;i++){}
    }

    /**
     * The agent sees each touch event first; whatever super.dispatchTouchEvent returns is what
     * this method returns, so the true/false result comes from the platform.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        com.networkbench.agent.impl.instrumentation.NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Same empty ten-step loop; nothing outside the method changes.
     */
    public void spinLoopFour() {
        for(int i = 0;i < 10;i++){}
    }

    public void spinLoopFive() {
        for(int i = 0;i < 10;i++){}
    }

    public void spinLoopSix() {
        for(int i = 0;i < 10;i++){}
    }

    public void spinLoopSeven() {
        for(int i = 0;i < 10;i++){}
    }

    public void spinLoopEight() {
        for(int i = 0;i < 10;i++){}
    }

    public void spinLoopNine() {
        for(int i = 0;i < 10;i++){}
    }

    /**
     * Passes every key straight to the superclass, so key handling is the platform's default.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Begin and end calls bracket super.onRestart, so the agent's restart span covers the
     * platform's restart work.
     */
    @Override
    public void onRestart() {
com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityRestartEndIns();
    }

    /**
     * Same bracketing around super.onResume; the begin call uses the runtime class name like the
     * others.
     */
    @Override
    public void onResume() {
com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityResumeEndIns();
    }

    /**
     * The state monitor is told the activity started before super.onStart runs; the start-end call
     * follows the superclass work.
     */
    @Override
    public void onStart() {
com.networkbench.agent.impl.background.NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityStartEndIns();
    }

    /**
     * The monitor is told the activity stopped before super.onStop runs; there is no end call
     * after it.
     */
    @Override
    public void onStop() {
com.networkbench.agent.impl.background.NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }

    /**
     * super runs first, then the tracer receives this activity and the new focus state: true when
     * the window gains focus, false when it loses it.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        com.tencent.matrix.trace.core.AppMethodBeat.at(this, hasFocus);
    }

    /**
     * Empty counting loop with no output or side effects.
     */
    public void spinLoopTen() {
        for(int i = 0;i < 10;i++){}
    }

    public void spinLoopEleven() {
        for(int i = 0;i < 10;i++){}
    }

    public void spinLoopTwelve() {
        for(int i = 0;i < 10;i++){}
    }

    public void spinLoopThirteen() {
        for(int i = 0;i < 10;i++){}
    }

    public void spinLoopFourteen() {
        for(int i = 0;i < 10;i++){}
    }

    public void spinLoopFifteen() {
        for(int i = 0;i < 10;i++){}
    }

    public void spinLoopSixteen() {
        // Last of the empty loops: ten iterations and no state change.
        for(int i = 0;i < 10;i++){}
    }

}
