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

/**
 * Activity whose lifecycle and touch callbacks report to the NBS agent, and whose methods are
 * bracketed by AppMethodBeat enter and exit markers.
 */
@NBSInstrumented
public class FillerActivity extends Activity{

    /**
     * Each print method brackets its output with AppMethodBeat.i and AppMethodBeat.o using the
     * same id. A matching pair must keep the same number.
     */
    public static void printHello(String[] args){
        AppMethodBeat.i(132879);
        System.out.println("Hello");
        AppMethodBeat.o(132879);
    }
    public static void printHelloTwo(String[] args){
        AppMethodBeat.i(132881);
        System.out.println("Hello");
        AppMethodBeat.o(132881);
    }
    public static void printHelloThree(String[] args){
        AppMethodBeat.i(132890);
        System.out.println("Hello");
        AppMethodBeat.o(132890);
    }
    public static void printHelloFour(String[] args){
        AppMethodBeat.i(132893);
        System.out.println("Hello");
        AppMethodBeat.o(132893);
    }
    public static void printHelloFive(String[] args){
        AppMethodBeat.i(132901);
        System.out.println("Hello");
        AppMethodBeat.o(132901);
    }

    /**
     * Each comparison reads the clock again, so the three reads can differ. currentTimeMillis is
     * wall-clock time, so the first branch is taken only if the system clock is set back between
     * reads.
     */
    public void checkClockDirectionOne() {
        AppMethodBeat.i(132867);
        long now = System.currentTimeMillis();
        // This compares a fresh read against the first one. Example: now = 1000 and a later read
        // of 999 takes this branch.
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        // This exit marker is reached on every path, because none of the branches return or throw.
        AppMethodBeat.o(132867);
    }

    /**
     * A new Date holds the current time. The exit marker runs before the return, so the traced
     * span ends before the caller gets the value.
     */
    public Date createDateOne() {
        AppMethodBeat.i(132868);
        Date date = new Date();
        AppMethodBeat.o(132868);
        return date;
    }
    /**
     * This method always throws. The checked "Failed" exception is caught by its own catch, so
     * callers only ever see a RuntimeException whose cause is that exception.
     */
    public void throwWrappedFailureOne() {
        AppMethodBeat.i(132869);
        try {
            Exception failure = new Exception("Failed");
            // The exit marker is recorded here on the try path. The catch path records it again
            // before rethrowing.
            AppMethodBeat.o(132869);
            throw failure;
        } catch (Exception ex) {
            // Wrapping turns the checked exception into an unchecked one, so the method needs no
            // throws clause.
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(132869);
            throw wrapped;
        }
    }
    /**
     * Same clock check as checkClockDirectionOne, with its own trace id.
     */
    public void checkClockDirectionTwo() {
        AppMethodBeat.i(132870);
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(132870);
    }

    /**
     * Same as createDateOne, with its own trace id.
     */
    public Date createDateTwo() {
        AppMethodBeat.i(132871);
        Date date = new Date();
        AppMethodBeat.o(132871);
        return date;
    }
    /**
     * Same always-throwing wrapper as throwWrappedFailureOne, with its own trace id.
     */
    public void throwWrappedFailureTwo() {
        AppMethodBeat.i(132872);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(132872);
            throw failure;
        } catch (Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(132872);
            throw wrapped;
        }
    }
    /**
     * Same always-throwing wrapper, with its own trace id.
     */
    public void throwWrappedFailureThree() {
        AppMethodBeat.i(132873);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(132873);
            throw failure;
        } catch (Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(132873);
            throw wrapped;
        }
    }
    /**
     * Same always-throwing wrapper, with its own trace id.
     */
    public void throwWrappedFailureFour() {
        AppMethodBeat.i(132874);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(132874);
            throw failure;
        } catch (Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(132874);
            throw wrapped;
        }
    }
    /**
     * Same clock check, with its own trace id.
     */
    public void checkClockDirectionThree() {
        AppMethodBeat.i(132875);
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(132875);
    }

    /**
     * Same as createDateOne, with its own trace id.
     */
    public Date createDateEleven() {
        AppMethodBeat.i(132876);
        Date date = new Date();
        AppMethodBeat.o(132876);
        return date;
    }
    /**
     * Same always-throwing wrapper, with its own trace id.
     */
    public void throwWrappedFailureFive() {
        AppMethodBeat.i(132877);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(132877);
            throw failure;
        } catch (Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(132877);
            throw wrapped;
        }
    }
    /**
     * Same always-throwing wrapper, with its own trace id.
     */
    public void throwWrappedFailureSix() {
        AppMethodBeat.i(132878);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(132878);
            throw failure;
        } catch (Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(132878);
            throw wrapped;
        }
    }

    /**
     * Same as createDateOne, with its own trace id.
     */
    public Date createDateFour() {
        AppMethodBeat.i(132880);
        Date date = new Date();
        AppMethodBeat.o(132880);
        return date;
    }
    /**
     * Same clock check, with its own trace id.
     */
    public void checkClockDirectionFour() {
        AppMethodBeat.i(132882);
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(132882);
    }

    /**
     * Same always-throwing wrapper, with its own trace id.
     */
    public void throwWrappedFailureSeven() {
        AppMethodBeat.i(132883);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(132883);
            throw failure;
        } catch (Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(132883);
            throw wrapped;
        }
    }
    /**
     * Same always-throwing wrapper, with its own trace id.
     */
    public void throwWrappedFailureEight() {
        AppMethodBeat.i(132884);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(132884);
            throw failure;
        } catch (Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(132884);
            throw wrapped;
        }
    }
    /**
     * Same as createDateOne, with its own trace id.
     */
    public Date createDateTen() {
        AppMethodBeat.i(132885);
        Date date = new Date();
        AppMethodBeat.o(132885);
        return date;
    }

    /**
     * Same always-throwing wrapper, with its own trace id.
     */
    public void throwWrappedFailureNine() {
        AppMethodBeat.i(132887);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(132887);
            throw failure;
        } catch (Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(132887);
            throw wrapped;
        }
    }
    /**
     * Same always-throwing wrapper, with its own trace id.
     */
    public void throwWrappedFailureTen() {
        AppMethodBeat.i(132888);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(132888);
            throw failure;
        } catch (Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(132888);
            throw wrapped;
        }
    }
    /**
     * Same clock check, with its own trace id.
     */
    public void checkClockDirectionFive() {
        AppMethodBeat.i(132889);
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(132889);
    }

    /**
     * Same always-throwing wrapper, with its own trace id.
     */
    public void throwWrappedFailureEleven() {
        AppMethodBeat.i(132891);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(132891);
            throw failure;
        } catch (Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(132891);
            throw wrapped;
        }
    }
    /**
     * Same always-throwing wrapper, with its own trace id.
     */
    public void throwWrappedFailureTwelve() {
        AppMethodBeat.i(132892);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(132892);
            throw failure;
        } catch (Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(132892);
            throw wrapped;
        }
    }
    /**
     * Same clock check, with its own trace id.
     */
    public void checkClockDirectionSix() {
        AppMethodBeat.i(132894);
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(132894);
    }

    /**
     * Same as createDateOne, with its own trace id.
     */
    public Date createDateTwelve() {
        AppMethodBeat.i(132895);
        Date date = new Date();
        AppMethodBeat.o(132895);
        return date;
    }

    /**
     * Same clock check, with its own trace id.
     */
    public void checkClockDirectionSeven() {
        AppMethodBeat.i(132896);
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(132896);
    }

    /**
     * Same as createDateOne, with its own trace id.
     */
    public Date createDateSeven() {
        AppMethodBeat.i(132897);
        Date date = new Date();
        AppMethodBeat.o(132897);
        return date;
    }

    /**
     * Same clock check, with its own trace id.
     */
    public void checkClockDirectionEight() {
        AppMethodBeat.i(132898);
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(132898);
    }
    /**
     * Same clock check, with its own trace id.
     */
    public void checkClockDirectionNine() {
        AppMethodBeat.i(132899);
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(132899);
    }


    /**
     * Same always-throwing wrapper, with its own trace id.
     */
    public void throwWrappedFailureThirteen() {
        AppMethodBeat.i(132900);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(132900);
            throw failure;
        } catch (Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(132900);
            throw wrapped;
        }
    }
    /**
     * Same always-throwing wrapper, with its own trace id.
     */
    public void throwWrappedFailureFourteen() {
        AppMethodBeat.i(132902);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(132902);
            throw failure;
        } catch (Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(132902);
            throw wrapped;
        }
    }
    /**
     * Same clock check, with its own trace id.
     */
    public void checkClockDirectionTen() {
        AppMethodBeat.i(132903);
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(132903);
    }

    /**
     * Same as createDateOne, with its own trace id.
     */
    public Date createDateEight() {
        AppMethodBeat.i(132904);
        Date date = new Date();
        AppMethodBeat.o(132904);
        return date;
    }

    /**
     * Same as createDateOne, with its own trace id.
     */
    public Date createDateNine() {
        AppMethodBeat.i(132905);
        Date date = new Date();
        AppMethodBeat.o(132905);
        return date;
    }

    /**
     * The loop has an empty body, so it runs ten iterations with no observable effect. The spin
     * methods below are identical and carry no trace markers.
     */
    public void spinLoopOne() {
        for (int j = 0; j < 10; j++);
    }
    public void spinLoopTwo() {
        for (int j = 0; j < 10; j++);
    }
    public void spinLoopThree() {
        for (int j = 0; j < 10; j++);
    }
    public void spinLoopFour() {
        for (int j = 0; j < 10; j++);
    }
    public void spinLoopFive() {
        for (int j = 0; j < 10; j++);
    }
    public void spinLoopSix() {
        for (int j = 0; j < 10; j++);
    }
    public void spinLoopSeven() {
        for (int j = 0; j < 10; j++);
    }
    public void spinLoopEight() {
        for (int j = 0; j < 10; j++);
    }
    public void spinLoopNine() {
        for (int j = 0; j < 10; j++);
    }
    public void spinLoopTen() {
        for (int j = 0; j < 10; j++);
    }

    /**
     * Passes the touch event to the NBS gesture instrumentation before normal dispatch.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The gesture is recorded before the framework dispatches it, so it is captured even if a
        // view consumes the event.
        NBSGestureInstrument.dispatchTouchEvent(event);

        return super.dispatchTouchEvent(event);
    }

    /**
     * Trace unit field kept public for the NBS agent.
     */
    public NBSTraceUnit _nbs_trace;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before AppMethodBeat.i and before super.onCreate, so the traced span
        // covers the framework's own create work.
        NBSTraceEngine.startTracing(this.getClass().getName());
        AppMethodBeat.i(132886);

        super.onCreate(savedInstanceState);
        // Layout inflation falls inside both traced spans, so its cost counts toward the create
        // time.
        setContentView(R.layout.yuanhua_irgful11_activity_dbcwqb1);
        AppMethodBeat.o(132886);
        // Closing the NBS create measurement must stay last, after the AppMethodBeat exit, to
        // match the start order above.
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key handling is left entirely to the default Activity behaviour.
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onRestart() {
        // The begin and end calls bracket super.onRestart so the measured time is the framework
        // restart.
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        // The begin and end calls bracket super.onResume. The end call must come after super
        // returns.
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        // The state monitor is told the activity started before the framework runs onStart. The
        // NBS start measurement closes afterwards.
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // The stop is reported before super.onStop. No end marker follows here.
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }



    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Focus changes are passed to AppMethodBeat after the framework handles them.
        AppMethodBeat.at(this, hasFocus);
    }


}
