/*
 * An Android Activity with the same structure as LargeFillerActivity but fewer helpers and a
 * different layout. onCreate inflates one layout, and the lifecycle, touch and focus overrides
 * call the NBS agent hooks and Matrix's AppMethodBeat around or before the super calls. The
 * remaining public methods share no state. Each prints a line, builds a Date, compares clock
 * readings, throws a wrapped exception, or loops ten times with an empty body.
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
public class SmallFillerActivity extends Activity {
    // Trace unit slot used by the NBS agent instrumentation.
    public NBSTraceUnit _nbs_trace;

    /**
     * Prints "Hello" and does not read strings. The matching i and o ids let the tracer pair entry
     * with exit, so both must change together.
     */
    public static void printHello1(String[] strings) {
        AppMethodBeat.i(105289);
        System.out.println("Hello");
        AppMethodBeat.o(105289);
    }
    public static void printHello2(String[] strings) {
        AppMethodBeat.i(105290);
        System.out.println("Hello");
        AppMethodBeat.o(105290);
    }
    public static void printHello3(String[] strings) {
        AppMethodBeat.i(105292);
        System.out.println("Hello");
        AppMethodBeat.o(105292);
    }
    public static void printHello4(String[] strings) {
        AppMethodBeat.i(105298);
        System.out.println("Hello");
        AppMethodBeat.o(105298);
    }
    public static void printHello5(String[] strings) {
        AppMethodBeat.i(105304);
        System.out.println("Hello");
        AppMethodBeat.o(105304);
    }
    /**
     * Returns a new Date for the current wall-clock time; the exit marker runs before return, so
     * the span covers only the allocation.
     */
    public Date createDate1() {
        AppMethodBeat.i(105286);
        Date date = new Date();
        AppMethodBeat.o(105286);
        return date;
    }
    public Date createDate2() {
        AppMethodBeat.i(105287);
        Date date = new Date();
        AppMethodBeat.o(105287);
        return date;
    }
    /**
     * The try block always throws, its own catch always runs, and callers always receive a
     * RuntimeException whose cause is the "Failed" Exception.
     */
    public void throwFailure1() {
        AppMethodBeat.i(105288);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(105288);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(105288);
            throw wrapped;
        }
    }
    /**
     * Each condition reads the clock again. With t1=500, a second read of 500 and a third of 500,
     * the "stood still" line prints. If the third read is 501, the "moving forward" line prints
     * instead.
     */
    public void checkTimeOrder1() {
        AppMethodBeat.i(105291);
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(105291);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The NBS span opens before super.onCreate and closes after the Matrix exit marker, so it
        // encloses everything the method does.
        NBSTraceEngine.startTracing(getClass().getName());
        AppMethodBeat.i(105293);
        super.onCreate(savedInstanceState);
        // Must follow super.onCreate; inflates this activity's own layout resource.
        setContentView(R.layout.yuanhua_epgljp15_activity_jymoyf5);
        AppMethodBeat.o(105293);
        NBSAppInstrumentation.activityCreateEndIns();
    }
    public void checkTimeOrder2() {
        AppMethodBeat.i(105294);
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(105294);
    }
    public void checkTimeOrder3() {
        AppMethodBeat.i(105295);
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(105295);
    }
    public void throwFailure2() {
        AppMethodBeat.i(105296);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(105296);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(105296);
            throw wrapped;
        }
    }
    public void throwFailure3() {
        AppMethodBeat.i(105297);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(105297);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(105297);
            throw wrapped;
        }
    }
    public Date createDate3() {
        AppMethodBeat.i(105299);
        Date date = new Date();
        AppMethodBeat.o(105299);
        return date;
    }
    public void throwFailure4() {
        AppMethodBeat.i(105300);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(105300);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(105300);
            throw wrapped;
        }
    }
    public void checkTimeOrder4() {
        AppMethodBeat.i(105301);
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(105301);
    }
    public void throwFailure5() {
        AppMethodBeat.i(105302);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(105302);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(105302);
            throw wrapped;
        }
    }
    public Date createDate4() {
        AppMethodBeat.i(105303);
        Date date = new Date();
        AppMethodBeat.o(105303);
        return date;
    }
    /**
     * Runs i from 0 to 9 with an empty body; no fields or output are touched.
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
     * Records the event with the NBS gesture recorder, then returns super's result unchanged, so
     * consumption is decided only by the framework.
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
    public void loopTenTimes5() {
    for (int i = 0; i < 10; i++) {
    }
    }
    /**
     * Pure delegation; key handling is unchanged from Activity.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }
    /**
     * Begin and end hooks bracket super.onRestart, tagged with this class's name.
     */
    @Override
    public void onRestart(){
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        // The end hook is reached only if super.onResume returns normally.
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        // Start is reported before super.onStart, and the start-end hook runs after it.
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }
    @Override
    public void onStop() {
        // Stop is reported before super.onStop, with no closing hook afterwards.
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // The tracer is notified only after the framework has applied the focus change.
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
    public void loopTenTimes6() {
    for (int i = 0; i < 10; i++) {
    }
    }
    public void loopTenTimes7() {
    for (int i = 0; i < 10; i++) {
    }
    }
    /**
     * Same empty ten-step loop as loopTenTimes1.
     */
    public void loopTenTimes8() {
    for (int i = 0; i < 10; i++) {
    }
    }
}
