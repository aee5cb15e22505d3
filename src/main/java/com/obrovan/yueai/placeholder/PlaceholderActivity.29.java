package com.obrovan.yueai.placeholder;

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
 * Every method that opens a beat with AppMethodBeat.i(id) closes it with AppMethodBeat.o(id) using
 * the same id. An id that does not match would pair the wrong entry and exit.
 */
@NBSInstrumented
public class PlaceholderActivity extends Activity {
    // Trace state filled in by the NetworkBench agent.
    public NBSTraceUnit _nbs_trace;

    /**
     * The argument is never read, so a null or empty array behaves the same as any other.
     */
    public static void printHello1(String[] ss) {
        AppMethodBeat.i(219282);
        System.out.println("Hello");
        AppMethodBeat.o(219282);
    }



    /**
     * The argument is never read, so any array, including null, gives the same output.
     */
    public static void printHello2(String[] ss) {
        AppMethodBeat.i(219283);
        System.out.println("Hello");
        AppMethodBeat.o(219283);
    }



    public Date getDate1() {
        AppMethodBeat.i(219284);
        // Each call builds a new Date holding the clock reading at that moment. Two calls made
        // close together can hold the same millisecond.
        Date date = new Date();
        AppMethodBeat.o(219284);
        return date;
    }



    public void checkTimeMonotonic1() {
        AppMethodBeat.i(219285);
        // This method reads the wall clock three times. The first comparison and the second
        // comparison each take their own fresh reading, so they test different instants against
        // the stored value.
        long time = System.currentTimeMillis();
        // The wall clock can move backwards when the system time is adjusted, so this branch is
        // reachable.
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        // The beat is closed after whichever branch ran. Every path through the if chain ends
        // here.
        AppMethodBeat.o(219285);
    }



    public void checkTimeMonotonic2() {
        AppMethodBeat.i(219286);
        // The same three-read pattern as checkTimeMonotonic1. Each comparison takes its own
        // reading of the clock.
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(219286);
    }



    public static void printHello3(String[] ss) {
        AppMethodBeat.i(219287);
        System.out.println("Hello");
        AppMethodBeat.o(219287);
    }



    public static void printHello4(String[] ss) {
        AppMethodBeat.i(219288);
        System.out.println("Hello");
        AppMethodBeat.o(219288);
    }



    // Always fails: the checked exception is caught and rethrown unchecked.
    public void throwFailure1() {
        AppMethodBeat.i(219289);
        // The exit beat is recorded before each throw. Without it, the exception would leave the
        // method with its beat still open.
        try {
            Exception failure = new Exception("Failed");
            // The exit call comes before the throw because no code after the throw runs on this
            // path.
            AppMethodBeat.o(219289);
            throw failure;
        } catch (java.lang.Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            // The catch path closes the beat again before rethrowing, so this path also ends with
            // an exit call.
            AppMethodBeat.o(219289);
            throw wrapped;
        }
    }



    public static void printHello5(String[] ss) {
        AppMethodBeat.i(219290);
        System.out.println("Hello");
        AppMethodBeat.o(219290);
    }



    public Date getDate2() {
        AppMethodBeat.i(219291);
        Date date = new Date();
        AppMethodBeat.o(219291);
        return date;
    }



    public void checkTimeMonotonic3() {
        AppMethodBeat.i(219292);
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(219292);
    }



    public Date getDate3() {
        AppMethodBeat.i(219293);
        Date date = new Date();
        AppMethodBeat.o(219293);
        return date;
    }



    public void checkTimeMonotonic4() {
        AppMethodBeat.i(219294);
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(219294);
    }



    /**
     * Same shape as throwFailure1. It never returns normally and always ends by throwing a
     * RuntimeException.
     */
    public void throwFailure2() {
        AppMethodBeat.i(219295);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(219295);
            throw failure;
        } catch (java.lang.Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(219295);
            throw wrapped;
        }
    }



    public void throwFailure3() {
        AppMethodBeat.i(219296);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(219296);
            throw failure;
        } catch (java.lang.Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(219296);
            throw wrapped;
        }
    }



    public static void printHello6(String[] ss) {
        AppMethodBeat.i(219297);
        System.out.println("Hello");
        AppMethodBeat.o(219297);
    }



    public void checkTimeMonotonic5() {
        AppMethodBeat.i(219298);
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(219298);
    }



    public static void printHello7(String[] ss) {
        AppMethodBeat.i(219299);
        System.out.println("Hello");
        AppMethodBeat.o(219299);
    }



    public void checkTimeMonotonic6() {
        AppMethodBeat.i(219300);
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(219300);
    }



    public static void printHello8(String[] ss) {
        AppMethodBeat.i(219301);
        System.out.println("Hello");
        AppMethodBeat.o(219301);
    }



    public static void printHello9(String[] ss) {
        AppMethodBeat.i(219302);
        System.out.println("Hello");
        AppMethodBeat.o(219302);
    }



    public static void printHello10(String[] ss) {
        AppMethodBeat.i(219303);
        System.out.println("Hello");
        AppMethodBeat.o(219303);
    }



    public void throwFailure4() {
        AppMethodBeat.i(219304);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(219304);
            throw failure;
        } catch (java.lang.Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(219304);
            throw wrapped;
        }
    }



    public void checkTimeMonotonic7() {
        AppMethodBeat.i(219305);
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(219305);
    }



    public Date getDate4() {
        AppMethodBeat.i(219306);
        Date date = new Date();
        AppMethodBeat.o(219306);
        return date;
    }



    public static void printHello11(String[] ss) {
        AppMethodBeat.i(219307);
        System.out.println("Hello");
        AppMethodBeat.o(219307);
    }



    public void checkTimeMonotonic8() {
        AppMethodBeat.i(219308);
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(219308);
    }



    public Date getDate5() {
        AppMethodBeat.i(219309);
        Date date = new Date();
        AppMethodBeat.o(219309);
        return date;
    }



    public void checkTimeMonotonic9() {
        AppMethodBeat.i(219310);
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(219310);
    }



    public Date getDate6() {
        AppMethodBeat.i(219311);
        Date date = new Date();
        AppMethodBeat.o(219311);
        return date;
    }



    public Date getDate7() {
        AppMethodBeat.i(219312);
        Date date = new Date();
        AppMethodBeat.o(219312);
        return date;
    }



    public Date getDate8() {
        AppMethodBeat.i(219313);
        Date date = new Date();
        AppMethodBeat.o(219313);
        return date;
    }



    public void checkTimeMonotonic10() {
        AppMethodBeat.i(219314);
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(219314);
    }



    public static void printHello12(String[] ss) {
        AppMethodBeat.i(219315);
        System.out.println("Hello");
        AppMethodBeat.o(219315);
    }



    public void throwFailure5() {
        AppMethodBeat.i(219316);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(219316);
            throw failure;
        } catch (java.lang.Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(219316);
            throw wrapped;
        }
    }



    public static void printHello13(String[] ss) {
        AppMethodBeat.i(219317);
        System.out.println("Hello");
        AppMethodBeat.o(219317);
    }



    public Date getDate9() {
        AppMethodBeat.i(219318);
        Date date = new Date();
        AppMethodBeat.o(219318);
        return date;
    }



    public static void printHello14(String[] ss) {
        AppMethodBeat.i(219319);
        System.out.println("Hello");
        AppMethodBeat.o(219319);
    }



    public void checkTimeMonotonic11() {
        AppMethodBeat.i(219320);
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(219320);
    }



    public Date getDate10() {
        AppMethodBeat.i(219321);
        Date date = new Date();
        AppMethodBeat.o(219321);
        return date;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before AppMethodBeat.i and before super.onCreate, so the traced span
        // covers the whole creation, including the framework work.
        NBSTraceEngine.startTracing(this.getClass().getName());
        AppMethodBeat.i(219322);
        // super.onCreate must run before setContentView. The Activity is not ready to accept a
        // layout until the framework has done its part of creation.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yuanhua_zhkggeb30_activity_uwjzik10);
        // The beat closes before activityCreateEndIns is called, so the AppMethodBeat span ends
        // inside the NetworkBench span.
        AppMethodBeat.o(219322);
        // This must stay last so the measured create time includes inflating the layout.
        NBSAppInstrumentation.activityCreateEndIns();
    }



    public void throwFailure6() {
        AppMethodBeat.i(219323);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(219323);
            throw failure;
        } catch (java.lang.Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(219323);
            throw wrapped;
        }
    }



    public static void printHello15(String[] ss) {
        AppMethodBeat.i(219324);
        System.out.println("Hello");
        AppMethodBeat.o(219324);
    }



    public void throwFailure7() {
        AppMethodBeat.i(219325);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(219325);
            throw failure;
        } catch (java.lang.Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(219325);
            throw wrapped;
        }
    }



    public void throwFailure8() {
        AppMethodBeat.i(219326);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(219326);
            throw failure;
        } catch (java.lang.Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(219326);
            throw wrapped;
        }
    }



    public static void printHello16(String[] ss) {
        AppMethodBeat.i(219327);
        System.out.println("Hello");
        AppMethodBeat.o(219327);
    }



    public void throwFailure9() {
        AppMethodBeat.i(219328);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(219328);
            throw failure;
        } catch (java.lang.Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(219328);
            throw wrapped;
        }
    }



    public Date getDate11() {
        AppMethodBeat.i(219329);
        Date date = new Date();
        AppMethodBeat.o(219329);
        return date;
    }



    public Date getDate12() {
        AppMethodBeat.i(219330);
        Date date = new Date();
        AppMethodBeat.o(219330);
        return date;
    }



    public Date getDate13() {
        AppMethodBeat.i(219331);
        Date date = new Date();
        AppMethodBeat.o(219331);
        return date;
    }



    public Date getDate14() {
        AppMethodBeat.i(219332);
        Date date = new Date();
        AppMethodBeat.o(219332);
        return date;
    }



    /**
     * This method enters and exits with 219334, while printHello17 below uses 219333. Only
     * matching within a method matters.
     */
    public void checkTimeMonotonic12() {
        AppMethodBeat.i(219334);
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(219334);
    }



    public static void printHello17(String[] ss) {
        AppMethodBeat.i(219333);
        System.out.println("Hello");
        AppMethodBeat.o(219333);
    }



    public void throwFailure10() {
        AppMethodBeat.i(219335);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(219335);
            throw failure;
        } catch (java.lang.Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(219335);
            throw wrapped;
        }
    }



    public void checkTimeMonotonic13() {
        AppMethodBeat.i(219336);
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(219336);
    }



    public void throwFailure11() {
        AppMethodBeat.i(219337);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(219337);
            throw failure;
        } catch (java.lang.Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(219337);
            throw wrapped;
        }
    }



    public void checkTimeMonotonic14() {
        AppMethodBeat.i(219338);
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(219338);
    }



    public static void printHello18(String[] ss) {
        AppMethodBeat.i(219339);
        System.out.println("Hello");
        AppMethodBeat.o(219339);
    }



    public void throwFailure12() {
        AppMethodBeat.i(219340);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(219340);
            throw failure;
        } catch (java.lang.Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(219340);
            throw wrapped;
        }
    }



    public void throwFailure13() {
        AppMethodBeat.i(219341);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(219341);
            throw failure;
        } catch (java.lang.Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(219341);
            throw wrapped;
        }
    }



    public Date getDate15() {
        AppMethodBeat.i(219342);
        Date date = new Date();
        AppMethodBeat.o(219342);
        return date;
    }



    public Date getDate16() {
        AppMethodBeat.i(219343);
        Date date = new Date();
        AppMethodBeat.o(219343);
        return date;
    }



    public Date getDate17() {
        AppMethodBeat.i(219344);
        Date date = new Date();
        AppMethodBeat.o(219344);
        return date;
    }



    public void checkTimeMonotonic15() {
        AppMethodBeat.i(219345);
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(219345);
    }



    public void throwFailure14() {
        AppMethodBeat.i(219346);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(219346);
            throw failure;
        } catch (java.lang.Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(219346);
            throw wrapped;
        }
    }



    public void checkTimeMonotonic16() {
        AppMethodBeat.i(219347);
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(219347);
    }



    public void checkTimeMonotonic17() {
        AppMethodBeat.i(219348);
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(219348);
    }



    public void throwFailure15() {
        AppMethodBeat.i(219349);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(219349);
            throw failure;
        } catch (java.lang.Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(219349);
            throw wrapped;
        }
    }



    public static void printHello19(String[] ss) {
        AppMethodBeat.i(219350);
        System.out.println("Hello");
        AppMethodBeat.o(219350);
    }



    public void checkTimeMonotonic18() {
        AppMethodBeat.i(219351);
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(219351);
    }



    public void checkTimeMonotonic19() {
        AppMethodBeat.i(219352);
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(219352);
    }



    public void throwFailure16() {
        AppMethodBeat.i(219353);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(219353);
            throw failure;
        } catch (java.lang.Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(219353);
            throw wrapped;
        }
    }



    public Date getDate18() {
        AppMethodBeat.i(219354);
        Date date = new Date();
        AppMethodBeat.o(219354);
        return date;
    }



    public static void printHello20(String[] ss) {
        AppMethodBeat.i(219355);
        System.out.println("Hello");
        AppMethodBeat.o(219355);
    }



    public void checkTimeMonotonic20() {
        AppMethodBeat.i(219356);
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(219356);
    }



    /**
     * There are no beat calls and the loop has no body. It runs ten times and leaves i at 10.
     */
    public void spinLoop1() {
        int i = 0;
        for (i = 0; i < 10; i++) {
        }
    }



    public void spinLoop2() {
        int i = 0;
        for (i = 0; i < 10; i++) {
        }
    }



    public void spinLoop3() {
        int i = 0;
        for (i = 0; i < 10; i++) {
        }
    }



    public void spinLoop4() {
        int i = 0;
        for (i = 0; i < 10; i++) {
        }
    }



    public void spinLoop5() {
        int i = 0;
        for (i = 0; i < 10; i++) {
        }
    }



    public void spinLoop6() {
        int i = 0;
        for (i = 0; i < 10; i++) {
        }
    }



    public void spinLoop7() {
        int i = 0;
        for (i = 0; i < 10; i++) {
        }
    }



    public void spinLoop8() {
        int i = 0;
        for (i = 0; i < 10; i++) {
        }
    }



    public void spinLoop9() {
        int i = 0;
        for (i = 0; i < 10; i++) {
        }
    }



    public void spinLoop10() {
        int i = 0;
        for (i = 0; i < 10; i++) {
        }
    }



    public void spinLoop11() {
        int i = 0;
        for (i = 0; i < 10; i++) {
        }
    }



    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The gesture is recorded before the event is passed on, so it is seen even when a view
        // consumes it.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        // Whether the event counts as handled is decided by the framework alone. The
        // instrumentation call does not change the result.
        return super.dispatchTouchEvent(ev);
    }



    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // This only delegates to the framework, so key handling is unchanged.
        return super.onKeyDown(keyCode, event);
    }



    public void spinLoop12() {
        int i = 0;
        for (i = 0; i < 10; i++) {
        }
    }



    public void spinLoop13() {
        int i = 0;
        for (i = 0; i < 10; i++) {
        }
    }



    public void spinLoop14() {
        int i = 0;
        for (i = 0; i < 10; i++) {
        }
    }



    public void spinLoop15() {
        int i = 0;
        for (i = 0; i < 10; i++) {
        }
    }



    public void spinLoop16() {
        int i = 0;
        for (i = 0; i < 10; i++) {
        }
    }



    public void spinLoop17() {
        int i = 0;
        for (i = 0; i < 10; i++) {
        }
    }



    public void spinLoop18() {
        int i = 0;
        for (i = 0; i < 10; i++) {
        }
    }



    public void spinLoop19() {
        int i = 0;
        for (i = 0; i < 10; i++) {
        }
    }



    public void spinLoop20() {
        int i = 0;
        for (i = 0; i < 10; i++) {
        }
    }



    public void spinLoop21() {
        int i = 0;
        for (i = 0; i < 10; i++) {
        }
    }



    public void spinLoop22() {
        int i = 0;
        for (i = 0; i < 10; i++) {
        }
    }



    public void spinLoop23() {
        int i = 0;
        for (i = 0; i < 10; i++) {
        }
    }



    public void spinLoop24() {
        int i = 0;
        for (i = 0; i < 10; i++) {
        }
    }



    @Override
    public void onRestart() {
        // The begin call comes before super and the end call after it, so the measured span covers
        // the framework's restart work.
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }



    @Override
    public void onResume() {
        // The same begin, super, end order as onRestart. Moving the super call outside the pair
        // would drop its cost from the measurement.
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }



    @Override
    public void onStart() {
        // The start is reported to the state monitor before super.onStart. The end marker comes
        // after, so the span includes the framework's start work.
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }



    @Override
    public void onStop() {
        // Only the stop is reported here, before super.onStop. No end marker follows, unlike the
        // other lifecycle methods.
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }



    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // This runs after super, so the beat sees the focus state after the framework has handled
        // the change. It records both gaining and losing focus, as given by hasFocus.
        AppMethodBeat.at(this, hasFocus);
    }



}
