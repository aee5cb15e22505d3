/*
 * Defines an Android Activity whose onCreate inflates one layout. Its lifecycle, touch and focus
 * callbacks pass through to the framework while reporting to two instrumentation libraries. The
 * NBS classes bracket create, restart, resume, start and stop. Matrix's AppMethodBeat gets an
 * integer id on entry through i and the same id through o before each return or throw. The
 * remaining public helpers stand alone: they print Hello, build a Date for the current time,
 * compare clock readings, or throw a wrapped exception, and none of them reads or writes instance
 * state.
 */
package com.obrovan.yueai.irgful11;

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
 * The NBSInstrumented annotation marks the class for the NBS agent. Apart from _nbs_trace the
 * class has no fields, so the helper methods below can be called on any instance, in any order and
 * any number of times without affecting each other.
 */
@NBSInstrumented
public class Nkcrcd3Activity extends Activity {

    /**
     * Static and stateless: the array argument is never read, so null or an empty array behaves
     * exactly like any other value, and the method can run before the activity exists.
     */
    public static void printHello01(String[] unused) {
        // The id given to i here must match the one given to o two lines down, so the tracer can
        // pair entry and exit; edit both together if either changes.
        AppMethodBeat.i(134825);
        // On Android, standard output goes to the system log rather than a console, so this line
        // shows up there and not on screen.
        System.out.println("Hello");
        // The exit mark comes after the print so the time spent writing the line falls inside the
        // traced span.
        AppMethodBeat.o(134825);
    }
    /**
     * Same shape as printHello01 with its own id; the parameter is likewise ignored, so any array
     * or null is accepted.
     */
    public static void printHello02(String[] unused) {
        AppMethodBeat.i(134826);
        System.out.println("Hello");
        AppMethodBeat.o(134826);
    }
    public static void printHello03(String[] unused) {
        AppMethodBeat.i(134828);
        System.out.println("Hello");
        AppMethodBeat.o(134828);
    }
    public static void printHello04(String[] unused) {
        AppMethodBeat.i(134830);
        System.out.println("Hello");
        AppMethodBeat.o(134830);
    }
    public static void printHello05(String[] unused) {
        AppMethodBeat.i(134833);
        System.out.println("Hello");
        AppMethodBeat.o(134833);
    }
    public static void printHello06(String[] unused) {
        AppMethodBeat.i(134834);
        System.out.println("Hello");
        AppMethodBeat.o(134834);
    }
    public static void printHello07(String[] unused) {
        AppMethodBeat.i(134841);
        System.out.println("Hello");
        AppMethodBeat.o(134841);
    }
    /**
     * The name breaks the numeric sequence, but the body matches its siblings: a paired i and o
     * around one print of Hello.
     */
    public static void printHello20(String[] unused) {
        AppMethodBeat.i(134844);
        System.out.println("Hello");
        AppMethodBeat.o(134844);
    }
    public static void printHello09(String[] unused) {
        AppMethodBeat.i(134847);
        System.out.println("Hello");
        AppMethodBeat.o(134847);
    }
    public static void printHello10(String[] unused) {
        AppMethodBeat.i(134858);
        System.out.println("Hello");
        AppMethodBeat.o(134858);
    }
    public static void printHello11(String[] unused) {
        AppMethodBeat.i(134861);
        System.out.println("Hello");
        AppMethodBeat.o(134861);
    }
    public static void printHello12(String[] unused) {
        AppMethodBeat.i(134862);
        System.out.println("Hello");
        AppMethodBeat.o(134862);
    }
    public static void printHello13(String[] unused) {
        AppMethodBeat.i(134870);
        System.out.println("Hello");
        AppMethodBeat.o(134870);
    }
    public static void printHello14(String[] unused) {
        AppMethodBeat.i(134871);
        System.out.println("Hello");
        AppMethodBeat.o(134871);
    }
    public static void printHello15(String[] unused) {
        AppMethodBeat.i(134873);
        System.out.println("Hello");
        AppMethodBeat.o(134873);
    }
    public static void printHello16(String[] unused) {
        AppMethodBeat.i(134878);
        System.out.println("Hello");
        AppMethodBeat.o(134878);
    }
    public static void printHello17(String[] unused) {
        AppMethodBeat.i(134881);
        System.out.println("Hello");
        AppMethodBeat.o(134881);
    }
    public static void printHello18(String[] unused) {
        AppMethodBeat.i(134885);
        System.out.println("Hello");
        AppMethodBeat.o(134885);
    }
    /**
     * Like each printHello method, it returns nothing and leaves no trace beyond the printed line
     * and the two tracer marks.
     */
    public static void printHello19(String[] unused) {
        AppMethodBeat.i(134901);
        System.out.println("Hello");
        AppMethodBeat.o(134901);
    }

    /**
     * Never returns normally: the Exception thrown inside the try is caught by that same try's
     * catch, so every call ends with a RuntimeException whose cause carries the message Failed.
     */
    public void throwFailure01() {
        // The entry mark is recorded before the try so it is logged even though the method always
        // exits by throwing.
        AppMethodBeat.i(134819);
        try {
            // A checked Exception is built first; because the catch clause takes Exception, this
            // instance is the one that arrives there as e.
            Exception failure = new Exception("Failed");
            // Statements after a throw never run, so the exit mark has to be written before the
            // throw rather than after it.
            AppMethodBeat.o(134819);
            throw failure;
        } catch (Exception e) {
            // Wrapping in the unchecked RuntimeException lets the method declare no throws clause;
            // callers reach the original through getCause, whose message is Failed.
            RuntimeException runtimeException = new RuntimeException(e);
            // The exit mark is written before this second throw too, because control leaves the
            // method here and no later line runs.
            AppMethodBeat.o(134819);
            throw runtimeException;
        }
    }

    /**
     * Builds a fresh Date on each call, so two calls return distinct objects and a caller changing
     * one with setTime does not alter the other.
     */
    public Date getDate01() {
        AppMethodBeat.i(134820);
        // The no-argument Date constructor captures System.currentTimeMillis at this moment, so
        // the value reflects when this line ran, not when the method was entered.
        Date date = new Date();
        // o runs before the return so the exit is logged while the result is still held in the
        // local variable.
        AppMethodBeat.o(134820);
        return date;
    }

    /**
     * Identical to getDate01 apart from the tracer id; results taken moments apart may compare
     * equal, because the clock has millisecond resolution.
     */
    public Date getDate02() {
        AppMethodBeat.i(134821);
        Date date = new Date();
        AppMethodBeat.o(134821);
        return date;
    }

    public Date getDate03() {
        AppMethodBeat.i(134822);
        Date date = new Date();
        AppMethodBeat.o(134822);
        return date;
    }

    /**
     * Same flow as throwFailure01 under its own id: the inner Exception is caught at once and
     * rethrown wrapped, so callers only ever see a RuntimeException.
     */
    public void throwFailure02() {
        AppMethodBeat.i(134823);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(134823);
            throw failure;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(134823);
            throw runtimeException;
        }
    }

    public void throwFailure03() {
        AppMethodBeat.i(134824);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(134824);
            throw failure;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(134824);
            throw runtimeException;
        }
    }

    /**
     * The name is out of sequence, but the behaviour matches the other throwFailure methods: it
     * always throws a RuntimeException caused by Failed.
     */
    public void throwFailure21() {
        AppMethodBeat.i(134827);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(134827);
            throw failure;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(134827);
            throw runtimeException;
        }
    }

    public Date getDate04() {
        AppMethodBeat.i(134829);
        Date date = new Date();
        AppMethodBeat.o(134829);
        return date;
    }

    public Date getDate05() {
        AppMethodBeat.i(134831);
        Date date = new Date();
        AppMethodBeat.o(134831);
        return date;
    }

    /**
     * Compares clock readings and prints one of three messages. Each branch test calls
     * currentTimeMillis again instead of reusing a single reading. Example: before is 1000, the
     * first test reads 1000 and fails, the equality test reads 1001 and fails, so the forward
     * message prints, even though the second and third readings differ from each other.
     */
    public void checkClock01() {
        AppMethodBeat.i(134832);
        // currentTimeMillis is wall-clock time, so a clock set back between this read and the next
        // can make the first branch true.
        long before = System.currentTimeMillis();
		// True only when the wall clock went backwards between the two reads, for example after a
		// manual or network time change.
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			// Reached when neither fresh reading met its test, which includes the case where the
			// clock moved forward by any amount, even one millisecond.
			System.out.println("Ok, time still moving forward");
		}
        // The exit mark follows whichever branch ran, since none of the branches returns early.
        AppMethodBeat.o(134832);
    }

    public void throwFailure05() {
        AppMethodBeat.i(134835);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(134835);
            throw failure;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(134835);
            throw runtimeException;
        }
    }

    public void throwFailure06() {
        AppMethodBeat.i(134836);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(134836);
            throw failure;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(134836);
            throw runtimeException;
        }
    }

    /**
     * Like the other getDate methods, this one holds no cache; each call allocates a new Date for
     * the current millisecond.
     */
    public Date getDate06() {
        AppMethodBeat.i(134837);
        Date date = new Date();
        AppMethodBeat.o(134837);
        return date;
    }

    /**
     * Same three-way clock check as checkClock01 under a different id; the message depends on
     * readings taken at each test, so repeated calls can print different lines.
     */
    public void checkClock02() {
        AppMethodBeat.i(134838);
        long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
        AppMethodBeat.o(134838);
    }

    public void checkClock03() {
        AppMethodBeat.i(134839);
        long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
        AppMethodBeat.o(134839);
    }

    public Date getDate07() {
        AppMethodBeat.i(134840);
        Date date = new Date();
        AppMethodBeat.o(134840);
        return date;
    }

    public Date getDate08() {
        AppMethodBeat.i(134842);
        Date date = new Date();
        AppMethodBeat.o(134842);
        return date;
    }

    public void checkClock04() {
        AppMethodBeat.i(134843);
        long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
        AppMethodBeat.o(134843);
    }

    public void checkClock05() {
        AppMethodBeat.i(134845);
        long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
        AppMethodBeat.o(134845);
    }

    public Date getDate09() {
        AppMethodBeat.i(134846);
        Date date = new Date();
        AppMethodBeat.o(134846);
        return date;
    }

    public void checkClock06() {
        AppMethodBeat.i(134848);
        long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
        AppMethodBeat.o(134848);
    }

    public void checkClock07() {
        AppMethodBeat.i(134849);
        long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
        AppMethodBeat.o(134849);
    }

    /**
     * Always throws; the caught Exception is rewrapped, so the stack trace shows both the
     * RuntimeException and its Failed cause from this method.
     */
    public void throwFailure07() {
        AppMethodBeat.i(134850);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(134850);
            throw failure;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(134850);
            throw runtimeException;
        }
    }

    public void checkClock08() {
        AppMethodBeat.i(134851);
        long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
        AppMethodBeat.o(134851);
    }

    public Date getDate10() {
        AppMethodBeat.i(134852);
        Date date = new Date();
        AppMethodBeat.o(134852);
        return date;
    }

    public Date getDate11() {
        AppMethodBeat.i(134853);
        Date date = new Date();
        AppMethodBeat.o(134853);
        return date;
    }

    public void checkClock09() {
        AppMethodBeat.i(134854);
        long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
        AppMethodBeat.o(134854);
    }

    public void throwFailure08() {
        AppMethodBeat.i(134855);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(134855);
            throw failure;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(134855);
            throw runtimeException;
        }
    }

    public Date getDate12() {
        AppMethodBeat.i(134856);
        Date date = new Date();
        AppMethodBeat.o(134856);
        return date;
    }

    public Date getDate13() {
        AppMethodBeat.i(134857);
        Date date = new Date();
        AppMethodBeat.o(134857);
        return date;
    }

    public void throwFailure09() {
        AppMethodBeat.i(134859);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(134859);
            throw failure;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(134859);
            throw runtimeException;
        }
    }

    public void checkClock10() {
        AppMethodBeat.i(134860);
        long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
        AppMethodBeat.o(134860);
    }

    public Date getDate14() {
        AppMethodBeat.i(134863);
        Date date = new Date();
        AppMethodBeat.o(134863);
        return date;
    }

    /**
     * The name is out of order, but it runs the same clock comparison as the other checkClock
     * methods, with its own id.
     */
    public void checkClock19() {
        AppMethodBeat.i(134864);
        long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
        AppMethodBeat.o(134864);
    }

    public void checkClock12() {
        AppMethodBeat.i(134865);
        long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
        AppMethodBeat.o(134865);
    }

    public void checkClock20() {
        AppMethodBeat.i(134866);
        long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
        AppMethodBeat.o(134866);
    }

    /**
     * Runs once each time the system creates this activity, including recreation after a
     * configuration change, when savedInstanceState is non-null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before the Matrix entry mark and before super.onCreate, so the
        // framework's own creation work falls inside the NBS trace named after this class.
        NBSTraceEngine.startTracing(getClass().getName());
        AppMethodBeat.i(134867);
        // super.onCreate has to run before setContentView; Activity requires the base creation
        // step before its window content is set.
        super.onCreate(savedInstanceState);
		// Inflates the layout resource into the window; any view lookups this activity adds must
		// come after this line or they will find nothing.
		setContentView(R.layout.yuanhua_irgful11_activity_nkcrcd3);
        AppMethodBeat.o(134867);
        // The NBS end marker runs last, after the Matrix exit mark, so the NBS span encloses the
        // Matrix one.
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Each getDate method returns a Date for the current time; nothing stored here limits how
     * often it can be called.
     */
    public Date getDate15() {
        AppMethodBeat.i(134868);
        Date date = new Date();
        AppMethodBeat.o(134868);
        return date;
    }

    public void throwFailure10() {
        AppMethodBeat.i(134869);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(134869);
            throw failure;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(134869);
            throw runtimeException;
        }
    }

    public Date getDate27() {
        AppMethodBeat.i(134872);
        Date date = new Date();
        AppMethodBeat.o(134872);
        return date;
    }

    /**
     * Always ends in a RuntimeException; callers that need the Failed message must unwrap it
     * through getCause.
     */
    public void throwFailure11() {
        AppMethodBeat.i(134874);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(134874);
            throw failure;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(134874);
            throw runtimeException;
        }
    }

    public void checkClock14() {
        AppMethodBeat.i(134875);
        long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
        AppMethodBeat.o(134875);
    }

    public void throwFailure12() {
        AppMethodBeat.i(134876);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(134876);
            throw failure;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(134876);
            throw runtimeException;
        }
    }

    public void throwFailure13() {
        AppMethodBeat.i(134877);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(134877);
            throw failure;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(134877);
            throw runtimeException;
        }
    }

    /**
     * Another copy of the clock check; a backwards wall-clock jump between its first two reads is
     * the only way to reach the time-travel message.
     */
    public void checkClock21() {
        AppMethodBeat.i(134879);
        long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
        AppMethodBeat.o(134879);
    }

    public void throwFailure22() {
        AppMethodBeat.i(134880);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(134880);
            throw failure;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(134880);
            throw runtimeException;
        }
    }

    public void throwFailure15() {
        AppMethodBeat.i(134882);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(134882);
            throw failure;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(134882);
            throw runtimeException;
        }
    }

    /**
     * A new Date on every call, holding the millisecond at construction.
     */
    public Date getDate17() {
        AppMethodBeat.i(134883);
        Date date = new Date();
        AppMethodBeat.o(134883);
        return date;
    }

    public Date getDate28() {
        AppMethodBeat.i(134884);
        Date date = new Date();
        AppMethodBeat.o(134884);
        return date;
    }

    public Date getDate19() {
        AppMethodBeat.i(134886);
        Date date = new Date();
        AppMethodBeat.o(134886);
        return date;
    }

    public void checkClock16() {
        AppMethodBeat.i(134887);
        long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
        AppMethodBeat.o(134887);
    }

    public void throwFailure16() {
        AppMethodBeat.i(134888);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(134888);
            throw failure;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(134888);
            throw runtimeException;
        }
    }

    public Date getDate20() {
        AppMethodBeat.i(134889);
        Date date = new Date();
        AppMethodBeat.o(134889);
        return date;
    }

    public void checkClock17() {
        AppMethodBeat.i(134890);
        long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
        AppMethodBeat.o(134890);
    }

    public Date getDate29() {
        AppMethodBeat.i(134891);
        Date date = new Date();
        AppMethodBeat.o(134891);
        return date;
    }

    public Date getDate22() {
        AppMethodBeat.i(134892);
        Date date = new Date();
        AppMethodBeat.o(134892);
        return date;
    }

    public Date getDate23() {
        AppMethodBeat.i(134893);
        Date date = new Date();
        AppMethodBeat.o(134893);
        return date;
    }

    public void throwFailure17() {
        AppMethodBeat.i(134894);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(134894);
            throw failure;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(134894);
            throw runtimeException;
        }
    }

    public void throwFailure18() {
        AppMethodBeat.i(134895);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(134895);
            throw failure;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(134895);
            throw runtimeException;
        }
    }

    public void throwFailure19() {
        AppMethodBeat.i(134896);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(134896);
            throw failure;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(134896);
            throw runtimeException;
        }
    }

    public Date getDate24() {
        AppMethodBeat.i(134897);
        Date date = new Date();
        AppMethodBeat.o(134897);
        return date;
    }

    public Date getDate25() {
        AppMethodBeat.i(134898);
        Date date = new Date();
        AppMethodBeat.o(134898);
        return date;
    }

    public Date getDate26() {
        AppMethodBeat.i(134899);
        Date date = new Date();
        AppMethodBeat.o(134899);
        return date;
    }

    public void checkClock18() {
        AppMethodBeat.i(134900);
        long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
        AppMethodBeat.o(134900);
    }

    /**
     * The last throwFailure variant, with the same catch-and-wrap flow and its own id.
     */
    public void throwFailure20() {
        AppMethodBeat.i(134902);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(134902);
            throw failure;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(134902);
            throw runtimeException;
        }
    }

    /**
     * The loop body is empty, so it counts i from 0 to 9 without touching any field and returns
     * nothing. Unlike the methods above it has no AppMethodBeat marks.
     */
    public void idleLoop01() {
        for (int i = 0; i < 10; i++) {
        }
    }
    /**
     * Same empty ten-step loop as idleLoop01, with no tracer calls.
     */
    public void idleLoop02() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void idleLoop03() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void idleLoop04() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void idleLoop05() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void idleLoop06() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void idleLoop07() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void idleLoop08() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void idleLoop09() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void idleLoop10() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void idleLoop11() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void idleLoop12() {
        for (int i = 0; i < 10; i++) {
        }
    }
    /**
     * Runs for every touch event sent to this activity before any view sees it.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The gesture is handed to the NBS recorder first, so it is logged even if a view later
        // consumes the event.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        // Returning super's result keeps normal dispatch unchanged: true means some view handled
        // the event.
        return super.dispatchTouchEvent(ev);
    }
	
    /**
     * Adds nothing to the base behaviour; super handles keys such as Back, and its boolean result
     * is returned as is.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Another ten-step empty loop with no effect on state and no tracer marks.
     */
    public void idleLoop13() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void idleLoop14() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void idleLoop15() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void idleLoop16() {
        for (int i = 0; i < 10; i++) {
        }
    }
    /**
     * As with the other idleLoop methods, the local counter i is the only value it touches.
     */
    public void idleLoop17() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Public, typed with the NBS library's NBSTraceUnit; Java starts it as null, and no method in
     * this class assigns it.
     */
    public NBSTraceUnit _nbs_trace;

	/**
	 * Runs when the activity comes back from stopped, before onStart.
	 */
	@Override
	public void onRestart() {
		// The begin marker runs before super.onRestart and the end marker after, so the
		// framework's restart work is timed between them.
		NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
		super.onRestart();
		NBSAppInstrumentation.activityRestartEndIns();
	}

	/**
	 * Called each time the activity returns to the foreground, after onStart or after a pause.
	 */
	@Override
	public void onResume() {
		// Begin and end markers wrap super.onResume so the interval covers only the framework's
		// resume work.
		NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
		super.onResume();
		NBSAppInstrumentation.activityResumeEndIns();
	}

	/**
	 * Runs each time the activity becomes visible, after onCreate or onRestart.
	 */
	@Override
	public void onStart() {
		// The state monitor is told before super.onStart, so it records the start even if later
		// start work takes time.
		NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
		super.onStart();
		// The end marker after super closes the start interval that the monitor opened above.
		NBSAppInstrumentation.activityStartEndIns();
	}
	
	/**
	 * Runs when the activity is no longer visible; there is no end marker here, only the stop
	 * notice.
	 */
	@Override
	public void onStop() {
		// The monitor hears of the stop before the framework's stop work runs.
		NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
		super.onStop();
	}

    /**
     * Called when the window gains or loses focus; hasWin is true when it gains focus.
     */
    @Override
    public void onWindowFocusChanged(boolean hasWin) {
        // super runs first so the framework updates focus state before Matrix reads it.
        super.onWindowFocusChanged(hasWin);
        // Passes this activity and the focus flag to Matrix; with hasWin true the window has
        // become focused.
        AppMethodBeat.at(this, hasWin);
    }
}
