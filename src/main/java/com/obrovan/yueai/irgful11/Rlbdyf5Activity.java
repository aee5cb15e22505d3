/*
 * An Android screen that inflates its layout in onCreate and reports its lifecycle, window focus
 * and touch events to the NetworkBench agent and to the Matrix trace library's AppMethodBeat.
 * Alongside the lifecycle it carries groups of public helpers with identical bodies: ones that
 * always throw a RuntimeException wrapping an Exception with message Failed, ones that return a
 * new Date for the current time, empty ten-step loops, clock comparisons that print to standard
 * output, and static methods that print Hello. Most bodies pair AppMethodBeat.i and
 * AppMethodBeat.o calls that share one number per method. The helpers keep no state and never call
 * each other.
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
 * Marked for the NetworkBench agent; most lifecycle overrides below put the agent's hooks on
 * either side of the superclass call, so the time spent in the framework callback falls between
 * them.
 */
@NBSInstrumented
public class Rlbdyf5Activity extends Activity {

    // ------- Exception ------
    public void throwAndWrap() {
        // The Exception thrown in the try is caught by the catch just below it, so this method
        // never completes normally: every call ends in a RuntimeException whose getCause() is that
        // Exception with message Failed.
        AppMethodBeat.i(135800);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(135800);
            throw e;
        } catch (Exception e) {
            // Wrapping turns the checked Exception into an unchecked one, which is why the method
            // needs no throws clause; the wrapper's own getMessage() is the cause's toString(),
            // here java.lang.Exception: Failed, so read getCause().getMessage() to get just
            // Failed.
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(135800);
            throw wrapped;
        }
    }

    public void failWithCause() {
        // Differs from throwAndWrap only in the number passed to AppMethodBeat; callers see the
        // same RuntimeException and cause.
        AppMethodBeat.i(135815);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(135815);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(135815);
            throw wrapped;
        }
    }

    public void forceFailure() {
        AppMethodBeat.i(135816);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(135816);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(135816);
            throw wrapped;
        }
    }

    public void throwFailure() {
        AppMethodBeat.i(135822);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(135822);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(135822);
            throw wrapped;
        }
    }

    public void raiseError() {
        AppMethodBeat.i(135826);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(135826);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(135826);
            throw wrapped;
        }
    }

    public void signalFailure() {
        AppMethodBeat.i(135827);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(135827);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(135827);
            throw wrapped;
        }
    }

    public void escalateError() {
        AppMethodBeat.i(135829);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(135829);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(135829);
            throw wrapped;
        }
    }

    public void raiseChained() {
        AppMethodBeat.i(135832);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(135832);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(135832);
            throw wrapped;
        }
    }

    public void raiseFailure() {
        AppMethodBeat.i(135833);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(135833);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(135833);
            throw wrapped;
        }
    }

    public void triggerError() {
        AppMethodBeat.i(135837);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(135837);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(135837);
            throw wrapped;
        }
    }

    // ------- Time ------
    public Date obtainTimestamp() {
        AppMethodBeat.i(135796);
        // new Date() takes the current wall-clock time in milliseconds, so two calls a millisecond
        // apart give different values; each call returns a fresh object, so a caller that changes
        // it with setTime affects no other caller.
        Date date = new Date();
        AppMethodBeat.o(135796);
        return date;
    }

    public Date retrieveClock() {
        // Same result as obtainTimestamp; only the number given to the i and o calls differs, and
        // the returned value does not depend on those trace calls.
        AppMethodBeat.i(135801);
        Date date = new Date();
        AppMethodBeat.o(135801);
        return date;
    }

    public Date fetchTime() {
        AppMethodBeat.i(135808);
        Date date = new Date();
        AppMethodBeat.o(135808);
        return date;
    }

    public Date retrieveTimestamp() {
        AppMethodBeat.i(135811);
        Date date = new Date();
        AppMethodBeat.o(135811);
        return date;
    }

    public Date obtainDate() {
        AppMethodBeat.i(135812);
        Date date = new Date();
        AppMethodBeat.o(135812);
        return date;
    }

    public Date retrieveDate() {
        AppMethodBeat.i(135820);
        Date date = new Date();
        AppMethodBeat.o(135820);
        return date;
    }

    public Date getCurrentDate() {
        AppMethodBeat.i(135828);
        Date date = new Date();
        AppMethodBeat.o(135828);
        return date;
    }

    public Date getTimestamp() {
        AppMethodBeat.i(135830);
        Date date = new Date();
        AppMethodBeat.o(135830);
        return date;
    }

    public Date currentTime() {
        AppMethodBeat.i(135834);
        Date date = new Date();
        AppMethodBeat.o(135834);
        return date;
    }

    public Date readTime() {
        AppMethodBeat.i(135836);
        Date date = new Date();
        AppMethodBeat.o(135836);
        return date;
    }

    // ------- Loop ------
    public void spinLoop() {
        // The body is empty, so the loop only moves i from 0 up to 10 and returns; it changes no
        // state, waits no fixed time, and unlike the other helpers makes no AppMethodBeat calls.
        for (int i = 0; i < 10; i++) {
        }
    }

    public void busyWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void waitLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    // ------- Compare ------
    public void testTimestampGap() {
        AppMethodBeat.i(135799);
        // currentTimeMillis is wall-clock time, which can move backwards when the system clock is
        // set, so the first branch below can be reached.
        long last = System.currentTimeMillis();
        // Each condition reads the clock again instead of reusing one reading: with last = 1000, a
        // second read of 1000 skips this branch, and if the third read is 1001 the equality test
        // fails and the forward message prints.
        if (System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(135799);
    }

    public void scanTimestampDifference() {
        AppMethodBeat.i(135804);
        long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(135804);
    }

    public void verifyClock() {
        AppMethodBeat.i(135807);
        // Same three-way comparison as testTimestampGap; which message prints depends only on the
        // clock readings, never on earlier calls.
        long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(135807);
    }

    public void inspectClock() {
        AppMethodBeat.i(135810);
        long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(135810);
    }

    public void checkClockDrift() {
        AppMethodBeat.i(135813);
        long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(135813);
    }

    public void probeClock() {
        AppMethodBeat.i(135818);
        long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(135818);
    }

    public void auditClock() {
        AppMethodBeat.i(135819);
        long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(135819);
    }

    public void compareClock() {
        AppMethodBeat.i(135821);
        long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(135821);
    }

    public void examineClock() {
        AppMethodBeat.i(135831);
        long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(135831);
    }

    // ------- Print ------
    public static void printHello(String[] ss) {
        AppMethodBeat.i(135795);
        // ss is never read, so any array, null included, yields the same single line Hello on
        // standard output, and being static the method needs no activity instance.
        System.out.println("Hello");
        AppMethodBeat.o(135795);
    }

    public static void reportStatus(String[] ss) {
        AppMethodBeat.i(135797);
        // Same output as printHello; the number passed to i and o is the only difference among
        // these static printers.
        System.out.println("Hello");
        AppMethodBeat.o(135797);
    }

    public static void greetUser(String[] ss) {
        AppMethodBeat.i(135798);
        System.out.println("Hello");
        AppMethodBeat.o(135798);
    }

    public static void printWelcome(String[] ss) {
        AppMethodBeat.i(135802);
        System.out.println("Hello");
        AppMethodBeat.o(135802);
    }

    public static void outputMessage(String[] ss) {
        AppMethodBeat.i(135803);
        System.out.println("Hello");
        AppMethodBeat.o(135803);
    }

    public static void printLabel(String[] ss) {
        AppMethodBeat.i(135805);
        System.out.println("Hello");
        AppMethodBeat.o(135805);
    }

    public static void printHail(String[] ss) {
        AppMethodBeat.i(135806);
        System.out.println("Hello");
        AppMethodBeat.o(135806);
    }

    public static void printStatus(String[] ss) {
        AppMethodBeat.i(135809);
        System.out.println("Hello");
        AppMethodBeat.o(135809);
    }

    public static void printGreet(String[] ss) {
        AppMethodBeat.i(135814);
        System.out.println("Hello");
        AppMethodBeat.o(135814);
    }

    public static void printIntro(String[] ss) {
        AppMethodBeat.i(135823);
        System.out.println("Hello");
        AppMethodBeat.o(135823);
    }

    public static void printGreeting(String[] ss) {
        AppMethodBeat.i(135824);
        System.out.println("Hello");
        AppMethodBeat.o(135824);
    }

    public static void printSalute(String[] ss) {
        AppMethodBeat.i(135825);
        System.out.println("Hello");
        AppMethodBeat.o(135825);
    }

    public static void printHi(String[] ss) {
        AppMethodBeat.i(135835);
        System.out.println("Hello");
        AppMethodBeat.o(135835);
    }

    // ------- Lifecycle ------
    @Override
    public void onCreate(Bundle savedInstanceState) {
// Tracing starts before super.onCreate so the framework's create work and the layout inflation
// fall inside the span that activityCreateEndIns closes at the end.
NBSTraceEngine.startTracing(getClass().getName());
        AppMethodBeat.i(135817);
        super.onCreate(savedInstanceState);
        // Inflates the layout resource; the views in that layout can be found with findViewById
        // only after this call.
        setContentView(R.layout.yuanhua_irgful11_activity_rlbdyf5);

        AppMethodBeat.o(135817);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public void onStart() {
        // The agent is told the activity started before super.onStart runs, under the class name
        // that onStop later reports as stopped.
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onResume() {
        // Begin and end hooks sit on either side of super.onResume, so the measured interval
        // covers just the framework's resume work.
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStop() {
        // Only a stop notice is sent here, with no end hook, matching the activityStarted call in
        // onStart by the same class name.
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

    @Override
    public void onRestart() {
        // Same bracketing as onResume, applied to the restart that precedes onStart when a stopped
        // activity returns.
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs after super so the Matrix tracer gets this activity and the new focus state;
        // hasFocus is true when the window gains focus and false when it loses it.
        AppMethodBeat.at(this, hasFocus);
    }

      /**
       * The event goes to the gesture instrument first and then through normal dispatch; the
       * returned value is the framework's own, so the instrumentation does not consume or block a
       * touch.
       */
      @Override public boolean dispatchTouchEvent(MotionEvent ev) {NBSGestureInstrument.dispatchTouchEvent(ev); return super.dispatchTouchEvent(ev);}
  /**
   * Pure delegation, so key presses get the framework's default handling.
   */
  @Override public boolean onKeyDown(int keyCode, KeyEvent event) {return super.onKeyDown(keyCode, event);}
/**
 * Public field of the NetworkBench trace unit type; no method in this class reads or writes it.
 */
public NBSTraceUnit _nbs_trace;}
