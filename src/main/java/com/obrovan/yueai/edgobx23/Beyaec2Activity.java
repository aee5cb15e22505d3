/*
 * Shows one layout as an Android Activity and wraps its lifecycle, touch and focus callbacks in
 * calls to the NBS agent and to Matrix AppMethodBeat, so each phase is timed. Most helper methods
 * follow one pattern: AppMethodBeat.i(id) on entry and AppMethodBeat.o(id) with the same id before
 * each return or throw. Between those two calls sits a small body that prints a line, builds a
 * Date, compares clock readings or throws. The lifecycle overrides place each super call between
 * the agent's begin and end calls, so the super call must stay in that position. The idleLoop
 * methods, onKeyDown and dispatchTouchEvent make no AppMethodBeat calls. The methods share no
 * instance fields.
 */
package com.obrovan.yueai.edgobx23;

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
 * Subclasses the platform Activity directly, and every override below calls its super method, so
 * default platform behaviour is kept and the instrumentation calls are added around it.
 */
@NBSInstrumented
public class Beyaec2Activity extends Activity  {
    /**
     * A public NBSTraceUnit reference with no initializer, so it holds null until something
     * assigns it.
     */
    public NBSTraceUnit _nbs_trace;

    /**
     * Never reads args and writes Hello to standard output. The method is static, so it needs no
     * Activity instance and touches no instance state.
     */
    public static void printHello1(String[] args) {
        // Each traced method passes one fixed integer to both i and o. Across this class the ids
        // run from 90142 to 90231, and each is used by exactly one method.
        AppMethodBeat.i(90148);
        System.out.println("Hello");
        // The exit call comes after the print, so the span recorded for this id includes the time
        // spent writing to standard output.
        AppMethodBeat.o(90148);
    }

    public static void printHello2(String[] args) {
        AppMethodBeat.i(90164);
        System.out.println("Hello");
        AppMethodBeat.o(90164);
    }

    public static void printHello3(String[] args) {
        AppMethodBeat.i(90165);
        System.out.println("Hello");
        AppMethodBeat.o(90165);
    }

    public static void printHello4(String[] args) {
        AppMethodBeat.i(90166);
        System.out.println("Hello");
        AppMethodBeat.o(90166);
    }

    public static void printHello5(String[] args) {
        AppMethodBeat.i(90168);
        System.out.println("Hello");
        AppMethodBeat.o(90168);
    }

    public static void printHello6(String[] args) {
        AppMethodBeat.i(90172);
        System.out.println("Hello");
        AppMethodBeat.o(90172);
    }

    public static void printHello7(String[] args) {
        AppMethodBeat.i(90174);
        System.out.println("Hello");
        AppMethodBeat.o(90174);
    }

    public static void printHello8(String[] args) {
        AppMethodBeat.i(90176);
        System.out.println("Hello");
        AppMethodBeat.o(90176);
    }

    public static void printHello9(String[] args) {
        AppMethodBeat.i(90177);
        System.out.println("Hello");
        AppMethodBeat.o(90177);
    }

    /**
     * Has the same body as the other printHello methods. Only the id passed to i and o differs,
     * here 90182 on entry and on exit.
     */
    public static void printHello10(String[] args) {
        AppMethodBeat.i(90182);
        System.out.println("Hello");
        AppMethodBeat.o(90182);
    }

    public static void printHello11(String[] args) {
        AppMethodBeat.i(90193);
        System.out.println("Hello");
        AppMethodBeat.o(90193);
    }

    public static void printHello12(String[] args) {
        AppMethodBeat.i(90196);
        System.out.println("Hello");
        AppMethodBeat.o(90196);
    }

    public static void printHello13(String[] args) {
        AppMethodBeat.i(90202);
        System.out.println("Hello");
        AppMethodBeat.o(90202);
    }

    public static void printHello14(String[] args) {
        AppMethodBeat.i(90204);
        System.out.println("Hello");
        AppMethodBeat.o(90204);
    }

    public static void printHello15(String[] args) {
        AppMethodBeat.i(90206);
        System.out.println("Hello");
        AppMethodBeat.o(90206);
    }

    public static void printHello16(String[] args) {
        AppMethodBeat.i(90223);
        System.out.println("Hello");
        AppMethodBeat.o(90223);
    }

    public static void printHello17(String[] args) {
        AppMethodBeat.i(90226);
        System.out.println("Hello");
        AppMethodBeat.o(90226);
    }

    /**
     * The last of the static print helpers, with id 90227. Like the others it returns void, so
     * callers observe it only through standard output.
     */
    public static void printHello18(String[] args) {
        AppMethodBeat.i(90227);
        System.out.println("Hello");
        AppMethodBeat.o(90227);
    }

    /**
     * Returns a new Date holding the wall-clock time in milliseconds at the moment it was built.
     * Each call creates its own mutable object, so a caller that changes it does not affect later
     * calls.
     */
    public Date getCurrentDate1() {
        AppMethodBeat.i(90142);
        Date d = new Date();
        // The exit is recorded before the return because no statement can run after a return.
        // Keeping the Date in d first lets o run and still hand back that value.
        AppMethodBeat.o(90142);
        return d;
    }

    /**
     * Takes up to three clock readings and prints one of three messages depending on how the later
     * readings compare with the first. It returns nothing and stores nothing.
     */
    public void checkTimeDirection1() {
        AppMethodBeat.i(90143);
        // This is the first reading. Each comparison below calls currentTimeMillis again, so when
        // the first test fails the method reads the clock three times.
        long epoch1 = System.currentTimeMillis();
        // currentTimeMillis is wall-clock time and can go backwards if the system clock is set
        // back, which is the only way this branch runs. For example, epoch1 = 5000 and a later
        // read of 4990 gives 4990 < 5000.
        if (System.currentTimeMillis() < epoch1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == epoch1) {
            System.out.println("Time stood still!");
        } else {
            // Reached when the second reading is not below epoch1 and the third is not equal to
            // it. For example, epoch1 = 5000, then reads of 5000 and 5001.
            System.out.println("Ok, time still moving forward");
        }
        // Every branch falls through to this single exit call; no branch returns early.
        AppMethodBeat.o(90143);
    }

    public Date getCurrentDate2() {
        AppMethodBeat.i(90144);
        Date d = new Date();
        AppMethodBeat.o(90144);
        return d;
    }

    /**
     * Same logic as checkTimeDirection1, with its own id. Because the readings happen only a few
     * statements apart, they often fall in the same millisecond.
     */
    public void checkTimeDirection2() {
        AppMethodBeat.i(90145);
        long epoch1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < epoch1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == epoch1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(90145);
    }

    /**
     * Never returns normally. It always ends by throwing a RuntimeException whose cause is an
     * Exception with the message Failed, and because the outer type is unchecked, callers need no
     * throws clause.
     */
    public void throwAfterTrace1() {
        AppMethodBeat.i(90146);
        try {
            // The checked Exception is thrown inside the try, so the catch below receives it
            // straight away and it never leaves the method unwrapped.
            Exception e = new Exception("Failed");
            // The exit is recorded here before the first throw and again in the catch, so in one
            // call i runs once and o runs twice with the same id.
            AppMethodBeat.o(90146);
            throw e;
        } catch (Exception ex) {
            // Wrapping keeps the original as the cause: getCause() on the thrown RuntimeException
            // returns the Exception with the message Failed.
            RuntimeException e = new RuntimeException(ex);
            AppMethodBeat.o(90146);
            throw e;
        }
    }

    /**
     * Follows the same path as throwAfterTrace1. A caller that catches RuntimeException receives
     * the wrapper, not the inner Exception.
     */
    public void throwAfterTrace2() {
        AppMethodBeat.i(90147);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(90147);
            throw e;
        } catch (Exception ex) {
            RuntimeException e = new RuntimeException(ex);
            AppMethodBeat.o(90147);
            throw e;
        }
    }

    public void throwAfterTrace3() {
        AppMethodBeat.i(90149);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(90149);
            throw e;
        } catch (Exception ex) {
            RuntimeException e = new RuntimeException(ex);
            AppMethodBeat.o(90149);
            throw e;
        }
    }

    /**
     * new Date() stores the same instant as new Date(System.currentTimeMillis()). Two calls within
     * one millisecond therefore return objects that are distinct but equal under equals().
     */
    public Date getCurrentDate3() {
        AppMethodBeat.i(90150);
        Date d = new Date();
        AppMethodBeat.o(90150);
        return d;
    }

    /**
     * Prints exactly one of the three messages per call. Which one depends only on the clock, not
     * on any argument or field.
     */
    public void checkTimeDirection3() {
        AppMethodBeat.i(90151);
        long epoch1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < epoch1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == epoch1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(90151);
    }

    /**
     * The catch clause catches Exception, so it would also catch a RuntimeException raised inside
     * the try. The only statements there are the constructor, the exit call and the throw.
     */
    public void throwAfterTrace4() {
        AppMethodBeat.i(90152);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(90152);
            throw e;
        } catch (Exception ex) {
            RuntimeException e = new RuntimeException(ex);
            AppMethodBeat.o(90152);
            throw e;
        }
    }

    /**
     * An instance method that reads no fields, so the receiver has no effect on the result. Only
     * the current clock matters.
     */
    public Date getCurrentDate4() {
        AppMethodBeat.i(90153);
        Date d = new Date();
        AppMethodBeat.o(90153);
        return d;
    }

    public void checkTimeDirection4() {
        AppMethodBeat.i(90154);
        long epoch1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < epoch1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == epoch1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(90154);
    }

    /**
     * A caller that needs the text must read getCause().getMessage(). The wrapper's own message is
     * the cause's toString(), which here is java.lang.Exception: Failed.
     */
    public void throwAfterTrace5() {
        AppMethodBeat.i(90155);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(90155);
            throw e;
        } catch (Exception ex) {
            RuntimeException e = new RuntimeException(ex);
            AppMethodBeat.o(90155);
            throw e;
        }
    }

    /**
     * The result appears only in the printed line. Nothing is returned or stored, so a caller
     * cannot branch on which message was chosen.
     */
    public void checkTimeDirection5() {
        AppMethodBeat.i(90156);
        long epoch1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < epoch1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == epoch1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(90156);
    }

    public Date getCurrentDate5() {
        AppMethodBeat.i(90157);
        Date d = new Date();
        AppMethodBeat.o(90157);
        return d;
    }

    public Date getCurrentDate6() {
        AppMethodBeat.i(90158);
        Date d = new Date();
        AppMethodBeat.o(90158);
        return d;
    }

    public Date getCurrentDate7() {
        AppMethodBeat.i(90159);
        Date d = new Date();
        AppMethodBeat.o(90159);
        return d;
    }

    /**
     * The wrapper's stack trace starts where it is built inside the catch. The cause's stack trace
     * starts where the Failed Exception was built inside the try, so both locations show in a
     * printed trace.
     */
    public void throwAfterTrace6() {
        AppMethodBeat.i(90160);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(90160);
            throw e;
        } catch (Exception ex) {
            RuntimeException e = new RuntimeException(ex);
            AppMethodBeat.o(90160);
            throw e;
        }
    }

    public Date getCurrentDate8() {
        AppMethodBeat.i(90161);
        Date d = new Date();
        AppMethodBeat.o(90161);
        return d;
    }

    public void throwAfterTrace7() {
        AppMethodBeat.i(90162);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(90162);
            throw e;
        } catch (Exception ex) {
            RuntimeException e = new RuntimeException(ex);
            AppMethodBeat.o(90162);
            throw e;
        }
    }

    public Date getCurrentDate9() {
        AppMethodBeat.i(90163);
        Date d = new Date();
        AppMethodBeat.o(90163);
        return d;
    }

    /**
     * If all three readings return the same millisecond, for example 7000, 7000, 7000, the first
     * test fails, the second test matches, and the stood-still message is printed.
     */
    public void checkTimeDirection6() {
        AppMethodBeat.i(90167);
        long epoch1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < epoch1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == epoch1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(90167);
    }

    public Date getCurrentDate10() {
        AppMethodBeat.i(90169);
        Date d = new Date();
        AppMethodBeat.o(90169);
        return d;
    }

    public void checkTimeDirection7() {
        AppMethodBeat.i(90170);
        long epoch1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < epoch1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == epoch1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(90170);
    }

    /**
     * Same wrap-and-rethrow path as the other throwAfterTrace methods. The cause is created afresh
     * on each call, so no two calls share an exception object.
     */
    public void throwAfterTrace8() {
        AppMethodBeat.i(90171);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(90171);
            throw e;
        } catch (Exception ex) {
            RuntimeException e = new RuntimeException(ex);
            AppMethodBeat.o(90171);
            throw e;
        }
    }

    /**
     * Traced with id 90173. The three possible outputs match those of the other checkTimeDirection
     * methods.
     */
    public void checkTimeDirection11() {
        AppMethodBeat.i(90173);
        long epoch1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < epoch1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == epoch1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(90173);
    }

    public Date getCurrentDate11() {
        AppMethodBeat.i(90175);
        Date d = new Date();
        AppMethodBeat.o(90175);
        return d;
    }

    public Date getCurrentDate12() {
        AppMethodBeat.i(90178);
        Date d = new Date();
        AppMethodBeat.o(90178);
        return d;
    }

    public void checkTimeDirection8() {
        AppMethodBeat.i(90179);
        long epoch1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < epoch1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == epoch1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(90179);
    }

    /**
     * Both throw statements throw objects of their declared types, but only the second leaves the
     * method, because the first is caught by the catch beside it.
     */
    public void throwAfterTrace9() {
        AppMethodBeat.i(90180);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(90180);
            throw e;
        } catch (Exception ex) {
            RuntimeException e = new RuntimeException(ex);
            AppMethodBeat.o(90180);
            throw e;
        }
    }

    public void throwAfterTrace10() {
        AppMethodBeat.i(90181);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(90181);
            throw e;
        } catch (Exception ex) {
            RuntimeException e = new RuntimeException(ex);
            AppMethodBeat.o(90181);
            throw e;
        }
    }

    public void throwAfterTrace11() {
        AppMethodBeat.i(90183);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(90183);
            throw e;
        } catch (Exception ex) {
            RuntimeException e = new RuntimeException(ex);
            AppMethodBeat.o(90183);
            throw e;
        }
    }

    public void throwAfterTrace12() {
        AppMethodBeat.i(90184);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(90184);
            throw e;
        } catch (Exception ex) {
            RuntimeException e = new RuntimeException(ex);
            AppMethodBeat.o(90184);
            throw e;
        }
    }

    /**
     * Creates the screen: it starts NBS tracing, runs the base creation, sets the layout, then
     * closes the Matrix span and the agent's create span in that order.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing is keyed by the runtime class name, so a subclass would be traced under its own
        // name. It starts before the Matrix entry call and before super.onCreate, so the trace
        // covers all of creation.
        NBSTraceEngine.startTracing(this.getClass().getName());
        AppMethodBeat.i(90185);
        // The platform requires Activity subclasses to call super.onCreate and throws
        // SuperNotCalledException if it is skipped. It runs before the layout is set.
        super.onCreate(savedInstanceState);
        // Inflates the layout resource and makes it this Activity's content view, so all views on
        // this screen come from that resource.
        this.setContentView(R.layout.yuanhua_edgobx23_activity_beyaec2);
        AppMethodBeat.o(90185);
        // The agent's create-end call comes after the Matrix exit, so the agent's span encloses
        // the Matrix span for this method.
        NBSAppInstrumentation.activityCreateEndIns();
    }

    public void throwAfterTrace13() {
        AppMethodBeat.i(90186);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(90186);
            throw e;
        } catch (Exception ex) {
            RuntimeException e = new RuntimeException(ex);
            AppMethodBeat.o(90186);
            throw e;
        }
    }

    public void throwAfterTrace14() {
        AppMethodBeat.i(90187);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(90187);
            throw e;
        } catch (Exception ex) {
            RuntimeException e = new RuntimeException(ex);
            AppMethodBeat.o(90187);
            throw e;
        }
    }

    public void throwAfterTrace15() {
        AppMethodBeat.i(90188);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(90188);
            throw e;
        } catch (Exception ex) {
            RuntimeException e = new RuntimeException(ex);
            AppMethodBeat.o(90188);
            throw e;
        }
    }

    /**
     * Each call builds a fresh Date and returns it. Its value is whatever the wall clock reads
     * between the i and o calls.
     */
    public Date getCurrentDate13() {
        AppMethodBeat.i(90189);
        Date d = new Date();
        AppMethodBeat.o(90189);
        return d;
    }

    public void throwAfterTrace16() {
        AppMethodBeat.i(90190);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(90190);
            throw e;
        } catch (Exception ex) {
            RuntimeException e = new RuntimeException(ex);
            AppMethodBeat.o(90190);
            throw e;
        }
    }

    public Date getCurrentDate14() {
        AppMethodBeat.i(90191);
        Date d = new Date();
        AppMethodBeat.o(90191);
        return d;
    }

    /**
     * Another three-way clock check. For example, readings of 9000, 9002 and 9003 skip the first
     * two branches and print the moving-forward message.
     */
    public void checkTimeDirection9() {
        AppMethodBeat.i(90192);
        long epoch1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < epoch1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == epoch1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(90192);
    }

    public void throwAfterTrace17() {
        AppMethodBeat.i(90194);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(90194);
            throw e;
        } catch (Exception ex) {
            RuntimeException e = new RuntimeException(ex);
            AppMethodBeat.o(90194);
            throw e;
        }
    }

    public void checkTimeDirection10() {
        AppMethodBeat.i(90195);
        long epoch1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < epoch1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == epoch1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(90195);
    }

    public Date getCurrentDate15() {
        AppMethodBeat.i(90197);
        Date d = new Date();
        AppMethodBeat.o(90197);
        return d;
    }

    /**
     * Id 90198 goes to i once and to o twice, once before each throw, before the wrapper leaves
     * the method.
     */
    public void throwAfterTrace18() {
        AppMethodBeat.i(90198);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(90198);
            throw e;
        } catch (Exception ex) {
            RuntimeException e = new RuntimeException(ex);
            AppMethodBeat.o(90198);
            throw e;
        }
    }

    public void checkTimeDirection17() {
        AppMethodBeat.i(90199);
        long epoch1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < epoch1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == epoch1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(90199);
    }

    public Date getCurrentDate16() {
        AppMethodBeat.i(90200);
        Date d = new Date();
        AppMethodBeat.o(90200);
        return d;
    }

    /**
     * Named checkTimeDirection12 but traced with id 90201. The logic and the possible outputs are
     * the same as in the other checkTimeDirection methods.
     */
    public void checkTimeDirection12() {
        AppMethodBeat.i(90201);
        long epoch1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < epoch1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == epoch1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(90201);
    }

    public void throwAfterTrace19() {
        AppMethodBeat.i(90203);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(90203);
            throw e;
        } catch (Exception ex) {
            RuntimeException e = new RuntimeException(ex);
            AppMethodBeat.o(90203);
            throw e;
        }
    }

    public void throwAfterTrace20() {
        AppMethodBeat.i(90205);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(90205);
            throw e;
        } catch (Exception ex) {
            RuntimeException e = new RuntimeException(ex);
            AppMethodBeat.o(90205);
            throw e;
        }
    }

    public void checkTimeDirection13() {
        AppMethodBeat.i(90207);
        long epoch1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < epoch1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == epoch1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(90207);
    }

    /**
     * The local variable e in the catch has the same name as the one in the try. They are
     * different variables in separate scopes and have different types.
     */
    public void throwAfterTrace21() {
        AppMethodBeat.i(90208);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(90208);
            throw e;
        } catch (Exception ex) {
            RuntimeException e = new RuntimeException(ex);
            AppMethodBeat.o(90208);
            throw e;
        }
    }

    public void throwAfterTrace22() {
        AppMethodBeat.i(90209);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(90209);
            throw e;
        } catch (Exception ex) {
            RuntimeException e = new RuntimeException(ex);
            AppMethodBeat.o(90209);
            throw e;
        }
    }

    public void checkTimeDirection14() {
        AppMethodBeat.i(90210);
        long epoch1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < epoch1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == epoch1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(90210);
    }

    public void checkTimeDirection15() {
        AppMethodBeat.i(90211);
        long epoch1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < epoch1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == epoch1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(90211);
    }

    public void throwAfterTrace23() {
        AppMethodBeat.i(90212);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(90212);
            throw e;
        } catch (Exception ex) {
            RuntimeException e = new RuntimeException(ex);
            AppMethodBeat.o(90212);
            throw e;
        }
    }

    /**
     * Returns the Date after o has been called, so the exit recorded for id 90213 comes before the
     * caller receives the value.
     */
    public Date getCurrentDate17() {
        AppMethodBeat.i(90213);
        Date d = new Date();
        AppMethodBeat.o(90213);
        return d;
    }

    public void throwAfterTrace24() {
        AppMethodBeat.i(90214);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(90214);
            throw e;
        } catch (Exception ex) {
            RuntimeException e = new RuntimeException(ex);
            AppMethodBeat.o(90214);
            throw e;
        }
    }

    public void throwAfterTrace25() {
        AppMethodBeat.i(90215);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(90215);
            throw e;
        } catch (Exception ex) {
            RuntimeException e = new RuntimeException(ex);
            AppMethodBeat.o(90215);
            throw e;
        }
    }

    public Date getCurrentDate18() {
        AppMethodBeat.i(90216);
        Date d = new Date();
        AppMethodBeat.o(90216);
        return d;
    }

    public void throwAfterTrace26() {
        AppMethodBeat.i(90217);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(90217);
            throw e;
        } catch (Exception ex) {
            RuntimeException e = new RuntimeException(ex);
            AppMethodBeat.o(90217);
            throw e;
        }
    }

    public Date getCurrentDate19() {
        AppMethodBeat.i(90218);
        Date d = new Date();
        AppMethodBeat.o(90218);
        return d;
    }

    public void throwAfterTrace27() {
        AppMethodBeat.i(90219);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(90219);
            throw e;
        } catch (Exception ex) {
            RuntimeException e = new RuntimeException(ex);
            AppMethodBeat.o(90219);
            throw e;
        }
    }

    public Date getCurrentDate20() {
        AppMethodBeat.i(90220);
        Date d = new Date();
        AppMethodBeat.o(90220);
        return d;
    }

    public Date getCurrentDate21() {
        AppMethodBeat.i(90221);
        Date d = new Date();
        AppMethodBeat.o(90221);
        return d;
    }

    /**
     * If the clock is set back between the second and third readings, for example 5000, 5000,
     * 4999, the second test fails and the moving-forward message is printed even though time went
     * backwards.
     */
    public void checkTimeDirection16() {
        AppMethodBeat.i(90222);
        long epoch1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < epoch1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == epoch1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(90222);
    }

    public void throwAfterTrace28() {
        AppMethodBeat.i(90224);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(90224);
            throw e;
        } catch (Exception ex) {
            RuntimeException e = new RuntimeException(ex);
            AppMethodBeat.o(90224);
            throw e;
        }
    }

    public void checkTimeDirection20() {
        AppMethodBeat.i(90225);
        long epoch1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < epoch1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == epoch1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(90225);
    }

    /**
     * Wall-clock based like the other getCurrentDate methods. If the system clock changes, later
     * calls may return an earlier Date.
     */
    public Date getCurrentDate22() {
        AppMethodBeat.i(90228);
        Date d = new Date();
        AppMethodBeat.o(90228);
        return d;
    }

    public void checkTimeDirection18() {
        AppMethodBeat.i(90229);
        long epoch1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < epoch1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == epoch1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(90229);
    }

    public Date getCurrentDate23() {
        AppMethodBeat.i(90230);
        Date d = new Date();
        AppMethodBeat.o(90230);
        return d;
    }

    /**
     * The last of the clock-comparison helpers in this class, traced with id 90231, the highest id
     * used here.
     */
    public void checkTimeDirection19() {
        AppMethodBeat.i(90231);
        long epoch1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < epoch1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == epoch1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(90231);
    }

    /**
     * Counts i from 0 to 9 with an empty body and makes no tracing calls. It reads and writes no
     * fields and returns nothing.
     */
    public void idleLoop1() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }
    /**
     * Passes each touch event to the NBS gesture instrument before normal dispatch, then returns
     * super's result unchanged, so whether a view consumed the event is decided as usual.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }


    /**
     * Ten empty iterations with a local counter. Calls share nothing and leave no trace in state.
     */
    public void idleLoop2() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public void idleLoop3() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public void idleLoop4() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public void idleLoop5() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public void idleLoop6() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public void idleLoop7() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public void idleLoop8() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public void idleLoop9() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public void idleLoop10() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    /**
     * Delegates straight to super, so the default key handling and its return value pass through
     * unchanged.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The agent's begin and end calls surround super.onRestart, so the restart span measures the
     * base class work. The begin call is given the runtime class name.
     */
    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }


    /**
     * Uses the same begin, super and end order as onRestart. Moving code between the two agent
     * calls would change what the resume span measures.
     */
    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    /**
     * Reports the start to the state-monitor singleton rather than to a begin call. The agent's
     * start-end call then follows super.onStart.
     */
    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }
    /**
     * Reports the stop to the same monitor singleton before super.onStop runs. No end call follows
     * the super call here.
     */
    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }

    /**
     * The super call runs first, then AppMethodBeat.at receives this Activity and the new focus
     * flag, so the base class has already handled the focus change when it is recorded.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    /**
     * Runs a fixed ten iterations on each call and depends on no argument, field or lifecycle
     * state.
     */
    public void idleLoop11() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public void idleLoop12() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public void idleLoop13() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public void idleLoop14() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    /**
     * Changing the bound of 10 changes only the number of iterations, because the loop body is
     * empty and nothing reads i after the loop.
     */
    public void idleLoop15() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

}
