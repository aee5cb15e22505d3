package com.obrovan.yueai.stub;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.obrovan.yueai.R$layout;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Date;

/**
 * The NBS annotation, the _nbs_trace field and the NBS calls in the lifecycle methods work
 * together: each lifecycle override reports its begin and end around the matching super call. The
 * AppMethodBeat.i/o pairs use a distinct number per method, and that number identifies the method
 * in the trace.
 */
@NBSInstrumented
public class StubActivity extends Activity {

	// Trace unit used by the NBS instrumentation.
	public NBSTraceUnit _nbs_trace;

	public static void printGreeting(String[] args) {
		// The args parameter is never read, and the method always prints "Hello" whatever it is
		// passed, including null.
		AppMethodBeat.i(202533);
		System.out.println("Hello");
		AppMethodBeat.o(202533);
	}

	/**
	 * Each call builds a new Date holding the current wall-clock time in milliseconds. Two calls
	 * can therefore return unequal values, and changing the returned object does not affect later
	 * calls.
	 */
	public Date getCurrentDate() {
		AppMethodBeat.i(202525);
		// The Date is created between the entry and exit probes, so its construction falls inside
		// the measured span.
		Date date = new Date();
		AppMethodBeat.o(202525);
		return date;
	}

	public Date getNowDate() {
		AppMethodBeat.i(202526);
		Date date = new Date();
		AppMethodBeat.o(202526);
		return date;
	}

	public void verifyClockOrder() {
		AppMethodBeat.i(202527);
				// Each comparison below calls System.currentTimeMillis() afresh, so the three
				// branches test different readings, not one second sample against t0. The first
				// branch can only be taken if the wall clock is set back between the calls.
				// currentTimeMillis follows the system clock, which is not monotonic. With
				// millisecond resolution, calls this close together usually return the same value,
				// so "Time stood still!" is the common result.
				long t0 = System.currentTimeMillis();
				if (System.currentTimeMillis() < t0) {
					System.out.println("Time travelling, woo hoo!");
				} else if (System.currentTimeMillis() == t0) {
					System.out.println("Time stood still!");
				} else {
					System.out.println("Ok, time still moving forward");
				}
		// The exit probe is reached on every branch, since none of them returns or throws.
		AppMethodBeat.o(202527);
	}

	public void raiseFailure() {
		AppMethodBeat.i(202528);
		try {
					// The checked Exception thrown here is caught by the catch block just below.
					// Callers therefore never see it directly. They only get a RuntimeException
					// whose cause is this Exception with message "Failed", and the method needs no
					// throws clause.
					Exception failure = new Exception("Failed");
					// Every exit path records AppMethodBeat.o with the id passed to
					// AppMethodBeat.i, because the probe pair is matched by that number. A throw
					// skips any code after it, so the exit call has to come before each throw.
					AppMethodBeat.o(202528);
					throw failure;
				} catch (Exception e) {
					// Wrapping keeps the original Exception as the cause, so its message and stack
					// stay reachable through getCause().
					RuntimeException wrapped = new RuntimeException(e);
					// This exit probe runs again on the catch path for the same reason: the throw
					// below ends the method.
					AppMethodBeat.o(202528);
					throw wrapped;
				}
	}

	public Date getTodayDate() {
		AppMethodBeat.i(202529);
		Date date = new Date();
		AppMethodBeat.o(202529);
		return date;
	}

	public void verifyClockSync() {
		AppMethodBeat.i(202530);
				long t0 = System.currentTimeMillis();
				if (System.currentTimeMillis() < t0) {
					System.out.println("Time travelling, woo hoo!");
				} else if (System.currentTimeMillis() == t0) {
					System.out.println("Time stood still!");
				} else {
					System.out.println("Ok, time still moving forward");
				}
		AppMethodBeat.o(202530);
	}

	public void verifyClockDrift() {
		AppMethodBeat.i(202531);
				long t0 = System.currentTimeMillis();
				if (System.currentTimeMillis() < t0) {
					System.out.println("Time travelling, woo hoo!");
				} else if (System.currentTimeMillis() == t0) {
					System.out.println("Time stood still!");
				} else {
					System.out.println("Ok, time still moving forward");
				}
		AppMethodBeat.o(202531);
	}

	public Date getSystemDate() {
		AppMethodBeat.i(202532);
		Date date = new Date();
		AppMethodBeat.o(202532);
		return date;
	}

	public static void printWelcome(String[] args) {
		AppMethodBeat.i(202539);
		System.out.println("Hello");
		AppMethodBeat.o(202539);
	}

	public Date getClockDate() {
		AppMethodBeat.i(202534);
		Date date = new Date();
		AppMethodBeat.o(202534);
		return date;
	}

	public Date getBootDate() {
		AppMethodBeat.i(202535);
		Date date = new Date();
		AppMethodBeat.o(202535);
		return date;
	}

	public void verifyClockStep() {
		AppMethodBeat.i(202536);
				long t0 = System.currentTimeMillis();
				if (System.currentTimeMillis() < t0) {
					System.out.println("Time travelling, woo hoo!");
				} else if (System.currentTimeMillis() == t0) {
					System.out.println("Time stood still!");
				} else {
					System.out.println("Ok, time still moving forward");
				}
		AppMethodBeat.o(202536);
	}

	public void signalFailure() {
		AppMethodBeat.i(202537);
		try {
					Exception failure = new Exception("Failed");
					AppMethodBeat.o(202537);
					throw failure;
				} catch (Exception e) {
					RuntimeException wrapped = new RuntimeException(e);
					AppMethodBeat.o(202537);
					throw wrapped;
				}
	}

	public void verifyClockTick() {
		AppMethodBeat.i(202538);
				long t0 = System.currentTimeMillis();
				if (System.currentTimeMillis() < t0) {
					System.out.println("Time travelling, woo hoo!");
				} else if (System.currentTimeMillis() == t0) {
					System.out.println("Time stood still!");
				} else {
					System.out.println("Ok, time still moving forward");
				}
		AppMethodBeat.o(202538);
	}

	public static void printHello(String[] args) {
		AppMethodBeat.i(202540);
		System.out.println("Hello");
		AppMethodBeat.o(202540);
	}

	public void triggerFault() {
		AppMethodBeat.i(202541);
		try {
					Exception failure = new Exception("Failed");
					AppMethodBeat.o(202541);
					throw failure;
				} catch (Exception e) {
					RuntimeException wrapped = new RuntimeException(e);
					AppMethodBeat.o(202541);
					throw wrapped;
				}
	}

	public void throwFault() {
		AppMethodBeat.i(202542);
		try {
					Exception failure = new Exception("Failed");
					AppMethodBeat.o(202542);
					throw failure;
				} catch (Exception e) {
					RuntimeException wrapped = new RuntimeException(e);
					AppMethodBeat.o(202542);
					throw wrapped;
				}
	}

	public static void printSalutation(String[] args) {
		AppMethodBeat.i(202543);
		System.out.println("Hello");
		AppMethodBeat.o(202543);
	}

	public void throwError() {
		AppMethodBeat.i(202544);
		try {
					Exception failure = new Exception("Failed");
					AppMethodBeat.o(202544);
					throw failure;
				} catch (Exception e) {
					RuntimeException wrapped = new RuntimeException(e);
					AppMethodBeat.o(202544);
					throw wrapped;
				}
	}

	public Date getLocalDate() {
		AppMethodBeat.i(202545);
		Date date = new Date();
		AppMethodBeat.o(202545);
		return date;
	}

	public void raiseError() {
		AppMethodBeat.i(202546);
		try {
					Exception failure = new Exception("Failed");
					AppMethodBeat.o(202546);
					throw failure;
				} catch (Exception e) {
					RuntimeException wrapped = new RuntimeException(e);
					AppMethodBeat.o(202546);
					throw wrapped;
				}
	}

	public Date getRunDate() {
		AppMethodBeat.i(202547);
		Date date = new Date();
		AppMethodBeat.o(202547);
		return date;
	}

	public void verifyClockFlow() {
		AppMethodBeat.i(202548);
				long t0 = System.currentTimeMillis();
				if (System.currentTimeMillis() < t0) {
					System.out.println("Time travelling, woo hoo!");
				} else if (System.currentTimeMillis() == t0) {
					System.out.println("Time stood still!");
				} else {
					System.out.println("Ok, time still moving forward");
				}
		AppMethodBeat.o(202548);
	}

	public void verifyClockPhase() {
		AppMethodBeat.i(202549);
				long t0 = System.currentTimeMillis();
				if (System.currentTimeMillis() < t0) {
					System.out.println("Time travelling, woo hoo!");
				} else if (System.currentTimeMillis() == t0) {
					System.out.println("Time stood still!");
				} else {
					System.out.println("Ok, time still moving forward");
				}
		AppMethodBeat.o(202549);
	}

	public Date getEventDate() {
		AppMethodBeat.i(202550);
		Date date = new Date();
		AppMethodBeat.o(202550);
		return date;
	}

	public void emitFailure() {
		AppMethodBeat.i(202551);
		try {
					Exception failure = new Exception("Failed");
					AppMethodBeat.o(202551);
					throw failure;
				} catch (Exception e) {
					RuntimeException wrapped = new RuntimeException(e);
					AppMethodBeat.o(202551);
					throw wrapped;
				}
	}

	public void verifyClockJump() {
		AppMethodBeat.i(202552);
				long t0 = System.currentTimeMillis();
				if (System.currentTimeMillis() < t0) {
					System.out.println("Time travelling, woo hoo!");
				} else if (System.currentTimeMillis() == t0) {
					System.out.println("Time stood still!");
				} else {
					System.out.println("Ok, time still moving forward");
				}
		AppMethodBeat.o(202552);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate and the entry probe so the trace covers the
        // framework's own create work and the layout inflation below. activityCreateEndIns at the
        // end closes that window, so keep it the last statement.
        NBSTraceEngine.startTracing(this.getClass().getName());AppMethodBeat.i(202553);
		super.onCreate(savedInstanceState);
		// The layout must be set after super.onCreate; the activity window is set up by then.
		this.setContentView(R$layout.yuanhua_wqrdobb27_activity_lxoqvc2);
		// The exit probe uses the same id as the entry probe above, and it must run before the NBS
		// end call so the two measurements nest in the same order they opened.
		AppMethodBeat.o(202553);
        NBSAppInstrumentation.activityCreateEndIns();
    }

	public void propagateFailure() {
		AppMethodBeat.i(202554);
		try {
					Exception failure = new Exception("Failed");
					AppMethodBeat.o(202554);
					throw failure;
				} catch (Exception e) {
					RuntimeException wrapped = new RuntimeException(e);
					AppMethodBeat.o(202554);
					throw wrapped;
				}
	}

	public void abortWithFault() {
		AppMethodBeat.i(202555);
		try {
					Exception failure = new Exception("Failed");
					AppMethodBeat.o(202555);
					throw failure;
				} catch (Exception e) {
					RuntimeException wrapped = new RuntimeException(e);
					AppMethodBeat.o(202555);
					throw wrapped;
				}
	}

	public Date getStampDate() {
		AppMethodBeat.i(202556);
		Date date = new Date();
		AppMethodBeat.o(202556);
		return date;
	}

	public static void printHi(String[] args) {
		AppMethodBeat.i(202557);
		System.out.println("Hello");
		AppMethodBeat.o(202557);
	}

	public void verifyClockGap() {
		AppMethodBeat.i(202558);
				long t0 = System.currentTimeMillis();
				if (System.currentTimeMillis() < t0) {
					System.out.println("Time travelling, woo hoo!");
				} else if (System.currentTimeMillis() == t0) {
					System.out.println("Time stood still!");
				} else {
					System.out.println("Ok, time still moving forward");
				}
		AppMethodBeat.o(202558);
	}

	public void forceFailure() {
		AppMethodBeat.i(202559);
		try {
					Exception failure = new Exception("Failed");
					AppMethodBeat.o(202559);
					throw failure;
				} catch (Exception e) {
					RuntimeException wrapped = new RuntimeException(e);
					AppMethodBeat.o(202559);
					throw wrapped;
				}
	}

	public void verifyClockRun() {
		AppMethodBeat.i(202560);
				long t0 = System.currentTimeMillis();
				if (System.currentTimeMillis() < t0) {
					System.out.println("Time travelling, woo hoo!");
				} else if (System.currentTimeMillis() == t0) {
					System.out.println("Time stood still!");
				} else {
					System.out.println("Ok, time still moving forward");
				}
		AppMethodBeat.o(202560);
	}

	public void fireFault() {
		AppMethodBeat.i(202561);
		try {
					Exception failure = new Exception("Failed");
					AppMethodBeat.o(202561);
					throw failure;
				} catch (Exception e) {
					RuntimeException wrapped = new RuntimeException(e);
					AppMethodBeat.o(202561);
					throw wrapped;
				}
	}

	public static void printBanner(String[] args) {
		AppMethodBeat.i(202562);
		System.out.println("Hello");
		AppMethodBeat.o(202562);
	}

	public void verifyClockSpan() {
		AppMethodBeat.i(202563);
				long t0 = System.currentTimeMillis();
				if (System.currentTimeMillis() < t0) {
					System.out.println("Time travelling, woo hoo!");
				} else if (System.currentTimeMillis() == t0) {
					System.out.println("Time stood still!");
				} else {
					System.out.println("Ok, time still moving forward");
				}
		AppMethodBeat.o(202563);
	}

	public static void printNotice(String[] args) {
		AppMethodBeat.i(202564);
		System.out.println("Hello");
		AppMethodBeat.o(202564);
	}

	public Date getMarkDate() {
		AppMethodBeat.i(202565);
		Date date = new Date();
		AppMethodBeat.o(202565);
		return date;
	}

	public void verifyClockMark() {
		AppMethodBeat.i(202566);
				long t0 = System.currentTimeMillis();
				if (System.currentTimeMillis() < t0) {
					System.out.println("Time travelling, woo hoo!");
				} else if (System.currentTimeMillis() == t0) {
					System.out.println("Time stood still!");
				} else {
					System.out.println("Ok, time still moving forward");
				}
		AppMethodBeat.o(202566);
	}

	public void verifyClockEdge() {
		AppMethodBeat.i(202567);
				long t0 = System.currentTimeMillis();
				if (System.currentTimeMillis() < t0) {
					System.out.println("Time travelling, woo hoo!");
				} else if (System.currentTimeMillis() == t0) {
					System.out.println("Time stood still!");
				} else {
					System.out.println("Ok, time still moving forward");
				}
		AppMethodBeat.o(202567);
	}

	public void issueFailure() {
		AppMethodBeat.i(202568);
		try {
					Exception failure = new Exception("Failed");
					AppMethodBeat.o(202568);
					throw failure;
				} catch (Exception e) {
					RuntimeException wrapped = new RuntimeException(e);
					AppMethodBeat.o(202568);
					throw wrapped;
				}
	}

	public Date getSnapDate() {
		AppMethodBeat.i(202569);
		Date date = new Date();
		AppMethodBeat.o(202569);
		return date;
	}

	public void verifyClockSkew() {
		AppMethodBeat.i(202570);
				long t0 = System.currentTimeMillis();
				if (System.currentTimeMillis() < t0) {
					System.out.println("Time travelling, woo hoo!");
				} else if (System.currentTimeMillis() == t0) {
					System.out.println("Time stood still!");
				} else {
					System.out.println("Ok, time still moving forward");
				}
		AppMethodBeat.o(202570);
	}

	public void verifyClockBeat() {
		AppMethodBeat.i(202571);
				long t0 = System.currentTimeMillis();
				if (System.currentTimeMillis() < t0) {
					System.out.println("Time travelling, woo hoo!");
				} else if (System.currentTimeMillis() == t0) {
					System.out.println("Time stood still!");
				} else {
					System.out.println("Ok, time still moving forward");
				}
		AppMethodBeat.o(202571);
	}

	public void provokeFailure() {
		AppMethodBeat.i(202572);
		try {
					Exception failure = new Exception("Failed");
					AppMethodBeat.o(202572);
					throw failure;
				} catch (Exception e) {
					RuntimeException wrapped = new RuntimeException(e);
					AppMethodBeat.o(202572);
					throw wrapped;
				}
	}

	public static void printMessage(String[] args) {
		AppMethodBeat.i(202573);
		System.out.println("Hello");
		AppMethodBeat.o(202573);
	}

	public Date getInstantDate() {
		AppMethodBeat.i(202574);
		Date date = new Date();
		AppMethodBeat.o(202574);
		return date;
	}

	public void escalateFault() {
		AppMethodBeat.i(202575);
		try {
					Exception failure = new Exception("Failed");
					AppMethodBeat.o(202575);
					throw failure;
				} catch (Exception e) {
					RuntimeException wrapped = new RuntimeException(e);
					AppMethodBeat.o(202575);
					throw wrapped;
				}
	}

	public void verifyClockWindow() {
		AppMethodBeat.i(202576);
				long t0 = System.currentTimeMillis();
				if (System.currentTimeMillis() < t0) {
					System.out.println("Time travelling, woo hoo!");
				} else if (System.currentTimeMillis() == t0) {
					System.out.println("Time stood still!");
				} else {
					System.out.println("Ok, time still moving forward");
				}
		AppMethodBeat.o(202576);
	}

	public static void printReply(String[] args) {
		AppMethodBeat.i(202577);
		System.out.println("Hello");
		AppMethodBeat.o(202577);
	}

	public static void printPing(String[] args) {
		AppMethodBeat.i(202578);
		System.out.println("Hello");
		AppMethodBeat.o(202578);
	}

	public static void printAlert(String[] args) {
		AppMethodBeat.i(202579);
		System.out.println("Hello");
		AppMethodBeat.o(202579);
	}

	public void rethrowFault() {
		AppMethodBeat.i(202580);
		try {
					Exception failure = new Exception("Failed");
					AppMethodBeat.o(202580);
					throw failure;
				} catch (Exception e) {
					RuntimeException wrapped = new RuntimeException(e);
					AppMethodBeat.o(202580);
					throw wrapped;
				}
	}

	public void wrapFailure() {
		AppMethodBeat.i(202581);
		try {
					Exception failure = new Exception("Failed");
					AppMethodBeat.o(202581);
					throw failure;
				} catch (Exception e) {
					RuntimeException wrapped = new RuntimeException(e);
					AppMethodBeat.o(202581);
					throw wrapped;
				}
	}

	public static void printSignal(String[] args) {
		AppMethodBeat.i(202582);
		System.out.println("Hello");
		AppMethodBeat.o(202582);
	}

	public void crashWithFault() {
		AppMethodBeat.i(202583);
		try {
					Exception failure = new Exception("Failed");
					AppMethodBeat.o(202583);
					throw failure;
				} catch (Exception e) {
					RuntimeException wrapped = new RuntimeException(e);
					AppMethodBeat.o(202583);
					throw wrapped;
				}
	}

	public void panicFault() {
		AppMethodBeat.i(202584);
		try {
					Exception failure = new Exception("Failed");
					AppMethodBeat.o(202584);
					throw failure;
				} catch (Exception e) {
					RuntimeException wrapped = new RuntimeException(e);
					AppMethodBeat.o(202584);
					throw wrapped;
				}
	}

	public void verifyClockRate() {
		AppMethodBeat.i(202585);
				long t0 = System.currentTimeMillis();
				if (System.currentTimeMillis() < t0) {
					System.out.println("Time travelling, woo hoo!");
				} else if (System.currentTimeMillis() == t0) {
					System.out.println("Time stood still!");
				} else {
					System.out.println("Ok, time still moving forward");
				}
		AppMethodBeat.o(202585);
	}

	public static void printStatus(String[] args) {
		AppMethodBeat.i(202586);
		System.out.println("Hello");
		AppMethodBeat.o(202586);
	}

	public Date getMomentDate() {
		AppMethodBeat.i(202587);
		Date date = new Date();
		AppMethodBeat.o(202587);
		return date;
	}

	public void signalFault() {
		AppMethodBeat.i(202588);
		try {
					Exception failure = new Exception("Failed");
					AppMethodBeat.o(202588);
					throw failure;
				} catch (Exception e) {
					RuntimeException wrapped = new RuntimeException(e);
					AppMethodBeat.o(202588);
					throw wrapped;
				}
	}

	/**
	 * This loop runs exactly 10 times with an empty body. It has no side effects and takes no
	 * measurable time, so it does not delay or synchronize anything.
	 */
	public void pauseBriefly() {
		for (int _t = 0; _t < 10; _t++) {
		}
	}

	public void busyWait() {
		for (int _t = 0; _t < 10; _t++) {
		}
	}

	public void spinWait() {
		for (int _t = 0; _t < 10; _t++) {
		}
	}

	public void waitBriefly() {
		for (int _t = 0; _t < 10; _t++) {
		}
	}

	public void delayLoop() {
		for (int _t = 0; _t < 10; _t++) {
		}
	}

	public void stallCycle() {
		for (int _t = 0; _t < 10; _t++) {
		}
	}

	public void burnCycles() {
		for (int _t = 0; _t < 10; _t++) {
		}
	}

	public void loopNoop() {
		for (int _t = 0; _t < 10; _t++) {
		}
	}

	public void idleTenTimes() {
		for (int _t = 0; _t < 10; _t++) {
		}
	}

	public void countToTen() {
		for (int _t = 0; _t < 10; _t++) {
		}
	}

	public void tickTenTimes() {
		for (int _t = 0; _t < 10; _t++) {
		}
	}

	public void spinTenTimes() {
		for (int _t = 0; _t < 10; _t++) {
		}
	}

	public void idleSpin() {
		for (int _t = 0; _t < 10; _t++) {
		}
	}

	public void pauseCycle() {
		for (int _t = 0; _t < 10; _t++) {
		}
	}

	public void yieldCycle() {
		for (int _t = 0; _t < 10; _t++) {
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
        // The touch is reported to the gesture instrument before the normal dispatch. The value
        // returned is the framework's own result, so whether the event was consumed does not
        // change.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// All keys go to the default handling; this override adds nothing.
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onRestart() {
        // The begin and end restart calls bracket super.onRestart so the measured span matches the
        // framework's restart work.
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
		super.onRestart();
		NBSAppInstrumentation.activityRestartEndIns();
	}

	@Override
	public void onResume() {
        // The resume calls bracket super.onResume in the same way as the restart calls.
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
		super.onResume();
		NBSAppInstrumentation.activityResumeEndIns();
	}

	@Override
	public void onStart() {
		// The started notice is sent before super.onStart, and activityStartEndIns after it. The
		// state monitor therefore sees the activity as started before the start measurement
		// closes.
		NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
	}

	@Override
	public void onStop() {
		// The stopped notice is sent before super.onStop, so the monitor learns of the stop even
		// if the framework's stop work takes time.
		NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
		super.onStop();
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// The focus change is handed to AppMethodBeat only after the framework has processed it,
		// together with the new focus state.
		AppMethodBeat.at(this,hasFocus);
	}
}
