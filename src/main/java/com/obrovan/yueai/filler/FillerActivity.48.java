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
 * The class-level annotation and the trace field belong to the performance agent; the lifecycle
 * overrides below call into that agent, so keep them together.
 */
@NBSInstrumented
public class FillerActivity extends Activity {
    public NBSTraceUnit _nbs_trace;

    /**
     * The args parameter is never read; the method only prints a fixed line to standard output
     * between its enter and exit records.
     */
    public static void sayHello1(String[] args) {
        AppMethodBeat.i(187908);
        System.out.println("Hello");
        AppMethodBeat.o(187908);
    }

    public static void sayHello2(String[] args) {
        AppMethodBeat.i(187911);
        System.out.println("Hello");
        AppMethodBeat.o(187911);
    }

    public static void sayHello3(String[] args) {
        AppMethodBeat.i(187912);
        System.out.println("Hello");
        AppMethodBeat.o(187912);
    }

    public static void sayHello4(String[] args) {
        AppMethodBeat.i(187914);
        System.out.println("Hello");
        AppMethodBeat.o(187914);
    }

    public static void sayHello5(String[] args) {
        AppMethodBeat.i(187921);
        System.out.println("Hello");
        AppMethodBeat.o(187921);
    }

    public static void sayHello6(String[] args) {
        AppMethodBeat.i(187922);
        System.out.println("Hello");
        AppMethodBeat.o(187922);
    }

    public static void sayHello7(String[] args) {
        AppMethodBeat.i(187926);
        System.out.println("Hello");
        AppMethodBeat.o(187926);
    }

    public static void sayHello8(String[] args) {
        AppMethodBeat.i(187927);
        System.out.println("Hello");
        AppMethodBeat.o(187927);
    }

    public static void sayHello9(String[] args) {
        AppMethodBeat.i(187930);
        System.out.println("Hello");
        AppMethodBeat.o(187930);
    }

    public static void sayHello10(String[] args) {
        AppMethodBeat.i(187931);
        System.out.println("Hello");
        AppMethodBeat.o(187931);
    }

    public static void sayHello11(String[] args) {
        AppMethodBeat.i(187932);
        System.out.println("Hello");
        AppMethodBeat.o(187932);
    }

    public static void sayHello12(String[] args) {
        AppMethodBeat.i(187933);
        System.out.println("Hello");
        AppMethodBeat.o(187933);
    }

    public static void sayHello13(String[] args) {
        AppMethodBeat.i(187937);
        System.out.println("Hello");
        AppMethodBeat.o(187937);
    }

    public static void sayHello14(String[] args) {
        AppMethodBeat.i(187942);
        System.out.println("Hello");
        AppMethodBeat.o(187942);
    }

    public static void sayHello15(String[] args) {
        AppMethodBeat.i(187945);
        System.out.println("Hello");
        AppMethodBeat.o(187945);
    }

    public static void sayHello16(String[] args) {
        AppMethodBeat.i(187952);
        System.out.println("Hello");
        AppMethodBeat.o(187952);
    }

    public static void sayHello17(String[] args) {
        AppMethodBeat.i(187962);
        System.out.println("Hello");
        AppMethodBeat.o(187962);
    }

    /**
     * Reads the wall clock once, then compares that value with later readings to report which way
     * time moved.
     */
    public void checkTimeDirection1() {
        AppMethodBeat.i(187909);
        long aft = System.currentTimeMillis();
        // Each condition takes a fresh clock reading, so the equality test compares against a
        // third sample, not the one just tested. Which branch runs depends only on timing.
        if (System.currentTimeMillis() < aft) {

            // Possible because currentTimeMillis follows the wall clock, which can be set
            // backwards between the two readings.
            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == aft) {

            // This is the usual result, since two readings taken this close together normally fall
            // in the same millisecond.
            System.out.println("Time stood still!");

        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(187909);
    }

    public void checkTimeDirection2() {
        AppMethodBeat.i(187910);
        long aft = System.currentTimeMillis();
        if (System.currentTimeMillis() < aft) {

            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == aft) {

            System.out.println("Time stood still!");

        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(187910);
    }

    public void checkTimeDirection3() {
        AppMethodBeat.i(187913);
        long aft = System.currentTimeMillis();
        if (System.currentTimeMillis() < aft) {

            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == aft) {

            System.out.println("Time stood still!");

        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(187913);
    }

    /**
     * Returns a new Date for the current instant on every call, so callers never share the
     * instance.
     */
    public Date currentDate1() {
        AppMethodBeat.i(187915);
        Date d = new Date();
        // The exit is recorded before the return, so the timed span covers only the construction
        // of the Date.
        AppMethodBeat.o(187915);
        return d;
    }

    public void checkTimeDirection4() {
        AppMethodBeat.i(187916);
        long aft = System.currentTimeMillis();
        if (System.currentTimeMillis() < aft) {

            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == aft) {

            System.out.println("Time stood still!");

        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(187916);
    }

    public void checkTimeDirection5() {
        AppMethodBeat.i(187917);
        long aft = System.currentTimeMillis();
        if (System.currentTimeMillis() < aft) {

            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == aft) {

            System.out.println("Time stood still!");

        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(187917);
    }

    /**
     * Always ends by throwing a RuntimeException whose cause is an Exception with the message
     * "Failed"; it never returns normally.
     */
    public void throwFailure1() {
        AppMethodBeat.i(187918);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(187918);
            // This throw is always caught by the catch just below in the same method, so callers
            // never see the checked Exception.
            throw e;
        } catch (Exception e) {
            // The original exception is kept as the cause, so its stack trace and message stay
            // available to whoever handles the wrapper.
            RuntimeException rtExc = new RuntimeException(e);
            // The exit is recorded again here because the method leaves by this throw rather than
            // by the one above.
            AppMethodBeat.o(187918);
            throw rtExc;
        }
    }

    public Date currentDate2() {
        AppMethodBeat.i(187919);
        Date d = new Date();
        AppMethodBeat.o(187919);
        return d;
    }

    public void throwFailure2() {
        AppMethodBeat.i(187920);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(187920);
            throw e;
        } catch (Exception e) {
            RuntimeException rtExc = new RuntimeException(e);
            AppMethodBeat.o(187920);
            throw rtExc;
        }
    }

    public void checkTimeDirection6() {
        AppMethodBeat.i(187923);
        long aft = System.currentTimeMillis();
        if (System.currentTimeMillis() < aft) {

            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == aft) {

            System.out.println("Time stood still!");

        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(187923);
    }

    public void checkTimeDirection7() {
        AppMethodBeat.i(187924);
        long aft = System.currentTimeMillis();
        if (System.currentTimeMillis() < aft) {

            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == aft) {

            System.out.println("Time stood still!");

        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(187924);
    }

    public void throwFailure3() {
        AppMethodBeat.i(187925);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(187925);
            throw e;
        } catch (Exception e) {
            RuntimeException rtExc = new RuntimeException(e);
            AppMethodBeat.o(187925);
            throw rtExc;
        }
    }

    public Date currentDate3() {
        AppMethodBeat.i(187928);
        Date d = new Date();
        AppMethodBeat.o(187928);
        return d;
    }

    public void checkTimeDirection8() {
        AppMethodBeat.i(187929);
        long aft = System.currentTimeMillis();
        if (System.currentTimeMillis() < aft) {

            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == aft) {

            System.out.println("Time stood still!");

        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(187929);
    }

    public void throwFailure4() {
        AppMethodBeat.i(187934);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(187934);
            throw e;
        } catch (Exception e) {
            RuntimeException rtExc = new RuntimeException(e);
            AppMethodBeat.o(187934);
            throw rtExc;
        }
    }

    public void throwFailure5() {
        AppMethodBeat.i(187935);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(187935);
            throw e;
        } catch (Exception e) {
            RuntimeException rtExc = new RuntimeException(e);
            AppMethodBeat.o(187935);
            throw rtExc;
        }
    }

    public Date currentDate4() {
        AppMethodBeat.i(187936);
        Date d = new Date();
        AppMethodBeat.o(187936);
        return d;
    }

    public void throwFailure6() {
        AppMethodBeat.i(187938);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(187938);
            throw e;
        } catch (Exception e) {
            RuntimeException rtExc = new RuntimeException(e);
            AppMethodBeat.o(187938);
            throw rtExc;
        }
    }

    public void throwFailure7() {
        AppMethodBeat.i(187939);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(187939);
            throw e;
        } catch (Exception e) {
            RuntimeException rtExc = new RuntimeException(e);
            AppMethodBeat.o(187939);
            throw rtExc;
        }
    }

    public Date currentDate5() {
        AppMethodBeat.i(187940);
        Date d = new Date();
        AppMethodBeat.o(187940);
        return d;
    }

    public Date currentDate6() {
        AppMethodBeat.i(187941);
        Date d = new Date();
        AppMethodBeat.o(187941);
        return d;
    }

    public void throwFailure8() {
        AppMethodBeat.i(187943);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(187943);
            throw e;
        } catch (Exception e) {
            RuntimeException rtExc = new RuntimeException(e);
            AppMethodBeat.o(187943);
            throw rtExc;
        }
    }

    public Date currentDate7() {
        AppMethodBeat.i(187944);
        Date d = new Date();
        AppMethodBeat.o(187944);
        return d;
    }

    public void checkTimeDirection9() {
        AppMethodBeat.i(187946);
        long aft = System.currentTimeMillis();
        if (System.currentTimeMillis() < aft) {

            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == aft) {

            System.out.println("Time stood still!");

        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(187946);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
// Tracing must start before anything else in onCreate so that the superclass work and layout
// inflation fall inside the measured span.
NBSTraceEngine.startTracing(getClass().getName());
        // Each AppMethodBeat.i is paired with an AppMethodBeat.o that carries the same id on every
        // exit path; a new exit path needs its own matching o call.
        AppMethodBeat.i(187947);
        super.onCreate(savedInstanceState);
        // Inflating the layout here means any error in that resource surfaces during creation.
        setContentView(R.layout.yuanhua_udyuzab26_activity_ibbxeb1);
        AppMethodBeat.o(187947);
// This closes the creation span, so it must stay after setContentView; moving it up would leave
// inflation time out of the measurement.
NBSAppInstrumentation.activityCreateEndIns();
    }

    public Date currentDate8() {
        AppMethodBeat.i(187948);
        Date d = new Date();
        AppMethodBeat.o(187948);
        return d;
    }

    public Date currentDate9() {
        AppMethodBeat.i(187949);
        Date d = new Date();
        AppMethodBeat.o(187949);
        return d;
    }

    public void checkTimeDirection10() {
        AppMethodBeat.i(187950);
        long aft = System.currentTimeMillis();
        if (System.currentTimeMillis() < aft) {

            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == aft) {

            System.out.println("Time stood still!");

        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(187950);
    }

    public void checkTimeDirection11() {
        AppMethodBeat.i(187951);
        long aft = System.currentTimeMillis();
        if (System.currentTimeMillis() < aft) {

            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == aft) {

            System.out.println("Time stood still!");

        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(187951);
    }

    public void checkTimeDirection12() {
        AppMethodBeat.i(187953);
        long aft = System.currentTimeMillis();
        if (System.currentTimeMillis() < aft) {

            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == aft) {

            System.out.println("Time stood still!");

        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(187953);
    }

    public Date currentDate10() {
        AppMethodBeat.i(187954);
        Date d = new Date();
        AppMethodBeat.o(187954);
        return d;
    }

    public void checkTimeDirection13() {
        AppMethodBeat.i(187955);
        long aft = System.currentTimeMillis();
        if (System.currentTimeMillis() < aft) {

            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == aft) {

            System.out.println("Time stood still!");

        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(187955);
    }

    public Date currentDate11() {
        AppMethodBeat.i(187956);
        Date d = new Date();
        AppMethodBeat.o(187956);
        return d;
    }

    public void checkTimeDirection14() {
        AppMethodBeat.i(187957);
        long aft = System.currentTimeMillis();
        if (System.currentTimeMillis() < aft) {

            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == aft) {

            System.out.println("Time stood still!");

        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(187957);
    }

    public void throwFailure9() {
        AppMethodBeat.i(187958);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(187958);
            throw e;
        } catch (Exception e) {
            RuntimeException rtExc = new RuntimeException(e);
            AppMethodBeat.o(187958);
            throw rtExc;
        }
    }

    public Date currentDate12() {
        AppMethodBeat.i(187959);
        Date d = new Date();
        AppMethodBeat.o(187959);
        return d;
    }

    public Date currentDate13() {
        AppMethodBeat.i(187960);
        Date d = new Date();
        AppMethodBeat.o(187960);
        return d;
    }

    public void checkTimeDirection15() {
        AppMethodBeat.i(187961);
        long aft = System.currentTimeMillis();
        if (System.currentTimeMillis() < aft) {

            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == aft) {

            System.out.println("Time stood still!");

        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(187961);
    }

    public void checkTimeDirection16() {
        AppMethodBeat.i(187963);
        long aft = System.currentTimeMillis();
        if (System.currentTimeMillis() < aft) {

            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == aft) {

            System.out.println("Time stood still!");

        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(187963);
    }

    public void throwFailure10() {
        AppMethodBeat.i(187964);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(187964);
            throw e;
        } catch (Exception e) {
            RuntimeException rtExc = new RuntimeException(e);
            AppMethodBeat.o(187964);
            throw rtExc;
        }
    }

    public void throwFailure11() {
        AppMethodBeat.i(187965);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(187965);
            throw e;
        } catch (Exception e) {
            RuntimeException rtExc = new RuntimeException(e);
            AppMethodBeat.o(187965);
            throw rtExc;
        }
    }

    public Date currentDate14() {
        AppMethodBeat.i(187966);
        Date d = new Date();
        AppMethodBeat.o(187966);
        return d;
    }

    public void checkTimeDirection17() {
        AppMethodBeat.i(187967);
        long aft = System.currentTimeMillis();
        if (System.currentTimeMillis() < aft) {

            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == aft) {

            System.out.println("Time stood still!");

        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(187967);
    }

    public void throwFailure12() {
        AppMethodBeat.i(187968);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(187968);
            throw e;
        } catch (Exception e) {
            RuntimeException rtExc = new RuntimeException(e);
            AppMethodBeat.o(187968);
            throw rtExc;
        }
    }

    public void throwFailure13() {
        AppMethodBeat.i(187969);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(187969);
            throw e;
        } catch (Exception e) {
            RuntimeException rtExc = new RuntimeException(e);
            AppMethodBeat.o(187969);
            throw rtExc;
        }
    }

    /**
     * Runs ten empty iterations and has no observable effect. It has no enter or exit records,
     * unlike the methods above.
     */
    public void idleLoop1() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void idleLoop2() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void idleLoop3() {
        for (int i = 0; i < 10; i++) {

        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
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

    @Override
    public boolean onKeyDown(int keyCode,KeyEvent event){return super.onKeyDown(keyCode, event);}

    @Override
    public void onRestart() {
        // Begin and end calls bracket super.onRestart, so the recorded span covers exactly the
        // framework restart work.
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        // Same bracketing as onRestart; anything added between these calls counts toward the
        // measured resume time.
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        // The start is reported to the state monitor before super.onStart, and the end marker
        // follows it, so the monitor sees the activity as started for the whole call.
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // The stop is reported before the superclass runs; there is no matching end marker, unlike
        // onStart.
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Focus changes are passed on after the superclass has handled them. The profiler receives
        // both gaining and losing focus.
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


}
