/*
 * Shows one layout and connects the activity's lifecycle, touch and focus callbacks to two tracing
 * agents: the NBS instrumentation classes and Matrix's AppMethodBeat. Most methods sit between
 * AppMethodBeat.i and AppMethodBeat.o calls that share a numeric id, so the tracer can pair each
 * entry with its exit. The other helpers print to standard output, return new Date objects, or
 * count a local loop up to ten. None of them touches shared state.
 */
package com.obrovan.yueai.plain;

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
public class PlainLayoutActivity extends Activity {
/**
 * Nothing in this class reads or assigns this trace unit.
 */
public NBSTraceUnit _nbs_trace;

/**
 * The array argument is never read, so "Hello" is printed even when it is null; printGreeting
 * behaves the same way.
 */
public static void printHello(String[] strArr) {
    AppMethodBeat.i(177264);
    System.out.println("Hello");
    AppMethodBeat.o(177264);
}

public static void printGreeting(String[] strArr) {
    AppMethodBeat.i(177272);
    System.out.println("Hello");
    AppMethodBeat.o(177272);
}

/**
 * Each call builds a new Date set to the moment of the call, so two calls return distinct objects.
 * getStartDate, getEndDate, getLoadDate and getSnapshotDate work the same way.
 */
public Date getCurrentDate() {
    AppMethodBeat.i(177262);
    Date date = new Date();
    AppMethodBeat.o(177262);
    return date;
}

public void throwWrapped() {
    AppMethodBeat.i(177263);
    try {
        // This exception is caught at once by the enclosing catch, so callers always receive an
        // unchecked RuntimeException whose cause carries the message "Failed".
        Exception exc = new Exception("Failed");
        AppMethodBeat.o(177263);
        throw exc;
    } catch (Exception e) {
        RuntimeException runtimeException = new RuntimeException(e);
        AppMethodBeat.o(177263);
        throw runtimeException;
    }
}

public void checkClockDrift() {
    AppMethodBeat.i(177265);
    // The stored reading is compared with fresh clock reads. For example, a stored 1000 and a
    // second read of 1000 print "Time stood still!". The backward branch runs only if the wall
    // clock was set back between the reads.
    long currentTimeMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < currentTimeMillis) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTimeMillis) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
    AppMethodBeat.o(177265);
}

public Date getStartDate() {
    AppMethodBeat.i(177266);
    Date date = new Date();
    AppMethodBeat.o(177266);
    return date;
}

public Date getEndDate() {
    AppMethodBeat.i(177267);
    Date date = new Date();
    AppMethodBeat.o(177267);
    return date;
}

public void checkClockSkew() {
    AppMethodBeat.i(177268);
    long currentTimeMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < currentTimeMillis) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTimeMillis) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
    AppMethodBeat.o(177268);
}

public Date getLoadDate() {
    AppMethodBeat.i(177269);
    Date date = new Date();
    AppMethodBeat.o(177269);
    return date;
}

public void checkTimeOrder() {
    AppMethodBeat.i(177270);
    long currentTimeMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < currentTimeMillis) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTimeMillis) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
    AppMethodBeat.o(177270);
}

@Override
public void onCreate(Bundle bundle) {
    // Tracing starts before super.onCreate and ends after setContentView, so the timed span
    // includes layout inflation.
    NBSTraceEngine.startTracing(getClass().getName());
    AppMethodBeat.i(177271);
    super.onCreate(bundle);
    setContentView(R.layout.yuanhua_roiwifb31_activity_cisjqf5);
    AppMethodBeat.o(177271);
    NBSAppInstrumentation.activityCreateEndIns();
}

public void checkSystemClock() {
    AppMethodBeat.i(177273);
    long currentTimeMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < currentTimeMillis) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTimeMillis) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
    AppMethodBeat.o(177273);
}

public Date getSnapshotDate() {
    AppMethodBeat.i(177274);
    Date date = new Date();
    AppMethodBeat.o(177274);
    return date;
}

/**
 * Counts a local variable from 0 to 10 and then discards it; spinTwice, spinThrice and
 * spinFourTimes are identical.
 */
public void spinOnce() {
    int i = 0;
    while (i < 10) {
        i++;
    }
}

@Override
public boolean dispatchTouchEvent(MotionEvent event) {
    // The gesture is recorded before normal dispatch, and super's result is returned unchanged.
    NBSGestureInstrument.dispatchTouchEvent(event);
    return super.dispatchTouchEvent(event);
}

@Override
public boolean onKeyDown(int i, KeyEvent keyEvent) {
    return super.onKeyDown(i, keyEvent);
}

@Override
public void onRestart() {
    // The restart and resume begin/end markers bracket the super call so the agent can time it.
    NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
    super.onRestart();
    NBSAppInstrumentation.activityRestartEndIns();
}

@Override
public void onResume() {
    NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
    super.onResume();
    NBSAppInstrumentation.activityResumeEndIns();
}

@Override
public void onStart() {
    // The start is reported before super.onStart runs, and the end marker comes after it.
    NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
    super.onStart();
    NBSAppInstrumentation.activityStartEndIns();
}

@Override
public void onStop() {
    // The stop is reported before super.onStop runs.
    NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
    super.onStop();
}

@Override
public void onWindowFocusChanged(boolean z) {
    super.onWindowFocusChanged(z);
    // The focus change is reported to AppMethodBeat only after super has handled it.
    AppMethodBeat.at(this, z);
}

public void spinTwice() {
    int i = 0;
    while (i < 10) {
        i++;
    }
}

public void spinThrice() {
    int i = 0;
    while (i < 10) {
        i++;
    }
}

public void spinFourTimes() {
    int i = 0;
    while (i < 10) {
        i++;
    }
}
}
