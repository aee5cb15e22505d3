/*
 * An Android activity that shows a single layout and reports its lifecycle steps to two monitoring
 * libraries, the NBS agent and Matrix's AppMethodBeat. onCreate, onStart, onRestart, onResume and
 * onStop each wrap the superclass call with NBS begin/end or state-monitor calls. Touch events and
 * window-focus changes are also forwarded to those libraries. The rest of the class is a set of
 * standalone public helpers that print, compare clock readings, throw, return a Date or run an
 * empty loop. None of the lifecycle methods calls these helpers, and the helpers share no state
 * with each other or with the lifecycle code.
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

@NBSInstrumented
public class Fydvcd3Activity extends Activity {
    public NBSTraceUnit _nbs_trace;

    /**
     * Prints "Hello" between a Matrix entry mark and exit mark; i and o take the same id, so the
     * tracer can pair them. The array argument is never read.
     */
    public static void printHelloOne(String[] strArr) {
        AppMethodBeat.i(153673);
        System.out.println("Hello");
        AppMethodBeat.o(153673);
    }

    /**
     * Same entry-mark, print, exit-mark sequence as printHelloOne, under its own id.
     */
    public static void printHelloTwo(String[] strArr) {
        AppMethodBeat.i(153674);
        System.out.println("Hello");
        AppMethodBeat.o(153674);
    }

    public static void printHelloThree(String[] strArr) {
        AppMethodBeat.i(153680);
        System.out.println("Hello");
        AppMethodBeat.o(153680);
    }

    /**
     * Prints "Hello" between a matched i/o pair.
     */
    public static void printHelloFour(String[] strArr) {
        AppMethodBeat.i(153682);
        System.out.println("Hello");
        AppMethodBeat.o(153682);
    }

    public static void printHelloFive(String[] strArr) {
        AppMethodBeat.i(153683);
        System.out.println("Hello");
        AppMethodBeat.o(153683);
    }

    /**
     * Prints "Hello" between a matched i/o pair.
     */
    public static void printHelloSix(String[] strArr) {
        AppMethodBeat.i(153691);
        System.out.println("Hello");
        AppMethodBeat.o(153691);
    }

    public static void printHelloSeven(String[] strArr) {
        AppMethodBeat.i(153692);
        System.out.println("Hello");
        AppMethodBeat.o(153692);
    }

    /**
     * Prints "Hello" between a matched i/o pair.
     */
    public static void printHelloEight(String[] strArr) {
        AppMethodBeat.i(153693);
        System.out.println("Hello");
        AppMethodBeat.o(153693);
    }

    public static void printHelloNine(String[] strArr) {
        AppMethodBeat.i(153696);
        System.out.println("Hello");
        AppMethodBeat.o(153696);
    }

    /**
     * Prints "Hello" between a matched i/o pair.
     */
    public static void printHelloTen(String[] strArr) {
        AppMethodBeat.i(153704);
        System.out.println("Hello");
        AppMethodBeat.o(153704);
    }

    public static void printHelloEleven(String[] strArr) {
        AppMethodBeat.i(153705);
        System.out.println("Hello");
        AppMethodBeat.o(153705);
    }

    /**
     * Prints "Hello" between a matched i/o pair.
     */
    public static void printHelloTwelve(String[] strArr) {
        AppMethodBeat.i(153709);
        System.out.println("Hello");
        AppMethodBeat.o(153709);
    }

    /**
     * Prints "Hello" between a matched i/o pair.
     */
    public static void printHelloThirteen(String[] strArr) {
        AppMethodBeat.i(153711);
        System.out.println("Hello");
        AppMethodBeat.o(153711);
    }

    /**
     * Reads the wall clock once, then compares that value with fresh readings and prints which of
     * three cases it found. Nothing is returned.
     */
    public void checkTimeThree() {
        AppMethodBeat.i(153677);
        long currentTimeMillis = System.currentTimeMillis();
        // Each branch test calls currentTimeMillis again, so the two tests can see different
        // readings. Example: captured 1000, first re-read 1000 fails "less than", second re-read
        // 1001 fails "equal", and control reaches the "moving forward" message. A wall clock that
        // is set back between reads can make the first test true.
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(153677);
    }

    /**
     * Runs ten iterations with an empty body and returns. It has no result and, unlike most
     * methods here, no AppMethodBeat marks.
     */
    public void spinLoopFour() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Always ends by throwing. The checked Exception thrown in the try is caught by the catch in
     * the same method, so callers only ever receive a RuntimeException whose cause is that
     * Exception.
     */
    public void throwFailureTwo() {
        AppMethodBeat.i(153659);
        try {
            Exception exc = new Exception("Failed");
            // The exit mark is recorded before the throw because control leaves the try at the
            // throw and never reaches a later line.
            AppMethodBeat.o(153659);
            throw exc;
        } catch (Exception e) {
            // Wrapping in an unchecked exception lets the method throw without declaring a checked
            // exception.
            RuntimeException runtimeException = new RuntimeException(e);
            // The exit mark is recorded again on this path before the final throw, so the catch
            // path also ends with an exit mark.
            AppMethodBeat.o(153659);
            throw runtimeException;
        }
    }

    /**
     * Ten empty iterations with no result.
     */
    public void spinLoopOne() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoopTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same capture-then-compare clock check as checkTimeThree, with its own marker id.
     */
    public void checkTimeSeven() {
        AppMethodBeat.i(153687);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(153687);
    }

    /**
     * Always throws a RuntimeException wrapping a checked Exception. Exit marks are recorded on
     * both the try path and the catch path.
     */
    public void throwFailureSeven() {
        AppMethodBeat.i(153668);
        try {
            Exception exc = new Exception("Failed");
            AppMethodBeat.o(153668);
            throw exc;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(153668);
            throw runtimeException;
        }
    }

    /**
     * Returns a new Date set to the moment of construction. Date is mutable, and each call builds
     * a fresh object, so changing one result does not affect another.
     */
    public Date getCurrentDateEleven() {
        AppMethodBeat.i(153690);
        Date date = new Date();
        AppMethodBeat.o(153690);
        return date;
    }

    /**
     * Always throws a RuntimeException wrapping a checked Exception. Exit marks are recorded
     * before each throw.
     */
    public void throwFailureNine() {
        AppMethodBeat.i(153688);
        try {
            Exception exc = new Exception("Failed");
            AppMethodBeat.o(153688);
            throw exc;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(153688);
            throw runtimeException;
        }
    }

    /**
     * Captures the clock and prints one of three messages by comparing it with two later readings.
     */
    public void checkTimeOne() {
        AppMethodBeat.i(153660);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(153660);
    }

    /**
     * Same three-way clock comparison as checkTimeThree.
     */
    public void checkTimeFour() {
        AppMethodBeat.i(153678);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(153678);
    }

    public void spinLoopThree() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Always throws a RuntimeException wrapping a checked Exception.
     */
    public void throwFailureThree() {
        AppMethodBeat.i(153661);
        try {
            Exception exc = new Exception("Failed");
            AppMethodBeat.o(153661);
            throw exc;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(153661);
            throw runtimeException;
        }
    }

    /**
     * Captures the clock and prints one of three messages by comparing it with two later readings.
     */
    public void checkTimeNine() {
        AppMethodBeat.i(153699);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(153699);
    }

    /**
     * Returns a freshly built Date for the current time.
     */
    public Date getCurrentDateNine() {
        AppMethodBeat.i(153676);
        Date date = new Date();
        AppMethodBeat.o(153676);
        return date;
    }

    public Date getCurrentDateThirteen() {
        AppMethodBeat.i(153701);
        Date date = new Date();
        AppMethodBeat.o(153701);
        return date;
    }

    /**
     * Returns a freshly built Date for the current time.
     */
    public Date getCurrentDateTwo() {
        AppMethodBeat.i(153662);
        Date date = new Date();
        AppMethodBeat.o(153662);
        return date;
    }

    public void spinLoopThirteen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Always throws a RuntimeException wrapping a checked Exception.
     */
    public void throwFailureFour() {
        AppMethodBeat.i(153664);
        try {
            Exception exc = new Exception("Failed");
            AppMethodBeat.o(153664);
            throw exc;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(153664);
            throw runtimeException;
        }
    }

    /**
     * Returns a freshly built Date for the current time.
     */
    public Date getCurrentDateFour() {
        AppMethodBeat.i(153665);
        Date date = new Date();
        AppMethodBeat.o(153665);
        return date;
    }

    public void spinLoopNine() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Always throws a RuntimeException wrapping a checked Exception.
     */
    public void throwFailureFive() {
        AppMethodBeat.i(153666);
        try {
            Exception exc = new Exception("Failed");
            AppMethodBeat.o(153666);
            throw exc;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(153666);
            throw runtimeException;
        }
    }

    public void spinLoopFive() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date getCurrentDateFive() {
        AppMethodBeat.i(153669);
        Date date = new Date();
        AppMethodBeat.o(153669);
        return date;
    }

    /**
     * Always throws a RuntimeException wrapping a checked Exception.
     */
    public void throwFailureFifteen() {
        AppMethodBeat.i(153708);
        try {
            Exception exc = new Exception("Failed");
            AppMethodBeat.o(153708);
            throw exc;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(153708);
            throw runtimeException;
        }
    }

    public Date getCurrentDateFifteen() {
        AppMethodBeat.i(153712);
        Date date = new Date();
        AppMethodBeat.o(153712);
        return date;
    }

    public void spinLoopSix() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Captures the clock and prints one of three messages by comparing it with two later readings.
     */
    public void checkTimeTwo() {
        AppMethodBeat.i(153670);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(153670);
    }

    public Date getCurrentDateSix() {
        AppMethodBeat.i(153671);
        Date date = new Date();
        AppMethodBeat.o(153671);
        return date;
    }

    /**
     * Always throws a RuntimeException wrapping a checked Exception.
     */
    public void throwFailureTwelve() {
        AppMethodBeat.i(153698);
        try {
            Exception exc = new Exception("Failed");
            AppMethodBeat.o(153698);
            throw exc;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(153698);
            throw runtimeException;
        }
    }

    public Date getCurrentDateSeven() {
        AppMethodBeat.i(153672);
        Date date = new Date();
        AppMethodBeat.o(153672);
        return date;
    }

    public Date getCurrentDateEight() {
        AppMethodBeat.i(153675);
        Date date = new Date();
        AppMethodBeat.o(153675);
        return date;
    }

    public Date getCurrentDateTen() {
        AppMethodBeat.i(153684);
        Date date = new Date();
        AppMethodBeat.o(153684);
        return date;
    }

    /**
     * Always throws a RuntimeException wrapping a checked Exception.
     */
    public void throwFailureSix() {
        AppMethodBeat.i(153667);
        try {
            Exception exc = new Exception("Failed");
            AppMethodBeat.o(153667);
            throw exc;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(153667);
            throw runtimeException;
        }
    }

    public void throwFailureSixteen() {
        AppMethodBeat.i(153710);
        try {
            Exception exc = new Exception("Failed");
            AppMethodBeat.o(153710);
            throw exc;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(153710);
            throw runtimeException;
        }
    }

    /**
     * Captures the clock and prints one of three messages by comparing it with two later readings.
     */
    public void checkTimeSix() {
        AppMethodBeat.i(153686);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(153686);
    }

    public void spinLoopSeven() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date getCurrentDateTwelve() {
        AppMethodBeat.i(153694);
        Date date = new Date();
        AppMethodBeat.o(153694);
        return date;
    }

    public Date getCurrentDateFourteen() {
        AppMethodBeat.i(153707);
        Date date = new Date();
        AppMethodBeat.o(153707);
        return date;
    }

    /**
     * Always throws a RuntimeException wrapping a checked Exception.
     */
    public void throwFailureOne() {
        AppMethodBeat.i(153657);
        try {
            Exception exc = new Exception("Failed");
            AppMethodBeat.o(153657);
            throw exc;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(153657);
            throw runtimeException;
        }
    }

    /**
     * Returns a freshly built Date for the current time.
     */
    public Date getCurrentDateOne() {
        AppMethodBeat.i(153658);
        Date date = new Date();
        AppMethodBeat.o(153658);
        return date;
    }

    public void spinLoopEight() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void throwFailureEight() {
        AppMethodBeat.i(153679);
        try {
            Exception exc = new Exception("Failed");
            AppMethodBeat.o(153679);
            throw exc;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(153679);
            throw runtimeException;
        }
    }

    /**
     * Captures the clock and prints one of three messages by comparing it with two later readings.
     */
    public void checkTimeEleven() {
        AppMethodBeat.i(153702);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(153702);
    }

    public void throwFailureTen() {
        AppMethodBeat.i(153695);
        try {
            Exception exc = new Exception("Failed");
            AppMethodBeat.o(153695);
            throw exc;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(153695);
            throw runtimeException;
        }
    }

    public void spinLoopNineteen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Captures the clock and prints one of three messages by comparing it with two later readings.
     */
    public void checkTimeEight() {
        AppMethodBeat.i(153681);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(153681);
    }

    public void spinLoopTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date getCurrentDateThree() {
        AppMethodBeat.i(153663);
        Date date = new Date();
        AppMethodBeat.o(153663);
        return date;
    }

    public void spinLoopEleven() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void throwFailureEleven() {
        AppMethodBeat.i(153697);
        try {
            Exception exc = new Exception("Failed");
            AppMethodBeat.o(153697);
            throw exc;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(153697);
            throw runtimeException;
        }
    }

    public void spinLoopTwelve() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoopEighteen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Captures the clock and prints one of three messages by comparing it with two later readings.
     */
    public void checkTimeTwelve() {
        AppMethodBeat.i(153713);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(153713);
    }

    public void checkTimeFive() {
        AppMethodBeat.i(153689);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(153689);
    }

    public void throwFailureThirteen() {
        AppMethodBeat.i(153703);
        try {
            Exception exc = new Exception("Failed");
            AppMethodBeat.o(153703);
            throw exc;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(153703);
            throw runtimeException;
        }
    }

    /**
     * Always throws a RuntimeException wrapping a checked Exception.
     */
    public void throwFailureFourteen() {
        AppMethodBeat.i(153706);
        try {
            Exception exc = new Exception("Failed");
            AppMethodBeat.o(153706);
            throw exc;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(153706);
            throw runtimeException;
        }
    }

    public void spinLoopSeventeen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void checkTimeTen() {
        AppMethodBeat.i(153700);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(153700);
    }

    public void spinLoopFourteen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoopTwenty() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoopSixteen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Ten empty iterations with no result.
     */
    public void spinLoopFifteen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Tracing starts before super.onCreate so that the superclass work and the layout
        // inflation fall inside the traced span.
        NBSTraceEngine.startTracing(getClass().getName());
        AppMethodBeat.i(153685);
        // The superclass must run before setContentView, because Activity expects onCreate to
        // reach super first.
        super.onCreate(bundle);
        // Inflates this activity's layout resource and makes it the content view.
        setContentView(R.layout.yuanhua_njdwuz25_activity_fydvcd3);
        AppMethodBeat.o(153685);
        // Marks the end of creation for the NBS agent. It comes last so that the measured span
        // covers everything above it.
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // The motion event goes to the gesture instrument first. The return value is whatever the
        // superclass dispatch returns, so the gesture call does not decide whether the touch is
        // consumed.
        NBSGestureInstrument.dispatchTouchEvent(motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        // Passes every key to the superclass with no handling of its own.
        return super.onKeyDown(i, keyEvent);
    }

    @Override
    public void onRestart() {
        // The begin and end calls bracket super.onRestart, so the NBS agent can time the restart.
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        // The begin and end calls bracket super.onResume in the same way as the restart timing.
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        // The start is reported to the application state monitor before the superclass runs, and
        // the end marker follows it.
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // The stop is reported to the state monitor before super.onStop. No end marker follows
        // here, unlike onStart.
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

    @Override
    public void onWindowFocusChanged(boolean z) {
        super.onWindowFocusChanged(z);
        // After the superclass handles the change, this activity and the new focus flag go to
        // AppMethodBeat.at, which receives both gaining and losing focus.
        AppMethodBeat.at(this, z);
    }
}
