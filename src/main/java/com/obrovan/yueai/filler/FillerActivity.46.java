package com.obrovan.yueai.filler;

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
 * Shows a fixed layout. Lifecycle callbacks report to the NBS and Matrix
 * tracing agents; the other methods only print, build dates, throw or loop.
 */
@NBSInstrumented
public class FillerActivity extends Activity {
    /**
     * Set and read only by the NBS agent. Nothing in this class assigns it, so it stays null
     * unless the agent fills it.
     */
    public NBSTraceUnit _nbs_trace;

    /**
     * Prints "Hello" to standard output, bracketed by Matrix enter and exit markers. args is never
     * read, so null or empty arrays behave the same. printHello2 through printHello21 repeat this
     * body and differ only in the marker id.
     */
    public static void printHello1(String[] args) {
        // The id passed to i must equal the one passed to o below. If they differ, the enter and
        // exit events no longer pair up.
        AppMethodBeat.i(178531);
        System.out.println("Hello");
        AppMethodBeat.o(178531);
    }

    public static void printHello2(String[] args) {
        AppMethodBeat.i(178536);
        System.out.println("Hello");
        AppMethodBeat.o(178536);
    }

    public static void printHello3(String[] args) {
        AppMethodBeat.i(178538);
        System.out.println("Hello");
        AppMethodBeat.o(178538);
    }

    public static void printHello4(String[] args) {
        AppMethodBeat.i(178541);
        System.out.println("Hello");
        AppMethodBeat.o(178541);
    }

    public static void printHello5(String[] args) {
        AppMethodBeat.i(178543);
        System.out.println("Hello");
        AppMethodBeat.o(178543);
    }

    public static void printHello6(String[] args) {
        AppMethodBeat.i(178545);
        System.out.println("Hello");
        AppMethodBeat.o(178545);
    }

    public static void printHello7(String[] args) {
        AppMethodBeat.i(178548);
        System.out.println("Hello");
        AppMethodBeat.o(178548);
    }

    public static void printHello8(String[] args) {
        AppMethodBeat.i(178552);
        System.out.println("Hello");
        AppMethodBeat.o(178552);
    }

    public static void printHello9(String[] args) {
        AppMethodBeat.i(178554);
        System.out.println("Hello");
        AppMethodBeat.o(178554);
    }

    public static void printHello10(String[] args) {
        AppMethodBeat.i(178579);
        System.out.println("Hello");
        AppMethodBeat.o(178579);
    }

    public static void printHello11(String[] args) {
        AppMethodBeat.i(178581);
        System.out.println("Hello");
        AppMethodBeat.o(178581);
    }

    public static void printHello12(String[] args) {
        AppMethodBeat.i(178584);
        System.out.println("Hello");
        AppMethodBeat.o(178584);
    }

    public static void printHello13(String[] args) {
        AppMethodBeat.i(178588);
        System.out.println("Hello");
        AppMethodBeat.o(178588);
    }

    public static void printHello14(String[] args) {
        AppMethodBeat.i(178591);
        System.out.println("Hello");
        AppMethodBeat.o(178591);
    }

    public static void printHello15(String[] args) {
        AppMethodBeat.i(178594);
        System.out.println("Hello");
        AppMethodBeat.o(178594);
    }

    public static void printHello16(String[] args) {
        AppMethodBeat.i(178596);
        System.out.println("Hello");
        AppMethodBeat.o(178596);
    }

    public static void printHello17(String[] args) {
        AppMethodBeat.i(178605);
        System.out.println("Hello");
        AppMethodBeat.o(178605);
    }

    public static void printHello18(String[] args) {
        AppMethodBeat.i(178607);
        System.out.println("Hello");
        AppMethodBeat.o(178607);
    }

    public static void printHello19(String[] args) {
        AppMethodBeat.i(178610);
        System.out.println("Hello");
        AppMethodBeat.o(178610);
    }

    public static void printHello20(String[] args) {
        AppMethodBeat.i(178611);
        System.out.println("Hello");
        AppMethodBeat.o(178611);
    }

    public static void printHello21(String[] args) {
        AppMethodBeat.i(178612);
        System.out.println("Hello");
        AppMethodBeat.o(178612);
    }

    /**
     * Returns a new Date holding the time of the call, so each call yields a separate instance.
     * The Matrix markers around it share the same id. currentDate2 through currentDate22 repeat
     * this with their own ids.
     */
    public Date currentDate1() {
        AppMethodBeat.i(178532);
        // The Date is created between the markers, so its construction falls inside the measured
        // span.
        Date date = new Date();
        // The exit marker runs before return, because a statement after the return could not run.
        AppMethodBeat.o(178532);
        return date;
    }

    /**
     * Reads the wall clock up to three times. Each comparison uses a fresh
     * System.currentTimeMillis() call, not one stored second reading. The "stood still" test
     * therefore compares start with a later third reading, and it can fail even when the second
     * reading equalled start. For example, the readings 1000, 1000 and 1001 print the "moving
     * forward" line.
     */
    public void checkClock1() {
        AppMethodBeat.i(178533);
        long start = System.currentTimeMillis();
        // currentTimeMillis follows the system wall clock, which can be set backwards. A later
        // reading can then be smaller than start, which is the only way this branch is taken.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Reached only when the third reading equals start. This is common, because successive
            // calls within the same millisecond return the same value.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(178533);
    }

    /**
     * Same body as checkClock1, with its own marker id.
     */
    public void checkClock2() {
        AppMethodBeat.i(178534);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(178534);
    }

    /**
     * Same body as checkClock1, with its own marker id.
     */
    public void checkClock3() {
        AppMethodBeat.i(178535);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(178535);
    }

    public Date currentDate2() {
        AppMethodBeat.i(178537);
        Date date = new Date();
        AppMethodBeat.o(178537);
        return date;
    }

    /**
     * Always ends by throwing a RuntimeException whose cause is the "Failed" Exception. The catch
     * block catches the exception thrown just above it, so the checked exception never leaves the
     * method and callers need no throws clause.
     */
    public void throwFailure1() {
        AppMethodBeat.i(178539);
        try {
            Exception failure = new Exception("Failed");
            // AppMethodBeat.o is called here, before the throw, because code after a throw cannot
            // run. The catch block calls it again with the same id, so on this path the exit
            // marker for 178539 is recorded twice.
            AppMethodBeat.o(178539);
            throw failure;
        } catch (Exception e) {
            // Wrapping keeps the original exception as the cause, so its message "Failed" and its
            // stack trace stay reachable through getCause().
            RuntimeException wrapped = new RuntimeException(e);
            // Must come before the rethrow. Nothing after the throw statement runs.
            AppMethodBeat.o(178539);
            throw wrapped;
        }
    }

    public Date currentDate3() {
        AppMethodBeat.i(178540);
        Date date = new Date();
        AppMethodBeat.o(178540);
        return date;
    }

    /**
     * Same body as checkClock1, with its own marker id.
     */
    public void checkClock4() {
        AppMethodBeat.i(178542);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(178542);
    }

    /**
     * Same pattern as throwFailure1. The exit marker for 178544 is recorded on both throw paths.
     */
    public void throwFailure2() {
        AppMethodBeat.i(178544);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(178544);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(178544);
            throw wrapped;
        }
    }

    public void checkClock5() {
        AppMethodBeat.i(178546);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(178546);
    }

    public Date currentDate4() {
        AppMethodBeat.i(178547);
        Date date = new Date();
        AppMethodBeat.o(178547);
        return date;
    }

    /**
     * Same pattern as throwFailure1, so it always throws a RuntimeException.
     */
    public void throwFailure3() {
        AppMethodBeat.i(178549);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(178549);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(178549);
            throw wrapped;
        }
    }

    public Date currentDate5() {
        AppMethodBeat.i(178550);
        Date date = new Date();
        AppMethodBeat.o(178550);
        return date;
    }

    public void checkClock6() {
        AppMethodBeat.i(178551);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(178551);
    }

    public Date currentDate6() {
        AppMethodBeat.i(178553);
        Date date = new Date();
        AppMethodBeat.o(178553);
        return date;
    }

    /**
     * Same pattern as throwFailure1, so it always throws a RuntimeException.
     */
    public void throwFailure4() {
        AppMethodBeat.i(178555);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(178555);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(178555);
            throw wrapped;
        }
    }

    public Date currentDate7() {
        AppMethodBeat.i(178556);
        Date date = new Date();
        AppMethodBeat.o(178556);
        return date;
    }

    public void checkClock7() {
        AppMethodBeat.i(178557);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(178557);
    }

    public Date currentDate8() {
        AppMethodBeat.i(178558);
        Date date = new Date();
        AppMethodBeat.o(178558);
        return date;
    }

    public void checkClock8() {
        AppMethodBeat.i(178559);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(178559);
    }

    public void throwFailure5() {
        AppMethodBeat.i(178560);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(178560);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(178560);
            throw wrapped;
        }
    }

    public Date currentDate9() {
        AppMethodBeat.i(178561);
        Date date = new Date();
        AppMethodBeat.o(178561);
        return date;
    }

    public void checkClock9() {
        AppMethodBeat.i(178562);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(178562);
    }

    public Date currentDate10() {
        AppMethodBeat.i(178563);
        Date date = new Date();
        AppMethodBeat.o(178563);
        return date;
    }

    public void throwFailure6() {
        AppMethodBeat.i(178564);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(178564);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(178564);
            throw wrapped;
        }
    }

    public void throwFailure7() {
        AppMethodBeat.i(178565);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(178565);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(178565);
            throw wrapped;
        }
    }

    public Date currentDate11() {
        AppMethodBeat.i(178566);
        Date date = new Date();
        AppMethodBeat.o(178566);
        return date;
    }

    public void throwFailure8() {
        AppMethodBeat.i(178567);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(178567);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(178567);
            throw wrapped;
        }
    }

    public Date currentDate12() {
        AppMethodBeat.i(178568);
        Date date = new Date();
        AppMethodBeat.o(178568);
        return date;
    }

    public void checkClock10() {
        AppMethodBeat.i(178569);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(178569);
    }

    public void throwFailure9() {
        AppMethodBeat.i(178570);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(178570);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(178570);
            throw wrapped;
        }
    }

    public void throwFailure10() {
        AppMethodBeat.i(178571);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(178571);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(178571);
            throw wrapped;
        }
    }

    public void throwFailure11() {
        AppMethodBeat.i(178572);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(178572);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(178572);
            throw wrapped;
        }
    }

    public Date currentDate13() {
        AppMethodBeat.i(178573);
        Date date = new Date();
        AppMethodBeat.o(178573);
        return date;
    }

    /**
     * The order matters for both tracing agents. NBSTraceEngine.startTracing runs first, so the
     * whole creation is inside the NBS trace. activityCreateEndIns runs last, after the Matrix
     * exit marker.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        // AppMethodBeat.i and o bracket the super call and the layout inflation, so the time
        // Matrix measures for id 178574 includes setContentView.
        AppMethodBeat.i(178574);
        super.onCreate(savedInstanceState);
        // The layout is set after super.onCreate, as Activity requires, so the window exists
        // before content is added.
        this.setContentView(R.layout.yuanhua_roiwifb31_activity_hvlkeh7);
        AppMethodBeat.o(178574);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    public void checkClock11() {
        AppMethodBeat.i(178575);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(178575);
    }

    public void throwFailure12() {
        AppMethodBeat.i(178576);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(178576);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(178576);
            throw wrapped;
        }
    }

    public Date currentDate14() {
        AppMethodBeat.i(178577);
        Date date = new Date();
        AppMethodBeat.o(178577);
        return date;
    }

    public void throwFailure13() {
        AppMethodBeat.i(178578);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(178578);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(178578);
            throw wrapped;
        }
    }

    public Date currentDate15() {
        AppMethodBeat.i(178580);
        Date date = new Date();
        AppMethodBeat.o(178580);
        return date;
    }

    public void throwFailure14() {
        AppMethodBeat.i(178582);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(178582);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(178582);
            throw wrapped;
        }
    }

    public Date currentDate16() {
        AppMethodBeat.i(178583);
        Date date = new Date();
        AppMethodBeat.o(178583);
        return date;
    }

    public Date currentDate17() {
        AppMethodBeat.i(178585);
        Date date = new Date();
        AppMethodBeat.o(178585);
        return date;
    }

    public Date currentDate18() {
        AppMethodBeat.i(178586);
        Date date = new Date();
        AppMethodBeat.o(178586);
        return date;
    }

    public Date currentDate19() {
        AppMethodBeat.i(178587);
        Date date = new Date();
        AppMethodBeat.o(178587);
        return date;
    }

    public Date currentDate20() {
        AppMethodBeat.i(178589);
        Date date = new Date();
        AppMethodBeat.o(178589);
        return date;
    }

    public void checkClock12() {
        AppMethodBeat.i(178590);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(178590);
    }

    public void throwFailure15() {
        AppMethodBeat.i(178592);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(178592);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(178592);
            throw wrapped;
        }
    }

    public void throwFailure16() {
        AppMethodBeat.i(178593);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(178593);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(178593);
            throw wrapped;
        }
    }

    public void throwFailure17() {
        AppMethodBeat.i(178595);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(178595);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(178595);
            throw wrapped;
        }
    }

    public void throwFailure18() {
        AppMethodBeat.i(178597);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(178597);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(178597);
            throw wrapped;
        }
    }

    public void checkClock13() {
        AppMethodBeat.i(178598);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(178598);
    }

    public void checkClock14() {
        AppMethodBeat.i(178599);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(178599);
    }

    public Date currentDate21() {
        AppMethodBeat.i(178600);
        Date date = new Date();
        AppMethodBeat.o(178600);
        return date;
    }

    public Date currentDate22() {
        AppMethodBeat.i(178601);
        Date date = new Date();
        AppMethodBeat.o(178601);
        return date;
    }

    public void checkClock15() {
        AppMethodBeat.i(178602);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(178602);
    }

    public void checkClock16() {
        AppMethodBeat.i(178603);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(178603);
    }

    public void throwFailure19() {
        AppMethodBeat.i(178604);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(178604);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(178604);
            throw wrapped;
        }
    }

    public void throwFailure20() {
        AppMethodBeat.i(178606);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(178606);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(178606);
            throw wrapped;
        }
    }

    public void checkClock17() {
        AppMethodBeat.i(178608);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(178608);
    }

    public void throwFailure21() {
        AppMethodBeat.i(178609);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(178609);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(178609);
            throw wrapped;
        }
    }

    /**
     * The loop runs ten times, for i from 0 to 9, with an empty body and no markers. Its only
     * effect is the iteration itself. countToTen2 through countToTen17 are identical.
     */
    public void countToTen1() {
        // The bound is exclusive, so with i < 10 the loop body runs 10 times.
        for (int i = 0; i < 10; i++) {
        }
    }

    public void countToTen2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void countToTen3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    public void countToTen4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void countToTen5() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void countToTen6() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void countToTen7() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void countToTen8() {
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    public void countToTen9() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void countToTen10() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void countToTen11() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void countToTen12() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void countToTen13() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void countToTen14() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void countToTen15() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void countToTen16() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void countToTen17() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
