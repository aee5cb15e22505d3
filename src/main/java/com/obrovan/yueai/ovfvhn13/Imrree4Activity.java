/*
 * Android Activity screen that inflates one layout in onCreate and passes each callback it
 * overrides (key, touch, focus, create, start, stop, restart, resume) on to the Activity base
 * class. Most of these overrides also call NetworkBench (NBS) or Tencent Matrix hooks before and
 * after the base call. The other public methods are self-contained helpers that print a fixed
 * line, compare clock readings, build a Date, throw a wrapped exception or run an empty loop. None
 * of these helpers reads or writes a field, so they can be called in any order. The print, clock,
 * Date and exception helpers each surround their body with AppMethodBeat.i and AppMethodBeat.o,
 * and every o call in a method repeats the number its i call used.
 */
package com.obrovan.yueai.ovfvhn13;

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

@NBSInstrumented
public class Imrree4Activity extends Activity {
    public NBSTraceUnit _nbs_trace;

    /**
     * Adds no behavior of its own. The result is whatever Activity.onKeyDown returns for this
     * keyCode and event, so the framework's default key handling is unchanged.
     */
    @Override // android.app.Activity
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Writes the word Hello and a line separator to System.out, which on Android normally ends up
     * in the system log. The args parameter is not read, so a null or empty array gives the same
     * output. The number 164070 is passed to both i and o around the print.
     */
    public static void printHello1(String[] args) {
        AppMethodBeat.i(164070);
        // PrintStream.println is synchronized, so concurrent calls from several threads each print
        // a whole line without mixing characters.
        System.out.println("Hello");
        AppMethodBeat.o(164070);
    }

    /**
     * Same print as printHello1, but its i and o calls use 164072. Each helper uses a different
     * number, so the entry and exit pairs of separate helpers can be told apart.
     */
    public static void printHello2(String[] args) {
        AppMethodBeat.i(164072);
        System.out.println("Hello");
        AppMethodBeat.o(164072);
    }

    public static void printHello3(String[] args) {
        AppMethodBeat.i(164077);
        System.out.println("Hello");
        AppMethodBeat.o(164077);
    }

    public static void printHello4(String[] args) {
        AppMethodBeat.i(164085);
        System.out.println("Hello");
        AppMethodBeat.o(164085);
    }

    public static void printHello5(String[] args) {
        AppMethodBeat.i(164095);
        System.out.println("Hello");
        AppMethodBeat.o(164095);
    }

    public static void printHello6(String[] args) {
        AppMethodBeat.i(164096);
        System.out.println("Hello");
        AppMethodBeat.o(164096);
    }

    public static void printHello7(String[] args) {
        AppMethodBeat.i(164099);
        System.out.println("Hello");
        AppMethodBeat.o(164099);
    }

    public static void printHello8(String[] args) {
        AppMethodBeat.i(164107);
        System.out.println("Hello");
        AppMethodBeat.o(164107);
    }

    public static void printHello9(String[] args) {
        AppMethodBeat.i(164108);
        System.out.println("Hello");
        AppMethodBeat.o(164108);
    }

    public static void printHello10(String[] args) {
        AppMethodBeat.i(164111);
        System.out.println("Hello");
        AppMethodBeat.o(164111);
    }

    public static void printHello11(String[] args) {
        AppMethodBeat.i(164118);
        System.out.println("Hello");
        AppMethodBeat.o(164118);
    }

    public static void printHello12(String[] args) {
        AppMethodBeat.i(164134);
        System.out.println("Hello");
        AppMethodBeat.o(164134);
    }

    /**
     * Last of the 13 print helpers. Each of them is static and shares the printHello1 body apart
     * from its number, so they can be called without an Activity instance.
     */
    public static void printHello13(String[] args) {
        AppMethodBeat.i(164139);
        System.out.println("Hello");
        AppMethodBeat.o(164139);
    }

    /**
     * Takes one wall-clock reading in milliseconds, compares it with fresh readings and prints one
     * of three fixed lines. Each branch condition calls System.currentTimeMillis again instead of
     * reusing a value, so up to three separate readings are involved. Example: the saved reading
     * is 1000. The read in the first test returns 1000, so it is not less. The read in the second
     * test returns 1001, so it is not equal, and the final branch prints the forward message.
     */
    public void checkTimeDirection1() {
        AppMethodBeat.i(164059);
        long currentTimeMillis = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, so a backward clock adjustment between the two
        // reads makes this test true. With a steady clock it stays false.
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            // Reached when the third reading equals the saved one. This is common, because two
            // reads a few microseconds apart usually fall in the same millisecond.
            System.out.println("Time stood still!");
        } else {
            // Reached when the third reading is greater. The second reading may have matched while
            // the third had already moved on, so which line prints depends on exactly when each
            // read happens.
            System.out.println("Ok, time still moving forward");
        }
        // Placed after the whole if chain, so whichever branch ran, the exit mark with 164059 is
        // recorded exactly once.
        AppMethodBeat.o(164059);
    }

    /**
     * Same three-way clock comparison as checkTimeDirection1, using 164074. All 23
     * checkTimeDirection methods share this body and differ only in the number passed to i and o.
     */
    public void checkTimeDirection2() {
        AppMethodBeat.i(164074);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(164074);
    }

    public void checkTimeDirection3() {
        AppMethodBeat.i(164084);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(164084);
    }

    public void checkTimeDirection4() {
        AppMethodBeat.i(164086);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(164086);
    }

    public void checkTimeDirection5() {
        AppMethodBeat.i(164087);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(164087);
    }

    public void checkTimeDirection6() {
        AppMethodBeat.i(164091);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(164091);
    }

    public void checkTimeDirection7() {
        AppMethodBeat.i(164093);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(164093);
    }

    public void checkTimeDirection8() {
        AppMethodBeat.i(164097);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(164097);
    }

    public void checkTimeDirection9() {
        AppMethodBeat.i(164102);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(164102);
    }

    public void checkTimeDirection10() {
        AppMethodBeat.i(164110);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(164110);
    }

    public void checkTimeDirection11() {
        AppMethodBeat.i(164112);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(164112);
    }

    public void checkTimeDirection12() {
        AppMethodBeat.i(164115);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(164115);
    }

    public void checkTimeDirection13() {
        AppMethodBeat.i(164116);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(164116);
    }

    public void checkTimeDirection14() {
        AppMethodBeat.i(164120);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(164120);
    }

    public void checkTimeDirection15() {
        AppMethodBeat.i(164121);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(164121);
    }

    public void checkTimeDirection16() {
        AppMethodBeat.i(164122);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(164122);
    }

    public void checkTimeDirection17() {
        AppMethodBeat.i(164123);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(164123);
    }

    public void checkTimeDirection18() {
        AppMethodBeat.i(164125);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(164125);
    }

    public void checkTimeDirection19() {
        AppMethodBeat.i(164128);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(164128);
    }

    public void checkTimeDirection20() {
        AppMethodBeat.i(164129);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(164129);
    }

    public void checkTimeDirection21() {
        AppMethodBeat.i(164135);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(164135);
    }

    public void checkTimeDirection22() {
        AppMethodBeat.i(164138);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(164138);
    }

    /**
     * Last of the clock helpers. It returns nothing and changes no state, so a test can tell which
     * branch ran only by capturing System.out.
     */
    public void checkTimeDirection23() {
        AppMethodBeat.i(164140);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(164140);
    }

    /**
     * Always ends by throwing an unchecked RuntimeException. The checked Exception created in the
     * try block is caught at once by the catch below, which wraps it as the cause. A caller sees
     * getCause() return the Exception whose message is Failed. Because RuntimeException(Throwable)
     * builds its message from the cause's toString, getMessage() returns java.lang.Exception:
     * Failed. The method needs no throws clause because the checked exception never leaves it.
     */
    public void failWithWrapped1() {
        AppMethodBeat.i(164058);
        try {
            Exception exception = new Exception("Failed");
            // This o call runs before the inner throw, and the catch calls o again with the same
            // number. So each invocation passes 164058 to i once and to o twice.
            AppMethodBeat.o(164058);
            throw exception;
        } catch (Exception e) {
            // The original stays attached as the cause. Its stack trace, captured when it was
            // constructed in the try block, therefore still appears in the printed trace of the
            // RuntimeException.
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(164058);
            throw runtimeException;
        }
    }

    /**
     * Returns a new java.util.Date set to the current wall-clock time in milliseconds. A fresh
     * object is built on each call and Date is mutable, so a caller may change the result with
     * setTime without affecting later results. The exit mark is recorded after the Date exists and
     * just before it is returned.
     */
    public Date currentDate1() {
        AppMethodBeat.i(164060);
        Date date = new Date();
        AppMethodBeat.o(164060);
        return date;
    }

    /**
     * Same body as currentDate1 with its own number. Two back-to-back calls may give Dates with
     * equal getTime values, since resolution is one millisecond. In that case equals returns true
     * while == returns false, because each call returns a distinct object.
     */
    public Date currentDate2() {
        AppMethodBeat.i(164061);
        Date date = new Date();
        AppMethodBeat.o(164061);
        return date;
    }

    /**
     * Same wrap-and-throw body as failWithWrapped1, using 164062. All 22 failWithWrapped methods
     * follow this pattern, so each one throws on every call and none returns normally.
     */
    public void failWithWrapped2() {
        AppMethodBeat.i(164062);
        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(164062);
            throw exception;
        } catch (Exception e) {
            // getCause() on the thrown object returns e, the Exception built a few lines above,
            // whose message is Failed.
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(164062);
            throw runtimeException;
        }
    }

    public void failWithWrapped3() {
        AppMethodBeat.i(164063);
        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(164063);
            throw exception;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(164063);
            throw runtimeException;
        }
    }

    public void failWithWrapped4() {
        AppMethodBeat.i(164064);
        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(164064);
            throw exception;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(164064);
            throw runtimeException;
        }
    }

    public void failWithWrapped5() {
        AppMethodBeat.i(164065);
        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(164065);
            throw exception;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(164065);
            throw runtimeException;
        }
    }

    /**
     * The Date helpers are interleaved with the exception helpers in this class. Their order here
     * has no effect, since no helper calls another or shares state with one.
     */
    public Date currentDate3() {
        AppMethodBeat.i(164066);
        Date date = new Date();
        AppMethodBeat.o(164066);
        return date;
    }

    public Date currentDate4() {
        AppMethodBeat.i(164067);
        Date date = new Date();
        AppMethodBeat.o(164067);
        return date;
    }

    public void failWithWrapped6() {
        AppMethodBeat.i(164068);
        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(164068);
            throw exception;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(164068);
            throw runtimeException;
        }
    }

    public Date currentDate5() {
        AppMethodBeat.i(164069);
        Date date = new Date();
        AppMethodBeat.o(164069);
        return date;
    }

    public void failWithWrapped7() {
        AppMethodBeat.i(164071);
        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(164071);
            throw exception;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(164071);
            throw runtimeException;
        }
    }

    public void failWithWrapped8() {
        AppMethodBeat.i(164073);
        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(164073);
            throw exception;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(164073);
            throw runtimeException;
        }
    }

    public void failWithWrapped9() {
        AppMethodBeat.i(164075);
        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(164075);
            throw exception;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(164075);
            throw runtimeException;
        }
    }

    public Date currentDate6() {
        AppMethodBeat.i(164076);
        Date date = new Date();
        AppMethodBeat.o(164076);
        return date;
    }

    public Date currentDate7() {
        AppMethodBeat.i(164078);
        Date date = new Date();
        AppMethodBeat.o(164078);
        return date;
    }

    public void failWithWrapped10() {
        AppMethodBeat.i(164079);
        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(164079);
            throw exception;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(164079);
            throw runtimeException;
        }
    }

    public Date currentDate8() {
        AppMethodBeat.i(164080);
        Date date = new Date();
        AppMethodBeat.o(164080);
        return date;
    }

    public void failWithWrapped11() {
        AppMethodBeat.i(164081);
        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(164081);
            throw exception;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(164081);
            throw runtimeException;
        }
    }

    public void failWithWrapped12() {
        AppMethodBeat.i(164082);
        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(164082);
            throw exception;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(164082);
            throw runtimeException;
        }
    }

    public Date currentDate9() {
        AppMethodBeat.i(164083);
        Date date = new Date();
        AppMethodBeat.o(164083);
        return date;
    }

    public Date currentDate10() {
        AppMethodBeat.i(164088);
        Date date = new Date();
        AppMethodBeat.o(164088);
        return date;
    }

    public Date currentDate11() {
        AppMethodBeat.i(164089);
        Date date = new Date();
        AppMethodBeat.o(164089);
        return date;
    }

    public Date currentDate12() {
        AppMethodBeat.i(164090);
        Date date = new Date();
        AppMethodBeat.o(164090);
        return date;
    }

    public Date currentDate13() {
        AppMethodBeat.i(164092);
        Date date = new Date();
        AppMethodBeat.o(164092);
        return date;
    }

    public void failWithWrapped13() {
        AppMethodBeat.i(164094);
        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(164094);
            throw exception;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(164094);
            throw runtimeException;
        }
    }

    public void failWithWrapped14() {
        AppMethodBeat.i(164100);
        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(164100);
            throw exception;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(164100);
            throw runtimeException;
        }
    }

    public void failWithWrapped15() {
        AppMethodBeat.i(164101);
        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(164101);
            throw exception;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(164101);
            throw runtimeException;
        }
    }

    public Date currentDate14() {
        AppMethodBeat.i(164103);
        Date date = new Date();
        AppMethodBeat.o(164103);
        return date;
    }

    public void failWithWrapped16() {
        AppMethodBeat.i(164104);
        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(164104);
            throw exception;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(164104);
            throw runtimeException;
        }
    }

    public void failWithWrapped17() {
        AppMethodBeat.i(164105);
        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(164105);
            throw exception;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(164105);
            throw runtimeException;
        }
    }

    public Date currentDate15() {
        AppMethodBeat.i(164106);
        Date date = new Date();
        AppMethodBeat.o(164106);
        return date;
    }

    public Date currentDate16() {
        AppMethodBeat.i(164109);
        Date date = new Date();
        AppMethodBeat.o(164109);
        return date;
    }

    public Date currentDate17() {
        AppMethodBeat.i(164113);
        Date date = new Date();
        AppMethodBeat.o(164113);
        return date;
    }

    public Date currentDate18() {
        AppMethodBeat.i(164114);
        Date date = new Date();
        AppMethodBeat.o(164114);
        return date;
    }

    public Date currentDate19() {
        AppMethodBeat.i(164117);
        Date date = new Date();
        AppMethodBeat.o(164117);
        return date;
    }

    public Date currentDate20() {
        AppMethodBeat.i(164119);
        Date date = new Date();
        AppMethodBeat.o(164119);
        return date;
    }

    public void failWithWrapped18() {
        AppMethodBeat.i(164124);
        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(164124);
            throw exception;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(164124);
            throw runtimeException;
        }
    }

    public Date currentDate21() {
        AppMethodBeat.i(164126);
        Date date = new Date();
        AppMethodBeat.o(164126);
        return date;
    }

    public Date currentDate22() {
        AppMethodBeat.i(164127);
        Date date = new Date();
        AppMethodBeat.o(164127);
        return date;
    }

    public void failWithWrapped19() {
        AppMethodBeat.i(164130);
        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(164130);
            throw exception;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(164130);
            throw runtimeException;
        }
    }

    public void failWithWrapped20() {
        AppMethodBeat.i(164131);
        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(164131);
            throw exception;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(164131);
            throw runtimeException;
        }
    }

    public void failWithWrapped21() {
        AppMethodBeat.i(164132);
        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(164132);
            throw exception;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(164132);
            throw runtimeException;
        }
    }

    public Date currentDate23() {
        AppMethodBeat.i(164133);
        Date date = new Date();
        AppMethodBeat.o(164133);
        return date;
    }

    /**
     * Last of the wrapping helpers. Code that calls any of them must catch RuntimeException or let
     * it propagate, because none has a normal return path.
     */
    public void failWithWrapped22() {
        AppMethodBeat.i(164136);
        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(164136);
            throw exception;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(164136);
            throw runtimeException;
        }
    }

    /**
     * Last of the 24 Date helpers. Like the others, it differs from currentDate1 only in the
     * number passed to i and o.
     */
    public Date currentDate24() {
        AppMethodBeat.i(164137);
        Date date = new Date();
        AppMethodBeat.o(164137);
        return date;
    }

    /**
     * Creation runs in this order: the NBS trace starts, the Matrix entry mark is set, the
     * framework's onCreate and layout inflation run, and then the Matrix exit mark and the NBS end
     * call close in reverse order. The NBS span therefore encloses the Matrix one.
     */
    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        // Starting the trace before super.onCreate puts the framework's own creation work,
        // including any restore from savedInstanceState, inside the traced time.
        NBSTraceEngine.startTracing(getClass().getName());
        AppMethodBeat.i(164098);
        // super.onCreate must be called; Activity throws SuperNotCalledException if an override
        // skips it. savedInstanceState is null on a first launch and holds the saved state when
        // the activity is recreated.
        super.onCreate(savedInstanceState);
        // Inflates the layout resource and makes it the window content. Views declared in that
        // layout can only be looked up after this line.
        setContentView(R.layout.yuanhua_ovfvhn13_activity_imrree4);
        AppMethodBeat.o(164098);
        // Closes the creation span opened by startTracing. It runs after setContentView, so
        // inflation time counts toward the span.
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Counts i from 0 to 9 with an empty body and returns nothing. It changes no field and prints
     * nothing. Unlike the other helpers, no AppMethodBeat calls surround it.
     */
    public void idleLoop1() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Identical to idleLoop1. All 21 idleLoop methods share this body.
     */
    public void idleLoop2() {
        for (int i = 0; i < 10; i++) {}
    }

    public void idleLoop3() {
        for (int i = 0; i < 10; i++) {}
    }

    public void idleLoop4() {
        for (int i = 0; i < 10; i++) {}
    }

    public void idleLoop5() {
        for (int i = 0; i < 10; i++) {}
    }

    public void idleLoop6() {
        for (int i = 0; i < 10; i++) {}
    }

    public void idleLoop7() {
        for (int i = 0; i < 10; i++) {}
    }

    public void idleLoop8() {
        for (int i = 0; i < 10; i++) {}
    }

    public void idleLoop9() {
        for (int i = 0; i < 10; i++) {}
    }

    public void idleLoop10() {
        for (int i = 0; i < 10; i++) {}
    }

    public void idleLoop11() {
        for (int i = 0; i < 10; i++) {}
    }

    public void idleLoop12() {
        for (int i = 0; i < 10; i++) {}
    }

    public void idleLoop13() {
        for (int i = 0; i < 10; i++) {}
    }

    public void idleLoop14() {
        for (int i = 0; i < 10; i++) {}
    }

    public void idleLoop15() {
        for (int i = 0; i < 10; i++) {}
    }

    public void idleLoop16() {
        for (int i = 0; i < 10; i++) {}
    }

    public void idleLoop17() {
        for (int i = 0; i < 10; i++) {}
    }

    public void idleLoop18() {
        for (int i = 0; i < 10; i++) {}
    }

    public void idleLoop19() {
        for (int i = 0; i < 10; i++) {}
    }

    public void idleLoop20() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Last of the loop helpers. Calling it has no effect a caller can observe other than the short
     * time it takes.
     */
    public void idleLoop21() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Reports every touch event to NBSGestureInstrument before normal dispatch, so the agent sees
     * it even when a child view consumes it. The return value comes from
     * Activity.dispatchTouchEvent and is true when a view or onTouchEvent handled the event.
     */
    @Override // android.app.Activity
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        NBSGestureInstrument.dispatchTouchEvent(motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }

    /**
     * Calls the base first, then passes this activity and the new focus state to AppMethodBeat.at.
     * hasFocus is true when the window gains focus and false when it loses focus, for example when
     * a dialog covers it.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    /**
     * Tells the NBS state monitor, reached through getInstance(), that the activity is starting
     * before the framework's onStart runs. It then marks the end of the start step once the base
     * call returns.
     */
    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    /**
     * Reports the stop before calling super.onStop. Unlike onStart, there is no end call after the
     * base method, so only the point where stopping begins is recorded.
     */
    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

    /**
     * onRestart runs only when a stopped activity comes back, and it runs before onStart. The
     * begin and end calls surround the framework's work; only the begin call carries the class
     * name.
     */
    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    /**
     * Uses the same begin, base call and end pattern as onRestart, here for the resume step, which
     * follows onStart each time the activity returns to the foreground. super.onResume must still
     * run, or the framework throws SuperNotCalledException.
     */
    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }
}
