/*
 * Shows one screen whose layout is loaded in onCreate, and passes each lifecycle, touch and focus
 * callback on to the base Activity while reporting it to the NBS agent and, for creation and
 * focus, to the Matrix AppMethodBeat tracer. Most remaining methods share one shape:
 * AppMethodBeat.i with an id of their own, a short body, then AppMethodBeat.o with that same id
 * before they return or throw. None of them reads or writes instance state, so they need no call
 * order and do not depend on the Activity having been created.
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

@NBSInstrumented
public class PrimaryFillerActivity extends Activity {
    /**
     * Nothing in this class assigns or reads it.
     */
    public NBSTraceUnit _nbs_trace;

    /**
     * Writes Hello to standard output between the entry and exit markers; args is never read, so
     * null or an empty array behave the same.
     */
    public static void printGreeting1(String[] args) {
        AppMethodBeat.i(179007);
        System.out.println("Hello");
        AppMethodBeat.o(179007);
    }

    public static void printGreeting2(String[] args) {
        AppMethodBeat.i(179013);
        System.out.println("Hello");
        AppMethodBeat.o(179013);
    }

    public static void printGreeting3(String[] args) {
        AppMethodBeat.i(179021);
        System.out.println("Hello");
        AppMethodBeat.o(179021);
    }

    public static void printGreeting4(String[] args) {
        AppMethodBeat.i(179024);
        System.out.println("Hello");
        AppMethodBeat.o(179024);
    }

    public static void printGreeting5(String[] args) {
        AppMethodBeat.i(179027);
        System.out.println("Hello");
        AppMethodBeat.o(179027);
    }

    /**
     * Never returns normally: the Exception built in the try is caught by this method's own catch,
     * so a caller only sees a RuntimeException whose getCause() is that Exception with the message
     * Failed. Wrapping it in an unchecked exception is why no throws clause is needed.
     */
    public void throwFailure1() {
        AppMethodBeat.i(179002);
        try {
            Exception e = new Exception("Failed");
            // The exit marker is called ahead of each throw, so one call of this method reaches
            // AppMethodBeat.o twice, once here and once in the catch.
            AppMethodBeat.o(179002);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(179002);
            throw wrapped;
        }
    }

    public void throwFailure2() {
        AppMethodBeat.i(179003);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(179003);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(179003);
            throw wrapped;
        }
    }

    /**
     * Reads the clock three times, once into start and once for each comparison, so the branch
     * taken can rest on two different readings. Example: start is 1000, the first comparison reads
     * 1000 so the less-than test fails, the second reads 1001 so the equality test fails too, and
     * the forward message prints.
     */
    public void checkClock1() {
        AppMethodBeat.i(179004);
        long start = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock rather than a monotonic counter, so this branch
        // is reachable only when system time is set back between reads.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(179004);
    }

    public void throwFailure3() {
        AppMethodBeat.i(179005);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(179005);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(179005);
            throw wrapped;
        }
    }

    /**
     * Returns a new Date set to the moment of construction, which falls inside the traced span
     * because the exit marker runs after it; each call gives a separate object.
     */
    public Date currentDate1() {
        AppMethodBeat.i(179006);
        Date currentDate = new Date();
        AppMethodBeat.o(179006);
        return currentDate;
    }

    public Date currentDate2() {
        AppMethodBeat.i(179008);
        Date currentDate = new Date();
        AppMethodBeat.o(179008);
        return currentDate;
    }

    public Date currentDate3() {
        AppMethodBeat.i(179009);
        Date currentDate = new Date();
        AppMethodBeat.o(179009);
        return currentDate;
    }

    public Date currentDate4() {
        AppMethodBeat.i(179010);
        Date currentDate = new Date();
        AppMethodBeat.o(179010);
        return currentDate;
    }

    public void throwFailure4() {
        AppMethodBeat.i(179011);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(179011);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(179011);
            throw wrapped;
        }
    }

    public void throwFailure5() {
        AppMethodBeat.i(179012);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(179012);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(179012);
            throw wrapped;
        }
    }

    public void checkClock2() {
        AppMethodBeat.i(179014);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(179014);
    }

    /**
     * The NBS trace is started before the Matrix entry marker and closed after the exit marker, so
     * the NBS span encloses the whole create step. setContentView runs after super.onCreate, the
     * order Android expects, and a null savedInstanceState on first launch takes the same path as
     * a restored one.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        AppMethodBeat.i(179015);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yuanhua_roiwifb31_activity_kmzybj9);
        AppMethodBeat.o(179015);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    public Date currentDate5() {
        AppMethodBeat.i(179016);
        Date currentDate = new Date();
        AppMethodBeat.o(179016);
        return currentDate;
    }

    public void throwFailure6() {
        AppMethodBeat.i(179017);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(179017);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(179017);
            throw wrapped;
        }
    }

    public void throwFailure7() {
        AppMethodBeat.i(179018);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(179018);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(179018);
            throw wrapped;
        }
    }

    public Date currentDate6() {
        AppMethodBeat.i(179019);
        Date currentDate = new Date();
        AppMethodBeat.o(179019);
        return currentDate;
    }

    public Date currentDate7() {
        AppMethodBeat.i(179020);
        Date currentDate = new Date();
        AppMethodBeat.o(179020);
        return currentDate;
    }

    public void throwFailure8() {
        AppMethodBeat.i(179022);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(179022);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(179022);
            throw wrapped;
        }
    }

    public Date currentDate8() {
        AppMethodBeat.i(179023);
        Date currentDate = new Date();
        AppMethodBeat.o(179023);
        return currentDate;
    }

    public void throwFailure9() {
        AppMethodBeat.i(179025);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(179025);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(179025);
            throw wrapped;
        }
    }

    public void throwFailure10() {
        AppMethodBeat.i(179026);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(179026);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(179026);
            throw wrapped;
        }
    }

    public void throwFailure11() {
        AppMethodBeat.i(179028);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(179028);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(179028);
            throw wrapped;
        }
    }

    /**
     * Each touch event goes to the NBS gesture recorder before normal dispatch, and the value
     * returned is the base class's alone, so the recorder does not decide whether the event counts
     * as handled.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Counts i from 0 to 9 with an empty body; it has no tracing markers, returns nothing and
     * touches no field.
     */
    public void loopTenTimes1() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void loopTenTimes2() {
        for (int i = 0; i < 10; i++) {
        }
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
     * Every key code goes straight to the base Activity, so key handling, including its return
     * value, is the default one.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The begin and end calls bracket super.onRestart, so the agent's measurement covers only the
     * base restart work; the name passed is the runtime class name.
     */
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

    /**
     * The start notice goes to the application state monitor before super.onStart and the end call
     * goes to the instrumentation class after it, so the two halves reach different NBS objects.
     */
    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    /**
     * Only the stop notice is sent, and it is sent before super.onStop; unlike onStart there is no
     * end call afterwards.
     */
    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }

    /**
     * Matrix hears of the change only after the base class has handled it, and hasFocus is passed
     * as given, so both gaining and losing focus are reported.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    /**
     * Same empty ten-step count as loopTenTimes1.
     */
    public void loopTenTimes5() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void loopTenTimes6() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
