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

@NBSInstrumented
public class PlaceholderActivity extends Activity {
	/**
	 * The argument is ignored, and null is accepted.
	 */
	public static void printHello(String[] args) {
		AppMethodBeat.i(89658);
		System.out.println("Hello");
		AppMethodBeat.o(89658);
	}

	public static void printHelloTwo(String[] args) {
		AppMethodBeat.i(89664);
		System.out.println("Hello");
		AppMethodBeat.o(89664);
	}

	public static void printHelloThree(String[] args) {
		AppMethodBeat.i(89666);
		System.out.println("Hello");
		AppMethodBeat.o(89666);
	}

	public static void printHelloFour(String[] args) {
		AppMethodBeat.i(89668);
		System.out.println("Hello");
		AppMethodBeat.o(89668);
	}

	public static void printHelloFive(String[] args) {
		AppMethodBeat.i(89673);
		System.out.println("Hello");
		AppMethodBeat.o(89673);
	}

	public void checkTimeFlow() {
		AppMethodBeat.i(89654);
		// Wall-clock milliseconds, not a monotonic timer, so the result depends on clock
		// adjustments.
		long time = System.currentTimeMillis();

		// Each branch reads the clock again, so the three reads can differ. The wall clock can be
		// set back, which makes the first branch reachable. A tick between the second and third
		// reads sends control to the last branch even if the first two reads matched.
		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(89654);

	}
	public void checkTimeFlowTwo() {
		AppMethodBeat.i(89655);
		long time = System.currentTimeMillis();

		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(89655);

	}
	public void checkTimeFlowThree() {
		AppMethodBeat.i(89656);
		long time = System.currentTimeMillis();

		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(89656);

	}
	public void throwFailure() {
		AppMethodBeat.i(89657);
		try {
			Exception failure = new Exception("Failed");
			// Exit is recorded before each throw, so every path out of this method closes the
			// entry made with the same id.
			AppMethodBeat.o(89657);
			throw failure;
		} catch (Exception e) {
			// The checked Exception thrown above is always caught here, so callers only ever see a
			// RuntimeException whose cause is the "Failed" exception.
			RuntimeException runtime = new RuntimeException(e);
			AppMethodBeat.o(89657);
			throw runtime;
		}
	}
	public void checkTimeFlowFour() {
		AppMethodBeat.i(89659);
		long time = System.currentTimeMillis();

		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(89659);

	}
	public void throwFailureTwo() {
		AppMethodBeat.i(89660);
		try {
			Exception failure = new Exception("Failed");
			AppMethodBeat.o(89660);
			throw failure;
		} catch (Exception e) {
			RuntimeException runtime = new RuntimeException(e);
			AppMethodBeat.o(89660);
			throw runtime;
		}
	}
	public void checkTimeFlowFive() {
		AppMethodBeat.i(89661);
		long time = System.currentTimeMillis();

		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(89661);

	}
	/**
	 * Returns a new Date on each call, holding the time at creation. The caller owns it.
	 */
	public Date getCurrentDate() {
		AppMethodBeat.i(89662);
		Date today = new Date();
		AppMethodBeat.o(89662);

		return today;
	}
	public void checkTimeFlowSix() {
		AppMethodBeat.i(89663);
		long time = System.currentTimeMillis();

		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(89663);

	}
	/**
	 * Public and never assigned in this class.
	 */
	public 	NBSTraceUnit _nbs_trace;
	@Override
	public void onCreate(Bundle savedInstanceState) {
// Tracing starts before super.onCreate so the framework's own create work and the layout inflation
// fall inside the traced span.
NBSTraceEngine.startTracing(getClass().getName()); 
AppMethodBeat.i(89665);
super.onCreate(savedInstanceState);
		setContentView(R.layout.yuanhua_dzhzkh7_activity_yyfije4);
// Entry and exit ids match (89665). The exit is recorded before the create-end call, so that call
// is not counted in this method's time.
AppMethodBeat.o(89665);
NBSAppInstrumentation.activityCreateEndIns();

	}
	public void throwFailureThree() {
		AppMethodBeat.i(89667);
		try {
			Exception failure = new Exception("Failed");
			AppMethodBeat.o(89667);
			throw failure;
		} catch (Exception e) {
			RuntimeException runtime = new RuntimeException(e);
			AppMethodBeat.o(89667);
			throw runtime;
		}
	}
	public void checkTimeFlowSeven() {
		AppMethodBeat.i(89669);
		long time = System.currentTimeMillis();

		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(89669);

	}
	public void checkTimeFlowEight() {
		AppMethodBeat.i(89670);
		long time = System.currentTimeMillis();

		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(89670);

	}
	public Date getCurrentDateTwo() {
		AppMethodBeat.i(89671);
		Date today = new Date();
		AppMethodBeat.o(89671);

		return today;
	}
	public void throwFailureFour() {
		AppMethodBeat.i(89672);
		try {
			Exception failure = new Exception("Failed");
			AppMethodBeat.o(89672);
			throw failure;
		} catch (Exception e) {
			RuntimeException runtime = new RuntimeException(e);
			AppMethodBeat.o(89672);
			throw runtime;
		}
	}
	/**
	 * Counts to 10 with an empty body and has no visible effect. Unlike the other methods it
	 * records no entry or exit.
	 */
	public void spinLoop() {
		int count;

		for (count = 0; count < 10; count++) {
			;
		}
	}
	public void spinLoopTwo() {
		int count;

		for (count = 0; count < 10; count++) {
			;
		}
	}
	@Override
	public boolean dispatchTouchEvent(MotionEvent me){
		// The gesture is recorded before dispatch. The framework's return value is passed back
		// unchanged, so event handling is not altered.
		NBSGestureInstrument.dispatchTouchEvent(me);
		return super.dispatchTouchEvent(me);
	}
	public void spinLoopThree() {
		int count;

		for (count = 0; count < 10; count++) {
			;
		}
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}
	@Override
	public void onRestart(){ 
	// Begin and end calls bracket super.onRestart so its duration can be measured.
	NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
		super.onRestart();
	NBSAppInstrumentation.activityRestartEndIns();
	}
	@Override
	public void onResume() {
		// The begin call takes the runtime class name, so a subclass is reported under its own
		// name.
		NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
		super.onResume();
		NBSAppInstrumentation.activityResumeEndIns();
	}
	@Override
	public void onStart() {
				// The start is reported before super.onStart, and the end call follows it, so the
				// framework's start work lies between the two.
				NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
		super.onStart();
		NBSAppInstrumentation.activityStartEndIns();
	}
	@Override
	public void onStop() {
				// The stop is reported before super.onStop. No end call follows, unlike start and
				// resume.
				NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
		super.onStop();
	}
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// Runs after super so the focus change has already been applied when it is recorded.
		AppMethodBeat.at(this, hasFocus);
	}
	public void spinLoopFour() {
		int count;

		for (count = 0; count < 10; count++) {
			;
		}
	}
	public void spinLoopFive() {
		int count;

		for (count = 0; count < 10; count++) {
			;
		}
	}
	public void spinLoopSix() {
		int count;

		for (count = 0; count < 10; count++) {
			;
		}
	}
}
