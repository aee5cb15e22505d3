/*
 * Loads its own layout in onCreate and hands every lifecycle, touch and focus callback to the base
 * Activity, reporting them to the NBS agent and, around creation and focus changes, to the Matrix
 * AppMethodBeat tracer. Each printGreeting, checkClock, currentDate and throwFailure method opens
 * with AppMethodBeat.i and closes with AppMethodBeat.o under one id used nowhere else in the
 * class, while the loopTenTimes methods carry no markers. No method stores anything on the
 * instance, so there is no shared state and no required order of calls.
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
 * The NBS annotation sits beside explicit NBS calls in the overrides; those calls name the
 * Activity by getClass().getName(), so a subclass would report its own name.
 */
@NBSInstrumented
public class SecondaryFillerActivity extends Activity {
    /**
     * Public and of the NBS trace unit type; this class never writes or reads it, so within this
     * class it keeps its default of null.
     */
    public NBSTraceUnit _nbs_trace;

    /**
     * Prints Hello on standard output with the id 179981 on both markers; the args array is not
     * used, so passing null changes nothing.
     */
    public static void printGreeting1(String[] args) {
        AppMethodBeat.i(179981);
        System.out.println("Hello");
        AppMethodBeat.o(179981);
    }

    public static void printGreeting2(String[] args) {
        AppMethodBeat.i(179983);
        System.out.println("Hello");
        AppMethodBeat.o(179983);
    }

    public static void printGreeting3(String[] args) {
        AppMethodBeat.i(179988);
        System.out.println("Hello");
        AppMethodBeat.o(179988);
    }

    public static void printGreeting4(String[] args) {
        AppMethodBeat.i(179991);
        System.out.println("Hello");
        AppMethodBeat.o(179991);
    }

    public static void printGreeting5(String[] args) {
        AppMethodBeat.i(179995);
        System.out.println("Hello");
        AppMethodBeat.o(179995);
    }

    public static void printGreeting6(String[] args) {
        AppMethodBeat.i(179998);
        System.out.println("Hello");
        AppMethodBeat.o(179998);
    }

    public static void printGreeting7(String[] args) {
        AppMethodBeat.i(180002);
        System.out.println("Hello");
        AppMethodBeat.o(180002);
    }

    /**
     * Last of eight static greeting methods that differ only in their marker id; none needs an
     * Activity instance.
     */
    public static void printGreeting8(String[] args) {
        AppMethodBeat.i(180007);
        System.out.println("Hello");
        AppMethodBeat.o(180007);
    }

    /**
     * Three separate clock reads drive the choice: start, then a fresh read for each test. If
     * start is 5000 and both later reads are 5000, the equality branch prints; if the second later
     * read is 5001 the method falls through to the forward message.
     */
    public void checkClock1() {
        AppMethodBeat.i(179972);
        long start = System.currentTimeMillis();
        // Since currentTimeMillis is wall-clock time, a backwards adjustment of the system clock
        // between reads is the only way into this branch.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(179972);
    }

    /**
     * Builds a Date from the current time, records the exit marker, then returns it, so the
     * capture lies inside the traced span; every call returns a new instance.
     */
    public Date currentDate1() {
        AppMethodBeat.i(179973);
        Date currentDate = new Date();
        AppMethodBeat.o(179973);
        return currentDate;
    }

    /**
     * Always exits by throwing an unchecked RuntimeException: the local catch intercepts the
     * Exception it has just thrown, and the wrapper keeps it as its cause with the message Failed.
     */
    public void throwFailure1() {
        AppMethodBeat.i(179974);
        try {
            Exception e = new Exception("Failed");
            // Reached on every call, and the catch block calls the exit marker again, so a single
            // invocation passes AppMethodBeat.o twice with the same id.
            AppMethodBeat.o(179974);
            throw e;
        } catch (Exception e) {
            // Wrapping turns the checked Exception into an unchecked one, which is why the method
            // needs no throws clause.
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(179974);
            throw wrapped;
        }
    }

    public Date currentDate2() {
        AppMethodBeat.i(179975);
        Date currentDate = new Date();
        AppMethodBeat.o(179975);
        return currentDate;
    }

    public void checkClock2() {
        AppMethodBeat.i(179976);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(179976);
    }

    public void throwFailure2() {
        AppMethodBeat.i(179977);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(179977);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(179977);
            throw wrapped;
        }
    }

    public void checkClock3() {
        AppMethodBeat.i(179978);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(179978);
    }

    public void throwFailure3() {
        AppMethodBeat.i(179979);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(179979);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(179979);
            throw wrapped;
        }
    }

    /**
     * Identical to currentDate1 apart from the id; the Date reflects call time, not the time the
     * Activity was created.
     */
    public Date currentDate3() {
        AppMethodBeat.i(179980);
        Date currentDate = new Date();
        AppMethodBeat.o(179980);
        return currentDate;
    }

    public void checkClock4() {
        AppMethodBeat.i(179982);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(179982);
    }

    public void checkClock5() {
        AppMethodBeat.i(179984);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(179984);
    }

    public Date currentDate4() {
        AppMethodBeat.i(179985);
        Date currentDate = new Date();
        AppMethodBeat.o(179985);
        return currentDate;
    }

    public void throwFailure4() {
        AppMethodBeat.i(179986);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(179986);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(179986);
            throw wrapped;
        }
    }

    public Date currentDate5() {
        AppMethodBeat.i(179987);
        Date currentDate = new Date();
        AppMethodBeat.o(179987);
        return currentDate;
    }

    /**
     * NBS tracing begins before the Matrix entry marker and its end call runs after the exit
     * marker, so the NBS measurement encloses the Matrix one. super.onCreate precedes
     * setContentView as Android expects, and a null savedInstanceState on a fresh start follows
     * the same steps as a restored one.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        AppMethodBeat.i(179989);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yuanhua_roiwifb31_activity_ndgeqe4);
        AppMethodBeat.o(179989);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Its output depends only on timing, not on any input or state, so repeated calls may print
     * different lines.
     */
    public void checkClock6() {
        AppMethodBeat.i(179990);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(179990);
    }

    public Date currentDate6() {
        AppMethodBeat.i(179992);
        Date currentDate = new Date();
        AppMethodBeat.o(179992);
        return currentDate;
    }

    public Date currentDate7() {
        AppMethodBeat.i(179993);
        Date currentDate = new Date();
        AppMethodBeat.o(179993);
        return currentDate;
    }

    public Date currentDate8() {
        AppMethodBeat.i(179994);
        Date currentDate = new Date();
        AppMethodBeat.o(179994);
        return currentDate;
    }

    /**
     * Like each throwFailure method, it cannot complete normally; callers must expect a
     * RuntimeException every time.
     */
    public void throwFailure5() {
        AppMethodBeat.i(179996);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(179996);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(179996);
            throw wrapped;
        }
    }

    public Date currentDate9() {
        AppMethodBeat.i(179997);
        Date currentDate = new Date();
        AppMethodBeat.o(179997);
        return currentDate;
    }

    public void checkClock7() {
        AppMethodBeat.i(179999);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(179999);
    }

    public void throwFailure6() {
        AppMethodBeat.i(180000);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(180000);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(180000);
            throw wrapped;
        }
    }

    public void checkClock8() {
        AppMethodBeat.i(180001);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(180001);
    }

    /**
     * Each currentDate method returns its own new object, so callers may modify the Date without
     * affecting later calls.
     */
    public Date currentDate10() {
        AppMethodBeat.i(180003);
        Date currentDate = new Date();
        AppMethodBeat.o(180003);
        return currentDate;
    }

    public void throwFailure7() {
        AppMethodBeat.i(180004);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(180004);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(180004);
            throw wrapped;
        }
    }

    public Date currentDate11() {
        AppMethodBeat.i(180005);
        Date currentDate = new Date();
        AppMethodBeat.o(180005);
        return currentDate;
    }

    /**
     * Last of eight throwFailure methods; its id 180006 appears on the entry marker and on both
     * exit markers.
     */
    public void throwFailure8() {
        AppMethodBeat.i(180006);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(180006);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(180006);
            throw wrapped;
        }
    }

    /**
     * NBS records each touch before it is dispatched; the result is the base class's own, so
     * whether the touch counts as consumed depends only on the normal dispatch.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Runs ten empty iterations, i from 0 to 9, with no tracing calls, no side effects and no
     * return value.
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
     * Defers every key to the base Activity, so key handling and its return value stay the
     * default.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Begin and end calls wrap super.onRestart so the NBS agent times just the base restart; the
     * class name sent is the runtime one.
     */
    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    /**
     * Same begin, super, end pattern as onRestart, applied to resume, the last lifecycle callback
     * before the Activity is interactive.
     */
    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    /**
     * Start is reported to the application state monitor ahead of super.onStart, while the end of
     * the start step goes to the instrumentation class after it.
     */
    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    /**
     * The stop notice precedes super.onStop and has no matching end call.
     */
    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }

    /**
     * Focus changes reach Matrix after the base class has processed them, with hasFocus unchanged,
     * so both gaining and losing focus are recorded.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    public void loopTenTimes3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void loopTenTimes4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void loopTenTimes5() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
