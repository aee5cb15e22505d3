/*
 * An Android activity that sets its layout when it is created and passes its lifecycle, touch and
 * focus events to instrumentation hooks, before or after calling the superclass. The rest of the
 * class is a large set of standalone helpers of five kinds: static methods that print Hello,
 * methods that return a new Date, methods that compare a stored currentTimeMillis reading with
 * later reads and print one of three lines, methods that always end by throwing a RuntimeException
 * wrapping an Exception, and empty ten-pass loops. No helper calls another helper or touches a
 * field. Each helper except the loops opens with AppMethodBeat.i and passes the same number to
 * AppMethodBeat.o before every exit.
 */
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

@NBSInstrumented
public class PlaceholderActivity extends Activity {
    public NBSTraceUnit _nbs_trace;

    /**
     * Static and holds no instance state; the array argument is never read, so null, empty or any
     * content gives the same output.
     */
    public static void printHello(String[] names) {
        // i and o receive the same number; this pairing is repeated in every helper except the
        // loops.
        AppMethodBeat.i(63406);
        // The names array is never read, so this print is the same whatever is passed in.
        System.out.println("Hello");
        AppMethodBeat.o(63406);
    }

    /**
     * Writes Hello and a line separator to System.out between two calls that share one number.
     */
    public static void printGreeting(String[] names) {
        AppMethodBeat.i(63407);
        System.out.println("Hello");
        AppMethodBeat.o(63407);
    }

    /**
     * Shaped like a main entry point, but the body only prints; the parameter is never used.
     */
    public static void sayHello(String[] names) {
        AppMethodBeat.i(63414);
        System.out.println("Hello");
        AppMethodBeat.o(63414);
    }

    /**
     * On Android, System.out is routed to the system log, so the Hello line shows up there rather
     * than on a console.
     */
    public static void announceHello(String[] names) {
        AppMethodBeat.i(63419);
        System.out.println("Hello");
        AppMethodBeat.o(63419);
    }

    /**
     * Can run before any activity exists, since it touches no fields and needs no Context.
     */
    public static void logHello(String[] names) {
        AppMethodBeat.i(63428);
        System.out.println("Hello");
        AppMethodBeat.o(63428);
    }

    /**
     * Stores one wall-clock reading, then takes a fresh reading for the < test and, only if that
     * test fails, another one for the == test.
     */
    public void checkTimeFlow() {
        AppMethodBeat.i(63400);
        // First reading, kept in a local so that both later tests compare against this fixed
        // value.
        long before = System.currentTimeMillis();
        // A fresh read; this is true only if the wall clock was set back after the stored read.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        // All three branches reach this single o call, which gets the number that opened the
        // method.
        AppMethodBeat.o(63400);
    }

    /**
     * Prints one of three lines; the travelling line needs the system clock to be set back between
     * the stored read and the next one.
     */
    public void checkTimeDirection() {
        AppMethodBeat.i(63401);
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(63401);
    }

    /**
     * Trace: stored 700, the next read of 700 is not less, a third read of 701 is not equal, so
     * the forward line prints.
     */
    public void checkClockSync() {
        AppMethodBeat.i(63402);
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(63402);
    }

    /**
     * Returns a new Date set to the current wall-clock instant, in milliseconds since the epoch,
     * created between the paired calls.
     */
    public Date getCurrentDate() {
        AppMethodBeat.i(63403);
        // The instant is captured here, before o runs.
        Date currentDate = new Date();
        AppMethodBeat.o(63403);
        return currentDate;
    }

    /**
     * Every branch falls through to the one o call, so the number given to i is always passed to o
     * on return.
     */
    public void checkClockSkew() {
        AppMethodBeat.i(63404);
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(63404);
    }

    /**
     * Returns nothing and keeps no state; the only visible effect is one println between the
     * paired calls.
     */
    public void checkClockDrift() {
        AppMethodBeat.i(63405);
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(63405);
    }

    /**
     * Never returns normally: a checked Exception with the message Failed is thrown and caught in
     * place, then rethrown as the cause of a RuntimeException.
     */
    public void throwFailed() {
        AppMethodBeat.i(63408);
        try {
            // A checked exception thrown inside its own try, so the catch below receives it at
            // once.
            Exception failure = new Exception("Failed");
            // o runs here and again in the catch, so this number reaches o twice per call.
            AppMethodBeat.o(63408);
            throw failure;
        } catch (Exception e) {
            // The original becomes the cause; RuntimeException is unchecked, so the method needs
            // no throws clause.
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(63408);
            // The only way out of the method: every call ends here with the wrapper thrown.
            throw wrapped;
        }
    }

    /**
     * Each call builds a fresh Date, so a caller that changes it with setTime affects no other
     * caller.
     */
    public Date getNowDate() {
        AppMethodBeat.i(63409);
        Date instant = new Date();
        AppMethodBeat.o(63409);
        return instant;
    }

    /**
     * The still line prints when the == read falls in the same millisecond as the stored one,
     * since currentTimeMillis counts whole milliseconds.
     */
    public void checkClockStep() {
        AppMethodBeat.i(63410);
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(63410);
    }

    /**
     * Never returns null: the object from the constructor is returned unchanged after the o call.
     */
    public Date getTimestamp() {
        AppMethodBeat.i(63411);
        Date moment = new Date();
        AppMethodBeat.o(63411);
        return moment;
    }

    /**
     * Two calls in the same millisecond give Dates that are equal by equals yet are separate
     * objects.
     */
    public Date getSystemDate() {
        AppMethodBeat.i(63412);
        Date value = new Date();
        AppMethodBeat.o(63412);
        return value;
    }

    /**
     * Uses currentTimeMillis, which follows the adjustable wall clock, so the outcome reflects
     * clock changes, not only elapsed time.
     */
    public void checkClockJump() {
        AppMethodBeat.i(63413);
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(63413);
    }

    /**
     * Wrapping in the unchecked RuntimeException lets the method compile with no throws clause;
     * getCause() returns the Failed exception.
     */
    public void throwWrapped() {
        AppMethodBeat.i(63415);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(63415);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(63415);
            throw wrapped;
        }
    }

    /**
     * The instant is taken at construction, before the o call, so it lies inside the span
     * bracketed by i and o.
     */
    public Date getDateNow() {
        AppMethodBeat.i(63416);
        Date now = new Date();
        AppMethodBeat.o(63416);
        return now;
    }

    /**
     * Follows the adjustable system clock, so a later call can return an earlier Date if the clock
     * was set back.
     */
    public Date getClockDate() {
        AppMethodBeat.i(63417);
        Date time = new Date();
        AppMethodBeat.o(63417);
        return time;
    }

    /**
     * The == test calls currentTimeMillis again rather than reusing the value read for the < test,
     * so the two tests compare different readings.
     */
    public void checkClockTick() {
        AppMethodBeat.i(63418);
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(63418);
    }

    /**
     * o receives this method's number twice per call: once before the inner throw and again in the
     * catch before the outer throw.
     */
    public void throwFailure() {
        AppMethodBeat.i(63420);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(63420);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(63420);
            throw wrapped;
        }
    }

    /**
     * The wrapper takes the cause's toString as its message, so getMessage() gives
     * java.lang.Exception: Failed.
     */
    public void throwChained() {
        AppMethodBeat.i(63421);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(63421);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(63421);
            throw wrapped;
        }
    }

    /**
     * Trace: stored 9000, a clock set back reads 8990 on the next call, the < test holds, and the
     * later read never happens.
     */
    public void checkClockRead() {
        AppMethodBeat.i(63422);
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(63422);
    }

    /**
     * startTracing is called first and activityCreateEndIns last, so those two calls enclose the
     * i/o pair, super.onCreate and the layout call.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // getClass().getName() gives the runtime class, so a subclass passes its own name rather
        // than PlaceholderActivity.
        NBSTraceEngine.startTracing(getClass().getName());
        AppMethodBeat.i(63423);
        // Activity throws SuperNotCalledException if an onCreate override skips this call; it runs
        // here before the layout is set.
        super.onCreate(savedInstanceState);
        // Sets the view hierarchy from the layout resource; nothing in this class looks up views
        // afterwards, so nothing here depends on its contents.
        setContentView(R.layout.yuanhua_aekxehb33_activity_hlnjvj9);
        AppMethodBeat.o(63423);
        // Runs after o, so the end hook follows everything else in the method.
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Nothing else in the try can throw, so the catch path runs on every call and the outer throw
     * always follows.
     */
    public void throwError() {
        AppMethodBeat.i(63424);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(63424);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(63424);
            throw wrapped;
        }
    }

    /**
     * The catch binds the same object that was thrown, so the cause's stack trace points into this
     * method's try block.
     */
    public void throwAgain() {
        AppMethodBeat.i(63425);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(63425);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(63425);
            throw wrapped;
        }
    }

    /**
     * Callers must catch RuntimeException or let it propagate; one left uncaught reaches the
     * thread's default handler.
     */
    public void throwNested() {
        AppMethodBeat.i(63426);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(63426);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(63426);
            throw wrapped;
        }
    }

    /**
     * Takes no input and reads no fields; the only state involved is the system clock.
     */
    public Date getTodayDate() {
        AppMethodBeat.i(63427);
        Date today = new Date();
        AppMethodBeat.o(63427);
        return today;
    }

    /**
     * No branch throws, so control always reaches the closing o call with the number that opened
     * the method.
     */
    public void checkClockState() {
        AppMethodBeat.i(63429);
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(63429);
    }

    /**
     * Because the Date is built before o is called, any time o takes does not shift the captured
     * instant.
     */
    public Date getInstantDate() {
        AppMethodBeat.i(63430);
        Date instant = new Date();
        AppMethodBeat.o(63430);
        return instant;
    }

    /**
     * Returns the current time in a mutable Date; the caller owns it outright.
     */
    public Date getDateValue() {
        AppMethodBeat.i(63431);
        Date snapshot = new Date();
        AppMethodBeat.o(63431);
        return snapshot;
    }

    /**
     * Date's no-argument constructor reads System.currentTimeMillis, so this matches the clock the
     * comparison helpers read.
     */
    public Date getDateSnapshot() {
        AppMethodBeat.i(63432);
        Date snapshot = new Date();
        AppMethodBeat.o(63432);
        return snapshot;
    }

    /**
     * Hands back a Date built from the current wall clock; the object is new on every call.
     */
    public Date getCurrentTime() {
        AppMethodBeat.i(63433);
        Date now = new Date();
        AppMethodBeat.o(63433);
        return now;
    }

    /**
     * Up to three reads of the clock happen: one stored, one for the < test, and one more only
     * when that test fails.
     */
    public void checkClockWarp() {
        AppMethodBeat.i(63434);
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(63434);
    }

    /**
     * The stored value is local, so calls on different threads each compare against their own
     * first reading.
     */
    public void checkClockPulse() {
        AppMethodBeat.i(63435);
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(63435);
    }

    /**
     * A fresh Date per call, so mutating one result never changes another.
     */
    public Date getNowTime() {
        AppMethodBeat.i(63436);
        Date moment = new Date();
        AppMethodBeat.o(63436);
        return moment;
    }

    /**
     * Passes every touch event to the gesture instrument first, then returns what super decides,
     * so delivery to views and the consumed flag are as Activity defines them.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Called for every event, including those that super later ignores; any value it returns
        // is not used.
        NBSGestureInstrument.dispatchTouchEvent(event);
        // This result alone decides whether the event counts as consumed.
        return super.dispatchTouchEvent(event);
    }

    /**
     * While-loop form of the fixed count: i runs from 0 to 10, the test fails at 10, and the
     * method returns with no output.
     */
    public void spinWait() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * Only delegates; the boolean from super is returned unchanged, so key handling stays as
     * Activity defines it.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The begin hook runs before super and the end hook after it, so the pair encloses the
     * framework's restart work; the begin hook gets the runtime class name.
     */
    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    /**
     * Same enclosing order as onRestart: begin hook with the runtime class name, then
     * super.onResume, then the end hook.
     */
    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    /**
     * The state monitor is told of the start before super.onStart runs, and the start-end hook
     * runs after it; there is no separate begin hook.
     */
    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    /**
     * Reports the stop to the state monitor before super.onStop; no hook runs afterwards.
     */
    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

    /**
     * super runs first, then AppMethodBeat.at receives this activity and the new focus flag, so at
     * is reached after the framework has handled the change.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    /**
     * While-loop version of the fixed count: i runs from 0 to 10 and the method returns; no fields
     * and no output.
     */
    public void idleLoop() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * Unlike the clock, date and throw helpers, this has no i and o pair around it.
     */
    public void busyLoop() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * The counter is local, so calls on different threads share nothing.
     */
    public void countLoop() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * Despite the name, nothing pauses: the loop makes ten empty passes and returns at once.
     */
    public void pauseLoop() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * Despite the name, there is no sleep or timer, only ten increments of a local.
     */
    public void delayLoop() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

	/**
	 * Output is the same on every call; only the number passed to i and o differs from its
	 * siblings.
	 */
	public static void printHello1(String[] args) {
		AppMethodBeat.i(65401);
		System.out.println("Hello");
		AppMethodBeat.o(65401);
	}

	/**
	 * Returns nothing and cannot fail on its input, since the argument is ignored.
	 */
	public static void printHello2(String[] args) {
		AppMethodBeat.i(65404);
		System.out.println("Hello");
		AppMethodBeat.o(65404);
	}

	/**
	 * The i call comes before the print and the o call after it with the same number, so the print
	 * sits between them.
	 */
	public static void printHello3(String[] args) {
		AppMethodBeat.i(65408);
		System.out.println("Hello");
		AppMethodBeat.o(65408);
	}

	/**
	 * Static and holds no instance state; args is never read, so null, empty or any content gives
	 * the same output.
	 */
	public static void printHello4(String[] args) {
		AppMethodBeat.i(65412);
		System.out.println("Hello");
		AppMethodBeat.o(65412);
	}

	/**
	 * Writes Hello and a line separator to System.out between two calls that share one number.
	 */
	public static void printHello5(String[] args) {
		AppMethodBeat.i(65415);
		System.out.println("Hello");
		AppMethodBeat.o(65415);
	}

	/**
	 * Shaped like a main entry point, but the body only prints; the parameter is never used.
	 */
	public static void printHello6(String[] args) {
		AppMethodBeat.i(65421);
		System.out.println("Hello");
		AppMethodBeat.o(65421);
	}

	/**
	 * On Android the Hello line goes to the system log through System.out.
	 */
	public static void printHello7(String[] args) {
		AppMethodBeat.i(65422);
		System.out.println("Hello");
		AppMethodBeat.o(65422);
	}

	/**
	 * Touches no fields and needs no Context, so it can run with no activity instance.
	 */
	public static void printHello8(String[] args) {
		AppMethodBeat.i(65423);
		System.out.println("Hello");
		AppMethodBeat.o(65423);
	}

	/**
	 * Same output on every call; only the number given to i and o differs.
	 */
	public static void printHello9(String[] args) {
		AppMethodBeat.i(65425);
		System.out.println("Hello");
		AppMethodBeat.o(65425);
	}

	/**
	 * Ignores its argument completely; nothing in the body can throw on bad input.
	 */
	public static void printHello10(String[] args) {
		AppMethodBeat.i(65429);
		System.out.println("Hello");
		AppMethodBeat.o(65429);
	}

	/**
	 * The print sits between i and o, which share one number.
	 */
	public static void printHello11(String[] args) {
		AppMethodBeat.i(65430);
		System.out.println("Hello");
		AppMethodBeat.o(65430);
	}

	/**
	 * Static and holds no instance state; args is never read.
	 */
	public static void printHello12(String[] args) {
		AppMethodBeat.i(65434);
		System.out.println("Hello");
		AppMethodBeat.o(65434);
	}

	/**
	 * Writes one Hello line to System.out per call.
	 */
	public static void printHello13(String[] args) {
		AppMethodBeat.i(65451);
		System.out.println("Hello");
		AppMethodBeat.o(65451);
	}

	/**
	 * Parameter unused; the output does not depend on it.
	 */
	public static void printHello14(String[] args) {
		AppMethodBeat.i(65454);
		System.out.println("Hello");
		AppMethodBeat.o(65454);
	}

	/**
	 * Returns a new Date set to the current wall-clock instant, created between the paired calls.
	 */
	public Date getCurrentDate1() {
		AppMethodBeat.i(65402);
		Date date = new Date();
		AppMethodBeat.o(65402);
		return date;
	}

	/**
	 * Each call builds a fresh Date, so changing one result affects no other caller.
	 */
	public Date getCurrentDate2() {
		AppMethodBeat.i(65403);
		Date date = new Date();
		AppMethodBeat.o(65403);
		return date;
	}

	/**
	 * Never returns null: the constructed object is returned as is after o.
	 */
	public Date getCurrentDate3() {
		AppMethodBeat.i(65405);
		Date date = new Date();
		AppMethodBeat.o(65405);
		return date;
	}

	/**
	 * Two calls within one millisecond give Dates that are equal but are distinct objects.
	 */
	public Date getCurrentDate4() {
		AppMethodBeat.i(65406);
		Date date = new Date();
		AppMethodBeat.o(65406);
		return date;
	}

	/**
	 * Never returns normally: the Failed Exception is thrown and caught in place, then rethrown as
	 * the cause of a RuntimeException.
	 */
	public void throwWrappedFailure1() {
		AppMethodBeat.i(65407);
		try {
			Exception failure = new Exception("Failed");
			AppMethodBeat.o(65407);
			throw failure;
		} catch (Exception e) {
			RuntimeException wrapped = new RuntimeException(e);
			AppMethodBeat.o(65407);
			throw wrapped;
		}
	}

	/**
	 * Stores one reading, then takes a fresh read for the < test and another for the == test only
	 * if the first test fails.
	 */
	public void checkTimeMonotonic1() {
		AppMethodBeat.i(65409);
		long start = System.currentTimeMillis();

		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(65409);
	}

	/**
	 * The instant is fixed at construction, before o is called.
	 */
	public Date getCurrentDate5() {
		AppMethodBeat.i(65410);
		Date date = new Date();
		AppMethodBeat.o(65410);
		return date;
	}

	/**
	 * Follows the adjustable system clock, so a later call can return an earlier Date after a
	 * set-back.
	 */
	public Date getCurrentDate6() {
		AppMethodBeat.i(65411);
		Date date = new Date();
		AppMethodBeat.o(65411);
		return date;
	}

	/**
	 * Takes no input and reads no fields; only the system clock is involved.
	 */
	public Date getCurrentDate7() {
		AppMethodBeat.i(65413);
		Date date = new Date();
		AppMethodBeat.o(65413);
		return date;
	}

	/**
	 * Wrapping in the unchecked RuntimeException lets the method omit a throws clause; getCause()
	 * returns the original.
	 */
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

	/**
	 * Prints one of three lines; the travelling line needs the wall clock to be set back between
	 * reads.
	 */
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

	/**
	 * Returns the current time in a mutable Date that the caller owns.
	 */
	public Date getCurrentDate8() {
		AppMethodBeat.i(65417);
		Date date = new Date();
		AppMethodBeat.o(65417);
		return date;
	}

	/**
	 * o gets this number twice per call, before the inner throw and again in the catch.
	 */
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

	/**
	 * Trace: stored 700, next read 700 is not less, third read 701 is not equal, so the forward
	 * line prints.
	 */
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

	/**
	 * Date's constructor reads System.currentTimeMillis, the same clock the comparison helpers
	 * use.
	 */
	public Date getCurrentDate9() {
		AppMethodBeat.i(65420);
		Date date = new Date();
		AppMethodBeat.o(65420);
		return date;
	}

	/**
	 * A new object on every call; nothing else keeps a reference to it.
	 */
	public Date getCurrentDate10() {
		AppMethodBeat.i(65424);
		Date date = new Date();
		AppMethodBeat.o(65424);
		return date;
	}

	/**
	 * Every branch falls through to the single o call with the opening number.
	 */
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

	/**
	 * Never null; the constructor result goes straight back to the caller.
	 */
	public Date getCurrentDate15() {
		AppMethodBeat.i(65427);
		Date date = new Date();
		AppMethodBeat.o(65427);
		return date;
	}

	/**
	 * Returns nothing and keeps no state; one println between the paired calls is the only effect.
	 */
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

	/**
	 * Equal instants from calls in one millisecond still produce separate objects.
	 */
	public Date getCurrentDate12() {
		AppMethodBeat.i(65431);
		Date date = new Date();
		AppMethodBeat.o(65431);
		return date;
	}

	/**
	 * The still line prints when the == read lands in the same millisecond as the stored one.
	 */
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

	/**
	 * Captured before o runs, so the instant falls inside the i/o span.
	 */
	public Date getCurrentDate13() {
		AppMethodBeat.i(65435);
		Date date = new Date();
		AppMethodBeat.o(65435);
		return date;
	}

	/**
	 * A clock set back between calls can make this return an earlier Date than a previous call
	 * did.
	 */
	public Date getCurrentDate14() {
		AppMethodBeat.i(65436);
		Date date = new Date();
		AppMethodBeat.o(65436);
		return date;
	}

	/**
	 * No parameters and no fields read; only the system clock feeds the result.
	 */
	public Date getCurrentDate11() {
		AppMethodBeat.i(65437);
		Date date = new Date();
		AppMethodBeat.o(65437);
		return date;
	}

	/**
	 * Returns a fresh mutable Date; the caller may change it without side effects elsewhere.
	 */
	public Date getCurrentDate16() {
		AppMethodBeat.i(65438);
		Date date = new Date();
		AppMethodBeat.o(65438);
		return date;
	}

	/**
	 * Uses the adjustable wall clock, so the printed line reflects clock changes as well as
	 * elapsed time.
	 */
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

	/**
	 * The wrapper's message is the cause's toString, java.lang.Exception: Failed.
	 */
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

	/**
	 * The == test makes its own call to currentTimeMillis instead of reusing the < read.
	 */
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

	/**
	 * Returns a new Date for the current instant, in milliseconds since the epoch.
	 */
	public Date getCurrentDate17() {
		AppMethodBeat.i(65442);
		Date date = new Date();
		AppMethodBeat.o(65442);
		return date;
	}

	/**
	 * Trace: stored 9000, next read 8990 after a set-back, so the < test holds and no further read
	 * is made.
	 */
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

	/**
	 * No branch throws, so the closing o call always runs.
	 */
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

	/**
	 * Each call yields its own Date; identity never repeats across calls.
	 */
	public Date getCurrentDate18() {
		AppMethodBeat.i(65445);
		Date date = new Date();
		AppMethodBeat.o(65445);
		return date;
	}

	/**
	 * Up to three clock reads: the stored one, one for <, and one more only when < fails.
	 */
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

	/**
	 * The stored reading is a local, so concurrent calls never share it.
	 */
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

	/**
	 * The catch path runs on every call because nothing else in the try can throw.
	 */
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

	/**
	 * The cause's stack trace points into this method's try block, since the same object is caught
	 * and wrapped.
	 */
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

	/**
	 * A forward jump of the wall clock only makes the forward line more likely; the size of the
	 * gap is never checked.
	 */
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

	/**
	 * Built before o is called, so the time o takes does not shift the instant.
	 */
	public Date getCurrentDate19() {
		AppMethodBeat.i(65452);
		Date date = new Date();
		AppMethodBeat.o(65452);
		return date;
	}

	/**
	 * Never returns null; the constructed Date is returned as is.
	 */
	public Date getCurrentDate20() {
		AppMethodBeat.i(65453);
		Date date = new Date();
		AppMethodBeat.o(65453);
		return date;
	}

	/**
	 * Prints a single line per call; which one depends only on how later reads compare with the
	 * stored one.
	 */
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

	/**
	 * Worked case: stored 1234, < read 1234, == read 1234, so the still line prints.
	 */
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
	 * Counts a local from 0 to 9 with an empty body: ten passes, no fields touched, nothing
	 * returned.
	 */
	public void spinLoop1() {
		int i;

		for (i = 0; i < 10; i++) {
		}
	}

	/**
	 * Has no i and o pair, unlike the clock, date and throw helpers.
	 */
	public void spinLoop2() {
		int i;

		for (i = 0; i < 10; i++) {
		}
	}

	/**
	 * The counter is local, so calls on different threads share nothing.
	 */
	public void spinLoop3() {
		int i;

		for (i = 0; i < 10; i++) {
		}
	}

	/**
	 * Ends with the counter at 10 and discards it on return; no input changes the pass count.
	 */
	public void spinLoop4() {
		int i;

		for (i = 0; i < 10; i++) {
		}
	}

	/**
	 * The bound is fixed at 10, so the cost never depends on input or state and no overflow is
	 * possible.
	 */
	public void spinLoop5() {
		int i;

		for (i = 0; i < 10; i++) {
		}
	}

	/**
	 * Ten iterations with an empty body; the call has no result to observe.
	 */
	public void spinLoop6() {
		int i;

		for (i = 0; i < 10; i++) {
		}
	}

	/**
	 * The counter starts at 0 and stops when i < 10 first fails, at 10.
	 */
	public void spinLoop7() {
		int i;

		for (i = 0; i < 10; i++) {
		}
	}

	/**
	 * Counts a local from 0 to 9 and returns; nothing is printed or stored.
	 */
	public void spinLoop8() {
		int i;

		for (i = 0; i < 10; i++) {
		}
	}

	/**
	 * No i and o pair around this loop.
	 */
	public void spinLoop9() {
		int i;

		for (i = 0; i < 10; i++) {
		}
	}

	/**
	 * i is declared before the for, but it is still local and dropped on return.
	 */
	public void spinLoop10() {
		int i;

		for (i = 0; i < 10; i++) {
		}
	}

	/**
	 * Ten empty passes; no branch and no exit other than the loop ending.
	 */
	public void spinLoop11() {
		int i;

		for (i = 0; i < 10; i++) {
		}
	}

	/**
	 * The fixed bound of 10 makes every call do the same work.
	 */
	public void spinLoop12() {
		int i;

		for (i = 0; i < 10; i++) {
		}
	}

	/**
	 * Counter ends at 10; the value is never read after the loop.
	 */
	public void spinLoop13() {
		int i;

		for (i = 0; i < 10; i++) {
		}
	}

	/**
	 * Ten passes, no side effects, no return value.
	 */
	public void spinLoop14() {
		int i;

		for (i = 0; i < 10; i++) {
		}
	}

	/**
	 * Local state only; nothing outlives the call.
	 */
	public void spinLoop15() {
		int i;

		for (i = 0; i < 10; i++) {
		}
	}

	/**
	 * Same ten-pass count as its siblings; no input, no output.
	 */
	public void spinLoop16() {
		int i;

		for (i = 0; i < 10; i++) {
		}
	}

	/**
	 * Ends once i reaches 10; nothing else happens.
	 */
	public void spinLoop17() {
		int i;

		for (i = 0; i < 10; i++) {
		}
	}

    /**
     * Static and holds no instance state; the argument is never read, so null is accepted as
     * readily as any array.
     */
    public static void printGreeting1(String[] args) {
        AppMethodBeat.i(70928);
        System.out.println("Hello");
        AppMethodBeat.o(70928);
    }

    /**
     * Never returns normally; the Failed Exception is caught in place and rethrown inside a
     * RuntimeException.
     */
    public void throwFailure1() {
        AppMethodBeat.i(70929);

        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(70929);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(70929);
            throw wrapped;
        }

    }

    /**
     * Returns a new Date holding the current wall-clock instant.
     */
    public Date currentDate1() {
        AppMethodBeat.i(70930);
        Date date = new Date();
        AppMethodBeat.o(70930);
        return date;
    }

    /**
     * Fresh object per call, so callers can mutate it freely.
     */
    public Date currentDate2() {
        AppMethodBeat.i(70931);
        Date date = new Date();
        AppMethodBeat.o(70931);
        return date;
    }

    /**
     * Rethrows as an unchecked RuntimeException, so no throws clause is needed and getCause()
     * returns the original.
     */
    public void throwFailure2() {
        AppMethodBeat.i(70932);

        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(70932);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(70932);
            throw wrapped;
        }

    }

    /**
     * o gets the same number on both exit routes, before each of the two throws.
     */
    public void throwFailure3() {
        AppMethodBeat.i(70933);

        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(70933);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(70933);
            throw wrapped;
        }

    }

    /**
     * Writes Hello and a line separator to System.out between the paired calls.
     */
    public static void printGreeting2(String[] args) {
        AppMethodBeat.i(70934);
        System.out.println("Hello");
        AppMethodBeat.o(70934);
    }

    /**
     * getMessage() on the thrown wrapper gives java.lang.Exception: Failed.
     */
    public void throwFailure4() {
        AppMethodBeat.i(70935);

        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(70935);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(70935);
            throw wrapped;
        }

    }

    /**
     * Shaped like main, but it only prints; args is never used.
     */
    public static void printGreeting3(String[] args) {
        AppMethodBeat.i(70936);
        System.out.println("Hello");
        AppMethodBeat.o(70936);
    }

    /**
     * The catch always runs, since the try's only statement that can throw is the explicit throw.
     */
    public void throwFailure5() {
        AppMethodBeat.i(70937);

        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(70937);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(70937);
            throw wrapped;
        }

    }

    /**
     * On Android this line reaches the system log through System.out.
     */
    public static void printGreeting4(String[] args) {
        AppMethodBeat.i(70938);
        System.out.println("Hello");
        AppMethodBeat.o(70938);
    }

    /**
     * Never null; the constructor result is returned after o.
     */
    public Date currentDate3() {
        AppMethodBeat.i(70939);
        Date date = new Date();
        AppMethodBeat.o(70939);
        return date;
    }

    /**
     * Equal instants from one millisecond still give separate objects.
     */
    public Date currentDate4() {
        AppMethodBeat.i(70940);
        Date date = new Date();
        AppMethodBeat.o(70940);
        return date;
    }

    /**
     * Captured before o, so the instant lies inside the i/o span.
     */
    public Date currentDate5() {
        AppMethodBeat.i(70941);
        Date date = new Date();
        AppMethodBeat.o(70941);
        return date;
    }

    /**
     * Touches no fields, so it can run with no activity instance.
     */
    public static void printGreeting5(String[] args) {
        AppMethodBeat.i(70942);
        System.out.println("Hello");
        AppMethodBeat.o(70942);
    }

    /**
     * Identical output every call; only the paired number differs.
     */
    public static void printGreeting6(String[] args) {
        AppMethodBeat.i(70943);
        System.out.println("Hello");
        AppMethodBeat.o(70943);
    }

    /**
     * The thrown cause's trace points into this try block, since the caught object is wrapped
     * unchanged.
     */
    public void throwFailure6() {
        AppMethodBeat.i(70944);

        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(70944);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(70944);
            throw wrapped;
        }

    }

    /**
     * A set-back clock can make this return an earlier Date than an earlier call did.
     */
    public Date currentDate6() {
        AppMethodBeat.i(70945);
        Date date = new Date();
        AppMethodBeat.o(70945);
        return date;
    }

    /**
     * No input, no fields read; only the system clock matters.
     */
    public Date currentDate7() {
        AppMethodBeat.i(70946);
        Date date = new Date();
        AppMethodBeat.o(70946);
        return date;
    }

    /**
     * Uncaught, the wrapper reaches the thread's default handler; callers wanting to continue must
     * catch RuntimeException.
     */
    public void throwFailure7() {
        AppMethodBeat.i(70947);

        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(70947);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(70947);
            throw wrapped;
        }

    }

    /**
     * Stores one reading, then reads again for the < test and once more for the == test only if <
     * fails.
     */
    public void compareClockTicks1() {
        AppMethodBeat.i(70948);
        long timeTaken = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeTaken) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeTaken) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(70948);
    }

    /**
     * Argument ignored; the body cannot fail on its input.
     */
    public static void printGreeting7(String[] args) {
        AppMethodBeat.i(70949);
        System.out.println("Hello");
        AppMethodBeat.o(70949);
    }

    /**
     * o is called twice per call with the same number, once before each throw.
     */
    public void throwFailure26() {
        AppMethodBeat.i(70950);

        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(70950);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(70950);
            throw wrapped;
        }

    }

    /**
     * The print sits between i and o, which share one number.
     */
    public static void printGreeting8(String[] args) {
        AppMethodBeat.i(70951);
        System.out.println("Hello");
        AppMethodBeat.o(70951);
    }

    /**
     * Static and holds no instance state; args is never read.
     */
    public static void printGreeting9(String[] args) {
        AppMethodBeat.i(70952);
        System.out.println("Hello");
        AppMethodBeat.o(70952);
    }

    /**
     * Never returns normally; the caller always receives a RuntimeException whose cause has the
     * message Failed.
     */
    public void throwFailure9() {
        AppMethodBeat.i(70953);

        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(70953);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(70953);
            throw wrapped;
        }

    }

    /**
     * Returns the current time in a mutable Date owned by the caller.
     */
    public Date currentDate8() {
        AppMethodBeat.i(70954);
        Date date = new Date();
        AppMethodBeat.o(70954);
        return date;
    }

    /**
     * Wrapping removes the need for a throws clause, since RuntimeException is unchecked.
     */
    public void throwFailure10() {
        AppMethodBeat.i(70955);

        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(70955);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(70955);
            throw wrapped;
        }

    }

    /**
     * Prints one of three lines; the travelling line needs a clock set-back between the stored
     * read and the next.
     */
    public void compareClockTicks2() {
        AppMethodBeat.i(70956);
        long timeTaken = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeTaken) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeTaken) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(70956);
    }

    /**
     * Date's constructor reads System.currentTimeMillis, the clock the comparison helpers also
     * read.
     */
    public Date currentDate9() {
        AppMethodBeat.i(70957);
        Date date = new Date();
        AppMethodBeat.o(70957);
        return date;
    }

    /**
     * The catch runs on every call, so the outer throw is the only way out.
     */
    public void throwFailure11() {
        AppMethodBeat.i(70958);

        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(70958);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(70958);
            throw wrapped;
        }

    }

    /**
     * Writes one Hello line per call, whatever args holds.
     */
    public static void printGreeting10(String[] args) {
        AppMethodBeat.i(70959);
        System.out.println("Hello");
        AppMethodBeat.o(70959);
    }

    /**
     * Trace: stored 500, < read 500 fails, == read 501 fails, so the forward line prints.
     */
    public void compareClockTicks3() {
        AppMethodBeat.i(70960);
        long timeTaken = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeTaken) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeTaken) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(70960);
    }

    /**
     * Output is the same on every call.
     */
    public static void printGreeting11(String[] args) {
        AppMethodBeat.i(70961);
        System.out.println("Hello");
        AppMethodBeat.o(70961);
    }

    /**
     * A new Date per call; nothing else keeps it.
     */
    public Date currentDate10() {
        AppMethodBeat.i(70962);
        Date date = new Date();
        AppMethodBeat.o(70962);
        return date;
    }

    /**
     * Static and holds no state; the parameter exists in name only.
     */
    public static void printGreeting12(String[] args) {
        AppMethodBeat.i(70964);
        System.out.println("Hello");
        AppMethodBeat.o(70964);
    }

    /**
     * Prints Hello between the paired calls that share one number.
     */
    public static void printGreeting13(String[] args) {
        AppMethodBeat.i(70965);
        System.out.println("Hello");
        AppMethodBeat.o(70965);
    }

    /**
     * Every branch reaches the one o call, which carries the number that opened the method.
     */
    public void compareClockTicks4() {
        AppMethodBeat.i(70963);
        long timeTaken = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeTaken) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeTaken) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(70963);
    }

    /**
     * Returns nothing and keeps no state; its only effect is one println.
     */
    public void compareClockTicks5() {
        AppMethodBeat.i(70966);
        long timeTaken = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeTaken) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeTaken) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(70966);
    }

    /**
     * The still line needs the == read to land in the same millisecond as the stored one.
     */
    public void compareClockTicks6() {
        AppMethodBeat.i(70967);
        long timeTaken = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeTaken) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeTaken) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(70967);
    }

    /**
     * Never null; the constructed Date goes straight back.
     */
    public Date currentDate11() {
        AppMethodBeat.i(70968);
        Date date = new Date();
        AppMethodBeat.o(70968);
        return date;
    }

    /**
     * The wrapper's message is the cause's toString.
     */
    public void throwFailure12() {
        AppMethodBeat.i(70969);

        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(70969);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(70969);
            throw wrapped;
        }

    }

    /**
     * args is never read, so null or empty arrays behave the same.
     */
    public static void printGreeting14(String[] args) {
        AppMethodBeat.i(70970);
        System.out.println("Hello");
        AppMethodBeat.o(70970);
    }

    /**
     * Identical output on every call; only the paired number differs.
     */
    public static void printGreeting15(String[] args) {
        AppMethodBeat.i(70971);
        System.out.println("Hello");
        AppMethodBeat.o(70971);
    }

    /**
     * Built before o, so the time o takes does not shift the instant.
     */
    public Date currentDate12() {
        AppMethodBeat.i(70972);
        Date date = new Date();
        AppMethodBeat.o(70972);
        return date;
    }

    /**
     * o receives the number before the inner throw and again before the outer one.
     */
    public void throwFailure13() {
        AppMethodBeat.i(70973);

        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(70973);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(70973);
            throw wrapped;
        }

    }

    /**
     * currentTimeMillis follows the adjustable wall clock, so clock changes can decide the branch.
     */
    public void compareClockTicks7() {
        AppMethodBeat.i(70974);
        long timeTaken = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeTaken) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeTaken) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(70974);
    }

    /**
     * Nothing else in the try can throw, so the catch path always runs.
     */
    public void throwFailure14() {
        AppMethodBeat.i(70975);

        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(70975);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(70975);
            throw wrapped;
        }

    }

    /**
     * Never returns normally; the result is always a thrown RuntimeException.
     */
    public void throwFailure15() {
        AppMethodBeat.i(70976);

        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(70976);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(70976);
            throw wrapped;
        }

    }

    /**
     * The == test reads the clock again rather than reusing the < read.
     */
    public void compareClockTicks8() {
        AppMethodBeat.i(70978);
        long timeTaken = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeTaken) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeTaken) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(70978);
    }

    /**
     * getCause() on the thrown exception returns the Failed Exception built in the try.
     */
    public void throwFailure16() {
        AppMethodBeat.i(70979);

        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(70979);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(70979);
            throw wrapped;
        }

    }

    /**
     * Prints Hello and a line separator; the argument plays no part.
     */
    public static void printGreeting16(String[] args) {
        AppMethodBeat.i(70980);
        System.out.println("Hello");
        AppMethodBeat.o(70980);
    }

    /**
     * Static, no fields; it can run before any activity exists.
     */
    public static void printGreeting17(String[] args) {
        AppMethodBeat.i(70981);
        System.out.println("Hello");
        AppMethodBeat.o(70981);
    }

    /**
     * Shaped like main, but it only prints.
     */
    public static void printGreeting18(String[] args) {
        AppMethodBeat.i(70982);
        System.out.println("Hello");
        AppMethodBeat.o(70982);
    }

    /**
     * Two o calls per invocation, one on each exit route, both with this method's number.
     */
    public void throwFailure25() {
        AppMethodBeat.i(70983);

        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(70983);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(70983);
            throw wrapped;
        }

    }

    /**
     * Trace: stored 9000, set-back read 8990, so the < test holds and the travelling line prints.
     */
    public void compareClockTicks9() {
        AppMethodBeat.i(70984);
        long timeTaken = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeTaken) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeTaken) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(70984);
    }

    /**
     * Rethrows unchecked, so no throws clause appears on the method.
     */
    public void throwFailure18() {
        AppMethodBeat.i(70985);

        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(70985);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(70985);
            throw wrapped;
        }

    }

    /**
     * The catch receives the same object thrown in the try and wraps it unchanged.
     */
    public void throwFailure19() {
        AppMethodBeat.i(70986);

        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(70986);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(70986);
            throw wrapped;
        }

    }

    /**
     * Callers must catch RuntimeException if they intend to keep going after the call.
     */
    public void throwFailure20() {
        AppMethodBeat.i(70987);

        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(70987);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(70987);
            throw wrapped;
        }

    }

    /**
     * Writes Hello to System.out between i and o.
     */
    public static void printGreeting19(String[] args) {
        AppMethodBeat.i(70988);
        System.out.println("Hello");
        AppMethodBeat.o(70988);
    }

    /**
     * Wrapper message: java.lang.Exception: Failed.
     */
    public void throwFailure21() {
        AppMethodBeat.i(70989);

        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(70989);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(70989);
            throw wrapped;
        }

    }

    /**
     * The argument is ignored; output never varies.
     */
    public static void printGreeting20(String[] args) {
        AppMethodBeat.i(70990);
        System.out.println("Hello");
        AppMethodBeat.o(70990);
    }

    /**
     * Returns a fresh Date for the current instant.
     */
    public Date currentDate13() {
        AppMethodBeat.i(70991);
        Date date = new Date();
        AppMethodBeat.o(70991);
        return date;
    }

    /**
     * Each result is a separate object that callers can change without affecting others.
     */
    public Date currentDate14() {
        AppMethodBeat.i(70992);
        Date date = new Date();
        AppMethodBeat.o(70992);
        return date;
    }

    /**
     * No branch throws, so the closing o call is always reached.
     */
    public void compareClockTicks10() {
        AppMethodBeat.i(70993);
        long timeTaken = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeTaken) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeTaken) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(70993);
    }

    /**
     * The catch always runs; the outer throw is the only exit.
     */
    public void throwFailure22() {
        AppMethodBeat.i(70994);

        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(70994);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(70994);
            throw wrapped;
        }

    }

    /**
     * The number passed to o twice matches the one passed to i.
     */
    public void throwFailure23() {
        AppMethodBeat.i(70995);

        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(70995);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(70995);
            throw wrapped;
        }

    }

    /**
     * Static and touches no fields; args is unused.
     */
    public static void printGreeting21(String[] args) {
        AppMethodBeat.i(70996);
        System.out.println("Hello");
        AppMethodBeat.o(70996);
    }

    /**
     * Never null; the constructor result is returned after o.
     */
    public Date currentDate15() {
        AppMethodBeat.i(70997);
        Date date = new Date();
        AppMethodBeat.o(70997);
        return date;
    }

    /**
     * Up to three clock reads per call: stored, < test, and == test only if needed.
     */
    public void compareClockTicks11() {
        AppMethodBeat.i(70998);
        long timeTaken = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeTaken) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeTaken) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(70998);
    }

    /**
     * The stored reading is local, so concurrent calls compare against their own values.
     */
    public void compareClockTicks12() {
        AppMethodBeat.i(70999);
        long timeTaken = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeTaken) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeTaken) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(70999);
    }

    /**
     * Equal instants within one millisecond still give distinct objects.
     */
    public Date currentDate16() {
        AppMethodBeat.i(71000);
        Date date = new Date();
        AppMethodBeat.o(71000);
        return date;
    }

    /**
     * Follows the system clock, so it can go backwards across calls after a set-back.
     */
    public Date currentDate17() {
        AppMethodBeat.i(71001);
        Date date = new Date();
        AppMethodBeat.o(71001);
        return date;
    }

    /**
     * Output identical each call; the paired number is the only difference from siblings.
     */
    public static void printGreeting22(String[] args) {
        AppMethodBeat.i(71002);
        System.out.println("Hello");
        AppMethodBeat.o(71002);
    }

    /**
     * No input and no fields; only the system clock feeds the result.
     */
    public Date currentDate18() {
        AppMethodBeat.i(71003);
        Date date = new Date();
        AppMethodBeat.o(71003);
        return date;
    }

    /**
     * Prints one Hello line whatever is passed.
     */
    public static void printGreeting23(String[] args) {
        AppMethodBeat.i(71004);
        System.out.println("Hello");
        AppMethodBeat.o(71004);
    }

    /**
     * On Android the line goes to the system log through System.out.
     */
    public static void printGreeting24(String[] args) {
        AppMethodBeat.i(71005);
        System.out.println("Hello");
        AppMethodBeat.o(71005);
    }

    /**
     * The instant is taken before o runs.
     */
    public Date currentDate19() {
        AppMethodBeat.i(71006);
        Date date = new Date();
        AppMethodBeat.o(71006);
        return date;
    }

    /**
     * Static and holds no instance state; it can be called without an activity.
     */
    public static void printGreeting25(String[] args) {
        AppMethodBeat.i(71007);
        System.out.println("Hello");
        AppMethodBeat.o(71007);
    }

    /**
     * One line printed per call; which one depends only on how later reads compare with the stored
     * one.
     */
    public void compareClockTicks13() {
        AppMethodBeat.i(71008);
        long timeTaken = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeTaken) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeTaken) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(71008);
    }

    /**
     * args never read; null is accepted.
     */
    public static void printGreeting26(String[] args) {
        AppMethodBeat.i(71009);
        System.out.println("Hello");
        AppMethodBeat.o(71009);
    }

    /**
     * Worked case: stored 1234, both later reads 1234, so the < test fails, the == test holds, and
     * the still line prints.
     */
    public void compareClockTicks14() {
        AppMethodBeat.i(71010);
        long timeTaken = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeTaken) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeTaken) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(71010);
    }

    /**
     * Never returns normally; a RuntimeException carrying the Failed cause always escapes.
     */
    public void throwFailure24() {
        AppMethodBeat.i(71011);

        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(71011);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(71011);
            throw wrapped;
        }

    }

    /**
     * Prints Hello between the paired calls.
     */
    public static void printGreeting27(String[] args) {
        AppMethodBeat.i(71012);
        System.out.println("Hello");
        AppMethodBeat.o(71012);
    }

    /**
     * A forward jump of the clock only makes the forward line more likely; nothing checks the gap.
     */
    public void compareClockTicks15() {
        AppMethodBeat.i(71013);
        long timeTaken = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeTaken) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeTaken) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(71013);
    }

    /**
     * Returns a mutable Date the caller owns.
     */
    public Date currentDate20() {
        AppMethodBeat.i(71014);
        Date date = new Date();
        AppMethodBeat.o(71014);
        return date;
    }


    /**
     * Static and holds no instance state; the argument is never read.
     */
    public static void printHello01(String[] args) {
        AppMethodBeat.i(79334);
        System.out.println("Hello");
        AppMethodBeat.o(79334);
    }

    /**
     * Writes Hello and a line separator to System.out.
     */
    public static void printHello02(String[] args) {
        AppMethodBeat.i(79358);
        System.out.println("Hello");
        AppMethodBeat.o(79358);
    }

    /**
     * Shaped like main, but the body only prints.
     */
    public static void printHello03(String[] args) {
        AppMethodBeat.i(79359);
        System.out.println("Hello");
        AppMethodBeat.o(79359);
    }

    /**
     * On Android, System.out output appears in the system log.
     */
    public static void printHello04(String[] args) {
        AppMethodBeat.i(79362);
        System.out.println("Hello");
        AppMethodBeat.o(79362);
    }

    /**
     * Needs no Context and no fields.
     */
    public static void printHello05(String[] args) {
        AppMethodBeat.i(79364);
        System.out.println("Hello");
        AppMethodBeat.o(79364);
    }

    /**
     * Output is the same every call; only the paired number differs.
     */
    public static void printHello06(String[] args) {
        AppMethodBeat.i(79376);
        System.out.println("Hello");
        AppMethodBeat.o(79376);
    }

    /**
     * Cannot fail on its input, since the input is ignored.
     */
    public static void printHello07(String[] args) {
        AppMethodBeat.i(79386);
        System.out.println("Hello");
        AppMethodBeat.o(79386);
    }

    /**
     * The print is bracketed by i and o with one shared number.
     */
    public static void printHello08(String[] args) {
        AppMethodBeat.i(79392);
        System.out.println("Hello");
        AppMethodBeat.o(79392);
    }

    /**
     * args unused; null, empty or full arrays give the same result.
     */
    public static void printHello09(String[] args) {
        AppMethodBeat.i(79400);
        System.out.println("Hello");
        AppMethodBeat.o(79400);
    }

    /**
     * Returns a new Date for the current wall-clock instant.
     */
    public Date getCurrentDate01() {
        AppMethodBeat.i(79335);
        Date now = new Date();
        AppMethodBeat.o(79335);
        return now;
    }

    /**
     * Throws the Failed Exception inside its own try, catches it, and rethrows it wrapped in a
     * RuntimeException.
     */
    public void throwFailure01() {
        AppMethodBeat.i(79336);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(79336);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(79336);
            throw wrapped;
        }
    }

    /**
     * Stores a reading, then compares fresh reads against it: < first, then == only if < fails.
     */
    public void checkClock01() {
        AppMethodBeat.i(79337);
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(79337);
    }

    /**
     * Fresh object per call; mutations stay with the caller.
     */
    public Date getCurrentDate02() {
        AppMethodBeat.i(79338);
        Date now = new Date();
        AppMethodBeat.o(79338);
        return now;
    }

    /**
     * Never null; returned straight from the constructor.
     */
    public Date getCurrentDate03() {
        AppMethodBeat.i(79339);
        Date now = new Date();
        AppMethodBeat.o(79339);
        return now;
    }

    /**
     * Prints one of three lines; only a clock set-back between reads gives the travelling line.
     */
    public void checkClock02() {
        AppMethodBeat.i(79340);
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(79340);
    }

    /**
     * Built before o, so the instant sits inside the i/o span.
     */
    public Date getCurrentDate04() {
        AppMethodBeat.i(79341);
        Date now = new Date();
        AppMethodBeat.o(79341);
        return now;
    }

    /**
     * Unchecked wrapper, so no throws clause; getCause() gives the original.
     */
    public void throwFailure02() {
        AppMethodBeat.i(79342);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(79342);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(79342);
            throw wrapped;
        }
    }

    /**
     * Follows the adjustable system clock, so it can move backwards across calls.
     */
    public Date getCurrentDate05() {
        AppMethodBeat.i(79343);
        Date now = new Date();
        AppMethodBeat.o(79343);
        return now;
    }

    /**
     * Two calls in one millisecond give equal, distinct Dates.
     */
    public Date getCurrentDate06() {
        AppMethodBeat.i(79344);
        Date now = new Date();
        AppMethodBeat.o(79344);
        return now;
    }

    /**
     * o is reached twice per call, once on each exit route.
     */
    public void throwFailure03() {
        AppMethodBeat.i(79345);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(79345);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(79345);
            throw wrapped;
        }
    }

    /**
     * Trace: stored 700, < read 700, == read 701, so the forward line prints.
     */
    public void checkClock03() {
        AppMethodBeat.i(79346);
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(79346);
    }

    /**
     * All branches reach the single o call.
     */
    public void checkClock04() {
        AppMethodBeat.i(79347);
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(79347);
    }

    /**
     * The catch always runs, since the explicit throw is the try's only throwing statement.
     */
    public void throwFailure04() {
        AppMethodBeat.i(79348);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(79348);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(79348);
            throw wrapped;
        }
    }

    /**
     * Returns nothing; its only effect is one println.
     */
    public void checkClock05() {
        AppMethodBeat.i(79349);
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(79349);
    }

    /**
     * No input and no fields; only the clock feeds it.
     */
    public Date getCurrentDate07() {
        AppMethodBeat.i(79350);
        Date now = new Date();
        AppMethodBeat.o(79350);
        return now;
    }

    /**
     * Returns the current time in a Date owned by the caller.
     */
    public Date getCurrentDate08() {
        AppMethodBeat.i(79351);
        Date now = new Date();
        AppMethodBeat.o(79351);
        return now;
    }

    /**
     * Date's constructor reads System.currentTimeMillis.
     */
    public Date getCurrentDate09() {
        AppMethodBeat.i(79352);
        Date now = new Date();
        AppMethodBeat.o(79352);
        return now;
    }

    /**
     * Wrapper message is java.lang.Exception: Failed.
     */
    public void throwFailure05() {
        AppMethodBeat.i(79353);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(79353);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(79353);
            throw wrapped;
        }
    }

    /**
     * The still line needs the == read to fall in the same millisecond as the stored read.
     */
    public void checkClock06() {
        AppMethodBeat.i(79354);
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(79354);
    }

    /**
     * The cause keeps its stack trace from this try block.
     */
    public void throwFailure06() {
        AppMethodBeat.i(79355);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(79355);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(79355);
            throw wrapped;
        }
    }

    /**
     * Uses the wall clock, so clock adjustments can decide the branch.
     */
    public void checkClock07() {
        AppMethodBeat.i(79356);
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(79356);
    }

    /**
     * The == test reads the clock again instead of reusing the < read.
     */
    public void checkClock08() {
        AppMethodBeat.i(79357);
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(79357);
    }

    /**
     * Trace: stored 9000, next read 8990 after a set-back, so the travelling line prints and no
     * further read occurs.
     */
    public void checkClock09() {
        AppMethodBeat.i(79360);
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(79360);
    }

    /**
     * Never returns normally; callers always receive a RuntimeException.
     */
    public void throwFailure07() {
        AppMethodBeat.i(79361);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(79361);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(79361);
            throw wrapped;
        }
    }

    /**
     * Callers that want to go on must catch RuntimeException.
     */
    public void throwFailure08() {
        AppMethodBeat.i(79363);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(79363);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(79363);
            throw wrapped;
        }
    }

    /**
     * o gets the number before both throws, so it is passed even though the method never returns.
     */
    public void throwFailure09() {
        AppMethodBeat.i(79365);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(79365);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(79365);
            throw wrapped;
        }
    }

    /**
     * No branch throws, so o always runs.
     */
    public void checkClock10() {
        AppMethodBeat.i(79367);
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(79367);
    }

    /**
     * At most three reads of the clock per call.
     */
    public void checkClock11() {
        AppMethodBeat.i(79372);
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(79372);
    }

    /**
     * The stored reading is local to the call.
     */
    public void checkClock12() {
        AppMethodBeat.i(79374);
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(79374);
    }

    /**
     * Gap size is never checked; any forward movement gives the forward line.
     */
    public void checkClock13() {
        AppMethodBeat.i(79381);
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(79381);
    }

    /**
     * The catch path runs on every call.
     */
    public void throwFailure17() {
        AppMethodBeat.i(79382);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(79382);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(79382);
            throw wrapped;
        }
    }

    /**
     * One printed line per call, chosen by comparing later reads with the stored one.
     */
    public void checkClock14() {
        AppMethodBeat.i(79389);
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(79389);
    }

    /**
     * Worked case: stored 1234, later reads 1234 and 1234, so the still line prints.
     */
    public void checkClock15() {
        AppMethodBeat.i(79393);
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(79393);
    }

    /**
     * Returns a fresh Date for now.
     */
    public Date getCurrentDate21() {
        AppMethodBeat.i(79397);
        Date now = new Date();
        AppMethodBeat.o(79397);
        return now;
    }

    /**
     * A new object every call; never null.
     */
    public Date getCurrentDate22() {
        AppMethodBeat.i(79399);
        Date now = new Date();
        AppMethodBeat.o(79399);
        return now;
    }

    /**
     * Counts a local from 0 to 9 with an empty body: ten passes, nothing returned.
     */
    public void spinLoop01() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * No i and o pair around this loop.
     */
    public void spinLoop02() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Local counter; nothing is shared between calls.
     */
    public void spinLoop03() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Ends at i = 10; the value is dropped on return.
     */
    public void spinLoop04() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Fixed bound, so every call does the same work.
     */
    public void spinLoop05() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Ten empty iterations; no observable result.
     */
    public void spinLoop06() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Stops when i < 10 first fails.
     */
    public void spinLoop07() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * No input, no output, no fields touched.
     */
    public void spinLoop08() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same ten-pass count as its siblings.
     */
    public void spinLoop09() {
        for (int i = 0; i < 10; i++) {
        }
    }
/**
 * Stores a final reading, then reads again for the < test and once more for == only if < fails.
 */
public void checkTimeOrder1() {
	AppMethodBeat.i(83140);
	final long start= System.currentTimeMillis();
	if (System.currentTimeMillis()< start) {
		System.out.println("Time travelling, woo hoo!");
	} else if (System.currentTimeMillis()==start) {
		System.out.println("Time stood still!");
	} else {
		System.out.println("Ok, time still moving forward");
	}
	AppMethodBeat.o(83140);
}
/**
 * final only stops reassignment of the stored reading; the later reads are separate calls.
 */
public void checkTimeOrder2() {
	AppMethodBeat.i(83144);
	final long start= System.currentTimeMillis();
	if (System.currentTimeMillis()< start) {
		System.out.println("Time travelling, woo hoo!");
	} else if (System.currentTimeMillis()==start) {
		System.out.println("Time stood still!");
	} else {
		System.out.println("Ok, time still moving forward");
	}
	AppMethodBeat.o(83144);
}
/**
 * Returns a new Date for the current instant.
 */
public Date createDate1() {
	AppMethodBeat.i(83145);
	Date date = new Date();
	AppMethodBeat.o(83145);
	return date;
}
/**
 * Prints one of three lines; the travelling line needs a clock set-back.
 */
public void checkTimeOrder3() {
	AppMethodBeat.i(83147);
	final long start= System.currentTimeMillis();
	if (System.currentTimeMillis()< start) {
		System.out.println("Time travelling, woo hoo!");
	} else if (System.currentTimeMillis()==start) {
		System.out.println("Time stood still!");
	} else {
		System.out.println("Ok, time still moving forward");
	}
	AppMethodBeat.o(83147);
}
/**
 * A fresh Date per call; the caller owns it.
 */
public Date createDate2() {
	AppMethodBeat.i(83153);
	Date date = new Date();
	AppMethodBeat.o(83153);
	return date;
}
/**
 * Trace: stored 700, < read 700, == read 701, so the forward line prints.
 */
public void checkTimeOrder4() {
	AppMethodBeat.i(83155);
	final long start= System.currentTimeMillis();
	if (System.currentTimeMillis()< start) {
		System.out.println("Time travelling, woo hoo!");
	} else if (System.currentTimeMillis()==start) {
		System.out.println("Time stood still!");
	} else {
		System.out.println("Ok, time still moving forward");
	}
	AppMethodBeat.o(83155);
}
/**
 * Every branch falls through to the single o call.
 */
public void checkTimeOrder5() {
	AppMethodBeat.i(83158);
	final long start= System.currentTimeMillis();
	if (System.currentTimeMillis()< start) {
		System.out.println("Time travelling, woo hoo!");
	} else if (System.currentTimeMillis()==start) {
		System.out.println("Time stood still!");
	} else {
		System.out.println("Ok, time still moving forward");
	}
	AppMethodBeat.o(83158);
}
/**
 * Returns nothing; one println is the only effect.
 */
public void checkTimeOrder6() {
	AppMethodBeat.i(83159);
	final long start= System.currentTimeMillis();
	if (System.currentTimeMillis()< start) {
		System.out.println("Time travelling, woo hoo!");
	} else if (System.currentTimeMillis()==start) {
		System.out.println("Time stood still!");
	} else {
		System.out.println("Ok, time still moving forward");
	}
	AppMethodBeat.o(83159);
}
/**
 * The still line needs the == read to match the stored millisecond.
 */
public void checkTimeOrder7() {
	AppMethodBeat.i(83160);
	final long start= System.currentTimeMillis();
	if (System.currentTimeMillis()< start) {
		System.out.println("Time travelling, woo hoo!");
	} else if (System.currentTimeMillis()==start) {
		System.out.println("Time stood still!");
	} else {
		System.out.println("Ok, time still moving forward");
	}
	AppMethodBeat.o(83160);
}
/**
 * Wall-clock based, so adjustments between reads can decide the branch.
 */
public void checkTimeOrder8() {
	AppMethodBeat.i(83164);
	final long start= System.currentTimeMillis();
	if (System.currentTimeMillis()< start) {
		System.out.println("Time travelling, woo hoo!");
	} else if (System.currentTimeMillis()==start) {
		System.out.println("Time stood still!");
	} else {
		System.out.println("Ok, time still moving forward");
	}
	AppMethodBeat.o(83164);
}
/**
 * Never null; the constructor result is returned.
 */
public Date createDate3() {
	AppMethodBeat.i(83165);
	Date date = new Date();
	AppMethodBeat.o(83165);
	return date;
}
/**
 * Instant captured before o runs.
 */
public Date createDate4() {
	AppMethodBeat.i(83167);
	Date date = new Date();
	AppMethodBeat.o(83167);
	return date;
}
/**
 * The == test does not reuse the < read.
 */
public void checkTimeOrder9() {
	AppMethodBeat.i(83168);
	final long start= System.currentTimeMillis();
	if (System.currentTimeMillis()< start) {
		System.out.println("Time travelling, woo hoo!");
	} else if (System.currentTimeMillis()==start) {
		System.out.println("Time stood still!");
	} else {
		System.out.println("Ok, time still moving forward");
	}
	AppMethodBeat.o(83168);
}
/**
 * Trace: stored 9000, next read 8990, so the travelling line prints.
 */
public void checkTimeOrder10() {
	AppMethodBeat.i(83169);
	final long start= System.currentTimeMillis();
	if (System.currentTimeMillis()< start) {
		System.out.println("Time travelling, woo hoo!");
	} else if (System.currentTimeMillis()==start) {
		System.out.println("Time stood still!");
	} else {
		System.out.println("Ok, time still moving forward");
	}
	AppMethodBeat.o(83169);
}
/**
 * Equal instants in one millisecond give distinct objects.
 */
public Date createDate5() {
	AppMethodBeat.i(83170);
	Date date = new Date();
	AppMethodBeat.o(83170);
	return date;
}
/**
 * Follows the system clock and can go backwards across calls.
 */
public Date createDate6() {
	AppMethodBeat.i(83172);
	Date date = new Date();
	AppMethodBeat.o(83172);
	return date;
}
/**
 * Ten empty passes over a local counter; nothing returned.
 */
public void loopTenTimes1() {
	for(int i =0; i< 10; i++) {
	}
}
/**
 * No i and o pair, unlike the other helpers.
 */
public void loopTenTimes2() {
	for(int i =0; i< 10; i++) {
	}
}

/**
 * Local counter only; calls on different threads share nothing.
 */
public void loopTenTimes3() {
	for(int i =0; i< 10; i++) {
	}
}
/**
 * Ends with i at 10, which is then discarded.
 */
public void loopTenTimes4() {
	for(int i =0; i< 10; i++) {
	}
}
/**
 * Fixed cost regardless of input or state.
 */
public void loopTenTimes5() {
	for(int i =0; i< 10; i++) {
	}
}
/**
 * Ten iterations with an empty body.
 */
public void loopTenTimes6() {
	for(int i =0; i< 10; i++) {
	}
}
/**
 * Stops when i reaches 10.
 */
public void loopTenTimes7() {
	for(int i =0; i< 10; i++) {
	}
}

    /**
     * final only prevents reassignment of the local; the returned Date is still mutable.
     */
    public Date createDate7() {
        AppMethodBeat.i(85793);
        final Date date = new Date();
        AppMethodBeat.o(85793);
        return date;
    }

    /**
     * Returns a fresh Date for the current instant.
     */
    public Date createDate8() {
        AppMethodBeat.i(85794);
        final Date date = new Date();
        AppMethodBeat.o(85794);
        return date;
    }

    /**
     * Each call gives a separate object.
     */
    public Date createDate9() {
        AppMethodBeat.i(85798);
        final Date date = new Date();
        AppMethodBeat.o(85798);
        return date;
    }

    /**
     * Never null; built before o and returned after.
     */
    public Date createDate10() {
        AppMethodBeat.i(85801);
        final Date date = new Date();
        AppMethodBeat.o(85801);
        return date;
    }

    /**
     * Only the system clock feeds the result.
     */
    public Date createDate11() {
        AppMethodBeat.i(85802);
        final Date date = new Date();
        AppMethodBeat.o(85802);
        return date;
    }

    /**
     * Stores a final reading, then compares fresh reads against it in two separate tests.
     */
    public void checkClockDrift1() {
        AppMethodBeat.i(85762);
        final long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(85762);
    }

    /**
     * Trace: stored 500, < read 500, == read 501, so the forward line prints.
     */
    public void checkClockDrift2() {
        AppMethodBeat.i(85763);
        final long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(85763);
    }

    /**
     * Never returns normally; the Failed Exception is caught in place and rethrown wrapped in a
     * RuntimeException.
     */
    public void throwWrapped1() {
        AppMethodBeat.i(85764);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(85764);
            throw failure;
        }
        catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(85764);
            throw wrapped;
        }
    }

    /**
     * Unchecked wrapper, so the method declares no throws clause.
     */
    public void throwWrapped2() {
        AppMethodBeat.i(85768);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(85768);
            throw failure;
        }
        catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(85768);
            throw wrapped;
        }
    }

    /**
     * o receives the number twice per call, once before each throw.
     */
    public void throwWrapped3() {
        AppMethodBeat.i(85778);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(85778);
            throw failure;
        }
        catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(85778);
            throw wrapped;
        }
    }

    /**
     * Wrapper message: java.lang.Exception: Failed.
     */
    public void throwWrapped4() {
        AppMethodBeat.i(85779);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(85779);
            throw failure;
        }
        catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(85779);
            throw wrapped;
        }
    }

    /**
     * The catch runs on every call.
     */
    public void throwWrapped5() {
        AppMethodBeat.i(85782);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(85782);
            throw failure;
        }
        catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(85782);
            throw wrapped;
        }
    }

    /**
     * The cause's stack trace points into this try block.
     */
    public void throwWrapped6() {
        AppMethodBeat.i(85790);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(85790);
            throw failure;
        }
        catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(85790);
            throw wrapped;
        }
    }

    /**
     * Callers must catch RuntimeException to continue.
     */
    public void throwWrapped7() {
        AppMethodBeat.i(85796);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(85796);
            throw failure;
        }
        catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(85796);
            throw wrapped;
        }
    }

    /**
     * Both exit routes pass the opening number to o.
     */
    public void throwWrapped8() {
        AppMethodBeat.i(85797);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(85797);
            throw failure;
        }
        catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(85797);
            throw wrapped;
        }
    }

    /**
     * The travelling line needs the wall clock to be set back between reads.
     */
    public void checkClockDrift3() {
        AppMethodBeat.i(85770);
        final long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(85770);
    }

    /**
     * No branch throws, so o always runs.
     */
    public void checkClockDrift4() {
        AppMethodBeat.i(85774);
        final long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(85774);
    }

    /**
     * At most three clock reads per call.
     */
    public void checkClockDrift5() {
        AppMethodBeat.i(85777);
        final long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(85777);
    }

    /**
     * The stored value is local to each call.
     */
    public void checkClockDrift6() {
        AppMethodBeat.i(85781);
        final long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(85781);
    }

    /**
     * The still line needs the == read in the same millisecond as the stored one.
     */
    public void checkClockDrift7() {
        AppMethodBeat.i(85785);
        final long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(85785);
    }

    /**
     * A forward jump of any size gives the forward line.
     */
    public void checkClockDrift8() {
        AppMethodBeat.i(85789);
        final long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(85789);
    }

    /**
     * One printed line per call; no return value.
     */
    public void checkClockDrift9() {
        AppMethodBeat.i(85803);
        final long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(85803);
    }

    /**
     * Throws and catches the Failed Exception, then rethrows it as the cause of a
     * RuntimeException.
     */
    public void throwFailure8() {
        AppMethodBeat.i(88765);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(88765);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(88765);
            throw wrapped;
        }
    }

	/**
	 * Static and holds no instance state; args is never read.
	 */
	public static void printHelloTwo(String[] args) {
		AppMethodBeat.i(89664);
		System.out.println("Hello");
		AppMethodBeat.o(89664);
	}

	/**
	 * Writes Hello and a line separator to System.out.
	 */
	public static void printHelloThree(String[] args) {
		AppMethodBeat.i(89666);
		System.out.println("Hello");
		AppMethodBeat.o(89666);
	}

	/**
	 * Shaped like main, but it only prints.
	 */
	public static void printHelloFour(String[] args) {
		AppMethodBeat.i(89668);
		System.out.println("Hello");
		AppMethodBeat.o(89668);
	}

	/**
	 * Output is the same every call.
	 */
	public static void printHelloFive(String[] args) {
		AppMethodBeat.i(89673);
		System.out.println("Hello");
		AppMethodBeat.o(89673);
	}
	/**
	 * Stores a reading in time, then reads the clock afresh for each of the two tests.
	 */
	public void checkTimeFlowTwo() {
		AppMethodBeat.i(89655);
		long time = System.currentTimeMillis();

		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(89655);

	}
	/**
	 * Prints one of three lines; the travelling line needs a clock set-back.
	 */
	public void checkTimeFlowThree() {
		AppMethodBeat.i(89656);
		long time = System.currentTimeMillis();

		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(89656);

	}
	/**
	 * Trace: stored 700, < read 700, == read 701, so the forward line prints.
	 */
	public void checkTimeFlowFour() {
		AppMethodBeat.i(89659);
		long time = System.currentTimeMillis();

		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(89659);

	}
	/**
	 * Never returns normally; the wrapper named runtime is the only way out.
	 */
	public void throwFailureTwo() {
		AppMethodBeat.i(89660);
		try {
			Exception failure = new Exception("Failed");
			AppMethodBeat.o(89660);
			throw failure;
		} catch (Exception e) {
			RuntimeException runtime = new RuntimeException(e);
			AppMethodBeat.o(89660);
			throw runtime;
		}
	}
	/**
	 * All branches reach the single o call.
	 */
	public void checkTimeFlowFive() {
		AppMethodBeat.i(89661);
		long time = System.currentTimeMillis();

		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(89661);

	}
	/**
	 * Returns nothing and keeps nothing.
	 */
	public void checkTimeFlowSix() {
		AppMethodBeat.i(89663);
		long time = System.currentTimeMillis();

		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(89663);

	}
	/**
	 * Unchecked wrapper, so no throws clause; getCause() gives the original.
	 */
	public void throwFailureThree() {
		AppMethodBeat.i(89667);
		try {
			Exception failure = new Exception("Failed");
			AppMethodBeat.o(89667);
			throw failure;
		} catch (Exception e) {
			RuntimeException runtime = new RuntimeException(e);
			AppMethodBeat.o(89667);
			throw runtime;
		}
	}
	/**
	 * The == test makes its own clock read.
	 */
	public void checkTimeFlowSeven() {
		AppMethodBeat.i(89669);
		long time = System.currentTimeMillis();

		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(89669);

	}
	/**
	 * Trace: stored 9000, next read 8990, so the travelling line prints.
	 */
	public void checkTimeFlowEight() {
		AppMethodBeat.i(89670);
		long time = System.currentTimeMillis();

		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(89670);

	}
	/**
	 * Returns a new Date for the current instant; the caller owns it.
	 */
	public Date getCurrentDateTwo() {
		AppMethodBeat.i(89671);
		Date today = new Date();
		AppMethodBeat.o(89671);

		return today;
	}
	/**
	 * o is called before both throws with the same number.
	 */
	public void throwFailureFour() {
		AppMethodBeat.i(89672);
		try {
			Exception failure = new Exception("Failed");
			AppMethodBeat.o(89672);
			throw failure;
		} catch (Exception e) {
			RuntimeException runtime = new RuntimeException(e);
			AppMethodBeat.o(89672);
			throw runtime;
		}
	}
	/**
	 * The lone semicolon is an empty statement, so each of the ten passes does nothing.
	 */
	public void spinLoop() {
		int count;

		for (count = 0; count < 10; count++) {
			;
		}
	}
	/**
	 * Counter ends at 10 and is dropped on return.
	 */
	public void spinLoopTwo() {
		int count;

		for (count = 0; count < 10; count++) {
			;
		}
	}
	/**
	 * No i and o pair around this loop.
	 */
	public void spinLoopThree() {
		int count;

		for (count = 0; count < 10; count++) {
			;
		}
	}
	/**
	 * Local counter only; nothing is shared.
	 */
	public void spinLoopFour() {
		int count;

		for (count = 0; count < 10; count++) {
			;
		}
	}
	/**
	 * Ten iterations; fixed cost.
	 */
	public void spinLoopFive() {
		int count;

		for (count = 0; count < 10; count++) {
			;
		}
	}
	/**
	 * Stops when count < 10 first fails.
	 */
	public void spinLoopSix() {
		int count;

		for (count = 0; count < 10; count++) {
			;
		}
	}

    /**
     * Static and holds no instance state; args is never read.
     */
    public static void printGreeting01(String[] args)
    {
        AppMethodBeat.i(89850);
        System.out.println("Hello");
        AppMethodBeat.o(89850);
    }

    /**
     * Writes Hello and a line separator to System.out.
     */
    public static void printGreeting02(String[] args)
    {
        AppMethodBeat.i(89851);
        System.out.println("Hello");
        AppMethodBeat.o(89851);
    }

    /**
     * Shaped like main, but the body only prints.
     */
    public static void printGreeting03(String[] args)
    {
        AppMethodBeat.i(89852);
        System.out.println("Hello");
        AppMethodBeat.o(89852);
    }

    /**
     * On Android this reaches the system log through System.out.
     */
    public static void printGreeting04(String[] args)
    {
        AppMethodBeat.i(89853);
        System.out.println("Hello");
        AppMethodBeat.o(89853);
    }

    /**
     * Needs no Context and no fields.
     */
    public static void printGreeting05(String[] args)
    {
        AppMethodBeat.i(89854);
        System.out.println("Hello");
        AppMethodBeat.o(89854);
    }

    /**
     * Same output every call.
     */
    public static void printGreeting06(String[] args)
    {
        AppMethodBeat.i(89857);
        System.out.println("Hello");
        AppMethodBeat.o(89857);
    }

    /**
     * Argument ignored; nothing can fail on input.
     */
    public static void printGreeting07(String[] args)
    {
        AppMethodBeat.i(89860);
        System.out.println("Hello");
        AppMethodBeat.o(89860);
    }

    /**
     * Print bracketed by i and o sharing one number.
     */
    public static void printGreeting08(String[] args)
    {
        AppMethodBeat.i(89863);
        System.out.println("Hello");
        AppMethodBeat.o(89863);
    }

    /**
     * args unused; null is accepted.
     */
    public static void printGreeting09(String[] args)
    {
        AppMethodBeat.i(89864);
        System.out.println("Hello");
        AppMethodBeat.o(89864);
    }

    /**
     * Returns a new Date for the current wall-clock instant.
     */
    public Date createDate01()
    {
        AppMethodBeat.i(89843);
        Date returnValue = new Date();
        AppMethodBeat.o(89843);
        return returnValue;
    }

    /**
     * Stores a reading, then tests fresh reads with < and, only if that fails, with ==.
     */
    public void checkClockTime01()
    {
        AppMethodBeat.i(89845);
        long currentTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTime)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == currentTime)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(89845);
    }

    /**
     * Prints one of three lines; the travelling line needs a clock set-back.
     */
    public void checkClockTime02()
    {
        AppMethodBeat.i(89846);
        long currentTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTime)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == currentTime)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(89846);
    }

    /**
     * Fresh object per call; never null.
     */
    public Date createDate02()
    {
        AppMethodBeat.i(89847);
        Date returnValue = new Date();
        AppMethodBeat.o(89847);
        return returnValue;
    }

    /**
     * Trace: stored 700, < read 700, == read 701, so the forward line prints.
     */
    public void checkClockTime03()
    {
        AppMethodBeat.i(89849);
        long currentTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTime)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == currentTime)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(89849);
    }

    /**
     * All branches reach the one o call.
     */
    public void checkClockTime04()
    {
        AppMethodBeat.i(89855);
        long currentTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTime)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == currentTime)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(89855);
    }

    /**
     * Built before o, so the instant lies in the i/o span.
     */
    public Date createDate03()
    {
        AppMethodBeat.i(89856);
        Date returnValue = new Date();
        AppMethodBeat.o(89856);
        return returnValue;
    }

    /**
     * Returns nothing; one println is the only effect.
     */
    public void checkClockTime05()
    {
        AppMethodBeat.i(89858);
        long currentTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTime)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == currentTime)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(89858);
    }

    /**
     * Follows the system clock and can go backwards across calls.
     */
    public Date createDate04()
    {
        AppMethodBeat.i(89862);
        Date returnValue = new Date();
        AppMethodBeat.o(89862);
        return returnValue;
    }

    /**
     * The still line needs a matching millisecond on the == read.
     */
    public void checkClockTime06()
    {
        AppMethodBeat.i(89865);
        long currentTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTime)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == currentTime)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(89865);
    }

    /**
     * Wall-clock based, so adjustments decide the branch.
     */
    public void checkClockTime07()
    {
        AppMethodBeat.i(89866);
        long currentTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTime)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == currentTime)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(89866);
    }

    /**
     * The == test does not reuse the < read.
     */
    public void checkClockTime08()
    {
        AppMethodBeat.i(89867);
        long currentTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTime)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == currentTime)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(89867);
    }

    /**
     * Equal instants in one millisecond give distinct objects.
     */
    public Date createDate05()
    {
        AppMethodBeat.i(89868);
        Date returnValue = new Date();
        AppMethodBeat.o(89868);
        return returnValue;
    }

    /**
     * No input and no fields; only the clock feeds it.
     */
    public Date createDate06()
    {
        AppMethodBeat.i(89869);
        Date returnValue = new Date();
        AppMethodBeat.o(89869);
        return returnValue;
    }

    /**
     * The caller owns the returned Date and may change it.
     */
    public Date createDate07()
    {
        AppMethodBeat.i(89870);
        Date returnValue = new Date();
        AppMethodBeat.o(89870);
        return returnValue;
    }

    /**
     * Date's constructor reads System.currentTimeMillis.
     */
    public Date createDate08()
    {
        AppMethodBeat.i(89871);
        Date returnValue = new Date();
        AppMethodBeat.o(89871);
        return returnValue;
    }

    /**
     * Trace: stored 9000, next read 8990, so the travelling line prints.
     */
    public void checkClockTime09()
    {
        AppMethodBeat.i(89872);
        long currentTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTime)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == currentTime)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(89872);
    }

    /**
     * No branch throws, so o always runs.
     */
    public void checkClockTime10()
    {
        AppMethodBeat.i(89877);
        long currentTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTime)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == currentTime)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(89877);
    }

    /**
     * Returns a fresh Date; never null.
     */
    public Date createDate09()
    {
        AppMethodBeat.i(89878);
        Date returnValue = new Date();
        AppMethodBeat.o(89878);
        return returnValue;
    }

    /**
     * At most three clock reads per call.
     */
    public void checkClockTime11()
    {
        AppMethodBeat.i(89879);
        long currentTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTime)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == currentTime)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(89879);
    }

    /**
     * The stored reading is local.
     */
    public void checkClockTime12()
    {
        AppMethodBeat.i(89881);
        long currentTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTime)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == currentTime)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(89881);
    }

    /**
     * A forward jump of any size gives the forward line.
     */
    public void checkClockTime13()
    {
        AppMethodBeat.i(89884);
        long currentTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTime)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == currentTime)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(89884);
    }

    /**
     * One line printed, chosen by comparing later reads with the stored one.
     */
    public void checkClockTime14()
    {
        AppMethodBeat.i(89890);
        long currentTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTime)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == currentTime)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(89890);
    }

    /**
     * A new Date per call.
     */
    public Date createDate12()
    {
        AppMethodBeat.i(89894);
        Date returnValue = new Date();
        AppMethodBeat.o(89894);
        return returnValue;
    }

    /**
     * Worked case: stored 1234, later reads 1234, so the still line prints.
     */
    public void checkClockTime15()
    {
        AppMethodBeat.i(89895);
        long currentTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTime)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == currentTime)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(89895);
    }

    /**
     * Instant captured before o.
     */
    public Date createDate13()
    {
        AppMethodBeat.i(89903);
        Date returnValue = new Date();
        AppMethodBeat.o(89903);
        return returnValue;
    }

    /**
     * Follows the adjustable system clock.
     */
    public Date createDate14()
    {
        AppMethodBeat.i(89904);
        Date returnValue = new Date();
        AppMethodBeat.o(89904);
        return returnValue;
    }

    /**
     * Never null; the constructor result is returned.
     */
    public Date createDate15()
    {
        AppMethodBeat.i(89905);
        Date returnValue = new Date();
        AppMethodBeat.o(89905);
        return returnValue;
    }

    /**
     * Prints one of three lines; only a set-back gives the travelling line.
     */
    public void checkClockTime16()
    {
        AppMethodBeat.i(89907);
        long currentTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTime)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == currentTime)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(89907);
    }

    /**
     * The caller owns the returned object.
     */
    public Date createDate16()
    {
        AppMethodBeat.i(89908);
        Date returnValue = new Date();
        AppMethodBeat.o(89908);
        return returnValue;
    }

    /**
     * All branches reach o with the opening number.
     */
    public void checkClockTime17()
    {
        AppMethodBeat.i(89909);
        long currentTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTime)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == currentTime)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(89909);
    }

    /**
     * Returns nothing and stores nothing.
     */
    public void checkClockTime18()
    {
        AppMethodBeat.i(89910);
        long currentTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTime)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == currentTime)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(89910);
    }

    /**
     * Returns a Date for now; each call makes a new one.
     */
    public Date createDate17()
    {
        AppMethodBeat.i(89912);
        Date returnValue = new Date();
        AppMethodBeat.o(89912);
        return returnValue;
    }

    /**
     * Ten empty passes over a local counter.
     */
    public void idleLoop01()
    {
        for (int i = 0; i < 10; i++)
        {
        }
    }

    /**
     * No i and o pair here.
     */
    public void idleLoop02()
    {
        for (int i = 0; i < 10; i++)
        {
        }
    }

    /**
     * Local counter; nothing shared between calls.
     */
    public void idleLoop03()
    {
        for (int i = 0; i < 10; i++)
        {
        }
    }

    /**
     * Ends at i = 10, then discarded.
     */
    public void idleLoop04()
    {
        for (int i = 0; i < 10; i++)
        {
        }
    }

    /**
     * Fixed cost, independent of input or state.
     */
    public void idleLoop05()
    {
        for (int i = 0; i < 10; i++)
        {
        }
    }

    /**
     * Ten iterations, no observable result.
     */
    public void idleLoop06()
    {
        for (int i = 0; i < 10; i++)
        {
        }
    }

    /**
     * Stops when i < 10 first fails.
     */
    public void idleLoop07()
    {
        for (int i = 0; i < 10; i++)
        {
        }
    }

    /**
     * No fields touched, nothing printed.
     */
    public void idleLoop08()
    {
        for (int i = 0; i < 10; i++)
        {
        }
    }

    /**
     * Same ten-pass count as its siblings.
     */
    public void idleLoop09()
    {
        for (int i = 0; i < 10; i++)
        {
        }
    }

    /**
     * Ten passes; the counter dies with the call.
     */
    public void idleLoop10()
    {
        for (int i = 0; i < 10; i++)
        {
        }
    }

    /**
     * Empty body, fixed bound of 10.
     */
    public void idleLoop11()
    {
        for (int i = 0; i < 10; i++)
        {
        }
    }

    /**
     * Stores a reading in l, then makes fresh reads for the < test and the == test.
     */
    public void checkClock1() {
        AppMethodBeat.i(96782);
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(96782);
    }

    /**
     * Prints one of three lines; the travelling line needs a clock set-back.
     */
    public void checkClock2() {
        AppMethodBeat.i(96794);
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(96794);
    }

    /**
     * Trace: l 700, < read 700, == read 701, so the forward line prints.
     */
    public void checkClock3() {
        AppMethodBeat.i(96804);
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(96804);
    }

    /**
     * All branches reach the single o call.
     */
    public void checkClock4() {
        AppMethodBeat.i(96805);
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(96805);
    }

    /**
     * Returns nothing; one println is the only effect.
     */
    public void checkClock5() {
        AppMethodBeat.i(96807);
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(96807);
    }

    /**
     * The still line needs the == read in l's millisecond.
     */
    public void checkClock6() {
        AppMethodBeat.i(96809);
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(96809);
    }

    /**
     * The == test does not reuse the < read.
     */
    public void checkClock7() {
        AppMethodBeat.i(96815);
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(96815);
    }

    /**
     * Trace: l 9000, next read 8990, so the travelling line prints.
     */
    public void checkClock8() {
        AppMethodBeat.i(96819);
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(96819);
    }

    /**
     * No branch throws, so o always runs.
     */
    public void checkClock9() {
        AppMethodBeat.i(96820);
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(96820);
    }


    /**
     * Ten empty passes over a local counter.
     */
    public void idleLoop1() {
        for (int i = 0; i < 10; i++ ) {
        }
    }

    /**
     * No i and o pair around this loop.
     */
    public void idleLoop2() {
        for (int i = 0; i < 10; i++ ) {
        }
    }

    /**
     * Local state only.
     */
    public void idleLoop3() {
        for (int i = 0; i < 10; i++ ) {
        }
    }

    /**
     * Ends with i at 10.
     */
    public void idleLoop4() {
        for (int i = 0; i < 10; i++ ) {
        }
    }

    /**
     * Fixed bound; same work on every call.
     */
    public void idleLoop5() {
        for (int i = 0; i < 10; i++ ) {
        }
    }

    /**
     * Nothing printed or returned.
     */
    public void idleLoop6() {
        for (int i = 0; i < 10; i++ ) {
        }
    }

    /**
     * Stops at i = 10.
     */
    public void idleLoop7() {
        for (int i = 0; i < 10; i++ ) {
        }
    }

    /**
     * Ten iterations with an empty body.
     */
    public void idleLoop8() {
        for (int i = 0; i < 10; i++ ) {
        }
    }

    /**
     * Counter discarded on return.
     */
    public void idleLoop9() {
        for (int i = 0; i < 10; i++ ) {
        }
    }

    /**
     * Same ten-pass loop as its siblings.
     */
    public void idleLoop12() {
        for (int i = 0; i < 10; i++ ) {
        }
    }

    /**
     * Static and holds no instance state; args is never read.
     */
    public static void printHello15(String[] args) {
        AppMethodBeat.i(104011);
        System.out.println("Hello");
        AppMethodBeat.o(104011);
    }

    /**
     * Writes Hello and a line separator to System.out.
     */
    public static void printHello16(String[] args) {
        AppMethodBeat.i(104016);
        System.out.println("Hello");
        AppMethodBeat.o(104016);
    }

    /**
     * Shaped like main, but it only prints.
     */
    public static void printHello17(String[] args) {
        AppMethodBeat.i(104024);
        System.out.println("Hello");
        AppMethodBeat.o(104024);
    }

    /**
     * Same output every call.
     */
    public static void printHello18(String[] args) {
        AppMethodBeat.i(104025);
        System.out.println("Hello");
        AppMethodBeat.o(104025);
    }

    /**
     * Stores startMillis, then reads the clock afresh for the < test and, if needed, the == test.
     */
    public void checkClockMonotonic1() {
        AppMethodBeat.i(103950);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(103950);
    }

    /**
     * Prints one of three lines; the travelling line needs a clock set-back.
     */
    public void checkClockMonotonic2() {
        AppMethodBeat.i(103951);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(103951);
    }

    /**
     * Trace: startMillis 700, < read 700, == read 701, so the forward line prints.
     */
    public void checkClockMonotonic3() {
        AppMethodBeat.i(103959);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(103959);
    }

    /**
     * All branches reach the single o call.
     */
    public void checkClockMonotonic4() {
        AppMethodBeat.i(103961);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(103961);
    }

    /**
     * Returns nothing and keeps no state.
     */
    public void checkClockMonotonic5() {
        AppMethodBeat.i(103963);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(103963);
    }

    /**
     * The still line needs the == read in the stored millisecond.
     */
    public void checkClockMonotonic6() {
        AppMethodBeat.i(103966);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(103966);
    }

    /**
     * currentTimeMillis is the adjustable wall clock, not a monotonic source.
     */
    public void checkClockMonotonic7() {
        AppMethodBeat.i(103971);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(103971);
    }

    /**
     * The == test makes its own read.
     */
    public void checkClockMonotonic8() {
        AppMethodBeat.i(103972);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(103972);
    }

    /**
     * Trace: startMillis 9000, next read 8990, so the travelling line prints.
     */
    public void checkClockMonotonic9() {
        AppMethodBeat.i(103978);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(103978);
    }

    /**
     * No branch throws, so o always runs.
     */
    public void checkClockMonotonic10() {
        AppMethodBeat.i(103979);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(103979);
    }

    /**
     * Up to three clock reads per call.
     */
    public void checkClockMonotonic11() {
        AppMethodBeat.i(103983);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(103983);
    }

    /**
     * startMillis is local to each call.
     */
    public void checkClockMonotonic12() {
        AppMethodBeat.i(103984);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(103984);
    }

    /**
     * Any forward gap gives the forward line; its size is not checked.
     */
    public void checkClockMonotonic13() {
        AppMethodBeat.i(103986);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(103986);
    }

    /**
     * One line printed per call.
     */
    public void checkClockMonotonic14() {
        AppMethodBeat.i(103993);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(103993);
    }

    /**
     * Worked case: startMillis 1234, later reads 1234, so the still line prints.
     */
    public void checkClockMonotonic15() {
        AppMethodBeat.i(103995);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(103995);
    }

    /**
     * Prints one of three lines depending only on clock reads.
     */
    public void checkClockMonotonic16() {
        AppMethodBeat.i(104000);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(104000);
    }

    /**
     * Every path passes the opening number to o.
     */
    public void checkClockMonotonic17() {
        AppMethodBeat.i(104002);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(104002);
    }

    /**
     * Returns nothing; the println is the only effect.
     */
    public void checkClockMonotonic18() {
        AppMethodBeat.i(104007);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(104007);
    }

    /**
     * Millisecond granularity makes the still line possible on quick reads.
     */
    public void checkClockMonotonic19() {
        AppMethodBeat.i(104010);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(104010);
    }

    /**
     * Wall-clock adjustments between reads can pick the branch.
     */
    public void checkClockMonotonic20() {
        AppMethodBeat.i(104012);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(104012);
    }

    /**
     * The == test does not reuse the < read.
     */
    public void checkClockMonotonic21() {
        AppMethodBeat.i(104013);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(104013);
    }

    /**
     * Trace: stored 700, then 700, then 701, so the forward line prints.
     */
    public void checkClockMonotonic22() {
        AppMethodBeat.i(104014);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(104014);
    }

    /**
     * No branch throws; o always runs.
     */
    public void checkClockMonotonic23() {
        AppMethodBeat.i(104015);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(104015);
    }

    /**
     * At most three reads of the clock.
     */
    public void checkClockMonotonic24() {
        AppMethodBeat.i(104021);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(104021);
    }

    /**
     * Ten empty passes over a local counter.
     */
    public void spinLoop18() {
        for (int i = 0; i < 10; i++) {
        }

    }

    /**
     * No i and o pair here; nothing returned.
     */
    public void spinLoop19() {
        for (int i = 0; i < 10; i++) {
        }

    }

    /**
     * 问候方法，用于打印问候语
     * 这是 sayHello2 方法
     * 功能注释：sayHello2 方法用于打印问候语
     */
    public static void sayHello2(String[] args) {
        // args is never read, so null or empty arrays give the same output.
        AppMethodBeat.i(107852);
        System.out.println("Hello");
        AppMethodBeat.o(107852);
    }

    /**
     * 问候方法，用于打印问候语
     * 这是 sayHello3 方法
     * 功能注释：sayHello3 方法用于打印问候语
     */
    public static void sayHello3(String[] args) {
        // Static and touches no fields; it can run without an activity.
        AppMethodBeat.i(107856);
        System.out.println("Hello");
        AppMethodBeat.o(107856);
    }

    /**
     * 问候方法，用于打印问候语
     * 这是 sayHello4 方法
     * 功能注释：sayHello4 方法用于打印问候语
     */
    public static void sayHello4(String[] args) {
        // Output is the same every call; only the paired number differs.
        AppMethodBeat.i(107860);
        System.out.println("Hello");
        AppMethodBeat.o(107860);
    }

    /**
     * 问候方法，用于打印问候语
     * 这是 sayHello5 方法
     * 功能注释：sayHello5 方法用于打印问候语
     */
    public static void sayHello5(String[] args) {
        // The print sits between i and o with one shared number.
        AppMethodBeat.i(107864);
        System.out.println("Hello");
        AppMethodBeat.o(107864);
    }

    /**
     * 问候方法，用于打印问候语
     * 这是 sayHello16 方法
     * 功能注释：sayHello16 方法用于打印问候语
     */
    public static void sayHello16(String[] args) {
        // On Android the line reaches the system log through System.out.
        AppMethodBeat.i(107865);
        System.out.println("Hello");
        AppMethodBeat.o(107865);
    }

    /**
     * 问候方法，用于打印问候语
     * 这是 sayHello6 方法
     * 功能注释：sayHello6 方法用于打印问候语
     */
    public static void sayHello6(String[] args) {
        // Shaped like main, but the body only prints.
        AppMethodBeat.i(107872);
        System.out.println("Hello");
        AppMethodBeat.o(107872);
    }

    /**
     * 问候方法，用于打印问候语
     * 这是 sayHello7 方法
     * 功能注释：sayHello7 方法用于打印问候语
     */
    public static void sayHello7(String[] args) {
        // Cannot fail on its input, since the input is ignored.
        AppMethodBeat.i(107873);
        System.out.println("Hello");
        AppMethodBeat.o(107873);
    }

    /**
     * 问候方法，用于打印问候语
     * 这是 sayHello8 方法
     * 功能注释：sayHello8 方法用于打印问候语
     */
    public static void sayHello8(String[] args) {
        // Same single output line on every call.
        AppMethodBeat.i(107878);
        System.out.println("Hello");
        AppMethodBeat.o(107878);
    }

    /**
     * 问候方法，用于打印问候语
     * 这是 sayHello9 方法
     * 功能注释：sayHello9 方法用于打印问候语
     */
    public static void sayHello9(String[] args) {
        // Static and holds no instance state.
        AppMethodBeat.i(107880);
        System.out.println("Hello");
        AppMethodBeat.o(107880);
    }

    /**
     * 问候方法，用于打印问候语
     * 这是 sayHello10 方法
     * 功能注释：sayHello10 方法用于打印问候语
     */
    public static void sayHello10(String[] args) {
        // Parameter unused; null is accepted.
        AppMethodBeat.i(107881);
        System.out.println("Hello");
        AppMethodBeat.o(107881);
    }

    /**
     * 问候方法，用于打印问候语
     * 这是 sayHello11 方法
     * 功能注释：sayHello11 方法用于打印问候语
     */
    public static void sayHello11(String[] args) {
        // Writes Hello and a line separator.
        AppMethodBeat.i(107885);
        System.out.println("Hello");
        AppMethodBeat.o(107885);
    }

    /**
     * 问候方法，用于打印问候语
     * 这是 sayHello12 方法
     * 功能注释：sayHello12 方法用于打印问候语
     */
    public static void sayHello12(String[] args) {
        // No fields, no Context needed.
        AppMethodBeat.i(107889);
        System.out.println("Hello");
        AppMethodBeat.o(107889);
    }

    /**
     * 问候方法，用于打印问候语
     * 这是 sayHello13 方法
     * 功能注释：sayHello13 方法用于打印问候语
     */
    public static void sayHello13(String[] args) {
        // i and o share one number around the print.
        AppMethodBeat.i(107890);
        System.out.println("Hello");
        AppMethodBeat.o(107890);
    }

    /**
     * 问候方法，用于打印问候语
     * 这是 sayHello14 方法
     * 功能注释：sayHello14 方法用于打印问候语
     */
    public static void sayHello14(String[] args) {
        // Output never varies with args.
        AppMethodBeat.i(107891);
        System.out.println("Hello");
        AppMethodBeat.o(107891);
    }

    /**
     * 问候方法，用于打印问候语
     * 这是 sayHello15 方法
     * 功能注释：sayHello15 方法用于打印问候语
     */
    public static void sayHello15(String[] args) {
        // Static and holds no state; args is ignored.
        AppMethodBeat.i(107899);
        System.out.println("Hello");
        AppMethodBeat.o(107899);
    }

    /**
     * Returns a new Date for the current instant.
     */
    public Date currentDateA() {
        AppMethodBeat.i(107846);
        Date date = new Date();
        AppMethodBeat.o(107846);
        return date;
    }

    // 定义一个抛出包裹异常的函数
    // 这是 PlaceholderActivity 的 throwWrappedFailureM 方法
    // 功能注释：throwWrappedFailureM 方法抛出包裹异常
    public void throwWrappedFailureM() {
        // Never returns normally; the Failed Exception is caught in place and rethrown as the
        // cause of a RuntimeException.
        AppMethodBeat.i(107847);
        try {
            Exception failure = new Exception("Failed");
            // 每次抛出前都记录方法退出
            AppMethodBeat.o(107847);
            throw failure;
        } catch (Exception e) {
            // Unchecked wrapper, so the method declares no throws clause.
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(107847);
            throw wrapped;
        }
    }

    /**
     * Fresh object per call; the caller owns it.
     */
    public Date currentDateB() {
        AppMethodBeat.i(107848);
        Date date = new Date();
        AppMethodBeat.o(107848);
        return date;
    }

    /**
     * Never null; built before o.
     */
    public Date currentDateC() {
        AppMethodBeat.i(107849);
        Date date = new Date();
        AppMethodBeat.o(107849);
        return date;
    }

    /**
     * Stores a reading, then compares fresh reads with < and, only if that fails, with ==.
     */
    public void checkClockDirection() {
        AppMethodBeat.i(107843);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(107843);
    }

    /**
     * Prints one of three lines; the travelling line needs a clock set-back.
     */
    public void verifyClockTicks() {
        AppMethodBeat.i(107844);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(107844);
    }

    /**
     * Trace: stored 700, < read 700, == read 701, so the forward line prints.
     */
    public void compareClockReadings() {
        AppMethodBeat.i(107845);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(107845);
    }

    /**
     * All branches reach the single o call.
     */
    public void inspectClockProgress() {
        AppMethodBeat.i(107851);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(107851);
    }

    /**
     * Equal instants in one millisecond give distinct objects.
     */
    public Date currentDateD() {
        AppMethodBeat.i(107853);
        Date date = new Date();
        AppMethodBeat.o(107853);
        return date;
    }

    /**
     * Follows the adjustable system clock.
     */
    public Date currentDateE() {
        AppMethodBeat.i(107854);
        Date date = new Date();
        AppMethodBeat.o(107854);
        return date;
    }

    /**
     * o gets the number before both throws.
     */
    public void throwWrappedFailureB() {
        AppMethodBeat.i(107855);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(107855);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(107855);
            throw wrapped;
        }
    }

    /**
     * Only the system clock feeds the result.
     */
    public Date currentDateF() {
        AppMethodBeat.i(107857);
        Date date = new Date();
        AppMethodBeat.o(107857);
        return date;
    }

    /**
     * Wrapper message: java.lang.Exception: Failed.
     */
    public void throwWrappedFailureC() {
        AppMethodBeat.i(107858);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(107858);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(107858);
            throw wrapped;
        }
    }

    /**
     * Returns a Date for now; never null.
     */
    public Date currentDateG() {
        AppMethodBeat.i(107859);
        Date date = new Date();
        AppMethodBeat.o(107859);
        return date;
    }

    /**
     * The caller may change the result freely.
     */
    public Date currentDateH() {
        AppMethodBeat.i(107861);
        Date date = new Date();
        AppMethodBeat.o(107861);
        return date;
    }

    /**
     * Despite the name, this prints whichever of three lines the reads select, not only the still
     * line.
     */
    public void testClockStillness() {
        AppMethodBeat.i(107862);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(107862);
    }

    /**
     * The == test makes its own read.
     */
    public void probeClockAdvance() {
        AppMethodBeat.i(107863);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(107863);
    }

    /**
     * Instant captured before o runs.
     */
    public Date currentDateI() {
        AppMethodBeat.i(107866);
        Date date = new Date();
        AppMethodBeat.o(107866);
        return date;
    }

    /**
     * The catch runs on every call.
     */
    public void throwWrappedFailureD() {
        AppMethodBeat.i(107867);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(107867);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(107867);
            throw wrapped;
        }
    }

    /**
     * The cause's stack trace points into this try block.
     */
    public void throwWrappedFailureA() {
        AppMethodBeat.i(107868);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(107868);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(107868);
            throw wrapped;
        }
    }

    /**
     * Callers must catch RuntimeException to continue.
     */
    public void throwWrappedFailureF() {
        AppMethodBeat.i(107869);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(107869);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(107869);
            throw wrapped;
        }
    }

    /**
     * Trace: stored 9000, next read 8990, so the travelling line prints.
     */
    public void examineClockOrder() {
        AppMethodBeat.i(107870);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(107870);
    }

    /**
     * No branch throws; o always runs.
     */
    public void assessClockFlow() {
        AppMethodBeat.i(107871);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(107871);
    }

    /**
     * A new Date per call.
     */
    public Date currentDateJ() {
        AppMethodBeat.i(107874);
        Date date = new Date();
        AppMethodBeat.o(107874);
        return date;
    }

    /**
     * At most three clock reads.
     */
    public void scanClockJumps() {
        AppMethodBeat.i(107875);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(107875);
    }

    /**
     * The stored reading is local to the call.
     */
    public void measureClockSkew() {
        AppMethodBeat.i(107876);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(107876);
    }

    /**
     * Returns nothing; one println.
     */
    public void reviewClockChanges() {
        AppMethodBeat.i(107877);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(107877);
    }

    /**
     * Never returns normally; a RuntimeException always escapes.
     */
    public void throwWrappedFailureG() {
        AppMethodBeat.i(107882);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(107882);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(107882);
            throw wrapped;
        }
    }

    /**
     * Both exit routes pass the opening number to o.
     */
    public void throwWrappedFailureH() {
        AppMethodBeat.i(107883);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(107883);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(107883);
            throw wrapped;
        }
    }

    /**
     * Date's constructor reads System.currentTimeMillis.
     */
    public Date currentDateK() {
        AppMethodBeat.i(107884);
        Date date = new Date();
        AppMethodBeat.o(107884);
        return date;
    }

    /**
     * Unchecked, so no throws clause; getCause() gives the original.
     */
    public void throwWrappedFailureI() {
        AppMethodBeat.i(107886);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(107886);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(107886);
            throw wrapped;
        }
    }

    /**
     * Any forward gap gives the forward line.
     */
    public void validateClockMotion() {
        AppMethodBeat.i(107887);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(107887);
    }

    /**
     * Worked case: stored 1234, later reads 1234, so the still line prints.
     */
    public void checkClockTrend() {
        AppMethodBeat.i(107888);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(107888);
    }

    /**
     * o is called twice per call with one number.
     */
    public void throwWrappedFailureJ() {
        AppMethodBeat.i(107893);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(107893);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(107893);
            throw wrapped;
        }
    }

    /**
     * One line printed, chosen by comparing later reads with the stored one.
     */
    public void verifyClockPace() {
        AppMethodBeat.i(107894);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(107894);
    }

    /**
     * Wall-clock based, so adjustments decide the branch.
     */
    public void checkClockTicking() {
        AppMethodBeat.i(107895);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(107895);
    }

    /**
     * Fresh Date; never null.
     */
    public Date currentDateL() {
        AppMethodBeat.i(107896);
        Date date = new Date();
        AppMethodBeat.o(107896);
        return date;
    }

    /**
     * The catch always runs.
     */
    public void throwWrappedFailureK() {
        AppMethodBeat.i(107897);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(107897);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(107897);
            throw wrapped;
        }
    }

    /**
     * All branches reach the o call.
     */
    public void compareClockStamps() {
        AppMethodBeat.i(107898);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(107898);
    }

    /**
     * Wrapper message is the cause's toString.
     */
    public void throwWrappedFailureL() {
        AppMethodBeat.i(107900);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(107900);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(107900);
            throw wrapped;
        }
    }

    /**
     * Ten empty passes over a local counter.
     */
    public void spinLoopA() {
        for (int counter = 0; counter < 10; counter++) {
        }
    }

    /**
     * No i and o pair around this loop.
     */
    public void spinLoopB() {
        for (int counter = 0; counter < 10; counter++) {
        }
    }

    /**
     * Local counter; nothing shared.
     */
    public void spinLoopC() {
        for (int counter = 0; counter < 10; counter++) {
        }
    }

    /**
     * Ends at counter = 10.
     */
    public void spinLoopD() {
        for (int counter = 0; counter < 10; counter++) {
        }
    }

    /**
     * Fixed cost on every call.
     */
    public void spinLoopE() {
        for (int counter = 0; counter < 10; counter++) {
        }
    }

    /**
     * No output, no return value.
     */
    public void spinLoopF() {
        for (int counter = 0; counter < 10; counter++) {
        }
    }

    /**
     * Stops when counter < 10 first fails.
     */
    public void spinLoopG() {
        for (int counter = 0; counter < 10; counter++) {
        }
    }

    /**
     * Ten iterations with an empty body.
     */
    public void spinLoopH() {
        for (int counter = 0; counter < 10; counter++) {
        }
    }

    /**
     * Counter discarded on return.
     */
    public void spinLoopI() {
        for (int counter = 0; counter < 10; counter++) {
        }
    }

    /**
     * No fields touched.
     */
    public void spinLoopJ() {
        for (int counter = 0; counter < 10; counter++) {
        }
    }

    /**
     * Same ten-pass loop.
     */
    public void spinLoopK() {
        for (int counter = 0; counter < 10; counter++) {
        }
    }

    /**
     * Nothing printed or stored.
     */
    public void spinLoopL() {
        for (int counter = 0; counter < 10; counter++) {
        }
    }

    /**
     * Fixed bound of 10.
     */
    public void spinLoopM() {
        for (int counter = 0; counter < 10; counter++) {
        }
    }

    /**
     * Local state only.
     */
    public void spinLoopN() {
        for (int counter = 0; counter < 10; counter++) {
        }
    }

    /**
     * Ten passes, then return.
     */
    public void spinLoopO() {
        for (int counter = 0; counter < 10; counter++) {
        }
    }

    /**
     * Empty body; ends at 10.
     */
    public void spinLoopP() {
        for (int counter = 0; counter < 10; counter++) {
        }
    }

    /**
     * Stores ms, then compares fresh reads with < and, if needed, ==.
     */
    public void checkClockTime1() {
        AppMethodBeat.i(119186);
        long ms = System.currentTimeMillis();
        if (System.currentTimeMillis() < ms) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ms) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(119186);
    }

    /**
     * Prints one of three lines; only a set-back gives the travelling line.
     */
    public void checkClockTime2() {
        AppMethodBeat.i(119195);
        long ms = System.currentTimeMillis();
        if (System.currentTimeMillis() < ms) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ms) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(119195);
    }

    /**
     * Trace: ms 700, < read 700, == read 701, so the forward line prints.
     */
    public void checkClockTime3() {
        AppMethodBeat.i(119196);
        long ms = System.currentTimeMillis();
        if (System.currentTimeMillis() < ms) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ms) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(119196);
    }

    /**
     * All branches reach the one o call.
     */
    public void checkClockTime4() {
        AppMethodBeat.i(119199);
        long ms = System.currentTimeMillis();
        if (System.currentTimeMillis() < ms) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ms) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(119199);
    }

    /**
     * The == test does not reuse the < read.
     */
    public void checkClockTime5() {
        AppMethodBeat.i(119202);
        long ms = System.currentTimeMillis();
        if (System.currentTimeMillis() < ms) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ms) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(119202);
    }

    /**
     * Trace: ms 9000, next read 8990, so the travelling line prints.
     */
    public void checkClockTime6() {
        AppMethodBeat.i(119208);
        long ms = System.currentTimeMillis();
        if (System.currentTimeMillis() < ms) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ms) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(119208);
    }

    /**
     * Ten empty passes over a local counter.
     */
    public void loopTen1() {
        for(int i=0; i<10;i++){

        }
    }

    /**
     * No i and o pair.
     */
    public void loopTen2() {
        for(int i=0; i<10;i++){

        }
    }

    /**
     * Local counter only.
     */
    public void loopTen3() {
        for(int i=0; i<10;i++){

        }
    }

    /**
     * Ends at i = 10.
     */
    public void loopTen4() {
        for(int i=0; i<10;i++){

        }
    }

    /**
     * Fixed cost.
     */
    public void loopTen5() {
        for(int i=0; i<10;i++){

        }
    }

    /**
     * No observable result.
     */
    public void loopTen6() {
        for(int i=0; i<10;i++){

        }
    }

    /**
     * Stops when i < 10 fails.
     */
    public void loopTen7() {
        for(int i=0; i<10;i++){

        }
    }

    /**
     * Empty body.
     */
    public void loopTen8() {
        for(int i=0; i<10;i++){

        }
    }

    /**
     * Nothing shared between calls.
     */
    public void loopTen9() {
        for(int i=0; i<10;i++){

        }
    }

    /**
     * Ten iterations.
     */
    public void loopTen10() {
        for(int i=0; i<10;i++){

        }
    }

    /**
     * Counter discarded.
     */
    public void loopTen11() {
        for(int i=0; i<10;i++){

        }
    }

    /**
     * Same ten-pass loop.
     */
    public void loopTen12() {
        for(int i=0; i<10;i++){

        }
    }
    /**
     * Static and holds no instance state; args is never read.
     */
    public static void printHelloAgain(String[] args) {
        AppMethodBeat.i(124230);
        System.out.println("Hello");
        AppMethodBeat.o(124230);
    }
    /**
     * Writes Hello and a line separator.
     */
    public static void printHelloThird(String[] args) {
        AppMethodBeat.i(124239);
        System.out.println("Hello");
        AppMethodBeat.o(124239);
    }
    /**
     * Same output every call.
     */
    public static void printHelloFourth(String[] args) {
        AppMethodBeat.i(124241);
        System.out.println("Hello");
        AppMethodBeat.o(124241);
    }
    /**
     * Returns a new Date for the current instant.
     */
    public Date createDate() {
        AppMethodBeat.i(124228);
        Date date = new Date();
        AppMethodBeat.o(124228);
        return date;
    }
    /**
     * Fresh object per call.
     */
    public Date createDateAlt() {
        AppMethodBeat.i(124232);
        Date date = new Date();
        AppMethodBeat.o(124232);
        return date;
    }
    /**
     * Never null.
     */
    public Date createDateAlt2() {
        AppMethodBeat.i(124233);
        Date date = new Date();
        AppMethodBeat.o(124233);
        return date;
    }
    /**
     * Built before o runs.
     */
    public Date createDateAlt3() {
        AppMethodBeat.i(124235);
        Date date = new Date();
        AppMethodBeat.o(124235);
        return date;
    }
    /**
     * Never returns normally; the Failed cause is rethrown inside a RuntimeException.
     */
    public void throwFailureAlt() {
        AppMethodBeat.i(124236);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(124236);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(124236);
            throw wrapped;
        }
    }
    /**
     * o gets the number before both throws.
     */
    public void throwFailureAlt2() {
        AppMethodBeat.i(124237);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(124237);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(124237);
            throw wrapped;
        }
    }

    /**
     * Follows the system clock.
     */
    public Date createDateAlt4() {
        AppMethodBeat.i(124240);
        Date date = new Date();
        AppMethodBeat.o(124240);
        return date;
    }

    /**
     * Wrapper message: java.lang.Exception: Failed.
     */
    public void throwFailureAlt3() {
        AppMethodBeat.i(124242);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(124242);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(124242);
            throw wrapped;
        }
    }
    /**
     * The caller owns the result.
     */
    public Date createDateAlt5() {
        AppMethodBeat.i(124243);
        Date date = new Date();
        AppMethodBeat.o(124243);
        return date;
    }
    /**
     * Equal instants give distinct objects.
     */
    public Date createDateAlt6() {
        AppMethodBeat.i(124244);
        Date date = new Date();
        AppMethodBeat.o(124244);
        return date;
    }
    /**
     * The catch runs on every call.
     */
    public void throwFailureAlt4() {
        AppMethodBeat.i(124245);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(124245);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(124245);
            throw wrapped;
        }
    }
    /**
     * Ten empty passes; no waiting beyond the increments.
     */
    public void spinWaitAlt() {
        for (int i = 0; i < 10; i++) {
        }
    }
    /**
     * No i and o pair.
     */
    public void spinWaitAlt2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Local counter only.
     */
    public void spinWaitAlt3() {
        for (int i = 0; i < 10; i++) {
        }
    }
    /**
     * Ends at i = 10.
     */
    public void spinWaitAlt4() {
        for (int i = 0; i < 10; i++) {
        }
    }

  /**
   * Static and holds no instance state; args is never read.
   */
  public static void printHelloOne(String[] args) {
    AppMethodBeat.i(134025);
    System.out.println("Hello");
    AppMethodBeat.o(134025);
  }

  /**
   * Writes Hello and a line separator.
   */
  public static void printHelloSix(String[] args) {
    AppMethodBeat.i(134041);
    System.out.println("Hello");
    AppMethodBeat.o(134041);
  }

  /**
   * Shaped like main, but it only prints.
   */
  public static void printHelloSeven(String[] args) {
    AppMethodBeat.i(134042);
    System.out.println("Hello");
    AppMethodBeat.o(134042);
  }

  /**
   * Same output every call.
   */
  public static void printHelloEight(String[] args) {
    AppMethodBeat.i(134043);
    System.out.println("Hello");
    AppMethodBeat.o(134043);
  }

  /**
   * Argument ignored.
   */
  public static void printHelloNine(String[] args) {
    AppMethodBeat.i(134045);
    System.out.println("Hello");
    AppMethodBeat.o(134045);
  }

  /**
   * Print bracketed by the paired calls.
   */
  public static void printHelloTen(String[] args) {
    AppMethodBeat.i(134051);
    System.out.println("Hello");
    AppMethodBeat.o(134051);
  }

  /**
   * No fields, no Context needed.
   */
  public static void printHelloEleven(String[] args) {
    AppMethodBeat.i(134053);
    System.out.println("Hello");
    AppMethodBeat.o(134053);
  }

  /**
   * On Android the line reaches the system log.
   */
  public static void printHelloTwelve(String[] args) {
    AppMethodBeat.i(134057);
    System.out.println("Hello");
    AppMethodBeat.o(134057);
  }

  /**
   * args unused; null is accepted.
   */
  public static void printHelloThirteen(String[] args) {
    AppMethodBeat.i(134064);
    System.out.println("Hello");
    AppMethodBeat.o(134064);
  }

  /**
   * The local e in the try and the catch parameter e are separate variables; the catch one is the
   * object that was thrown.
   */
  public void throwFailureOne() {
    AppMethodBeat.i(134026);
    try {
      Exception e = new Exception("Failed");
      AppMethodBeat.o(134026);
      throw e;
    } catch (Exception e) {
      RuntimeException re = new RuntimeException(e);
      AppMethodBeat.o(134026);
      throw re;
    }
  }

  /**
   * Nests the == test inside the else of the < test; the order of reads and the printed line are
   * as in the else-if form.
   */
  public void checkTimeMonotonic() {
    AppMethodBeat.i(134031);
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      if (System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
    AppMethodBeat.o(134031);
  }

  /**
   * Trace: stored 700, < read 700, nested == read 701, so the forward line prints.
   */
  public void checkTimeConsistency() {
    AppMethodBeat.i(134036);
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      if (System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
    AppMethodBeat.o(134036);
  }

  /**
   * The nested == test still makes its own clock read.
   */
  public void checkTimeOrder() {
    AppMethodBeat.i(134038);
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      if (System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
    AppMethodBeat.o(134038);
  }

  /**
   * All three paths reach the single o call.
   */
  public void checkTimeProgress() {
    AppMethodBeat.i(134040);
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      if (System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
    AppMethodBeat.o(134040);
  }

  /**
   * Returns nothing; one println.
   */
  public void checkTimeStability() {
    AppMethodBeat.i(134047);
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      if (System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
    AppMethodBeat.o(134047);
  }

  /**
   * Never returns normally; re wraps the caught cause.
   */
  public void throwFailureFive() {
    AppMethodBeat.i(134048);
    try {
      Exception e = new Exception("Failed");
      AppMethodBeat.o(134048);
      throw e;
    } catch (Exception e) {
      RuntimeException re = new RuntimeException(e);
      AppMethodBeat.o(134048);
      throw re;
    }
  }

  /**
   * Trace: stored 9000, next read 8990, so the outer branch prints the travelling line.
   */
  public void checkTimeSkew() {
    AppMethodBeat.i(134049);
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      if (System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
    AppMethodBeat.o(134049);
  }

  /**
   * o gets the number before both throws.
   */
  public void throwFailureSix() {
    AppMethodBeat.i(134050);
    try {
      Exception e = new Exception("Failed");
      AppMethodBeat.o(134050);
      throw e;
    } catch (Exception e) {
      RuntimeException re = new RuntimeException(e);
      AppMethodBeat.o(134050);
      throw re;
    }
  }

  /**
   * Unchecked, so no throws clause.
   */
  public void throwFailureSeven() {
    AppMethodBeat.i(134052);
    try {
      Exception e = new Exception("Failed");
      AppMethodBeat.o(134052);
      throw e;
    } catch (Exception e) {
      RuntimeException re = new RuntimeException(e);
      AppMethodBeat.o(134052);
      throw re;
    }
  }

  /**
   * The catch runs on every call.
   */
  public void throwFailureEight() {
    AppMethodBeat.i(134054);
    try {
      Exception e = new Exception("Failed");
      AppMethodBeat.o(134054);
      throw e;
    } catch (Exception e) {
      RuntimeException re = new RuntimeException(e);
      AppMethodBeat.o(134054);
      throw re;
    }
  }

  /**
   * Returns a new Date for now; never null.
   */
  public Date getCreationDate() {
    AppMethodBeat.i(134055);
    Date date = new Date();
    AppMethodBeat.o(134055);
    return date;
  }

  /**
   * At most three clock reads.
   */
  public void checkTimeShift() {
    AppMethodBeat.i(134056);
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      if (System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
    AppMethodBeat.o(134056);
  }

  /**
   * Wrapper message: java.lang.Exception: Failed.
   */
  public void throwFailureNine() {
    AppMethodBeat.i(134058);
    try {
      Exception e = new Exception("Failed");
      AppMethodBeat.o(134058);
      throw e;
    } catch (Exception e) {
      RuntimeException re = new RuntimeException(e);
      AppMethodBeat.o(134058);
      throw re;
    }
  }

  /**
   * The stored reading is local.
   */
  public void checkTimeDrift() {
    AppMethodBeat.i(134059);
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      if (System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
    AppMethodBeat.o(134059);
  }

  /**
   * Callers must catch RuntimeException to continue.
   */
  public void throwFailureTen() {
    AppMethodBeat.i(134060);
    try {
      Exception e = new Exception("Failed");
      AppMethodBeat.o(134060);
      throw e;
    } catch (Exception e) {
      RuntimeException re = new RuntimeException(e);
      AppMethodBeat.o(134060);
      throw re;
    }
  }

  /**
   * The cause's trace points into this try block.
   */
  public void throwFailureEleven() {
    AppMethodBeat.i(134061);
    try {
      Exception e = new Exception("Failed");
      AppMethodBeat.o(134061);
      throw e;
    } catch (Exception e) {
      RuntimeException re = new RuntimeException(e);
      AppMethodBeat.o(134061);
      throw re;
    }
  }

  /**
   * Both exits pass the opening number to o.
   */
  public void throwFailureTwelve() {
    AppMethodBeat.i(134063);
    try {
      Exception e = new Exception("Failed");
      AppMethodBeat.o(134063);
      throw e;
    } catch (Exception e) {
      RuntimeException re = new RuntimeException(e);
      AppMethodBeat.o(134063);
      throw re;
    }
  }

  /**
   * A RuntimeException always escapes.
   */
  public void throwFailureThirteen() {
    AppMethodBeat.i(134065);
    try {
      Exception e = new Exception("Failed");
      AppMethodBeat.o(134065);
      throw e;
    } catch (Exception e) {
      RuntimeException re = new RuntimeException(e);
      AppMethodBeat.o(134065);
      throw re;
    }
  }

  /**
   * Worked case: stored 1234, later reads 1234, so the still line prints.
   */
  public void checkTimeJitter() {
    AppMethodBeat.i(134066);
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      if (System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
    AppMethodBeat.o(134066);
  }

  /**
   * No branch throws; o always runs.
   */
  public void checkTimeSync() {
    AppMethodBeat.i(134068);
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      if (System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
    AppMethodBeat.o(134068);
  }

  /**
   * Ten empty passes over k.
   */
  public void loopBriefly() {
    for (int k = 0; k < 10; k++) {
    }
  }

  /**
   * No i and o pair here.
   */
  public void idleShort() {
    for (int k = 0; k < 10; k++) {
      // 10次循环
    }
  }

  /**
   * Despite the name, no spin beyond ten increments.
   */
  public void spinBriefly() {
    for (int k = 0; k < 10; k++) {
      // 10次循环
    }
  }

  /**
   * Despite the name, nothing pauses.
   */
  public void pauseBriefly() {
    for (int k = 0; k < 10; k++) {
    }
  }

  /**
   * Despite the name, no delay besides the loop itself.
   */
  public void delayBriefly() {
    for (int k = 0; k < 10; k++) {
      // 10次循环
    }
  }

  /**
   * Ends at k = 10.
   */
  public void stallBriefly() {
    for (int k = 0; k < 10; k++) {
    }
  }

  /**
   * Despite the name, no yield to other threads happens.
   */
  public void yieldBriefly() {
    for (int k = 0; k < 10; k++) {
      // 10次循环
    }
  }

  // 伪等待（空循环）
  public void busyWait() {
    // Ten passes over a local; no waiting on any condition.
    for (int k = 0; k < 10; k++) {
    }
  }

  // 空循环
  public void spinWaitLoop() {
    // Same fixed ten-pass count.
    for (int k = 0; k < 10; k++) {
    }
  }

	/**
	 * Never returns normally; cause is caught and rethrown inside re.
	 */
	public void throwWrappedFailureOne() {
		AppMethodBeat.i(134352);
		try {
			Exception cause = new Exception("Failed");
			AppMethodBeat.o(134352);
			throw cause;
		} catch (Exception e) {
			RuntimeException re = new RuntimeException(e);
			AppMethodBeat.o(134352);
			throw re;

		}
	}

	/**
	 * Returns a new Date for now.
	 */
	public Date currentDateOne() {
		AppMethodBeat.i(134353);
		Date d =new Date();
		AppMethodBeat.o(134353);
		return d;
	}

	/**
	 * Fresh object per call.
	 */
	public Date currentDateTwo() {
		AppMethodBeat.i(134356);
		Date d =new Date();
		AppMethodBeat.o(134356);
		return d;
	}

	/**
	 * Stores before, then compares fresh reads with < and, if needed, ==.
	 */
	public void checkClockOne() {
		AppMethodBeat.i(134357);
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(134357);
	}

	/**
	 * Trace: before 700, < read 700, == read 701, so the forward line prints.
	 */
	public void checkClockTwo() {
		AppMethodBeat.i(134358);
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(134358);
	}

	/**
	 * o gets the number before both throws.
	 */
	public void throwWrappedFailureTwo() {
		AppMethodBeat.i(134359);
		try {
			Exception cause = new Exception("Failed");
			AppMethodBeat.o(134359);
			throw cause;
		} catch (Exception e) {
			RuntimeException re = new RuntimeException(e);
			AppMethodBeat.o(134359);
			throw re;

		}
	}

	/**
	 * Unchecked wrapper; no throws clause.
	 */
	public void throwWrappedFailureThree() {
		AppMethodBeat.i(134360);
		try {
			Exception cause = new Exception("Failed");
			AppMethodBeat.o(134360);
			throw cause;
		} catch (Exception e) {
			RuntimeException re = new RuntimeException(e);
			AppMethodBeat.o(134360);
			throw re;

		}
	}

	/**
	 * The catch runs on every call.
	 */
	public void throwWrappedFailureFour() {
		AppMethodBeat.i(134361);
		try {
			Exception cause = new Exception("Failed");
			AppMethodBeat.o(134361);
			throw cause;
		} catch (Exception e) {
			RuntimeException re = new RuntimeException(e);
			AppMethodBeat.o(134361);
			throw re;

		}
	}

	/**
	 * Never null.
	 */
	public Date currentDateThree() {
		AppMethodBeat.i(134362);
		Date d =new Date();
		AppMethodBeat.o(134362);
		return d;
	}

	/**
	 * Wrapper message: java.lang.Exception: Failed.
	 */
	public void throwWrappedFailureFive() {
		AppMethodBeat.i(134363);
		try {
			Exception cause = new Exception("Failed");
			AppMethodBeat.o(134363);
			throw cause;
		} catch (Exception e) {
			RuntimeException re = new RuntimeException(e);
			AppMethodBeat.o(134363);
			throw re;

		}
	}

	/**
	 * Built before o.
	 */
	public Date currentDateFour() {
		AppMethodBeat.i(134364);
		Date d =new Date();
		AppMethodBeat.o(134364);
		return d;
	}

	/**
	 * The cause's trace points into this try.
	 */
	public void throwWrappedFailureSix() {
		AppMethodBeat.i(134365);
		try {
			Exception cause = new Exception("Failed");
			AppMethodBeat.o(134365);
			throw cause;
		} catch (Exception e) {
			RuntimeException re = new RuntimeException(e);
			AppMethodBeat.o(134365);
			throw re;

		}
	}

	/**
	 * A RuntimeException always escapes.
	 */
	public void throwWrappedFailureSeven() {
		AppMethodBeat.i(134366);
		try {
			Exception cause = new Exception("Failed");
			AppMethodBeat.o(134366);
			throw cause;
		} catch (Exception e) {
			RuntimeException re = new RuntimeException(e);
			AppMethodBeat.o(134366);
			throw re;

		}
	}

	/**
	 * Follows the system clock.
	 */
	public Date currentDateFive() {
		AppMethodBeat.i(134367);
		Date d =new Date();
		AppMethodBeat.o(134367);
		return d;
	}

	/**
	 * Prints one of three lines; only a set-back gives the travelling line.
	 */
	public void checkClockThree() {
		AppMethodBeat.i(134368);
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(134368);
	}

	/**
	 * The caller owns the result.
	 */
	public Date currentDateSix() {
		AppMethodBeat.i(134369);
		Date d =new Date();
		AppMethodBeat.o(134369);
		return d;
	}

	/**
	 * Both exits pass the opening number to o.
	 */
	public void throwWrappedFailureEight() {
		AppMethodBeat.i(134370);
		try {
			Exception cause = new Exception("Failed");
			AppMethodBeat.o(134370);
			throw cause;
		} catch (Exception e) {
			RuntimeException re = new RuntimeException(e);
			AppMethodBeat.o(134370);
			throw re;

		}
	}

	/**
	 * Callers must catch RuntimeException to continue.
	 */
	public void throwWrappedFailureNine() {
		AppMethodBeat.i(134371);
		try {
			Exception cause = new Exception("Failed");
			AppMethodBeat.o(134371);
			throw cause;
		} catch (Exception e) {
			RuntimeException re = new RuntimeException(e);
			AppMethodBeat.o(134371);
			throw re;

		}
	}

	/**
	 * Equal instants give distinct objects.
	 */
	public Date currentDateSeven() {
		AppMethodBeat.i(134372);
		Date d =new Date();
		AppMethodBeat.o(134372);
		return d;
	}

	/**
	 * Only the clock feeds the result.
	 */
	public Date currentDateEight() {
		AppMethodBeat.i(134374);
		Date d =new Date();
		AppMethodBeat.o(134374);
		return d;
	}

	/**
	 * The catch path always runs.
	 */
	public void throwWrappedFailureTen() {
		AppMethodBeat.i(134376);
		try {
			Exception cause = new Exception("Failed");
			AppMethodBeat.o(134376);
			throw cause;
		} catch (Exception e) {
			RuntimeException re = new RuntimeException(e);
			AppMethodBeat.o(134376);
			throw re;

		}
	}

	/**
	 * Never returns normally.
	 */
	public void throwWrappedFailureEleven() {
		AppMethodBeat.i(134379);
		try {
			Exception cause = new Exception("Failed");
			AppMethodBeat.o(134379);
			throw cause;
		} catch (Exception e) {
			RuntimeException re = new RuntimeException(e);
			AppMethodBeat.o(134379);
			throw re;

		}
	}

	/**
	 * Returns a fresh Date.
	 */
	public Date currentDateNine() {
		AppMethodBeat.i(134380);
		Date d =new Date();
		AppMethodBeat.o(134380);
		return d;
	}

	/**
	 * Never null; returned after o.
	 */
	public Date currentDateTen() {
		AppMethodBeat.i(134381);
		Date d =new Date();
		AppMethodBeat.o(134381);
		return d;
	}

	/**
	 * Ten empty passes on one line; nothing returned.
	 */
	public void spinLoopOne() {
		for (int i = 0; i < 10; i++) {}
	}

    /**
     * Static and holds no instance state; args is never read.
     */
    public static void printHelloFirst(String[] args) {
        AppMethodBeat.i(137712);
        System.out.println("Hello");
        AppMethodBeat.o(137712);
    }

    /**
     * Writes Hello and a line separator.
     */
    public static void printHelloSecond(String[] args) {
        AppMethodBeat.i(137713);
        System.out.println("Hello");
        AppMethodBeat.o(137713);
    }

    /**
     * Same output every call.
     */
    public static void printHelloFifth(String[] args) {
        AppMethodBeat.i(137720);
        System.out.println("Hello");
        AppMethodBeat.o(137720);
    }

    /**
     * Shaped like main, but it only prints.
     */
    public static void printHelloSixth(String[] args) {
        AppMethodBeat.i(137722);
        System.out.println("Hello");
        AppMethodBeat.o(137722);
    }

    /**
     * Argument ignored.
     */
    public static void printHelloSeventh(String[] args) {
        AppMethodBeat.i(137728);
        System.out.println("Hello");
        AppMethodBeat.o(137728);
    }

    /**
     * Print bracketed by paired calls.
     */
    public static void printHelloEighth(String[] args) {
        AppMethodBeat.i(137730);
        System.out.println("Hello");
        AppMethodBeat.o(137730);
    }

    /**
     * No fields needed.
     */
    public static void printHelloNinth(String[] args) {
        AppMethodBeat.i(137742);
        System.out.println("Hello");
        AppMethodBeat.o(137742);
    }

    /**
     * On Android the line goes to the system log.
     */
    public static void printHelloTenth(String[] args) {
        AppMethodBeat.i(137749);
        System.out.println("Hello");
        AppMethodBeat.o(137749);
    }

    /**
     * args unused; null accepted.
     */
    public static void printHelloEleventh(String[] args) {
        AppMethodBeat.i(137752);
        System.out.println("Hello");
        AppMethodBeat.o(137752);
    }
    /**
     * The try's ex and the catch's ex are separate variables; the catch one is the thrown object,
     * wrapped as ex2.
     */
    public void throwWrappedFailureFirst() {
        AppMethodBeat.i(137714);
        try {
            Exception ex = new Exception("Failed");
            AppMethodBeat.o(137714);
            throw ex;
        } catch (Exception ex) {
            RuntimeException ex2 = new RuntimeException(ex);
            AppMethodBeat.o(137714);
            throw ex2;
        }
    }

    /**
     * Never returns normally.
     */
    public void throwWrappedFailureSecond() {
        AppMethodBeat.i(137715);
        try {
            Exception ex = new Exception("Failed");
            AppMethodBeat.o(137715);
            throw ex;
        } catch (Exception ex) {
            RuntimeException ex2 = new RuntimeException(ex);
            AppMethodBeat.o(137715);
            throw ex2;
        }
    }

    /**
     * Returns a new Date for now.
     */
    public Date getCurrentDateFirst() {
        AppMethodBeat.i(137718);
        Date time = new Date();
        AppMethodBeat.o(137718);
        return time;
    }

    /**
     * Stores startTime, then compares fresh reads with < and, if needed, ==.
     */
    public void checkClockDirectionFirst() {
        AppMethodBeat.i(137719);
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(137719);
    }

    /**
     * o gets the number before both throws.
     */
    public void throwWrappedFailureThird() {
        AppMethodBeat.i(137721);
        try {
            Exception ex = new Exception("Failed");
            AppMethodBeat.o(137721);
            throw ex;
        } catch (Exception ex) {
            RuntimeException ex2 = new RuntimeException(ex);
            AppMethodBeat.o(137721);
            throw ex2;
        }
    }

    /**
     * Fresh object per call.
     */
    public Date getCurrentDateSecond() {
        AppMethodBeat.i(137723);
        Date time = new Date();
        AppMethodBeat.o(137723);
        return time;
    }

    /**
     * Unchecked wrapper; no throws clause.
     */
    public void throwWrappedFailureFourth() {
        AppMethodBeat.i(137724);
        try {
            Exception ex = new Exception("Failed");
            AppMethodBeat.o(137724);
            throw ex;
        } catch (Exception ex) {
            RuntimeException ex2 = new RuntimeException(ex);
            AppMethodBeat.o(137724);
            throw ex2;
        }
    }

    /**
     * Trace: startTime 700, < read 700, == read 701, so the forward line prints.
     */
    public void checkClockDirectionSecond() {
        AppMethodBeat.i(137725);
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(137725);
    }

    /**
     * The catch runs every call.
     */
    public void throwWrappedFailureFifth() {
        AppMethodBeat.i(137726);
        try {
            Exception ex = new Exception("Failed");
            AppMethodBeat.o(137726);
            throw ex;
        } catch (Exception ex) {
            RuntimeException ex2 = new RuntimeException(ex);
            AppMethodBeat.o(137726);
            throw ex2;
        }
    }

    /**
     * Never null.
     */
    public Date getCurrentDateThird() {
        AppMethodBeat.i(137727);
        Date time = new Date();
        AppMethodBeat.o(137727);
        return time;
    }

    /**
     * All branches reach the single o call.
     */
    public void checkClockDirectionThird() {
        AppMethodBeat.i(137729);
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(137729);
    }

    /**
     * Wrapper message: java.lang.Exception: Failed.
     */
    public void throwWrappedFailureSixth() {
        AppMethodBeat.i(137731);
        try {
            Exception ex = new Exception("Failed");
            AppMethodBeat.o(137731);
            throw ex;
        } catch (Exception ex) {
            RuntimeException ex2 = new RuntimeException(ex);
            AppMethodBeat.o(137731);
            throw ex2;
        }
    }

    /**
     * The == test does not reuse the < read.
     */
    public void checkClockDirectionFourth() {
        AppMethodBeat.i(137733);
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(137733);
    }

    /**
     * The cause's trace points into this try.
     */
    public void throwWrappedFailureSeventh() {
        AppMethodBeat.i(137734);
        try {
            Exception ex = new Exception("Failed");
            AppMethodBeat.o(137734);
            throw ex;
        } catch (Exception ex) {
            RuntimeException ex2 = new RuntimeException(ex);
            AppMethodBeat.o(137734);
            throw ex2;
        }
    }

    /**
     * Trace: startTime 9000, next read 8990, so the travelling line prints.
     */
    public void checkClockDirectionFifth() {
        AppMethodBeat.i(137735);
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(137735);
    }

    /**
     * No branch throws.
     */
    public void checkClockDirectionSixth() {
        AppMethodBeat.i(137736);
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(137736);
    }

    /**
     * At most three clock reads.
     */
    public void checkClockDirectionSeventh() {
        AppMethodBeat.i(137737);
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(137737);
    }

    /**
     * A RuntimeException always escapes.
     */
    public void throwWrappedFailureEighth() {
        AppMethodBeat.i(137738);
        try {
            Exception ex = new Exception("Failed");
            AppMethodBeat.o(137738);
            throw ex;
        } catch (Exception ex) {
            RuntimeException ex2 = new RuntimeException(ex);
            AppMethodBeat.o(137738);
            throw ex2;
        }
    }

    /**
     * Both exits pass the opening number to o.
     */
    public void throwWrappedFailureNinth() {
        AppMethodBeat.i(137739);
        try {
            Exception ex = new Exception("Failed");
            AppMethodBeat.o(137739);
            throw ex;
        } catch (Exception ex) {
            RuntimeException ex2 = new RuntimeException(ex);
            AppMethodBeat.o(137739);
            throw ex2;
        }
    }

    /**
     * Built before o.
     */
    public Date getCurrentDateFourth() {
        AppMethodBeat.i(137740);
        Date time = new Date();
        AppMethodBeat.o(137740);
        return time;
    }

    /**
     * Follows the system clock.
     */
    public Date getCurrentDateFifth() {
        AppMethodBeat.i(137741);
        Date time = new Date();
        AppMethodBeat.o(137741);
        return time;
    }

    /**
     * Callers must catch RuntimeException to continue.
     */
    public void throwWrappedFailureTenth() {
        AppMethodBeat.i(137743);
        try {
            Exception ex = new Exception("Failed");
            AppMethodBeat.o(137743);
            throw ex;
        } catch (Exception ex) {
            RuntimeException ex2 = new RuntimeException(ex);
            AppMethodBeat.o(137743);
            throw ex2;
        }
    }

    /**
     * The caller owns the result.
     */
    public Date getCurrentDateSixth() {
        AppMethodBeat.i(137744);
        Date time = new Date();
        AppMethodBeat.o(137744);
        return time;
    }

    /**
     * Equal instants give distinct objects.
     */
    public Date getCurrentDateSeventh() {
        AppMethodBeat.i(137745);
        Date time = new Date();
        AppMethodBeat.o(137745);
        return time;
    }

    /**
     * Returns nothing; one println.
     */
    public void checkClockDirectionEighth() {
        AppMethodBeat.i(137746);
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(137746);
    }

    /**
     * Only the clock feeds the result.
     */
    public Date getCurrentDateEighth() {
        AppMethodBeat.i(137747);
        Date time = new Date();
        AppMethodBeat.o(137747);
        return time;
    }

    /**
     * Fresh Date per call.
     */
    public Date getCurrentDateNinth() {
        AppMethodBeat.i(137748);
        Date time = new Date();
        AppMethodBeat.o(137748);
        return time;
    }

    /**
     * Never null.
     */
    public Date getCurrentDateTenth() {
        AppMethodBeat.i(137750);
        Date time = new Date();
        AppMethodBeat.o(137750);
        return time;
    }

    /**
     * Instant taken before o.
     */
    public Date getCurrentDateEleventh() {
        AppMethodBeat.i(137751);
        Date time = new Date();
        AppMethodBeat.o(137751);
        return time;
    }

    /**
     * Ten empty passes over a local counter.
     */
    public void spinLoopFirst() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * No i and o pair.
     */
    public void spinLoopSecond() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Local counter only.
     */
    public void spinLoopThird() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Ends at i = 10.
     */
    public void spinLoopFourth() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Fixed cost.
     */
    public void spinLoopFifth() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * No observable result.
     */
    public void spinLoopSixth() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Stores start, then compares fresh reads with < and, if needed, ==.
     */
    public void checkClockDirection1(){
        AppMethodBeat.i(148605);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(148605);
    }

    /**
     * Prints one of three lines; only a set-back gives the travelling line.
     */
    public void checkClockDirection2(){
        AppMethodBeat.i(148606);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(148606);
    }

    /**
     * Trace: start 700, < read 700, == read 701, so the forward line prints.
     */
    public void checkClockDirection3(){
        AppMethodBeat.i(148608);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(148608);
    }

    /**
     * All branches reach the single o call.
     */
    public void checkClockDirection4(){
        AppMethodBeat.i(148609);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(148609);
    }

    /**
     * Returns nothing; one println.
     */
    public void checkClockDirection5(){
        AppMethodBeat.i(148615);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(148615);
    }

    /**
     * The still line needs the == read in the stored millisecond.
     */
    public void checkClockDirection6(){
        AppMethodBeat.i(148621);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(148621);
    }

    /**
     * Wall-clock based, not monotonic.
     */
    public void checkClockDirection7(){
        AppMethodBeat.i(148623);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(148623);
    }

    /**
     * The == test makes its own read.
     */
    public void checkClockDirection8(){
        AppMethodBeat.i(148640);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(148640);
    }

    /**
     * Trace: start 9000, next read 8990, so the travelling line prints.
     */
    public void checkClockDirection9(){
        AppMethodBeat.i(148644);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(148644);
    }

    /**
     * No branch throws; o always runs.
     */
    public void checkClockDirection10(){
        AppMethodBeat.i(148648);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(148648);
    }

    /**
     * Up to three reads per call.
     */
    public void checkClockDirection11(){
        AppMethodBeat.i(148649);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(148649);
    }

    /**
     * start is local to each call.
     */
    public void checkClockDirection12(){
        AppMethodBeat.i(148650);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(148650);
    }

    /**
     * Any forward gap gives the forward line.
     */
    public void checkClockDirection13(){
        AppMethodBeat.i(148652);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(148652);
    }

    /**
     * One line printed per call.
     */
    public void checkClockDirection14(){
        AppMethodBeat.i(148653);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(148653);
    }

    /**
     * Worked case: start 1234, later reads 1234, so the still line prints.
     */
    public void checkClockDirection15(){
        AppMethodBeat.i(148661);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(148661);
    }

    /**
     * Line chosen only by clock reads.
     */
    public void checkClockDirection16(){
        AppMethodBeat.i(148675);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(148675);
    }

    /**
     * Every path passes the opening number to o.
     */
    public void checkClockDirection17(){
        AppMethodBeat.i(148679);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(148679);
    }

    /**
     * Returns nothing and keeps nothing.
     */
    public void checkClockDirection18(){
        AppMethodBeat.i(148682);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(148682);
    }

    /**
     * Rewritten ten-pass loop: i2 copies i and the method returns once i2 reaches 10, so i is
     * incremented exactly ten times.
     */
    public void spinLoop20() {
        int i = 0;
        while (true) {
            int i2 = i;
            // The only exit; with i starting at 0 it is taken on the eleventh test.
            if (i2 >= 10) {
                return;
            }
            i = i2 + 1;
        }
    }

    /**
     * Same while form; returns from inside the loop when the copy reaches 10.
     */
    public void spinLoop21() {
        int i = 0;
        while (true) {
            int i2 = i;
            if (i2 >= 10) {
                return;
            }
            i = i2 + 1;
        }
    }

    /**
     * Trace: i goes 0 to 10; the copy of 10 fails the bound and the method returns.
     */
    public void spinLoop22() {
        int i = 0;
        while (true) {
            int i2 = i;
            if (i2 >= 10) {
                return;
            }
            i = i2 + 1;
        }
    }

    
    /**
     * Stores mMillis, then compares fresh reads with < and, if needed, ==.
     */
    public void checkClockProgress1() {
        AppMethodBeat.i(149289);
        long mMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < mMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(149289);
    }

    
    /**
     * Prints one of three lines; only a set-back gives the travelling line.
     */
    public void checkClockProgress2() {
        AppMethodBeat.i(149291);
        long mMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < mMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(149291);
    }

    
    /**
     * Never returns normally; the Failed cause is rethrown inside a RuntimeException.
     */
    public void throwWrappedException1() {
        AppMethodBeat.i(149297);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(149297);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(149297);
            throw wrapped;
        }
    }

    
    /**
     * Trace: mMillis 700, < read 700, == read 701, so the forward line prints.
     */
    public void checkClockProgress3() {
        AppMethodBeat.i(149299);
        long mMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < mMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(149299);
    }

    
    /**
     * All branches reach the single o call.
     */
    public void checkClockProgress4() {
        AppMethodBeat.i(149301);
        long mMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < mMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(149301);
    }

    
    /**
     * Returns nothing; one println.
     */
    public void checkClockProgress5() {
        AppMethodBeat.i(149307);
        long mMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < mMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(149307);
    }

    
    /**
     * The == test does not reuse the < read.
     */
    public void checkClockProgress6() {
        AppMethodBeat.i(149308);
        long mMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < mMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(149308);
    }

    
    /**
     * o gets the number before both throws.
     */
    public void throwWrappedException2() {
        AppMethodBeat.i(149309);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(149309);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(149309);
            throw wrapped;
        }
    }

    
    /**
     * Unchecked wrapper; no throws clause.
     */
    public void throwWrappedException3() {
        AppMethodBeat.i(149313);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(149313);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(149313);
            throw wrapped;
        }
    }

    
    /**
     * Trace: mMillis 9000, next read 8990, so the travelling line prints.
     */
    public void checkClockProgress7() {
        AppMethodBeat.i(149314);
        long mMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < mMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(149314);
    }

    
    /**
     * The catch runs on every call.
     */
    public void throwWrappedException4() {
        AppMethodBeat.i(149315);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(149315);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(149315);
            throw wrapped;
        }
    }

    
    /**
     * Wrapper message: java.lang.Exception: Failed.
     */
    public void throwWrappedException5() {
        AppMethodBeat.i(149318);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(149318);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(149318);
            throw wrapped;
        }
    }

    
    /**
     * The cause's trace points into this try.
     */
    public void throwWrappedException6() {
        AppMethodBeat.i(149319);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(149319);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(149319);
            throw wrapped;
        }
    }

    
    /**
     * No branch throws.
     */
    public void checkClockProgress8() {
        AppMethodBeat.i(149321);
        long mMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < mMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(149321);
    }

    
    /**
     * At most three reads.
     */
    public void checkClockProgress9() {
        AppMethodBeat.i(149324);
        long mMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < mMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(149324);
    }

    
    /**
     * mMillis is a local despite its field-like name.
     */
    public void checkClockProgress10() {
        AppMethodBeat.i(149326);
        long mMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < mMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(149326);
    }

    
    /**
     * Any forward gap gives the forward line.
     */
    public void checkClockProgress11() {
        AppMethodBeat.i(149328);
        long mMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < mMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(149328);
    }

    
    /**
     * Worked case: mMillis 1234, later reads 1234, so the still line prints.
     */
    public void checkClockProgress12() {
        AppMethodBeat.i(149330);
        long mMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < mMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(149330);
    }

    
    /**
     * A RuntimeException always escapes.
     */
    public void throwWrappedException7() {
        AppMethodBeat.i(149334);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(149334);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(149334);
            throw wrapped;
        }
    }

    
    /**
     * Returns a new Date for now.
     */
    public Date createDate18() {
        AppMethodBeat.i(149335);
        Date date = new Date();
        AppMethodBeat.o(149335);
        return date;
    }

    
    /**
     * One line printed per call.
     */
    public void checkClockProgress13() {
        AppMethodBeat.i(149336);
        long mMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < mMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(149336);
    }

    
    /**
     * Fresh object per call.
     */
    public Date createDate19() {
        AppMethodBeat.i(149337);
        Date date = new Date();
        AppMethodBeat.o(149337);
        return date;
    }

    
    /**
     * Both exits pass the opening number to o.
     */
    public void throwWrappedException8() {
        AppMethodBeat.i(149338);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(149338);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(149338);
            throw wrapped;
        }
    }

    
    /**
     * Never null.
     */
    public Date createDate20() {
        AppMethodBeat.i(149339);
        Date date = new Date();
        AppMethodBeat.o(149339);
        return date;
    }

    
    /**
     * Callers must catch RuntimeException to continue.
     */
    public void throwWrappedException9() {
        AppMethodBeat.i(149340);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(149340);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(149340);
            throw wrapped;
        }
    }

    
    /**
     * The catch path always runs.
     */
    public void throwWrappedException10() {
        AppMethodBeat.i(149341);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(149341);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(149341);
            throw wrapped;
        }
    }

    
    /**
     * Built before o.
     */
    public Date createDate21() {
        AppMethodBeat.i(149342);
        Date date = new Date();
        AppMethodBeat.o(149342);
        return date;
    }

    
    /**
     * Follows the system clock.
     */
    public Date createDate22() {
        AppMethodBeat.i(149343);
        Date date = new Date();
        AppMethodBeat.o(149343);
        return date;
    }

    
    /**
     * Never returns normally.
     */
    public void throwWrappedException11() {
        AppMethodBeat.i(149345);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(149345);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(149345);
            throw wrapped;
        }
    }

    
    /**
     * Unchecked; getCause() returns the original.
     */
    public void throwWrappedException12() {
        AppMethodBeat.i(149346);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(149346);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(149346);
            throw wrapped;
        }
    }

    
    /**
     * The caller owns the result.
     */
    public Date createDate23() {
        AppMethodBeat.i(149347);
        Date date = new Date();
        AppMethodBeat.o(149347);
        return date;
    }

    
    /**
     * Every path reaches o.
     */
    public void checkClockProgress14() {
        AppMethodBeat.i(149348);
        long mMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < mMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(149348);
    }

    
    /**
     * Wall-clock adjustments can pick the branch.
     */
    public void checkClockProgress15() {
        AppMethodBeat.i(149349);
        long mMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < mMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(149349);
    }

    
    /**
     * o is called twice per call.
     */
    public void throwWrappedException13() {
        AppMethodBeat.i(149350);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(149350);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(149350);
            throw wrapped;
        }
    }

    
    /**
     * Equal instants give distinct objects.
     */
    public Date createDate24() {
        AppMethodBeat.i(149351);
        Date date = new Date();
        AppMethodBeat.o(149351);
        return date;
    }

    
    /**
     * Returns nothing.
     */
    public void checkClockProgress16() {
        AppMethodBeat.i(149352);
        long mMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < mMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(149352);
    }

    
    /**
     * Wrapper message is the cause's toString.
     */
    public void throwWrappedException14() {
        AppMethodBeat.i(149354);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(149354);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(149354);
            throw wrapped;
        }
    }

    
    /**
     * Only the clock feeds the result.
     */
    public Date createDate25() {
        AppMethodBeat.i(149355);
        Date date = new Date();
        AppMethodBeat.o(149355);
        return date;
    }

    
    /**
     * The catch runs every call.
     */
    public void throwWrappedException15() {
        AppMethodBeat.i(149356);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(149356);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(149356);
            throw wrapped;
        }
    }

    
    /**
     * A RuntimeException always escapes.
     */
    public void throwWrappedException16() {
        AppMethodBeat.i(149357);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(149357);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(149357);
            throw wrapped;
        }
    }

    
    /**
     * Prints one of three lines.
     */
    public void checkClockProgress17() {
        AppMethodBeat.i(149358);
        long mMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < mMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(149358);
    }

    
    /**
     * Fresh Date per call.
     */
    public Date createDate26() {
        AppMethodBeat.i(149360);
        Date date = new Date();
        AppMethodBeat.o(149360);
        return date;
    }

    
    /**
     * Never null.
     */
    public Date createDate27() {
        AppMethodBeat.i(149361);
        Date date = new Date();
        AppMethodBeat.o(149361);
        return date;
    }

    /**
     * Stores now, then compares fresh reads with < and, if needed, ==.
     */
    public void checkTimeDirection1() {
        AppMethodBeat.i(169025);
        long now = System.currentTimeMillis();

        if(System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        }
        else{
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(169025);
    }

    /**
     * Prints one of three lines; only a set-back gives the travelling line.
     */
    public void checkTimeDirection14() {
        AppMethodBeat.i(169028);
        long now = System.currentTimeMillis();

        if(System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        }
        else{
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(169028);
    }

    /**
     * Trace: now 700, < read 700, == read 701, so the forward line prints.
     */
    public void checkTimeDirection15() {
        AppMethodBeat.i(169029);
        long now = System.currentTimeMillis();

        if(System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        }
        else{
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(169029);
    }

    /**
     * All branches reach the single o call.
     */
    public void checkTimeDirection4() {
        AppMethodBeat.i(169033);
        long now = System.currentTimeMillis();

        if(System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        }
        else{
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(169033);
    }

    /**
     * Returns nothing; one println.
     */
    public void checkTimeDirection5() {
        AppMethodBeat.i(169034);
        long now = System.currentTimeMillis();

        if(System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        }
        else{
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(169034);
    }

    /**
     * The == test makes its own read.
     */
    public void checkTimeDirection6() {
        AppMethodBeat.i(169040);
        long now = System.currentTimeMillis();

        if(System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        }
        else{
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(169040);
    }

    /**
     * Trace: now 9000, next read 8990, so the travelling line prints.
     */
    public void checkTimeDirection7() {
        AppMethodBeat.i(169042);
        long now = System.currentTimeMillis();

        if(System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        }
        else{
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(169042);
    }

    /**
     * No branch throws.
     */
    public void checkTimeDirection8() {
        AppMethodBeat.i(169045);
        long now = System.currentTimeMillis();

        if(System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        }
        else{
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(169045);
    }

    /**
     * At most three reads.
     */
    public void checkTimeDirection9() {
        AppMethodBeat.i(169046);
        long now = System.currentTimeMillis();

        if(System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        }
        else{
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(169046);
    }

    /**
     * The stored reading is local.
     */
    public void checkTimeDirection10() {
        AppMethodBeat.i(169048);
        long now = System.currentTimeMillis();

        if(System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        }
        else{
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(169048);
    }

    /**
     * Worked case: now 1234, later reads 1234, so the still line prints.
     */
    public void checkTimeDirection16() {
        AppMethodBeat.i(169055);
        long now = System.currentTimeMillis();

        if(System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        }
        else{
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(169055);
    }

    /**
     * Never returns normally; the Failed cause is rethrown inside a RuntimeException.
     */
    public void throwWrappedFailure10() {
        AppMethodBeat.i(169056);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(169056);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(169056);
            throw wrapped;
        }
    }

    /**
     * Any forward gap gives the forward line.
     */
    public void checkTimeDirection12() {
        AppMethodBeat.i(169063);
        long now = System.currentTimeMillis();

        if(System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        }
        else{
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(169063);
    }

    /**
     * o gets the number before both throws.
     */
    public void throwWrappedFailure7() {
        AppMethodBeat.i(169068);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(169068);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(169068);
            throw wrapped;
        }
    }

    /**
     * One line printed per call.
     */
    public void checkTimeDirection13() {
        AppMethodBeat.i(169070);
        long now = System.currentTimeMillis();

        if(System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        }
        else{
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(169070);
    }

    /**
     * Unchecked wrapper; no throws clause.
     */
    public void throwWrappedFailure8() {
        AppMethodBeat.i(169071);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(169071);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(169071);
            throw wrapped;
        }
    }

    /**
     * The catch runs on every call.
     */
    public void throwWrappedFailure9() {
        AppMethodBeat.i(169072);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(169072);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(169072);
            throw wrapped;
        }
    }

    /**
     * Ten empty passes over a local counter.
     */
    public void idleLoop13() {
        for(int i = 0; i < 10; i++) {
        }
    }

    /**
     * Static and holds no instance state; args is never read.
     */
    public static void sayHello01(String[] args) {
        AppMethodBeat.i(172103);
        System.out.println("Hello");
        AppMethodBeat.o(172103);
    }

    /**
     * Writes Hello and a line separator.
     */
    public static void sayHello02(String[]
                                          args) {
        AppMethodBeat.i(172106);
        System.out.println("Hello");
        AppMethodBeat.o(172106);
    }

    /**
     * Shaped like main, but it only prints.
     */
    public static void sayHello03(String[]
                                          args) {
        AppMethodBeat.i(172107);
        System.out.println("Hello");
        AppMethodBeat.o(172107);
    }

    /**
     * Same output every call.
     */
    public static void sayHello04(String[]
                                          args) {
        AppMethodBeat.i(172109);
        System.out.println("Hello");
        AppMethodBeat.o(172109);
    }

    /**
     * Argument ignored.
     */
    public static void sayHello05(String[]
                                          args) {
        AppMethodBeat.i(172113);
        System.out.println("Hello");
        AppMethodBeat.o(172113);
    }

    /**
     * Print bracketed by paired calls.
     */
    public static void sayHello06(String[]
                                          args) {
        AppMethodBeat.i(172118);
        System.out.println("Hello");
        AppMethodBeat.o(172118);
    }

    /**
     * No fields needed.
     */
    public static void sayHello07(String[]
                                          args) {
        AppMethodBeat.i(172123);
        System.out.println("Hello");
        AppMethodBeat.o(172123);
    }

    /**
     * On Android the line goes to the system log.
     */
    public static void sayHello08(String[]
                                          args) {
        AppMethodBeat.i(172129);
        System.out.println("Hello");
        AppMethodBeat.o(172129);
    }

    /**
     * args unused; null accepted.
     */
    public static void sayHello09(String[]
                                          args) {
        AppMethodBeat.i(172133);
        System.out.println("Hello");
        AppMethodBeat.o(172133);
    }

    /**
     * Output never varies.
     */
    public static void sayHello17(String[]
                                          args) {
        AppMethodBeat.i(172162);
        System.out.println("Hello");
        AppMethodBeat.o(172162);
    }

    /**
     * Static; no state touched.
     */
    public static void sayHello18(String[]
                                          args) {
        AppMethodBeat.i(172169);
        System.out.println("Hello");
        AppMethodBeat.o(172169);
    }

    /**
     * The try's e and the catch's e are separate variables; the catch one is the thrown object.
     */
    public void throwWrapped01() {
        AppMethodBeat.i(172104);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(172104);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(172104);
            throw wrapped;
        }
    }

    /**
     * Never returns normally.
     */
    public void throwWrapped02() {
        AppMethodBeat.i(172108);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(172108);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(172108);
            throw wrapped;
        }
    }

    /**
     * Stores start, then compares fresh reads with < and, if needed, ==.
     */
    public void checkClockDirection01() {
        AppMethodBeat.i(172110);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(172110);
    }

    /**
     * o gets the number before both throws.
     */
    public void throwWrapped03() {
        AppMethodBeat.i(172111);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(172111);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(172111);
            throw wrapped;
        }
    }

    /**
     * Trace: start 700, < read 700, == read 701, so the forward line prints.
     */
    public void checkClockDirection02() {
        AppMethodBeat.i(172112);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(172112);
    }

    /**
     * All branches reach the single o call.
     */
    public void checkClockDirection03() {
        AppMethodBeat.i(172116);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(172116);
    }

    /**
     * Unchecked wrapper; no throws clause.
     */
    public void throwWrapped04() {
        AppMethodBeat.i(172119);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(172119);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(172119);
            throw wrapped;
        }
    }

    /**
     * The == test does not reuse the < read.
     */
    public void checkClockDirection04() {
        AppMethodBeat.i(172125);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(172125);
    }

    /**
     * Wrapper message: java.lang.Exception: Failed.
     */
    public void throwWrapped05() {
        AppMethodBeat.i(172126);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(172126);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(172126);
            throw wrapped;
        }
    }

    /**
     * Trace: start 9000, next read 8990, so the travelling line prints.
     */
    public void checkClockDirection05() {
        AppMethodBeat.i(172130);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(172130);
    }

    /**
     * No branch throws.
     */
    public void checkClockDirection06() {
        AppMethodBeat.i(172132);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(172132);
    }

    /**
     * At most three reads.
     */
    public void checkClockDirection07() {
        AppMethodBeat.i(172134);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(172134);
    }

    /**
     * Returns nothing; one println.
     */
    public void checkClockDirection08() {
        AppMethodBeat.i(172138);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(172138);
    }

    /**
     * The catch runs every call.
     */
    public void throwWrapped06() {
        AppMethodBeat.i(172142);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(172142);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(172142);
            throw wrapped;
        }
    }

    /**
     * The cause's trace points into this try.
     */
    public void throwWrapped07() {
        AppMethodBeat.i(172144);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(172144);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(172144);
            throw wrapped;
        }
    }

    /**
     * A RuntimeException always escapes.
     */
    public void throwWrapped08() {
        AppMethodBeat.i(172149);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(172149);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(172149);
            throw wrapped;
        }
    }

    /**
     * Worked case: start 1234, later reads 1234, so the still line prints.
     */
    public void checkClockDirection09() {
        AppMethodBeat.i(172151);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(172151);
    }

    /**
     * Both exits pass the opening number to o.
     */
    public void throwWrapped09() {
        AppMethodBeat.i(172154);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(172154);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(172154);
            throw wrapped;
        }
    }

    /**
     * Callers must catch RuntimeException to continue.
     */
    public void throwWrapped10() {
        AppMethodBeat.i(172158);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(172158);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(172158);
            throw wrapped;
        }
    }

    /**
     * Never returns normally.
     */
    public void throwWrapped11() {
        AppMethodBeat.i(172161);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(172161);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(172161);
            throw wrapped;
        }
    }

    /**
     * getCause() returns the original.
     */
    public void throwWrapped12() {
        AppMethodBeat.i(172164);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(172164);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(172164);
            throw wrapped;
        }
    }

    /**
     * o is called twice per call.
     */
    public void throwWrapped13() {
        AppMethodBeat.i(172166);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(172166);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(172166);
            throw wrapped;
        }
    }

    /**
     * Stores startMillis, then compares fresh reads with < and, if needed, ==.
     */
    public void checkClockTick1() {
        AppMethodBeat.i(173338);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(173338);
    }

    /**
     * Prints one of three lines; only a set-back gives the travelling line.
     */
    public void checkClockTick2() {
        AppMethodBeat.i(173340);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(173340);
    }

    /**
     * Trace: startMillis 700, < read 700, == read 701, so the forward line prints.
     */
    public void checkClockTick3() {
        AppMethodBeat.i(173342);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(173342);
    }

    /**
     * All branches reach the single o call.
     */
    public void checkClockTick4() {
        AppMethodBeat.i(173350);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(173350);
    }

    /**
     * Returns nothing; one println.
     */
    public void checkClockTick5() {
        AppMethodBeat.i(173354);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(173354);
    }

    /**
     * The == test makes its own read.
     */
    public void checkClockTick6() {
        AppMethodBeat.i(173355);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(173355);
    }

    /**
     * Trace: startMillis 9000, next read 8990, so the travelling line prints.
     */
    public void checkClockTick7() {
        AppMethodBeat.i(173356);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(173356);
    }

    /**
     * No branch throws.
     */
    public void checkClockTick8() {
        AppMethodBeat.i(173357);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(173357);
    }

    /**
     * At most three reads.
     */
    public void checkClockTick9() {
        AppMethodBeat.i(173361);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(173361);
    }

    /**
     * startMillis is local.
     */
    public void checkClockTick10() {
        AppMethodBeat.i(173365);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(173365);
    }

    /**
     * Any forward gap gives the forward line.
     */
    public void checkClockTick11() {
        AppMethodBeat.i(173372);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(173372);
    }

    /**
     * Worked case: startMillis 1234, later reads 1234, so the still line prints.
     */
    public void checkClockTick12() {
        AppMethodBeat.i(173387);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(173387);
    }

    /**
     * One line printed per call.
     */
    public void checkClockTick13() {
        AppMethodBeat.i(173390);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(173390);
    }

    /**
     * Wall-clock based.
     */
    public void checkClockTick14() {
        AppMethodBeat.i(173391);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(173391);
    }

    /**
     * Every path reaches o.
     */
    public void checkClockTick15() {
        AppMethodBeat.i(173394);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(173394);
    }

    /**
     * Millisecond granularity makes the still line possible.
     */
    public void checkClockTick16() {
        AppMethodBeat.i(173395);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(173395);
    }

    /**
     * Returns nothing and stores nothing.
     */
    public void checkClockTick17() {
        AppMethodBeat.i(173397);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(173397);
    }

    /**
     * Prints one of three lines.
     */
    public void checkClockTick18() {
        AppMethodBeat.i(173400);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(173400);
    }

    /**
     * Ten empty passes on one line.
     */
    public void spinIdle1() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * No i and o pair.
     */
    public void spinIdle2() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Local counter only.
     */
    public void spinIdle3() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Ends at i = 10.
     */
    public void spinIdle4() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Fixed cost.
     */
    public void spinIdle5() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * No observable result.
     */
    public void spinIdle6() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Stops when i < 10 fails.
     */
    public void spinIdle7() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Nothing printed.
     */
    public void spinIdle8() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Nothing shared.
     */
    public void spinIdle9() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Ten iterations.
     */
    public void spinIdle10() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Counter discarded.
     */
    public void spinIdle11() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Same ten-pass loop.
     */
    public void spinIdle12() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Empty body.
     */
    public void spinIdle13() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Fixed bound.
     */
    public void spinIdle14() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * No fields touched.
     */
    public void spinIdle15() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Ten passes.
     */
    public void spinIdle16() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Ends at 10.
     */
    public void spinIdle17() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Local state only.
     */
    public void spinIdle18() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * No return value.
     */
    public void spinIdle19() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Same as its siblings.
     */
    public void spinIdle20() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Calls o and then throws a new Exception directly, with no local; the catch wraps it after a
     * second o call.
     */
    public void throwWrappedFailure11() {
        AppMethodBeat.i(177537);
        try {
            AppMethodBeat.o(177537);
            throw new Exception("Failed");
        }
        catch (Exception e) {
            AppMethodBeat.o(177537);
            throw new RuntimeException(e);
        }
    }

    /**
     * Never returns normally; the RuntimeException is built in the throw statement.
     */
    public void throwWrappedFailure12() {
        AppMethodBeat.i(177539);
        try {
            AppMethodBeat.o(177539);
            throw new Exception("Failed");
        }
        catch (Exception e) {
            AppMethodBeat.o(177539);
            throw new RuntimeException(e);
        }
    }

    /**
     * o gets the number before both throws.
     */
    public void throwWrappedFailure13() {
        AppMethodBeat.i(177542);
        try {
            AppMethodBeat.o(177542);
            throw new Exception("Failed");
        }
        catch (Exception e) {
            AppMethodBeat.o(177542);
            throw new RuntimeException(e);
        }
    }

    /**
     * Unchecked; getCause() returns the Failed exception.
     */
    public void throwWrappedFailure14() {
        AppMethodBeat.i(177559);
        try {
            AppMethodBeat.o(177559);
            throw new Exception("Failed");
        }
        catch (Exception e) {
            AppMethodBeat.o(177559);
            throw new RuntimeException(e);
        }
    }

    /**
     * Stores a final start, then compares fresh reads with < and, if needed, ==.
     */
    public void checkTimeOrder11(){
        AppMethodBeat.i(178211);
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(178211);
    }

    /**
     * Prints one of three lines; only a set-back gives the travelling line.
     */
    public void checkTimeOrder12(){
        AppMethodBeat.i(178219);
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(178219);
    }

    /**
     * Trace: start 700, < read 700, == read 701, so the forward line prints.
     */
    public void checkTimeOrder13(){
        AppMethodBeat.i(178221);
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(178221);
    }

    /**
     * All branches reach the single o call.
     */
    public void checkTimeOrder22(){
        AppMethodBeat.i(178222);
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(178222);
    }

    /**
     * Returns nothing; one println.
     */
    public void checkTimeOrder15(){
        AppMethodBeat.i(178223);
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(178223);
    }

    /**
     * The == test makes its own read.
     */
    public void checkTimeOrder16(){
        AppMethodBeat.i(178225);
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(178225);
    }

    /**
     * Trace: start 9000, next read 8990, so the travelling line prints.
     */
    public void checkTimeOrder17(){
        AppMethodBeat.i(178231);
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(178231);
    }

    /**
     * No branch throws.
     */
    public void checkTimeOrder18(){
        AppMethodBeat.i(178233);
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(178233);
    }

    /**
     * At most three reads.
     */
    public void checkTimeOrder19(){
        AppMethodBeat.i(178235);
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(178235);
    }

    /**
     * start is local.
     */
    public void checkTimeOrder20(){
        AppMethodBeat.i(178237);
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(178237);
    }

    /**
     * Any forward gap gives the forward line.
     */
    public void checkTimeOrder21(){
        AppMethodBeat.i(178238);
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(178238);
    }

    /**
     * Worked case: start 1234, later reads 1234, so the still line prints.
     */
    public void checkTimeOrder14(){
        AppMethodBeat.i(178240);
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(178240);
    }

    /**
     * One line printed per call.
     */
    public void checkTimeOrder23(){
        AppMethodBeat.i(178242);
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(178242);
    }

    /**
     * The for header ends in a semicolon, giving an empty body: ten passes, no effect.
     */
    public void idleLoop14(){
        for (int i = 0;i < 10;i ++);
    }

    /**
     * No i and o pair.
     */
    public void idleLoop15(){
        for (int i = 0;i < 10;i ++);
    }

    /**
     * Ends at i = 10.
     */
    public void idleLoop16(){
        for (int i = 0;i < 10;i ++);
    }

    /**
     * Local counter only.
     */
    public void idleLoop17(){
        for (int i = 0;i < 10;i ++);
    }

    /**
     * Stores before, then compares fresh reads with < and, if needed, ==.
     */
    public void checkClockTime7() {
        AppMethodBeat.i(194364);
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(194364);
    }

    /**
     * Trace: before 700, < read 700, == read 701, so the forward line prints.
     */
    public void checkClockTime8() {
        AppMethodBeat.i(194371);
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(194371);
    }

    /**
     * Trace: before 9000, next read 8990, so the travelling line prints.
     */
    public void checkClockTime9() {
        AppMethodBeat.i(194372);
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(194372);
    }

    /**
     * Writes java.util.Date in full though Date is imported; the type is the same.
     */
    public Date getCurrentDate23() {
        AppMethodBeat.i(194421);
        java.util.Date currentDate = new java.util.Date();
        AppMethodBeat.o(194421);
        return currentDate;
    }

    /**
     * Static and holds no instance state; the argument is never read.
     */
    public static void printHello59(String[] litra) {
        AppMethodBeat.i(202308);
        System.out.println("Hello");
        AppMethodBeat.o(202308);
    }

    /**
     * Writes Hello and a line separator.
     */
    public static void printHello24(String[] straight) {
        AppMethodBeat.i(202312);
        System.out.println("Hello");
        AppMethodBeat.o(202312);
    }

    /**
     * Same output every call.
     */
    public static void printHello66(String[] paragraph) {
        AppMethodBeat.i(202315);
        System.out.println("Hello");
        AppMethodBeat.o(202315);
    }

    /**
     * Argument ignored.
     */
    public static void printHello58(String[] onwards) {
        AppMethodBeat.i(202320);
        System.out.println("Hello");
        AppMethodBeat.o(202320);
    }

    /**
     * Shaped like main, but it only prints.
     */
    public static void printHello31(String[] sustain) {
        AppMethodBeat.i(202323);
        System.out.println("Hello");
        AppMethodBeat.o(202323);
    }

    /**
     * No fields needed.
     */
    public static void printHello53(String[] legend) {
        AppMethodBeat.i(202334);
        System.out.println("Hello");
        AppMethodBeat.o(202334);
    }

    /**
     * Print bracketed by paired calls.
     */
    public static void printHello19(String[] raised) {
        AppMethodBeat.i(202354);
        System.out.println("Hello");
        AppMethodBeat.o(202354);
    }

    /**
     * args unused; null accepted.
     */
    public static void printHello32(String[] gallant) {
        AppMethodBeat.i(202369);
        System.out.println("Hello");
        AppMethodBeat.o(202369);
    }

    /**
     * Never returns normally; the Failed cause is rethrown inside a RuntimeException.
     */
    public void throwFailure62() {
        AppMethodBeat.i(202309);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(202309);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(202309);
            throw wrapped;
        }
    }

    /**
     * Returns a new Date for now.
     */
    public Date currentDate75() {
        AppMethodBeat.i(202310);
        Date result = new Date();
        AppMethodBeat.o(202310);
        return result;
    }

    /**
     * o gets the number before both throws.
     */
    public void throwFailure46() {
        AppMethodBeat.i(202314);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(202314);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(202314);
            throw wrapped;
        }
    }

    /**
     * Stores start, then compares fresh reads with < and, if needed, ==.
     */
    public void checkClock76() {
        AppMethodBeat.i(202316);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(202316);
    }

    /**
     * Unchecked wrapper; no throws clause.
     */
    public void throwFailure44() {
        AppMethodBeat.i(202317);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(202317);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(202317);
            throw wrapped;
        }
    }

    /**
     * The catch runs every call.
     */
    public void throwFailure39() {
        AppMethodBeat.i(202321);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(202321);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(202321);
            throw wrapped;
        }
    }

    /**
     * Fresh object per call.
     */
    public Date currentDate68() {
        AppMethodBeat.i(202324);
        Date result = new Date();
        AppMethodBeat.o(202324);
        return result;
    }

    /**
     * Wrapper message: java.lang.Exception: Failed.
     */
    public void throwFailure40() {
        AppMethodBeat.i(202325);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(202325);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(202325);
            throw wrapped;
        }
    }

    /**
     * Trace: start 700, < read 700, == read 701, so the forward line prints.
     */
    public void checkClock55() {
        AppMethodBeat.i(202327);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(202327);
    }

    /**
     * All branches reach the single o call.
     */
    public void checkClock41() {
        AppMethodBeat.i(202328);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(202328);
    }

    /**
     * Never null.
     */
    public Date currentDate26() {
        AppMethodBeat.i(202329);
        Date result = new Date();
        AppMethodBeat.o(202329);
        return result;
    }

    /**
     * Built before o.
     */
    public Date currentDate45() {
        AppMethodBeat.i(202330);
        Date result = new Date();
        AppMethodBeat.o(202330);
        return result;
    }

    /**
     * The cause's trace points into this try.
     */
    public void throwFailure29() {
        AppMethodBeat.i(202331);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(202331);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(202331);
            throw wrapped;
        }
    }

    /**
     * A RuntimeException always escapes.
     */
    public void throwFailure51() {
        AppMethodBeat.i(202332);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(202332);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(202332);
            throw wrapped;
        }
    }

    /**
     * Follows the system clock.
     */
    public Date currentDate69() {
        AppMethodBeat.i(202333);
        Date result = new Date();
        AppMethodBeat.o(202333);
        return result;
    }

    /**
     * Both exits pass the opening number to o.
     */
    public void throwFailure61() {
        AppMethodBeat.i(202335);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(202335);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(202335);
            throw wrapped;
        }
    }

    /**
     * The caller owns the result.
     */
    public Date currentDate54() {
        AppMethodBeat.i(202336);
        Date result = new Date();
        AppMethodBeat.o(202336);
        return result;
    }

    /**
     * Equal instants give distinct objects.
     */
    public Date currentDate74() {
        AppMethodBeat.i(202339);
        Date result = new Date();
        AppMethodBeat.o(202339);
        return result;
    }

    /**
     * The == test makes its own read.
     */
    public void checkClock64() {
        AppMethodBeat.i(202340);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(202340);
    }

    /**
     * Trace: start 9000, next read 8990, so the travelling line prints.
     */
    public void checkClock22() {
        AppMethodBeat.i(202342);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(202342);
    }

    /**
     * Callers must catch RuntimeException to continue.
     */
    public void throwFailure67() {
        AppMethodBeat.i(202343);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(202343);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(202343);
            throw wrapped;
        }
    }

    /**
     * No branch throws.
     */
    public void checkClock20() {
        AppMethodBeat.i(202344);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(202344);
    }

    /**
     * Never returns normally.
     */
    public void throwFailure60() {
        AppMethodBeat.i(202345);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(202345);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(202345);
            throw wrapped;
        }
    }

    /**
     * getCause() returns the original.
     */
    public void throwFailure36() {
        AppMethodBeat.i(202347);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(202347);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(202347);
            throw wrapped;
        }
    }

    /**
     * At most three reads.
     */
    public void checkClock42() {
        AppMethodBeat.i(202348);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(202348);
    }

    /**
     * o is called twice per call.
     */
    public void throwFailure52() {
        AppMethodBeat.i(202349);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(202349);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(202349);
            throw wrapped;
        }
    }

    /**
     * The catch path always runs.
     */
    public void throwFailure48() {
        AppMethodBeat.i(202350);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(202350);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(202350);
            throw wrapped;
        }
    }

    /**
     * Returns nothing; one println.
     */
    public void checkClock70() {
        AppMethodBeat.i(202352);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(202352);
    }

    /**
     * Wrapper message is the cause's toString.
     */
    public void throwFailure35() {
        AppMethodBeat.i(202353);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(202353);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(202353);
            throw wrapped;
        }
    }

    /**
     * A RuntimeException always escapes.
     */
    public void throwFailure27() {
        AppMethodBeat.i(202355);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(202355);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(202355);
            throw wrapped;
        }
    }

    /**
     * Worked case: start 1234, later reads 1234, so the still line prints.
     */
    public void checkClock17() {
        AppMethodBeat.i(202356);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(202356);
    }

    /**
     * Only the clock feeds the result.
     */
    public Date currentDate65() {
        AppMethodBeat.i(202357);
        Date result = new Date();
        AppMethodBeat.o(202357);
        return result;
    }

    /**
     * Fresh Date per call.
     */
    public Date currentDate49() {
        AppMethodBeat.i(202358);
        Date result = new Date();
        AppMethodBeat.o(202358);
        return result;
    }

    /**
     * Any forward gap gives the forward line.
     */
    public void checkClock56() {
        AppMethodBeat.i(202361);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(202361);
    }

    /**
     * Never null.
     */
    public Date currentDate72() {
        AppMethodBeat.i(202363);
        Date result = new Date();
        AppMethodBeat.o(202363);
        return result;
    }

    /**
     * Built before o.
     */
    public Date currentDate33() {
        AppMethodBeat.i(202364);
        Date result = new Date();
        AppMethodBeat.o(202364);
        return result;
    }

    /**
     * Follows the system clock.
     */
    public Date currentDate37() {
        AppMethodBeat.i(202365);
        Date result = new Date();
        AppMethodBeat.o(202365);
        return result;
    }

    /**
     * The caller owns the result.
     */
    public Date currentDate50() {
        AppMethodBeat.i(202367);
        Date result = new Date();
        AppMethodBeat.o(202367);
        return result;
    }

    /**
     * Both exits pass the opening number to o.
     */
    public void throwFailure28() {
        AppMethodBeat.i(202370);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(202370);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(202370);
            throw wrapped;
        }
    }

    /**
     * One line printed per call.
     */
    public void checkClock71() {
        AppMethodBeat.i(202371);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(202371);
    }

    /**
     * Equal instants give distinct objects.
     */
    public Date currentDate57() {
        AppMethodBeat.i(202373);
        Date result = new Date();
        AppMethodBeat.o(202373);
        return result;
    }

    /**
     * Ten empty passes over a local counter.
     */
    public void emptyLoop73() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * No i and o pair.
     */
    public void emptyLoop43() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Local counter only.
     */
    public void emptyLoop63() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Ends at i = 10.
     */
    public void emptyLoop38() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Fixed cost.
     */
    public void emptyLoop23() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * No observable result.
     */
    public void emptyLoop21() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Stops when i < 10 fails.
     */
    public void emptyLoop34() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Nothing printed.
     */
    public void emptyLoop15() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Nothing shared.
     */
    public void emptyLoop11() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Ten iterations.
     */
    public void emptyLoop0() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Counter discarded.
     */
    public void emptyLoop30() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same ten-pass loop.
     */
    public void emptyLoop47() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Uses the fully qualified AppMethodBeat name, which is the same class as the imported one.
     */
    public Date getStartDate() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(205092);
        Date date = new Date();
        com.tencent.matrix.trace.core.AppMethodBeat.o(205092);
        return date;
    }

    /**
     * Stores startTime, then compares fresh reads with < and, if needed, ==.
     */
    public void checkClockJitter() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(205093);
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        com.tencent.matrix.trace.core.AppMethodBeat.o(205093);
    }

    /**
     * Returns a new Date for now.
     */
    public Date getCreatedDate() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(205094);
        Date date = new Date();
        com.tencent.matrix.trace.core.AppMethodBeat.o(205094);
        return date;
    }

    /**
     * Despite the name, nothing pauses; one of three lines is printed.
     */
    public void checkClockPause() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(205096);
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        com.tencent.matrix.trace.core.AppMethodBeat.o(205096);
    }

    /**
     * Trace: startTime 9000, next read 8990 after a set-back, so the travelling line prints.
     */
    public void checkClockRewind() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(205102);
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        com.tencent.matrix.trace.core.AppMethodBeat.o(205102);
    }

    /**
     * Trace: startTime 700, < read 700, == read 701, so the forward line prints.
     */
    public void checkClockShift() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(205109);
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        com.tencent.matrix.trace.core.AppMethodBeat.o(205109);
    }

    /**
     * Fresh object per call.
     */
    public Date getRefreshDate() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(205110);
        Date date = new Date();
        com.tencent.matrix.trace.core.AppMethodBeat.o(205110);
        return date;
    }

    /**
     * No offset is computed; the readings are only compared.
     */
    public void checkClockOffset() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(205112);
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        com.tencent.matrix.trace.core.AppMethodBeat.o(205112);
    }

    /**
     * Never null.
     */
    public Date getUpdatedDate() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(205117);
        Date date = new Date();
        com.tencent.matrix.trace.core.AppMethodBeat.o(205117);
        return date;
    }

    /**
     * No difference is computed; only <, == or neither is decided.
     */
    public void checkClockDelta() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(205118);
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        com.tencent.matrix.trace.core.AppMethodBeat.o(205118);
    }

    /**
     * Built before o.
     */
    public Date getSnapshotDate() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(205119);
        Date date = new Date();
        com.tencent.matrix.trace.core.AppMethodBeat.o(205119);
        return date;
    }

    /**
     * Never returns normally; the Failed cause is rethrown inside a RuntimeException.
     */
    public void throwWrappedError() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(205086);
        try {
            Exception failure = new Exception("Failed");
            com.tencent.matrix.trace.core.AppMethodBeat.o(205086);
            throw failure;
        } catch (Exception e) {
            RuntimeException exception = new RuntimeException(e);

            com.tencent.matrix.trace.core.AppMethodBeat.o(205086);
            throw exception;
        }
    }

    /**
     * o gets the number before both throws.
     */
    public void throwWrappedFault() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(205088);
        try {
            Exception failure = new Exception("Failed");
            com.tencent.matrix.trace.core.AppMethodBeat.o(205088);
            throw failure;
        } catch (Exception e) {
            RuntimeException exception = new RuntimeException(e);
            com.tencent.matrix.trace.core.AppMethodBeat.o(205088);
            throw exception;
        }
    }

    /**
     * Unchecked wrapper; no throws clause.
     */
    public void throwWrappedCrash() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(205095);
        try {
            Exception failure = new Exception("Failed");
            com.tencent.matrix.trace.core.AppMethodBeat.o(205095);
            throw failure;
        } catch (Exception e) {
            RuntimeException exception = new RuntimeException(e);
            com.tencent.matrix.trace.core.AppMethodBeat.o(205095);
            throw exception;
        }
    }

    /**
     * The catch runs every call.
     */
    public void throwWrappedAbort() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(205097);
        try {
            Exception failure = new Exception("Failed");
            com.tencent.matrix.trace.core.AppMethodBeat.o(205097);
            throw failure;
        } catch (Exception e) {
            RuntimeException exception = new RuntimeException(e);
            com.tencent.matrix.trace.core.AppMethodBeat.o(205097);
            throw exception;
        }
    }

    /**
     * Wrapper message: java.lang.Exception: Failed.
     */
    public void throwWrappedBreak() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(205099);
        try {
            Exception failure = new Exception("Failed");
            com.tencent.matrix.trace.core.AppMethodBeat.o(205099);
            throw failure;
        } catch (Exception e) {
            RuntimeException exception = new RuntimeException(e);
            com.tencent.matrix.trace.core.AppMethodBeat.o(205099);
            throw exception;
        }
    }

    /**
     * The cause's trace points into this try.
     */
    public void throwWrappedStop() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(205101);
        try {
            Exception failure = new Exception("Failed");
            com.tencent.matrix.trace.core.AppMethodBeat.o(205101);
            throw failure;
        } catch (Exception e) {
            RuntimeException exception = new RuntimeException(e);
            com.tencent.matrix.trace.core.AppMethodBeat.o(205101);
            throw exception;
        }
    }

    /**
     * A RuntimeException always escapes.
     */
    public void throwWrappedHalt() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(205103);
        try {
            Exception failure = new Exception("Failed");
            com.tencent.matrix.trace.core.AppMethodBeat.o(205103);
            throw failure;
        } catch (Exception e) {
            RuntimeException exception = new RuntimeException(e);
            com.tencent.matrix.trace.core.AppMethodBeat.o(205103);
            throw exception;
        }
    }

    /**
     * Does not end the process; it throws like its siblings.
     */
    public void throwWrappedExit() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(205111);
        try {
            Exception failure = new Exception("Failed");
            com.tencent.matrix.trace.core.AppMethodBeat.o(205111);
            throw failure;
        } catch (Exception e) {
            RuntimeException exception = new RuntimeException(e);
            com.tencent.matrix.trace.core.AppMethodBeat.o(205111);
            throw exception;
        }
    }

    /**
     * Both exits pass the opening number to o.
     */
    public void throwWrappedBail() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(205113);
        try {
            Exception failure = new Exception("Failed");
            com.tencent.matrix.trace.core.AppMethodBeat.o(205113);
            throw failure;
        } catch (Exception e) {
            RuntimeException exception = new RuntimeException(e);
            com.tencent.matrix.trace.core.AppMethodBeat.o(205113);
            throw exception;
        }
    }

    /**
     * Callers must catch RuntimeException to continue.
     */
    public void throwWrappedQuit() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(205120);
        try {
            Exception failure = new Exception("Failed");
            com.tencent.matrix.trace.core.AppMethodBeat.o(205120);
            throw failure;
        } catch (Exception e) {
            RuntimeException exception = new RuntimeException(e);
            com.tencent.matrix.trace.core.AppMethodBeat.o(205120);
            throw exception;
        }
    }


    /**
     * Ten empty passes over a local counter.
     */
    public void spinWaitFirst() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * No i and o pair.
     */
    public void spinWaitSecond() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Local counter only.
     */
    public void spinWaitThird() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Ends at i = 10.
     */
    public void spinWaitFourth() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Fixed cost.
     */
    public void spinWaitFifth() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * No observable result.
     */
    public void spinWaitSixth() {
        for (int i = 0; i < 10; i++) {
        }
    }
    /**
     * Stops when i < 10 fails.
     */
    public void spinWaitSeventh() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Nothing printed.
     */
    public void spinWaitEighth() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Nothing shared.
     */
    public void spinWaitNinth() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Ten iterations.
     */
    public void spinWaitTenth() {
        for (int i = 0; i < 10; i++) {
        }
    }

   /**
    * Prints Hello between the paired calls on one line; args is never read.
    */
   public static void greet(String[] args) { AppMethodBeat.i(206247);   System.out.println("Hello");    AppMethodBeat.o(206247);}

    /**
     * Static, no state; same Hello line on every call.
     */
    public static void     showHello(String[] args) { AppMethodBeat.i(206258);  System.out.println("Hello");    AppMethodBeat.o(206258); }

    /**
     * args ignored; prints one Hello line.
     */
    public static void displayHello(String[] args) { AppMethodBeat.i(206262);  System.out.println("Hello");    AppMethodBeat.o(206262); }

    /**
     * Same print bracketed by i and o.
     */
    public static void writeHello(String[] args) { AppMethodBeat.i(206263); System.out.println("Hello");  AppMethodBeat.o(206263); }

    /**
     * Nothing is sent anywhere but System.out.
     */
    public static void sendHello(String[] args) { AppMethodBeat.i(206271); System.out.println("Hello");   AppMethodBeat.o(206271);}

   /**
    * Prints Hello once; no echo of the input.
    */
   public static void echoHello(String[] args) { AppMethodBeat.i(206275);    System.out.println("Hello"); AppMethodBeat.o(206275);}

    /**
     * Writes to System.out only; no broadcast.
     */
    public static void broadcastHello(String[] args) {AppMethodBeat.i(206277);  System.out.println("Hello");   AppMethodBeat.o(206277);}

   /**
    * Static; args unused.
    */
   public static void emitHello(String[] args) {AppMethodBeat.i(206280);   System.out.println("Hello");    AppMethodBeat.o(206280);}

    /**
     * Only prints; no notification is posted.
     */
    public static void notifyHello(String[] args) { AppMethodBeat.i(206287);  System.out.println("Hello");    AppMethodBeat.o(206287);}

    /**
     * Prints Hello like its siblings.
     */
    public static void shout(String[] args) {AppMethodBeat.i(206288);    System.out.println("Hello"); AppMethodBeat.o(206288);}

    /**
     * Static; same output every call.
     */
    public static void   salute(String[] args) { AppMethodBeat.i(206298); System.out.println("Hello");   AppMethodBeat.o(206298);}

   /**
    * args ignored; one Hello line.
    */
   public static void welcome(String[] args) {  AppMethodBeat.i(206299); System.out.println("Hello");  AppMethodBeat.o(206299); }

   /**
    * Print bracketed by the paired calls.
    */
   public static void proclaimHello(String[] args) { AppMethodBeat.i(206300);  System.out.println("Hello");    AppMethodBeat.o(206300);}


    /**
     * Calls o and throws a new Exception directly; the catch wraps it in a RuntimeException after
     * a second o call.
     */
    public void raiseFailure() {
        AppMethodBeat.i(206244);
        try {
            AppMethodBeat.o(206244);
            throw new Exception("Failed");
        }
        catch (Exception e) {
            AppMethodBeat.o(206244);
            throw new RuntimeException(e);
        }
    }

    /**
     * One-line date helper: a new Date built between the paired calls.
     */
    public Date getBootDate() { AppMethodBeat.i(206246); Date date = new Date(); AppMethodBeat.o(206246); return date;}

    /**
     * Never returns normally.
     */
    public void failWithError() {
        AppMethodBeat.i(206248);
        try {
            AppMethodBeat.o(206248);
            throw new Exception("Failed");
        }
        catch (Exception e) {
            AppMethodBeat.o(206248);
            throw new RuntimeException(e);
        }
    }

    /**
     * o gets the number before both throws.
     */
    public void abortWithFailure() {
        AppMethodBeat.i(206249);
        try {
            AppMethodBeat.o(206249);
            throw new Exception("Failed");
        }
        catch (Exception e) {
            AppMethodBeat.o(206249);
            throw new RuntimeException(e);
        }
    }

    /**
     * Stores start, then compares fresh reads with < and, if needed, ==; the closing o call
     * follows every branch.
     */
    public void compareClockTicks() { AppMethodBeat.i(206250); long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(206250);}

    /**
     * Unchecked wrapper; no throws clause.
     */
    public void signalFailure() {
        AppMethodBeat.i(206251);
        try {
            AppMethodBeat.o(206251);
            throw new Exception("Failed");
        }
        catch (Exception e) {
            AppMethodBeat.o(206251);
            throw new RuntimeException(e);
        }
    }

    /**
     * The catch runs every call.
     */
    public void triggerFailure() {
        AppMethodBeat.i(206252);
        try {
            AppMethodBeat.o(206252);
            throw new Exception("Failed");
        }
        catch (Exception e) {
            AppMethodBeat.o(206252);
            throw new RuntimeException(e);
        }
    }

    /**
     * Despite the name, currentTimeMillis is the wall clock; a set-back prints the travelling
     * line.
     */
    public void verifyMonotonicClock() { AppMethodBeat.i(206253); long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(206253);}

    /**
     * Wrapper message: java.lang.Exception: Failed.
     */
    public void propagateFailure() {
        AppMethodBeat.i(206255);
        try {
            AppMethodBeat.o(206255);
            throw new Exception("Failed");
        }
        catch (Exception e) {
            AppMethodBeat.o(206255);
            throw new RuntimeException(e);
        }
    }

    /**
     * A RuntimeException always escapes.
     */
    public void crashWithFailure() {
        AppMethodBeat.i(206257);
        try {
            AppMethodBeat.o(206257);
            throw new Exception("Failed");
        }
        catch (Exception e) {
            AppMethodBeat.o(206257);
            throw new RuntimeException(e);
        }
    }

    /**
     * Throws rather than reporting anywhere.
     */
    public void reportFailure() {
        AppMethodBeat.i(206259);
        try {
            AppMethodBeat.o(206259);
            throw new Exception("Failed");
        }
        catch (Exception e) {
            AppMethodBeat.o(206259);
            throw new RuntimeException(e);
        }
    }

    /**
     * Both exits pass the opening number to o.
     */
    public void explodeFailure() {
        AppMethodBeat.i(206261);
        try {
            AppMethodBeat.o(206261);
            throw new Exception("Failed");
        }
        catch (Exception e) {
            AppMethodBeat.o(206261);
            throw new RuntimeException(e);
        }
    }

    /**
     * Callers must catch RuntimeException to continue.
     */
    public void forceFailure() {
        AppMethodBeat.i(206264);
        try {
            AppMethodBeat.o(206264);
            throw new Exception("Failed");
        }
        catch (Exception e) {
            AppMethodBeat.o(206264);
            throw new RuntimeException(e);
        }
    }

    /**
     * A new Date per call; nothing is stored.
     */
    public Date getStoredDate() { AppMethodBeat.i(206265); Date date = new Date(); AppMethodBeat.o(206265); return date;}

    /**
     * getCause() returns the original.
     */
    public void raiseError() {
        AppMethodBeat.i(206266);
        try {
            AppMethodBeat.o(206266);
            throw new Exception("Failed");
        }
        catch (Exception e) {
            AppMethodBeat.o(206266);
            throw new RuntimeException(e);
        }
    }

    /**
     * o is called twice per call.
     */
    public void generateFailure() {
        AppMethodBeat.i(206267);
        try {
            AppMethodBeat.o(206267);
            throw new Exception("Failed");
        }
        catch (Exception e) {
            AppMethodBeat.o(206267);
            throw new RuntimeException(e);
        }
    }

    /**
     * Trace: start 700, < read 700, == read 701, so the forward line prints.
     */
    public void inspectClockOrder() { AppMethodBeat.i(206268); long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(206268);}

    /**
     * Trace: start 9000, next read 8990, so the travelling line prints.
     */
    public void checkClockSequence() { AppMethodBeat.i(206269); long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(206269);}

    /**
     * Never returns normally.
     */
    public void issueFailure() {
        AppMethodBeat.i(206270);
        try {
            AppMethodBeat.o(206270);
            throw new Exception("Failed");
        }
        catch (Exception e) {
            AppMethodBeat.o(206270);
            throw new RuntimeException(e);
        }
    }

    /**
     * The cause's trace points into this try.
     */
    public void failWithTrace() {
        AppMethodBeat.i(206272);
        try {
            AppMethodBeat.o(206272);
            throw new Exception("Failed");
        }
        catch (Exception e) {
            AppMethodBeat.o(206272);
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns the current time, not a saved one.
     */
    public Date getLastDate() { AppMethodBeat.i(206274); Date date = new Date(); AppMethodBeat.o(206274); return date;}

    /**
     * No branch throws.
     */
    public void probeClockOrder() { AppMethodBeat.i(206276); long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(206276);}

    /**
     * Returns the current time; no expiry is computed.
     */
    public Date getExpiryDate() { AppMethodBeat.i(206278); Date date = new Date(); AppMethodBeat.o(206278); return date;}
     /**
      * At most three reads.
      */
     public void testClockOrder() { AppMethodBeat.i(206279); long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(206279);}


    /**
     * Returns the current time; no offset is added.
     */
    public Date getDueDate() { AppMethodBeat.i(206281); Date date = new Date(); AppMethodBeat.o(206281); return date;}

    /**
     * Any forward gap gives the forward line.
     */
    public void auditClockSkew() { AppMethodBeat.i(206282); long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(206282);}

    /**
     * The catch runs every call.
     */
    public void bubbleFailure() {
        AppMethodBeat.i(206284);
        try {
            AppMethodBeat.o(206284);
            throw new Exception("Failed");
        }
        catch (Exception e) {
            AppMethodBeat.o(206284);
            throw new RuntimeException(e);
        }
    }

    /**
     * Nothing is sent; the method throws.
     */
    public void sendFailure() {
        AppMethodBeat.i(206285);
        try {
            AppMethodBeat.o(206285);
            throw new Exception("Failed");
        }
        catch (Exception e) {
            AppMethodBeat.o(206285);
            throw new RuntimeException(e);
        }
    }

    /**
     * Fresh Date per call.
     */
    public Date getEventDate() { AppMethodBeat.i(206286); Date date = new Date(); AppMethodBeat.o(206286); return date;}


    /**
     * Never null.
     */
    public Date getSessionDate() { AppMethodBeat.i(206289); Date date = new Date(); AppMethodBeat.o(206289); return date;}

    /**
     * Built before o.
     */
    public Date getRecordDate() { AppMethodBeat.i(206290); Date date = new Date(); AppMethodBeat.o(206290); return date;}

    /**
     * Unchecked wrapper chained to the Failed cause.
     */
    public void chainFailure() {
        AppMethodBeat.i(206291);
        try {
            AppMethodBeat.o(206291);
            throw new Exception("Failed");
        }
        catch (Exception e) {
            AppMethodBeat.o(206291);
            throw new RuntimeException(e);
        }
    }

    /**
     * Worked case: start 1234, later reads 1234, so the still line prints.
     */
    public void reviewClockOrder() { AppMethodBeat.i(206292); long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(206292);}

    /**
     * Returns the current time; the caller owns it.
     */
    public Date getDeadlineDate() { AppMethodBeat.i(206293); Date date = new Date();
        AppMethodBeat.o(206293); return date;}
      /**
       * Returns nothing; one println.
       */
      public void examineTimeOrder() { AppMethodBeat.i(206294); long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(206294);}

    /**
     * Follows the system clock.
     */
    public Date getLaunchDate() {AppMethodBeat.i(206295);    Date date = new Date(); AppMethodBeat.o(206295); return date;}


    /**
     * Equal instants give distinct objects.
     */
    public Date getAnchorDate() {AppMethodBeat.i(206296);    Date date = new Date(); AppMethodBeat.o(206296); return date;}


    /**
     * Only the clock feeds the result.
     */
    public Date getMarkerDate() {AppMethodBeat.i(206297);    Date date = new Date();   AppMethodBeat.o(206297); return date;}

    /**
     * Ten empty passes over a local counter.
     */
    public void spinIdle() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * No waiting beyond the increments.
     */
    public void idleWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Counts to 10 and discards the count.
     */
    public void spinCount() {
        for (int i = 0; i < 10; i++) {
        }
    }

  /**
   * No ticks are awaited.
   */
  public void waitTicks() {
        for (int i = 0; i < 10; i++) {
        }
    }

   /**
    * Ten empty passes.
    */
   public void stallLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Ends at i = 10.
     */
    public void countToTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

  /**
   * Same ten-pass loop.
   */
  public void tickTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Nothing returned.
     */
    public void runCounter() {
        for (int i = 0; i < 10; i++) {
        }
    }

   /**
    * Fixed cost.
    */
   public void loopTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

   /**
    * Ten iterations.
    */
   public void iterateTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

  /**
   * Local counter only.
   */
  public void churnCycles() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * No fields touched.
     */
    public void padTime() {
        for (int i = 0; i < 10; i++) {
        }
    }

  /**
   * No sleep occurs.
   */
  public void sleepLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

   /**
    * Ten empty passes.
    */
   public void cycleTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Nothing is throttled.
     */
    public void throttleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Holds nothing; returns after ten passes.
     */
    public void holdLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

   /**
    * Empty body.
    */
   public void stepLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }


   /**
    * Ten passes, then return.
    */
   public void marchLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same as its siblings.
     */
    public void repeatTen() {
        for (int i = 0; i < 10; i++) {
        }
    }



    /**
     * Returns a new Date for now.
     */
    public Date getDate1() {
        AppMethodBeat.i(219284);
        Date date = new Date();
        AppMethodBeat.o(219284);
        return date;
    }



    /**
     * Fresh object per call.
     */
    public Date getDate2() {
        AppMethodBeat.i(219291);
        Date date = new Date();
        AppMethodBeat.o(219291);
        return date;
    }



    /**
     * Never null.
     */
    public Date getDate3() {
        AppMethodBeat.i(219293);
        Date date = new Date();
        AppMethodBeat.o(219293);
        return date;
    }



    /**
     * Built before o.
     */
    public Date getDate4() {
        AppMethodBeat.i(219306);
        Date date = new Date();
        AppMethodBeat.o(219306);
        return date;
    }



    /**
     * Follows the system clock.
     */
    public Date getDate5() {
        AppMethodBeat.i(219309);
        Date date = new Date();
        AppMethodBeat.o(219309);
        return date;
    }



    /**
     * The caller owns the result.
     */
    public Date getDate6() {
        AppMethodBeat.i(219311);
        Date date = new Date();
        AppMethodBeat.o(219311);
        return date;
    }



    /**
     * Equal instants give distinct objects.
     */
    public Date getDate7() {
        AppMethodBeat.i(219312);
        Date date = new Date();
        AppMethodBeat.o(219312);
        return date;
    }



    /**
     * Only the clock feeds the result.
     */
    public Date getDate8() {
        AppMethodBeat.i(219313);
        Date date = new Date();
        AppMethodBeat.o(219313);
        return date;
    }



    /**
     * A new Date per call.
     */
    public Date getDate9() {
        AppMethodBeat.i(219318);
        Date date = new Date();
        AppMethodBeat.o(219318);
        return date;
    }



    /**
     * Returned after o.
     */
    public Date getDate10() {
        AppMethodBeat.i(219321);
        Date date = new Date();
        AppMethodBeat.o(219321);
        return date;
    }



    /**
     * Milliseconds since the epoch.
     */
    public Date getDate11() {
        AppMethodBeat.i(219329);
        Date date = new Date();
        AppMethodBeat.o(219329);
        return date;
    }



    /**
     * Can be earlier than a prior result after a set-back.
     */
    public Date getDate12() {
        AppMethodBeat.i(219330);
        Date date = new Date();
        AppMethodBeat.o(219330);
        return date;
    }



    /**
     * Nothing is stored.
     */
    public Date getDate13() {
        AppMethodBeat.i(219331);
        Date date = new Date();
        AppMethodBeat.o(219331);
        return date;
    }



    /**
     * Never null.
     */
    public Date getDate14() {
        AppMethodBeat.i(219332);
        Date date = new Date();
        AppMethodBeat.o(219332);
        return date;
    }



    /**
     * Fresh object.
     */
    public Date getDate15() {
        AppMethodBeat.i(219342);
        Date date = new Date();
        AppMethodBeat.o(219342);
        return date;
    }



    /**
     * Built before o.
     */
    public Date getDate16() {
        AppMethodBeat.i(219343);
        Date date = new Date();
        AppMethodBeat.o(219343);
        return date;
    }



    /**
     * The caller may change it freely.
     */
    public Date getDate17() {
        AppMethodBeat.i(219344);
        Date date = new Date();
        AppMethodBeat.o(219344);
        return date;
    }



    /**
     * Stores time, then compares fresh reads with < and, if needed, ==.
     */
    public void checkTimeMonotonic16() {
        AppMethodBeat.i(219347);
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(219347);
    }



    /**
     * Trace: time 700, < read 700, == read 701, so the forward line prints.
     */
    public void checkTimeMonotonic17() {
        AppMethodBeat.i(219348);
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(219348);
    }



    /**
     * Trace: time 9000, next read 8990, so the travelling line prints.
     */
    public void checkTimeMonotonic18() {
        AppMethodBeat.i(219351);
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(219351);
    }



    /**
     * No branch throws; o always runs.
     */
    public void checkTimeMonotonic19() {
        AppMethodBeat.i(219352);
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(219352);
    }



    /**
     * Returns a new Date for now.
     */
    public Date getDate18() {
        AppMethodBeat.i(219354);
        Date date = new Date();
        AppMethodBeat.o(219354);
        return date;
    }



    /**
     * Static; ss is never read.
     */
    public static void printHello20(String[] ss) {
        AppMethodBeat.i(219355);
        System.out.println("Hello");
        AppMethodBeat.o(219355);
    }



    /**
     * Worked case: time 1234, later reads 1234, so the still line prints.
     */
    public void checkTimeMonotonic20() {
        AppMethodBeat.i(219356);
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(219356);
    }



    /**
     * i is set to 0 twice, at declaration and in the for header; the loop runs ten passes and i
     * ends at 10.
     */
    public void spinLoop23() {
        int i = 0;
        for (i = 0; i < 10; i++) {
        }
    }



    /**
     * Same double initialisation; ten empty passes.
     */
    public void spinLoop24() {
        int i = 0;
        for (i = 0; i < 10; i++) {
        }
    }
}
