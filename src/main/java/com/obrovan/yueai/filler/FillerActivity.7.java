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
 * Activity lifecycle and touch callbacks report to the NBS agent and wrap method bodies in Matrix
 * AppMethodBeat enter/exit markers. Each i(id) needs a matching o(id) with the same id on every
 * path out of the method.
 */
@NBSInstrumented
public class FillerActivity extends Activity {
    public NBSTraceUnit _nbs_trace;

    /**
     * Prints "Hello" to standard output. The args array is never read, so null or empty input is
     * fine.
     */
    public static void printHelloOne(String[] args) {
        AppMethodBeat.i(68673);
        System.out.println("Hello");
        AppMethodBeat.o(68673);
    }

    public static void printHelloTwo(String[] args) {
        AppMethodBeat.i(68678);
        System.out.println("Hello");
        AppMethodBeat.o(68678);
    }

    public static void printHelloThree(String[] args) {
        AppMethodBeat.i(68686);
        System.out.println("Hello");
        AppMethodBeat.o(68686);
    }

    public static void printHelloFour(String[] args) {
        AppMethodBeat.i(68688);
        System.out.println("Hello");
        AppMethodBeat.o(68688);
    }

    public static void printHelloFive(String[] args) {
        AppMethodBeat.i(68692);
        System.out.println("Hello");
        AppMethodBeat.o(68692);
    }

    public static void printHelloSix(String[] args) {
        AppMethodBeat.i(68693);
        System.out.println("Hello");
        AppMethodBeat.o(68693);
    }

    public static void printHelloSeven(String[] args) {
        AppMethodBeat.i(68695);
        System.out.println("Hello");
        AppMethodBeat.o(68695);
    }

    public static void printHelloEight(String[] args) {
        AppMethodBeat.i(68705);
        System.out.println("Hello");
        AppMethodBeat.o(68705);
    }

    /**
     * The clock is read three times. The first read is the baseline, and each branch test makes
     * its own later read, so the result depends on timing between calls. When both later reads
     * land in the same millisecond as the baseline, the "stood still" branch is taken.
     */
    public void checkClockOne() {
        AppMethodBeat.i(68668);
        long initial = System.currentTimeMillis();
        // currentTimeMillis is wall-clock time. A clock change between reads can make the first
        // branch run.
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(68668);
    }

    /**
     * Returns a new Date for the current instant on every call, so callers never share an
     * instance.
     */
    public Date getCurrentDateOne() {
        AppMethodBeat.i(68669);
        Date logDate = new Date();
        AppMethodBeat.o(68669);
        return logDate;
    }

    /**
     * This always ends by throwing a RuntimeException. Its cause is the checked Exception
     * "Failed", which is thrown and then caught by the catch block right below.
     */
    public void raiseFailureOne() {
        AppMethodBeat.i(68670);
        try {
            Exception split = new Exception("Failed");
            // The exit marker is recorded before the throw, because nothing after the throw
            // statement runs.
            AppMethodBeat.o(68670);
            throw split;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            // This runs after the exit marker in the try block, so one call records o(68670)
            // twice. Keep both markers in step if the paths change.
            AppMethodBeat.o(68670);
            throw wrapped;
        }
    }

    public void checkClockTwo() {
        AppMethodBeat.i(68671);
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(68671);
    }

    public void raiseFailureTwo() {
        AppMethodBeat.i(68672);
        try {
            Exception split = new Exception("Failed");
            AppMethodBeat.o(68672);
            throw split;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(68672);
            throw wrapped;
        }
    }

    public void raiseFailureThree() {
        AppMethodBeat.i(68674);
        try {
            Exception split = new Exception("Failed");
            AppMethodBeat.o(68674);
            throw split;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(68674);
            throw wrapped;
        }
    }

    public void checkClockThree() {
        AppMethodBeat.i(68675);
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(68675);
    }

    public Date getCurrentDateTwo() {
        AppMethodBeat.i(68676);
        Date logDate = new Date();
        AppMethodBeat.o(68676);
        return logDate;
    }

    public void checkClockFour() {
        AppMethodBeat.i(68677);
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(68677);
    }

    public void raiseFailureFour() {
        AppMethodBeat.i(68679);
        try {
            Exception split = new Exception("Failed");
            AppMethodBeat.o(68679);
            throw split;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(68679);
            throw wrapped;
        }
    }

    public void checkClockFive() {
        AppMethodBeat.i(68680);
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(68680);
    }

    public void raiseFailureFive() {
        AppMethodBeat.i(68681);
        try {
            Exception split = new Exception("Failed");
            AppMethodBeat.o(68681);
            throw split;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(68681);
            throw wrapped;
        }
    }

    public void raiseFailureSix() {
        AppMethodBeat.i(68682);
        try {
            Exception split = new Exception("Failed");
            AppMethodBeat.o(68682);
            throw split;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(68682);
            throw wrapped;
        }
    }

    public Date getCurrentDateThree() {
        AppMethodBeat.i(68683);
        Date logDate = new Date();
        AppMethodBeat.o(68683);
        return logDate;
    }

    public void checkClockSix() {
        AppMethodBeat.i(68684);
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(68684);
    }

    public Date getCurrentDateFour() {
        AppMethodBeat.i(68685);
        Date logDate = new Date();
        AppMethodBeat.o(68685);
        return logDate;
    }

    public void raiseFailureSeven() {
        AppMethodBeat.i(68687);
        try {
            Exception split = new Exception("Failed");
            AppMethodBeat.o(68687);
            throw split;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(68687);
            throw wrapped;
        }
    }

    public void raiseFailureEight() {
        AppMethodBeat.i(68689);
        try {
            Exception split = new Exception("Failed");
            AppMethodBeat.o(68689);
            throw split;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(68689);
            throw wrapped;
        }
    }

    public void raiseFailureNine() {
        AppMethodBeat.i(68690);
        try {
            Exception split = new Exception("Failed");
            AppMethodBeat.o(68690);
            throw split;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(68690);
            throw wrapped;
        }
    }

    public Date getCurrentDateFive() {
        AppMethodBeat.i(68691);
        Date logDate = new Date();
        AppMethodBeat.o(68691);
        return logDate;
    }

    public void raiseFailureTen() {
        AppMethodBeat.i(68694);
        try {
            Exception split = new Exception("Failed");
            AppMethodBeat.o(68694);
            throw split;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(68694);
            throw wrapped;
        }
    }

    public void raiseFailureEleven() {
        AppMethodBeat.i(68696);
        try {
            Exception split = new Exception("Failed");
            AppMethodBeat.o(68696);
            throw split;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(68696);
            throw wrapped;
        }
    }

    public void checkClockSeven() {
        AppMethodBeat.i(68697);
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(68697);
    }

    public void checkClockEight() {
        AppMethodBeat.i(68698);
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(68698);
    }

    public Date getCurrentDateSix() {
        AppMethodBeat.i(68699);
        Date logDate = new Date();
        AppMethodBeat.o(68699);
        return logDate;
    }

    public Date getCurrentDateSeven() {
        AppMethodBeat.i(68700);
        Date logDate = new Date();
        AppMethodBeat.o(68700);
        return logDate;
    }

    /**
     * Order matters here. Tracing starts before the Matrix enter marker and before super.onCreate,
     * so framework setup is inside the measured span. activityCreateEndIns runs last, after the
     * layout is set, so inflation time is counted.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        AppMethodBeat.i(68701);
        super.onCreate(savedInstanceState);
        // The layout must be set after super.onCreate. Its name is used exactly as the resource
        // table defines it.
        setContentView(R.layout.yuanhua_bntwlk10_activity_rzifcg6);
        AppMethodBeat.o(68701);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    public void checkClockNine() {
        AppMethodBeat.i(68702);
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(68702);
    }

    public void checkClockTen() {
        AppMethodBeat.i(68703);
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(68703);
    }

    public Date getCurrentDateEight() {
        AppMethodBeat.i(68704);
        Date logDate = new Date();
        AppMethodBeat.o(68704);
        return logDate;
    }

    public Date getCurrentDateNine() {
        AppMethodBeat.i(68706);
        Date logDate = new Date();
        AppMethodBeat.o(68706);
        return logDate;
    }

    public void checkClockEleven() {
        AppMethodBeat.i(68707);
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(68707);
    }

    public void checkClockTwelve() {
        AppMethodBeat.i(68708);
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(68708);
    }

    public Date getCurrentDateTen() {
        AppMethodBeat.i(68709);
        Date logDate = new Date();
        AppMethodBeat.o(68709);
        return logDate;
    }

    public void checkClockThirteen() {
        AppMethodBeat.i(68710);
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(68710);
    }

    /**
     * This loop has an empty body and no side effects. It runs ten iterations and then returns.
     */
    public void spinLoopOne() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The gesture is handed to the NBS agent before normal dispatch. The return value is always
     * the framework's own result, so touch handling is unchanged.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    public void spinLoopTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoopThree() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoopFour() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoopFive() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoopSix() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoopSeven() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoopEight() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoopNine() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoopTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * This only defers to the framework, so key handling matches a plain Activity.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The begin and end markers bracket super.onRestart so the agent measures only the framework's
     * restart work.
     */
    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    /**
     * The begin call passes the runtime class name so that subclasses are reported under their own
     * names. The end call must follow super.onResume.
     */
    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    /**
     * The state monitor is told about the start before super.onStart, while the end marker comes
     * after it. The monitor pairs these start calls with activityStopped in onStop by class name.
     */
    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    /**
     * The stop is reported before super.onStop. There is no end marker here, unlike the other
     * lifecycle hooks.
     */
    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }

    /**
     * super runs first. AppMethodBeat.at is then given the new focus state so Matrix can observe
     * when the window gains or loses focus.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    public void spinLoopEleven() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoopTwelve() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoopThirteen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoopFourteen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoopFifteen() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
