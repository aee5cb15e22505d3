/*
 * Shows one layout screen and wraps its lifecycle callbacks with performance-monitoring calls.
 * NBSTraceEngine and NBSAppInstrumentation mark the start and end of create, restart, resume and
 * start. NBSApplicationStateMonitor is told of start and stop, and each touch event goes to
 * NBSGestureInstrument before normal dispatch. Most methods bracket their body with
 * AppMethodBeat.i and AppMethodBeat.o, using one numeric id per method. The other public methods
 * print fixed text, compare clock readings, build Date objects, run empty counting loops or always
 * throw a wrapped exception. None of them is called from within this class, and they share no
 * state.
 */
package com.obrovan.yueai.cuyuqf5;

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
 * The class annotation comes from the same networkbench instrumentation package as the hooks in
 * the lifecycle overrides below. The class has no fields other than the public trace unit.
 */
@NBSInstrumented
public class Bwaxef5Activity extends Activity {
    public NBSTraceUnit _nbs_trace;

    /**
     * Prints "Hello" to standard output between an entry marker and an exit marker that share one
     * id. Across this class the ids 80758 through 80837 are each used by exactly one method, the
     * lifecycle method onCreate included. A new bracketed method therefore needs an id not already
     * taken here, or two methods would report under the same number.
     */
    public static void printHello1(String[] strArr) {
        // The entry marker is recorded before any work, so the measured span covers only the
        // print.
        AppMethodBeat.i(80758);
        System.out.println("Hello");
        // There is no finally block, so if println threw, this exit marker would not be reached
        // for this id.
        AppMethodBeat.o(80758);
    }

    /**
     * Repeats printHello1 under id 80810. Method names sort as strings, which is why printHello10
     * through printHello19 come between printHello1 and printHello2 in this file.
     */
    public static void printHello10(String[] strArr) {
        AppMethodBeat.i(80810);
        System.out.println("Hello");
        AppMethodBeat.o(80810);
    }

    public static void printHello11(String[] strArr) {
        AppMethodBeat.i(80813);
        System.out.println("Hello");
        AppMethodBeat.o(80813);
    }

    public static void printHello12(String[] strArr) {
        AppMethodBeat.i(80815);
        System.out.println("Hello");
        AppMethodBeat.o(80815);
    }

    public static void printHello13(String[] strArr) {
        AppMethodBeat.i(80816);
        System.out.println("Hello");
        AppMethodBeat.o(80816);
    }

    public static void printHello14(String[] strArr) {
        AppMethodBeat.i(80818);
        System.out.println("Hello");
        AppMethodBeat.o(80818);
    }

    public static void printHello15(String[] strArr) {
        AppMethodBeat.i(80822);
        System.out.println("Hello");
        AppMethodBeat.o(80822);
    }

    public static void printHello16(String[] strArr) {
        AppMethodBeat.i(80825);
        System.out.println("Hello");
        AppMethodBeat.o(80825);
    }

    public static void printHello17(String[] strArr) {
        AppMethodBeat.i(80827);
        System.out.println("Hello");
        AppMethodBeat.o(80827);
    }

    public static void printHello18(String[] strArr) {
        AppMethodBeat.i(80829);
        System.out.println("Hello");
        AppMethodBeat.o(80829);
    }

    public static void printHello19(String[] strArr) {
        AppMethodBeat.i(80830);
        System.out.println("Hello");
        AppMethodBeat.o(80830);
    }

    /**
     * Twenty-two printHello methods exist, numbered 1 to 22, and all share one body. Only the id
     * passed to both markers differs.
     */
    public static void printHello2(String[] strArr) {
        AppMethodBeat.i(80760);
        System.out.println("Hello");
        AppMethodBeat.o(80760);
    }

    public static void printHello20(String[] strArr) {
        AppMethodBeat.i(80833);
        System.out.println("Hello");
        AppMethodBeat.o(80833);
    }

    public static void printHello21(String[] strArr) {
        AppMethodBeat.i(80835);
        System.out.println("Hello");
        AppMethodBeat.o(80835);
    }

    public static void printHello22(String[] strArr) {
        AppMethodBeat.i(80837);
        System.out.println("Hello");
        AppMethodBeat.o(80837);
    }

    public static void printHello3(String[] strArr) {
        AppMethodBeat.i(80761);
        System.out.println("Hello");
        AppMethodBeat.o(80761);
    }

    public static void printHello4(String[] strArr) {
        AppMethodBeat.i(80764);
        System.out.println("Hello");
        AppMethodBeat.o(80764);
    }

    public static void printHello5(String[] strArr) {
        AppMethodBeat.i(80773);
        System.out.println("Hello");
        AppMethodBeat.o(80773);
    }

    public static void printHello6(String[] strArr) {
        AppMethodBeat.i(80782);
        System.out.println("Hello");
        AppMethodBeat.o(80782);
    }

    public static void printHello7(String[] strArr) {
        AppMethodBeat.i(80784);
        System.out.println("Hello");
        AppMethodBeat.o(80784);
    }

    public static void printHello8(String[] strArr) {
        AppMethodBeat.i(80797);
        System.out.println("Hello");
        AppMethodBeat.o(80797);
    }

    public static void printHello9(String[] strArr) {
        AppMethodBeat.i(80799);
        System.out.println("Hello");
        AppMethodBeat.o(80799);
    }

    /**
     * Compares a stored clock reading with fresh readings and prints one of three messages. The
     * first reading is kept in a local. Each comparison then calls the clock again, so up to three
     * separate samples take part.
     */
    public void checkTimeOrder1() {
        AppMethodBeat.i(80759);
        // Only this first sample is stored. The two tests below each take their own new reading
        // rather than reusing one later value.
        long currentTimeMillis = System.currentTimeMillis();
        // System.currentTimeMillis is wall-clock time and can move backward if the device clock is
        // set back. That is the only way this first branch can run.
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            // Reached when the third sample is later than the first, for example first 1000 and
            // third 1003, or when the clock ticks between the two tests.
            System.out.println("Ok, time still moving forward");
        }
        // All three branches rejoin here, so one exit marker covers every outcome.
        AppMethodBeat.o(80759);
    }

    /**
     * One of twenty-six copies of the clock comparison, named checkTimeOrder1 through
     * checkTimeOrder26. They differ only in the AppMethodBeat id, 80779 here.
     */
    public void checkTimeOrder10() {
        AppMethodBeat.i(80779);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(80779);
    }

    public void checkTimeOrder11() {
        AppMethodBeat.i(80781);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(80781);
    }

    public void checkTimeOrder12() {
        AppMethodBeat.i(80785);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(80785);
    }

    public void checkTimeOrder13() {
        AppMethodBeat.i(80787);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(80787);
    }

    public void checkTimeOrder14() {
        AppMethodBeat.i(80788);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(80788);
    }

    public void checkTimeOrder15() {
        AppMethodBeat.i(80793);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(80793);
    }

    public void checkTimeOrder16() {
        AppMethodBeat.i(80795);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(80795);
    }

    public void checkTimeOrder17() {
        AppMethodBeat.i(80801);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(80801);
    }

    public void checkTimeOrder18() {
        AppMethodBeat.i(80803);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(80803);
    }

    public void checkTimeOrder19() {
        AppMethodBeat.i(80806);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(80806);
    }

    /**
     * Same three-sample comparison as checkTimeOrder1. With a coarse clock the still message is
     * common, because all three reads often land in the same millisecond.
     */
    public void checkTimeOrder2() {
        AppMethodBeat.i(80765);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(80765);
    }

    public void checkTimeOrder20() {
        AppMethodBeat.i(80811);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(80811);
    }

    public void checkTimeOrder21() {
        AppMethodBeat.i(80819);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(80819);
    }

    public void checkTimeOrder22() {
        AppMethodBeat.i(80823);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(80823);
    }

    public void checkTimeOrder23() {
        AppMethodBeat.i(80826);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(80826);
    }

    public void checkTimeOrder24() {
        AppMethodBeat.i(80828);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(80828);
    }

    public void checkTimeOrder25() {
        AppMethodBeat.i(80832);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(80832);
    }

    public void checkTimeOrder26() {
        AppMethodBeat.i(80836);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(80836);
    }

    public void checkTimeOrder3() {
        AppMethodBeat.i(80768);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(80768);
    }

    public void checkTimeOrder4() {
        AppMethodBeat.i(80769);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(80769);
    }

    public void checkTimeOrder5() {
        AppMethodBeat.i(80770);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(80770);
    }

    public void checkTimeOrder6() {
        AppMethodBeat.i(80771);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(80771);
    }

    public void checkTimeOrder7() {
        AppMethodBeat.i(80774);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(80774);
    }

    public void checkTimeOrder8() {
        AppMethodBeat.i(80775);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(80775);
    }

    public void checkTimeOrder9() {
        AppMethodBeat.i(80777);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(80777);
    }

    /**
     * Returns a newly built Date holding the current wall-clock time in milliseconds at
     * construction. Each call creates a separate object, so a caller can change it with setTime
     * without affecting values from other calls.
     */
    public Date newDate1() {
        AppMethodBeat.i(80766);
        Date date = new Date();
        // The exit marker is written after the Date is built but before the return, so the timed
        // span covers construction only.
        AppMethodBeat.o(80766);
        return date;
    }

    /**
     * Twelve newDate methods exist, numbered 1 to 12. They differ only in id, 80817 here, and each
     * returns its own fresh Date.
     */
    public Date newDate10() {
        AppMethodBeat.i(80817);
        Date date = new Date();
        AppMethodBeat.o(80817);
        return date;
    }

    public Date newDate11() {
        AppMethodBeat.i(80831);
        Date date = new Date();
        AppMethodBeat.o(80831);
        return date;
    }

    public Date newDate12() {
        AppMethodBeat.i(80834);
        Date date = new Date();
        AppMethodBeat.o(80834);
        return date;
    }

    public Date newDate2() {
        AppMethodBeat.i(80772);
        Date date = new Date();
        AppMethodBeat.o(80772);
        return date;
    }

    public Date newDate3() {
        AppMethodBeat.i(80780);
        Date date = new Date();
        AppMethodBeat.o(80780);
        return date;
    }

    public Date newDate4() {
        AppMethodBeat.i(80789);
        Date date = new Date();
        AppMethodBeat.o(80789);
        return date;
    }

    public Date newDate5() {
        AppMethodBeat.i(80791);
        Date date = new Date();
        AppMethodBeat.o(80791);
        return date;
    }

    public Date newDate6() {
        AppMethodBeat.i(80792);
        Date date = new Date();
        AppMethodBeat.o(80792);
        return date;
    }

    public Date newDate7() {
        AppMethodBeat.i(80794);
        Date date = new Date();
        AppMethodBeat.o(80794);
        return date;
    }

    public Date newDate8() {
        AppMethodBeat.i(80796);
        Date date = new Date();
        AppMethodBeat.o(80796);
        return date;
    }

    public Date newDate9() {
        AppMethodBeat.i(80812);
        Date date = new Date();
        AppMethodBeat.o(80812);
        return date;
    }

    /**
     * Counts i from 0 to 9 with an empty body. It reads or writes no field, prints nothing and
     * returns nothing. Unlike the methods above it has no AppMethodBeat markers, so it uses none
     * of the ids.
     */
    public void spinLoop1() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * One of fifteen empty counting loops, spinLoop1 and spinLoop3 through spinLoop16, each with
     * the same fixed bound of ten iterations.
     */
    public void spinLoop10() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop11() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop12() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop13() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop14() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop15() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop16() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop5() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop6() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop7() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop8() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop9() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Never returns normally. Every call ends by throwing a RuntimeException whose cause is a
     * checked Exception with the message "Failed".
     */
    public void throwWrappedFailure1() {
        AppMethodBeat.i(80762);
        try {
            // The checked exception is created here and thrown two lines down.
            Exception exc = new Exception("Failed");
            // The exit marker is written right before each throw, because there is no finally
            // block to record it once the method leaves.
            AppMethodBeat.o(80762);
            // This throw is caught by the catch just below, since its type is exactly Exception.
            // It therefore never leaves the method unwrapped.
            throw exc;
        } catch (Exception e) {
            // Wrapping in the unchecked RuntimeException lets the method compile without a throws
            // clause. Callers reach the original "Failed" exception through getCause().
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(80762);
            // This is the only way out of the method. Callers that do not catch RuntimeException
            // will see it propagate.
            throw runtimeException;
        }
    }

    /**
     * One of nineteen throwWrappedFailure methods, numbered 1 to 19. They share this try, wrap and
     * rethrow path and differ only in id, 80802 here.
     */
    public void throwWrappedFailure10() {
        AppMethodBeat.i(80802);
        try {
            Exception exc = new Exception("Failed");
            AppMethodBeat.o(80802);
            throw exc;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(80802);
            throw runtimeException;
        }
    }

    public void throwWrappedFailure11() {
        AppMethodBeat.i(80804);
        try {
            Exception exc = new Exception("Failed");
            AppMethodBeat.o(80804);
            throw exc;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(80804);
            throw runtimeException;
        }
    }

    public void throwWrappedFailure12() {
        AppMethodBeat.i(80805);
        try {
            Exception exc = new Exception("Failed");
            AppMethodBeat.o(80805);
            throw exc;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(80805);
            throw runtimeException;
        }
    }

    public void throwWrappedFailure13() {
        AppMethodBeat.i(80807);
        try {
            Exception exc = new Exception("Failed");
            AppMethodBeat.o(80807);
            throw exc;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(80807);
            throw runtimeException;
        }
    }

    public void throwWrappedFailure14() {
        AppMethodBeat.i(80808);
        try {
            Exception exc = new Exception("Failed");
            AppMethodBeat.o(80808);
            throw exc;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(80808);
            throw runtimeException;
        }
    }

    public void throwWrappedFailure15() {
        AppMethodBeat.i(80809);
        try {
            Exception exc = new Exception("Failed");
            AppMethodBeat.o(80809);
            throw exc;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(80809);
            throw runtimeException;
        }
    }

    public void throwWrappedFailure16() {
        AppMethodBeat.i(80814);
        try {
            Exception exc = new Exception("Failed");
            AppMethodBeat.o(80814);
            throw exc;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(80814);
            throw runtimeException;
        }
    }

    public void throwWrappedFailure17() {
        AppMethodBeat.i(80820);
        try {
            Exception exc = new Exception("Failed");
            AppMethodBeat.o(80820);
            throw exc;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(80820);
            throw runtimeException;
        }
    }

    public void throwWrappedFailure18() {
        AppMethodBeat.i(80821);
        try {
            Exception exc = new Exception("Failed");
            AppMethodBeat.o(80821);
            throw exc;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(80821);
            throw runtimeException;
        }
    }

    public void throwWrappedFailure19() {
        AppMethodBeat.i(80824);
        try {
            Exception exc = new Exception("Failed");
            AppMethodBeat.o(80824);
            throw exc;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(80824);
            throw runtimeException;
        }
    }

    /**
     * Same path as throwWrappedFailure1 under id 80763. The message and wrapping type are
     * identical, so a caller cannot tell the variants apart from the exception alone.
     */
    public void throwWrappedFailure2() {
        AppMethodBeat.i(80763);
        try {
            Exception exc = new Exception("Failed");
            AppMethodBeat.o(80763);
            throw exc;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(80763);
            throw runtimeException;
        }
    }

    public void throwWrappedFailure3() {
        AppMethodBeat.i(80767);
        try {
            Exception exc = new Exception("Failed");
            AppMethodBeat.o(80767);
            throw exc;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(80767);
            throw runtimeException;
        }
    }

    public void throwWrappedFailure4() {
        AppMethodBeat.i(80776);
        try {
            Exception exc = new Exception("Failed");
            AppMethodBeat.o(80776);
            throw exc;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(80776);
            throw runtimeException;
        }
    }

    public void throwWrappedFailure5() {
        AppMethodBeat.i(80778);
        try {
            Exception exc = new Exception("Failed");
            AppMethodBeat.o(80778);
            throw exc;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(80778);
            throw runtimeException;
        }
    }

    public void throwWrappedFailure6() {
        AppMethodBeat.i(80783);
        try {
            Exception exc = new Exception("Failed");
            AppMethodBeat.o(80783);
            throw exc;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(80783);
            throw runtimeException;
        }
    }

    public void throwWrappedFailure7() {
        AppMethodBeat.i(80786);
        try {
            Exception exc = new Exception("Failed");
            AppMethodBeat.o(80786);
            throw exc;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(80786);
            throw runtimeException;
        }
    }

    public void throwWrappedFailure8() {
        AppMethodBeat.i(80790);
        try {
            Exception exc = new Exception("Failed");
            AppMethodBeat.o(80790);
            throw exc;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(80790);
            throw runtimeException;
        }
    }

    public void throwWrappedFailure9() {
        AppMethodBeat.i(80798);
        try {
            Exception exc = new Exception("Failed");
            AppMethodBeat.o(80798);
            throw exc;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(80798);
            throw runtimeException;
        }
    }

    /**
     * Builds the screen and surrounds creation with both instrumentation systems. The trace engine
     * starts first and the create-end report comes last, so both cover the framework's create work
     * and the layout inflation.
     */
    @Override
    public void onCreate(Bundle bundle) {
        // Tracing starts before super.onCreate, using the runtime class name so a subclass would
        // be traced under its own name.
        NBSTraceEngine.startTracing(getClass().getName());
        AppMethodBeat.i(80800);
        // Android requires super.onCreate to be called. If it is skipped, the framework throws
        // SuperNotCalledException when onCreate returns.
        super.onCreate(bundle);
        // Inflates the layout resource and makes it the window content. This is the only UI setup
        // in the class.
        setContentView(R.layout.yuanhua_cuyuqf5_activity_bwaxef5);
        AppMethodBeat.o(80800);
        // Reported after the AppMethodBeat exit marker, so this create-end mark closes after all
        // other work in the method.
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // The event is handed to the gesture instrumentation first. The return value comes only
        // from super, so the instrumentation call does not decide whether the event counts as
        // handled.
        NBSGestureInstrument.dispatchTouchEvent(motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        // Passes the key code and event straight to the default Activity handling and returns that
        // result unchanged.
        return super.onKeyDown(i, keyEvent);
    }

    @Override
    public void onRestart() {
        // Begin is reported before super.onRestart and end after it, so the framework's restart
        // work falls between the two marks.
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        // The same begin, super, end order as onRestart, applied to resume and keyed by the
        // runtime class name.
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        // The state monitor is told of the start before super.onStart runs. The matching start-end
        // mark follows after the framework has done its work.
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // Stop is reported before super.onStop. Unlike the other callbacks, no end mark follows
        // the framework call.
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

    @Override
    public void onWindowFocusChanged(boolean z) {
        // super runs first, so the framework has applied the focus change before it is reported.
        super.onWindowFocusChanged(z);
        // This activity and the new focus flag are passed to AppMethodBeat.at. A true value means
        // the window just gained focus and false means it lost it.
        AppMethodBeat.at(this, z);
    }
}
