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
 * Activity whose lifecycle callbacks report to the NBS agent, and whose helper methods are
 * bracketed by AppMethodBeat.i and AppMethodBeat.o calls with a matching id in each method.
 */
@NBSInstrumented
public class FillerActivity extends Activity {

	/**
	 * Counts to ten with an empty body, so it has no observable effect and returns nothing.
	 */
	public void idleLoop1() {
		for (int i = 0; i < 10; ++i) {}
	}

	public void idleLoop2() {
		for (int i = 0; i < 10; ++i) {}
	}

	/**
	 * Ignores args entirely, so null or an empty array behave the same; the i and o calls share
	 * one id so the tracer can pair entry and exit.
	 */
	public static void printHello1(String[] args) {
		AppMethodBeat.i(153240);
		System.out.println("Hello");
		AppMethodBeat.o(153240);
	}
	/**
	 * Reads the clock three times, and the second and third reads are separate calls rather than
	 * one stored value. The "stood still" branch therefore runs only when the third read equals
	 * start, after the second read was not below it.
	 */
	public void checkTimeFlow1() {
		AppMethodBeat.i(153250);
		long start = System.currentTimeMillis();

		// Unless the system clock is set back, the following should never be true
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		// Every branch falls through to this exit mark, so i and o stay paired whatever was
		// printed.
		AppMethodBeat.o(153250);
	}
	public void checkTimeFlow2() {
		AppMethodBeat.i(153255);
		long start = System.currentTimeMillis();

		// Unless the system clock is set back, the following should never be true
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(153255);
	}
	public void idleLoop3() {
		for (int i = 0; i < 10; ++i) {}
	}

	/**
	 * Each call builds a new Date holding the current time, so callers may change the returned
	 * object without affecting other calls.
	 */
	public Date getCurrentDate1() {AppMethodBeat.i(153246);
		Date date = new Date();
		// The exit mark is recorded before the return so the tracer sees the method leave with the
		// value already built.
		AppMethodBeat.o(153246);
		return date;
	}

	public Date getCurrentDate2() {
		AppMethodBeat.i(153248);
		Date date = new Date();
		AppMethodBeat.o(153248);
		return date;
	}

	public void idleLoop4() {
		for (int i = 0; i < 10; ++i) {}
	}

	public void checkTimeFlow3() {
		AppMethodBeat.i(153257);
		long start = System.currentTimeMillis();

		// Unless the system clock is set back, the following should never be true
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(153257);
	}

	public void checkTimeFlow4() {
		AppMethodBeat.i(153258);
		long start = System.currentTimeMillis();

		// Unless the system clock is set back, the following should never be true
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(153258);
	}

	public void idleLoop5() {
		for (int i = 0; i < 10; ++i) {}
	}

	public void idleLoop6() {
		for (int i = 0; i < 10; ++i) {}
	}

	public static void printHello2(String[] args) {
		AppMethodBeat.i(153244);
		System.out.println("Hello");AppMethodBeat.o(153244);
	}

	/**
	 * Always ends by throwing a RuntimeException whose cause is the checked Exception "Failed",
	 * since the inner throw is caught by the catch below. Callers never see the checked type.
	 */
	public void throwFailure1() {
        AppMethodBeat.i(153243);
        try {
            Exception failure = new Exception("Failed");
            // This exit mark runs before the throw because no statement after the throw can run.
            AppMethodBeat.o(153243);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            // Wrapping in RuntimeException lets the method declare no checked exception; the exit
            // mark again has to come before the throw.
            AppMethodBeat.o(153243);
            throw wrapped;
        }
    }

	public void idleLoop7() {for (int i = 0; i < 10; ++i) {}}

	public static void printHello3(String[] args) {
	AppMethodBeat.i(153242);
	System.out.println("Hello");AppMethodBeat.o(153242);
	}

	public void idleLoop8() {
		for (int i = 0; i < 10; ++i) {}
	}

	public static void printHello4(String[] args) {
		AppMethodBeat.i(153241);
		System.out.println("Hello");
		AppMethodBeat.o(153241);
	}

	public void idleLoop9() {
		for (int i = 0; i < 10; ++i) {}
	}

	public void idleLoop10() {
		for (int i = 0; i < 10; ++i) {}
	}

	public void checkTimeFlow5() {
		AppMethodBeat.i(153259);
		long start = System.currentTimeMillis();

		// Unless the system clock is set back, the following should never be true
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	AppMethodBeat.o(153259);
	}

	public Date getCurrentDate3() {
		AppMethodBeat.i(153249);
		Date date = new Date();
		AppMethodBeat.o(153249);
		return date;
	}

	public static void printHello5(String[] args) {
		AppMethodBeat.i(153245);
		System.out.println("Hello");
		AppMethodBeat.o(153245);
	}

	public void throwFailure2() {AppMethodBeat.i(153247);
		try {
			Exception failure = new Exception("Failed");
			AppMethodBeat.o(153247);
			throw failure;
		} catch (Exception e) {
			RuntimeException wrapped = new RuntimeException(e);
			AppMethodBeat.o(153247);
			throw wrapped;
		}
	}

	public Date getCurrentDate4() {
		AppMethodBeat.i(153251);
		Date date = new Date();
		AppMethodBeat.o(153251);
		return date;
	}

	public void checkTimeFlow6() {
		AppMethodBeat.i(153262);
		long start = System.currentTimeMillis();

		// Unless the system clock is set back, the following should never be true
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(153262);
	}

	public void idleLoop11() {
		for (int i = 0; i < 10; ++i) {}
	}

	public static void printHello6(String[] args) {
		AppMethodBeat.i(153263);
		System.out.println("Hello");
		AppMethodBeat.o(153263);
	}

	public Date getCurrentDate5() {
		AppMethodBeat.i(153252);
		Date date = new Date();
		AppMethodBeat.o(153252);
		return date;
	}

	public static void printHello7(String[] args) {
		AppMethodBeat.i(153265);
		System.out.println("Hello");
		AppMethodBeat.o(153265);
	}

	public Date getCurrentDate6() {
		AppMethodBeat.i(153253);
		Date date = new Date();
		AppMethodBeat.o(153253);
		return date;
	}

	public void checkTimeFlow7() {
		AppMethodBeat.i(153266);
		long start = System.currentTimeMillis();

		// Unless the system clock is set back, the following should never be true
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(153266);
	}

	public Date getCurrentDate7() {
		AppMethodBeat.i(153254);
		Date date = new Date();
		AppMethodBeat.o(153254);
		return date;
	}

	public void idleLoop12() {
		for (int i = 0; i < 10; ++i) {}
	}

	public static void printHello8(String[] args) {
		AppMethodBeat.i(153272);
		System.out.println("Hello");
		AppMethodBeat.o(153272);
	}

	public static void printHello9(String[] args) {
		AppMethodBeat.i(153276);
		System.out.println("Hello");
		AppMethodBeat.o(153276);
	}
	public void idleLoop13() {for (int i = 0; i < 10; ++i) {}}

	public static void printHello10(String[] args) {
		AppMethodBeat.i(153277);
		System.out.println("Hello");
		AppMethodBeat.o(153277);
	}
	public Date getCurrentDate8() {
		AppMethodBeat.i(153260);
		Date date = new Date();
		AppMethodBeat.o(153260);
		return date;
	}
	public static void printHello11(String[] args) {
		AppMethodBeat.i(153281);
		System.out.println("Hello");
		AppMethodBeat.o(153281);
	}

	public void checkTimeFlow8() {
		AppMethodBeat.i(153269);
		long start = System.currentTimeMillis();

		// Unless the system clock is set back, the following should never be true
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(153269);
	}

	public void idleLoop14() {
		for (int i = 0; i < 10; ++i) {}
	}
	public static void printHello12(String[] args) {
		AppMethodBeat.i(153293);
		System.out.println("Hello");
		AppMethodBeat.o(153293);
	}


	public void checkTimeFlow10() {
		AppMethodBeat.i(153278);
		long start = System.currentTimeMillis();

		// Unless the system clock is set back, the following should never be true
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	AppMethodBeat.o(153278);
	}

	public Date getCurrentDate9() {
		AppMethodBeat.i(153261);
		Date date = new Date();
		AppMethodBeat.o(153261);
		return date;
	}

	public static void printHello13(String[] args) {
		AppMethodBeat.i(153295);
		System.out.println("Hello");
		AppMethodBeat.o(153295);
	}

	public void throwFailure3() {
		AppMethodBeat.i(153256);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(153256);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(153256);
            throw wrapped;
        }
    }

	public static void printHello14(String[] args) {
		AppMethodBeat.i(153296);
		System.out.println("Hello");
		AppMethodBeat.o(153296);
	}

	public void checkTimeFlow11() {
	AppMethodBeat.i(153284);
	long start = System.currentTimeMillis();

	// Unless the system clock is set back, the following should never be true
	if (System.currentTimeMillis() < start) {
	System.out.println("Time travelling, woo hoo!");
	} else if (System.currentTimeMillis() == start) {
	System.out.println("Time stood still!");
	} else {
	System.out.println("Ok, time still moving forward");
	}
	AppMethodBeat.o(153284);
	}

	public void checkTimeFlow9() {
		AppMethodBeat.i(153274);
		long start = System.currentTimeMillis();

		// Unless the system clock is set back, the following should never be true
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(153274);
	}

	public Date getCurrentDate10() {
		AppMethodBeat.i(153264);
		Date date = new Date();
		AppMethodBeat.o(153264);
		return date;
	}

	public void checkTimeFlow12() {
		AppMethodBeat.i(153285);
		long start = System.currentTimeMillis();

		// Unless the system clock is set back, the following should never be true
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(153285);
	}

	public void throwFailure4() {
		AppMethodBeat.i(153270);
		try {
			Exception failure = new Exception("Failed");
			AppMethodBeat.o(153270);
			throw failure;
		} catch (Exception e) {
			RuntimeException wrapped = new RuntimeException(e);
			AppMethodBeat.o(153270);
			throw wrapped;
		}
	}

	public void throwFailure5() {AppMethodBeat.i(153271);try {
		Exception failure = new Exception("Failed");
		AppMethodBeat.o(153271);
		throw failure;
	} catch (Exception e) {
		RuntimeException wrapped = new RuntimeException(e);
		AppMethodBeat.o(153271);
		throw wrapped;
	}}

	public Date getCurrentDate11() {
		AppMethodBeat.i(153267);
		Date date = new Date();
		AppMethodBeat.o(153267);
		return date;
	}

	public void checkTimeFlow13() {
	AppMethodBeat.i(153287);
	long start = System.currentTimeMillis();

	// Unless the system clock is set back, the following should never be true
	if (System.currentTimeMillis() < start) {
	System.out.println("Time travelling, woo hoo!");
	} else if (System.currentTimeMillis() == start) {
	System.out.println("Time stood still!");
	} else {
	System.out.println("Ok, time still moving forward");
	}
	AppMethodBeat.o(153287);
	}

	public Date getCurrentDate12() {
		AppMethodBeat.i(153268);
		Date date = new Date();
		AppMethodBeat.o(153268);
		return date;
	}

	public void checkTimeFlow14() {
		AppMethodBeat.i(153288);
		long start = System.currentTimeMillis();

		// Unless the system clock is set back, the following should never be true
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(153288);
	}

	public void checkTimeFlow15() {
		AppMethodBeat.i(153290);
	long start = System.currentTimeMillis();

	// Unless the system clock is set back, the following should never be true
	if (System.currentTimeMillis() < start) {
	System.out.println("Time travelling, woo hoo!");
	} else if (System.currentTimeMillis() == start) {
	System.out.println("Time stood still!");
	} else {
	System.out.println("Ok, time still moving forward");
	}
	AppMethodBeat.o(153290);
	}

	public void idleLoop15() {
		for (int i = 0; i < 10; ++i) {}
	}

	public void idleLoop16() {
		for (int i = 0; i < 10; ++i) {}
	}

	public void idleLoop17() {
		for (int i = 0; i < 10; ++i) {}
	}

	public void throwFailure6() {
		AppMethodBeat.i(153273);
		try {
			Exception failure = new Exception("Failed");
			AppMethodBeat.o(153273);
			throw failure;
		} catch (Exception e) {
			RuntimeException wrapped = new RuntimeException(e);
			AppMethodBeat.o(153273);
			throw wrapped;
		}
	}

	public void throwFailure7() {
		AppMethodBeat.i(153279);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(153279);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(153279);
            throw wrapped;
        }
    }

	public void throwFailure8() {
		AppMethodBeat.i(153280);
		try {
			Exception failure = new Exception("Failed");
			AppMethodBeat.o(153280);
			throw failure;
		} catch (Exception e) {
			RuntimeException wrapped = new RuntimeException(e);
			AppMethodBeat.o(153280);
			throw wrapped;
		}
	}

	public void checkTimeFlow16() {
		AppMethodBeat.i(153292);
		long start = System.currentTimeMillis();

		// Unless the system clock is set back, the following should never be true
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(153292);
	}

	public void throwFailure9() {
		AppMethodBeat.i(153286);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(153286);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(153286);
            throw wrapped;
        }
    }

	public Date getCurrentDate13() {
		AppMethodBeat.i(153275);
		Date date = new Date();
		AppMethodBeat.o(153275);
		return date;
	}

	public void checkTimeFlow17() {
		AppMethodBeat.i(153300);
		long start = System.currentTimeMillis();

		// Unless the system clock is set back, the following should never be true
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(153300);
	}

	public Date getCurrentDate14() {
		AppMethodBeat.i(153301);
		Date date = new Date();
		AppMethodBeat.o(153301);
		return date;
	}

	public void throwFailure10() {
		AppMethodBeat.i(153289);
		try {
			Exception failure = new Exception("Failed");
			AppMethodBeat.o(153289);
			throw failure;
		} catch (Exception e) {
			RuntimeException wrapped = new RuntimeException(e);
			AppMethodBeat.o(153289);
			throw wrapped;
		}
	}

	public void checkTimeFlow18() {
		AppMethodBeat.i(153303);
		long start = System.currentTimeMillis();

		// Unless the system clock is set back, the following should never be true
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(153303);
	}

	public Date getCurrentDate15() {
		AppMethodBeat.i(153304);
		Date date = new Date();
		AppMethodBeat.o(153304);
		return date;
	}

	public void throwFailure11() {
		AppMethodBeat.i(153291);
		try {
			Exception failure = new Exception("Failed");
			AppMethodBeat.o(153291);
			throw failure;
		} catch (Exception e) {
			RuntimeException wrapped = new RuntimeException(e);
			AppMethodBeat.o(153291);
			throw wrapped;
		}
	}

	/**
	 * Same logic as the other checkTimeFlow methods on one line: three separate clock reads, then
	 * one exit mark shared by all branches.
	 */
	public void checkTimeFlow19() {AppMethodBeat.i(153282);long start = System.currentTimeMillis();if (System.currentTimeMillis() < start) {System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == start) {System.out.println("Time stood still!");} else {System.out.println("Ok, time still moving forward");}AppMethodBeat.o(153282);}

	public void throwFailure12() {
		AppMethodBeat.i(153294);
		try {
			Exception failure = new Exception("Failed");
			AppMethodBeat.o(153294);
			throw failure;
		} catch (Exception e) {
			RuntimeException wrapped = new RuntimeException(e);
			AppMethodBeat.o(153294);
			throw wrapped;
		}
	}

	public void throwFailure13() {AppMethodBeat.i(153297);
		try {
			Exception failure = new Exception("Failed");
			AppMethodBeat.o(153297);
			throw failure;
		} catch (Exception e) {
			RuntimeException wrapped = new RuntimeException(e);
			AppMethodBeat.o(153297);
			throw wrapped;
		}
	}

	public void throwFailure14() {
		AppMethodBeat.i(153298);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(153298);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(153298);
            throw wrapped;
        }
    }

	public void throwFailure15() {
		AppMethodBeat.i(153299);
		try {
			Exception failure = new Exception("Failed");
			AppMethodBeat.o(153299);
			throw failure;
		} catch (Exception e) {
			RuntimeException wrapped = new RuntimeException(e);
			AppMethodBeat.o(153299);
			throw wrapped;
		}
	}

	public void throwFailure16() {
		AppMethodBeat.i(153302);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(153302);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(153302);
            throw wrapped;
        }
    }

	/**
	 * Trace unit field left public and never set in this class, so it holds null unless set from
	 * elsewhere.
	 */
	public NBSTraceUnit _nbs_trace;

	/**
	 * Hands each touch event to the gesture instrument before normal dispatch, so the event is
	 * recorded even when a view consumes it.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		NBSGestureInstrument.dispatchTouchEvent(ev);
		return super.dispatchTouchEvent(ev);
	}

	/**
	 * Tracing starts before super.onCreate so the trace spans the whole creation, including
	 * inflating the layout.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		NBSTraceEngine.startTracing(this.getClass().getName());
// The entry mark sits after startTracing and the exit mark before activityCreateEndIns, so the
// Matrix span is nested inside the NBS span.
AppMethodBeat.i(153283);
super.onCreate(savedInstanceState);
		// The layout is inflated here, so views are only available after this line.
		setContentView(R.layout.yuanhua_njdwuz25_activity_cnphza0);
		AppMethodBeat.o(153283);
// Must stay last, after setContentView, so the create measurement includes the layout work.
NBSAppInstrumentation.activityCreateEndIns();
}
	

	
	/**
	 * The monitor is told of the start before super.onStart, and the end mark comes after it, so
	 * the measured span covers the framework's start work.
	 */
	@Override
	public void onStart(){
		NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
		super.onStart();
		NBSAppInstrumentation.activityStartEndIns();
	}

	/**
	 * Begin and end marks bracket super.onRestart so only the framework call is measured.
	 */
	@Override
	public void onRestart(){
		NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
		super.onRestart();
		NBSAppInstrumentation.activityRestartEndIns();
	}

	/**
	 * Begin and end marks bracket super.onResume in the same way; any work added should go between
	 * them if it should be measured.
	 */
	@Override
	public void onResume(){
		NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
		super.onResume();
		NBSAppInstrumentation.activityResumeEndIns();
	}

	/**
	 * Passes every key straight to the default handling and returns its result unchanged.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * The stop is reported before super.onStop, and no end mark follows, unlike onStart.
	 */
	@Override
	public void onStop(){
		NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
		super.onStop();
	}

	/**
	 * AppMethodBeat.at gets the focus state after the framework has handled the change, so it sees
	 * the window in its new focus state.
	 */
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		AppMethodBeat.at(this, hasFocus);
	}
}
