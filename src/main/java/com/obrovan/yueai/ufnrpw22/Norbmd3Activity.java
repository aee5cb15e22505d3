/*
 * Defines an Android activity that shows one layout and reports its lifecycle, touch and focus
 * events to two instrumentation libraries: the NBS agent and Tencent Matrix's AppMethodBeat. The
 * other public methods print "Hello", build a Date, compare clock readings, throw a wrapped
 * exception, or count through an empty loop. They use only local variables, so they share no state
 * with each other or with the lifecycle code. Each traced method wraps its body in AppMethodBeat.i
 * and AppMethodBeat.o with the same numeric id, so i must run first and o must run before the
 * method leaves.
 */
package com.obrovan.yueai.ufnrpw22;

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
 * The NBS annotation marks this activity for the agent. Each overridden lifecycle callback below
 * places an NBS begin or state call before the super call and, where present, an end call after
 * it, so the measured span covers the framework's own work.
 */
@NBSInstrumented
public class Norbmd3Activity extends Activity {
public NBSTraceUnit _nbs_trace;
  /**
   * Prints "Hello" to standard output between a Matrix entry marker and exit marker. The args
   * parameter is never read, so null or an empty array gives the same result.
   */
  public static void printHello1(String[] args) {
        // Each of the fifteen printHello variants passes a different id to i and o, so a trace can
        // tell the copies apart even though their bodies are identical.
        AppMethodBeat.i(193565);
        System.out.println("Hello");
        AppMethodBeat.o(193565);
    }

  public static void printHello2(String[] args) {
        AppMethodBeat.i(193566);
        System.out.println("Hello");
        AppMethodBeat.o(193566);
    }

  public static void printHello3(String[] args) {
        AppMethodBeat.i(193568);
        System.out.println("Hello");
        AppMethodBeat.o(193568);
    }

  public static void printHello4(String[] args) {
        AppMethodBeat.i(193571);
        System.out.println("Hello");
        AppMethodBeat.o(193571);
    }

  public static void printHello5(String[] args) {
        AppMethodBeat.i(193572);
        System.out.println("Hello");
        AppMethodBeat.o(193572);
    }

  public static void printHello6(String[] args) {
        AppMethodBeat.i(193576);
        System.out.println("Hello");
        AppMethodBeat.o(193576);
    }

  public static void printHello7(String[] args) {
        AppMethodBeat.i(193579);
        System.out.println("Hello");
        AppMethodBeat.o(193579);
    }

  public static void printHello8(String[] args) {
        AppMethodBeat.i(193581);
        System.out.println("Hello");
        AppMethodBeat.o(193581);
    }

  public static void printHello9(String[] args) {
        AppMethodBeat.i(193584);
        System.out.println("Hello");
        AppMethodBeat.o(193584);
    }

  public static void printHello10(String[] args) {
        AppMethodBeat.i(193589);
        System.out.println("Hello");
        AppMethodBeat.o(193589);
    }

  public static void printHello11(String[] args) {
        AppMethodBeat.i(193590);
        System.out.println("Hello");
        AppMethodBeat.o(193590);
    }

  public static void printHello12(String[] args) {
        AppMethodBeat.i(193593);
        System.out.println("Hello");
        AppMethodBeat.o(193593);
    }

  public static void printHello13(String[] args) {
        AppMethodBeat.i(193595);
        System.out.println("Hello");
        AppMethodBeat.o(193595);
    }

  public static void printHello14(String[] args) {
        AppMethodBeat.i(193606);
        System.out.println("Hello");
        AppMethodBeat.o(193606);
    }

  /**
   * Same as printHello1 apart from its trace id. Only the id separates this copy in recorded
   * traces.
   */
  public static void printHello15(String[] args) {
        AppMethodBeat.i(193614);
        System.out.println("Hello");
        AppMethodBeat.o(193614);
    }

  /**
   * Returns a new Date holding the current wall-clock time in milliseconds. Each call builds its
   * own object, so a caller that changes the returned Date does not affect later results.
   */
  public Date getCurrentDate1() {
        AppMethodBeat.i(193567);
        Date date = new Date();

        // The exit marker runs after the Date is built but before the return, so the traced span
        // includes the allocation.
        AppMethodBeat.o(193567);
        return date;
    }

  /**
   * Reads the wall clock once and then compares later readings against it. The first test takes a
   * second reading and the equality test takes a third, so the three messages depend on how the
   * clock moves between separate reads.
   */
  public void checkTimeDirection1() {
        AppMethodBeat.i(193569);
        long startMillis = System.currentTimeMillis();
        // System.currentTimeMillis follows the wall clock, not a monotonic timer. This branch is
        // taken only if the system time is set back between the first and second reads.
        if(System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            // Reached when the third reading is later than the first. For example, with
            // startMillis 1000, a second read of 1000 fails the "<" test, and a third read of 1001
            // fails "==", so this message prints.
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(193569);
    }

  /**
   * Always ends by throwing a RuntimeException whose cause is an Exception with message "Failed".
   * The local throw lands in the catch block just below, so the method never returns normally.
   */
  public void throwFailure1() {
        AppMethodBeat.i(193570);

        try {
            Exception exception = new Exception("Failed");
            // This exit marker runs before the throw. The catch block then calls o again with the
            // same id, so each call emits two exit markers for one entry.
            AppMethodBeat.o(193570);
            throw exception;
        } catch (Exception caught) {
            // Wrapping the checked Exception in an unchecked RuntimeException lets the method
            // compile without a throws clause. Callers still receive the original exception
            // through getCause().
            RuntimeException wrapped = new RuntimeException(caught);
            AppMethodBeat.o(193570);
            throw wrapped;
        }
    }

  /**
   * Same as getCurrentDate1 under its own trace id.
   */
  public Date getCurrentDate2() {
        AppMethodBeat.i(193573);
        Date date = new Date();

        AppMethodBeat.o(193573);
        return date;
    }

  /**
   * Same three-read clock comparison as checkTimeDirection1, with its own trace id.
   */
  public void checkTimeDirection2() {
        AppMethodBeat.i(193574);
        long startMillis = System.currentTimeMillis();
        if(System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(193574);
    }

  public void checkTimeDirection3() {
        AppMethodBeat.i(193575);
        long startMillis = System.currentTimeMillis();
        if(System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(193575);
    }

  public void throwFailure2() {
        AppMethodBeat.i(193577);

        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(193577);
            throw exception;
        } catch (Exception caught) {
            RuntimeException wrapped = new RuntimeException(caught);
            AppMethodBeat.o(193577);
            throw wrapped;
        }
    }

  public Date getCurrentDate3() {
        AppMethodBeat.i(193578);
        Date date = new Date();

        AppMethodBeat.o(193578);
        return date;
    }

  public Date getCurrentDate4() {
        AppMethodBeat.i(193580);
        Date date = new Date();

        AppMethodBeat.o(193580);
        return date;
    }

  public void throwFailure3() {
        AppMethodBeat.i(193582);

        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(193582);
            throw exception;
        } catch (Exception caught) {
            RuntimeException wrapped = new RuntimeException(caught);
            AppMethodBeat.o(193582);
            throw wrapped;
        }
    }

  /**
   * Another getCurrentDate copy. It differs only in the id passed to the Matrix markers.
   */
  public Date getCurrentDate5() {
        AppMethodBeat.i(193583);
        Date date = new Date();

        AppMethodBeat.o(193583);
        return date;
    }

  public void checkTimeDirection4() {
        AppMethodBeat.i(193585);
        long startMillis = System.currentTimeMillis();
        if(System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(193585);
    }

  public void throwFailure4() {
        AppMethodBeat.i(193586);

        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(193586);
            throw exception;
        } catch (Exception caught) {
            RuntimeException wrapped = new RuntimeException(caught);
            AppMethodBeat.o(193586);
            throw wrapped;
        }
    }

  /**
   * Same throw-and-wrap sequence as throwFailure1. Callers must catch RuntimeException to continue
   * after calling it.
   */
  public void throwFailure5() {
        AppMethodBeat.i(193587);

        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(193587);
            throw exception;
        } catch (Exception caught) {
            RuntimeException wrapped = new RuntimeException(caught);
            AppMethodBeat.o(193587);
            throw wrapped;
        }
    }

  public void checkTimeDirection5() {
        AppMethodBeat.i(193588);
        long startMillis = System.currentTimeMillis();
        if(System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(193588);
    }

  public void checkTimeDirection6() {
        AppMethodBeat.i(193591);
        long startMillis = System.currentTimeMillis();
        if(System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(193591);
    }

  public void checkTimeDirection7() {
        AppMethodBeat.i(193592);
        long startMillis = System.currentTimeMillis();
        if(System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(193592);
    }

  public void checkTimeDirection8() {
        AppMethodBeat.i(193594);
        long startMillis = System.currentTimeMillis();
        if(System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(193594);
    }

  public void throwFailure6() {
        AppMethodBeat.i(193596);

        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(193596);
            throw exception;
        } catch (Exception caught) {
            RuntimeException wrapped = new RuntimeException(caught);
            AppMethodBeat.o(193596);
            throw wrapped;
        }
    }

  /**
   * Clock-comparison copy. The output depends on timing, so two calls in a row can print different
   * messages.
   */
  public void checkTimeDirection9() {
        AppMethodBeat.i(193597);
        long startMillis = System.currentTimeMillis();
        if(System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(193597);
    }

  public void throwFailure7() {
        AppMethodBeat.i(193598);

        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(193598);
            throw exception;
        } catch (Exception caught) {
            RuntimeException wrapped = new RuntimeException(caught);
            AppMethodBeat.o(193598);
            throw wrapped;
        }
    }

  /**
   * Starts NBS tracing under the activity's class name, runs the framework's creation, inflates
   * the layout, and then tells the agent that creation has finished.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so the agent's span includes the framework's work
        // and the layout inflation.
        NBSTraceEngine.startTracing(this.getClass().getName());
        AppMethodBeat.i(193599);


        super.onCreate(savedInstanceState);
        // setContentView comes after super.onCreate, which the Activity contract requires before
        // the window can take a layout.
        this.setContentView(R.layout.yuanhua_ufnrpw22_activity_norbmd3);
        AppMethodBeat.o(193599);
    // Closes the creation span opened by startTracing. It runs after the Matrix exit marker, so
    // the NBS span encloses the Matrix one.
    NBSAppInstrumentation.activityCreateEndIns();}

  public void throwFailure8() {
        AppMethodBeat.i(193600);

        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(193600);
            throw exception;
        } catch (Exception caught) {
            RuntimeException wrapped = new RuntimeException(caught);
            AppMethodBeat.o(193600);
            throw wrapped;
        }
    }

  public void throwFailure9() {
        AppMethodBeat.i(193601);

        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(193601);
            throw exception;
        } catch (Exception caught) {
            RuntimeException wrapped = new RuntimeException(caught);
            AppMethodBeat.o(193601);
            throw wrapped;
        }
    }

  public void throwFailure10() {
        AppMethodBeat.i(193602);

        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(193602);
            throw exception;
        } catch (Exception caught) {
            RuntimeException wrapped = new RuntimeException(caught);
            AppMethodBeat.o(193602);
            throw wrapped;
        }
    }

  public void checkTimeDirection10() {
        AppMethodBeat.i(193603);
        long startMillis = System.currentTimeMillis();
        if(System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(193603);
    }

  /**
   * getCurrentDate copy. Each call returns a fresh Date object.
   */
  public Date getCurrentDate6() {
        AppMethodBeat.i(193604);
        Date date = new Date();

        AppMethodBeat.o(193604);
        return date;
    }

  public void checkTimeDirection11() {
        AppMethodBeat.i(193605);
        long startMillis = System.currentTimeMillis();
        if(System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(193605);
    }

  public Date getCurrentDate7() {
        AppMethodBeat.i(193607);
        Date date = new Date();

        AppMethodBeat.o(193607);
        return date;
    }

  public void checkTimeDirection12() {
        AppMethodBeat.i(193608);
        long startMillis = System.currentTimeMillis();
        if(System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(193608);
    }

  public Date getCurrentDate8() {
        AppMethodBeat.i(193609);
        Date date = new Date();

        AppMethodBeat.o(193609);
        return date;
    }

  public void checkTimeDirection13() {
        AppMethodBeat.i(193610);
        long startMillis = System.currentTimeMillis();
        if(System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(193610);
    }

  public Date getCurrentDate9() {
        AppMethodBeat.i(193611);
        Date date = new Date();

        AppMethodBeat.o(193611);
        return date;
    }

  public Date getCurrentDate10() {
        AppMethodBeat.i(193612);
        Date date = new Date();

        AppMethodBeat.o(193612);
        return date;
    }

  /**
   * Final throwFailure copy. It uses the same pattern of two exit markers and a wrapped cause.
   */
  public void throwFailure11() {
        AppMethodBeat.i(193613);

        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(193613);
            throw exception;
        } catch (Exception caught) {
            RuntimeException wrapped = new RuntimeException(caught);
            AppMethodBeat.o(193613);
            throw wrapped;
        }
    }

  public Date getCurrentDate11() {
        AppMethodBeat.i(193615);
        Date date = new Date();

        AppMethodBeat.o(193615);
        return date;
    }

  public Date getCurrentDate12() {
        AppMethodBeat.i(193616);
        Date date = new Date();

        AppMethodBeat.o(193616);
        return date;
    }

  public Date getCurrentDate13() {
        AppMethodBeat.i(193617);
        Date date = new Date();

        AppMethodBeat.o(193617);
        return date;
    }

  public Date getCurrentDate14() {
        AppMethodBeat.i(193618);
        Date date = new Date();

        AppMethodBeat.o(193618);
        return date;
    }

  /**
   * Last clock-comparison copy under its own trace id.
   */
  public void checkTimeDirection14() {
        AppMethodBeat.i(193619);
        long startMillis = System.currentTimeMillis();
        if(System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(193619);
    }

  /**
   * Counts i from 0 to 9 with an empty statement as the body. The method has no trace markers and
   * no observable output, and it returns after ten iterations.
   */
  public void runEmptyLoop1() {
        for(int i = 0; i < 10; ++i) {
            ;
        }
    }

/**
 * Intercepts every touch event that reaches this activity's window before normal dispatch.
 */
@Override
public boolean dispatchTouchEvent(MotionEvent event) {
            // The gesture instrument sees the event first. The boolean result of
            // super.dispatchTouchEvent, which says whether any view handled the event, is passed
            // back unchanged, so touch handling stays the same.
            NBSGestureInstrument.dispatchTouchEvent(event);
            return super.dispatchTouchEvent(event);
        }

  public void runEmptyLoop2() {
        for(int i = 0; i < 10; ++i) {
            ;
        }
    }

  public void runEmptyLoop3() {
        for(int i = 0; i < 10; ++i) {
            ;
        }
    }

  public void runEmptyLoop4() {
        for(int i = 0; i < 10; ++i) {
            ;
        }
    }

  public void runEmptyLoop5() {
        for(int i = 0; i < 10; ++i) {
            ;
        }
    }

  public void runEmptyLoop6() {
        for(int i = 0; i < 10; ++i) {
            ;
        }
    }

  public void runEmptyLoop7() {
        for(int i = 0; i < 10; ++i) {
            ;
        }
    }

  public void runEmptyLoop8() {
        for(int i = 0; i < 10; ++i) {
            ;
        }
    }

  public void runEmptyLoop9() {
        for(int i = 0; i < 10; ++i) {
            ;
        }
    }

  public void runEmptyLoop10() {
        for(int i = 0; i < 10; ++i) {
            ;
        }
    }

  public void runEmptyLoop11() {
        for(int i = 0; i < 10; ++i) {
            ;
        }
    }

  /**
   * Passes key presses straight to the default Activity handling. The return value decides whether
   * the key counts as consumed, and nothing is added here.
   */
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

  /**
   * The NBS restart begin and end calls wrap super.onRestart, so the agent measures how long the
   * framework takes to restart this activity.
   */
  @Override
  public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
super.onRestart();
    NBSAppInstrumentation.activityRestartEndIns();}

  /**
   * Brackets super.onResume with the NBS resume begin and end calls, keyed by this class name.
   */
  @Override
  public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
super.onResume();
    NBSAppInstrumentation.activityResumeEndIns();}

  /**
   * Tells the NBS state monitor that this activity started before the framework runs onStart, then
   * closes the start span afterward.
   */
  @Override
  public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
super.onStart();
    NBSAppInstrumentation.activityStartEndIns();}

  /**
   * Tells the NBS state monitor that the activity stopped before calling super.onStop. No end call
   * follows, unlike onStart.
   */
  @Override
  public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
super.onStop();
    }

  /**
   * Lets the framework update focus first, then reports the new focus state to Matrix.
   */
  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // AppMethodBeat.at receives the activity and the focus flag after super returns, so Matrix
        // records the focus state the window now has.
        AppMethodBeat.at(this,hasFocus);
    }

  public void runEmptyLoop12() {
        for(int i = 0; i < 10; ++i) {
            ;
        }
    }

  public void runEmptyLoop13() {
        for(int i = 0; i < 10; ++i) {
            ;
        }
    }

  /**
   * Last empty-loop copy. It behaves the same as runEmptyLoop1.
   */
  public void runEmptyLoop14() {
        for(int i = 0; i < 10; ++i) {
            ;
        }
    }
}
