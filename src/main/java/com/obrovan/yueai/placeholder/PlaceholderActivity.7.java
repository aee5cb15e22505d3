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
 * Lifecycle, touch and method-entry hooks from the NBS and Matrix tracing libraries surround the
 * platform calls throughout this class. Keep each begin call before its super call and each end
 * call after it, or the measured span stops covering the platform work.
 */
@NBSInstrumented
public class PlaceholderActivity extends Activity {

    /**
     * Public and unassigned in the shown code; it is left for the tracing library to use.
     */
    public NBSTraceUnit _nbs_trace;

    public static void printHello1(String[] args) {
        // Every AppMethodBeat.i in this class is matched by an o with the same id on each exit
        // path. Changing one side without the other breaks the pairing the tracer sees.
        AppMethodBeat.i(88767);
        System.out.println("Hello");
        AppMethodBeat.o(88767);
    }

    public static void printHello2(String[] args) {
        AppMethodBeat.i(88771);
        System.out.println("Hello");
        AppMethodBeat.o(88771);
    }

    public static void printHello3(String[] args) {
        AppMethodBeat.i(88773);
        System.out.println("Hello");
        AppMethodBeat.o(88773);
    }

    public static void printHello4(String[] args) {
        AppMethodBeat.i(88774);
        System.out.println("Hello");
        AppMethodBeat.o(88774);
    }

    public static void printHello5(String[] args) {
        AppMethodBeat.i(88778);
        System.out.println("Hello");
        AppMethodBeat.o(88778);
    }

    public static void printHello6(String[] args) {
        AppMethodBeat.i(88780);
        System.out.println("Hello");
        AppMethodBeat.o(88780);
    }

    public static void printHello7(String[] args) {
        AppMethodBeat.i(88786);
        System.out.println("Hello");
        AppMethodBeat.o(88786);
    }

    public static void printHello8(String[] args) {
        AppMethodBeat.i(88788);
        System.out.println("Hello");
        AppMethodBeat.o(88788);
    }

    public static void printHello9(String[] args) {
        AppMethodBeat.i(88795);
        System.out.println("Hello");
        AppMethodBeat.o(88795);
    }

    public static void printHello10(String[] args) {
        AppMethodBeat.i(88796);
        System.out.println("Hello");
        AppMethodBeat.o(88796);
    }

    public static void printHello11(String[] args) {
        AppMethodBeat.i(88797);
        System.out.println("Hello");
        AppMethodBeat.o(88797);
    }

    public void throwFailure1() {
        AppMethodBeat.i(88754);
        try {
            // The checked exception thrown here is caught by this method's own catch, so every
            // call leaves through the RuntimeException below, with the original as its cause.
            // AppMethodBeat.o therefore runs twice per call, once on each throw path, both with
            // the id passed to i.
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(88754);
            throw failure;
        } catch (Exception e) {
            // Wrapping lets the method keep a signature with no throws clause; callers only ever
            // see an unchecked exception.
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(88754);
            throw wrapped;
        }
    }

    public void checkTimeMonotonic1() {
        AppMethodBeat.i(88755);
        // The clock is read three times: once here, then again in each comparison.
        // currentTimeMillis is wall-clock time and can move backwards when the system time is
        // adjusted, so any of the three branches can run, and the two comparisons may see
        // different readings.
        long timeBefore = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeBefore)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == timeBefore)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
        // Runs after whichever branch printed, so the exit hook is reached on every path.
        AppMethodBeat.o(88755);
    }

    public void throwFailure2() {
        AppMethodBeat.i(88756);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(88756);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(88756);
            throw wrapped;
        }
    }

    public void throwFailure3() {
        AppMethodBeat.i(88757);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(88757);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(88757);
            throw wrapped;
        }
    }

    public Date getCurrentDate1() {
        AppMethodBeat.i(88758);
        // A new Date is built on each call, holding the time at the moment of the call; callers
        // never share an instance.
        Date date = new Date();
        // The exit hook is recorded before the return, so the tracked span ends once the Date
        // exists.
        AppMethodBeat.o(88758);
        return date;
    }

    public void throwFailure4() {
        AppMethodBeat.i(88759);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(88759);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(88759);
            throw wrapped;
        }
    }

    public Date getCurrentDate2() {
        AppMethodBeat.i(88760);
        Date date = new Date();
        AppMethodBeat.o(88760);
        return date;
    }

    public void throwFailure5() {
        AppMethodBeat.i(88761);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(88761);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(88761);
            throw wrapped;
        }
    }

    public void throwFailure6() {
        AppMethodBeat.i(88762);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(88762);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(88762);
            throw wrapped;
        }
    }

    public void throwFailure7() {
        AppMethodBeat.i(88763);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(88763);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(88763);
            throw wrapped;
        }
    }

    public void checkTimeMonotonic2() {
        AppMethodBeat.i(88764);
        long timeBefore = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeBefore)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == timeBefore)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(88764);
    }

    public void throwFailure8() {
        AppMethodBeat.i(88765);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(88765);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(88765);
            throw wrapped;
        }
    }

    public Date getCurrentDate3() {
        AppMethodBeat.i(88766);
        Date date = new Date();
        AppMethodBeat.o(88766);
        return date;
    }

    public void throwFailure9() {
        AppMethodBeat.i(88768);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(88768);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(88768);
            throw wrapped;
        }
    }

    public void throwFailure10() {
        AppMethodBeat.i(88769);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(88769);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(88769);
            throw wrapped;
        }
    }

    public void checkTimeMonotonic3() {
        AppMethodBeat.i(88770);
        long timeBefore = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeBefore)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == timeBefore)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(88770);
    }

    public void throwFailure11() {
        AppMethodBeat.i(88772);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(88772);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(88772);
            throw wrapped;
        }
    }

    public void checkTimeMonotonic4() {
        AppMethodBeat.i(88775);
        long timeBefore = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeBefore)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == timeBefore)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(88775);
    }

    public Date getCurrentDate4() {
        AppMethodBeat.i(88776);
        Date date = new Date();
        AppMethodBeat.o(88776);
        return date;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so that the platform's own creation work is inside
        // the measured span.
        NBSTraceEngine.startTracing(getClass().getName());
        AppMethodBeat.i(88777);
        super.onCreate(savedInstanceState);
        // Layout inflation happens before the end hooks, so its cost is counted toward activity
        // creation.
        setContentView(R.layout.yuanhua_dzhzkh7_activity_tpduzb1);
        AppMethodBeat.o(88777);
        // Must stay last: anything added after this call falls outside the recorded creation time.
        NBSAppInstrumentation.activityCreateEndIns();
    }

    public void throwFailure12() {
        AppMethodBeat.i(88779);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(88779);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(88779);
            throw wrapped;
        }
    }

    public void throwFailure13() {
        AppMethodBeat.i(88781);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(88781);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(88781);
            throw wrapped;
        }
    }

    public void throwFailure14() {
        AppMethodBeat.i(88782);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(88782);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(88782);
            throw wrapped;
        }
    }

    public void checkTimeMonotonic5() {
        AppMethodBeat.i(88783);
        long timeBefore = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeBefore)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == timeBefore)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(88783);
    }

    public Date getCurrentDate5() {
        AppMethodBeat.i(88784);
        Date date = new Date();
        AppMethodBeat.o(88784);
        return date;
    }

    public void throwFailure15() {
        AppMethodBeat.i(88785);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(88785);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(88785);
            throw wrapped;
        }
    }

    public void throwFailure16() {
        AppMethodBeat.i(88787);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(88787);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(88787);
            throw wrapped;
        }
    }

    public Date getCurrentDate6() {
        AppMethodBeat.i(88789);
        Date date = new Date();
        AppMethodBeat.o(88789);
        return date;
    }

    public Date getCurrentDate7() {
        AppMethodBeat.i(88790);
        Date date = new Date();
        AppMethodBeat.o(88790);
        return date;
    }

    public Date getCurrentDate8() {
        AppMethodBeat.i(88791);
        Date date = new Date();
        AppMethodBeat.o(88791);
        return date;
    }

    public void throwFailure17() {
        AppMethodBeat.i(88792);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(88792);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(88792);
            throw wrapped;
        }
    }

    public void throwFailure18() {
        AppMethodBeat.i(88793);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(88793);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(88793);
            throw wrapped;
        }
    }

    public void throwFailure19() {
        AppMethodBeat.i(88794);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(88794);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(88794);
            throw wrapped;
        }
    }

    public void checkTimeMonotonic6() {
        AppMethodBeat.i(88798);
        long timeBefore = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeBefore)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == timeBefore)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(88798);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The gesture hook sees every event before the view hierarchy does, including events that
        // super later consumes. The return value is super's alone.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    public void spinLoop1() {
        // The loop has an empty body and no side effects; it runs ten iterations and returns.
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop5() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop6() {
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only delegates, so key handling is the same as the base Activity.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // The begin and end hooks bracket super.onRestart so the restart time covers only the
        // platform call.
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        // Same bracketing as onRestart; the class name identifies the activity to the tracer.
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        // The start is reported to the state monitor before super.onStart, and the end hook after
        // it.
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // The stop is reported before super.onStop; no end hook follows, unlike the start path.
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs after super, so the tracer is told about the focus change only once the platform
        // has applied it. Gaining focus is called with true and losing it with false.
        AppMethodBeat.at(this, hasFocus);
    }

    public void spinLoop7() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop8() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
