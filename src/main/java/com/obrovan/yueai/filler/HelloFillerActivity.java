/*
 * Shows one fixed layout and forwards lifecycle, touch and window-focus events to the NBS
 * instrumentation and AppMethodBeat, with its own layout and marker ids. The Android framework
 * calls the overridden callbacks, and each one places begin and end hooks around its superclass
 * call. The other public methods are standalone helpers that print, return a new Date, compare
 * clock readings, throw a wrapped exception or loop without effect. None of them depends on
 * another helper or on activity state.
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
 * Filler activity that only shows its layout.
 */
@NBSInstrumented
public class HelloFillerActivity extends Activity {
	public NBSTraceUnit _nbs_trace;

	/**
	 * Prints "Hello" between its own enter and exit markers. The arguments parameter is ignored,
	 * so it may be null.
	 */
	public static void sayHelloOne(String[] arguments) {
		AppMethodBeat.i(205587);
		System.out.println("Hello");
		AppMethodBeat.o(205587);
	}

	/**
	 * Returns a new Date holding the time of the call. The exit marker is recorded before the
	 * return, so the traced span ends with the method.
	 */
	public Date getCurrentDateOne() {
		AppMethodBeat.i(205586);
		Date date = new Date();
		AppMethodBeat.o(205586);
		return date;
	}

	/**
	 * The Exception raised in the try never leaves the method because the local catch wraps it.
	 * Callers get a RuntimeException whose cause has the message "Failed", and the exit marker
	 * runs on each of the two paths.
	 */
	public void throwWrappedOne() {
		AppMethodBeat.i(205588);
		try {
			Exception e = new Exception("Failed");
			AppMethodBeat.o(205588);
			throw e;
		} catch (Exception e) {
			RuntimeException wrapped = new RuntimeException(e);
			AppMethodBeat.o(205588);
			throw wrapped;
		}
	}

	public static void sayHelloTwo(String[] arguments) {
		AppMethodBeat.i(205589);
		System.out.println("Hello");
		AppMethodBeat.o(205589);
	}

	public void throwWrappedTwo() {
		AppMethodBeat.i(205590);
		try {
			Exception e = new Exception("Failed");
			AppMethodBeat.o(205590);
			throw e;
		} catch (Exception e) {
			RuntimeException wrapped = new RuntimeException(e);
			AppMethodBeat.o(205590);
			throw wrapped;
		}
	}

	public static void sayHelloThree(String[] arguments) {
		AppMethodBeat.i(205591);
		System.out.println("Hello");
		AppMethodBeat.o(205591);
	}

	public void throwWrappedThree() {
		AppMethodBeat.i(205592);
		try {
			Exception e = new Exception("Failed");
			AppMethodBeat.o(205592);
			throw e;
		} catch (Exception e) {
			RuntimeException wrapped = new RuntimeException(e);
			AppMethodBeat.o(205592);
			throw wrapped;
		}
	}

	public static void sayHelloFour(String[] arguments) {
		AppMethodBeat.i(205593);
		System.out.println("Hello");
		AppMethodBeat.o(205593);
	}

	public void throwWrappedFour() {
		AppMethodBeat.i(205594);
		try {
			Exception e = new Exception("Failed");
			AppMethodBeat.o(205594);
			throw e;
		} catch (Exception e) {
			RuntimeException wrapped = new RuntimeException(e);
			AppMethodBeat.o(205594);
			throw wrapped;
		}
	}

	public Date getCurrentDateTwo() {
		AppMethodBeat.i(205595);
		Date date = new Date();
		AppMethodBeat.o(205595);
		return date;
	}

	public static void sayHelloFive(String[] arguments) {
		AppMethodBeat.i(205596);
		System.out.println("Hello");
		AppMethodBeat.o(205596);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
        // Tracing begins before super.onCreate, so the framework's creation work and the layout
        // inflation below both fall inside the trace. activityCreateEndIns closes it last.
        NBSTraceEngine.startTracing(this.getClass().getName());
		AppMethodBeat.i(205597);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.yuanhua_ycconm12_activity_aqcyoe4);
		AppMethodBeat.o(205597);
		NBSAppInstrumentation.activityCreateEndIns();
	}

	public static void sayHelloSix(String[] arguments) {
		AppMethodBeat.i(205598);
		System.out.println("Hello");
		AppMethodBeat.o(205598);
	}

	/**
	 * Compares one saved reading with later ones, and each condition reads the clock anew. A base
	 * of 500 followed by reads of 500 and then 500 reports that time stood still. Reads of 500 and
	 * then 501 report forward motion. A backwards change of the wall clock can select the first
	 * branch.
	 */
	public void checkTimeMonotonicOne() {
		AppMethodBeat.i(205599);
		long currentTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == currentTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(205599);
	}

	public static void sayHelloSeven(String[] arguments) {
		AppMethodBeat.i(205600);
		System.out.println("Hello");
		AppMethodBeat.o(205600);
	}

	/**
	 * Ten empty iterations with no markers; the loop variable never leaves the loop.
	 */
	public void runEmptyLoopOne() {
		for (int i = 0; i < 10; i++) {

		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// The gesture goes to the instrumentation first, and the superclass still decides the
		// return value, so touch handling is unchanged.
		NBSGestureInstrument.dispatchTouchEvent(ev);
		return super.dispatchTouchEvent(ev);
	}

	public void runEmptyLoopTwo() {
		for (int i = 0; i < 10; i++) {

		}
	}

	public void runEmptyLoopThree() {
		for (int i = 0; i < 10; i++) {

		}
	}

	public void runEmptyLoopFour() {
		for (int i = 0; i < 10; i++) {

		}
	}

	public void runEmptyLoopFive() {
		for (int i = 0; i < 10; i++) {

		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}

	public void runEmptyLoopSix() {
		for (int i = 0; i < 10; i++) {

		}
	}

	@Override
	public void onRestart() {
		// Restart and resume both place begin and end hooks around the superclass call and name
		// the span after the runtime class.
		NBSAppInstrumentation.activityRestartBeginIns(HelloFillerActivity.this.getClass().getName());
		super.onRestart();
		NBSAppInstrumentation.activityRestartEndIns();
	}

	@Override
	public void onResume() {
		NBSAppInstrumentation.activityResumeBeginIns(HelloFillerActivity.this.getClass().getName());
		super.onResume();
		NBSAppInstrumentation.activityResumeEndIns();
	}

	@Override
	public void onStart() {
		// The start is reported to the state monitor before the framework call, and the start span
		// is closed after it. onStop reports the stop first and closes nothing.
		NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
		super.onStart();
		NBSAppInstrumentation.activityStartEndIns();
	}

	@Override
	public void onStop() {
		NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
		super.onStop();
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// AppMethodBeat receives the activity and its new focus state after the superclass has
		// handled the change.
		AppMethodBeat.at(this, hasFocus);
	}
}
