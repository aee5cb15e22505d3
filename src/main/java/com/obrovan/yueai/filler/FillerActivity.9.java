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
public class FillerActivity extends Activity {
    /**
     * Counts to ten with an empty body and has no other effect. It carries no AppMethodBeat
     * markers, unlike the other methods in this class.
     */
    public void spinLoop1() {
        for (int i = 0; i < 10; i++);
    }

    public void spinLoop2() {
        for (int i = 0; i < 10; i++);
    }

    public void spinLoop3() {
        for (int i = 0; i < 10; i++);
    }

    public void spinLoop4() {
        for (int i = 0; i < 10; i++);
    }

    public void spinLoop5() {
        for (int i = 0; i < 10; i++);
    }

    public void spinLoop6() {
        for (int i = 0; i < 10; i++);
    }

    public void spinLoop7() {
        for (int i = 0; i < 10; i++);
    }

    public void spinLoop8() {
        for (int i = 0; i < 10; i++);
    }

    public void spinLoop9() {
        for (int i = 0; i < 10; i++);
    }

    public void spinLoop10() {
        for (int i = 0; i < 10; i++);
    }

    public void spinLoop11() {
        for (int i = 0; i < 10; i++);
    }

    public void spinLoop12() {
        for (int i = 0; i < 10; i++);
    }

    public void spinLoop13() {
        for (int i = 0; i < 10; i++);
    }

    public void spinLoop14() {
        for (int i = 0; i < 10; i++);
    }

    /**
     * Prints "Hello" once. The args parameter is never read, so any value, including null, is
     * accepted.
     */
    public static void printHello1(String[] args) {
        AppMethodBeat.i(72126);
        System.out.println("Hello");
        AppMethodBeat.o(72126);
    }

    public static void printHello2(String[] args) {
        AppMethodBeat.i(72136);
        System.out.println("Hello");
        AppMethodBeat.o(72136);
    }

    public static void printHello3(String[] args) {
        AppMethodBeat.i(72137);
        System.out.println("Hello");
        AppMethodBeat.o(72137);
    }

    public static void printHello4(String[] args) {
        AppMethodBeat.i(72150);
        System.out.println("Hello");
        AppMethodBeat.o(72150);
    }

    public static void printHello5(String[] args) {
        AppMethodBeat.i(72151);
        System.out.println("Hello");
        AppMethodBeat.o(72151);
    }

    public static void printHello6(String[] args) {
        AppMethodBeat.i(72152);
        System.out.println("Hello");
        AppMethodBeat.o(72152);
    }

    public static void printHello7(String[] args) {
        AppMethodBeat.i(72161);
        System.out.println("Hello");
        AppMethodBeat.o(72161);
    }

    public static void printHello8(String[] args) {
        AppMethodBeat.i(72164);
        System.out.println("Hello");
        AppMethodBeat.o(72164);
    }

    public static void printHello9(String[] args) {
        AppMethodBeat.i(72165);
        System.out.println("Hello");
        AppMethodBeat.o(72165);
    }

    public static void printHello10(String[] args) {
        AppMethodBeat.i(72168);
        System.out.println("Hello");
        AppMethodBeat.o(72168);
    }

    public static void printHello11(String[] args) {
        AppMethodBeat.i(72170);
        System.out.println("Hello");
        AppMethodBeat.o(72170);
    }

    public static void printHello12(String[] args) {
        AppMethodBeat.i(72181);
        System.out.println("Hello");
        AppMethodBeat.o(72181);
    }

    public static void printHello13(String[] args) {
        AppMethodBeat.i(72182);
        System.out.println("Hello");
        AppMethodBeat.o(72182);
    }

    public static void printHello14(String[] args) {
        AppMethodBeat.i(72184);
        System.out.println("Hello");
        AppMethodBeat.o(72184);
    }

    public static void printHello15(String[] args) {
        AppMethodBeat.i(72185);
        System.out.println("Hello");
        AppMethodBeat.o(72185);
    }

    /**
     * Reads the wall clock up to three times and prints which way it moved. Each comparison makes
     * a fresh call to System.currentTimeMillis, so the "less than" and "equal" tests compare
     * startMillis against two different readings, not one.
     */
    public void checkClockOrder1() {
        // Every instrumented method brackets its body with AppMethodBeat.i and AppMethodBeat.o
        // using the same id. The ids differ between methods, so reusing one in another method
        // would merge their records.
        AppMethodBeat.i(72128);
        long startMillis = System.currentTimeMillis();
        // System.currentTimeMillis follows the wall clock, so it can go backwards if the device
        // time is adjusted. That is the only way this branch can be taken.
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(72128);
    }

    public void checkClockOrder2() {
        AppMethodBeat.i(72130);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(72130);
    }

    public void checkClockOrder3() {
        AppMethodBeat.i(72131);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(72131);
    }

    public void checkClockOrder4() {
        AppMethodBeat.i(72135);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(72135);
    }

    public void checkClockOrder5() {
        AppMethodBeat.i(72138);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(72138);
    }

    public void checkClockOrder6() {
        AppMethodBeat.i(72143);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(72143);
    }

    public void checkClockOrder7() {
        AppMethodBeat.i(72144);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(72144);
    }

    public void checkClockOrder8() {
        AppMethodBeat.i(72145);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(72145);
    }

    public void checkClockOrder9() {
        AppMethodBeat.i(72146);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(72146);
    }

    public void checkClockOrder10() {
        AppMethodBeat.i(72156);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(72156);
    }

    public void checkClockOrder11() {
        AppMethodBeat.i(72157);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(72157);
    }

    public void checkClockOrder12() {
        AppMethodBeat.i(72158);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(72158);
    }

    public void checkClockOrder13() {
        AppMethodBeat.i(72160);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(72160);
    }

    public void checkClockOrder14() {
        AppMethodBeat.i(72162);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(72162);
    }

    public void checkClockOrder15() {
        AppMethodBeat.i(72172);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(72172);
    }

    public void checkClockOrder16() {
        AppMethodBeat.i(72183);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(72183);
    }

    public void checkClockOrder17() {
        AppMethodBeat.i(72186);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(72186);
    }

    /**
     * Always throws. The checked Exception is caught by its own handler and rethrown as a
     * RuntimeException whose cause is the original "Failed" exception, so callers see an unchecked
     * exception and need no throws clause.
     */
    public void throwFailure1() {
        AppMethodBeat.i(72127);
        try {
            Exception failure = new Exception("Failed");
            // The exit marker is recorded before the throw so that the AppMethodBeat.i call at the
            // top has a matching exit on this path, since no line after a throw runs.
            AppMethodBeat.o(72127);
            throw failure;
        } catch (Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            // The handler records its own exit marker before rethrowing because the wrapped
            // exception leaves the method here and no finally block would record it.
            AppMethodBeat.o(72127);
            throw wrapped;
        }
    }

    public void throwFailure2() {
        AppMethodBeat.i(72132);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(72132);
            throw failure;
        } catch (Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(72132);
            throw wrapped;
        }
    }

    public void throwFailure3() {
        AppMethodBeat.i(72139);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(72139);
            throw failure;
        } catch (Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(72139);
            throw wrapped;
        }
    }

    public void throwFailure4() {
        AppMethodBeat.i(72140);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(72140);
            throw failure;
        } catch (Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(72140);
            throw wrapped;
        }
    }

    public void throwFailure5() {
        AppMethodBeat.i(72141);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(72141);
            throw failure;
        } catch (Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(72141);
            throw wrapped;
        }
    }

    public void throwFailure6() {
        AppMethodBeat.i(72147);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(72147);
            throw failure;
        } catch (Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(72147);
            throw wrapped;
        }
    }

    public void throwFailure7() {
        AppMethodBeat.i(72149);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(72149);
            throw failure;
        } catch (Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(72149);
            throw wrapped;
        }
    }

    public void throwFailure8() {
        AppMethodBeat.i(72153);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(72153);
            throw failure;
        } catch (Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(72153);
            throw wrapped;
        }
    }

    public void throwFailure9() {
        AppMethodBeat.i(72154);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(72154);
            throw failure;
        } catch (Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(72154);
            throw wrapped;
        }
    }

    public void throwFailure10() {
        AppMethodBeat.i(72166);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(72166);
            throw failure;
        } catch (Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(72166);
            throw wrapped;
        }
    }

    public void throwFailure11() {
        AppMethodBeat.i(72167);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(72167);
            throw failure;
        } catch (Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(72167);
            throw wrapped;
        }
    }

    public void throwFailure12() {
        AppMethodBeat.i(72174);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(72174);
            throw failure;
        } catch (Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(72174);
            throw wrapped;
        }
    }

    public void throwFailure13() {
        AppMethodBeat.i(72175);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(72175);
            throw failure;
        } catch (Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(72175);
            throw wrapped;
        }
    }

    public void throwFailure14() {
        AppMethodBeat.i(72176);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(72176);
            throw failure;
        } catch (Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(72176);
            throw wrapped;
        }
    }

    public void throwFailure15() {
        AppMethodBeat.i(72178);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(72178);
            throw failure;
        } catch (Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(72178);
            throw wrapped;
        }
    }

    public void throwFailure16() {
        AppMethodBeat.i(72180);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(72180);
            throw failure;
        } catch (Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(72180);
            throw wrapped;
        }
    }

    /**
     * Returns a new Date holding the time of the call. A new instance is created each time, so
     * changing the returned object does not affect later calls.
     */
    public Date currentDate1() {
        AppMethodBeat.i(72129);
        // The Date is created before the exit marker so that the allocation falls inside the
        // measured span.
        Date d1 = new Date();
        AppMethodBeat.o(72129);
        return d1;
    }

    public Date currentDate2() {
        AppMethodBeat.i(72133);
        Date d1 = new Date();
        AppMethodBeat.o(72133);
        return d1;
    }

    public Date currentDate3() {
        AppMethodBeat.i(72134);
        Date d1 = new Date();
        AppMethodBeat.o(72134);
        return d1;
    }

    public Date currentDate4() {
        AppMethodBeat.i(72142);
        Date d1 = new Date();
        AppMethodBeat.o(72142);
        return d1;
    }

    public Date currentDate5() {
        AppMethodBeat.i(72148);
        Date d1 = new Date();
        AppMethodBeat.o(72148);
        return d1;
    }

    public Date currentDate6() {
        AppMethodBeat.i(72155);
        Date d1 = new Date();
        AppMethodBeat.o(72155);
        return d1;
    }

    public Date currentDate7() {
        AppMethodBeat.i(72163);
        Date d1 = new Date();
        AppMethodBeat.o(72163);
        return d1;
    }

    public Date currentDate8() {
        AppMethodBeat.i(72169);
        Date d1 = new Date();
        AppMethodBeat.o(72169);
        return d1;
    }

    public Date currentDate9() {
        AppMethodBeat.i(72171);
        Date d1 = new Date();
        AppMethodBeat.o(72171);
        return d1;
    }

    public Date currentDate10() {
        AppMethodBeat.i(72173);
        Date d1 = new Date();
        AppMethodBeat.o(72173);
        return d1;
    }

    public Date currentDate11() {
        AppMethodBeat.i(72177);
        Date d1 = new Date();
        AppMethodBeat.o(72177);
        return d1;
    }

    public Date currentDate12() {
        AppMethodBeat.i(72179);
        Date d1 = new Date();
        AppMethodBeat.o(72179);
        return d1;
    }

    /**
     * Trace unit field expected by the NBS instrumentation for this activity. It is public and is
     * never assigned in this class.
     */
    public NBSTraceUnit _nbs_trace;

    /**
     * This method overrides the onCreate() of Activity
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so that the measured creation time includes the
        // framework's work and the layout inflation below.
        NBSTraceEngine.startTracing(this.getClass().getName());
        AppMethodBeat.i(72159);
        super.onCreate(savedInstanceState);
        // Inflates this activity's layout. The resource name is used exactly as it is declared in
        // the resources.
        setContentView(R.layout.yuanhua_cdpxtgb32_activity_jpufpf5);
        AppMethodBeat.o(72159);
        // Creation is marked as finished only after both the exit marker and setContentView have
        // run, so the recorded span covers the whole method.
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * This method overrides the dispatchTouchEvent() of Activity
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The gesture is reported before the normal dispatch, so it is recorded even when a view
        // consumes the event. The return value still comes from the framework dispatch.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    /**
     * This method overrides the onKeyDown() of Activity
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key handling is left entirely to the framework, with nothing added by this class.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * This method overrides the onRestart() of Activity
     */
    @Override
    public void onRestart() {
        // The begin and end calls surround super.onRestart so that the measured interval is
        // exactly the framework restart. Keep this order when adding code.
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    /**
     * This method overrides the onResume() of Activity
     */
    @Override
    public void onResume() {
        // The same begin/super/end bracketing as onRestart. Anything added between the begin call
        // and the end call is counted as resume time.
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    /**
     * This method overrides the onStart() of Activity
     */
    @Override
    public void onStart() {
        // The state monitor is told the activity is starting before super.onStart runs, and the
        // end marker is recorded after it, so the start is bracketed the same way as resume.
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    /**
     * This method overrides the onStop() of Activity
     */
    @Override
    public void onStop() {
        // The stop is reported before super.onStop. Unlike onStart, no end marker follows.
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }

    /**
     * This method overrides the onWindowFocusChanged() of Activity
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // The framework is updated first, then the focus change is reported to AppMethodBeat with
        // this activity and the new focus state. The report therefore sees the focus state that is
        // already in effect.
        super.onWindowFocusChanged(hasFocus);

        AppMethodBeat.at(this, hasFocus);
    }
}
