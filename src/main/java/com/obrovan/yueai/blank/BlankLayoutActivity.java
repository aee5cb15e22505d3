/*
 * Android activity that, when created, inflates one layout resource as its content and otherwise
 * behaves as a plain Activity. Each lifecycle callback is bracketed by calls into the networkbench
 * agent, and some also into Matrix AppMethodBeat, so the agent can time it. Touch events go
 * through a gesture recorder before normal dispatch, and focus changes reach AppMethodBeat after
 * the framework handles them. The many helpers below (static printers, Date factories, clock
 * comparisons, exception throwers and empty loops) share no state with the lifecycle code or with
 * each other, and no lifecycle callback calls them. Most helpers wrap their body in an
 * AppMethodBeat.i and o pair with one id, so the exit call must run before control leaves.
 */
package com.obrovan.yueai.blank;

import android.app.Activity;
import android.os.Bundle;

import com.obrovan.yueai.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Date;

/**
 * Activity that shows a yuanhua layout.
 */
@com.networkbench.agent.impl.instrumentation.NBSInstrumented
public class BlankLayoutActivity extends  Activity  {

	
	/*
	 * Loads the Activity and sets its layout
	 */
    @Override
    public void onCreate( Bundle savedInstanceState ) {
    	// Tracing starts before anything else, keyed by the runtime class name so a subclass
    	// reports its own name; placing it ahead of super.onCreate lets the span cover framework
    	// creation and layout inflation.
    	com.networkbench.agent.impl.instrumentation.NBSTraceEngine.startTracing(this.getClass().getName());
    	// Enter marker whose id must match the exit marker below; if the two ids differed, the
    	// method's timing could not be paired.
    	com.tencent.matrix.trace.core.AppMethodBeat.i(122630);
        // Must run before setContentView; Android throws SuperNotCalledException if an Activity's
        // onCreate skips the super call.
        super.onCreate( savedInstanceState );
		// Inflates the layout resource and installs it as the window's content, replacing any view
		// set earlier.
		setContentView( R.layout.yuanhua_gayqlc2_activity_yrdxjc2 );
	// Only reached on normal return, so if inflation throws, neither this exit marker nor the
	// end-of-creation call that follows runs.
	com.tencent.matrix.trace.core.AppMethodBeat.o(122630);
	// Tells the agent creation is finished; it comes after the exit marker so the agent's span
	// encloses the whole marked body.
	com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityCreateEndIns();
	}

    /**
     * Public slot of the agent's trace-unit type; it starts null and no method in this class
     * assigns it.
     */
    public com.networkbench.agent.impl.instrumentation.NBSTraceUnit _nbs_trace;


    /**
     * Records every touch event for the agent, then dispatches it normally; the return value comes
     * from the framework alone.
     */
    @Override
    public boolean dispatchTouchEvent(android.view.MotionEvent event) {
   	 // Runs before super so the gesture is recorded even if a view consumes the event or dispatch
   	 // throws.
   	 com.networkbench.agent.impl.instrumentation.NBSGestureInstrument.dispatchTouchEvent(event);
   	 return super.dispatchTouchEvent(event);
   } 
  
    /**
     * Delegates key presses straight to the framework; the key code and event reach super
     * unchanged and its result is returned as is.
     */
    @Override
    public boolean onKeyDown(int i,android.view.KeyEvent event) {
  	 boolean result = super.onKeyDown(i, event);
  	 return result;
   }  
 
      	/**
      	 * Brackets the framework's restart with begin and end agent calls; the begin call carries
      	 * the class name so the agent can match the pair.
      	 */
      	@Override
      	public void onRestart() {
      		// Begin call precedes super so the framework's own restart work falls inside the
      		// measured span.
      		com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
      	    super.onRestart();
      	    com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityRestartEndIns();
      	  }
      	 
      	/**
      	 * Same bracketing for resume; the end call runs only if super.onResume returns normally.
      	 */
      	@Override
      	public void onResume() {
      		com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
      	    super.onResume();
      	    com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityResumeEndIns();
      	  }
      	/**
      	 * Reports the start to the agent's application-state monitor before super, then closes the
      	 * start span afterwards.
      	 */
      	@Override
      public void onStart() {
      	// The state monitor is reached through its shared instance, so every activity reports into
      	// the same application-wide state.
      	com.networkbench.agent.impl.background.NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
      	    super.onStart();
      	 com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityStartEndIns();
      	  }
      	/**
      	 * Reports the stop to the same shared monitor before super; unlike the other callbacks, no
      	 * end call follows here.
      	 */
      	@Override
      	public void onStop() {
      	com.networkbench.agent.impl.background.NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
      	    super.onStop();
      	 }

    /**
     * Lets the framework handle the focus change first, then passes this activity and the new
     * focus state to AppMethodBeat.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Receives the activity itself, so the report is tied to this instance; hasFocus is true
        // when the window gains focus.
        AppMethodBeat.at(this, hasFocus);
    }

    /**
     * Static, so it needs no activity instance; args is never read, so a null array is accepted,
     * and it prints one line between enter and exit markers.
     */
    public static void printHello0(String[] args) {
        AppMethodBeat.i(122589);
        // On Android, System.out is routed to logcat, so this line shows up in the device log
        // rather than a terminal.
        System.out.println("Hello");
        AppMethodBeat.o(122589);
    }

    /**
     * Same print as above under its own marker id; args is ignored.
     */
    public static void printHello49(String[] args) {
        AppMethodBeat.i(122591);
        System.out.println("Hello");
        AppMethodBeat.o(122591);
    }

    /**
     * Prints one line, bracketed by a distinct enter/exit id pair.
     */
    public static void printHello5(String[] args) {
        AppMethodBeat.i(122593);
        System.out.println("Hello");
        AppMethodBeat.o(122593);
    }

    /**
     * Identical body with a different marker id; the argument is unused by the body.
     */
    public static void printHello55(String[] args) {
        AppMethodBeat.i(122602);
        System.out.println("Hello");
        AppMethodBeat.o(122602);
    }

    /**
     * Prints once per call; the marker pair keeps the same id on both sides.
     */
    public static void printHello76(String[] args) {
        AppMethodBeat.i(122603);
        System.out.println("Hello");
        AppMethodBeat.o(122603);
    }

    /**
     * Same static print with its own id; callers may pass any array, including null.
     */
    public static void printHello80(String[] args) {
        AppMethodBeat.i(122612);
        System.out.println("Hello");
        AppMethodBeat.o(122612);
    }

    /**
     * Prints one line; the exit marker runs after the print returns.
     */
    public static void printHello83(String[] args) {
        AppMethodBeat.i(122613);
        System.out.println("Hello");
        AppMethodBeat.o(122613);
    }

    /**
     * Same single print under a separate marker id.
     */
    public static void printHello19(String[] args) {
        AppMethodBeat.i(122615);
        System.out.println("Hello");
        AppMethodBeat.o(122615);
    }

    /**
     * Prints once; args never affects the output.
     */
    public static void printHello69(String[] args) {
        AppMethodBeat.i(122616);
        System.out.println("Hello");
        AppMethodBeat.o(122616);
    }

    /**
     * Single print bracketed by its own enter/exit id.
     */
    public static void printHello60(String[] args) {
        AppMethodBeat.i(122623);
        System.out.println("Hello");
        AppMethodBeat.o(122623);
    }

    /**
     * Same static printer with a distinct marker id.
     */
    public static void printHello25(String[] args) {
        AppMethodBeat.i(122633);
        System.out.println("Hello");
        AppMethodBeat.o(122633);
    }

    /**
     * Prints one line per call; no state is read or written.
     */
    public static void printHello35(String[] args) {
        AppMethodBeat.i(122640);
        System.out.println("Hello");
        AppMethodBeat.o(122640);
    }

    /**
     * Single print; the enter and exit ids match.
     */
    public static void printHello50(String[] args) {
        AppMethodBeat.i(122643);
        System.out.println("Hello");
        AppMethodBeat.o(122643);
    }

    /**
     * Same body, its own marker id, args ignored.
     */
    public static void printHello40(String[] args) {
        AppMethodBeat.i(122645);
        System.out.println("Hello");
        AppMethodBeat.o(122645);
    }

    /**
     * Prints once between matching markers.
     */
    public static void printHello66(String[] args) {
        AppMethodBeat.i(122649);
        System.out.println("Hello");
        AppMethodBeat.o(122649);
    }

    /**
     * Static printer with a separate id pair.
     */
    public static void printHello10(String[] args) {
        AppMethodBeat.i(122654);
        System.out.println("Hello");
        AppMethodBeat.o(122654);
    }

    /**
     * Prints one line; null args is fine since it is never touched.
     */
    public static void printHello7(String[] args) {
        AppMethodBeat.i(122655);
        System.out.println("Hello");
        AppMethodBeat.o(122655);
    }

    /**
     * Single print bracketed by its own marker id.
     */
    public static void printHello24(String[] args) {
        AppMethodBeat.i(122657);
        System.out.println("Hello");
        AppMethodBeat.o(122657);
    }

    /**
     * Same print, distinct enter/exit id.
     */
    public static void printHello38(String[] args) {
        AppMethodBeat.i(122659);
        System.out.println("Hello");
        AppMethodBeat.o(122659);
    }

    /**
     * Prints once; output goes to the standard output stream.
     */
    public static void printHello92(String[] args) {
        AppMethodBeat.i(122661);
        System.out.println("Hello");
        AppMethodBeat.o(122661);
    }

    /**
     * Single print with its own marker pair.
     */
    public static void printHello33(String[] args) {
        AppMethodBeat.i(122664);
        System.out.println("Hello");
        AppMethodBeat.o(122664);
    }

    /**
     * Last static printer; same one-line print under its own id.
     */
    public static void printHello70(String[] args) {
        AppMethodBeat.i(122666);
        System.out.println("Hello");
        AppMethodBeat.o(122666);
    }

    /**
     * Returns a fresh Date built at call time, with millisecond precision, so each call yields a
     * new object that callers may mutate freely.
     */
    public Date currentDate89() {
        AppMethodBeat.i(122587);
        // The time is fixed when the Date is constructed, inside the marked span, not when the
        // caller later reads it.
        Date date = new Date();
        // Exit marker precedes the return so the pair closes before the value leaves.
        AppMethodBeat.o(122587);
        return date;
    }

    /**
     * Same Date factory under its own marker id; two quick calls can return equal times but never
     * the same instance.
     */
    public Date currentDate31() {
        AppMethodBeat.i(122588);
        Date date = new Date();
        AppMethodBeat.o(122588);
        return date;
    }

    /**
     * Compares successive wall-clock readings and prints one of three messages; the wall clock can
     * be set back, so the first branch is reachable.
     */
    public void checkClock18() {
        AppMethodBeat.i(122590);
        // First reading; each branch test below takes a fresh reading and compares it with this
        // one.
        long startMillis = System.currentTimeMillis();
        // True only if the clock went backwards between the two readings, for example after a
        // manual time change.
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        // Reached on every path, since no branch returns or throws.
        AppMethodBeat.o(122590);
    }

    /**
     * Same three-way clock comparison under its own marker id.
     */
    public void checkClock88() {
        AppMethodBeat.i(122592);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(122592);
    }

    /**
     * Prints exactly one of the three messages, chosen by fresh clock readings.
     */
    public void checkClock62() {
        AppMethodBeat.i(122594);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(122594);
    }

    /**
     * Same comparison; the equality branch is likely within one millisecond of the start reading.
     */
    public void checkClock6() {
        AppMethodBeat.i(122595);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(122595);
    }

    /**
     * Date factory under another marker id; returns a new instance each call.
     */
    public Date currentDate93() {
        AppMethodBeat.i(122596);
        Date date = new Date();
        AppMethodBeat.o(122596);
        return date;
    }

    /**
     * Three-way clock check with its own enter/exit pair.
     */
    public void checkClock79() {
        AppMethodBeat.i(122597);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(122597);
    }

    /**
     * Always ends by throwing a RuntimeException whose cause is an Exception with the message
     * Failed; it never returns normally.
     */
    public void throwFailure26() {
        AppMethodBeat.i(122598);
        try {
            // The checked exception is thrown inside the try, so the catch right below, which
            // matches Exception, takes it at once.
            Exception failure = new Exception("Failed");
            // Exit marker on the try path, run before the throw hands control to the catch.
            AppMethodBeat.o(122598);
            throw failure;
        } catch (Exception e) {
            // Wrapping in an unchecked exception means callers need no throws clause; the original
            // exception stays reachable through getCause.
            RuntimeException wrapped = new RuntimeException(e);
            // Exit marker again before the wrapped exception leaves the method.
            AppMethodBeat.o(122598);
            throw wrapped;
        }
    }

    /**
     * Same throw-catch-wrap flow with its own marker id; callers always receive a
     * RuntimeException.
     */
    public void throwFailure59() {
        AppMethodBeat.i(122599);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(122599);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(122599);
            throw wrapped;
        }
    }

    /**
     * Date factory with its own id pair.
     */
    public Date currentDate32() {
        AppMethodBeat.i(122600);
        Date date = new Date();
        AppMethodBeat.o(122600);
        return date;
    }

    /**
     * Returns a new Date stamped at call time.
     */
    public Date currentDate72() {
        AppMethodBeat.i(122601);
        Date date = new Date();
        AppMethodBeat.o(122601);
        return date;
    }

    /**
     * Same factory; the caller owns the returned object.
     */
    public Date currentDate46() {
        AppMethodBeat.i(122604);
        Date date = new Date();
        AppMethodBeat.o(122604);
        return date;
    }

    /**
     * Always throws a RuntimeException wrapping a Failed exception.
     */
    public void throwFailure23() {
        AppMethodBeat.i(122605);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(122605);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(122605);
            throw wrapped;
        }
    }

    /**
     * Same wrap-and-rethrow path under its own id.
     */
    public void throwFailure39() {
        AppMethodBeat.i(122606);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(122606);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(122606);
            throw wrapped;
        }
    }

    /**
     * Clock comparison; prints one line chosen by fresh readings.
     */
    public void checkClock34() {
        AppMethodBeat.i(122607);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(122607);
    }

    /**
     * Same three-branch check with its own marker id.
     */
    public void checkClock54() {
        AppMethodBeat.i(122608);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(122608);
    }

    /**
     * Three-way wall-clock check under another marker pair.
     */
    public void checkClock71() {
        AppMethodBeat.i(122609);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(122609);
    }

    /**
     * Same comparison; no state survives the call.
     */
    public void checkClock21() {
        AppMethodBeat.i(122610);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(122610);
    }

    /**
     * Prints one of three messages based on successive clock readings.
     */
    public void checkClock41() {
        AppMethodBeat.i(122611);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(122611);
    }

    /**
     * Always fails with a RuntimeException whose cause carries the message Failed.
     */
    public void throwFailure68() {
        AppMethodBeat.i(122614);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(122614);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(122614);
            throw wrapped;
        }
    }

    /**
     * Date factory; time captured inside the marked span.
     */
    public Date currentDate75() {
        AppMethodBeat.i(122617);
        Date date = new Date();
        AppMethodBeat.o(122617);
        return date;
    }

    /**
     * Clock comparison under its own id pair.
     */
    public void checkClock61() {
        AppMethodBeat.i(122618);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(122618);
    }

    /**
     * Same three-way check; the backwards branch needs a clock change mid-call.
     */
    public void checkClock37() {
        AppMethodBeat.i(122619);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(122619);
    }

    /**
     * Returns a fresh Date each call.
     */
    public Date currentDate42() {
        AppMethodBeat.i(122620);
        Date date = new Date();
        AppMethodBeat.o(122620);
        return date;
    }

    /**
     * Throws a RuntimeException wrapping the local Failed exception on every call.
     */
    public void throwFailure77() {
        AppMethodBeat.i(122621);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(122621);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(122621);
            throw wrapped;
        }
    }

    /**
     * Three-way clock check with its own marker id.
     */
    public void checkClock74() {
        AppMethodBeat.i(122622);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(122622);
    }

    /**
     * Same wrap-and-rethrow; callers never get a normal return.
     */
    public void throwFailure85() {
        AppMethodBeat.i(122624);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(122624);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(122624);
            throw wrapped;
        }
    }

    /**
     * Date factory under another id.
     */
    public Date currentDate9() {
        AppMethodBeat.i(122625);
        Date date = new Date();
        AppMethodBeat.o(122625);
        return date;
    }

    /**
     * Always throws; the checked exception is caught locally and rethrown wrapped.
     */
    public void throwFailure57() {
        AppMethodBeat.i(122626);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(122626);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(122626);
            throw wrapped;
        }
    }

    /**
     * Clock comparison; one message per call.
     */
    public void checkClock28() {
        AppMethodBeat.i(122627);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(122627);
    }

    /**
     * Same three-branch check under its own id.
     */
    public void checkClock45() {
        AppMethodBeat.i(122628);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(122628);
    }

    /**
     * Prints one line chosen by successive wall-clock readings.
     */
    public void checkClock11() {
        AppMethodBeat.i(122629);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(122629);
    }

    /**
     * Wrap-and-rethrow under its own marker pair.
     */
    public void throwFailure12() {
        AppMethodBeat.i(122631);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(122631);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(122631);
            throw wrapped;
        }
    }

    /**
     * Returns a new Date for the current time.
     */
    public Date currentDate43() {
        AppMethodBeat.i(122632);
        Date date = new Date();
        AppMethodBeat.o(122632);
        return date;
    }

    /**
     * Always ends with a RuntimeException whose cause has the message Failed.
     */
    public void throwFailure82() {
        AppMethodBeat.i(122634);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(122634);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(122634);
            throw wrapped;
        }
    }

    /**
     * Same throw path with a distinct id.
     */
    public void throwFailure14() {
        AppMethodBeat.i(122635);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(122635);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(122635);
            throw wrapped;
        }
    }

    /**
     * Throws a wrapped Failed exception every time.
     */
    public void throwFailure84() {
        AppMethodBeat.i(122636);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(122636);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(122636);
            throw wrapped;
        }
    }

    /**
     * Same wrap-and-rethrow flow under its own id.
     */
    public void throwFailure30() {
        AppMethodBeat.i(122637);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(122637);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(122637);
            throw wrapped;
        }
    }

    /**
     * Date factory with its own marker pair.
     */
    public Date currentDate3() {
        AppMethodBeat.i(122638);
        Date date = new Date();
        AppMethodBeat.o(122638);
        return date;
    }

    /**
     * Always throws a RuntimeException wrapping the local exception.
     */
    public void throwFailure51() {
        AppMethodBeat.i(122639);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(122639);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(122639);
            throw wrapped;
        }
    }

    /**
     * Three-way clock comparison under its own id.
     */
    public void checkClock81() {
        AppMethodBeat.i(122641);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(122641);
    }

    /**
     * Same check; each test takes its own reading.
     */
    public void checkClock87() {
        AppMethodBeat.i(122642);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(122642);
    }

    /**
     * Prints one of three messages from fresh clock readings.
     */
    public void checkClock78() {
        AppMethodBeat.i(122644);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(122644);
    }

    /**
     * Clock comparison with a distinct marker pair.
     */
    public void checkClock90() {
        AppMethodBeat.i(122646);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(122646);
    }

    /**
     * Same three-branch wall-clock check.
     */
    public void checkClock15() {
        AppMethodBeat.i(122647);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(122647);
    }

    /**
     * Returns a new Date stamped at call time.
     */
    public Date currentDate13() {
        AppMethodBeat.i(122648);
        Date date = new Date();
        AppMethodBeat.o(122648);
        return date;
    }

    /**
     * Clock comparison under its own id.
     */
    public void checkClock67() {
        AppMethodBeat.i(122650);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(122650);
    }

    /**
     * Always throws; callers see only the wrapping RuntimeException.
     */
    public void throwFailure53() {
        AppMethodBeat.i(122651);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(122651);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(122651);
            throw wrapped;
        }
    }

    /**
     * Same three-way clock check.
     */
    public void checkClock17() {
        AppMethodBeat.i(122652);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(122652);
    }

    /**
     * Prints one line based on successive readings.
     */
    public void checkClock27() {
        AppMethodBeat.i(122653);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(122653);
    }

    /**
     * Clock comparison with its own marker pair.
     */
    public void checkClock44() {
        AppMethodBeat.i(122656);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(122656);
    }

    /**
     * Wrap-and-rethrow of a Failed exception on every call.
     */
    public void throwFailure73() {
        AppMethodBeat.i(122658);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(122658);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(122658);
            throw wrapped;
        }
    }

    /**
     * Same three-branch clock check under its own id.
     */
    public void checkClock47() {
        AppMethodBeat.i(122660);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(122660);
    }

    /**
     * Prints one of three messages chosen by fresh readings.
     */
    public void checkClock63() {
        AppMethodBeat.i(122662);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(122662);
    }

    /**
     * Always throws a RuntimeException whose cause has the message Failed.
     */
    public void throwFailure86() {
        AppMethodBeat.i(122663);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(122663);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(122663);
            throw wrapped;
        }
    }

    /**
     * Last clock comparison, with its own marker id.
     */
    public void checkClock64() {
        AppMethodBeat.i(122665);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(122665);
    }

    /**
     * Counts i from 0 to 9 with an empty body, so it changes no state, has no tracing markers and
     * returns after ten iterations.
     */
    public void emptyLoop91() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same ten-step empty loop; no field or argument is touched.
     */
    public void emptyLoop20() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Ten iterations, empty body, no return value.
     */
    public void emptyLoop4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same empty count from 0 to 9.
     */
    public void emptyLoop52() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Runs ten empty iterations and returns.
     */
    public void emptyLoop1() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Empty loop; i never leaves the method.
     */
    public void emptyLoop36() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Ten-step loop with nothing in its body.
     */
    public void emptyLoop58() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same empty count; no markers or side effects.
     */
    public void emptyLoop65() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Runs ten empty iterations.
     */
    public void emptyLoop2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Empty loop from 0 to 9.
     */
    public void emptyLoop16() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same ten-step loop; the counter cannot overflow at this bound.
     */
    public void emptyLoop8() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Ten empty iterations, then return.
     */
    public void emptyLoop22() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same empty loop with no side effects.
     */
    public void emptyLoop94() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Counts to ten with an empty body.
     */
    public void emptyLoop56() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Ten-step empty loop.
     */
    public void emptyLoop29() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Last empty loop; like the others, it runs ten times and changes nothing.
     */
    public void emptyLoop48() {
        for (int i = 0; i < 10; i++) {
        }
    }

  }
