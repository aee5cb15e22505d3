/*
 * Runs an Android screen that inflates one layout in onCreate and reports its lifecycle, touch and
 * focus events to the NBS agent and to Matrix's AppMethodBeat. The lifecycle hooks call their
 * agent methods in a fixed order around each super call, so the framework's own work falls between
 * the begin and end marks. The remaining helpers stand alone and share no state: none reads a
 * field or calls another. Apart from the spin loops, each wraps its body in an AppMethodBeat.i/o
 * pair with one number, then prints "Hello", returns a new Date, compares clock reads, or throws a
 * wrapped exception.
 */
package com.obrovan.yueai.aekxehb33;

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
 * Marks the activity for the NBS agent; the overrides of onCreate, onRestart, onResume, onStart,
 * onStop and dispatchTouchEvent below call its hooks.
 */
@NBSInstrumented
public class Erlswe4Activity extends Activity {
    public NBSTraceUnit _nbs_trace;

    /**
     * Android creates activities through a public no-argument constructor, so this must stay
     * public and take no parameters.
     */
    public Erlswe4Activity() {
    }

    /**
     * Prints "Hello" to standard output and never reads args, so null or an empty array behave the
     * same; the eight siblings below differ only in their marker number.
     */
    public static void printHelloOne(String[] args) {
    	// AppMethodBeat.i here and AppMethodBeat.o below take the same number, so the pair marks
    	// entry and exit of this one method; keep both numbers equal if the body changes.
    	AppMethodBeat.i(63121);
        System.out.println("Hello");
        AppMethodBeat.o(63121);
    }
    public static void printHelloTwo(String[] args) {
    	AppMethodBeat.i(63125);
        System.out.println("Hello");
        AppMethodBeat.o(63125);
    }
    public static void printHelloThree(String[] args) {
    	AppMethodBeat.i(63130);
        System.out.println("Hello");
        AppMethodBeat.o(63130);
    }
    public static void printHelloFour(String[] args) {
    	AppMethodBeat.i(63134);
        System.out.println("Hello");
        AppMethodBeat.o(63134);
    }
    public static void printHelloFive(String[] args) {
    	AppMethodBeat.i(63136);
        System.out.println("Hello");
        AppMethodBeat.o(63136);
    }
    public static void printHelloSix(String[] args) {
    	AppMethodBeat.i(63138);
        System.out.println("Hello");
        AppMethodBeat.o(63138);
    }
    public static void printHelloSeven(String[] args) {
    	AppMethodBeat.i(63143);
        System.out.println("Hello");
        AppMethodBeat.o(63143);
    }
    public static void printHelloEight(String[] args) {
    	AppMethodBeat.i(63145);
        System.out.println("Hello");
        AppMethodBeat.o(63145);
    }
    public static void printHelloNine(String[] args) {
    	AppMethodBeat.i(63154);
        System.out.println("Hello");
        AppMethodBeat.o(63154);
    }

    /**
     * Returns a new Date holding the wall-clock time at the call, to the millisecond; each call
     * builds a fresh object, so callers may change it without affecting later results.
     */
    public Date getCurrentDate8() {
    	AppMethodBeat.i(63118);
        // The Date is built between the markers so its construction is inside the measured span,
        // and the exit mark runs before the return hands it back.
        Date date = new Date();
        AppMethodBeat.o(63118);
        return date;
    }
    /**
     * Always ends by throwing an unchecked RuntimeException, so callers need no throws clause; the
     * checked Exception built inside is caught by this method's own catch block.
     */
    public void throwWrappedFailure10() {
    	AppMethodBeat.i(63119);
        try {
            Exception failure = new Exception("Failed");
            // The exit marker must come before the throw, because no statement after a throw in
            // this block can run.
            AppMethodBeat.o(63119);
            throw failure;
        } catch (Exception e) {
            // Wrapping keeps the "Failed" exception as the cause, so getCause() on what the caller
            // catches returns it, and the message of the wrapper is that cause's toString().
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(63119);
            throw wrapped;
        }
    }
    /**
     * Prints one of three lines depending on how three successive clock reads compare; it returns
     * nothing and changes no state.
     */
    public void checkTimeFlow8() {
    	AppMethodBeat.i(63120);
        long now = System.currentTimeMillis();
        // Each condition reads the clock again instead of reusing one value: with now = 1000, a
        // second read of 1000 is not less, then a third read of 1001 is not equal, so the "moving
        // forward" line prints even though the first two reads matched.
        if (System.currentTimeMillis() < now) {
            // Reached only if the wall clock is set back between the first two reads, since
            // System.currentTimeMillis follows the system clock and not a monotonic one.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            // Reached when the third read still falls in the same millisecond as the first, which
            // is the usual case for a fast call.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(63120);
    }
    public void checkTimeFlow7() {
    	AppMethodBeat.i(63122);
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(63122);
    }
    public void checkTimeFlow6() {
    	AppMethodBeat.i(63123);
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(63123);
    }
    public Date getCurrentDate7() {
    	AppMethodBeat.i(63124);
        Date date = new Date();
        AppMethodBeat.o(63124);
        return date;
    }
    /**
     * Same wrap-and-rethrow path as throwWrappedFailure10, with its own marker number.
     */
    public void throwWrappedFailure9() {
    	AppMethodBeat.i(63126);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(63126);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(63126);
            throw wrapped;
        }
    }
    /**
     * Same three-read comparison as checkTimeFlow8, with its own marker number.
     */
    public void checkTimeFlow5() {
    	AppMethodBeat.i(63127);
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(63127);
    }
    public void checkTimeFlow4() {
    	AppMethodBeat.i(63128);
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(63128);
    }
    public Date getCurrentDate6() {
        AppMethodBeat.i(63129);
        Date date = new Date();
        AppMethodBeat.o(63129);
        return date;
    }
    public Date getCurrentDate5() {
    	AppMethodBeat.i(63131);
        Date date = new Date();
        AppMethodBeat.o(63131);
        return date;
    }
    public void checkTimeFlow3() {
    	AppMethodBeat.i(63132);
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(63132);
    }
    public void checkTimeFlow2() {
    	AppMethodBeat.i(63133);
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(63133);
    }
    public void throwWrappedFailure8() {
    	AppMethodBeat.i(63135);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(63135);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(63135);
            throw wrapped;
        }
    }
    public void throwWrappedFailure7() {
    	AppMethodBeat.i(63137);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(63137);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(63137);
            throw wrapped;
        }
    }
    public void throwWrappedFailure6() {
    	AppMethodBeat.i(63139);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(63139);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(63139);
            throw wrapped;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate, so the framework's creation work and the layout
        // inflation both fall inside the traced span.
        NBSTraceEngine.startTracing(this.getClass().getName());
    	AppMethodBeat.i(63140);
        super.onCreate(savedInstanceState);
        // Inflates the layout; if it throws, the exit marker and activityCreateEndIns below are
        // skipped and the trace never gets its end.
        setContentView(R.layout.yuanhua_aekxehb33_activity_erlswe4);
        AppMethodBeat.o(63140);
        // Closes the create span opened by startTracing; it runs last so that it follows the exit
        // marker for this method.
        NBSAppInstrumentation.activityCreateEndIns();
    }

    public Date getCurrentDate4() {
    	AppMethodBeat.i(63141);
        Date date = new Date();
        AppMethodBeat.o(63141);
        return date;
    }
    public void checkTimeFlow1() {
    	AppMethodBeat.i(63142);
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(63142);
    }
    public Date getCurrentDate3() {
    	AppMethodBeat.i(63144);
        Date date = new Date();
        AppMethodBeat.o(63144);
        return date;
    }
    public void throwWrappedFailure5() {
    	AppMethodBeat.i(63146);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(63146);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(63146);
            throw wrapped;
        }
    }
    public Date getCurrentDate2() {
    	AppMethodBeat.i(63147);
        Date date = new Date();
        AppMethodBeat.o(63147);
        return date;
    }
    public void throwWrappedFailure4() {
    	AppMethodBeat.i(63148);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(63148);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(63148);
            throw wrapped;
        }
    }
    public Date getCurrentDate1() {
    	AppMethodBeat.i(63149);
        Date date = new Date();
        AppMethodBeat.o(63149);
        return date;
    }
    public Date getCurrentDate() {
    	AppMethodBeat.i(63150);
        Date date = new Date();
        AppMethodBeat.o(63150);
        return date;
    }
    public Date getCurrentDate9() {
    	AppMethodBeat.i(63151);
        Date date = new Date();
        AppMethodBeat.o(63151);
        return date;
    }
    public void throwWrappedFailure2() {
    	AppMethodBeat.i(63152);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(63152);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(63152);
            throw wrapped;
        }
    }
    public void throwWrappedFailure1() {
    	AppMethodBeat.i(63153);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(63153);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(63153);
            throw wrapped;
        }
    }
    public void checkTimeFlow() {
    	AppMethodBeat.i(63155);
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(63155);
    }
    public void checkTimeFlow0() {
    	AppMethodBeat.i(63156);
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(63156);
    }
    public void throwWrappedFailure0() {
    	AppMethodBeat.i(63157);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(63157);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(63157);
            throw wrapped;
        }
    }
    public void throwWrappedFailure() {
    	AppMethodBeat.i(63158);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(63158);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(63158);
            throw wrapped;
        }
    }
    public void spinLoop3() {
        // Loop ten times and do nothing
        for (int i = 0; i < 10; i++) {
        }
    }
    public void spinLoop2() {
        // Loop ten times and do nothing
        for (int i = 0; i < 10; i++) {
        }
    }
    public void spinLoop1() {
        // Loop ten times and do nothing
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent nbsEvent) {
        // The agent sees each touch event before the view hierarchy does; the return value is
        // still the one from super, so touch handling is unchanged.
        NBSGestureInstrument.dispatchTouchEvent(nbsEvent);
        return super.dispatchTouchEvent(nbsEvent);
    }
    public void spinLoop() {
        // Loop ten times and do nothing
        for (int i = 0; i < 10; i++) {
        }
    }
    public void spinLoop7() {
        // Loop ten times and do nothing
        for (int i = 0; i < 10; i++) {
        }
    }
    public void spinLoop6() {
        // Loop ten times and do nothing
        for (int i = 0; i < 10; i++) {
        }
    }
    public void spinLoop5() {
        // Loop ten times and do nothing
        for (int i = 0; i < 10; i++) {
        }
    }
    public void spinLoop4() {
        // Loop ten times and do nothing
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only delegates, so key handling, including Back, is the same as in a plain Activity.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // The begin and end hooks bracket super.onRestart, so the agent measures the framework's
        // restart work between them.
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
	public void onResume() {
        // Same begin, super, end order as onRestart, applied to resume.
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
	}

    @Override
    public void onStart() {
        // The state monitor is told of the start before super.onStart runs, and
        // activityStartEndIns closes that step after it returns.
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // Unlike onStart, no end hook follows super.onStop; the monitor is only told of the stop
        // before the framework handles it.
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs after super so the framework has applied the focus change before AppMethodBeat
        // records this activity and the new flag.
        AppMethodBeat.at(this, hasFocus);
    }

    /**
     * Takes no input and touches no field, so calling it in any order with the others changes
     * nothing on the activity.
     */
    public void spinLoop13() {
        // Loop ten times and do nothing
        for (int i = 0; i < 10; i++) {
        }
    }
    public void spinLoop12() {
        // Loop ten times and do nothing
        for (int i = 0; i < 10; i++) {
        }
    }
    public void spinLoop11() {
        // Loop ten times and do nothing
        for (int i = 0; i < 10; i++) {
        }
    }
    public void spinLoop10() {
        // Loop ten times and do nothing
        for (int i = 0; i < 10; i++) {
        }
    }
    /**
     * Like the other spin loops, it has no AppMethodBeat markers, so it is not bracketed like the
     * helpers above.
     */
    public void spinLoop9() {
        // Loop ten times and do nothing
        for (int i = 0; i < 10; i++) {
        }
    }
}
