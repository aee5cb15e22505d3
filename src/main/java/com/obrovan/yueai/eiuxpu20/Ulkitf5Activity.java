/*
 * Hosts an Android screen that inflates one layout and reports lifecycle, touch and focus events
 * to two monitoring libraries: the NBS classes and Tencent Matrix's AppMethodBeat. Most helper
 * methods wrap their body in AppMethodBeat.i and AppMethodBeat.o with one numeric id per method,
 * so the tracer can time each call from entry to exit. The helpers form five groups: static
 * printers of a fixed greeting, factories returning a fresh Date, clock checks that compare
 * successive readings of System.currentTimeMillis, methods that always end in a RuntimeException,
 * and empty loops. The lifecycle overrides keep a fixed order of calls around their super method,
 * so each begin record comes before the platform work and each end record comes after it.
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
 * Extends the plain platform Activity, so every lifecycle hook below must call its super method;
 * the platform throws if an Activity's onCreate, onStart, onResume, onRestart or onStop skips that
 * call.
 */
@NBSInstrumented
public class Ulkitf5Activity extends Activity {

    public NBSTraceUnit _nbs_trace;

    /**
     * Writes the fixed greeting to standard output. args is never read, so any array or null is
     * accepted. The i call before the print and the o call after it share one id, and sayHello2
     * through sayHello14 repeat this pattern, each with its own id.
     */
    public static void sayHello1(String[] args) {
        AppMethodBeat.i(98095);
        // Prints out Hello
        System.out.println("Hello");
        // Must stay the last statement, because any work placed after it would fall outside the
        // traced interval.
        AppMethodBeat.o(98095);
    }

    public static void sayHello2(String[] args) {
        AppMethodBeat.i(98105);
        // Prints out Hello
        System.out.println("Hello");
        AppMethodBeat.o(98105);
    }

    public static void sayHello3(String[] args) {
        AppMethodBeat.i(98106);
        // Prints out Hello
        System.out.println("Hello");
        AppMethodBeat.o(98106);
    }

    public static void sayHello4(String[] args) {
        AppMethodBeat.i(98107);
        // Prints out Hello
        System.out.println("Hello");
        AppMethodBeat.o(98107);
    }

    public static void sayHello5(String[] args) {
        AppMethodBeat.i(98108);
        // Prints out Hello
        System.out.println("Hello");
        AppMethodBeat.o(98108);
    }

    public static void sayHello6(String[] args) {
        AppMethodBeat.i(98110);
        // Prints out Hello
        System.out.println("Hello");
        AppMethodBeat.o(98110);
    }

    public static void sayHello7(String[] args) {
        AppMethodBeat.i(98113);
        // Prints out Hello
        System.out.println("Hello");
        AppMethodBeat.o(98113);
    }

    public static void sayHello8(String[] args) {
        AppMethodBeat.i(98115);
        // Prints out Hello
        System.out.println("Hello");
        AppMethodBeat.o(98115);
    }

    public static void sayHello9(String[] args) {
        AppMethodBeat.i(98117);
        // Prints out Hello
        System.out.println("Hello");
        AppMethodBeat.o(98117);
    }

    public static void sayHello10(String[] args) {
        AppMethodBeat.i(98120);
        // Prints out Hello
        System.out.println("Hello");
        AppMethodBeat.o(98120);
    }

    public static void sayHello11(String[] args) {
        AppMethodBeat.i(98121);
        // Prints out Hello
        System.out.println("Hello");
        AppMethodBeat.o(98121);
    }

    public static void sayHello12(String[] args) {
        AppMethodBeat.i(98131);
        // Prints out Hello
        System.out.println("Hello");
        AppMethodBeat.o(98131);
    }

    public static void sayHello13(String[] args) {
        AppMethodBeat.i(98133);
        // Prints out Hello
        System.out.println("Hello");
        AppMethodBeat.o(98133);
    }

    /**
     * Last of the fourteen identical printers; only the id passed to i and o tells them apart, and
     * each printer keeps that id the same in both calls.
     */
    public static void sayHello14(String[] args) {
        AppMethodBeat.i(98139);
        // Prints out Hello
        System.out.println("Hello");
        AppMethodBeat.o(98139);
    }

    /**
     * Returns a new Date holding the wall-clock time, in milliseconds since the epoch, at the
     * moment of construction. Each call builds its own object, so a caller that changes it with
     * setTime does not affect later results.
     */
    public Date getCurrentDate1() {
        AppMethodBeat.i(98092);
        Date currentDate = new Date();
        // The exit marker is recorded after the value is already captured in the local, so the
        // traced span ends just before control returns to the caller.
        AppMethodBeat.o(98092);
        return currentDate;
    }

    /**
     * Reads the clock once into current, then reads it again for each comparison, so the two tests
     * compare current against two different later readings.
     */
    public void checkTimeMonotonic1(){
        AppMethodBeat.i(98093);
        long current = System.currentTimeMillis();
        // Worked example: the first read gives 1000. The second read also gives 1000, which is not
        // less, so control falls to the else-if. Its own read gives 1001, which is not equal, so
        // the forward message prints. The first branch prints only if the wall clock is set
        // backward between reads.
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == current)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
        // Runs after whichever of the three branches printed, so every path through the method
        // closes its trace interval.
        AppMethodBeat.o(98093);
    }

    /**
     * Same contract as getCurrentDate1 with its own trace id. Two calls in quick succession can
     * return Dates that compare equal, because the clock counts whole milliseconds.
     */
    public Date getCurrentDate2() {
        AppMethodBeat.i(98094);
        Date currentDate = new Date();
        AppMethodBeat.o(98094);
        return currentDate;
    }

    /**
     * Same logic as checkTimeMonotonic1. With current at 2000, a second read of 2005 and a third
     * read of 2000, the still message prints, because equality is tested against the third read,
     * not the second.
     */
    public void checkTimeMonotonic2(){
        AppMethodBeat.i(98096);
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == current)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(98096);
    }

    public Date getCurrentDate3() {
        AppMethodBeat.i(98097);
        Date currentDate = new Date();
        AppMethodBeat.o(98097);
        return currentDate;
    }

    /**
     * Like the other date factories, it takes no input and cannot fail short of allocation
     * failure; the returned object belongs to the caller.
     */
    public Date getCurrentDate4() {
        AppMethodBeat.i(98098);
        Date currentDate = new Date();
        AppMethodBeat.o(98098);
        return currentDate;
    }

    public Date getCurrentDate5() {
        AppMethodBeat.i(98099);
        Date currentDate = new Date();
        AppMethodBeat.o(98099);
        return currentDate;
    }

    public Date getCurrentDate6() {
        AppMethodBeat.i(98100);
        Date currentDate = new Date();
        AppMethodBeat.o(98100);
        return currentDate;
    }

    /**
     * Same three-read comparison as checkTimeMonotonic1. At most one message prints per call,
     * chosen by the first test that holds.
     */
    public void checkTimeMonotonic3(){
        AppMethodBeat.i(98101);
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == current)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(98101);
    }

    public void checkTimeMonotonic4(){
        AppMethodBeat.i(98102);
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == current)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(98102);
    }

    public Date getCurrentDate7() {
        AppMethodBeat.i(98103);
        Date currentDate = new Date();
        AppMethodBeat.o(98103);
        return currentDate;
    }

    public void checkTimeMonotonic5(){
        AppMethodBeat.i(98104);
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == current)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(98104);
    }

    /**
     * Always ends by throwing. The checked Exception created in the try is thrown at once and
     * caught by the catch that follows, which wraps it as the cause of an unchecked
     * RuntimeException. Callers therefore need no throws clause.
     */
    public void throwWrappedError1() {
        AppMethodBeat.i(98109);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(98109);
            throw failure;
        } catch (Exception t) {
            // Wrapping keeps the original as the cause, so calling getCause().getMessage() on the
            // caught RuntimeException yields the text Failed.
            RuntimeException wrapped = new RuntimeException(t);
            AppMethodBeat.o(98109);
            throw wrapped;
        }
    }

    public Date getCurrentDate8() {
        AppMethodBeat.i(98111);
        Date currentDate = new Date();
        AppMethodBeat.o(98111);
        return currentDate;
    }

    public void throwWrappedError2() {
        AppMethodBeat.i(98112);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(98112);
            throw failure;
        } catch (Exception t) {
            RuntimeException wrapped = new RuntimeException(t);
            AppMethodBeat.o(98112);
            throw wrapped;
        }
    }

    public void checkTimeMonotonic6(){
        AppMethodBeat.i(98116);
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == current)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(98116);
    }

    /**
     * Same structure as throwWrappedError1. The catch block is the only way out, so the plain
     * Exception never reaches the caller unwrapped.
     */
    public void throwWrappedError3(){
        AppMethodBeat.i(98114);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(98114);
            throw failure;
        } catch (Exception t) {
            RuntimeException wrapped = new RuntimeException(t);
            AppMethodBeat.o(98114);
            throw wrapped;
        }
    }

    public void checkTimeMonotonic7(){
        AppMethodBeat.i(98118);
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == current)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(98118);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before the AppMethodBeat entry and before super.onCreate, so the NBS span
        // covers all of creation, including the layout inflation.
        NBSTraceEngine.startTracing(getClass().getName());
        AppMethodBeat.i(98119);
        // Runs before setContentView, and the platform throws if this super call is skipped.
        super.onCreate(savedInstanceState);
        // Inflates the layout resource. If inflation throws, neither the o call nor the create-end
        // call below runs.
        setContentView(R.layout.yuanhua_eiuxpu20_activity_ulkitf5);
        AppMethodBeat.o(98119);
        // Closes the create measurement after the AppMethodBeat exit, in the reverse of the order
        // opened at the top of the method.
        NBSAppInstrumentation.activityCreateEndIns() ;
    }

    public void throwWrappedError4() {
        AppMethodBeat.i(98122);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(98122);
            throw failure;
        } catch (Exception t) {
            RuntimeException wrapped = new RuntimeException(t);
            AppMethodBeat.o(98122);
            throw wrapped;
        }
    }

    public void checkTimeMonotonic8(){
        AppMethodBeat.i(98123);
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == current)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(98123);
    }

    public Date getCurrentDate9() {
        AppMethodBeat.i(98124);
        Date currentDate = new Date();
        AppMethodBeat.o(98124);
        return currentDate;
    }

    public void checkTimeMonotonic9(){
        AppMethodBeat.i(98125);
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == current)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(98125);
    }

    public Date getCurrentDate10() {
        AppMethodBeat.i(98126);
        Date currentDate = new Date();
        AppMethodBeat.o(98126);
        return currentDate;
    }

    public Date getCurrentDate11() {
        AppMethodBeat.i(98127);
        Date currentDate = new Date();
        AppMethodBeat.o(98127);
        return currentDate;
    }

    public Date getCurrentDate12() {
        AppMethodBeat.i(98128);
        Date currentDate = new Date();
        AppMethodBeat.o(98128);
        return currentDate;
    }

    /**
     * Same as throwWrappedError1. Any caller that wants to continue must catch RuntimeException
     * and can inspect the cause.
     */
    public void throwWrappedError5() {
        AppMethodBeat.i(98129);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(98129);
            throw failure;
        } catch (Exception t) {
            RuntimeException wrapped = new RuntimeException(t);
            AppMethodBeat.o(98129);
            throw wrapped;
        }
    }

    public Date getCurrentDate13() {
        AppMethodBeat.i(98130);
        Date currentDate = new Date();
        AppMethodBeat.o(98130);
        return currentDate;
    }

    public Date getCurrentDate14() {
        AppMethodBeat.i(98132);
        Date currentDate = new Date();
        AppMethodBeat.o(98132);
        return currentDate;
    }

    public Date getCurrentDate15() {
        AppMethodBeat.i(98134);
        Date currentDate = new Date();
        AppMethodBeat.o(98134);
        return currentDate;
    }

    public void throwWrappedError6() {
        AppMethodBeat.i(98135);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(98135);
            throw failure;
        } catch (Exception t) {
            RuntimeException wrapped = new RuntimeException(t);
            AppMethodBeat.o(98135);
            throw wrapped;
        }
    }

    /**
     * Same three-read comparison as the other clock checks. It returns nothing, so its only
     * observable effect is one line on standard output.
     */
    public void checkTimeMonotonic10(){
        AppMethodBeat.i(98136);
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == current)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(98136);
    }

    public void checkTimeMonotonic11(){
        AppMethodBeat.i(98137);
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == current)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(98137);
    }

    public void throwWrappedError7() {
        AppMethodBeat.i(98138);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(98138);
            throw failure;
        } catch (Exception t) {
            RuntimeException wrapped = new RuntimeException(t);
            AppMethodBeat.o(98138);
            throw wrapped;
        }
    }

    /**
     * Runs ten empty iterations, with i going from 0 to 9, then returns. Unlike the helpers above,
     * it makes no AppMethodBeat calls and changes no state. The idleLoop methods further down
     * share this body.
     */
    public void idleLoop1() {
        for (int i = 0; i < 10; i++) {}
    }

    public void idleLoop14() {
        for (int i = 0; i < 10; i++) {}
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The gesture instrument sees each event before normal dispatch. The return value is
        // super's, unchanged, so recording does not alter how views handle the event.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    public void idleLoop3() {
        for (int i = 0; i < 10; i++) {}
    }

    public void idleLoop4() {
        for (int i = 0; i < 10; i++) {}
    }

    public void idleLoop5() {
        for (int i = 0; i < 10; i++) {}
    }

    public void idleLoop6() {
        for (int i = 0; i < 10; i++) {}
    }

    public void idleLoop7() {
        for (int i = 0; i < 10; i++) {}
    }

     @Override
    public boolean onKeyDown( int keyCode,  KeyEvent event) {
        // Pure pass-through with no instrumentation; the platform's default result is returned.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // The begin and end calls bracket super.onRestart, so the recorded interval covers only
        // the platform's restart work.
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns() ;
    }
    @Override
     public void onResume() {
        // Same bracketing as onRestart. The class name passed in lets the resume record be matched
        // to this screen.
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns() ;
    }

    @Override
    public void onStart() {
        // The state monitor is told of the start before super.onStart runs, and the start-end
        // record follows it, so the pair spans the platform's start work.
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns() ;
    }

    @Override
    public void onStop() {
        // Unlike the other hooks, the stop notice has no end counterpart. It is sent before
        // super.onStop runs.
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs after super, so the focus change is already applied when AppMethodBeat.at records
        // this activity and the new focus flag.
        AppMethodBeat.at(this, hasFocus);
    }

    public void idleLoop8() {
        for (int i = 0; i < 10; i++) {}
    }

    public void idleLoop9() {
        for (int i = 0; i < 10; i++) {}
    }

    public void idleLoop10() {
        for (int i = 0; i < 10; i++) {}
    }

    public void idleLoop11() {
        for (int i = 0; i < 10; i++) {}
    }

    public void idleLoop12() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Last of the empty loops. Like the others, it takes no input, keeps no state and returns
     * after ten passes.
     */
    public void idleLoop13() {
        for (int i = 0; i < 10; i++) {}
    }



}
