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
 * Every lifecycle override below calls super. Instrumentation calls are placed before and after it
 * so that each measured span covers the platform work.
 */
@NBSInstrumented
public class FillerActivity extends Activity {
    /**
     * Public, and never assigned in this class.
     */
    public NBSTraceUnit _nbs_trace;

    /**
     * The args array is never read, so null or an empty array behaves the same. The entry and exit
     * marks share one id and must stay paired.
     */
    public static void sayHello1(String[] args) {
        // Every instrumented method opens with i(id) and closes with o(id) using the same number.
        // Ids are unique per method in this class, so they must not be reused when methods are
        // copied.
        AppMethodBeat.i(148069);
        System.out.println("Hello");
        AppMethodBeat.o(148069);
    }

    /**
     * Same shape as sayHello1 with its own id; args are ignored.
     */
    public static void sayHello3(String[] args) {
        AppMethodBeat.i(148073);
        System.out.println("Hello");
        AppMethodBeat.o(148073);
    }

    public static void sayHello5(String[] args) {
        AppMethodBeat.i(148085);
        System.out.println("Hello");
        AppMethodBeat.o(148085);
    }

    public static void sayHello11(String[] args) {
        AppMethodBeat.i(148070);
        System.out.println("Hello");
        AppMethodBeat.o(148070);
    }

    public static void sayHello4(String[] args) {
        AppMethodBeat.i(148075);
        System.out.println("Hello");
        AppMethodBeat.o(148075);
    }

    public static void sayHello6(String[] args) {
        AppMethodBeat.i(148089);
        System.out.println("Hello");
        AppMethodBeat.o(148089);
    }

    public static void sayHello7(String[] args) {
        AppMethodBeat.i(148104);
        System.out.println("Hello");
        AppMethodBeat.o(148104);
    }

    public static void sayHello8(String[] args) {
        AppMethodBeat.i(148113);
        System.out.println("Hello");
        AppMethodBeat.o(148113);
    }

    public static void sayHello9(String[] args) {
        AppMethodBeat.i(148115);
        System.out.println("Hello");
        AppMethodBeat.o(148115);
    }

    public static void sayHello10(String[] args) {
        AppMethodBeat.i(148127);
        System.out.println("Hello");
        AppMethodBeat.o(148127);
    }

    /**
     * Always throws a RuntimeException and never returns normally.
     */
    public void throwFailure1() {
        AppMethodBeat.i(148067);

        try {
            // This exception is caught by this method's own catch block, so callers never see a
            // checked Exception. They always get a RuntimeException whose cause carries the
            // message "Failed".
            Exception failure = new Exception("Failed");
            // The exit mark is written before each throw because code after a throw never runs.
            // Both the try path and the catch path pass an exit mark for the same id before
            // leaving.
            AppMethodBeat.o(148067);
            throw failure;
        } catch (Exception e) {
            // The original exception is kept as the cause, so its message and stack trace stay
            // reachable from the wrapper.
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(148067);
            throw wrapped;
        }

    }

    /**
     * Same behaviour as throwFailure1 with its own id.
     */
    public void throwFailure2() {
        AppMethodBeat.i(148068);

        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(148068);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(148068);
            throw wrapped;
        }

    }

    /**
     * Returns a new Date for the current time on each call, so callers may change it without
     * affecting other callers.
     */
    public Date getCurrentDate1() {
        AppMethodBeat.i(148071);
        Date date = new Date();
        AppMethodBeat.o(148071);
        return date;
    }

    public Date getCurrentDate2() {
        AppMethodBeat.i(148072);
        Date date = new Date();
        AppMethodBeat.o(148072);
        return date;
    }

    /**
     * Prints one of three messages depending on how later clock readings compare with the first.
     * It has no other effect.
     */
    public void checkClockMonotonic1() {
        AppMethodBeat.i(148074);
        // currentTimeMillis is wall-clock time and can step backwards when the system time is set,
        // so every branch below can run. Nothing is returned, and only standard output shows which
        // branch ran.
        long now = System.currentTimeMillis();
        // Each comparison reads the clock again, so the two tests look at different readings. With
        // now = 1000, a second read of 1000 fails this test, and a third read of 1001 then fails
        // the equality test too, so "moving forward" prints even though the clock had not moved at
        // the second read.
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(148074);
    }

    /**
     * Same three-way clock check as checkClockMonotonic1, with its own id.
     */
    public void checkClockMonotonic2() {
        AppMethodBeat.i(148076);
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(148076);
    }

    public void checkClockMonotonic3() {
        AppMethodBeat.i(148077);
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(148077);
    }

    /**
     * A fresh Date is returned each call, like getCurrentDate1.
     */
    public Date getCurrentDate3() {
        AppMethodBeat.i(148078);
        Date date = new Date();
        AppMethodBeat.o(148078);
        return date;
    }

    public Date getCurrentDate4() {
        AppMethodBeat.i(148079);
        Date date = new Date();
        AppMethodBeat.o(148079);
        return date;
    }

    public void checkClockMonotonic4() {
        AppMethodBeat.i(148080);
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(148080);
    }

    public Date getCurrentDate5() {
        AppMethodBeat.i(148081);
        Date date = new Date();
        AppMethodBeat.o(148081);
        return date;
    }

    /**
     * Always ends by throwing a wrapped RuntimeException, like throwFailure1.
     */
    public void throwFailure3() {
        AppMethodBeat.i(148082);

        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(148082);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(148082);
            throw wrapped;
        }

    }

    public Date getCurrentDate6() {
        AppMethodBeat.i(148083);
        Date date = new Date();
        AppMethodBeat.o(148083);
        return date;
    }

    public void checkClockMonotonic5() {
        AppMethodBeat.i(148084);
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(148084);
    }

    public Date getCurrentDate7() {
        AppMethodBeat.i(148086);
        Date date = new Date();
        AppMethodBeat.o(148086);
        return date;
    }

    public Date getCurrentDate8() {
        AppMethodBeat.i(148087);
        Date date = new Date();
        AppMethodBeat.o(148087);
        return date;
    }

    public void throwFailure4() {
        AppMethodBeat.i(148088);

        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(148088);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(148088);
            throw wrapped;
        }

    }

    public void checkClockMonotonic6() {
        AppMethodBeat.i(148090);
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(148090);
    }

    public void throwFailure5() {
        AppMethodBeat.i(148091);

        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(148091);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(148091);
            throw wrapped;
        }

    }

    public void checkClockMonotonic8() {
        AppMethodBeat.i(148092);
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(148092);
    }

    public void checkClockMonotonic7() {
        AppMethodBeat.i(148093);
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(148093);
    }

    public void throwFailure6() {
        AppMethodBeat.i(148094);

        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(148094);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(148094);
            throw wrapped;
        }

    }

    public void throwFailure7() {
        AppMethodBeat.i(148095);

        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(148095);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(148095);
            throw wrapped;
        }

    }

    public Date getCurrentDate9() {
        AppMethodBeat.i(148096);
        Date date = new Date();
        AppMethodBeat.o(148096);
        return date;
    }

    public Date getCurrentDate10() {
        AppMethodBeat.i(148097);
        Date date = new Date();
        AppMethodBeat.o(148097);
        return date;
    }

    public Date getCurrentDate11() {
        AppMethodBeat.i(148098);
        Date date = new Date();
        AppMethodBeat.o(148098);
        return date;
    }

    public void throwFailure8() {
        AppMethodBeat.i(148099);

        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(148099);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(148099);
            throw wrapped;
        }

    }

    public void throwFailure9() {
        AppMethodBeat.i(148100);

        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(148100);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(148100);
            throw wrapped;
        }

    }

    public void throwFailure10() {
        AppMethodBeat.i(148101);

        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(148101);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(148101);
            throw wrapped;
        }

    }

    @Override
    public void onCreate(Bundle bundle) {
        // Tracing starts before the method-beat entry mark and before super.onCreate. This means
        // the whole of creation, including layout inflation, falls inside the trace;
        // activityCreateEndIns closes it only after the exit mark.
        NBSTraceEngine.startTracing(this.getClass().getName());
        AppMethodBeat.i(148102);
        super.onCreate(bundle);

        // setContentView must come after super.onCreate, because the Activity window is set up
        // there.
        this.setContentView(R.layout.yuanhua_ngywnv21_activity_cyapmk10);
        AppMethodBeat.o(148102);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    public void checkClockMonotonic9() {
        AppMethodBeat.i(148103);
        // Each branch test takes a new clock reading, so the printed message can disagree with a
        // single comparison.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(148103);
    }

    public void throwFailure11() {
        AppMethodBeat.i(148105);

        try {
            Exception failure = new Exception("Failed");
            // The exit mark is written on both throwing paths, because the try block's own
            // exception is caught below and rethrown wrapped.
            AppMethodBeat.o(148105);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(148105);
            throw wrapped;
        }

    }

    public void checkClockMonotonic10() {
        AppMethodBeat.i(148106);
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(148106);
    }

    public void checkClockMonotonic11() {
        AppMethodBeat.i(148107);
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(148107);
    }

    public void checkClockMonotonic12() {
        AppMethodBeat.i(148108);
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(148108);
    }

    public Date getCurrentDate12() {
        AppMethodBeat.i(148109);
        Date date = new Date();
        AppMethodBeat.o(148109);
        return date;
    }

    public Date getCurrentDate13() {
        AppMethodBeat.i(148110);
        Date date = new Date();
        AppMethodBeat.o(148110);
        return date;
    }

    public void checkClockMonotonic13() {
        AppMethodBeat.i(148111);
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(148111);
    }

    public Date getCurrentDate14() {
        AppMethodBeat.i(148112);
        Date date = new Date();
        AppMethodBeat.o(148112);
        return date;
    }

    public void throwFailure12() {
        AppMethodBeat.i(148114);

        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(148114);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(148114);
            throw wrapped;
        }

    }

    public void checkClockMonotonic14() {
        AppMethodBeat.i(148116);
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(148116);
    }

    public void throwFailure13() {
        AppMethodBeat.i(148117);

        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(148117);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(148117);
            throw wrapped;
        }

    }

    public void throwFailure14() {
        AppMethodBeat.i(148118);

        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(148118);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(148118);
            throw wrapped;
        }

    }

    public void checkClockMonotonic15() {
        AppMethodBeat.i(148119);
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(148119);
    }

    public void throwFailure15() {
        AppMethodBeat.i(148120);

        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(148120);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(148120);
            throw wrapped;
        }

    }

    public Date getCurrentDate15() {
        AppMethodBeat.i(148121);
        Date date = new Date();
        AppMethodBeat.o(148121);
        return date;
    }

    public void throwFailure16() {
        AppMethodBeat.i(148122);

        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(148122);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(148122);
            throw wrapped;
        }

    }

    public Date getCurrentDate16() {
        AppMethodBeat.i(148123);
        Date date = new Date();
        AppMethodBeat.o(148123);
        return date;
    }

    public void throwFailure17() {
        AppMethodBeat.i(148124);

        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(148124);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(148124);
            throw wrapped;
        }

    }

    public Date getCurrentDate17() {
        AppMethodBeat.i(148125);
        Date date = new Date();
        AppMethodBeat.o(148125);
        return date;
    }

    public void checkClockMonotonic16() {
        AppMethodBeat.i(148126);
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(148126);
    }

    /**
     * The loop has no body and no side effects. It runs ten empty iterations and returns.
     */
    public void idleLoop1() {
        for(int i = 0; i < 10; ++i) {
        }

    }

    /**
     * Empty ten-step loop with no observable effect.
     */
    public void idleLoop2() {
        for(int i = 0; i < 10; ++i) {
        }

    }

    public void idleLoop3() {
        for(int i = 0; i < 10; ++i) {
        }

    }

    public void idleLoop4() {
        for(int i = 0; i < 10; ++i) {
        }

    }

    public void idleLoop5() {
        for(int i = 0; i < 10; ++i) {
        }

    }

    public void idleLoop6() {
        for(int i = 0; i < 10; ++i) {
        }

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The gesture is passed to the monitor before normal dispatch. The return value is exactly
        // the one from super, so event handling is unchanged.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    public void idleLoop7() {
        for(int i = 0; i < 10; ++i) {
        }

    }

    public void idleLoop8() {
        for(int i = 0; i < 10; ++i) {
        }

    }

    public void idleLoop9() {
        for(int i = 0; i < 10; ++i) {
        }

    }

    public void idleLoop10() {
        for(int i = 0; i < 10; ++i) {
        }

    }

    public void idleLoop11() {
        for(int i = 0; i < 10; ++i) {
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Plain delegation; key handling is unchanged from Activity.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // The begin call comes before super.onRestart and the end call after it, so the measured
        // span covers the platform restart work.
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        // Same begin/super/end order as onRestart, applied to resume.
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        // The state monitor is told about the start before super.onStart. The end mark follows
        // after super returns.
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // Only the state monitor is notified here, before super.onStop. No end call is made.
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Focus is reported after super returns, so the recorded value matches the state the
        // Activity has already applied.
        AppMethodBeat.at(this, hasFocus);
    }

    public void idleLoop12() {
        for(int i = 0; i < 10; ++i) {
        }

    }

    public void idleLoop13() {
        for(int i = 0; i < 10; ++i) {
        }

    }

    public void idleLoop14() {
        for(int i = 0; i < 10; ++i) {
        }

    }

    public void idleLoop15() {
        for(int i = 0; i < 10; ++i) {
        }

    }

    public void idleLoop16() {
        for(int i = 0; i < 10; ++i) {
        }

    }

    public void idleLoop17() {
        for(int i = 0; i < 10; ++i) {
        }

    }

    public void idleLoop18() {
        for(int i = 0; i < 10; ++i) {
        }

    }

    public void idleLoop19() {
        for(int i = 0; i < 10; ++i) {
        }

    }

    public void idleLoop20() {
        for(int i = 0; i < 10; ++i) {
        }

    }
}
