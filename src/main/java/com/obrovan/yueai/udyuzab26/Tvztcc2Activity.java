/*
 * An Android screen that shows one layout and reports its lifecycle, touches and window focus to
 * two profiling libraries: the NBS agent and Tencent Matrix's AppMethodBeat. Each of onCreate,
 * onStart, onResume, onRestart and onStop calls an NBS hook before handing off to the Activity
 * superclass, and all but onStop call an end hook afterwards, so the agent brackets the
 * framework's own work. Many methods wrap their bodies in AppMethodBeat.i and AppMethodBeat.o,
 * passing a number fixed for that method to both calls. The other public methods are
 * self-contained helpers that touch no fields: counted loops, static console greetings, methods
 * that always throw a wrapped exception, wall-clock comparisons and current-date getters. The
 * lifecycle methods call none of them.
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
 * Marks the class for the NBS agent; the lifecycle methods below also call that agent's hooks
 * directly.
 */
@NBSInstrumented
public class Tvztcc2Activity extends Activity {
   /**
    * Instance field whose type comes from the NBS agent; because it is public and non-final, any
    * code holding a reference to the activity can replace it.
    */
   public NBSTraceUnit _nbs_trace;

   /**
    * Counts from 0 to 9 with an empty body and returns; it reads and writes no fields, so calling
    * it changes no state. The sixteen methods after it repeat the same body.
    */
   public void doNothingLoopOne(){
      // The semicolon after the closing brace is a separate empty statement, not part of the loop,
      // so it has no effect on the iteration count.
      for(int i = 0; i < 10; i++) {

      };
    }
   public void doNothingLoopTwo(){
      for(int i = 0; i < 10; i++) {

      };
    }
   public void doNothingLoopThree(){
      for(int i = 0; i < 10; i++) {

      };
    }
   public void doNothingLoopFour(){
      for(int i = 0; i < 10; i++) {

      };
    }
   public void doNothingLoopFive(){
      for(int i = 0; i < 10; i++) {

      };
    }
   public void doNothingLoopSix(){
      for(int i = 0; i < 10; i++) {

      };
    }
   public void doNothingLoopSeven(){
      for(int i = 0; i < 10; i++) {

      };
    }
   public void doNothingLoopEight(){
      for(int i = 0; i < 10; i++) {

      };
    }
   public void doNothingLoopNine(){
      for(int i = 0; i < 10; i++) {

      };
    }
   public void doNothingLoopTen(){
      for(int i = 0; i < 10; i++) {

      };
    }
   public void doNothingLoopEleven(){
      for(int i = 0; i < 10; i++) {

      };
    }
   public void doNothingLoopTwelve(){
      for(int i = 0; i < 10; i++) {

      };
    }
   public void doNothingLoopThirteen(){
      for(int i = 0; i < 10; i++) {

      };
    }
   public void doNothingLoopFourteen(){
      for(int i = 0; i < 10; i++) {

      };
    }
   public void doNothingLoopFifteen(){
      for(int i = 0; i < 10; i++) {

      };
    }
   public void doNothingLoopSixteen(){
      for(int i = 0; i < 10; i++) {

      };
    }
   /**
    * Last of the loop methods; as in the others, the bound of 10 is a literal, so each call runs a
    * fixed number of iterations.
    */
   public void doNothingLoopSeventeen(){
      for(int i = 0; i < 10; i++) {

      };
    }
   /**
    * Static, so it needs no activity instance; the args array is never read, so null or empty
    * input is accepted. The i and o calls share one number and mark entry to and exit from the
    * print.
    */
   public static void printGreetingOne(String[] args){AppMethodBeat.i(190039);
        // Writes the text plus a line terminator to standard output; the twelve greeting methods
        // after this one print the same text and differ only in the number given to AppMethodBeat.
        System.out.println("Hello");
        // Comes after the print, so the exit mark is recorded only once println has returned; if
        // println threw, this line would be skipped.
        AppMethodBeat.o(190039);
    }
   public static void printGreetingTwo(String[] args){AppMethodBeat.i(190040);
        System.out.println("Hello");
        AppMethodBeat.o(190040);
    }
   public static void printGreetingThree(String[] args){AppMethodBeat.i(190043);
        System.out.println("Hello");
        AppMethodBeat.o(190043);
    }
   public static void printGreetingFour(String[] args){AppMethodBeat.i(190047);
        System.out.println("Hello");
        AppMethodBeat.o(190047);
    }
   public static void printGreetingFive(String[] args){AppMethodBeat.i(190050);
        System.out.println("Hello");
        AppMethodBeat.o(190050);
    }
   public static void printGreetingSix(String[] args){AppMethodBeat.i(190053);
        System.out.println("Hello");
        AppMethodBeat.o(190053);
    }
   public static void printGreetingSeven(String[] args){AppMethodBeat.i(190067);
        System.out.println("Hello");
        AppMethodBeat.o(190067);
    }
   public static void printGreetingEight(String[] args){AppMethodBeat.i(190071);
        System.out.println("Hello");
        AppMethodBeat.o(190071);
    }
   public static void printGreetingNine(String[] args){AppMethodBeat.i(190072);
        System.out.println("Hello");
        AppMethodBeat.o(190072);
    }
   public static void printGreetingTen(String[] args){AppMethodBeat.i(190077);
        System.out.println("Hello");
        AppMethodBeat.o(190077);
    }
   public static void printGreetingEleven(String[] args){AppMethodBeat.i(190084);
        System.out.println("Hello");
        AppMethodBeat.o(190084);
    }
   public static void printGreetingTwelve(String[] args){AppMethodBeat.i(190097);
        System.out.println("Hello");
        AppMethodBeat.o(190097);
    }
   public static void printGreetingThirteen(String[] args){AppMethodBeat.i(190099);
        System.out.println("Hello");
        AppMethodBeat.o(190099);
    }
   /**
    * Never returns normally: the checked Exception thrown in the try is caught by the catch in the
    * same method, so every call ends in an unchecked RuntimeException. That is why no throws
    * clause is needed.
    */
   public void throwWrappedErrorOne(){AppMethodBeat.i(190042);
        try {
            // The message stays reachable through the wrapper: new RuntimeException(e) sets
            // getCause() to this object, and the wrapper's own message becomes the cause's
            // toString(), "java.lang.Exception: Failed".
            Exception e = new Exception("Failed");
            // Placed before the throw because nothing after a throw statement runs; the catch then
            // records a second exit with the same number, so one call produces two o calls.
            AppMethodBeat.o(190042);
            throw e;
        } catch(Exception e){
            // Reached on every call, since the try always throws; the e here is the same object
            // created in the try block.
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(190042);
            // Callers receive this wrapper, not the original Exception, and must call getCause()
            // to reach it.
            throw wrapped;
        }
    }
   /**
    * Same throw, catch and wrap sequence as throwWrappedErrorOne, with its own AppMethodBeat
    * number; there are thirteen such variants.
    */
   public void throwWrappedErrorTwo(){AppMethodBeat.i(190044);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(190044);
            throw e;
        } catch(Exception e){
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(190044);
            throw wrapped;
        }
    }
   public void throwWrappedErrorThree(){AppMethodBeat.i(190045);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(190045);
            throw e;
        } catch(Exception e){
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(190045);
            throw wrapped;
        }
    }
   public void throwWrappedErrorFour(){AppMethodBeat.i(190052);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(190052);
            throw e;
        } catch(Exception e){
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(190052);
            throw wrapped;
        }
    }
   public void throwWrappedErrorFive(){AppMethodBeat.i(190062);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(190062);
            throw e;
        } catch(Exception e){
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(190062);
            throw wrapped;
        }
    }
   public void throwWrappedErrorSix(){AppMethodBeat.i(190066);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(190066);
            throw e;
        } catch(Exception e){
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(190066);
            throw wrapped;
        }
    }
   public void throwWrappedErrorSeven(){AppMethodBeat.i(190069);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(190069);
            throw e;
        } catch(Exception e){
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(190069);
            throw wrapped;
        }
    }
   public void throwWrappedErrorEight(){AppMethodBeat.i(190073);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(190073);
            throw e;
        } catch(Exception e){
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(190073);
            throw wrapped;
        }
    }
   public void throwWrappedErrorNine(){AppMethodBeat.i(190080);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(190080);
            throw e;
        } catch(Exception e){
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(190080);
            throw wrapped;
        }
    }
   public void throwWrappedErrorTen(){AppMethodBeat.i(190085);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(190085);
            throw e;
        } catch(Exception e){
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(190085);
            throw wrapped;
        }
    }
   public void throwWrappedErrorEleven(){AppMethodBeat.i(190090);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(190090);
            throw e;
        } catch(Exception e){
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(190090);
            throw wrapped;
        }
    }
   public void throwWrappedErrorTwelve(){AppMethodBeat.i(190093);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(190093);
            throw e;
        } catch(Exception e){
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(190093);
            throw wrapped;
        }
    }
   public void throwWrappedErrorThirteen(){AppMethodBeat.i(190094);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(190094);
            throw e;
        } catch(Exception e){
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(190094);
            throw wrapped;
        }
    }
   /**
    * Takes one wall-clock reading and then compares fresh readings against it.
    * System.currentTimeMillis follows the system clock, which can move backwards when it is
    * adjusted, and that is the only way the first branch can run.
    */
   public void checkClockOrderOne(){AppMethodBeat.i(190048);
		// Held in a local so both comparisons below test against the same starting value.
		long startClockTime = System.currentTimeMillis();
		// Get the current date/time from the system clock again
		// and compare it with the original time
		if (System.currentTimeMillis() < startClockTime) {
			// Each condition calls currentTimeMillis again, so the two checks use different
			// readings. Example: start is 1000, the first check reads 1000 (not less), the second
			// reads 1001 (not equal), so the else message prints even though the first reading
			// matched.
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startClockTime) {
			// Reached only when the second fresh reading still equals the start, which happens
			// when both calls fall within the same millisecond.
			System.out.println("Time stood still!");
		} else {
			// Also taken when the first check reads at or after the start and the clock then steps
			// back before the second check, because the else covers every case that is not exactly
			// equal.
			System.out.println("Ok, time still moving forward");
		}
		// Runs after whichever branch printed; the method has no early return, so this exit mark
		// is reached on every path that does not throw.
		AppMethodBeat.o(190048);
    }
   /**
    * Identical to checkClockOrderOne apart from its AppMethodBeat number; the fifteen variants
    * share no state and can be called in any order.
    */
   public void checkClockOrderTwo(){AppMethodBeat.i(190051);
		long startClockTime = System.currentTimeMillis();
		// Get the current date/time from the system clock again
		// and compare it with the original time
		if (System.currentTimeMillis() < startClockTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startClockTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(190051);
    }
   public void checkClockOrderThree(){AppMethodBeat.i(190060);
		long startClockTime = System.currentTimeMillis();
		// Get the current date/time from the system clock again
		// and compare it with the original time
		if (System.currentTimeMillis() < startClockTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startClockTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(190060);
    }
   public void checkClockOrderFour(){AppMethodBeat.i(190063);
		long startClockTime = System.currentTimeMillis();
		// Get the current date/time from the system clock again
		// and compare it with the original time
		if (System.currentTimeMillis() < startClockTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startClockTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(190063);
    }
   public void checkClockOrderFive(){AppMethodBeat.i(190065);
		long startClockTime = System.currentTimeMillis();
		// Get the current date/time from the system clock again
		// and compare it with the original time
		if (System.currentTimeMillis() < startClockTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startClockTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(190065);
    }
   public void checkClockOrderSix(){AppMethodBeat.i(190068);
		long startClockTime = System.currentTimeMillis();
		// Get the current date/time from the system clock again
		// and compare it with the original time
		if (System.currentTimeMillis() < startClockTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startClockTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(190068);
    }
   public void checkClockOrderSeven(){AppMethodBeat.i(190070);
		long startClockTime = System.currentTimeMillis();
		// Get the current date/time from the system clock again
		// and compare it with the original time
		if (System.currentTimeMillis() < startClockTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startClockTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(190070);
    }
   public void checkClockOrderEight(){AppMethodBeat.i(190078);
		long startClockTime = System.currentTimeMillis();
		// Get the current date/time from the system clock again
		// and compare it with the original time
		if (System.currentTimeMillis() < startClockTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startClockTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(190078);
    }
   public void checkClockOrderNine(){AppMethodBeat.i(190079);
		long startClockTime = System.currentTimeMillis();
		// Get the current date/time from the system clock again
		// and compare it with the original time
		if (System.currentTimeMillis() < startClockTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startClockTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(190079);
    }
   public void checkClockOrderTen(){AppMethodBeat.i(190081);
		long startClockTime = System.currentTimeMillis();
		// Get the current date/time from the system clock again
		// and compare it with the original time
		if (System.currentTimeMillis() < startClockTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startClockTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(190081);
    }
   public void checkClockOrderEleven(){AppMethodBeat.i(190082);
		long startClockTime = System.currentTimeMillis();
		// Get the current date/time from the system clock again
		// and compare it with the original time
		if (System.currentTimeMillis() < startClockTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startClockTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(190082);
    }
   public void checkClockOrderTwelve(){AppMethodBeat.i(190088);
		long startClockTime = System.currentTimeMillis();
		// Get the current date/time from the system clock again
		// and compare it with the original time
		if (System.currentTimeMillis() < startClockTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startClockTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(190088);
    }
   public void checkClockOrderThirteen(){AppMethodBeat.i(190091);
		long startClockTime = System.currentTimeMillis();
		// Get the current date/time from the system clock again
		// and compare it with the original time
		if (System.currentTimeMillis() < startClockTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startClockTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(190091);
    }
   public void checkClockOrderFourteen(){AppMethodBeat.i(190095);
		long startClockTime = System.currentTimeMillis();
		// Get the current date/time from the system clock again
		// and compare it with the original time
		if (System.currentTimeMillis() < startClockTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startClockTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(190095);
    }
   public void checkClockOrderFifteen(){AppMethodBeat.i(190098);
		long startClockTime = System.currentTimeMillis();
		// Get the current date/time from the system clock again
		// and compare it with the original time
		if (System.currentTimeMillis() < startClockTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startClockTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(190098);
    }
   /**
    * Returns a new Date holding the wall-clock time at construction, in milliseconds since the
    * epoch. Each call builds its own instance, so a caller that changes it with setTime affects no
    * other caller.
    */
   public Date getCurrentDateOne(){AppMethodBeat.i(190041);
        Date date = new Date();
        // Recorded after the Date exists and before the return, so the span between the i and o
        // marks covers the construction.
        AppMethodBeat.o(190041);
        return date;
    }
   /**
    * Same body as getCurrentDateOne; the nineteen getters differ only in their AppMethodBeat
    * number, and two calls within the same millisecond return equal times.
    */
   public Date getCurrentDateTwo(){AppMethodBeat.i(190046);
        Date date = new Date();
        AppMethodBeat.o(190046);
        return date;
    }
   public Date getCurrentDateThree(){AppMethodBeat.i(190049);
        Date date = new Date();
        AppMethodBeat.o(190049);
        return date;
    }
   public Date getCurrentDateFour(){AppMethodBeat.i(190054);
        Date date = new Date();
        AppMethodBeat.o(190054);
        return date;
    }
   public Date getCurrentDateFive(){AppMethodBeat.i(190055);
        Date date = new Date();
        AppMethodBeat.o(190055);
        return date;
    }
   public Date getCurrentDateSix(){AppMethodBeat.i(190056);
        Date date = new Date();
        AppMethodBeat.o(190056);
        return date;
    }
   public Date getCurrentDateSeven(){AppMethodBeat.i(190057);
        Date date = new Date();
        AppMethodBeat.o(190057);
        return date;
    }
   public Date getCurrentDateEight(){AppMethodBeat.i(190058);
        Date date = new Date();
        AppMethodBeat.o(190058);
        return date;
    }
   public Date getCurrentDateNine(){AppMethodBeat.i(190059);
        Date date = new Date();
        AppMethodBeat.o(190059);
        return date;
    }
   public Date getCurrentDateTen(){AppMethodBeat.i(190061);
        Date date = new Date();
        AppMethodBeat.o(190061);
        return date;
    }
   public Date getCurrentDateEleven(){AppMethodBeat.i(190064);
        Date date = new Date();
        AppMethodBeat.o(190064);
        return date;
    }
   public Date getCurrentDateTwelve(){AppMethodBeat.i(190075);
        Date date = new Date();
        AppMethodBeat.o(190075);
        return date;
    }
   public Date getCurrentDateThirteen(){AppMethodBeat.i(190076);
        Date date = new Date();
        AppMethodBeat.o(190076);
        return date;
    }
   public Date getCurrentDateFourteen(){AppMethodBeat.i(190083);
        Date date = new Date();
        AppMethodBeat.o(190083);
        return date;
    }
   public Date getCurrentDateFifteen(){AppMethodBeat.i(190086);
        Date date = new Date();
        AppMethodBeat.o(190086);
        return date;
    }
   public Date getCurrentDateSixteen(){AppMethodBeat.i(190087);
        Date date = new Date();
        AppMethodBeat.o(190087);
        return date;
    }
   public Date getCurrentDateSeventeen(){AppMethodBeat.i(190089);
        Date date = new Date();
        AppMethodBeat.o(190089);
        return date;
    }
   public Date getCurrentDateEighteen(){AppMethodBeat.i(190092);
        Date date = new Date();
        AppMethodBeat.o(190092);
        return date;
    }
   public Date getCurrentDateNineteen(){AppMethodBeat.i(190096);
        Date date = new Date();
        AppMethodBeat.o(190096);
        return date;
    }

  /**
   * Starts NBS tracing under the fully qualified class name before anything else, so the trace
   * covers the superclass creation and layout inflation. AppMethodBeat brackets those two steps,
   * and the NBS create-end hook closes the span last.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    NBSTraceEngine.startTracing(this.getClass().getName());
    AppMethodBeat.i(190074);
    // Activity requires this super call; leaving it out makes the framework throw
    // SuperNotCalledException.
    super.onCreate(savedInstanceState);
    // Inflates the layout resource into the window. If inflation throws, the o call and the
    // create-end hook below are skipped.
    setContentView(R.layout.yuanhua_udyuzab26_activity_tvztcc2);
    // Closed before the NBS end hook so the AppMethodBeat span sits inside the NBS one; the
    // closing order is the reverse of the opening order.
    AppMethodBeat.o(190074);
    NBSAppInstrumentation.activityCreateEndIns();
  }

  /**
   * Hands every touch event to the NBS gesture hook before normal view dispatch. The hook's result
   * is ignored, so it cannot stop delivery.
   */
  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    NBSGestureInstrument.dispatchTouchEvent(ev);
    // Returning the superclass result keeps the standard meaning: true when some view consumed the
    // event.
    return super.dispatchTouchEvent(ev);
  }

  /**
   * Hands off unchanged, so key handling follows the Activity defaults; no profiling hook is
   * called here.
   */
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    return super.onKeyDown(keyCode, event);
  }

  /**
   * Reports the start to the state monitor singleton before super.onStart, then signals the end of
   * the start phase, so the two calls enclose the framework's work.
   */
  @Override
  public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

  /**
   * The begin and end hooks enclose super.onResume; the begin call passes the class name and the
   * end call takes no arguments.
   */
  @Override
  public void onResume() {
    NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
    super.onResume();
    NBSAppInstrumentation.activityResumeEndIns();

  }

  /**
   * Called when a stopped activity comes back to the foreground, before onStart runs again; it is
   * bracketed the same way as onResume.
   */
  @Override
  public void onRestart() {
    NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
    super.onRestart();
    NBSAppInstrumentation.activityRestartEndIns();
  }


    /**
     * AppMethodBeat.at runs after the superclass and receives the activity and the new focus
     * state. It is called both when the window gains focus and when it loses it.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    /**
     * Reports the stop to the monitor from getInstance(), using the same class name that onStart
     * passed. Unlike onStart, onResume and onRestart, it calls no end hook after the superclass.
     */
    @Override
  public void onStop() {
    NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
    // Must stay in place: Activity requires the super call in onStop as well, or the framework
    // throws SuperNotCalledException.
    super.onStop();
  }
}
