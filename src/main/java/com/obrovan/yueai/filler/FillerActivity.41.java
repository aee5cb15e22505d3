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
 * Every instrumented method brackets its body between AppMethodBeat.i and AppMethodBeat.o with the
 * same id. The ids are distinct per method, so a new or copied method needs its own id in both
 * calls.
 */
@NBSInstrumented
public class FillerActivity extends Activity {
    /**
     * Public and never assigned here, so it stays null unless code outside this class sets it.
     */
    public NBSTraceUnit _nbs_trace;

    /**
     * args is never read, so null or an empty array is accepted. Output goes to standard out, not
     * the Android log.
     */
    public static void printHello1(String[] args) {
        AppMethodBeat.i(169997);
        System.out.println("Hello");
        AppMethodBeat.o(169997);
    }

    public Date createDate1() {
        // The Date holds the time of the call. AppMethodBeat.o runs before return, so nothing
        // after construction is timed.
        AppMethodBeat.i(169998);
        Date date = new Date();
        AppMethodBeat.o(169998);
        return date;
    }

    public static void printHello2(String[] args) {
        AppMethodBeat.i(169999);
        System.out.println("Hello");
        AppMethodBeat.o(169999);
    }

    /**
     * Each comparison calls currentTimeMillis again rather than reusing one reading. The second
     * and third readings can therefore land in different milliseconds. The wall clock may also be
     * set back, so the first branch can run.
     */
    public void checkTimeFlow1() {
        AppMethodBeat.i(170000);
        long before = System.currentTimeMillis();
        // Equality only holds if this later reading falls in the same millisecond as before. On a
        // busy thread it may not.
        if (System.currentTimeMillis() < before)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(170000);
    }

    public void checkTimeFlow2() {
        AppMethodBeat.i(170001);
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(170001);
    }

    public void checkTimeFlow3() {
        AppMethodBeat.i(170002);
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(170002);
    }

    public void checkTimeFlow4() {
        AppMethodBeat.i(170003);
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(170003);
    }

    public Date createDate2() {
        AppMethodBeat.i(170004);
        Date date = new Date();
        AppMethodBeat.o(170004);
        return date;
    }

    public void checkTimeFlow5() {
        AppMethodBeat.i(170005);
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(170005);
    }

    public static void printHello3(String[] args) {
        AppMethodBeat.i(170006);
        System.out.println("Hello");
        AppMethodBeat.o(170006);
    }

    /**
     * Always ends in a RuntimeException whose cause is an Exception with the message "Failed". The
     * checked Exception thrown in the try is caught by the catch below, so AppMethodBeat.o runs
     * twice with the same id on every call, once before each throw.
     */
    public void throwFailure1() {
        AppMethodBeat.i(170007);
        // The catch is what turns the checked Exception into an unchecked one, so the method needs
        // no throws clause. Removing it would make the method fail to compile.
        try{
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(170007);
            throw failure;
        } catch (Exception e) {
            RuntimeException runE = new RuntimeException(e);
            AppMethodBeat.o(170007);
            throw runE;
        }

    }

    public void throwFailure2() {
        AppMethodBeat.i(170008);
        try{
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(170008);
            throw failure;
        } catch (Exception e) {
            RuntimeException runE = new RuntimeException(e);
            AppMethodBeat.o(170008);
            throw runE;
        }

    }

    public void throwFailure3() {
        AppMethodBeat.i(170009);
        try{
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(170009);
            throw failure;
        } catch (Exception e) {
            RuntimeException runE = new RuntimeException(e);
            AppMethodBeat.o(170009);
            throw runE;
        }

    }

    public static void printHello4(String[] args) {
        AppMethodBeat.i(170010);
        System.out.println("Hello");
        AppMethodBeat.o(170010);
    }

    public static void printHello5(String[] args) {
        AppMethodBeat.i(170011);
        System.out.println("Hello");
        AppMethodBeat.o(170011);
    }

    public void throwFailure4() {
        AppMethodBeat.i(170012);
        try{
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(170012);
            throw failure;
        } catch (Exception e) {
            RuntimeException runE = new RuntimeException(e);
            AppMethodBeat.o(170012);
            throw runE;
        }

    }

    public void throwFailure5() {
        AppMethodBeat.i(170013);
        try{
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(170013);
            throw failure;
        } catch (Exception e) {
            RuntimeException runE = new RuntimeException(e);
            AppMethodBeat.o(170013);
            throw runE;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before AppMethodBeat.i and before super.onCreate, so the whole creation,
        // layout inflation included, falls inside the trace.
        NBSTraceEngine.startTracing(this.getClass().getName());
        AppMethodBeat.i(170014);
        super.onCreate(savedInstanceState);
        // The layout must exist under this exact resource name, or setContentView fails at
        // runtime.
        setContentView(R.layout.yuanhua_owmyzj9_activity_nmkqjb1);
        AppMethodBeat.o(170014);
        // The end marker comes after AppMethodBeat.o, so it also covers the time of the
        // AppMethodBeat bookkeeping.
        NBSAppInstrumentation.activityCreateEndIns();
    }

    public void checkTimeFlow6() {
        AppMethodBeat.i(170015);
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(170015);
    }

    public static void printHello6(String[] args) {
        AppMethodBeat.i(170016);
        System.out.println("Hello");
        AppMethodBeat.o(170016);
    }

    public void checkTimeFlow7() {
        AppMethodBeat.i(170017);
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(170017);
    }

    public static void printHello7(String[] args) {
        AppMethodBeat.i(170018);
        System.out.println("Hello");
        AppMethodBeat.o(170018);
    }

    public Date createDate3() {
        AppMethodBeat.i(170019);
        Date date = new Date();
        AppMethodBeat.o(170019);
        return date;
    }

    public void checkTimeFlow8() {
        AppMethodBeat.i(170020);
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(170020);
    }

    public static void printHello8(String[] args) {
        AppMethodBeat.i(170021);
        System.out.println("Hello");
        AppMethodBeat.o(170021);
    }

    public static void printHello9(String[] args) {
        AppMethodBeat.i(170022);
        System.out.println("Hello");
        AppMethodBeat.o(170022);
    }

    public void throwFailure6() {
        AppMethodBeat.i(170023);
        try{
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(170023);
            throw failure;
        } catch (Exception e) {
            RuntimeException runE = new RuntimeException(e);
            AppMethodBeat.o(170023);
            throw runE;
        }

    }

    public void checkTimeFlow9() {
        AppMethodBeat.i(170024);
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(170024);
    }

    public Date createDate4() {
        AppMethodBeat.i(170025);
        Date date = new Date();
        AppMethodBeat.o(170025);
        return date;
    }

    public static void printHello10(String[] args) {
        AppMethodBeat.i(170026);
        System.out.println("Hello");
        AppMethodBeat.o(170026);
    }

    public void throwFailure7() {
        AppMethodBeat.i(170027);
        try{
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(170027);
            throw failure;
        } catch (Exception e) {
            RuntimeException runE = new RuntimeException(e);
            AppMethodBeat.o(170027);
            throw runE;
        }

    }

    public static void printHello11(String[] args) {
        AppMethodBeat.i(170028);
        System.out.println("Hello");
        AppMethodBeat.o(170028);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The gesture is recorded before dispatch, so it is logged even if a view consumes the
        // event. The result comes only from super.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }


    /**
     * The empty loop body runs ten times and has no effect. These spin methods carry no
     * AppMethodBeat calls.
     */
    public void spinLoop1() {
        for (int i = 0; i < 10; i++)
            ;
    }

    public void spinLoop2() {
        for (int i = 0; i < 10; i++)
            ;
    }

    public void spinLoop3() {
        for (int i = 0; i < 10; i++)
            ;
    }

    public void spinLoop4() {
        for (int i = 0; i < 10; i++)
            ;
    }

    public void spinLoop5() {
        for (int i = 0; i < 10; i++)
            ;
    }

    public void spinLoop6() {
        for (int i = 0; i < 10; i++)
            ;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Passes every key through unchanged, so back-key and other defaults still apply.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // The begin marker comes before super and the end marker after it, so the measured span is
        // the framework's own restart work.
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
        // The started state is reported before super.onStart, and the end marker follows it.
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // The stop is reported before super.onStop, and no end marker follows, unlike onStart.
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs after super so the focus change is recorded once the framework has applied it. It
        // fires for both gaining and losing focus.
        AppMethodBeat.at(this, hasFocus);
    }

    public void spinLoop7() {
        for (int i = 0; i < 10; i++)
            ;
    }
}
