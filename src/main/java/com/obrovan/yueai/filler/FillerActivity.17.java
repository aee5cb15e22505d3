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

/**
 * This activity only inflates its layout and forwards lifecycle events to the monitoring hooks.
 * None of the helper methods are called from within the class.
 */
@NBSInstrumented
public class FillerActivity extends Activity {

/**
 * The args array is never read, so null or empty input has no effect. The i/o markers share one id
 * and must stay paired.
 */
public static void printHello(java.lang.String[] args) {AppMethodBeat.i(100951);
System.out.println("Hello");AppMethodBeat.o(100951);
}
/**
 * The loop body is empty and has no side effects. The method does no work that callers can
 * observe.
 */
public void burnCycles() {
for (int i = 0; i < 10; i++) {
}
}
/**
 * Each condition reads the wall clock afresh, so the equality test compares a third reading, not
 * the one tested for "less than". The wall clock can be set backwards, so the first branch is
 * reachable. Exactly one message prints per call.
 */
public void checkTimeSkew() {AppMethodBeat.i(100948);
long now = System.currentTimeMillis();
if (System.currentTimeMillis() < now) {
System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == now) {
System.out.println("Time stood still!");
} else {
System.out.println("Ok, time still moving forward");
}AppMethodBeat.o(100948);
}
public void checkTimeOrdering() {AppMethodBeat.i(100945);
long now = System.currentTimeMillis();
// The second and third clock reads are independent. The message chosen depends on millisecond
// timing and can change from run to run.
if (System.currentTimeMillis() < now) {
System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == now) {
System.out.println("Time stood still!");
} else {
System.out.println("Ok, time still moving forward");
}AppMethodBeat.o(100945);
}
public void checkTimeDirection() {AppMethodBeat.i(100942);
long now = System.currentTimeMillis();
if (System.currentTimeMillis() < now) {
System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == now) {
System.out.println("Time stood still!");
} else {
System.out.println("Ok, time still moving forward");
}AppMethodBeat.o(100942);
}

public void checkTimeTrend() {AppMethodBeat.i(100955);
long now = System.currentTimeMillis();
if (System.currentTimeMillis() < now) {
System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == now) {
System.out.println("Time stood still!");
} else {
System.out.println("Ok, time still moving forward");
}AppMethodBeat.o(100955);
}
public void checkTimeFlow() {AppMethodBeat.i(100950);
long now = System.currentTimeMillis();
if (System.currentTimeMillis() < now) {
System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == now) {
System.out.println("Time stood still!");
} else {
System.out.println("Ok, time still moving forward");
}AppMethodBeat.o(100950);
}
public void pauseLoop() {
for (int i = 0; i < 10; i++) {
}
}
public void busyWait() {
for (int i = 0; i < 10; i++) {
}
}
/**
 * Every path ends in a RuntimeException whose cause is a checked Exception with message "Failed".
 * AppMethodBeat.o runs once before the inner throw and again in the catch, so one call records two
 * exits against one entry with the same id.
 */
public void throwNestedFailure() {AppMethodBeat.i(100964);
try {
Exception failure = new Exception("Failed");AppMethodBeat.o(100964);
throw failure;
} catch (Exception cause) {
RuntimeException wrapped = new RuntimeException(cause);AppMethodBeat.o(100964);
throw wrapped;
}
}
public void idleLoop() {
for (int i = 0; i < 10; i++) {
}
}
/**
 * Returns a new Date holding the moment of the call. The caller owns it, and nothing is kept
 * between calls.
 */
public java.util.Date getCurrentDate() {AppMethodBeat.i(100940);
java.util.Date date = new java.util.Date();AppMethodBeat.o(100940);
return date;
}
/**
 * Same behaviour as throwNestedFailure: always throws a RuntimeException wrapping "Failed", and
 * the exit marker runs twice.
 */
public void throwWrappedFailure() {AppMethodBeat.i(100943);
try {
Exception failure = new Exception("Failed");AppMethodBeat.o(100943);
throw failure;
} catch (Exception cause) {
RuntimeException wrapped = new RuntimeException(cause);AppMethodBeat.o(100943);
throw wrapped;
}
}
public java.util.Date getLocalDate() {AppMethodBeat.i(100966);
java.util.Date date = new java.util.Date();AppMethodBeat.o(100966);
return date;
}
public void checkTimeProgress() {AppMethodBeat.i(100947);
long now = System.currentTimeMillis();
if (System.currentTimeMillis() < now) {
System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == now) {
System.out.println("Time stood still!");
} else {
System.out.println("Ok, time still moving forward");
}AppMethodBeat.o(100947);
}
public java.util.Date getCreatedDate() {AppMethodBeat.i(100941);
java.util.Date date = new java.util.Date();AppMethodBeat.o(100941);
return date;
}
public void checkTimeStep() {AppMethodBeat.i(100953);
long now = System.currentTimeMillis();
if (System.currentTimeMillis() < now) {
System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == now) {
System.out.println("Time stood still!");
} else {
System.out.println("Ok, time still moving forward");
}AppMethodBeat.o(100953);
}
public static void logHello(java.lang.String[] args) {AppMethodBeat.i(100957);
System.out.println("Hello");AppMethodBeat.o(100957);
}
public static void announceHello(java.lang.String[] args) {AppMethodBeat.i(100959);
System.out.println("Hello");AppMethodBeat.o(100959);
}
public java.util.Date getStampedDate() {AppMethodBeat.i(100960);
java.util.Date date = new java.util.Date();AppMethodBeat.o(100960);
return date;
}
public static void emitHello(java.lang.String[] args) {AppMethodBeat.i(100971);
System.out.println("Hello");AppMethodBeat.o(100971);
}
public java.util.Date getFreshDate() {AppMethodBeat.i(100970);
java.util.Date date = new java.util.Date();AppMethodBeat.o(100970);
return date;
}
public java.util.Date getSystemDate() {AppMethodBeat.i(100949);
java.util.Date date = new java.util.Date();AppMethodBeat.o(100949);
return date;
}
public java.util.Date getCachedDate() {AppMethodBeat.i(100969);
java.util.Date date = new java.util.Date();AppMethodBeat.o(100969);
return date;
}
public void checkTimeWarp() {AppMethodBeat.i(100952);
long now = System.currentTimeMillis();
if (System.currentTimeMillis() < now) {
System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == now) {
System.out.println("Time stood still!");
} else {
System.out.println("Ok, time still moving forward");
}AppMethodBeat.o(100952);
}
public static void greetUser(java.lang.String[] args) {AppMethodBeat.i(100972);
System.out.println("Hello");AppMethodBeat.o(100972);
}
/**
 * Same behaviour as throwNestedFailure: always throws a RuntimeException wrapping "Failed", and
 * the exit marker runs twice.
 */
public void throwWrappedError() {AppMethodBeat.i(100946);
try {
Exception failure = new Exception("Failed");AppMethodBeat.o(100946);
throw failure;
} catch (Exception cause) {
RuntimeException wrapped = new RuntimeException(cause);AppMethodBeat.o(100946);
throw wrapped;
}
}
public java.util.Date getExpiredDate() {AppMethodBeat.i(100968);
java.util.Date date = new java.util.Date();AppMethodBeat.o(100968);
return date;
}
public java.util.Date getUpdatedDate() {AppMethodBeat.i(100944);
java.util.Date date = new java.util.Date();AppMethodBeat.o(100944);
return date;
}
public java.util.Date getRuntimeDate() {AppMethodBeat.i(100967);
java.util.Date date = new java.util.Date();AppMethodBeat.o(100967);
return date;
}
public static void showHello(java.lang.String[] args) {AppMethodBeat.i(100954);
System.out.println("Hello");AppMethodBeat.o(100954);
}
/**
 * Same behaviour as throwNestedFailure: always throws a RuntimeException wrapping "Failed", and
 * the exit marker runs twice.
 */
public void throwChainedFailure() {AppMethodBeat.i(100956);
try {
Exception failure = new Exception("Failed");AppMethodBeat.o(100956);
throw failure;
} catch (Exception cause) {
RuntimeException wrapped = new RuntimeException(cause);AppMethodBeat.o(100956);
throw wrapped;
}
}
public void spinLoop() {
for (int i = 0; i < 10; i++) {
}
}
public void waitCycle() {
for (int i = 0; i < 10; i++) {
}
}
public static void sayHello(java.lang.String[] args) {AppMethodBeat.i(100958);
System.out.println("Hello");AppMethodBeat.o(100958);
}
public static void printGreeting(java.lang.String[] args) {AppMethodBeat.i(100965);
System.out.println("Hello");AppMethodBeat.o(100965);
}
public java.util.Date getModifiedDate() {AppMethodBeat.i(100962);
java.util.Date date = new java.util.Date();AppMethodBeat.o(100962);
return date;
}
public static void outputHello(java.lang.String[] args) {AppMethodBeat.i(100963);
System.out.println("Hello");AppMethodBeat.o(100963);
}


    /**
     * This public trace field is not read or written anywhere in this class.
     */
    public NBSTraceUnit _nbs_trace;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The gesture is recorded before the framework dispatches it, so it is logged even when a
        // view consumes the event.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
		// Tracing starts before super.onCreate so that framework setup time falls inside the
		// trace. The end marker comes after setContentView so that layout inflation is counted
		// too.
		NBSTraceEngine.startTracing(this.getClass().getName());AppMethodBeat.i(100961);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.yuanhua_eneipy24_activity_kmmpza0);AppMethodBeat.o(100961);NBSAppInstrumentation.activityCreateEndIns();
    }
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}

	
	@Override
	public void onRestart() {
		// The begin and end markers bracket super.onRestart. Keep them paired, or the restart span
		// stays open.
		NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
		super.onRestart();
		NBSAppInstrumentation.activityRestartEndIns();
	}

	
	@Override
	public void onResume() {
		// The begin and end markers bracket super.onResume. Keep them paired, or the resume span
		// stays open.
		NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
		super.onResume();
		NBSAppInstrumentation.activityResumeEndIns();
	}

	
	@Override
	public void onStart() {
		// The start is reported to the state monitor before the framework callback. The end marker
		// follows it.
		NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
		super.onStart();
		NBSAppInstrumentation.activityStartEndIns();
	}

	
	@Override
	public void onStop() {
		// The stop is reported before super.onStop. No end marker is recorded here.
		NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
		super.onStop();
	}

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs after the framework has applied the focus change, so the recorded state matches the
        // window.
        AppMethodBeat.at(this, hasFocus);
    }

}
