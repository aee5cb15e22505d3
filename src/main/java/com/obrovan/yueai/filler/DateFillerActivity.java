/*
 * Displays one fixed layout and reports the activity's lifecycle, touch and focus events to the
 * NBS instrumentation and to AppMethodBeat. Android calls the overridden callbacks, and each one
 * places begin and end hooks around its call to the superclass so that the recorded span covers
 * the framework work. The other public helpers print a greeting, return the current time, compare
 * clock readings, throw a wrapped exception or run an empty loop. None of them calls another,
 * touches the layout or shares state, so they can be called in any order.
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
public class DateFillerActivity extends Activity {
	public NBSTraceUnit _nbs_trace;

	/**
	 * Prints "Hello" to standard output between the enter and exit markers for its id. The
	 * arguments array is never read, so null and an empty array behave the same.
	 */
	public static void sayHelloOne(String[] arguments) {
		AppMethodBeat.i(205819);
		System.out.println("Hello");
		AppMethodBeat.o(205819);
	}

	/**
	 * The checked Exception thrown inside the try is caught by this method's own catch, so a
	 * caller always receives a RuntimeException whose cause has the message "Failed".
	 * AppMethodBeat.o runs on both paths, so the exit marker for this id is recorded twice per
	 * call.
	 */
	public void throwWrappedOne() {
		AppMethodBeat.i(205818);
		try {
			Exception e = new Exception("Failed");
			AppMethodBeat.o(205818);
			throw e;
		} catch (Exception e) {
			RuntimeException wrapped = new RuntimeException(e);
			AppMethodBeat.o(205818);
			throw wrapped;
		}
	}

	public static void sayHelloTwo(String[] arguments) {
		AppMethodBeat.i(205820);
		System.out.println("Hello");
		AppMethodBeat.o(205820);
	}

	public void throwWrappedTwo() {
		AppMethodBeat.i(205822);
		try {
			Exception e = new Exception("Failed");
			AppMethodBeat.o(205822);
			throw e;
		} catch (Exception e) {
			RuntimeException wrapped = new RuntimeException(e);
			AppMethodBeat.o(205822);
			throw wrapped;
		}
	}

	public static void sayHelloThree(String[] arguments) {
		AppMethodBeat.i(205821);
		System.out.println("Hello");
		AppMethodBeat.o(205821);
	}

	/**
	 * Builds a new Date on each call, holding the wall-clock time at construction, so two calls
	 * never return the same instance. The exit marker is recorded before the return.
	 */
	public Date getCurrentDateOne() {
		AppMethodBeat.i(205823);
		Date date = new Date();
		AppMethodBeat.o(205823);
		return date;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before the enter marker and before super.onCreate, so the framework's own
        // creation work falls inside the traced span.
        NBSTraceEngine.startTracing(this.getClass().getName());
		AppMethodBeat.i(205824);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.yuanhua_ycconm12_activity_bszonb1);
		AppMethodBeat.o(205824);
		// Closes the create span only after setContentView, so layout inflation time is counted.
		NBSAppInstrumentation.activityCreateEndIns();
	}

	public void throwWrappedThree() {
		AppMethodBeat.i(205827);
		try {
			Exception e = new Exception("Failed");
			AppMethodBeat.o(205827);
			throw e;
		} catch (Exception e) {
			RuntimeException wrapped = new RuntimeException(e);
			AppMethodBeat.o(205827);
			throw wrapped;
		}
	}

	public static void sayHelloFour(String[] arguments) {
		AppMethodBeat.i(205825);
		System.out.println("Hello");
		AppMethodBeat.o(205825);
	}

	public Date getCurrentDateTwo() {
		AppMethodBeat.i(205828);
		Date date = new Date();
		AppMethodBeat.o(205828);
		return date;
	}

	public static void sayHelloFive(String[] arguments) {
		AppMethodBeat.i(205826);
		System.out.println("Hello");
		AppMethodBeat.o(205826);
	}

	public Date getCurrentDateThree() {
		AppMethodBeat.i(205830);
		Date date = new Date();
		AppMethodBeat.o(205830);
		return date;
	}

	public static void sayHelloSix(String[] arguments) {
		AppMethodBeat.i(205829);
		System.out.println("Hello");
		AppMethodBeat.o(205829);
	}

	/**
	 * Takes one clock reading and compares it with fresh readings. Each branch condition calls
	 * System.currentTimeMillis again, so the first and second tests may see different times.
	 * Example: a base of 1000, a second read of 1000 and a third read of 1001 fail both tests, and
	 * the forward message is printed. Because currentTimeMillis follows the wall clock, a clock
	 * set backwards can reach the first branch.
	 */
	public void checkTimeMonotonicOne() {
		AppMethodBeat.i(205831);
		long currentTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == currentTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(205831);
	}

	public Date getCurrentDateFour() {
		AppMethodBeat.i(205832);
		Date date = new Date();
		AppMethodBeat.o(205832);
		return date;
	}

	public static void sayHelloSeven(String[] arguments) {
		AppMethodBeat.i(205833);
		System.out.println("Hello");
		AppMethodBeat.o(205833);
	}

	public static void sayHelloEight(String[] arguments) {
		AppMethodBeat.i(205834);
		System.out.println("Hello");
		AppMethodBeat.o(205834);
	}

	public void checkTimeMonotonicTwo() {
		AppMethodBeat.i(205835);
		long currentTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == currentTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(205835);
	}

	public void checkTimeMonotonicThree() {
		AppMethodBeat.i(205836);
		long currentTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == currentTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(205836);
	}

	public void throwWrappedFour() {
		AppMethodBeat.i(205837);
		try {
			Exception e = new Exception("Failed");
			AppMethodBeat.o(205837);
			throw e;
		} catch (Exception e) {
			RuntimeException wrapped = new RuntimeException(e);
			AppMethodBeat.o(205837);
			throw wrapped;
		}
	}

	public Date getCurrentDateFive() {
		AppMethodBeat.i(205838);
		Date date = new Date();
		AppMethodBeat.o(205838);
		return date;
	}

	public Date getCurrentDateSix() {
		AppMethodBeat.i(205839);
		Date date = new Date();
		AppMethodBeat.o(205839);
		return date;
	}

	public void checkTimeMonotonicFour() {
		AppMethodBeat.i(205840);
		long currentTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == currentTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(205840);
	}

	public void throwWrappedFive() {
		AppMethodBeat.i(205841);
		try {
			Exception e = new Exception("Failed");
			AppMethodBeat.o(205841);
			throw e;
		} catch (Exception e) {
			RuntimeException wrapped = new RuntimeException(e);
			AppMethodBeat.o(205841);
			throw wrapped;
		}
	}

	/**
	 * Runs ten iterations with an empty body and, unlike most helpers here, records no
	 * AppMethodBeat markers.
	 */
	public void runEmptyLoopOne() {
		for (int i = 0; i < 10; i++) {

		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// The gesture is reported before the superclass dispatches it, and the report's result is
		// not used, so the superclass alone decides whether the touch is consumed.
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

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onRestart() {
		// Begin and end hooks surround super.onRestart so that the restart span covers the
		// framework call. onResume follows the same pattern.
		NBSAppInstrumentation.activityRestartBeginIns(DateFillerActivity.this.getClass().getName());
		super.onRestart();
		NBSAppInstrumentation.activityRestartEndIns();
	}

	@Override
	public void onResume() {
		NBSAppInstrumentation.activityResumeBeginIns(DateFillerActivity.this.getClass().getName());
		super.onResume();
		NBSAppInstrumentation.activityResumeEndIns();
	}

	@Override
	public void onStart() {
		// The state monitor learns of the start before super.onStart, and the start span is closed
		// after it. onStop reports before super.onStop but has no end hook.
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
		// The focus change goes to AppMethodBeat after the framework has applied it, along with
		// this activity and the new focus state.
		AppMethodBeat.at(this, hasFocus);
	}
}
