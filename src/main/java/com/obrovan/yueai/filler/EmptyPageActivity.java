/*
 * A second Android screen built like BlankPageActivity: it shows one layout, brackets its
 * lifecycle calls with NetworkBench agent calls and forwards touch and focus events to the
 * tracers. It also carries public helper methods that share no state and are not called from the
 * lifecycle code. Each traced helper pairs AppMethodBeat.i and AppMethodBeat.o under one number,
 * while the empty loops carry no marks.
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
public class EmptyPageActivity extends Activity {

	public NBSTraceUnit _nbs_trace;

	/**
	 * Always throws a RuntimeException wrapping a checked Exception with message Failed; the exit
	 * mark is recorded before the inner throw and again in the catch, since both lie on the one
	 * path out of the method.
	 */
	public void throwFailureOne() {
		AppMethodBeat.i(110932);
		try {
			Exception e = new Exception("Failed");
			AppMethodBeat.o(110932);
			throw e;
		} catch (Exception e) {
			RuntimeException wrapped = new RuntimeException(e);
			AppMethodBeat.o(110932);
			throw wrapped;
		}
	}

	/**
	 * Returns a fresh Date for the current time, marking exit before the return so the span ends
	 * once the object exists.
	 */
	public Date createDateOne() {
		AppMethodBeat.i(110933);
		Date date = new Date();
		AppMethodBeat.o(110933);
		return date;
	}

	/**
	 * The args parameter is never read, so any array, null included, prints the same Hello line.
	 */
	public static void printHelloOne(String[] args) {
		AppMethodBeat.i(110935);
		System.out.println("Hello");
		AppMethodBeat.o(110935);
	}

	public void throwFailureTwo() {
		AppMethodBeat.i(110934);
		try {
			Exception e = new Exception("Failed");
			AppMethodBeat.o(110934);
			throw e;
		} catch (Exception e) {
			RuntimeException wrapped = new RuntimeException(e);
			AppMethodBeat.o(110934);
			throw wrapped;
		}
	}

	public Date createDateTwo() {
		AppMethodBeat.i(110936);
		Date date = new Date();
		AppMethodBeat.o(110936);
		return date;
	}

	public Date createDateThree() {
		AppMethodBeat.i(110937);
		Date date = new Date();
		AppMethodBeat.o(110937);
		return date;
	}

	/**
	 * Compares up to two further clock readings against l; because each condition reads the clock
	 * anew, readings such as 500, 500, 501 still end in the forward-moving message.
	 */
	public void checkTimeDirectionOne() {
		AppMethodBeat.i(110938);
		long l = System.currentTimeMillis();
		if (System.currentTimeMillis() < l) System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == l) System.out.println("Time stood still!");
		else System.out.println("Ok, time still moving forward");
		AppMethodBeat.o(110938);
	}

	/**
	 * Ten empty iterations with no marks and no observable result.
	 */
	public void runEmptyLoopOne() {
		for (int i = 0; i < 10; i++) ;
	}

	public static void printHelloTwo(String[] args) {
		AppMethodBeat.i(110939);
		System.out.println("Hello");
		AppMethodBeat.o(110939);
	}

	public void checkTimeDirectionTwo() {
		AppMethodBeat.i(110940);
		long l = System.currentTimeMillis();
		if (System.currentTimeMillis() < l) System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == l) System.out.println("Time stood still!");
		else System.out.println("Ok, time still moving forward");
		AppMethodBeat.o(110940);
	}

	/**
	 * Agent tracing starts first and activityCreateEndIns runs last, so the agent span encloses
	 * the AppMethodBeat marks, super.onCreate and layout inflation.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		NBSTraceEngine.startTracing(getClass().getName());
		AppMethodBeat.i(110941);
		super.onCreate(savedInstanceState);
		// Sets this screen's own layout resource, which differs from the one BlankPageActivity
		// uses.
		setContentView(R.layout.yuanhua_exmcdb1_activity_orggng6);
		AppMethodBeat.o(110941);
		NBSAppInstrumentation.activityCreateEndIns();
	}

	/**
	 * Same wrap-and-rethrow path as throwFailureOne, under its own number.
	 */
	public void throwFailureThree() {
		AppMethodBeat.i(110942);
		try {
			Exception e = new Exception("Failed");
			AppMethodBeat.o(110942);
			throw e;
		} catch (Exception e) {
			RuntimeException wrapped = new RuntimeException(e);
			AppMethodBeat.o(110942);
			throw wrapped;
		}
	}

	public static void printHelloThree(String[] args) {
		AppMethodBeat.i(110943);
		System.out.println("Hello");
		AppMethodBeat.o(110943);
	}

	public void checkTimeDirectionThree() {
		AppMethodBeat.i(110944);
		long l = System.currentTimeMillis();
		if (System.currentTimeMillis() < l) System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == l) System.out.println("Time stood still!");
		else System.out.println("Ok, time still moving forward");
		AppMethodBeat.o(110944);
	}

	public void throwFailureFour() {
		AppMethodBeat.i(110945);
		try {
			Exception e = new Exception("Failed");
			AppMethodBeat.o(110945);
			throw e;
		} catch (Exception e) {
			RuntimeException wrapped = new RuntimeException(e);
			AppMethodBeat.o(110945);
			throw wrapped;
		}
	}

	public Date createDateFour() {
		AppMethodBeat.i(110947);
		Date date = new Date();
		AppMethodBeat.o(110947);
		return date;
	}

	public static void printHelloFour(String[] args) {
		AppMethodBeat.i(110946);
		System.out.println("Hello");
		AppMethodBeat.o(110946);
	}

	public void throwFailureFive() {
		AppMethodBeat.i(110948);
		try {
			Exception e = new Exception("Failed");
			AppMethodBeat.o(110948);
			throw e;
		} catch (Exception e) {
			RuntimeException wrapped = new RuntimeException(e);
			AppMethodBeat.o(110948);
			throw wrapped;
		}
	}

	public void throwFailureSix() {
		AppMethodBeat.i(110949);
		try {
			Exception e = new Exception("Failed");
			AppMethodBeat.o(110949);
			throw e;
		} catch (Exception e) {
			RuntimeException wrapped = new RuntimeException(e);
			AppMethodBeat.o(110949);
			throw wrapped;
		}
	}

	/**
	 * Same clock comparison as checkTimeDirectionOne.
	 */
	public void checkTimeDirectionFour() {
		AppMethodBeat.i(110950);
		long l = System.currentTimeMillis();
		if (System.currentTimeMillis() < l) System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == l) System.out.println("Time stood still!");
		else System.out.println("Ok, time still moving forward");
		AppMethodBeat.o(110950);
	}

	public void runEmptyLoopTwo() {
		for (int i = 0; i < 10; i++) ;
	}

	public void runEmptyLoopThree() {
		for (int i = 0; i < 10; i++) ;
	}

	public void runEmptyLoopFour() {
		for (int i = 0; i < 10; i++) ;
	}

	public void runEmptyLoopFive() {
		for (int i = 0; i < 10; i++) ;
	}

	public void runEmptyLoopSix() {
		for (int i = 0; i < 10; i++) ;
	}

	public void runEmptyLoopSeven() {
		for (int i = 0; i < 10; i++) ;
	}

	public void runEmptyLoopEight() {
		for (int i = 0; i < 10; i++) ;
	}

	public void runEmptyLoopNine() {
		for (int i = 0; i < 10; i++) ;
	}

	/**
	 * Hands each touch to the gesture instrument first and returns super's result, so normal
	 * dispatch decides consumption.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		NBSGestureInstrument.dispatchTouchEvent(ev);
		return super.dispatchTouchEvent(ev);
	}

	/**
	 * No extra handling, so keys follow default Activity behaviour.
	 */
	@Override
	public boolean onKeyDown(final int keyCode, final KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * 页面性能监测.
	 */
	@Override
	public void onRestart() {
		// Begin comes before and end after super.onRestart, so the timed span is just the
		// framework's restart.
		NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
		super.onRestart();
		NBSAppInstrumentation.activityRestartEndIns();
	}

	/**
	 * 页面性能监测.
	 */
	@Override
	public void onResume() {
		// Resume is timed with the same begin/super/end bracket.
		NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
		super.onResume();
		NBSAppInstrumentation.activityResumeEndIns();
	}

	/**
	 * 页面性能监测.
	 */
	@Override
	public void onStart() {
		// Start is reported to the state monitor ahead of super.onStart and closed by
		// activityStartEndIns afterwards.
		NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
		super.onStart();
		NBSAppInstrumentation.activityStartEndIns();
	}

	/**
	 * 页面性能监测.
	 */
	@Override
	public void onStop() {
		// Stop is reported before super.onStop, and nothing is called afterwards.
		NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
		super.onStop();
	}

	@Override
	public void onWindowFocusChanged( boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// Focus changes reach AppMethodBeat only after the framework has processed them.
		AppMethodBeat.at(this, hasFocus);
	}
}
