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
public class FillerActivity extends Activity{
    public NBSTraceUnit _nbs_trace;

    /**
     * Each method opens with AppMethodBeat.i and an id, and must reach AppMethodBeat.o with that
     * same id before it leaves. Code after a throw never runs, so o is called just before each
     * throw, in the try and again in the catch.
     */
    public void throwWrappedFailure() {AppMethodBeat.i(117852);
        try {
            // The checked Exception is thrown inside the try and caught at once by the catch
            // below, so the caller only ever sees an unchecked RuntimeException whose cause is
            // this Exception with the message "Failed". The method never returns normally.
            final Exception failure = new Exception("Failed");
            AppMethodBeat.o(117852);
            throw failure;
        } catch (final Exception cause) {
            // Wrapping keeps the original exception as the cause, so its message and stack trace
            // stay reachable through getCause().
            final RuntimeException wrapped = new RuntimeException(cause);
            AppMethodBeat.o(117852);
            throw wrapped;
        }
    }

    public void throwChainedError() {AppMethodBeat.i(117853);
        try {
            final Exception failure = new Exception("Failed");
            AppMethodBeat.o(117853);
            throw failure;
        } catch (final Exception cause) {
            final RuntimeException wrapped = new RuntimeException(cause);
            AppMethodBeat.o(117853);
            throw wrapped;
        }
    }

    /**
     * Every call builds a fresh Date from the current wall-clock time in milliseconds, so two
     * calls can return different values and the caller owns the returned object. The value follows
     * the system clock and can jump if the clock is changed.
     */
    public Date getCurrentDate() {AppMethodBeat.i(117854);
        final Date result = new Date();
        // The o call with the matching id must come before return, since nothing after the return
        // would run.
        AppMethodBeat.o(117854);
        return result;
    }

    public void throwNestedFailure() {AppMethodBeat.i(117855);
        try {
            final Exception failure = new Exception("Failed");
            AppMethodBeat.o(117855);
            throw failure;
        } catch (final Exception cause) {
            final RuntimeException wrapped = new RuntimeException(cause);
            AppMethodBeat.o(117855);
            throw wrapped;
        }
    }

    public Date getNowDate() {AppMethodBeat.i(117857);
        final Date result = new Date();
        AppMethodBeat.o(117857);
        return result;
    }

    public void throwWrappedException() {AppMethodBeat.i(117858);
        try {
            final Exception failure = new Exception("Failed");
            AppMethodBeat.o(117858);
            throw failure;
        } catch (final Exception cause) {
            final RuntimeException wrapped = new RuntimeException(cause);
            AppMethodBeat.o(117858);
            throw wrapped;
        }
    }

    public Date getSystemDate() {AppMethodBeat.i(117859);
        final Date result = new Date();
        AppMethodBeat.o(117859);
        return result;
    }

    public void throwCaughtFailure() {AppMethodBeat.i(117860);
        try {
            final Exception failure = new Exception("Failed");
            AppMethodBeat.o(117860);
            throw failure;
        } catch (final Exception cause) {
            final RuntimeException wrapped = new RuntimeException(cause);
            AppMethodBeat.o(117860);
            throw wrapped;
        }
    }

    /**
     * Reads the wall clock, then reads it again for each comparison. Only a message is printed and
     * nothing is returned or thrown; the AppMethodBeat pair still wraps the whole body.
     */
    public void checkClockMonotonic() {AppMethodBeat.i(117861);
        long timeStamp = System.currentTimeMillis();

        //Check that the difference of two time stamps is always zero or positive.
        //Doesn't protect against system time being changed.

        if (System.currentTimeMillis() < timeStamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }AppMethodBeat.o(117861);
    }

    public void throwRepackagedFailure() {AppMethodBeat.i(117862);
        try {
            final Exception failure = new Exception("Failed");
            AppMethodBeat.o(117862);
            throw failure;
        } catch (final Exception cause) {
            final RuntimeException wrapped = new RuntimeException(cause);
            AppMethodBeat.o(117862);
            throw wrapped;
        }
    }

    public Date getTodayDate() {AppMethodBeat.i(117863);
        final Date result = new Date();
        AppMethodBeat.o(117863);
        return result;
    }

    public Date getClockDate() {AppMethodBeat.i(117864);
        final Date result = new Date();
        AppMethodBeat.o(117864);
        return result;
    }

    public Date getInstantDate() {AppMethodBeat.i(117865);
        final Date result = new Date();
        AppMethodBeat.o(117865);
        return result;
    }

    public void checkClockDrift() {AppMethodBeat.i(117866);
        long timeStamp = System.currentTimeMillis();

        //Check that the difference of two time stamps is always zero or positive.
        //Doesn't protect against system time being changed.

        if (System.currentTimeMillis() < timeStamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }AppMethodBeat.o(117866);
    }

    public void checkClockSkew() {AppMethodBeat.i(117867);
        long timeStamp = System.currentTimeMillis();

        //Check that the difference of two time stamps is always zero or positive.
        //Doesn't protect against system time being changed.

        if (System.currentTimeMillis() < timeStamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }AppMethodBeat.o(117867);
    }

    public Date getMomentDate() {AppMethodBeat.i(117868);
        final Date result = new Date();
        AppMethodBeat.o(117868);
        return result;
    }

    public void throwRewrappedError() {AppMethodBeat.i(117869);
        try {
            final Exception failure = new Exception("Failed");
            AppMethodBeat.o(117869);
            throw failure;
        } catch (final Exception cause) {
            final RuntimeException wrapped = new RuntimeException(cause);
            AppMethodBeat.o(117869);
            throw wrapped;
        }
    }

    public void checkClockOrder() {AppMethodBeat.i(117870);
        long timeStamp = System.currentTimeMillis();

        //Check that the difference of two time stamps is always zero or positive.
        //Doesn't protect against system time being changed.

        if (System.currentTimeMillis() < timeStamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }AppMethodBeat.o(117870);
    }

    public Date getTimeDate() {AppMethodBeat.i(117871);
        final Date result = new Date();
        AppMethodBeat.o(117871);
        return result;
    }

    public Date getStampDate() {AppMethodBeat.i(117872);
        final Date result = new Date();
        AppMethodBeat.o(117872);
        return result;
    }

    public Date getEpochDate() {AppMethodBeat.i(117873);
        final Date result = new Date();
        AppMethodBeat.o(117873);
        return result;
    }

    public Date getWallDate() {AppMethodBeat.i(117874);
        final Date result = new Date();
        AppMethodBeat.o(117874);
        return result;
    }

    public void throwLoggedFailure() {AppMethodBeat.i(117875);
        try {
            final Exception failure = new Exception("Failed");
            AppMethodBeat.o(117875);
            throw failure;
        } catch (final Exception cause) {
            final RuntimeException wrapped = new RuntimeException(cause);
            AppMethodBeat.o(117875);
            throw wrapped;
        }
    }

    public void throwBoxedFailure() {AppMethodBeat.i(117876);
        try {
            final Exception failure = new Exception("Failed");
            AppMethodBeat.o(117876);
            throw failure;
        } catch (final Exception cause) {
            final RuntimeException wrapped = new RuntimeException(cause);
            AppMethodBeat.o(117876);
            throw wrapped;
        }
    }

    public void checkClockPhaseStep() {AppMethodBeat.i(117877);
        long timeStamp = System.currentTimeMillis();

        //Check that the difference of two time stamps is always zero or positive.
        //Doesn't protect against system time being changed.

        if (System.currentTimeMillis() < timeStamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }AppMethodBeat.o(117877);
    }

    public void throwRelayedFailure() {AppMethodBeat.i(117878);
        try {
            final Exception failure = new Exception("Failed");
            AppMethodBeat.o(117878);
            throw failure;
        } catch (final Exception cause) {
            final RuntimeException wrapped = new RuntimeException(cause);
            AppMethodBeat.o(117878);
            throw wrapped;
        }
    }

    public void checkClockStable() {AppMethodBeat.i(117879);
        long timeStamp = System.currentTimeMillis();

        //Check that the difference of two time stamps is always zero or positive.
        //Doesn't protect against system time being changed.

        if (System.currentTimeMillis() < timeStamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }AppMethodBeat.o(117879);
    }

    public void checkClockSync() {AppMethodBeat.i(117880);
        long timeStamp = System.currentTimeMillis();

        //Check that the difference of two time stamps is always zero or positive.
        //Doesn't protect against system time being changed.

        if (System.currentTimeMillis() < timeStamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }AppMethodBeat.o(117880);
    }

    /**
     * The args parameter is never read; any array, empty or null, gives the same output.
     */
    public static void printGreeting(String[] args) {AppMethodBeat.i(117851);
        // The static print helpers share the same shape: an i/o pair around one line written to
        // standard output.
        System.out.println("Hello");AppMethodBeat.o(117851);
    }

    public static void printHello(String[] args) {AppMethodBeat.i(117881);
        System.out.println("Hello");AppMethodBeat.o(117881);
    }

    public static void printWelcome(String[] args) {AppMethodBeat.i(117882);
        System.out.println("Hello");AppMethodBeat.o(117882);
    }

    public void throwTunneledFailure() {AppMethodBeat.i(117883);
        try {
            final Exception failure = new Exception("Failed");
            AppMethodBeat.o(117883);
            throw failure;
        } catch (final Exception cause) {
            final RuntimeException wrapped = new RuntimeException(cause);
            AppMethodBeat.o(117883);
            throw wrapped;
        }
    }

    public Date getRealDate() {AppMethodBeat.i(117884);
        final Date result = new Date();
        AppMethodBeat.o(117884);
        return result;
    }

    public void throwPropagatedFailure() {AppMethodBeat.i(117885);
        try {
            final Exception failure = new Exception("Failed");
            AppMethodBeat.o(117885);
            throw failure;
        } catch (final Exception cause) {
            final RuntimeException wrapped = new RuntimeException(cause);
            AppMethodBeat.o(117885);
            throw wrapped;
        }
    }

    public void checkClockTick() {AppMethodBeat.i(117886);
        long timeStamp = System.currentTimeMillis();

        //Check that the difference of two time stamps is always zero or positive.
        //Doesn't protect against system time being changed.

        if (System.currentTimeMillis() < timeStamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }AppMethodBeat.o(117886);
    }

    public void checkClockStep() {AppMethodBeat.i(117887);
        long timeStamp = System.currentTimeMillis();

        //Check that the difference of two time stamps is always zero or positive.
        //Doesn't protect against system time being changed.

        if (System.currentTimeMillis() < timeStamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }AppMethodBeat.o(117887);
    }

    public void checkClockPhase() {AppMethodBeat.i(117888);
        long timeStamp = System.currentTimeMillis();

        //Check that the difference of two time stamps is always zero or positive.
        //Doesn't protect against system time being changed.

        if (System.currentTimeMillis() < timeStamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }AppMethodBeat.o(117888);
    }

    /**
     * Tracing starts before super.onCreate so the time spent in the superclass and in
     * setContentView falls inside the traced span; activityCreateEndIns comes last so it closes
     * the span only after the layout is inflated and the matching AppMethodBeat.o has run.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());AppMethodBeat.i(117889);
        super.onCreate(savedInstanceState);
        // The layout resource is used as its name stands; renaming it in resources needs the same
        // change here.
        setContentView(R.layout.yuanhua_ftxcao14_activity_zseosc2);
        AppMethodBeat.o(117889);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    public void checkClockJitter() {AppMethodBeat.i(117890);
        long timeStamp = System.currentTimeMillis();

        //Check that the difference of two time stamps is always zero or positive.
        //Doesn't protect against system time being changed.

        if (System.currentTimeMillis() < timeStamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }AppMethodBeat.o(117890);
    }

    public void throwEncapsulatedFailure() {AppMethodBeat.i(117891);
        try {
            final Exception failure = new Exception("Failed");
            AppMethodBeat.o(117891);
            throw failure;
        } catch (final Exception cause) {
            final RuntimeException wrapped = new RuntimeException(cause);
            AppMethodBeat.o(117891);
            throw wrapped;
        }
    }

    public void throwRethrownFailure() {AppMethodBeat.i(117892);
        try {
            final Exception failure = new Exception("Failed");
            AppMethodBeat.o(117892);
            throw failure;
        } catch (final Exception cause) {
            final RuntimeException wrapped = new RuntimeException(cause);
            AppMethodBeat.o(117892);
            throw wrapped;
        }
    }

    public Date getLocalDate() {AppMethodBeat.i(117893);
        final Date result = new Date();
        AppMethodBeat.o(117893);
        return result;
    }

    public Date getCurrentInstant() {AppMethodBeat.i(117894);
        final Date result = new Date();
        AppMethodBeat.o(117894);
        return result;
    }

    public Date getCurrentMoment() {AppMethodBeat.i(117895);
        final Date result = new Date();
        AppMethodBeat.o(117895);
        return result;
    }

    public void throwHeldFailure() {AppMethodBeat.i(117896);
        try {
            final Exception failure = new Exception("Failed");
            AppMethodBeat.o(117896);
            throw failure;
        } catch (final Exception cause) {
            final RuntimeException wrapped = new RuntimeException(cause);
            AppMethodBeat.o(117896);
            throw wrapped;
        }
    }

    public Date getCurrentStamp() {AppMethodBeat.i(117897);
        final Date result = new Date();
        AppMethodBeat.o(117897);
        return result;
    }

    public Date getCurrentTime() {AppMethodBeat.i(117898);
        final Date result = new Date();
        AppMethodBeat.o(117898);
        return result;
    }

    public void throwStackedFailure() {AppMethodBeat.i(117899);
        try {
            final Exception failure = new Exception("Failed");
            AppMethodBeat.o(117899);
            throw failure;
        } catch (final Exception cause) {
            final RuntimeException wrapped = new RuntimeException(cause);
            AppMethodBeat.o(117899);
            throw wrapped;
        }
    }

    public void checkClockGap() {AppMethodBeat.i(117900);
        long timeStamp = System.currentTimeMillis();

        //Check that the difference of two time stamps is always zero or positive.
        //Doesn't protect against system time being changed.

        if (System.currentTimeMillis() < timeStamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }AppMethodBeat.o(117900);
    }

    public static void printSalute(String[] args) {AppMethodBeat.i(117901);
        System.out.println("Hello");AppMethodBeat.o(117901);
    }

    public Date getSnapshotDate() {AppMethodBeat.i(117902);
        final Date result = new Date();
        AppMethodBeat.o(117902);
        return result;
    }

    public void checkClockRate() {AppMethodBeat.i(117903);
        long timeStamp = System.currentTimeMillis();

        //Check that the difference of two time stamps is always zero or positive.
        //Doesn't protect against system time being changed.

        if (System.currentTimeMillis() < timeStamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }AppMethodBeat.o(117903);
    }

    public void throwLayeredFailure() {AppMethodBeat.i(117904);
        try {
            final Exception failure = new Exception("Failed");
            AppMethodBeat.o(117904);
            throw failure;
        } catch (final Exception cause) {
            final RuntimeException wrapped = new RuntimeException(cause);
            AppMethodBeat.o(117904);
            throw wrapped;
        }
    }

    public static void printHi(String[] args) {AppMethodBeat.i(117856);
        System.out.println("Hello");AppMethodBeat.o(117856);
    }

    public void checkClockShift() {AppMethodBeat.i(117905);
        long timeStamp = System.currentTimeMillis();

        //Check that the difference of two time stamps is always zero or positive.
        //Doesn't protect against system time being changed.

        if (System.currentTimeMillis() < timeStamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }AppMethodBeat.o(117905);
    }

    public void checkClockSpan() {AppMethodBeat.i(117906);
        long timeStamp = System.currentTimeMillis();

        //Check that the difference of two time stamps is always zero or positive.
        //Doesn't protect against system time being changed.

        if (System.currentTimeMillis() < timeStamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }AppMethodBeat.o(117906);
    }

    public void checkClockWindow() {AppMethodBeat.i(117907);
        long timeStamp = System.currentTimeMillis();

        //Check that the difference of two time stamps is always zero or positive.
        //Doesn't protect against system time being changed.

        if (System.currentTimeMillis() < timeStamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }AppMethodBeat.o(117907);
    }

    public void checkClockBounds() {AppMethodBeat.i(117908);
        long timeStamp = System.currentTimeMillis();

        //Check that the difference of two time stamps is always zero or positive.
        //Doesn't protect against system time being changed.

        if (System.currentTimeMillis() < timeStamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }AppMethodBeat.o(117908);
    }

    /**
     * The event is handed to the gesture instrument first, then passed on to the Activity; the
     * value from super is returned unchanged, so touch handling is the same as without the
     * instrument.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);return super.dispatchTouchEvent(ev);

    }

    /**
     * The loop has an empty body and runs exactly ten times with no side effect and no return
     * value; the counter is local and vanishes when the method ends. The runtime may remove such a
     * loop, so it gives no reliable delay.
     */
    public void spinLoop() {
        for (int x = 0; x < 10; ++x) ;
    }

    public void spinIdle() {
        for (int x = 0; x < 10; ++x) ;
    }

    public void pauseLoop() {
        for (int x = 0; x < 10; ++x) ;
    }

    public void waitLoop() {
        for (int x = 0; x < 10; ++x) ;
    }

    public void busyWait() {
        for (int x = 0; x < 10; ++x) ;
    }

    /**
     * Only forwards to super, so key handling matches the base Activity.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The begin call runs before super.onRestart and the end call after it, so the measured span
     * covers the superclass work.
     */
    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns(); 
    }

    /**
     * Same begin, super, end order as onRestart, keyed by the runtime class name.
     */
    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());super.onResume();
        NBSAppInstrumentation.activityResumeEndIns(); 
    }

    /**
     * The monitor is told the activity started before super.onStart runs; activityStartEndIns
     * follows the superclass call.
     */
    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());super.onStart();
        NBSAppInstrumentation.activityStartEndIns(); 
    }

    /**
     * The monitor is told of the stop before super.onStop runs; there is no matching end call
     * here.
     */
    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());super.onStop();


    }

    /**
     * super runs first so the window state is updated before AppMethodBeat.at records the focus
     * change for this activity.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {super.onWindowFocusChanged(hasFocus) ;
        AppMethodBeat.at(this, hasFocus);
    }

    public void countToTen() {
        for (int x = 0; x < 10; ++x) ;
    }

    public void delayLoop() {
        for (int x = 0; x < 10; ++x) ;
    }

    public void stallLoop() {
        for (int x = 0; x < 10; ++x) ;
    }

    public void burnCycles() {
        for (int x = 0; x < 10; ++x) ;
    }

    public void spinWait() {
        for (int x = 0; x < 10; ++x) ;
    }

    public void idleWait() {
        for (int x = 0; x < 10; ++x) ;
    }

    /**
     * Same ten empty iterations as the other loop helpers, only with a post-increment counter
     * named i; the effect is identical.
     */
    public void loopTen() {
        for (int i = 0; i < 10; i++) ;
    }

    public void tickLoop() {
        for (int x = 0; x < 10; ++x) ;
    }

    public void spinTen() {
        for (int x = 0; x < 10; ++x) ;
    }

    public void pauseTen() {
        for (int x = 0; x < 10; ++x) ;
    }

    public void holdLoop() {
        for (int x = 0; x < 10; ++x) ;
    }
}
