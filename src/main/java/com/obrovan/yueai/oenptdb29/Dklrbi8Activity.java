/*
 * Builds an Android Activity that inflates one layout and reports its lifecycle and touch input to
 * the NBS agent and AppMethodBeat. Its many helpers fall into five repeated kinds: clock-ordering
 * checks that print to standard output, Date factories, methods that always throw a wrapped
 * RuntimeException, static greeting printers and empty ten-step loops. Every helper other than the
 * loops passes one integer to both AppMethodBeat.i and AppMethodBeat.o around its body, and no two
 * helpers share a number. The helpers share no state and are not called from the lifecycle
 * overrides.
 */
package com.obrovan.yueai.oenptdb29;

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
 * Each lifecycle override calls the agent before and, for most steps, after the super call.
 */
@NBSInstrumented
public class Dklrbi8Activity extends Activity {
    /**
     * No method here assigns this field, so it stays null unless set from outside the class.
     */
    public NBSTraceUnit _nbs_trace;

    /**
     * Prints "Hello"; args is ignored, so passing null is harmless.
     */
    public static void announceGreeting(String[] args) {
        AppMethodBeat.i(158188);
        System.out.println("Hello");
        AppMethodBeat.o(158188);
    }

    /**
     * Empty loop of ten steps with no tracer bracket and no effect beyond the iterations.
     */
    public void spinIdle() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Takes a base reading, then compares it with fresh readings in each branch test.
     */
    public void checkTimeDirection() {
        AppMethodBeat.i(158187);
        long base = System.currentTimeMillis();
        // Only true if the wall clock was set backwards between the two reads.
        if(System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            // A millisecond tick between the second and third read lands here: base 500, second
            // read 500, third read 501 gives the forward message.
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(158187);
    }

    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Same check with the base named counter; behaviour matches checkTimeDirection.
     */
    public void testClockConsistency() {
        AppMethodBeat.i(158193);
        long counter = System.currentTimeMillis();
        if(System.currentTimeMillis() < counter) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == counter) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(158193);
    }

    /**
     * Always throws: the try throws a "Failed" Exception, the catch turns it into a
     * RuntimeException carrying it as cause.
     */
    public void rethrowAsRuntime() {
        AppMethodBeat.i(158183);
        try {
            Exception failure = new Exception("Failed");
            // Exit is recorded here and again in the catch, so a single call reports two exits.
            AppMethodBeat.o(158183);
            throw failure;
        } catch(Exception e) {
            // Wrapping turns the checked Exception into an unchecked one, so the signature needs
            // no throws clause.
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(158183);
            throw wrapped;
        }
    }

    /**
     * Prints "Hello" under its own tracer number; args is never read.
     */
    public static void displayGreeting(String[] args) {
        AppMethodBeat.i(158190);
        System.out.println("Hello");
        AppMethodBeat.o(158190);
    }

    /**
     * Tracing begins before super.onCreate, and the create-end call comes after setContentView, so
     * inflation is timed inside the span.
     */
    public void onCreate(Bundle bundle) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        AppMethodBeat.i(158194);
        super.onCreate(bundle);
        setContentView(R.layout.yuanhua_oenptdb29_activity_dklrbi8);
        AppMethodBeat.o(158194);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Three-reading clock check, same branches as checkTimeDirection.
     */
    public void inspectClockTicks() {
        AppMethodBeat.i(158196);
        long base = System.currentTimeMillis();
        if(System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(158196);
    }

    public void waitLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void checkClockFlow() {
        AppMethodBeat.i(158189);
        long base = System.currentTimeMillis();
        if(System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(158189);
    }

    /**
     * Returns a new Date for the current instant; every call yields a distinct object.
     */
    public Date currentDate() {
        AppMethodBeat.i(158185);
        Date d = new Date();
        AppMethodBeat.o(158185);
        return d;
    }

    public static void presentGreeting(String[] args) {
        AppMethodBeat.i(158199);
        System.out.println("Hello");
        AppMethodBeat.o(158199);
    }

    /**
     * Raises the same wrapped "Failed" exception as rethrowAsRuntime.
     */
    public void signalErrorState() {
        AppMethodBeat.i(158182);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(158182);
            throw failure;
        } catch(Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(158182);
            throw wrapped;
        }
    }

    /**
     * Empty ten-step loop.
     */
    public void counterLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void yieldCycle() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void stallLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Fresh Date of the current time, traced under its own number.
     */
    public Date timestampNow() {
        AppMethodBeat.i(158198);
        Date d = new Date();
        AppMethodBeat.o(158198);
        return d;
    }

    public Date readDate() {
        AppMethodBeat.i(158186);
        Date d = new Date();
        AppMethodBeat.o(158186);
        return d;
    }

    public void burnCycles() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void blockLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Prints one of three clock messages; output goes to standard output, not the Android log.
     */
    public void logClockState() {
        AppMethodBeat.i(158200);
        long base = System.currentTimeMillis();
        if(System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(158200);
    }

    /**
     * Same clock comparison; a caller cannot tell the outcome except by the printed line.
     */
    public void compareClockReadings() {
        AppMethodBeat.i(158206);
        long base = System.currentTimeMillis();
        if(System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(158206);
    }

    public void holdLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Throws a RuntimeException whose cause is the "Failed" Exception, with exit recorded in both
     * try and catch.
     */
    public void raiseTestFailure() {
        AppMethodBeat.i(158195);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(158195);
            throw failure;
        } catch(Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(158195);
            throw wrapped;
        }
    }

    public void throttleLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void delayLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Greeting printer; ignores args.
     */
    public static void logGreeting(String[] args) {
        AppMethodBeat.i(158204);
        System.out.println("Hello");
        AppMethodBeat.o(158204);
    }

    /**
     * Same always-throwing sequence under another tracer number.
     */
    public void failWithException() {
        AppMethodBeat.i(158203);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(158203);
            throw failure;
        } catch(Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(158203);
            throw wrapped;
        }
    }

    public void sleepLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Gesture instrument sees the event first; the return value is the framework's.
     */
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    public static void printGreeting(String[] args) {
        AppMethodBeat.i(158184);
        System.out.println("Hello");
        AppMethodBeat.o(158184);
    }

    /**
     * Key handling is left entirely to the framework.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Restart span wraps only super.onRestart.
     */
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    /**
     * Resume begin and end calls surround super.onResume so its framework work is timed.
     */
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    /**
     * Start is reported to the state monitor before super.onStart, then the start-end call
     * follows.
     */
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    /**
     * Stop is reported before super.onStop and has no end call.
     */
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }

    /**
     * AppMethodBeat receives this activity and the focus flag after the framework processes the
     * change.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    public void spinCycle() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Returns a new Date of the current time, bracketed for the tracer.
     */
    public Date snapshotDate() {
        AppMethodBeat.i(158191);
        Date d = new Date();
        AppMethodBeat.o(158191);
        return d;
    }

    public void idleSpin() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Same Date factory pattern; each call allocates its own object.
     */
    public Date makeDate() {
        AppMethodBeat.i(158192);
        Date d = new Date();
        AppMethodBeat.o(158192);
        return d;
    }

    public Date createDate() {
        AppMethodBeat.i(158197);
        Date d = new Date();
        AppMethodBeat.o(158197);
        return d;
    }

    public Date freshDate() {
        AppMethodBeat.i(158201);
        Date d = new Date();
        AppMethodBeat.o(158201);
        return d;
    }

    public Date newDate() {
        AppMethodBeat.i(158202);
        Date d = new Date();
        AppMethodBeat.o(158202);
        return d;
    }

    /**
     * Last of the Date factories, identical in behaviour to currentDate apart from its tracer
     * number.
     */
    public Date dateNow() {
        AppMethodBeat.i(158205);
        Date d = new Date();
        AppMethodBeat.o(158205);
        return d;
    }
}
