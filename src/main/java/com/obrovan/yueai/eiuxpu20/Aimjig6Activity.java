/*
 * Defines an Activity that shows one layout and passes each lifecycle, touch and key callback on
 * to the framework, wrapping those calls with two tracing libraries. Matrix's AppMethodBeat
 * brackets most methods with an i call on entry and an o call on exit that carry the same numeric
 * id, so a trace can match the two ends of each method. The NBS instrumentation classes and state
 * monitor get begin and end hooks around the super calls in onCreate, onStart, onRestart and
 * onResume, a notice before onStop, and a report of every touch event. The many numbered helpers
 * repeat a handful of bodies: print a greeting, compare clock reads, build a Date, throw a wrapped
 * exception, or run an empty loop.
 */
package com.obrovan.yueai.eiuxpu20;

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
 * The activity keeps no state of its own apart from the _nbs_trace field; every helper works only
 * on locals, the system clock or standard output.
 */
@NBSInstrumented
public class Aimjig6Activity extends Activity{
	
	/**
	 * Ignores args, which may be null or empty, and prints Hello between the entry and exit marks
	 * for id 94518; the other printHello methods differ only in their id.
	 */
	public static void printHelloOne(String[] args) {
      AppMethodBeat.i(94518);
      System.out.println("Hello");
      AppMethodBeat.o(94518);
   }
	public static void printHelloTwo(String[] args) {
      AppMethodBeat.i(94525);
      System.out.println("Hello");
      AppMethodBeat.o(94525);
   }
	public static void printHelloThree(String[] args) {
      AppMethodBeat.i(94528);
      System.out.println("Hello");
      AppMethodBeat.o(94528);
   }
	public static void printHelloFour(String[] args) {
      AppMethodBeat.i(94533);
      System.out.println("Hello");
      AppMethodBeat.o(94533);
   }
	public static void printHelloFive(String[] args) {
      AppMethodBeat.i(94534);
      System.out.println("Hello");
      AppMethodBeat.o(94534);
   }
	public static void printHelloSix(String[] args) {
      AppMethodBeat.i(94536);
      System.out.println("Hello");
      AppMethodBeat.o(94536);
   }
	public static void printHelloSeven(String[] args) {
      AppMethodBeat.i(94542);
      System.out.println("Hello");
      AppMethodBeat.o(94542);
   }
	/**
	 * Reads the clock once as a baseline, then prints one of three messages depending on how later
	 * reads compare with it.
	 */
	public void checkClockDirectionOne() {
      AppMethodBeat.i(94504);
      long initTime = System.currentTimeMillis();
      // Each test makes a fresh clock read, so the branches do not compare one value: with
      // initTime 1000 and a first read of 1000, the < test fails, and if the next read is 1001 the
      // == test fails too, so the else message prints.
      if(System.currentTimeMillis() < initTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if(System.currentTimeMillis() == initTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
      AppMethodBeat.o(94504);
   }
	/**
	 * Returns a Date made between the entry and exit marks, so it holds the time of this call; a
	 * fresh object is built on each call.
	 */
	public Date getCurrentDateOne() {
      AppMethodBeat.i(94505);
      Date date = new Date();
      AppMethodBeat.o(94505);
      return date;
   }
	/**
	 * Always ends by throwing a RuntimeException whose cause is a checked Exception with the
	 * message Failed, so callers need no throws clause.
	 */
	public void throwWrappedExceptionOne() {
      AppMethodBeat.i(94506);
      try {
         Exception e = new Exception("Failed");
         // The exit mark comes before the throw because no code runs after it in this block; the
         // catch below marks exit again, so this path records exit twice for one entry.
         AppMethodBeat.o(94506);
         throw e;
      } catch (Exception cause) {
         // Wrapping turns the checked exception into an unchecked one while keeping it as the
         // cause, so getCause() on what the caller receives yields the Failed exception.
         RuntimeException runtimeException = new RuntimeException(cause);
         AppMethodBeat.o(94506);
         throw runtimeException;
      }
   }
	/**
	 * Same three-way clock comparison as checkClockDirectionOne, bracketed by id 94507.
	 */
	public void checkClockDirectionTwo() {
      AppMethodBeat.i(94507);
      long initTime = System.currentTimeMillis();
      if(System.currentTimeMillis() < initTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if(System.currentTimeMillis() == initTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
      AppMethodBeat.o(94507);
   }
	public void checkClockDirectionThree() {
      AppMethodBeat.i(94508);
      long initTime = System.currentTimeMillis();
      if(System.currentTimeMillis() < initTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if(System.currentTimeMillis() == initTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
      AppMethodBeat.o(94508);
   }
	/**
	 * Same as getCurrentDateOne apart from the tracing id.
	 */
	public Date getCurrentDateTwo() {
      AppMethodBeat.i(94509);
      Date date = new Date();
      AppMethodBeat.o(94509);
      return date;
   }
	public Date getCurrentDateThree() {
      AppMethodBeat.i(94510);
      Date date = new Date();
      AppMethodBeat.o(94510);
      return date;
   }
	public void checkClockDirectionFour() {
      AppMethodBeat.i(94511);
      long initTime = System.currentTimeMillis();
      if(System.currentTimeMillis() < initTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if(System.currentTimeMillis() == initTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
      AppMethodBeat.o(94511);
   }
	public Date getCurrentDateFour() {
      AppMethodBeat.i(94512);
      Date date = new Date();
      AppMethodBeat.o(94512);
      return date;
   }
	public Date getCurrentDateFive() {
      AppMethodBeat.i(94513);
      Date date = new Date();
      AppMethodBeat.o(94513);
      return date;
   }
	public void checkClockDirectionFive() {
      AppMethodBeat.i(94514);
      long initTime = System.currentTimeMillis();
      if(System.currentTimeMillis() < initTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if(System.currentTimeMillis() == initTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
      AppMethodBeat.o(94514);
   }
	/**
	 * Same wrap-and-throw sequence as throwWrappedExceptionOne, including the doubled exit mark,
	 * with id 94515.
	 */
	public void throwWrappedExceptionTwo() {
      AppMethodBeat.i(94515);
      try {
         Exception e = new Exception("Failed");
         AppMethodBeat.o(94515);
         throw e;
      } catch (Exception cause) {
         RuntimeException runtimeException = new RuntimeException(cause);
         AppMethodBeat.o(94515);
         throw runtimeException;
      }
   }
	public void throwWrappedExceptionThree() {
      AppMethodBeat.i(94516);
      try {
         Exception e = new Exception("Failed");
         AppMethodBeat.o(94516);
         throw e;
      } catch (Exception cause) {
         RuntimeException runtimeException = new RuntimeException(cause);
         AppMethodBeat.o(94516);
         throw runtimeException;
      }
   }
	public Date getCurrentDateSix() {
      AppMethodBeat.i(94517);
      Date date = new Date();
      AppMethodBeat.o(94517);
      return date;
   }
	public void throwWrappedExceptionFour() {
      AppMethodBeat.i(94519);
      try {
         Exception e = new Exception("Failed");
         AppMethodBeat.o(94519);
         throw e;
      } catch (Exception cause) {
         RuntimeException runtimeException = new RuntimeException(cause);
         AppMethodBeat.o(94519);
         throw runtimeException;
      }
   }
	/**
	 * Clock comparison as in checkClockDirectionOne; the message printed depends on how the clock
	 * moves between reads, so repeated calls may print different lines.
	 */
	public void checkClockDirectionSix() {
      AppMethodBeat.i(94520);
      long initTime = System.currentTimeMillis();
      if(System.currentTimeMillis() < initTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if(System.currentTimeMillis() == initTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
      AppMethodBeat.o(94520);
   }
	public Date getCurrentDateSeven() {
      AppMethodBeat.i(94521);
      Date date = new Date();
      AppMethodBeat.o(94521);
      return date;
   }
	
    public NBSTraceUnit _nbs_trace;

    @Override
    public void onCreate(Bundle savedInstanceState) {
    	// Tracing starts before super.onCreate, so the framework's own create work and the layout
    	// inflation fall inside the trace.
    	NBSTraceEngine.startTracing(this.getClass().getName());
    	AppMethodBeat.i(94522);
        super.onCreate(savedInstanceState);
        // The layout must be set after super.onCreate, since the Activity window is ready only
        // once the base class has run its create step.
        setContentView(R.layout.yuanhua_eiuxpu20_activity_aimjig6);
        AppMethodBeat.o(94522);
		// The NBS create-end hook runs last, after the AppMethodBeat exit mark, so it covers the
		// whole method body.
		NBSAppInstrumentation.activityCreateEndIns();
    }
	/**
	 * Wrap-and-throw helper as in throwWrappedExceptionOne, with id 94523.
	 */
	public void throwWrappedExceptionFive() {
      AppMethodBeat.i(94523);
      try {
         Exception e = new Exception("Failed");
         AppMethodBeat.o(94523);
         throw e;
      } catch (Exception cause) {
         RuntimeException runtimeException = new RuntimeException(cause);
         AppMethodBeat.o(94523);
         throw runtimeException;
      }
   }
	public Date getCurrentDateEight() {
      AppMethodBeat.i(94524);
      Date date = new Date();
      AppMethodBeat.o(94524);
      return date;
   }
	/**
	 * Clock comparison helper with id 94526; because the checks read the clock again, a slow
	 * second read can skip the == branch even when the first read matched.
	 */
	public void checkClockDirectionSeven() {
      AppMethodBeat.i(94526);
      long initTime = System.currentTimeMillis();
      if(System.currentTimeMillis() < initTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if(System.currentTimeMillis() == initTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
      AppMethodBeat.o(94526);
   }
	public Date getCurrentDateNine() {
      AppMethodBeat.i(94527);
      Date date = new Date();
      AppMethodBeat.o(94527);
      return date;
   }
	public Date getCurrentDateTen() {
      AppMethodBeat.i(94529);
      Date date = new Date();
      AppMethodBeat.o(94529);
      return date;
   }
	public void throwWrappedExceptionSix() {
      AppMethodBeat.i(94530);
      try {
         Exception e = new Exception("Failed");
         AppMethodBeat.o(94530);
         throw e;
      } catch (Exception cause) {
         RuntimeException runtimeException = new RuntimeException(cause);
         AppMethodBeat.o(94530);
         throw runtimeException;
      }
   }
	/**
	 * Date helper with id 94531; the returned object belongs to the caller and is not kept here.
	 */
	public Date getCurrentDateEleven() {
      AppMethodBeat.i(94531);
      Date date = new Date();
      AppMethodBeat.o(94531);
      return date;
   }
	public void checkClockDirectionEight() {
      AppMethodBeat.i(94532);
      long initTime = System.currentTimeMillis();
      if(System.currentTimeMillis() < initTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if(System.currentTimeMillis() == initTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
      AppMethodBeat.o(94532);
   }
	public void throwWrappedExceptionSeven() {
      AppMethodBeat.i(94535);
      try {
         Exception e = new Exception("Failed");
         AppMethodBeat.o(94535);
         throw e;
      } catch (Exception cause) {
         RuntimeException runtimeException = new RuntimeException(cause);
         AppMethodBeat.o(94535);
         throw runtimeException;
      }
   }
	public void throwWrappedExceptionEight() {
      AppMethodBeat.i(94537);
      try {
         Exception e = new Exception("Failed");
         AppMethodBeat.o(94537);
         throw e;
      } catch (Exception cause) {
         RuntimeException runtimeException = new RuntimeException(cause);
         AppMethodBeat.o(94537);
         throw runtimeException;
      }
   }
	public Date getCurrentDateTwelve() {
      AppMethodBeat.i(94538);
      Date date = new Date();
      AppMethodBeat.o(94538);
      return date;
   }
	/**
	 * Wrap-and-throw helper with id 94539; the exception always escapes, so no statement after a
	 * call to it in the same block will run.
	 */
	public void throwWrappedExceptionNine() {
      AppMethodBeat.i(94539);
      try {
         Exception e = new Exception("Failed");
         AppMethodBeat.o(94539);
         throw e;
      } catch (Exception cause) {
         RuntimeException runtimeException = new RuntimeException(cause);
         AppMethodBeat.o(94539);
         throw runtimeException;
      }
   }
	public void checkClockDirectionNine() {
      AppMethodBeat.i(94540);
      long initTime = System.currentTimeMillis();
      if(System.currentTimeMillis() < initTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if(System.currentTimeMillis() == initTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
      AppMethodBeat.o(94540);
   }
	public void checkClockDirectionTen() {
      AppMethodBeat.i(94541);
      long initTime = System.currentTimeMillis();
      if(System.currentTimeMillis() < initTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if(System.currentTimeMillis() == initTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
      AppMethodBeat.o(94541);
   }
	/**
	 * Date helper with id 94543, the last of the thirteen.
	 */
	public Date getCurrentDateThirteen() {
      AppMethodBeat.i(94543);
      Date date = new Date();
      AppMethodBeat.o(94543);
      return date;
   }
	public void throwWrappedExceptionTen() {
      AppMethodBeat.i(94544);
      try {
         Exception e = new Exception("Failed");
         AppMethodBeat.o(94544);
         throw e;
      } catch (Exception cause) {
         RuntimeException runtimeException = new RuntimeException(cause);
         AppMethodBeat.o(94544);
         throw runtimeException;
      }
   }
	/**
	 * Runs ten iterations with an empty body and returns; it reads and writes no state, and
	 * spinLoop2 through spinLoop15 repeat it exactly.
	 */
	public void spinLoop1() {
	 for (int i = 0; i < 10; i++) {

	 }
    }
	@Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
		// The gesture report happens before dispatch, and the result returned is the one from
		// super, so the report does not change whether the touch is consumed.
		NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

	public void spinLoop2() {
	 for (int i = 0; i < 10; i++) {

	 }
    }

	public void spinLoop3() {
	 for (int i = 0; i < 10; i++) {

	 }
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

	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Passes every key straight to the base class, so back-key and other default handling
		// stays as the framework defines it.
		return super.onKeyDown(keyCode,event);
	}

	
	@Override
	public void onRestart() {
		// Begin and end hooks sit on both sides of super.onRestart so the measured span covers
		// only the framework's restart work.
		NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
		super.onRestart();
		NBSAppInstrumentation.activityRestartEndIns();

	}

	
	@Override
	public void onResume() {
        // The resume span is measured the same way as restart, with the class name given on the
        // begin call and none on the end call.
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
	}

	
	@Override
	public void onStart() {
		// The state monitor hears of the start before super.onStart runs; the start-end hook then
		// closes the span after the framework finishes.
		NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
		super.onStart();
		NBSAppInstrumentation.activityStartEndIns();

	}

	
	@Override
	public void onStop() {
		// Only a stop notice is sent, before super.onStop, with no matching end hook.
		NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
		super.onStop();
	}
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
	     super.onWindowFocusChanged(hasFocus);
	    // AppMethodBeat.at runs after super, so Matrix sees the focus change only once the
	    // framework has applied it, receiving this activity and the new focus flag.
	    AppMethodBeat.at(this, hasFocus);
	}
	/**
	 * Empty ten-step loop with the same behaviour as spinLoop1.
	 */
	public void spinLoop10() {
	 for (int i = 0; i < 10; i++) {

	 }
    }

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

	/**
	 * Last of the empty loops; like the others it takes no input and returns nothing.
	 */
	public void spinLoop15() {
	 for (int i = 0; i < 10; i++) {

	 }
    }

}
