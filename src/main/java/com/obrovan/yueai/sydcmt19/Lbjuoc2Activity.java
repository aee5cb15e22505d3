/*
 * An activity that inflates one layout in onCreate and reports its lifecycle, touch and focus
 * events to the NBS instrumentation classes and to AppMethodBeat. The lifecycle overrides place
 * begin and end hooks around each super call, so the framework's own work falls between them. The
 * remaining public helpers share no state: static printers that write "Hello" to standard output,
 * clock checks that compare repeated System.currentTimeMillis readings, getters that return a
 * fresh Date, methods that always end by throwing a RuntimeException, and ten-step counting loops.
 * Apart from the loops, each helper brackets its body with AppMethodBeat.i and AppMethodBeat.o
 * using an id of its own.
 */
package com.obrovan.yueai.sydcmt19;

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
 * The only field is _nbs_trace, and the helpers work only on local variables, the clock and
 * standard output, so they can be called in any order and any number of times.
 */
@NBSInstrumented
public class Lbjuoc2Activity extends Activity {
	/**
	 * Public trace handle that no method in this class assigns or reads, so it holds null unless
	 * code outside the class sets it.
	 */
	public NBSTraceUnit _nbs_trace;

	/**
	 * Never reads arg_params, so null, an empty array or any contents behave the same; it prints
	 * one "Hello" line between the entry and exit markers for id 183983.
	 */
	public static void printGreeting(String[] arg_params) {
		AppMethodBeat.i(183983);
		System.out.println("Hello");
		AppMethodBeat.o(183983);
	}

	/**
	 * Same output as printGreeting; only the marker id 183984 differs, which lets AppMethodBeat
	 * tell the two calls apart.
	 */
	public static void printSalutation(String[] arg_params) {
		AppMethodBeat.i(183984);
		System.out.println("Hello");
		AppMethodBeat.o(183984);
	}

	/**
	 * Prints "Hello" under id 183992; the argument array is ignored as in the other printers.
	 */
	public static void printHello(String[] arg_params) {
		AppMethodBeat.i(183992);
		System.out.println("Hello");
		AppMethodBeat.o(183992);
	}

	public static void printNotice(String[] arg_params) {
		AppMethodBeat.i(183993);
		System.out.println("Hello");
		AppMethodBeat.o(183993);
	}

	public static void printIntro(String[] arg_params) {
		AppMethodBeat.i(183997);
		System.out.println("Hello");
		AppMethodBeat.o(183997);
	}

	/**
	 * Like every printer here, it is static, so it can run without an activity instance.
	 */
	public static void printBanner(String[] arg_params) {
		AppMethodBeat.i(184000);
		System.out.println("Hello");
		AppMethodBeat.o(184000);
	}

	public static void printFarewell(String[] arg_params) {
		AppMethodBeat.i(184001);
		System.out.println("Hello");
		AppMethodBeat.o(184001);
	}

	public static void printMessage(String[] arg_params) {
		AppMethodBeat.i(184005);
		System.out.println("Hello");
		AppMethodBeat.o(184005);
	}

	public static void printAnnouncement(String[] arg_params) {
		AppMethodBeat.i(184007);
		System.out.println("Hello");
		AppMethodBeat.o(184007);
	}

	public static void printPreamble(String[] arg_params) {
		AppMethodBeat.i(184017);
		System.out.println("Hello");
		AppMethodBeat.o(184017);
	}

	public static void printOpening(String[] arg_params) {
		AppMethodBeat.i(184018);
		System.out.println("Hello");
		AppMethodBeat.o(184018);
	}

	public static void printHeader(String[] arg_params) {
		AppMethodBeat.i(184021);
		System.out.println("Hello");
		AppMethodBeat.o(184021);
	}

	public static void printPrologue(String[] arg_params) {
		AppMethodBeat.i(184024);
		System.out.println("Hello");
		AppMethodBeat.o(184024);
	}

	/**
	 * Last of the static printers, marked with id 184032.
	 */
	public static void printSalute(String[] arg_params) {
		AppMethodBeat.i(184032);
		System.out.println("Hello");
		AppMethodBeat.o(184032);
	}

	/**
	 * Never returns normally. The checked Exception thrown inside try is caught at once by the
	 * catch below, wrapped as the cause of a RuntimeException and rethrown, so callers need no
	 * throws clause and find the "Failed" exception in getCause(). AppMethodBeat.o(183978)
	 * therefore runs twice per call: once before the inner throw and once before the rethrow.
	 */
	public void throwFailureNow() {
		AppMethodBeat.i(183978);
		try {
			Exception failure = new Exception("Failed");
			// Recorded before the throw, because no statement after a throw in this block could
			// run.
			AppMethodBeat.o(183978);
			throw failure;
		} catch (Exception e) {
			// Wrapping turns the checked exception into an unchecked one while keeping the
			// original message and stack trace as the cause.
			RuntimeException wrapped = new RuntimeException(e);
			AppMethodBeat.o(183978);
			throw wrapped;
		}
	}

	/**
	 * Reads the clock three times, not once: each test takes a fresh reading and compares it with
	 * start. Example: start is 5000 and the reading in the first test is 5000, so it is not less;
	 * the reading in the second test is 5001, so it is not equal either, and the third message
	 * prints even though the first reading matched start.
	 */
	public void verifyClockOrder() {
		AppMethodBeat.i(183979);
		long start = System.currentTimeMillis();
		// currentTimeMillis follows the wall clock, which can be set back between two reads, so
		// this branch can be reached.
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(183979);
	}

	/**
	 * Same three-reading comparison as verifyClockOrder, marked with id 183980.
	 */
	public void verifyClockTick() {
		AppMethodBeat.i(183980);
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(183980);
	}

	/**
	 * Same throw, catch, wrap and rethrow sequence as throwFailureNow, so the exit marker for
	 * 183981 is also recorded twice before the RuntimeException leaves.
	 */
	public void throwFailureLater() {
		AppMethodBeat.i(183981);
		try {
			Exception failure = new Exception("Failed");
			AppMethodBeat.o(183981);
			throw failure;
		} catch (Exception e) {
			RuntimeException wrapped = new RuntimeException(e);
			AppMethodBeat.o(183981);
			throw wrapped;
		}
	}

	public void throwFailureQuietly() {
		AppMethodBeat.i(183982);
		try {
			Exception failure = new Exception("Failed");
			AppMethodBeat.o(183982);
			throw failure;
		} catch (Exception e) {
			RuntimeException wrapped = new RuntimeException(e);
			AppMethodBeat.o(183982);
			throw wrapped;
		}
	}

	public void throwFailureAtOnce() {
		AppMethodBeat.i(183985);
		try {
			Exception failure = new Exception("Failed");
			AppMethodBeat.o(183985);
			throw failure;
		} catch (Exception e) {
			RuntimeException wrapped = new RuntimeException(e);
			AppMethodBeat.o(183985);
			throw wrapped;
		}
	}

	/**
	 * Returns a new Date holding the time of this call, so each call yields a separate object; two
	 * calls within the same millisecond hold equal times. Nothing ties the value to when the
	 * activity started.
	 */
	public Date getStartDate() {
		AppMethodBeat.i(183986);
		Date retDate = new Date();
		AppMethodBeat.o(183986);
		return retDate;
	}

	/**
	 * Always throws a RuntimeException whose cause is the "Failed" exception, as throwFailureNow
	 * does.
	 */
	public void throwFailureAgain() {
		AppMethodBeat.i(183987);
		try {
			Exception failure = new Exception("Failed");
			AppMethodBeat.o(183987);
			throw failure;
		} catch (Exception e) {
			RuntimeException wrapped = new RuntimeException(e);
			AppMethodBeat.o(183987);
			throw wrapped;
		}
	}

	public void throwFailureInstantly() {
		AppMethodBeat.i(183988);
		try {
			Exception failure = new Exception("Failed");
			AppMethodBeat.o(183988);
			throw failure;
		} catch (Exception e) {
			RuntimeException wrapped = new RuntimeException(e);
			AppMethodBeat.o(183988);
			throw wrapped;
		}
	}

	/**
	 * Same as getStartDate: a fresh Date for the current moment, marked with id 183989.
	 */
	public Date getEndDate() {
		AppMethodBeat.i(183989);
		Date retDate = new Date();
		AppMethodBeat.o(183989);
		return retDate;
	}

	public Date getCreatedDate() {
		AppMethodBeat.i(183990);
		Date retDate = new Date();
		AppMethodBeat.o(183990);
		return retDate;
	}

	public void throwFailureBriefly() {
		AppMethodBeat.i(183991);
		try {
			Exception failure = new Exception("Failed");
			AppMethodBeat.o(183991);
			throw failure;
		} catch (Exception e) {
			RuntimeException wrapped = new RuntimeException(e);
			AppMethodBeat.o(183991);
			throw wrapped;
		}
	}

	/**
	 * Returns the current time as a new Date, not any stored update time.
	 */
	public Date getUpdatedDate() {
		AppMethodBeat.i(183994);
		Date retDate = new Date();
		AppMethodBeat.o(183994);
		return retDate;
	}

	public void throwFailureEarly() {
		AppMethodBeat.i(183995);
		try {
			Exception failure = new Exception("Failed");
			AppMethodBeat.o(183995);
			throw failure;
		} catch (Exception e) {
			RuntimeException wrapped = new RuntimeException(e);
			AppMethodBeat.o(183995);
			throw wrapped;
		}
	}

	/**
	 * Each branch depends on separate clock readings, so the printed message can differ from one
	 * call to the next.
	 */
	public void verifyClockSkew() {
		AppMethodBeat.i(183996);
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(183996);
	}

	public void verifyClockJitter() {
		AppMethodBeat.i(183998);
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(183998);
	}

	public void verifyClockDelta() {
		AppMethodBeat.i(183999);
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(183999);
	}

	public void verifyClockPhase() {
		AppMethodBeat.i(184002);
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(184002);
	}

	/**
	 * Wraps and rethrows like the other throwFailure methods; callers that catch RuntimeException
	 * receive it.
	 */
	public void throwFailureLate() {
		AppMethodBeat.i(184003);
		try {
			Exception failure = new Exception("Failed");
			AppMethodBeat.o(184003);
			throw failure;
		} catch (Exception e) {
			RuntimeException wrapped = new RuntimeException(e);
			AppMethodBeat.o(184003);
			throw wrapped;
		}
	}

	public void throwFailureSoon() {
		AppMethodBeat.i(184004);
		try {
			Exception failure = new Exception("Failed");
			AppMethodBeat.o(184004);
			throw failure;
		} catch (Exception e) {
			RuntimeException wrapped = new RuntimeException(e);
			AppMethodBeat.o(184004);
			throw wrapped;
		}
	}

	public void verifyClockWindow() {
		AppMethodBeat.i(184006);
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(184006);
	}

	public void throwFailureHard() {
		AppMethodBeat.i(184008);
		try {
			Exception failure = new Exception("Failed");
			AppMethodBeat.o(184008);
			throw failure;
		} catch (Exception e) {
			RuntimeException wrapped = new RuntimeException(e);
			AppMethodBeat.o(184008);
			throw wrapped;
		}
	}

	/**
	 * Returns a new Date for the current moment; there is no stored expiry value behind it.
	 */
	public Date getExpiryDate() {
		AppMethodBeat.i(184009);
		Date retDate = new Date();
		AppMethodBeat.o(184009);
		return retDate;
	}

	public Date getReleaseDate() {
		AppMethodBeat.i(184010);
		Date retDate = new Date();
		AppMethodBeat.o(184010);
		return retDate;
	}

	/**
	 * startTracing runs first, even before the entry marker and super.onCreate, so the trace
	 * covers the framework setup and the layout inflation; activityCreateEndIns runs last, after
	 * the exit marker, and closes that span.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		NBSTraceEngine.startTracing(getClass().getName());
		
		AppMethodBeat.i(184011);
		super.onCreate(savedInstanceState);
		// Comes after super.onCreate, which prepares the window this layout is inflated into.
		setContentView(R.layout.yuanhua_sydcmt19_activity_lbjuoc2);
		AppMethodBeat.o(184011);
		NBSAppInstrumentation.activityCreateEndIns();
	}

	public Date getDueDate() {
		AppMethodBeat.i(184012);
		Date retDate = new Date();
		AppMethodBeat.o(184012);
		return retDate;
	}

	/**
	 * Same clock comparison as verifyClockOrder, marked with id 184013.
	 */
	public void verifyClockRate() {
		AppMethodBeat.i(184013);
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(184013);
	}

	public void verifyClockOffset() {
		AppMethodBeat.i(184014);
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(184014);
	}

	public void verifyClockSpan() {
		AppMethodBeat.i(184015);
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(184015);
	}

	public Date getIssuedDate() {
		AppMethodBeat.i(184016);
		Date retDate = new Date();
		AppMethodBeat.o(184016);
		return retDate;
	}

	public void verifyClockStep() {
		AppMethodBeat.i(184019);
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(184019);
	}

	/**
	 * Despite the name, it throws the same wrapped RuntimeException as every other throwFailure
	 * method.
	 */
	public void throwFailureGently() {
		AppMethodBeat.i(184020);
		try {
			Exception failure = new Exception("Failed");
			AppMethodBeat.o(184020);
			throw failure;
		} catch (Exception e) {
			RuntimeException wrapped = new RuntimeException(e);
			AppMethodBeat.o(184020);
			throw wrapped;
		}
	}

	public void verifyClockCycle() {
		AppMethodBeat.i(184022);
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(184022);
	}

	public void throwFailureFully() {
		AppMethodBeat.i(184023);
		try {
			Exception failure = new Exception("Failed");
			AppMethodBeat.o(184023);
			throw failure;
		} catch (Exception e) {
			RuntimeException wrapped = new RuntimeException(e);
			AppMethodBeat.o(184023);
			throw wrapped;
		}
	}

	public void throwFailureRepeatedly() {
		AppMethodBeat.i(184025);
		try {
			Exception failure = new Exception("Failed");
			AppMethodBeat.o(184025);
			throw failure;
		} catch (Exception e) {
			RuntimeException wrapped = new RuntimeException(e);
			AppMethodBeat.o(184025);
			throw wrapped;
		}
	}

	/**
	 * Prints exactly one of the three messages on each call, chosen by the readings taken in the
	 * first two tests.
	 */
	public void verifyClockPulse() {
		AppMethodBeat.i(184026);
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(184026);
	}

	public void throwFailureForced() {
		AppMethodBeat.i(184027);
		try {
			Exception failure = new Exception("Failed");
			AppMethodBeat.o(184027);
			throw failure;
		} catch (Exception e) {
			RuntimeException wrapped = new RuntimeException(e);
			AppMethodBeat.o(184027);
			throw wrapped;
		}
	}

	public void throwFailureOnce() {
		AppMethodBeat.i(184028);
		try {
			Exception failure = new Exception("Failed");
			AppMethodBeat.o(184028);
			throw failure;
		} catch (Exception e) {
			RuntimeException wrapped = new RuntimeException(e);
			AppMethodBeat.o(184028);
			throw wrapped;
		}
	}

	public void throwFailureTwice() {
		AppMethodBeat.i(184029);
		try {
			Exception failure = new Exception("Failed");
			AppMethodBeat.o(184029);
			throw failure;
		} catch (Exception e) {
			RuntimeException wrapped = new RuntimeException(e);
			AppMethodBeat.o(184029);
			throw wrapped;
		}
	}

	public void verifyClockLag() {
		AppMethodBeat.i(184030);
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(184030);
	}

	public void verifyClockShift() {
		AppMethodBeat.i(184031);
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(184031);
	}

	/**
	 * Same clock comparison, with its own id 184033.
	 */
	public void verifyClockBeat() {
		AppMethodBeat.i(184033);
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(184033);
	}

	public void verifyClockPace() {
		AppMethodBeat.i(184034);
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(184034);
	}

	/**
	 * Runs b from 0 to 9 with an empty body and returns. It touches no field, records no
	 * AppMethodBeat markers, and its duration is not tied to any clock.
	 */
	public void pauseBriefly() {
		for (int b = 0; b < 10; b++) {
		}
	}

	/**
	 * Hands the event to NBSGestureInstrument before normal dispatch, so the gesture is passed on
	 * whatever the views do with it; the return value is exactly what the default dispatch
	 * returns.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		NBSGestureInstrument.dispatchTouchEvent(event);
		return super.dispatchTouchEvent(event);
	}

	/**
	 * Ten empty iterations, the same as pauseBriefly; it does not wait on anything.
	 */
	public void idleWait() {
		for (int b = 0; b < 10; b++) {
		}
	}

	public void busyWait() {
		for (int b = 0; b < 10; b++) {
		}
	}

	public void burnCycles() {
		for (int b = 0; b < 10; b++) {
		}
	}

	/**
	 * The same empty ten-step loop; the counter b is local and discarded on return.
	 */
	public void stallLoop() {
		for (int b = 0; b < 10; b++) {
		}
	}

	public void waitLoop() {
		for (int b = 0; b < 10; b++) {
		}
	}

	public void delayLoop() {
		for (int b = 0; b < 10; b++) {
		}
	}

	public void tickLoop() {
		for (int b = 0; b < 10; b++) {
		}
	}

	/**
	 * Counts b from 0 to 9 and produces no result.
	 */
	public void countToTen() {
		for (int b = 0; b < 10; b++) {
		}
	}

	/**
	 * Delegates unchanged, so every key keeps the default Activity handling.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * The begin hook precedes super.onRestart and the end hook follows it, so the measured span is
	 * the framework's restart work; super must stay between the two hooks.
	 */
	@Override
	public void onRestart() {
		NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
		super.onRestart();
		NBSAppInstrumentation.activityRestartEndIns();
	}

	/**
	 * Same begin, super, end ordering as onRestart, applied to resume.
	 */
	@Override
	public void onResume() {
		NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
		super.onResume();
		NBSAppInstrumentation.activityResumeEndIns();
	}

	/**
	 * Here the state monitor's activityStarted takes the place of a begin hook, and it reports the
	 * start before super.onStart; activityStartEndIns then closes the span.
	 */
	@Override
	public void onStart() {
		NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
		super.onStart();
		NBSAppInstrumentation.activityStartEndIns();
	}

	/**
	 * Reports the stop to the state monitor before super.onStop and, unlike onStart, calls no end
	 * hook afterwards.
	 */
	@Override
	public void onStop() {
		NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
		super.onStop();
	}

	/**
	 * The focus change goes to AppMethodBeat.at only after super has handled it, with this
	 * activity and the new focus flag as arguments.
	 */
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);AppMethodBeat.at(this, hasFocus);
	}

	/**
	 * Another ten-step empty loop with no markers and no side effects.
	 */
	public void repeatTen() {
		for (int b = 0; b < 10; b++) {
		}
	}

	public void spinWait() {
		for (int b = 0; b < 10; b++) {
		}
	}

	public void loopQuietly() {
		for (int b = 0; b < 10; b++) {
		}
	}

	/**
	 * Same empty loop; nothing here yields the thread or sleeps.
	 */
	public void spinLoop() {
		for (int b = 0; b < 10; b++) {
		}
	}

	public void warmUpLoop() {
		for (int b = 0; b < 10; b++) {
		}
	}

	public void idleLoop() {
		for (int b = 0; b < 10; b++) {
		}
	}

	/**
	 * Last of the empty counting loops; it returns after b reaches 10.
	 */
	public void pollLoop() {
		for (int b = 0; b < 10; b++) {
		}
	}
}
