/*
 * An Android Activity that inflates one layout in onCreate and reports its lifecycle, touch and
 * focus events to two tracing agents. The NBS agent hooks bracket or precede the super calls in
 * onCreate, onStart, onRestart and onResume, and precede them in onStop and touch dispatch.
 * Matrix's AppMethodBeat marks entry and exit of most methods with a numeric id. Apart from the
 * Activity overrides, the public methods read and change no field. Each of them prints a fixed
 * line, builds a Date, compares clock readings, throws a wrapped exception, or runs an empty
 * ten-step loop.
 */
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
 * Marked for the NBS agent, and the overrides below also call its hooks by hand around the super
 * calls, so the agent's timings include the framework's own lifecycle work.
 */
@NBSInstrumented
public class LargeFillerActivity extends Activity {
    // Trace unit slot used by the NBS agent instrumentation.
    public NBSTraceUnit _nbs_trace;

    /**
     * Prints "Hello" to standard output and does not read the strings argument, so a null or empty
     * array behaves the same. The i and o calls carry the same id so the tracer can pair entry
     * with exit, and a copy of this method must keep both ids equal.
     */
    public static void printHello1(String[] strings) {
        AppMethodBeat.i(104765);
        System.out.println("Hello");
        AppMethodBeat.o(104765);
    }
    public static void printHello2(String[] strings) {
        AppMethodBeat.i(104767);
        System.out.println("Hello");
        AppMethodBeat.o(104767);
    }
    public static void printHello3(String[] strings) {
        AppMethodBeat.i(104770);
        System.out.println("Hello");
        AppMethodBeat.o(104770);
    }
    public static void printHello4(String[] strings) {
        AppMethodBeat.i(104781);
        System.out.println("Hello");
        AppMethodBeat.o(104781);
    }
    /**
     * Same shape as printHello1 with its own id; o runs after println, so the time spent writing
     * output falls inside the traced span.
     */
    public static void printHello5(String[] strings) {
        AppMethodBeat.i(104787);
        System.out.println("Hello");
        AppMethodBeat.o(104787);
    }
    public static void printHello6(String[] strings) {
        AppMethodBeat.i(104788);
        System.out.println("Hello");
        AppMethodBeat.o(104788);
    }
    public static void printHello7(String[] strings) {
        AppMethodBeat.i(104791);
        System.out.println("Hello");
        AppMethodBeat.o(104791);
    }
    public static void printHello8(String[] strings) {
        AppMethodBeat.i(104794);
        System.out.println("Hello");
        AppMethodBeat.o(104794);
    }
    public static void printHello9(String[] strings) {
        AppMethodBeat.i(104802);
        System.out.println("Hello");
        AppMethodBeat.o(104802);
    }
    public static void printHello10(String[] strings) {
        AppMethodBeat.i(104804);
        System.out.println("Hello");
        AppMethodBeat.o(104804);
    }
    /**
     * Returns a new Date holding the wall-clock time at the moment of the call; every call
     * allocates a fresh instance, so callers may change the result without affecting later calls.
     */
    public Date createDate1() {
        AppMethodBeat.i(104763);
        Date date = new Date();
        AppMethodBeat.o(104763);
        return date;
    }
    /**
     * Takes a first reading t1, then each comparison calls currentTimeMillis again, so the two
     * conditions test two different later readings. Example: t1=1000 and a second read of 1000
     * fails the first test, and a third read of 1001 then prints the "moving forward" line. The
     * first branch can only be taken if the wall clock is set back between readings, because
     * currentTimeMillis is not monotonic.
     */
    public void checkTimeOrder1() {
        AppMethodBeat.i(104764);
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(104764);
    }
    /**
     * Never returns normally. The try block always throws a checked Exception with message
     * "Failed", its own catch takes it, and the caller receives a RuntimeException. Only the
     * unchecked wrapper escapes, so callers need no throws clause or catch.
     */
    public void throwFailure1() {
        AppMethodBeat.i(104766);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(104766);
            throw failure;
        } catch (Exception e) {
            // Passing e as the cause keeps the "Failed" exception reachable through getCause(),
            // with its message and stack trace, for whoever catches the wrapper.
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(104766);
            throw wrapped;
        }
    }
    public void throwFailure2() {
        AppMethodBeat.i(104768);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(104768);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(104768);
            throw wrapped;
        }
    }
    public Date createDate2() {
        AppMethodBeat.i(104769);
        Date date = new Date();
        AppMethodBeat.o(104769);
        return date;
    }
    public Date createDate3() {
        AppMethodBeat.i(104771);
        Date date = new Date();
        AppMethodBeat.o(104771);
        return date;
    }
    /**
     * Same three-reading comparison as checkTimeOrder1, with its own trace id; only one of the
     * three lines is printed per call.
     */
    public void checkTimeOrder2() {
        AppMethodBeat.i(104772);
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(104772);
    }
    public void checkTimeOrder3() {
        AppMethodBeat.i(104773);
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(104773);
    }
    public void checkTimeOrder4() {
        AppMethodBeat.i(104774);
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(104774);
    }
    public void checkTimeOrder5() {
        AppMethodBeat.i(104775);
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(104775);
    }
    public Date createDate4() {
        AppMethodBeat.i(104776);
        Date date = new Date();
        AppMethodBeat.o(104776);
        return date;
    }
    public Date createDate5() {
        AppMethodBeat.i(104777);
        Date date = new Date();
        AppMethodBeat.o(104777);
        return date;
    }
    /**
     * Same throw-and-wrap path as throwFailure1; a caller always gets a RuntimeException whose
     * cause has the message "Failed".
     */
    public void throwFailure3() {
        AppMethodBeat.i(104778);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(104778);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(104778);
            throw wrapped;
        }
    }
    public void throwFailure4() {
        AppMethodBeat.i(104779);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(104779);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(104779);
            throw wrapped;
        }
    }
    public void checkTimeOrder6() {
        AppMethodBeat.i(104780);
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(104780);
    }
    public Date createDate6() {
        AppMethodBeat.i(104782);
        Date date = new Date();
        AppMethodBeat.o(104782);
        return date;
    }
    public void throwFailure5() {
        AppMethodBeat.i(104783);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(104783);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(104783);
            throw wrapped;
        }
    }
    public void checkTimeOrder7() {
        AppMethodBeat.i(104784);
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(104784);
    }
    public void checkTimeOrder8() {
        AppMethodBeat.i(104785);
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(104785);
    }
    public void throwFailure6() {
        AppMethodBeat.i(104786);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(104786);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(104786);
            throw wrapped;
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so the framework's creation work falls inside the
        // NBS span.
        NBSTraceEngine.startTracing(getClass().getName());
        AppMethodBeat.i(104789);
        super.onCreate(savedInstanceState);
        // setContentView comes after super.onCreate, which the Activity must run first; the layout
        // id selects which resource is inflated.
        setContentView(R.layout.yuanhua_epgljp15_activity_gvlyta0);
        AppMethodBeat.o(104789);
        // Closes the NBS creation span last, after the Matrix exit marker, so the NBS span
        // encloses the whole method body.
        NBSAppInstrumentation.activityCreateEndIns();
    }
    public void checkTimeOrder9() {
        AppMethodBeat.i(104790);
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(104790);
    }
    public void checkTimeOrder10() {
        AppMethodBeat.i(104792);
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(104792);
    }
    public void checkTimeOrder11() {
        AppMethodBeat.i(104793);
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(104793);
    }
    public Date createDate7() {
        AppMethodBeat.i(104795);
        Date date = new Date();
        AppMethodBeat.o(104795);
        return date;
    }
    public void throwFailure7() {
        AppMethodBeat.i(104796);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(104796);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(104796);
            throw wrapped;
        }
    }
    public Date createDate8() {
        AppMethodBeat.i(104797);
        Date date = new Date();
        AppMethodBeat.o(104797);
        return date;
    }
    public void throwFailure8() {
        AppMethodBeat.i(104798);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(104798);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(104798);
            throw wrapped;
        }
    }
    public void checkTimeOrder12() {
        AppMethodBeat.i(104799);
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(104799);
    }
    public void throwFailure9() {
        AppMethodBeat.i(104800);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(104800);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(104800);
            throw wrapped;
        }
    }
    public Date createDate9() {
        AppMethodBeat.i(104801);
        Date date = new Date();
        AppMethodBeat.o(104801);
        return date;
    }
    public Date createDate10() {
        AppMethodBeat.i(104803);
        Date date = new Date();
        AppMethodBeat.o(104803);
        return date;
    }
    /**
     * Counts i from 0 to 9 with an empty body and no trace markers; nothing outside the loop
     * variable changes.
     */
    public void loopTenTimes1() {
    for (int i = 0; i < 10; i++) {
    }
    }
    public void loopTenTimes2() {
    for (int i = 0; i < 10; i++) {
    }
    }
    /**
     * Each touch event goes to the NBS gesture recorder before normal dispatch. The framework's
     * result is then returned unchanged, so whether the event is consumed is decided only by
     * super.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }
    public void loopTenTimes3() {
    for (int i = 0; i < 10; i++) {
    }
    }
    public void loopTenTimes4() {
    for (int i = 0; i < 10; i++) {
    }
    }
    /**
     * Delegates straight to Activity, so key handling, including the back key, stays exactly as in
     * the base class.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }
    /**
     * Begin and end hooks bracket super.onRestart, so the measured time is the framework's restart
     * work, tagged with this class's name.
     */
    @Override
    public void onRestart(){
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    /**
     * Same bracketing as onRestart, applied to resume; the end hook runs only if super.onResume
     * returns without throwing.
     */
    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    /**
     * The state monitor is told of the start, keyed by class name, before super.onStart, and the
     * start-end hook runs after it.
     */
    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }
    /**
     * Reports the stop by class name before super.onStop; unlike onStart, no end hook follows the
     * super call.
     */
    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // super runs first, then AppMethodBeat.at receives this activity and the new focus flag,
        // so the tracer learns of the change after the framework has applied it.
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
    /**
     * Another empty ten-iteration loop, identical in effect to loopTenTimes1.
     */
    public void loopTenTimes5() {
    for (int i = 0; i < 10; i++) {
    }
    }
    public void loopTenTimes6() {
    for (int i = 0; i < 10; i++) {
    }
    }
    public void loopTenTimes7() {
    for (int i = 0; i < 10; i++) {
    }
    }
}
