/*
 * Provides an Android Activity that inflates one layout when created and passes its lifecycle,
 * touch and window-focus callbacks to NBS and Matrix monitoring hooks. Around it sit many
 * standalone helpers that print fixed text, compare clock readings, return the current Date, throw
 * a wrapped exception or run an empty loop. None of the lifecycle methods calls a helper, and the
 * helpers share no state, so each can be called alone in any order. Each helper with a body of
 * real work, and onCreate, opens and closes its body with AppMethodBeat.i and AppMethodBeat.o
 * using one id of its own.
 */
package com.obrovan.yueai.cgljea0;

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
 * The class-level NBS annotation sits alongside explicit NBS calls in onCreate, onRestart,
 * onResume, onStart, onStop and dispatchTouchEvent, so changes to those overrides should keep the
 * calls in the same place relative to the super call.
 */
@NBSInstrumented
public class Cfubza0Activity extends Activity {
    /**
     * Public field typed by the NBS instrumentation package, so code outside this class can reach
     * it directly.
     */
    public NBSTraceUnit _nbs_trace;

    /**
     * Static, so it needs no Activity instance; args is never read, so null or an empty array
     * behaves the same, and the only effect is one "Hello" line on standard output.
     */
    public static void printHello1(String[] args) {
        // The id passed to i is passed again to o in the same method, and no two methods in this
        // class share an id; a copied method needs a new id on both calls, or the two markers will
        // be paired wrongly.
        AppMethodBeat.i(75154);
        System.out.println("Hello");
        AppMethodBeat.o(75154);
    }

    /**
     * Takes one clock reading, then compares it with two further readings, one per branch, and
     * prints which case it saw; it returns nothing and changes no field.
     */
    public void checkClockOrder1() {
        AppMethodBeat.i(75153);
        long startTime = System.currentTimeMillis();
        // Each condition calls currentTimeMillis again rather than reusing one second reading, so
        // the two checks can see different times.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            // Reached whenever neither check matched, which is the usual outcome once the clock
            // has ticked between readings.
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(75153);
    }

    /**
     * Same output as printHello1; only the marker id differs, so any change to the printed text
     * has to be made in every printHello copy.
     */
    public static void printHello2(String[] args) {
        AppMethodBeat.i(75155);
        System.out.println("Hello");
        AppMethodBeat.o(75155);
    }

    /**
     * Each call builds a fresh java.util.Date holding the time in milliseconds at construction, so
     * callers may change the returned object without affecting later calls.
     */
    public Date currentDate1() {
        AppMethodBeat.i(75156);
        Date date = new Date();
        // The exit marker runs after the Date is built but before the return, so the measured span
        // covers the construction.
        AppMethodBeat.o(75156);
        return date;
    }

    public static void printHello3(String[] args) {
        AppMethodBeat.i(75157);
        System.out.println("Hello");
        AppMethodBeat.o(75157);
    }

    /**
     * Always ends by throwing a RuntimeException whose cause is an Exception with the message
     * "Failed"; it never returns normally.
     */
    public void throwFailure1() {
        AppMethodBeat.i(75158);
        try {
            Exception e = new Exception("Failed");
            // o runs before the throw because nothing after a throw statement in this block can
            // execute.
            AppMethodBeat.o(75158);
            throw e;
        } catch (Exception e) {
            RuntimeException e2 = new RuntimeException(e);
            AppMethodBeat.o(75158);
            // Wrapping in RuntimeException lets the method throw without a throws clause; callers
            // wanting the "Failed" text read it from getCause().
            throw e2;
        }
    }

    /**
     * Same three-reading comparison as checkClockOrder1, so the same trace applies; output goes
     * only to standard out.
     */
    public void checkClockOrder2() {
        AppMethodBeat.i(75159);
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(75159);
    }

    public static void printHello4(String[] args) {
        AppMethodBeat.i(75160);
        System.out.println("Hello");
        AppMethodBeat.o(75160);
    }

    /**
     * Same behaviour as throwFailure1: callers always receive an unchecked exception, so a call
     * site must catch RuntimeException to continue.
     */
    public void throwFailure2() {
        AppMethodBeat.i(75161);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(75161);
            throw e;
        } catch (Exception e) {
            RuntimeException e2 = new RuntimeException(e);
            AppMethodBeat.o(75161);
            throw e2;
        }
    }

    /**
     * Behaves as checkClockOrder1; which message prints depends only on timing, so output may
     * differ between runs on the same device.
     */
    public void checkClockOrder3() {
        AppMethodBeat.i(75162);
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(75162);
    }

    public void checkClockOrder4() {
        AppMethodBeat.i(75163);
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(75163);
    }

    public static void printHello5(String[] args) {
        AppMethodBeat.i(75164);
        System.out.println("Hello");
        AppMethodBeat.o(75164);
    }

    public static void printHello6(String[] args) {
        AppMethodBeat.i(75165);
        System.out.println("Hello");
        AppMethodBeat.o(75165);
    }

    public static void printHello7(String[] args) {
        AppMethodBeat.i(75166);
        System.out.println("Hello");
        AppMethodBeat.o(75166);
    }

    /**
     * As in throwFailure1, the catch block always runs, so the thrown exception's cause is always
     * the locally built "Failed" exception.
     */
    public void throwFailure3() {
        AppMethodBeat.i(75167);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(75167);
            throw e;
        } catch (Exception e) {
            RuntimeException e2 = new RuntimeException(e);
            AppMethodBeat.o(75167);
            throw e2;
        }
    }

    public void throwFailure4() {
        AppMethodBeat.i(75168);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(75168);
            throw e;
        } catch (Exception e) {
            RuntimeException e2 = new RuntimeException(e);
            AppMethodBeat.o(75168);
            throw e2;
        }
    }

    public void throwFailure5() {
        AppMethodBeat.i(75169);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(75169);
            throw e;
        } catch (Exception e) {
            RuntimeException e2 = new RuntimeException(e);
            AppMethodBeat.o(75169);
            throw e2;
        }
    }

    public void throwFailure6() {
        AppMethodBeat.i(75170);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(75170);
            throw e;
        } catch (Exception e) {
            RuntimeException e2 = new RuntimeException(e);
            AppMethodBeat.o(75170);
            throw e2;
        }
    }

    public static void printHello8(String[] args) {
        AppMethodBeat.i(75171);
        System.out.println("Hello");
        AppMethodBeat.o(75171);
    }

    /**
     * A clock set back between readings is the only way to reach the first branch.
     */
    public void checkClockOrder5() {
        AppMethodBeat.i(75172);
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(75172);
    }

    public void checkClockOrder6() {
        AppMethodBeat.i(75173);
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(75173);
    }

    public static void printHello9(String[] args) {
        AppMethodBeat.i(75174);
        System.out.println("Hello");
        AppMethodBeat.o(75174);
    }

    /**
     * The stack trace of the thrown RuntimeException starts inside this method, so logs name it
     * rather than throwFailure1.
     */
    public void throwFailure7() {
        AppMethodBeat.i(75175);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(75175);
            throw e;
        } catch (Exception e) {
            RuntimeException e2 = new RuntimeException(e);
            AppMethodBeat.o(75175);
            throw e2;
        }
    }

    public void checkClockOrder7() {
        AppMethodBeat.i(75176);
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(75176);
    }

    /**
     * Same throw-and-wrap flow; o is called once in the try block and once in the catch block.
     */
    public void throwFailure8() {
        AppMethodBeat.i(75177);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(75177);
            throw e;
        } catch (Exception e) {
            RuntimeException e2 = new RuntimeException(e);
            AppMethodBeat.o(75177);
            throw e2;
        }
    }

    public void throwFailure9() {
        AppMethodBeat.i(75178);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(75178);
            throw e;
        } catch (Exception e) {
            RuntimeException e2 = new RuntimeException(e);
            AppMethodBeat.o(75178);
            throw e2;
        }
    }

    /**
     * Like the other clock checks, a coarse clock makes the equal branch more likely, since two
     * reads within the same millisecond return the same value.
     */
    public void checkClockOrder8() {
        AppMethodBeat.i(75179);
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(75179);
    }

    public void checkClockOrder9() {
        AppMethodBeat.i(75180);
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(75180);
    }

    public static void printHello10(String[] args) {
        AppMethodBeat.i(75181);
        System.out.println("Hello");
        AppMethodBeat.o(75181);
    }

    public static void printHello11(String[] args) {
        AppMethodBeat.i(75182);
        System.out.println("Hello");
        AppMethodBeat.o(75182);
    }

    /**
     * Calling this from a UI callback without a catch will propagate the RuntimeException up the
     * call stack.
     */
    public void throwFailure10() {
        AppMethodBeat.i(75183);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(75183);
            throw e;
        } catch (Exception e) {
            RuntimeException e2 = new RuntimeException(e);
            AppMethodBeat.o(75183);
            throw e2;
        }
    }

    /**
     * Equal in behaviour to currentDate1; two calls in the same millisecond can return Dates that
     * are equal but are separate objects.
     */
    public Date currentDate2() {
        AppMethodBeat.i(75184);
        Date date = new Date();
        AppMethodBeat.o(75184);
        return date;
    }

    public void throwFailure11() {
        AppMethodBeat.i(75185);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(75185);
            throw e;
        } catch (Exception e) {
            RuntimeException e2 = new RuntimeException(e);
            AppMethodBeat.o(75185);
            throw e2;
        }
    }

    /**
     * Prints to standard output, not to the Android log, so the text does not carry a log tag.
     */
    public static void printHello12(String[] args) {
        AppMethodBeat.i(75186);
        System.out.println("Hello");
        AppMethodBeat.o(75186);
    }

    public void throwFailure12() {
        AppMethodBeat.i(75187);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(75187);
            throw e;
        } catch (Exception e) {
            RuntimeException e2 = new RuntimeException(e);
            AppMethodBeat.o(75187);
            throw e2;
        }
    }

    public static void printHello13(String[] args) {
        AppMethodBeat.i(75188);
        System.out.println("Hello");
        AppMethodBeat.o(75188);
    }

    /**
     * Prints exactly one of the three messages per call, since the branches are exclusive.
     */
    public void checkClockOrder10() {
        AppMethodBeat.i(75189);
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(75189);
    }

    public static void printHello14(String[] args) {
        AppMethodBeat.i(75190);
        System.out.println("Hello");
        AppMethodBeat.o(75190);
    }

    public void checkClockOrder11() {
        AppMethodBeat.i(75191);
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(75191);
    }

    public void throwFailure13() {
        AppMethodBeat.i(75192);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(75192);
            throw e;
        } catch (Exception e) {
            RuntimeException e2 = new RuntimeException(e);
            AppMethodBeat.o(75192);
            throw e2;
        }
    }

    public void throwFailure14() {
        AppMethodBeat.i(75193);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(75193);
            throw e;
        } catch (Exception e) {
            RuntimeException e2 = new RuntimeException(e);
            AppMethodBeat.o(75193);
            throw e2;
        }
    }

    public void checkClockOrder12() {
        AppMethodBeat.i(75194);
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(75194);
    }

    public void checkClockOrder13() {
        AppMethodBeat.i(75195);
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(75195);
    }

    /**
     * Starts the NBS trace first, then the Matrix marker, then the normal create steps, and ends
     * with the NBS create-end call, so both tools see the whole creation.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so that the work of the base class falls inside the trace
        // named after this class.
        NBSTraceEngine.startTracing(getClass().getName());
        AppMethodBeat.i(75196);
        // The base class must run before setContentView, as Activity requires its own create step
        // to have happened first.
        super.onCreate(savedInstanceState);
        // Inflates the layout that makes up this screen's whole UI; nothing in this class looks up
        // or changes its views afterwards.
        setContentView(R.layout.yuanhua_cgljea0_activity_cfubza0);
        AppMethodBeat.o(75196);
        // Placed after the closing marker, so the NBS create span ends only when the layout is set
        // and the Matrix span is closed.
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Same as currentDate1; the Date is built inside the marker span and returned unchanged.
     */
    public Date currentDate3() {
        AppMethodBeat.i(75197);
        Date date = new Date();
        AppMethodBeat.o(75197);
        return date;
    }

    /**
     * The cause chain has depth one: RuntimeException, then the plain Exception; no further cause
     * is attached.
     */
    public void throwFailure15() {
        AppMethodBeat.i(75198);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(75198);
            throw e;
        } catch (Exception e) {
            RuntimeException e2 = new RuntimeException(e);
            AppMethodBeat.o(75198);
            throw e2;
        }
    }

    public Date currentDate4() {
        AppMethodBeat.i(75199);
        Date date = new Date();
        AppMethodBeat.o(75199);
        return date;
    }

    /**
     * Reads the clock three times in all; the messages are fixed strings, so nothing varies but
     * the branch taken.
     */
    public void checkClockOrder14() {
        AppMethodBeat.i(75200);
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(75200);
    }

    /**
     * Ids here do not follow declaration order (75202 before 75201, and 75207 further down), so
     * find a method's id by reading its body, not by counting.
     */
    public static void printHello15(String[] args) {
        AppMethodBeat.i(75202);
        System.out.println("Hello");
        AppMethodBeat.o(75202);
    }

    public Date currentDate5() {
        AppMethodBeat.i(75201);
        Date date = new Date();
        AppMethodBeat.o(75201);
        return date;
    }

    public static void printHello16(String[] args) {
        AppMethodBeat.i(75207);
        System.out.println("Hello");
        AppMethodBeat.o(75207);
    }

    public static void printHello17(String[] args) {
        AppMethodBeat.i(75208);
        System.out.println("Hello");
        AppMethodBeat.o(75208);
    }

    /**
     * Uses 75203, out of sequence with its neighbours; the value only has to stay the same in i
     * and o and stay unique in the class.
     */
    public Date currentDate6() {
        AppMethodBeat.i(75203);
        Date date = new Date();
        AppMethodBeat.o(75203);
        return date;
    }

    public void checkClockOrder15() {
        AppMethodBeat.i(75204);
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(75204);
    }

    public void checkClockOrder16() {
        AppMethodBeat.i(75205);
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(75205);
    }

    public void checkClockOrder17() {
        AppMethodBeat.i(75206);
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(75206);
    }

    /**
     * Id 75222 lies between ids used much further down, so a new method must be checked against
     * every id here, not only the last one.
     */
    public static void printHello18(String[] args) {
        AppMethodBeat.i(75222);
        System.out.println("Hello");
        AppMethodBeat.o(75222);
    }

    public void checkClockOrder18() {
        AppMethodBeat.i(75209);
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(75209);
    }

    /**
     * Same flow as the other throwFailure methods, under its own id so its time is measured apart
     * from theirs.
     */
    public void throwFailure16() {
        AppMethodBeat.i(75210);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(75210);
            throw e;
        } catch (Exception e) {
            RuntimeException e2 = new RuntimeException(e);
            AppMethodBeat.o(75210);
            throw e2;
        }
    }

    public void checkClockOrder19() {
        AppMethodBeat.i(75211);
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(75211);
    }

    public void throwFailure17() {
        AppMethodBeat.i(75212);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(75212);
            throw e;
        } catch (Exception e) {
            RuntimeException e2 = new RuntimeException(e);
            AppMethodBeat.o(75212);
            throw e2;
        }
    }

    /**
     * Nothing is returned, so callers cannot learn which branch ran except by reading standard
     * output.
     */
    public void checkClockOrder20() {
        AppMethodBeat.i(75213);
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(75213);
    }

    public Date currentDate7() {
        AppMethodBeat.i(75214);
        Date date = new Date();
        AppMethodBeat.o(75214);
        return date;
    }

    public void throwFailure18() {
        AppMethodBeat.i(75215);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(75215);
            throw e;
        } catch (Exception e) {
            RuntimeException e2 = new RuntimeException(e);
            AppMethodBeat.o(75215);
            throw e2;
        }
    }

    /**
     * Two exceptions are built per call, the inner checked one and the wrapper, before control
     * leaves.
     */
    public void throwFailure19() {
        AppMethodBeat.i(75216);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(75216);
            throw e;
        } catch (Exception e) {
            RuntimeException e2 = new RuntimeException(e);
            AppMethodBeat.o(75216);
            throw e2;
        }
    }

    public void checkClockOrder21() {
        AppMethodBeat.i(75217);
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(75217);
    }

    public void throwFailure20() {
        AppMethodBeat.i(75218);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(75218);
            throw e;
        } catch (Exception e) {
            RuntimeException e2 = new RuntimeException(e);
            AppMethodBeat.o(75218);
            throw e2;
        }
    }

    public void checkClockOrder22() {
        AppMethodBeat.i(75219);
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(75219);
    }

    public void checkClockOrder23() {
        AppMethodBeat.i(75220);
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(75220);
    }

    /**
     * Returns a value, unlike the printing helpers, and has no side effect beyond the markers.
     */
    public Date currentDate8() {
        AppMethodBeat.i(75221);
        Date date = new Date();
        AppMethodBeat.o(75221);
        return date;
    }

    public void throwFailure21() {
        AppMethodBeat.i(75223);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(75223);
            throw e;
        } catch (Exception e) {
            RuntimeException e2 = new RuntimeException(e);
            AppMethodBeat.o(75223);
            throw e2;
        }
    }

    /**
     * The last clock-check helper; its logic is the same as checkClockOrder1.
     */
    public void checkClockOrder24() {
        AppMethodBeat.i(75224);
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(75224);
    }

    /**
     * Passes the event to the NBS gesture hook before normal dispatch, then returns whatever the
     * base class reports about handling it.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Called first so the hook sees every touch, including ones a child view later consumes.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    /**
     * Counts i from 0 to 9 with an empty body; it changes no state, makes no marker calls and
     * returns nothing.
     */
    public void spinEmptyLoop1() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinEmptyLoop2() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinEmptyLoop3() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Delegates straight to the base class, so key handling, including Back, is unchanged.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The restart begin and end calls bracket super.onRestart so the measured span covers only the
     * base class's restart work.
     */
    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    /**
     * Same bracketing pattern as onRestart, applied to resume; the class name is passed so the
     * hook can tell which screen resumed.
     */
    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    /**
     * The state monitor hears of the start before super.onStart, and the start-end call follows
     * it, pairing the two around the base class.
     */
    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    /**
     * Reports the stop before calling the base class; unlike onStart there is no matching end call
     * afterwards.
     */
    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

    /**
     * Calls super first, then hands Matrix this activity and the new focus state; the Matrix call
     * runs on both gaining and losing focus.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    /**
     * Same empty ten-step loop as spinEmptyLoop1; it has no observable effect.
     */
    public void spinEmptyLoop4() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinEmptyLoop5() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinEmptyLoop6() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinEmptyLoop7() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinEmptyLoop8() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Like the other spin loops, it has no marker calls, so its time is not measured separately.
     */
    public void spinEmptyLoop9() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinEmptyLoop10() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinEmptyLoop11() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinEmptyLoop12() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinEmptyLoop13() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Last of the empty-loop helpers; the loop variable is local and discarded when the method
     * returns.
     */
    public void spinEmptyLoop14() {
        for (int i = 0; i < 10; i++) {}
    }
}
