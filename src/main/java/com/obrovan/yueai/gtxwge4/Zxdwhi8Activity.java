/*
 * An Android activity that inflates one layout and reports its lifecycle, touch and focus events
 * to two instrumentation libraries: the NetworkBench agent (the NBS classes) and the Matrix
 * AppMethodBeat tracer. Alongside the lifecycle overrides are several families of standalone
 * helpers: static methods that print "Hello", methods that return a fresh Date, methods that
 * compare successive clock readings and print a verdict, methods that always throw a wrapped
 * exception, and empty counting loops. Most methods bracket their body with AppMethodBeat.i and
 * AppMethodBeat.o using one id per method, and each exit path calls o with the same id as its i.
 * The helpers share no state with each other or with the lifecycle methods, and nothing here
 * requires them to be called in any order.
 */
package com.obrovan.yueai.gtxwge4;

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
 * The NBSInstrumented annotation goes together with explicit NBS calls written into onCreate,
 * onStart, onRestart, onResume, onStop and dispatchTouchEvent. A new lifecycle override here would
 * follow the same begin, super, end pattern.
 */
@NBSInstrumented
public class Zxdwhi8Activity extends Activity {
    /**
     * Public and without an initializer, so it holds null until some caller assigns a trace unit.
     */
    public NBSTraceUnit _nbs_trace;

    /**
     * Ignores its array argument, so null or empty input makes no difference; it prints "Hello"
     * and a line separator to standard output. The i call comes first and the o call last with the
     * same id, 127378, so the tracer can pair entry with exit. The other printHello methods repeat
     * this body under their own ids.
     */
    public static void printHello01(String[] strArr) {
        AppMethodBeat.i(127378);
        System.out.println("Hello");
        AppMethodBeat.o(127378);
    }

    /**
     * Same body under id 127379. Ids are interleaved across families rather than grouped by name:
     * printHello03 uses 127380, getCurrentDate01 uses 127381 and printHello04 uses 127382. A new
     * or changed id must therefore be checked against every method in the class, not only the
     * neighbouring printHello ones.
     */
    public static void printHello02(String[] strArr) {
        AppMethodBeat.i(127379);
        System.out.println("Hello");
        AppMethodBeat.o(127379);
    }

    public static void printHello03(String[] strArr) {
        AppMethodBeat.i(127380);
        System.out.println("Hello");
        AppMethodBeat.o(127380);
    }

    public static void printHello04(String[] strArr) {
        AppMethodBeat.i(127382);
        System.out.println("Hello");
        AppMethodBeat.o(127382);
    }

    public static void printHello05(String[] strArr) {
        AppMethodBeat.i(127389);
        System.out.println("Hello");
        AppMethodBeat.o(127389);
    }

    public static void printHello06(String[] strArr) {
        AppMethodBeat.i(127390);
        System.out.println("Hello");
        AppMethodBeat.o(127390);
    }

    public static void printHello07(String[] strArr) {
        AppMethodBeat.i(127391);
        System.out.println("Hello");
        AppMethodBeat.o(127391);
    }

    public static void printHello08(String[] strArr) {
        AppMethodBeat.i(127392);
        System.out.println("Hello");
        AppMethodBeat.o(127392);
    }

    public static void printHello09(String[] strArr) {
        AppMethodBeat.i(127396);
        System.out.println("Hello");
        AppMethodBeat.o(127396);
    }

    public static void printHello10(String[] strArr) {
        AppMethodBeat.i(127397);
        System.out.println("Hello");
        AppMethodBeat.o(127397);
    }

    public static void printHello11(String[] strArr) {
        AppMethodBeat.i(127398);
        System.out.println("Hello");
        AppMethodBeat.o(127398);
    }

    public static void printHello12(String[] strArr) {
        AppMethodBeat.i(127399);
        System.out.println("Hello");
        AppMethodBeat.o(127399);
    }

    public static void printHello13(String[] strArr) {
        AppMethodBeat.i(127402);
        System.out.println("Hello");
        AppMethodBeat.o(127402);
    }

    public static void printHello14(String[] strArr) {
        AppMethodBeat.i(127406);
        System.out.println("Hello");
        AppMethodBeat.o(127406);
    }

    public static void printHello15(String[] strArr) {
        AppMethodBeat.i(127409);
        System.out.println("Hello");
        AppMethodBeat.o(127409);
    }

    public static void printHello16(String[] strArr) {
        AppMethodBeat.i(127417);
        System.out.println("Hello");
        AppMethodBeat.o(127417);
    }

    public static void printHello17(String[] strArr) {
        AppMethodBeat.i(127418);
        System.out.println("Hello");
        AppMethodBeat.o(127418);
    }

    public static void printHello18(String[] strArr) {
        AppMethodBeat.i(127426);
        System.out.println("Hello");
        AppMethodBeat.o(127426);
    }

    public static void printHello19(String[] strArr) {
        AppMethodBeat.i(127429);
        System.out.println("Hello");
        AppMethodBeat.o(127429);
    }

    public static void printHello20(String[] strArr) {
        AppMethodBeat.i(127431);
        System.out.println("Hello");
        AppMethodBeat.o(127431);
    }

    public static void printHello21(String[] strArr) {
        AppMethodBeat.i(127434);
        System.out.println("Hello");
        AppMethodBeat.o(127434);
    }

    /**
     * Returns a new Date holding the current wall-clock time in milliseconds, so each call yields
     * a separate object the caller may modify without affecting others. The o call runs after
     * construction but before return, so the traced span includes the Date allocation.
     */
    public Date getCurrentDate01() {
        AppMethodBeat.i(127381);
        Date date = new Date();
        AppMethodBeat.o(127381);
        return date;
    }

    /**
     * Takes one clock reading, compares later readings against it, and prints which way time
     * appears to have moved. Each branch test calls currentTimeMillis again, so the equality test
     * uses a third reading. For example, with a start of 1000 and a second reading of 1000, the
     * less-than test fails; if the clock has ticked to 1001 by the third reading, the forward
     * message prints instead of the standstill one.
     */
    public void checkTimeDirection01() {
        AppMethodBeat.i(127383);
        long currentTimeMillis = System.currentTimeMillis();
        // True only if the system clock is set back between the two reads, since currentTimeMillis
        // follows wall-clock time and is not monotonic.
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        // Reached after whichever of the three branches ran, so the tracer sees exactly one exit
        // for each entry of this method.
        AppMethodBeat.o(127383);
    }

    /**
     * Same as getCurrentDate01 under id 127384. Two calls return distinct objects, which can still
     * compare equal when both fall in the same millisecond.
     */
    public Date getCurrentDate02() {
        AppMethodBeat.i(127384);
        Date date = new Date();
        AppMethodBeat.o(127384);
        return date;
    }

    public Date getCurrentDate03() {
        AppMethodBeat.i(127385);
        Date date = new Date();
        AppMethodBeat.o(127385);
        return date;
    }

    /**
     * Same logic as checkTimeDirection01 under id 127386. When all three reads land in the same
     * millisecond, it prints the standstill message.
     */
    public void checkTimeDirection02() {
        AppMethodBeat.i(127386);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(127386);
    }

    public Date getCurrentDate04() {
        AppMethodBeat.i(127387);
        Date date = new Date();
        AppMethodBeat.o(127387);
        return date;
    }

    /**
     * Always ends by throwing a RuntimeException whose cause is a checked Exception with message
     * "Failed". Wrapping the checked exception lets the method omit a throws clause. Callers
     * wanting the inner message read getCause().getMessage().
     */
    public void throwWrappedException01() {
        AppMethodBeat.i(127388);
        try {
            Exception exc = new Exception("Failed");
            // o runs before the checked exception is thrown so the exit is recorded. The catch
            // below calls o again before rethrowing, so on this path the tracer receives two exits
            // for id 127388.
            AppMethodBeat.o(127388);
            throw exc;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(127388);
            throw runtimeException;
        }
    }

    public void checkTimeDirection03() {
        AppMethodBeat.i(127393);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(127393);
    }

    public void checkTimeDirection04() {
        AppMethodBeat.i(127394);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(127394);
    }

    public void checkTimeDirection05() {
        AppMethodBeat.i(127395);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(127395);
    }

    public void checkTimeDirection06() {
        AppMethodBeat.i(127400);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(127400);
    }

    public Date getCurrentDate05() {
        AppMethodBeat.i(127401);
        Date date = new Date();
        AppMethodBeat.o(127401);
        return date;
    }

    public void checkTimeDirection07() {
        AppMethodBeat.i(127403);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(127403);
    }

    /**
     * Same as throwWrappedException01 under id 127404. Each call builds a new exception pair, so
     * stack traces point into this method rather than into a shared instance.
     */
    public void throwWrappedException02() {
        AppMethodBeat.i(127404);
        try {
            Exception exc = new Exception("Failed");
            AppMethodBeat.o(127404);
            throw exc;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(127404);
            throw runtimeException;
        }
    }

    public void checkTimeDirection08() {
        AppMethodBeat.i(127405);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(127405);
    }

    /**
     * NBS tracing starts before anything else, including the Matrix entry call, so the NBS
     * creation span covers both super.onCreate and layout inflation. super.onCreate is called
     * before setContentView, the usual order for an Activity. activityCreateEndIns comes last,
     * after the Matrix exit, to close the NBS span.
     */
    @Override // android.app.Activity
    public void onCreate(Bundle bundle) {
        NBSTraceEngine.startTracing(getClass().getName());
        AppMethodBeat.i(127407);
        super.onCreate(bundle);
        // Views defined in this layout can be looked up only after this call returns; code added
        // to onCreate that touches them belongs below it.
        setContentView(R.layout.yuanhua_gtxwge4_activity_zxdwhi8);
        AppMethodBeat.o(127407);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    public void checkTimeDirection09() {
        AppMethodBeat.i(127408);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(127408);
    }

    /**
     * Same as getCurrentDate01 under id 127410. The returned Date is not cached, so holding it
     * does not track later time.
     */
    public Date getCurrentDate06() {
        AppMethodBeat.i(127410);
        Date date = new Date();
        AppMethodBeat.o(127410);
        return date;
    }

    /**
     * Same as throwWrappedException01 under id 127411. The o call precedes both throws, so the
     * tracer records an exit even though the method never returns normally.
     */
    public void throwWrappedException03() {
        AppMethodBeat.i(127411);
        try {
            Exception exc = new Exception("Failed");
            AppMethodBeat.o(127411);
            throw exc;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(127411);
            throw runtimeException;
        }
    }

    public Date getCurrentDate07() {
        AppMethodBeat.i(127412);
        Date date = new Date();
        AppMethodBeat.o(127412);
        return date;
    }

    public void throwWrappedException04() {
        AppMethodBeat.i(127413);
        try {
            Exception exc = new Exception("Failed");
            AppMethodBeat.o(127413);
            throw exc;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(127413);
            throw runtimeException;
        }
    }

    public Date getCurrentDate08() {
        AppMethodBeat.i(127414);
        Date date = new Date();
        AppMethodBeat.o(127414);
        return date;
    }

    public Date getCurrentDate09() {
        AppMethodBeat.i(127415);
        Date date = new Date();
        AppMethodBeat.o(127415);
        return date;
    }

    public Date getCurrentDate10() {
        AppMethodBeat.i(127416);
        Date date = new Date();
        AppMethodBeat.o(127416);
        return date;
    }

    /**
     * Same comparison as checkTimeDirection01 under id 127419. It only prints and returns nothing,
     * so callers cannot read which branch ran.
     */
    public void checkTimeDirection10() {
        AppMethodBeat.i(127419);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(127419);
    }

    public Date getCurrentDate11() {
        AppMethodBeat.i(127420);
        Date date = new Date();
        AppMethodBeat.o(127420);
        return date;
    }

    public void checkTimeDirection11() {
        AppMethodBeat.i(127421);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(127421);
    }

    public Date getCurrentDate12() {
        AppMethodBeat.i(127422);
        Date date = new Date();
        AppMethodBeat.o(127422);
        return date;
    }

    public void throwWrappedException05() {
        AppMethodBeat.i(127423);
        try {
            Exception exc = new Exception("Failed");
            AppMethodBeat.o(127423);
            throw exc;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(127423);
            throw runtimeException;
        }
    }

    public Date getCurrentDate13() {
        AppMethodBeat.i(127424);
        Date date = new Date();
        AppMethodBeat.o(127424);
        return date;
    }

    public void throwWrappedException06() {
        AppMethodBeat.i(127425);
        try {
            Exception exc = new Exception("Failed");
            AppMethodBeat.o(127425);
            throw exc;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(127425);
            throw runtimeException;
        }
    }

    public void checkTimeDirection12() {
        AppMethodBeat.i(127427);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(127427);
    }

    public void checkTimeDirection13() {
        AppMethodBeat.i(127428);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(127428);
    }

    public void throwWrappedException07() {
        AppMethodBeat.i(127430);
        try {
            Exception exc = new Exception("Failed");
            AppMethodBeat.o(127430);
            throw exc;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(127430);
            throw runtimeException;
        }
    }

    public Date getCurrentDate14() {
        AppMethodBeat.i(127432);
        Date date = new Date();
        AppMethodBeat.o(127432);
        return date;
    }

    public Date getCurrentDate15() {
        AppMethodBeat.i(127433);
        Date date = new Date();
        AppMethodBeat.o(127433);
        return date;
    }

    public Date getCurrentDate16() {
        AppMethodBeat.i(127435);
        Date date = new Date();
        AppMethodBeat.o(127435);
        return date;
    }

    public void checkTimeDirection14() {
        AppMethodBeat.i(127436);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(127436);
    }

    public Date getCurrentDate17() {
        AppMethodBeat.i(127437);
        Date date = new Date();
        AppMethodBeat.o(127437);
        return date;
    }

    public void throwWrappedException08() {
        AppMethodBeat.i(127438);
        try {
            Exception exc = new Exception("Failed");
            AppMethodBeat.o(127438);
            throw exc;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(127438);
            throw runtimeException;
        }
    }

    public void throwWrappedException09() {
        AppMethodBeat.i(127439);
        try {
            Exception exc = new Exception("Failed");
            AppMethodBeat.o(127439);
            throw exc;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(127439);
            throw runtimeException;
        }
    }

    public void checkTimeDirection15() {
        AppMethodBeat.i(127440);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(127440);
    }

    public void throwWrappedException10() {
        AppMethodBeat.i(127441);
        try {
            Exception exc = new Exception("Failed");
            AppMethodBeat.o(127441);
            throw exc;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(127441);
            throw runtimeException;
        }
    }

    /**
     * Counts i from 0 to 9 with an empty body, reads no field and returns nothing, so it leaves no
     * state behind. Unlike the other helper families it has no AppMethodBeat calls, so it records
     * nothing with the tracer.
     */
    public void spinIdle01() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinIdle02() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinIdle03() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinIdle04() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The NBS gesture instrument sees each touch event before normal dispatch. The returned value
     * comes from super alone, so whether the event counts as consumed is decided by the base
     * Activity.
     */
    @Override // android.app.Activity
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        NBSGestureInstrument.dispatchTouchEvent(motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }

    public void spinIdle05() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinIdle06() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinIdle07() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinIdle08() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinIdle09() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinIdle10() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinIdle11() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinIdle12() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinIdle13() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinIdle14() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinIdle15() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinIdle16() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Passes the key code and event straight to the base class, whose result tells the system
     * whether the key was handled. Back-key and other default key handling therefore stays exactly
     * as Activity defines it.
     */
    @Override // android.app.Activity, android.view.KeyEvent.Callback
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        return super.onKeyDown(i, keyEvent);
    }

    /**
     * Begin and end markers surround super.onRestart so the NBS timing covers the base work.
     * onStart, which follows a restart, reports separately through the state monitor.
     */
    @Override // android.app.Activity
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    /**
     * Same begin, super, end bracket as onRestart, keyed by the runtime class name, so subclasses
     * report under their own name.
     */
    @Override // android.app.Activity
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    /**
     * The state monitor is told the activity started before super.onStart runs, and the end marker
     * follows it. onStop reports the matching stop using the same class-name string.
     */
    @Override // android.app.Activity
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    /**
     * Reports the stop before super.onStop and, unlike the other lifecycle overrides here, makes
     * no end-marker call afterwards.
     */
    @Override // android.app.Activity
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

    /**
     * super runs first so the base Activity handles the focus change before Matrix is told. z is
     * true when the window gains focus and false when it loses it.
     */
    @Override // android.app.Activity
    public void onWindowFocusChanged(boolean z) {
        super.onWindowFocusChanged(z);
        AppMethodBeat.at(this, z);
    }

    /**
     * Same ten empty iterations as spinIdle01. The counter is local, so concurrent calls from
     * different threads do not affect each other.
     */
    public void spinIdle17() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinIdle18() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinIdle19() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinIdle20() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinIdle21() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinIdle22() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Ends after exactly ten iterations whatever the activity's state, since it reads no field and
     * takes no argument.
     */
    public void spinIdle23() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
