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
 * The class is marked for the instrumentation agent. Its lifecycle overrides call that agent's
 * hooks around each super call, and most methods record entry and exit through AppMethodBeat.
 */
@NBSInstrumented
public class PlaceholderActivity extends Activity {
	/**
	 * This field is public and is not assigned anywhere in this class.
	 */
	public NBSTraceUnit _nbs_trace;

	/**
	 * The args parameter is never read. The method only prints a line between its entry and exit
	 * markers.
	 */
	public static void printHello1(String[] args) {
		AppMethodBeat.i(65401);
		System.out.println("Hello");
		AppMethodBeat.o(65401);
	}

	public static void printHello2(String[] args) {
		AppMethodBeat.i(65404);
		System.out.println("Hello");
		AppMethodBeat.o(65404);
	}

	public static void printHello3(String[] args) {
		AppMethodBeat.i(65408);
		System.out.println("Hello");
		AppMethodBeat.o(65408);
	}

	public static void printHello4(String[] args) {
		AppMethodBeat.i(65412);
		System.out.println("Hello");
		AppMethodBeat.o(65412);
	}

	public static void printHello5(String[] args) {
		AppMethodBeat.i(65415);
		System.out.println("Hello");
		AppMethodBeat.o(65415);
	}

	public static void printHello6(String[] args) {
		AppMethodBeat.i(65421);
		System.out.println("Hello");
		AppMethodBeat.o(65421);
	}

	public static void printHello7(String[] args) {
		AppMethodBeat.i(65422);
		System.out.println("Hello");
		AppMethodBeat.o(65422);
	}

	public static void printHello8(String[] args) {
		AppMethodBeat.i(65423);
		System.out.println("Hello");
		AppMethodBeat.o(65423);
	}

	public static void printHello9(String[] args) {
		AppMethodBeat.i(65425);
		System.out.println("Hello");
		AppMethodBeat.o(65425);
	}

	public static void printHello10(String[] args) {
		AppMethodBeat.i(65429);
		System.out.println("Hello");
		AppMethodBeat.o(65429);
	}

	public static void printHello11(String[] args) {
		AppMethodBeat.i(65430);
		System.out.println("Hello");
		AppMethodBeat.o(65430);
	}

	public static void printHello12(String[] args) {
		AppMethodBeat.i(65434);
		System.out.println("Hello");
		AppMethodBeat.o(65434);
	}

	public static void printHello13(String[] args) {
		AppMethodBeat.i(65451);
		System.out.println("Hello");
		AppMethodBeat.o(65451);
	}

	public static void printHello14(String[] args) {
		AppMethodBeat.i(65454);
		System.out.println("Hello");
		AppMethodBeat.o(65454);
	}

	/**
	 * Each call returns a new Date holding the current wall-clock time. The object is built before
	 * the exit marker is recorded, so its creation is counted inside the method.
	 */
	public Date getCurrentDate1() {
		AppMethodBeat.i(65402);
		Date date = new Date();
		AppMethodBeat.o(65402);
		return date;
	}

	public Date getCurrentDate2() {
		AppMethodBeat.i(65403);
		Date date = new Date();
		AppMethodBeat.o(65403);
		return date;
	}

	public Date getCurrentDate3() {
		AppMethodBeat.i(65405);
		Date date = new Date();
		AppMethodBeat.o(65405);
		return date;
	}

	public Date getCurrentDate4() {
		AppMethodBeat.i(65406);
		Date date = new Date();
		AppMethodBeat.o(65406);
		return date;
	}

	/**
	 * The Exception built here is caught by this method's own catch block, so a caller only ever
	 * receives a RuntimeException whose cause is that Exception with message "Failed". The method
	 * never returns normally.
	 */
	public void throwWrappedFailure1() {
		AppMethodBeat.i(65407);
		try {
			Exception failure = new Exception("Failed");
			// The exit marker is recorded before the throw, because no statement after a throw
			// runs. The same applies at each exit call that precedes a throw in these methods.
			AppMethodBeat.o(65407);
			throw failure;
		} catch (Exception e) {
			// Wrapping in an unchecked RuntimeException lets the method declare no throws clause
			// while still keeping the original exception as the cause.
			RuntimeException wrapped = new RuntimeException(e);
			AppMethodBeat.o(65407);
			throw wrapped;
		}
	}

	/**
	 * Each comparison below reads the clock again instead of reusing one reading. The "<" and "=="
	 * branches therefore test two separate samples against start. currentTimeMillis is wall-clock
	 * time, so it can move backwards if the system clock is adjusted. On a millisecond tick the
	 * equal branch is common, for example start = 1000 and a second read of 1000.
	 */
	public void checkTimeMonotonic1() {
		AppMethodBeat.i(65409);
		long start = System.currentTimeMillis();

		// A later read lower than start is only possible when the wall clock has been set back
		// between the two reads.
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(65409);
	}

	public Date getCurrentDate5() {
		AppMethodBeat.i(65410);
		Date date = new Date();
		AppMethodBeat.o(65410);
		return date;
	}

	public Date getCurrentDate6() {
		AppMethodBeat.i(65411);
		Date date = new Date();
		AppMethodBeat.o(65411);
		return date;
	}

	public Date getCurrentDate7() {
		AppMethodBeat.i(65413);
		Date date = new Date();
		AppMethodBeat.o(65413);
		return date;
	}

	public void throwWrappedFailure2() {
		AppMethodBeat.i(65414);
		try {
			Exception failure = new Exception("Failed");
			AppMethodBeat.o(65414);
			throw failure;
		} catch (Exception e) {
			RuntimeException wrapped = new RuntimeException(e);
			AppMethodBeat.o(65414);
			throw wrapped;
		}
	}

	public void checkTimeMonotonic2() {
		AppMethodBeat.i(65416);
		long start = System.currentTimeMillis();

		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(65416);
	}

	public Date getCurrentDate8() {
		AppMethodBeat.i(65417);
		Date date = new Date();
		AppMethodBeat.o(65417);
		return date;
	}

	public void throwWrappedFailure3() {
		AppMethodBeat.i(65418);
		try {
			Exception failure = new Exception("Failed");
			AppMethodBeat.o(65418);
			throw failure;
		} catch (Exception e) {
			RuntimeException wrapped = new RuntimeException(e);
			AppMethodBeat.o(65418);
			throw wrapped;
		}
	}

	public void checkTimeMonotonic3() {
		AppMethodBeat.i(65419);
		long start = System.currentTimeMillis();

		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(65419);
	}

	public Date getCurrentDate9() {
		AppMethodBeat.i(65420);
		Date date = new Date();
		AppMethodBeat.o(65420);
		return date;
	}

	public Date getCurrentDate10() {
		AppMethodBeat.i(65424);
		Date date = new Date();
		AppMethodBeat.o(65424);
		return date;
	}

	public void checkTimeMonotonic4() {
		AppMethodBeat.i(65426);
		long start = System.currentTimeMillis();

		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(65426);
	}

	public Date getCurrentDate15() {
		AppMethodBeat.i(65427);
		Date date = new Date();
		AppMethodBeat.o(65427);
		return date;
	}

	public void checkTimeMonotonic5() {
		AppMethodBeat.i(65428);
		long start = System.currentTimeMillis();

		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(65428);
	}

	public Date getCurrentDate12() {
		AppMethodBeat.i(65431);
		Date date = new Date();
		AppMethodBeat.o(65431);
		return date;
	}

	/**
	 * The tracing order brackets the whole creation. startTracing runs before super.onCreate and
	 * activityCreateEndIns runs after setContentView, so layout inflation falls inside the
	 * measured span. Moving either call across super.onCreate would shorten what is measured.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		NBSTraceEngine.startTracing(this.getClass().getName());
		// The id passed to i and o must be the same within a method, so the entry and exit can be
		// paired. Every method in this class uses its own distinct id.
		AppMethodBeat.i(65432);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.yuanhua_bntwlk10_activity_cahrzl11);
		AppMethodBeat.o(65432);
		NBSAppInstrumentation.activityCreateEndIns();
	}

	public void checkTimeMonotonic6() {
		AppMethodBeat.i(65433);
		long start = System.currentTimeMillis();

		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(65433);
	}

	public Date getCurrentDate13() {
		AppMethodBeat.i(65435);
		Date date = new Date();
		AppMethodBeat.o(65435);
		return date;
	}

	public Date getCurrentDate14() {
		AppMethodBeat.i(65436);
		Date date = new Date();
		AppMethodBeat.o(65436);
		return date;
	}

	public Date getCurrentDate11() {
		AppMethodBeat.i(65437);
		Date date = new Date();
		AppMethodBeat.o(65437);
		return date;
	}

	public Date getCurrentDate16() {
		AppMethodBeat.i(65438);
		Date date = new Date();
		AppMethodBeat.o(65438);
		return date;
	}

	public void checkTimeMonotonic7() {
		AppMethodBeat.i(65439);
		long start = System.currentTimeMillis();

		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(65439);
	}

	public void throwWrappedFailure4() {
		AppMethodBeat.i(65440);
		try {
			Exception failure = new Exception("Failed");
			AppMethodBeat.o(65440);
			throw failure;
		} catch (Exception e) {
			RuntimeException wrapped = new RuntimeException(e);
			AppMethodBeat.o(65440);
			throw wrapped;
		}
	}

	public void checkTimeMonotonic8() {
		AppMethodBeat.i(65441);
		long start = System.currentTimeMillis();

		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(65441);
	}

	public Date getCurrentDate17() {
		AppMethodBeat.i(65442);
		Date date = new Date();
		AppMethodBeat.o(65442);
		return date;
	}

	public void checkTimeMonotonic9() {
		AppMethodBeat.i(65443);
		long start = System.currentTimeMillis();

		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(65443);
	}

	public void checkTimeMonotonic10() {
		AppMethodBeat.i(65444);
		long start = System.currentTimeMillis();

		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(65444);
	}

	public Date getCurrentDate18() {
		AppMethodBeat.i(65445);
		Date date = new Date();
		AppMethodBeat.o(65445);
		return date;
	}

	public void checkTimeMonotonic11() {
		AppMethodBeat.i(65446);
		long start = System.currentTimeMillis();

		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(65446);
	}

	public void checkTimeMonotonic12() {
		AppMethodBeat.i(65447);
		long start = System.currentTimeMillis();

		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(65447);
	}

	public void throwWrappedFailure5() {
		AppMethodBeat.i(65448);
		try {
			Exception failure = new Exception("Failed");
			AppMethodBeat.o(65448);
			throw failure;
		} catch (Exception e) {
			RuntimeException wrapped = new RuntimeException(e);
			AppMethodBeat.o(65448);
			throw wrapped;
		}
	}

	public void throwWrappedFailure6() {
		AppMethodBeat.i(65449);
		try {
			Exception failure = new Exception("Failed");
			AppMethodBeat.o(65449);
			throw failure;
		} catch (Exception e) {
			RuntimeException wrapped = new RuntimeException(e);
			AppMethodBeat.o(65449);
			throw wrapped;
		}
	}

	public void checkTimeMonotonic13() {
		AppMethodBeat.i(65450);
		long start = System.currentTimeMillis();

		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(65450);
	}

	public Date getCurrentDate19() {
		AppMethodBeat.i(65452);
		Date date = new Date();
		AppMethodBeat.o(65452);
		return date;
	}

	public Date getCurrentDate20() {
		AppMethodBeat.i(65453);
		Date date = new Date();
		AppMethodBeat.o(65453);
		return date;
	}

	public void checkTimeMonotonic14() {
		AppMethodBeat.i(65455);
		long start = System.currentTimeMillis();

		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(65455);
	}

	public void checkTimeMonotonic15() {
		AppMethodBeat.i(65456);
		long start = System.currentTimeMillis();

		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(65456);
	}

	/**
	 * The gesture is reported before delegating, so it is seen even when a child view consumes the
	 * event. The return value is left to the framework.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		NBSGestureInstrument.dispatchTouchEvent(event);
		return super.dispatchTouchEvent(event);
	}

	/**
	 * The loop has an empty body and no side effects. The variable i ends at 10 and is then
	 * discarded.
	 */
	public void spinLoop1() {
		int i;

		for (i = 0; i < 10; i++) {
		}
	}

	public void spinLoop2() {
		int i;

		for (i = 0; i < 10; i++) {
		}
	}

	public void spinLoop3() {
		int i;

		for (i = 0; i < 10; i++) {
		}
	}

	public void spinLoop4() {
		int i;

		for (i = 0; i < 10; i++) {
		}
	}

	public void spinLoop5() {
		int i;

		for (i = 0; i < 10; i++) {
		}
	}

	/**
	 * This only delegates, so key handling is the same as in Activity.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * The begin and end hooks bracket super.onRestart, so the measured interval covers just the
	 * framework restart work.
	 */
	@Override
	public void onRestart() {
		NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
		super.onRestart();
		NBSAppInstrumentation.activityRestartEndIns();
	}

	/**
	 * The begin and end hooks wrap super.onResume, in the same order as in onRestart.
	 */
	@Override
	public void onResume() {
		NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
		super.onResume();
		NBSAppInstrumentation.activityResumeEndIns();
	}

	/**
	 * The start is reported before super.onStart and closed after it. This keeps the
	 * application-state monitor's count of started activities in step with onStop.
	 */
	@Override
	public void onStart() {
		NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
		super.onStart();
		NBSAppInstrumentation.activityStartEndIns();
	}

	/**
	 * The stop is reported before super.onStop, mirroring activityStarted in onStart. Each start
	 * should be matched by one stop, or the monitor's foreground state can drift.
	 */
	@Override
	public void onStop() {
		NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
		super.onStop();
	}

	/**
	 * Focus changes are passed to AppMethodBeat only after the framework has applied them.
	 * hasFocus true marks the window as visible to the user.
	 */
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		AppMethodBeat.at(this, hasFocus);
	}

	public void spinLoop6() {
		int i;

		for (i = 0; i < 10; i++) {
		}
	}

	public void spinLoop7() {
		int i;

		for (i = 0; i < 10; i++) {
		}
	}

	public void spinLoop8() {
		int i;

		for (i = 0; i < 10; i++) {
		}
	}

	public void spinLoop9() {
		int i;

		for (i = 0; i < 10; i++) {
		}
	}

	public void spinLoop10() {
		int i;

		for (i = 0; i < 10; i++) {
		}
	}

	public void spinLoop11() {
		int i;

		for (i = 0; i < 10; i++) {
		}
	}

	public void spinLoop12() {
		int i;

		for (i = 0; i < 10; i++) {
		}
	}

	public void spinLoop13() {
		int i;

		for (i = 0; i < 10; i++) {
		}
	}

	public void spinLoop14() {
		int i;

		for (i = 0; i < 10; i++) {
		}
	}

	public void spinLoop15() {
		int i;

		for (i = 0; i < 10; i++) {
		}
	}

	public void spinLoop16() {
		int i;

		for (i = 0; i < 10; i++) {
		}
	}

	public void spinLoop17() {
		int i;

		for (i = 0; i < 10; i++) {
		}
	}
}
