/*
 * Shows one layout in an Android activity and reports its lifecycle, touch input and method timing
 * to tracing hooks. Each lifecycle override calls the NetworkBench agent around the framework's
 * own handling. Most methods bracket their body with AppMethodBeat.i and AppMethodBeat.o, passing
 * a numeric id that no other method in the class uses. The other public methods are independent
 * helpers: some throw a wrapped exception, some compare clock readings and print a line, some
 * return a new Date, some print a greeting and some run an empty counted loop. None of the helpers
 * read or write fields, so they can be called in any order and from any thread.
 */
package com.obrovan.yueai.edgobx23;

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
 * The annotation marks the class for the NetworkBench instrumentation whose hooks the lifecycle
 * and touch overrides below call. The Matrix trace ids 90022 through 90077 each appear in exactly
 * one method, with static and instance methods interleaved, so a new traced method needs an id
 * outside that range.
 */
@NBSInstrumented
public class Alpkbb1Activity extends Activity {
    // Trace unit used by the NBS instrumentation agent.
    public NBSTraceUnit _nbs_trace;

    /**
     * Always ends by throwing a RuntimeException. The checked Exception built in the try block is
     * caught by this method's own catch clause, so callers need no throws clause and get the
     * message "Failed" only through getCause().
     */
    public void throwFailure1() {
        AppMethodBeat.i(90023);
        try {
            Exception exc = new Exception("Failed");
            // The exit marker is written before the throw because control leaves the try block
            // through it. The catch then writes a marker for the same id again before it rethrows.
            AppMethodBeat.o(90023);
            throw exc;
        } catch (Exception e) {
            // Wrapping keeps the original Exception as the cause, so its stack trace still shows
            // where it was created.
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(90023);
            throw runtimeException;
        }
    }

    /**
     * Same wrap-and-rethrow shape as throwFailure1. The entry call and both exit calls must keep
     * one shared id so the tracer can pair them.
     */
    public void throwFailure2() {
        AppMethodBeat.i(90024);
        try {
            Exception exc = new Exception("Failed");
            AppMethodBeat.o(90024);
            throw exc;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(90024);
            throw runtimeException;
        }
    }

    /**
     * Same shape again. Callers catching Exception or RuntimeException both receive the wrapper,
     * never the inner Exception.
     */
    public void throwFailure3() {
        AppMethodBeat.i(90025);
        try {
            Exception exc = new Exception("Failed");
            AppMethodBeat.o(90025);
            throw exc;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(90025);
            throw runtimeException;
        }
    }

    /**
     * Takes one wall-clock reading as a baseline, then compares later readings against it and
     * prints one of three lines. Each condition calls currentTimeMillis again, so the two tests
     * compare different readings.
     */
    public void verifyClockOrder1() {
        AppMethodBeat.i(90026);
        long time = System.currentTimeMillis();
        // Example: the baseline is 1000. If the second read is also 1000, this test fails and a
        // third read decides: 1000 prints the "stood still" line and 1001 prints the forward line.
        // A read below 1000 can happen only if the system clock is set back, because
        // currentTimeMillis follows wall time rather than a monotonic counter.
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        // Reached after whichever branch printed, so the entry and exit markers always pair for
        // this id.
        AppMethodBeat.o(90026);
    }

    /**
     * Wraps and rethrows like throwFailure1. Nothing after the catch clause can run.
     */
    public void throwFailure4() {
        AppMethodBeat.i(90027);
        try {
            Exception exc = new Exception("Failed");
            AppMethodBeat.o(90027);
            throw exc;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(90027);
            throw runtimeException;
        }
    }

    /**
     * Same three-way clock comparison as verifyClockOrder1. The result is printed and not
     * returned, so callers cannot act on it.
     */
    public void verifyClockOrder2() {
        AppMethodBeat.i(90028);
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(90028);
    }

    /**
     * Same wrap-and-rethrow pattern under its own trace id.
     */
    public void throwFailure5() {
        AppMethodBeat.i(90029);
        try {
            Exception exc = new Exception("Failed");
            AppMethodBeat.o(90029);
            throw exc;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(90029);
            throw runtimeException;
        }
    }

    /**
     * Returns a new Date holding the instant of the call, to the millisecond. Each call allocates
     * its own object, so a caller that changes it with setTime affects no other caller.
     */
    public Date getCurrentDate() {
        AppMethodBeat.i(90030);
        Date date = new Date();
        AppMethodBeat.o(90030);
        return date;
    }

    /**
     * Same pattern. Because the exception is unchecked, a call placed before other work stops that
     * work unless it is caught.
     */
    public void throwFailure6() {
        AppMethodBeat.i(90031);
        try {
            Exception exc = new Exception("Failed");
            AppMethodBeat.o(90031);
            throw exc;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(90031);
            throw runtimeException;
        }
    }

    /**
     * Same clock comparison. Over a fast run both later reads usually equal the baseline, which
     * prints the "stood still" line.
     */
    public void verifyClockOrder3() {
        AppMethodBeat.i(90032);
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(90032);
    }

    /**
     * Same clock comparison under its own id.
     */
    public void verifyClockOrder4() {
        AppMethodBeat.i(90033);
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(90033);
    }

    /**
     * Same wrap-and-rethrow pattern.
     */
    public void throwFailure7() {
        AppMethodBeat.i(90034);
        try {
            Exception exc = new Exception("Failed");
            AppMethodBeat.o(90034);
            throw exc;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(90034);
            throw runtimeException;
        }
    }

    /**
     * Same clock comparison. Its id skips one value because a static greeting method uses that
     * value.
     */
    public void verifyClockOrder5() {
        AppMethodBeat.i(90036);
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(90036);
    }

    /**
     * Same clock comparison. The output goes to standard out, which on Android usually ends up in
     * logcat.
     */
    public void verifyClockOrder6() {
        AppMethodBeat.i(90037);
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(90037);
    }

    public void verifyClockOrder7() {
        AppMethodBeat.i(90038);
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(90038);
    }

    /**
     * Same as getCurrentDate. Two calls in a row may return equal instants because Date has only
     * millisecond resolution.
     */
    public Date getLocalDate() {
        AppMethodBeat.i(90042);
        Date date = new Date();
        AppMethodBeat.o(90042);
        return date;
    }

    public void verifyClockOrder8() {
        AppMethodBeat.i(90043);
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(90043);
    }

    /**
     * Another freshly allocated current-time Date under its own trace id.
     */
    public Date getSystemDate() {
        AppMethodBeat.i(90044);
        Date date = new Date();
        AppMethodBeat.o(90044);
        return date;
    }

    public void verifyClockOrder15() {
        AppMethodBeat.i(90045);
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(90045);
    }

    /**
     * Runs the creation path in a fixed order: the agent trace starts first, then the Matrix entry
     * marker, the framework setup and the layout, then the Matrix exit marker, and finally the
     * agent's creation-end hook.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so that framework setup and layout inflation both
        // fall inside the traced span.
        NBSTraceEngine.startTracing(getClass().getName());
        AppMethodBeat.i(90046);
        super.onCreate(savedInstanceState);
        // Must follow super.onCreate. If the layout resource is missing, this throws
        // Resources.NotFoundException and creation ends before either end hook runs.
        setContentView(R.layout.yuanhua_edgobx23_activity_alpkbb1);
        AppMethodBeat.o(90046);
        // The creation-end hook runs last, after the exit marker, so the agent's span encloses the
        // Matrix one.
        NBSAppInstrumentation.activityCreateEndIns();
    }

    public void verifyClockOrder9() {
        AppMethodBeat.i(90047);
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(90047);
    }

    /**
     * Another current-time Date. The value depends on the device clock and can jump if the user
     * changes the time.
     */
    public Date getTodayDate() {
        AppMethodBeat.i(90048);
        Date date = new Date();
        AppMethodBeat.o(90048);
        return date;
    }

    public void verifyClockOrder10() {
        AppMethodBeat.i(90050);
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(90050);
    }

    /**
     * Same wrap-and-rethrow pattern.
     */
    public void throwFailure8() {
        AppMethodBeat.i(90051);
        try {
            Exception exc = new Exception("Failed");
            AppMethodBeat.o(90051);
            throw exc;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(90051);
            throw runtimeException;
        }
    }

    public Date getNowDate() {
        AppMethodBeat.i(90053);
        Date date = new Date();
        AppMethodBeat.o(90053);
        return date;
    }

    public void throwFailure9() {
        AppMethodBeat.i(90054);
        try {
            Exception exc = new Exception("Failed");
            AppMethodBeat.o(90054);
            throw exc;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(90054);
            throw runtimeException;
        }
    }

    /**
     * Returns the moment of this call, not any stored start time. No field keeps the value between
     * calls.
     */
    public Date getStartDate() {
        AppMethodBeat.i(90055);
        Date date = new Date();
        AppMethodBeat.o(90055);
        return date;
    }

    public void throwFailure10() {
        AppMethodBeat.i(90058);
        try {
            Exception exc = new Exception("Failed");
            AppMethodBeat.o(90058);
            throw exc;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(90058);
            throw runtimeException;
        }
    }

    /**
     * Likewise returns the call time. Comparing it with getStartDate shows only the gap between
     * the two calls.
     */
    public Date getEndDate() {
        AppMethodBeat.i(90059);
        Date date = new Date();
        AppMethodBeat.o(90059);
        return date;
    }

    public void throwFailure11() {
        AppMethodBeat.i(90060);
        try {
            Exception exc = new Exception("Failed");
            AppMethodBeat.o(90060);
            throw exc;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(90060);
            throw runtimeException;
        }
    }

    public void throwFailure12() {
        AppMethodBeat.i(90062);
        try {
            Exception exc = new Exception("Failed");
            AppMethodBeat.o(90062);
            throw exc;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(90062);
            throw runtimeException;
        }
    }

    /**
     * Same clock comparison under its own id.
     */
    public void verifyClockOrder11() {
        AppMethodBeat.i(90063);
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(90063);
    }

    public void verifyClockOrder12() {
        AppMethodBeat.i(90064);
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(90064);
    }

    public void verifyClockOrder13() {
        AppMethodBeat.i(90065);
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(90065);
    }

    /**
     * Returns a new current-time Date. Nothing is read from or written to the activity's state.
     */
    public Date getModifiedDate() {
        AppMethodBeat.i(90066);
        Date date = new Date();
        AppMethodBeat.o(90066);
        return date;
    }

    public void verifyClockOrder14() {
        AppMethodBeat.i(90067);
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(90067);
    }

    public Date getCreationDate() {
        AppMethodBeat.i(90069);
        Date date = new Date();
        AppMethodBeat.o(90069);
        return date;
    }

    /**
     * Like the other date getters, this reflects the moment of the call, not a time read from the
     * system.
     */
    public Date getBootDate() {
        AppMethodBeat.i(90070);
        Date date = new Date();
        AppMethodBeat.o(90070);
        return date;
    }

    /**
     * Same wrap-and-rethrow pattern.
     */
    public void throwFailure13() {
        AppMethodBeat.i(90071);
        try {
            Exception exc = new Exception("Failed");
            AppMethodBeat.o(90071);
            throw exc;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(90071);
            throw runtimeException;
        }
    }

    public void throwFailure14() {
        AppMethodBeat.i(90072);
        try {
            Exception exc = new Exception("Failed");
            AppMethodBeat.o(90072);
            throw exc;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(90072);
            throw runtimeException;
        }
    }

    public void throwFailure15() {
        AppMethodBeat.i(90074);
        try {
            Exception exc = new Exception("Failed");
            AppMethodBeat.o(90074);
            throw exc;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(90074);
            throw runtimeException;
        }
    }

    public void throwFailure16() {
        AppMethodBeat.i(90076);
        try {
            Exception exc = new Exception("Failed");
            AppMethodBeat.o(90076);
            throw exc;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(90076);
            throw runtimeException;
        }
    }

    /**
     * Same clock comparison, the last of this group.
     */
    public void verifyClockOrder16() {
        AppMethodBeat.i(90077);
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(90077);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    /**
     * Counts i from 0 to 9 with an empty body and returns. It has no effect and, unlike most
     * methods here, writes no trace markers.
     */
    public void idleLoop1() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoop2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoop3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoop4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoop5() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoop6() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoop7() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoop20() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Passes key presses straight to the framework. Returning its result keeps default handling,
     * such as Back finishing the activity.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Static, so it runs without an activity instance. The args array is never read, so null or an
     * empty array both work. Prints "Hello" between the entry and exit markers for its id.
     */
    public static void printGreeting1(final String[] args) {
        AppMethodBeat.i(90022);
        System.out.println("Hello");
        AppMethodBeat.o(90022);
    }

    /**
     * Same greeting under its own id. The markers pair because println does not throw.
     */
    public static void printGreeting2(final String[] args) {
        AppMethodBeat.i(90035);
        System.out.println("Hello");
        AppMethodBeat.o(90035);
    }

    public static void printGreeting3(final String[] args) {
        AppMethodBeat.i(90039);
        System.out.println("Hello");
        AppMethodBeat.o(90039);
    }

    public static void printGreeting4(final String[] args) {
        AppMethodBeat.i(90040);
        System.out.println("Hello");
        AppMethodBeat.o(90040);
    }

    public static void printGreeting5(final String[] args) {
        AppMethodBeat.i(90041);
        System.out.println("Hello");
        AppMethodBeat.o(90041);
    }

    public static void printGreeting6(final String[] args) {
        AppMethodBeat.i(90049);
        System.out.println("Hello");
        AppMethodBeat.o(90049);
    }

    public static void printGreeting7(final String[] args) {
        AppMethodBeat.i(90052);
        System.out.println("Hello");
        AppMethodBeat.o(90052);
    }

    public static void printGreeting8(final String[] args) {
        AppMethodBeat.i(90056);
        System.out.println("Hello");
        AppMethodBeat.o(90056);
    }

    public static void printGreeting9(final String[] args) {
        AppMethodBeat.i(90057);
        System.out.println("Hello");
        AppMethodBeat.o(90057);
    }

    public static void printGreeting10(final String[] args) {
        AppMethodBeat.i(90061);
        System.out.println("Hello");
        AppMethodBeat.o(90061);
    }

    public static void printGreeting11(final String[] args) {
        AppMethodBeat.i(90068);
        System.out.println("Hello");
        AppMethodBeat.o(90068);
    }

    public static void printGreeting12(final String[] args) {
        AppMethodBeat.i(90073);
        System.out.println("Hello");
        AppMethodBeat.o(90073);
    }

    public static void printGreeting13(final String[] args) {
        AppMethodBeat.i(90075);
        System.out.println("Hello");
        AppMethodBeat.o(90075);
    }

    @Override
    public void onRestart() {
        // The begin hook receives the runtime class name before super.onRestart, so a subclass is
        // reported under its own name.
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        // The begin and end hooks surround super.onResume, so the reported span covers only the
        // framework's resume work.
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        // The state monitor learns of the start before super.onStart runs. The start-end hook
        // follows afterwards.
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // The stop is reported before the framework handles it. There is no matching end hook for
        // this step.
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // The framework handles the focus change first, then the activity and its new focus state
        // are passed to the Matrix tracer.
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    /**
     * Same empty ten-step loop as idleLoop1, with no trace markers.
     */
    public void idleLoop9() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoop10() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoop11() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoop12() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoop13() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoop14() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoop15() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoop16() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoop17() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoop18() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Last of the empty loops. Like the others it returns after ten iterations with nothing
     * changed.
     */
    public void idleLoop19() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
