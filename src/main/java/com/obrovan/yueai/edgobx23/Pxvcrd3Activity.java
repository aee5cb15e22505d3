/*
 * An Android Activity whose only screen work is inflating one layout in onCreate; the rest is
 * timing and event hooks from the NBS instrumentation classes and AppMethodBeat, wrapped around
 * small self-contained helpers. Most helper methods open with AppMethodBeat.i(n) and close with
 * AppMethodBeat.o(n) using the same n, so each traced body sits inside a matching enter and exit
 * pair. Most lifecycle overrides call an NBS hook before the framework super call and another
 * after it, so the measured span covers the framework's own work. No field is shared between the
 * helpers: each one only reads the clock, builds a Date, prints, throws or loops on local
 * variables.
 */
package com.obrovan.yueai.edgobx23;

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
 * The annotation marks the Activity for the NBS agent, and the hand-written calls in onCreate,
 * onStart, onRestart, onResume, onStop and dispatchTouchEvent report to that agent's monitor and
 * trace engine at fixed points in each callback.
 */
@NBSInstrumented
public class Pxvcrd3Activity extends Activity {

    /**
     * A public NBSTraceUnit slot. No method in this class reads or writes it, so any value it
     * holds is set from outside.
     */
    public NBSTraceUnit _nbs_trace;

	/**
	 * Prints "Hello" between an enter and exit marker. The args array is never read, so a null or
	 * empty array behaves the same as any other.
	 */
	public static void printHello1(String[] args) {
		AppMethodBeat.i(92305);
		System.out.println("Hello");
		AppMethodBeat.o(92305);
	}

	/**
	 * Same body as printHello1, differing only in the marker number; printHello3 to printHello10
	 * follow the same pattern.
	 */
	public static void printHello2(String[] args) {
		AppMethodBeat.i(92306);
		System.out.println("Hello");
		AppMethodBeat.o(92306);
	}

	public static void printHello3(String[] args) {
		AppMethodBeat.i(92307);
		System.out.println("Hello");
		AppMethodBeat.o(92307);
	}

	public static void printHello4(String[] args) {
		AppMethodBeat.i(92311);
		System.out.println("Hello");
		AppMethodBeat.o(92311);
	}

	public static void printHello5(String[] args) {
		AppMethodBeat.i(92312);
		System.out.println("Hello");
		AppMethodBeat.o(92312);
	}

	public static void printHello6(String[] args) {
		AppMethodBeat.i(92314);
		System.out.println("Hello");
		AppMethodBeat.o(92314);
	}

	public static void printHello7(String[] args) {
		AppMethodBeat.i(92315);
		System.out.println("Hello");
		AppMethodBeat.o(92315);
	}

	public static void printHello8(String[] args) {
		AppMethodBeat.i(92317);
		System.out.println("Hello");
		AppMethodBeat.o(92317);
	}

	public static void printHello9(String[] args) {
		AppMethodBeat.i(92340);
		System.out.println("Hello");
		AppMethodBeat.o(92340);
	}

	public static void printHello10(String[] args) {
		AppMethodBeat.i(92356);
		System.out.println("Hello");
		AppMethodBeat.o(92356);
	}

    /**
     * Samples the wall clock once and then compares later readings against that sample, printing
     * one of three messages.
     */
    public void checkTimeOrder1() {
        AppMethodBeat.i(92303);
        long time = System.currentTimeMillis();
        // Each branch condition calls currentTimeMillis again instead of reusing one second
        // reading. For example, with time = 1000, if this read returns 1000 the first test fails,
        // and if the next read returns 1001 the equality test also fails, so the method prints the
        // forward message.
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(92303);
    }

    /**
     * Every call ends by throwing a RuntimeException whose cause is an Exception with the message
     * "Failed". The method never returns normally.
     */
    public void throwWrapped1() {
        AppMethodBeat.i(92304);
        try {
            Exception failure = new Exception("Failed");
            // The exit marker is issued before the throw because nothing after a throw in this
            // block would run.
            AppMethodBeat.o(92304);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapper = new RuntimeException(e);
            // A second exit marker with the same number runs on this path too, so one call issues
            // two o calls for a single i.
            AppMethodBeat.o(92304);
            throw wrapper;
        }
    }

	/**
	 * Returns a new Date built from the current time at construction. The exit marker runs before
	 * the return, so the returned object is already fixed when tracing stops.
	 */
	public Date currentDate1() {
		AppMethodBeat.i(92308);
		Date date = new Date();
		AppMethodBeat.o(92308);
		return date;
	}

	/**
	 * Same wrap-and-rethrow flow as throwWrapped1, with its own marker number; the later
	 * throwWrapped methods repeat it as well.
	 */
	public void throwWrapped2() {
		AppMethodBeat.i(92309);
		try {
			Exception failure = new Exception("Failed");
			AppMethodBeat.o(92309);
			throw failure;
		} catch (Exception e) {
			RuntimeException wrapper = new RuntimeException(e);
			AppMethodBeat.o(92309);
			throw wrapper;
		}
	}

	public Date currentDate2() {
		AppMethodBeat.i(92310);
		Date date = new Date();
		AppMethodBeat.o(92310);
		return date;
	}

	/**
	 * Same three-way clock comparison as checkTimeOrder1; the branch taken depends only on the
	 * clock readings, not on any field.
	 */
	public void checkTimeOrder11() {
		AppMethodBeat.i(92313);
		long time = System.currentTimeMillis();
		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(92313);
	}

	public Date currentDate3() {
		AppMethodBeat.i(92316);
		Date date = new Date();
		AppMethodBeat.o(92316);
		return date;
	}

	public void throwWrapped3() {
		AppMethodBeat.i(92318);
		try {
			Exception failure = new Exception("Failed");
			AppMethodBeat.o(92318);
			throw failure;
		} catch (Exception e) {
			RuntimeException wrapper = new RuntimeException(e);
			AppMethodBeat.o(92318);
			throw wrapper;
		}
	}

	public Date currentDate4() {
		AppMethodBeat.i(92319);
		Date date = new Date();
		AppMethodBeat.o(92319);
		return date;
	}

	public Date currentDate5() {
		AppMethodBeat.i(92320);
		Date date = new Date();
		AppMethodBeat.o(92320);
		return date;
	}

	public void throwWrapped4() {
		AppMethodBeat.i(92321);
		try {
			Exception failure = new Exception("Failed");
			AppMethodBeat.o(92321);
			throw failure;
		} catch (Exception e) {
			RuntimeException wrapper = new RuntimeException(e);
			AppMethodBeat.o(92321);
			throw wrapper;
		}
	}

	public void throwWrapped5() {
		AppMethodBeat.i(92322);
		try {
			Exception failure = new Exception("Failed");
			AppMethodBeat.o(92322);
			throw failure;
		} catch (Exception e) {
			RuntimeException wrapper = new RuntimeException(e);
			AppMethodBeat.o(92322);
			throw wrapper;
		}
	}

	/**
	 * Another copy of the clock comparison. Each read is a separate call, so the result can differ
	 * from run to run even within the same millisecond boundary.
	 */
	public void checkTimeOrder3() {
		AppMethodBeat.i(92323);
		long time = System.currentTimeMillis();
		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(92323);
	}

	public void checkTimeOrder4() {
		AppMethodBeat.i(92324);
		long time = System.currentTimeMillis();
		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(92324);
	}

	public void checkTimeOrder5() {
		AppMethodBeat.i(92325);
		long time = System.currentTimeMillis();
		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(92325);
	}

	public Date currentDate6() {
		AppMethodBeat.i(92326);
		Date date = new Date();
		AppMethodBeat.o(92326);
		return date;
	}

	public Date currentDate7() {
		AppMethodBeat.i(92327);
		Date date = new Date();
		AppMethodBeat.o(92327);
		return date;
	}

	public Date currentDate8() {
		AppMethodBeat.i(92328);
		Date date = new Date();
		AppMethodBeat.o(92328);
		return date;
	}

	public void throwWrapped6() {
		AppMethodBeat.i(92329);
		try {
			Exception failure = new Exception("Failed");
			AppMethodBeat.o(92329);
			throw failure;
		} catch (Exception e) {
			RuntimeException wrapper = new RuntimeException(e);
			AppMethodBeat.o(92329);
			throw wrapper;
		}
	}

	public void checkTimeOrder6() {
		AppMethodBeat.i(92330);
		long time = System.currentTimeMillis();
		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(92330);
	}

	public void throwWrapped7() {
		AppMethodBeat.i(92331);
		try {
			Exception failure = new Exception("Failed");
			AppMethodBeat.o(92331);
			throw failure;
		} catch (Exception e) {
			RuntimeException wrapper = new RuntimeException(e);
			AppMethodBeat.o(92331);
			throw wrapper;
		}
	}

	public void checkTimeOrder7() {
		AppMethodBeat.i(92332);
		long time = System.currentTimeMillis();
		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(92332);
	}

	/**
	 * The trace engine starts before the enter marker and before super.onCreate, and the
	 * create-end hook runs last. This makes the NBS span the outermost bracket around the whole
	 * create path.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
		AppMethodBeat.i(92333);
		super.onCreate(savedInstanceState);
		// The layout is set after super.onCreate so the Activity window already exists when the
		// content view is inflated into it.
		setContentView(R.layout.yuanhua_edgobx23_activity_pxvcrd3);
		AppMethodBeat.o(92333);
        // Closes the create span opened by startTracing. If it is removed, or an exception is
        // thrown before it, the creation end is never reported.
        NBSAppInstrumentation.activityCreateEndIns();
	}

	public Date currentDate9() {
		AppMethodBeat.i(92334);
		Date date = new Date();
		AppMethodBeat.o(92334);
		return date;
	}

	public Date currentDate10() {
		AppMethodBeat.i(92335);
		Date date = new Date();
		AppMethodBeat.o(92335);
		return date;
	}

	public void throwWrapped8() {
		AppMethodBeat.i(92336);
		try {
			Exception failure = new Exception("Failed");
			AppMethodBeat.o(92336);
			throw failure;
		} catch (Exception e) {
			RuntimeException wrapper = new RuntimeException(e);
			AppMethodBeat.o(92336);
			throw wrapper;
		}
	}

	public void checkTimeOrder8() {
		AppMethodBeat.i(92337);
		long time = System.currentTimeMillis();
		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(92337);
	}

	public Date currentDate11() {
		AppMethodBeat.i(92338);
		Date date = new Date();
		AppMethodBeat.o(92338);
		return date;
	}

	public void checkTimeOrder9() {
		AppMethodBeat.i(92339);
		long time = System.currentTimeMillis();
		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(92339);
	}

	public void throwWrapped9() {
		AppMethodBeat.i(92341);
		try {
			Exception failure = new Exception("Failed");
			AppMethodBeat.o(92341);
			throw failure;
		} catch (Exception e) {
			RuntimeException wrapper = new RuntimeException(e);
			AppMethodBeat.o(92341);
			throw wrapper;
		}
	}

	public void checkTimeOrder10() {
		AppMethodBeat.i(92342);
		long time = System.currentTimeMillis();
		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(92342);
	}

	public void checkTimeOrder16() {
		AppMethodBeat.i(92343);
		long time = System.currentTimeMillis();
		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(92343);
	}

	public Date currentDate12() {
		AppMethodBeat.i(92344);
		Date date = new Date();
		AppMethodBeat.o(92344);
		return date;
	}

	public void throwWrapped10() {
		AppMethodBeat.i(92345);
		try {
			Exception failure = new Exception("Failed");
			AppMethodBeat.o(92345);
			throw failure;
		} catch (Exception e) {
			RuntimeException wrapper = new RuntimeException(e);
			AppMethodBeat.o(92345);
			throw wrapper;
		}
	}

	public void throwWrapped11() {
		AppMethodBeat.i(92346);
		try {
			Exception failure = new Exception("Failed");
			AppMethodBeat.o(92346);
			throw failure;
		} catch (Exception e) {
			RuntimeException wrapper = new RuntimeException(e);
			AppMethodBeat.o(92346);
			throw wrapper;
		}
	}

	public void checkTimeOrder12() {
		AppMethodBeat.i(92347);
		long time = System.currentTimeMillis();
		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(92347);
	}

	public void checkTimeOrder13() {
		AppMethodBeat.i(92348);
		long time = System.currentTimeMillis();
		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(92348);
	}

	public void throwWrapped12() {
		AppMethodBeat.i(92349);
		try {
			Exception failure = new Exception("Failed");
			AppMethodBeat.o(92349);
			throw failure;
		} catch (Exception e) {
			RuntimeException wrapper = new RuntimeException(e);
			AppMethodBeat.o(92349);
			throw wrapper;
		}
	}

	public Date currentDate13() {
		AppMethodBeat.i(92350);
		Date date = new Date();
		AppMethodBeat.o(92350);
		return date;
	}

	public void throwWrapped13() {
		AppMethodBeat.i(92351);
		try {
			Exception failure = new Exception("Failed");
			AppMethodBeat.o(92351);
			throw failure;
		} catch (Exception e) {
			RuntimeException wrapper = new RuntimeException(e);
			AppMethodBeat.o(92351);
			throw wrapper;
		}
	}

	public void checkTimeOrder14() {
		AppMethodBeat.i(92352);
		long time = System.currentTimeMillis();
		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(92352);
	}

	public void checkTimeOrder15() {
		AppMethodBeat.i(92353);
		long time = System.currentTimeMillis();
		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(92353);
	}

	public void throwWrapped14() {
		AppMethodBeat.i(92354);
		try {
			Exception failure = new Exception("Failed");
			AppMethodBeat.o(92354);
			throw failure;
		} catch (Exception e) {
			RuntimeException wrapper = new RuntimeException(e);
			AppMethodBeat.o(92354);
			throw wrapper;
		}
	}

	public void throwWrapped15() {
		AppMethodBeat.i(92355);
		try {
			Exception failure = new Exception("Failed");
			AppMethodBeat.o(92355);
			throw failure;
		} catch (Exception e) {
			RuntimeException wrapper = new RuntimeException(e);
			AppMethodBeat.o(92355);
			throw wrapper;
		}
	}

	public Date currentDate14() {
		AppMethodBeat.i(92357);
		Date date = new Date();
		AppMethodBeat.o(92357);
		return date;
	}

	/**
	 * Counts i from 0 to 9 and returns, with no marker calls and no state change. The other
	 * spinLoop methods have the same body.
	 */
	public void spinLoop1() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void spinLoop2() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void spinLoop3() {
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * Hands each touch event to the gesture instrument before normal dispatch, then returns the
	 * framework's result unchanged, so whether the event is consumed still depends only on super.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		NBSGestureInstrument.dispatchTouchEvent(ev);
		return super.dispatchTouchEvent(ev);
	}

	public void spinLoop4() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void spinLoop5() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void spinLoop6() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void spinLoop7() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void spinLoop8() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void spinLoop9() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void spinLoop10() {
		for (int i = 0; i < 10; i++) {
		}
	}

    /**
     * Forwards every key code and event straight to the framework and returns its answer, so back
     * and other key handling stay at their defaults.
     */
    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        return super.onKeyDown(i, keyEvent);
    }

    /**
     * The begin hook gets the runtime class name through getClass, so a subclass is reported under
     * its own name. The end hook follows super so the span includes the framework restart.
     */
    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    /**
     * Same begin, super, end bracket as onRestart, applied to resume.
     */
    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    /**
     * Reports the start to the application state monitor before super and ends the start span
     * after it. The monitor receives the same class name as the other hooks.
     */
    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    /**
     * Reports the stop to the state monitor before super. Unlike onStart, there is no end hook
     * after the super call.
     */
    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

    /**
     * The framework handles the focus change first, then AppMethodBeat.at receives this Activity
     * and the new focus flag, so it sees the state after the change has been applied.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

	/**
	 * Same empty ten-step loop as spinLoop1; spinLoop12 through spinLoop20 match it.
	 */
	public void spinLoop11() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void spinLoop12() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void spinLoop13() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void spinLoop14() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void spinLoop15() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void spinLoop16() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void spinLoop17() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void spinLoop18() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void spinLoop19() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void spinLoop20() {
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * Last of the identical loops: i runs from 0 to 9, nothing is read or written outside the
	 * loop, and the method returns.
	 */
	public void spinLoop21() {
		for (int i = 0; i < 10; i++) {
		}
	}
}
