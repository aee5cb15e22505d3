package com.obrovan.yueai.placeholder;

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
 * Activity whose methods are bracketed by AppMethodBeat.i/o markers and whose lifecycle callbacks
 * report to the NBS agent. Each method pairs i and o with the same numeric id, and no two methods
 * share an id. Keep that pairing when adding or copying a method.
 */
@NBSInstrumented
public class PlaceholderActivity extends Activity {
    // Trace unit used by the NBS instrumentation agent.
    public NBSTraceUnit _nbs_trace;

    public static void printHelloFirst(String[] args) {
        AppMethodBeat.i(137712);
        System.out.println("Hello");
        AppMethodBeat.o(137712);
    }

    public static void printHelloSecond(String[] args) {
        AppMethodBeat.i(137713);
        System.out.println("Hello");
        AppMethodBeat.o(137713);
    }

    public static void printHelloThird(String[] args) {
        AppMethodBeat.i(137716);
        System.out.println("Hello");
        AppMethodBeat.o(137716);
    }

    public static void printHelloFourth(String[] args) {
        AppMethodBeat.i(137717);
        System.out.println("Hello");
        AppMethodBeat.o(137717);
    }

    public static void printHelloFifth(String[] args) {
        AppMethodBeat.i(137720);
        System.out.println("Hello");
        AppMethodBeat.o(137720);
    }

    public static void printHelloSixth(String[] args) {
        AppMethodBeat.i(137722);
        System.out.println("Hello");
        AppMethodBeat.o(137722);
    }

    public static void printHelloSeventh(String[] args) {
        AppMethodBeat.i(137728);
        System.out.println("Hello");
        AppMethodBeat.o(137728);
    }

    public static void printHelloEighth(String[] args) {
        AppMethodBeat.i(137730);
        System.out.println("Hello");
        AppMethodBeat.o(137730);
    }

    public static void printHelloNinth(String[] args) {
        AppMethodBeat.i(137742);
        System.out.println("Hello");
        AppMethodBeat.o(137742);
    }

    public static void printHelloTenth(String[] args) {
        AppMethodBeat.i(137749);
        System.out.println("Hello");
        AppMethodBeat.o(137749);
    }

    public static void printHelloEleventh(String[] args) {
        AppMethodBeat.i(137752);
        System.out.println("Hello");
        AppMethodBeat.o(137752);
    }
    /**
     * Always ends by throwing a RuntimeException whose cause is an Exception with the message
     * "Failed". The checked exception is always caught by the local catch, so callers need no
     * throws clause.
     */
    public void throwWrappedFailureFirst() {
        AppMethodBeat.i(137714);
        try {
            Exception ex = new Exception("Failed");
            // The exit marker is written before each throw, because the code after a throw never
            // runs and the o call would otherwise be skipped.
            AppMethodBeat.o(137714);
            throw ex;
        } catch (Exception ex) {
            // Wrapping turns the checked exception into an unchecked one and keeps the original as
            // the cause.
            RuntimeException ex2 = new RuntimeException(ex);
            AppMethodBeat.o(137714);
            throw ex2;
        }
    }

    public void throwWrappedFailureSecond() {
        AppMethodBeat.i(137715);
        try {
            Exception ex = new Exception("Failed");
            AppMethodBeat.o(137715);
            throw ex;
        } catch (Exception ex) {
            RuntimeException ex2 = new RuntimeException(ex);
            AppMethodBeat.o(137715);
            throw ex2;
        }
    }

    /**
     * Returns a new Date for the moment of the call. Each call gives its own instance.
     */
    public Date getCurrentDateFirst() {
        AppMethodBeat.i(137718);
        Date time = new Date();
        AppMethodBeat.o(137718);
        return time;
    }

    /**
     * Each comparison reads the clock again, so the three branches compare startTime with
     * different later readings. The wall clock can be set backwards, so the first branch can be
     * reached. With millisecond resolution, the second branch is often taken when the calls run
     * within the same millisecond.
     */
    public void checkClockDirectionFirst() {
        AppMethodBeat.i(137719);
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(137719);
    }

    public void throwWrappedFailureThird() {
        AppMethodBeat.i(137721);
        try {
            Exception ex = new Exception("Failed");
            AppMethodBeat.o(137721);
            throw ex;
        } catch (Exception ex) {
            RuntimeException ex2 = new RuntimeException(ex);
            AppMethodBeat.o(137721);
            throw ex2;
        }
    }

    public Date getCurrentDateSecond() {
        AppMethodBeat.i(137723);
        Date time = new Date();
        AppMethodBeat.o(137723);
        return time;
    }

    public void throwWrappedFailureFourth() {
        AppMethodBeat.i(137724);
        try {
            Exception ex = new Exception("Failed");
            AppMethodBeat.o(137724);
            throw ex;
        } catch (Exception ex) {
            RuntimeException ex2 = new RuntimeException(ex);
            AppMethodBeat.o(137724);
            throw ex2;
        }
    }

    public void checkClockDirectionSecond() {
        AppMethodBeat.i(137725);
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(137725);
    }

    public void throwWrappedFailureFifth() {
        AppMethodBeat.i(137726);
        try {
            Exception ex = new Exception("Failed");
            AppMethodBeat.o(137726);
            throw ex;
        } catch (Exception ex) {
            RuntimeException ex2 = new RuntimeException(ex);
            AppMethodBeat.o(137726);
            throw ex2;
        }
    }

    public Date getCurrentDateThird() {
        AppMethodBeat.i(137727);
        Date time = new Date();
        AppMethodBeat.o(137727);
        return time;
    }

    public void checkClockDirectionThird() {
        AppMethodBeat.i(137729);
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(137729);
    }

    public void throwWrappedFailureSixth() {
        AppMethodBeat.i(137731);
        try {
            Exception ex = new Exception("Failed");
            AppMethodBeat.o(137731);
            throw ex;
        } catch (Exception ex) {
            RuntimeException ex2 = new RuntimeException(ex);
            AppMethodBeat.o(137731);
            throw ex2;
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate, so the agent's timing covers the framework work
        // and the layout inflation that follow.
        NBSTraceEngine.startTracing(getClass().getName());
        AppMethodBeat.i(137732);
        super.onCreate(savedInstanceState);
        // Inflating here means the views exist before onStart and onResume run.
        setContentView(R.layout.yuanhua_ivqvbr17_activity_cferrc2);
        AppMethodBeat.o(137732);
        // Closes the create measurement after the layout is set, so it includes the inflation
        // time.
        NBSAppInstrumentation.activityCreateEndIns();
    }

    public void checkClockDirectionFourth() {
        AppMethodBeat.i(137733);
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(137733);
    }

    public void throwWrappedFailureSeventh() {
        AppMethodBeat.i(137734);
        try {
            Exception ex = new Exception("Failed");
            AppMethodBeat.o(137734);
            throw ex;
        } catch (Exception ex) {
            RuntimeException ex2 = new RuntimeException(ex);
            AppMethodBeat.o(137734);
            throw ex2;
        }
    }

    public void checkClockDirectionFifth() {
        AppMethodBeat.i(137735);
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(137735);
    }

    public void checkClockDirectionSixth() {
        AppMethodBeat.i(137736);
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(137736);
    }

    public void checkClockDirectionSeventh() {
        AppMethodBeat.i(137737);
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(137737);
    }

    public void throwWrappedFailureEighth() {
        AppMethodBeat.i(137738);
        try {
            Exception ex = new Exception("Failed");
            AppMethodBeat.o(137738);
            throw ex;
        } catch (Exception ex) {
            RuntimeException ex2 = new RuntimeException(ex);
            AppMethodBeat.o(137738);
            throw ex2;
        }
    }

    public void throwWrappedFailureNinth() {
        AppMethodBeat.i(137739);
        try {
            Exception ex = new Exception("Failed");
            AppMethodBeat.o(137739);
            throw ex;
        } catch (Exception ex) {
            RuntimeException ex2 = new RuntimeException(ex);
            AppMethodBeat.o(137739);
            throw ex2;
        }
    }

    public Date getCurrentDateFourth() {
        AppMethodBeat.i(137740);
        Date time = new Date();
        AppMethodBeat.o(137740);
        return time;
    }

    public Date getCurrentDateFifth() {
        AppMethodBeat.i(137741);
        Date time = new Date();
        AppMethodBeat.o(137741);
        return time;
    }

    public void throwWrappedFailureTenth() {
        AppMethodBeat.i(137743);
        try {
            Exception ex = new Exception("Failed");
            AppMethodBeat.o(137743);
            throw ex;
        } catch (Exception ex) {
            RuntimeException ex2 = new RuntimeException(ex);
            AppMethodBeat.o(137743);
            throw ex2;
        }
    }

    public Date getCurrentDateSixth() {
        AppMethodBeat.i(137744);
        Date time = new Date();
        AppMethodBeat.o(137744);
        return time;
    }

    public Date getCurrentDateSeventh() {
        AppMethodBeat.i(137745);
        Date time = new Date();
        AppMethodBeat.o(137745);
        return time;
    }

    public void checkClockDirectionEighth() {
        AppMethodBeat.i(137746);
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(137746);
    }

    public Date getCurrentDateEighth() {
        AppMethodBeat.i(137747);
        Date time = new Date();
        AppMethodBeat.o(137747);
        return time;
    }

    public Date getCurrentDateNinth() {
        AppMethodBeat.i(137748);
        Date time = new Date();
        AppMethodBeat.o(137748);
        return time;
    }

    public Date getCurrentDateTenth() {
        AppMethodBeat.i(137750);
        Date time = new Date();
        AppMethodBeat.o(137750);
        return time;
    }

    public Date getCurrentDateEleventh() {
        AppMethodBeat.i(137751);
        Date time = new Date();
        AppMethodBeat.o(137751);
        return time;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The gesture is handed to the agent before normal dispatch. The return value is still
        // whatever the framework's dispatch reports, so touch handling is unchanged.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Counts from 0 to 9 with an empty body. It has no effect beyond the loop itself.
     */
    public void spinLoopFirst() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoopSecond() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoopThird() {
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent event) {

        // Defers fully to the framework, so key handling such as Back keeps its default behaviour.
        return super.onKeyDown(i, event);
    }
    @Override
    public void onRestart() {
        // Begin and end markers wrap super.onRestart, so the measured span is the framework
        // restart itself.
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }
    @Override
    public void onResume() {
        // Same begin/super/end order as onRestart. Moving super outside the markers would leave it
        // out of the resume timing.
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }
    @Override
    public void onStart() {
        // Reports the start to the state monitor before super.onStart. The end marker follows the
        // framework call, so the span covers it.
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }
    @Override
    public void onStop() {
        // Reports the stop before super.onStop, so the monitor sees the activity leave even if
        // later stop handling fails.
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
    @Override
    public void onWindowFocusChanged(boolean hasFocus){

        super.onWindowFocusChanged(hasFocus);
        // Runs after super, so AppMethodBeat receives this activity and its focus state once the
        // framework has applied the change.
        AppMethodBeat.at(this, hasFocus);
    }

    public void spinLoopFourth() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoopFifth() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoopSixth() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
