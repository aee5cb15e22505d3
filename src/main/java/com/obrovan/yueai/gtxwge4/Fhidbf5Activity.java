/*
 * An Android Activity that shows a single layout and passes every lifecycle, touch, key and focus
 * callback on to the framework. Monitoring calls from the NBS classes sit around those callbacks,
 * and an AppMethodBeat call sits after the focus callback. The other public methods each work
 * alone: they compare clock readings, return a new Date, print a greeting, spin an empty loop, or
 * throw a wrapped exception. None of these helpers calls another one or touches a field, so they
 * can run in any order. Each helper other than the idle ones wraps its body in AppMethodBeat.i and
 * AppMethodBeat.o calls that pass the same number within that method.
 */
package com.obrovan.yueai.gtxwge4;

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
 * The annotation marks the class for NBS instrumentation. Inside the class, the lifecycle
 * overrides call the NBS helpers by hand and leave the result of each callback to the Activity
 * superclass.
 */
@NBSInstrumented
public class Fhidbf5Activity extends Activity {
    public NBSTraceUnit _nbs_trace;

    /**
     * Reads the wall clock once into startTme. It then compares fresh readings against it and
     * prints exactly one of three lines to standard output. Nothing is returned and no state is
     * kept, so repeated calls are independent.
     */
    public void checkTime19() {
		AppMethodBeat.i(123556);

        long startTme = System.currentTimeMillis();
        // Each condition calls currentTimeMillis again, so the two tests use two separate
        // readings. For example, if startTme is 1000, the first re-read is 1000 (not less) and the
        // second is 1001 (not equal), the method prints the "moving forward" line. The first
        // branch can only be taken if the system wall clock is set back between the reads.
        if (System.currentTimeMillis() < startTme)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startTme)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(123556);
	}

    /**
     * Runs the same three-way clock comparison as checkTime19 under its own AppMethodBeat number.
     * The printed line depends only on how the clock reads during the call.
     */
    public void checkTime20() {
		AppMethodBeat.i(123557);

        long startTme = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTme)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startTme)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(123557);
	}

    /**
     * Runs the same clock comparison again under its own number. Every branch falls through to the
     * closing AppMethodBeat.o call, so the call is made once on each path.
     */
    public void checkTime21() {
		AppMethodBeat.i(123558);

        long startTme = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTme)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startTme)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(123558);
	}

    /**
     * A static method that prints the line Hello to standard output, placed between the opening
     * and closing calls with the same number.
     */
    public static void printHello07(String[] args) {
		AppMethodBeat.i(123520);
        System.out.println("Hello");
        AppMethodBeat.o(123520);
    }

    /**
     * Loops n from 0 through 9 with an empty body and returns. It reads and changes no field and
     * prints nothing.
     */
    public void idle01() {
        for( int n = 0; n < 10; n++) {

        }
	}

    /**
     * Always ends by throwing a RuntimeException. The checked Exception created inside the try is
     * caught by the catch below, so the method needs no throws clause and the caller sees only an
     * unchecked exception.
     */
    public void throwWrapped12() {
		AppMethodBeat.i(123523);

        try {
            Exception e = new Exception("Failed");
            // This o call runs before the inner throw. Because that throw is always caught here,
            // each call reaches this line and then the one in the catch block, both with the same
            // number.
            AppMethodBeat.o(123523);
            throw e;
        } catch (Exception e) {
            // Passing e to the constructor keeps the original exception as the cause. A caller can
            // reach the message Failed through getCause().getMessage().
            RuntimeException wrapped = new RuntimeException(e);
            // This is the last statement before the exception leaves the method, so it is the
            // final AppMethodBeat call on this path.
            AppMethodBeat.o(123523);
            throw wrapped;
        }
	}

    public void throwWrapped13() {
		AppMethodBeat.i(123534);

        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(123534);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(123534);
            throw wrapped;
        }
	}

    public void throwWrapped14() {
		AppMethodBeat.i(123535);

        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(123535);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(123535);
            throw wrapped;
        }
	}

    /**
     * Builds a new Date set to the moment of the call and returns it. Date is mutable, and a fresh
     * object per call means callers never share one instance.
     */
    public Date currentDate10() {
		AppMethodBeat.i(123536);
        Date dt = new Date();
        AppMethodBeat.o(123536);
        return dt;
	}

    /**
     * Same throw-and-wrap sequence as throwWrapped12 under its own number. The result is always a
     * RuntimeException whose cause is an Exception with the message Failed.
     */
    public void throwWrapped09() {
		AppMethodBeat.i(123537);

        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(123537);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(123537);
            throw wrapped;
        }
	}

    public Date currentDate11() {
		AppMethodBeat.i(123538);
        Date dt = new Date();
        AppMethodBeat.o(123538);
        return dt;
	}

    public void throwWrapped16() {
		AppMethodBeat.i(123539);

        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(123539);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(123539);
            throw wrapped;
        }
	}

    /**
     * Compares clock readings like checkTime19. If the clock is the same on the first re-read but
     * has moved by the second, the final else branch prints.
     */
    public void checkClock15() {
		AppMethodBeat.i(123540);

        long startTme = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTme)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startTme)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(123540);
	}

    /**
     * Static, so it can be called without an Activity instance. It prints Hello once per call.
     */
    public static void printHello09(String[] args) {
		AppMethodBeat.i(123526);
        System.out.println("Hello");
        AppMethodBeat.o(123526);
    }

    public void throwWrapped17() {
		AppMethodBeat.i(123542);

        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(123542);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(123542);
            throw wrapped;
        }
	}

    public static void printHello08(String[] args) {
		AppMethodBeat.i(123524);
        System.out.println("Hello");
        AppMethodBeat.o(123524);
    }

    public void throwWrapped05() {
		AppMethodBeat.i(123498);

        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(123498);
            throw e;
        } catch(Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(123498);
            throw wrapped;
        }
	}

    public static void printHello12(String[] args) {
		AppMethodBeat.i(123547);
        System.out.println("Hello");
        AppMethodBeat.o(123547);
    }

    /**
     * Another copy of the clock comparison. Output is written with System.out, not the Android
     * log.
     */
    public void checkClock10() {
		AppMethodBeat.i(123515);

        long startTme = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTme)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startTme)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(123515);
	}

    public static void printHello16(String[] args) {
		AppMethodBeat.i(123554);
        System.out.println("Hello");
        AppMethodBeat.o(123554);
    }

    /**
     * Completes ten empty iterations and returns with no effect visible to callers.
     */
    public void idle04() {
        for( int n = 0; n < 10; n++) {

        }
	}

    public static void printHello10(String[] args) {
		AppMethodBeat.i(123532);
        System.out.println("Hello");
        AppMethodBeat.o(123532);
    }

    /**
     * Called by the framework when the Activity is created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
		// Tracing is started before anything else, including the AppMethodBeat call and
		// super.onCreate, so the whole creation path falls inside it.
		NBSTraceEngine.startTracing(this.getClass().getName());
		AppMethodBeat.i(123530);
        // super.onCreate must run before setContentView. The framework throws if onCreate returns
        // without calling the superclass.
        super.onCreate(savedInstanceState);
        // Inflates the layout resource as this Activity's whole content view. Views in that layout
        // exist only after this line.
        setContentView(R.layout.yuanhua_gtxwge4_activity_fhidbf5);
        AppMethodBeat.o(123530);
// Runs last, after the closing AppMethodBeat call, so it marks the point where creation has
// finished.
NBSAppInstrumentation.activityCreateEndIns();    }

    public void idle07() {
        for( int n = 0; n < 10; n++) {

        }
	}

    /**
     * Throws a RuntimeException that wraps an Exception with the message Failed. Both
     * AppMethodBeat.o calls run before it leaves the method.
     */
    public void throwWrapped01() {
		AppMethodBeat.i(123488);

        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(123488);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(123488);
            throw wrapped;
        }
	}

    public static void printHello06(String[] args) {
		AppMethodBeat.i(123519);
        System.out.println("Hello");
        AppMethodBeat.o(123519);
    }

    /**
     * Three-way clock comparison. Only one of the three messages is printed per call, chosen by
     * the two fresh readings taken in the conditions.
     */
    public void checkClock04() {
		AppMethodBeat.i(123494);

        long startTme = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTme)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startTme)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(123494);
	}

    public void checkClock05() {
		AppMethodBeat.i(123495);

        long startTme = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTme)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startTme)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(123495);
	}

    public static void printHello13(String[] args) {
		AppMethodBeat.i(123549);
        System.out.println("Hello");
        AppMethodBeat.o(123549);
    }

    public static void printHello14(String[] args) {
		AppMethodBeat.i(123551);
        System.out.println("Hello");
        AppMethodBeat.o(123551);
    }

    public void idle02() {
        for( int n = 0; n < 10; n++) {

        }
	}

    /**
     * Same wrapping pattern. Code that calls it has to catch RuntimeException, or the exception
     * will propagate up to the caller's thread.
     */
    public void throwWrapped03() {
		AppMethodBeat.i(123492);

        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(123492);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(123492);
            throw wrapped;
        }
	}

    public void checkClock12() {
		AppMethodBeat.i(123518);

        long startTme = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTme)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startTme)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(123518);
	}

    /**
     * Prints Hello and returns. It shares no state with the other printHello methods.
     */
    public static void printHello15(String[] args) {
		AppMethodBeat.i(123552);
        System.out.println("Hello");
        AppMethodBeat.o(123552);
    }

    public void throwWrapped15() {
		AppMethodBeat.i(123511);

        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(123511);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(123511);
            throw wrapped;
        }
	}

    public static void printHello03(String[] args) {
		AppMethodBeat.i(123508);
        System.out.println("Hello");
        AppMethodBeat.o(123508);
    }

    public void throwWrapped06() {
		AppMethodBeat.i(123499);

        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(123499);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(123499);
            throw wrapped;
        }
	}

    public void checkClock07() {
		AppMethodBeat.i(123501);

        long startTme = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTme)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startTme)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(123501);
	}

    public void checkClock08() {
		AppMethodBeat.i(123503);

        long startTme = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTme)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startTme)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(123503);
	}

    public void checkClock11() {
		AppMethodBeat.i(123517);

        long startTme = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTme)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startTme)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(123517);
	}

    public void throwWrapped02() {
		AppMethodBeat.i(123491);

        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(123491);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(123491);
            throw wrapped;
        }
	}

    public static void printHello11(String[] args) {
		AppMethodBeat.i(123541);
        System.out.println("Hello");
        AppMethodBeat.o(123541);
    }

    public void idle03() {
        for( int n = 0; n < 10; n++) {

        }
	}

    /**
     * The state monitor is told the Activity started before super.onStart, and the end hook runs
     * after it. This brackets the framework's start work.
     */
    @Override
    public void onStart() {
		NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
		super.onStart();
NBSAppInstrumentation.activityStartEndIns();    }

    /**
     * Returns a new Date for the current time. Two calls return two distinct objects even if they
     * carry the same millisecond.
     */
    public Date currentDate05() {
		AppMethodBeat.i(123521);
        Date dt = new Date();
        AppMethodBeat.o(123521);
        return dt;
	}

    public void throwWrapped10() {
		AppMethodBeat.i(123513);

        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(123513);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(123513);
            throw wrapped;
        }
	}

    public static void printHello05(String[] args) {
		AppMethodBeat.i(123516);
        System.out.println("Hello");
        AppMethodBeat.o(123516);
    }

    /**
     * Begin hook before super.onRestart and end hook after it, both keyed by the runtime class
     * name. A subclass would therefore report its own name.
     */
    @Override
    public void onRestart() {
		NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
		super.onRestart();
NBSAppInstrumentation.activityRestartEndIns();    }

    /**
     * Uses the same begin-then-super-then-end order as onRestart. The framework calls this each
     * time the Activity returns to the foreground.
     */
    @Override
    public void onResume() {
		NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
		super.onResume();
NBSAppInstrumentation.activityResumeEndIns();    }

    /**
     * Another clock comparison. Because startTme is taken first, the elapsed time is never
     * measured, only which of the three cases was seen.
     */
    public void checkClock23() {
		AppMethodBeat.i(123489);

        long startTme = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTme)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startTme)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(123489);
	}

    public static void printHello04(String[] args) {
		AppMethodBeat.i(123512);
        System.out.println("Hello");
        AppMethodBeat.o(123512);
    }

    public static void printHello01(String[] args) {
		AppMethodBeat.i(123502);
        System.out.println("Hello");
        AppMethodBeat.o(123502);
    }

    public void checkClock22() {
		AppMethodBeat.i(123493);

        long startTme = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTme)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startTme)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(123493);
	}

    public void checkClock18() {
		AppMethodBeat.i(123555);

        long startTme = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTme)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startTme)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(123555);
	}

    /**
     * Reports the stop to the state monitor before super.onStop. Unlike onStart, it has no
     * matching end hook after the superclass call.
     */
    @Override
    public void onStop() {
		NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
		super.onStop();
    }

    public void checkClock06() {
		AppMethodBeat.i(123497);

        long startTme = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTme)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startTme)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(123497);
	}

    /**
     * Same wrapping sequence. The inner Exception never escapes unwrapped because the catch covers
     * the whole try body.
     */
    public void throwWrapped18() {
		AppMethodBeat.i(123544);

        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(123544);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(123544);
            throw wrapped;
        }
	}

    public void throwWrapped04() {
		AppMethodBeat.i(123496);

        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(123496);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(123496);
            throw wrapped;
        }
	}

    public void throwWrapped11() {
		AppMethodBeat.i(123522);

        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(123522);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(123522);
            throw wrapped;
        }
	}

    /**
     * The event is handed to NBSGestureInstrument first. The value returned to the framework is
     * exactly what the superclass dispatch returns.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
		NBSGestureInstrument.dispatchTouchEvent(ev);
		return super.dispatchTouchEvent(ev);
	}

    /**
     * Returns a freshly created Date for the time of the call.
     */
    public Date currentDate13() {
		AppMethodBeat.i(123550);
        Date dt = new Date();
        AppMethodBeat.o(123550);
        return dt;
	}

    public Date currentDate07() {
		AppMethodBeat.i(123528);
        Date dt = new Date();
        AppMethodBeat.o(123528);
        return dt;
	}

    public void idle05() {
        for( int n = 0; n < 10; n++) {

        }
	}

    /**
     * Passes every key straight to the superclass and returns its result, so back-key and other
     * default handling stays as the framework defines it.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent key) {
		  	return super.onKeyDown(keyCode, key);

	}

    /**
     * Ten empty iterations with no effect outside the method.
     */
    public void idle08() {
        for( int n = 0; n < 10; n++) {

        }
	}

    public void checkClock09() {
		AppMethodBeat.i(123509);

        long startTme = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTme)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startTme)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(123509);
	}

    public void idle06() {
        for( int n = 0; n < 10; n++) {

        }
	}

    /**
     * The superclass handles the focus change first. Only then are this Activity and the new focus
     * flag passed to AppMethodBeat.at.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
 		super.onWindowFocusChanged(hasFocus); 
		AppMethodBeat.at(this, hasFocus);
	}

    public void checkClock13() {
		AppMethodBeat.i(123527);

        long startTme = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTme)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startTme)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(123527);
	}

    public Date currentDate09() {
		AppMethodBeat.i(123531);
        Date dt = new Date();
        AppMethodBeat.o(123531);
        return dt;
	}

    public Date currentDate04() {
		AppMethodBeat.i(123514);
        Date dt = new Date();
        AppMethodBeat.o(123514);
        return dt;
	}

    public void idle09() {
        for( int n = 0; n < 10; n++) {

        }
	}

    /**
     * Clock comparison under its own number. It prints a single line and returns.
     */
    public void checkClock17() {
		AppMethodBeat.i(123546);

        long startTme = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTme)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startTme)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(123546);
	}

    public void throwWrapped19() {
		AppMethodBeat.i(123545);

        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(123545);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(123545);
            throw wrapped;
        }
	}

    public Date currentDate06() {
		AppMethodBeat.i(123525);
        Date dt = new Date();
        AppMethodBeat.o(123525);
        return dt;
	}

    public static void printHello02(String[] args) {
		AppMethodBeat.i(123504);
        System.out.println("Hello");
        AppMethodBeat.o(123504);
    }

    public Date currentDate12() {
		AppMethodBeat.i(123548);
        Date dt = new Date();
        AppMethodBeat.o(123548);
        return dt;
	}

    public Date currentDate01() {
		AppMethodBeat.i(123500);
        Date dt = new Date();
        AppMethodBeat.o(123500);
        return dt;
	}

    /**
     * Loops ten times with an empty body and then returns.
     */
    public void idle10() {
        for( int n = 0; n < 10; n++) {

        }
	}

    public Date currentDate03() {
		AppMethodBeat.i(123507);
        Date dt = new Date();
        AppMethodBeat.o(123507);
        return dt;
	}

    public void throwWrapped07() {
		AppMethodBeat.i(123506);

        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(123506);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(123506);
            throw wrapped;
        }
	}

    public void throwWrapped08() {
		AppMethodBeat.i(123510);

        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(123510);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(123510);
            throw wrapped;
        }
	}

    /**
     * Always throws. The RuntimeException's cause is the Exception created in the try block, so a
     * stack trace shows both exceptions.
     */
    public void throwWrapped20() {
		AppMethodBeat.i(123553);

        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(123553);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(123553);
            throw wrapped;
        }
	}

    public void checkClock02() {
		AppMethodBeat.i(123490);

        long startTme = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTme)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startTme)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(123490);
	}

    public void checkClock03() {
		AppMethodBeat.i(123543);

        long startTme = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTme)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startTme)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(123543);
	}

    /**
     * Three-way clock comparison matching the others. The same clock state always selects the same
     * branch.
     */
    public void checkClock14() {
		AppMethodBeat.i(123533);

        long startTme = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTme)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startTme)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(123533);
	}

    public Date currentDate02() {
		AppMethodBeat.i(123505);
        Date dt = new Date();
        AppMethodBeat.o(123505);
        return dt;
	}

    public Date currentDate08() {
		AppMethodBeat.i(123529);
        Date dt = new Date();
        AppMethodBeat.o(123529);
        return dt;
	}

    /**
     * Ten empty iterations. It changes no state and returns normally.
     */
    public void idle11() {
        for( int n = 0; n < 10; n++) {

        }
	}

}
