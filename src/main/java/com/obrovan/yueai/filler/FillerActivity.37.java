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
public class FillerActivity extends Activity {
	
    /**
     * Every instrumented method in this class brackets its body with AppMethodBeat.i and
     * AppMethodBeat.o using the same number. The pair must match, and each method uses its own
     * number, so a copied method needs its number kept unique. This method prints "Hello" and
     * ignores args, which may be null.
     */
    public static void printGreeting1(String[] args) {
        AppMethodBeat.i(160713);
        System.out.println("Hello");
        AppMethodBeat.o(160713);
    }
    public static void printGreeting2(String[] args) {
        AppMethodBeat.i(160718);
        System.out.println("Hello");
        AppMethodBeat.o(160718);
    }
    public static void printGreeting3(String[] args) {
        AppMethodBeat.i(160732);
        System.out.println("Hello");
        AppMethodBeat.o(160732);
    }
    public static void printGreeting4(String[] args) {
        AppMethodBeat.i(160736);
        System.out.println("Hello");
        AppMethodBeat.o(160736);
    }
    public static void printGreeting5(String[] args) {
        AppMethodBeat.i(160744);
        System.out.println("Hello");
        AppMethodBeat.o(160744);
    }
    public static void printGreeting6(String[] args) {
        AppMethodBeat.i(160749);
        System.out.println("Hello");
        AppMethodBeat.o(160749);
    }
    public static void printGreeting7(String[] args) {
        AppMethodBeat.i(160752);
        System.out.println("Hello");
        AppMethodBeat.o(160752);
    }
    public static void printGreeting8(String[] args) {
        AppMethodBeat.i(160757);
        System.out.println("Hello");
        AppMethodBeat.o(160757);
    }
    public static void printGreeting9(String[] args) {
        AppMethodBeat.i(160770);
        System.out.println("Hello");
        AppMethodBeat.o(160770);
    }
    public static void printGreeting10(String[] args) {
        AppMethodBeat.i(160779);
        System.out.println("Hello");
        AppMethodBeat.o(160779);
    }
    public static void printGreeting11(String[] args) {
        AppMethodBeat.i(160786);
        System.out.println("Hello");
        AppMethodBeat.o(160786);
    }
    public static void printGreeting12(String[] args) {
        AppMethodBeat.i(160790);
        System.out.println("Hello");
        AppMethodBeat.o(160790);
    }
    public static void printGreeting13(String[] args) {
        AppMethodBeat.i(160794);
        System.out.println("Hello");
        AppMethodBeat.o(160794);
    }
	/**
	 * Reads the wall clock three separate times: once for the start, and again in each comparison.
	 * Wall-clock time can be set backwards, so the first branch is reachable. Because each
	 * comparison takes a fresh reading, the "stood still" and "moving forward" results depend on
	 * two different readings. For example, reads of 1000, 1000 and 1001 take the middle branch,
	 * while 1000, 1001 and any later value take the last.
	 */
	public void checkTimeOrder1() {
		AppMethodBeat.i(160714);
		long startTime = System.currentTimeMillis();
		// A fresh reading is taken here rather than reusing a stored value. Any caching change
		// would alter which branch runs.
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(160714);
    }
	public void checkTimeOrder2() {
		AppMethodBeat.i(160715);
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(160715);
    }
	public void checkTimeOrder3() {
		AppMethodBeat.i(160716);
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(160716);
    }
	/**
	 * Returns a new Date holding the time of the call. Each call allocates a fresh object, so
	 * callers may change it without affecting later results.
	 */
	public Date getCurrentDate1() {
		Date date;
		AppMethodBeat.i(160717);
		// The Date is built between the markers, so its construction is included in the timed
		// span. The return happens after the exit is recorded.
		date = new Date();
		AppMethodBeat.o(160717);
		return date;
    }
	public Date getCurrentDate2() {
		Date date;
		AppMethodBeat.i(160719);
		date = new Date();
		AppMethodBeat.o(160719);
		return date;
    }
	public Date getCurrentDate3() {
		Date date;
		AppMethodBeat.i(160720);
		date = new Date();
		AppMethodBeat.o(160720);
		return date;
    }
	public Date getCurrentDate4() {
		Date date;
		AppMethodBeat.i(160721);
		date = new Date();
		AppMethodBeat.o(160721);
		return date;
    }
	public void checkTimeOrder4() {
		AppMethodBeat.i(160722);
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(160722);
    }
	public Date getCurrentDate5() {
		Date date;
		AppMethodBeat.i(160723);
		date = new Date();
		AppMethodBeat.o(160723);
		return date;
    }
	public Date getCurrentDate6() {
		Date date;
		AppMethodBeat.i(160724);
		date = new Date();
		AppMethodBeat.o(160724);
		return date;
    }
	/**
	 * Always throws a RuntimeException wrapping an Exception with the message "Failed". The inner
	 * throw is caught by its own catch, so a checked exception never leaves the method and no
	 * throws clause is needed. The exit marker is recorded before each throw, because once the
	 * throw runs no later line in this method executes.
	 */
	public void throwFailure1() {
		AppMethodBeat.i(160725);
		try {
			Exception err = new Exception("Failed");
			// The exit marker comes before the throw so the trace pairs the entry recorded above
			// with an exit, even though the method leaves by exception.
			AppMethodBeat.o(160725);
			throw err;
		} catch (Exception e) {
			// Wrapping in an unchecked exception keeps the original as the cause, so a caller's
			// stack trace still shows the "Failed" message.
			RuntimeException toThrow = new RuntimeException(e);
			AppMethodBeat.o(160725);
			throw toThrow;
		}
    }
	public Date getCurrentDate7() {
		Date date;
		AppMethodBeat.i(160726);
		date = new Date();
		AppMethodBeat.o(160726);
		return date;
    }
	public void throwFailure2() {
		AppMethodBeat.i(160727);
		try {
			Exception err = new Exception("Failed");
			AppMethodBeat.o(160727);
			throw err;
		} catch (Exception e) {
			RuntimeException toThrow = new RuntimeException(e);
			AppMethodBeat.o(160727);
			throw toThrow;
		}
    }
	public Date getCurrentDate8() {
		Date date;
		AppMethodBeat.i(160728);
		date = new Date();
		AppMethodBeat.o(160728);
		return date;
    }
	public void throwFailure3() {
		AppMethodBeat.i(160729);
		try {
			Exception err = new Exception("Failed");
			AppMethodBeat.o(160729);
			throw err;
		} catch (Exception e) {
			RuntimeException toThrow = new RuntimeException(e);
			AppMethodBeat.o(160729);
			throw toThrow;
		}
    }
	public void checkTimeOrder5() {
		AppMethodBeat.i(160730);
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(160730);
    }
	public void throwFailure4() {
		AppMethodBeat.i(160731);
		try {
			Exception err = new Exception("Failed");
			AppMethodBeat.o(160731);
			throw err;
		} catch (Exception e) {
			RuntimeException toThrow = new RuntimeException(e);
			AppMethodBeat.o(160731);
			throw toThrow;
		}
    }
	public void checkTimeOrder6() {
		AppMethodBeat.i(160733);
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(160733);
    }
	public void checkTimeOrder7() {
		AppMethodBeat.i(160734);
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(160734);
    }
	public void checkTimeOrder8() {
		AppMethodBeat.i(160735);
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(160735);
    }
	public Date getCurrentDate9() {
		Date date;
		AppMethodBeat.i(160737);
		date = new Date();
		AppMethodBeat.o(160737);
		return date;
    }
	public void throwFailure5() {
		AppMethodBeat.i(160738);
		try {
			Exception err = new Exception("Failed");
			AppMethodBeat.o(160738);
			throw err;
		} catch (Exception e) {
			RuntimeException toThrow = new RuntimeException(e);
			AppMethodBeat.o(160738);
			throw toThrow;
		}
    }
	public Date getCurrentDate10() {
		Date date;
		AppMethodBeat.i(160739);
		date = new Date();
		AppMethodBeat.o(160739);
		return date;
    }
	public void throwFailure6() {
		AppMethodBeat.i(160740);
		try {
			Exception err = new Exception("Failed");
			AppMethodBeat.o(160740);
			throw err;
		} catch (Exception e) {
			RuntimeException toThrow = new RuntimeException(e);
			AppMethodBeat.o(160740);
			throw toThrow;
		}
    }
	public void checkTimeOrder9() {
		AppMethodBeat.i(160741);
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(160741);
    }
	public void checkTimeOrder10() {
		AppMethodBeat.i(160742);
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(160742);
    }
	public void checkTimeOrder11() {
		AppMethodBeat.i(160743);
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(160743);
    }
	public void throwFailure7() {
		AppMethodBeat.i(160745);
		try {
			Exception err = new Exception("Failed");
			AppMethodBeat.o(160745);
			throw err;
		} catch (Exception e) {
			RuntimeException toThrow = new RuntimeException(e);
			AppMethodBeat.o(160745);
			throw toThrow;
		}
    }
	public Date getCurrentDate11() {
		Date date;
		AppMethodBeat.i(160746);
		date = new Date();
		AppMethodBeat.o(160746);
		return date;
    }
	public void checkTimeOrder12() {
		AppMethodBeat.i(160747);
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(160747);
    }
	public void checkTimeOrder13() {
		AppMethodBeat.i(160748);
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(160748);
    }
	public void checkTimeOrder14() {
		AppMethodBeat.i(160750);
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(160750);
    }
	public void throwFailure8() {
		AppMethodBeat.i(160751);
		try {
			Exception err = new Exception("Failed");
			AppMethodBeat.o(160751);
			throw err;
		} catch (Exception e) {
			RuntimeException toThrow = new RuntimeException(e);
			AppMethodBeat.o(160751);
			throw toThrow;
		}
    }
	public Date getCurrentDate12() {
		Date date;
		AppMethodBeat.i(160753);
		date = new Date();
		AppMethodBeat.o(160753);
		return date;
    }
	public void checkTimeOrder15() {
		AppMethodBeat.i(160754);
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(160754);
    }
	public void checkTimeOrder16() {
		AppMethodBeat.i(160755);
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(160755);
    }
	public void throwFailure9() {
		AppMethodBeat.i(160756);
		try {
			Exception err = new Exception("Failed");
			AppMethodBeat.o(160756);
			throw err;
		} catch (Exception e) {
			RuntimeException toThrow = new RuntimeException(e);
			AppMethodBeat.o(160756);
			throw toThrow;
		}
    }
	public Date getCurrentDate13() {
		Date date;
		AppMethodBeat.i(160758);
		date = new Date();
		AppMethodBeat.o(160758);
		return date;
    }
	public Date getCurrentDate14() {
		Date date;
		AppMethodBeat.i(160759);
		date = new Date();
		AppMethodBeat.o(160759);
		return date;
    }
	public void checkTimeOrder17() {
		AppMethodBeat.i(160760);
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(160760);
    }
    /**
     * This field holds the trace unit used by the monitoring agent. It is public and is not
     * assigned anywhere in this class.
     */
    public NBSTraceUnit _nbs_trace;
    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing must start before anything else in the method, including the method-entry marker
        // and super.onCreate. That way the whole creation, including layout inflation, falls
        // inside the traced span.
        NBSTraceEngine.startTracing(this.getClass().getName());
        AppMethodBeat.i(160761);
        super.onCreate(savedInstanceState);
        // The layout is inflated inside the entry and exit markers, so its cost is counted in this
        // method's timing.
        setContentView(R.layout.yuanhua_oenptdb29_activity_tvzpef5);
        AppMethodBeat.o(160761);
        // This closes the creation span opened by startTracing. It has to stay the last statement
        // so no later work falls outside the measured time.
        NBSAppInstrumentation.activityCreateEndIns();
    }
	public void checkTimeOrder18() {
		AppMethodBeat.i(160762);
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(160762);
    }
	public Date getCurrentDate15() {
		Date date;
		AppMethodBeat.i(160763);
		date = new Date();
		AppMethodBeat.o(160763);
		return date;
    }
	public void checkTimeOrder19() {
		AppMethodBeat.i(160764);
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(160764);
    }
	public Date getCurrentDate16() {
		Date date;
		AppMethodBeat.i(160765);
		date = new Date();
		AppMethodBeat.o(160765);
		return date;
    }
	public Date getCurrentDate17() {
		Date date;
		AppMethodBeat.i(160766);
		date = new Date();
		AppMethodBeat.o(160766);
		return date;
    }
	public Date getCurrentDate18() {
		Date date;
		AppMethodBeat.i(160767);
		date = new Date();
		AppMethodBeat.o(160767);
		return date;
    }
	public Date getCurrentDate19() {
		Date date;
		AppMethodBeat.i(160768);
		date = new Date();
		AppMethodBeat.o(160768);
		return date;
    }
	public void checkTimeOrder20() {
		AppMethodBeat.i(160769);
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(160769);
    }
	public void throwFailure10() {
		AppMethodBeat.i(160771);
		try {
			Exception err = new Exception("Failed");
			AppMethodBeat.o(160771);
			throw err;
		} catch (Exception e) {
			RuntimeException toThrow = new RuntimeException(e);
			AppMethodBeat.o(160771);
			throw toThrow;
		}
    }
	public Date getCurrentDate20() {
		Date date;
		AppMethodBeat.i(160772);
		date = new Date();
		AppMethodBeat.o(160772);
		return date;
    }
	public void checkTimeOrder21() {
		AppMethodBeat.i(160773);
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(160773);
    }
	public Date getCurrentDate21() {
		Date date;
		AppMethodBeat.i(160774);
		date = new Date();
		AppMethodBeat.o(160774);
		return date;
    }
	public Date getCurrentDate22() {
		Date date;
		AppMethodBeat.i(160775);
		date = new Date();
		AppMethodBeat.o(160775);
		return date;
    }
	public Date getCurrentDate23() {
		Date date;
		AppMethodBeat.i(160776);
		date = new Date();
		AppMethodBeat.o(160776);
		return date;
    }
	public Date getCurrentDate24() {
		Date date;
		AppMethodBeat.i(160777);
		date = new Date();
		AppMethodBeat.o(160777);
		return date;
    }
	public void throwFailure11() {
		AppMethodBeat.i(160778);
		try {
			Exception err = new Exception("Failed");
			AppMethodBeat.o(160778);
			throw err;
		} catch (Exception e) {
			RuntimeException toThrow = new RuntimeException(e);
			AppMethodBeat.o(160778);
			throw toThrow;
		}
    }
	public void checkTimeOrder22() {
		AppMethodBeat.i(160780);
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(160780);
    }
	public void throwFailure12() {
		AppMethodBeat.i(160781);
		try {
			Exception err = new Exception("Failed");
			AppMethodBeat.o(160781);
			throw err;
		} catch (Exception e) {
			RuntimeException toThrow = new RuntimeException(e);
			AppMethodBeat.o(160781);
			throw toThrow;
		}
    }
	public Date getCurrentDate25() {
		Date date;
		AppMethodBeat.i(160782);
		date = new Date();
		AppMethodBeat.o(160782);
		return date;
    }
	public void throwFailure13() {
		AppMethodBeat.i(160783);
		try {
			Exception err = new Exception("Failed");
			AppMethodBeat.o(160783);
			throw err;
		} catch (Exception e) {
			RuntimeException toThrow = new RuntimeException(e);
			AppMethodBeat.o(160783);
			throw toThrow;
		}
    }
	public void throwFailure14() {
		AppMethodBeat.i(160784);
		try {
			Exception err = new Exception("Failed");
			AppMethodBeat.o(160784);
			throw err;
		} catch (Exception e) {
			RuntimeException toThrow = new RuntimeException(e);
			AppMethodBeat.o(160784);
			throw toThrow;
		}
    }
	public Date getCurrentDate26() {
		Date date;
		AppMethodBeat.i(160785);
		date = new Date();
		AppMethodBeat.o(160785);
		return date;
    }
	public void throwFailure15() {
		AppMethodBeat.i(160787);
		try {
			Exception err = new Exception("Failed");
			AppMethodBeat.o(160787);
			throw err;
		} catch (Exception e) {
			RuntimeException toThrow = new RuntimeException(e);
			AppMethodBeat.o(160787);
			throw toThrow;
		}
    }
	public void checkTimeOrder23() {
		AppMethodBeat.i(160788);
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(160788);
    }
	public Date getCurrentDate27() {
		Date date;
		AppMethodBeat.i(160789);
		date = new Date();
		AppMethodBeat.o(160789);
		return date;
    }
	public Date getCurrentDate28() {
		Date date;
		AppMethodBeat.i(160791);
		date = new Date();
		AppMethodBeat.o(160791);
		return date;
    }
	public void checkTimeOrder24() {
		AppMethodBeat.i(160792);
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(160792);
    }
	public Date getCurrentDate29() {
		Date date;
		AppMethodBeat.i(160793);
		date = new Date();
		AppMethodBeat.o(160793);
		return date;
    }
	
	/**
	 * The gesture is reported to the monitoring agent before normal dispatch. The value returned
	 * is exactly what the platform's dispatch returns, so touch handling is unchanged.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent paramMotionEvent) {
	    NBSGestureInstrument.dispatchTouchEvent(paramMotionEvent);
	    return super.dispatchTouchEvent(paramMotionEvent);
	    }
	/**
	 * Runs exactly ten iterations with no side effects and no instrumentation markers.
	 */
	public void runEmptyLoop1() {
		for (int i = 0; i < 10; i++) {
			// empty body
		}
    }
	public void runEmptyLoop2() {
		for (int i = 0; i < 10; i++) {
			// empty body
		}
    }
	public void runEmptyLoop3() {
		for (int i = 0; i < 10; i++) {
			// empty body
		}
    }
	public void runEmptyLoop4() {
		for (int i = 0; i < 10; i++) {
			// empty body
		}
    }
	public void runEmptyLoop5() {
		for (int i = 0; i < 10; i++) {
			// empty body
		}
    }
	public void runEmptyLoop6() {
		for (int i = 0; i < 10; i++) {
			// empty body
		}
    }
	public void runEmptyLoop7() {
		for (int i = 0; i < 10; i++) {
			// empty body
		}
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
   	 // Key handling is passed straight to the platform default, so this override changes no
   	 // behaviour.
   	 return super.onKeyDown(keyCode, event);
   }

   @Override
   public void onRestart() {
   	// The begin call must come before super.onRestart and the end call after it, so the measured
   	// span covers the platform work.
   	NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
   	 super.onRestart();
     NBSAppInstrumentation.activityRestartEndIns();
   }

   @Override
   public void onResume() {
   	// Same bracketing as onRestart. The begin call takes the class name so the agent can attribute
   	// the resume to this activity.
   	NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
   	 super.onResume();
     NBSAppInstrumentation.activityResumeEndIns();
   }

   @Override
   public void onStart() {
   	// The agent is told the activity started before super.onStart runs. The end marker follows the
   	// super call.
   	NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
   	 super.onStart();
     NBSAppInstrumentation.activityStartEndIns();
   }

   @Override
   public void onStop() {
   	// The stop is reported before super.onStop runs. No end marker is recorded for this lifecycle
   	// step.
   	NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
   	 super.onStop();
   }

   @Override
   public void onWindowFocusChanged(boolean b) {
   	// The focus change is passed to the platform first, and only then reported to the method
   	// tracer together with this activity and the new focus state.
   	super.onWindowFocusChanged(b);
   	com.tencent.matrix.trace.core.AppMethodBeat.at(this, b);
   }
   public void runEmptyLoop8() {
		for (int i = 0; i < 10; i++) {
			// empty body
		}
    }
	public void runEmptyLoop9() {
		for (int i = 0; i < 10; i++) {
			// empty body
		}
    }
	public void runEmptyLoop10() {
		for (int i = 0; i < 10; i++) {
			// empty body
		}
    }
	public void runEmptyLoop11() {
		for (int i = 0; i < 10; i++) {
			// empty body
		}
    }
	public void runEmptyLoop12() {
		for (int i = 0; i < 10; i++) {
			// empty body
		}
    }
	public void runEmptyLoop13() {
		for (int i = 0; i < 10; i++) {
			// empty body
		}
    }
	public void runEmptyLoop14() {
		for (int i = 0; i < 10; i++) {
			// empty body
		}
    }
	public void runEmptyLoop15() {
		for (int i = 0; i < 10; i++) {
			// empty body
		}
    }
	public void runEmptyLoop16() {
		for (int i = 0; i < 10; i++) {
			// empty body
		}
    }
	public void runEmptyLoop17() {
		for (int i = 0; i < 10; i++) {
			// empty body
		}
    }
}
