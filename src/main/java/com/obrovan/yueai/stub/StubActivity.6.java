package com.obrovan.yueai.stub;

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
 * Every method that calls AppMethodBeat.i passes the same number to the matching AppMethodBeat.o,
 * and no two methods share a number; keep that pairing when copying or renaming a method.
 */
@NBSInstrumented
public class StubActivity extends Activity {
    /**
     * Public and unassigned here; the NBS instrumentation annotated on this class can reach it by
     * name, so don't rename it or make it private.
     */
    public NBSTraceUnit _nbs_trace;

    /**
     * Brackets the print between AppMethodBeat.i and AppMethodBeat.o with one number; a new
     * statement belongs between the two calls so it is counted in the measured span.
     */
    public static void printHello1(String[] args) {
        AppMethodBeat.i(152294);
        System.out.println("Hello");
        AppMethodBeat.o(152294);
    }

    public static void printHello2(String[] args) {
        AppMethodBeat.i(152297);
        System.out.println("Hello");
        AppMethodBeat.o(152297);
    }

    public static void printHello3(String[] args) {
        AppMethodBeat.i(152298);
        System.out.println("Hello");
        AppMethodBeat.o(152298);
    }

    public static void printHello4(String[] args) {
        AppMethodBeat.i(152300);
        System.out.println("Hello");
        AppMethodBeat.o(152300);
    }

    public static void printHello5(String[] args) {
        AppMethodBeat.i(152304);
        System.out.println("Hello");
        AppMethodBeat.o(152304);
    }

    public static void printHello6(String[] args) {
        AppMethodBeat.i(152308);
        System.out.println("Hello");
        AppMethodBeat.o(152308);
    }

    public static void printHello7(String[] args) {
        AppMethodBeat.i(152309);
        System.out.println("Hello");
        AppMethodBeat.o(152309);
    }

    public static void printHello8(String[] args) {
        AppMethodBeat.i(152310);
        System.out.println("Hello");
        AppMethodBeat.o(152310);
    }

    public static void printHello9(String[] args) {
        AppMethodBeat.i(152312);
        System.out.println("Hello");
        AppMethodBeat.o(152312);
    }

    public static void printHello10(String[] args) {
        AppMethodBeat.i(152314);
        System.out.println("Hello");
        AppMethodBeat.o(152314);
    }

    public static void printHello11(String[] args) {
        AppMethodBeat.i(152323);
        System.out.println("Hello");
        AppMethodBeat.o(152323);
    }

    public static void printHello12(String[] args) {
        AppMethodBeat.i(152325);
        System.out.println("Hello");
        AppMethodBeat.o(152325);
    }

    public static void printHello13(String[] args) {
        AppMethodBeat.i(152328);
        System.out.println("Hello");
        AppMethodBeat.o(152328);
    }

    public static void printHello14(String[] args) {
        AppMethodBeat.i(152332);
        System.out.println("Hello");
        AppMethodBeat.o(152332);
    }

    public static void printHello15(String[] args) {
        AppMethodBeat.i(152344);
        System.out.println("Hello");
        AppMethodBeat.o(152344);
    }

    public static void printHello16(String[] args) {
        AppMethodBeat.i(152347);
        System.out.println("Hello");
        AppMethodBeat.o(152347);
    }

    public static void printHello17(String[] args) {
        AppMethodBeat.i(152352);
        System.out.println("Hello");
        AppMethodBeat.o(152352);
    }

    public static void printHello18(String[] args) {
        AppMethodBeat.i(152354);
        System.out.println("Hello");
        AppMethodBeat.o(152354);
    }

    public static void printHello19(String[] args) {
        AppMethodBeat.i(152355);
        System.out.println("Hello");
        AppMethodBeat.o(152355);
    }

    public static void printHello20(String[] args) {
        AppMethodBeat.i(152358);
        System.out.println("Hello");
        AppMethodBeat.o(152358);
    }

    public static void printHello21(String[] args) {
        AppMethodBeat.i(152359);
        System.out.println("Hello");
        AppMethodBeat.o(152359);
    }

    /**
     * AppMethodBeat.o runs before the return so the span closes on the only exit path; a new early
     * return would need its own AppMethodBeat.o first.
     */
    public Date getDate1() {
        AppMethodBeat.i(152295);
        Date date = new Date();
        AppMethodBeat.o(152295);
        return date;
    }

    /**
     * Always ends in a RuntimeException whose cause is an Exception with the message "Failed";
     * callers never get a normal return.
     */
    public void throwWrapped1() {
        AppMethodBeat.i(152296);
        // The checked exception thrown in this try is caught by the block below, so
        // AppMethodBeat.o runs twice with the same number on every call, once before each throw.
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(152296);
            throw e;
        } catch (Exception e) {
            // Wrapping turns the checked exception into an unchecked one, which is why the method
            // needs no throws clause.
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(152296);
            throw wrapped;
        }
    }

    public void throwWrapped2() {
        AppMethodBeat.i(152299);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(152299);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(152299);
            throw wrapped;
        }
    }

    /**
     * Each comparison reads the clock again instead of reusing one later reading. If the first
     * comparison misses, the second compares a newer reading, so which message prints depends on
     * how many milliseconds pass between the calls.
     */
    public void checkClock1() {
        AppMethodBeat.i(152301);
        long time1 = System.currentTimeMillis();
        // Lower only if the wall clock was set back between the two reads; currentTimeMillis is
        // not monotonic.
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(152301);
    }

    public Date getDate2() {
        AppMethodBeat.i(152302);
        Date date = new Date();
        AppMethodBeat.o(152302);
        return date;
    }

    public Date getDate3() {
        AppMethodBeat.i(152303);
        Date date = new Date();
        AppMethodBeat.o(152303);
        return date;
    }

    public void throwWrapped3() {
        AppMethodBeat.i(152305);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(152305);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(152305);
            throw wrapped;
        }
    }

    public Date getDate4() {
        AppMethodBeat.i(152306);
        Date date = new Date();
        AppMethodBeat.o(152306);
        return date;
    }

    public void throwWrapped4() {
        AppMethodBeat.i(152307);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(152307);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(152307);
            throw wrapped;
        }
    }

    public void checkClock2() {
        AppMethodBeat.i(152311);
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(152311);
    }

    public Date getDate5() {
        AppMethodBeat.i(152313);
        Date date = new Date();
        AppMethodBeat.o(152313);
        return date;
    }

    public Date getDate6() {
        AppMethodBeat.i(152315);
        Date date = new Date();
        AppMethodBeat.o(152315);
        return date;
    }

    public void throwWrapped5() {
        AppMethodBeat.i(152316);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(152316);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(152316);
            throw wrapped;
        }
    }

    public void checkClock3() {
        AppMethodBeat.i(152317);
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(152317);
    }

    public Date getDate7() {
        AppMethodBeat.i(152318);
        Date date = new Date();
        AppMethodBeat.o(152318);
        return date;
    }

    public void throwWrapped6() {
        AppMethodBeat.i(152319);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(152319);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(152319);
            throw wrapped;
        }
    }

    public void checkClock4() {
        AppMethodBeat.i(152320);
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(152320);
    }

    public Date getDate8() {
        AppMethodBeat.i(152321);
        Date date = new Date();
        AppMethodBeat.o(152321);
        return date;
    }

    public Date getDate9() {
        AppMethodBeat.i(152322);
        Date date = new Date();
        AppMethodBeat.o(152322);
        return date;
    }

    public Date getDate10() {
        AppMethodBeat.i(152324);
        Date date = new Date();
        AppMethodBeat.o(152324);
        return date;
    }

    public Date getDate11() {
        AppMethodBeat.i(152326);
        Date date = new Date();
        AppMethodBeat.o(152326);
        return date;
    }

    public void throwWrapped7() {
        AppMethodBeat.i(152327);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(152327);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(152327);
            throw wrapped;
        }
    }

    /**
     * Ordering matters: tracing starts before AppMethodBeat.i and super.onCreate, and
     * activityCreateEndIns runs after AppMethodBeat.o, so the NBS span covers the whole create
     * including layout inflation.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        AppMethodBeat.i(152329);
        super.onCreate(savedInstanceState);
        // If the layout resource is renamed, this reference must change with it, or the build
        // fails.
        setContentView(R.layout.yuanhua_ngywnv21_activity_ywkfuj9);
        AppMethodBeat.o(152329);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    public void throwWrapped8() {
        AppMethodBeat.i(152330);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(152330);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(152330);
            throw wrapped;
        }
    }

    public void checkClock5() {
        AppMethodBeat.i(152331);
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(152331);
    }

    public void checkClock6() {
        AppMethodBeat.i(152333);
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(152333);
    }

    public Date getDate12() {
        AppMethodBeat.i(152334);
        Date date = new Date();
        AppMethodBeat.o(152334);
        return date;
    }

    public Date getDate13() {
        AppMethodBeat.i(152335);
        Date date = new Date();
        AppMethodBeat.o(152335);
        return date;
    }

    public Date getDate14() {
        AppMethodBeat.i(152336);
        Date date = new Date();
        AppMethodBeat.o(152336);
        return date;
    }

    public void checkClock7() {
        AppMethodBeat.i(152337);
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(152337);
    }

    public void throwWrapped9() {
        AppMethodBeat.i(152338);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(152338);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(152338);
            throw wrapped;
        }
    }

    public void throwWrapped10() {
        AppMethodBeat.i(152339);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(152339);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(152339);
            throw wrapped;
        }
    }

    public void checkClock8() {
        AppMethodBeat.i(152340);
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(152340);
    }

    public void throwWrapped11() {
        AppMethodBeat.i(152341);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(152341);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(152341);
            throw wrapped;
        }
    }

    public void checkClock9() {
        AppMethodBeat.i(152342);
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(152342);
    }

    public void checkClock10() {
        AppMethodBeat.i(152343);
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(152343);
    }

    public void checkClock11() {
        AppMethodBeat.i(152345);
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(152345);
    }

    public void throwWrapped12() {
        AppMethodBeat.i(152346);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(152346);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(152346);
            throw wrapped;
        }
    }

    public Date getDate15() {
        AppMethodBeat.i(152348);
        Date date = new Date();
        AppMethodBeat.o(152348);
        return date;
    }

    public void checkClock12() {
        AppMethodBeat.i(152349);
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(152349);
    }

    public void checkClock13() {
        AppMethodBeat.i(152350);
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(152350);
    }

    public void throwWrapped13() {
        AppMethodBeat.i(152351);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(152351);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(152351);
            throw wrapped;
        }
    }

    public void throwWrapped14() {
        AppMethodBeat.i(152353);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(152353);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(152353);
            throw wrapped;
        }
    }

    public void throwWrapped15() {
        AppMethodBeat.i(152356);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(152356);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(152356);
            throw wrapped;
        }
    }

    public void checkClock14() {
        AppMethodBeat.i(152357);
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(152357);
    }

    /**
     * Runs ten empty iterations with no side effects and no AppMethodBeat bracketing, unlike the
     * methods above.
     */
    public void idleLoop1() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Hands every touch event to NBSGestureInstrument before normal dispatch; the return value
     * comes only from the superclass, so the instrument cannot consume the event.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    public void idleLoop2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoop3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoop4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoop5() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoop6() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoop7() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoop8() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoop9() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoop10() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Passes through to the default handling with no instrumentation; the result is the
     * superclass's.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The begin and end calls bracket super.onRestart so the restart span measures the framework
     * work; moving either call outside changes what is timed.
     */
    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    /**
     * Same bracketing as onRestart: the begin call comes before super.onResume and the end call
     * after it.
     */
    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    /**
     * The state monitor is told of the start before super.onStart, and the start span is closed
     * only after it returns.
     */
    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    /**
     * The stop is reported before super.onStop, and no end call follows, unlike the other
     * lifecycle methods.
     */
    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

    /**
     * AppMethodBeat.at gets the focus state after the superclass has handled it, with this
     * activity as the subject.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    public void idleLoop11() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoop12() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoop13() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoop14() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoop15() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoop16() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoop17() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
