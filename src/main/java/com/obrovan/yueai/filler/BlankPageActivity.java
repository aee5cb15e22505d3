/*
 * An Android screen that shows one layout and reports its lifecycle, touch and focus events to two
 * tracing libraries: the NetworkBench agent (the NBS classes) and Tencent Matrix's AppMethodBeat.
 * The lifecycle overrides wrap each super call in agent begin/end or state-monitor calls, so where
 * a call sits relative to super decides what interval is timed. The other public methods (clock
 * comparisons, wrapped exceptions, Date factories, Hello printers, empty loops) share no state,
 * and the lifecycle code does not call them. Most of them bracket their body with AppMethodBeat.i
 * and AppMethodBeat.o, using one number per method.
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
 * Extends the plain framework Activity, so every lifecycle override here must keep calling its
 * super method for the platform contract to hold.
 */
@NBSInstrumented
public class BlankPageActivity extends Activity {

	public NBSTraceUnit _nbs_trace;

	/**
	 * Takes one clock reading into l, compares later readings against it and prints exactly one of
	 * three messages.
	 */
	public void checkTimeDirectionOne() {
		AppMethodBeat.i(110096);
		long l = System.currentTimeMillis();
		// Each condition calls currentTimeMillis again, so the == test uses a third reading, not
		// the one from the < test; for example, readings 1000, 1000, 1001 print the third message
		// even though the second reading matched.
		if (System.currentTimeMillis() < l) System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == l) System.out.println("Time stood still!");
		else System.out.println("Ok, time still moving forward");
		// A single exit mark follows the if-chain and is reached whichever message was printed,
		// since the method has no other way out.
		AppMethodBeat.o(110096);
	}

	/**
	 * Always ends by throwing an unchecked RuntimeException whose cause is a checked Exception
	 * with message Failed, so callers need no throws clause but get the exception on every call.
	 */
	public void throwFailureOne() {
		AppMethodBeat.i(110097);
		try {
			Exception e = new Exception("Failed");
			// The exit mark comes before the throw because nothing after a throw can run; this
			// throw is caught by the catch below in the same method, which marks exit again with
			// the same number.
			AppMethodBeat.o(110097);
			throw e;
		} catch (Exception e) {
			// Wrapping keeps the original Exception as the cause, so its message and stack trace
			// stay visible to whoever catches the RuntimeException.
			RuntimeException wrapped = new RuntimeException(e);
			AppMethodBeat.o(110097);
			throw wrapped;
		}
	}

	/**
	 * Same throw-and-wrap path as throwFailureOne, under its own mark number.
	 */
	public void throwFailureTwo() {
		AppMethodBeat.i(110099);
		try {
			Exception e = new Exception("Failed");
			AppMethodBeat.o(110099);
			throw e;
		} catch (Exception e) {
			RuntimeException wrapped = new RuntimeException(e);
			AppMethodBeat.o(110099);
			throw wrapped;
		}
	}

	/**
	 * Static, so it runs without an instance; args is never read, so null, empty or full arrays
	 * all print the same single Hello line.
	 */
	public static void printHelloOne(String[] args) {
		AppMethodBeat.i(110098);
		System.out.println("Hello");
		AppMethodBeat.o(110098);
	}

	public static void printHelloTwo(String[] args) {
		AppMethodBeat.i(110100);
		System.out.println("Hello");
		AppMethodBeat.o(110100);
	}

	public static void printHelloThree(String[] args) {
		AppMethodBeat.i(110101);
		System.out.println("Hello");
		AppMethodBeat.o(110101);
	}

	public static void printHelloFour(String[] args) {
		AppMethodBeat.i(110102);
		System.out.println("Hello");
		AppMethodBeat.o(110102);
	}

	public static void printHelloFive(String[] args) {
		AppMethodBeat.i(110104);
		System.out.println("Hello");
		AppMethodBeat.o(110104);
	}

	public static void printHelloSix(String[] args) {
		AppMethodBeat.i(110105);
		System.out.println("Hello");
		AppMethodBeat.o(110105);
	}

	public static void printHelloSeven(String[] args) {
		AppMethodBeat.i(110106);
		System.out.println("Hello");
		AppMethodBeat.o(110106);
	}

	public void throwFailureThree() {
		AppMethodBeat.i(110103);
		try {
			Exception e = new Exception("Failed");
			AppMethodBeat.o(110103);
			throw e;
		} catch (Exception e) {
			RuntimeException wrapped = new RuntimeException(e);
			AppMethodBeat.o(110103);
			throw wrapped;
		}
	}

	/**
	 * Returns a new Date set to the moment of construction; the exit mark is taken after
	 * construction and before return, so the traced span covers the allocation.
	 */
	public Date createDateOne() {
		AppMethodBeat.i(110107);
		Date date = new Date();
		AppMethodBeat.o(110107);
		return date;
	}

	public void throwFailureFour() {
		AppMethodBeat.i(110108);
		try {
			Exception e = new Exception("Failed");
			AppMethodBeat.o(110108);
			throw e;
		} catch (Exception e) {
			RuntimeException wrapped = new RuntimeException(e);
			AppMethodBeat.o(110108);
			throw wrapped;
		}
	}

	public static void printHelloEight(String[] args) {
		AppMethodBeat.i(110109);
		System.out.println("Hello");
		AppMethodBeat.o(110109);
	}

	/**
	 * Same clock comparison as checkTimeDirectionOne, traced under its own number.
	 */
	public void checkTimeDirectionTwo() {
		AppMethodBeat.i(110110);
		long l = System.currentTimeMillis();
		if (System.currentTimeMillis() < l) System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == l) System.out.println("Time stood still!");
		else System.out.println("Ok, time still moving forward");
		AppMethodBeat.o(110110);
	}

	public void throwFailureFive() {
		AppMethodBeat.i(110111);
		try {
			Exception e = new Exception("Failed");
			AppMethodBeat.o(110111);
			throw e;
		} catch (Exception e) {
			RuntimeException wrapped = new RuntimeException(e);
			AppMethodBeat.o(110111);
			throw wrapped;
		}
	}

	public Date createDateTwo() {
		AppMethodBeat.i(110112);
		Date date = new Date();
		AppMethodBeat.o(110112);
		return date;
	}

	public void throwFailureSix() {
		AppMethodBeat.i(110113);
		try {
			Exception e = new Exception("Failed");
			AppMethodBeat.o(110113);
			throw e;
		} catch (Exception e) {
			RuntimeException wrapped = new RuntimeException(e);
			AppMethodBeat.o(110113);
			throw wrapped;
		}
	}

	public void checkTimeDirectionThree() {
		AppMethodBeat.i(110114);
		long l = System.currentTimeMillis();
		if (System.currentTimeMillis() < l) System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == l) System.out.println("Time stood still!");
		else System.out.println("Ok, time still moving forward");
		AppMethodBeat.o(110114);
	}

	public void checkTimeDirectionFour() {
		AppMethodBeat.i(110115);
		long l = System.currentTimeMillis();
		if (System.currentTimeMillis() < l) System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == l) System.out.println("Time stood still!");
		else System.out.println("Ok, time still moving forward");
		AppMethodBeat.o(110115);
	}

	public static void printHelloNine(String[] args) {
		AppMethodBeat.i(110116);
		System.out.println("Hello");
		AppMethodBeat.o(110116);
	}

	public void checkTimeDirectionFive() {
		AppMethodBeat.i(110117);
		long l = System.currentTimeMillis();
		if (System.currentTimeMillis() < l) System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == l) System.out.println("Time stood still!");
		else System.out.println("Ok, time still moving forward");
		AppMethodBeat.o(110117);
	}

	/**
	 * Tracing starts before the entry mark and super.onCreate, so the agent's span encloses all of
	 * creation, including layout inflation, and activityCreateEndIns closes it only after the exit
	 * mark.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		NBSTraceEngine.startTracing(getClass().getName());
		AppMethodBeat.i(110118);
		super.onCreate(savedInstanceState);
		// Inflates this screen's layout resource, placed after super.onCreate so the framework has
		// set up the activity first.
		setContentView(R.layout.yuanhua_exmcdb1_activity_kyoigf5);
		AppMethodBeat.o(110118);
		NBSAppInstrumentation.activityCreateEndIns();
	}

	public void checkTimeDirectionSix() {
		AppMethodBeat.i(110119);
		long l = System.currentTimeMillis();
		if (System.currentTimeMillis() < l) System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == l) System.out.println("Time stood still!");
		else System.out.println("Ok, time still moving forward");
		AppMethodBeat.o(110119);
	}

	/**
	 * Same wrap-and-rethrow path as throwFailureOne.
	 */
	public void throwFailureSeven() {
		AppMethodBeat.i(110120);
		try {
			Exception e = new Exception("Failed");
			AppMethodBeat.o(110120);
			throw e;
		} catch (Exception e) {
			RuntimeException wrapped = new RuntimeException(e);
			AppMethodBeat.o(110120);
			throw wrapped;
		}
	}

	public Date createDateThree() {
		AppMethodBeat.i(110121);
		Date date = new Date();
		AppMethodBeat.o(110121);
		return date;
	}

	public static void printHelloTen(String[] args) {
		AppMethodBeat.i(110125);
		System.out.println("Hello");
		AppMethodBeat.o(110125);
	}

	/**
	 * Same Date factory as createDateOne, with its own mark number.
	 */
	public Date createDateFour() {
		AppMethodBeat.i(110122);
		Date date = new Date();
		AppMethodBeat.o(110122);
		return date;
	}

	public Date createDateFive() {
		AppMethodBeat.i(110123);
		Date date = new Date();
		AppMethodBeat.o(110123);
		return date;
	}

	public Date createDateSix() {
		AppMethodBeat.i(110124);
		Date date = new Date();
		AppMethodBeat.o(110124);
		return date;
	}

	public static void printHelloEleven(String[] args) {
		AppMethodBeat.i(110126);
		System.out.println("Hello");
		AppMethodBeat.o(110126);
	}

	public static void printHelloTwelve(String[] args) {
		AppMethodBeat.i(110127);
		System.out.println("Hello");
		AppMethodBeat.o(110127);
	}

	public Date createDateSeven() {
		AppMethodBeat.i(110128);
		Date date = new Date();
		AppMethodBeat.o(110128);
		return date;
	}

	public void throwFailureEight() {
		AppMethodBeat.i(110129);
		try {
			Exception e = new Exception("Failed");
			AppMethodBeat.o(110129);
			throw e;
		} catch (Exception e) {
			RuntimeException wrapped = new RuntimeException(e);
			AppMethodBeat.o(110129);
			throw wrapped;
		}
	}

	public Date createDateEight() {
		AppMethodBeat.i(110130);
		Date date = new Date();
		AppMethodBeat.o(110130);
		return date;
	}

	public static void printHelloThirteen(String[] args) {
		AppMethodBeat.i(110131);
		System.out.println("Hello");
		AppMethodBeat.o(110131);
	}

	public static void printHelloFourteen(String[] args) {
		AppMethodBeat.i(110132);
		System.out.println("Hello");
		AppMethodBeat.o(110132);
	}

	public Date createDateNine() {
		AppMethodBeat.i(110133);
		Date date = new Date();
		AppMethodBeat.o(110133);
		return date;
	}

	public void checkTimeDirectionSeven() {
		AppMethodBeat.i(110134);
		long l = System.currentTimeMillis();
		if (System.currentTimeMillis() < l) System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == l) System.out.println("Time stood still!");
		else System.out.println("Ok, time still moving forward");
		AppMethodBeat.o(110134);
	}

	public void throwFailureNine() {
		AppMethodBeat.i(110135);
		try {
			Exception e = new Exception("Failed");
			AppMethodBeat.o(110135);
			throw e;
		} catch (Exception e) {
			RuntimeException wrapped = new RuntimeException(e);
			AppMethodBeat.o(110135);
			throw wrapped;
		}
	}

	public void checkTimeDirectionEight() {
		AppMethodBeat.i(110136);
		long l = System.currentTimeMillis();
		if (System.currentTimeMillis() < l) System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == l) System.out.println("Time stood still!");
		else System.out.println("Ok, time still moving forward");
		AppMethodBeat.o(110136);
	}

	public static void printHelloFifteen(String[] args) {
		AppMethodBeat.i(110137);
		System.out.println("Hello");
		AppMethodBeat.o(110137);
	}

	public static void printHelloSixteen(String[] args) {
		AppMethodBeat.i(110138);
		System.out.println("Hello");
		AppMethodBeat.o(110138);
	}

	public Date createDateTen() {
		AppMethodBeat.i(110139);
		Date date = new Date();
		AppMethodBeat.o(110139);
		return date;
	}

	public void throwFailureTen() {
		AppMethodBeat.i(110140);
		try {
			Exception e = new Exception("Failed");
			AppMethodBeat.o(110140);
			throw e;
		} catch (Exception e) {
			RuntimeException wrapped = new RuntimeException(e);
			AppMethodBeat.o(110140);
			throw wrapped;
		}
	}

	/**
	 * Counts i from 0 to 9 with an empty body; it has no marks, returns nothing and leaves no
	 * state behind.
	 */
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

	public void runEmptyLoopOne() {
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

	public void runEmptyLoopTen() {
		for (int i = 0; i < 10; i++) ;
	}

	/**
	 * Reports each touch event to the gesture instrument before normal dispatch, then returns the
	 * framework's result unchanged, so only super decides whether the event was consumed.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		NBSGestureInstrument.dispatchTouchEvent(ev);
		return super.dispatchTouchEvent(ev);
	}

	/**
	 * Delegates straight to the framework, so every key, back included, gets the default Activity
	 * handling.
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
		// The begin call precedes super.onRestart and the end call follows it, so the timed
		// interval is exactly the framework's restart work.
		NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
		super.onRestart();
		NBSAppInstrumentation.activityRestartEndIns();
	}

	/**
	 * 页面性能监测.
	 */
	@Override
	public void onResume() {
		// Same begin/super/end bracket as onRestart, timing the resume step instead.
		NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
		super.onResume();
		NBSAppInstrumentation.activityResumeEndIns();
	}

	/**
	 * 页面性能监测.
	 */
	@Override
	public void onStart() {
		// Start is reported to the application state monitor rather than through a begin call,
		// then closed with activityStartEndIns after super.onStart.
		NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
		super.onStart();
		NBSAppInstrumentation.activityStartEndIns();
	}

	/**
	 * 页面性能监测.
	 */
	@Override
	public void onStop() {
		// Only the stop report is sent, before super.onStop, with no matching end call afterwards.
		NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
		super.onStop();
	}

	@Override
	public void onWindowFocusChanged( boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// The focus change goes to AppMethodBeat, together with this activity instance, only after
		// the framework has handled it.
		AppMethodBeat.at(this, hasFocus);
	}
}
