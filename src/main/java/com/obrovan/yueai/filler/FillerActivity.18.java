package com.obrovan.yueai.filler;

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

@NBSInstrumented
public class FillerActivity extends Activity {

    /**
     * Each of the three branches compares a fresh clock reading against start, so the second and
     * third comparisons use later readings than the first. currentTimeMillis is wall-clock time
     * and can step backwards if the system clock is adjusted, which is the only way the first
     * branch can be taken.
     */
    public void checkClockOne() {
        // Every AppMethodBeat.i id in this class is paired with an AppMethodBeat.o carrying the
        // same id before the method returns; keep the pair matched when adding early returns or
        // moving lines.
        AppMethodBeat.i(102594);
        long start = System.currentTimeMillis();

        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else{
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(102594);

    }

    /**
     * args is never read; the method behaves the same for null or empty arrays.
     */
    public static void printHelloThree(String[] args) {
        AppMethodBeat.i(102595);
        System.out.println("Hello");
        AppMethodBeat.o(102595);
    }

    /**
     * Returns a new Date holding the time at the moment of the call; each call gives a separate
     * object, so callers may mutate it without affecting other results.
     */
    public Date currentDateOne() {
        AppMethodBeat.i(102597);
        Date date = new Date();
        AppMethodBeat.o(102597);
        return date;
    }

    public void checkClockTwo() {
        AppMethodBeat.i(102598);
        long start = System.currentTimeMillis();

        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else{
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(102598);

    }

    public static void printHelloTwo(String[] args) {
        AppMethodBeat.i(102596);
        System.out.println("Hello");
        AppMethodBeat.o(102596);
    }

    public Date currentDateTwo() {
        AppMethodBeat.i(102599);
        Date date = new Date();
        AppMethodBeat.o(102599);
        return date;
    }

    public void checkClockThree() {
        AppMethodBeat.i(102600);
        long start = System.currentTimeMillis();

        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else{
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(102600);

    }

    public static void printHelloOne(String[] args) {
        AppMethodBeat.i(102601);
        System.out.println("Hello");
        AppMethodBeat.o(102601);
    }

    public void checkClockFour() {
        AppMethodBeat.i(102602);
        long start = System.currentTimeMillis();

        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else{
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(102602);

    }

    public static void printHelloFour(String[] args) {
        AppMethodBeat.i(102603);
        System.out.println("Hello");
        AppMethodBeat.o(102603);
    }

    public void checkClockFive() {
        AppMethodBeat.i(102604);
        long start = System.currentTimeMillis();

        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else{
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(102604);

    }

    public Date currentDateThree() {
        AppMethodBeat.i(102605);
        Date date = new Date();
        AppMethodBeat.o(102605);
        return date;
    }

    /**
     * Always ends by throwing a RuntimeException whose cause is the checked Exception "Failed", so
     * callers never need a throws clause.
     */
    public void throwWrappedOne() {
        AppMethodBeat.i(102606);

        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(102606);
            throw failure;
        } catch (Exception err) {
            // Wrapping keeps the original exception as the cause, so its message and stack trace
            // stay reachable through getCause().
            RuntimeException wrapped = new RuntimeException(err);
            AppMethodBeat.o(102606);
            throw wrapped;
        }
    }

    public Date currentDateFour() {
        AppMethodBeat.i(102607);
        Date date = new Date();
        AppMethodBeat.o(102607);
        return date;
    }

    public static void printHelloFive(String[] args) {
        AppMethodBeat.i(102608);
        System.out.println("Hello");
        AppMethodBeat.o(102608);
    }

    public static void printHelloSix(String[] args) {
        AppMethodBeat.i(102609);
        System.out.println("Hello");
        AppMethodBeat.o(102609);
    }

    public Date currentDateFive() {
        AppMethodBeat.i(102611);
        Date date = new Date();
        AppMethodBeat.o(102611);
        return date;
    }

    public Date currentDateSix() {
        AppMethodBeat.i(102612);
        Date date = new Date();
        AppMethodBeat.o(102612);
        return date;
    }

    public void checkClockSix() {
        AppMethodBeat.i(102613);
        long start = System.currentTimeMillis();

        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else{
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(102613);

    }

    public void checkClockSeven() {
        AppMethodBeat.i(102614);
        long start = System.currentTimeMillis();

        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else{
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(102614);

    }

    public void checkClockEight() {
        AppMethodBeat.i(102615);
        long start = System.currentTimeMillis();

        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else{
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(102615);

    }

    public void throwWrappedTwo() {
        AppMethodBeat.i(102616);

        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(102616);
            throw failure;
        } catch (Exception err) {
            RuntimeException wrapped = new RuntimeException(err);
            AppMethodBeat.o(102616);
            throw wrapped;
        }
    }

    public void checkClockNine() {
        AppMethodBeat.i(102617);
        long start = System.currentTimeMillis();

        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else{
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(102617);

    }

    public void checkClockTen() {
        AppMethodBeat.i(102618);
        long start = System.currentTimeMillis();

        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else{
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(102618);

    }

    public static void printHelloSeven(String[] args) {
        AppMethodBeat.i(102619);
        System.out.println("Hello");
        AppMethodBeat.o(102619);
    }

    public static void printHelloEight(String[] args) {
        AppMethodBeat.i(102620);
        System.out.println("Hello");
        AppMethodBeat.o(102620);
    }

    public void throwWrappedThree() {
        AppMethodBeat.i(102621);

        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(102621);
            throw failure;
        } catch (Exception err) {
            RuntimeException wrapped = new RuntimeException(err);
            AppMethodBeat.o(102621);
            throw wrapped;
        }
    }

    public Date currentDateSeven() {
        AppMethodBeat.i(102622);
        Date date = new Date();
        AppMethodBeat.o(102622);
        return date;
    }

    public Date currentDateEight() {
        AppMethodBeat.i(102623);
        Date date = new Date();
        AppMethodBeat.o(102623);
        return date;
    }

    public void checkClockEleven() {
        AppMethodBeat.i(102624);
        long start = System.currentTimeMillis();

        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else{
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(102624);

    }

    public Date currentDateNine() {
        AppMethodBeat.i(102625);
        Date date = new Date();
        AppMethodBeat.o(102625);
        return date;
    }

    public static void printHelloNine(String[] args) {
        AppMethodBeat.i(102626);
        System.out.println("Hello");
        AppMethodBeat.o(102626);
    }

    public static void printHelloTen(String[] args) {
        AppMethodBeat.i(102627);
        System.out.println("Hello");
        AppMethodBeat.o(102627);
    }

    public static void printHelloEleven(String[] args) {
        AppMethodBeat.i(102628);
        System.out.println("Hello");
        AppMethodBeat.o(102628);
    }

    public static void printHelloTwelve(String[] args) {
        AppMethodBeat.i(102629);
        System.out.println("Hello");
        AppMethodBeat.o(102629);
    }

    public void checkClockTwelve() {
        AppMethodBeat.i(102630);
        long start = System.currentTimeMillis();

        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else{
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(102630);

    }

    public Date currentDateTen() {
        AppMethodBeat.i(102631);
        Date date = new Date();
        AppMethodBeat.o(102631);
        return date;
    }

    public void throwWrappedFour() {
        AppMethodBeat.i(102632);

        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(102632);
            throw failure;
        } catch (Exception err) {
            RuntimeException wrapped = new RuntimeException(err);
            AppMethodBeat.o(102632);
            throw wrapped;
        }
    }

    public void checkClockThirteen() {
        AppMethodBeat.i(102633);
        long start = System.currentTimeMillis();

        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else{
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(102633);

    }

    public void throwWrappedFive() {
        AppMethodBeat.i(102634);

        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(102634);
            throw failure;
        } catch (Exception err) {
            RuntimeException wrapped = new RuntimeException(err);
            AppMethodBeat.o(102634);
            throw wrapped;
        }
    }

    /**
     * Trace unit slot read by the NBS instrumentation; it stays public so that instrumentation can
     * reach it.
     */
    public NBSTraceUnit _nbs_trace;

    public void spinLoopOne() {
        int i;

        // i advances only in the body, so the loop runs exactly ten times and leaves i at 10.
        for(i = 0; i < 10; ) {
            i++;
        }

    }

    /**
     * Counts z_ down from 10 to 0 in ten passes with an empty body.
     */
    public void spinLoopTwo() {
        int z_;
        for(z_ = 10; z_ > 0; z_--) {
            // nothing to do on purpose:
        }

    }

    /**
     * y is always -1 here, so x - y adds one and x++ adds another; x steps 0, 2, 4, 6, 8, 10 and
     * the loop runs five times.
     */
    public void spinLoopThree() {
        int x = 0;
        int y = x  - 1;
        while(x < 10) {
            x = x - y;
            x++;
        }

    }

    /**
     * The body runs before the test, so z_ is incremented at least once even if the bound were
     * lowered to zero or below; with the bound 10 it ends at 10.
     */
    public void spinLoopFour() {
        int z_ = 0;
        do{
            z_++;
        } while(z_ < 10);

    }

    public void spinLoopFive() {
        boolean finished = false;
        int z_;
        for(z_ = 10; (!finished) && (z_ != 10); z_++) {
            if(z_ == 10)
                finished = true;
            }

    }

    public void spinLoopSix() {
        int i;

        for(i = 0; i < 10; ) {
            i++;
        }

    }

    public void spinLoopSeven() {
        int z_;
        for(z_ = 10; z_ > 0; z_--) {
            // nothing to do on purpose:
        }

    }

    public void spinLoopEight() {
        int x = 0;
        int y = x  - 1;
        while(x < 10) {
            x = x - y;
            x++;
        }

    }

    public void spinLoopNine() {
        int i;

        for(i = 0; i < 10; ) {
            i++;
        }

    }

    public void spinLoopTen() {
        int i;

        for(i = 0; i < 10; ) {
            i++;
        }

    }

    public void spinLoopEleven() {
        int i;

        for(i = 0; i < 10; ) {
            i++;
        }

    }

    public void spinLoopTwelve() {
        int i;

        for(i = 0; i < 10; ) {
            i++;
        }

    }

    public void spinLoopThirteen() {
        int i;

        for(i = 0; i < 10; ) {
            i++;
        }

    }

    public void spinLoopFourteen() {
        int i;

        for(i = 0; i < 10; ) {
            i++;
        }

    }

    public void spinLoopFifteen() {
        int i;

        for(i = 0; i < 10; ) {
            i++;
        }

    }

    public void spinLoopSixteen() {
        int i;

        for(i = 0; i < 10; ) {
            i++;
        }

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev){
        // Forward the touch to the gesture instrument before normal dispatch so it sees every
        // event, including ones a child view later consumes.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onRestart() {
        // The begin and end calls bracket super.onRestart() so the measured span covers only the
        // framework's restart work; keep super between them.
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        // Same bracketing as onRestart: begin before super.onResume(), end after it.
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        // The state monitor is told of the start before super.onStart(), while the end marker
        // comes after, so the recorded start span includes the framework call.
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // Reports the stop before the framework stops the activity; there is no matching end
        // marker here, unlike onStart.
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before anything else in onCreate so that the whole creation, including
        // super.onCreate and layout inflation, falls inside the trace.
        NBSTraceEngine.startTracing(getClass().getName());
        // Id 102610 is used only here; it is opened after tracing starts and closed before
        // activityCreateEndIns, so the two measurements nest.
        AppMethodBeat.i(102610);

        super.onCreate(savedInstanceState);
        // Inflating the layout must follow super.onCreate, since the window is not ready until the
        // framework's onCreate has run.
        setContentView(R.layout.yuanhua_eneipy24_activity_uexvge4);

        AppMethodBeat.o(102610);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Called after super so the focus change has already been applied when AppMethodBeat
        // records it for this activity.
        AppMethodBeat.at(this, hasFocus);
    }
}
