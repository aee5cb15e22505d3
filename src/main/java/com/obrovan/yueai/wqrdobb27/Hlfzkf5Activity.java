/*
 * An Android activity that shows one layout and reports its lifecycle, touch and window-focus
 * events to the NBS instrumentation classes and to AppMethodBeat. onCreate starts NBS tracing,
 * inflates the layout and then signals that creation has ended. onRestart, onResume and onStart
 * each call an NBS hook before the super call and another after it, while onStop reports only
 * before its super call. The other methods each stand alone and share no state: they print fixed
 * text, build a Date, compare clock readings, throw a wrapped exception or run an empty loop.
 * Apart from the empty loops, each body sits between AppMethodBeat.i and AppMethodBeat.o calls
 * that carry that method's own number.
 */
package com.obrovan.yueai.wqrdobb27;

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
 * The class declares no constructor, so the platform creates it through the implicit no-argument
 * constructor, as it does for any Activity named in the manifest.
 */
@NBSInstrumented
public class Hlfzkf5Activity extends Activity {
	public NBSTraceUnit _nbs_trace;

	/**
	 * Ignores args and writes the line Hello to standard output. The i and o calls around the
	 * print use the same number, which pairs entry and exit for the tracer. The other printHelloN
	 * methods follow this shape and differ only in that number, so changing one of them leaves the
	 * rest as they are.
	 */
	public static void printHello1(String[] args) {
		AppMethodBeat.i(201682);
		System.out.println("Hello");
		AppMethodBeat.o(201682);
	}

	public static void printHello2(String[] args) {
		AppMethodBeat.i(201686);
		System.out.println("Hello");
		AppMethodBeat.o(201686);
	}

	public static void printHello3(String[] args) {
		AppMethodBeat.i(201689);
		System.out.println("Hello");
		AppMethodBeat.o(201689);
	}

	public static void printHello4(String[] args) {
		AppMethodBeat.i(201693);
		System.out.println("Hello");
		AppMethodBeat.o(201693);
	}

	public static void printHello5(String[] args) {
		AppMethodBeat.i(201695);
		System.out.println("Hello");
		AppMethodBeat.o(201695);
	}

	public static void printHello6(String[] args) {
		AppMethodBeat.i(201697);
		System.out.println("Hello");
		AppMethodBeat.o(201697);
	}

	public static void printHello7(String[] args) {
		AppMethodBeat.i(201699);
		System.out.println("Hello");
		AppMethodBeat.o(201699);
	}

	public static void printHello8(String[] args) {
		AppMethodBeat.i(201704);
		System.out.println("Hello");
		AppMethodBeat.o(201704);
	}

	public static void printHello9(String[] args) {
		AppMethodBeat.i(201705);
		System.out.println("Hello");
		AppMethodBeat.o(201705);
	}

	public static void printHello10(String[] args) {
		AppMethodBeat.i(201710);
		System.out.println("Hello");
		AppMethodBeat.o(201710);
	}

	public static void printHello11(String[] args) {
		AppMethodBeat.i(201713);
		System.out.println("Hello");
		AppMethodBeat.o(201713);
	}

	public static void printHello12(String[] args) {
		AppMethodBeat.i(201716);
		System.out.println("Hello");
		AppMethodBeat.o(201716);
	}

	public static void printHello13(String[] args) {
		AppMethodBeat.i(201717);
		System.out.println("Hello");
		AppMethodBeat.o(201717);
	}

	public static void printHello14(String[] args) {
		AppMethodBeat.i(201721);
		System.out.println("Hello");
		AppMethodBeat.o(201721);
	}

	public static void printHello15(String[] args) {
		AppMethodBeat.i(201730);
		System.out.println("Hello");
		AppMethodBeat.o(201730);
	}

	public static void printHello16(String[] args) {
		AppMethodBeat.i(201731);
		System.out.println("Hello");
		AppMethodBeat.o(201731);
	}

	public static void printHello17(String[] args) {
		AppMethodBeat.i(201732);
		System.out.println("Hello");
		AppMethodBeat.o(201732);
	}

	public static void printHello18(String[] args) {
		AppMethodBeat.i(201743);
		System.out.println("Hello");
		AppMethodBeat.o(201743);
	}

	public static void printHello19(String[] args) {
		AppMethodBeat.i(201744);
		System.out.println("Hello");
		AppMethodBeat.o(201744);
	}

	public static void printHello20(String[] args) {
		AppMethodBeat.i(201747);
		System.out.println("Hello");
		AppMethodBeat.o(201747);
	}

	/**
	 * Reads the wall clock once, then compares later readings against it and prints one of three
	 * messages. Nothing is returned, so the only effect is the printed line.
	 */
	public void checkClockOrder1() {
		AppMethodBeat.i(201679);
		// Baseline reading. Each comparison below calls currentTimeMillis again instead of reusing
		// one second reading, so the two tests can see different times.
		long time = System.currentTimeMillis();

		// Only true if the system clock was set back between the two reads. currentTimeMillis
		// follows wall time, not a monotonic counter, so this branch can occur.
		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(201679);
	}

	/**
	 * Never returns normally: every call ends with a RuntimeException. The checked Exception
	 * created in the try block is caught straight away by the catch below, so callers need no
	 * throws clause and no checked handling.
	 */
	public void throwWrapped1() {
		AppMethodBeat.i(201680);
		try {
			// A new exception on each call, so the stack trace shows this method and the message
			// is the fixed text Failed.
			Exception e = new Exception("Failed");
			AppMethodBeat.o(201680);
			throw e;
		} catch (Exception e) {
			// Keeps the checked exception as the cause. A caller that catches RuntimeException can
			// call getCause to get the original exception with message Failed.
			RuntimeException wrapped = new RuntimeException(e);
			AppMethodBeat.o(201680);
			throw wrapped;
		}
	}

	/**
	 * Returns a new Date for the moment of the call. Each call builds its own mutable object, so a
	 * caller can change its copy with setTime without affecting values returned earlier.
	 */
	public Date getCurrentDate1() {
		AppMethodBeat.i(201681);
		// The no-argument Date constructor reads the current time in milliseconds once, here, so
		// the value is fixed before o is recorded.
		Date date = new Date();
		AppMethodBeat.o(201681);
		return date;
	}

	public Date getCurrentDate2() {
		AppMethodBeat.i(201683);
		Date date = new Date();
		AppMethodBeat.o(201683);
		return date;
	}

	/**
	 * The same three-way clock test as checkClockOrder1, with its own trace number. Any change to
	 * the message text or branch order has to be made in each copy separately.
	 */
	public void checkClockOrder2() {
		AppMethodBeat.i(201684);
		long time = System.currentTimeMillis();

		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(201684);
	}

	public Date getCurrentDate3() {
		AppMethodBeat.i(201685);
		Date date = new Date();
		AppMethodBeat.o(201685);
		return date;
	}

	public Date getCurrentDate4() {
		AppMethodBeat.i(201687);
		Date date = new Date();
		AppMethodBeat.o(201687);
		return date;
	}

	public Date getCurrentDate5() {
		AppMethodBeat.i(201688);
		Date date = new Date();
		AppMethodBeat.o(201688);
		return date;
	}

	/**
	 * Same flow as throwWrapped1, with its own trace number: a RuntimeException whose cause
	 * carries the message Failed always leaves the method.
	 */
	public void throwWrapped2() {
		AppMethodBeat.i(201690);
		try {
			Exception e = new Exception("Failed");
			AppMethodBeat.o(201690);
			throw e;
		} catch (Exception e) {
			RuntimeException wrapped = new RuntimeException(e);
			AppMethodBeat.o(201690);
			throw wrapped;
		}
	}

	/**
	 * A fresh Date per call, like the other getCurrentDate methods. Two calls in a row can return
	 * equal or increasing times, or even a smaller one if the clock was adjusted.
	 */
	public Date getCurrentDate6() {
		AppMethodBeat.i(201691);
		Date date = new Date();
		AppMethodBeat.o(201691);
		return date;
	}

	public void throwWrapped3() {
		AppMethodBeat.i(201692);
		try {
			Exception e = new Exception("Failed");
			AppMethodBeat.o(201692);
			throw e;
		} catch (Exception e) {
			RuntimeException wrapped = new RuntimeException(e);
			AppMethodBeat.o(201692);
			throw wrapped;
		}
	}

	public void throwWrapped4() {
		AppMethodBeat.i(201694);
		try {
			Exception e = new Exception("Failed");
			AppMethodBeat.o(201694);
			throw e;
		} catch (Exception e) {
			RuntimeException wrapped = new RuntimeException(e);
			AppMethodBeat.o(201694);
			throw wrapped;
		}
	}

	public void checkClockOrder3() {
		AppMethodBeat.i(201696);
		long time = System.currentTimeMillis();

		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(201696);
	}

	public Date getCurrentDate7() {
		AppMethodBeat.i(201698);
		Date date = new Date();
		AppMethodBeat.o(201698);
		return date;
	}

	public Date getCurrentDate8() {
		AppMethodBeat.i(201700);
		Date date = new Date();
		AppMethodBeat.o(201700);
		return date;
	}

	public void throwWrapped5() {
		AppMethodBeat.i(201701);
		try {
			Exception e = new Exception("Failed");
			AppMethodBeat.o(201701);
			throw e;
		} catch (Exception e) {
			RuntimeException wrapped = new RuntimeException(e);
			AppMethodBeat.o(201701);
			throw wrapped;
		}
	}

	public void checkClockOrder4() {
		AppMethodBeat.i(201702);
		long time = System.currentTimeMillis();

		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(201702);
	}

	public Date getCurrentDate9() {
		AppMethodBeat.i(201703);
		Date date = new Date();
		AppMethodBeat.o(201703);
		return date;
	}

	public void throwWrapped6() {
		AppMethodBeat.i(201706);
		try {
			Exception e = new Exception("Failed");
			AppMethodBeat.o(201706);
			throw e;
		} catch (Exception e) {
			RuntimeException wrapped = new RuntimeException(e);
			AppMethodBeat.o(201706);
			throw wrapped;
		}
	}

	public Date getCurrentDate10() {
		AppMethodBeat.i(201707);
		Date date = new Date();
		AppMethodBeat.o(201707);
		return date;
	}

	public void checkClockOrder5() {
		AppMethodBeat.i(201708);
		long time = System.currentTimeMillis();

		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(201708);
	}

	public void checkClockOrder6() {
		AppMethodBeat.i(201709);
		long time = System.currentTimeMillis();

		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(201709);
	}

	public Date getCurrentDate11() {
		AppMethodBeat.i(201711);
		Date date = new Date();
		AppMethodBeat.o(201711);
		return date;
	}

	public void checkClockOrder7() {
		AppMethodBeat.i(201712);
		long time = System.currentTimeMillis();

		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(201712);
	}

	public void throwWrapped7() {
		AppMethodBeat.i(201714);
		try {
			Exception e = new Exception("Failed");
			AppMethodBeat.o(201714);
			throw e;
		} catch (Exception e) {
			RuntimeException wrapped = new RuntimeException(e);
			AppMethodBeat.o(201714);
			throw wrapped;
		}
	}

	public void throwWrapped8() {
		AppMethodBeat.i(201715);
		try {
			Exception e = new Exception("Failed");
			AppMethodBeat.o(201715);
			throw e;
		} catch (Exception e) {
			RuntimeException wrapped = new RuntimeException(e);
			AppMethodBeat.o(201715);
			throw wrapped;
		}
	}

	public Date getCurrentDate12() {
		AppMethodBeat.i(201718);
		Date date = new Date();
		AppMethodBeat.o(201718);
		return date;
	}

	public void throwWrapped9() {
		AppMethodBeat.i(201719);
		try {
			Exception e = new Exception("Failed");
			AppMethodBeat.o(201719);
			throw e;
		} catch (Exception e) {
			RuntimeException wrapped = new RuntimeException(e);
			AppMethodBeat.o(201719);
			throw wrapped;
		}
	}

	public void checkClockOrder8() {
		AppMethodBeat.i(201720);
		long time = System.currentTimeMillis();

		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(201720);
	}

	public Date getCurrentDate13() {
		AppMethodBeat.i(201722);
		Date date = new Date();
		AppMethodBeat.o(201722);
		return date;
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Tracing starts before AppMethodBeat.i and before super.onCreate, so the NBS trace also
		// covers the platform's own creation work.
		NBSTraceEngine.startTracing(getClass().getName());

		AppMethodBeat.i(201723);
		// super.onCreate must run before setContentView; the platform throws if an Activity skips
		// the super call.
		super.onCreate(savedInstanceState);
		// Inflates the activity's layout resource. Views from it are only available after this
		// line returns.
		setContentView(R.layout.yuanhua_wqrdobb27_activity_hlfzkf5);
		AppMethodBeat.o(201723);
		// Runs last, after the layout is set, so the NBS creation span includes inflation.
		NBSAppInstrumentation.activityCreateEndIns();
	}

	/**
	 * Another wrapped-exception thrower. Callers of any throwWrapped method should expect
	 * RuntimeException and read getCause for the underlying failure.
	 */
	public void throwWrapped10() {
		AppMethodBeat.i(201724);
		try {
			Exception e = new Exception("Failed");
			AppMethodBeat.o(201724);
			throw e;
		} catch (Exception e) {
			RuntimeException wrapped = new RuntimeException(e);
			AppMethodBeat.o(201724);
			throw wrapped;
		}
	}

	public Date getCurrentDate14() {
		AppMethodBeat.i(201725);
		Date date = new Date();
		AppMethodBeat.o(201725);
		return date;
	}

	public Date getCurrentDate15() {
		AppMethodBeat.i(201726);
		Date date = new Date();
		AppMethodBeat.o(201726);
		return date;
	}

	public Date getCurrentDate16() {
		AppMethodBeat.i(201727);
		Date date = new Date();
		AppMethodBeat.o(201727);
		return date;
	}

	public Date getCurrentDate17() {
		AppMethodBeat.i(201728);
		Date date = new Date();
		AppMethodBeat.o(201728);
		return date;
	}

	/**
	 * Shares the clock-comparison logic of checkClockOrder1. On a fast device the same-millisecond
	 * message is common, because the first two readings often match.
	 */
	public void checkClockOrder9() {
		AppMethodBeat.i(201729);
		long time = System.currentTimeMillis();

		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(201729);
	}

	public Date getCurrentDate18() {
		AppMethodBeat.i(201733);
		Date date = new Date();
		AppMethodBeat.o(201733);
		return date;
	}

	public Date getCurrentDate19() {
		AppMethodBeat.i(201734);
		Date date = new Date();
		AppMethodBeat.o(201734);
		return date;
	}

	public void throwWrapped11() {
		AppMethodBeat.i(201735);
		try {
			Exception e = new Exception("Failed");
			AppMethodBeat.o(201735);
			throw e;
		} catch (Exception e) {
			RuntimeException wrapped = new RuntimeException(e);
			AppMethodBeat.o(201735);
			throw wrapped;
		}
	}

	public void throwWrapped12() {
		AppMethodBeat.i(201736);
		try {
			Exception e = new Exception("Failed");
			AppMethodBeat.o(201736);
			throw e;
		} catch (Exception e) {
			RuntimeException wrapped = new RuntimeException(e);
			AppMethodBeat.o(201736);
			throw wrapped;
		}
	}

	public void checkClockOrder10() {
		AppMethodBeat.i(201737);
		long time = System.currentTimeMillis();

		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(201737);
	}

	public Date getCurrentDate20() {
		AppMethodBeat.i(201738);
		Date date = new Date();
		AppMethodBeat.o(201738);
		return date;
	}

	public Date getCurrentDate21() {
		AppMethodBeat.i(201739);
		Date date = new Date();
		AppMethodBeat.o(201739);
		return date;
	}

	public void checkClockOrder11() {
		AppMethodBeat.i(201740);
		long time = System.currentTimeMillis();

		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(201740);
	}

	public Date getCurrentDate22() {
		AppMethodBeat.i(201741);
		Date date = new Date();
		AppMethodBeat.o(201741);
		return date;
	}

	public void throwWrapped13() {
		AppMethodBeat.i(201742);
		try {
			Exception e = new Exception("Failed");
			AppMethodBeat.o(201742);
			throw e;
		} catch (Exception e) {
			RuntimeException wrapped = new RuntimeException(e);
			AppMethodBeat.o(201742);
			throw wrapped;
		}
	}

	public void checkClockOrder12() {
		AppMethodBeat.i(201745);
		long time = System.currentTimeMillis();

		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(201745);
	}

	public Date getCurrentDate23() {
		AppMethodBeat.i(201746);
		Date date = new Date();
		AppMethodBeat.o(201746);
		return date;
	}

	public Date getCurrentDate24() {
		AppMethodBeat.i(201748);
		Date date = new Date();
		AppMethodBeat.o(201748);
		return date;
	}

	public void checkClockOrder13() {
		AppMethodBeat.i(201749);
		long time = System.currentTimeMillis();

		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(201749);
	}

	/**
	 * Counts i from 0 to 9 with an empty body and no side effects. Unlike the other helpers, it
	 * makes no AppMethodBeat calls.
	 */
	public void idleLoop1() {
		for (int i = 0; i < 10; i++) {

		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent motionEvent) {
		// The event goes to NBSGestureInstrument first. Its result is ignored, and only super's
		// return value decides whether the touch counts as handled.
		NBSGestureInstrument.dispatchTouchEvent(motionEvent);
		// Returning super's result keeps the normal dispatch to the window and views.
		return super.dispatchTouchEvent(motionEvent);
	}
	public void idleLoop2() {
		for (int i = 0; i < 10; i++) {

		}
	}

	public void idleLoop3() {
		for (int i = 0; i < 10; i++) {

		}
	}

	public void idleLoop4() {
		for (int i = 0; i < 10; i++) {

		}
	}

	public void idleLoop5() {
		for (int i = 0; i < 10; i++) {

		}
	}

	@Override
	public boolean onKeyDown(int i, KeyEvent keyEvent) {
		// Passes the key code and event straight to Activity, so keys such as Back keep their
		// default handling.
		return super.onKeyDown(i,keyEvent);
	}
	@Override
	public void onRestart() {
		// The begin hook runs before super.onRestart and the end hook after it, so the NBS
		// measurement brackets the platform's restart work.
		NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());

		super.onRestart();
		NBSAppInstrumentation.activityRestartEndIns();

	}

	@Override
	public void onResume() {
		// Same begin-then-super-then-end pattern as onRestart, applied to resume.
		NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());

		super.onResume();

		NBSAppInstrumentation.activityResumeEndIns();

	}

	@Override
	public void onStart() {
		// The activity is reported as started before super.onStart runs. The end hook follows the
		// super call.
		NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());

		super.onStart();
		NBSAppInstrumentation.activityStartEndIns();
	}

	@Override
	public void onStop() {
		// The stop is reported before super.onStop, and no end hook follows, unlike the start,
		// restart and resume callbacks.
		NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());

		super.onStop();

	}
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		// super runs first, so the platform updates focus state before AppMethodBeat.at receives
		// this activity and the new focus flag.
		super.onWindowFocusChanged(hasFocus);
		AppMethodBeat.at(this, hasFocus);
	}
	/**
	 * Another empty counting loop like idleLoop1. It completes its ten iterations and returns with
	 * nothing changed.
	 */
	public void idleLoop6() {
		for (int i = 0; i < 10; i++) {

		}
	}

	public void idleLoop7() {
		for (int i = 0; i < 10; i++) {

		}
	}

	public void idleLoop8() {
		for (int i = 0; i < 10; i++) {

		}
	}

	public void idleLoop9() {
		for (int i = 0; i < 10; i++) {

		}
	}

	public void idleLoop10() {
		for (int i = 0; i < 10; i++) {

		}
	}

	/**
	 * Last of the empty loops. Like the others it takes no input, returns nothing and makes no
	 * tracer calls.
	 */
	public void idleLoop11() {
		for (int i = 0; i < 10; i++) {

		}
	}
}
