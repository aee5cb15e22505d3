/*
 * Shows one layout in an Android Activity and reports the Activity's lifecycle, touch input and
 * window focus to the NBS agent and to Matrix's AppMethodBeat. onCreate starts an NBS trace named
 * after the runtime class, inflates the layout and closes the create phase, and onStart,
 * onRestart, onResume and onStop notify the agent around their superclass calls. The other public
 * methods print fixed text, build Date objects, compare clock reads, throw wrapped exceptions or
 * run an empty loop. None of them touches Activity state or is called from the lifecycle methods.
 * Most of those bodies open with AppMethodBeat.i and close with AppMethodBeat.o using the same
 * number, so the pair brackets the work between them.
 */
package com.obrovan.yueai.vjmdhs18;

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
 * Every override below calls its superclass method exactly once, so apart from the agent calls the
 * Activity behaves like a plain Activity that displays a single layout.
 */
@NBSInstrumented
public class Yuyuje4Activity extends Activity {
    /**
     * Static and ignores args, so a null or empty array has no effect; it prints "Hello" to
     * standard output between an AppMethodBeat.i/o pair that share the number 200118. sayHello2 to
     * sayHello11 repeat this with their own numbers.
     */
    public static void sayHello1(String[] args) {
        AppMethodBeat.i(200118);
        System.out.println("Hello");
        AppMethodBeat.o(200118);
    }

    public static void sayHello2(String[] args) {
        AppMethodBeat.i(200121);
        System.out.println("Hello");
        AppMethodBeat.o(200121);
    }

    public static void sayHello3(String[] args) {
        AppMethodBeat.i(200128);
        System.out.println("Hello");
        AppMethodBeat.o(200128);
    }

    public static void sayHello4(String[] args) {
        AppMethodBeat.i(200136);
        System.out.println("Hello");
        AppMethodBeat.o(200136);
    }

    public static void sayHello5(String[] args) {
        AppMethodBeat.i(200141);
        System.out.println("Hello");
        AppMethodBeat.o(200141);
    }

    public static void sayHello6(String[] args) {
        AppMethodBeat.i(200144);
        System.out.println("Hello");
        AppMethodBeat.o(200144);
    }

    public static void sayHello7(String[] args) {
        AppMethodBeat.i(200146);
        System.out.println("Hello");
        AppMethodBeat.o(200146);
    }

    public static void sayHello8(String[] args) {
        AppMethodBeat.i(200148);
        System.out.println("Hello");
        AppMethodBeat.o(200148);
    }

    public static void sayHello9(String[] args) {
        AppMethodBeat.i(200153);
        System.out.println("Hello");
        AppMethodBeat.o(200153);
    }

    public static void sayHello10(String[] args) {
        AppMethodBeat.i(200158);
        System.out.println("Hello");
        AppMethodBeat.o(200158);
    }

    /**
     * Static like the other sayHello methods, so it can run without an instance of this Activity
     * ever being created.
     */
    public static void sayHello11(String[] args) {
        AppMethodBeat.i(200159);
        System.out.println("Hello");
        AppMethodBeat.o(200159);
    }

    /**
     * Builds a new Date holding the current time on every call, so two calls never return the same
     * object; the o call runs after the Date is built and before the return.
     */
    public Date getDate1() {
        AppMethodBeat.i(200119);
        Date date;
        date = new Date();
        AppMethodBeat.o(200119);
        return date;
    }

    /**
     * Reports how the clock moved between reads. The baseline comes from one read, and each
     * comparison below makes its own fresh read, so the equality test does not see the value the
     * less-than test saw.
     */
    public void checkTime1() {
        AppMethodBeat.i(200120);
        long time;
        time = System.currentTimeMillis();
        // Example: time = 5000, and the read for this test also gives 5000, so the test fails; the
        // read for the next test gives 5001, so the forward message prints even though the clock
        // had matched at the first test. The first message prints only if the wall clock is set
        // back between reads.
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
        // Reached on every branch, so the o call always pairs with the i call above.
        AppMethodBeat.o(200120);
    }

    /**
     * Same as getDate1, bracketed with 200122; getDate3 to getDate11 follow the same shape with
     * their own numbers.
     */
    public Date getDate2() {
        AppMethodBeat.i(200122);
        Date date;
        date = new Date();
        AppMethodBeat.o(200122);
        return date;
    }

    /**
     * Same logic as checkTime1, so the worked example there applies here and to every later
     * checkTime method.
     */
    public void checkTime2() {
        AppMethodBeat.i(200123);
        long time;
        time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(200123);
    }

    /**
     * Never returns normally: every call ends by throwing a RuntimeException whose cause is an
     * Exception with the message "Failed".
     */
    public void throwFailure1() {
        AppMethodBeat.i(200124);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(200124);
            // The checked exception thrown here is caught by the catch below, which is why the
            // method needs no throws clause.
            throw failure;
        } catch (Exception e) {
            // Callers see only this unchecked wrapper; e is passed as its cause, so getCause()
            // returns the "Failed" exception.
            RuntimeException wrapped;
            wrapped = new RuntimeException(e);
            AppMethodBeat.o(200124);
            throw wrapped;
        }
    }

    public void checkTime3() {
        AppMethodBeat.i(200125);
        long time;
        time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(200125);
    }

    public void checkTime4() {
        AppMethodBeat.i(200126);
        long time;
        time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(200126);
    }

    /**
     * Same as throwFailure1 with the number 200127; a caller that must carry on afterward has to
     * catch RuntimeException.
     */
    public void throwFailure2() {
        AppMethodBeat.i(200127);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(200127);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped;
            wrapped = new RuntimeException(e);
            AppMethodBeat.o(200127);
            throw wrapped;
        }
    }

    /**
     * Returns a new mutable Date, so a caller may change it without affecting what later calls
     * return.
     */
    public Date getDate3() {
        AppMethodBeat.i(200129);
        Date date;
        date = new Date();
        AppMethodBeat.o(200129);
        return date;
    }

    /**
     * Because the try block always throws, the catch block always runs, so both o calls here
     * execute on every invocation.
     */
    public void throwFailure3() {
        AppMethodBeat.i(200130);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(200130);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped;
            wrapped = new RuntimeException(e);
            AppMethodBeat.o(200130);
            throw wrapped;
        }
    }

    public void checkTime5() {
        AppMethodBeat.i(200131);
        long time;
        time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(200131);
    }

    public void checkTime6() {
        AppMethodBeat.i(200132);
        long time;
        time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(200132);
    }

    /**
     * Same shape as throwFailure1; the message and the wrapper type are fixed and do not depend on
     * any input or state.
     */
    public void throwFailure4() {
        AppMethodBeat.i(200133);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(200133);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped;
            wrapped = new RuntimeException(e);
            AppMethodBeat.o(200133);
            throw wrapped;
        }
    }

    public Date getDate4() {
        AppMethodBeat.i(200134);
        Date date;
        date = new Date();
        AppMethodBeat.o(200134);
        return date;
    }

    public Date getDate5() {
        AppMethodBeat.i(200135);
        Date date;
        date = new Date();
        AppMethodBeat.o(200135);
        return date;
    }

    public Date getDate6() {
        AppMethodBeat.i(200137);
        Date date;
        date = new Date();
        AppMethodBeat.o(200137);
        return date;
    }

    public Date getDate7() {
        AppMethodBeat.i(200138);
        Date date;
        date = new Date();
        AppMethodBeat.o(200138);
        return date;
    }

    public void throwFailure5() {
        AppMethodBeat.i(200139);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(200139);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped;
            wrapped = new RuntimeException(e);
            AppMethodBeat.o(200139);
            throw wrapped;
        }
    }

    public void throwFailure6() {
        AppMethodBeat.i(200140);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(200140);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped;
            wrapped = new RuntimeException(e);
            AppMethodBeat.o(200140);
            throw wrapped;
        }
    }

    public Date getDate8() {
        AppMethodBeat.i(200142);
        Date date;
        date = new Date();
        AppMethodBeat.o(200142);
        return date;
    }

    /**
     * As in checkTime1, output goes only to System.out and the method returns nothing, so a caller
     * cannot observe which branch ran.
     */
    public void checkTime7() {
        AppMethodBeat.i(200143);
        long time;
        time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(200143);
    }

    /**
     * Lifecycle entry point; the NBS and AppMethodBeat calls wrap the normal superclass setup
     * without changing it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so the traced span covers both the superclass setup
        // and layout inflation; activityCreateEndIns runs last to close it.
        NBSTraceEngine.startTracing(this.getClass().getName());
        AppMethodBeat.i(200145);
        super.onCreate(savedInstanceState);
        // Inflates the Activity's only view hierarchy; no views are looked up or wired afterward.
        setContentView(R.layout.yuanhua_vjmdhs18_activity_yuyuje4);
        AppMethodBeat.o(200145);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    public void checkTime8() {
        AppMethodBeat.i(200147);
        long time;
        time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(200147);
    }

    /**
     * Like getDate1, the o call comes before the return, so the bracket closes once the Date
     * exists.
     */
    public Date getDate9() {
        AppMethodBeat.i(200149);
        Date date;
        date = new Date();
        AppMethodBeat.o(200149);
        return date;
    }

    /**
     * The number 200150 is used by the i call and by both o calls, on the try path and on the
     * catch path alike.
     */
    public void throwFailure7() {
        AppMethodBeat.i(200150);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(200150);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped;
            wrapped = new RuntimeException(e);
            AppMethodBeat.o(200150);
            throw wrapped;
        }
    }

    public void checkTime9() {
        AppMethodBeat.i(200151);
        long time;
        time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(200151);
    }

    public void throwFailure8() {
        AppMethodBeat.i(200152);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(200152);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped;
            wrapped = new RuntimeException(e);
            AppMethodBeat.o(200152);
            throw wrapped;
        }
    }

    public void throwFailure9() {
        AppMethodBeat.i(200154);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(200154);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped;
            wrapped = new RuntimeException(e);
            AppMethodBeat.o(200154);
            throw wrapped;
        }
    }

    public void checkTime10() {
        AppMethodBeat.i(200155);
        long time;
        time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(200155);
    }

    public void throwFailure10() {
        AppMethodBeat.i(200156);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(200156);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped;
            wrapped = new RuntimeException(e);
            AppMethodBeat.o(200156);
            throw wrapped;
        }
    }

    public void checkTime11() {
        AppMethodBeat.i(200157);
        long time;
        time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(200157);
    }

    public Date getDate10() {
        AppMethodBeat.i(200160);
        Date date;
        date = new Date();
        AppMethodBeat.o(200160);
        return date;
    }

    public Date getDate11() {
        AppMethodBeat.i(200161);
        Date date;
        date = new Date();
        AppMethodBeat.o(200161);
        return date;
    }

    /**
     * Runs a loop with an empty body ten times, with i going from 0 to 9, and has no side effects;
     * doNothing2 to doNothing10 are identical.
     */
    public void doNothing1() {
        for (int i = 0; i < 10; i++) ;
    }

    public void doNothing2() {
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * Overrides touch dispatch only to observe events; it does not consume or alter any of them.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The gesture instrument sees every event first; the method returns the superclass result,
        // so touch handling is unchanged.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    public void doNothing3() {
        for (int i = 0; i < 10; i++) ;
    }

    public void doNothing4() {
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * Delegates every key code, back included, to Activity, so both the return value and the
     * default key handling are the superclass's.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The begin and end calls bracket super.onRestart and pass the runtime class name, so a
     * subclass reports under its own name.
     */
    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    /**
     * Brackets super.onResume in the same way as onRestart, so the resume phase is measured around
     * the superclass work.
     */
    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    /**
     * Unlike onResume, the start phase is opened through NBSApplicationStateMonitor rather than a
     * begin call, then closed with activityStartEndIns once super.onStart returns.
     */
    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    /**
     * Reports the stop before super.onStop; together with onStart, this gives the monitor one
     * started/stopped pair for each start-stop cycle.
     */
    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }

    /**
     * AppMethodBeat.at runs after the superclass call and receives this Activity and the new focus
     * flag, for both gaining and losing focus.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this,hasFocus);
    }

    public void doNothing5() {
        for (int i = 0; i < 10; i++) ;
    }

    public void doNothing6() {
        for (int i = 0; i < 10; i++) ;
    }

    public void doNothing7() {
        for (int i = 0; i < 10; i++) ;
    }

    public void doNothing8() {
        for (int i = 0; i < 10; i++) ;
    }

    public void doNothing9() {
        for (int i = 0; i < 10; i++) ;
    }

    public void doNothing10() {
        for (int i = 0; i < 10; i++) ;
    }

    public NBSTraceUnit _nbs_trace;
}
