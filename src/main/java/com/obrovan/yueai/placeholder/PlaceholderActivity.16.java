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
 * Each method records entry with AppMethodBeat.i and exit with AppMethodBeat.o under one id; that
 * id is unique to the method, so copied methods need a new id to keep traces apart.
 */
@NBSInstrumented
public class PlaceholderActivity extends Activity {

	public static void printHelloOne(String[] args) {
		AppMethodBeat.i(134349);
		System.out.println("Hello");
		AppMethodBeat.o(134349);
	}

	public static void printHelloTwo(String[] args) {
		AppMethodBeat.i(134350);
		System.out.println("Hello");
		AppMethodBeat.o(134350);
	}

	public static void printHelloThree(String[] args) {
		AppMethodBeat.i(134351);
		System.out.println("Hello");
		AppMethodBeat.o(134351);
	}

	public static void printHelloFour(String[] args) {
		AppMethodBeat.i(134354);
		System.out.println("Hello");
		AppMethodBeat.o(134354);
	}

	public static void printHelloFive(String[] args) {
		AppMethodBeat.i(134355);
		System.out.println("Hello");
		AppMethodBeat.o(134355);
	}

	public static void printHelloSix(String[] args) {
		AppMethodBeat.i(134375);
		System.out.println("Hello");
		AppMethodBeat.o(134375);
	}

	public static void printHelloSeven(String[] args) {
		AppMethodBeat.i(134377);
		System.out.println("Hello");
		AppMethodBeat.o(134377);
	}

	public static void printHelloEight(String[] args) {
		AppMethodBeat.i(134378);
		System.out.println("Hello");
		AppMethodBeat.o(134378);
	}

	public void throwWrappedFailureOne() {
		AppMethodBeat.i(134352);
		try {
			Exception cause = new Exception("Failed");
			AppMethodBeat.o(134352);
			// The catch below always receives this exception, so every call ends by throwing a
			// RuntimeException whose cause has the message "Failed"; AppMethodBeat.o therefore
			// runs on both lines before the throw.
			throw cause;
		} catch (Exception e) {
			RuntimeException re = new RuntimeException(e);
			AppMethodBeat.o(134352);
			throw re;

		}
	}

	public Date currentDateOne() {
		AppMethodBeat.i(134353);
		Date d =new Date();
		AppMethodBeat.o(134353);
		return d;
	}

	public Date currentDateTwo() {
		AppMethodBeat.i(134356);
		Date d =new Date();
		AppMethodBeat.o(134356);
		return d;
	}

	public void checkClockOne() {
		AppMethodBeat.i(134357);
		long before = System.currentTimeMillis();
		// Each condition takes a new clock reading, so the equality test compares before with a
		// third sample. For example, with before = 1000, a second reading of 1000 and a third of
		// 1001, neither the first nor the second test holds and the last message prints.
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(134357);
	}

	public void checkClockTwo() {
		AppMethodBeat.i(134358);
		long before = System.currentTimeMillis();
		// The three comparisons use separate clock readings, as in checkClockOne; which message
		// prints depends on when each reading is taken.
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(134358);
	}

	public void throwWrappedFailureTwo() {
		AppMethodBeat.i(134359);
		try {
			Exception cause = new Exception("Failed");
			AppMethodBeat.o(134359);
			throw cause;
		} catch (Exception e) {
			RuntimeException re = new RuntimeException(e);
			AppMethodBeat.o(134359);
			throw re;

		}
	}

	public void throwWrappedFailureThree() {
		AppMethodBeat.i(134360);
		try {
			Exception cause = new Exception("Failed");
			AppMethodBeat.o(134360);
			throw cause;
		} catch (Exception e) {
			RuntimeException re = new RuntimeException(e);
			AppMethodBeat.o(134360);
			throw re;

		}
	}

	public void throwWrappedFailureFour() {
		AppMethodBeat.i(134361);
		try {
			Exception cause = new Exception("Failed");
			AppMethodBeat.o(134361);
			throw cause;
		} catch (Exception e) {
			RuntimeException re = new RuntimeException(e);
			AppMethodBeat.o(134361);
			throw re;

		}
	}

	public Date currentDateThree() {
		AppMethodBeat.i(134362);
		Date d =new Date();
		AppMethodBeat.o(134362);
		return d;
	}

	public void throwWrappedFailureFive() {
		AppMethodBeat.i(134363);
		try {
			Exception cause = new Exception("Failed");
			AppMethodBeat.o(134363);
			throw cause;
		} catch (Exception e) {
			RuntimeException re = new RuntimeException(e);
			AppMethodBeat.o(134363);
			throw re;

		}
	}

	public Date currentDateFour() {
		AppMethodBeat.i(134364);
		Date d =new Date();
		AppMethodBeat.o(134364);
		return d;
	}

	public void throwWrappedFailureSix() {
		AppMethodBeat.i(134365);
		try {
			Exception cause = new Exception("Failed");
			AppMethodBeat.o(134365);
			throw cause;
		} catch (Exception e) {
			RuntimeException re = new RuntimeException(e);
			AppMethodBeat.o(134365);
			throw re;

		}
	}

	public void throwWrappedFailureSeven() {
		AppMethodBeat.i(134366);
		try {
			Exception cause = new Exception("Failed");
			AppMethodBeat.o(134366);
			throw cause;
		} catch (Exception e) {
			RuntimeException re = new RuntimeException(e);
			AppMethodBeat.o(134366);
			throw re;

		}
	}

	public Date currentDateFive() {
		AppMethodBeat.i(134367);
		Date d =new Date();
		AppMethodBeat.o(134367);
		return d;
	}

	public void checkClockThree() {
		AppMethodBeat.i(134368);
		long before = System.currentTimeMillis();
		// The three comparisons use separate clock readings, as in checkClockOne; which message
		// prints depends on when each reading is taken.
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(134368);
	}

	public Date currentDateSix() {
		AppMethodBeat.i(134369);
		Date d =new Date();
		AppMethodBeat.o(134369);
		return d;
	}

	public void throwWrappedFailureEight() {
		AppMethodBeat.i(134370);
		try {
			Exception cause = new Exception("Failed");
			AppMethodBeat.o(134370);
			throw cause;
		} catch (Exception e) {
			RuntimeException re = new RuntimeException(e);
			AppMethodBeat.o(134370);
			throw re;

		}
	}

	public void throwWrappedFailureNine() {
		AppMethodBeat.i(134371);
		try {
			Exception cause = new Exception("Failed");
			AppMethodBeat.o(134371);
			throw cause;
		} catch (Exception e) {
			RuntimeException re = new RuntimeException(e);
			AppMethodBeat.o(134371);
			throw re;

		}
	}

	public Date currentDateSeven() {
		AppMethodBeat.i(134372);
		Date d =new Date();
		AppMethodBeat.o(134372);
		return d;
	}

	/**
	 * The tracing engine reads and writes this field, so it stays public and keeps this name.
	 */
	public NBSTraceUnit _nbs_trace;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Tracing starts before super.onCreate, and the end marker comes after setContentView, so
		// the measured span covers both the framework setup and inflating the layout.
		NBSTraceEngine.startTracing(this.getClass().getName());
AppMethodBeat.i(134373);
		super.onCreate(savedInstanceState);
		// The layout id must exist in the generated R class or the build fails.
		setContentView(R.layout.yuanhua_irgful11_activity_lnywbh7);
		AppMethodBeat.o(134373);
		NBSAppInstrumentation.activityCreateEndIns();
	}

	public Date currentDateEight() {
		AppMethodBeat.i(134374);
		Date d =new Date();
		AppMethodBeat.o(134374);
		return d;
	}

	public void throwWrappedFailureTen() {
		AppMethodBeat.i(134376);
		try {
			Exception cause = new Exception("Failed");
			AppMethodBeat.o(134376);
			throw cause;
		} catch (Exception e) {
			RuntimeException re = new RuntimeException(e);
			AppMethodBeat.o(134376);
			throw re;

		}
	}

	public void throwWrappedFailureEleven() {
		AppMethodBeat.i(134379);
		try {
			Exception cause = new Exception("Failed");
			AppMethodBeat.o(134379);
			throw cause;
		} catch (Exception e) {
			RuntimeException re = new RuntimeException(e);
			AppMethodBeat.o(134379);
			throw re;

		}
	}

	public Date currentDateNine() {
		AppMethodBeat.i(134380);
		Date d =new Date();
		AppMethodBeat.o(134380);
		return d;
	}

	public Date currentDateTen() {
		AppMethodBeat.i(134381);
		Date d =new Date();
		AppMethodBeat.o(134381);
		return d;
	}

	public void spinLoopOne() {
		// The loop body is empty and it has no side effects.
		for (int i = 0; i < 10; i++) {}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent motionEvent) {
		// The gesture is passed to the instrumentation before super, so it is recorded even when a
		// view consumes the event.
		NBSGestureInstrument.dispatchTouchEvent(motionEvent);
		return super.dispatchTouchEvent(motionEvent);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent keyEvent){
		return super.onKeyDown(keyCode,keyEvent);
	}

	@Override
	public void onRestart() {
		// The begin and end markers enclose super.onRestart so the recorded duration covers only
		// the framework work.
		NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
		super.onRestart();
		NBSAppInstrumentation.activityRestartEndIns();
	}

	@Override
	public void onResume() {
		// The begin and end markers enclose super.onResume so the recorded duration covers only
		// the framework work.
		NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
		super.onResume();
		NBSAppInstrumentation.activityResumeEndIns();
	}

	@Override
	public void onStart() {
		// The state monitor is told the activity has started before super.onStart runs; the end
		// marker follows it.
		NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
		super.onStart();
		NBSAppInstrumentation.activityStartEndIns();
	}

	@Override
	public void onStop() {
		// The monitor is told of the stop before super.onStop, and no end marker follows.
		NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
		super.onStop();

	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// The focus change is reported after super has handled it, so the trace sees the window in
		// its updated focus state.
		AppMethodBeat.at(this, hasFocus);
	}

	public void spinLoopTwo() {
		for (int i = 0; i < 10; i++) {}
	}

	public void spinLoopThree() {
		for (int i = 0; i < 10; i++) {}
	}

	public void spinLoopFour() {
		for (int i = 0; i < 10; i++) {}
	}

	public void spinLoopFive() {
		for (int i = 0; i < 10; i++) {}
	}

	public void spinLoopSix() {
		for (int i = 0; i < 10; i++) {}
	}



}
