/*
 * An Android screen that inflates one layout in onCreate and reports its lifecycle, touch and
 * focus events to two tracing tools. The lifecycle overrides surround each super call with begin
 * and end markers from the NBS instrumentation, named by the runtime class name. AppMethodBeat.i
 * and AppMethodBeat.o bracket most method bodies, each method using its own numeric id. The other
 * public methods stand alone: they print a line, return a fresh Date, compare clock reads, run an
 * empty loop or throw a wrapped exception. No instance state links them apart from the public
 * trace field.
 */
package com.obrovan.yueai.sydcmt19;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.obrovan.yueai.R;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Date;

/**
 * Marks the class for the NBS agent's instrumentation; it extends the plain framework Activity.
 */
@NBSInstrumented
public class Ertfwe4Activity extends Activity {
    /**
     * The array argument is never read; each of the five printHello methods writes the same word
     * to standard output between its own entry and exit marks.
     */
    public static void printHelloOne(String[] strings) {
        // AppMethodBeat.i and AppMethodBeat.o receive the same id, so the pair brackets one run of
        // this method.
        AppMethodBeat.i(182889);
        System.out.println("Hello");
        AppMethodBeat.o(182889);
    }

    public static void printHelloTwo(String[] strings) {
        AppMethodBeat.i(182896);
        System.out.println("Hello");
        AppMethodBeat.o(182896);
    }

    public static void printHelloThree(String[] strings) {
        AppMethodBeat.i(182903);
        System.out.println("Hello");
        AppMethodBeat.o(182903);
    }

    public static void printHelloFour(String[] strings) {
        AppMethodBeat.i(182913);
        System.out.println("Hello");
        AppMethodBeat.o(182913);
    }

    public static void printHelloFive(String[] strings) {
        AppMethodBeat.i(182916);
        System.out.println("Hello");
        AppMethodBeat.o(182916);
    }

    /**
     * Never returns normally: the checked Exception thrown in the try is caught at once and
     * rethrown as a RuntimeException whose cause holds the message Failed, so callers need no
     * throws clause.
     */
    public void throwWrappedFailureA() {
        AppMethodBeat.i(182886);
        try {
            // The exit mark is recorded here before the throw and again in the catch, so one call
            // records two exits for this id.
            AppMethodBeat.o(182886);
            throw new Exception("Failed");
        } catch (Exception e) {
            AppMethodBeat.o(182886);
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date for the moment of the call; each call builds its own object, so changing
     * one result leaves the others alone.
     */
    public Date getCurrentDate() {
        AppMethodBeat.i(182887);
        Date date = new Date();
        AppMethodBeat.o(182887);
        return date;
    }

    /**
     * Same body as getCurrentDate under a different id.
     */
    public Date getNowDate() {
        AppMethodBeat.i(182888);
        Date date = new Date();
        AppMethodBeat.o(182888);
        return date;
    }

    /**
     * Same wrap-and-rethrow path as throwWrappedFailureA, with its own id.
     */
    public void throwWrappedFailureB() {
        AppMethodBeat.i(182890);
        try {
            AppMethodBeat.o(182890);
            throw new Exception("Failed");
        } catch (Exception e) {
            AppMethodBeat.o(182890);
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints one of three lines depending on how later clock reads compare with the first one.
     */
    public void checkClockAlpha() {
        AppMethodBeat.i(182891);
        long pre = System.currentTimeMillis();
        // Each condition reads the clock again instead of reusing one value. For example, pre is
        // 1000, the read here gives 1000, so this test fails; the next read gives 1001, so the
        // equality test also fails and the last branch prints. The first branch runs only if the
        // wall clock is set back between reads.
        if (System.currentTimeMillis() < pre) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == pre) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(182891);
    }

    /**
     * Same fresh-Date body as getCurrentDate.
     */
    public Date getTodayDate() {
        AppMethodBeat.i(182892);
        Date date = new Date();
        AppMethodBeat.o(182892);
        return date;
    }

    /**
     * Same three-way clock comparison as checkClockAlpha, under its own id.
     */
    public void checkClockBeta() {
        AppMethodBeat.i(182893);
        long pre = System.currentTimeMillis();
        if (System.currentTimeMillis() < pre) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == pre) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(182893);
    }

    /**
     * Same wrap-and-rethrow path as throwWrappedFailureA.
     */
    public void throwWrappedFailureC() {
        AppMethodBeat.i(182894);
        try {
            AppMethodBeat.o(182894);
            throw new Exception("Failed");
        } catch (Exception e) {
            AppMethodBeat.o(182894);
            throw new RuntimeException(e);
        }
    }

    public Date getDateNow() {
        AppMethodBeat.i(182895);
        Date date = new Date();
        AppMethodBeat.o(182895);
        return date;
    }

    public void throwWrappedFailureD() {
        AppMethodBeat.i(182897);
        try {
            AppMethodBeat.o(182897);
            throw new Exception("Failed");
        } catch (Exception e) {
            AppMethodBeat.o(182897);
            throw new RuntimeException(e);
        }
    }

    /**
     * Same clock comparison as checkClockAlpha, so the branch taken depends on timing and can
     * differ between calls.
     */
    public void checkClockGamma() {
        AppMethodBeat.i(182898);
        long pre = System.currentTimeMillis();
        if (System.currentTimeMillis() < pre) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == pre) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(182898);
    }

    /**
     * Returns the current time as a new Date, like getCurrentDate.
     */
    public Date getSystemDate() {
        AppMethodBeat.i(182899);
        Date date = new Date();
        AppMethodBeat.o(182899);
        return date;
    }

    public void checkClockDelta() {
        AppMethodBeat.i(182900);
        long pre = System.currentTimeMillis();
        if (System.currentTimeMillis() < pre) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == pre) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(182900);
    }

    public Date getLocalDate() {
        AppMethodBeat.i(182901);
        Date date = new Date();
        AppMethodBeat.o(182901);
        return date;
    }

    /**
     * Tracing starts before super.onCreate so the measured span covers the platform's setup and
     * the layout inflation; activityCreateEndIns closes it only after the content view is set.
     */
    @Override
    public void onCreate(Bundle bundle) {
        NBSTraceEngine.startTracing(getClass().getName());
        AppMethodBeat.i(182902);
        super.onCreate(bundle);
        // Builds this screen's view tree from the layout resource; it has to follow
        // super.onCreate.
        setContentView(R.layout.yuanhua_sydcmt19_activity_ertfwe4);
        AppMethodBeat.o(182902);
        com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Same clock comparison as checkClockAlpha.
     */
    public void checkClockEpsilon() {
        AppMethodBeat.i(182904);
        long pre = System.currentTimeMillis();
        if (System.currentTimeMillis() < pre) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == pre) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(182904);
    }

    /**
     * Same wrap-and-rethrow path as throwWrappedFailureA.
     */
    public void throwWrappedFailureE() {
        AppMethodBeat.i(182905);
        try {
            AppMethodBeat.o(182905);
            throw new Exception("Failed");
        } catch (Exception e) {
            AppMethodBeat.o(182905);
            throw new RuntimeException(e);
        }
    }

    public void checkClockZeta() {
        AppMethodBeat.i(182906);
        long pre = System.currentTimeMillis();
        if (System.currentTimeMillis() < pre) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == pre) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(182906);
    }

    /**
     * Returns a new Date for the current moment.
     */
    public Date getTimeDate() {
        AppMethodBeat.i(182907);
        Date date = new Date();
        AppMethodBeat.o(182907);
        return date;
    }

    public void throwWrappedFailureF() {
        AppMethodBeat.i(182908);
        try {
            AppMethodBeat.o(182908);
            throw new Exception("Failed");
        } catch (Exception e) {
            AppMethodBeat.o(182908);
            throw new RuntimeException(e);
        }
    }

    /**
     * Same fresh-Date body as getCurrentDate.
     */
    public Date getStampDate() {
        AppMethodBeat.i(182909);
        Date date = new Date();
        AppMethodBeat.o(182909);
        return date;
    }

    public void throwWrappedFailureG() {
        AppMethodBeat.i(182910);
        try {
            AppMethodBeat.o(182910);
            throw new Exception("Failed");
        } catch (Exception e) {
            AppMethodBeat.o(182910);
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailureH() {
        AppMethodBeat.i(182911);
        try {
            AppMethodBeat.o(182911);
            throw new Exception("Failed");
        } catch (Exception e) {
            AppMethodBeat.o(182911);
            throw new RuntimeException(e);
        }
    }

    /**
     * Same wrap-and-rethrow path as throwWrappedFailureA.
     */
    public void throwWrappedFailureI() {
        AppMethodBeat.i(182912);
        try {
            AppMethodBeat.o(182912);
            throw new Exception("Failed");
        } catch (Exception e) {
            AppMethodBeat.o(182912);
            throw new RuntimeException(e);
        }
    }

    public Date getDefaultDate() {
        AppMethodBeat.i(182914);
        Date date = new Date();
        AppMethodBeat.o(182914);
        return date;
    }

    public void throwWrappedFailureJ() {
        AppMethodBeat.i(182915);
        try {
            AppMethodBeat.o(182915);
            throw new Exception("Failed");
        } catch (Exception e) {
            AppMethodBeat.o(182915);
            throw new RuntimeException(e);
        }
    }

    /**
     * Same clock comparison as checkClockAlpha, with its own id.
     */
    public void checkClockEta() {
        AppMethodBeat.i(182917);
        long pre = System.currentTimeMillis();
        if (System.currentTimeMillis() < pre) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == pre) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(182917);
    }

    /**
     * Counts i from 0 to 9 with an empty body, so the method has no effect and, unlike the others,
     * records no entry or exit marks.
     */
    public void spinA() {
        for (int i = 0; i < 10; i++) {
        }
    }
    /**
     * Public and not final, so code outside this class can assign or read it directly.
     */
    public NBSTraceUnit _nbs_trace;

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // The gesture instrument sees each touch before normal dispatch, and the result returned
        // is super's, so whether the touch counts as handled is unchanged.
        NBSGestureInstrument.dispatchTouchEvent(motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }

    public void spinB() {
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Defers entirely to the base class, so key handling keeps the default behaviour.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // The begin marker comes before super.onRestart and the end marker after it, so the
        // measured span covers the platform's restart work.
        com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        // Brackets super.onResume in the same begin and end pattern, named by the runtime class
        // name.
        com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        // The state monitor learns of the start before super.onStart runs, and activityStartEndIns
        // closes the span afterward.
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // Reports the stop to the same monitor before super.onStop; unlike onStart, no end marker
        // follows.
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

    /**
     * Same empty ten-step loop as spinA.
     */
    public void spinC() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinD() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinE() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinF() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same empty ten-step loop as spinA.
     */
    public void spinG() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinH() {
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs after super.onWindowFocusChanged and passes both this activity and the new focus
        // state to AppMethodBeat.at.
        AppMethodBeat.at(this, hasFocus);
    }
}
