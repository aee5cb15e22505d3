/*
 * An Activity that shows a single layout and reports its lifecycle, touch and window-focus events
 * to the NBS agent and to Matrix's AppMethodBeat, placing those calls around each framework super
 * call. Alongside it sit many public helper methods that no callback here invokes: ones that print
 * "Hello", compare clock readings, return the current Date, throw a wrapped exception, or run an
 * empty counting loop. Every helper except the loops brackets its body with AppMethodBeat.i and
 * AppMethodBeat.o using an id of its own, so an edit must keep a matching o call before each way
 * out. No method here reads or writes any field.
 */
package com.obrovan.yueai.udyuzab26;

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
 * Tags the class for the NBS agent, whose hook calls are written out by hand in the lifecycle
 * overrides further down.
 */
@NBSInstrumented
public class Yevvod3Activity extends Activity {
	/**
	 * Public NBSTraceUnit slot; no method in this class assigns or reads it, so it stays null
	 * unless code elsewhere sets it.
	 */
	public NBSTraceUnit _nbs_trace;

	/**
	 * The args array is never read, so null or empty input changes nothing; the only effect is
	 * writing "Hello" and a line break to System.out.
	 */
	public static void printHello01(String[] args) {
		// Entry marker for the method trace; the exit call below repeats the same id, and the two
		// numbers should always be changed together.
		AppMethodBeat.i(190893);
        System.out.println("Hello");
        AppMethodBeat.o(190893);
    }

	public static void printHello02(String[] args) {
		AppMethodBeat.i(190895);
        System.out.println("Hello");
        AppMethodBeat.o(190895);
    }

	/**
	 * printHello01 through printHello16 share this body and differ only in the trace id, which is
	 * a distinct number for each method.
	 */
	public static void printHello03(String[] args) {
		AppMethodBeat.i(190897);
        System.out.println("Hello");
        AppMethodBeat.o(190897);
    }

	public static void printHello04(String[] args) {
		AppMethodBeat.i(190898);
        System.out.println("Hello");
        AppMethodBeat.o(190898);
    }

	public static void printHello05(String[] args) {
		AppMethodBeat.i(190902);
        System.out.println("Hello");
        AppMethodBeat.o(190902);
    }

	public static void printHello06(String[] args) {
		AppMethodBeat.i(190906);
        System.out.println("Hello");
        AppMethodBeat.o(190906);
    }

	public static void printHello07(String[] args) {
		AppMethodBeat.i(190914);
        System.out.println("Hello");
        AppMethodBeat.o(190914);
    }

	public static void printHello08(String[] args) {
		AppMethodBeat.i(190918);
        System.out.println("Hello");
        AppMethodBeat.o(190918);
    }

	public static void printHello09(String[] args) {
		AppMethodBeat.i(190925);
        System.out.println("Hello");
        AppMethodBeat.o(190925);
    }

	public static void printHello10(String[] args) {
		AppMethodBeat.i(190926);
        System.out.println("Hello");
        AppMethodBeat.o(190926);
    }

	public static void printHello11(String[] args) {
		AppMethodBeat.i(190931);
        System.out.println("Hello");
        AppMethodBeat.o(190931);
    }

	public static void printHello12(String[] args) {
		AppMethodBeat.i(190933);
        System.out.println("Hello");
        AppMethodBeat.o(190933);
    }

	public static void printHello13(String[] args) {
		AppMethodBeat.i(190936);
        System.out.println("Hello");
        AppMethodBeat.o(190936);
    }

	public static void printHello14(String[] args) {
		AppMethodBeat.i(190937);
        System.out.println("Hello");
        AppMethodBeat.o(190937);
    }

	public static void printHello15(String[] args) {
		AppMethodBeat.i(190952);
        System.out.println("Hello");
        AppMethodBeat.o(190952);
    }

	public static void printHello16(String[] args) {
		AppMethodBeat.i(190956);
        System.out.println("Hello");
        AppMethodBeat.o(190956);
    }

	/**
	 * Reads the wall clock once into tick and then reads it again inside each condition, so one
	 * call may take up to three readings, and the branch depends on which later reading is
	 * compared.
	 */
	public void checkClockOrder01() {
		AppMethodBeat.i(190891);
        long tick = System.currentTimeMillis();
        // System.currentTimeMillis follows the wall clock, which can be set back, so this branch
        // is reachable only when the clock was adjusted between the two reads.
        if (System.currentTimeMillis() < tick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    	// The exit marker sits after the whole if chain, so the single return path always passes
    	// it whichever message was printed.
    	AppMethodBeat.o(190891);
    }

	/**
	 * Returns a new Date built from the current time at construction; each call yields a separate
	 * mutable object, so a caller may change it without affecting later calls.
	 */
	public Date getCurrentDate01() {
		AppMethodBeat.i(190892);
        Date d = new Date();
    	// The exit marker goes before the return so the recorded span ends once the Date exists; a
    	// statement placed after the return would not compile as reachable code.
    	AppMethodBeat.o(190892);
    	return d;
    }

	/**
	 * Same three-reading comparison as checkClockOrder01 under its own trace id; the message
	 * chosen can differ from one call to the next.
	 */
	public void checkClockOrder02() {
		AppMethodBeat.i(190894);
        long tick = System.currentTimeMillis();
        if (System.currentTimeMillis() < tick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    	AppMethodBeat.o(190894);
    }

	public Date getCurrentDate02() {
		AppMethodBeat.i(190896);
        Date d = new Date();
    	AppMethodBeat.o(190896);
    	return d;
    }

	/**
	 * Always ends by throwing a RuntimeException whose cause is an Exception with message
	 * "Failed"; the method never returns normally, and the unchecked wrapper lets it leave without
	 * a throws clause.
	 */
	public void throwWrappedFailure01() {
		AppMethodBeat.i(190899);
        try {
            Exception failure = new Exception("Failed");
            // The exit marker runs before the checked throw, and that throw lands in the catch of
            // this same method, which calls the exit marker again before rethrowing.
            AppMethodBeat.o(190899);
            throw failure;
        } catch (Exception e) {
            // Wrapping keeps the original Exception as the cause, so its message and stack trace
            // stay reachable through getCause on the caught RuntimeException.
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(190899);
            throw wrapped;
        }
    }

	/**
	 * throwWrappedFailure01 through throwWrappedFailure19 share this shape; only the trace id
	 * changes from one to the next.
	 */
	public void throwWrappedFailure02() {
		AppMethodBeat.i(190900);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(190900);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(190900);
            throw wrapped;
        }
    }

	public Date getCurrentDate03() {
		AppMethodBeat.i(190901);
        Date d = new Date();
    	AppMethodBeat.o(190901);
    	return d;
    }

	public void checkClockOrder03() {
		AppMethodBeat.i(190903);
        long tick = System.currentTimeMillis();
        if (System.currentTimeMillis() < tick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    	AppMethodBeat.o(190903);
    }

	public Date getCurrentDate04() {
		AppMethodBeat.i(190904);
        Date d = new Date();
    	AppMethodBeat.o(190904);
    	return d;
    }

	public void checkClockOrder04() {
		AppMethodBeat.i(190905);
        long tick = System.currentTimeMillis();
        if (System.currentTimeMillis() < tick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    	AppMethodBeat.o(190905);
    }

	public void checkClockOrder05() {
		AppMethodBeat.i(190907);
        long tick = System.currentTimeMillis();
        if (System.currentTimeMillis() < tick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    	AppMethodBeat.o(190907);
    }

	public Date getCurrentDate05() {
		AppMethodBeat.i(190908);
        Date d = new Date();
    	AppMethodBeat.o(190908);
    	return d;
    }

	public void checkClockOrder06() {
		AppMethodBeat.i(190909);
        long tick = System.currentTimeMillis();
        if (System.currentTimeMillis() < tick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    	AppMethodBeat.o(190909);
    }

	public void throwWrappedFailure03() {
		AppMethodBeat.i(190910);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(190910);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(190910);
            throw wrapped;
        }
    }

	public void throwWrappedFailure04() {
		AppMethodBeat.i(190911);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(190911);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(190911);
            throw wrapped;
        }
    }

	public void throwWrappedFailure05() {
		AppMethodBeat.i(190912);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(190912);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(190912);
            throw wrapped;
        }
    }

	public void throwWrappedFailure06() {
		AppMethodBeat.i(190913);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(190913);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(190913);
            throw wrapped;
        }
    }

	public void throwWrappedFailure07() {
		AppMethodBeat.i(190915);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(190915);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(190915);
            throw wrapped;
        }
    }

	public void throwWrappedFailure08() {
		AppMethodBeat.i(190916);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(190916);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(190916);
            throw wrapped;
        }
    }

	public void checkClockOrder07() {
		AppMethodBeat.i(190917);
        long tick = System.currentTimeMillis();
        if (System.currentTimeMillis() < tick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    	AppMethodBeat.o(190917);
    }

	public void checkClockOrder08() {
		AppMethodBeat.i(190919);
        long tick = System.currentTimeMillis();
        if (System.currentTimeMillis() < tick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    	AppMethodBeat.o(190919);
    }

	public void throwWrappedFailure09() {
		AppMethodBeat.i(190920);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(190920);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(190920);
            throw wrapped;
        }
    }

	public void throwWrappedFailure10() {
		AppMethodBeat.i(190921);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(190921);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(190921);
            throw wrapped;
        }
    }

	public void checkClockOrder09() {
		AppMethodBeat.i(190922);
        long tick = System.currentTimeMillis();
        if (System.currentTimeMillis() < tick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    	AppMethodBeat.o(190922);
    }

	public void checkClockOrder10() {
		AppMethodBeat.i(190923);
        long tick = System.currentTimeMillis();
        if (System.currentTimeMillis() < tick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    	AppMethodBeat.o(190923);
    }

	public void checkClockOrder11() {
		AppMethodBeat.i(190924);
        long tick = System.currentTimeMillis();
        if (System.currentTimeMillis() < tick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    	AppMethodBeat.o(190924);
    }

	public void throwWrappedFailure11() {
		AppMethodBeat.i(190927);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(190927);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(190927);
            throw wrapped;
        }
    }

	/**
	 * Sets up the screen; the NBS trace starts before anything else and the create-end hook runs
	 * last, so the measured span covers both the super call and layout inflation.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		NBSTraceEngine.startTracing(getClass().getName());
		AppMethodBeat.i(190928);
		super.onCreate(savedInstanceState);
		// Inflates the yuanhua_udyuzab26 layout; it must exist as an R.layout entry for this to
		// compile, and no views from it are looked up in this class.
		setContentView(R.layout.yuanhua_udyuzab26_activity_yevvod3);
		// The AppMethodBeat exit comes before the NBS end hook, just as its entry came after the
		// NBS start, so the Matrix span nests inside the NBS one.
		AppMethodBeat.o(190928);
		NBSAppInstrumentation.activityCreateEndIns();
	}

	/**
	 * Declared next to onCreate, but onCreate never calls it; like the other wrapped-failure
	 * helpers it leaves only by throwing.
	 */
	public void throwWrappedFailure12() {
		AppMethodBeat.i(190929);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(190929);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(190929);
            throw wrapped;
        }
    }

	public Date getCurrentDate06() {
		AppMethodBeat.i(190930);
        Date d = new Date();
    	AppMethodBeat.o(190930);
    	return d;
    }

	public void checkClockOrder12() {
		AppMethodBeat.i(190932);
        long tick = System.currentTimeMillis();
        if (System.currentTimeMillis() < tick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    	AppMethodBeat.o(190932);
    }

	public Date getCurrentDate07() {
		AppMethodBeat.i(190934);
        Date d = new Date();
    	AppMethodBeat.o(190934);
    	return d;
    }

	public Date getCurrentDate08() {
		AppMethodBeat.i(190935);
        Date d = new Date();
    	AppMethodBeat.o(190935);
    	return d;
    }

	public void checkClockOrder13() {
		AppMethodBeat.i(190938);
        long tick = System.currentTimeMillis();
        if (System.currentTimeMillis() < tick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    	AppMethodBeat.o(190938);
    }

	public void checkClockOrder14() {
		AppMethodBeat.i(190939);
        long tick = System.currentTimeMillis();
        if (System.currentTimeMillis() < tick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    	AppMethodBeat.o(190939);
    }

	public Date getCurrentDate09() {
		AppMethodBeat.i(190940);
        Date d = new Date();
    	AppMethodBeat.o(190940);
    	return d;
    }

	public void throwWrappedFailure13() {
		AppMethodBeat.i(190941);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(190941);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(190941);
            throw wrapped;
        }
    }

	public void throwWrappedFailure14() {
		AppMethodBeat.i(190942);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(190942);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(190942);
            throw wrapped;
        }
    }

	public void checkClockOrder15() {
		AppMethodBeat.i(190943);
        long tick = System.currentTimeMillis();
        if (System.currentTimeMillis() < tick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    	AppMethodBeat.o(190943);
    }

	public void throwWrappedFailure15() {
		AppMethodBeat.i(190944);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(190944);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(190944);
            throw wrapped;
        }
    }

	public Date getCurrentDate10() {
		AppMethodBeat.i(190945);
        Date d = new Date();
    	AppMethodBeat.o(190945);
    	return d;
    }

	public void checkClockOrder16() {
		AppMethodBeat.i(190946);
        long tick = System.currentTimeMillis();
        if (System.currentTimeMillis() < tick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    	AppMethodBeat.o(190946);
    }

	public void checkClockOrder17() {
		AppMethodBeat.i(190947);
        long tick = System.currentTimeMillis();
        if (System.currentTimeMillis() < tick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    	AppMethodBeat.o(190947);
    }

	public void throwWrappedFailure16() {
		AppMethodBeat.i(190948);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(190948);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(190948);
            throw wrapped;
        }
    }

	/**
	 * getCurrentDate01 through getCurrentDate11 differ only in trace id; two calls in the same
	 * millisecond give equal but distinct Date objects.
	 */
	public Date getCurrentDate11() {
		AppMethodBeat.i(190949);
        Date d = new Date();
    	AppMethodBeat.o(190949);
    	return d;
    }

	public void checkClockOrder18() {
		AppMethodBeat.i(190950);
        long tick = System.currentTimeMillis();
        if (System.currentTimeMillis() < tick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    	AppMethodBeat.o(190950);
    }

	public void throwWrappedFailure17() {
		AppMethodBeat.i(190951);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(190951);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(190951);
            throw wrapped;
        }
    }

	/**
	 * Last copy of the clock comparison; like the rest it prints exactly one of its three messages
	 * on every call.
	 */
	public void checkClockOrder19() {
		AppMethodBeat.i(190953);
        long tick = System.currentTimeMillis();
        if (System.currentTimeMillis() < tick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    	AppMethodBeat.o(190953);
    }

	public void throwWrappedFailure18() {
		AppMethodBeat.i(190954);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(190954);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(190954);
            throw wrapped;
        }
    }

	/**
	 * Last wrapped-failure helper; a caller that wants to carry on must catch RuntimeException,
	 * since no path through it returns.
	 */
	public void throwWrappedFailure19() {
		AppMethodBeat.i(190955);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(190955);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(190955);
            throw wrapped;
        }
    }

	/**
	 * Counts i from 0 up to 10 with an empty body; i is local, there are no trace markers and
	 * nothing is returned, so a call leaves no observable state behind.
	 */
	public void idleLoop01() {
		int i;
        for (i = 0; i < 10; ++i) {
        }
    }

	/**
	 * idleLoop02 through idleLoop15 repeat this ten-step empty loop unchanged.
	 */
	public void idleLoop02() {
		int i;
        for (i = 0; i < 10; ++i) {
        }
    }

	/**
	 * Hands each touch event to NBSGestureInstrument before normal dispatch; the returned value
	 * comes only from the framework call, so whether the event counts as consumed is decided
	 * there.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		NBSGestureInstrument.dispatchTouchEvent(event);
		return super.dispatchTouchEvent(event);
	}

	public void idleLoop03() {
		int i;
        for (i = 0; i < 10; ++i) {
        }
    }

	public void idleLoop04() {
		int i;
        for (i = 0; i < 10; ++i) {
        }
    }

	public void idleLoop05() {
		int i;
        for (i = 0; i < 10; ++i) {
        }
    }

	public void idleLoop06() {
		int i;
        for (i = 0; i < 10; ++i) {
        }
    }

	public void idleLoop07() {
		int i;
        for (i = 0; i < 10; ++i) {
        }
    }

	/**
	 * Passes every key straight to the framework and returns its result unchanged, so key handling
	 * matches a plain Activity.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Brackets the framework restart with the NBS begin and end hooks, naming the activity by its
	 * runtime class so a subclass would report its own name.
	 */
	@Override
	public void onRestart() {
		NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
		super.onRestart();
		NBSAppInstrumentation.activityRestartEndIns();
	}

	/**
	 * Same begin, super, end order as onRestart, applied to resume; the end hook stays after
	 * super.onResume so the span covers the framework work.
	 */
	@Override
	public void onResume() {
		NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
		super.onResume();
		NBSAppInstrumentation.activityResumeEndIns();
	}

	/**
	 * The NBS state monitor is told of the start before the framework call, and the start-end hook
	 * follows it; no separate begin hook is called here.
	 */
	@Override
	public void onStart() {
		NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
		super.onStart();
		// Runs only after super.onStart returns, so the framework's start work falls between the
		// monitor call and this one.
		NBSAppInstrumentation.activityStartEndIns();
	}

	/**
	 * Reports the stop to the NBS state monitor before the framework call; unlike the other
	 * lifecycle overrides, no end hook follows.
	 */
	@Override
	public void onStop() {
		NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
		super.onStop();
	}

	/**
	 * Lets the framework process the focus change first, then passes this activity and the new
	 * focus flag to AppMethodBeat; it runs both when focus is gained and when it is lost.
	 */
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this,hasFocus);
	}

	public void idleLoop08() {
		int i;
        for (i = 0; i < 10; ++i) {
        }
    }

	public void idleLoop09() {
		int i;
        for (i = 0; i < 10; ++i) {
        }
    }

	public void idleLoop10() {
		int i;
        for (i = 0; i < 10; ++i) {
        }
    }

	public void idleLoop11() {
		int i;
        for (i = 0; i < 10; ++i) {
        }
    }

	public void idleLoop12() {
		int i;
        for (i = 0; i < 10; ++i) {
        }
    }

	public void idleLoop13() {
		int i;
        for (i = 0; i < 10; ++i) {
        }
    }

	public void idleLoop14() {
		int i;
        for (i = 0; i < 10; ++i) {
        }
    }

	/**
	 * Last of the empty loops; like the others it takes ten iterations and ends with i at 10,
	 * which is discarded on return.
	 */
	public void idleLoop15() {
		int i;
        for (i = 0; i < 10; ++i) {
        }
    }
}
