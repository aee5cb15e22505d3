/*
 * Shows one screen, inflating a fixed layout in onCreate, and reports each lifecycle step, touch
 * event and focus change to the NBS monitoring classes and to AppMethodBeat. Most other methods
 * are self-contained helpers that share no state and depend on no call order: they print "Hello",
 * build a Date, compare clock readings, throw a wrapped exception, or count to ten. Nearly every
 * helper brackets its body between AppMethodBeat.i and AppMethodBeat.o with a number unique to
 * that method. The idle counters are the exception and make no AppMethodBeat calls.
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
 * The marker annotation pairs with the explicit NBS calls written into the lifecycle overrides
 * below; nothing in this class reads the annotation itself.
 */
@NBSInstrumented
public class Huoyma0Activity extends Activity {
    public NBSTraceUnit _nbs_trace;

    /**
     * Static and independent of any instance; the args array is never read, so null or empty input
     * changes nothing and "Hello" goes to standard output.
     */
    public static void printHelloOne(String[] args) {
        // Each method opens with AppMethodBeat.i and closes with AppMethodBeat.o using the same
        // number, 133580 here; changing one side alone leaves the pair mismatched.
        AppMethodBeat.i(133580);
        System.out.println("Hello");
        AppMethodBeat.o(133580);

    }

    /**
     * Same body as printHelloOne, but reports under its own number, 133582, so the two calls stay
     * distinguishable in the trace.
     */
    public static void printHelloTwo(String[] args) {
        AppMethodBeat.i(133582);
        System.out.println("Hello");
        AppMethodBeat.o(133582);

    }

    public static void printHelloThree(String[] args) {
        AppMethodBeat.i(133585);
        System.out.println("Hello");
        AppMethodBeat.o(133585);

    }

    public static void printHelloFour(String[] args) {
        AppMethodBeat.i(133586);
        System.out.println("Hello");
        AppMethodBeat.o(133586);

    }

    public static void printHelloFive(String[] args) {
        AppMethodBeat.i(133596);
        System.out.println("Hello");
        AppMethodBeat.o(133596);

    }

    public static void printHelloSix(String[] args) {
        AppMethodBeat.i(133599);
        System.out.println("Hello");
        AppMethodBeat.o(133599);

    }

    public static void printHelloSeven(String[] args) {
        AppMethodBeat.i(133603);
        System.out.println("Hello");
        AppMethodBeat.o(133603);

    }

    public static void printHelloEight(String[] args) {
        AppMethodBeat.i(133604);
        System.out.println("Hello");
        AppMethodBeat.o(133604);

    }

    public static void printHelloNine(String[] args) {
        AppMethodBeat.i(133608);
        System.out.println("Hello");
        AppMethodBeat.o(133608);

    }

    public static void printHelloTen(String[] args) {
        AppMethodBeat.i(133609);
        System.out.println("Hello");
        AppMethodBeat.o(133609);

    }

    public static void printHelloEleven(String[] args) {
        AppMethodBeat.i(133612);
        System.out.println("Hello");
        AppMethodBeat.o(133612);

    }

    /**
     * Always ends by throwing an unchecked RuntimeException whose cause is an Exception with
     * message "Failed"; callers need no throws clause, and no normal return is possible.
     */
    public void throwFailureOne() {
        AppMethodBeat.i(133579);
        try {
            Exception failure = new Exception("Failed");
            // This exit call runs before the checked exception leaves the try block.
            AppMethodBeat.o(133579);
            throw failure;
        } catch (Exception e) {
            // The catch below is the only handler, so the thrown Exception lands here and is
            // wrapped. AppMethodBeat.o therefore runs twice per call with 133579, once before each
            // throw.
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(133579);
            throw wrapped;
        }
    }

    public void throwFailureTwo() {
        AppMethodBeat.i(133581);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(133581);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(133581);
            throw wrapped;
        }
    }

    /**
     * Reads System.currentTimeMillis up to three times and prints one of three messages; it
     * returns nothing and keeps no state.
     */
    public void checkClockOne() {
        AppMethodBeat.i(133583);
        long initialTime = System.currentTimeMillis();
        // Each condition takes a fresh clock reading, so branches compare different samples.
        // Example: initialTime 1000, second read 1000 fails "<", third read 1001 fails "==", and
        // "Ok, time still moving forward" prints. The first branch is reached only if the wall
        // clock is set backwards between reads.
        if (System.currentTimeMillis() < initialTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == initialTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(133583);
    }

    /**
     * A new Date holds the moment of construction, so each call returns a distinct object with its
     * own timestamp; callers may mutate it without affecting later calls.
     */
    public Date currentDateOne() {
        AppMethodBeat.i(133584);
        Date date = new Date();
        AppMethodBeat.o(133584);
        return date;
    }

    public Date currentDateTwo() {
        AppMethodBeat.i(133587);
        Date date = new Date();
        AppMethodBeat.o(133587);

        return date;
    }

    public Date currentDateThree() {
        AppMethodBeat.i(133588);
        Date date = new Date();
        AppMethodBeat.o(133588);

        return date;
    }

    public Date currentDateFour() {
        AppMethodBeat.i(133589);
        Date date = new Date();
        AppMethodBeat.o(133589);

        return date;
    }

    public Date currentDateFive() {
        AppMethodBeat.i(133590);
        Date date = new Date();
        AppMethodBeat.o(133590);

        return date;
    }

    public Date currentDateSix() {
        AppMethodBeat.i(133591);
        Date date = new Date();
        AppMethodBeat.o(133591);

        return date;
    }

    /**
     * Same wrap-and-rethrow path as throwFailureOne, reported under 133592 at both exits.
     */
    public void throwFailureThree() {
        AppMethodBeat.i(133592);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(133592);

            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(133592);

            throw wrapped;
        }
    }

    public Date currentDateSeven() {
        AppMethodBeat.i(133593);
        Date date = new Date();
        AppMethodBeat.o(133593);

        return date;
    }

    public void checkClockTwo() {
        AppMethodBeat.i(133594);
        long initialTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == initialTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(133594);

    }

    public void checkClockThree() {
        AppMethodBeat.i(133595);
        long initialTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == initialTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(133595);

    }

    public Date currentDateEight() {
        AppMethodBeat.i(133597);
        Date date = new Date();
        AppMethodBeat.o(133597);

        return date;
    }

    public void throwFailureFour() {
        AppMethodBeat.i(133598);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(133598);

            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(133598);

            throw wrapped;
        }
    }

    public void throwFailureFive() {
        AppMethodBeat.i(133600);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(133600);

            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(133600);

            throw wrapped;
        }
    }

    /**
     * Order matters: tracing starts before super.onCreate, and activityCreateEndIns runs only
     * after the layout is set, so the measured span covers view inflation.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        AppMethodBeat.i(133601);
        super.onCreate(savedInstanceState);
        // Inflates the layout resource; an inflation error propagates out of onCreate before
        // activityCreateEndIns is reached.
        setContentView(R.layout.yuanhua_irgful11_activity_huoyma0);
        AppMethodBeat.o(133601);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Same three-way clock comparison as checkClockOne, reported under 133602.
     */
    public void checkClockFour() {
        AppMethodBeat.i(133602);
        long initialTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == initialTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(133602);

    }

    public void checkClockFive() {
        AppMethodBeat.i(133605);
        long initialTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == initialTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(133605);

    }

    public Date currentDateNine() {
        AppMethodBeat.i(133606);
        Date date = new Date();
        AppMethodBeat.o(133606);

        return date;
    }

    public Date currentDateTen() {
        AppMethodBeat.i(133607);
        Date date = new Date();
        AppMethodBeat.o(133607);

        return date;
    }

    public void checkClockSix() {
        AppMethodBeat.i(133610);
        long initialTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == initialTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(133610);

    }

    public void checkClockSeven() {
        AppMethodBeat.i(133611);
        long initialTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == initialTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(133611);

    }

    public Date currentDateEleven() {
        AppMethodBeat.i(133613);
        Date date = new Date();
        AppMethodBeat.o(133613);

        return date;
    }

    public void checkClockEight() {
        AppMethodBeat.i(133614);
        long initialTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == initialTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(133614);

    }

    public void throwFailureSix() {
        AppMethodBeat.i(133615);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(133615);

            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(133615);

            throw wrapped;
        }
    }

    public void throwFailureSeven() {
        AppMethodBeat.i(133616);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(133616);

            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(133616);

            throw wrapped;
        }
    }

    /**
     * Same construction as currentDateOne; the number 133617 is what separates it in the trace.
     */
    public Date currentDateTwelve() {
        AppMethodBeat.i(133617);
        Date date = new Date();
        AppMethodBeat.o(133617);

        return date;
    }

    public void checkClockNine() {
        AppMethodBeat.i(133618);
        long initialTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == initialTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(133618);

    }


    /**
     * Runs the loop exactly ten times (i goes 0 to 10), then discards i; there is no output, no
     * field change and no AppMethodBeat call.
     */
    public void idleOne() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * Hands every touch event to NBSGestureInstrument first, then returns the superclass result
     * unchanged, so dispatch and consumption work as in a plain Activity.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        NBSGestureInstrument.dispatchTouchEvent(motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }


    public void idleTwo() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void idleThree() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void idleFour() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void idleFive() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }


    /**
     * Passes the key code and event straight to the superclass; the return value says whether the
     * key was handled.
     */
    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        return super.onKeyDown(i, keyEvent);
    }


    /**
     * Begin and end hooks surround super.onRestart, so the recorded span is exactly the framework
     * restart work; the class name identifies this screen.
     */
    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    /**
     * Same begin/end bracketing as onRestart, applied to resume.
     */
    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    /**
     * The start is reported to the state monitor singleton before super.onStart, and the end hook
     * after it; both use the runtime class name, so a subclass reports under its own name.
     */
    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    /**
     * Only the stop notice is sent, and it goes before super.onStop; no end hook follows.
     */
    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }

    /**
     * AppMethodBeat.at receives this activity and the new focus flag after the superclass has
     * processed the change; b is true on gaining focus and false on losing it.
     */
    @Override
    public void onWindowFocusChanged(boolean b) {
        super.onWindowFocusChanged(b);
        AppMethodBeat.at(this, b);
    }


    /**
     * Same ten-step counting loop as idleOne, with no effect beyond consuming the iterations.
     */
    public void idleSix() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void idleSeven() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void idleEight() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void idleNine() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

}
