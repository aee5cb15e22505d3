/*
 * An Android screen that inflates one layout in onCreate and passes its overridden lifecycle
 * callbacks, touch dispatch and focus changes through two monitoring agents before or after
 * handing them to Activity. Besides those overrides it holds many public helpers in four patterns:
 * print a line, compare clock readings, build a Date, and throw a wrapped exception. The helpers
 * share no state and none calls another. Most method bodies are bracketed by AppMethodBeat.i and
 * AppMethodBeat.o with the same number, so each pair marks entry and exit of one method for Matrix
 * tracing. The counting loops carry no such markers.
 */
package com.obrovan.yueai.wqrdobb27;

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
 * Carries the agent's instrumentation marker; apart from the trace slot the class declares no
 * fields, so its helpers can run in any order.
 */
@NBSInstrumented
public class Jibced3Activity extends Activity  {
public NBSTraceUnit _nbs_trace;

    /**
     * Prints "Hello" with a line separator to System.out between its entry and exit markers; a
     * null or empty args array behaves the same.
     */
    public static void printHelloOne(String[] args) {
        // The value passed here matches the o call two lines down, so the pair brackets this one
        // method's body.
        AppMethodBeat.i(202078);
        System.out.println("Hello");
        AppMethodBeat.o(202078);
    }

    /**
     * Same output as printHelloOne; only the marker value differs.
     */
    public static void printHelloTwo(String[] args) {
        AppMethodBeat.i(202081);
        System.out.println("Hello");
        AppMethodBeat.o(202081);
    }

    /**
     * Static like its siblings, so it runs without an Activity instance and reads no instance
     * state.
     */
    public static void printHelloThree(String[] args) {
        AppMethodBeat.i(202083);
        System.out.println("Hello");
        AppMethodBeat.o(202083);
    }

    /**
     * Prints the same line; the markers are recorded on whatever thread calls it.
     */
    public static void printHelloFour(String[] args) {
        AppMethodBeat.i(202087);
        System.out.println("Hello");
        AppMethodBeat.o(202087);
    }

    /**
     * Same entry marker, one printed line, then exit marker.
     */
    public static void printHelloFive(String[] args) {
        AppMethodBeat.i(202093);
        System.out.println("Hello");
        AppMethodBeat.o(202093);
    }

    /**
     * Writes "Hello" once per call, so repeated calls print repeated lines.
     */
    public static void printHelloSix(String[] args) {
        AppMethodBeat.i(202094);
        System.out.println("Hello");
        AppMethodBeat.o(202094);
    }

    /**
     * Identical body to the other printHello methods apart from its paired marker value.
     */
    public static void printHelloSeven(String[] args) {
        AppMethodBeat.i(202098);
        System.out.println("Hello");
        AppMethodBeat.o(202098);
    }

    /**
     * Returns nothing; the only effect besides tracing is one line on standard output.
     */
    public static void printHelloEight(String[] args) {
        AppMethodBeat.i(202099);
        System.out.println("Hello");
        AppMethodBeat.o(202099);
    }

    /**
     * The entry and exit markers share one value, keeping the bracket balanced.
     */
    public static void printHelloNine(String[] args) {
        AppMethodBeat.i(202106);
        System.out.println("Hello");
        AppMethodBeat.o(202106);
    }

    /**
     * Nothing between the markers throws a checked exception, so the exit marker follows unless
     * println itself fails.
     */
    public static void printHelloTen(String[] args) {
        AppMethodBeat.i(202119);
        System.out.println("Hello");
        AppMethodBeat.o(202119);
    }

    /**
     * Same pattern: entry marker, one printed line, exit marker.
     */
    public static void printHelloEleven(String[] args) {
        AppMethodBeat.i(202120);
        System.out.println("Hello");
        AppMethodBeat.o(202120);
    }

    /**
     * Static and stateless; calls from different threads share only System.out.
     */
    public static void printHelloTwelve(String[] args) {
        AppMethodBeat.i(202126);
        System.out.println("Hello");
        AppMethodBeat.o(202126);
    }

    /**
     * Prints "Hello" framed by its own marker pair.
     */
    public static void printHelloThirteen(String[] args) {
        AppMethodBeat.i(202130);
        System.out.println("Hello");
        AppMethodBeat.o(202130);
    }

    /**
     * One line of output per call, as in printHelloOne.
     */
    public static void printHelloFourteen(String[] args) {
        AppMethodBeat.i(202142);
        System.out.println("Hello");
        AppMethodBeat.o(202142);
    }

    /**
     * Behaves like printHelloOne with a distinct marker value.
     */
    public static void printHelloFifteen(String[] args) {
        AppMethodBeat.i(202146);
        System.out.println("Hello");
        AppMethodBeat.o(202146);
    }

    /**
     * Last of the printHello group, with the same body.
     */
    public static void printHelloSixteen(String[] args) {
        AppMethodBeat.i(202147);
        System.out.println("Hello");
        AppMethodBeat.o(202147);
    }

    /**
     * Takes two or three clock readings and prints one of three messages according to how the
     * later readings compare with the first; it returns nothing.
     */
    public void checkClockOne() {
        AppMethodBeat.i(202077);
        // First wall-clock reading in milliseconds; wall time can be set backwards, so a later
        // reading may be smaller than this one.
        long currentTime = System.currentTimeMillis();
        // Each test takes its own fresh reading, so the branches compare different instants: with
        // a first reading of 1000, a second of 1000 fails this test, a third of 1001 then fails
        // the equality test and the last message prints.
        if (System.currentTimeMillis() < currentTime) {
            // Reached only if the clock moved backwards between the first two readings, e.g. 1000
            // then 999.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            // Needs the third reading to equal the first, e.g. 1000, 1000, 1000 when all three
            // fall in the same millisecond.
            System.out.println("Time stood still!");
        } else {
            // Printed whenever the third reading lands in a later millisecond than the first.
            System.out.println("Ok, time still moving forward");
        }
        // Reached after any of the three messages, since no branch returns early.
        AppMethodBeat.o(202077);
    }

    /**
     * Same comparison as checkClockOne; the printed message can differ between calls because it
     * depends on timing.
     */
    public void checkClockTwo() {
        AppMethodBeat.i(202079);
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(202079);
    }

    /**
     * Prints exactly one of the three messages per call; which one depends on millisecond
     * boundaries between readings.
     */
    public void checkClockThree() {
        AppMethodBeat.i(202080);
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(202080);
    }

    /**
     * Never returns normally: every call ends with a RuntimeException whose cause is an Exception
     * carrying the message "Failed".
     */
    public void throwFailureOne() {
        AppMethodBeat.i(202082);
        try {
            // The checked Exception is thrown inside the try so the catch below wraps it, which
            // lets the method compile without a throws clause.
            Exception ex = new Exception("Failed");
            // Records the exit before the throw; the catch records it again with the same value,
            // so one call yields two exit markers for one entry.
            AppMethodBeat.o(202082);
            throw ex;
        } catch (Exception ex) {
            // Keeping the original as cause means getCause() returns the "Failed" Exception with
            // its own stack trace.
            RuntimeException rex = new RuntimeException(ex);
            // Second exit marker, written before the wrapped exception leaves the method.
            AppMethodBeat.o(202082);
            throw rex;
        }
    }

    /**
     * Returns a new Date set to the current time in milliseconds; each call creates a separate
     * mutable object, so a caller changing it affects no other result.
     */
    public java.util.Date createDateOne() {
        AppMethodBeat.i(202084);
        Date d = new Date();
        // The Date is already built here, so the exit marker lands just before the return.
        AppMethodBeat.o(202084);
        return d;
    }

    /**
     * Same throw, catch and wrap; callers that do not catch RuntimeException let it propagate up
     * their stack.
     */
    public void throwFailureTwo() {
        AppMethodBeat.i(202085);
        try {
            Exception ex = new Exception("Failed");
            AppMethodBeat.o(202085);
            throw ex;
        } catch (Exception ex) {
            RuntimeException rex = new RuntimeException(ex);
            AppMethodBeat.o(202085);
            throw rex;
        }
    }

    /**
     * Same as createDateOne; two calls within one millisecond return equal but distinct Date
     * objects.
     */
    public java.util.Date createDateTwo() {
        AppMethodBeat.i(202086);
        Date d = new Date();
        AppMethodBeat.o(202086);
        return d;
    }

    /**
     * Always throws, so code after a call to it in the same block never runs.
     */
    public void throwFailureThree() {
        AppMethodBeat.i(202088);
        try {
            Exception ex = new Exception("Failed");
            AppMethodBeat.o(202088);
            throw ex;
        } catch (Exception ex) {
            RuntimeException rex = new RuntimeException(ex);
            AppMethodBeat.o(202088);
            throw rex;
        }
    }

    /**
     * Same logic; a call that crosses into the next millisecond before the equality test prints
     * the forward-moving message.
     */
    public void checkClockFour() {
        AppMethodBeat.i(202089);
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(202089);
    }

    /**
     * The RuntimeException's message is its cause's toString, i.e. "java.lang.Exception: Failed".
     */
    public void throwFailureFour() {
        AppMethodBeat.i(202090);
        try {
            Exception ex = new Exception("Failed");
            AppMethodBeat.o(202090);
            throw ex;
        } catch (Exception ex) {
            RuntimeException rex = new RuntimeException(ex);
            AppMethodBeat.o(202090);
            throw rex;
        }
    }

    /**
     * Returns the current time as a Date; it never returns null.
     */
    public java.util.Date createDateThree() {
        AppMethodBeat.i(202091);
        Date d = new Date();
        AppMethodBeat.o(202091);
        return d;
    }

    /**
     * The stored reading is local, so calls do not affect each other.
     */
    public void checkClockFive() {
        AppMethodBeat.i(202092);
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(202092);
    }

    /**
     * Builds a fresh Exception on every call, so each thrown chain has its own stack trace.
     */
    public void throwFailureFive() {
        AppMethodBeat.i(202095);
        try {
            Exception ex = new Exception("Failed");
            AppMethodBeat.o(202095);
            throw ex;
        } catch (Exception ex) {
            RuntimeException rex = new RuntimeException(ex);
            AppMethodBeat.o(202095);
            throw rex;
        }
    }

    /**
     * The value reflects wall-clock time, so clock changes show up in later results.
     */
    public java.util.Date createDateFour() {
        AppMethodBeat.i(202096);
        Date d = new Date();
        AppMethodBeat.o(202096);
        return d;
    }

    /**
     * The catch clause only sees the Exception thrown in its own try.
     */
    public void throwFailureSix() {
        AppMethodBeat.i(202097);
        try {
            Exception ex = new Exception("Failed");
            AppMethodBeat.o(202097);
            throw ex;
        } catch (Exception ex) {
            RuntimeException rex = new RuntimeException(ex);
            AppMethodBeat.o(202097);
            throw rex;
        }
    }

    /**
     * The less-than test runs first, so a backwards clock step wins over equality.
     */
    public void checkClockSix() {
        AppMethodBeat.i(202100);
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(202100);
    }

    /**
     * Both exit markers use this method's value, one before each throw.
     */
    public void throwFailureSeven() {
        AppMethodBeat.i(202101);
        try {
            Exception ex = new Exception("Failed");
            AppMethodBeat.o(202101);
            throw ex;
        } catch (Exception ex) {
            RuntimeException rex = new RuntimeException(ex);
            AppMethodBeat.o(202101);
            throw rex;
        }
    }

    /**
     * Its only visible result is the printed line.
     */
    public void checkClockSeven() {
        AppMethodBeat.i(202102);
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(202102);
    }

    /**
     * A caller catching Exception also catches the wrapper, since RuntimeException extends it.
     */
    public void throwFailureEight() {
        AppMethodBeat.i(202103);
        try {
            Exception ex = new Exception("Failed");
            AppMethodBeat.o(202103);
            throw ex;
        } catch (Exception ex) {
            RuntimeException rex = new RuntimeException(ex);
            AppMethodBeat.o(202103);
            throw rex;
        }
    }

    /**
     * Readings 5000, 5000, 5000 print the stood-still message; 5000, 5000, 5001 print the forward
     * one.
     */
    public void checkClockEight() {
        AppMethodBeat.i(202104);
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(202104);
    }

    /**
     * Same throw-and-wrap under its own marker pair.
     */
    public void throwFailureNine() {
        AppMethodBeat.i(202105);
        try {
            Exception ex = new Exception("Failed");
            AppMethodBeat.o(202105);
            throw ex;
        } catch (Exception ex) {
            RuntimeException rex = new RuntimeException(ex);
            AppMethodBeat.o(202105);
            throw rex;
        }
    }

    /**
     * Same check under its own marker pair.
     */
    public void checkClockNine() {
        AppMethodBeat.i(202107);
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(202107);
    }

    /**
     * Fresh Date per call, framed by its own marker pair.
     */
    public java.util.Date createDateFive() {
        AppMethodBeat.i(202108);
        Date d = new Date();
        AppMethodBeat.o(202108);
        return d;
    }

    /**
     * If the clock jumps back between the first and second readings, the first message prints and
     * the third reading is never taken.
     */
    public void checkClockTen() {
        AppMethodBeat.i(202109);
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(202109);
    }

    /**
     * Identical to checkClockOne apart from the marker value.
     */
    public void checkClockEleven() {
        AppMethodBeat.i(202110);
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(202110);
    }

    /**
     * Two readings when the first test succeeds, three otherwise.
     */
    public void checkClockTwelve() {
        AppMethodBeat.i(202111);
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(202111);
    }

    /**
     * Uses currentTimeMillis rather than nanoTime, so clock adjustments can change which message
     * prints.
     */
    public void checkClockThirteen() {
        AppMethodBeat.i(202112);
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(202112);
    }

    /**
     * Same comparison; nothing is kept between calls.
     */
    public void checkClockFourteen() {
        AppMethodBeat.i(202113);
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(202113);
    }

    /**
     * A forward clock step between any two readings sends the call to the last message.
     */
    public void checkClockFifteen() {
        AppMethodBeat.i(202114);
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(202114);
    }

    /**
     * Same three-way message choice under its own markers.
     */
    public void checkClockSixteen() {
        AppMethodBeat.i(202115);
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(202115);
    }

    /**
     * Same body as createDateOne with a different marker value.
     */
    public java.util.Date createDateSix() {
        AppMethodBeat.i(202116);
        Date d = new Date();
        AppMethodBeat.o(202116);
        return d;
    }

    /**
     * Identical to throwFailureOne apart from the marker value.
     */
    public void throwFailureTen() {
        AppMethodBeat.i(202117);
        try {
            Exception ex = new Exception("Failed");
            AppMethodBeat.o(202117);
            throw ex;
        } catch (Exception ex) {
            RuntimeException rex = new RuntimeException(ex);
            AppMethodBeat.o(202117);
            throw rex;
        }
    }

    /**
     * Agent tracing starts under the class name before the entry marker and the super call, so its
     * span covers the whole creation.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
         	NBSTraceEngine.startTracing(this.getClass().getName());

AppMethodBeat.i(202118);
        // Must run before the layout is set; Activity throws SuperNotCalledException if an
        // override skips this call.
        super.onCreate(savedInstanceState);
        // Inflates the layout resource into this Activity's window; view lookups only work after
        // this call.
        setContentView(R.layout.yuanhua_wqrdobb27_activity_jibced3);
        AppMethodBeat.o(202118);
// Closes the agent's create span after the exit marker, keeping the Matrix bracket nested inside
// it.
NBSAppInstrumentation.activityCreateEndIns();
}

    /**
     * getTime() on the result gives the milliseconds read at construction.
     */
    public java.util.Date createDateSeven() {
        AppMethodBeat.i(202121);
        Date d = new Date();
        AppMethodBeat.o(202121);
        return d;
    }

    /**
     * Always throws the wrapper; there is no path that returns.
     */
    public void throwFailureEleven() {
        AppMethodBeat.i(202122);
        try {
            Exception ex = new Exception("Failed");
            AppMethodBeat.o(202122);
            throw ex;
        } catch (Exception ex) {
            RuntimeException rex = new RuntimeException(ex);
            AppMethodBeat.o(202122);
            throw rex;
        }
    }

    /**
     * Same as the earlier checkClock methods; it is not called from the lifecycle methods.
     */
    public void checkClockSeventeen() {
        AppMethodBeat.i(202123);
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(202123);
    }

    /**
     * Prints one message and records entry and exit markers around it.
     */
    public void checkClockEighteen() {
        AppMethodBeat.i(202124);
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(202124);
    }

    /**
     * The declared return type java.util.Date is the same class as the imported Date.
     */
    public java.util.Date createDateEight() {
        AppMethodBeat.i(202125);
        Date d = new Date();
        AppMethodBeat.o(202125);
        return d;
    }

    /**
     * The stood-still message needs the first and third readings to match.
     */
    public void checkClockNineteen() {
        AppMethodBeat.i(202127);
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(202127);
    }

    /**
     * Identical comparison chain with its own marker value.
     */
    public void checkClockTwenty() {
        AppMethodBeat.i(202128);
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(202128);
    }

    /**
     * Same as checkClockOne; its messages go to System.out.
     */
    public void checkClockTwentyOne() {
        AppMethodBeat.i(202129);
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(202129);
    }

    /**
     * Creates and returns the current time; no field keeps a reference to it.
     */
    public java.util.Date createDateNine() {
        AppMethodBeat.i(202131);
        Date d = new Date();
        AppMethodBeat.o(202131);
        return d;
    }

    /**
     * Same construction and return under its own markers.
     */
    public java.util.Date createDateTen() {
        AppMethodBeat.i(202132);
        Date d = new Date();
        AppMethodBeat.o(202132);
        return d;
    }

    /**
     * Identical to the other createDate methods apart from the marker value.
     */
    public java.util.Date createDateEleven() {
        AppMethodBeat.i(202133);
        Date d = new Date();
        AppMethodBeat.o(202133);
        return d;
    }

    /**
     * Comparing two results with equals checks their millisecond values, not identity.
     */
    public java.util.Date createDateTwelve() {
        AppMethodBeat.i(202134);
        Date d = new Date();
        AppMethodBeat.o(202134);
        return d;
    }

    /**
     * Same as createDateOne.
     */
    public java.util.Date createDateThirteen() {
        AppMethodBeat.i(202135);
        Date d = new Date();
        AppMethodBeat.o(202135);
        return d;
    }

    /**
     * Sequence: entry marker, throw, exit marker, wrap, exit marker, throw.
     */
    public void throwFailureTwelve() {
        AppMethodBeat.i(202136);
        try {
            Exception ex = new Exception("Failed");
            AppMethodBeat.o(202136);
            throw ex;
        } catch (Exception ex) {
            RuntimeException rex = new RuntimeException(ex);
            AppMethodBeat.o(202136);
            throw rex;
        }
    }

    /**
     * Last of the date helpers; a fresh Date on every call.
     */
    public java.util.Date createDateFourteen() {
        AppMethodBeat.i(202137);
        Date d = new Date();
        AppMethodBeat.o(202137);
        return d;
    }

    /**
     * getCause().getMessage() on the thrown exception returns "Failed".
     */
    public void throwFailureThirteen() {
        AppMethodBeat.i(202138);
        try {
            Exception ex = new Exception("Failed");
            AppMethodBeat.o(202138);
            throw ex;
        } catch (Exception ex) {
            RuntimeException rex = new RuntimeException(ex);
            AppMethodBeat.o(202138);
            throw rex;
        }
    }

    /**
     * Nothing in the try can throw except the explicit throw.
     */
    public void throwFailureFourteen() {
        AppMethodBeat.i(202139);
        try {
            Exception ex = new Exception("Failed");
            AppMethodBeat.o(202139);
            throw ex;
        } catch (Exception ex) {
            RuntimeException rex = new RuntimeException(ex);
            AppMethodBeat.o(202139);
            throw rex;
        }
    }

    /**
     * Wraps the checked Exception so callers are not forced to declare or catch it.
     */
    public void throwFailureFifteen() {
        AppMethodBeat.i(202140);
        try {
            Exception ex = new Exception("Failed");
            AppMethodBeat.o(202140);
            throw ex;
        } catch (Exception ex) {
            RuntimeException rex = new RuntimeException(ex);
            AppMethodBeat.o(202140);
            throw rex;
        }
    }

    /**
     * Same pattern under its own marker value.
     */
    public void throwFailureSixteen() {
        AppMethodBeat.i(202141);
        try {
            Exception ex = new Exception("Failed");
            AppMethodBeat.o(202141);
            throw ex;
        } catch (Exception ex) {
            RuntimeException rex = new RuntimeException(ex);
            AppMethodBeat.o(202141);
            throw rex;
        }
    }

    /**
     * The entry marker is recorded once, the exit marker twice.
     */
    public void throwFailureSeventeen() {
        AppMethodBeat.i(202143);
        try {
            Exception ex = new Exception("Failed");
            AppMethodBeat.o(202143);
            throw ex;
        } catch (Exception ex) {
            RuntimeException rex = new RuntimeException(ex);
            AppMethodBeat.o(202143);
            throw rex;
        }
    }

    /**
     * Last checkClock method; same readings, same three messages.
     */
    public void checkClockTwentyTwo() {
        AppMethodBeat.i(202144);
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(202144);
    }

    /**
     * Last of the throwing helpers; behaviour matches throwFailureOne.
     */
    public void throwFailureEighteen() {
        AppMethodBeat.i(202145);
        try {
            Exception ex = new Exception("Failed");
            AppMethodBeat.o(202145);
            throw ex;
        } catch (Exception ex) {
            RuntimeException rex = new RuntimeException(ex);
            AppMethodBeat.o(202145);
            throw rex;
        }
    }

    /**
     * Counts i from 0 to 9 with an empty body; it returns nothing, touches no field and records no
     * trace markers.
     */
    public void runEmptyLoopOne() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same ten empty iterations; i is local and discarded on return.
     */
    public void runEmptyLoopTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Ten empty passes, with no output.
     */
    public void runEmptyLoopThree() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Hands each touch event to the gesture instrument first, then returns Activity's own dispatch
     * result, so only super decides whether the event is consumed.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    /**
     * Same empty count of ten.
     */
    public void runEmptyLoopFour() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Tests the loop condition eleven times, the check at i == 10 ending it.
     */
    public void runEmptyLoopFive() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same empty loop of ten iterations.
     */
    public void runEmptyLoopSix() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same empty count from 0 to 9.
     */
    public void runEmptyLoopSeven() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same loop, no markers and no output.
     */
    public void runEmptyLoopEight() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Empty ten-step count.
     */
    public void runEmptyLoopNine() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same empty loop.
     */
    public void runEmptyLoopTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Delegates unchanged; result and key handling are Activity's own.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Begin marker, super call, end marker in that order, so the agent's restart span encloses the
     * framework's work.
     */
    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName()); super.onRestart();
NBSAppInstrumentation.activityRestartEndIns();
}

    /**
     * Same begin, super, end ordering as onRestart, bracketing the resume.
     */
    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName()); super.onResume();
NBSAppInstrumentation.activityResumeEndIns();
}

    /**
     * Reports the start to the shared state monitor before super runs, then closes the start span;
     * onStop reports the matching stop under the same class name.
     */
    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName()); super.onStart();
NBSAppInstrumentation.activityStartEndIns();
}

    /**
     * Reports the stop before super and, unlike the other callbacks, records no end marker.
     */
    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName()); super.onStop();
}

    /**
     * After super handles the change, passes this Activity and the flag to AppMethodBeat.at: true
     * when the window gained focus, false when it lost it.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
AppMethodBeat.at(this, hasFocus);
    }

    /**
     * Same empty loop, placed after the lifecycle overrides.
     */
    public void runEmptyLoopEleven() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Ten empty iterations, returning nothing.
     */
    public void runEmptyLoopTwelve() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same empty count from 0 to 9.
     */
    public void runEmptyLoopThirteen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same loop; i never escapes the method.
     */
    public void runEmptyLoopFourteen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Empty ten-step count.
     */
    public void runEmptyLoopFifteen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same empty loop with no markers.
     */
    public void runEmptyLoopSixteen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Ten empty passes.
     */
    public void runEmptyLoopSeventeen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same empty count of ten.
     */
    public void runEmptyLoopEighteen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same loop as runEmptyLoopOne.
     */
    public void runEmptyLoopNineteen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Ten empty iterations.
     */
    public void runEmptyLoopTwenty() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same empty count from 0 to 9.
     */
    public void runEmptyLoopTwentyOne() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Last member of the class, the same ten-step empty loop as runEmptyLoopOne.
     */
    public void runEmptyLoopTwentyTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
