/*
 * An Android activity that shows one fixed layout and reports its lifecycle, touch and
 * window-focus events to two tracing agents: the NBS instrumentation classes and AppMethodBeat.
 * Alongside the screen are many standalone public helpers. They print "Hello", compare successive
 * clock reads, throw a wrapped exception, return a new Date, or spin an empty loop. Nothing inside
 * the class calls these helpers. Each print, clock, throw and date helper, and onCreate, calls
 * AppMethodBeat.i on entry and AppMethodBeat.o on exit with one matching number. The lifecycle
 * overrides wrap the superclass call with the agent's begin and end hooks, and their order around
 * super matters.
 */
package com.obrovan.yueai.screens;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.obrovan.yueai.R;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Date;

/**
 * The annotation and the public trace-unit field below are the NBS agent's types; the activity
 * itself only passes its class name to that agent from the lifecycle overrides.
 */
@NBSInstrumented
public class SimpleLayoutActivity extends Activity {
   public NBSTraceUnit _nbs_trace;

   /**
    * Prints "Hello" to standard output between the enter and exit markers. Output does not depend
    * on args, so a null or empty array gives the same result.
    */
   public static void printHelloOne(String[] args) {
      // The number passed to i is repeated in o so the tracer can pair entry with exit; if one of
      // the two changes, the other must change with it.
      AppMethodBeat.i(141050);
      System.out.println("Hello");
      AppMethodBeat.o(141050);
   }

   /**
    * Same as the other print helpers except for its own marker number. The trace pairs on the
    * number, not on the method name.
    */
   public static void printHelloTwelve(String[] args) {
      AppMethodBeat.i(141051);
      System.out.println("Hello");
      AppMethodBeat.o(141051);
   }

   public static void printHelloThree(String[] args) {
      AppMethodBeat.i(141052);
      System.out.println("Hello");
      AppMethodBeat.o(141052);
   }

   public static void printHelloFour(String[] args) {
      AppMethodBeat.i(141053);
      System.out.println("Hello");
      AppMethodBeat.o(141053);
   }

    /**
     * The parameter is named arg here rather than args, which makes no difference to callers.
     */
    public static void printHelloFive(String[] arg) {
        AppMethodBeat.i(141056);
        System.out.println("Hello");
        AppMethodBeat.o(141056);
    }

   public static void printHelloSix(String[] args) {
      AppMethodBeat.i(141057);
      System.out.println("Hello");
      AppMethodBeat.o(141057);
   }

    public static void printHelloSeven(String[] arg) {
        AppMethodBeat.i(141064);
        System.out.println("Hello");
        AppMethodBeat.o(141064);
    }

    public static void printHelloEight(String[] arg) {
        AppMethodBeat.i(141066);
        System.out.println("Hello");
        AppMethodBeat.o(141066);
    }

    public static void printHelloNine(String[] arg) {
        AppMethodBeat.i(141075);
        System.out.println("Hello");
        AppMethodBeat.o(141075);
    }

   public static void printHelloTen(String[] args) {
      AppMethodBeat.i(141076);
      System.out.println("Hello");
      AppMethodBeat.o(141076);
   }

    public static void printHelloEleven(String[] arg) {
        AppMethodBeat.i(141078);
        System.out.println("Hello");
        AppMethodBeat.o(141078);
    }

    /**
     * The print helpers differ only in their marker numbers, which are not in name order.
     */
    public static void printHelloEighteen(String[] arg) {
        AppMethodBeat.i(141080);
        System.out.println("Hello");
        AppMethodBeat.o(141080);
    }

    public static void printHelloTwo(String[] arg) {
        AppMethodBeat.i(141088);
        System.out.println("Hello");
        AppMethodBeat.o(141088);
    }

    public static void printHelloThirteen(String[] arg) {
        AppMethodBeat.i(141091);
        System.out.println("Hello");
        AppMethodBeat.o(141091);
    }

    public static void printHelloFourteen(String[] arg) {
        AppMethodBeat.i(141095);
        System.out.println("Hello");
        AppMethodBeat.o(141095);
    }

    /**
     * Reads the clock once, then reads it again for each comparison, so the branch taken depends
     * on two later reads, not one. For example, with nowMs = 1000, a second read of 1000 skips the
     * first branch, and a third read of 1001 then prints "moving forward" even though the clock
     * had not yet advanced at the first comparison.
     */
    public void checkClockOne() {
        AppMethodBeat.i(141049);
        long nowMs = System.currentTimeMillis();
        // True only when the wall clock has been set back between the two reads, because
        // currentTimeMillis follows system time and is not monotonic.
        if(System.currentTimeMillis() < nowMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == nowMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(141049);
    }

    /**
     * Every call ends by throwing a RuntimeException whose cause is a checked Exception with
     * message "Failed". Because the wrapper is unchecked, the method needs no throws clause, and
     * callers never see a normal return.
     */
    public void throwWrappedFailureOne() {
        AppMethodBeat.i(141054);
        try {
            Exception failure = new Exception("Failed");
            // The exit marker runs before the throw because execution cannot reach a later line.
            // That throw is then caught just below, where o runs a second time with the same
            // number before the wrapped exception leaves.
            AppMethodBeat.o(141054);
            throw failure;
        } catch(Exception e) {
            // Wrapping keeps the original as the cause, so getCause().getMessage() on the escaping
            // exception returns "Failed".
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(141054);
            throw wrapped;
        }
    }

    /**
     * Example: nowMs = 5000, and the clock is set back before the next read, which returns 4999.
     * The first test is true, so "Time travelling" prints and no further reads happen.
     */
    public void checkClockTwo() {
        AppMethodBeat.i(141055);
        long nowMs = System.currentTimeMillis();
        if(System.currentTimeMillis() < nowMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == nowMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(141055);
    }

    /**
     * A caller that catches RuntimeException gets the checked Exception back through getCause. The
     * marker number identifies this method in the trace.
     */
    public void throwWrappedFailureTwo() {
        AppMethodBeat.i(141058);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(141058);
            throw failure;
        } catch(Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(141058);
            throw wrapped;
        }
    }

    /**
     * Only one of the three messages prints per call, and the exit marker runs after whichever
     * branch was taken.
     */
    public void checkClockThree() {
        AppMethodBeat.i(141059);
        long nowMs = System.currentTimeMillis();
        if(System.currentTimeMillis() < nowMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == nowMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(141059);
    }

    public void throwWrappedFailureThree() {
        AppMethodBeat.i(141060);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(141060);
            throw failure;
        } catch(Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(141060);
            throw wrapped;
        }
    }

    public void checkClockSeventeen() {
        AppMethodBeat.i(141061);
        long nowMs = System.currentTimeMillis();
        if(System.currentTimeMillis() < nowMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == nowMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(141061);
    }

    /**
     * Returns a new Date built from the current time on each call. A caller can mutate the result
     * with setTime without affecting any other caller's copy.
     */
    public Date currentDateOne() {
        AppMethodBeat.i(141062);
        // The Date is built before the exit marker, so the construction time falls inside the
        // traced span.
        Date nowDt = new Date();
        AppMethodBeat.o(141062);
        return nowDt;
    }

    public void throwWrappedFailureFour() {
        AppMethodBeat.i(141063);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(141063);
            throw failure;
        } catch(Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(141063);
            throw wrapped;
        }
    }

    public void throwWrappedFailureFive() {
        AppMethodBeat.i(141065);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(141065);
            throw failure;
        } catch(Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(141065);
            throw wrapped;
        }
    }

    public void checkClockFive() {
        AppMethodBeat.i(141067);
        long nowMs = System.currentTimeMillis();
        if(System.currentTimeMillis() < nowMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == nowMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(141067);
    }

    /**
     * For the returned Date, getTime() equals the currentTimeMillis value at construction, in
     * milliseconds since the epoch, UTC.
     */
    public Date currentDateTwo() {
        AppMethodBeat.i(141068);
        Date nowDt = new Date();
        AppMethodBeat.o(141068);
        return nowDt;
    }

    /**
     * Behaves like every other clock helper; it reads the clock up to three times and prints one
     * line.
     */
    public void checkClockSix() {
        AppMethodBeat.i(141069);
        long nowMs = System.currentTimeMillis();
        if(System.currentTimeMillis() < nowMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == nowMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(141069);
    }

    public void checkClockSeven() {
        AppMethodBeat.i(141070);
        long nowMs = System.currentTimeMillis();
        if(System.currentTimeMillis() < nowMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == nowMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(141070);
    }

    public void checkClockEight() {
        AppMethodBeat.i(141071);
        long nowMs = System.currentTimeMillis();
        if(System.currentTimeMillis() < nowMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == nowMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(141071);
    }

    public void checkClockNine() {
        AppMethodBeat.i(141072);
        long nowMs = System.currentTimeMillis();
        if(System.currentTimeMillis() < nowMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == nowMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(141072);
    }

    /**
     * Each call allocates two exceptions and fills in two stack traces, so calling it in a loop is
     * not cheap.
     */
    public void throwWrappedFailureSix() {
        AppMethodBeat.i(141073);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(141073);
            throw failure;
        } catch(Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(141073);
            throw wrapped;
        }
    }

    public void throwWrappedFailureSeven() {
        AppMethodBeat.i(141074);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(141074);
            throw failure;
        } catch(Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(141074);
            throw wrapped;
        }
    }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      // Tracing starts before the AppMethodBeat entry marker and before super.onCreate. The
      // agent's create window therefore covers the superclass setup and the layout inflation;
      // moving this line later would leave those out.
      com.networkbench.agent.impl.instrumentation.NBSTraceEngine.startTracing(this.getClass().getName());
      AppMethodBeat.i(141077);
      // Activity requires super.onCreate to be called. It must come before setContentView so the
      // window exists when the layout is inflated.
      super.onCreate(savedInstanceState);
      // Inflates the single layout this screen shows. The activity never reads a view from it.
      setContentView(R.layout.yuanhua_ivqvbr17_activity_svavbe4);
      AppMethodBeat.o(141077);
      // Closes the agent's create span after the AppMethodBeat exit marker, mirroring the start
      // call at the top of the method.
      com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityCreateEndIns();
   }

   /**
    * Same contract as the other date helpers: a new instance per call, never null.
    */
   public Date currentDateThree() {
      AppMethodBeat.i(141079);
      Date nowDt = new Date();
      AppMethodBeat.o(141079);
      return nowDt;
   }

    public Date currentDateFour() {
        AppMethodBeat.i(141081);
        Date nowDt = new Date();
        AppMethodBeat.o(141081);
        return nowDt;
    }

    /**
     * The catch block always runs because the try block's only statement after construction is a
     * throw of a checked Exception.
     */
    public void throwWrappedFailureEight() {
        AppMethodBeat.i(141082);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(141082);
            throw failure;
        } catch(Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(141082);
            throw wrapped;
        }
    }

   /**
    * The order of the tests matters: "less than" is checked before "equal", so a clock set back is
    * reported even when a later read would have matched nowMs.
    */
   public void checkClockTen() {
      AppMethodBeat.i(141083);
      long nowMs = System.currentTimeMillis();
      if(System.currentTimeMillis() < nowMs) {
         System.out.println("Time travelling, woo hoo!");
      } else if(System.currentTimeMillis() == nowMs) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
      AppMethodBeat.o(141083);
   }

    public void throwWrappedFailureNine() {
        AppMethodBeat.i(141084);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(141084);
            throw failure;
        } catch(Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(141084);
            throw wrapped;
        }
    }

    public void checkClockEleven() {
        AppMethodBeat.i(141085);
        long nowMs = System.currentTimeMillis();
        if(System.currentTimeMillis() < nowMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == nowMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(141085);
    }

   public void checkClockTwelve() {
      AppMethodBeat.i(141086);
      long nowMs = System.currentTimeMillis();
      if(System.currentTimeMillis() < nowMs) {
         System.out.println("Time travelling, woo hoo!");
      } else if(System.currentTimeMillis() == nowMs) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
      AppMethodBeat.o(141086);
   }

    public void throwWrappedFailureTen() {
        AppMethodBeat.i(141087);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(141087);
            throw failure;
        } catch(Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(141087);
            throw wrapped;
        }
    }

    /**
     * The date helpers differ only in their marker numbers; the returned value depends only on
     * when the call happens.
     */
    public Date currentDateFive() {
        AppMethodBeat.i(141089);
        Date nowDt = new Date();
        AppMethodBeat.o(141089);
        return nowDt;
    }

    public Date currentDateSix() {
        AppMethodBeat.i(141090);
        Date nowDt = new Date();
        AppMethodBeat.o(141090);
        return nowDt;
    }

    public Date currentDateSeven() {
        AppMethodBeat.i(141092);
        Date nowDt = new Date();
        AppMethodBeat.o(141092);
        return nowDt;
    }

   /**
    * The last two comparisons use separate reads, so a clock step between them can make the
    * equality test see a different instant than the first test did.
    */
   public void checkClockNineteen() {
      AppMethodBeat.i(141093);
      long nowMs = System.currentTimeMillis();
      if(System.currentTimeMillis() < nowMs) {
         System.out.println("Time travelling, woo hoo!");
      } else if(System.currentTimeMillis() == nowMs) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
      AppMethodBeat.o(141093);
   }

   public Date currentDateEight() {
      AppMethodBeat.i(141094);
      Date nowDt = new Date();
      AppMethodBeat.o(141094);
      return nowDt;
   }

    public void checkClockFourteen() {
        AppMethodBeat.i(141096);
        long nowMs = System.currentTimeMillis();
        if(System.currentTimeMillis() < nowMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == nowMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(141096);
    }

    /**
     * Its marker number is one above the date helper defined just below it, so numbers do not
     * follow source order either.
     */
    public static void printHelloSixteen(String[] arg) {
        AppMethodBeat.i(141098);
        System.out.println("Hello");
        AppMethodBeat.o(141098);
    }

    public Date currentDateNine() {
        AppMethodBeat.i(141097);
        Date nowDt = new Date();
        AppMethodBeat.o(141097);
        return nowDt;
    }

    /**
     * The exception message is fixed, so callers can tell these failures apart only by the stack
     * trace of the cause.
     */
    public void throwWrappedFailureEleven() {
        AppMethodBeat.i(141099);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(141099);
            throw failure;
        } catch(Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(141099);
            throw wrapped;
        }
    }

    public void checkClockFifteen() {
        AppMethodBeat.i(141100);
        long nowMs = System.currentTimeMillis();
        if(System.currentTimeMillis() < nowMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == nowMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(141100);
    }

    public static void printHelloSeventeen(String[] arg) {
        AppMethodBeat.i(141101);
        System.out.println("Hello");
        AppMethodBeat.o(141101);
    }

   public Date currentDateTen() {
      AppMethodBeat.i(141102);
      Date nowDt = new Date();
      AppMethodBeat.o(141102);
      return nowDt;
   }

    public Date currentDateEleven() {
        AppMethodBeat.i(141103);
        Date nowDt = new Date();
        AppMethodBeat.o(141103);
        return nowDt;
    }

    /**
     * Prints to System.out, which on Android normally goes to the log rather than to the screen.
     */
    public void checkClockSixteen() {
        AppMethodBeat.i(141104);
        long nowMs = System.currentTimeMillis();
        if(System.currentTimeMillis() < nowMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == nowMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(141104);
    }

    public void checkClockTwenty() {
        AppMethodBeat.i(141105);
        long nowMs = System.currentTimeMillis();
        if(System.currentTimeMillis() < nowMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == nowMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(141105);
    }

    public void throwWrappedFailureFourteen() {
        AppMethodBeat.i(141106);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(141106);
            throw failure;
        } catch(Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(141106);
            throw wrapped;
        }
    }

   /**
    * The indentation differs from its neighbours, but the behaviour matches the other throw
    * helpers: a double exit marker, then a RuntimeException caused by "Failed".
    */
   public void throwWrappedFailureThirteen() {
      AppMethodBeat.i(141107);
      try {
         Exception failure = new Exception("Failed");
         AppMethodBeat.o(141107);
         throw failure;
      } catch(Exception e) {
         RuntimeException wrapped = new RuntimeException(e);
         AppMethodBeat.o(141107);
         throw wrapped;
      }
   }

    public void checkClockEighteen() {
        AppMethodBeat.i(141108);
        long nowMs = System.currentTimeMillis();
        if(System.currentTimeMillis() < nowMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == nowMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(141108);
    }

    /**
     * Counts i from 0 to 9 with an empty body and returns nothing. It has no trace markers, so it
     * does not appear in the AppMethodBeat trace.
     */
    public void idleLoopOne() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void idleLoopTwo() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void idleLoopThree() {
        for (int i = 0; i < 10; i++) {

        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The agent sees every touch event before normal dispatch. The return value comes from the
        // superclass: true when a view or the activity consumed the event.
        com.networkbench.agent.impl.instrumentation.NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    public void idleLoopFour() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void idleLoopFive() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void idleLoopSix() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void idleLoopSeven() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void idleLoopEight() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void idleLoopNine() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void idleLoopTen() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void idleLoopEleven() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void idleLoopTwelve() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void idleLoopThirteen() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void idleLoopFourteen() {
        for (int i = 0; i < 10; i++) {

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Delegates unchanged, so key handling, including Back, follows Activity's default
        // behaviour.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // The begin and end hooks bracket super.onRestart so the agent measures only the
        // superclass work; onStart and onResume then follow in that order.
        com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        // Same bracketing as onRestart. The end hook runs after super.onResume returns, once the
        // activity is in the foreground.
        com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        // The state monitor is told the activity started before super.onStart runs. The create or
        // restart span is closed only after the superclass returns.
        com.networkbench.agent.impl.background.NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // Reports the stop to the same monitor before super.onStop. Unlike the other overrides, it
        // has no end hook.
        com.networkbench.agent.impl.background.NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs after the superclass has handled the change and passes the focus flag to
        // AppMethodBeat. A gain of focus is the first moment the screen is visible and
        // interactive.
        AppMethodBeat.at(this, hasFocus);
    }

    /**
     * Ten empty iterations with no result and no observable effect; the loop bound is the only
     * behaviour to preserve.
     */
    public void idleLoopFifteen() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void idleLoopSixteen() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void idleLoopSeventeen() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void idleLoopEighteen() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void idleLoopNineteen() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void idleLoopTwenty() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Identical to the other idle loops: it starts at zero, stops before ten, and touches no
     * fields.
     */
    public void idleLoopTwentyOne() {
        for (int i = 0; i < 10; i++) {

        }
    }
}
