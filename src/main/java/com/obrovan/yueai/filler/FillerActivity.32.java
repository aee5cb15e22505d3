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
 * Each lifecycle and input callback below reports to the NBS agent and to AppMethodBeat. Each
 * AppMethodBeat.i call is matched by an AppMethodBeat.o call with the same id on every path out of
 * the method, including exception paths.
 */
@NBSInstrumented
public class FillerActivity extends Activity {
    /**
     * Public field of the NBS trace type. It is never assigned or read inside this class.
     */
    public NBSTraceUnit _nbs_trace;

    /**
     * Prints a fixed line between an AppMethodBeat.i and .o pair with the same id. The strArr
     * argument is never read, so null or empty arrays behave the same.
     */
    public static void printHello1(String[] strArr) {
        // The id passed to i must equal the id passed to o below, or the enter and exit records
        // will not match up.
        AppMethodBeat.i(150398);
        System.out.println("Hello");
        AppMethodBeat.o(150398);
    }

    public static void printHello10(String[] strArr) {
        AppMethodBeat.i(150434);
        System.out.println("Hello");
        AppMethodBeat.o(150434);
    }

    public static void printHello11(String[] strArr) {
        AppMethodBeat.i(150441);
        System.out.println("Hello");
        AppMethodBeat.o(150441);
    }

    public static void printHello2(String[] strArr) {
        AppMethodBeat.i(150400);
        System.out.println("Hello");
        AppMethodBeat.o(150400);
    }

    public static void printHello3(String[] strArr) {
        AppMethodBeat.i(150406);
        System.out.println("Hello");
        AppMethodBeat.o(150406);
    }

    public static void printHello4(String[] strArr) {
        AppMethodBeat.i(150411);
        System.out.println("Hello");
        AppMethodBeat.o(150411);
    }

    public static void printHello5(String[] strArr) {
        AppMethodBeat.i(150419);
        System.out.println("Hello");
        AppMethodBeat.o(150419);
    }

    public static void printHello6(String[] strArr) {
        AppMethodBeat.i(150422);
        System.out.println("Hello");
        AppMethodBeat.o(150422);
    }

    public static void printHello7(String[] strArr) {
        AppMethodBeat.i(150426);
        System.out.println("Hello");
        AppMethodBeat.o(150426);
    }

    public static void printHello8(String[] strArr) {
        AppMethodBeat.i(150427);
        System.out.println("Hello");
        AppMethodBeat.o(150427);
    }

    public static void printHello9(String[] strArr) {
        AppMethodBeat.i(150432);
        System.out.println("Hello");
        AppMethodBeat.o(150432);
    }

    /**
     * Reads the wall clock once and then compares it with later reads. This reports whether
     * System.currentTimeMillis went backwards, stayed put, or advanced in between.
     */
    public void checkClockDirection10() {
        AppMethodBeat.i(150418);
        // The baseline is taken before either comparison. Each branch test makes its own fresh
        // clock read, so the second test does not see the same value as the first.
        long currentTimeMillis = System.currentTimeMillis();
        // currentTimeMillis is wall-clock time and can step backwards if the system clock is
        // adjusted, so this branch is reachable.
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        // Closes the AppMethodBeat.i at the top of the method with the same id. Every branch above
        // falls through to this single exit.
        AppMethodBeat.o(150418);
    }

    public void checkClockDirection11() {
        AppMethodBeat.i(150424);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(150424);
    }

    public void checkClockDirection12() {
        AppMethodBeat.i(150437);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(150437);
    }

    public void checkClockDirection13() {
        AppMethodBeat.i(150396);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(150396);
    }

    public void checkClockDirection2() {
        AppMethodBeat.i(150399);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(150399);
    }

    public void checkClockDirection3() {
        AppMethodBeat.i(150401);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(150401);
    }

    public void checkClockDirection4() {
        AppMethodBeat.i(150404);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(150404);
    }

    public void checkClockDirection5() {
        AppMethodBeat.i(150407);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(150407);
    }

    public void checkClockDirection6() {
        AppMethodBeat.i(150413);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(150413);
    }

    public void checkClockDirection7() {
        AppMethodBeat.i(150414);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(150414);
    }

    public void checkClockDirection8() {
        AppMethodBeat.i(150415);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(150415);
    }

    public void checkClockDirection9() {
        AppMethodBeat.i(150416);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(150416);
    }

    /**
     * Returns a new Date holding the current wall-clock time. Each call allocates its own
     * instance, so callers never share one.
     */
    public Date getCurrentDate1() {
        AppMethodBeat.i(150395);
        Date date = new Date();
        // The exit record is written after the Date is built and before it is returned, so the
        // construction is inside the measured span.
        AppMethodBeat.o(150395);
        return date;
    }

    public Date getCurrentDate10() {
        AppMethodBeat.i(150435);
        Date date = new Date();
        AppMethodBeat.o(150435);
        return date;
    }

    public Date getCurrentDate11() {
        AppMethodBeat.i(150443);
        Date date = new Date();
        AppMethodBeat.o(150443);
        return date;
    }

    public Date getCurrentDate2() {
        AppMethodBeat.i(150403);
        Date date = new Date();
        AppMethodBeat.o(150403);
        return date;
    }

    public Date getCurrentDate3() {
        AppMethodBeat.i(150408);
        Date date = new Date();
        AppMethodBeat.o(150408);
        return date;
    }

    public Date getCurrentDate4() {
        AppMethodBeat.i(150410);
        Date date = new Date();
        AppMethodBeat.o(150410);
        return date;
    }

    public Date getCurrentDate5() {
        AppMethodBeat.i(150412);
        Date date = new Date();
        AppMethodBeat.o(150412);
        return date;
    }

    public Date getCurrentDate6() {
        AppMethodBeat.i(150420);
        Date date = new Date();
        AppMethodBeat.o(150420);
        return date;
    }

    public Date getCurrentDate7() {
        AppMethodBeat.i(150423);
        Date date = new Date();
        AppMethodBeat.o(150423);
        return date;
    }

    public Date getCurrentDate8() {
        AppMethodBeat.i(150429);
        Date date = new Date();
        AppMethodBeat.o(150429);
        return date;
    }

    public Date getCurrentDate9() {
        AppMethodBeat.i(150433);
        Date date = new Date();
        AppMethodBeat.o(150433);
        return date;
    }

    /**
     * Counts from 0 to 9 with an empty body. It has no side effects and no AppMethodBeat pair.
     */
    public void spinLoop1() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop10() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop11() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop12() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop13() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop5() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop6() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop7() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop8() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop9() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Always throws a RuntimeException whose cause is an Exception with the message "Failed". The
     * method never returns normally, and callers see only the unchecked wrapper.
     */
    public void throwWrappedFailure1() {
        AppMethodBeat.i(150393);
        try {
            Exception exception = new Exception("Failed");
            // Writes the exit record before the throw, because control leaves the try block here.
            AppMethodBeat.o(150393);
            throw exception;
        } catch (Exception e) {
            // Wrapping lets the checked Exception escape without a throws clause. The original is
            // still reachable through getCause().
            RuntimeException runtimeException = new RuntimeException(e);
            // Reached right after the try block's exit record. As a result, a single call to this
            // method writes two exit records for one entry.
            AppMethodBeat.o(150393);
            throw runtimeException;
        }
    }

    public void throwWrappedFailure10() {
        AppMethodBeat.i(150430);
        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(150430);
            throw exception;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(150430);
            throw runtimeException;
        }
    }

    public void throwWrappedFailure11() {
        AppMethodBeat.i(150431);
        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(150431);
            throw exception;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(150431);
            throw runtimeException;
        }
    }

    public void throwWrappedFailure12() {
        AppMethodBeat.i(150436);
        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(150436);
            throw exception;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(150436);
            throw runtimeException;
        }
    }

    public void throwWrappedFailure13() {
        AppMethodBeat.i(150438);
        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(150438);
            throw exception;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(150438);
            throw runtimeException;
        }
    }

    public void throwWrappedFailure14() {
        AppMethodBeat.i(150439);
        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(150439);
            throw exception;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(150439);
            throw runtimeException;
        }
    }

    public void throwWrappedFailure15() {
        AppMethodBeat.i(150440);
        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(150440);
            throw exception;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(150440);
            throw runtimeException;
        }
    }

    public void throwWrappedFailure16() {
        AppMethodBeat.i(150442);
        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(150442);
            throw exception;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(150442);
            throw runtimeException;
        }
    }

    public void throwWrappedFailure2() {
        AppMethodBeat.i(150394);
        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(150394);
            throw exception;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(150394);
            throw runtimeException;
        }
    }

    public void throwWrappedFailure3() {
        AppMethodBeat.i(150397);
        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(150397);
            throw exception;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(150397);
            throw runtimeException;
        }
    }

    public void throwWrappedFailure4() {
        AppMethodBeat.i(150402);
        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(150402);
            throw exception;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(150402);
            throw runtimeException;
        }
    }

    public void throwWrappedFailure5() {
        AppMethodBeat.i(150405);
        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(150405);
            throw exception;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(150405);
            throw runtimeException;
        }
    }

    public void throwWrappedFailure6() {
        AppMethodBeat.i(150409);
        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(150409);
            throw exception;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(150409);
            throw runtimeException;
        }
    }

    public void throwWrappedFailure7() {
        AppMethodBeat.i(150417);
        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(150417);
            throw exception;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(150417);
            throw runtimeException;
        }
    }

    public void throwWrappedFailure8() {
        AppMethodBeat.i(150421);
        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(150421);
            throw exception;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(150421);
            throw runtimeException;
        }
    }

    public void throwWrappedFailure9() {
        AppMethodBeat.i(150425);
        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(150425);
            throw exception;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(150425);
            throw runtimeException;
        }
    }

    @Override // android.app.Activity
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // The gesture is reported to the NBS agent before the normal dispatch. This lets it see
        // the event even if a view consumes it.
        NBSGestureInstrument.dispatchTouchEvent(motionEvent);
        // The return value of super is passed through unchanged, so touch handling is the same as
        // in the base Activity.
        return super.dispatchTouchEvent(motionEvent);
    }

    @Override // android.app.Activity
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        // Delegates every key to the base Activity. The key code and event are forwarded
        // unchanged.
        return super.onKeyDown(i, keyEvent);
    }

    @Override // android.app.Activity
    public void onCreate(Bundle bundle) {
        // Tracing starts before AppMethodBeat.i and before super.onCreate. This places the whole
        // creation, including layout inflation, inside the NBS trace.
        NBSTraceEngine.startTracing(getClass().getName());
        AppMethodBeat.i(150428);
        super.onCreate(bundle);
        // The layout must be set after super.onCreate, because the Activity window is set up
        // there.
        setContentView(R.layout.yuanhua_ngywnv21_activity_ocbmec2);
        // Ends the AppMethodBeat span before the NBS create-end mark. This keeps the two
        // instrumentation spans nested in opposite order to how they began.
        AppMethodBeat.o(150428);
        // Must stay the last statement so the NBS create measurement covers everything above it.
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override // android.app.Activity
    public void onRestart() {
        // The begin and end marks bracket only super.onRestart. Any work added between them is
        // counted in the restart time.
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override // android.app.Activity
    public void onResume() {
        // The begin and end marks bracket super.onResume. Moving either one outside the super call
        // changes what the resume time covers.
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override // android.app.Activity
    public void onStart() {
        // The app-state monitor is told before super.onStart runs. The start-end mark follows it,
        // so the start span covers the base class work.
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override // android.app.Activity
    public void onStop() {
        // The stop is recorded before super.onStop. Unlike the other callbacks, there is no end
        // mark after the super call.
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

    @Override // android.app.Activity, android.view.Window.Callback
    public void onWindowFocusChanged(boolean z) {
        super.onWindowFocusChanged(z);
        // Called after super so the base class has handled the focus change first. The focus flag
        // z is forwarded as received.
        AppMethodBeat.at(this, z);
    }
}
