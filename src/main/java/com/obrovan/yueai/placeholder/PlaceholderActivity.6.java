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
 * Lifecycle callbacks report to two tracers: the NBS hooks bracket each callback, and
 * AppMethodBeat marks entry and exit by a numeric id.
 */
@NBSInstrumented
public class PlaceholderActivity extends Activity {

    /**
     * Holds this activity's trace unit for the NBS tracing hooks.
     */
    public NBSTraceUnit _nbs_trace;

    public static void printHello14(String[] args) {
        // Each method opens and closes the same id, so an i/o pair with matching ids bounds the
        // method's time.
        AppMethodBeat.i(85800);
        System.out.println("Hello");
        AppMethodBeat.o(85800);
    }

    public static void printHello13(String[] args) {
        AppMethodBeat.i(85799);
        System.out.println("Hello");
        AppMethodBeat.o(85799);
    }

    public static void printHello12(String[] args) {
        AppMethodBeat.i(85795);
        System.out.println("Hello");
        AppMethodBeat.o(85795);
    }

    public static void printHello11(String[] args) {
        AppMethodBeat.i(85792);
        System.out.println("Hello");
        AppMethodBeat.o(85792);
    }

    public static void printHello10(String[] args) {
        AppMethodBeat.i(85791);
        System.out.println("Hello");
        AppMethodBeat.o(85791);
    }

    public static void printHello9(String[] args) {
        AppMethodBeat.i(85788);
        System.out.println("Hello");
        AppMethodBeat.o(85788);
    }

    public static void printHello8(String[] args) {
        AppMethodBeat.i(85786);
        System.out.println("Hello");
        AppMethodBeat.o(85786);
    }

    public static void printHello7(String[] args) {
        AppMethodBeat.i(85773);
        System.out.println("Hello");
        AppMethodBeat.o(85773);
    }

    public static void printHello6(String[] args) {
        AppMethodBeat.i(85772);
        System.out.println("Hello");
        AppMethodBeat.o(85772);
    }

    public static void printHello5(String[] args) {
        AppMethodBeat.i(85771);
        System.out.println("Hello");
        AppMethodBeat.o(85771);
    }

    public static void printHello4(String[] args) {
        AppMethodBeat.i(85769);
        System.out.println("Hello");
        AppMethodBeat.o(85769);
    }

    public static void printHello3(String[] args) {
        AppMethodBeat.i(85767);
        System.out.println("Hello");
        AppMethodBeat.o(85767);
    }

    public static void printHello2(String[] args) {
        AppMethodBeat.i(85766);
        System.out.println("Hello");
        AppMethodBeat.o(85766);
    }

    public static void printHello1(String[] args) {
        AppMethodBeat.i(85765);
        System.out.println("Hello");
        AppMethodBeat.o(85765);
    }

    /**
     * Returns a new Date for the current time on each call; nothing is cached between calls.
     */
    public Date createDate1() {
        AppMethodBeat.i(85761);
        // The Date is built before o() so its construction falls inside the traced span.
        final Date date = new Date();
        AppMethodBeat.o(85761);
        return date;
    }

    public Date createDate2() {
        AppMethodBeat.i(85775);
        final Date date = new Date();
        AppMethodBeat.o(85775);
        return date;
    }

    public Date createDate3() {
        AppMethodBeat.i(85776);
        final Date date = new Date();
        AppMethodBeat.o(85776);
        return date;
    }

    public Date createDate4() {
        AppMethodBeat.i(85780);
        final Date date = new Date();
        AppMethodBeat.o(85780);
        return date;
    }

    public Date createDate5() {
        AppMethodBeat.i(85783);
        final Date date = new Date();
        AppMethodBeat.o(85783);
        return date;
    }

    public Date createDate6() {
        AppMethodBeat.i(85784);
        final Date date = new Date();
        AppMethodBeat.o(85784);
        return date;
    }

    public Date createDate7() {
        AppMethodBeat.i(85793);
        final Date date = new Date();
        AppMethodBeat.o(85793);
        return date;
    }

    public Date createDate8() {
        AppMethodBeat.i(85794);
        final Date date = new Date();
        AppMethodBeat.o(85794);
        return date;
    }

    public Date createDate9() {
        AppMethodBeat.i(85798);
        final Date date = new Date();
        AppMethodBeat.o(85798);
        return date;
    }

    public Date createDate10() {
        AppMethodBeat.i(85801);
        final Date date = new Date();
        AppMethodBeat.o(85801);
        return date;
    }

    public Date createDate11() {
        AppMethodBeat.i(85802);
        final Date date = new Date();
        AppMethodBeat.o(85802);
        return date;
    }

    public void checkClockDrift1() {
        AppMethodBeat.i(85762);
        // Each branch test reads the clock again, so the three outcomes compare `now` against
        // different, later readings.
        final long now = System.currentTimeMillis();
        // System.currentTimeMillis follows the wall clock, which can step backwards when the
        // system time is changed, so this branch can be reached.
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
        // Closes the id opened on entry on every path, since no branch returns early.
        AppMethodBeat.o(85762);
    }

    public void checkClockDrift2() {
        AppMethodBeat.i(85763);
        final long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(85763);
    }

    public void throwWrapped1() {
        // The exception is thrown and caught within this method, so every call ends by throwing
        // the RuntimeException from the catch block.
        AppMethodBeat.i(85764);
        try {
            Exception failure = new Exception("Failed");
            // o() runs before the throw because nothing after a throw statement can run.
            AppMethodBeat.o(85764);
            throw failure;
        }
        catch (Exception e) {
            // Wrapping keeps the caught exception as the cause, so its "Failed" message and stack
            // stay reachable through getCause().
            RuntimeException wrapped = new RuntimeException(e);
            // The catch path needs its own o() because it leaves by throwing, not by reaching the
            // end of the method.
            AppMethodBeat.o(85764);
            throw wrapped;
        }
    }

    public void throwWrapped2() {
        AppMethodBeat.i(85768);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(85768);
            throw failure;
        }
        catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(85768);
            throw wrapped;
        }
    }

    public void throwWrapped3() {
        AppMethodBeat.i(85778);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(85778);
            throw failure;
        }
        catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(85778);
            throw wrapped;
        }
    }

    public void throwWrapped4() {
        AppMethodBeat.i(85779);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(85779);
            throw failure;
        }
        catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(85779);
            throw wrapped;
        }
    }

    public void throwWrapped5() {
        AppMethodBeat.i(85782);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(85782);
            throw failure;
        }
        catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(85782);
            throw wrapped;
        }
    }

    public void throwWrapped6() {
        AppMethodBeat.i(85790);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(85790);
            throw failure;
        }
        catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(85790);
            throw wrapped;
        }
    }

    public void throwWrapped7() {
        AppMethodBeat.i(85796);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(85796);
            throw failure;
        }
        catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(85796);
            throw wrapped;
        }
    }

    public void throwWrapped8() {
        AppMethodBeat.i(85797);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(85797);
            throw failure;
        }
        catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(85797);
            throw wrapped;
        }
    }

    public void checkClockDrift3() {
        AppMethodBeat.i(85770);
        final long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(85770);
    }

    public void checkClockDrift4() {
        AppMethodBeat.i(85774);
        final long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(85774);
    }

    public void checkClockDrift5() {
        AppMethodBeat.i(85777);
        final long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(85777);
    }

    public void checkClockDrift6() {
        AppMethodBeat.i(85781);
        final long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(85781);
    }

    public void checkClockDrift7() {
        AppMethodBeat.i(85785);
        final long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(85785);
    }

    public void checkClockDrift8() {
        AppMethodBeat.i(85789);
        final long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(85789);
    }

    public void checkClockDrift9() {
        AppMethodBeat.i(85803);
        final long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(85803);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so the framework's own create work is counted in
        // this activity's span.
        NBSTraceEngine.startTracing(this.getClass().getName());
        AppMethodBeat.i(85787);
        super.onCreate(savedInstanceState);
        // Inflation happens inside both the AppMethodBeat span and the NBS create span, so layout
        // cost shows up in create time.
        this.setContentView(R.layout.yuanhua_dzhzkh7_activity_fmztma0);
        AppMethodBeat.o(85787);
        // Must stay last so the create span covers super.onCreate and setContentView.
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        // Only defers to the default handling; key events are passed through unchanged.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean dispatchTouchEvent(final MotionEvent ev) {
        // The gesture is recorded before super dispatches it, so it is seen even when a view
        // consumes the event.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    public void spinLoop10() {
        // The loop has an empty body and no side effects; it only counts i from 0 to 9.
        for (int i = 0; i < 10; ++i) {}
    }

    public void spinLoop9() {
        for (int i = 0; i < 10; ++i) {}
    }

    public void spinLoop8() {
        for (int i = 0; i < 10; ++i) {}
    }

    public void spinLoop7() {
        for (int i = 0; i < 10; ++i) {}
    }

    public void spinLoop6() {
        for (int i = 0; i < 10; ++i) {}
    }

    public void spinLoop5() {
        for (int i = 0; i < 10; ++i) {}
    }

    public void spinLoop4() {
        for (int i = 0; i < 10; ++i) {}
    }

    public void spinLoop3() {
        for (int i = 0; i < 10; ++i) {}
    }

    public void spinLoop2() {
        for (int i = 0; i < 10; ++i) {}
    }

    public void spinLoop1() {
        for (int i = 0; i < 10; ++i) {}
    }

    @Override
    public void onRestart() {
        // Begin and end calls bracket super.onRestart, so the restart span measures only the
        // framework's work.
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onStart() {
        // The start is reported before super.onStart so the state monitor sees the activity as
        // started before any framework start work runs.
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        // Closes the start span after super.onStart; it pairs with activityStarted above.
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onResume() {
        // Begin and end calls bracket super.onResume; moving either call changes what the resume
        // span measures.
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStop() {
        // Reported before super.onStop; there is no end hook, so only the stop event itself is
        // recorded.
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }

    @Override
    public void onWindowFocusChanged(final boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs after super so the tracer receives the focus change once the framework has applied
        // it; gaining focus is commonly used as the point where the activity becomes visible.
        AppMethodBeat.at(this, hasFocus);
    }

    public void spinLoop16() {
        for (int i = 0; i < 10; ++i) {}
    }

    public void spinLoop15() {
        for (int i = 0; i < 10; ++i) {}
    }

    public void spinLoop14() {
        for (int i = 0; i < 10; ++i) {}
    }

    public void spinLoop13() {
        for (int i = 0; i < 10; ++i) {}
    }

    public void spinLoop12() {
        for (int i = 0; i < 10; ++i) {}
    }

    public void spinLoop11() {
        for (int i = 0; i < 10; ++i) {}
    }
}
