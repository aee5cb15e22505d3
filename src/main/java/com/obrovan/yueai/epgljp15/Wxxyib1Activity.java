/*
 * An Android screen that shows one layout and reports its lifecycle, touch and focus events to two
 * performance-monitoring agents, the NBS classes and Tencent Matrix's AppMethodBeat. onCreate
 * starts an NBS trace before the framework call and closes it after the layout is set. onStart,
 * onResume and onRestart are bracketed by begin or end hooks, and onStop by a stop notice. Most
 * other methods are small, independent bodies that print a line, build a Date, compare clock reads
 * or throw. Each of those, apart from the spin loops, is wrapped in AppMethodBeat.i and
 * AppMethodBeat.o calls that share one numeric id per method.
 */
package com.obrovan.yueai.epgljp15;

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
 * Every traced method here pairs AppMethodBeat.i with AppMethodBeat.o under the same id. A new or
 * split method needs its own id, and the o call must be reached on every exit path, returns and
 * throws alike.
 */
@NBSInstrumented
public class Wxxyib1Activity extends Activity {
    public NBSTraceUnit _nbs_trace;

    /**
     * args is never read, so a null or empty array gives the same result: one fixed line on
     * standard output between the entry and exit markers.
     */
    public static void printGreetingOne(String[] args) {
        AppMethodBeat.i(107907);
        System.out.println("Hello");
        AppMethodBeat.o(107907);
    }

    /**
     * Same body as printGreetingOne. Only the id passed to the tracer differs, so the two are told
     * apart in trace data only by that number.
     */
    public static void printGreetingTwo(String[] args) {
        AppMethodBeat.i(107908);
        System.out.println("Hello");
        AppMethodBeat.o(107908);
    }

    public static void printGreetingThree(String[] args) {
        AppMethodBeat.i(107915);
        System.out.println("Hello");
        AppMethodBeat.o(107915);
    }

    public static void printGreetingFour(String[] args) {
        AppMethodBeat.i(107916);
        System.out.println("Hello");
        AppMethodBeat.o(107916);
    }

    public static void printGreetingFive(String[] args) {
        AppMethodBeat.i(107920);
        System.out.println("Hello");
        AppMethodBeat.o(107920);
    }

    /**
     * The static greeting methods touch no instance state and need no activity. They can be called
     * from anywhere, in any order, any number of times.
     */
    public static void printGreetingSix(String[] args) {
        AppMethodBeat.i(107923);
        System.out.println("Hello");
        AppMethodBeat.o(107923);
    }

    public static void printGreetingSeven(String[] args) {
        AppMethodBeat.i(107929);
        System.out.println("Hello");
        AppMethodBeat.o(107929);
    }

    public static void printGreetingEight(String[] args) {
        AppMethodBeat.i(107933);
        System.out.println("Hello");
        AppMethodBeat.o(107933);
    }

    public static void printGreetingNine(String[] args) {
        AppMethodBeat.i(107934);
        System.out.println("Hello");
        AppMethodBeat.o(107934);
    }

    public static void printGreetingTen(String[] args) {
        AppMethodBeat.i(107935);
        System.out.println("Hello");
        AppMethodBeat.o(107935);
    }

    public static void printGreetingEleven(String[] args) {
        AppMethodBeat.i(107937);
        System.out.println("Hello");
        AppMethodBeat.o(107937);
    }

    public static void printGreetingTwelve(String[] args) {
        AppMethodBeat.i(107941);
        System.out.println("Hello");
        AppMethodBeat.o(107941);
    }

    public static void printGreetingThirteen(String[] args) {
        AppMethodBeat.i(107947);
        System.out.println("Hello");
        AppMethodBeat.o(107947);
    }

    /**
     * Last of the static greeting methods. Its id breaks the rising run of the methods above, so
     * ids should not be assumed to follow declaration order.
     */
    public static void printGreetingFourteen(String[] args) {
        AppMethodBeat.i(107948);
        System.out.println("Hello");
        AppMethodBeat.o(107948);
    }

    /**
     * Never returns normally. A checked Exception with message "Failed" is created and thrown
     * inside the try, the catch takes it at once, and the caller receives a RuntimeException whose
     * cause is that Exception.
     */
    public void throwFailureOne() {
        AppMethodBeat.i(107901);
        try {
            Exception e = new Exception("Failed");
            // The exit marker is written before the throw because the tracer would otherwise see
            // an entry with no matching exit. The throw lands in the catch below, so that block's
            // marker also runs on each call.
            AppMethodBeat.o(107901);
            throw e;
        } catch (Exception e) {
            // Wrapping turns the checked exception into an unchecked one, which is why the method
            // needs no throws clause. Callers that want the original message must read getCause().
            RuntimeException re = new RuntimeException(e);
            AppMethodBeat.o(107901);
            throw re;
        }
    }

    /**
     * Each call allocates a new Date set to the current time, so a caller can mutate the returned
     * object without affecting any other caller or later call.
     */
    public Date createDateOne() {
        AppMethodBeat.i(107902);
        Date date = new Date();
        AppMethodBeat.o(107902);
        return date;
    }

    public void throwFailureTwo() {
        AppMethodBeat.i(107903);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(107903);
            throw e;
        } catch (Exception e) {
            RuntimeException re = new RuntimeException(e);
            AppMethodBeat.o(107903);
            throw re;
        }
    }

    /**
     * The result depends on three separate clock reads, not two. For example, with before = 1000,
     * a second read of 1000 fails the less-than test, and if the third read is 1001 the equality
     * test also fails, so "Ok, time still moving forward" is printed.
     */
    public void checkClockOne() {
        AppMethodBeat.i(107904);
        long before = System.currentTimeMillis();
        // currentTimeMillis is wall-clock time, not a monotonic clock, so this branch is reachable
        // only if the system clock is set backwards between the first two reads.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(107904);
    }

    public Date createDateTwo() {
        AppMethodBeat.i(107905);
        Date date = new Date();
        AppMethodBeat.o(107905);
        return date;
    }

    /**
     * Identical clock comparison under its own tracer id. Any change to the branch order or
     * messages should be made in every checkClock method to keep their output alike.
     */
    public void checkClockTwo() {
        AppMethodBeat.i(107906);
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(107906);
    }

    public Date createDateThree() {
        AppMethodBeat.i(107909);
        Date date = new Date();
        AppMethodBeat.o(107909);
        return date;
    }

    public void throwFailureThree() {
        AppMethodBeat.i(107910);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(107910);
            throw e;
        } catch (Exception e) {
            RuntimeException re = new RuntimeException(e);
            AppMethodBeat.o(107910);
            throw re;
        }
    }

    public void checkClockThree() {
        AppMethodBeat.i(107911);
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(107911);
    }

    public void checkClockFour() {
        AppMethodBeat.i(107912);
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(107912);
    }

    public Date createDateFour() {
        AppMethodBeat.i(107913);
        Date date = new Date();
        AppMethodBeat.o(107913);
        return date;
    }

    public void checkClockFive() {
        AppMethodBeat.i(107914);
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(107914);
    }

    public Date createDateFive() {
        AppMethodBeat.i(107917);
        Date date = new Date();
        AppMethodBeat.o(107917);
        return date;
    }

    public void checkClockSix() {
        AppMethodBeat.i(107918);
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(107918);
    }

    /**
     * Same wrap-and-throw pattern as throwFailureOne, under its own id. A caller catching
     * RuntimeException here will find an Exception with message "Failed" as the cause.
     */
    public void throwFailureNine() {
        AppMethodBeat.i(107919);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(107919);
            throw e;
        } catch (Exception e) {
            RuntimeException re = new RuntimeException(e);
            AppMethodBeat.o(107919);
            throw re;
        }
    }

    public void throwFailureFive() {
        AppMethodBeat.i(107921);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(107921);
            throw e;
        } catch (Exception e) {
            RuntimeException re = new RuntimeException(e);
            AppMethodBeat.o(107921);
            throw re;
        }
    }

    public void throwFailureSix() {
        AppMethodBeat.i(107922);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(107922);
            throw e;
        } catch (Exception e) {
            RuntimeException re = new RuntimeException(e);
            AppMethodBeat.o(107922);
            throw re;
        }
    }

    public void throwFailureSeven() {
        AppMethodBeat.i(107924);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(107924);
            throw e;
        } catch (Exception e) {
            RuntimeException re = new RuntimeException(e);
            AppMethodBeat.o(107924);
            throw re;
        }
    }

    public Date createDateSix() {
        AppMethodBeat.i(107925);
        Date date = new Date();
        AppMethodBeat.o(107925);
        return date;
    }

    public void checkClockSeven() {
        AppMethodBeat.i(107926);
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(107926);
    }

    public Date createDateSeven() {
        AppMethodBeat.i(107927);
        Date date = new Date();
        AppMethodBeat.o(107927);
        return date;
    }

    public void throwFailureEight() {
        AppMethodBeat.i(107928);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(107928);
            throw e;
        } catch (Exception e) {
            RuntimeException re = new RuntimeException(e);
            AppMethodBeat.o(107928);
            throw re;
        }
    }

    public Date createDateEight() {
        AppMethodBeat.i(107930);
        Date date = new Date();
        AppMethodBeat.o(107930);
        return date;
    }

    public Date createDateNine() {
        AppMethodBeat.i(107931);
        Date date = new Date();
        AppMethodBeat.o(107931);
        return date;
    }

    /**
     * The NBS trace starts before super.onCreate, and activityCreateEndIns runs last. The measured
     * span therefore covers framework setup and layout inflation, and moving either call would
     * shorten or skew it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        AppMethodBeat.i(107932);
        super.onCreate(savedInstanceState);
        // Inflating the layout between the AppMethodBeat entry and exit markers puts inflation
        // time inside this method's traced duration.
        setContentView(R.layout.yuanhua_epgljp15_activity_wxxyib1);
        AppMethodBeat.o(107932);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Another copy of the three-read clock comparison. Because each branch takes its own read, two
     * calls with identical clock behaviour can still print different lines.
     */
    public void checkClockEight() {
        AppMethodBeat.i(107936);
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(107936);
    }

    public void checkClockNine() {
        AppMethodBeat.i(107938);
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(107938);
    }

    public void checkClockTen() {
        AppMethodBeat.i(107939);
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(107939);
    }

    /**
     * Its id falls between those of checkClockTen and createDateTen, not beside the other
     * throwFailure methods, so search by id rather than by name when matching trace data.
     */
    public void throwFailureFour() {
        AppMethodBeat.i(107940);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(107940);
            throw e;
        } catch (Exception e) {
            RuntimeException re = new RuntimeException(e);
            AppMethodBeat.o(107940);
            throw re;
        }
    }

    public Date createDateTen() {
        AppMethodBeat.i(107942);
        Date date = new Date();
        AppMethodBeat.o(107942);
        return date;
    }

    public void checkClockEleven() {
        AppMethodBeat.i(107943);
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(107943);
    }

    public void throwFailureTen() {
        AppMethodBeat.i(107944);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(107944);
            throw e;
        } catch (Exception e) {
            RuntimeException re = new RuntimeException(e);
            AppMethodBeat.o(107944);
            throw re;
        }
    }

    public void checkClockTwelve() {
        AppMethodBeat.i(107945);
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(107945);
    }

    public void throwFailureEleven() {
        AppMethodBeat.i(107946);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(107946);
            throw e;
        } catch (Exception e) {
            RuntimeException re = new RuntimeException(e);
            AppMethodBeat.o(107946);
            throw re;
        }
    }

    public void throwFailureTwelve() {
        AppMethodBeat.i(107949);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(107949);
            throw e;
        } catch (Exception e) {
            RuntimeException re = new RuntimeException(e);
            AppMethodBeat.o(107949);
            throw re;
        }
    }

    /**
     * Same logic as checkClockOne. Its tracer id, like that of every other traced method here,
     * differs from all the rest, which keeps traces distinguishable.
     */
    public void checkClockThirteen() {
        AppMethodBeat.i(107950);
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(107950);
    }

    public void checkClockFourteen() {
        AppMethodBeat.i(107951);
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(107951);
    }

    public void checkClockFifteen() {
        AppMethodBeat.i(107952);
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(107952);
    }

    public void checkClockSixteen() {
        AppMethodBeat.i(107953);
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(107953);
    }

    /**
     * The loop body is empty: it counts i from 0 to 9, changes no field and returns nothing.
     * Unlike the methods above, it carries no AppMethodBeat markers, so it leaves no trace
     * records.
     */
    public void spinOne() {
        for (int i = 0; i < 10; i++);
    }

    public void spinTwo() {
        for (int i = 0; i < 10; i++);
    }

    /**
     * The gesture agent sees the event before super dispatches it, so the event is recorded even
     * when a child view consumes it. The framework's result is returned unchanged.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    public void spinThree() {
        for (int i = 0; i < 10; i++);
    }

    public void spinFour() {
        for (int i = 0; i < 10; i++);
    }

    public void spinFive() {
        for (int i = 0; i < 10; i++);
    }

    public void spinSix() {
        for (int i = 0; i < 10; i++);
    }

    /**
     * Delegates straight to Activity, which returns true only if the key was handled, for example
     * by back-key processing. Add custom handling before this call so the default still runs.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The begin and end hooks bracket only super.onRestart, so the NBS agent times the framework's
     * restart work alone.
     */
    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    /**
     * Same bracketing as onRestart. The class name passed to the begin hook comes from getClass(),
     * so a subclass would be reported under its own name.
     */
    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    /**
     * The state monitor is told of the start before the framework runs, and the end hook fires
     * afterwards, so the start is reported even if super.onStart throws.
     */
    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    /**
     * The stop notice goes out before super.onStop. Unlike onStart, no end hook follows, so only
     * the stop moment is reported.
     */
    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }

    /**
     * The tracer gets the activity and the new focus flag after the framework has applied the
     * change, so the recorded focus state matches what the window now has.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    /**
     * Ten empty iterations with no side effects and no tracing, the same as spinOne.
     */
    public void spinSeven() {
        for (int i = 0; i < 10; i++);
    }

    public void spinEight() {
        for (int i = 0; i < 10; i++);
    }

    public void spinNine() {
        for (int i = 0; i < 10; i++);
    }

    public void spinTen() {
        for (int i = 0; i < 10; i++);
    }

    /**
     * Same empty ten-step loop as the other spin methods. Calling it, or any of them, leaves no
     * observable state behind.
     */
    public void spinEleven() {
        for (int i = 0; i < 10; i++);
    }
}
