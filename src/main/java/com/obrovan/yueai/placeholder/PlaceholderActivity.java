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

@NBSInstrumented
public class PlaceholderActivity extends Activity {
    /**
     * Public field read by the tracing agent; it is not assigned anywhere in this class.
     */
    public NBSTraceUnit _nbs_trace;

    /**
     * Prints the fixed text "Hello"; the names array is never read, so null or empty input behaves
     * the same.
     */
    public static void printHello(String[] names) {
        AppMethodBeat.i(63406);
        System.out.println("Hello");
        AppMethodBeat.o(63406);
    }

    public static void printGreeting(String[] names) {
        AppMethodBeat.i(63407);
        System.out.println("Hello");
        AppMethodBeat.o(63407);
    }

    public static void sayHello(String[] names) {
        AppMethodBeat.i(63414);
        System.out.println("Hello");
        AppMethodBeat.o(63414);
    }

    public static void announceHello(String[] names) {
        AppMethodBeat.i(63419);
        System.out.println("Hello");
        AppMethodBeat.o(63419);
    }

    public static void logHello(String[] names) {
        AppMethodBeat.i(63428);
        System.out.println("Hello");
        AppMethodBeat.o(63428);
    }

    public void checkTimeFlow() {
        AppMethodBeat.i(63400);
        long before = System.currentTimeMillis();
        // The clock is read again in each condition, so every comparison uses a fresh reading, not
        // one shared value. currentTimeMillis is wall-clock time and can step backwards when the
        // system time is adjusted, which is what reaches the first branch.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(63400);
    }

    public void checkTimeDirection() {
        AppMethodBeat.i(63401);
        long before = System.currentTimeMillis();
        // Same three-way clock comparison as checkTimeFlow, with its own trace id.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(63401);
    }

    public void checkClockSync() {
        AppMethodBeat.i(63402);
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(63402);
    }

    /**
     * Each call builds a new Date from the current wall-clock time, so two calls can return
     * different values. Callers may modify the returned object without affecting later calls.
     */
    public Date getCurrentDate() {
        AppMethodBeat.i(63403);
        Date currentDate = new Date();
        AppMethodBeat.o(63403);
        return currentDate;
    }

    public void checkClockSkew() {
        AppMethodBeat.i(63404);
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(63404);
    }

    public void checkClockDrift() {
        AppMethodBeat.i(63405);
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(63405);
    }

    public void throwFailed() {
        AppMethodBeat.i(63408);
        // The checked Exception thrown here is caught by this method's own catch block, so callers
        // always receive a RuntimeException whose cause carries the message "Failed". The exit
        // marker therefore runs twice, once before each throw.
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(63408);
            throw failure;
        } catch (Exception e) {
            // Wrapping lets the method throw without declaring a checked exception; the original
            // stays reachable through getCause().
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(63408);
            throw wrapped;
        }
    }

    public Date getNowDate() {
        AppMethodBeat.i(63409);
        Date instant = new Date();
        AppMethodBeat.o(63409);
        return instant;
    }

    public void checkClockStep() {
        AppMethodBeat.i(63410);
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(63410);
    }

    public Date getTimestamp() {
        AppMethodBeat.i(63411);
        Date moment = new Date();
        AppMethodBeat.o(63411);
        return moment;
    }

    public Date getSystemDate() {
        AppMethodBeat.i(63412);
        Date value = new Date();
        AppMethodBeat.o(63412);
        return value;
    }

    public void checkClockJump() {
        AppMethodBeat.i(63413);
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(63413);
    }

    public void throwWrapped() {
        AppMethodBeat.i(63415);
        try {
            // Same checked-to-runtime wrapping as throwFailed, with its own trace id.
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(63415);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(63415);
            throw wrapped;
        }
    }

    public Date getDateNow() {
        AppMethodBeat.i(63416);
        Date now = new Date();
        AppMethodBeat.o(63416);
        return now;
    }

    public Date getClockDate() {
        AppMethodBeat.i(63417);
        Date time = new Date();
        AppMethodBeat.o(63417);
        return time;
    }

    public void checkClockTick() {
        AppMethodBeat.i(63418);
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(63418);
    }

    public void throwFailure() {
        AppMethodBeat.i(63420);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(63420);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(63420);
            throw wrapped;
        }
    }

    public void throwChained() {
        AppMethodBeat.i(63421);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(63421);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(63421);
            throw wrapped;
        }
    }

    public void checkClockRead() {
        AppMethodBeat.i(63422);
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(63422);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so the traced span includes the framework's create
        // work and the layout inflation below; activityCreateEndIns closes it only after
        // setContentView returns.
        NBSTraceEngine.startTracing(getClass().getName());
        // Each AppMethodBeat.i(id) in this class is matched by an AppMethodBeat.o with the same id
        // on every path out of the method; keep the ids paired when editing.
        AppMethodBeat.i(63423);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yuanhua_aekxehb33_activity_hlnjvj9);
        AppMethodBeat.o(63423);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    public void throwError() {
        AppMethodBeat.i(63424);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(63424);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(63424);
            throw wrapped;
        }
    }

    public void throwAgain() {
        AppMethodBeat.i(63425);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(63425);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(63425);
            throw wrapped;
        }
    }

    public void throwNested() {
        AppMethodBeat.i(63426);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(63426);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(63426);
            throw wrapped;
        }
    }

    public Date getTodayDate() {
        AppMethodBeat.i(63427);
        Date today = new Date();
        AppMethodBeat.o(63427);
        return today;
    }

    public void checkClockState() {
        AppMethodBeat.i(63429);
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(63429);
    }

    public Date getInstantDate() {
        AppMethodBeat.i(63430);
        Date instant = new Date();
        AppMethodBeat.o(63430);
        return instant;
    }

    public Date getDateValue() {
        AppMethodBeat.i(63431);
        Date snapshot = new Date();
        AppMethodBeat.o(63431);
        return snapshot;
    }

    public Date getDateSnapshot() {
        AppMethodBeat.i(63432);
        Date snapshot = new Date();
        AppMethodBeat.o(63432);
        return snapshot;
    }

    public Date getCurrentTime() {
        AppMethodBeat.i(63433);
        Date now = new Date();
        AppMethodBeat.o(63433);
        return now;
    }

    public void checkClockWarp() {
        AppMethodBeat.i(63434);
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(63434);
    }

    public void checkClockPulse() {
        AppMethodBeat.i(63435);
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(63435);
    }

    public Date getNowTime() {
        AppMethodBeat.i(63436);
        Date moment = new Date();
        AppMethodBeat.o(63436);
        return moment;
    }

    /**
     * The gesture agent sees every touch before normal dispatch; the return value comes only from
     * the framework, so instrumentation cannot consume events.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    public void spinWait() {
        // Counts from 0 to 10 with no other effect and then returns. The loop runs exactly ten
        // iterations whatever the device state.
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Begin and end markers wrap super.onRestart so the measured interval covers only the
        // framework's restart work.
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        // Same begin/end bracketing as onRestart, timing super.onResume.
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        // The state monitor is told about the start before super.onStart runs. The end marker
        // follows the super call.
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // The stop is reported before super.onStop. No end marker follows here, unlike the other
        // lifecycle methods.
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // AppMethodBeat.at runs after the framework has applied the focus change, so it records
        // the settled state.
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    public void idleLoop() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void busyLoop() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void countLoop() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void pauseLoop() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void delayLoop() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

}
